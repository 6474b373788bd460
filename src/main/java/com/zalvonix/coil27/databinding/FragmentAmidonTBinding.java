/*
 * Binds the views of the fragment_amidon_t layout, including a Draw3DToroid custom view and two
 * spinners, to typed final fields. Callers reach it through either inflate method, which both end
 * in bind, or by calling bind on a tree that is already inflated. bind checks each required child
 * by id in a fixed order, throws a NullPointerException naming the first one that is absent, and
 * only then constructs the instance. Apart from those references the binding keeps no state, and
 * getRoot returns the top FrameLayout.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;
import com.zalvonix.coil27.ui.Draw3DToroid;

public final class FragmentAmidonTBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to FrameLayout, so a layout whose root is another type
   * fails with a ClassCastException once every lookup has passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAmidonT;

  /**
   * The custom view is found by id exactly like the platform widgets, so the layout must declare
   * it under customViewAmidonT with this class or a subclass.
   */
  @NonNull
  public final Draw3DToroid customViewAmidonT;

  @NonNull
  public final EditText editTextAmidonTInd;

  @NonNull
  public final ImageView imageViewDescT;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * This is the only nullable field, because bind stores the lookup result without checking it, so
   * code using it must handle null.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinnerAmidonTd;

  @NonNull
  public final Spinner spinnerAmidonTm;

  @NonNull
  public final TableLayout tableLayoutAmidonT;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView08;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textViewAmidonTIndM;

  @NonNull
  public final TextView textViewAmidonTName;

  @NonNull
  public final TextView textViewAmidonTTitle;

  /**
   * The constructor is private, so instances exist only through bind after all required lookups
   * succeeded.
   */
  private FragmentAmidonTBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAmidonT,
      @NonNull Draw3DToroid customViewAmidonT, @NonNull EditText editTextAmidonTInd,
      @NonNull ImageView imageViewDescT, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @Nullable RelativeLayout relativeLayout,
      @NonNull Spinner spinnerAmidonTd, @NonNull Spinner spinnerAmidonTm,
      @NonNull TableLayout tableLayoutAmidonT, @NonNull TableRow tableRow0,
      @NonNull TextView textView07, @NonNull TextView textView08, @NonNull TextView textView3001,
      @NonNull TextView textViewAmidonTIndM, @NonNull TextView textViewAmidonTName,
      @NonNull TextView textViewAmidonTTitle) {
    this.rootView = rootView;
    this.buttonAmidonT = buttonAmidonT;
    this.customViewAmidonT = customViewAmidonT;
    this.editTextAmidonTInd = editTextAmidonTInd;
    this.imageViewDescT = imageViewDescT;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.spinnerAmidonTd = spinnerAmidonTd;
    this.spinnerAmidonTm = spinnerAmidonTm;
    this.tableLayoutAmidonT = tableLayoutAmidonT;
    this.tableRow0 = tableRow0;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView3001 = textView3001;
    this.textViewAmidonTIndM = textViewAmidonTIndM;
    this.textViewAmidonTName = textViewAmidonTName;
    this.textViewAmidonTTitle = textViewAmidonTTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmidonTBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params generated by a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmidonTBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets the parent shape the layout params without adding the view;
    // adding is done explicitly next.
    View root = inflater.inflate(R.layout.fragment_amidon_t, parent, false);
    if (attachToParent) {
      // Precondition: parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned fields refer to the same views now in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmidonTBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from any check leaves the block with id still naming the lookup that failed, and
    // normal completion returns inside the block. Order matters for reporting: if
    // spinner_amidon_td and textView08 are both missing, only spinner_amidon_td is named.
    missingId: {
      id = R.id.button_amidonT;
      Button buttonAmidonT = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmidonT == null) {
        break missingId;
      }

      id = R.id.customViewAmidonT;
      Draw3DToroid customViewAmidonT = ViewBindings.findChildViewById(rootView, id);
      if (customViewAmidonT == null) {
        break missingId;
      }

      id = R.id.editText_amidon_t_ind;
      EditText editTextAmidonTInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmidonTInd == null) {
        break missingId;
      }

      id = R.id.imageView_desc_t;
      ImageView imageViewDescT = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescT == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // This lookup is optional and has no null check, so a layout without relativeLayout still
      // binds; the next line overwrites id before any break could read it.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinner_amidon_td;
      // The two spinners are looked up and checked separately, so each one is reported on its own
      // if absent.
      Spinner spinnerAmidonTd = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonTd == null) {
        break missingId;
      }

      id = R.id.spinner_amidon_tm;
      Spinner spinnerAmidonTm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonTm == null) {
        break missingId;
      }

      id = R.id.tableLayoutAmidonT;
      TableLayout tableLayoutAmidonT = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAmidonT == null) {
        break missingId;
      }

      id = R.id.tableRow0;
      TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow0 == null) {
        break missingId;
      }

      id = R.id.textView07;
      TextView textView07 = ViewBindings.findChildViewById(rootView, id);
      if (textView07 == null) {
        break missingId;
      }

      id = R.id.textView08;
      TextView textView08 = ViewBindings.findChildViewById(rootView, id);
      if (textView08 == null) {
        break missingId;
      }

      id = R.id.textView3001;
      TextView textView3001 = ViewBindings.findChildViewById(rootView, id);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView_amidon_t_ind_m;
      TextView textViewAmidonTIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonTIndM == null) {
        break missingId;
      }

      id = R.id.textViewAmidonT_name;
      TextView textViewAmidonTName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonTName == null) {
        break missingId;
      }

      id = R.id.textViewAmidonT_title;
      TextView textViewAmidonTTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonTTitle == null) {
        break missingId;
      }

      return new FragmentAmidonTBinding((FrameLayout) rootView, buttonAmidonT, customViewAmidonT,
          editTextAmidonTInd, imageViewDescT, linearLayout1, linearLayout2, relativeLayout,
          spinnerAmidonTd, spinnerAmidonTm, tableLayoutAmidonT, tableRow0, textView07, textView08,
          textView3001, textViewAmidonTIndM, textViewAmidonTName, textViewAmidonTTitle);
    }
    // Converts the id left by the failing lookup into its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
