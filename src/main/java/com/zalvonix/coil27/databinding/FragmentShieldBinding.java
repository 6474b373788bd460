/*
 * Wraps the inflated R.layout.fragment_shield view tree in an object whose public final fields
 * point to its buttons, text inputs, radio controls, table rows and labels, so callers reach them
 * without repeated lookups. Control runs inflate → bind → private constructor: inflate builds the
 * tree, bind finds each required view by id, and the constructor stores them. If any id lookup
 * fails, bind throws a NullPointerException naming the first missing id, and no binding is
 * created. The object holds no state beyond these view references, which are set once and never
 * change.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * Every field below is assigned exactly once, in the private constructor. Each field is non-null
 * because bind only calls that constructor after all its lookups succeed.
 */
public final class FragmentShieldBinding implements ViewBinding {
  /**
   * The top view handed to bind, cast to FrameLayout. It is the only non-public view reference and
   * is exposed through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonShield;

  @NonNull
  public final EditText editTextShieldD;

  @NonNull
  public final EditText editTextShieldDs;

  @NonNull
  public final EditText editTextShieldHs;

  @NonNull
  public final EditText editTextShieldInd;

  @NonNull
  public final EditText editTextShieldL;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final RadioButton radioButtonShieldBox;

  @NonNull
  public final RadioButton radioButtonShieldCylinder;

  @NonNull
  public final RadioGroup radioGroupShield;

  @NonNull
  public final TextView shieldRadioHeader;

  @NonNull
  public final TableLayout tableLayoutShield;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TextView textView2221;

  @NonNull
  public final TextView textView2222;

  @NonNull
  public final TextView textView2223;

  @NonNull
  public final TextView textView2225;

  @NonNull
  public final TextView textView2226;

  @NonNull
  public final TextView textViewShieldDM;

  @NonNull
  public final TextView textViewShieldDsM;

  @NonNull
  public final TextView textViewShieldHsM;

  @NonNull
  public final TextView textViewShieldIndM;

  @NonNull
  public final TextView textViewShieldLM;

  /**
   * Private so that bind is the only way to get an instance, which keeps the non-null guarantee on
   * every field.
   */
  private FragmentShieldBinding(@NonNull FrameLayout rootView, @NonNull Button buttonShield,
      @NonNull EditText editTextShieldD, @NonNull EditText editTextShieldDs,
      @NonNull EditText editTextShieldHs, @NonNull EditText editTextShieldInd,
      @NonNull EditText editTextShieldL, @NonNull ImageView imageView12,
      @NonNull RadioButton radioButtonShieldBox, @NonNull RadioButton radioButtonShieldCylinder,
      @NonNull RadioGroup radioGroupShield, @NonNull TextView shieldRadioHeader,
      @NonNull TableLayout tableLayoutShield, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow5,
      @NonNull TextView textView2221, @NonNull TextView textView2222, @NonNull TextView textView2223,
      @NonNull TextView textView2225, @NonNull TextView textView2226,
      @NonNull TextView textViewShieldDM, @NonNull TextView textViewShieldDsM,
      @NonNull TextView textViewShieldHsM, @NonNull TextView textViewShieldIndM,
      @NonNull TextView textViewShieldLM) {
    this.rootView = rootView;
    this.buttonShield = buttonShield;
    this.editTextShieldD = editTextShieldD;
    this.editTextShieldDs = editTextShieldDs;
    this.editTextShieldHs = editTextShieldHs;
    this.editTextShieldInd = editTextShieldInd;
    this.editTextShieldL = editTextShieldL;
    this.imageView12 = imageView12;
    this.radioButtonShieldBox = radioButtonShieldBox;
    this.radioButtonShieldCylinder = radioButtonShieldCylinder;
    this.radioGroupShield = radioGroupShield;
    this.shieldRadioHeader = shieldRadioHeader;
    this.tableLayoutShield = tableLayoutShield;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow5 = tableRow5;
    this.textView2221 = textView2221;
    this.textView2222 = textView2222;
    this.textView2223 = textView2223;
    this.textView2225 = textView2225;
    this.textView2226 = textView2226;
    this.textViewShieldDM = textViewShieldDM;
    this.textViewShieldDsM = textViewShieldDsM;
    this.textViewShieldHsM = textViewShieldHsM;
    this.textViewShieldIndM = textViewShieldIndM;
    this.textViewShieldLM = textViewShieldLM;
  }

