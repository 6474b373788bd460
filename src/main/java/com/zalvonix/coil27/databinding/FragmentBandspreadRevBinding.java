/*
 * Binds the views of the fragment_bandspread_rev layout to typed fields so that callers reach them
 * without repeated lookups. A caller either inflates the layout through one of the two inflate
 * methods or hands an already inflated root to bind. bind looks up every required child by ID and
 * builds the object only when all of them are present. If any view is missing it throws instead.
 * Each field is final and set once in the private constructor, so the binding is fixed to one
 * inflated view tree.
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
 * Holds one reference per view with an ID in the layout, plus the root. It adds no behaviour
 * beyond lookup and construction.
 */
public final class FragmentBandspreadRevBinding implements ViewBinding {
  /**
   * The root of the layout, returned by getRoot. bind casts it to FrameLayout, so the layout's top
   * element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is never null once the object exists, because bind returns
   * only after all 27 lookups succeed.
   */
  @NonNull
  public final Button buttonBandspread;

  /**
   * The six EditText fields are the inputs held by this layout; reading and validating their text
   * is up to the caller.
   */
  @NonNull
  public final EditText editTextBandspreadCs;

  @NonNull
  public final EditText editTextBandspreadCvMax;

  @NonNull
  public final EditText editTextBandspreadCvMin;

  @NonNull
  public final EditText editTextBandspreadInd;

  @NonNull
  public final EditText editTextBandspreadPadCap;

  @NonNull
  public final EditText editTextBandspreadTrimCap;

  @NonNull
  public final ImageView imageView8;

  /**
   * The container for the rows below. Its ID is spelled tableLayout_banspread_, and the field
   * keeps that spelling.
   */
  @NonNull
  public final TableLayout tableLayoutBanspread;

  /**
   * The six TableRow fields each group one input with its labels; hiding a row hides its title,
   * input and the view ending in M together.
   */
  @NonNull
  public final TableRow tableRowBandspreadInd;

  @NonNull
  public final TableRow tableRowCs;

  @NonNull
  public final TableRow tableRowCvMax;

  @NonNull
  public final TableRow tableRowCvMin;

  @NonNull
  public final TableRow tableRowPadCap;

  @NonNull
  public final TableRow tableRowTrimCap;

  /**
   * The TextView fields ending in M sit beside the matching inputs; their text is set by the
   * layout or by the caller.
   */
  @NonNull
  public final TextView textViewBandspreadCsM;

  @NonNull
  public final TextView textViewBandspreadCvMaxM;

  @NonNull
  public final TextView textViewBandspreadCvMinM;

  @NonNull
  public final TextView textViewBandspreadIndM;

  @NonNull
  public final TextView textViewBandspreadIndTitle;

  @NonNull
  public final TextView textViewBandspreadPadCapM;

  @NonNull
  public final TextView textViewBandspreadTrimCapM;

  @NonNull
  public final TextView textViewCsTitle;

  @NonNull
  public final TextView textViewCvMaxTitle;

  @NonNull
  public final TextView textViewCvMinTitle;

  @NonNull
  public final TextView textViewbandspreadPadCapTitle;

  @NonNull
  public final TextView textViewbandspreadTrimCapTitle;

