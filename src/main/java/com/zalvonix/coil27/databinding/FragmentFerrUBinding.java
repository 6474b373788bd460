/*
 * Holds typed references to the views of the fragment_ferr_u layout, resolved once when the object
 * is built. Either inflate overload builds the view tree from that layout and hands its root to
 * bind. Bind finds 43 child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. Every field is final and set exactly once, so the object never changes
 * after construction. If any child ID is absent, bind stops at the first missing one and throws
 * rather than returning a partly filled object, so a binding that exists has every field set.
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

public final class FragmentFerrUBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Its type is fixed by the cast in bind, so
   * the layout's top-level element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The public view fields below are filled only by bind, which checked each one for null before
   * construction. Code holding a binding can therefore use any of them without a null check.
   */
  @NonNull
  public final Button buttonFerrU;

  /**
   * The EditText fields are the layout's text inputs. Reading or parsing their contents is left to
   * the code that holds the binding.
   */
  @NonNull
  public final EditText editTextFerrUA;

  @NonNull
  public final EditText editTextFerrUB;

  @NonNull
  public final EditText editTextFerrUC;

  @NonNull
  public final EditText editTextFerrUD;

  @NonNull
  public final EditText editTextFerrUE;

  @NonNull
  public final EditText editTextFerrUF;

  @NonNull
  public final EditText editTextFerrUInd;

  @NonNull
  public final EditText editTextFerrUMu;

  @NonNull
  public final EditText editTextFerrUS;

  @NonNull
  public final ImageView imageViewFerrU;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinnerFerrU;

  @NonNull
  public final SwitchCompat switchFerrU;

  @NonNull
  public final TableLayout tableLayoutFerrU;

  /**
   * The TableRow references are kept so callers can reach whole rows, for example to show or hide
   * a row as a unit. The names, including tableRowtFerrUS, mirror the layout IDs exactly as they
   * stand.
   */
  @NonNull
  public final TableRow tableRow0;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow10;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TableRow tableRowFerrUF;

  @NonNull
  public final TableRow tableRowtFerrUS;

  /**
   * The TextView fields follow, from textView0 through textViewFerrUSM. Each is looked up by the
   * layout ID of the same spelling.
   */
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
  public final TextView textView3007;

  @NonNull
  public final TextView textView3008;

  @NonNull
  public final TextView textView3011;

  @NonNull
  public final TextView textViewFerrUAM;

  @NonNull
  public final TextView textViewFerrUBM;

  @NonNull
  public final TextView textViewFerrUCM;

  @NonNull
  public final TextView textViewFerrUDM;

  @NonNull
  public final TextView textViewFerrUEM;

  @NonNull
  public final TextView textViewFerrUF;

  @NonNull
  public final TextView textViewFerrUFM;

  @NonNull
  public final TextView textViewFerrUInd;

  @NonNull
  public final TextView textViewFerrUIndM;

  @NonNull
  public final TextView textViewFerrUMuM;

  @NonNull
  public final TextView textViewFerrUSM;

  /**
   * Private, so bind is the only way to get an instance. Arguments arrive in the same order as
   * bind's lookups, and none can be null at this point.
   */
  private FragmentFerrUBinding(@NonNull FrameLayout rootView, @NonNull Button buttonFerrU,
      @NonNull EditText editTextFerrUA, @NonNull EditText editTextFerrUB,
      @NonNull EditText editTextFerrUC, @NonNull EditText editTextFerrUD,
      @NonNull EditText editTextFerrUE, @NonNull EditText editTextFerrUF,
      @NonNull EditText editTextFerrUInd, @NonNull EditText editTextFerrUMu,
      @NonNull EditText editTextFerrUS, @NonNull ImageView imageViewFerrU,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinnerFerrU,
      @NonNull SwitchCompat switchFerrU, @NonNull TableLayout tableLayoutFerrU,
      @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow10,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
      @NonNull TableRow tableRow6, @NonNull TableRow tableRowFerrUF,
      @NonNull TableRow tableRowtFerrUS, @NonNull TextView textView0, @NonNull TextView textView3002,
      @NonNull TextView textView3003, @NonNull TextView textView3004, @NonNull TextView textView3005,
      @NonNull TextView textView3007, @NonNull TextView textView3008, @NonNull TextView textView3011,
      @NonNull TextView textViewFerrUAM, @NonNull TextView textViewFerrUBM,
      @NonNull TextView textViewFerrUCM, @NonNull TextView textViewFerrUDM,
      @NonNull TextView textViewFerrUEM, @NonNull TextView textViewFerrUF,
      @NonNull TextView textViewFerrUFM, @NonNull TextView textViewFerrUInd,
      @NonNull TextView textViewFerrUIndM, @NonNull TextView textViewFerrUMuM,
      @NonNull TextView textViewFerrUSM) {
    this.rootView = rootView;
    this.buttonFerrU = buttonFerrU;
    this.editTextFerrUA = editTextFerrUA;
    this.editTextFerrUB = editTextFerrUB;
    this.editTextFerrUC = editTextFerrUC;
    this.editTextFerrUD = editTextFerrUD;
    this.editTextFerrUE = editTextFerrUE;
    this.editTextFerrUF = editTextFerrUF;
    this.editTextFerrUInd = editTextFerrUInd;
    this.editTextFerrUMu = editTextFerrUMu;
    this.editTextFerrUS = editTextFerrUS;
    this.imageViewFerrU = imageViewFerrU;
    this.linearLayout = linearLayout;
    this.spinnerFerrU = spinnerFerrU;
    this.switchFerrU = switchFerrU;
    this.tableLayoutFerrU = tableLayoutFerrU;
    this.tableRow0 = tableRow0;
    this.tableRow1 = tableRow1;
    this.tableRow10 = tableRow10;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow6 = tableRow6;
    this.tableRowFerrUF = tableRowFerrUF;
    this.tableRowtFerrUS = tableRowtFerrUS;
    this.textView0 = textView0;
    this.textView3002 = textView3002;
    this.textView3003 = textView3003;
    this.textView3004 = textView3004;
    this.textView3005 = textView3005;
    this.textView3007 = textView3007;
    this.textView3008 = textView3008;
    this.textView3011 = textView3011;
    this.textViewFerrUAM = textViewFerrUAM;
    this.textViewFerrUBM = textViewFerrUBM;
    this.textViewFerrUCM = textViewFerrUCM;
    this.textViewFerrUDM = textViewFerrUDM;
    this.textViewFerrUEM = textViewFerrUEM;
    this.textViewFerrUF = textViewFerrUF;
    this.textViewFerrUFM = textViewFerrUFM;
    this.textViewFerrUInd = textViewFerrUInd;
    this.textViewFerrUIndM = textViewFerrUIndM;
    this.textViewFerrUMuM = textViewFerrUMuM;
    this.textViewFerrUSM = textViewFerrUSM;
  }

  /**
   * Returns the same FrameLayout on every call; no view is created or looked up here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFerrUBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned tree is not attached anywhere. Without a
    // parent, the inflater also has no parent to build layout parameters from for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFerrUBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot set to false even when attachment is requested. With true,
    // LayoutInflater returns the parent rather than the layout's own root, and bind would then
    // search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_ferr_u, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. When it is false, parent only informs inflation and may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child ID surfaces here as the exception thrown from bind. In that case no
    // binding is returned even though the view may already have been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentFerrUBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // The labeled block is the single exit for failures. Each break jumps past the return to the
    // error code below it, with id still holding the ID whose lookup just failed.
    missingId: {
      // Each lookup writes its ID into id before searching, and that order matters for the error
      // path. If several views are missing, only the first one in this sequence is reported.
      id = R.id.button_ferr_u;
      Button buttonFerrU = ViewBindings.findChildViewById(rootView, id);
      if (buttonFerrU == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_A;
      EditText editTextFerrUA = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUA == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_B;
      EditText editTextFerrUB = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUB == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_C;
      EditText editTextFerrUC = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUC == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_D;
      EditText editTextFerrUD = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUD == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_E;
      EditText editTextFerrUE = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUE == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_F;
      EditText editTextFerrUF = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUF == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_ind;
      EditText editTextFerrUInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUInd == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_mu;
      EditText editTextFerrUMu = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUMu == null) {
        break missingId;
      }

      id = R.id.editText_ferr_u_s;
      EditText editTextFerrUS = ViewBindings.findChildViewById(rootView, id);
      if (editTextFerrUS == null) {
        break missingId;
      }

      id = R.id.imageView_ferr_u;
      ImageView imageViewFerrU = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFerrU == null) {
        break missingId;
      }

      // The field name and ID here are plain linearLayout, with no suffix. Renaming the layout ID
      // changes the R constant used on this line.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.spinner_ferr_u;
      Spinner spinnerFerrU = ViewBindings.findChildViewById(rootView, id);
      if (spinnerFerrU == null) {
        break missingId;
      }

      id = R.id.switch_ferr_u;
      SwitchCompat switchFerrU = ViewBindings.findChildViewById(rootView, id);
      if (switchFerrU == null) {
        break missingId;
      }

      id = R.id.tableLayout_ferr_u;
      TableLayout tableLayoutFerrU = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutFerrU == null) {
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

      id = R.id.tableRow6;
      TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow6 == null) {
        break missingId;
      }

      // This row's ID uses the tableRow_ferr_u_F spelling, while the next one uses
      // tableRowt_ferr_u_s. Both spellings must match the layout exactly or bind will throw.
      id = R.id.tableRow_ferr_u_F;
      TableRow tableRowFerrUF = ViewBindings.findChildViewById(rootView, id);
      if (tableRowFerrUF == null) {
        break missingId;
      }

      id = R.id.tableRowt_ferr_u_s;
      TableRow tableRowtFerrUS = ViewBindings.findChildViewById(rootView, id);
      if (tableRowtFerrUS == null) {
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

      id = R.id.textView3011;
      TextView textView3011 = ViewBindings.findChildViewById(rootView, id);
      if (textView3011 == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_A_m;
      TextView textViewFerrUAM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUAM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_B_m;
      TextView textViewFerrUBM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUBM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_C_m;
      TextView textViewFerrUCM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUCM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_D_m;
      TextView textViewFerrUDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUDM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_E_m;
      TextView textViewFerrUEM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUEM == null) {
        break missingId;
      }

      // Both textView_ferr_u_F and textView_ferr_u_F_m are separate lookups, so the layout needs
      // both IDs.
      id = R.id.textView_ferr_u_F;
      TextView textViewFerrUF = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUF == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_F_m;
      TextView textViewFerrUFM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUFM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_ind;
      TextView textViewFerrUInd = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUInd == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_ind_m;
      TextView textViewFerrUIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUIndM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_mu_m;
      TextView textViewFerrUMuM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUMuM == null) {
        break missingId;
      }

      id = R.id.textView_ferr_u_s_m;
      TextView textViewFerrUSM = ViewBindings.findChildViewById(rootView, id);
      if (textViewFerrUSM == null) {
        break missingId;
      }

      // Reached only after all 43 lookups returned non-null. The cast to FrameLayout happens only
      // now, so a root of another type fails with ClassCastException, not the missing-ID
      // exception.
      return new FragmentFerrUBinding((FrameLayout) rootView, buttonFerrU, editTextFerrUA,
          editTextFerrUB, editTextFerrUC, editTextFerrUD, editTextFerrUE, editTextFerrUF,
          editTextFerrUInd, editTextFerrUMu, editTextFerrUS, imageViewFerrU, linearLayout,
          spinnerFerrU, switchFerrU, tableLayoutFerrU, tableRow0, tableRow1, tableRow10, tableRow2,
          tableRow3, tableRow4, tableRow6, tableRowFerrUF, tableRowtFerrUS, textView0, textView3002,
          textView3003, textView3004, textView3005, textView3007, textView3008, textView3011,
          textViewFerrUAM, textViewFerrUBM, textViewFerrUCM, textViewFerrUDM, textViewFerrUEM,
          textViewFerrUF, textViewFerrUFM, textViewFerrUInd, textViewFerrUIndM, textViewFerrUMuM,
          textViewFerrUSM);
    }
    // Converts the numeric ID into a resource name of the form package:type/entry for the message.
    // For example, if editText_ferr_u_C were absent, the block would exit after finding the
    // button, A and B. The id would then name editText_ferr_u_C, and the message would end with
    // its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException, so a caller that inflates a layout lacking any of the 43 IDs
    // fails at bind time rather than later on a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
