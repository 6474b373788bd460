/*
 * Wraps the views of the fragment_one_layer_coil_poligonal layout in typed, final fields so
 * callers can use them without repeated tree searches. The two inflate overloads create the tree
 * from that layout, attach it to a parent when asked, and always finish in bind. bind checks 34
 * child IDs one after another and builds the binding only when every one is found; the first
 * absent ID stops the search and is reported in a NullPointerException. The root handed to bind
 * must be a FrameLayout, and the binding keeps the same references for its whole life.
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
 * Implementing ViewBinding lets generic code reach the tree through getRoot, while the public
 * fields give direct, typed handles to individual views in that tree.
 */
public final class FragmentOneLayerCoilPoligonalBinding implements ViewBinding {
  /**
   * Root of the bound tree, set once in the constructor and exposed only by getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the view with ID button3. That ID has no underscores, so camel-casing leaves the name
   * unchanged, unlike editText_3_D, which becomes editText3D.
   */
  @NonNull
  public final Button button3;

  @NonNull
  public final EditText editText3D;

  /**
   * editText_3_D and editText_3_d differ only in case and would both become editText3D. editText3D
   * holds the uppercase ID and this field holds editText_3_d, so reading the wrong one gives the
   * other input.
   */
  @NonNull
  public final EditText editText3D1;

  @NonNull
  public final EditText editText3F;

  /**
   * Holds editText_3_ind: camel-casing turns the segment ind into Ind.
   */
  @NonNull
  public final EditText editText3Ind;

  @NonNull
  public final EditText editText3K;

  /**
   * Holds editText_3_n. Camel-casing capitalizes the n, so the capital N in the field name does
   * not mean the ID has one.
   */
  @NonNull
  public final EditText editText3N;

  @NonNull
  public final EditText editText3P;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner3Material;

  @NonNull
  public final TableLayout tableLayout3;

  /**
   * This layout has seven rows, tableRow0 through tableRow6, and bind requires each of them,
   * including tableRow0.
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

  @NonNull
  public final TextView textView0;

  /**
   * textView1001 through textView1007 keep their IDs unchanged, since those IDs have no
   * underscores.
   */
  @NonNull
  public final TextView textView1001;

  @NonNull
  public final TextView textView1002;

  @NonNull
  public final TextView textView1003;

  @NonNull
  public final TextView textView1004;

  @NonNull
  public final TextView textView1005;

  @NonNull
  public final TextView textView1006;

  @NonNull
  public final TextView textView1007;

  @NonNull
  public final TextView textView3DM;

  /**
   * Holds textView_3_d_m, the lowercase twin of textView_3_D_m, which sits in textView3DM.
   */
  @NonNull
  public final TextView textView3DM1;

  @NonNull
  public final TextView textView3FM;

  /**
   * Holds textView_3_ind_m, named the same way as editText3Ind with the trailing m capitalized.
   */
  @NonNull
  public final TextView textView3IndM;

  @NonNull
  public final TextView textView3KM;

  @NonNull
  public final TextView textView3NM;

  @NonNull
  public final TextView textView3PM;

  private FragmentOneLayerCoilPoligonalBinding(@NonNull FrameLayout rootView,
      @NonNull Button button3, @NonNull EditText editText3D, @NonNull EditText editText3D1,
      @NonNull EditText editText3F, @NonNull EditText editText3Ind, @NonNull EditText editText3K,
      @NonNull EditText editText3N, @NonNull EditText editText3P, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinner3Material,
      @NonNull TableLayout tableLayout3, @NonNull TableRow tableRow0, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TextView textView0,
      @NonNull TextView textView1001, @NonNull TextView textView1002, @NonNull TextView textView1003,
      @NonNull TextView textView1004, @NonNull TextView textView1005, @NonNull TextView textView1006,
      @NonNull TextView textView1007, @NonNull TextView textView3DM, @NonNull TextView textView3DM1,
      @NonNull TextView textView3FM, @NonNull TextView textView3IndM, @NonNull TextView textView3KM,
      @NonNull TextView textView3NM, @NonNull TextView textView3PM) {
    this.rootView = rootView;
    this.button3 = button3;
    this.editText3D = editText3D;
    this.editText3D1 = editText3D1;
    this.editText3F = editText3F;
    this.editText3Ind = editText3Ind;
    this.editText3K = editText3K;
    this.editText3N = editText3N;
    this.editText3P = editText3P;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.spinner3Material = spinner3Material;
    this.tableLayout3 = tableLayout3;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView0 = textView0;
    this.textView1001 = textView1001;
    this.textView1002 = textView1002;
    this.textView1003 = textView1003;
    this.textView1004 = textView1004;
    this.textView1005 = textView1005;
    this.textView1006 = textView1006;
    this.textView1007 = textView1007;
    this.textView3DM = textView3DM;
    this.textView3DM1 = textView3DM1;
    this.textView3FM = textView3FM;
    this.textView3IndM = textView3IndM;
    this.textView3KM = textView3KM;
    this.textView3NM = textView3NM;
    this.textView3PM = textView3PM;
  }