  /**
   * Private so that bind is the only way to build the object. It stores each reference as given,
   * without checks, and relies on bind having rejected nulls.
   */
  private FragmentBandspreadRevBinding(@NonNull FrameLayout rootView, @NonNull Button buttonBandspread,
      @NonNull EditText editTextBandspreadCs, @NonNull EditText editTextBandspreadCvMax,
      @NonNull EditText editTextBandspreadCvMin, @NonNull EditText editTextBandspreadInd,
      @NonNull EditText editTextBandspreadPadCap, @NonNull EditText editTextBandspreadTrimCap,
      @NonNull ImageView imageView8, @NonNull TableLayout tableLayoutBanspread,
      @NonNull TableRow tableRowBandspreadInd, @NonNull TableRow tableRowCs,
      @NonNull TableRow tableRowCvMax, @NonNull TableRow tableRowCvMin,
      @NonNull TableRow tableRowPadCap, @NonNull TableRow tableRowTrimCap,
      @NonNull TextView textViewBandspreadCsM, @NonNull TextView textViewBandspreadCvMaxM,
      @NonNull TextView textViewBandspreadCvMinM, @NonNull TextView textViewBandspreadIndM,
      @NonNull TextView textViewBandspreadIndTitle, @NonNull TextView textViewBandspreadPadCapM,
      @NonNull TextView textViewBandspreadTrimCapM, @NonNull TextView textViewCsTitle,
      @NonNull TextView textViewCvMaxTitle, @NonNull TextView textViewCvMinTitle,
      @NonNull TextView textViewbandspreadPadCapTitle,
      @NonNull TextView textViewbandspreadTrimCapTitle) {
    this.rootView = rootView;
    this.buttonBandspread = buttonBandspread;
    this.editTextBandspreadCs = editTextBandspreadCs;
    this.editTextBandspreadCvMax = editTextBandspreadCvMax;
    this.editTextBandspreadCvMin = editTextBandspreadCvMin;
    this.editTextBandspreadInd = editTextBandspreadInd;
    this.editTextBandspreadPadCap = editTextBandspreadPadCap;
    this.editTextBandspreadTrimCap = editTextBandspreadTrimCap;
    this.imageView8 = imageView8;
    this.tableLayoutBanspread = tableLayoutBanspread;
    this.tableRowBandspreadInd = tableRowBandspreadInd;
    this.tableRowCs = tableRowCs;
    this.tableRowCvMax = tableRowCvMax;
    this.tableRowCvMin = tableRowCvMin;
    this.tableRowPadCap = tableRowPadCap;
    this.tableRowTrimCap = tableRowTrimCap;
    this.textViewBandspreadCsM = textViewBandspreadCsM;
    this.textViewBandspreadCvMaxM = textViewBandspreadCvMaxM;
    this.textViewBandspreadCvMinM = textViewBandspreadCvMinM;
    this.textViewBandspreadIndM = textViewBandspreadIndM;
    this.textViewBandspreadIndTitle = textViewBandspreadIndTitle;
    this.textViewBandspreadPadCapM = textViewBandspreadPadCapM;
    this.textViewBandspreadTrimCapM = textViewBandspreadTrimCapM;
    this.textViewCsTitle = textViewCsTitle;
    this.textViewCvMaxTitle = textViewCvMaxTitle;
    this.textViewCvMinTitle = textViewCvMinTitle;
    this.textViewbandspreadPadCapTitle = textViewbandspreadPadCapTitle;
    this.textViewbandspreadTrimCapTitle = textViewbandspreadTrimCapTitle;
  }

  /**
   * Returns the same view that was passed to bind, typed as FrameLayout rather than View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static FragmentBandspreadRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView below fails with a
   * NullPointerException. A parent given with attachToParent false is still used by the inflater
   * to build the root's layout parameters.
   */
  @NonNull
  public static FragmentBandspreadRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted. LayoutInflater returns the parent instead of the
    // inflated view when it attaches, and bind needs the inflated root itself.
    View root = inflater.inflate(R.layout.fragment_bandspread_rev, parent, false);
    if (attachToParent) {
      // Attaches manually after inflation, so the root is added to the parent exactly once.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any inflated view tree of this layout, for example one created by a fragment's own
   * inflation. The lookups run in a fixed order, so when several views are missing, only the first
   * in this order is reported.
   */
  @NonNull
  public static FragmentBandspreadRevBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its ID to report it below.
    int id;
    // A labelled block lets every failed check jump straight past the return to the error report,
    // with id still holding the ID that failed.
    missingId: {
      // id is assigned before each lookup rather than after, so that a break always leaves the ID
      // of the view that was not found.
      id = R.id.button_bandspread_;
      Button buttonBandspread = ViewBindings.findChildViewById(rootView, id);
      if (buttonBandspread == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cs_;
      EditText editTextBandspreadCs = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCs == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cv_max_;
      EditText editTextBandspreadCvMax = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCvMax == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cv_min_;
      EditText editTextBandspreadCvMin = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCvMin == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_ind_;
      EditText editTextBandspreadInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadInd == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_pad_cap_;
      EditText editTextBandspreadPadCap = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadPadCap == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_trim_cap_;
      EditText editTextBandspreadTrimCap = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadTrimCap == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // Looks up the ID by its layout spelling; renaming it in the layout without changing this
      // line makes every bind fail here.
      id = R.id.tableLayout_banspread_;
      TableLayout tableLayoutBanspread = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutBanspread == null) {
        break missingId;
      }

      id = R.id.tableRow_bandspread_ind_;
      TableRow tableRowBandspreadInd = ViewBindings.findChildViewById(rootView, id);
      if (tableRowBandspreadInd == null) {
        break missingId;
      }

      id = R.id.tableRow_Cs_;
      TableRow tableRowCs = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCs == null) {
        break missingId;
      }

      id = R.id.tableRow_Cv_max_;
      TableRow tableRowCvMax = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCvMax == null) {
        break missingId;
      }

