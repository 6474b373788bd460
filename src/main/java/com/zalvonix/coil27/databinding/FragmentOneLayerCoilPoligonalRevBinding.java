/*
 * Wraps the views of one fragment layout in typed, final fields so callers can use them without
 * their own id lookups. Either inflate method reads the layout resource and hands its root to
 * bind. bind looks up each required child by id in a fixed order and builds the object only when
 * every one is found; otherwise it throws, naming the first id that was missing. All fields are
 * set once, in the private constructor, so one instance always points into the single view tree it
 * was built from. Callers then use getRoot as the fragment's content view.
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

/**
 * Each instance holds references only and keeps no other state. The only way to get one is through
 * inflate or bind.
 */
public final class FragmentOneLayerCoilPoligonalRevBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. It is private, unlike the child views, so
   * callers reach it only through the ViewBinding contract.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button3;

  @NonNull
  public final EditText editText3D;

  @NonNull
  public final EditText editText3D1;

  @NonNull
  public final EditText editText3F;

  @NonNull
  public final EditText editText3K;

  @NonNull
  public final EditText editText3N;

  @NonNull
  public final EditText editText3N1;

  @NonNull
  public final EditText editText3P;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner3Material;

  @NonNull
  public final TableLayout tableLayout3;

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

  @NonNull
  public final TableRow tableRow7;

  @NonNull
  public final TextView textView0;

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

  @NonNull
  public final TextView textView1008;

  @NonNull
  public final TextView textView3DM;

  @NonNull
  public final TextView textView3DM1;

  @NonNull
  public final TextView textView3FM;

  @NonNull
  public final TextView textView3KM;

  @NonNull
  public final TextView textView3NM;

  @NonNull
  public final TextView textView3NM1;

  @NonNull
  public final TextView textView3PM;

  /**
   * Private, so a binding cannot be built from views that were not checked by bind. The argument
   * order must match the single call at the end of bind.
   */
  private FragmentOneLayerCoilPoligonalRevBinding(@NonNull FrameLayout rootView,
      @NonNull Button button3, @NonNull EditText editText3D, @NonNull EditText editText3D1,
      @NonNull EditText editText3F, @NonNull EditText editText3K, @NonNull EditText editText3N,
      @NonNull EditText editText3N1, @NonNull EditText editText3P, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinner3Material,
      @NonNull TableLayout tableLayout3, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow7, @NonNull TextView textView0,
      @NonNull TextView textView1002, @NonNull TextView textView1003,
      @NonNull TextView textView1004, @NonNull TextView textView1005,
      @NonNull TextView textView1006, @NonNull TextView textView1007,
      @NonNull TextView textView1008, @NonNull TextView textView3DM, @NonNull TextView textView3DM1,
      @NonNull TextView textView3FM, @NonNull TextView textView3KM, @NonNull TextView textView3NM,
      @NonNull TextView textView3NM1, @NonNull TextView textView3PM) {
    this.rootView = rootView;
    this.button3 = button3;
    this.editText3D = editText3D;
    this.editText3D1 = editText3D1;
    this.editText3F = editText3F;
    this.editText3K = editText3K;
    this.editText3N = editText3N;
    this.editText3N1 = editText3N1;
    this.editText3P = editText3P;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.spinner3Material = spinner3Material;
    this.tableLayout3 = tableLayout3;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.textView0 = textView0;
    this.textView1002 = textView1002;
    this.textView1003 = textView1003;
    this.textView1004 = textView1004;
    this.textView1005 = textView1005;
    this.textView1006 = textView1006;
    this.textView1007 = textView1007;
    this.textView1008 = textView1008;
    this.textView3DM = textView3DM;
    this.textView3DM1 = textView3DM1;
    this.textView3FM = textView3FM;
    this.textView3KM = textView3KM;
    this.textView3NM = textView3NM;
    this.textView3NM1 = textView3NM1;
    this.textView3PM = textView3PM;
  }

  /**
   * Returns the same FrameLayout that bind cast and stored, so callers get the concrete type
   * without their own cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container. The caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentOneLayerCoilPoligonalRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step. When attachToParent is true, parent must be
   * non-null, because addView is called on it directly.
   */
  @NonNull
  public static FragmentOneLayerCoilPoligonalRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards lets the root be inflated as a single
    // view, with parent used only for layout parameters. bind can then run on that view rather
    // than on the parent.
    View root = inflater.inflate(R.layout.fragment_one_layer_coil_poligonal_rev, parent, false);
    // This is the only case that touches parent after inflation. With false, the root stays
    // detached and only the binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any View can be passed, but it must be a FrameLayout whose descendants include every id looked
   * up below. A wrong root type fails at the cast on return, and a missing child fails with the
   * exception at the end.
   */
  @NonNull
  public static FragmentOneLayerCoilPoligonalRevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with the current
    // id. This avoids a separate check for each field after the block.
    missingId: {
      // The order of the lookups decides which id is reported. If both button3_ and textView1008
      // are absent, only button3_ is named, because the block is left at the first null.
      id = R.id.button3_;
      // findChildViewById searches the children of rootView and returns null when none has the id.
      // That null is the only signal used to detect a missing view.
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.editText_3_D_;
      EditText editText3D = ViewBindings.findChildViewById(rootView, id);
      if (editText3D == null) {
        break missingId;
      }

      id = R.id.editText_3_d_;
      EditText editText3D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText3D1 == null) {
        break missingId;
      }

      id = R.id.editText_3_f_;
      EditText editText3F = ViewBindings.findChildViewById(rootView, id);
      if (editText3F == null) {
        break missingId;
      }

      id = R.id.editText_3_k_;
      EditText editText3K = ViewBindings.findChildViewById(rootView, id);
      if (editText3K == null) {
        break missingId;
      }

      id = R.id.editText_3_N_;
      EditText editText3N = ViewBindings.findChildViewById(rootView, id);
      if (editText3N == null) {
        break missingId;
      }

      id = R.id.editText_3_n_;
      EditText editText3N1 = ViewBindings.findChildViewById(rootView, id);
      if (editText3N1 == null) {
        break missingId;
      }

      id = R.id.editText_3_p_;
      EditText editText3P = ViewBindings.findChildViewById(rootView, id);
      if (editText3P == null) {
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

      // The spinner is found and stored like the other views. Nothing here gives it an adapter or
      // entries.
      id = R.id.spinner_3_material_;
      Spinner spinner3Material = ViewBindings.findChildViewById(rootView, id);
      if (spinner3Material == null) {
        break missingId;
      }

      // The table and its seven rows are each looked up by their own id. A layout change that
      // drops or renames any one row makes bind fail, even if the table remains.
      id = R.id.tableLayout_3_;
      TableLayout tableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout3 == null) {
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

      id = R.id.tableRow7;
      TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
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

      id = R.id.textView1008;
      TextView textView1008 = ViewBindings.findChildViewById(rootView, id);
      if (textView1008 == null) {
        break missingId;
      }

      // The text views that follow are required just like the edit texts. A layout missing any of
      // them cannot be bound at all, even if its inputs are all present.
      id = R.id.textView_3_D_m_;
      TextView textView3DM = ViewBindings.findChildViewById(rootView, id);
      if (textView3DM == null) {
        break missingId;
      }

      id = R.id.textView_3_d_m_;
      TextView textView3DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView3DM1 == null) {
        break missingId;
      }

      id = R.id.textView_3_f_m_;
      TextView textView3FM = ViewBindings.findChildViewById(rootView, id);
      if (textView3FM == null) {
        break missingId;
      }

      id = R.id.textView_3_k_m_;
      TextView textView3KM = ViewBindings.findChildViewById(rootView, id);
      if (textView3KM == null) {
        break missingId;
      }

      id = R.id.textView_3_N_m_;
      TextView textView3NM = ViewBindings.findChildViewById(rootView, id);
      if (textView3NM == null) {
        break missingId;
      }

      id = R.id.textView_3_n_m_;
      TextView textView3NM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView3NM1 == null) {
        break missingId;
      }

      id = R.id.textView_3_p_m_;
      TextView textView3PM = ViewBindings.findChildViewById(rootView, id);
      if (textView3PM == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null. The cast assumes the
      // layout's root element is a FrameLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new FragmentOneLayerCoilPoligonalRevBinding((FrameLayout) rootView, button3, editText3D,
          editText3D1, editText3F, editText3K, editText3N, editText3N1, editText3P, imageView8,
          linearLayout, spinner3Material, tableLayout3, tableRow1, tableRow2, tableRow3, tableRow4,
          tableRow5, tableRow6, tableRow7, textView0, textView1002, textView1003, textView1004,
          textView1005, textView1006, textView1007, textView1008, textView3DM, textView3DM1,
          textView3FM, textView3KM, textView3NM, textView3NM1, textView3PM);
    }
    // Reached only by a break, so id still holds the lookup that failed. getResourceName turns the
    // integer into its full resource name, so the message names the view instead of giving a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws NullPointerException rather than returning null, so callers never receive a
    // half-built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
