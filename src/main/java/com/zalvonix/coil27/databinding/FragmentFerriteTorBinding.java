/*
 * Holds direct references to the views of the fragment_ferrite_tor layout, so callers can reach
 * them through fields instead of repeating lookups. Either inflate overload builds the view tree
 * from that layout and passes its root to bind. bind looks up each of 31 required children by
 * resource id in a fixed order and calls the private constructor only once every lookup is
 * non-null. If a lookup returns null, bind throws a NullPointerException naming that id, so any
 * instance that exists has every field set. The root must be a FrameLayout, which getRoot returns.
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
 * Implements ViewBinding so code that is generic over bindings can call getRoot. Every field is
 * final and set once, so an instance describes exactly one inflated tree and needs a new bind call
 * for another.
 */
public final class FragmentFerriteTorBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind. It is kept private and exposed only through
   * getRoot, with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Found by R.id.button8. Like every public field below, it is looked up under rootView once in
   * bind and never reassigned.
   */
  @NonNull
  public final Button button8;

  /**
   * The seven EditText fields map to ids that contain underscores, for example editText8C to
   * R.id.editText_8_C and editText8Ind to R.id.editText_8_ind. Searching the layout for the field
   * name will not find these ids.
   */
  @NonNull
  public final EditText editText8C;

  @NonNull
  public final EditText editText8D;

  @NonNull
  public final EditText editText8H;

  @NonNull
  public final EditText editText8ID;

  @NonNull
  public final EditText editText8Ind;

  @NonNull
  public final EditText editText8Mu;

  @NonNull
  public final EditText editText8OD;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TableLayout tableLayout8;

  /**
   * tableRow0 to tableRow6 are all required, so removing any row from the layout makes bind throw
   * even if no code reads that field.
   */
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
  public final TableRow tableRow6;

  /**
   * textView2001 to textView2007 use ids that match their field names exactly.
   */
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
  public final TextView textView2007;

  /**
   * These seven TextViews map to ids ending in _m, for example textView8CM to R.id.textView_8_C_m.
   */
  @NonNull
  public final TextView textView8CM;

  @NonNull
  public final TextView textView8DM;

  @NonNull
  public final TextView textView8HM;

  @NonNull
  public final TextView textView8IDM;

  @NonNull
  public final TextView textView8IndM;

  @NonNull
  public final TextView textView8MuM;

  @NonNull
  public final TextView textView8ODM;

  private FragmentFerriteTorBinding(@NonNull FrameLayout rootView, @NonNull Button button8,
      @NonNull EditText editText8C, @NonNull EditText editText8D, @NonNull EditText editText8H,
      @NonNull EditText editText8ID, @NonNull EditText editText8Ind, @NonNull EditText editText8Mu,
      @NonNull EditText editText8OD, @NonNull ImageView imageView2, @NonNull TableLayout tableLayout8,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TextView textView2001, @NonNull TextView textView2002,
      @NonNull TextView textView2003, @NonNull TextView textView2004, @NonNull TextView textView2005,
      @NonNull TextView textView2006, @NonNull TextView textView2007, @NonNull TextView textView8CM,
      @NonNull TextView textView8DM, @NonNull TextView textView8HM, @NonNull TextView textView8IDM,
      @NonNull TextView textView8IndM, @NonNull TextView textView8MuM,
      @NonNull TextView textView8ODM) {
    this.rootView = rootView;
    this.button8 = button8;
    this.editText8C = editText8C;
    this.editText8D = editText8D;
    this.editText8H = editText8H;
    this.editText8ID = editText8ID;
    this.editText8Ind = editText8Ind;
    this.editText8Mu = editText8Mu;
    this.editText8OD = editText8OD;
    this.imageView2 = imageView2;
    this.tableLayout8 = tableLayout8;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textView2006 = textView2006;
    this.textView2007 = textView2007;
    this.textView8CM = textView8CM;
    this.textView8DM = textView8DM;
    this.textView8HM = textView8HM;
    this.textView8IDM = textView8IDM;
    this.textView8IndM = textView8IndM;
    this.textView8MuM = textView8MuM;
    this.textView8ODM = textView8ODM;
  }

  /**
   * Returns the stored root as a FrameLayout, the type bind cast it to before construction.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach, so the root gets no layout params from a container and the
   * caller must add it to a view tree.
   */
  @NonNull
  public static FragmentFerriteTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerriteTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent, if given, only supplies
    // layout params, and the call returns the layout's own root rather than the parent. The root
    // is then added by hand below.
    View root = inflater.inflate(R.layout.fragment_ferrite_tor, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding gives the same result whether or not root was attached, because every lookup starts
    // at root and not at parent.
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout, such as one handed to a fragment. The
   * order of the checks below decides which id is reported when several are missing: with both
   * editText_8_d and textView2001 absent, the message names editText_8_d, because that id is
   * checked first.
   */
  @NonNull
  public static FragmentFerriteTorBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button8;
      Button button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.editText_8_C;
      EditText editText8C = ViewBindings.findChildViewById(rootView, id);
      if (editText8C == null) {
        break missingId;
      }

      id = R.id.editText_8_d;
      EditText editText8D = ViewBindings.findChildViewById(rootView, id);
      if (editText8D == null) {
        break missingId;
      }

      id = R.id.editText_8_h;
      EditText editText8H = ViewBindings.findChildViewById(rootView, id);
      if (editText8H == null) {
        break missingId;
      }

      id = R.id.editText_8_ID;
      EditText editText8ID = ViewBindings.findChildViewById(rootView, id);
      if (editText8ID == null) {
        break missingId;
      }

      id = R.id.editText_8_ind;
      EditText editText8Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText8Ind == null) {
        break missingId;
      }

      id = R.id.editText_8_mu;
      EditText editText8Mu = ViewBindings.findChildViewById(rootView, id);
      if (editText8Mu == null) {
        break missingId;
      }

      id = R.id.editText_8_OD;
      EditText editText8OD = ViewBindings.findChildViewById(rootView, id);
      if (editText8OD == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      // The field drops the id's underscore: tableLayout8 is found by R.id.tableLayout_8.
      id = R.id.tableLayout_8;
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

      id = R.id.textView2007;
      TextView textView2007 = ViewBindings.findChildViewById(rootView, id);
      if (textView2007 == null) {
        break missingId;
      }

      id = R.id.textView_8_C_m;
      TextView textView8CM = ViewBindings.findChildViewById(rootView, id);
      if (textView8CM == null) {
        break missingId;
      }

      id = R.id.textView_8_d_m;
      TextView textView8DM = ViewBindings.findChildViewById(rootView, id);
      if (textView8DM == null) {
        break missingId;
      }

      id = R.id.textView_8_h_m;
      TextView textView8HM = ViewBindings.findChildViewById(rootView, id);
      if (textView8HM == null) {
        break missingId;
      }

      id = R.id.textView_8_ID_m;
      TextView textView8IDM = ViewBindings.findChildViewById(rootView, id);
      if (textView8IDM == null) {
        break missingId;
      }

      id = R.id.textView_8_ind_m;
      TextView textView8IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView8IndM == null) {
        break missingId;
      }

      id = R.id.textView_8_mu_m;
      TextView textView8MuM = ViewBindings.findChildViewById(rootView, id);
      if (textView8MuM == null) {
        break missingId;
      }

      id = R.id.textView_8_OD_m;
      TextView textView8ODM = ViewBindings.findChildViewById(rootView, id);
      if (textView8ODM == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 31 lookups succeed. A root of another type
      // therefore fails with a ClassCastException rather than with the missing-view message.
      return new FragmentFerriteTorBinding((FrameLayout) rootView, button8, editText8C, editText8D,
          editText8H, editText8ID, editText8Ind, editText8Mu, editText8OD, imageView2, tableLayout8,
          tableRow0, tableRow1, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, textView2001,
          textView2002, textView2003, textView2004, textView2005, textView2006, textView2007,
          textView8CM, textView8DM, textView8HM, textView8IDM, textView8IndM, textView8MuM,
          textView8ODM);
    }
    // id still holds the lookup that failed, so the message names that resource, e.g.
    // "com.zalvonix.coil27:id/editText_8_d" when editText8D is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers get either a fully bound instance or this
    // exception, never a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
