/*
 * Wraps the view tree inflated from the fragment_loop layout and gives typed, non-null references
 * to its button, text fields, image, radio buttons and group, switch, table rows and labels.
 * Callers can use an inflate overload, which inflates the layout and passes the root to bind. They
 * can also call bind directly on a tree inflated elsewhere. bind looks up every required child by
 * id and throws before constructing anything if one is absent, so a binding object exists only
 * when the whole set was found. After that the instance cannot change and only hands out the views
 * it was given.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * Implementing ViewBinding lets generic code reach the root through getRoot without knowing this
 * class's fields.
 */
public final class FragmentLoopBinding implements ViewBinding {
  /**
   * The layout's top-level view; bind casts the root it receives to FrameLayout, so that root must
   * be one.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Callers read these public fields directly; being final, none can be changed to point at a
   * different view after binding.
   */
  @NonNull
  public final Button buttonLoop;

  @NonNull
  public final EditText editTextLoopA;

  @NonNull
  public final EditText editTextLoopB;

  @NonNull
  public final EditText editTextLoopD;

  @NonNull
  public final EditText editTextLoopInd;

  @NonNull
  public final ImageView imageViewLoop;

  @NonNull
  public final RadioButton radioButtonLoopRect;

  @NonNull
  public final RadioButton radioButtonLoopRound;

  @NonNull
  public final RadioButton radioButtonLoopTriangle;

  @NonNull
  public final RadioGroup radioGroupLoop;

  @NonNull
  public final SwitchCompat switchLoop;

  @NonNull
  public final TableLayout tableLayoutLoop;

  @NonNull
  public final TableRow tableRowLoopA;

  @NonNull
  public final TableRow tableRowLoopB;

  @NonNull
  public final TableRow tableRowLoopD;

  @NonNull
  public final TableRow tableRowLoopInd;

  @NonNull
  public final TextView textView2221;

  @NonNull
  public final TextView textView2222;

  @NonNull
  public final TextView textView2224;

  @NonNull
  public final TextView textViewLoopAM;

  @NonNull
  public final TextView textViewLoopB;

  @NonNull
  public final TextView textViewLoopBM;

  @NonNull
  public final TextView textViewLoopDM;

  @NonNull
  public final TextView textViewLoopIndM;

  /**
   * Stores the references without checking them; the null checks happen earlier in bind, the only
   * caller shown.
   */
  private FragmentLoopBinding(@NonNull FrameLayout rootView, @NonNull Button buttonLoop,
      @NonNull EditText editTextLoopA, @NonNull EditText editTextLoopB,
      @NonNull EditText editTextLoopD, @NonNull EditText editTextLoopInd,
      @NonNull ImageView imageViewLoop, @NonNull RadioButton radioButtonLoopRect,
      @NonNull RadioButton radioButtonLoopRound, @NonNull RadioButton radioButtonLoopTriangle,
      @NonNull RadioGroup radioGroupLoop, @NonNull SwitchCompat switchLoop,
      @NonNull TableLayout tableLayoutLoop, @NonNull TableRow tableRowLoopA,
      @NonNull TableRow tableRowLoopB, @NonNull TableRow tableRowLoopD,
      @NonNull TableRow tableRowLoopInd, @NonNull TextView textView2221, @NonNull TextView textView2222,
      @NonNull TextView textView2224, @NonNull TextView textViewLoopAM,
      @NonNull TextView textViewLoopB, @NonNull TextView textViewLoopBM,
      @NonNull TextView textViewLoopDM, @NonNull TextView textViewLoopIndM) {
    this.rootView = rootView;
    this.buttonLoop = buttonLoop;
    this.editTextLoopA = editTextLoopA;
    this.editTextLoopB = editTextLoopB;
    this.editTextLoopD = editTextLoopD;
    this.editTextLoopInd = editTextLoopInd;
    this.imageViewLoop = imageViewLoop;
    this.radioButtonLoopRect = radioButtonLoopRect;
    this.radioButtonLoopRound = radioButtonLoopRound;
    this.radioButtonLoopTriangle = radioButtonLoopTriangle;
    this.radioGroupLoop = radioGroupLoop;
    this.switchLoop = switchLoop;
    this.tableLayoutLoop = tableLayoutLoop;
    this.tableRowLoopA = tableRowLoopA;
    this.tableRowLoopB = tableRowLoopB;
    this.tableRowLoopD = tableRowLoopD;
    this.tableRowLoopInd = tableRowLoopInd;
    this.textView2221 = textView2221;
    this.textView2222 = textView2222;
    this.textView2224 = textView2224;
    this.textViewLoopAM = textViewLoopAM;
    this.textViewLoopB = textViewLoopB;
    this.textViewLoopBM = textViewLoopBM;
    this.textViewLoopDM = textViewLoopDM;
    this.textViewLoopIndM = textViewLoopIndM;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, not a copy or a fresh inflation.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes are not turned into layout params here, so
    // the caller gets a detached tree to add itself.
    return inflate(inflater, null, false);
  }

