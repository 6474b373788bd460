/*
 * Binds the views of the fragment_multilayer_rev layout to typed final fields, so callers reach
 * each widget without their own id lookups. The inflate overloads build the view tree from the
 * layout resource and hand its root to bind. bind looks up 32 required child ids in a fixed order
 * and, only when every one is found, passes them with the root to the private constructor. A
 * missing id stops the lookup there and raises a NullPointerException naming that resource, so a
 * binding object never holds a null view.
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
 * Each instance is an immutable holder: every field is final and set once in the constructor.
 * Renaming or removing any of these ids in the layout makes bind throw for that id.
 */
public final class FragmentMultilayerRevBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot. bind casts it to FrameLayout, so the layout's root
   * element has to be a FrameLayout or a subclass.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button4;

  @NonNull
  public final EditText editText4C;

  @NonNull
  public final EditText editText4D;

  /**
   * Holds the view with id editText_4_d_, while editText4D holds editText_4_D_. The two ids differ
   * only in letter case, and the trailing 1 is what keeps this field name apart.
   */
  @NonNull
  public final EditText editText4D1;

  @NonNull
  public final EditText editText4K;

  @NonNull
  public final EditText editText4L;

  @NonNull
  public final EditText editText4N;

  @NonNull
  public final ImageView imageViewMultilayer;

  @NonNull
  public final TextView multilayerRadioHeader;

  @NonNull
  public final RadioButton radioButtonMultilayerC;

  @NonNull
  public final RadioButton radioButtonMultilayerN;

  @NonNull
  public final RadioGroup radioGroupMultilayer;

  @NonNull
  public final Spinner spinnerIsOrthocyclic;

  @NonNull
  public final TableLayout tableLayout4;

  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow4;

  @NonNull
  public final TableRow tableRow4C;

  @NonNull
  public final TableRow tableRow4N;

  @NonNull
  public final TextView textView1007;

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
  public final TextView textView4CM;

  @NonNull
  public final TextView textView4DM;

  /**
   * Same case split as the edit texts: this is textView_4_d_m_, while textView4DM is
   * textView_4_D_m_.
   */
  @NonNull
  public final TextView textView4DM1;

  @NonNull
  public final TextView textView4KM;

  @NonNull
  public final TextView textView4LM;

  @NonNull
  public final TextView textView4NM;

  /**
   * Private, so outside code gets instances only through bind or inflate. It stores the arguments
   * unchecked and relies on bind having already rejected any null.
   */
  private FragmentMultilayerRevBinding(@NonNull FrameLayout rootView, @NonNull Button button4,
      @NonNull EditText editText4C, @NonNull EditText editText4D, @NonNull EditText editText4D1,
      @NonNull EditText editText4K, @NonNull EditText editText4L, @NonNull EditText editText4N,
      @NonNull ImageView imageViewMultilayer, @NonNull TextView multilayerRadioHeader,
      @NonNull RadioButton radioButtonMultilayerC, @NonNull RadioButton radioButtonMultilayerN,
      @NonNull RadioGroup radioGroupMultilayer, @NonNull Spinner spinnerIsOrthocyclic,
      @NonNull TableLayout tableLayout4, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow4C,
      @NonNull TableRow tableRow4N, @NonNull TextView textView1007, @NonNull TextView textView2002,
      @NonNull TextView textView2003, @NonNull TextView textView2004, @NonNull TextView textView2005,
      @NonNull TextView textView2006, @NonNull TextView textView4CM, @NonNull TextView textView4DM,
      @NonNull TextView textView4DM1, @NonNull TextView textView4KM, @NonNull TextView textView4LM,
      @NonNull TextView textView4NM) {
    this.rootView = rootView;
    this.button4 = button4;
    this.editText4C = editText4C;
    this.editText4D = editText4D;
    this.editText4D1 = editText4D1;
    this.editText4K = editText4K;
    this.editText4L = editText4L;
    this.editText4N = editText4N;
    this.imageViewMultilayer = imageViewMultilayer;
    this.multilayerRadioHeader = multilayerRadioHeader;
    this.radioButtonMultilayerC = radioButtonMultilayerC;
    this.radioButtonMultilayerN = radioButtonMultilayerN;
    this.radioGroupMultilayer = radioGroupMultilayer;
    this.spinnerIsOrthocyclic = spinnerIsOrthocyclic;
    this.tableLayout4 = tableLayout4;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow4 = tableRow4;
    this.tableRow4C = tableRow4C;
    this.tableRow4N = tableRow4N;
    this.textView1007 = textView1007;
    this.textView2002 = textView2002;
    this.textView2003 = textView2003;
    this.textView2004 = textView2004;
    this.textView2005 = textView2005;
    this.textView2006 = textView2006;
    this.textView4CM = textView4CM;
    this.textView4DM = textView4DM;
    this.textView4DM1 = textView4DM1;
    this.textView4KM = textView4KM;
    this.textView4LM = textView4LM;
    this.textView4NM = textView4NM;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Every call returns the same FrameLayout that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentMultilayerRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Without a parent the inflater has no container to
    // derive the root's layout parameters from, so whoever later adds the root to a container
    // supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMultilayerRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while still returning the inflated root. With true, LayoutInflater returns parent instead,
    // and bind would receive parent rather than the layout root.
    View root = inflater.inflate(R.layout.fragment_multilayer_rev, parent, false);
    // Attaching is done here by hand, so attachToParent true requires a non-null parent, since
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached to parent.
    return bind(root);
  }

  /**
   * Checks that rootView holds all 32 required views and wraps them. It neither inflates nor
   * attaches, so it also accepts a tree built elsewhere with the same ids and a FrameLayout root.
   */
  @NonNull
  public static FragmentMultilayerRevBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each failed lookup jumps to the shared error code after this block. id still names the
    // failing view, because it is assigned just before each lookup.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. If both button4_ and
      // textView_4_N_m_ are absent, only button4_ is reported.
      id = R.id.button4_;
      // ViewBindings.findChildViewById searches beneath rootView and returns null when no view has
      // the id. The result is cast to the local's declared type, so a view of another class under
      // this id fails with ClassCastException, not with the missing-view error.
      Button button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.editText_4_c_;
      EditText editText4C = ViewBindings.findChildViewById(rootView, id);
      if (editText4C == null) {
        break missingId;
      }

      id = R.id.editText_4_D_;
      EditText editText4D = ViewBindings.findChildViewById(rootView, id);
      if (editText4D == null) {
        break missingId;
      }

      id = R.id.editText_4_d_;
      EditText editText4D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText4D1 == null) {
        break missingId;
      }

      id = R.id.editText_4_k_;
      EditText editText4K = ViewBindings.findChildViewById(rootView, id);
      if (editText4K == null) {
        break missingId;
      }

      id = R.id.editText_4_l_;
      EditText editText4L = ViewBindings.findChildViewById(rootView, id);
      if (editText4L == null) {
        break missingId;
      }

      id = R.id.editText_4_N_;
      EditText editText4N = ViewBindings.findChildViewById(rootView, id);
      if (editText4N == null) {
        break missingId;
      }

      id = R.id.imageView_multilayer_;
      ImageView imageViewMultilayer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMultilayer == null) {
        break missingId;
      }

      id = R.id.multilayer_radio_header;
      TextView multilayerRadioHeader = ViewBindings.findChildViewById(rootView, id);
      if (multilayerRadioHeader == null) {
        break missingId;
      }

      id = R.id.radioButton_multilayer_c;
      RadioButton radioButtonMultilayerC = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilayerC == null) {
        break missingId;
      }

      id = R.id.radioButton_multilayer_N;
      RadioButton radioButtonMultilayerN = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonMultilayerN == null) {
        break missingId;
      }

      // The group is looked up on its own, after its two radio buttons; bind does not check that
      // the buttons sit inside it.
      id = R.id.radioGroup_multilayer;
      RadioGroup radioGroupMultilayer = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMultilayer == null) {
        break missingId;
      }

      id = R.id.spinner_is_orthocyclic_;
      Spinner spinnerIsOrthocyclic = ViewBindings.findChildViewById(rootView, id);
      if (spinnerIsOrthocyclic == null) {
        break missingId;
      }

      id = R.id.tableLayout_4_;
      TableLayout tableLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout4 == null) {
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

      id = R.id.tableRow_4_c_;
      TableRow tableRow4C = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4C == null) {
        break missingId;
      }

      id = R.id.tableRow_4_N_;
      TableRow tableRow4N = ViewBindings.findChildViewById(rootView, id);
      if (tableRow4N == null) {
        break missingId;
      }

      id = R.id.textView1007;
      TextView textView1007 = ViewBindings.findChildViewById(rootView, id);
      if (textView1007 == null) {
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

      id = R.id.textView_4_c_m_;
      TextView textView4CM = ViewBindings.findChildViewById(rootView, id);
      if (textView4CM == null) {
        break missingId;
      }

      id = R.id.textView_4_D_m_;
      TextView textView4DM = ViewBindings.findChildViewById(rootView, id);
      if (textView4DM == null) {
        break missingId;
      }

      id = R.id.textView_4_d_m_;
      TextView textView4DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView4DM1 == null) {
        break missingId;
      }

      id = R.id.textView_4_k_m_;
      TextView textView4KM = ViewBindings.findChildViewById(rootView, id);
      if (textView4KM == null) {
        break missingId;
      }

      id = R.id.textView_4_l_m_;
      TextView textView4LM = ViewBindings.findChildViewById(rootView, id);
      if (textView4LM == null) {
        break missingId;
      }

      // Last lookup. Past it, all 32 views were found and no local is null.
      id = R.id.textView_4_N_m_;
      TextView textView4NM = ViewBindings.findChildViewById(rootView, id);
      if (textView4NM == null) {
        break missingId;
      }

      // The cast happens only after every lookup succeeds. A layout whose root is not a
      // FrameLayout still reports a missing id first, and throws ClassCastException only when all
      // ids are present.
      return new FragmentMultilayerRevBinding((FrameLayout) rootView, button4, editText4C, editText4D,
          editText4D1, editText4K, editText4L, editText4N, imageViewMultilayer, multilayerRadioHeader,
          radioButtonMultilayerC, radioButtonMultilayerN, radioGroupMultilayer, spinnerIsOrthocyclic,
          tableLayout4, tableRow1, tableRow2, tableRow3, tableRow4, tableRow4C, tableRow4N, textView1007,
          textView2002, textView2003, textView2004, textView2005, textView2006, textView4CM, textView4DM,
          textView4DM1, textView4KM, textView4LM, textView4NM);
    }
    // getResourceName turns the numeric id into a full name of the form package:id/entry, for
    // example ending in id/editText_4_d_ when that view is absent. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with that full name, e.g. the prefix followed by the
    // package:id/button4_ name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
