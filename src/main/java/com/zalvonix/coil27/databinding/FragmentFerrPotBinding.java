/*
 * Gives typed access to the views of the fragment_ferr_pot layout, so callers reach them through
 * fields rather than repeated ID lookups. An instance comes from inflate, which inflates the
 * layout and can attach it to a parent, or from bind, when the caller already holds an inflated
 * root; both paths end in bind. bind looks up 47 required child IDs one after another in a fixed
 * order, stops at the first that is absent and throws, and otherwise hands every view to the
 * private constructor, which stores each in a final field. getRoot then returns the FrameLayout
 * that was bound, as the ViewBinding interface requires.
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
 * Implements androidx ViewBinding. The constructor is private and its only caller is bind, which
 * checks each lookup for null before constructing. So every field marked NonNull really holds a
 * view on any instance that exists, and no field can be reassigned afterwards because all are
 * final. Adding a view to this binding means adding a field, a constructor parameter and
 * assignment, and a lookup step in bind, all in matching positions.
 */
public final class FragmentFerrPotBinding implements ViewBinding {
    /**
     * Set from the lookup of R.id.button_ferr_pot, which is the first ID bind checks. If that view
     * is absent or has the wrong type, no other lookup runs.
     */
    @NonNull
    public final Button buttonFerrPot;
    /**
     * This field and the nine EditText fields after it are filled in the same order as their
     * constructor parameters editText to editText10. Each of the ten has a TextView field further
     * down with the same suffix plus M, for example editTextFerrPotB and textViewFerrPotBM, and
     * editTextFerrPotMu and textViewFerrPotMuM.
     */
    @NonNull
    public final EditText editTextFerrPotB;
    @NonNull
    public final EditText editTextFerrPotD1;
    @NonNull
    public final EditText editTextFerrPotD2;
    @NonNull
    public final EditText editTextFerrPotD3;
    @NonNull
    public final EditText editTextFerrPotD4;
    @NonNull
    public final EditText editTextFerrPotG;
    @NonNull
    public final EditText editTextFerrPotH1;
    @NonNull
    public final EditText editTextFerrPotH2;
    /**
     * Shares its Ind suffix with two TextView fields, textViewFerrPotInd and textViewFerrPotIndM.
     * It is the only EditText suffix with a TextView partner that has no M.
     */
    @NonNull
    public final EditText editTextFerrPotInd;
    @NonNull
    public final EditText editTextFerrPotMu;
    /**
     * The field keeps the layout ID's name unchanged. Renaming the ID in the layout renames this
     * field, and every caller that reads it must be updated.
     */
    @NonNull
    public final ImageView imageView8;
    /**
     * Looked up by R.id.linearLayout, an ID name that other layouts could also use. bind searches
     * only beneath the view it is given, so a LinearLayout with this ID elsewhere in the window is
     * never picked up.
     */
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * Private, unlike every other field, and exposed only through getRoot. It is the view passed
     * to bind itself rather than a child found by ID, so no lookup or null check guards it. Only
     * the FrameLayout cast in bind applies.
     */
    @NonNull
    private final FrameLayout rootView;
    /**
     * Typed as the platform Spinner. If the layout changes this element to a subclass, the cast in
     * bind still succeeds. If it changes to an unrelated widget, the cast fails with
     * ClassCastException, not the NullPointerException that bind throws for an absent ID.
     */
    @NonNull
    public final Spinner spinnerPot;
    /**
     * Typed as the appcompat SwitchCompat, not the platform Switch. The layout element with ID
     * switch_pot must therefore be a SwitchCompat or a subclass for the cast in bind to succeed.
     */
    @NonNull
    public final SwitchCompat switchPot;
    /**
     * The TableLayout found by R.id.tableLayout_pot. bind checks it before any TableRow, so if it
     * is missing, the exception names tableLayout_pot even if rows are also absent.
     */
    @NonNull
    public final TableLayout tableLayoutPot;
    /**
     * The ten TableRow fields are declared in the order their IDs sort as strings, so tableRow10
     * comes right after tableRow1 and before tableRow2. The constructor parameters and bind's
     * lookups follow that same order, and the numbering of the fields does not match the numbering
     * of the parameters.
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
    public final TableRow tableRow5;
    @NonNull
    public final TableRow tableRow6;
    @NonNull
    public final TableRow tableRow8;
    @NonNull
    public final TableRow tableRow9;
    /**
     * textView0 and textView3002 through textView3010 are ten plain TextView fields, filled from
     * constructor parameters textView through textView10 in that order. The remaining eleven
     * TextView fields take textView11 through textView21.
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
    public final TextView textView3006;
    @NonNull
    public final TextView textView3007;
    @NonNull
    public final TextView textView3008;
    @NonNull
    public final TextView textView3009;
    @NonNull
    public final TextView textView3010;
    /**
     * The first of the eleven TextView fields whose names begin with textViewFerrPot. They are
     * filled from constructor parameters textView11 to textView21 in declaration order, which
     * follows the string order of their layout IDs.
     */
    @NonNull
    public final TextView textViewFerrPotBM;
    @NonNull
    public final TextView textViewFerrPotD1M;
    @NonNull
    public final TextView textViewFerrPotD2M;
    @NonNull
    public final TextView textViewFerrPotD3M;
    @NonNull
    public final TextView textViewFerrPotD4M;
    @NonNull
    public final TextView textViewFerrPotGM;
    @NonNull
    public final TextView textViewFerrPotH1M;
    @NonNull
    public final TextView textViewFerrPotH2M;
    /**
     * Sits between textViewFerrPotH2M and textViewFerrPotIndM because its layout ID,
     * textView_ferr_pot_ind, sorts just before textView_ferr_pot_ind_m. It is the nineteenth
     * TextView parameter.
     */
    @NonNull
    public final TextView textViewFerrPotInd;
    @NonNull
    public final TextView textViewFerrPotIndM;
    @NonNull
    public final TextView textViewFerrPotMuM;

