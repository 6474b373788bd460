/*
 * Gives typed, final access to the views of the fragment_one_layer_coil_p_rev layout, so callers
 * read fields instead of searching the tree each time. Either inflate overload builds the view
 * tree from that layout, optionally adds it to a parent, and passes the root to bind. bind can
 * also be called directly on a root that was inflated elsewhere. bind looks up 31 child views by
 * resource ID in a fixed order and passes them to the private constructor only if all are present;
 * otherwise it throws, naming the first ID that was not found. Once built, the references never
 * change, and the root must be a FrameLayout.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
 * Implements ViewBinding so code holding any binding can reach the inflated tree through getRoot.
 * Each public field refers to a child view inside that same tree.
 */
public final class FragmentOneLayerCoilPRevBinding implements ViewBinding {
  /**
   * The FrameLayout that bind received; it is private, so the root is reached only through
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names drop the ID's underscores and camel-case the rest, so this field holds the view
   * with ID button1_, and the trailing underscore disappears.
   */
  @NonNull
  public final Button button1;

  @NonNull
  public final CheckBox checkBoxIsInsulated;

  @NonNull
  public final EditText editText1D;

  /**
   * IDs editText_1_D_ and editText_1_d_ differ only in case and both camel-case to editText1D.
   * editText1D holds the uppercase one and this field holds editText_1_d_, so swapping the two
   * would read the other input.
   */
  @NonNull
  public final EditText editText1D1;

  @NonNull
  public final EditText editText1F;

  @NonNull
  public final EditText editText1K;

  @NonNull
  public final EditText editText1N;

  @NonNull
  public final EditText editText1P;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner1Material;

  @NonNull
  public final TableLayout tableLayout1;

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
  public final TextView textView1DM;

  /**
   * The same case clash as the edit texts: textView1DM holds textView_1_D_m_, and this field holds
   * textView_1_d_m_.
   */
  @NonNull
  public final TextView textView1DM1;

  @NonNull
  public final TextView textView1FM;

  @NonNull
  public final TextView textView1KM;

  @NonNull
  public final TextView textView1NM;

  @NonNull
  public final TextView textView1PM;

  private FragmentOneLayerCoilPRevBinding(@NonNull FrameLayout rootView, @NonNull Button button1,
      @NonNull CheckBox checkBoxIsInsulated, @NonNull EditText editText1D,
      @NonNull EditText editText1D1, @NonNull EditText editText1F, @NonNull EditText editText1K,
      @NonNull EditText editText1N, @NonNull EditText editText1P, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinner1Material,
      @NonNull TableLayout tableLayout1, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TextView textView0, @NonNull TextView textView1002,
      @NonNull TextView textView1003, @NonNull TextView textView1004,
      @NonNull TextView textView1005, @NonNull TextView textView1006,
      @NonNull TextView textView1007, @NonNull TextView textView1DM, @NonNull TextView textView1DM1,
      @NonNull TextView textView1FM, @NonNull TextView textView1KM, @NonNull TextView textView1NM,
      @NonNull TextView textView1PM) {
    this.rootView = rootView;
    this.button1 = button1;
    this.checkBoxIsInsulated = checkBoxIsInsulated;
    this.editText1D = editText1D;
    this.editText1D1 = editText1D1;
    this.editText1F = editText1F;
    this.editText1K = editText1K;
    this.editText1N = editText1N;
    this.editText1P = editText1P;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.spinner1Material = spinner1Material;
    this.tableLayout1 = tableLayout1;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView0 = textView0;
    this.textView1002 = textView1002;
    this.textView1003 = textView1003;
    this.textView1004 = textView1004;
    this.textView1005 = textView1005;
    this.textView1006 = textView1006;
    this.textView1007 = textView1007;
    this.textView1DM = textView1DM;
    this.textView1DM1 = textView1DM1;
    this.textView1FM = textView1FM;
    this.textView1KM = textView1KM;
    this.textView1NM = textView1NM;
    this.textView1PM = textView1PM;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, typed as FrameLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a container and is left
   * detached.
   */
  @NonNull
  public static FragmentOneLayerCoilPRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneLayerCoilPRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, but it still gets the parent so the root's layout
    // params can be built from it; attaching happens through addView below. When attachToParent is
    // true, parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_layer_coil_p_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree also goes through bind, so a layout that lacks a required ID fails
    // here rather than at a later field access.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout whose descendants carry every ID below. Any other root class
   * passes all the lookups and then fails with a ClassCastException at the cast in the return.
   */
  @NonNull
  public static FragmentOneLayerCoilPRevBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that came back
    // null. The lookup order decides which ID is named when several are absent: if both button1_
    // and imageView8 are missing, button1_ is reported.
    missingId: {
      id = R.id.button1_;
      // findChildViewById searches rootView's descendants for the ID and yields null when none
      // matches. A match of a different view class makes this typed assignment throw
      // ClassCastException instead.
      Button button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.checkBox_isInsulated_;
      CheckBox checkBoxIsInsulated = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxIsInsulated == null) {
        break missingId;
      }

      id = R.id.editText_1_D_;
      EditText editText1D = ViewBindings.findChildViewById(rootView, id);
      if (editText1D == null) {
        break missingId;
      }

      id = R.id.editText_1_d_;
      EditText editText1D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText1D1 == null) {
        break missingId;
      }

