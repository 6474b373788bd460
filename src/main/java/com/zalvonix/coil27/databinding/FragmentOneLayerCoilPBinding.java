/*
 * Keeps direct, non-null references to the 31 widgets of the fragment_one_layer_coil_p layout,
 * together with its FrameLayout root. Control runs from either inflate overload into bind. bind
 * resolves each child id below the root in a fixed order, then either builds the instance through
 * the private constructor or throws an exception naming the first id it could not find. Instances
 * exist only when every field refers to a real view, and all fields are final, so a binding
 * reflects one view tree for its whole life. Compared with FragmentOneLayerCoilBinding, it has a
 * checkbox and editText_1_p where that class has a radio group, and it reuses several ids such as
 * tableRow0 and textView1001.
 */
package com.zalvonix.coil27.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Синхронизировано с fragment_one_layer_coil_p.xml.
 */
public final class FragmentOneLayerCoilPBinding implements ViewBinding {
    /**
     * The root handed to bind, private so callers reach it only through getRoot; it is the view to
     * attach or return, while the public fields are its descendants.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public widget field is final and set once in the constructor, so after bind returns the
     * fields cannot be repointed at other views.
     */
    @NonNull
    public final Button button1;
    /**
     * Bound to R.id.checkBox_isInsulated: the underscore is dropped and the letter after it is
     * capitalised, giving checkBoxIsInsulated.
     */
    @NonNull
    public final CheckBox checkBoxIsInsulated;
    /**
     * Bound to R.id.editText_1_D; only the case of D separates this id from editText_1_d, bound to
     * editText1D1 below.
     */
    @NonNull
    public final EditText editText1D;
    /**
     * Bound to R.id.editText_1_d. Without the suffix 1 its name would match editText1D, so any
     * change to either id in the layout must keep this pairing in mind.
     */
    @NonNull
    public final EditText editText1D1;
    @NonNull
    public final EditText editText1F;
    @NonNull
    public final EditText editText1Ind;
    @NonNull
    public final EditText editText1K;
    /**
     * Bound to R.id.editText_1_p. It has no counterpart in the other binding class, which has only
     * the D, d, f, ind and k inputs.
     */
    @NonNull
    public final EditText editText1P;
    @NonNull
    public final ImageView imageView8;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final Spinner spinner1Material;
    @NonNull
    public final TableLayout tableLayout1;
    /**
     * R.id.tableRow0 is the same constant that FragmentOneLayerCoilBinding looks up. Each bind
     * searches only under its own root, so the shared name does not mix the two layouts' rows.
     */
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
    public final TableRow tableRow5;
    @NonNull
    public final TextView textView0;
    @NonNull
    public final TextView textView1001;
    @NonNull
    public final TextView textView1002;
    @NonNull
    public final TextView textView1003;
    @NonNull
    public final TextView textView1004;
    @NonNull
    public final TextView textView1005;
    @NonNull
    public final TextView textView1006;
    /**
     * Bound to R.id.textView_1_D_m, and textView1DM1 below to R.id.textView_1_d_m; as with the
     * edit texts, the lower-case id is the one that gets the suffix.
     */
    @NonNull
    public final TextView textView1DM;
    @NonNull
    public final TextView textView1DM1;
    @NonNull
    public final TextView textView1FM;
    @NonNull
    public final TextView textView1IndM;
    @NonNull
    public final TextView textView1KM;
    @NonNull
    public final TextView textView1PM;