  /**
   * Returns the same object bind received, so a caller can hand it to the framework as the content
   * view while still using the typed fields.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the layout is built standalone with nothing attached. With
   * no parent, LayoutInflater does not create layout params from the root element's layout_
   * attributes.
   */
  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, lets LayoutInflater build layout params for the root from the layout's
   * attributes. attachToParent decides whether the new tree is added to it.
   */
  @NonNull
  public static FragmentShieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so that inflate returns the layout's own root rather than
    // parent. bind needs that root, and the cast to FrameLayout in bind would fail on the parent.
    View root = inflater.inflate(R.layout.fragment_shield, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent with true throws NullPointerException
      // here, before any binding is made.
      parent.addView(root);
    }
    // Binding happens after attaching, so a missing view throws only after the tree is already in
    // parent.
    return bind(root);
  }

  /**
   * Searches rootView's own subtree for each id in declaration order and stops at the first miss.
   * rootView must be a FrameLayout; otherwise the cast at construction throws ClassCastException,
   * but only after every lookup has succeeded.
   */
  @NonNull
  public static FragmentShieldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that was just
      // searched for.
      id = R.id.button_shield;
      // The generic return type is inferred from the variable, so a view with this id but a
      // different class throws ClassCastException here instead of returning null.
      Button buttonShield = ViewBindings.findChildViewById(rootView, id);
      if (buttonShield == null) {
        break missingId;
      }

      id = R.id.editText_shield_D;
      EditText editTextShieldD = ViewBindings.findChildViewById(rootView, id);
      if (editTextShieldD == null) {
        break missingId;
      }

      id = R.id.editText_shield_Ds;
      EditText editTextShieldDs = ViewBindings.findChildViewById(rootView, id);
      if (editTextShieldDs == null) {
        break missingId;
      }

      // Example of early exit: if editText_shield_Hs is absent, id keeps that value, the lookups
      // for ind, l and all later views never run, and the message names editText_shield_Hs.
      id = R.id.editText_shield_Hs;
      EditText editTextShieldHs = ViewBindings.findChildViewById(rootView, id);
      if (editTextShieldHs == null) {
        break missingId;
      }

      id = R.id.editText_shield_ind;
      EditText editTextShieldInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextShieldInd == null) {
        break missingId;
      }

      id = R.id.editText_shield_l;
      EditText editTextShieldL = ViewBindings.findChildViewById(rootView, id);
      if (editTextShieldL == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.radioButton_shield_box;
      RadioButton radioButtonShieldBox = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShieldBox == null) {
        break missingId;
      }

      id = R.id.radioButton_shield_cylinder;
      RadioButton radioButtonShieldCylinder = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonShieldCylinder == null) {
        break missingId;
      }

      id = R.id.radioGroup_shield;
      RadioGroup radioGroupShield = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupShield == null) {
        break missingId;
      }

      id = R.id.shield_radio_header;
      TextView shieldRadioHeader = ViewBindings.findChildViewById(rootView, id);
      if (shieldRadioHeader == null) {
        break missingId;
      }

      id = R.id.tableLayout_shield;
      TableLayout tableLayoutShield = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutShield == null) {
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

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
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

      id = R.id.textView2223;
      TextView textView2223 = ViewBindings.findChildViewById(rootView, id);
      if (textView2223 == null) {
        break missingId;
      }

      id = R.id.textView2225;
      TextView textView2225 = ViewBindings.findChildViewById(rootView, id);
      if (textView2225 == null) {
        break missingId;
      }

      id = R.id.textView2226;
      TextView textView2226 = ViewBindings.findChildViewById(rootView, id);
      if (textView2226 == null) {
        break missingId;
      }

      id = R.id.textView_shield_D_m;
      TextView textViewShieldDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewShieldDM == null) {
        break missingId;
      }

      id = R.id.textView_shield_Ds_m;
      TextView textViewShieldDsM = ViewBindings.findChildViewById(rootView, id);
      if (textViewShieldDsM == null) {
        break missingId;
      }

      id = R.id.textView_shield_Hs_m;
      TextView textViewShieldHsM = ViewBindings.findChildViewById(rootView, id);
      if (textViewShieldHsM == null) {
        break missingId;
      }

      id = R.id.textView_shield_ind_m;
      TextView textViewShieldIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewShieldIndM == null) {
        break missingId;
      }

      id = R.id.textView_shield_l_m;
      TextView textViewShieldLM = ViewBindings.findChildViewById(rootView, id);
      if (textViewShieldLM == null) {
        break missingId;
      }

      // Reached only when all 26 lookups returned non-null, so the constructor never receives a
      // null view.
      return new FragmentShieldBinding((FrameLayout) rootView, buttonShield, editTextShieldD,
          editTextShieldDs, editTextShieldHs, editTextShieldInd, editTextShieldL, imageView12,
          radioButtonShieldBox, radioButtonShieldCylinder, radioGroupShield, shieldRadioHeader,
          tableLayoutShield, tableRow1, tableRow2, tableRow3, tableRow5, textView2221, textView2222,
          textView2223, textView2225, textView2226, textViewShieldDM, textViewShieldDsM,
          textViewShieldHsM, textViewShieldIndM, textViewShieldLM);
    }
    // Runs only after a break from the block. getResourceName yields the full package:type/entry
    // name for the failing id, for example ending in id/button_shield, and throws
    // Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the failure type for every missing view, so callers catching it
    // cannot tell which view was absent except from the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
