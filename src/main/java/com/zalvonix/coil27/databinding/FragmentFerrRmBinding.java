/*
 * Connects the views of the fragment_ferr_rm layout to typed public fields, so callers can reach
 * each widget without looking it up by id. A caller gets an instance from one of the inflate
 * methods, which inflate the layout and pass its root to bind, or calls bind directly on a root
 * that already exists. bind looks up each expected child in a fixed sequence. It then either
 * passes all of them to the private constructor or, at the first one not found, throws with that
 * view's resource name. An instance only holds references, and getRoot returns the FrameLayout
 * under which every field's view was found.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * Implements ViewBinding so code working with the androidx interface can ask for the root through
 * getRoot. The constructor is private, so bind is the only place where an instance is assembled,
 * and only from a fully checked set of views.
 */
public final class FragmentFerrRmBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed through getRoot. It is typed FrameLayout
   * because bind casts the root it is given to that class.
   */
  private final FrameLayout rootView;

  /**
   * Each public field below is set once in the constructor. Since bind rejects a null lookup for
   * every one of them, none is null on an instance that exists.
   */
  public final Button buttonFerrRm;

  /**
   * Field names follow the layout ids in camel case, for example the id editText_ferr_rm_g becomes
   * editTextFerrRmG. To find the field for a layout id, drop the underscores and capitalise each
   * part.
   */
  public final EditText editTextFerrRmA;

  public final EditText editTextFerrRmB;

  public final EditText editTextFerrRmC;

  public final EditText editTextFerrRmD2;

  public final EditText editTextFerrRmD3;

  public final EditText editTextFerrRmD4;

  public final EditText editTextFerrRmE;

  public final EditText editTextFerrRmG;

  public final EditText editTextFerrRmH1;

  public final EditText editTextFerrRmH2;

  public final EditText editTextFerrRmInd;

  public final EditText editTextFerrRmMu;

  public final ImageView imageViewFerrRm;

  /**
   * Named linearLayout because its layout id is the bare linearLayout, with no ferr_rm part,
   * unlike most other views here.
   */
  public final LinearLayout linearLayout;

  public final Spinner spinnerFerrRm;

  public final SwitchCompat switchFerrRm;

  public final TableLayout tableLayoutFerrRm;

  /**
   * Table rows are declared in string order of their names, so tableRow10 and tableRow11 sit
   * between tableRow1 and tableRow2. The constructor and bind use this same order.
   */
  public final TableRow tableRow0;

  public final TableRow tableRow1;

  public final TableRow tableRow10;

  public final TableRow tableRow11;

  public final TableRow tableRow2;

  public final TableRow tableRow3;

  public final TableRow tableRow4;

  public final TableRow tableRow5;

  public final TableRow tableRow6;

  public final TableRow tableRow7;

  public final TableRow tableRow8;

  public final TableRow tableRow9;

  public final TextView textView0;

  public final TextView textView3002;

  public final TextView textView3003;

  public final TextView textView3004;

  public final TextView textView3005;

  public final TextView textView3006;

  public final TextView textView3007;

  public final TextView textView3008;

  public final TextView textView3009;

  public final TextView textView3010;

  public final TextView textView3011;

  public final TextView textView3012;

  public final TextView textViewFerrRmAM;

  public final TextView textViewFerrRmBM;

  public final TextView textViewFerrRmCM;

  public final TextView textViewFerrRmD2M;

  public final TextView textViewFerrRmD3M;

  public final TextView textViewFerrRmD4M;

  public final TextView textViewFerrRmEM;

  public final TextView textViewFerrRmGM;

  public final TextView textViewFerrRmH1M;

  public final TextView textViewFerrRmH2M;

  /**
   * textViewFerrRmInd and editTextFerrRmInd are different views looked up from
   * textView_ferr_rm_ind and editText_ferr_rm_ind. Passing the EditText where the TextView is
   * expected would still compile, since EditText extends TextView.
   */
  public final TextView textViewFerrRmInd;

  public final TextView textViewFerrRmIndM;

  public final TextView textViewFerrRmMuM;

  /**
   * Takes every view as a separate argument, in a fixed order that must match the call at the end
   * of bind. Many parameters share a type, such as the TableRow and TextView runs, so swapping two
   * of them still compiles and silently puts a view into the wrong field.
   */
  private FragmentFerrRmBinding(FrameLayout rootView, Button buttonFerrRm,
      EditText editTextFerrRmA, EditText editTextFerrRmB, EditText editTextFerrRmC,
      EditText editTextFerrRmD2, EditText editTextFerrRmD3, EditText editTextFerrRmD4,
      EditText editTextFerrRmE, EditText editTextFerrRmG, EditText editTextFerrRmH1,
      EditText editTextFerrRmH2, EditText editTextFerrRmInd, EditText editTextFerrRmMu,
      ImageView imageViewFerrRm, LinearLayout linearLayout, Spinner spinnerFerrRm,
      SwitchCompat switchFerrRm, TableLayout tableLayoutFerrRm, TableRow tableRow0,
      TableRow tableRow1, TableRow tableRow10, TableRow tableRow11, TableRow tableRow2,
      TableRow tableRow3, TableRow tableRow4, TableRow tableRow5, TableRow tableRow6,
      TableRow tableRow7, TableRow tableRow8, TableRow tableRow9, TextView textView0,
      TextView textView3002, TextView textView3003, TextView textView3004, TextView textView3005,
      TextView textView3006, TextView textView3007, TextView textView3008, TextView textView3009,
      TextView textView3010, TextView textView3011, TextView textView3012,
      TextView textViewFerrRmAM, TextView textViewFerrRmBM, TextView textViewFerrRmCM,
      TextView textViewFerrRmD2M, TextView textViewFerrRmD3M, TextView textViewFerrRmD4M,
      TextView textViewFerrRmEM, TextView textViewFerrRmGM, TextView textViewFerrRmH1M,
      TextView textViewFerrRmH2M, TextView textViewFerrRmInd, TextView textViewFerrRmIndM,
      TextView textViewFerrRmMuM) {
    // Only stores references and does no lookup or check of its own. It relies on bind having
    // already rejected any null view.
    this.rootView = rootView;
    this.buttonFerrRm = buttonFerrRm;
    this.editTextFerrRmA = editTextFerrRmA;
    this.editTextFerrRmB = editTextFerrRmB;
    this.editTextFerrRmC = editTextFerrRmC;
    this.editTextFerrRmD2 = editTextFerrRmD2;
    this.editTextFerrRmD3 = editTextFerrRmD3;
    this.editTextFerrRmD4 = editTextFerrRmD4;
    this.editTextFerrRmE = editTextFerrRmE;
    this.editTextFerrRmG = editTextFerrRmG;
    this.editTextFerrRmH1 = editTextFerrRmH1;
    this.editTextFerrRmH2 = editTextFerrRmH2;
    this.editTextFerrRmInd = editTextFerrRmInd;
    this.editTextFerrRmMu = editTextFerrRmMu;
    this.imageViewFerrRm = imageViewFerrRm;
    this.linearLayout = linearLayout;
    this.spinnerFerrRm = spinnerFerrRm;
    this.switchFerrRm = switchFerrRm;
    this.tableLayoutFerrRm = tableLayoutFerrRm;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow11 = tableRow11;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.tableRow7 = tableRow7;
    this.tableRow8 = tableRow8;
    this.tableRow9 = tableRow9;
    this.textView0 = textView0;
    this.textView3002 = textView3002;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
    this.textView3005 = textView3005;
    this.textView3006 = textView3006;
    this.textView3007 = textView3007;
    this.textView3008 = textView3008;
    this.textView3009 = textView3009;
    this.textView3010 = textView3010;
    this.textView3011 = textView3011;
    this.textView3012 = textView3012;
    this.textViewFerrRmAM = textViewFerrRmAM;
    this.textViewFerrRmBM = textViewFerrRmBM;
    this.textViewFerrRmCM = textViewFerrRmCM;
    this.textViewFerrRmD2M = textViewFerrRmD2M;
    this.textViewFerrRmD3M = textViewFerrRmD3M;
    this.textViewFerrRmD4M = textViewFerrRmD4M;
    this.textViewFerrRmEM = textViewFerrRmEM;
    this.textViewFerrRmGM = textViewFerrRmGM;
    this.textViewFerrRmH1M = textViewFerrRmH1M;
    this.textViewFerrRmH2M = textViewFerrRmH2M;
    this.textViewFerrRmInd = textViewFerrRmInd;
    this.textViewFerrRmIndM = textViewFerrRmIndM;
    this.textViewFerrRmMuM = textViewFerrRmMuM;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, so the view from getRoot is the one
   * every field was looked up under.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent,
   * and the caller must add it to a container itself.
   */
  @NonNull
  public static FragmentFerrRmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. Attaching calls parent.addView directly,
   * so passing null with true ends in a NullPointerException from that call.
   */
  @NonNull
  public static FragmentFerrRmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout's own root, which bind
    // needs; with true, LayoutInflater would return the parent instead. A non-null parent still
    // supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_ferr_rm, parent, false);
    // Attaching after inflating means the same root object is both added to parent and passed to
    // bind.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can throw if the inflated layout lacks an expected view. When attachToParent was true,
    // the view has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts a root from anywhere, not only from inflate, but it must be a FrameLayout holding
   * every expected id among its descendants. Otherwise it throws a NullPointerException naming the
   * first missing id, or a ClassCastException from the final cast when all views are found but the
   * root is of another type.
   */
  @NonNull
  public static FragmentFerrRmBinding bind(@NonNull View rootView) {
    // Holds the id of the view currently being looked up. It is assigned before each lookup so
    // that, after a break, it still names the view that failed.
    int id;
    // Labeled block used as a single exit for failure. Any break jumps past the return to the code
    // that builds the error message, while success returns from inside the block.
    missingId: {
      id = R.id.button_ferr_rm;
      // Lookups run in the same order as the fields, and the first null stops the sequence. For
      // example, if the button is found but editText_ferr_rm_A is not, no later view is searched
      // and id stays R.id.editText_ferr_rm_A.
      Button buttonFerrRm = ViewBindings.findChildViewById(rootView, id);
      if (buttonFerrRm == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_A;
      EditText editTextFerrRmA = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmA == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_B;
      EditText editTextFerrRmB = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmB == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_C;
      EditText editTextFerrRmC = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmC == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_D2;
      EditText editTextFerrRmD2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmD2 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_D3;
      EditText editTextFerrRmD3 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmD3 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_D4;
      EditText editTextFerrRmD4 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmD4 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_E;
      EditText editTextFerrRmE = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmE == null) {
        break missingId;
      }

      // This id uses a lowercase g, unlike the other input ids, and resource names are case
      // sensitive, so the layout entry must keep that exact spelling.
      id = R.id.editText_ferr_rm_g;
      EditText editTextFerrRmG = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmG == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_H1;
      EditText editTextFerrRmH1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmH1 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_H2;
      EditText editTextFerrRmH2 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmH2 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_ind;
      EditText editTextFerrRmInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmInd == null) {
        break missingId;
      }

      id = R.id.editText_ferr_rm_mu;
      EditText editTextFerrRmMu = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrRmMu == null) {
        break missingId;
      }

      id = R.id.imageView_ferr_rm;
      ImageView imageViewFerrRm = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFerrRm == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_ferr_rm;
      Spinner spinnerFerrRm = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFerrRm == null) {
        break missingId;
      }

      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment. A view of another class under switch_ferr_rm fails here with
      // ClassCastException rather than with the missing-id message.
      id = R.id.switch_ferr_rm;
      SwitchCompat switchFerrRm = ViewBindings.findChildViewById(rootView, id);
      if (switchFerrRm == null) {
        break missingId;
      }

      id = R.id.tableLayout_ferr_rm;
      TableLayout tableLayoutFerrRm = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrRm == null) {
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

      // tableRow10 and tableRow11 are searched before tableRow2, following the field order. With
      // several rows missing, the error names the earliest in this sequence, not the lowest
      // number.
      id = R.id.tableRow10;
      TableRow tableRow10 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow10 == null) {
        break missingId;
      }

      id = R.id.tableRow11;
      TableRow tableRow11 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow11 == null) {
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

      id = R.id.tableRow7;
      TableRow tableRow7 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow7 == null) {
        break missingId;
      }

      id = R.id.tableRow8;
      TableRow tableRow8 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow8 == null) {
        break missingId;
      }

      id = R.id.tableRow9;
      TableRow tableRow9 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow9 == null) {
        break missingId;
      }

      id = R.id.textView0;
      TextView textView0 = ViewBindings.findChildViewById(rootView, id);
      if (textView0 == null) {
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

      id = R.id.textView3008;
      TextView textView3008 = ViewBindings.findChildViewById(rootView, id);
      if (textView3008 == null) {
        break missingId;
      }

      id = R.id.textView3009;
      TextView textView3009 = ViewBindings.findChildViewById(rootView, id);
      if (textView3009 == null) {
        break missingId;
      }

      id = R.id.textView3010;
      TextView textView3010 = ViewBindings.findChildViewById(rootView, id);
      if (textView3010 == null) {
        break missingId;
      }

      id = R.id.textView3011;
      TextView textView3011 = ViewBindings.findChildViewById(rootView, id);
      if (textView3011 == null) {
        break missingId;
      }

      id = R.id.textView3012;
      TextView textView3012 = ViewBindings.findChildViewById(rootView, id);
      if (textView3012 == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_A_m;
      TextView textViewFerrRmAM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmAM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_B_m;
      TextView textViewFerrRmBM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmBM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_C_m;
      TextView textViewFerrRmCM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmCM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_D2_m;
      TextView textViewFerrRmD2M = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmD2M == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_D3_m;
      TextView textViewFerrRmD3M = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmD3M == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_D4_m;
      TextView textViewFerrRmD4M = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmD4M == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_E_m;
      TextView textViewFerrRmEM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmEM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_g_m;
      TextView textViewFerrRmGM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmGM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_H1_m;
      TextView textViewFerrRmH1M = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmH1M == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_H2_m;
      TextView textViewFerrRmH2M = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmH2M == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_ind;
      TextView textViewFerrRmInd = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmInd == null) {
        break missingId;
      }

      id = R.id.textView_ferr_rm_ind_m;
      TextView textViewFerrRmIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmIndM == null) {
        break missingId;
      }

      // Last check; getting past it means every view was found and none of the constructor
      // arguments is null.
      id = R.id.textView_ferr_rm_mu_m;
      TextView textViewFerrRmMuM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrRmMuM == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only here, after all lookups succeed. A root of another
      // type therefore fails with ClassCastException instead of the missing-id message.
      return new FragmentFerrRmBinding((FrameLayout) rootView, buttonFerrRm, editTextFerrRmA,
          editTextFerrRmB, editTextFerrRmC, editTextFerrRmD2, editTextFerrRmD3, editTextFerrRmD4,
          editTextFerrRmE, editTextFerrRmG, editTextFerrRmH1, editTextFerrRmH2, editTextFerrRmInd,
          editTextFerrRmMu, imageViewFerrRm, linearLayout, spinnerFerrRm, switchFerrRm,
          tableLayoutFerrRm, tableRow0, tableRow1, tableRow10, tableRow11, tableRow2, tableRow3,
          tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9, textView0, textView3002,
          textView3003, textView3004, textView3005, textView3006, textView3007, textView3008,
          textView3009, textView3010, textView3011, textView3012, textViewFerrRmAM,
          textViewFerrRmBM, textViewFerrRmCM, textViewFerrRmD2M, textViewFerrRmD3M,
          textViewFerrRmD4M, textViewFerrRmEM, textViewFerrRmGM, textViewFerrRmH1M,
          textViewFerrRmH2M, textViewFerrRmInd, textViewFerrRmIndM, textViewFerrRmMuM);
    }
    // Turns the numeric id into its full resource name, such as
    // com.zalvonix.coil27:id/editText_ferr_rm_A in the earlier example, so the message can be
    // read. The name comes from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined to that name, e.g. Missing required view with ID:
    // com.zalvonix.coil27:id/editText_ferr_rm_A. Nothing is returned, so no partly filled binding
    // leaves this method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
