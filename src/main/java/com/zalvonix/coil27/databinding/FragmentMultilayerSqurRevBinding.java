/*
 * Binds the views of the fragment_multilayer_squr_rev layout to typed final fields, so callers
 * reach each view without doing their own lookups. The inflate methods build the view tree and
 * pass its root to bind. bind can also be called on a tree that is already inflated, and it looks
 * up each view by ID among that root's descendants. Any required view that is absent makes bind
 * throw a NullPointerException naming the first missing ID. Six fields marked Nullable are simply
 * left null when their view is absent. The root must be a FrameLayout, and after construction the
 * binding only holds the references it was given.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

public final class FragmentMultilayerSqurRevBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to FrameLayout; getRoot hands back this same object on every
   * call.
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
  public final EditText editText6C;

  @NonNull
  public final EditText editText6D;

  @NonNull
  public final EditText editText6K;

  @NonNull
  public final EditText editText6L;

  /**
   * Looked up without a required check, so it is null whenever the inflated layout has no view
   * with this ID; test it before use.
   */
  @Nullable
  public final EditText editText6N;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView multilayerRadioHeaderSqur;

  @NonNull
  public final RadioButton radioButtonMultilayerCSqur;

  @NonNull
  public final RadioButton radioButtonMultilayerNSqur;

  @NonNull
  public final RadioGroup radioGroupMultilayerSqur;

  @NonNull
  public final TableLayout tableLayout6;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  /**
   * Optional like editText6N: null when the layout lacks this row, and bind does not fail for it.
   */
  @Nullable
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  /**
   * Optional row: stays null when absent rather than making bind throw.
   */
  @Nullable
  public final TableRow tableRow6C;

  /**
   * Optional row: stays null when absent rather than making bind throw.
   */
  @Nullable
  public final TableRow tableRow6N;

  /**
   * Optional: null when the layout has no view with this ID.
   */
  @Nullable
  public final TextView textView1007;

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
  public final TextView textView6CM;

  @NonNull
  public final TextView textView6DM;

  @NonNull
  public final TextView textView6KM;

  @NonNull
  public final TextView textView6LM;

  /**
   * Optional: null when absent, and as the last lookup in bind its absence still lets the binding
   * be built.
   */
  @Nullable
  public final TextView textView6NM;

  /**
   * Private, so bind is the only route in; bind calls it only after every NonNull argument has
   * been checked, while the six Nullable ones may arrive as null.
   */
  private FragmentMultilayerSqurRevBinding(@NonNull FrameLayout rootView, @NonNull Button button6,
      @NonNull EditText editText6A, @NonNull EditText editText6B, @NonNull EditText editText6C,
      @NonNull EditText editText6D, @NonNull EditText editText6K, @NonNull EditText editText6L,
      @Nullable EditText editText6N, @NonNull ImageView imageView2,
      @NonNull TextView multilayerRadioHeaderSqur, @NonNull RadioButton radioButtonMultilayerCSqur,
      @NonNull RadioButton radioButtonMultilayerNSqur, @NonNull RadioGroup radioGroupMultilayerSqur,
      @NonNull TableLayout tableLayout6, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @Nullable TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @Nullable TableRow tableRow6C, @Nullable TableRow tableRow6N,
      @Nullable TextView textView1007, @NonNull TextView textView2001, @NonNull TextView textView2002,
      @NonNull TextView textView2003, @NonNull TextView textView2004, @NonNull TextView textView2005,
      @NonNull TextView textView2006, @NonNull TextView textView6AM, @NonNull TextView textView6BM,
      @NonNull TextView textView6CM, @NonNull TextView textView6DM, @NonNull TextView textView6KM,
      @NonNull TextView textView6LM, @Nullable TextView textView6NM) {
    this.rootView = rootView;
    this.button6 = button6;
    this.editText6A = editText6A;
    this.editText6B = editText6B;
    this.editText6C = editText6C;
    this.editText6D = editText6D;
    this.editText6K = editText6K;
    this.editText6L = editText6L;
    this.editText6N = editText6N;
    this.imageView2 = imageView2;
    this.multilayerRadioHeaderSqur = multilayerRadioHeaderSqur;
    this.radioButtonMultilayerCSqur = radioButtonMultilayerCSqur;
    this.radioButtonMultilayerNSqur = radioButtonMultilayerNSqur;
    this.radioGroupMultilayerSqur = radioGroupMultilayerSqur;
    this.tableLayout6 = tableLayout6;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow6C = tableRow6C;
    this.tableRow6N = tableRow6N;
    this.textView1007 = textView1007;
    this.textView2001 = textView2001;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textView2006 = textView2006;
    this.textView6AM = textView6AM;
    this.textView6BM = textView6BM;
    this.textView6CM = textView6CM;
    this.textView6DM = textView6DM;
    this.textView6KM = textView6KM;
    this.textView6LM = textView6LM;
    this.textView6NM = textView6NM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Gives the whole inflated hierarchy, the view a caller would attach or return as its content.
    return rootView;
  }

  @NonNull
  public static FragmentMultilayerSqurRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout parameters have no parent to be resolved
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultilayerSqurRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than the parent. Attaching is done by hand below when requested.
    View root = inflater.inflate(R.layout.fragment_multilayer_squr_rev, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a layout missing a required view is already added to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentMultilayerSqurRevBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing required view.
    int id;
    // A break from inside this block skips the return and falls through to the throw after it;
    // reaching the end of the block always returns.
    missingId: {
      // id is set before each required lookup, so at a break it still holds exactly the ID that
      // failed.
      id = R.id.button6_;
      Button button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.editText_6_a_;
      EditText editText6A = ViewBindings.findChildViewById(rootView, id);
      if (editText6A == null) {
        break missingId;
      }

      id = R.id.editText_6_b_;
      EditText editText6B = ViewBindings.findChildViewById(rootView, id);
      if (editText6B == null) {
        break missingId;
      }

      id = R.id.editText_6_c_;
      EditText editText6C = ViewBindings.findChildViewById(rootView, id);
      if (editText6C == null) {
        break missingId;
      }

      id = R.id.editText_6_d_;
      EditText editText6D = ViewBindings.findChildViewById(rootView, id);
      if (editText6D == null) {
        break missingId;
      }

      id = R.id.editText_6_k_;
      EditText editText6K = ViewBindings.findChildViewById(rootView, id);
      if (editText6K == null) {
        break missingId;
      }

      id = R.id.editText_6_l_;
      EditText editText6L = ViewBindings.findChildViewById(rootView, id);
      if (editText6L == null) {
        break missingId;
      }

      // Optional lookups pass the ID directly and never assign id, so a null here neither breaks
      // out nor changes which ID would be reported next.
      EditText editText6N = ViewBindings.findChildViewById(rootView, R.id.editText_6_N_);

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.multilayer_radio_header_squr;
      TextView multilayerRadioHeaderSqur = ViewBindings.findChildViewById(rootView, id);
      if (multilayerRadioHeaderSqur == null) {
        break missingId;
      }

      id = R.id.radioButton_multilayer_c_squr;
      RadioButton radioButtonMultilayerCSqur = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilayerCSqur == null) {
        break missingId;
      }

      id = R.id.radioButton_multilayer_N_squr;
      RadioButton radioButtonMultilayerNSqur = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilayerNSqur == null) {
        break missingId;
      }

      id = R.id.radioGroup_multilayer_squr;
      RadioGroup radioGroupMultilayerSqur = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMultilayerSqur == null) {
        break missingId;
      }

      id = R.id.tableLayout_6_;
      TableLayout tableLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout6 == null) {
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

      // Optional row: no null check, the result goes straight to the constructor.
      TableRow tableRow4 = ViewBindings.findChildViewById(rootView, R.id.tableRow4);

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

      // Optional, fetched without a check in the same way as tableRow4.
      TableRow tableRow6C = ViewBindings.findChildViewById(rootView, R.id.tableRow_6_c_);

      TableRow tableRow6N = ViewBindings.findChildViewById(rootView, R.id.tableRow_6_N_);

      // Optional; id keeps R.id.tableRow6, but that value is overwritten before the next required
      // check can use it.
      TextView textView1007 = ViewBindings.findChildViewById(rootView, R.id.textView1007);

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

      id = R.id.textView_6_a_m_;
      TextView textView6AM = ViewBindings.findChildViewById(rootView, id);
      if (textView6AM == null) {
        break missingId;
      }

      id = R.id.textView_6_b_m_;
      TextView textView6BM = ViewBindings.findChildViewById(rootView, id);
      if (textView6BM == null) {
        break missingId;
      }

      id = R.id.textView_6_c_m_;
      TextView textView6CM = ViewBindings.findChildViewById(rootView, id);
      if (textView6CM == null) {
        break missingId;
      }

      id = R.id.textView_6_d_m_;
      TextView textView6DM = ViewBindings.findChildViewById(rootView, id);
      if (textView6DM == null) {
        break missingId;
      }

      id = R.id.textView_6_k_m_;
      TextView textView6KM = ViewBindings.findChildViewById(rootView, id);
      if (textView6KM == null) {
        break missingId;
      }

      id = R.id.textView_6_l_m_;
      TextView textView6LM = ViewBindings.findChildViewById(rootView, id);
      if (textView6LM == null) {
        break missingId;
      }

      // Last lookup and optional, so once textView_6_l_m_ is found nothing later can stop the
      // binding from being built.
      TextView textView6NM = ViewBindings.findChildViewById(rootView, R.id.textView_6_N_m_);

      // The cast happens only after all required views are found; if the root is not a FrameLayout
      // it throws ClassCastException instead of the missing-view error.
      return new FragmentMultilayerSqurRevBinding((FrameLayout) rootView, button6, editText6A,
          editText6B, editText6C, editText6D, editText6K, editText6L, editText6N, imageView2,
          multilayerRadioHeaderSqur, radioButtonMultilayerCSqur, radioButtonMultilayerNSqur,
          radioGroupMultilayerSqur, tableLayout6, tableRow1, tableRow2, tableRow3, tableRow4,
          tableRow5, tableRow6, tableRow6C, tableRow6N, textView1007, textView2001, textView2002,
          textView2003, textView2004, textView2005, textView2006, textView6AM, textView6BM,
          textView6CM, textView6DM, textView6KM, textView6LM, textView6NM);
    }
    // getResourceName gives the full "package:type/entry" form. For example, a missing button6_ is
    // reported as "com.zalvonix.coil27:id/button6_".
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled by an exception, never by a null return, so callers of bind and inflate
    // get either a full binding or nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
