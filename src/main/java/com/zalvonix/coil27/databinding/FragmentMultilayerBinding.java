/*
 * Gives typed access to the views of the multilayer fragment layout, whose root is a FrameLayout.
 * inflate builds the layout and hands it to bind, or bind can be called directly on an inflated
 * view. bind looks up twenty-four required child views by ID, among them a Spinner and two pairs
 * of IDs that differ only in letter case. The private constructor runs only after every lookup has
 * succeeded. A missing view ends in a NullPointerException that names its resource. getRoot
 * returns the FrameLayout that was bound.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentMultilayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final EditText editText4D;

  /**
   * Bound to editText_4_d, while editText4D is bound to editText_4_D; the two IDs differ only in
   * case, and the trailing 1 keeps the field names apart.
   */
  @NonNull
  public final EditText editText4D1;

  @NonNull
  public final EditText editText4Ind;

  @NonNull
  public final EditText editText4K;

  @NonNull
  public final EditText editText4L;

  @NonNull
  public final ImageView imageViewMultilayer;

  @NonNull
  public final Spinner spinnerIsOrthocyclic;

  @NonNull
  public final TableLayout tableLayout4;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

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
  public final TextView textView4DM;

  /**
   * Bound to textView_4_d_m, while textView4DM holds textView_4_D_m; as with the edit texts, only
   * letter case separates the two IDs.
   */
  @NonNull
  public final TextView textView4DM1;

  @NonNull
  public final TextView textView4IndM;

  @NonNull
  public final TextView textView4KM;

  @NonNull
  public final TextView textView4LM;

  /**
   * Reachable only through bind, which passes views it has already checked for null; the
   * constructor just stores them.
   */
  private FragmentMultilayerBinding(@NonNull FrameLayout rootView, @NonNull Button button4,
      @NonNull EditText editText4D, @NonNull EditText editText4D1, @NonNull EditText editText4Ind,
      @NonNull EditText editText4K, @NonNull EditText editText4L,
      @NonNull ImageView imageViewMultilayer, @NonNull Spinner spinnerIsOrthocyclic,
      @NonNull TableLayout tableLayout4, @NonNull TableRow tableRow0, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TextView textView2001, @NonNull TextView textView2002, @NonNull TextView textView2003,
      @NonNull TextView textView2004, @NonNull TextView textView2005, @NonNull TextView textView4DM,
      @NonNull TextView textView4DM1, @NonNull TextView textView4IndM,
      @NonNull TextView textView4KM, @NonNull TextView textView4LM) {
    this.rootView = rootView;
    this.button4 = button4;
    this.editText4D = editText4D;
    this.editText4D1 = editText4D1;
    this.editText4Ind = editText4Ind;
    this.editText4K = editText4K;
    this.editText4L = editText4L;
    this.imageViewMultilayer = imageViewMultilayer;
    this.spinnerIsOrthocyclic = spinnerIsOrthocyclic;
    this.tableLayout4 = tableLayout4;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textView4DM = textView4DM;
    this.textView4DM1 = textView4DM1;
    this.textView4IndM = textView4IndM;
    this.textView4KM = textView4KM;
    this.textView4LM = textView4LM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultilayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the returned root has no container layout
    // parameters until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultilayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout parameters; attaching is
    // left false so the inflated root, not the parent, comes back to be bound.
    View root = inflater.inflate(R.layout.fragment_multilayer, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise this call throws a
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMultilayerBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id must be assigned before each lookup so the error path below can report exactly which ID
      // was missing.
      id = R.id.button4;
      // findChildViewById looks only among the descendants of rootView, so an ID carried by the
      // root itself would not be found.
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        // Breaking out of the labeled block skips every later lookup and the return, so control
        // goes straight to the exception.
        break missingId;
      }

      id = R.id.editText_4_D;
      EditText editText4D = ViewBindings.findChildViewById(rootView, id);
      if (editText4D == null) {
        break missingId;
      }

      // Looked up after editText_4_D even though both names spell the same letter; each is a
      // separate resource ID, and each must be present.
      id = R.id.editText_4_d;
      EditText editText4D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText4D1 == null) {
        break missingId;
      }

      id = R.id.editText_4_ind;
      EditText editText4Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText4Ind == null) {
        break missingId;
      }

      id = R.id.editText_4_k;
      EditText editText4K = ViewBindings.findChildViewById(rootView, id);
      if (editText4K == null) {
        break missingId;
      }

      id = R.id.editText_4_l;
      EditText editText4L = ViewBindings.findChildViewById(rootView, id);
      if (editText4L == null) {
        break missingId;
      }

      id = R.id.imageView_multilayer;
      ImageView imageViewMultilayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMultilayer == null) {
        break missingId;
      }

      id = R.id.spinner_is_orthocyclic;
      Spinner spinnerIsOrthocyclic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsOrthocyclic == null) {
        break missingId;
      }

      id = R.id.tableLayout_4;
      TableLayout tableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout4 == null) {
        break missingId;
      }

      id = R.id.tableRow0;
      TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow0 == null) {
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

      // Example: if textView2003 is absent, the sixteen lookups before it succeed, id is set to
      // R.id.textView2003, the check breaks out, and the message reports the resource name of
      // textView2003.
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

      id = R.id.textView_4_D_m;
      TextView textView4DM = ViewBindings.findChildViewById(rootView, id);
      if (textView4DM == null) {
        break missingId;
      }

      id = R.id.textView_4_d_m;
      TextView textView4DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView4DM1 == null) {
        break missingId;
      }

      id = R.id.textView_4_ind_m;
      TextView textView4IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView4IndM == null) {
        break missingId;
      }

      id = R.id.textView_4_k_m;
      TextView textView4KM = ViewBindings.findChildViewById(rootView, id);
      if (textView4KM == null) {
        break missingId;
      }

      id = R.id.textView_4_l_m;
      TextView textView4LM = ViewBindings.findChildViewById(rootView, id);
      if (textView4LM == null) {
        break missingId;
      }

      // Runs only when all twenty-four views were found. The cast fails with ClassCastException if
      // the view passed to bind is not a FrameLayout.
      return new FragmentMultilayerBinding((FrameLayout) rootView, button4, editText4D, editText4D1,
          editText4Ind, editText4K, editText4L, imageViewMultilayer, spinnerIsOrthocyclic,
          tableLayout4, tableRow0, tableRow1, tableRow2, tableRow3, tableRow4, textView2001,
          textView2002, textView2003, textView2004, textView2005, textView4DM, textView4DM1,
          textView4IndM, textView4KM, textView4LM);
    }
    // Converts the numeric ID left by the failed lookup into its package:type/entry resource name
    // for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding with a missing view ever reaches a caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