    private FragmentOneLayerCoilPBinding(
            @NonNull FrameLayout rootView,
            @NonNull Button button1,
            @NonNull CheckBox checkBoxIsInsulated,
            @NonNull EditText editText1D,
            @NonNull EditText editText1D1,
            @NonNull EditText editText1F,
            @NonNull EditText editText1Ind,
            @NonNull EditText editText1K,
            @NonNull EditText editText1P,
            @NonNull ImageView imageView8,
            @NonNull LinearLayout linearLayout,
            @NonNull Spinner spinner1Material,
            @NonNull TableLayout tableLayout1,
            @NonNull TableRow tableRow0,
            @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow2,
            @NonNull TableRow tableRow3,
            @NonNull TableRow tableRow4,
            @NonNull TableRow tableRow5,
            @NonNull TextView textView0,
            @NonNull TextView textView1001,
            @NonNull TextView textView1002,
            @NonNull TextView textView1003,
            @NonNull TextView textView1004,
            @NonNull TextView textView1005,
            @NonNull TextView textView1006,
            @NonNull TextView textView1DM,
            @NonNull TextView textView1DM1,
            @NonNull TextView textView1FM,
            @NonNull TextView textView1IndM,
            @NonNull TextView textView1KM,
            @NonNull TextView textView1PM) {
        this.rootView = rootView;
        this.button1 = button1;
        this.checkBoxIsInsulated = checkBoxIsInsulated;
        this.editText1D = editText1D;
        this.editText1D1 = editText1D1;
        this.editText1F = editText1F;
        this.editText1Ind = editText1Ind;
        this.editText1K = editText1K;
        this.editText1P = editText1P;
        this.imageView8 = imageView8;
        this.linearLayout = linearLayout;
        this.spinner1Material = spinner1Material;
        this.tableLayout1 = tableLayout1;
        this.tableRow0 = tableRow0;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.tableRow5 = tableRow5;
        this.textView0 = textView0;
        this.textView1001 = textView1001;
        this.textView1002 = textView1002;
        this.textView1003 = textView1003;
        this.textView1004 = textView1004;
        this.textView1005 = textView1005;
        this.textView1006 = textView1006;
        this.textView1DM = textView1DM;
        this.textView1DM1 = textView1DM1;
        this.textView1FM = textView1FM;
        this.textView1IndM = textView1IndM;
        this.textView1KM = textView1KM;
        this.textView1PM = textView1PM;
    }

