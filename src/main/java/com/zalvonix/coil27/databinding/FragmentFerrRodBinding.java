/*
 * Binds the fragment_ferr_rod layout to typed view references. The inflate overloads create the
 * view tree and pass its root to bind, which looks up each required child by its id in a fixed
 * order. Either every lookup succeeds and a binding holding all the references is built, or the
 * first id that is not found ends the lookup and is reported in a NullPointerException. All fields
 * are final and set once in the private constructor, so a binding that exists never has a null
 * reference.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * Instances come only from bind, because the constructor is private. Callers read the public final
 * fields directly and use getRoot as the view to show.
 */
public final class FragmentFerrRodBinding implements ViewBinding {
  /**
   * The view given to bind, cast to FrameLayout. It is private and reached only through getRoot,
   * unlike the child views, which are public.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found under the root by R.id.button_ferr_rod.
   */
  @NonNull
  public final Button buttonFerrRod;

  /**
   * The eight EditText fields are looked up by the editText_ferr_rod_* ids. The resource ids mix
   * lower and upper case (Dr, Lr), and the field names follow that case.
   */
  @NonNull
  public final EditText editTextFerrRodDc;

  @NonNull
  public final EditText editTextFerrRodDr;

  @NonNull
  public final EditText editTextFerrRodDw;

  @NonNull
  public final EditText editTextFerrRodInd;

  @NonNull
  public final EditText editTextFerrRodLr;

  @NonNull
  public final EditText editTextFerrRodMu;

  @NonNull
  public final EditText editTextFerrRodP;

  @NonNull
  public final EditText editTextFerrRodS;

  /**
   * Found by R.id.imageView8. Like every field here, a layout without this id makes bind throw
   * instead of leaving it null.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * Found by R.id.tableLayout_ferr_rod. The binding only holds the reference and reads nothing
   * from the table.
   */
  @NonNull
  public final TableLayout tableLayoutFerrRod;

  /**
   * The TableRow fields mirror the ids tableRow0 to tableRow6 and tableRow8, and bind requires
   * each one.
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

  @NonNull
  public final TableRow tableRow8;

  /**
   * textView3001 to textView3008 are bound by ids of the same names.
   */
  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textView3002;

  @NonNull
  public final TextView textView3003;

  @NonNull
  public final TextView textView3004;

  @NonNull
  public final TextView textView3005;

  @NonNull
  public final TextView textView3006;

  @NonNull
  public final TextView textView3007;

  @NonNull
  public final TextView textView3008;

  /**
   * The eight TextView fields ending in M match the textView_ferr_rod_*_m ids. By name they pair
   * one to one with the EditText fields above.
   */
  @NonNull
  public final TextView textViewFerrRodDcM;

  @NonNull
  public final TextView textViewFerrRodDrM;

  @NonNull
  public final TextView textViewFerrRodDwM;

  @NonNull
  public final TextView textViewFerrRodIndM;

  @NonNull
  public final TextView textViewFerrRodLrM;

  @NonNull
  public final TextView textViewFerrRodMuM;

  @NonNull
  public final TextView textViewFerrRodPM;

  @NonNull
  public final TextView textViewFerrRodSM;