    /**
     * Takes 48 views: the root, then 47 children in exactly the order bind looks them up.
     * Parameters are matched by position only and many share a type, so swapping two arguments of
     * the same type in the call from bind would compile and silently attach fields to the wrong
     * views.
     */
    private FragmentFerrPotBinding(@NonNull FrameLayout frameLayout, @NonNull Button button, @NonNull EditText editText, @NonNull EditText editText2, @NonNull EditText editText3, @NonNull EditText editText4, @NonNull EditText editText5, @NonNull EditText editText6, @NonNull EditText editText7, @NonNull EditText editText8, @NonNull EditText editText9, @NonNull EditText editText10, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout, @NonNull Spinner spinner, @NonNull SwitchCompat switchCompat, @NonNull TableLayout tableLayout, @NonNull TableRow tableRow, @NonNull TableRow tableRow2, @NonNull TableRow tableRow3, @NonNull TableRow tableRow4, @NonNull TableRow tableRow5, @NonNull TableRow tableRow6, @NonNull TableRow tableRow7, @NonNull TableRow tableRow8, @NonNull TableRow tableRow9, @NonNull TableRow tableRow10, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull TextView textView21) {
        // The root is stored first but is not a lookup result. It is the view bind received,
        // already cast to FrameLayout.
        this.rootView = frameLayout;
        this.buttonFerrPot = button;
        this.editTextFerrPotB = editText;
        this.editTextFerrPotD1 = editText2;
        this.editTextFerrPotD2 = editText3;
        this.editTextFerrPotD3 = editText4;
        this.editTextFerrPotD4 = editText5;
        this.editTextFerrPotG = editText6;
        this.editTextFerrPotH1 = editText7;
        this.editTextFerrPotH2 = editText8;
        this.editTextFerrPotInd = editText9;
        this.editTextFerrPotMu = editText10;
        this.imageView8 = imageView;
        this.linearLayout = linearLayout;
        this.spinnerPot = spinner;
        this.switchPot = switchCompat;
        this.tableLayoutPot = tableLayout;
        // The TableRow parameters are numbered by position, not by row ID. Here tableRow (first)
        // goes to tableRow0, tableRow2 goes to tableRow1, and tableRow3 goes to tableRow10,
        // because bind looks up R.id.tableRow10 third. The mismatch continues down to tableRow10
        // going to tableRow9.
        this.tableRow0 = tableRow;
        this.tableRow1 = tableRow2;
        this.tableRow10 = tableRow3;
        this.tableRow2 = tableRow4;
        this.tableRow3 = tableRow5;
        this.tableRow4 = tableRow6;
        this.tableRow5 = tableRow7;
        this.tableRow6 = tableRow8;
        this.tableRow8 = tableRow9;
        this.tableRow9 = tableRow10;
        // Same positional pattern for TextViews. The first parameter, textView, goes to textView0,
        // and textView2 through textView10 go to textView3002 through textView3010. Each parameter
        // number is one more than the last digit of the field name in this run.
        this.textView0 = textView;
        this.textView3002 = textView2;
        this.textView3003 = textView3;
        this.textView3004 = textView4;
        this.textView3005 = textView5;
        this.textView3006 = textView6;
        this.textView3007 = textView7;
        this.textView3008 = textView8;
        this.textView3009 = textView9;
        this.textView3010 = textView10;
        // From here parameters textView11 to textView21 fill the FerrPot TextViews in declaration
        // order. textView19 is the unsuffixed textViewFerrPotInd, and textView20 is
        // textViewFerrPotIndM.
        this.textViewFerrPotBM = textView11;
        this.textViewFerrPotD1M = textView12;
        this.textViewFerrPotD2M = textView13;
        this.textViewFerrPotD3M = textView14;
        this.textViewFerrPotD4M = textView15;
        this.textViewFerrPotGM = textView16;
        this.textViewFerrPotH1M = textView17;
        this.textViewFerrPotH2M = textView18;
        this.textViewFerrPotInd = textView19;
        this.textViewFerrPotIndM = textView20;
        this.textViewFerrPotMuM = textView21;
    }

