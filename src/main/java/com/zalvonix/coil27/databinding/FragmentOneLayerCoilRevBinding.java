/*
 * Wraps the view tree of layout fragment_one_layer_coil_rev in an object that holds a typed
 * reference to each required child. The flow is the same as in the other binding: inflate builds
 * the tree, and bind looks up each child by id. bind returns the holder only when every child
 * exists; otherwise it throws naming the first absent id. The fields are final, so the holder
 * never changes after construction.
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

public final class FragmentOneLayerCoilRevBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout; it is exposed only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button button0;

  @NonNull
  public final EditText editText0D;

  /**
   * The ids editText_0_D_ and editText_0_d_ differ only in letter case, and both would map to
   * editText0D. The second one gets a trailing 1 to keep the names apart. textView_0_D_m_ and
   * textView_0_d_m_ are handled the same way, giving textView0DM and textView0DM1.
   */
  @NonNull
  public final EditText editText0D1;

  @NonNull
  public final EditText editText0F;

  @NonNull
  public final EditText editText0K;

  @NonNull
  public final EditText editText0N;

  /**
   * imageView8 and linearLayout use the same ids as FragmentOneLayerCoilRRevBinding, and bind
   * looks them up the same way.
   */
  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final Spinner spinner0Material;

  @NonNull
  public final TableLayout tableLayout0;

  /**
   * The bound rows are tableRow1 to tableRow3, tableRow5 and tableRow6, and the bound labels are
   * textView1002, 1003, 1005, 1006 and 1007. Each field still matches its id exactly.
   */
  @NonNull
  public final TableRow tableRow1;

  @NonNull
  public final TableRow tableRow2;

  @NonNull
  public final TableRow tableRow3;

  @NonNull
  public final TableRow tableRow5;

  @NonNull
  public final TableRow tableRow6;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView0DM;

  @NonNull
  public final TextView textView0DM1;

  @NonNull
  public final TextView textView0FM;

  @NonNull
  public final TextView textView0KM;

  @NonNull
  public final TextView textView0NM;

  @NonNull
  public final TextView textView1002;

  @NonNull
  public final TextView textView1003;

  @NonNull
  public final TextView textView1005;

  @NonNull
  public final TextView textView1006;

  @NonNull
  public final TextView textView1007;

  /**
   * Private, so instances come only from bind after every lookup succeeded. TextView and EditText
   * parameters of the same type are matched by position only.
   */
  private FragmentOneLayerCoilRevBinding(@NonNull FrameLayout rootView, @NonNull Button button0,
      @NonNull EditText editText0D, @NonNull EditText editText0D1, @NonNull EditText editText0F,
      @NonNull EditText editText0K, @NonNull EditText editText0N, @NonNull ImageView imageView8,
      @NonNull LinearLayout linearLayout, @NonNull Spinner spinner0Material,
      @NonNull TableLayout tableLayout0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
      @NonNull TableRow tableRow3, @NonNull TableRow tableRow5, @NonNull TableRow tableRow6,
      @NonNull TextView textView0, @NonNull TextView textView0DM, @NonNull TextView textView0DM1,
      @NonNull TextView textView0FM, @NonNull TextView textView0KM, @NonNull TextView textView0NM,
      @NonNull TextView textView1002, @NonNull TextView textView1003, @NonNull TextView textView1005,
      @NonNull TextView textView1006, @NonNull TextView textView1007) {
    this.rootView = rootView;
    this.button0 = button0;
    this.editText0D = editText0D;
    this.editText0D1 = editText0D1;
    this.editText0F = editText0F;
    this.editText0K = editText0K;
    this.editText0N = editText0N;
    this.imageView8 = imageView8;
    this.linearLayout = linearLayout;
    this.spinner0Material = spinner0Material;
    this.tableLayout0 = tableLayout0;
    this.tableRow1 = tableRow1;
    this.tableRow2 = tableRow2;
    this.tableRow3 = tableRow3;
    this.tableRow5 = tableRow5;
    this.tableRow6 = tableRow6;
    this.textView0 = textView0;
    this.textView0DM = textView0DM;
    this.textView0DM1 = textView0DM1;
    this.textView0FM = textView0FM;
    this.textView0KM = textView0KM;
    this.textView0NM = textView0NM;
    this.textView1002 = textView1002;
    this.textView1003 = textView1003;
    this.textView1005 = textView1005;
    this.textView1006 = textView1006;
    this.textView1007 = textView1007;
  }

  /**
   * Narrows the interface's View return type to FrameLayout.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneLayerCoilRevBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, so the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneLayerCoilRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here. Inflating with true would return the parent rather than this
    // layout's root, and bind would then be given the wrong view.
    View root = inflater.inflate(R.layout.fragment_one_layer_coil_rev, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, or the cast in the return throws ClassCastException once all
   * 22 lookups have passed.
   */
  @NonNull
  public static FragmentOneLayerCoilRevBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    // Lookups run in field order, and the first null stops the block. So if editText_0_D_ and
    // editText_0_d_ are both absent, only editText_0_D_ is named in the exception.
    missingId: {
      id = R.id.button0_;
      // A null from findChildViewById means no child with this id exists under rootView; it
      // becomes the exception below.
      Button button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.editText_0_D_;
      EditText editText0D = ViewBindings.findChildViewById(rootView, id);
      if (editText0D == null) {
        break missingId;
      }

      id = R.id.editText_0_d_;
      EditText editText0D1 = ViewBindings.findChildViewById(rootView, id);
      if (editText0D1 == null) {
        break missingId;
      }

      id = R.id.editText_0_f_;
      EditText editText0F = ViewBindings.findChildViewById(rootView, id);
      if (editText0F == null) {
        break missingId;
      }

      id = R.id.editText_0_k_;
      EditText editText0K = ViewBindings.findChildViewById(rootView, id);
      if (editText0K == null) {
        break missingId;
      }

      id = R.id.editText_0_N_;
      EditText editText0N = ViewBindings.findChildViewById(rootView, id);
      if (editText0N == null) {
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

      id = R.id.spinner_0_material_;
      Spinner spinner0Material = ViewBindings.findChildViewById(rootView, id);
      if (spinner0Material == null) {
        break missingId;
      }

      id = R.id.tableLayout_0_;
      TableLayout tableLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout0 == null) {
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

      id = R.id.textView_0_D_m_;
      TextView textView0DM = ViewBindings.findChildViewById(rootView, id);
      if (textView0DM == null) {
        break missingId;
      }

      id = R.id.textView_0_d_m_;
      TextView textView0DM1 = ViewBindings.findChildViewById(rootView, id);
      if (textView0DM1 == null) {
        break missingId;
      }

      id = R.id.textView_0_f_m_;
      TextView textView0FM = ViewBindings.findChildViewById(rootView, id);
      if (textView0FM == null) {
        break missingId;
      }

      id = R.id.textView_0_k_m_;
      TextView textView0KM = ViewBindings.findChildViewById(rootView, id);
      if (textView0KM == null) {
        break missingId;
      }

      id = R.id.textView_0_N_m_;
      TextView textView0NM = ViewBindings.findChildViewById(rootView, id);
      if (textView0NM == null) {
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

      // This is reached only when all 22 children are non-null; with the root, they make the 23
      // constructor arguments.
      return new FragmentOneLayerCoilRevBinding((FrameLayout) rootView, button0, editText0D,
          editText0D1, editText0F, editText0K, editText0N, imageView8, linearLayout,
          spinner0Material, tableLayout0, tableRow1, tableRow2, tableRow3, tableRow5, tableRow6,
          textView0, textView0DM, textView0DM1, textView0FM, textView0KM, textView0NM, textView1002,
          textView1003, textView1005, textView1006, textView1007);
    }
    // This runs only after a break. The numeric id is converted to its resource name so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked NullPointerException travels up through inflate as well, so a layout lacking
    // any listed id fails at bind time, not later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
