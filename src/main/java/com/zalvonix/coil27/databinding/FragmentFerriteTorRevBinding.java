/*
 * Holds direct references to the views of the fragment_ferrite_tor_rev layout, built either by an
 * inflate overload or by bind on an already inflated root. bind looks up 27 required children by
 * resource id in a fixed order and calls the private constructor only after every lookup is
 * non-null. The first null makes it throw a NullPointerException naming that id. Fields such as
 * button8 and the editText and textView8 views are bound to ids ending in an underscore, while
 * imageView2, the table rows and the textView200x views use ids identical to their field names.
 * getRoot hands back the FrameLayout root.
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
 * Every field is final and set once in the constructor, so an instance describes one inflated tree
 * and bind must run again for a new one.
 */
public final class FragmentFerriteTorRevBinding implements ViewBinding {
  /**
   * Holds the view given to bind, returned by getRoot with the FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Bound to R.id.button8_, not R.id.button8. Renaming that id in the layout without updating bind
   * makes bind throw on every call.
   */
  @NonNull
  public final Button button8;

  /**
   * Each EditText here uses an id ending in an underscore, for example editText8N is found by
   * R.id.editText_8_N_ and editText8C by R.id.editText_8_C_.
   */
  @NonNull
  public final EditText editText8C;

  @NonNull
  public final EditText editText8H;

  @NonNull
  public final EditText editText8ID;

  @NonNull
  public final EditText editText8Mu;

  @NonNull
  public final EditText editText8N;

  @NonNull
  public final EditText editText8OD;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayout8;

  /**
   * The rows checked are tableRow0, 1, 2, 4, 5 and 6. No tableRow3 is looked up, so that id is not
   * required in this layout.
   */
  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  /**
   * The six TextViews checked here are 2001 to 2003 and 2005 to 2007. textView2004 is not bound,
   * so the layout may omit it.
   */
  @NonNull
  public final TextView textView2001;

  @NonNull
  public final TextView textView2002;

  @NonNull
  public final TextView textView2003;

  @NonNull
  public final TextView textView2005;

  @NonNull
  public final TextView textView2006;

  @NonNull
  public final TextView textView2007;

  /**
   * These six use ids ending in _m_, such as R.id.textView_8_C_m_ for textView8CM.
   */
  @NonNull
  public final TextView textView8CM;

  @NonNull
  public final TextView textView8HM;

  @NonNull
  public final TextView textView8IDM;

  @NonNull
  public final TextView textView8MuM;

  @NonNull
  public final TextView textView8NM;

  @NonNull
  public final TextView textView8ODM;

  /**
   * Reachable only from bind, which passes each view only after its null check, so no field is
   * ever null.
   */
  private FragmentFerriteTorRevBinding(@NonNull FrameLayout rootView, @NonNull Button button8,
      @NonNull EditText editText8C, @NonNull EditText editText8H, @NonNull EditText editText8ID,
      @NonNull EditText editText8Mu, @NonNull EditText editText8N, @NonNull EditText editText8OD,
      @NonNull ImageView imageView2, @NonNull TableLayout tableLayout8, @NonNull TableRow tableRow0,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow2, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TextView textView2001,
      @NonNull TextView textView2002, @NonNull TextView textView2003, @NonNull TextView textView2005,
      @NonNull TextView textView2006, @NonNull TextView textView2007, @NonNull TextView textView8CM,
      @NonNull TextView textView8HM, @NonNull TextView textView8IDM, @NonNull TextView textView8MuM,
      @NonNull TextView textView8NM, @NonNull TextView textView8ODM) {
    this.rootView = rootView;
    this.button8 = button8;
    this.editText8C = editText8C;
    this.editText8H = editText8H;
    this.editText8ID = editText8ID;
    this.editText8Mu = editText8Mu;
    this.editText8N = editText8N;
    this.editText8OD = editText8OD;
    this.imageView2 = imageView2;
    this.tableLayout8 = tableLayout8;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2005 = textView2005;
    this.textView2006 = textView2006;
    this.textView2007 = textView2007;
    this.textView8CM = textView8CM;
    this.textView8HM = textView8HM;
    this.textView8IDM = textView8IDM;
    this.textView8MuM = textView8MuM;
    this.textView8NM = textView8NM;
    this.textView8ODM = textView8ODM;
  }

