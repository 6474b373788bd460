/*
 * Holds typed references to the views of the fragment_al layout, whose root is a ConstraintLayout.
 * The inflate overloads inflate the layout and hand its root to bind. bind looks up each child by
 * resource ID and returns a binding when every required view is present; otherwise it throws,
 * naming the first missing ID. Three references, divider, linearAl and scrollAl, are looked up but
 * never checked, so they may be null. fragmentLcLayout is not looked up at all but is the root
 * view itself.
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

/**
 * The constructor is private, so instances come only from bind. There, every field except the
 * three optional ones has been checked against null.
 */
public final class FragmentAlBinding implements ViewBinding {
  /**
   * This is the same object as fragmentLcLayout, since bind casts its single argument to
   * ConstraintLayout for both. getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAl;

  /**
   * This field is nullable because bind stores whatever the lookup returned without checking. Code
   * that uses divider, linearAl or scrollAl must test them for null first.
   */
  @Nullable
  public final View divider;

  @NonNull
  public final EditText editTextAl11;

  @NonNull
  public final EditText editTextAl12;

  @NonNull
  public final EditText editTextAl21;

  /**
   * This is not a child view. bind assigns the root here, because the child lookup searches only
   * beneath the root and would never match the root's own ID.
   */
  @NonNull
  public final ConstraintLayout fragmentLcLayout;

  @Nullable
  public final LinearLayout linearAl;

  @NonNull
  public final RadioButton radioButtonAl0;

  @NonNull
  public final RadioButton radioButtonAl1;

  @NonNull
  public final RadioButton radioButtonAl2;

  @NonNull
  public final RadioGroup radioGroupAl;

  @Nullable
  public final ScrollView scrollAl;

  @NonNull
  public final TableLayout tableLayoutAl1;

  @NonNull
  public final TableLayout tableLayoutAl2;

  @NonNull
  public final TableRow tableRowAl11;

  @NonNull
  public final TableRow tableRowAl12;

  @NonNull
  public final TableRow tableRowAl21;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textViewAl11;

  @NonNull
  public final TextView textViewAl11M;

  @NonNull
  public final TextView textViewAl12;

  @NonNull
  public final TextView textViewAl12M;

  @NonNull
  public final TextView textViewAl21;

  @NonNull
  public final TextView textViewAl21M;

  /**
   * The constructor only stores references. The argument order in the call at the end of bind must
   * match this parameter list, since a swap between same-typed views would still compile.
   */
  private FragmentAlBinding(@NonNull ConstraintLayout rootView, @NonNull Button buttonAl,
      @Nullable View divider, @NonNull EditText editTextAl11, @NonNull EditText editTextAl12,
      @NonNull EditText editTextAl21, @NonNull ConstraintLayout fragmentLcLayout,
      @Nullable LinearLayout linearAl, @NonNull RadioButton radioButtonAl0,
      @NonNull RadioButton radioButtonAl1, @NonNull RadioButton radioButtonAl2,
      @NonNull RadioGroup radioGroupAl, @Nullable ScrollView scrollAl,
      @NonNull TableLayout tableLayoutAl1, @NonNull TableLayout tableLayoutAl2,
      @NonNull TableRow tableRowAl11, @NonNull TableRow tableRowAl12,
      @NonNull TableRow tableRowAl21, @NonNull TextView textView, @NonNull TextView textView6,
      @NonNull TextView textViewAl11, @NonNull TextView textViewAl11M,
      @NonNull TextView textViewAl12, @NonNull TextView textViewAl12M,
      @NonNull TextView textViewAl21, @NonNull TextView textViewAl21M) {
    this.rootView = rootView;
    this.buttonAl = buttonAl;
    this.divider = divider;
    this.editTextAl11 = editTextAl11;
    this.editTextAl12 = editTextAl12;
    this.editTextAl21 = editTextAl21;
    this.fragmentLcLayout = fragmentLcLayout;
    this.linearAl = linearAl;
    this.radioButtonAl0 = radioButtonAl0;
    this.radioButtonAl1 = radioButtonAl1;
    this.radioButtonAl2 = radioButtonAl2;
    this.radioGroupAl = radioGroupAl;
    this.scrollAl = scrollAl;
    this.tableLayoutAl1 = tableLayoutAl1;
    this.tableLayoutAl2 = tableLayoutAl2;
    this.tableRowAl11 = tableRowAl11;
    this.tableRowAl12 = tableRowAl12;
    this.tableRowAl21 = tableRowAl21;
    this.textView = textView;
    this.textView6 = textView6;
    this.textViewAl11 = textViewAl11;
    this.textViewAl11M = textViewAl11M;
    this.textViewAl12 = textViewAl12;
    this.textViewAl12M = textViewAl12M;
    this.textViewAl21 = textViewAl21;
    this.textViewAl21M = textViewAl21M;
  }

