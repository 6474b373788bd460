/*
 * Binds the fragment_multilayer_foil_rev layout in the same way as the class above, with the same
 * field names. Most IDs it reads carry a trailing underscore, and it reads an N input and label
 * where the other binding reads Ind. The two inflate overloads lead to bind, and bind is the only
 * code that constructs the class. bind checks 23 child IDs one after another and throws, naming
 * the first absent one. A successful binding therefore has every field non-null, and its root is a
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
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvonix.coil27.R;

/**
 * Each reference is final and assigned once, so one instance always refers to a single inflated
 * tree.
 */
public final class FragmentMultilayerFoilRevBinding implements ViewBinding {
    /**
     * The root exactly as passed to bind, narrowed to FrameLayout; getRoot returns it without
     * change.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Field names do not match IDs one to one: button7 comes from R.id.button7_, and editText7N
     * from R.id.editText_7_N_. imageView8, tableRow0 to tableRow4 and textView1001 to textView1006
     * keep IDs with no underscore suffix.
     */
    @NonNull
    public final Button button7;

    @NonNull
    public final EditText editText7D;

    @NonNull
    public final EditText editText7G;

    @NonNull
    public final EditText editText7N;

    @NonNull
    public final EditText editText7T;

    @NonNull
    public final EditText editText7W;

    @NonNull
    public final ImageView imageView8;

    @NonNull
    public final TableLayout tableLayout7;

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
    public final TextView textView1001;

    @NonNull
    public final TextView textView1002;

    @NonNull
    public final TextView textView1003;

    @NonNull
    public final TextView textView1004;

    @NonNull
    public final TextView textView1006;

    @NonNull
    public final TextView textView7DM;

    @NonNull
    public final TextView textView7GM;

    @NonNull
    public final TextView textView7NM;

    @NonNull
    public final TextView textView7TM;

    @NonNull
    public final TextView textView7WM;

    /**
     * Only bind calls this, after checking each argument, so nothing outside the class can build a
     * binding with a missing view.
     */
    private FragmentMultilayerFoilRevBinding(@NonNull FrameLayout rootView, @NonNull Button button7,
            @NonNull EditText editText7D, @NonNull EditText editText7G, @NonNull EditText editText7N,
            @NonNull EditText editText7T, @NonNull EditText editText7W, @NonNull ImageView imageView8,
            @NonNull TableLayout tableLayout7, @NonNull TableRow tableRow0, @NonNull TableRow tableRow1,
            @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4,
            @NonNull TextView textView1001, @NonNull TextView textView1002, @NonNull TextView textView1003,
            @NonNull TextView textView1004, @NonNull TextView textView1006, @NonNull TextView textView7DM,
            @NonNull TextView textView7GM, @NonNull TextView textView7NM, @NonNull TextView textView7TM,
            @NonNull TextView textView7WM) {
        this.rootView = rootView;
        this.button7 = button7;
        this.editText7D = editText7D;
        this.editText7G = editText7G;
        this.editText7N = editText7N;
        this.editText7T = editText7T;
        this.editText7W = editText7W;
        this.imageView8 = imageView8;
        this.tableLayout7 = tableLayout7;
        this.tableRow0 = tableRow0;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.textView1001 = textView1001;
        this.textView1002 = textView1002;
        this.textView1003 = textView1003;
        this.textView1004 = textView1004;
        this.textView1006 = textView1006;
        this.textView7DM = textView7DM;
        this.textView7GM = textView7GM;
        this.textView7NM = textView7NM;
        this.textView7TM = textView7TM;
        this.textView7WM = textView7WM;
    }

