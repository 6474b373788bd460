/*
 * Holds typed references to the views of the fragment_bandspread_dir layout, so callers can read
 * inputs and set texts without repeated id lookups. Either inflate method loads the layout and
 * hands its root to bind. bind finds each required descendant by resource id in a fixed order and
 * passes them all to the private constructor. The first id that cannot be found ends binding with
 * a NullPointerException naming that id, so a returned instance always has every field set. The
 * root view must be a FrameLayout, since bind casts it before construction.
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
 * Every field is final and assigned once, and the only way to get an instance is through the
 * static inflate or bind methods. An instance keeps strong references to all its views for as long
 * as it is held.
 */
public final class FragmentBandspreadDirBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Field names follow the layout ids with underscores dropped and the next letter upper-cased, so
   * button_bandspread becomes buttonBandspread. Letters already in the id keep their case, which
   * is why textViewbandspread_f_high_title maps to textViewbandspreadFHighTitle.
   */
  @NonNull
  public final Button buttonBandspread;

  /**
   * The six EditText fields are the editable inputs found in bind. None is optional, so a layout
   * variant that lacks any of them fails to bind.
   */
  @NonNull
  public final EditText editTextBandspreadCs;

  @NonNull
  public final EditText editTextBandspreadCvMax;

  @NonNull
  public final EditText editTextBandspreadCvMin;

  @NonNull
  public final EditText editTextBandspreadFHigh;

  @NonNull
  public final EditText editTextBandspreadFLow;

  @NonNull
  public final EditText editTextBandspreadInd;

  /**
   * Required in bind like every other field, so removing its id from the layout makes binding
   * throw.
   */
  @NonNull
  public final ImageView imageView8;

  /**
   * Both the field and its id, tableLayout_banspread, are spelled banspread, so a text search for
   * bandspread will not find them.
   */
  @NonNull
  public final TableLayout tableLayoutBanspread;

  /**
   * Each TableRow is bound as a view of its own, separate from the views inside it, so a whole row
   * can be reached directly.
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
  public final TableRow tableRowHighFreq;

  @NonNull
  public final TableRow tableRowLowFreq;

  @NonNull
  public final TableRow tableRowValidL;

  /**
   * TextView fields ending in M, Title or Value are bound the same way as the inputs; the suffix
   * comes straight from the id suffix _m, _title or _value.
   */
  @NonNull
  public final TextView textViewBandspreadCsM;

  @NonNull
  public final TextView textViewBandspreadCvMaxM;

  @NonNull
  public final TextView textViewBandspreadCvMinM;

  @NonNull
  public final TextView textViewBandspreadFHighM;

  @NonNull
  public final TextView textViewBandspreadFLowM;

  @NonNull
  public final TextView textViewBandspreadIndM;

  @NonNull
  public final TextView textViewBandspreadIndTitle;

  @NonNull
  public final TextView textViewBandspreadValidM;

  @NonNull
  public final TextView textViewBandspreadValidTitle;

  @NonNull
  public final TextView textViewBandspreadValidValue;

  @NonNull
  public final TextView textViewCsTitle;

  @NonNull
  public final TextView textViewCvMaxTitle;

  @NonNull
  public final TextView textViewCvMinTitle;

  @NonNull
  public final TextView textViewbandspreadFHighTitle;

  @NonNull
  public final TextView textViewbandspreadFLowTitle;

  private FragmentBandspreadDirBinding(@NonNull FrameLayout rootView,
      @NonNull Button buttonBandspread, @NonNull EditText editTextBandspreadCs,
      @NonNull EditText editTextBandspreadCvMax, @NonNull EditText editTextBandspreadCvMin,
      @NonNull EditText editTextBandspreadFHigh, @NonNull EditText editTextBandspreadFLow,
      @NonNull EditText editTextBandspreadInd, @NonNull ImageView imageView8,
      @NonNull TableLayout tableLayoutBanspread, @NonNull TableRow tableRowBandspreadInd,
      @NonNull TableRow tableRowCs, @NonNull TableRow tableRowCvMax, @NonNull TableRow tableRowCvMin,
      @NonNull TableRow tableRowHighFreq, @NonNull TableRow tableRowLowFreq,
      @NonNull TableRow tableRowValidL, @NonNull TextView textViewBandspreadCsM,
      @NonNull TextView textViewBandspreadCvMaxM, @NonNull TextView textViewBandspreadCvMinM,
      @NonNull TextView textViewBandspreadFHighM, @NonNull TextView textViewBandspreadFLowM,
      @NonNull TextView textViewBandspreadIndM, @NonNull TextView textViewBandspreadIndTitle,
      @NonNull TextView textViewBandspreadValidM, @NonNull TextView textViewBandspreadValidTitle,
      @NonNull TextView textViewBandspreadValidValue, @NonNull TextView textViewCsTitle,
      @NonNull TextView textViewCvMaxTitle, @NonNull TextView textViewCvMinTitle,
      @NonNull TextView textViewbandspreadFHighTitle, @NonNull TextView textViewbandspreadFLowTitle) {
    this.rootView = rootView;
    this.buttonBandspread = buttonBandspread;
    this.editTextBandspreadCs = editTextBandspreadCs;
    this.editTextBandspreadCvMax = editTextBandspreadCvMax;
    this.editTextBandspreadCvMin = editTextBandspreadCvMin;
    this.editTextBandspreadFHigh = editTextBandspreadFHigh;
    this.editTextBandspreadFLow = editTextBandspreadFLow;
    this.editTextBandspreadInd = editTextBandspreadInd;
    this.imageView8 = imageView8;
    this.tableLayoutBanspread = tableLayoutBanspread;
    this.tableRowBandspreadInd = tableRowBandspreadInd;
    this.tableRowCs = tableRowCs;
    this.tableRowCvMax = tableRowCvMax;
    this.tableRowCvMin = tableRowCvMin;
    this.tableRowHighFreq = tableRowHighFreq;
    this.tableRowLowFreq = tableRowLowFreq;
    this.tableRowValidL = tableRowValidL;
    this.textViewBandspreadCsM = textViewBandspreadCsM;
    this.textViewBandspreadCvMaxM = textViewBandspreadCvMaxM;
    this.textViewBandspreadCvMinM = textViewBandspreadCvMinM;
    this.textViewBandspreadFHighM = textViewBandspreadFHighM;
    this.textViewBandspreadFLowM = textViewBandspreadFLowM;
    this.textViewBandspreadIndM = textViewBandspreadIndM;
    this.textViewBandspreadIndTitle = textViewBandspreadIndTitle;
    this.textViewBandspreadValidM = textViewBandspreadValidM;
    this.textViewBandspreadValidTitle = textViewBandspreadValidTitle;
    this.textViewBandspreadValidValue = textViewBandspreadValidValue;
    this.textViewCsTitle = textViewCsTitle;
    this.textViewCvMaxTitle = textViewCvMaxTitle;
    this.textViewCvMinTitle = textViewCvMinTitle;
    this.textViewbandspreadFHighTitle = textViewbandspreadFHighTitle;
    this.textViewbandspreadFLowTitle = textViewbandspreadFLowTitle;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower FrameLayout return type, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. The root's layout_ attributes are therefore not
   * turned into LayoutParams until a caller adds the view to a container.
   */
  @NonNull
  public static FragmentBandspreadDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBandspreadDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false. With true, LayoutInflater returns the parent
    // instead of the layout root, and bind would then search and cast the wrong view. Passing
    // parent still lets the inflater build matching LayoutParams for the root.
    View root = inflater.inflate(R.layout.fragment_bandspread_dir, parent, false);
    // Attaching is done by hand after inflation. When attachToParent is true, parent must not be
    // null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBandspreadDirBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that after a break it still holds the id that failed, which the
    // error message then names.
    int id;
    // Labeled block: any break skips the return below and falls through to the exception. This
    // gives one shared failure path instead of a throw after every lookup.
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. If both
      // button_bandspread and editText_bandspread_Cs were absent, the message would name only
      // button_bandspread. ViewBindings.findChildViewById searches the views under rootView and
      // returns null when none has the id.
      id = R.id.button_bandspread;
      // The result type is inferred from the variable. A view with this id that is not a Button
      // throws ClassCastException here rather than returning null.
      Button buttonBandspread = ViewBindings.findChildViewById(rootView, id);
      if (buttonBandspread == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cs;
      EditText editTextBandspreadCs = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCs == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cv_max;
      EditText editTextBandspreadCvMax = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCvMax == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_Cv_min;
      EditText editTextBandspreadCvMin = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadCvMin == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_f_high;
      EditText editTextBandspreadFHigh = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadFHigh == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_f_low;
      EditText editTextBandspreadFLow = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadFLow == null) {
        break missingId;
      }

      id = R.id.editText_bandspread_ind;
      EditText editTextBandspreadInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextBandspreadInd == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tableLayout_banspread;
      TableLayout tableLayoutBanspread = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutBanspread == null) {
        break missingId;
      }

      id = R.id.tableRow_bandspread_ind;
      TableRow tableRowBandspreadInd = ViewBindings.findChildViewById(rootView, id);
      if (tableRowBandspreadInd == null) {
        break missingId;
      }

      id = R.id.tableRow_Cs;
      TableRow tableRowCs = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCs == null) {
        break missingId;
      }

      id = R.id.tableRow_Cv_max;
      TableRow tableRowCvMax = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCvMax == null) {
        break missingId;
      }

      id = R.id.tableRow_Cv_min;
      TableRow tableRowCvMin = ViewBindings.findChildViewById(rootView, id);
      if (tableRowCvMin == null) {
        break missingId;
      }

      id = R.id.tableRow_high_freq;
      TableRow tableRowHighFreq = ViewBindings.findChildViewById(rootView, id);
      if (tableRowHighFreq == null) {
        break missingId;
      }

      id = R.id.tableRow_low_freq;
      TableRow tableRowLowFreq = ViewBindings.findChildViewById(rootView, id);
      if (tableRowLowFreq == null) {
        break missingId;
      }

      id = R.id.tableRow_valid_l;
      TableRow tableRowValidL = ViewBindings.findChildViewById(rootView, id);
      if (tableRowValidL == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cs_m;
      TextView textViewBandspreadCsM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCsM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cv_max_m;
      TextView textViewBandspreadCvMaxM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCvMaxM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_Cv_min_m;
      TextView textViewBandspreadCvMinM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadCvMinM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_f_high_m;
      TextView textViewBandspreadFHighM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadFHighM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_f_low_m;
      TextView textViewBandspreadFLowM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadFLowM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_ind_m;
      TextView textViewBandspreadIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadIndM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_ind_title;
      TextView textViewBandspreadIndTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadIndTitle == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_valid_m;
      TextView textViewBandspreadValidM = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadValidM == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_valid_title;
      TextView textViewBandspreadValidTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadValidTitle == null) {
        break missingId;
      }

      id = R.id.textView_bandspread_valid_value;
      TextView textViewBandspreadValidValue = ViewBindings.findChildViewById(rootView, id);
      if (textViewBandspreadValidValue == null) {
        break missingId;
      }

      id = R.id.textView_cs_title;
      TextView textViewCsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCsTitle == null) {
        break missingId;
      }

      id = R.id.textView_cv_max_title;
      TextView textViewCvMaxTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvMaxTitle == null) {
        break missingId;
      }

      id = R.id.textView_cv_min_title;
      TextView textViewCvMinTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvMinTitle == null) {
        break missingId;
      }

      id = R.id.textViewbandspread_f_high_title;
      TextView textViewbandspreadFHighTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewbandspreadFHighTitle == null) {
        break missingId;
      }

      id = R.id.textViewbandspread_f_low_title;
      TextView textViewbandspreadFLowTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewbandspreadFLowTitle == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast means a layout whose root is not a
      // FrameLayout fails with ClassCastException here, after every id has been found.
      return new FragmentBandspreadDirBinding((FrameLayout) rootView, buttonBandspread,
          editTextBandspreadCs, editTextBandspreadCvMax, editTextBandspreadCvMin,
          editTextBandspreadFHigh, editTextBandspreadFLow, editTextBandspreadInd, imageView8,
          tableLayoutBanspread, tableRowBandspreadInd, tableRowCs, tableRowCvMax, tableRowCvMin,
          tableRowHighFreq, tableRowLowFreq, tableRowValidL, textViewBandspreadCsM,
          textViewBandspreadCvMaxM, textViewBandspreadCvMinM, textViewBandspreadFHighM,
          textViewBandspreadFLowM, textViewBandspreadIndM, textViewBandspreadIndTitle,
          textViewBandspreadValidM, textViewBandspreadValidTitle, textViewBandspreadValidValue,
          textViewCsTitle, textViewCvMaxTitle, textViewCvMinTitle, textViewbandspreadFHighTitle,
          textViewbandspreadFLowTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name. For a missing Cs text field, the message ends with
    // id/editText_bandspread_Cs after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so code that wants to catch a binding
    // failure must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
