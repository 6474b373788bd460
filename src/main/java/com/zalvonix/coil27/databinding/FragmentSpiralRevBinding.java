/*
 * Holds typed references to the views of the fragment_spiral_rev layout: a FrameLayout root with
 * one button, four EditText inputs, an image, a table with four rows and eight TextViews. Callers
 * either use inflate, which builds the layout and passes its root to bind, or call bind directly
 * on a root they already have. bind looks up every required view by ID and constructs the binding
 * only when all of them are found. Otherwise it throws, naming the first ID that is missing. Every
 * field is final and set once, so the binding reflects the view tree as it was when bind ran.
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
 * Instances come only from bind, because the constructor is private, so every field of a
 * constructed binding points at a view that was found.
 */
public final class FragmentSpiralRevBinding implements ViewBinding {
  /**
   * The same View object that bind received, after its cast to FrameLayout; getRoot hands it back
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button10;

  @NonNull
  public final EditText editText10D;

  @NonNull
  public final EditText editText10Di;

  @NonNull
  public final EditText editText10Do;

  @NonNull
  public final EditText editText10N;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TableLayout tableLayout10;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TextView textView10DM;

  @NonNull
  public final TextView textView10DiM;

  @NonNull
  public final TextView textView10DoM;

  @NonNull
  public final TextView textView10NM;

  @NonNull
  public final TextView textView3002;

  @NonNull
  public final TextView textView3003;

  @NonNull
  public final TextView textView3004;

  @NonNull
  public final TextView textView3005;

  /**
   * Copies the references as given and does no checks of its own; it relies on bind having
   * resolved each one first.
   */
  private FragmentSpiralRevBinding(@NonNull FrameLayout rootView, @NonNull Button button10,
      @NonNull EditText editText10D, @NonNull EditText editText10Di, @NonNull EditText editText10Do,
      @NonNull EditText editText10N, @NonNull ImageView imageView8,
      @NonNull TableLayout tableLayout10, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TextView textView10DM, @NonNull TextView textView10DiM,
      @NonNull TextView textView10DoM, @NonNull TextView textView10NM,
      @NonNull TextView textView3002, @NonNull TextView textView3003, @NonNull TextView textView3004,
      @NonNull TextView textView3005) {
    this.rootView = rootView;
    this.button10 = button10;
    this.editText10D = editText10D;
    this.editText10Di = editText10Di;
    this.editText10Do = editText10Do;
    this.editText10N = editText10N;
    this.imageView8 = imageView8;
    this.tableLayout10 = tableLayout10;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.textView10DM = textView10DM;
    this.textView10DiM = textView10DiM;
    this.textView10DoM = textView10DoM;
    this.textView10NM = textView10NM;
    this.textView3002 = textView3002;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
    this.textView3005 = textView3005;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent, so the inflater generates no parent layout params for the root
   * and the root is not attached anywhere.
   */
  @NonNull
  public static FragmentSpiralRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpiralRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to parent while
    // leaving the attach to the next step; attachToParent true needs a non-null parent, because
    // parent.addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_spiral_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same lookups as any other root, so inflate fails
    // in the same way when the layout lacks a required view.
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first absent view, so any IDs after it are never
   * checked.
   */
  @NonNull
  public static FragmentSpiralRevBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error below can name the missing one.
    int id;
    // A break skips the return and falls through to the throw below, with id still holding the
    // lookup that failed; for example, if button10_ and editText_10_d_ are found but
    // editText_10_Di_ is not, id holds R.id.editText_10_Di_ when the block is left.
    missingId: {
      id = R.id.button10_;
      // findChildViewById searches the root's children and their descendants but not the root
      // itself, and it yields null when no view has this ID.
      Button button10 = ViewBindings.findChildViewById(rootView, id);
      if (button10 == null) {
        break missingId;
      }

      id = R.id.editText_10_d_;
      EditText editText10D = ViewBindings.findChildViewById(rootView, id);
      if (editText10D == null) {
        break missingId;
      }

      id = R.id.editText_10_Di_;
      EditText editText10Di = ViewBindings.findChildViewById(rootView, id);
      if (editText10Di == null) {
        break missingId;
      }

      id = R.id.editText_10_Do_;
      EditText editText10Do = ViewBindings.findChildViewById(rootView, id);
      if (editText10Do == null) {
        break missingId;
      }

      id = R.id.editText_10_N_;
      EditText editText10N = ViewBindings.findChildViewById(rootView, id);
      if (editText10N == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.tableLayout_10_;
      TableLayout tableLayout10 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout10 == null) {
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

      id = R.id.textView_10_d_m_;
      TextView textView10DM = ViewBindings.findChildViewById(rootView, id);
      if (textView10DM == null) {
        break missingId;
      }

      id = R.id.textView_10_Di_m_;
      TextView textView10DiM = ViewBindings.findChildViewById(rootView, id);
      if (textView10DiM == null) {
        break missingId;
      }

      id = R.id.textView_10_Do_m_;
      TextView textView10DoM = ViewBindings.findChildViewById(rootView, id);
      if (textView10DoM == null) {
        break missingId;
      }

      id = R.id.textView_10_N_m_;
      TextView textView10NM = ViewBindings.findChildViewById(rootView, id);
      if (textView10NM == null) {
        break missingId;
      }

      id = R.id.textView3002;
      TextView textView3002 = ViewBindings.findChildViewById(rootView, id);
      if (textView3002 == null) {
        break missingId;
      }

      id = R.id.textView3003;
      TextView textView3003 = ViewBindings.findChildViewById(rootView, id);
      if (textView3003 == null) {
        break missingId;
      }

      id = R.id.textView3004;
      TextView textView3004 = ViewBindings.findChildViewById(rootView, id);
      if (textView3004 == null) {
        break missingId;
      }

      id = R.id.textView3005;
      TextView textView3005 = ViewBindings.findChildViewById(rootView, id);
      if (textView3005 == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all twenty lookups succeed, so a root of
      // another type throws ClassCastException at this point rather than the missing-view error.
      return new FragmentSpiralRevBinding((FrameLayout) rootView, button10, editText10D,
          editText10Di, editText10Do, editText10N, imageView8, tableLayout10, tableRow1, tableRow2,
          tableRow3, tableRow4, textView10DM, textView10DiM, textView10DoM, textView10NM,
          textView3002, textView3003, textView3004, textView3005);
    }
    // getResourceName gives the package:type/entry form, e.g.
    // com.zalvonix.coil27:id/button10_ for the first lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps callers from getting a binding that has a null in any of its @NonNull
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
