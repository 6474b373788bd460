/*
 * Gives typed access to the views of the metal-detector fragment layout, whose root is a
 * FrameLayout. Callers get an instance from one of the two inflate methods, which inflate the
 * layout and pass it to bind, or they call bind directly on a view that is already inflated. bind
 * finds twenty required child views by resource ID and only then calls the private constructor, so
 * no instance can exist with a view missing. If any ID is absent, bind throws a
 * NullPointerException naming that ID. getRoot returns the same FrameLayout that was handed to
 * bind.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentMetalDetectorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonMetalDetector;

  @NonNull
  public final EditText editTextMetalD;

  @NonNull
  public final EditText editTextMetalDi;

  @NonNull
  public final EditText editTextMetalDo;

  @NonNull
  public final EditText editTextMetalN;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final SwitchCompat switchMetalDetector;

  @NonNull
  public final TableLayout tableLayoutMetalDetector;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TextView textView1112;

  @NonNull
  public final TextView textView1113;

  @NonNull
  public final TextView textView1114;

  @NonNull
  public final TextView textViewMetalDM;

  @NonNull
  public final TextView textViewMetalDiM;

  @NonNull
  public final TextView textViewMetalDoM;

  @NonNull
  public final TextView textViewMetalN;

  @NonNull
  public final TextView textViewMetalNM;

  /**
   * Private, so bind is the only way to create an instance; it stores the arguments as given and
   * checks nothing, relying on bind having already rejected every failed lookup.
   */
  private FragmentMetalDetectorBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonMetalDetector, @NonNull EditText editTextMetalD,
      @NonNull EditText editTextMetalDi, @NonNull EditText editTextMetalDo,
      @NonNull EditText editTextMetalN, @NonNull ImageView imageView8,
      @NonNull SwitchCompat switchMetalDetector, @NonNull TableLayout tableLayoutMetalDetector,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull TextView textView1112, @NonNull TextView textView1113,
      @NonNull TextView textView1114, @NonNull TextView textViewMetalDM,
      @NonNull TextView textViewMetalDiM, @NonNull TextView textViewMetalDoM,
      @NonNull TextView textViewMetalN, @NonNull TextView textViewMetalNM) {
    this.rootView = rootView;
    this.buttonMetalDetector = buttonMetalDetector;
    this.editTextMetalD = editTextMetalD;
    this.editTextMetalDi = editTextMetalDi;
    this.editTextMetalDo = editTextMetalDo;
    this.editTextMetalN = editTextMetalN;
    this.imageView8 = imageView8;
    this.switchMetalDetector = switchMetalDetector;
    this.tableLayoutMetalDetector = tableLayoutMetalDetector;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.textView1112 = textView1112;
    this.textView1113 = textView1113;
    this.textView1114 = textView1114;
    this.textViewMetalDM = textViewMetalDM;
    this.textViewMetalDiM = textViewMetalDiM;
    this.textViewMetalDoM = textViewMetalDoM;
    this.textViewMetalN = textViewMetalN;
    this.textViewMetalNM = textViewMetalNM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMetalDetectorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached anywhere; the caller must add it somewhere or hand it to a fragment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMetalDetectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent is given to the inflater only so it can build the root's layout parameters;
    // attaching is always false here and done by hand below, so bind receives the inflated root
    // itself rather than the parent.
    View root = inflater.inflate(R.layout.fragment_metal_detector, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws a NullPointerException, so
      // a parent must be supplied whenever attaching is requested.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMetalDetectorBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.button_metal_detector;
      // findChildViewById searches only the views below rootView, so the root's own ID never
      // counts as a match.
      Button buttonMetalDetector = ViewBindings.findChildViewById(rootView, id);
      if (buttonMetalDetector == null) {
        // Leaves the labeled block at once, skipping the remaining lookups and the constructor
        // call, and falls through to the error path after the block.
        break missingId;
      }

      id = R.id.editText_metal_d;
      EditText editTextMetalD = ViewBindings.findChildViewById(rootView, id);
      if (editTextMetalD == null) {
        break missingId;
      }

      id = R.id.editText_metal_Di;
      EditText editTextMetalDi = ViewBindings.findChildViewById(rootView, id);
      if (editTextMetalDi == null) {
        break missingId;
      }

      id = R.id.editText_metal_do;
      EditText editTextMetalDo = ViewBindings.findChildViewById(rootView, id);
      if (editTextMetalDo == null) {
        break missingId;
      }

      id = R.id.editText_metal_N;
      EditText editTextMetalN = ViewBindings.findChildViewById(rootView, id);
      if (editTextMetalN == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.switch_metal_detector;
      SwitchCompat switchMetalDetector = ViewBindings.findChildViewById(rootView, id);
      if (switchMetalDetector == null) {
        break missingId;
      }

      id = R.id.tableLayout_metal_detector;
      TableLayout tableLayoutMetalDetector = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutMetalDetector == null) {
        break missingId;
      }

      id = R.id.tableRow1;
      TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow1 == null) {
        break missingId;
      }

      id = R.id.tableRow2;
      TableRow tableRow2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow2 == null) {
        break missingId;
      }

      // Example: if the layout lacks tableRow3, the ten lookups before it succeed, id becomes
      // R.id.tableRow3, the check below breaks out, and the exception message ends with the
      // resource name of tableRow3.
      id = R.id.tableRow3;
      TableRow tableRow3 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow3 == null) {
        break missingId;
      }

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.textView1112;
      TextView textView1112 = ViewBindings.findChildViewById(rootView, id);
      if (textView1112 == null) {
        break missingId;
      }

      id = R.id.textView1113;
      TextView textView1113 = ViewBindings.findChildViewById(rootView, id);
      if (textView1113 == null) {
        break missingId;
      }

      id = R.id.textView1114;
      TextView textView1114 = ViewBindings.findChildViewById(rootView, id);
      if (textView1114 == null) {
        break missingId;
      }

      id = R.id.textView_metal_d_m;
      TextView textViewMetalDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetalDM == null) {
        break missingId;
      }

      id = R.id.textView_metal_Di_m;
      TextView textViewMetalDiM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetalDiM == null) {
        break missingId;
      }

      id = R.id.textView_metal_do_m;
      TextView textViewMetalDoM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetalDoM == null) {
        break missingId;
      }

      id = R.id.textView_metal_N;
      TextView textViewMetalN = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetalN == null) {
        break missingId;
      }

      id = R.id.textView_metal_N_m;
      TextView textViewMetalNM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMetalNM == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast throws ClassCastException
      // if the bound view is not a FrameLayout.
      return new FragmentMetalDetectorBinding((FrameLayout) rootView, buttonMetalDetector,
          editTextMetalD, editTextMetalDi, editTextMetalDo, editTextMetalN, imageView8,
          switchMetalDetector, tableLayoutMetalDetector, tableRow1, tableRow2, tableRow3, tableRow4,
          textView1112, textView1113, textView1114, textViewMetalDM, textViewMetalDiM,
          textViewMetalDoM, textViewMetalN, textViewMetalNM);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the view by its layout ID rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned in this case, so callers get the exception and never a partly filled
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
