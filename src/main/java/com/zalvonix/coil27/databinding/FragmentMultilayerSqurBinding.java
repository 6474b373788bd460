/*
 * Binds the 27 required views of the fragment_multilayer_squr layout to final fields: one button,
 * six edit texts, an image, a table layout, six table rows and twelve text views. Both inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each id in a fixed order
 * and builds the binding only once all are present. Otherwise it throws for the first id it could
 * not find.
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
 * Final and immutable. The field set mirrors the ids bind checks, and a binding exists only when
 * every one of them resolved to a view.
 */
public final class FragmentMultilayerSqurBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. Typed FrameLayout because bind casts the root to
   * that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button6;

  @NonNull
  public final EditText editText6A;

  @NonNull
  public final EditText editText6B;

  @NonNull
  public final EditText editText6D;

  @NonNull
  public final EditText editText6Ind;

  @NonNull
  public final EditText editText6K;

  @NonNull
  public final EditText editText6L;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayout6;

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
  public final TableRow tableRow5;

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
  public final TextView textView2006;

  @NonNull
  public final TextView textView6AM;

  @NonNull
  public final TextView textView6BM;

  @NonNull
  public final TextView textView6DM;

  @NonNull
  public final TextView textView6IndM;

  @NonNull
  public final TextView textView6KM;

  @NonNull
  public final TextView textView6LM;

  /**
   * Reachable only from bind inside this class; it copies the 28 arguments without null checks.
   */
  private FragmentMultilayerSqurBinding(@NonNull FrameLayout rootView, @NonNull Button button6,
      @NonNull EditText editText6A, @NonNull EditText editText6B, @NonNull EditText editText6D,
      @NonNull EditText editText6Ind, @NonNull EditText editText6K, @NonNull EditText editText6L,
      @NonNull ImageView imageView2, @NonNull TableLayout tableLayout6, @NonNull TableRow tableRow0,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3,
      @NonNull TableRow tableRow4, @NonNull TableRow tableRow5, @NonNull TextView textView2001,
      @NonNull TextView textView2002, @NonNull TextView textView2003, @NonNull TextView textView2004,
      @NonNull TextView textView2005, @NonNull TextView textView2006, @NonNull TextView textView6AM,
      @NonNull TextView textView6BM, @NonNull TextView textView6DM, @NonNull TextView textView6IndM,
      @NonNull TextView textView6KM, @NonNull TextView textView6LM) {
    this.rootView = rootView;
    this.button6 = button6;
    this.editText6A = editText6A;
    this.editText6B = editText6B;
    this.editText6D = editText6D;
    this.editText6Ind = editText6Ind;
    this.editText6K = editText6K;
    this.editText6L = editText6L;
    this.imageView2 = imageView2;
    this.tableLayout6 = tableLayout6;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textView2006 = textView2006;
    this.textView6AM = textView6AM;
    this.textView6BM = textView6BM;
    this.textView6DM = textView6DM;
    this.textView6IndM = textView6IndM;
    this.textView6KM = textView6KM;
    this.textView6LM = textView6LM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the root given to bind, the same object on each call.
    return rootView;
  }

  @NonNull
  public static FragmentMultilayerSqurBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for placing the
    // returned root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultilayerSqurBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflated root, not parent, comes back. parent, when
    // given, still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_multilayer_squr, parent, false);
    // Manual attach: a true flag with a null parent reaches addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind is called after any attach, so a failing bind leaves the root already inside parent.
    return bind(root);
  }

  /**
   * Usable on any view tree with these ids and a FrameLayout root, not only one made by inflate.
   * Lookups stop at the first missing view.
   */
  @NonNull
  public static FragmentMultilayerSqurBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // All failed lookups break to the single throw after the block, carrying the failing id in id.
    missingId: {
      // button6 is checked first, so a layout lacking every view reports button6 and nothing else.
      id = R.id.button6;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.editText_6_a;
      EditText editText6A = ViewBindings.findChildViewById(rootView, id);
      if (editText6A == null) {
        break missingId;
      }

      id = R.id.editText_6_b;
      EditText editText6B = ViewBindings.findChildViewById(rootView, id);
      if (editText6B == null) {
        break missingId;
      }

      id = R.id.editText_6_d;
      EditText editText6D = ViewBindings.findChildViewById(rootView, id);
      if (editText6D == null) {
        break missingId;
      }

      id = R.id.editText_6_ind;
      EditText editText6Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText6Ind == null) {
        break missingId;
      }

      id = R.id.editText_6_k;
      EditText editText6K = ViewBindings.findChildViewById(rootView, id);
      if (editText6K == null) {
        break missingId;
      }

      id = R.id.editText_6_l;
      EditText editText6L = ViewBindings.findChildViewById(rootView, id);
      if (editText6L == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.tableLayout_6;
      TableLayout tableLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout6 == null) {
        break missingId;
      }

      // tableRow0 through tableRow5 are six separate required ids. A layout with fewer rows fails
      // at the first absent one, e.g. tableRow5 if only rows 0 to 4 exist.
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

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      // The text views are resolved by id just like the inputs; a view of the wrong class under
      // one of these ids fails the cast to TextView instead of being reported missing.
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

      id = R.id.textView2006;
      TextView textView2006 = ViewBindings.findChildViewById(rootView, id);
      if (textView2006 == null) {
        break missingId;
      }

      id = R.id.textView_6_a_m;
      TextView textView6AM = ViewBindings.findChildViewById(rootView, id);
      if (textView6AM == null) {
        break missingId;
      }

      id = R.id.textView_6_b_m;
      TextView textView6BM = ViewBindings.findChildViewById(rootView, id);
      if (textView6BM == null) {
        break missingId;
      }

      id = R.id.textView_6_d_m;
      TextView textView6DM = ViewBindings.findChildViewById(rootView, id);
      if (textView6DM == null) {
        break missingId;
      }

      id = R.id.textView_6_ind_m;
      TextView textView6IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView6IndM == null) {
        break missingId;
      }

      id = R.id.textView_6_k_m;
      TextView textView6KM = ViewBindings.findChildViewById(rootView, id);
      if (textView6KM == null) {
        break missingId;
      }

      // Final lookup. Past this check all 27 locals are non-null.
      id = R.id.textView_6_l_m;
      TextView textView6LM = ViewBindings.findChildViewById(rootView, id);
      if (textView6LM == null) {
        break missingId;
      }

      // Runs only when nothing was missing. The FrameLayout cast is checked only here, after every
      // id lookup.
      return new FragmentMultilayerSqurBinding((FrameLayout) rootView, button6, editText6A, editText6B,
          editText6D, editText6Ind, editText6K, editText6L, imageView2, tableLayout6, tableRow0,
          tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, textView2001, textView2002, textView2003,
          textView2004, textView2005, textView2006, textView6AM, textView6BM, textView6DM, textView6IndM,
          textView6KM, textView6LM);
    }
    // Converts the failing numeric id to its package:id/entry name, e.g. one ending in
    // id/tableRow5. An id unknown to these resources makes this call throw
    // Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException whose message is the fixed prefix
    // followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