  /**
   * Returns the root stored at construction; no lookup happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the caller must attach the returned root itself.
   */
  @NonNull
  public static FragmentFerriteTorRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerriteTorRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout's own root. A parent, if given,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_ferrite_tor_rev, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks sets the reported id when several views are missing: with both
   * editText_8_h_ and textView_8_N_m_ absent, the message names editText_8_h_.
   */
  @NonNull
  public static FragmentFerriteTorRevBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button8_;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.editText_8_C_;
      EditText editText8C = ViewBindings.findChildViewById(rootView, id);
      if (editText8C == null) {
        break missingId;
      }

      id = R.id.editText_8_h_;
      EditText editText8H = ViewBindings.findChildViewById(rootView, id);
      if (editText8H == null) {
        break missingId;
      }

      id = R.id.editText_8_ID_;
      EditText editText8ID = ViewBindings.findChildViewById(rootView, id);
      if (editText8ID == null) {
        break missingId;
      }

      id = R.id.editText_8_mu_;
      EditText editText8Mu = ViewBindings.findChildViewById(rootView, id);
      if (editText8Mu == null) {
        break missingId;
      }

      id = R.id.editText_8_N_;
      EditText editText8N = ViewBindings.findChildViewById(rootView, id);
      if (editText8N == null) {
        break missingId;
      }

      id = R.id.editText_8_OD_;
      EditText editText8OD = ViewBindings.findChildViewById(rootView, id);
      if (editText8OD == null) {
        break missingId;
      }

      // Unlike most lookups here, this id has no trailing underscore and is the same
      // R.id.imageView2 constant used by fragment_ferrite_tor.
      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The field drops all underscores: tableLayout8 is found by R.id.tableLayout_8_.
      id = R.id.tableLayout_8_;
      TableLayout tableLayout8 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout8 == null) {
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

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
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

      id = R.id.textView2007;
      TextView textView2007 = ViewBindings.findChildViewById(rootView, id);
      if (textView2007 == null) {
        break missingId;
      }

      id = R.id.textView_8_C_m_;
      TextView textView8CM = ViewBindings.findChildViewById(rootView, id);
      if (textView8CM == null) {
        break missingId;
      }

      id = R.id.textView_8_h_m_;
      TextView textView8HM = ViewBindings.findChildViewById(rootView, id);
      if (textView8HM == null) {
        break missingId;
      }

      id = R.id.textView_8_ID_m_;
      TextView textView8IDM = ViewBindings.findChildViewById(rootView, id);
      if (textView8IDM == null) {
        break missingId;
      }

      id = R.id.textView_8_mu_m_;
      TextView textView8MuM = ViewBindings.findChildViewById(rootView, id);
      if (textView8MuM == null) {
        break missingId;
      }

      id = R.id.textView_8_N_m_;
      TextView textView8NM = ViewBindings.findChildViewById(rootView, id);
      if (textView8NM == null) {
        break missingId;
      }

      id = R.id.textView_8_OD_m_;
      TextView textView8ODM = ViewBindings.findChildViewById(rootView, id);
      if (textView8ODM == null) {
        break missingId;
      }

      // The FrameLayout cast happens only after all 27 lookups pass. A root of another type then
      // fails with a ClassCastException, not with the missing-view message.
      return new FragmentFerriteTorRevBinding((FrameLayout) rootView, button8, editText8C,
          editText8H, editText8ID, editText8Mu, editText8N, editText8OD, imageView2, tableLayout8,
          tableRow0, tableRow1, tableRow2, tableRow4, tableRow5, tableRow6, textView2001,
          textView2002, textView2003, textView2005, textView2006, textView2007, textView8CM,
          textView8HM, textView8IDM, textView8MuM, textView8NM, textView8ODM);
    }
    // id still holds the failed lookup, so the message names it, e.g.
    // "com.zalvonix.coil27:id/editText_8_N_" when editText8N is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a fully bound instance or this exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