  /**
   * The inflater uses parent to build layout params for the root even when the root is not
   * attached. When attachToParent is true, parent must be non-null, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentLoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent, and that root is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_loop, parent, false);
    // Adding the view by hand after inflation keeps root pointing at the layout root; with
    // attachToRoot true the inflater would have returned parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a missing child in fragment_loop surfaces as the same
    // NullPointerException as a direct bind call.
    return bind(root);
  }

  @NonNull
  public static FragmentLoopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Labeled block: a normal run returns the binding from inside it, so reaching the code after
    // it means a break happened and id holds the lookup that failed.
    missingId: {
      id = R.id.button_loop;
      // findChildViewById searches the views below rootView for this id; null means none was found
      // there.
      Button buttonLoop = ViewBindings.findChildViewById(rootView, id);
      if (buttonLoop == null) {
        break missingId;
      }

      // This order decides which id is reported when several are absent: if both editText_loop_a
      // and editText_loop_d are missing, only editText_loop_a is named.
      id = R.id.editText_loop_a;
      EditText editTextLoopA = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoopA == null) {
        break missingId;
      }

      id = R.id.editText_loop_b;
      EditText editTextLoopB = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoopB == null) {
        break missingId;
      }

      id = R.id.editText_loop_d;
      EditText editTextLoopD = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoopD == null) {
        break missingId;
      }

      id = R.id.editText_loop_ind;
      EditText editTextLoopInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoopInd == null) {
        break missingId;
      }

      id = R.id.imageView_loop;
      ImageView imageViewLoop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLoop == null) {
        break missingId;
      }

      id = R.id.radioButton_loop_rect;
      RadioButton radioButtonLoopRect = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLoopRect == null) {
        break missingId;
      }

      id = R.id.radioButton_loop_round;
      RadioButton radioButtonLoopRound = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLoopRound == null) {
        break missingId;
      }

      id = R.id.radioButton_loop_triangle;
      RadioButton radioButtonLoopTriangle = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLoopTriangle == null) {
        break missingId;
      }

      id = R.id.radioGroup_loop;
      RadioGroup radioGroupLoop = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLoop == null) {
        break missingId;
      }

      id = R.id.switch_loop;
      SwitchCompat switchLoop = ViewBindings.findChildViewById(rootView, id);
      if (switchLoop == null) {
        break missingId;
      }

      id = R.id.tableLayout_loop;
      TableLayout tableLayoutLoop = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutLoop == null) {
        break missingId;
      }

      id = R.id.tableRow_loop_a;
      TableRow tableRowLoopA = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLoopA == null) {
        break missingId;
      }

      id = R.id.tableRow_loop_b;
      TableRow tableRowLoopB = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLoopB == null) {
        break missingId;
      }

      id = R.id.tableRow_loop_d;
      TableRow tableRowLoopD = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLoopD == null) {
        break missingId;
      }

      id = R.id.tableRow_loop_ind;
      TableRow tableRowLoopInd = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLoopInd == null) {
        break missingId;
      }

      id = R.id.textView2221;
      TextView textView2221 = ViewBindings.findChildViewById(rootView, id);
      if (textView2221 == null) {
        break missingId;
      }

      id = R.id.textView2222;
      TextView textView2222 = ViewBindings.findChildViewById(rootView, id);
      if (textView2222 == null) {
        break missingId;
      }

      id = R.id.textView2224;
      TextView textView2224 = ViewBindings.findChildViewById(rootView, id);
      if (textView2224 == null) {
        break missingId;
      }

      id = R.id.textView_loop_a_m;
      TextView textViewLoopAM = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoopAM == null) {
        break missingId;
      }

      id = R.id.textView_loop_b;
      TextView textViewLoopB = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoopB == null) {
        break missingId;
      }

      id = R.id.textView_loop_b_m;
      TextView textViewLoopBM = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoopBM == null) {
        break missingId;
      }

      id = R.id.textView_loop_d_m;
      TextView textViewLoopDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoopDM == null) {
        break missingId;
      }

      id = R.id.textView_loop_ind_m;
      TextView textViewLoopIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewLoopIndM == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after every lookup succeeded, so a missing child is
      // reported before a wrong root type could raise a ClassCastException.
      return new FragmentLoopBinding((FrameLayout) rootView, buttonLoop, editTextLoopA,
          editTextLoopB, editTextLoopD, editTextLoopInd, imageViewLoop, radioButtonLoopRect,
          radioButtonLoopRound, radioButtonLoopTriangle, radioGroupLoop, switchLoop, tableLayoutLoop,
          tableRowLoopA, tableRowLoopB, tableRowLoopD, tableRowLoopInd, textView2221, textView2222,
          textView2224, textViewLoopAM, textViewLoopB, textViewLoopBM, textViewLoopDM,
          textViewLoopIndM);
    }
    // getResourceName gives the full name, e.g. "com.zalvonix.coil27:id/button_loop" when
    // the first lookup fails, which reads better in a crash log than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, in line with bind's @NonNull result; the message carries
    // the readable resource name instead of the int.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
