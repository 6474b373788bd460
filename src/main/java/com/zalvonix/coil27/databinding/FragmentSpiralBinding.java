/*
 * Wraps the inflated R.layout.fragment_spiral view tree in an object whose public final fields
 * point to its button, four text inputs, image, table, rows and labels. Control runs inflate →
 * bind → private constructor, and bind finds every required view by id before any object is
 * created. The first id not found stops the search and leads to a NullPointerException naming that
 * id. Aside from these references, set once, the object keeps no state.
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
 * All fields are final and non-null, because the private constructor is reached only after bind
 * has found every view.
 */
public final class FragmentSpiralBinding implements ViewBinding {
  /**
   * The top view given to bind, cast to FrameLayout. It is returned unchanged by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button10;

  @NonNull
  public final EditText editText10D;

  @NonNull
  public final EditText editText10Di;

  @NonNull
  public final EditText editText10Ind;

  @NonNull
  public final EditText editText10S;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TableLayout tableLayout10;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TextView textView10DM;

  @NonNull
  public final TextView textView10DiM;

  @NonNull
  public final TextView textView10IndM;

  @NonNull
  public final TextView textView10SM;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textView3002;

  @NonNull
  public final TextView textView3003;

  @NonNull
  public final TextView textView3004;

  /**
   * Private, so every instance comes from bind with all views already checked.
   */
  private FragmentSpiralBinding(@NonNull FrameLayout rootView, @NonNull Button button10,
      @NonNull EditText editText10D, @NonNull EditText editText10Di, @NonNull EditText editText10Ind,
      @NonNull EditText editText10S, @NonNull ImageView imageView8,
      @NonNull TableLayout tableLayout10, @NonNull TableRow tableRow0, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TextView textView10DM,
      @NonNull TextView textView10DiM, @NonNull TextView textView10IndM,
      @NonNull TextView textView10SM, @NonNull TextView textView3001, @NonNull TextView textView3002,
      @NonNull TextView textView3003, @NonNull TextView textView3004) {
    this.rootView = rootView;
    this.button10 = button10;
    this.editText10D = editText10D;
    this.editText10Di = editText10Di;
    this.editText10Ind = editText10Ind;
    this.editText10S = editText10S;
    this.imageView8 = imageView8;
    this.tableLayout10 = tableLayout10;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.textView10DM = textView10DM;
    this.textView10DiM = textView10DiM;
    this.textView10IndM = textView10IndM;
    this.textView10SM = textView10SM;
    this.textView3001 = textView3001;
    this.textView3002 = textView3002;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent and false create a detached tree. Without a parent, the root element's layout_
   * attributes produce no layout params.
   */
  @NonNull
  public static FragmentSpiralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because addView is called on it directly.
   */
  @NonNull
  public static FragmentSpiralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root and not parent.
    // That keeps the FrameLayout cast in bind valid when a parent is supplied.
    View root = inflater.inflate(R.layout.fragment_spiral, parent, false);
    if (attachToParent) {
      // The tree is attached before bind runs, so a failed bind still leaves it in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order the fields are declared and end at the first view not found. A root
   * that is not a FrameLayout fails with ClassCastException only at construction, after all
   * lookups pass.
   */
  @NonNull
  public static FragmentSpiralBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block report which id
      // failed.
      id = R.id.button10;
      // The target type comes from the declared variable, so a view with this id but another class
      // throws ClassCastException instead of giving null.
      Button button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.editText_10_d;
      EditText editText10D = ViewBindings.findChildViewById(rootView, id);
      if (editText10D == null) {
        break missingId;
      }

      id = R.id.editText_10_Di;
      EditText editText10Di = ViewBindings.findChildViewById(rootView, id);
      if (editText10Di == null) {
        break missingId;
      }

      id = R.id.editText_10_ind;
      EditText editText10Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText10Ind == null) {
        break missingId;
      }

      id = R.id.editText_10_s;
      EditText editText10S = ViewBindings.findChildViewById(rootView, id);
      if (editText10S == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tableLayout_10;
      TableLayout tableLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout10 == null) {
        break missingId;
      }

      // Example: if tableRow0 is missing, id still holds R.id.tableRow0, the searches for
      // tableRow1 through textView3004 are skipped, and the message names tableRow0.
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

      id = R.id.textView_10_d_m;
      TextView textView10DM = ViewBindings.findChildViewById(rootView, id);
      if (textView10DM == null) {
        break missingId;
      }

      id = R.id.textView_10_Di_m;
      TextView textView10DiM = ViewBindings.findChildViewById(rootView, id);
      if (textView10DiM == null) {
        break missingId;
      }

      id = R.id.textView_10_ind_m;
      TextView textView10IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView10IndM == null) {
        break missingId;
      }

      id = R.id.textView_10_s_m;
      TextView textView10SM = ViewBindings.findChildViewById(rootView, id);
      if (textView10SM == null) {
        break missingId;
      }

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

      // Only reached when all 19 searches found a view.
      return new FragmentSpiralBinding((FrameLayout) rootView, button10, editText10D, editText10Di,
          editText10Ind, editText10S, imageView8, tableLayout10, tableRow0, tableRow1, tableRow2,
          tableRow3, textView10DM, textView10DiM, textView10IndM, textView10SM, textView3001,
          textView3002, textView3003, textView3004);
    }
    // Reached only by a break. getResourceName gives the package:type/entry form of the failing id
    // and throws Resources.NotFoundException for an id unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