    /**
     * Gives the root view to callers, typed as FrameLayout because bind has already cast it.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the returned root is detached, and layout parameters declared on the XML
     * root are not applied.
     */
    @NonNull
    public static FragmentMultilayerFoilRevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only while attachToParent is false; otherwise the addView call
     * dereferences it.
     */
    @NonNull
    public static FragmentMultilayerFoilRevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is always false here, so inflate returns the layout's own root. A
        // non-null parent still supplies the layout parameters.
        View root = inflater.inflate(R.layout.fragment_multilayer_foil_rev, parent, false);
        if (attachToParent) {
            // Attaching by hand after inflation keeps the root passed to bind the same object as
            // the one added to parent.
            parent.addView(root);
        }
        // A layout missing any expected ID makes bind throw at this point.
        return bind(root);
    }

    /**
     * Accepts any View. A root that is not a FrameLayout passes all the lookups and then fails
     * with ClassCastException at the cast before construction.
     */
    @NonNull
    public static FragmentMultilayerFoilRevBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        // A break from this label jumps past the return to the code that reports the missing ID.
        missingId: {
            // id is updated before each search, so after a break it still holds the ID that was
            // not found; earlier IDs are checked first.
            id = R.id.button7_;
            // Returns null when no view under rootView carries the ID, and a null result is what
            // triggers the break.
            Button button7 = ViewBindings.findChildViewById(rootView, id);
            if (button7 == null) {
                break missingId;
            }

            id = R.id.editText_7_D_;
            EditText editText7D = ViewBindings.findChildViewById(rootView, id);
            if (editText7D == null) {
                break missingId;
            }

            id = R.id.editText_7_g_;
            EditText editText7G = ViewBindings.findChildViewById(rootView, id);
            if (editText7G == null) {
                break missingId;
            }

            id = R.id.editText_7_N_;
            EditText editText7N = ViewBindings.findChildViewById(rootView, id);
            if (editText7N == null) {
                break missingId;
            }

            id = R.id.editText_7_t_;
            EditText editText7T = ViewBindings.findChildViewById(rootView, id);
            if (editText7T == null) {
                break missingId;
            }

            id = R.id.editText_7_w_;
            EditText editText7W = ViewBindings.findChildViewById(rootView, id);
            if (editText7W == null) {
                break missingId;
            }

            id = R.id.imageView8;
            ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageView8 == null) {
                break missingId;
            }

            id = R.id.tableLayout_7_;
            TableLayout tableLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout7 == null) {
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

            id = R.id.textView1006;
            TextView textView1006 = ViewBindings.findChildViewById(rootView, id);
            if (textView1006 == null) {
                break missingId;
            }

            id = R.id.textView_7_D_m_;
            TextView textView7DM = ViewBindings.findChildViewById(rootView, id);
            if (textView7DM == null) {
                break missingId;
            }

            id = R.id.textView_7_g_m_;
            TextView textView7GM = ViewBindings.findChildViewById(rootView, id);
            if (textView7GM == null) {
                break missingId;
            }

            id = R.id.textView_7_N_m_;
            TextView textView7NM = ViewBindings.findChildViewById(rootView, id);
            if (textView7NM == null) {
                break missingId;
            }

            id = R.id.textView_7_t_m_;
            TextView textView7TM = ViewBindings.findChildViewById(rootView, id);
            if (textView7TM == null) {
                break missingId;
            }

            id = R.id.textView_7_w_m_;
            TextView textView7WM = ViewBindings.findChildViewById(rootView, id);
            if (textView7WM == null) {
                break missingId;
            }

            // Runs only when none of the 23 searches returned null.
            return new FragmentMultilayerFoilRevBinding((FrameLayout) rootView, button7, editText7D,
                    editText7G, editText7N, editText7T, editText7W, imageView8, tableLayout7, tableRow0,
                    tableRow1, tableRow2, tableRow3, tableRow4, textView1001, textView1002, textView1003,
                    textView1004, textView1006, textView7DM, textView7GM, textView7NM, textView7TM,
                    textView7WM);
        }
        // For example, if the first six views are found but imageView8 is not, id holds
        // R.id.imageView8, and the resource name reads package:id/imageView8.
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, so the layout entry that is missing can be
        // found directly.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