      id = R.id.editText_1_f_;
      EditText editText1F = ViewBindings.findChildViewById(rootView, id);
      if (editText1F == null) {
        break missingId;
      }

      id = R.id.editText_1_k_;
      EditText editText1K = ViewBindings.findChildViewById(rootView, id);
      if (editText1K == null) {
        break missingId;
      }

      id = R.id.editText_1_N_;
      EditText editText1N = ViewBindings.findChildViewById(rootView, id);
      if (editText1N == null) {
        break missingId;
      }

      id = R.id.editText_1_p_;
      EditText editText1P = ViewBindings.findChildViewById(rootView, id);
      if (editText1P == null) {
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

      id = R.id.spinner_1_material_;
      Spinner spinner1Material = ViewBindings.findChildViewById(rootView, id);
      if (spinner1Material == null) {
        break missingId;
      }

      id = R.id.tableLayout_1_;
      TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout1 == null) {
        break missingId;
      }

      // Table rows are checked like every other child, so a missing row ID fails the whole bind
      // even if nothing reads that row.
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

      id = R.id.textView_1_D_m_;
      TextView textView1DM = ViewBindings.findChildViewById(rootView, id);
      if (textView1DM == null) {
        break missingId;
      }

      id = R.id.textView_1_d_m_;
      TextView textView1DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1DM1 == null) {
        break missingId;
      }

      id = R.id.textView_1_f_m_;
      TextView textView1FM = ViewBindings.findChildViewById(rootView, id);
      if (textView1FM == null) {
        break missingId;
      }

      id = R.id.textView_1_k_m_;
      TextView textView1KM = ViewBindings.findChildViewById(rootView, id);
      if (textView1KM == null) {
        break missingId;
      }

      id = R.id.textView_1_N_m_;
      TextView textView1NM = ViewBindings.findChildViewById(rootView, id);
      if (textView1NM == null) {
        break missingId;
      }

      id = R.id.textView_1_p_m_;
      TextView textView1PM = ViewBindings.findChildViewById(rootView, id);
      if (textView1PM == null) {
        break missingId;
      }

      // Reached only when all 31 lookups returned non-null; this cast is the only check on the
      // root's type.
      return new FragmentOneLayerCoilPRevBinding((FrameLayout) rootView, button1,
          checkBoxIsInsulated, editText1D, editText1D1, editText1F, editText1K, editText1N,
          editText1P, imageView8, linearLayout, spinner1Material, tableLayout1, tableRow1, tableRow2,
          tableRow3, tableRow4, tableRow5, tableRow6, textView0, textView1002, textView1003,
          textView1004, textView1005, textView1006, textView1007, textView1DM, textView1DM1,
          textView1FM, textView1KM, textView1NM, textView1PM);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing button1_ gives the
    // message "Missing required view with ID: com.zalvonix.coil27:id/button1_".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a view therefore fails when bind runs. getResourceName itself throws
    // Resources.NotFoundException if id is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
