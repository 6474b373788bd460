/*
 * Binds the view tree of the fragment_meander_pcb layout into typed, non-null fields: a button,
 * five text inputs, an image, a table with its rows, and labels. Either inflate overload inflates
 * the layout without attaching it and passes the root to bind. bind can also be called on a tree
 * obtained another way. bind fetches each required child by id in a fixed order, and the first
 * absent one aborts with a NullPointerException naming it, so a partly filled binding is never
 * built. The instance then only hands back those views and the root.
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
 * ViewBinding's getRoot lets code that only knows the interface reach the root FrameLayout.
 */
public final class FragmentMeanderPcbBinding implements ViewBinding {
  /**
   * Must be a FrameLayout, because bind casts the root it receives to that type before
   * constructing.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Callers read these public final fields directly; none of them can be reassigned after
   * construction.
   */
  @NonNull
  public final Button buttonMeander;

  @NonNull
  public final EditText editTextMeanderA;

  @NonNull
  public final EditText editTextMeanderD;

  @NonNull
  public final EditText editTextMeanderH;

  @NonNull
  public final EditText editTextMeanderN;

  @NonNull
  public final EditText editTextMeanderW;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayoutMeander;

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
  public final TextView textView101;

  @NonNull
  public final TextView textView2001;

  @NonNull
  public final TextView textView2002;

  @NonNull
  public final TextView textView2003;

  @NonNull
  public final TextView textView2004;

  @NonNull
  public final TextView textView2005;

  @NonNull
  public final TextView textViewMeanderAM;

  @NonNull
  public final TextView textViewMeanderDM;

  @NonNull
  public final TextView textViewMeanderHM;

  @NonNull
  public final TextView textViewMeanderWM;

  /**
   * Takes the views exactly as bind found them; no lookups or checks happen here.
   */
  private FragmentMeanderPcbBinding(@NonNull FrameLayout rootView, @NonNull Button buttonMeander,
      @NonNull EditText editTextMeanderA, @NonNull EditText editTextMeanderD,
      @NonNull EditText editTextMeanderH, @NonNull EditText editTextMeanderN,
      @NonNull EditText editTextMeanderW, @NonNull ImageView imageView2,
      @NonNull TableLayout tableLayoutMeander, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TextView textView101, @NonNull TextView textView2001,
      @NonNull TextView textView2002, @NonNull TextView textView2003, @NonNull TextView textView2004,
      @NonNull TextView textView2005, @NonNull TextView textViewMeanderAM,
      @NonNull TextView textViewMeanderDM, @NonNull TextView textViewMeanderHM,
      @NonNull TextView textViewMeanderWM) {
    this.rootView = rootView;
    this.buttonMeander = buttonMeander;
    this.editTextMeanderA = editTextMeanderA;
    this.editTextMeanderD = editTextMeanderD;
    this.editTextMeanderH = editTextMeanderH;
    this.editTextMeanderN = editTextMeanderN;
    this.editTextMeanderW = editTextMeanderW;
    this.imageView2 = imageView2;
    this.tableLayoutMeander = tableLayoutMeander;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.textView101 = textView101;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textViewMeanderAM = textViewMeanderAM;
    this.textViewMeanderDM = textViewMeanderDM;
    this.textViewMeanderHM = textViewMeanderHM;
    this.textViewMeanderWM = textViewMeanderWM;
  }

  /**
   * Hands back the FrameLayout stored at construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMeanderPcbBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes yield no layout params until the caller
    // adds the view to a container.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is then called on it.
   */
  @NonNull
  public static FragmentMeanderPcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root itself; parent, if given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.fragment_meander_pcb, parent, false);
    // Attaching by hand after inflation, rather than through the inflater, keeps root as the
    // layout's own root, so bind gets the right view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A tree missing any required child makes this throw instead of returning.
    return bind(root);
  }

  @NonNull
  public static FragmentMeanderPcbBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Control cannot fall off the end of this block because its last statement returns; only a
    // break reaches the error code below it.
    missingId: {
      id = R.id.button_meander;
      Button buttonMeander = ViewBindings.findChildViewById(rootView, id);
      if (buttonMeander == null) {
        break missingId;
      }

      id = R.id.editText_meander_a;
      EditText editTextMeanderA = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeanderA == null) {
        break missingId;
      }

      id = R.id.editText_meander_d;
      EditText editTextMeanderD = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeanderD == null) {
        break missingId;
      }

      id = R.id.editText_meander_h;
      EditText editTextMeanderH = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeanderH == null) {
        break missingId;
      }

      // These ids keep an upper-case letter (editText_meander_N, editText_meander_W,
      // textView_meander_W_m) while the Java fields use camel case; the R constant has to match
      // the layout's id exactly.
      id = R.id.editText_meander_N;
      EditText editTextMeanderN = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeanderN == null) {
        break missingId;
      }

      id = R.id.editText_meander_W;
      EditText editTextMeanderW = ViewBindings.findChildViewById(rootView, id);
      if (editTextMeanderW == null) {
        break missingId;
      }

      // If imageView2 and tableRow3 were both absent, the error names only imageView2, because it
      // is checked first.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tableLayout_meander;
      TableLayout tableLayoutMeander = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutMeander == null) {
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

      id = R.id.textView101;
      TextView textView101 = ViewBindings.findChildViewById(rootView, id);
      if (textView101 == null) {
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

      id = R.id.textView2003;
      TextView textView2003 = ViewBindings.findChildViewById(rootView, id);
      if (textView2003 == null) {
        break missingId;
      }

      id = R.id.textView2004;
      TextView textView2004 = ViewBindings.findChildViewById(rootView, id);
      if (textView2004 == null) {
        break missingId;
      }

      id = R.id.textView2005;
      TextView textView2005 = ViewBindings.findChildViewById(rootView, id);
      if (textView2005 == null) {
        break missingId;
      }

      id = R.id.textView_meander_a_m;
      TextView textViewMeanderAM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeanderAM == null) {
        break missingId;
      }

      id = R.id.textView_meander_d_m;
      TextView textViewMeanderDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeanderDM == null) {
        break missingId;
      }

      id = R.id.textView_meander_h_m;
      TextView textViewMeanderHM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeanderHM == null) {
        break missingId;
      }

      id = R.id.textView_meander_W_m;
      TextView textViewMeanderWM = ViewBindings.findChildViewById(rootView, id);
      if (textViewMeanderWM == null) {
        break missingId;
      }

      // The root is cast only after all children were found, so a missing id is reported ahead of
      // any ClassCastException from a root that is not a FrameLayout.
      return new FragmentMeanderPcbBinding((FrameLayout) rootView, buttonMeander, editTextMeanderA,
          editTextMeanderD, editTextMeanderH, editTextMeanderN, editTextMeanderW, imageView2,
          tableLayoutMeander, tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, textView101,
          textView2001, textView2002, textView2003, textView2004, textView2005, textViewMeanderAM,
          textViewMeanderDM, textViewMeanderHM, textViewMeanderWM);
    }
    // Turns the int id into its full resource name, e.g.
    // "com.zalvonix.coil27:id/button_meander" if the first lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null lets callers rely on bind's @NonNull result; the message
    // includes the full resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