      id = R.id.tableRow_Cv_min_;
      TableRow tableRowCvMin = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCvMin == null) {
        break missingId;
      }

      id = R.id.tableRow_pad_cap_;
      TableRow tableRowPadCap = ViewBindings.findChildViewById(rootView, id);
      if (tableRowPadCap == null) {
        break missingId;
      }

      id = R.id.tableRow_trim_cap_;
      TableRow tableRowTrimCap = ViewBindings.findChildViewById(rootView, id);
      if (tableRowTrimCap == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cs_m_;
      TextView textViewBandspreadCsM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCsM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cv_max_m_;
      TextView textViewBandspreadCvMaxM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCvMaxM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cv_min_m_;
      TextView textViewBandspreadCvMinM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCvMinM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_ind_m_;
      TextView textViewBandspreadIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadIndM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_ind_title;
      TextView textViewBandspreadIndTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadIndTitle == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_pad_cap_m_;
      TextView textViewBandspreadPadCapM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadPadCapM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_trim_cap_m_;
      TextView textViewBandspreadTrimCapM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadTrimCapM == null) {
        break missingId;
      }

      id = R.id.textView_cs_title_;
      TextView textViewCsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCsTitle == null) {
        break missingId;
      }

      id = R.id.textView_cv_max_title_;
      TextView textViewCvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvMaxTitle == null) {
        break missingId;
      }

      id = R.id.textView_cv_min_title_;
      TextView textViewCvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvMinTitle == null) {
        break missingId;
      }

      id = R.id.textViewbandspread_pad_cap_title_;
      TextView textViewbandspreadPadCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewbandspreadPadCapTitle == null) {
        break missingId;
      }

      id = R.id.textViewbandspread_trim_cap_title_;
      TextView textViewbandspreadTrimCapTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewbandspreadTrimCapTitle == null) {
        break missingId;
      }

      // Reached only when all 27 lookups returned non-null. The arguments must follow the
      // constructor's parameter order. Two views of the same type swapped here would still compile
      // but bind the wrong fields. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new FragmentBandspreadRevBinding((FrameLayout) rootView, buttonBandspread,
          editTextBandspreadCs, editTextBandspreadCvMax, editTextBandspreadCvMin,
          editTextBandspreadInd, editTextBandspreadPadCap, editTextBandspreadTrimCap, imageView8,
          tableLayoutBanspread, tableRowBandspreadInd, tableRowCs, tableRowCvMax, tableRowCvMin,
          tableRowPadCap, tableRowTrimCap, textViewBandspreadCsM, textViewBandspreadCvMaxM,
          textViewBandspreadCvMinM, textViewBandspreadIndM, textViewBandspreadIndTitle,
          textViewBandspreadPadCapM, textViewBandspreadTrimCapM, textViewCsTitle,
          textViewCvMaxTitle, textViewCvMinTitle, textViewbandspreadPadCapTitle,
          textViewbandspreadTrimCapTitle);
    }
    // Converts the numeric ID into its full resource name, in the package:type/entry form, such as
    // com.zalvonix.coil27:id/imageView8. This makes the message point to the layout entry rather
    // than to a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time with an unchecked exception, so a layout that lacks a view is caught at
    // once instead of leaving a null field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