  /**
   * Returns the layout's root, typed as ConstraintLayout, which is the view to display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters derived from a
   * parent.
   */
  @NonNull
  public static FragmentAlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always uses attachToRoot false, so bind receives the layout's own root. The root is
   * then added to the parent by hand when asked. A true attachToParent requires a non-null parent.
   */
  @NonNull
  public static FragmentAlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_al, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlBinding bind(@NonNull View rootView) {
    // id is assigned before each checked lookup. After a break it names the view that was not
    // found.
    int id;
    // A failed required lookup breaks out of this labeled block to the exception below. Otherwise
    // the block always ends in the return.
    missingId: {
      id = R.id.button_al;
      Button buttonAl = ViewBindings.findChildViewById(rootView, id);
      if (buttonAl == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      View divider = ViewBindings.findChildViewById(rootView, R.id.divider);

      // id is set again here. The unchecked divider lookup just above passes its ID directly and
      // leaves id unchanged, so an optional view can never appear in the error message.
      id = R.id.editText_al1_1;
      EditText editTextAl11 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAl11 == null) {
        break missingId;
      }

      id = R.id.editText_al1_2;
      EditText editTextAl12 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAl12 == null) {
        break missingId;
      }

      id = R.id.editText_al2_1;
      EditText editTextAl21 = ViewBindings.findChildViewById(rootView, id);
      if (editTextAl21 == null) {
        break missingId;
      }

      // This cast runs before the remaining required lookups. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here, even if later views are also
      // missing.
      ConstraintLayout fragmentLcLayout = (ConstraintLayout) rootView;

      // Optional view, may be absent in some layout variants
      LinearLayout linearAl = ViewBindings.findChildViewById(rootView, R.id.linear_al);

      // The RadioGroup itself is looked up only after its three RadioButtons. If the group and a
      // button are both missing, the button's ID is reported.
      id = R.id.radioButton_al0;
      RadioButton radioButtonAl0 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAl0 == null) {
        break missingId;
      }

      id = R.id.radioButton_al1;
      RadioButton radioButtonAl1 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAl1 == null) {
        break missingId;
      }

      id = R.id.radioButton_al2;
      RadioButton radioButtonAl2 = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAl2 == null) {
        break missingId;
      }

      id = R.id.radioGroup_al;
      RadioGroup radioGroupAl = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAl == null) {
        break missingId;
      }

      // Optional view, may be absent in some layout variants
      ScrollView scrollAl = ViewBindings.findChildViewById(rootView, R.id.scroll_al);

      id = R.id.tableLayout_al1;
      TableLayout tableLayoutAl1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAl1 == null) {
        break missingId;
      }

      id = R.id.tableLayout_al2;
      TableLayout tableLayoutAl2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAl2 == null) {
        break missingId;
      }

      id = R.id.tableRow_al1_1;
      TableRow tableRowAl11 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowAl11 == null) {
        break missingId;
      }

      id = R.id.tableRow_al1_2;
      TableRow tableRowAl12 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowAl12 == null) {
        break missingId;
      }

      id = R.id.tableRow_al2_1;
      TableRow tableRowAl21 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowAl21 == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView_al1_1;
      TextView textViewAl11 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl11 == null) {
        break missingId;
      }

      id = R.id.textView_al1_1_m;
      TextView textViewAl11M = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl11M == null) {
        break missingId;
      }

      id = R.id.textView_al1_2;
      TextView textViewAl12 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl12 == null) {
        break missingId;
      }

      id = R.id.textView_al1_2_m;
      TextView textViewAl12M = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl12M == null) {
        break missingId;
      }

      id = R.id.textView_al2_1;
      TextView textViewAl21 = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl21 == null) {
        break missingId;
      }

      id = R.id.textView_al2_1_m;
      TextView textViewAl21M = ViewBindings.findChildViewById(rootView, id);
      if (textViewAl21M == null) {
        break missingId;
      }

      // This line is reached only when every required lookup succeeded. The three optional
      // references are passed through as they were found, possibly null.
      return new FragmentAlBinding((ConstraintLayout) rootView, buttonAl, divider, editTextAl11,
          editTextAl12, editTextAl21, fragmentLcLayout, linearAl, radioButtonAl0, radioButtonAl1,
          radioButtonAl2, radioGroupAl, scrollAl, tableLayoutAl1, tableLayoutAl2, tableRowAl11,
          tableRowAl12, tableRowAl21, textView, textView6, textViewAl11, textViewAl11M,
          textViewAl12, textViewAl12M, textViewAl21, textViewAl21M);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.zalvonix.coil27:id/textView_al2_1_m", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null. The caller gets either a binding with all required views
    // set or this exception naming the first missing one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
