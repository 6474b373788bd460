/*
 * Holds typed references to the child views of the fragment_air_core_tor layout, whose root is a
 * FrameLayout. The two inflate overloads build the view tree and pass its root to bind; callers
 * holding an already inflated view can call bind directly. bind looks up every required view by
 * resource ID in a fixed order. It either returns a binding with all fields set or throws an
 * exception naming the first ID it could not find. Every field is final and assigned once, so the
 * references stay fixed for as long as the binding exists.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * The constructor is private, so instances come only from bind. A binding therefore never exists
 * with a required view left unset.
 */
public final class FragmentAirCoreTorBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, returned by getRoot. bind casts its argument to
   * FrameLayout for this field, so binding any other kind of root fails with a ClassCastException,
   * and only after every child lookup has succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field from here on is a child view that bind has already checked against null.
   * Callers can use these fields without null checks.
   */
  @NonNull
  public final Button buttonAtor;

  @NonNull
  public final EditText editTextAtorD;

  @NonNull
  public final EditText editTextAtorH;

  @NonNull
  public final EditText editTextAtorID;

  @NonNull
  public final EditText editTextAtorInd;

  @NonNull
  public final EditText editTextAtorOD;

  @NonNull
  public final ImageView imageViewAtor;

  @NonNull
  public final RadioButton radioButtonAtorRoung;

  @NonNull
  public final RadioButton radioButtonAtorSquare;

  @NonNull
  public final RadioGroup radioGroupAtor;

  @NonNull
  public final SwitchCompat switchAtor;

  @NonNull
  public final TableLayout tableLayoutAtor;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRowAtor4;

  @NonNull
  public final TextView textView2222;

  @NonNull
  public final TextView textView2223;

  @NonNull
  public final TextView textView2224;

  @NonNull
  public final TextView textView2225;

  @NonNull
  public final TextView textViewAtorDM;

  @NonNull
  public final TextView textViewAtorHM;

  @NonNull
  public final TextView textViewAtorIDM;

  @NonNull
  public final TextView textViewAtorInd;

  @NonNull
  public final TextView textViewAtorIndM;

  @NonNull
  public final TextView textViewAtorODM;

  /**
   * The constructor only stores the references it is given. Its parameter order must match the
   * argument order in the constructor call at the end of bind, because many parameters share a
   * type and a swap would still compile.
   */
  private FragmentAirCoreTorBinding(@NonNull FrameLayout rootView, @NonNull Button buttonAtor,
      @NonNull EditText editTextAtorD, @NonNull EditText editTextAtorH,
      @NonNull EditText editTextAtorID, @NonNull EditText editTextAtorInd,
      @NonNull EditText editTextAtorOD, @NonNull ImageView imageViewAtor,
      @NonNull RadioButton radioButtonAtorRoung, @NonNull RadioButton radioButtonAtorSquare,
      @NonNull RadioGroup radioGroupAtor, @NonNull SwitchCompat switchAtor,
      @NonNull TableLayout tableLayoutAtor, @NonNull TableRow tableRow1,
      @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow5,
      @NonNull TableRow tableRowAtor4, @NonNull TextView textView2222,
      @NonNull TextView textView2223, @NonNull TextView textView2224, @NonNull TextView textView2225,
      @NonNull TextView textViewAtorDM, @NonNull TextView textViewAtorHM,
      @NonNull TextView textViewAtorIDM, @NonNull TextView textViewAtorInd,
      @NonNull TextView textViewAtorIndM, @NonNull TextView textViewAtorODM) {
    this.rootView = rootView;
    this.buttonAtor = buttonAtor;
    this.editTextAtorD = editTextAtorD;
    this.editTextAtorH = editTextAtorH;
    this.editTextAtorID = editTextAtorID;
    this.editTextAtorInd = editTextAtorInd;
    this.editTextAtorOD = editTextAtorOD;
    this.imageViewAtor = imageViewAtor;
    this.radioButtonAtorRoung = radioButtonAtorRoung;
    this.radioButtonAtorSquare = radioButtonAtorSquare;
    this.radioGroupAtor = radioGroupAtor;
    this.switchAtor = switchAtor;
    this.tableLayoutAtor = tableLayoutAtor;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow5 = tableRow5;
    this.tableRowAtor4 = tableRowAtor4;
    this.textView2222 = textView2222;
    this.textView2223 = textView2223;
    this.textView2224 = textView2224;
    this.textView2225 = textView2225;
    this.textViewAtorDM = textViewAtorDM;
    this.textViewAtorHM = textViewAtorHM;
    this.textViewAtorIDM = textViewAtorIDM;
    this.textViewAtorInd = textViewAtorInd;
    this.textViewAtorIndM = textViewAtorIndM;
    this.textViewAtorODM = textViewAtorODM;
  }

  /**
   * Returns the same object bind received, typed as FrameLayout. This is the view to put on screen
   * or hand back to the framework.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching. LayoutInflater then has no parent from which to
   * derive layout parameters for the root.
   */
  @NonNull
  public static FragmentAirCoreTorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, and the root is added by hand
   * afterwards. This keeps the returned view the layout's own root rather than the parent, which
   * is what bind expects. A non-null parent still lets LayoutInflater give the root layout
   * parameters suited to that parent. A true attachToParent needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static FragmentAirCoreTorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_air_core_tor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirCoreTorBinding bind(@NonNull View rootView) {
    // id is reassigned before every checked lookup. After a break it therefore still holds the ID
    // of the view that was not found.
    int id;
    // This is a labeled block. Any failed lookup jumps straight past the constructor call to the
    // error path below. Because the block ends in a return, the error path is reached only through
    // a break.
    missingId: {
      id = R.id.button_ator;
      // findChildViewById searches the views beneath rootView and returns null when none has the
      // ID. The order of the lookups decides which ID is reported when several are absent. For
      // example, if both button_ator and switch_ator are missing, only button_ator is named.
      Button buttonAtor = ViewBindings.findChildViewById(rootView, id);
      if (buttonAtor == null) {
        break missingId;
      }

      id = R.id.editText_ator_d;
      EditText editTextAtorD = ViewBindings.findChildViewById(rootView, id);
      if (editTextAtorD == null) {
        break missingId;
      }

      id = R.id.editText_ator_h;
      EditText editTextAtorH = ViewBindings.findChildViewById(rootView, id);
      if (editTextAtorH == null) {
        break missingId;
      }

      id = R.id.editText_ator_ID;
      EditText editTextAtorID = ViewBindings.findChildViewById(rootView, id);
      if (editTextAtorID == null) {
        break missingId;
      }

      id = R.id.editText_ator_ind;
      EditText editTextAtorInd = ViewBindings.findChildViewById(rootView, id);
      if (editTextAtorInd == null) {
        break missingId;
      }

      id = R.id.editText_ator_OD;
      EditText editTextAtorOD = ViewBindings.findChildViewById(rootView, id);
      if (editTextAtorOD == null) {
        break missingId;
      }

      id = R.id.imageView_ator;
      ImageView imageViewAtor = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAtor == null) {
        break missingId;
      }

      id = R.id.radioButton_ator_roung;
      RadioButton radioButtonAtorRoung = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAtorRoung == null) {
        break missingId;
      }

      id = R.id.radioButton_ator_square;
      RadioButton radioButtonAtorSquare = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonAtorSquare == null) {
        break missingId;
      }

      id = R.id.radioGroup_ator;
      RadioGroup radioGroupAtor = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupAtor == null) {
        break missingId;
      }

      id = R.id.switch_ator;
      SwitchCompat switchAtor = ViewBindings.findChildViewById(rootView, id);
      if (switchAtor == null) {
        break missingId;
      }

      id = R.id.tableLayout_ator;
      TableLayout tableLayoutAtor = ViewBindings.findChildViewById(rootView, id);
      if (tableLayoutAtor == null) {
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

      id = R.id.tableRow5;
      TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
      if (tableRow5 == null) {
        break missingId;
      }

      id = R.id.tableRow_ator4;
      TableRow tableRowAtor4 = ViewBindings.findChildViewById(rootView, id);
      if (tableRowAtor4 == null) {
        break missingId;
      }

      id = R.id.textView2222;
      TextView textView2222 = ViewBindings.findChildViewById(rootView, id);
      if (textView2222 == null) {
        break missingId;
      }

      id = R.id.textView2223;
      TextView textView2223 = ViewBindings.findChildViewById(rootView, id);
      if (textView2223 == null) {
        break missingId;
      }

      id = R.id.textView2224;
      TextView textView2224 = ViewBindings.findChildViewById(rootView, id);
      if (textView2224 == null) {
        break missingId;
      }

      id = R.id.textView2225;
      TextView textView2225 = ViewBindings.findChildViewById(rootView, id);
      if (textView2225 == null) {
        break missingId;
      }

      id = R.id.textView_ator_d_m;
      TextView textViewAtorDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorDM == null) {
        break missingId;
      }

      id = R.id.textView_ator_h_m;
      TextView textViewAtorHM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorHM == null) {
        break missingId;
      }

      id = R.id.textView_ator_ID_m;
      TextView textViewAtorIDM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorIDM == null) {
        break missingId;
      }

      id = R.id.textView_ator_ind;
      TextView textViewAtorInd = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorInd == null) {
        break missingId;
      }

      id = R.id.textView_ator_ind_m;
      TextView textViewAtorIndM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorIndM == null) {
        break missingId;
      }

      id = R.id.textView_ator_OD_m;
      TextView textViewAtorODM = ViewBindings.findChildViewById(rootView, id);
      if (textViewAtorODM == null) {
        break missingId;
      }

      // This line is reached only when all 27 lookups returned views. The cast additionally
      // requires the inflated root to be a FrameLayout.
      return new FragmentAirCoreTorBinding((FrameLayout) rootView, buttonAtor, editTextAtorD,
          editTextAtorH, editTextAtorID, editTextAtorInd, editTextAtorOD, imageViewAtor,
          radioButtonAtorRoung, radioButtonAtorSquare, radioGroupAtor, switchAtor, tableLayoutAtor,
          tableRow1, tableRow2, tableRow3, tableRow5, tableRowAtor4, textView2222, textView2223,
          textView2224, textView2225, textViewAtorDM, textViewAtorHM, textViewAtorIDM,
          textViewAtorInd, textViewAtorIndM, textViewAtorODM);
    }
    // Turns the numeric ID into its resource name, for example
    // "com.zalvonix.coil27:id/button_ator", so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // bind therefore never returns null. The caller gets either a complete binding or this
    // exception, whose message ends with the resource name of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
