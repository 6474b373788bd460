/*
 * Binds the views of the fragment_tor_rf layout to typed final fields so callers reach them
 * without their own id lookups. A caller gets an instance in one of two ways: from an inflate
 * method, which inflates the layout and hands its root to bind, or by passing an already inflated
 * root to bind directly. bind looks up each listed id under that root in a fixed order. It then
 * either builds a binding holding every view or throws an exception naming the first id it could
 * not find. The private constructor only stores what bind found, and getRoot returns the
 * FrameLayout at the top of the tree.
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

public final class FragmentTorRfBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot; bind casts the view it
   * receives to FrameLayout, so the layout's top view must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field here, this is set once by the constructor from bind's lookup of the
   * matching id, here button_rf. It is never null on a constructed binding.
   */
  @NonNull
  public final Button buttonRf;

  /**
   * Declared as plain View, so bind accepts a view of any type under id divider1; the same holds
   * for divider2.
   */
  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  /**
   * The nine EditText fields map one to one to ids of the form editText_rf_... and
   * editText_rfm_...; the id's case is kept, so editTextRfN comes from editText_rf_N.
   */
  @NonNull
  public final EditText editTextRfDimC;

  @NonNull
  public final EditText editTextRfDimH;

  @NonNull
  public final EditText editTextRfDimId;

  @NonNull
  public final EditText editTextRfDimOd;

  @NonNull
  public final EditText editTextRfDw;

  @NonNull
  public final EditText editTextRfFreq;

  @NonNull
  public final EditText editTextRfN;

  @NonNull
  public final EditText editTextRfmMu1;

  @NonNull
  public final EditText editTextRfmMu2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Both spinners are looked up after the two LinearLayouts and before the TableLayouts. Their
   * place in bind only decides which id an error names, since every lookup must succeed.
   */
  @NonNull
  public final Spinner spinnerRfDim;

  @NonNull
  public final Spinner spinnerRfMaterial;

  /**
   * Container views are bound like any other id, so removing one of these three tables from the
   * layout makes bind fail even if no caller reads the field.
   */
  @NonNull
  public final TableLayout tableLayoutRf;

  @NonNull
  public final TableLayout tableLayoutRfDim;

  @NonNull
  public final TableLayout tableLayoutRfMaterial;

  /**
   * Nine TableRow fields, each mirroring one id from tableRow1 to tableRow_rfm1; like the tables,
   * each is required by bind.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRowRf0;

  @NonNull
  public final TableRow tableRowRf1;

  @NonNull
  public final TableRow tableRowRf2;

  @NonNull
  public final TableRow tableRowRfm0;

  @NonNull
  public final TableRow tableRowRfm1;

  @NonNull
  public final TextView textView0;

  /**
   * Bound to id textView_0, not textView0; the trailing 1 in the field name keeps it distinct from
   * textView0 above.
   */
  @NonNull
  public final TextView textView01;

  @NonNull
  public final TextView textView2001;

  @NonNull
  public final TextView textView2002;

  /**
   * Bound to id textView_2002, while textView2002 above uses id textView2002; the same split holds
   * for textView2003 and textView20031.
   */
  @NonNull
  public final TextView textView20021;

  @NonNull
  public final TextView textView2003;

  @NonNull
  public final TextView textView20031;

  /**
   * Bound to textView_2005 although the field name has no underscore; the same holds for
   * textView2007, textView3001 and textView3002.
   */
  @NonNull
  public final TextView textView2005;

  @NonNull
  public final TextView textView2007;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textView3002;

  /**
   * The nine fields ending in M come from ids ending in _m and pair by name with the EditText
   * fields above, for example textViewRfFreqM from textView_rf_freq_m.
   */
  @NonNull
  public final TextView textViewRfDimCM;

  @NonNull
  public final TextView textViewRfDimHM;

  @NonNull
  public final TextView textViewRfDimIdM;

  @NonNull
  public final TextView textViewRfDimOdM;

  @NonNull
  public final TextView textViewRfDwM;

  @NonNull
  public final TextView textViewRfFreqM;

  @NonNull
  public final TextView textViewRfNM;

  @NonNull
  public final TextView textViewRfmMu1M;

  @NonNull
  public final TextView textViewRfmMu2M;

  /**
   * Private, so bind is the only way to build a binding. Several parameters share a type, so
   * swapping two EditText or TextView arguments still compiles and silently binds the wrong view.
   */
  private FragmentTorRfBinding(@NonNull FrameLayout rootView, @NonNull Button buttonRf,
      @NonNull View divider1, @NonNull View divider2, @NonNull EditText editTextRfDimC,
      @NonNull EditText editTextRfDimH, @NonNull EditText editTextRfDimId,
      @NonNull EditText editTextRfDimOd, @NonNull EditText editTextRfDw,
      @NonNull EditText editTextRfFreq, @NonNull EditText editTextRfN,
      @NonNull EditText editTextRfmMu1, @NonNull EditText editTextRfmMu2,
      @NonNull ImageView imageView2, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull Spinner spinnerRfDim,
      @NonNull Spinner spinnerRfMaterial, @NonNull TableLayout tableLayoutRf,
      @NonNull TableLayout tableLayoutRfDim, @NonNull TableLayout tableLayoutRfMaterial,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRowRf0, @NonNull TableRow tableRowRf1,
      @NonNull TableRow tableRowRf2, @NonNull TableRow tableRowRfm0, @NonNull TableRow tableRowRfm1,
      @NonNull TextView textView0, @NonNull TextView textView01, @NonNull TextView textView2001,
      @NonNull TextView textView2002, @NonNull TextView textView20021,
      @NonNull TextView textView2003, @NonNull TextView textView20031, @NonNull TextView textView2005,
      @NonNull TextView textView2007, @NonNull TextView textView3001, @NonNull TextView textView3002,
      @NonNull TextView textViewRfDimCM, @NonNull TextView textViewRfDimHM,
      @NonNull TextView textViewRfDimIdM, @NonNull TextView textViewRfDimOdM,
      @NonNull TextView textViewRfDwM, @NonNull TextView textViewRfFreqM,
      @NonNull TextView textViewRfNM, @NonNull TextView textViewRfmMu1M,
      @NonNull TextView textViewRfmMu2M) {
    // These lines only store values and make no checks. The non-null guarantee on each field rests
    // on bind having found every view first.
    this.rootView = rootView;
    this.buttonRf = buttonRf;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.editTextRfDimC = editTextRfDimC;
    this.editTextRfDimH = editTextRfDimH;
    this.editTextRfDimId = editTextRfDimId;
    this.editTextRfDimOd = editTextRfDimOd;
    this.editTextRfDw = editTextRfDw;
    this.editTextRfFreq = editTextRfFreq;
    this.editTextRfN = editTextRfN;
    this.editTextRfmMu1 = editTextRfmMu1;
    this.editTextRfmMu2 = editTextRfmMu2;
    this.imageView2 = imageView2;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.spinnerRfDim = spinnerRfDim;
    this.spinnerRfMaterial = spinnerRfMaterial;
    this.tableLayoutRf = tableLayoutRf;
    this.tableLayoutRfDim = tableLayoutRfDim;
    this.tableLayoutRfMaterial = tableLayoutRfMaterial;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow4 = tableRow4;
    this.tableRow6 = tableRow6;
    this.tableRowRf0 = tableRowRf0;
    this.tableRowRf1 = tableRowRf1;
    this.tableRowRf2 = tableRowRf2;
    this.tableRowRfm0 = tableRowRfm0;
    this.tableRowRfm1 = tableRowRfm1;
    this.textView0 = textView0;
    this.textView01 = textView01;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView20021 = textView20021;
    this.textView2003 = textView2003;
    this.textView20031 = textView20031;
    this.textView2005 = textView2005;
    this.textView2007 = textView2007;
    this.textView3001 = textView3001;
    this.textView3002 = textView3002;
    this.textViewRfDimCM = textViewRfDimCM;
    this.textViewRfDimHM = textViewRfDimHM;
    this.textViewRfDimIdM = textViewRfDimIdM;
    this.textViewRfDimOdM = textViewRfDimOdM;
    this.textViewRfDwM = textViewRfDwM;
    this.textViewRfFreqM = textViewRfFreqM;
    this.textViewRfNM = textViewRfNM;
    this.textViewRfmMu1M = textViewRfmMu1M;
    this.textViewRfmMu2M = textViewRfmMu2M;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout reference that bind was given, on every call.
    return rootView;
  }

  @NonNull
  public static FragmentTorRfBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes get no LayoutParams from a parent, and
    // the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTorRfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater so the root's LayoutParams are built for it. attachToRoot
    // stays false and attaching is done by addView below, so inflate returns the layout's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.fragment_tor_rf, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end in bind, so an inflated layout lacking any listed id fails here
    // rather than when a field is first used.
    return bind(root);
  }

  /**
   * Stores each id in the local id before its lookup, so a break carries the failing view's id out
   * of the labelled block. The return inside the block is reached only when every lookup
   * succeeded.
   */
  @NonNull
  public static FragmentTorRfBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // findChildViewById searches rootView's descendants for the id and returns the view typed as
      // the declared local. A view found under the right id but of another type throws
      // ClassCastException here instead of reaching the break.
      id = R.id.button_rf;
      Button buttonRf = ViewBindings.findChildViewById(rootView, id);
      if (buttonRf == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      // Example: if button_rf and divider1 are found but divider2 is not, id still holds
      // R.id.divider2 at the break. The thrown message then ends with that id's resource name, of
      // the form package:id/divider2.
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.editText_rf_dim_c;
      EditText editTextRfDimC = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfDimC == null) {
        break missingId;
      }

      id = R.id.editText_rf_dim_h;
      EditText editTextRfDimH = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfDimH == null) {
        break missingId;
      }

      id = R.id.editText_rf_dim_id;
      EditText editTextRfDimId = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfDimId == null) {
        break missingId;
      }

      id = R.id.editText_rf_dim_od;
      EditText editTextRfDimOd = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfDimOd == null) {
        break missingId;
      }

      id = R.id.editText_rf_dw;
      EditText editTextRfDw = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfDw == null) {
        break missingId;
      }

      id = R.id.editText_rf_freq;
      EditText editTextRfFreq = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfFreq == null) {
        break missingId;
      }

      id = R.id.editText_rf_N;
      EditText editTextRfN = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfN == null) {
        break missingId;
      }

      id = R.id.editText_rfm_mu1;
      EditText editTextRfmMu1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfmMu1 == null) {
        break missingId;
      }

      id = R.id.editText_rfm_mu2;
      EditText editTextRfmMu2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextRfmMu2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.spinner_rf_dim;
      Spinner spinnerRfDim = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRfDim == null) {
        break missingId;
      }

      id = R.id.spinner_rf_material;
      Spinner spinnerRfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (spinnerRfMaterial == null) {
        break missingId;
      }

      id = R.id.tableLayout_rf;
      TableLayout tableLayoutRf = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutRf == null) {
        break missingId;
      }

      id = R.id.tableLayout_rf_dim;
      TableLayout tableLayoutRfDim = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutRfDim == null) {
        break missingId;
      }

      id = R.id.tableLayout_rf_material;
      TableLayout tableLayoutRfMaterial = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutRfMaterial == null) {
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

      id = R.id.tableRow4;
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4 == null) {
        break missingId;
      }

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      id = R.id.tableRow_rf0;
      TableRow tableRowRf0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRf0 == null) {
        break missingId;
      }

      id = R.id.tableRow_rf1;
      TableRow tableRowRf1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRf1 == null) {
        break missingId;
      }

      id = R.id.tableRow_rf2;
      TableRow tableRowRf2 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRf2 == null) {
        break missingId;
      }

      id = R.id.tableRow_rfm0;
      TableRow tableRowRfm0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRfm0 == null) {
        break missingId;
      }

      id = R.id.tableRow_rfm1;
      TableRow tableRowRfm1 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowRfm1 == null) {
        break missingId;
      }

      // textView0 and textView_0 are separate lookups; deleting either id from the layout makes
      // bind fail even if the other remains.
      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView_0;
      TextView textView01 = ViewBindings.findChildViewById(rootView, id);
      if (textView01 == null) {
        break missingId;
      }

      id = R.id.textView2001;
      TextView textView2001 = ViewBindings.findChildViewById(rootView, id);
      if (textView2001 == null) {
        break missingId;
      }

      id = R.id.textView2002;
      TextView textView2002 = ViewBindings.findChildViewById(rootView, id);
      if (textView2002 == null) {
        break missingId;
      }

      id = R.id.textView_2002;
      TextView textView20021 = ViewBindings.findChildViewById(rootView, id);
      if (textView20021 == null) {
        break missingId;
      }

      id = R.id.textView2003;
      TextView textView2003 = ViewBindings.findChildViewById(rootView, id);
      if (textView2003 == null) {
        break missingId;
      }

      id = R.id.textView_2003;
      TextView textView20031 = ViewBindings.findChildViewById(rootView, id);
      if (textView20031 == null) {
        break missingId;
      }

      id = R.id.textView_2005;
      TextView textView2005 = ViewBindings.findChildViewById(rootView, id);
      if (textView2005 == null) {
        break missingId;
      }

      id = R.id.textView_2007;
      TextView textView2007 = ViewBindings.findChildViewById(rootView, id);
      if (textView2007 == null) {
        break missingId;
      }

      id = R.id.textView_3001;
      TextView textView3001 = ViewBindings.findChildViewById(rootView, id);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView_3002;
      TextView textView3002 = ViewBindings.findChildViewById(rootView, id);
      if (textView3002 == null) {
        break missingId;
      }

      id = R.id.textView_rf_dim_c_m;
      TextView textViewRfDimCM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfDimCM == null) {
        break missingId;
      }

      id = R.id.textView_rf_dim_h_m;
      TextView textViewRfDimHM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfDimHM == null) {
        break missingId;
      }

      id = R.id.textView_rf_dim_id_m;
      TextView textViewRfDimIdM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfDimIdM == null) {
        break missingId;
      }

      id = R.id.textView_rf_dim_od_m;
      TextView textViewRfDimOdM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfDimOdM == null) {
        break missingId;
      }

      id = R.id.textView_rf_dw_m;
      TextView textViewRfDwM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfDwM == null) {
        break missingId;
      }

      id = R.id.textView_rf_freq_m;
      TextView textViewRfFreqM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfFreqM == null) {
        break missingId;
      }

      id = R.id.textView_rf_N_m;
      TextView textViewRfNM = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfNM == null) {
        break missingId;
      }

      id = R.id.textView_rfm_mu1_m;
      TextView textViewRfmMu1M = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfmMu1M == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local holds a non-null view for the constructor call
      // below.
      id = R.id.textView_rfm_mu2_m;
      TextView textViewRfmMu2M = ViewBindings.findChildViewById(rootView, id);
      if (textViewRfmMu2M == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The arguments must follow the constructor's
      // parameter order, and the cast of rootView runs last, so a root that is not a FrameLayout
      // fails only after all lookups have passed.
      return new FragmentTorRfBinding((FrameLayout) rootView, buttonRf, divider1, divider2,
          editTextRfDimC, editTextRfDimH, editTextRfDimId, editTextRfDimOd, editTextRfDw,
          editTextRfFreq, editTextRfN, editTextRfmMu1, editTextRfmMu2, imageView2, linearLayout,
          linearLayout2, spinnerRfDim, spinnerRfMaterial, tableLayoutRf, tableLayoutRfDim,
          tableLayoutRfMaterial, tableRow1, tableRow2, tableRow4, tableRow6, tableRowRf0,
          tableRowRf1, tableRowRf2, tableRowRfm0, tableRowRfm1, textView0, textView01, textView2001,
          textView2002, textView20021, textView2003, textView20031, textView2005, textView2007,
          textView3001, textView3002, textViewRfDimCM, textViewRfDimHM, textViewRfDimIdM,
          textViewRfDimOdM, textViewRfDwM, textViewRfFreqM, textViewRfNM, textViewRfmMu1M,
          textViewRfmMu2M);
    }
    // Runs only after a break; getResourceName turns the stored numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface here as one NullPointerException at bind time, naming the first id
    // that failed, rather than as a null field read later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
