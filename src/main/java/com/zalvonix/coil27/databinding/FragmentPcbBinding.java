/*
 * Gives typed access to the views with ids in the fragment_pcb layout, so calling code reads
 * fields instead of repeating lookups. The usual path is inflate, which builds the tree from
 * R.layout.fragment_pcb and can add it to a parent, then bind. bind resolves each listed id under
 * the root in a fixed order and either throws for the first id it cannot find or passes every view
 * to the private constructor. bind may also be called on its own for a tree inflated elsewhere.
 * After construction the object only holds the references, and getRoot returns the root as a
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
import android.widget.SeekBar;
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
 * Every field is final and assigned once in the constructor, and no method changes them, so one
 * instance keeps pointing at the same view objects; a fresh inflation needs a fresh binding.
 */
public final class FragmentPcbBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button9;

  @NonNull
  public final EditText editText9A;

  /**
   * Filled from R.id.editText_9_D, while editText9D1 comes from R.id.editText_9_d; the two ids
   * differ only in letter case, which is why one field name carries a trailing 1.
   */
  @NonNull
  public final EditText editText9D;

  @NonNull
  public final EditText editText9D1;

  @NonNull
  public final EditText editText9F;

  @NonNull
  public final EditText editText9Ind;

  @NonNull
  public final EditText editText9T;

  @NonNull
  public final ImageView imageViewPcb;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final SeekBar seekBarPcb;

  @NonNull
  public final Spinner spinnerPcb;

  @NonNull
  public final TableLayout tableLayout9;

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
  public final TableRow tableRow9A;

  @NonNull
  public final TextView textView1001;

  @NonNull
  public final TextView textView1004;

  @NonNull
  public final TextView textView1005;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView9ADesc;

  @NonNull
  public final TextView textView9AM;

  @NonNull
  public final TextView textView9DDesc;

  /**
   * Taken from R.id.textView_9_d_desc, while the upper-case R.id.textView_9_D_desc goes to
   * textView9DDesc; textView9DM and textView9DM1 split R.id.textView_9_D_m and R.id.textView_9_d_m
   * the same way.
   */
  @NonNull
  public final TextView textView9DDesc1;

  @NonNull
  public final TextView textView9DM;

  @NonNull
  public final TextView textView9DM1;

  @NonNull
  public final TextView textView9FM;

  @NonNull
  public final TextView textView9IndM;

  @NonNull
  public final TextView textView9TM;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the body just copies each argument into the field of the same name.
   */
  private FragmentPcbBinding(@NonNull FrameLayout rootView, @NonNull Button button9,
      @NonNull EditText editText9A, @NonNull EditText editText9D, @NonNull EditText editText9D1,
      @NonNull EditText editText9F, @NonNull EditText editText9Ind, @NonNull EditText editText9T,
      @NonNull ImageView imageViewPcb, @NonNull LinearLayout linearLayout,
      @NonNull SeekBar seekBarPcb, @NonNull Spinner spinnerPcb, @NonNull TableLayout tableLayout9,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow9A,
      @NonNull TextView textView1001, @NonNull TextView textView1004, @NonNull TextView textView1005,
      @NonNull TextView textView21, @NonNull TextView textView4, @NonNull TextView textView9ADesc,
      @NonNull TextView textView9AM, @NonNull TextView textView9DDesc,
      @NonNull TextView textView9DDesc1, @NonNull TextView textView9DM, @NonNull TextView textView9DM1,
      @NonNull TextView textView9FM, @NonNull TextView textView9IndM, @NonNull TextView textView9TM) {
    this.rootView = rootView;
    this.button9 = button9;
    this.editText9A = editText9A;
    this.editText9D = editText9D;
    this.editText9D1 = editText9D1;
    this.editText9F = editText9F;
    this.editText9Ind = editText9Ind;
    this.editText9T = editText9T;
    this.imageViewPcb = imageViewPcb;
    this.linearLayout = linearLayout;
    this.seekBarPcb = seekBarPcb;
    this.spinnerPcb = spinnerPcb;
    this.tableLayout9 = tableLayout9;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow9A = tableRow9A;
    this.textView1001 = textView1001;
    this.textView1004 = textView1004;
    this.textView1005 = textView1005;
    this.textView21 = textView21;
    this.textView4 = textView4;
    this.textView9ADesc = textView9ADesc;
    this.textView9AM = textView9AM;
    this.textView9DDesc = textView9DDesc;
    this.textView9DDesc1 = textView9DDesc1;
    this.textView9DM = textView9DM;
    this.textView9DM1 = textView9DM1;
    this.textView9FM = textView9FM;
    this.textView9IndM = textView9IndM;
    this.textView9TM = textView9TM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPcbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPcbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater use parent only for the root's layout
    // parameters; attaching, when asked for, is done by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_pcb, parent, false);
    // A true flag needs a non-null parent, since parent.addView is called directly; with parent
    // null and the flag true, this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attaching, on the same tree either way; a missing view makes the
    // whole inflate call throw.
    return bind(root);
  }

  @NonNull
  public static FragmentPcbBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block is the single exit for failures: any break jumps past the return to the
    // error code, and id still holds the value of the lookup that failed.
    missingId: {
      // Order matters only for error reporting: if several views are absent, the message names the
      // first in this sequence; with both seekBar_pcb and spinner_pcb missing, it reports
      // seekBar_pcb.
      id = R.id.button9;
      Button button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.editText_9_a;
      EditText editText9A = ViewBindings.findChildViewById(rootView, id);
      if (editText9A == null) {
        break missingId;
      }

      id = R.id.editText_9_D;
      EditText editText9D = ViewBindings.findChildViewById(rootView, id);
      if (editText9D == null) {
        break missingId;
      }

      id = R.id.editText_9_d;
      EditText editText9D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText9D1 == null) {
        break missingId;
      }

      id = R.id.editText_9_f;
      EditText editText9F = ViewBindings.findChildViewById(rootView, id);
      if (editText9F == null) {
        break missingId;
      }

      id = R.id.editText_9_ind;
      EditText editText9Ind = ViewBindings.findChildViewById(rootView, id);
      if (editText9Ind == null) {
        break missingId;
      }

      id = R.id.editText_9_t;
      EditText editText9T = ViewBindings.findChildViewById(rootView, id);
      if (editText9T == null) {
        break missingId;
      }

      id = R.id.imageView_pcb;
      ImageView imageViewPcb = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPcb == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.seekBar_pcb;
      SeekBar seekBarPcb = ViewBindings.findChildViewById(rootView, id);
      if (seekBarPcb == null) {
        break missingId;
      }

      id = R.id.spinner_pcb;
      Spinner spinnerPcb = ViewBindings.findChildViewById(rootView, id);
      if (spinnerPcb == null) {
        break missingId;
      }

      id = R.id.tableLayout_9;
      TableLayout tableLayout9 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout9 == null) {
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

      id = R.id.tableRow_9_a;
      TableRow tableRow9A = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9A == null) {
        break missingId;
      }

      id = R.id.textView1001;
      TextView textView1001 = ViewBindings.findChildViewById(rootView, id);
      if (textView1001 == null) {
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

      id = R.id.textView2_1;
      TextView textView21 = ViewBindings.findChildViewById(rootView, id);
      if (textView21 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView_9_a_desc;
      TextView textView9ADesc = ViewBindings.findChildViewById(rootView, id);
      if (textView9ADesc == null) {
        break missingId;
      }

      id = R.id.textView_9_a_m;
      TextView textView9AM = ViewBindings.findChildViewById(rootView, id);
      if (textView9AM == null) {
        break missingId;
      }

      id = R.id.textView_9_D_desc;
      TextView textView9DDesc = ViewBindings.findChildViewById(rootView, id);
      if (textView9DDesc == null) {
        break missingId;
      }

      id = R.id.textView_9_d_desc;
      TextView textView9DDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (textView9DDesc1 == null) {
        break missingId;
      }

      id = R.id.textView_9_D_m;
      TextView textView9DM = ViewBindings.findChildViewById(rootView, id);
      if (textView9DM == null) {
        break missingId;
      }

      id = R.id.textView_9_d_m;
      TextView textView9DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView9DM1 == null) {
        break missingId;
      }

      id = R.id.textView_9_f_m;
      TextView textView9FM = ViewBindings.findChildViewById(rootView, id);
      if (textView9FM == null) {
        break missingId;
      }

      id = R.id.textView_9_ind_m;
      TextView textView9IndM = ViewBindings.findChildViewById(rootView, id);
      if (textView9IndM == null) {
        break missingId;
      }

      id = R.id.textView_9_t_m;
      TextView textView9TM = ViewBindings.findChildViewById(rootView, id);
      if (textView9TM == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type fails here
      // with ClassCastException rather than with the missing-view error below.
      return new FragmentPcbBinding((FrameLayout) rootView, button9, editText9A, editText9D,
          editText9D1, editText9F, editText9Ind, editText9T, imageViewPcb, linearLayout,
          seekBarPcb, spinnerPcb, tableLayout9, tableRow0, tableRow1, tableRow2, tableRow3,
          tableRow4, tableRow9A, textView1001, textView1004, textView1005, textView21, textView4,
          textView9ADesc, textView9AM, textView9DDesc, textView9DDesc1, textView9DM, textView9DM1,
          textView9FM, textView9IndM, textView9TM);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form so the message is readable, such as com.zalvonix.coil27:id/button9
    // when button9 is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
