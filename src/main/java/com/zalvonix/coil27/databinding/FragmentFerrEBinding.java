/*
 * Binds the widgets of the fragment_ferr_e layout to typed fields, so callers reach each widget
 * without repeated id lookups. Control enters through either inflate overload, which inflates the
 * layout and passes its root to bind; bind can also be called directly on a view that is already
 * inflated. bind looks up 47 required ids under the root in a fixed order and stops at the first
 * one it cannot find. When every lookup succeeds, it passes all the views to the private
 * constructor, which stores them in final fields. An instance holds no other state, and getRoot
 * returns the same root that bind was given.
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
 * Implements ViewBinding, whose single required method is getRoot. Instances come only from bind,
 * so a caller never holds a binding whose widget fields were left unset.
 */
public final class FragmentFerrEBinding implements ViewBinding {
  /**
   * The view every lookup was made under. bind casts it to FrameLayout, so the top element of the
   * layout must be a FrameLayout or bind fails with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button buttonFerrE;

  @NonNull
  public final EditText editTextFerrEA;

  @NonNull
  public final EditText editTextFerrEB;

  /**
   * Bound to the id editText_ferr_e_b. That id differs from editText_ferr_e_B only by letter case,
   * so its field carries a trailing 1 to keep the two Java names distinct.
   */
  @NonNull
  public final EditText editTextFerrEB1;

  @NonNull
  public final EditText editTextFerrEC;

  @NonNull
  public final EditText editTextFerrED;

  @NonNull
  public final EditText editTextFerrEE;

  @NonNull
  public final EditText editTextFerrEF;

  /**
   * Bound to the lowercase id editText_ferr_e_g. No uppercase twin exists for that id, so this
   * field needs no suffix.
   */
  @NonNull
  public final EditText editTextFerrEG;

  @NonNull
  public final EditText editTextFerrEInd;

  @NonNull
  public final EditText editTextFerrEMu;

  @NonNull
  public final ImageView imageViewFerrE;

  /**
   * The only field named exactly after its id, R.id.linearLayout, with no fragment prefix.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinnerFerrE;

  @NonNull
  public final SwitchCompat switchFerrE;

  @NonNull
  public final TableLayout tableLayoutFerrE;

  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  /**
   * The row fields follow the string order of their ids, which is why tableRow10 sorts between
   * tableRow1 and tableRow2.
   */
  @NonNull
  public final TableRow tableRow10;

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
  public final TableRow tableRow8;

  @NonNull
  public final TableRow tableRow9;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView3002;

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
  public final TextView textView3008;

  @NonNull
  public final TextView textView3009;

  @NonNull
  public final TextView textView3010;

  @NonNull
  public final TextView textViewFerrEAM;

  @NonNull
  public final TextView textViewFerrEBM;

  /**
   * Bound to the id textView_ferr_e_b_m, the lowercase twin of textView_ferr_e_B_m. It gets the
   * same suffix rule as editTextFerrEB1.
   */
  @NonNull
  public final TextView textViewFerrEBM1;

  @NonNull
  public final TextView textViewFerrECM;

  @NonNull
  public final TextView textViewFerrEDM;

  @NonNull
  public final TextView textViewFerrEEM;

  @NonNull
  public final TextView textViewFerrEFM;

  @NonNull
  public final TextView textViewFerrEGM;

  /**
   * Bound to the id textView_ferr_e_ind. textViewFerrEIndM below is bound to the separate id
   * textView_ferr_e_ind_m, so the two are different widgets.
   */
  @NonNull
  public final TextView textViewFerrEInd;

  @NonNull
  public final TextView textViewFerrEIndM;

  @NonNull
  public final TextView textViewFerrEMuM;

