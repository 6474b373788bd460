/*
 * Gives typed access to the views of the fragment_multilayer_pads_rev layout. inflate builds the
 * tree, optionally adds it to a parent, and passes the root to bind; bind may also be called
 * directly with an existing root. bind checks thirty-one ids in turn and only then calls the
 * private constructor, so an instance exists only with every field filled. Field names drop the
 * trailing underscore that most of this layout's ids carry.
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
 * Its fields match FragmentMultilayerPadsBinding except that a c edit text and label replace the
 * ind pair.
 */
public final class FragmentMultilayerPadsRevBinding implements ViewBinding {
    /**
     * Root as a FrameLayout; the cast in bind comes after every lookup, so a different root type
     * surfaces as ClassCastException only when all children were found.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Named button5 but resolved from R.id.button5_, so searching for the id text won't find the
     * field by name.
     */
    @NonNull
    public final Button button5;

    /**
     * Resolved from editText_5_c_; its label is textView5CM, resolved from textView_5_c_m_.
     */
    @NonNull
    public final EditText editText5C;

    /**
     * editText5D and editText5D1 come from editText_5_D_ and editText_5_d_, which differ only in
     * letter case; the 1 keeps the Java names unique.
     */
    @NonNull
    public final EditText editText5D;

    @NonNull
    public final EditText editText5D1;

    @NonNull
    public final EditText editText5G;

    @NonNull
    public final EditText editText5K;

    @NonNull
    public final EditText editText5L;

    @NonNull
    public final EditText editText5N;

    /**
     * imageView2, tableRow0 to tableRow6 and textView2001 to textView2007 use ids without a
     * trailing underscore, the same ids that FragmentMultilayerPadsBinding looks up.
     */
    @NonNull
    public final ImageView imageView2;

    @NonNull
    public final TableLayout tableLayout5;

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
    public final TableRow tableRow6;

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
    public final TextView textView2007;

    /**
     * Each label comes from an id of the form textView_5_x_m_, where x is the letter in the field
     * name; textView5DM and textView5DM1 again split on D versus d.
     */
    @NonNull
    public final TextView textView5CM;

    @NonNull
    public final TextView textView5DM;

    @NonNull
    public final TextView textView5DM1;

    @NonNull
    public final TextView textView5GM;

    @NonNull
    public final TextView textView5KM;

    @NonNull
    public final TextView textView5LM;

    @NonNull
    public final TextView textView5NM;

    /**
     * Only bind calls this; the arguments are positional and many share a type, so this order and
     * the argument list in bind must stay in step, or views get bound to the wrong fields without
     * a compile error.
     */
    private FragmentMultilayerPadsRevBinding(@NonNull FrameLayout rootView, @NonNull Button button5,
            @NonNull EditText editText5C, @NonNull EditText editText5D, @NonNull EditText editText5D1,
            @NonNull EditText editText5G, @NonNull EditText editText5K, @NonNull EditText editText5L,
            @NonNull EditText editText5N, @NonNull ImageView imageView2, @NonNull TableLayout tableLayout5,
            @NonNull TableRow tableRow0, @NonNull TableRow tableRow1, @NonNull TableRow tableRow2,
            @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5,
            @NonNull TableRow tableRow6, @NonNull TextView textView2001, @NonNull TextView textView2002,
            @NonNull TextView textView2003, @NonNull TextView textView2004, @NonNull TextView textView2005,
            @NonNull TextView textView2006, @NonNull TextView textView2007, @NonNull TextView textView5CM,
            @NonNull TextView textView5DM, @NonNull TextView textView5DM1, @NonNull TextView textView5GM,
            @NonNull TextView textView5KM, @NonNull TextView textView5LM, @NonNull TextView textView5NM) {
        this.rootView = rootView;
        this.button5 = button5;
        this.editText5C = editText5C;
        this.editText5D = editText5D;
        this.editText5D1 = editText5D1;
        this.editText5G = editText5G;
        this.editText5K = editText5K;
        this.editText5L = editText5L;
        this.editText5N = editText5N;
        this.imageView2 = imageView2;
        this.tableLayout5 = tableLayout5;
        this.tableRow0 = tableRow0;
        this.tableRow1 = tableRow1;
        this.tableRow2 = tableRow2;
        this.tableRow3 = tableRow3;
        this.tableRow4 = tableRow4;
        this.tableRow5 = tableRow5;
        this.tableRow6 = tableRow6;
        this.textView2001 = textView2001;
        this.textView2002 = textView2002;
        this.textView2003 = textView2003;
        this.textView2004 = textView2004;
        this.textView2005 = textView2005;
        this.textView2006 = textView2006;
        this.textView2007 = textView2007;
        this.textView5CM = textView5CM;
        this.textView5DM = textView5DM;
        this.textView5DM1 = textView5DM1;
        this.textView5GM = textView5GM;
        this.textView5KM = textView5KM;
        this.textView5LM = textView5LM;
        this.textView5NM = textView5NM;
    }

