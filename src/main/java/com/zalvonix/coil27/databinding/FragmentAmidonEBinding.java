/*
 * Wraps the view tree inflated from R.layout.fragment_amidon_e, exposing its FrameLayout root and
 * thirteen descendants as final fields. Callers either use inflate, which inflates the layout and
 * passes the result to bind, or call bind directly on a tree they already hold. bind looks up each
 * child by resource id and returns a fully filled instance. If a required id is absent it throws
 * NullPointerException naming that id, and only relativeLayout may be null.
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

/**
 * The constructor is private, so instances come only from bind. Every field is final and assigned
 * once, so a binding refers to the same views for its whole life.
 */
public final class FragmentAmidonEBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAmidonE;

  @NonNull
  public final EditText editTextAmidonEInd;

  @NonNull
  public final ImageView imageViewDescE;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * Null when the inflated tree has no view with R.id.relativeLayout. Callers must check it before
   * use, unlike every other field here.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  @NonNull
  public final Spinner spinnerAmidonE;

  @NonNull
  public final TableLayout tableLayoutAmidonE;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textViewAmidonEIndM;

  @NonNull
  public final TextView textViewAmidonEName;

  @NonNull
  public final TextView textViewAmidonETitle;

  /**
   * Stores the views exactly as bind found them, with no lookups or checks of its own. Its
   * argument order must match the call at the end of bind.
   */
  private FragmentAmidonEBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAmidonE,
      @NonNull EditText editTextAmidonEInd, @NonNull ImageView imageViewDescE,
      @NonNull LinearLayout linearLayout1, @Nullable RelativeLayout relativeLayout,
      @NonNull Spinner spinnerAmidonE, @NonNull TableLayout tableLayoutAmidonE,
      @NonNull TableRow tableRow0, @NonNull TextView textView07, @NonNull TextView textView3001,
      @NonNull TextView textViewAmidonEIndM, @NonNull TextView textViewAmidonEName,
      @NonNull TextView textViewAmidonETitle) {
    this.rootView = rootView;
    this.buttonAmidonE = buttonAmidonE;
    this.editTextAmidonEInd = editTextAmidonEInd;
    this.imageViewDescE = imageViewDescE;
    this.linearLayout1 = linearLayout1;
    this.relativeLayout = relativeLayout;
    this.spinnerAmidonE = spinnerAmidonE;
    this.tableLayoutAmidonE = tableLayoutAmidonE;
    this.tableRow0 = tableRow0;
    this.textView07 = textView07;
    this.textView3001 = textView3001;
    this.textViewAmidonEIndM = textViewAmidonEIndM;
    this.textViewAmidonEName = textViewAmidonEName;
    this.textViewAmidonETitle = textViewAmidonETitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout passed to bind, the top of the tree that all other fields sit under.
    return rootView;
  }

  @NonNull
  public static FragmentAmidonEBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmidonEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true lets the inflater use parent to build
    // layout parameters, while the view is added by hand below. parent must be non-null whenever
    // attachToParent is true, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_amidon_e, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing required view throws only after root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmidonEBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each required lookup writes its id into id before searching. A break out of this block
    // therefore leaves id holding the id that failed, and lookups stop at the first failure in the
    // listed order.
    missingId: {
      id = R.id.button_amidonE;
      Button buttonAmidonE = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmidonE == null) {
        break missingId;
      }

      id = R.id.editText_amidon_e_ind;
      EditText editTextAmidonEInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmidonEInd == null) {
        break missingId;
      }

      id = R.id.imageView_desc_e;
      ImageView imageViewDescE = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescE == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      // Optional view: not present in every layout variant
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);

      // The relativeLayout lookup above never touches id and has no break, so its absence cannot
      // reach the throw below.
      id = R.id.spinner_amidon_e;
      Spinner spinnerAmidonE = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonE == null) {
        break missingId;
      }

      id = R.id.tableLayoutAmidonE;
      TableLayout tableLayoutAmidonE = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAmidonE == null) {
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

      id = R.id.textView_amidon_e_ind_m;
      TextView textViewAmidonEIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonEIndM == null) {
        break missingId;
      }

      id = R.id.textViewAmidonE_name;
      TextView textViewAmidonEName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonEName == null) {
        break missingId;
      }

      id = R.id.textViewAmidonE_title;
      TextView textViewAmidonETitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonETitle == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout itself. Any other root type throws
      // ClassCastException, and only after every lookup has succeeded.
      return new FragmentAmidonEBinding((FrameLayout) rootView, buttonAmidonE, editTextAmidonEInd,
          imageViewDescE, linearLayout1, relativeLayout, spinnerAmidonE, tableLayoutAmidonE,
          tableRow0, textView07, textView3001, textViewAmidonEIndM, textViewAmidonEName,
          textViewAmidonETitle);
    }
    // For example, if editText_amidon_e_ind is absent, id still holds R.id.editText_amidon_e_ind.
    // getResourceName turns it into a package:type/entry name such as
    // com.zalvonix.coil27:id/editText_amidon_e_ind for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
