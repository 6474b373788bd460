/*
 * Binds the views of the fragment_amidon_p layout to typed final fields so callers reach them
 * without their own lookups. Both inflate methods end in bind, and bind can also take a view tree
 * that is already inflated. bind looks up every child by id and stops at the first required view
 * it cannot find, throwing a NullPointerException that names it; only when all are found does it
 * build the instance. Instances hold nothing but these references, and getRoot hands back the top
 * FrameLayout.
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

public final class FragmentAmidonPBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, cast to FrameLayout, so the layout's root must be a FrameLayout
   * or bind ends in a ClassCastException after every lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAmidonP;

  @NonNull
  public final EditText editTextAmidonPInd;

  @NonNull
  public final ImageView imageViewDescP;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * This is the only field that may be null, because bind stores its lookup result unchecked, so
   * callers must test it before use.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinnerAmidonP;

  @NonNull
  public final TableLayout tableLayoutAmidonP;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textViewAmidonPIndM;

  @NonNull
  public final TextView textViewAmidonPName;

  @NonNull
  public final TextView textViewAmidonPTitle;

  /**
   * The constructor is private, so an instance only comes from bind once every required view has
   * been found.
   */
  private FragmentAmidonPBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAmidonP,
      @NonNull EditText editTextAmidonPInd, @NonNull ImageView imageViewDescP,
      @NonNull LinearLayout linearLayout1, @Nullable RelativeLayout relativeLayout,
      @NonNull Spinner spinnerAmidonP, @NonNull TableLayout tableLayoutAmidonP,
      @NonNull TableRow tableRow0, @NonNull TextView textView07, @NonNull TextView textView3001,
      @NonNull TextView textViewAmidonPIndM, @NonNull TextView textViewAmidonPName,
      @NonNull TextView textViewAmidonPTitle) {
    this.rootView = rootView;
    this.buttonAmidonP = buttonAmidonP;
    this.editTextAmidonPInd = editTextAmidonPInd;
    this.imageViewDescP = imageViewDescP;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout = relativeLayout;
    this.spinnerAmidonP = spinnerAmidonP;
    this.tableLayoutAmidonP = tableLayoutAmidonP;
    this.tableRow0 = tableRow0;
    this.textView07 = textView07;
    this.textView3001 = textView3001;
    this.textViewAmidonPIndM = textViewAmidonPIndM;
    this.textViewAmidonPName = textViewAmidonPName;
    this.textViewAmidonPTitle = textViewAmidonPTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAmidonPBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmidonPBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params without adding the view;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.fragment_amidon_p, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAmidonPBinding bind(@NonNull View rootView) {
    // Each required lookup records its id first, so a missing view can be reported by name.
    int id;
    // Any break skips the return and falls to the error path while id still holds the failing
    // lookup's id. The lookup order decides which view is reported when several are absent: with
    // both button_amidonP and spinner_amidon_p missing, only button_amidonP is named.
    missingId: {
      id = R.id.button_amidonP;
      Button buttonAmidonP = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmidonP == null) {
        break missingId;
      }

      id = R.id.editText_amidon_p_ind;
      EditText editTextAmidonPInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmidonPInd == null) {
        break missingId;
      }

      id = R.id.imageView_desc_p;
      ImageView imageViewDescP = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescP == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      // This view is optional and has no null check, so a layout without it still binds, and the
      // next assignment replaces id before any break can use it.
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.spinner_amidon_p;
      Spinner spinnerAmidonP = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonP == null) {
        break missingId;
      }

      id = R.id.tableLayoutAmidonP;
      TableLayout tableLayoutAmidonP = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAmidonP == null) {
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

      id = R.id.textView3001;
      TextView textView3001 = ViewBindings.findChildViewById(rootView, id);
      if (textView3001 == null) {
        break missingId;
      }

      id = R.id.textView_amidon_p_ind_m;
      TextView textViewAmidonPIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonPIndM == null) {
        break missingId;
      }

      id = R.id.textViewAmidonP_name;
      TextView textViewAmidonPName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonPName == null) {
        break missingId;
      }

      id = R.id.textViewAmidonP_title;
      TextView textViewAmidonPTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonPTitle == null) {
        break missingId;
      }

      return new FragmentAmidonPBinding((FrameLayout) rootView, buttonAmidonP, editTextAmidonPInd,
          imageViewDescP, linearLayout1, relativeLayout, spinnerAmidonP, tableLayoutAmidonP,
          tableRow0, textView07, textView3001, textViewAmidonPIndM, textViewAmidonPName,
          textViewAmidonPTitle);
    }
    // Turns the id left by the last lookup before the break into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
