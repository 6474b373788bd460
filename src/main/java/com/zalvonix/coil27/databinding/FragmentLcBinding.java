/*
 * Binds the views of the fragment_lc layout to typed final fields so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or passes an already inflated root straight to bind. bind looks up each
 * view by id and checks the required ones in a fixed order. At the first one missing it throws
 * with that view's resource name; only linearLc and scrollLc may be absent. The resulting object
 * holds the views in final fields and never reassigns them.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentLcBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind stores the same ConstraintLayout here and in fragmentLcLayout, so
   * the two fields always refer to one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonLc;

  /**
   * The four inputs are keyed by the ids editText_lc1_1 through editText_lc2_2 and are looked up
   * in that order.
   */
  @NonNull
  public final EditText editTextLc11;

  @NonNull
  public final EditText editTextLc12;

  @NonNull
  public final EditText editTextLc21;

  @NonNull
  public final EditText editTextLc22;

  @NonNull
  public final ConstraintLayout fragmentLcLayout;

  /**
   * Null when the inflated layout has no linear_lc view, so code using it must check for null
   * first.
   */
  @Nullable
  public final LinearLayout linearLc;

  /**
   * Four buttons looked up after the layout cast and before radioGroupLc, so a missing button is
   * reported even when the group is also absent.
   */
  @NonNull
  public final RadioButton radioButtonLc0;

  @NonNull
  public final RadioButton radioButtonLc1;

  @NonNull
  public final RadioButton radioButtonLc2;

  @NonNull
  public final RadioButton radioButtonLc3;

  @NonNull
  public final RadioGroup radioGroupLc;

  /**
   * Null when scroll_lc is not in the layout, and needs the same null check as linearLc.
   */
  @Nullable
  public final ScrollView scrollLc;

  @NonNull
  public final TableLayout tableLayoutLc1;

  @NonNull
  public final TableLayout tableLayoutLc2;

  /**
   * The four rows are required separately from their two tables, in the order lc1_1, lc1_2, lc2_1,
   * lc2_2.
   */
  @NonNull
  public final TableRow tableRowLc11;

  @NonNull
  public final TableRow tableRowLc12;

  @NonNull
  public final TableRow tableRowLc21;

  @NonNull
  public final TableRow tableRowLc22;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textViewLc11;

  /**
   * Each textView_lc field has a partner ending in M that is looked up right after it; all eight
   * are required.
   */
  @NonNull
  public final TextView textViewLc11M;

  @NonNull
  public final TextView textViewLc12;

  @NonNull
  public final TextView textViewLc12M;

  @NonNull
  public final TextView textViewLc21;

  @NonNull
  public final TextView textViewLc21M;

  @NonNull
  public final TextView textViewLc22;

  @NonNull
  public final TextView textViewLc22M;

  /**
   * Private, so bind is the only way an instance is made; it stores the references without checks
   * because bind has already rejected every missing required view.
   */
  private FragmentLcBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonLc,
      @NonNull EditText editTextLc11, @NonNull EditText editTextLc12,
      @NonNull EditText editTextLc21, @NonNull EditText editTextLc22,
      @NonNull ConstraintLayout fragmentLcLayout, @Nullable LinearLayout linearLc,
      @NonNull RadioButton radioButtonLc0, @NonNull RadioButton radioButtonLc1,
      @NonNull RadioButton radioButtonLc2, @NonNull RadioButton radioButtonLc3,
      @NonNull RadioGroup radioGroupLc, @Nullable ScrollView scrollLc,
      @NonNull TableLayout tableLayoutLc1, @NonNull TableLayout tableLayoutLc2,
      @NonNull TableRow tableRowLc11, @NonNull TableRow tableRowLc12,
      @NonNull TableRow tableRowLc21, @NonNull TableRow tableRowLc22, @NonNull TextView textView,
      @NonNull TextView textViewLc11, @NonNull TextView textViewLc11M,
      @NonNull TextView textViewLc12, @NonNull TextView textViewLc12M,
      @NonNull TextView textViewLc21, @NonNull TextView textViewLc21M,
      @NonNull TextView textViewLc22, @NonNull TextView textViewLc22M) {
    this.rootView = rootView;
    this.buttonLc = buttonLc;
    this.editTextLc11 = editTextLc11;
    this.editTextLc12 = editTextLc12;
    this.editTextLc21 = editTextLc21;
    this.editTextLc22 = editTextLc22;
    this.fragmentLcLayout = fragmentLcLayout;
    this.linearLc = linearLc;
    this.radioButtonLc0 = radioButtonLc0;
    this.radioButtonLc1 = radioButtonLc1;
    this.radioButtonLc2 = radioButtonLc2;
    this.radioButtonLc3 = radioButtonLc3;
    this.radioGroupLc = radioGroupLc;
    this.scrollLc = scrollLc;
    this.tableLayoutLc1 = tableLayoutLc1;
    this.tableLayoutLc2 = tableLayoutLc2;
    this.tableRowLc11 = tableRowLc11;
    this.tableRowLc12 = tableRowLc12;
    this.tableRowLc21 = tableRowLc21;
    this.tableRowLc22 = tableRowLc22;
    this.textView = textView;
    this.textViewLc11 = textViewLc11;
    this.textViewLc11M = textViewLc11M;
    this.textViewLc12 = textViewLc12;
    this.textViewLc12M = textViewLc12M;
    this.textViewLc21 = textViewLc21;
    this.textViewLc21M = textViewLc21M;
    this.textViewLc22 = textViewLc22;
    this.textViewLc22M = textViewLc22M;
  }

  /**
   * Narrows ViewBinding's View return type, so callers get the ConstraintLayout without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root receives no container layout params and is not attached; the caller
   * adds it to a hierarchy itself.
   */
  @NonNull
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Handing the inflater the parent with attachToRoot false applies the parent's layout params and
   * leaves attachment to the explicit addView. When attachToParent is true, parent must not be
   * null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentLcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing a required view fails the same way on
    // either path.
    return bind(root);
  }

  /**
   * Fails with ClassCastException if rootView is not a ConstraintLayout, and with
   * NullPointerException naming the first required view not found.
   */
  @NonNull
  public static FragmentLcBinding bind(@NonNull View rootView) {
    // id is set before each required lookup and left unchanged by the optional ones, so after a
    // break it names exactly the view that was missing.
    int id;
    // Every break falls through to the throw below, and only a full run reaches the return inside.
    // If editText_lc1_2 is absent, buttonLc and editTextLc11 are found, id stays at
    // R.id.editText_lc1_2, and the message is the prefix followed by that id's resource name.
    missingId: {
      id = R.id.button_lc;
      Button buttonLc = ViewBindings.findChildViewById(rootView, id);
      if (buttonLc == null) {
        break missingId;
      }

      id = R.id.editText_lc1_1;
      EditText editTextLc11 = ViewBindings.findChildViewById(rootView, id);
      if (editTextLc11 == null) {
        break missingId;
      }

      id = R.id.editText_lc1_2;
      EditText editTextLc12 = ViewBindings.findChildViewById(rootView, id);
      if (editTextLc12 == null) {
        break missingId;
      }

      id = R.id.editText_lc2_1;
      EditText editTextLc21 = ViewBindings.findChildViewById(rootView, id);
      if (editTextLc21 == null) {
        break missingId;
      }

      id = R.id.editText_lc2_2;
      EditText editTextLc22 = ViewBindings.findChildViewById(rootView, id);
      if (editTextLc22 == null) {
        break missingId;
      }

      // The root itself serves as this field; the cast runs only after the first five lookups have
      // passed, and it throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout fragmentLcLayout = (ConstraintLayout) rootView;

      // Optional view: may be absent in some layout variants
      LinearLayout linearLc = ViewBindings.findChildViewById(rootView, R.id.linear_lc);

      // The lookup above passes its id straight in rather than through id, so a null result
      // neither breaks out nor changes which id a later failure reports.
      id = R.id.radioButton_lc0;
      RadioButton radioButtonLc0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLc0 == null) {
        break missingId;
      }

      id = R.id.radioButton_lc1;
      RadioButton radioButtonLc1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLc1 == null) {
        break missingId;
      }

      id = R.id.radioButton_lc2;
      RadioButton radioButtonLc2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLc2 == null) {
        break missingId;
      }

      id = R.id.radioButton_lc3;
      RadioButton radioButtonLc3 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonLc3 == null) {
        break missingId;
      }

      id = R.id.radioGroup_lc;
      RadioGroup radioGroupLc = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLc == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      ScrollView scrollLc = ViewBindings.findChildViewById(rootView, R.id.scroll_lc);

      id = R.id.tableLayout_lc1;
      TableLayout tableLayoutLc1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutLc1 == null) {
        break missingId;
      }

      id = R.id.tableLayout_lc2;
      TableLayout tableLayoutLc2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutLc2 == null) {
        break missingId;
      }

      id = R.id.tableRow_lc1_1;
      TableRow tableRowLc11 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLc11 == null) {
        break missingId;
      }

      id = R.id.tableRow_lc1_2;
      TableRow tableRowLc12 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLc12 == null) {
        break missingId;
      }

      id = R.id.tableRow_lc2_1;
      TableRow tableRowLc21 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLc21 == null) {
        break missingId;
      }

      id = R.id.tableRow_lc2_2;
      TableRow tableRowLc22 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLc22 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView_lc1_1;
      TextView textViewLc11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc11 == null) {
        break missingId;
      }

      id = R.id.textView_lc1_1_m;
      TextView textViewLc11M = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc11M == null) {
        break missingId;
      }

      id = R.id.textView_lc1_2;
      TextView textViewLc12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc12 == null) {
        break missingId;
      }

      id = R.id.textView_lc1_2_m;
      TextView textViewLc12M = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc12M == null) {
        break missingId;
      }

      id = R.id.textView_lc2_1;
      TextView textViewLc21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc21 == null) {
        break missingId;
      }

      id = R.id.textView_lc2_1_m;
      TextView textViewLc21M = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc21M == null) {
        break missingId;
      }

      id = R.id.textView_lc2_2;
      TextView textViewLc22 = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc22 == null) {
        break missingId;
      }

      id = R.id.textView_lc2_2_m;
      TextView textViewLc22M = ViewBindings.findChildViewById(rootView, id);
      if (textViewLc22M == null) {
        break missingId;
      }

      // Reached only when all required lookups were non-null; linearLc and scrollLc pass through
      // as found and may be null.
      return new FragmentLcBinding((ConstraintLayout) rootView, buttonLc, editTextLc11, editTextLc12,
          editTextLc21, editTextLc22, fragmentLcLayout, linearLc, radioButtonLc0, radioButtonLc1,
          radioButtonLc2, radioButtonLc3, radioGroupLc, scrollLc, tableLayoutLc1, tableLayoutLc2,
          tableRowLc11, tableRowLc12, tableRowLc21, tableRowLc22, textView, textViewLc11,
          textViewLc11M, textViewLc12, textViewLc12M, textViewLc21, textViewLc21M, textViewLc22,
          textViewLc22M);
    }
    // getResourceName returns the package:type/entry form of the id, and throws
    // Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