    /**
     * Narrows the return type to FrameLayout, which Java allows as a covariant override of the
     * interface method.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Yields a detached root; nothing is added to any parent.
     */
    @NonNull
    public static FragmentMultilayerPadsRevBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent leads to NullPointerException at addView; with
     * false, passing the parent still gives the root layout params that suit it.
     */
    @NonNull
    public static FragmentMultilayerPadsRevBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always false, so the inflater returns the layout's own root instead of the parent;
        // attaching is done separately below.
        View root = inflater.inflate(R.layout.fragment_multilayer_pads_rev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding follows attachment, so if an id is missing, the exception comes after the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any root whose descendants carry all the ids; the search covers the children and
     * their subtrees but never rootView itself.
     */
    @NonNull
    public static FragmentMultilayerPadsRevBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its id.
        int id;
        // A failed lookup leaves the block by break with id set to the id that failed; the block's
        // only normal exit is its return, so the lines after it are the failure path.
        missingId: {
            // Checks run top to bottom, so with several views absent, the message names the
            // earliest one, button5_ if that one is missing.
            id = R.id.button5_;
            Button button5 = ViewBindings.findChildViewById(rootView, id);
            if (button5 == null) {
                break missingId;
            }

            id = R.id.editText_5_c_;
            EditText editText5C = ViewBindings.findChildViewById(rootView, id);
            if (editText5C == null) {
                break missingId;
            }

            id = R.id.editText_5_D_;
            EditText editText5D = ViewBindings.findChildViewById(rootView, id);
            if (editText5D == null) {
                break missingId;
            }

            // Lower-case editText_5_d_ is a separate id from editText_5_D_ above; both are
            // required.
            id = R.id.editText_5_d_;
            EditText editText5D1 = ViewBindings.findChildViewById(rootView, id);
            if (editText5D1 == null) {
                break missingId;
            }

            id = R.id.editText_5_g_;
            EditText editText5G = ViewBindings.findChildViewById(rootView, id);
            if (editText5G == null) {
                break missingId;
            }

            id = R.id.editText_5_k_;
            EditText editText5K = ViewBindings.findChildViewById(rootView, id);
            if (editText5K == null) {
                break missingId;
            }

            id = R.id.editText_5_l_;
            EditText editText5L = ViewBindings.findChildViewById(rootView, id);
            if (editText5L == null) {
                break missingId;
            }

            id = R.id.editText_5_n_;
            EditText editText5N = ViewBindings.findChildViewById(rootView, id);
            if (editText5N == null) {
                break missingId;
            }

            id = R.id.imageView2;
            ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
            if (imageView2 == null) {
                break missingId;
            }

            id = R.id.tableLayout_5_;
            TableLayout tableLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (tableLayout5 == null) {
                break missingId;
            }

            // Each row id is required on its own; a layout with six rows fails at tableRow6.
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

            id = R.id.tableRow6;
            TableRow tableRow6 = ViewBindings.findChildViewById(rootView, id);
            if (tableRow6 == null) {
                break missingId;
            }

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

            id = R.id.textView2007;
            TextView textView2007 = ViewBindings.findChildViewById(rootView, id);
            if (textView2007 == null) {
                break missingId;
            }

            id = R.id.textView_5_c_m_;
            TextView textView5CM = ViewBindings.findChildViewById(rootView, id);
            if (textView5CM == null) {
                break missingId;
            }

            id = R.id.textView_5_D_m_;
            TextView textView5DM = ViewBindings.findChildViewById(rootView, id);
            if (textView5DM == null) {
                break missingId;
            }

            id = R.id.textView_5_d_m_;
            TextView textView5DM1 = ViewBindings.findChildViewById(rootView, id);
            if (textView5DM1 == null) {
                break missingId;
            }

            id = R.id.textView_5_g_m_;
            TextView textView5GM = ViewBindings.findChildViewById(rootView, id);
            if (textView5GM == null) {
                break missingId;
            }

            id = R.id.textView_5_k_m_;
            TextView textView5KM = ViewBindings.findChildViewById(rootView, id);
            if (textView5KM == null) {
                break missingId;
            }

            id = R.id.textView_5_l_m_;
            TextView textView5LM = ViewBindings.findChildViewById(rootView, id);
            if (textView5LM == null) {
                break missingId;
            }

            id = R.id.textView_5_n_m_;
            TextView textView5NM = ViewBindings.findChildViewById(rootView, id);
            if (textView5NM == null) {
                break missingId;
            }

            // Reached after all thirty-one lookups succeed; only now is the root cast to
            // FrameLayout.
            return new FragmentMultilayerPadsRevBinding((FrameLayout) rootView, button5, editText5C,
                    editText5D, editText5D1, editText5G, editText5K, editText5L, editText5N,
                    imageView2, tableLayout5, tableRow0, tableRow1, tableRow2, tableRow3, tableRow4,
                    tableRow5, tableRow6, textView2001, textView2002, textView2003, textView2004,
                    textView2005, textView2006, textView2007, textView5CM, textView5DM, textView5DM1,
                    textView5GM, textView5KM, textView5LM, textView5NM);
        }
        // Converts the failed int id back to its full name, for example the package, then id/,
        // then textView_5_n_m_ when the last label is missing; an id unknown to these resources
        // makes this call throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails bind at once, so no instance ever holds a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
