/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes its parts as final fields, so
 * callers reach them without repeated lookups: a button, six text inputs, an image, two tables,
 * six table rows and fourteen text views. Callers either inflate the layout through one of the two
 * inflate overloads or pass an already inflated root to bind. Both routes end in bind, which finds
 * each required view under the root and hands them all to the private constructor. If any view is
 * absent, no binding is created and bind throws, naming the first missing ID in its lookup order.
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

public final class FragmentFerrPermBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, returned by getRoot. It is the same object stored in
   * layoutPerm, because bind fills both from one cast of the root view.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every view field is set once in the constructor. Since bind builds a binding only after each
   * lookup returns non-null, none of these fields is ever null.
   */
  @NonNull
  public final Button buttonFerrPerm;

  @NonNull
  public final EditText editTextFerrPermC;

  @NonNull
  public final EditText editTextFerrPermH;

  @NonNull
  public final EditText editTextFerrPermID;

  @NonNull
  public final EditText editTextFerrPermInd;

  @NonNull
  public final EditText editTextFerrPermN;

  @NonNull
  public final EditText editTextFerrPermOD;

  @NonNull
  public final ImageView imageView3;

  /**
   * Not a looked-up child: bind casts the root view itself into this field, so it always refers to
   * the same object as rootView.
   */
  @NonNull
  public final FrameLayout layoutPerm;

  @NonNull
  public final TableLayout tableLayoutFerrPerm1;

  @NonNull
  public final TableLayout tableLayoutFerrPerm2;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewData;

  @NonNull
  public final TextView textViewDimen;

  @NonNull
  public final TextView textViewFerrPermCM;

  @NonNull
  public final TextView textViewFerrPermHM;

  @NonNull
  public final TextView textViewFerrPermIDM;

  @NonNull
  public final TextView textViewFerrPermIndM;

  @NonNull
  public final TextView textViewFerrPermNM;

  @NonNull
  public final TextView textViewFerrPermODM;

  /**
   * Private, so bind is the only way to build an instance. The argument order must match the order
   * in which bind passes its locals. Many parameters share a type, so a swapped pair would still
   * compile but would bind the wrong views.
   */
  private FragmentFerrPermBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFerrPerm,
      @NonNull EditText editTextFerrPermC, @NonNull EditText editTextFerrPermH,
      @NonNull EditText editTextFerrPermID, @NonNull EditText editTextFerrPermInd,
      @NonNull EditText editTextFerrPermN, @NonNull EditText editTextFerrPermOD,
      @NonNull ImageView imageView3, @NonNull FrameLayout layoutPerm,
      @NonNull TableLayout tableLayoutFerrPerm1, @NonNull TableLayout tableLayoutFerrPerm2,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull TableRow tableRow5, @NonNull TableRow tableRow6,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
      @NonNull TextView textView3001, @NonNull TextView textView4, @NonNull TextView textView5,
      @NonNull TextView textViewData, @NonNull TextView textViewDimen,
      @NonNull TextView textViewFerrPermCM, @NonNull TextView textViewFerrPermHM,
      @NonNull TextView textViewFerrPermIDM, @NonNull TextView textViewFerrPermIndM,
      @NonNull TextView textViewFerrPermNM, @NonNull TextView textViewFerrPermODM) {
    this.rootView = rootView;
    this.buttonFerrPerm = buttonFerrPerm;
    this.editTextFerrPermC = editTextFerrPermC;
    this.editTextFerrPermH = editTextFerrPermH;
    this.editTextFerrPermID = editTextFerrPermID;
    this.editTextFerrPermInd = editTextFerrPermInd;
    this.editTextFerrPermN = editTextFerrPermN;
    this.editTextFerrPermOD = editTextFerrPermOD;
    this.imageView3 = imageView3;
    this.layoutPerm = layoutPerm;
    this.tableLayoutFerrPerm1 = tableLayoutFerrPerm1;
    this.tableLayoutFerrPerm2 = tableLayoutFerrPerm2;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView3001 = textView3001;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textViewData = textViewData;
    this.textViewDimen = textViewDimen;
    this.textViewFerrPermCM = textViewFerrPermCM;
    this.textViewFerrPermHM = textViewFerrPermHM;
    this.textViewFerrPermIDM = textViewFerrPermIDM;
    this.textViewFerrPermIndM = textViewFerrPermIndM;
    this.textViewFerrPermNM = textViewFerrPermNM;
    this.textViewFerrPermODM = textViewFerrPermODM;
  }

  /**
   * Returns the root FrameLayout, which is the same instance as layoutPerm.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the XML are not applied and the
   * view stays detached. The caller must add getRoot to a hierarchy itself.
   */
  @NonNull
  public static FragmentFerrPermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrPermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot as false even when attaching, so LayoutInflater returns the layout's own
    // root rather than parent. A non-null parent still supplies layout parameters for that root;
    // attaching is then done by hand below.
    View root = inflater.inflate(R.layout.fragment_ferr_perm, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout lacking any required ID fails exactly as a direct
    // bind call would.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated. The root must be a FrameLayout; if it is not, the
   * cast partway through the lookups throws ClassCastException instead of returning a binding.
   */
  @NonNull
  public static FragmentFerrPermBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Labelled block: any failed lookup breaks out past the return to the throw below, with id
    // still holding the ID that was not found. Lookups run in a fixed order, so if several views
    // are missing only the first is reported. For example, if both editText_ferr_perm_H and
    // tableRow4 are absent, the message names editText_ferr_perm_H.
    missingId: {
      id = R.id.button_ferr_perm;
      // A null result means no view under the root carries this ID. That one check covers every
      // lookup that follows the same pattern.
      Button buttonFerrPerm = ViewBindings.findChildViewById(rootView, id);
      if (buttonFerrPerm == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_C;
      EditText editTextFerrPermC = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermC == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_H;
      EditText editTextFerrPermH = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermH == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_ID;
      EditText editTextFerrPermID = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermID == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_ind;
      EditText editTextFerrPermInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermInd == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_N;
      EditText editTextFerrPermN = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermN == null) {
        break missingId;
      }

      id = R.id.editText_ferr_perm_OD;
      EditText editTextFerrPermOD = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrPermOD == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      // The root itself backs layoutPerm, so it is cast rather than searched for. This step
      // assigns no id, so a failure here surfaces as a ClassCastException rather than as the
      // missing-view message.
      FrameLayout layoutPerm = (FrameLayout) rootView;

      id = R.id.tableLayout_ferr_perm_1;
      TableLayout tableLayoutFerrPerm1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrPerm1 == null) {
        break missingId;
      }

      id = R.id.tableLayout_ferr_perm_2;
      TableLayout tableLayoutFerrPerm2 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrPerm2 == null) {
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

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView3001;
      TextView textView3001 = ViewBindings.findChildViewById(rootView, id);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView_data;
      TextView textViewData = ViewBindings.findChildViewById(rootView, id);
      if (textViewData == null) {
        break missingId;
      }

      id = R.id.textView_dimen;
      TextView textViewDimen = ViewBindings.findChildViewById(rootView, id);
      if (textViewDimen == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_C_m;
      TextView textViewFerrPermCM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermCM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_H_m;
      TextView textViewFerrPermHM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermHM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_ID_m;
      TextView textViewFerrPermIDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermIDM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_ind_m;
      TextView textViewFerrPermIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermIndM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_N_m;
      TextView textViewFerrPermNM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermNM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_perm_OD_m;
      TextView textViewFerrPermODM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrPermODM == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded. The root is passed twice: once as the binding's
      // root and once as layoutPerm.
      return new FragmentFerrPermBinding((FrameLayout) rootView, buttonFerrPerm, editTextFerrPermC,
          editTextFerrPermH, editTextFerrPermID, editTextFerrPermInd, editTextFerrPermN,
          editTextFerrPermOD, imageView3, layoutPerm, tableLayoutFerrPerm1, tableLayoutFerrPerm2,
          tableRow0, tableRow1, tableRow3, tableRow4, tableRow5, tableRow6, textView1, textView2,
          textView3, textView3001, textView4, textView5, textViewData, textViewDimen,
          textViewFerrPermCM, textViewFerrPermHM, textViewFerrPermIDM, textViewFerrPermIndM,
          textViewFerrPermNM, textViewFerrPermODM);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is signalled as a NullPointerException with the resource name appended. For
    // example, the message ends in id/textView_data if that view was the first one missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