    /**
     * Returns FrameLayout instead of the View declared by ViewBinding; bind's cast of the root
     * makes this type hold.
     */
    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. The root gets no parent-derived layout
     * params, and the caller decides where it goes.
     */
    @NonNull
    public static FragmentOneLayerCoilPBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Precondition: parent must be non-null whenever attachToParent is true, because addView is
     * called on it. A null parent is acceptable only with attachToParent false.
     */
    @NonNull
    public static FragmentOneLayerCoilPBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here, so LayoutInflater only uses parent to generate the
        // root's LayoutParams and returns the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.fragment_one_layer_coil_p, parent, false);
        // Attachment is done by hand with addView, so the root joins parent at most once and the
        // returned binding always wraps the layout root, never parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws even though the root is already
        // inside parent.
        return bind(root);
    }

    /**
     * Accepts any inflated view tree whose root is a FrameLayout. ViewBindings.findChildViewById
     * looks through the descendants of rootView and returns null when an id is absent; it does not
     * match rootView itself.
     */
    @NonNull
    public static FragmentOneLayerCoilPBinding bind(@NonNull View rootView) {
        // The id is updated just before each lookup, so on an early exit it still names the lookup
        // that failed and is passed to getResourceName below.
        int id;
        // Labelled block: a failed lookup breaks straight to the throw after the block, and the
        // constructor call is reached only when no break happened.
        missingId:
        {
            // The order of lookups decides which id is reported. With button1 and
            // checkBox_isInsulated both absent, only button1 appears in the message.
            id = R.id.button1;
            Button button1 = ViewBindings.findChildViewById(rootView, id);
            if (button1 == null) {
                break missingId;
            }

            id = R.id.checkBox_isInsulated;
            CheckBox checkBoxIsInsulated = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxIsInsulated == null) {
                break missingId;
            }

            id = R.id.editText_1_D;
            EditText editText1D = ViewBindings.findChildViewById(rootView, id);
            if (editText1D == null) {
                break missingId;
            }

            id = R.id.editText_1_d;
            EditText editText1D1 = ViewBindings.findChildViewById(rootView, id);
            if (editText1D1 == null) {
                break missingId;
            }

            id = R.id.editText_1_f;
            EditText editText1F = ViewBindings.findChildViewById(rootView, id);
            if (editText1F == null) {
                break missingId;
            }

            id = R.id.editText_1_ind;
            EditText editText1Ind = ViewBindings.findChildViewById(rootView, id);
            if (editText1Ind == null) {
                break missingId;
            }

            id = R.id.editText_1_k;
            EditText editText1K = ViewBindings.findChildViewById(rootView, id);
            if (editText1K == null) {
                break missingId;
            }

            id = R.id.editText_1_p;
            EditText editText1P = ViewBindings.findChildViewById(rootView, id);
            if (editText1P == null) {
                break missingId;
            }

            // R.id.imageView8 and R.id.linearLayout are the same constants used by
            // FragmentOneLayerCoilBinding. They resolve here only against this layout's tree.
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

            id = R.id.spinner_1_material;
            Spinner spinner1Material = ViewBindings.findChildViewById(rootView, id);
            if (spinner1Material == null) {
                break missingId;
            }

            id = R.id.tableLayout_1;
            TableLayout tableLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout1 == null) {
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

            id = R.id.tableRow5;
            TableRow tableRow5 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow5 == null) {
                break missingId;
            }

            id = R.id.textView0;
            TextView textView0 = ViewBindings.findChildViewById(rootView, id);
            if (textView0 == null) {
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

            id = R.id.textView1003;
            TextView textView1003 = ViewBindings.findChildViewById(rootView, id);
            if (textView1003 == null) {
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

            id = R.id.textView1006;
            TextView textView1006 = ViewBindings.findChildViewById(rootView, id);
            if (textView1006 == null) {
                break missingId;
            }

            // Lookups for the case-differing ids textView_1_D_m and textView_1_d_m each run
            // separately, so a layout with only one of them fails here on the other.
            id = R.id.textView_1_D_m;
            TextView textView1DM = ViewBindings.findChildViewById(rootView, id);
            if (textView1DM == null) {
                break missingId;
            }

            id = R.id.textView_1_d_m;
            TextView textView1DM1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1DM1 == null) {
                break missingId;
            }

            id = R.id.textView_1_f_m;
            TextView textView1FM = ViewBindings.findChildViewById(rootView, id);
            if (textView1FM == null) {
                break missingId;
            }

            id = R.id.textView_1_ind_m;
            TextView textView1IndM = ViewBindings.findChildViewById(rootView, id);
            if (textView1IndM == null) {
                break missingId;
            }

            id = R.id.textView_1_k_m;
            TextView textView1KM = ViewBindings.findChildViewById(rootView, id);
            if (textView1KM == null) {
                break missingId;
            }

            id = R.id.textView_1_p_m;
            TextView textView1PM = ViewBindings.findChildViewById(rootView, id);
            if (textView1PM == null) {
                break missingId;
            }

            // Reached only after all 31 lookups succeeded. A root that is not a FrameLayout makes
            // this cast throw ClassCastException, not the missing-view exception.
            return new FragmentOneLayerCoilPBinding(
                    (FrameLayout) rootView,
                    button1,
                    checkBoxIsInsulated,
                    editText1D,
                    editText1D1,
                    editText1F,
                    editText1Ind,
                    editText1K,
                    editText1P,
                    imageView8,
                    linearLayout,
                    spinner1Material,
                    tableLayout1,
                    tableRow0,
                    tableRow1,
                    tableRow2,
                    tableRow3,
                    tableRow4,
                    tableRow5,
                    textView0,
                    textView1001,
                    textView1002,
                    textView1003,
                    textView1004,
                    textView1005,
                    textView1006,
                    textView1DM,
                    textView1DM1,
                    textView1FM,
                    textView1IndM,
                    textView1KM,
                    textView1PM);
        }
        // getResourceName returns the "package:type/entry" form, e.g.
        // "com.zalvonix.coil27:id/button1" when button1 is missing.
        String name = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, which propagates out of bind and both
        // inflate overloads with the first missing id's resource name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