  /**
   * Returns the FrameLayout stored from bind, typed as FrameLayout so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the root's layout params are then not
   * resolved against any container.
   */
  @NonNull
  public static FragmentOneLayerCoilPoligonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneLayerCoilPoligonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, and attachment happens through addView below; the
    // parent is still passed so it can supply the root's layout params. When attachToParent is
    // true with a null parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_one_layer_coil_poligonal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means a layout that lacks any required ID fails on inflation, not later
    // on first use of a field.
    return bind(root);
  }

  /**
   * Works on any FrameLayout root whose descendants carry all 34 IDs, including one inflated
   * elsewhere. A root of another class gets past every lookup and then fails with a
   * ClassCastException at the cast.
   */
  @NonNull
  public static FragmentOneLayerCoilPoligonalBinding bind(@NonNull View rootView) {
    // Look up every required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each step writes its ID into id before looking it up, so after a break id names the view
    // that was missing. Because button3 is checked first, a tree missing both button3 and
    // textView_3_p_m reports button3.
    missingId: {
      id = R.id.button3;
      // findChildViewById walks rootView's descendants and returns null when no view has the ID. A
      // view found with the wrong class makes the typed assignment throw ClassCastException.
      Button button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.editText_3_D;
      EditText editText3D = ViewBindings.findChildViewById(rootView, id);
      if (editText3D == null) {
        break missingId;
      }

      id = R.id.editText_3_d;
      EditText editText3D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText3D1 == null) {
        break missingId;
      }

      id = R.id.editText_3_f;
      EditText editText3F = ViewBindings.findChildViewById(rootView, id);
      if (editText3F == null) {
        break missingId;
      }

      id = R.id.editText_3_ind;
      EditText editText3Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText3Ind == null) {
        break missingId;
      }

      id = R.id.editText_3_k;
      EditText editText3K = ViewBindings.findChildViewById(rootView, id);
      if (editText3K == null) {
        break missingId;
      }

      id = R.id.editText_3_n;
      EditText editText3N = ViewBindings.findChildViewById(rootView, id);
      if (editText3N == null) {
        break missingId;
      }

      id = R.id.editText_3_p;
      EditText editText3P = ViewBindings.findChildViewById(rootView, id);
      if (editText3P == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_3_material;
      Spinner spinner3Material = ViewBindings.findChildViewById(rootView, id);
      if (spinner3Material == null) {
        break missingId;
      }

      id = R.id.tableLayout_3;
      TableLayout tableLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout3 == null) {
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

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
        break missingId;
      }

      id = R.id.textView1001;
      TextView textView1001 = ViewBindings.findChildViewById(rootView, id);
      if (textView1001 == null) {
        break missingId;
      }

      id = R.id.textView1002;
      TextView textView1002 = ViewBindings.findChildViewById(rootView, id);
      if (textView1002 == null) {
        break missingId;
      }

      id = R.id.textView1003;
      TextView textView1003 = ViewBindings.findChildViewById(rootView, id);
      if (textView1003 == null) {
        break missingId;
      }

      id = R.id.textView1004;
      TextView textView1004 = ViewBindings.findChildViewById(rootView, id);
      if (textView1004 == null) {
        break missingId;
      }

      id = R.id.textView1005;
      TextView textView1005 = ViewBindings.findChildViewById(rootView, id);
      if (textView1005 == null) {
        break missingId;
      }

      id = R.id.textView1006;
      TextView textView1006 = ViewBindings.findChildViewById(rootView, id);
      if (textView1006 == null) {
        break missingId;
      }

      id = R.id.textView1007;
      TextView textView1007 = ViewBindings.findChildViewById(rootView, id);
      if (textView1007 == null) {
        break missingId;
      }

      id = R.id.textView_3_D_m;
      TextView textView3DM = ViewBindings.findChildViewById(rootView, id);
      if (textView3DM == null) {
        break missingId;
      }

      id = R.id.textView_3_d_m;
      TextView textView3DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView3DM1 == null) {
        break missingId;
      }

      id = R.id.textView_3_f_m;
      TextView textView3FM = ViewBindings.findChildViewById(rootView, id);
      if (textView3FM == null) {
        break missingId;
      }

      id = R.id.textView_3_ind_m;
      TextView textView3IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView3IndM == null) {
        break missingId;
      }

      id = R.id.textView_3_k_m;
      TextView textView3KM = ViewBindings.findChildViewById(rootView, id);
      if (textView3KM == null) {
        break missingId;
      }

      id = R.id.textView_3_n_m;
      TextView textView3NM = ViewBindings.findChildViewById(rootView, id);
      if (textView3NM == null) {
        break missingId;
      }

      id = R.id.textView_3_p_m;
      TextView textView3PM = ViewBindings.findChildViewById(rootView, id);
      if (textView3PM == null) {
        break missingId;
      }

      // Runs only after all 34 lookups succeed; the FrameLayout cast is the only type check made
      // on the root itself.
      return new FragmentOneLayerCoilPoligonalBinding((FrameLayout) rootView, button3, editText3D,
          editText3D1, editText3F, editText3Ind, editText3K, editText3N, editText3P, imageView8,
          linearLayout, spinner3Material, tableLayout3, tableRow0, tableRow1, tableRow2, tableRow3,
          tableRow4, tableRow5, tableRow6, textView0, textView1001, textView1002, textView1003,
          textView1004, textView1005, textView1006, textView1007, textView3DM, textView3DM1,
          textView3FM, textView3IndM, textView3KM, textView3NM, textView3PM);
    }
    // For a missing button3, getResourceName returns "com.zalvonix.coil27:id/button3", so
    // the message ends in that full name rather than the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the full resource name from the line above. If id were not
    // a known resource, getResourceName would throw Resources.NotFoundException first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
