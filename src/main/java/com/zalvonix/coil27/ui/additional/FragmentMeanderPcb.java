/*
 * Collects the five inputs of a meander PCB calculation (N, a, d, h, W), checks them and starts
 * ActivityResult with an InputData built from them. The values live in a CalculatedDataAdd kept by
 * PrefManager under "CALCULATED_DATA_ADD": onCreateView restores it or creates and stores a new
 * one, getStoredData copies it into the fields, and onPause writes the fields back through
 * setStoredData. Lengths are stored multiplied by PrefManager.dwDimensionsMultiplier and shown
 * divided by it. onResume attaches or detaches the CustomKeyboard according to
 * PrefManager.isCustomKeyboard, then refreshes the fields and the unit labels.
 */
package com.zalvonix.coil27.ui.additional;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentMeanderPcb extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Created on the first onResume while PrefManager.isCustomKeyboard is set, and reset to null
     * in onResume once that setting is off.
     */
    private CustomKeyboard  mCustomKeyboard;
    /**
     * Shared by getStoredData, setStoredData and onCreateView; getStoredData replaces it with a
     * fresh restore on each call.
     */
    private CalculatedDataAdd calculatedDataAdd;

    private EditText editText_meander_N, editText_meander_a, editText_meander_d, editText_meander_h, editText_meander_W;
    private TextView textView_meander_a_m, textView_meander_d_m, textView_meander_h_m, textView_meander_W_m;

    /**
     * Reloads the stored object and fills each field: a zero value gives an empty field, and any
     * other value is rounded to PrefManager.dwAccuracy and passed through
     * MathUtils.toStringWithoutZero. Any exception, such as a null restore, is swallowed and
     * leaves the fields that were not yet set as they were.
     */
    private void getStoredData() {
        try {
            calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");

            // N is a count, so unlike the lengths below it is not divided by the dimensions
            // multiplier.
            double storedDouble = calculatedDataAdd.get_N();
            if (storedDouble == 0) editText_meander_N.setText("");
            else editText_meander_N.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(storedDouble, PrefManager.dwAccuracy)));

            storedDouble = calculatedDataAdd.get_am();
            if (storedDouble == 0) editText_meander_a.setText("");
            else editText_meander_a.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(storedDouble / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            storedDouble = calculatedDataAdd.get_d();
            if (storedDouble == 0) editText_meander_d.setText("");
            else editText_meander_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(storedDouble / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            storedDouble = calculatedDataAdd.get_h();
            if (storedDouble == 0) editText_meander_h.setText("");
            else editText_meander_h.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(storedDouble / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            storedDouble = calculatedDataAdd.get_W();
            if (storedDouble == 0) editText_meander_W.setText("");
            else editText_meander_W.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(storedDouble / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception e) {};
    }

    public FragmentMeanderPcb() {
    }

    public static FragmentMeanderPcb newInstance() {
        return new FragmentMeanderPcb();
    }

    /**
     * Inverse of getStoredData: each displayed value is multiplied back into base units. Each
     * field is parsed on its own: a blank field is stored as zero and an unparsable field keeps
     * its previously stored value, so the other fields are still written.
     */
    private void setStoredData() {
        try {
            // A multiplier of 1 keeps N unscaled, matching getStoredData.
            calculatedDataAdd.set_N(parseField(editText_meander_N, 1, calculatedDataAdd.get_N()));
            calculatedDataAdd.set_am(parseField(editText_meander_a, PrefManager.dwDimensionsMultiplier, calculatedDataAdd.get_am()));
            calculatedDataAdd.set_d(parseField(editText_meander_d, PrefManager.dwDimensionsMultiplier, calculatedDataAdd.get_d()));
            calculatedDataAdd.set_h(parseField(editText_meander_h, PrefManager.dwDimensionsMultiplier, calculatedDataAdd.get_h()));
            calculatedDataAdd.set_W(parseField(editText_meander_W, PrefManager.dwDimensionsMultiplier, calculatedDataAdd.get_W()));
            // Written once, after all five setters, so the stored object holds the values from a
            // single pass.
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        } catch (Exception e) {};
    }

    /**
     * A decimal comma is turned into a dot before parsing, so "1,5" with multiplier 0.001 gives
     * 0.0015. A blank field returns 0, which getStoredData shows as an empty field again; only a
     * NumberFormatException falls back to the old value.
     */
    private double parseField(EditText editText, double multiplier, double fallback) {
        String text = editText.getText().toString().replace(',', '.').trim();
        if (text.isEmpty()) return 0;
        try {
            return Double.parseDouble(text) * multiplier;
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /**
     * The four length fields share one unit label read from the "dimensions" preference; N has no
     * unit label.
     */
    private void setUiMeasurementUnits ()
    {
        String dim = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_meander_a_m.setText(dim);
        textView_meander_d_m.setText(dim);
        textView_meander_h_m.setText(dim);
        textView_meander_W_m.setText(dim);
    }

    /**
     * Called through MainActivity's back-press listener, which onResume sets only while the custom
     * keyboard is in use.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Fields are checked in the order N, a, d, h, W, and the first value that is zero or negative
     * stops the method with a toast naming it. A blank or unparsable field throws
     * NumberFormatException, which the catch at the end turns into the generic warning toast.
     */
    @Override
    public void onClick(View view) {
        try {
            double myVar = Double.parseDouble(editText_meander_N.getText().toString().replace(',', '.'));
            if (myVar <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double N = myVar;

            // Lengths are scaled to stored units before the checks, so the d and W comparison
            // below uses the same units for both.
            myVar = Double.parseDouble(editText_meander_a.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (myVar <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double a = myVar;

            myVar = Double.parseDouble(editText_meander_d.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (myVar <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d = myVar;

            myVar = Double.parseDouble(editText_meander_h.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (myVar <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "h = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double h = myVar;

            myVar = Double.parseDouble(editText_meander_W.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (myVar <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "W = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double W = myVar;

            // d must be strictly greater than W: d = 1 and W = 1 are rejected just like d = 0.5
            // and W = 1.
            if (d <= W) {
                Toast.makeText(requireActivity().getBaseContext(), "d <= W!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first five InputData slots carry values here; all the remaining slots are
            // passed as zero.
            InputData inputData = new InputData(N, a, d, h, W, 0, 0, 0, 0, 0, 0, 0,0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called for this fragment and can make the info
        // item visible.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        // The field lookups below must run before getStoredData, which writes into these views.
        View rootView = layoutInflater.inflate(R.layout.fragment_meander_pcb, container, false);

        Button buttonMeander = rootView.findViewById(R.id.button_meander);
        buttonMeander.setOnClickListener(this);

        editText_meander_N = rootView.findViewById(R.id.editText_meander_N);
        editText_meander_a = rootView.findViewById(R.id.editText_meander_a);
        editText_meander_d = rootView.findViewById(R.id.editText_meander_d);
        editText_meander_h = rootView.findViewById(R.id.editText_meander_h);
        editText_meander_W = rootView.findViewById(R.id.editText_meander_W);

        textView_meander_a_m = rootView.findViewById(R.id.textView_meander_a_m);
        textView_meander_d_m = rootView.findViewById(R.id.textView_meander_d_m);
        textView_meander_h_m = rootView.findViewById(R.id.textView_meander_h_m);
        textView_meander_W_m = rootView.findViewById(R.id.textView_meander_W_m);

        // On first use nothing is stored yet, so a new object is created and stored at once; later
        // restores, including the one in getStoredData, then find it.
        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        if (calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }

        PrefManager.isLaunched = false;
        // Fills the fields as soon as the view exists; onResume repeats this.
        getStoredData();

        return rootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Guarded because the keyboard exists only while the custom keyboard setting is on.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saved on every pause, so input survives leaving the screen even without pressing the
        // button.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                // Built once and reused on later resumes while the setting stays on.
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_meander);
            // Every child of the table layout is cast to ViewGroup, so the layout is expected to
            // hold only rows; each AppCompatEditText in a row is registered, and this is repeated
            // on every resume.
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++) {
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Undoes the registration above when the setting was turned off since the keyboard was
            // created.
            if (mCustomKeyboard != null) {
                ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_meander);
                for (int i = 0; i < tableLayout.getChildCount(); i++) {
                    ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                    for (int j = 0; j < tableRow.getChildCount(); j++) {
                        if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
                        }
                    }
                }
                // Dropping the instance makes the next resume with the setting on build a new
                // keyboard.
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Reloads what onPause stored, so the fields show the saved, rounded values, then relabels
        // the units in case the "dimensions" preference changed.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is the first entry of R.array.list_additional.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[0]);
    }
}