  /**
   * Private, so bind is the only path that creates an instance, and it calls this only after every
   * lookup has returned a view. Parameter order must match the argument list in bind exactly. Many
   * parameters share the types TextView, EditText or TableRow, so swapping two of them would still
   * compile but would bind the wrong widget to a field.
   */
  private FragmentFerrEBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFerrE,
      @NonNull EditText editTextFerrEA, @NonNull EditText editTextFerrEB,
      @NonNull EditText editTextFerrEB1, @NonNull EditText editTextFerrEC,
      @NonNull EditText editTextFerrED, @NonNull EditText editTextFerrEE,
      @NonNull EditText editTextFerrEF, @NonNull EditText editTextFerrEG,
      @NonNull EditText editTextFerrEInd, @NonNull EditText editTextFerrEMu,
      @NonNull ImageView imageViewFerrE, @NonNull LinearLayout linearLayout,
      @NonNull Spinner spinnerFerrE, @NonNull SwitchCompat switchFerrE,
      @NonNull TableLayout tableLayoutFerrE, @NonNull TableRow tableRow0,
      @NonNull TableRow tableRow1, @NonNull TableRow tableRow10, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRow8, @NonNull TableRow tableRow9,
      @NonNull TextView textView0, @NonNull TextView textView3002, @NonNull TextView textView3003,
      @NonNull TextView textView3004, @NonNull TextView textView3005, @NonNull TextView textView3006,
      @NonNull TextView textView3007, @NonNull TextView textView3008, @NonNull TextView textView3009,
      @NonNull TextView textView3010, @NonNull TextView textViewFerrEAM,
      @NonNull TextView textViewFerrEBM, @NonNull TextView textViewFerrEBM1,
      @NonNull TextView textViewFerrECM, @NonNull TextView textViewFerrEDM,
      @NonNull TextView textViewFerrEEM, @NonNull TextView textViewFerrEFM,
      @NonNull TextView textViewFerrEGM, @NonNull TextView textViewFerrEInd,
      @NonNull TextView textViewFerrEIndM, @NonNull TextView textViewFerrEMuM) {
    this.rootView = rootView;
    this.buttonFerrE = buttonFerrE;
    this.editTextFerrEA = editTextFerrEA;
    this.editTextFerrEB = editTextFerrEB;
    this.editTextFerrEB1 = editTextFerrEB1;
    this.editTextFerrEC = editTextFerrEC;
    this.editTextFerrED = editTextFerrED;
    this.editTextFerrEE = editTextFerrEE;
    this.editTextFerrEF = editTextFerrEF;
    this.editTextFerrEG = editTextFerrEG;
    this.editTextFerrEInd = editTextFerrEInd;
    this.editTextFerrEMu = editTextFerrEMu;
    this.imageViewFerrE = imageViewFerrE;
    this.linearLayout = linearLayout;
    this.spinnerFerrE = spinnerFerrE;
    this.switchFerrE = switchFerrE;
    this.tableLayoutFerrE = tableLayoutFerrE;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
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
    this.textViewFerrEAM = textViewFerrEAM;
    this.textViewFerrEBM = textViewFerrEBM;
    this.textViewFerrEBM1 = textViewFerrEBM1;
    this.textViewFerrECM = textViewFerrECM;
    this.textViewFerrEDM = textViewFerrEDM;
    this.textViewFerrEEM = textViewFerrEEM;
    this.textViewFerrEFM = textViewFerrEFM;
    this.textViewFerrEGM = textViewFerrEGM;
    this.textViewFerrEInd = textViewFerrEInd;
    this.textViewFerrEIndM = textViewFerrEIndM;
    this.textViewFerrEMuM = textViewFerrEMuM;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to FrameLayout, which is legal because
   * Java allows covariant return types. Callers get the concrete type without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. The root's layout params are then not generated
   * against any container. The caller must place getRoot into a hierarchy itself, for example by
   * returning it from a fragment's view-creation callback.
   */
  @NonNull
  public static FragmentFerrEBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent controls only whether root is added to parent here. parent is still passed to
   * the inflater so it can build matching layout params for the root. A caller that asks for
   * attachment must supply a non-null parent.
   */
  @NonNull
  public static FragmentFerrEBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false on purpose. With true, LayoutInflater returns the parent
    // instead of the inflated layout, and bind would then receive the wrong view.
    View root = inflater.inflate(R.layout.fragment_ferr_e, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing, the exception is thrown after the root
      // has already been added to parent.
      parent.addView(root);
    }
    // Both inflate overloads end here, so the same missing-view check applies no matter how the
    // binding was created.
    return bind(root);
  }

  /**
   * Each lookup uses ViewBindings.findChildViewById on rootView, and a null result aborts the
   * binding. The lookups run in a fixed order, so when several views are missing, only the first
   * one in this order is reported.
   */
  @NonNull
  public static FragmentFerrEBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the throw, with
    // id still holding the value that failed. For example, if editText_ferr_e_C is absent, the
    // first four lookups succeed. id is then set to R.id.editText_ferr_e_C, that lookup yields
    // null, the block breaks, and the exception names editText_ferr_e_C.
    missingId: {
      id = R.id.button_ferr_e;
      Button buttonFerrE = ViewBindings.findChildViewById(rootView, id);
      if (buttonFerrE == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_A;
      EditText editTextFerrEA = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEA == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_B;
      EditText editTextFerrEB = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEB == null) {
        break missingId;
      }

      // A different id from editText_ferr_e_B on the line above, because resource ids are
      // case-sensitive. Both lookups must succeed.
      id = R.id.editText_ferr_e_b;
      EditText editTextFerrEB1 = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEB1 == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_C;
      EditText editTextFerrEC = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEC == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_D;
      EditText editTextFerrED = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrED == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_E;
      EditText editTextFerrEE = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEE == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_F;
      EditText editTextFerrEF = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEF == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_g;
      EditText editTextFerrEG = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEG == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_ind;
      EditText editTextFerrEInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEInd == null) {
        break missingId;
      }

      id = R.id.editText_ferr_e_mu;
      EditText editTextFerrEMu = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrEMu == null) {
        break missingId;
      }

      id = R.id.imageView_ferr_e;
      ImageView imageViewFerrE = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFerrE == null) {
        break missingId;
      }

      // The lookup runs against rootView even though the result has the same name as the generic
      // id linearLayout. A view with this id must still exist somewhere under the root.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_ferr_e;
      Spinner spinnerFerrE = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFerrE == null) {
        break missingId;
      }

      id = R.id.switch_ferr_e;
      SwitchCompat switchFerrE = ViewBindings.findChildViewById(rootView, id);
      if (switchFerrE == null) {
        break missingId;
      }

      id = R.id.tableLayout_ferr_e;
      TableLayout tableLayoutFerrE = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrE == null) {
        break missingId;
      }

      // The row lookups run in the same string order as the fields, so a layout missing both
      // tableRow10 and tableRow2 reports tableRow10.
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

      id = R.id.tableRow10;
      TableRow tableRow10 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow10 == null) {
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

      id = R.id.textView_ferr_e_A_m;
      TextView textViewFerrEAM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEAM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_B_m;
      TextView textViewFerrEBM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEBM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_b_m;
      TextView textViewFerrEBM1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEBM1 == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_C_m;
      TextView textViewFerrECM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrECM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_D_m;
      TextView textViewFerrEDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEDM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_E_m;
      TextView textViewFerrEEM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEEM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_F_m;
      TextView textViewFerrEFM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEFM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_g_m;
      TextView textViewFerrEGM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEGM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_ind;
      TextView textViewFerrEInd = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEInd == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_ind_m;
      TextView textViewFerrEIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEIndM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_e_mu_m;
      TextView textViewFerrEMuM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrEMuM == null) {
        break missingId;
      }

      // Reached only when all 47 lookups returned non-null views. The cast happens here, after the
      // lookups, so a root that is not a FrameLayout fails with ClassCastException rather than
      // with the missing-view message.
      return new FragmentFerrEBinding((FrameLayout) rootView, buttonFerrE, editTextFerrEA,
          editTextFerrEB, editTextFerrEB1, editTextFerrEC, editTextFerrED, editTextFerrEE,
          editTextFerrEF, editTextFerrEG, editTextFerrEInd, editTextFerrEMu, imageViewFerrE,
          linearLayout, spinnerFerrE, switchFerrE, tableLayoutFerrE, tableRow0, tableRow1,
          tableRow10, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow8, tableRow9,
          textView0, textView3002, textView3003, textView3004, textView3005, textView3006,
          textView3007, textView3008, textView3009, textView3010, textViewFerrEAM, textViewFerrEBM,
          textViewFerrEBM1, textViewFerrECM, textViewFerrEDM, textViewFerrEEM, textViewFerrEFM,
          textViewFerrEGM, textViewFerrEInd, textViewFerrEIndM, textViewFerrEMuM);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into the
    // package:type/entry form, such as com.zalvonix.coil27:id/button_ferr_e, which makes the
    // message readable instead of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null keeps the NonNull contract on bind's return value.
    // Any caller that receives a binding can use every field without a null check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
