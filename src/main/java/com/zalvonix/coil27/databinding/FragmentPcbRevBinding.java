/*
 * Gives typed access to the views with ids in the fragment_pcb_rev layout. inflate builds the tree
 * from R.layout.fragment_pcb_rev, optionally adds it to a parent, and hands the root to bind. bind
 * resolves each id in a fixed order, throws for the first one it cannot find, and otherwise passes
 * all views to the private constructor, which only stores them. Several field names match those in
 * FragmentPcbBinding but are read from different ids, most with a trailing underscore, so code
 * written against one binding cannot assume the other's ids.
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

/**
 * All fields are final and set once by the constructor, with no setters, so an instance stays tied
 * to the one tree it was bound to.
 */
public final class FragmentPcbRevBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button9;

  @NonNull
  public final EditText editText9B;

  @NonNull
  public final EditText editText9D;

  @NonNull
  public final EditText editText9F;

  @NonNull
  public final EditText editText9N;

  @NonNull
  public final EditText editText9S;

  @NonNull
  public final EditText editText9T;

  @NonNull
  public final EditText editText9W;

  @NonNull
  public final ImageView imageViewPcb;

  @NonNull
  public final Spinner spinnerPcbRev;

  @NonNull
  public final TableLayout tableLayout9;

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
  public final TableRow tableRow9B;

  @NonNull
  public final TableRow tableRow9D;

  @NonNull
  public final TextView textView3003;

  @NonNull
  public final TextView textView3004;

  @NonNull
  public final TextView textView3005;

  @NonNull
  public final TextView textView3006;

  @NonNull
  public final TextView textView3007;

  @NonNull
  public final TextView textView9BDesc;

  @NonNull
  public final TextView textView9BM;

  @NonNull
  public final TextView textView9DDesc;

  @NonNull
  public final TextView textView9DM;

  @NonNull
  public final TextView textView9FM;

  @NonNull
  public final TextView textView9NM;

  @NonNull
  public final TextView textView9SM;

  @NonNull
  public final TextView textView9TM;

  @NonNull
  public final TextView textView9WM;

  /**
   * Private, so bind is the sole creator and has already null-checked every view; the body stores
   * each argument in its matching field.
   */
  private FragmentPcbRevBinding(@NonNull FrameLayout rootView, @NonNull Button button9,
      @NonNull EditText editText9B, @NonNull EditText editText9D, @NonNull EditText editText9F,
      @NonNull EditText editText9N, @NonNull EditText editText9S, @NonNull EditText editText9T,
      @NonNull EditText editText9W, @NonNull ImageView imageViewPcb,
      @NonNull Spinner spinnerPcbRev, @NonNull TableLayout tableLayout9, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow9B, @NonNull TableRow tableRow9D,
      @NonNull TextView textView3003, @NonNull TextView textView3004, @NonNull TextView textView3005,
      @NonNull TextView textView3006, @NonNull TextView textView3007,
      @NonNull TextView textView9BDesc, @NonNull TextView textView9BM,
      @NonNull TextView textView9DDesc, @NonNull TextView textView9DM, @NonNull TextView textView9FM,
      @NonNull TextView textView9NM, @NonNull TextView textView9SM, @NonNull TextView textView9TM,
      @NonNull TextView textView9WM) {
    this.rootView = rootView;
    this.button9 = button9;
    this.editText9B = editText9B;
    this.editText9D = editText9D;
    this.editText9F = editText9F;
    this.editText9N = editText9N;
    this.editText9S = editText9S;
    this.editText9T = editText9T;
    this.editText9W = editText9W;
    this.imageViewPcb = imageViewPcb;
    this.spinnerPcbRev = spinnerPcbRev;
    this.tableLayout9 = tableLayout9;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow9B = tableRow9B;
    this.tableRow9D = tableRow9D;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
    this.textView3005 = textView3005;
    this.textView3006 = textView3006;
    this.textView3007 = textView3007;
    this.textView9BDesc = textView9BDesc;
    this.textView9BM = textView9BM;
    this.textView9DDesc = textView9DDesc;
    this.textView9DM = textView9DM;
    this.textView9FM = textView9FM;
    this.textView9NM = textView9NM;
    this.textView9SM = textView9SM;
    this.textView9TM = textView9TM;
    this.textView9WM = textView9WM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcbRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcbRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it only shapes the root's layout parameters, and
    // attaching is left to the explicit step below.
    View root = inflater.inflate(R.layout.fragment_pcb_rev, parent, false);
    // With the flag true, the parent must not be null, because addView is called on it directly
    // and would throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attaching; if a view is missing, this inflate call throws instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static FragmentPcbRevBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from anywhere in this block skips the return and lands at the error code with id set
    // to the lookup that failed.
    missingId: {
      // The sequence decides which id is reported when several are missing; if both button9_ and
      // spinner_pcb_rev are absent, button9_ is the one named.
      id = R.id.button9_;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.editText_9_B_;
      EditText editText9B = ViewBindings.findChildViewById(rootView, id);
      if (editText9B == null) {
        break missingId;
      }

      id = R.id.editText_9_d_;
      EditText editText9D = ViewBindings.findChildViewById(rootView, id);
      if (editText9D == null) {
        break missingId;
      }

      id = R.id.editText_9_f_;
      EditText editText9F = ViewBindings.findChildViewById(rootView, id);
      if (editText9F == null) {
        break missingId;
      }

      id = R.id.editText_9_N_;
      EditText editText9N = ViewBindings.findChildViewById(rootView, id);
      if (editText9N == null) {
        break missingId;
      }

      id = R.id.editText_9_s_;
      EditText editText9S = ViewBindings.findChildViewById(rootView, id);
      if (editText9S == null) {
        break missingId;
      }

      id = R.id.editText_9_t_;
      EditText editText9T = ViewBindings.findChildViewById(rootView, id);
      if (editText9T == null) {
        break missingId;
      }

      id = R.id.editText_9_W_;
      EditText editText9W = ViewBindings.findChildViewById(rootView, id);
      if (editText9W == null) {
        break missingId;
      }

      id = R.id.imageView_pcb_;
      ImageView imageViewPcb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPcb == null) {
        break missingId;
      }

      id = R.id.spinner_pcb_rev;
      Spinner spinnerPcbRev = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPcbRev == null) {
        break missingId;
      }

      id = R.id.tableLayout_9_;
      TableLayout tableLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout9 == null) {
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

      id = R.id.tableRow_9_B_;
      TableRow tableRow9B = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9B == null) {
        break missingId;
      }

      id = R.id.tableRow_9_d_;
      TableRow tableRow9D = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9D == null) {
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

      id = R.id.textView3006;
      TextView textView3006 = ViewBindings.findChildViewById(rootView, id);
      if (textView3006 == null) {
        break missingId;
      }

      id = R.id.textView3007;
      TextView textView3007 = ViewBindings.findChildViewById(rootView, id);
      if (textView3007 == null) {
        break missingId;
      }

      id = R.id.textView_9_B_desc_;
      TextView textView9BDesc = ViewBindings.findChildViewById(rootView, id);
      if (textView9BDesc == null) {
        break missingId;
      }

      id = R.id.textView_9_B_m_;
      TextView textView9BM = ViewBindings.findChildViewById(rootView, id);
      if (textView9BM == null) {
        break missingId;
      }

      id = R.id.textView_9_d_desc_;
      TextView textView9DDesc = ViewBindings.findChildViewById(rootView, id);
      if (textView9DDesc == null) {
        break missingId;
      }

      id = R.id.textView_9_d_m_;
      TextView textView9DM = ViewBindings.findChildViewById(rootView, id);
      if (textView9DM == null) {
        break missingId;
      }

      id = R.id.textView_9_f_m_;
      TextView textView9FM = ViewBindings.findChildViewById(rootView, id);
      if (textView9FM == null) {
        break missingId;
      }

      id = R.id.textView_9_N_m_;
      TextView textView9NM = ViewBindings.findChildViewById(rootView, id);
      if (textView9NM == null) {
        break missingId;
      }

      id = R.id.textView_9_s_m_;
      TextView textView9SM = ViewBindings.findChildViewById(rootView, id);
      if (textView9SM == null) {
        break missingId;
      }

      id = R.id.textView_9_t_m_;
      TextView textView9TM = ViewBindings.findChildViewById(rootView, id);
      if (textView9TM == null) {
        break missingId;
      }

      id = R.id.textView_9_W_m_;
      TextView textView9WM = ViewBindings.findChildViewById(rootView, id);
      if (textView9WM == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; a different root type throws
      // ClassCastException here rather than the missing-view error.
      return new FragmentPcbRevBinding((FrameLayout) rootView, button9, editText9B, editText9D,
          editText9F, editText9N, editText9S, editText9T, editText9W, imageViewPcb, spinnerPcbRev,
          tableLayout9, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow9B,
          tableRow9D, textView3003, textView3004, textView3005, textView3006, textView3007,
          textView9BDesc, textView9BM, textView9DDesc, textView9DM, textView9FM, textView9NM,
          textView9SM, textView9TM, textView9WM);
    }
    // Reached only through a break; getResourceName gives the package:type/name form of the failed
    // id, for example com.zalvonix.coil27:id/spinner_pcb_rev.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception replaces a null return, so a caller either gets every view or no binding at
    // all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