    /**
     * Convenience form with no parent. The inflated layout gets no layout parameters from a
     * container, and nothing is attached. The caller must place the returned root itself.
     */
    @NonNull
    public static FragmentFerrPotBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Delegating with a null parent and false is the only combination of the three-argument
        // form that is valid without a parent. Passing true with a null parent would reach the
        // addView call on null.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Precondition: when z is true, viewGroup must be non-null, because the code calls addView on
     * it directly. When z is false, viewGroup may be null, and if it is not, it is used only to
     * size layout parameters.
     */
    @NonNull
    public static FragmentFerrPotBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always passes false as the attach flag, even when z is true. With attachToRoot false,
        // LayoutInflater returns the layout's own root rather than the parent. bind needs that
        // root, since it casts the result to FrameLayout and searches beneath it.
        View inflate = layoutInflater.inflate(R.layout.fragment_ferr_pot, viewGroup, false);
        // Attaching is done by hand after inflation. The child gets the parent's layout parameters
        // from the inflate call and is then added with addView, so the returned binding's root and
        // the view added to the parent are the same object.
        if (z) {
            viewGroup.addView(inflate);
        }
        // Binding happens after any attachment. A missing required ID therefore throws only after
        // the inflated view has already been added to viewGroup when z is true.
        return bind(inflate);
    }

    /**
     * Can be called on any view already inflated from this layout, not only through inflate.
     * Preconditions: the view must be a FrameLayout, and each of the 47 required IDs must be
     * present beneath it with a compatible type. Otherwise bind throws, either a
     * NullPointerException naming the first absent ID or a ClassCastException.
     */
    @NonNull
    public static FragmentFerrPotBinding bind(@NonNull View view) {
        // i always holds the ID of the lookup in progress. When a lookup returns null, control
        // skips every later step and falls to the throw with i still set to that ID. For example,
        // if editText_ferr_pot_D2 is absent, i equals R.id.editText_ferr_pot_D2 and the message
        // names that resource.
        int i = R.id.button_ferr_pot;
        // ViewBindings.findChildViewById returns null rather than throwing when no descendant has
        // the ID, which is why each result is tested before the next step. The cast happens on the
        // returned view, so a wrong view type fails here, before the null test.
        Button button = (Button) ViewBindings.findChildViewById(view, R.id.button_ferr_pot);
        // Each successful lookup opens one more nested block. Only a path where all 47 tests pass
        // reaches the constructor call. Any failure drops straight out to the single throw below.
        if (button != null) {
            i = R.id.editText_ferr_pot_b;
            // The lookup order here sets both which ID is reported when several are missing and
            // the argument order of the constructor. Reordering these steps without reordering the
            // constructor parameters would bind fields to the wrong views.
            EditText editText = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_b);
            if (editText != null) {
                i = R.id.editText_ferr_pot_D1;
                EditText editText2 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_D1);
                if (editText2 != null) {
                    i = R.id.editText_ferr_pot_D2;
                    EditText editText3 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_D2);
                    if (editText3 != null) {
                        i = R.id.editText_ferr_pot_D3;
                        EditText editText4 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_D3);
                        if (editText4 != null) {
                            i = R.id.editText_ferr_pot_D4;
                            EditText editText5 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_D4);
                            if (editText5 != null) {
                                i = R.id.editText_ferr_pot_g;
                                EditText editText6 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_g);
                                if (editText6 != null) {
                                    i = R.id.editText_ferr_pot_h1;
                                    EditText editText7 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_h1);
                                    if (editText7 != null) {
                                        i = R.id.editText_ferr_pot_h2;
                                        EditText editText8 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_h2);
                                        if (editText8 != null) {
                                            i = R.id.editText_ferr_pot_ind;
                                            EditText editText9 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_ind);
                                            if (editText9 != null) {
                                                i = R.id.editText_ferr_pot_mu;
                                                EditText editText10 = (EditText) ViewBindings.findChildViewById(view, R.id.editText_ferr_pot_mu);
                                                if (editText10 != null) {
                                                    // After the ten EditText lookups, the order moves
                                                    // through one view each of the remaining widget
                                                    // types before the table rows. A layout missing both
                                                    // imageView8 and a table row reports imageView8.
                                                    i = R.id.imageView8;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView8);
                                                    if (imageView != null) {
                                                        i = R.id.linearLayout;
                                                        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.linearLayout);
                                                        if (linearLayout != null) {
                                                            i = R.id.spinner_pot;
                                                            Spinner spinner = (Spinner) ViewBindings.findChildViewById(view, R.id.spinner_pot);
                                                            if (spinner != null) {
                                                                i = R.id.switch_pot;
                                                                // A view found with this ID but of another class
                                                                // fails the SwitchCompat cast with
                                                                // ClassCastException. In that case i is never
                                                                // reported, because the exception message below is
                                                                // built only on the null path.
                                                                SwitchCompat switchCompat = (SwitchCompat) ViewBindings.findChildViewById(view, R.id.switch_pot);
                                                                if (switchCompat != null) {
                                                                    i = R.id.tableLayout_pot;
                                                                    TableLayout tableLayout = (TableLayout) ViewBindings.findChildViewById(view, R.id.tableLayout_pot);
                                                                    if (tableLayout != null) {
                                                                        i = R.id.tableRow0;
                                                                        TableRow tableRow = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow0);
                                                                        if (tableRow != null) {
                                                                            i = R.id.tableRow1;
                                                                            TableRow tableRow2 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow1);
                                                                            if (tableRow2 != null) {
                                                                                // tableRow10 is looked up third among the rows,
                                                                                // right after tableRow1. Its result is held in the
                                                                                // local tableRow3 and passed in the third row
                                                                                // position, matching the constructor's tableRow3
                                                                                // parameter.
                                                                                i = R.id.tableRow10;
                                                                                TableRow tableRow3 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow10);
                                                                                if (tableRow3 != null) {
                                                                                    i = R.id.tableRow2;
                                                                                    TableRow tableRow4 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow2);
                                                                                    if (tableRow4 != null) {
                                                                                        i = R.id.tableRow3;
                                                                                        TableRow tableRow5 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow3);
                                                                                        if (tableRow5 != null) {
                                                                                            i = R.id.tableRow4;
                                                                                            TableRow tableRow6 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow4);
                                                                                            if (tableRow6 != null) {
                                                                                                i = R.id.tableRow5;
                                                                                                TableRow tableRow7 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow5);
                                                                                                if (tableRow7 != null) {
                                                                                                    i = R.id.tableRow6;
                                                                                                    TableRow tableRow8 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow6);
                                                                                                    if (tableRow8 != null) {
                                                                                                        i = R.id.tableRow8;
                                                                                                        TableRow tableRow9 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow8);
                                                                                                        if (tableRow9 != null) {
                                                                                                            i = R.id.tableRow9;
                                                                                                            // The last row lookup, stored in local tableRow10
                                                                                                            // and assigned by the constructor to field
                                                                                                            // tableRow9. The local names count lookups, not row
                                                                                                            // IDs.
                                                                                                            TableRow tableRow10 = (TableRow) ViewBindings.findChildViewById(view, R.id.tableRow9);
                                                                                                            if (tableRow10 != null) {
                                                                                                                // The ten plain TextView IDs come first, in string
                                                                                                                // order: textView0, then textView3002 to
                                                                                                                // textView3010.
                                                                                                                i = R.id.textView0;
                                                                                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView0);
                                                                                                                if (textView != null) {
                                                                                                                    i = R.id.textView3002;
                                                                                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3002);
                                                                                                                    if (textView2 != null) {
                                                                                                                        i = R.id.textView3003;
                                                                                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3003);
                                                                                                                        if (textView3 != null) {
                                                                                                                            i = R.id.textView3004;
                                                                                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3004);
                                                                                                                            if (textView4 != null) {
                                                                                                                                i = R.id.textView3005;
                                                                                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3005);
                                                                                                                                if (textView5 != null) {
                                                                                                                                    i = R.id.textView3006;
                                                                                                                                    TextView textView6 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3006);
                                                                                                                                    if (textView6 != null) {
                                                                                                                                        i = R.id.textView3007;
                                                                                                                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3007);
                                                                                                                                        if (textView7 != null) {
                                                                                                                                            i = R.id.textView3008;
                                                                                                                                            TextView textView8 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3008);
                                                                                                                                            if (textView8 != null) {
                                                                                                                                                i = R.id.textView3009;
                                                                                                                                                TextView textView9 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3009);
                                                                                                                                                if (textView9 != null) {
                                                                                                                                                    i = R.id.textView3010;
                                                                                                                                                    TextView textView10 = (TextView) ViewBindings.findChildViewById(view, R.id.textView3010);
                                                                                                                                                    if (textView10 != null) {
                                                                                                                                                        // The FerrPot TextView IDs follow in string order of
                                                                                                                                                        // their names. The b, D1 to D4, g and h1, h2 entries
                                                                                                                                                        // precede ind, ind_m and mu_m, giving the same
                                                                                                                                                        // sequence as the field declarations.
                                                                                                                                                        i = R.id.textView_ferr_pot_b_m;
                                                                                                                                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_b_m);
                                                                                                                                                        if (textView11 != null) {
                                                                                                                                                            i = R.id.textView_ferr_pot_D1_m;
                                                                                                                                                            TextView textView12 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_D1_m);
                                                                                                                                                            if (textView12 != null) {
                                                                                                                                                                i = R.id.textView_ferr_pot_D2_m;
                                                                                                                                                                TextView textView13 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_D2_m);
                                                                                                                                                                if (textView13 != null) {
                                                                                                                                                                    i = R.id.textView_ferr_pot_D3_m;
                                                                                                                                                                    TextView textView14 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_D3_m);
                                                                                                                                                                    if (textView14 != null) {
                                                                                                                                                                        i = R.id.textView_ferr_pot_D4_m;
                                                                                                                                                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_D4_m);
                                                                                                                                                                        if (textView15 != null) {
                                                                                                                                                                            i = R.id.textView_ferr_pot_g_m;
                                                                                                                                                                            TextView textView16 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_g_m);
                                                                                                                                                                            if (textView16 != null) {
                                                                                                                                                                                i = R.id.textView_ferr_pot_h1_m;
                                                                                                                                                                                TextView textView17 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_h1_m);
                                                                                                                                                                                if (textView17 != null) {
                                                                                                                                                                                    i = R.id.textView_ferr_pot_h2_m;
                                                                                                                                                                                    TextView textView18 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_h2_m);
                                                                                                                                                                                    if (textView18 != null) {
                                                                                                                                                                                        i = R.id.textView_ferr_pot_ind;
                                                                                                                                                                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_ind);
                                                                                                                                                                                        if (textView19 != null) {
                                                                                                                                                                                            // textView_ferr_pot_ind_m is checked after
                                                                                                                                                                                            // textView_ferr_pot_ind. If both are absent, the
                                                                                                                                                                                            // exception names textView_ferr_pot_ind.
                                                                                                                                                                                            i = R.id.textView_ferr_pot_ind_m;
                                                                                                                                                                                            TextView textView20 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_ind_m);
                                                                                                                                                                                            if (textView20 != null) {
                                                                                                                                                                                                i = R.id.textView_ferr_pot_mu_m;
                                                                                                                                                                                                TextView textView21 = (TextView) ViewBindings.findChildViewById(view, R.id.textView_ferr_pot_mu_m);
                                                                                                                                                                                                if (textView21 != null) {
                                                                                                                                                                                                    // Reached only when all 47 lookups were non-null.
                                                                                                                                                                                                    // The root cast to FrameLayout is the one check not
                                                                                                                                                                                                    // guarded by i, so a root of another class throws
                                                                                                                                                                                                    // ClassCastException here even after every child was
                                                                                                                                                                                                    // found.
                                                                                                                                                                                                    return new FragmentFerrPotBinding((FrameLayout) view, button, editText, editText2, editText3, editText4, editText5, editText6, editText7, editText8, editText9, editText10, imageView, linearLayout, spinner, switchCompat, tableLayout, tableRow, tableRow2, tableRow3, tableRow4, tableRow5, tableRow6, tableRow7, tableRow8, tableRow9, tableRow10, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, textView20, textView21);
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Built only on the null path, with i naming the first absent ID. getResourceName returns
        // the full package:type/entry name, which identifies the ID in the message, and it would
        // itself throw if i were not a valid resource ID.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Fulfils the ViewBinding interface by returning the root stored at construction. It is the
     * same object bind received, not a copy and not a new lookup.
     */
    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        // Returns the private field directly. Repeated calls give the same FrameLayout, and it
        // stays the view that inflate may have added to a parent.
        return this.rootView;
    }
}
