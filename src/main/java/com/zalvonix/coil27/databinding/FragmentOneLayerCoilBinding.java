/*
 * Holds typed, non-null references to the widgets of the fragment_one_layer_coil layout, so
 * callers can reach them without repeated id lookups. Both inflate overloads build the view tree
 * from that layout and hand its root to bind. bind looks up every required child by id under that
 * root and stops at the first one it cannot find. Otherwise it passes all 30 views plus the root
 * to the private constructor. The constructor is private and bind calls it only after every lookup
 * has succeeded, so each public field of a returned instance is set to a real view and never
 * changes afterwards. The root must be a FrameLayout, because bind casts it to one.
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
 * Синхронизировано с fragment_one_layer_coil.xml.
 */
public final class FragmentOneLayerCoilBinding implements ViewBinding {
    /**
     * The root of the inflated tree, kept private and exposed only through getRoot. It is the same
     * view that bind received, so the caller places this view, not any child field, into the
     * screen hierarchy.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Public and final: it is assigned once in the constructor and read directly by callers, so it
     * always points at the view found under rootView when bind ran.
     */
    @NonNull
    public final Button button0;
    /**
     * Bound to R.id.editText_0_D; the upper-case D in the id is all that separates it from
     * editText0D1 below.
     */
    @NonNull
    public final EditText editText0D;
    /**
     * Bound to R.id.editText_0_d. Once underscores are dropped and the following letter is
     * capitalised, its lower-case d gives the same field name as editText_0_D, so this field
     * carries the suffix 1. Swapping the two ids in the layout would swap which field points at
     * which box.
     */
    @NonNull
    public final EditText editText0D1;
    @NonNull
    public final EditText editText0F;
    @NonNull
    public final EditText editText0Ind;
    @NonNull
    public final EditText editText0K;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final RadioButton radioButton01;
    @NonNull
    public final RadioButton radioButton02;
    @NonNull
    public final RadioGroup radioGroup0;
    @NonNull
    public final Spinner spinner0Material;
    @NonNull
    public final TableLayout tableLayout0;
    @NonNull
    public final TableRow tableRow0;
    @NonNull
    public final TableRow tableRow0D;
    @NonNull
    public final TableRow tableRow0K;
    @NonNull
    public final TableRow tableRow1;
    @NonNull
    public final TableRow tableRow5;
    /**
     * Bound to the plain id R.id.textView, which has no number or suffix in its name.
     */
    @NonNull
    public final TextView textView;
    @NonNull
    public final TextView textView0;
    /**
     * Bound to R.id.textView_0_d (lower-case d); there is no textView_0_D label, so this name
     * needs no suffix.
     */
    @NonNull
    public final TextView textView0D;
    /**
     * Bound to R.id.textView_0_D_m. textView0DM1 below is R.id.textView_0_d_m, the same case
     * collision and suffix rule as the two edit texts.
     */
    @NonNull
    public final TextView textView0DM;
    @NonNull
    public final TextView textView0DM1;
    @NonNull
    public final TextView textView0FM;
    @NonNull
    public final TextView textView0IndM;
    @NonNull
    public final TextView textView0KM;
    @NonNull
    public final TextView textView1001;
    @NonNull
    public final TextView textView1002;
    @NonNull
    public final TextView textView1005;
    @NonNull
    public final TextView textView1006;

    private FragmentOneLayerCoilBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button button0,
            @NonNull EditText editText0D,
            @NonNull EditText editText0D1,
            @NonNull EditText editText0F,
            @NonNull EditText editText0Ind,
            @NonNull EditText editText0K,
            @NonNull ImageView imageView8,
            @NonNull LinearLayout linearLayout,
            @NonNull RadioButton radioButton01,
            @NonNull RadioButton radioButton02,
            @NonNull RadioGroup radioGroup0,
            @NonNull Spinner spinner0Material,
            @NonNull TableLayout tableLayout0,
            @NonNull TableRow tableRow0,
            @NonNull TableRow tableRow0D,
            @NonNull TableRow tableRow0K,
            @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow5,
            @NonNull TextView textView,
            @NonNull TextView textView0,
            @NonNull TextView textView0D,
            @NonNull TextView textView0DM,
            @NonNull TextView textView0DM1,
            @NonNull TextView textView0FM,
            @NonNull TextView textView0IndM,
            @NonNull TextView textView0KM,
            @NonNull TextView textView1001,
            @NonNull TextView textView1002,
            @NonNull TextView textView1005,
            @NonNull TextView textView1006) {
        this.rootView = rootView;
        this.button0 = button0;
        this.editText0D = editText0D;
        this.editText0D1 = editText0D1;
        this.editText0F = editText0F;
        this.editText0Ind = editText0Ind;
        this.editText0K = editText0K;
        this.imageView8 = imageView8;
        this.linearLayout = linearLayout;
        this.radioButton01 = radioButton01;
        this.radioButton02 = radioButton02;
        this.radioGroup0 = radioGroup0;
        this.spinner0Material = spinner0Material;
        this.tableLayout0 = tableLayout0;
        this.tableRow0 = tableRow0;
        this.tableRow0D = tableRow0D;
        this.tableRow0K = tableRow0K;
        this.tableRow1 = tableRow1;
        this.tableRow5 = tableRow5;
        this.textView = textView;
        this.textView0 = textView0;
        this.textView0D = textView0D;
        this.textView0DM = textView0DM;
        this.textView0DM1 = textView0DM1;
        this.textView0FM = textView0FM;
        this.textView0IndM = textView0IndM;
        this.textView0KM = textView0KM;
        this.textView1001 = textView1001;
        this.textView1002 = textView1002;
        this.textView1005 = textView1005;
        this.textView1006 = textView1006;
    }

    /**
     * Narrows the View return type of ViewBinding.getRoot to FrameLayout. This holds because bind
     * casts the root to FrameLayout before building the instance.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent: the root is inflated detached and without layout params derived from a
     * parent, so the caller must attach it itself.
     */
    @NonNull
    public static FragmentOneLayerCoilBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it. When
     * attachToParent is false, parent may be null and serves only to shape the root's layout
     * params.
     */
    @NonNull
    public static FragmentOneLayerCoilBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets LayoutInflater build the root's LayoutParams from its
        // layout_ attributes for the parent's type, while leaving attachment to the check below.
        // The root is therefore either detached or added to parent exactly once.
        View root = inflater.inflate(R.layout.fragment_one_layer_coil, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so if a child is missing, bind still throws even though
        // the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any view that has already been inflated. Each lookup uses
     * ViewBindings.findChildViewById, which searches the children of rootView and their
     * descendants, not rootView itself.
     */
    @NonNull
    public static FragmentOneLayerCoilBinding bind(@NonNull View rootView) {
        // The id is reassigned before every lookup, so when the block is left early it holds the
        // id of the view that was not found.
        int id;
        // Labelled block: each failed lookup breaks to the code after it and skips the constructor
        // call. The method thus has one success exit (the return) and one failure exit (the
        // throw).
        missingId:
        {
            // Lookups run in this fixed order and stop at the first null. If both button0 and
            // editText_0_D were absent, only button0 would be named in the exception.
            id = R.id.button0;
            Button button0 = ViewBindings.findChildViewById(rootView, id);
            if (button0 == null) {
                break missingId;
            }

            id = R.id.editText_0_D;
            EditText editText0D = ViewBindings.findChildViewById(rootView, id);
            if (editText0D == null) {
                break missingId;
            }

            id = R.id.editText_0_d;
            EditText editText0D1 = ViewBindings.findChildViewById(rootView, id);
            if (editText0D1 == null) {
                break missingId;
            }

            id = R.id.editText_0_f;
            EditText editText0F = ViewBindings.findChildViewById(rootView, id);
            if (editText0F == null) {
                break missingId;
            }

            id = R.id.editText_0_ind;
            EditText editText0Ind = ViewBindings.findChildViewById(rootView, id);
            if (editText0Ind == null) {
                break missingId;
            }

            id = R.id.editText_0_k;
            EditText editText0K = ViewBindings.findChildViewById(rootView, id);
            if (editText0K == null) {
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

            id = R.id.radioButton_01;
            RadioButton radioButton01 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton01 == null) {
                break missingId;
            }

            id = R.id.radioButton_02;
            RadioButton radioButton02 = ViewBindings.findChildViewById(rootView, id);
            if (radioButton02 == null) {
                break missingId;
            }

            id = R.id.radioGroup_0;
            RadioGroup radioGroup0 = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup0 == null) {
                break missingId;
            }

            id = R.id.spinner_0_material;
            Spinner spinner0Material = ViewBindings.findChildViewById(rootView, id);
            if (spinner0Material == null) {
                break missingId;
            }

            id = R.id.tableLayout_0;
            TableLayout tableLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout0 == null) {
                break missingId;
            }

            id = R.id.tableRow0;
            TableRow tableRow0 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow0 == null) {
                break missingId;
            }

            id = R.id.tableRow_0_d;
            TableRow tableRow0D = ViewBindings.findChildViewById(rootView, id);
            if (tableRow0D == null) {
                break missingId;
            }

            id = R.id.tableRow_0_k;
            TableRow tableRow0K = ViewBindings.findChildViewById(rootView, id);
            if (tableRow0K == null) {
                break missingId;
            }

            id = R.id.tableRow1;
            TableRow tableRow1 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow1 == null) {
                break missingId;
            }

            id = R.id.tableRow5;
            TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow5 == null) {
                break missingId;
            }

            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.textView0;
            TextView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
                break missingId;
            }

            id = R.id.textView_0_d;
            TextView textView0D = ViewBindings.findChildViewById(rootView, id);
            if (textView0D == null) {
                break missingId;
            }

            id = R.id.textView_0_D_m;
            TextView textView0DM = ViewBindings.findChildViewById(rootView, id);
            if (textView0DM == null) {
                break missingId;
            }

            id = R.id.textView_0_d_m;
            TextView textView0DM1 = ViewBindings.findChildViewById(rootView, id);
            if (textView0DM1 == null) {
                break missingId;
            }

            id = R.id.textView_0_f_m;
            TextView textView0FM = ViewBindings.findChildViewById(rootView, id);
            if (textView0FM == null) {
                break missingId;
            }

            id = R.id.textView_0_ind_m;
            TextView textView0IndM = ViewBindings.findChildViewById(rootView, id);
            if (textView0IndM == null) {
                break missingId;
            }

            id = R.id.textView_0_k_m;
            TextView textView0KM = ViewBindings.findChildViewById(rootView, id);
            if (textView0KM == null) {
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

            // Reached only when all 30 lookups returned views. The cast throws ClassCastException
            // if rootView is not a FrameLayout, and it runs only after every child has been found.
            return new FragmentOneLayerCoilBinding(
                    (FrameLayout) rootView,
                    button0,
                    editText0D,
                    editText0D1,
                    editText0F,
                    editText0Ind,
                    editText0K,
                    imageView8,
                    linearLayout,
                    radioButton01,
                    radioButton02,
                    radioGroup0,
                    spinner0Material,
                    tableLayout0,
                    tableRow0,
                    tableRow0D,
                    tableRow0K,
                    tableRow1,
                    tableRow5,
                    textView,
                    textView0,
                    textView0D,
                    textView0DM,
                    textView0DM1,
                    textView0FM,
                    textView0IndM,
                    textView0KM,
                    textView1001,
                    textView1002,
                    textView1005,
                    textView1006);
        }
        // getResourceName returns the "package:type/entry" form, e.g.
        // "com.zalvonix.coil27:id/button0" when button0 is missing.
        String name = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers of inflate or bind are not forced to
        // handle it; its message ends with the resource name of the first missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
