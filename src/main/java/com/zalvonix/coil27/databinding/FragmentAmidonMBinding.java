/*
 * Wraps the view tree inflated from R.layout.fragment_amidon_m, giving typed access to its
 * FrameLayout root and sixteen descendants, among them two spinners and two linear layouts.
 * Creation always goes through bind, either directly or via inflate, which inflates the layout,
 * optionally adds it to a parent, then binds. bind searches for each view by id in a fixed order
 * and fails fast with a NullPointerException on the first required view it cannot find.
 * relativeLayout is the only field allowed to be null.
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
 * The private constructor means bind is the sole way to build an instance. All view fields are
 * final, so they never change after bind returns.
 */
public final class FragmentAmidonMBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonAmidonM;

  @NonNull
  public final EditText editTextAmidonMInd;

  @NonNull
  public final ImageView imageViewDescM;

  /**
   * linearLayout1 and linearLayout2 are both required. A layout lacking either one makes bind
   * throw rather than return a partial binding.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  /**
   * Null when the layout has no R.id.relativeLayout view. No other field here can be null, so this
   * is the one reference callers must guard.
   */
  @Nullable
  public final RelativeLayout relativeLayout;

  /**
   * spinnerAmidonMm and spinnerAmidonMt are looked up independently by their own ids. Both must
   * exist for bind to succeed.
   */
  @NonNull
  public final Spinner spinnerAmidonMm;

  @NonNull
  public final Spinner spinnerAmidonMt;

  @NonNull
  public final TableLayout tableLayoutAmidonM;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TextView textView07;

  @NonNull
  public final TextView textView08;

  @NonNull
  public final TextView textView3001;

  @NonNull
  public final TextView textViewAmidonMIndM;

  @NonNull
  public final TextView textViewAmidonMName;

  @NonNull
  public final TextView textViewAmidonMTitle;

  /**
   * Assigns arguments to fields one for one without checks. Required views are guaranteed non-null
   * only because bind tests each before calling here.
   */
  private FragmentAmidonMBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAmidonM,
      @NonNull EditText editTextAmidonMInd, @NonNull ImageView imageViewDescM,
      @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
      @Nullable RelativeLayout relativeLayout, @NonNull Spinner spinnerAmidonMm,
      @NonNull Spinner spinnerAmidonMt, @NonNull TableLayout tableLayoutAmidonM,
      @NonNull TableRow tableRow0, @NonNull TextView textView07, @NonNull TextView textView08,
      @NonNull TextView textView3001, @NonNull TextView textViewAmidonMIndM,
      @NonNull TextView textViewAmidonMName, @NonNull TextView textViewAmidonMTitle) {
    this.rootView = rootView;
    this.buttonAmidonM = buttonAmidonM;
    this.editTextAmidonMInd = editTextAmidonMInd;
    this.imageViewDescM = imageViewDescM;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.relativeLayout = relativeLayout;
    this.spinnerAmidonMm = spinnerAmidonMm;
    this.spinnerAmidonMt = spinnerAmidonMt;
    this.tableLayoutAmidonM = tableLayoutAmidonM;
    this.tableRow0 = tableRow0;
    this.textView07 = textView07;
    this.textView08 = textView08;
    this.textView3001 = textView3001;
    this.textViewAmidonMIndM = textViewAmidonMIndM;
    this.textViewAmidonMName = textViewAmidonMName;
    this.textViewAmidonMTitle = textViewAmidonMTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root that bind received, typed as FrameLayout because bind casts it to that
    // type.
    return rootView;
  }

  @NonNull
  public static FragmentAmidonMBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root stands alone without
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAmidonMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the parent only for layout parameters. The explicit
    // addView below then attaches the root, and it needs parent to be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.fragment_amidon_m, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called even after attaching, so a layout missing a required view throws while root
    // is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAmidonMBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The label lets any failed lookup jump past the return straight to the throw. Because id is
    // set before each search, it always holds the id of the view that was not found.
    missingId: {
      id = R.id.button_amidonM;
      Button buttonAmidonM = ViewBindings.findChildViewById(rootView, id);
      if (buttonAmidonM == null) {
        break missingId;
      }

      id = R.id.editText_amidon_m_ind;
      EditText editTextAmidonMInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextAmidonMInd == null) {
        break missingId;
      }

      id = R.id.imageView_desc_m;
      ImageView imageViewDescM = ViewBindings.findChildViewById(rootView, id);
      if (imageViewDescM == null) {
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

      // Optional view: not present in every layout variant
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, R.id.relativeLayout);

      // id still holds R.id.linearLayout2 from the step before the optional lookup, and it is
      // overwritten here before the next search. An absent relativeLayout is therefore never
      // reported.
      id = R.id.spinner_amidon_mm;
      Spinner spinnerAmidonMm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonMm == null) {
        break missingId;
      }

      id = R.id.spinner_amidon_mt;
      Spinner spinnerAmidonMt = ViewBindings.findChildViewById(rootView, id);
      if (spinnerAmidonMt == null) {
        break missingId;
      }

      id = R.id.tableLayoutAmidonM;
      TableLayout tableLayoutAmidonM = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAmidonM == null) {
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

      // textView08 is required in this layout as in fragment_amidon_f, but it is not part of the
      // fragment_amidon_e binding.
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

      id = R.id.textView_amidon_m_ind_m;
      TextView textViewAmidonMIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonMIndM == null) {
        break missingId;
      }

      id = R.id.textViewAmidonM_name;
      TextView textViewAmidonMName = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonMName == null) {
        break missingId;
      }

      id = R.id.textViewAmidonM_title;
      TextView textViewAmidonMTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmidonMTitle == null) {
        break missingId;
      }

      // Fifteen required views have been found by this point. The root must itself be a
      // FrameLayout, or the cast throws ClassCastException instead of returning.
      return new FragmentAmidonMBinding((FrameLayout) rootView, buttonAmidonM, editTextAmidonMInd,
          imageViewDescM, linearLayout1, linearLayout2, relativeLayout, spinnerAmidonMm,
          spinnerAmidonMt, tableLayoutAmidonM, tableRow0, textView07, textView08, textView3001,
          textViewAmidonMIndM, textViewAmidonMName, textViewAmidonMTitle);
    }
    // If, say, textViewAmidonM_title is missing, id equals R.id.textViewAmidonM_title, and the
    // thrown message ends with its full resource name, such as
    // com.zalvonix.coil27:id/textViewAmidonM_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
