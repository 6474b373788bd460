/*
 * Wraps the view tree of layout fragment_one_layer_coil_r_rev in an object that holds a typed
 * reference to each required child, so callers can use the edit texts, spinner, button and labels
 * without their own lookups. Either inflate overload builds the tree and hands its root to bind.
 * bind can also be called on its own with a root that was already inflated. bind finds every child
 * by id and either returns the filled holder or throws, naming the first id it could not find. The
 * fields are final: they are set once in the private constructor and stay fixed afterwards.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentOneLayerCoilRRevBinding implements ViewBinding {
  /**
   * Holds the same object that bind received, cast to FrameLayout; it is kept private and read
   * only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button2;

  /**
   * Each field name is its layout id with the underscores dropped and the letter after each one
   * capitalised. For example, editText_2_f_ becomes editText2F, and button2_ becomes button2.
   */
  @NonNull
  public final EditText editText2D;

  @NonNull
  public final EditText editText2F;

  @NonNull
  public final EditText editText2I;

  @NonNull
  public final EditText editText2N;

  @NonNull
  public final EditText editText2P;

  @NonNull
  public final EditText editText2T;

  @NonNull
  public final EditText editText2W;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner2Material;

  @NonNull
  public final TableLayout tableLayout2;

  /**
   * The seven table rows are stored but never read anywhere in this class.
   */
  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  /**
   * These ids have no underscores, so textView0 and textView1001 to textView1007 keep their layout
   * id names unchanged.
   */
  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1001;

  @NonNull
  public final TextView textView1002;

  @NonNull
  public final TextView textView1003;

  @NonNull
  public final TextView textView1004;

  @NonNull
  public final TextView textView1005;

  @NonNull
  public final TextView textView1006;

  @NonNull
  public final TextView textView1007;

  /**
   * The seven ids of the form textView_2_X_m_ use the same seven letters as the edit text ids
   * above: D, f, i, N, p, t and w.
   */
  @NonNull
  public final TextView textView2DM;

  @NonNull
  public final TextView textView2FM;

  @NonNull
  public final TextView textView2IM;

  @NonNull
  public final TextView textView2NM;

  @NonNull
  public final TextView textView2PM;

  @NonNull
  public final TextView textView2TM;

  @NonNull
  public final TextView textView2WM;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every field has
   * passed its null check first. Parameters of the same type are matched by position only, so
   * swapping two TextViews here would compile but link the wrong views.
   */
  private FragmentOneLayerCoilRRevBinding(@NonNull FrameLayout rootView, @NonNull Button button2,
      @NonNull EditText editText2D, @NonNull EditText editText2F, @NonNull EditText editText2I,
      @NonNull EditText editText2N, @NonNull EditText editText2P, @NonNull EditText editText2T,
      @NonNull EditText editText2W, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinner2Material,
      @NonNull TableLayout tableLayout2, @NonNull TableRow tableRow0, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TextView textView0,
      @NonNull TextView textView1001, @NonNull TextView textView1002, @NonNull TextView textView1003,
      @NonNull TextView textView1004, @NonNull TextView textView1005, @NonNull TextView textView1006,
      @NonNull TextView textView1007, @NonNull TextView textView2DM, @NonNull TextView textView2FM,
      @NonNull TextView textView2IM, @NonNull TextView textView2NM, @NonNull TextView textView2PM,
      @NonNull TextView textView2TM, @NonNull TextView textView2WM) {
    this.rootView = rootView;
    this.button2 = button2;
    this.editText2D = editText2D;
    this.editText2F = editText2F;
    this.editText2I = editText2I;
    this.editText2N = editText2N;
    this.editText2P = editText2P;
    this.editText2T = editText2T;
    this.editText2W = editText2W;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.spinner2Material = spinner2Material;
    this.tableLayout2 = tableLayout2;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView0 = textView0;
    this.textView1001 = textView1001;
    this.textView1002 = textView1002;
    this.textView1003 = textView1003;
    this.textView1004 = textView1004;
    this.textView1005 = textView1005;
    this.textView1006 = textView1006;
    this.textView1007 = textView1007;
    this.textView2DM = textView2DM;
    this.textView2FM = textView2FM;
    this.textView2IM = textView2IM;
    this.textView2NM = textView2NM;
    this.textView2PM = textView2PM;
    this.textView2TM = textView2TM;
    this.textView2WM = textView2WM;
  }

  /**
   * The return type narrows ViewBinding's View to FrameLayout, so callers get the root already
   * typed, with no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument inflate with no parent and no attach. The root's layout
   * params are not resolved against any parent.
   */
  @NonNull
  public static FragmentOneLayerCoilRRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneLayerCoilRRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent instead of the layout root, and
    // bind would then search and cast the wrong view. Passing false still lets a non-null parent
    // supply the root's layout params.
    View root = inflater.inflate(R.layout.fragment_one_layer_coil_r_rev, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout. Otherwise the cast in the return statement throws
   * ClassCastException, and that only happens after all 34 lookups have succeeded.
   */
  @NonNull
  public static FragmentOneLayerCoilRRevBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in the same order as the fields. The first null jumps past the return, and id
    // still holds that lookup's id. If both button2_ and imageView8 are absent, only button2_ is
    // reported, because the block is left before imageView8 is tried.
    missingId: {
      id = R.id.button2_;
      // findChildViewById returns null when no view with that id is found under rootView. Each
      // null is turned into the exception below rather than into a null field.
      Button button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.editText_2_D_;
      EditText editText2D = ViewBindings.findChildViewById(rootView, id);
      if (editText2D == null) {
        break missingId;
      }

      id = R.id.editText_2_f_;
      EditText editText2F = ViewBindings.findChildViewById(rootView, id);
      if (editText2F == null) {
        break missingId;
      }

      id = R.id.editText_2_i_;
      EditText editText2I = ViewBindings.findChildViewById(rootView, id);
      if (editText2I == null) {
        break missingId;
      }

      id = R.id.editText_2_N_;
      EditText editText2N = ViewBindings.findChildViewById(rootView, id);
      if (editText2N == null) {
        break missingId;
      }

      id = R.id.editText_2_p_;
      EditText editText2P = ViewBindings.findChildViewById(rootView, id);
      if (editText2P == null) {
        break missingId;
      }

      id = R.id.editText_2_t_;
      EditText editText2T = ViewBindings.findChildViewById(rootView, id);
      if (editText2T == null) {
        break missingId;
      }

      id = R.id.editText_2_w_;
      EditText editText2W = ViewBindings.findChildViewById(rootView, id);
      if (editText2W == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_2_material_;
      Spinner spinner2Material = ViewBindings.findChildViewById(rootView, id);
      if (spinner2Material == null) {
        break missingId;
      }

      id = R.id.tableLayout_2_;
      TableLayout tableLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout2 == null) {
        break missingId;
      }

      id = R.id.tableRow0;
      TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow0 == null) {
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

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1001;
      TextView textView1001 = ViewBindings.findChildViewById(rootView, id);
      if (textView1001 == null) {
        break missingId;
      }

      id = R.id.textView1002;
      TextView textView1002 = ViewBindings.findChildViewById(rootView, id);
      if (textView1002 == null) {
        break missingId;
      }

      id = R.id.textView1003;
      TextView textView1003 = ViewBindings.findChildViewById(rootView, id);
      if (textView1003 == null) {
        break missingId;
      }

      id = R.id.textView1004;
      TextView textView1004 = ViewBindings.findChildViewById(rootView, id);
      if (textView1004 == null) {
        break missingId;
      }

      id = R.id.textView1005;
      TextView textView1005 = ViewBindings.findChildViewById(rootView, id);
      if (textView1005 == null) {
        break missingId;
      }

      id = R.id.textView1006;
      TextView textView1006 = ViewBindings.findChildViewById(rootView, id);
      if (textView1006 == null) {
        break missingId;
      }

      id = R.id.textView1007;
      TextView textView1007 = ViewBindings.findChildViewById(rootView, id);
      if (textView1007 == null) {
        break missingId;
      }

      id = R.id.textView_2_D_m_;
      TextView textView2DM = ViewBindings.findChildViewById(rootView, id);
      if (textView2DM == null) {
        break missingId;
      }

      id = R.id.textView_2_f_m_;
      TextView textView2FM = ViewBindings.findChildViewById(rootView, id);
      if (textView2FM == null) {
        break missingId;
      }

      id = R.id.textView_2_i_m_;
      TextView textView2IM = ViewBindings.findChildViewById(rootView, id);
      if (textView2IM == null) {
        break missingId;
      }

      id = R.id.textView_2_N_m_;
      TextView textView2NM = ViewBindings.findChildViewById(rootView, id);
      if (textView2NM == null) {
        break missingId;
      }

      id = R.id.textView_2_p_m_;
      TextView textView2PM = ViewBindings.findChildViewById(rootView, id);
      if (textView2PM == null) {
        break missingId;
      }

      id = R.id.textView_2_t_m_;
      TextView textView2TM = ViewBindings.findChildViewById(rootView, id);
      if (textView2TM == null) {
        break missingId;
      }

      id = R.id.textView_2_w_m_;
      TextView textView2WM = ViewBindings.findChildViewById(rootView, id);
      if (textView2WM == null) {
        break missingId;
      }

      // This line is reached only when all 34 children were found. Together with the root, that
      // gives the 35 constructor arguments, passed in declaration order.
      return new FragmentOneLayerCoilRRevBinding((FrameLayout) rootView, button2, editText2D,
          editText2F, editText2I, editText2N, editText2P, editText2T, editText2W, imageView8,
          linearLayout, spinner2Material, tableLayout2, tableRow0, tableRow1, tableRow2, tableRow3,
          tableRow4, tableRow5, tableRow6, textView0, textView1001, textView1002, textView1003,
          textView1004, textView1005, textView1006, textView1007, textView2DM, textView2FM,
          textView2IM, textView2NM, textView2PM, textView2TM, textView2WM);
    }
    // This runs only after a break. The integer id is converted to its resource name, so the
    // message shows the layout id instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of bind and inflate need no throws clause or
    // try block to compile.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