  private FragmentFerrRodBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFerrRod,
      @NonNull EditText editTextFerrRodDc, @NonNull EditText editTextFerrRodDr,
      @NonNull EditText editTextFerrRodDw, @NonNull EditText editTextFerrRodInd,
      @NonNull EditText editTextFerrRodLr, @NonNull EditText editTextFerrRodMu,
      @NonNull EditText editTextFerrRodP, @NonNull EditText editTextFerrRodS,
      @NonNull ImageView imageView8, @NonNull TableLayout tableLayoutFerrRod,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow8, @NonNull TextView textView3001,
      @NonNull TextView textView3002, @NonNull TextView textView3003, @NonNull TextView textView3004,
      @NonNull TextView textView3005, @NonNull TextView textView3006, @NonNull TextView textView3007,
      @NonNull TextView textView3008, @NonNull TextView textViewFerrRodDcM,
      @NonNull TextView textViewFerrRodDrM, @NonNull TextView textViewFerrRodDwM,
      @NonNull TextView textViewFerrRodIndM, @NonNull TextView textViewFerrRodLrM,
      @NonNull TextView textViewFerrRodMuM, @NonNull TextView textViewFerrRodPM,
      @NonNull TextView textViewFerrRodSM) {
    // The assignments have no side effects, so their order does not matter. They only need to
    // match the argument order used in bind.
    this.rootView = rootView;
    this.buttonFerrRod = buttonFerrRod;
    this.editTextFerrRodDc = editTextFerrRodDc;
    this.editTextFerrRodDr = editTextFerrRodDr;
    this.editTextFerrRodDw = editTextFerrRodDw;
    this.editTextFerrRodInd = editTextFerrRodInd;
    this.editTextFerrRodLr = editTextFerrRodLr;
    this.editTextFerrRodMu = editTextFerrRodMu;
    this.editTextFerrRodP = editTextFerrRodP;
    this.editTextFerrRodS = editTextFerrRodS;
    this.imageView8 = imageView8;
    this.tableLayoutFerrRod = tableLayoutFerrRod;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow8 = tableRow8;
    this.textView3001 = textView3001;
    this.textView3002 = textView3002;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
    this.textView3005 = textView3005;
    this.textView3006 = textView3006;
    this.textView3007 = textView3007;
    this.textView3008 = textView3008;
    this.textViewFerrRodDcM = textViewFerrRodDcM;
    this.textViewFerrRodDrM = textViewFerrRodDrM;
    this.textViewFerrRodDwM = textViewFerrRodDwM;
    this.textViewFerrRodIndM = textViewFerrRodIndM;
    this.textViewFerrRodLrM = textViewFerrRodLrM;
    this.textViewFerrRodMuM = textViewFerrRodMuM;
    this.textViewFerrRodPM = textViewFerrRodPM;
    this.textViewFerrRodSM = textViewFerrRodSM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrRodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrRodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater would return the parent
    // instead of the inflated root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_ferr_rod, parent, false);
    if (attachToParent) {
      // Added only after inflation, so the same root that is attached is also the one bound below.
      parent.addView(root);
    }
    // Any missing child throws from bind, so a failed inflate may already have added the root to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFerrRodBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed check break out past the return. Code after the block
    // runs only when a view was missing, and id then holds the last id tried.
    missingId: {
      // For example, if the button and editText_ferr_rod_dc are found but editText_ferr_rod_Dr is
      // not, the break leaves id equal to R.id.editText_ferr_rod_Dr. The order of these steps thus
      // decides which id is reported when several are missing.
      id = R.id.button_ferr_rod;
      Button buttonFerrRod = ViewBindings.findChildViewById(rootView, id);
      if (buttonFerrRod == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_dc;
      EditText editTextFerrRodDc = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodDc == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_Dr;
      EditText editTextFerrRodDr = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodDr == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_dw;
      EditText editTextFerrRodDw = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodDw == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_ind;
      EditText editTextFerrRodInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodInd == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_Lr;
      EditText editTextFerrRodLr = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodLr == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_mu;
      EditText editTextFerrRodMu = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodMu == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_p;
      EditText editTextFerrRodP = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodP == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rod_s;
      EditText editTextFerrRodS = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRodS == null) {
        break missingId;
      }

      // The checks all follow one pattern: set id first, then look up the view, then test it.
      // Assigning id before the lookup is what makes the error name the right view.
      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // If the table itself is missing, this stops the lookup, even though the rows below might
      // also be absent.
      id = R.id.tableLayout_ferr_rod;
      TableLayout tableLayoutFerrRod = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrRod == null) {
        break missingId;
      }

      // Rows are checked one by one, so a layout without tableRow0 fails here whatever else is
      // present.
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

      id = R.id.tableRow8;
      TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow8 == null) {
        break missingId;
      }

      // These views use numeric-style names, so the error text is the main way to tell which one
      // is missing.
      id = R.id.textView3001;
      TextView textView3001 = ViewBindings.findChildViewById(rootView, id);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView3002;
      TextView textView3002 = ViewBindings.findChildViewById(rootView, id);
      if (textView3002 == null) {
        break missingId;
      }

      id = R.id.textView3003;
      TextView textView3003 = ViewBindings.findChildViewById(rootView, id);
      if (textView3003 == null) {
        break missingId;
      }

      id = R.id.textView3004;
      TextView textView3004 = ViewBindings.findChildViewById(rootView, id);
      if (textView3004 == null) {
        break missingId;
      }

      id = R.id.textView3005;
      TextView textView3005 = ViewBindings.findChildViewById(rootView, id);
      if (textView3005 == null) {
        break missingId;
      }

      id = R.id.textView3006;
      TextView textView3006 = ViewBindings.findChildViewById(rootView, id);
      if (textView3006 == null) {
        break missingId;
      }

      id = R.id.textView3007;
      TextView textView3007 = ViewBindings.findChildViewById(rootView, id);
      if (textView3007 == null) {
        break missingId;
      }

      id = R.id.textView3008;
      TextView textView3008 = ViewBindings.findChildViewById(rootView, id);
      if (textView3008 == null) {
        break missingId;
      }

      // The ids ending in _m start here. They follow the same order as the EditText ids above.
      id = R.id.textView_ferr_rod_dc_m;
      TextView textViewFerrRodDcM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodDcM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_Dr_m;
      TextView textViewFerrRodDrM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodDrM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_dw_m;
      TextView textViewFerrRodDwM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodDwM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_ind_m;
      TextView textViewFerrRodIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodIndM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_Lr_m;
      TextView textViewFerrRodLrM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodLrM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_mu_m;
      TextView textViewFerrRodMuM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodMuM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rod_p_m;
      TextView textViewFerrRodPM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodPM == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means every required view was found.
      id = R.id.textView_ferr_rod_s_m;
      TextView textViewFerrRodSM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRodSM == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a FrameLayout. Any other root type throws
      // ClassCastException here, not the NullPointerException below.
      return new FragmentFerrRodBinding((FrameLayout) rootView, buttonFerrRod, editTextFerrRodDc,
          editTextFerrRodDr, editTextFerrRodDw, editTextFerrRodInd, editTextFerrRodLr,
          editTextFerrRodMu, editTextFerrRodP, editTextFerrRodS, imageView8, tableLayoutFerrRod,
          tableRow0, tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow8,
          textView3001, textView3002, textView3003, textView3004, textView3005, textView3006,
          textView3007, textView3008, textViewFerrRodDcM, textViewFerrRodDrM, textViewFerrRodDwM,
          textViewFerrRodIndM, textViewFerrRodLrM, textViewFerrRodMuM, textViewFerrRodPM,
          textViewFerrRodSM);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, in the
    // package:type/entry form, so the message names the view and not a number.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of bind and inflate get no compile-time warning
    // that a layout mismatch fails here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
