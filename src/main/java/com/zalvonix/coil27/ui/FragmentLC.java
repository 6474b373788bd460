/*
 * Solves one quantity of an LC resonant circuit from two typed ones, holding the values in fields
 * in stored units and persisting them as a CalculatedData object through PrefManager. onCreateView
 * binds the views, restores the chosen variant and data and checks the matching radio button, and
 * onResume reloads both and sets up the custom keyboard. onClick reads the input fields, checks
 * them, computes and writes the result fields, and onPause saves every field. Choosing another
 * variant persists it and relabels the rows, so setLC_Ui, setStoredData and onClick must map the
 * same field to the same quantity.
 */
package com.zalvonix.coil27.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.databinding.FragmentLcBinding;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;

import java.util.Objects;

/**
 * The LC resonance f = 1/(2π·sqrt(L·C)), solved in place for whichever quantity iVariant selects.
 * The two rows of tableLayout_lc1 are inputs and the two rows of tableLayout_lc2 hold the results.
 * Stored units: L in µH, C in pF, f in MHz, impedances in Ω.
 */
public class FragmentLC extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    private FragmentLcBinding binding;
    private CustomKeyboard mCustomKeyboard;
    /**
     * lc1_* are the input fields and lc2_* the result fields; which quantity each holds depends on
     * iVariant.
     */
    private EditText editText_lc1_1, editText_lc1_2, editText_lc2_1, editText_lc2_2;
    private TextView textView_lc1_1, textView_lc1_2, textView_lc2_1, textView_lc2_2;
    /**
     * The *_m views show the unit name of their row, taken from the unit preferences.
     */
    private TextView textView_lc1_1_m, textView_lc1_2_m, textView_lc2_1_m, textView_lc2_2_m;
    /**
     * Kept in stored units, i.e. the typed value times its multiplier. 0 means "not set" and shows
     * as an empty field. zo is the computed characteristic impedance sqrt(L/C); impedance is the
     * reactance that L and C both have at f, typed in variant 3.
     */
    double induct = 0;
    double capacity = 0;
    double frequency = 0;
    double impedance = 0;
    double zo = 0;
    /**
     * 0 computes f from L and C, 1 computes C from L and f, 2 computes L from C and f, 3 computes
     * L and C from f and the impedance. Variants 0 to 2 also give zo.
     */
    int iVariant;
    /**
     * Persisted under the key "CALCULATED_DATA"; read by getStoredData and onCreateView, written
     * by setStoredData.
     */
    private CalculatedData calculatedData;

    public static FragmentLC newInstance() {
        return new FragmentLC();
    }

    /**
     * Restores the persisted values and redraws the page; each getter sits in its own try, so a
     * null calculatedData or a failing getter leaves that field at its current value.
     */
    private void getStoredData() {
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
        try {induct = calculatedData.get_inductance();} catch (Exception ignore){}
        try {capacity = calculatedData.get_capacitance();} catch (Exception ignore){}
        try {frequency = calculatedData.get_frequency();} catch (Exception ignore){}
        try {impedance = calculatedData.get_impedance();} catch (Exception ignore){}
        try {zo = calculatedData.get_zo();} catch (Exception ignore){}
        setLC_Ui();
    }

    /**
     * Returns the display name of the user's chosen inductance unit; unitC and unitF do the same
     * for capacitance and frequency.
     */
    private String unitL() {
        return PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
    }
    private String unitC() {
        return PrefManager.getEntry(requireActivity().getBaseContext(), "capacitance", R.array.capacitance_measurement, R.array.capacitance_measurement_values);
    }
    private String unitF() {
        return PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
    }
    /**
     * Converts a stored value to the user's unit and rounds it to dwAccuracy decimals; with a
     * multiplier of 1000, a stored 500 shows as "0.5". Zero shows empty, so an unset quantity
     * leaves the hint visible.
     */
    private static String show(double value, double multiplier) {
        if (value == 0) return "";
        return MathUtils.toStringWithoutZero(MathUtils.roundTo(value / multiplier, PrefManager.dwAccuracy));
    }
    /**
     * Sets a row's label text, hint resource and unit text.
     */
    private static void setRow(TextView label, EditText field, TextView unit, String name, int hint, String units) {
        label.setText(name);
        field.setHint(hint);
        unit.setText(units);
    }

    /**
     * Labels all four rows and refills the two input rows; the result rows are never set from
     * stored data.
     */
    private void setLC_Ui() {
        if (iVariant == 0) {
            setRow(textView_lc1_1, editText_lc1_1, textView_lc1_1_m, "L:", R.string.lc_inductance, unitL());
            setRow(textView_lc1_2, editText_lc1_2, textView_lc1_2_m, "C:", R.string.lc_capacitance, unitC());
            setRow(textView_lc2_1, editText_lc2_1, textView_lc2_1_m, "f:", R.string.lc_frequency, unitF());
            editText_lc1_1.setText(show(induct, PrefManager.dwInductanceMultiplier));
            editText_lc1_2.setText(show(capacity, PrefManager.dwCapacitanceMultiplier));
        } else if (iVariant == 1) {
            setRow(textView_lc1_1, editText_lc1_1, textView_lc1_1_m, "L:", R.string.lc_inductance, unitL());
            setRow(textView_lc1_2, editText_lc1_2, textView_lc1_2_m, "f:", R.string.lc_frequency, unitF());
            setRow(textView_lc2_1, editText_lc2_1, textView_lc2_1_m, "C:", R.string.lc_capacitance, unitC());
            editText_lc1_1.setText(show(induct, PrefManager.dwInductanceMultiplier));
            editText_lc1_2.setText(show(frequency, PrefManager.dwFrequencyMultiplier));
        } else if (iVariant == 2) {
            setRow(textView_lc1_1, editText_lc1_1, textView_lc1_1_m, "C:", R.string.lc_capacitance, unitC());
            setRow(textView_lc1_2, editText_lc1_2, textView_lc1_2_m, "f:", R.string.lc_frequency, unitF());
            setRow(textView_lc2_1, editText_lc2_1, textView_lc2_1_m, "L:", R.string.lc_inductance, unitL());
            editText_lc1_1.setText(show(capacity, PrefManager.dwCapacitanceMultiplier));
            editText_lc1_2.setText(show(frequency, PrefManager.dwFrequencyMultiplier));
        } else if (iVariant == 3) {
            setRow(textView_lc1_1, editText_lc1_1, textView_lc1_1_m, "f:", R.string.lc_frequency, unitF());
            setRow(textView_lc1_2, editText_lc1_2, textView_lc1_2_m, "Z:", R.string.impedance, getString(R.string.Ohm));
            setRow(textView_lc2_1, editText_lc2_1, textView_lc2_1_m, "L:", R.string.lc_inductance, unitL());
            setRow(textView_lc2_2, editText_lc2_2, textView_lc2_2_m, "C:", R.string.lc_capacitance, unitC());
            editText_lc1_1.setText(show(frequency, PrefManager.dwFrequencyMultiplier));
            editText_lc1_2.setText(show(impedance, 1));
        }
        // In variants 0 to 2 the fourth row holds ρ in ohms; variant 3 has already used it for C.
        if (iVariant != 3) setRow(textView_lc2_2, editText_lc2_2, textView_lc2_2_m, "\u03C1:", R.string.lc_characteristic_impedance, getString(R.string.Ohm));
    }

    /**
     * Inverse of show: the typed number times the unit multiplier, so 0.5 with a multiplier of
     * 1000 gives 500. A decimal comma is accepted; an empty or non-numeric field throws
     * NumberFormatException, which each caller catches.
     */
    private static double read(EditText field, double multiplier) {
        return Double.parseDouble(field.getText().toString().replace(',', '.')) * multiplier;
    }

    /**
     * The field-to-quantity mapping per variant mirrors setLC_Ui. An empty or unparsable field
     * leaves the stored value unchanged; the result fields are parsed too, so a computed result is
     * persisted.
     */
    private void setStoredData() {
        if (iVariant == 0) {
            try {induct = read(editText_lc1_1, PrefManager.dwInductanceMultiplier); calculatedData.set_inductance(induct);} catch (Exception ignore){}
            try {capacity = read(editText_lc1_2, PrefManager.dwCapacitanceMultiplier); calculatedData.set_capacitance(capacity);} catch (Exception ignore){}
            try {frequency = read(editText_lc2_1, PrefManager.dwFrequencyMultiplier); calculatedData.set_frequency(frequency);} catch (Exception ignore){}
        } else if (iVariant == 1) {
            try {induct = read(editText_lc1_1, PrefManager.dwInductanceMultiplier); calculatedData.set_inductance(induct);} catch (Exception ignore){}
            try {frequency = read(editText_lc1_2, PrefManager.dwFrequencyMultiplier); calculatedData.set_frequency(frequency);} catch (Exception ignore){}
            try {capacity = read(editText_lc2_1, PrefManager.dwCapacitanceMultiplier); calculatedData.set_capacitance(capacity);} catch (Exception ignore){}
        } else if (iVariant == 2) {
            try {capacity = read(editText_lc1_1, PrefManager.dwCapacitanceMultiplier); calculatedData.set_capacitance(capacity);} catch (Exception ignore){}
            try {frequency = read(editText_lc1_2, PrefManager.dwFrequencyMultiplier); calculatedData.set_frequency(frequency);} catch (Exception ignore){}
            try {induct = read(editText_lc2_1, PrefManager.dwInductanceMultiplier); calculatedData.set_inductance(induct);} catch (Exception ignore){}
        } else if (iVariant == 3) {
            try {frequency = read(editText_lc1_1, PrefManager.dwFrequencyMultiplier); calculatedData.set_frequency(frequency);} catch (Exception ignore){}
            try {impedance = read(editText_lc1_2, 1); calculatedData.set_impedance(impedance);} catch (Exception ignore){}
            try {induct = read(editText_lc2_1, PrefManager.dwInductanceMultiplier); calculatedData.set_inductance(induct);} catch (Exception ignore){}
            try {capacity = read(editText_lc2_2, PrefManager.dwCapacitanceMultiplier); calculatedData.set_capacitance(capacity);} catch (Exception ignore){}
        }
        // Only outside variant 3, where editText_lc2_2 holds ρ rather than C.
        if (iVariant != 3) try {zo = read(editText_lc2_2, 1); calculatedData.set_zo(zo);} catch (Exception ignore){}
        // Writes the whole object under the same key getStoredData reads, so values this page did
        // not touch are stored again as last restored.
        PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
    }

    /**
     * Reached through the back-press listener, which onResume sets only when it has created
     * mCustomKeyboard and clears when it drops it.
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
     * Shows a short toast; the callers return right after it, leaving the fields as they are.
     */
    private void refuse(String text) {
        Toast.makeText(requireActivity().getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Each variant rejects zero or negative inputs before dividing or taking a root. A parse
     * failure shows the generic warning. With L in µH, C in pF and f in MHz:
     * f = 1000/(2π·sqrt(L·C)), (2πf)²·L·C = 10⁶, ρ = 1000·sqrt(L/C), and X = 2πf·L = 10⁶/(2πf·C).
     */
    @Override
    public void onClick(View v) {
        try {
            // Both fields are parsed before either is checked, so an empty field goes to the catch
            // block and the generic warning instead of a refusal.
            if (iVariant == 0) {
                induct = read(editText_lc1_1, PrefManager.dwInductanceMultiplier);
                capacity = read(editText_lc1_2, PrefManager.dwCapacitanceMultiplier);
                if (induct <= 0.0) {refuse("L = 0!"); return;}
                if (capacity <= 0.0) {refuse("C = 0!"); return;}
                // Example: L = 10 µH and C = 100 pF give sqrt(1000) = 31.62, 2π·31.62 = 198.7 and
                // f = 1000/198.7 ≈ 5.03 MHz.
                frequency = 1000.0 / (2 * Math.PI * Math.sqrt(induct * capacity));
                editText_lc2_1.setText(show(frequency, PrefManager.dwFrequencyMultiplier));
            } else if (iVariant == 1) {
                induct = read(editText_lc1_1, PrefManager.dwInductanceMultiplier);
                frequency = read(editText_lc1_2, PrefManager.dwFrequencyMultiplier);
                if (induct <= 0.0) {refuse("L = 0!"); return;}
                if (frequency <= 0.0) {refuse("f = 0!"); return;}
                // Example: f = 5.033 MHz and L = 10 µH give (2π·5.033)² ≈ 1000, times 10 is 10000,
                // so C = 10⁶/10000 = 100 pF.
                capacity = 1e6 / (Math.pow(2 * Math.PI * frequency, 2) * induct);
                editText_lc2_1.setText(show(capacity, PrefManager.dwCapacitanceMultiplier));
            } else if (iVariant == 2) {
                capacity = read(editText_lc1_1, PrefManager.dwCapacitanceMultiplier);
                frequency = read(editText_lc1_2, PrefManager.dwFrequencyMultiplier);
                if (capacity <= 0.0) {refuse("C = 0!"); return;}
                if (frequency <= 0.0) {refuse("f = 0!"); return;}
                // Same relation solved for L; C = 100 pF and f = 5.033 MHz give back L ≈ 10 µH.
                induct = 1e6 / (Math.pow(2 * Math.PI * frequency, 2) * capacity);
                editText_lc2_1.setText(show(induct, PrefManager.dwInductanceMultiplier));
            } else if (iVariant == 3) {
                frequency = read(editText_lc1_1, PrefManager.dwFrequencyMultiplier);
                impedance = read(editText_lc1_2, 1);
                if (frequency <= 0.0) {refuse("f = 0!"); return;}
                if (impedance <= 0.0) {refuse("Z = 0!"); return;}
                // With f in MHz and L in µH the factors 10⁶ and 10⁻⁶ cancel, so X = 2πf·L comes
                // out in ohms; f = 1 MHz and Z = 50 Ω give L = 50/6.283 ≈ 7.96 µH.
                induct = impedance / (2 * Math.PI * frequency);
                // For the same f and Z: C = 10⁶/(6.283·50) ≈ 3183 pF, so L and C have equal
                // reactance at f.
                capacity = 1e6 / (2 * Math.PI * frequency * impedance);
                editText_lc2_1.setText(show(induct, PrefManager.dwInductanceMultiplier));
                editText_lc2_2.setText(show(capacity, PrefManager.dwCapacitanceMultiplier));
            }
            if (iVariant != 3) {
                // sqrt(µH/pF) is 1000 times sqrt(H/F); L = 10 µH and C = 100 pF give
                // 1000·sqrt(0.1) ≈ 316 Ω.
                zo = 1000.0 * Math.sqrt(induct / capacity);
                editText_lc2_2.setText(show(zo, 1));
            }
        } catch (Exception ex) {refuse(getString(R.string.warning));}
        // A refusal returns from inside the try, so this line is skipped and the keyboard stays
        // open.
        if (mCustomKeyboard != null && mCustomKeyboard.isCustomKeyboardVisible()) mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager attaches the returned
        // root.
        binding = FragmentLcBinding.inflate(inflater, container, false);
        binding.buttonLc.setOnClickListener(this);
        editText_lc1_1 = binding.editTextLc11;
        editText_lc1_2 = binding.editTextLc12;
        editText_lc2_1 = binding.editTextLc21;
        editText_lc2_2 = binding.editTextLc22;
        textView_lc1_1 = binding.textViewLc11;
        textView_lc1_2 = binding.textViewLc12;
        textView_lc2_1 = binding.textViewLc21;
        textView_lc2_2 = binding.textViewLc22;
        textView_lc1_1_m = binding.textViewLc11M;
        textView_lc1_2_m = binding.textViewLc12M;
        textView_lc2_1_m = binding.textViewLc21M;
        textView_lc2_2_m = binding.textViewLc22M;
        // An id outside the four buttons leaves iVariant as it was, but the page is still
        // relabelled and the results cleared.
        binding.radioGroupLc.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_lc0) iVariant = 0;
            else if (checkedId == R.id.radioButton_lc1) iVariant = 1;
            else if (checkedId == R.id.radioButton_lc2) iVariant = 2;
            else if (checkedId == R.id.radioButton_lc3) iVariant = 3;
            // Persisted so onResume, which reads the variant back, keeps this choice.
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_LC_VARIANT, iVariant);
            setLC_Ui();
            // The old results belong to the previous variant's quantities.
            editText_lc2_1.setText("");
            editText_lc2_2.setText("");
        });
        // Gives setStoredData an object even if the page pauses before any later restore.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
        // A top-level tab is reached without respond(), so this page stores its own list id for
        // ActivityInfo and for restoring the screen on the next start.
        PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_BOTTOMLIST_ID, R.id.navigation_lc);
        PrefManager.isLaunched = false;
        iVariant = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_LC_VARIANT);
        // the radio buttons follow the first child of the group
        RadioButton radio = (RadioButton) binding.radioGroupLc.getChildAt(iVariant + 1);
        // Checking the button runs the listener above when the check state changes, which relabels
        // the rows and clears the result fields before getStoredData fills the inputs.
        radio.setChecked(true);
        getStoredData();
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for onCreateOptionsMenu to be called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // This page enables the info item of the shared menu.
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) { mCustomKeyboard.hideCustomKeyboard();}
        // Saves after hiding the keyboard, including any computed results still shown in the
        // result fields.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the input table's edit fields are hooked to the custom keyboard; the result fields
        // in tableLayoutLc2 are not.
        ViewGroup tablelayout = binding.tableLayoutLc1;
        if (PrefManager.isCustomKeyboard) {
            // Created once and reused on later resumes while the preference stays on.
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // Registers every AppCompatEditText found directly inside the table's rows; children
            // that are not TableRow are skipped.
            for (int rows = 0; rows < tablelayout.getChildCount(); rows++)
                if (tablelayout.getChildAt(rows) instanceof TableRow) {
                    ViewGroup row = (ViewGroup) tablelayout.getChildAt(rows);
                    for (int e = 0; e < Objects.requireNonNull(row).getChildCount(); e++) {
                        if (row.getChildAt(e) instanceof AppCompatEditText)
                            mCustomKeyboard.registerEditText(requireView(), row.getChildAt(e).getId());
                    }
                }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            // The preference was turned off since the keyboard was created, so the fields are
            // unregistered and the keyboard and back-press listener are dropped.
            for (int rows = 0; rows < tablelayout.getChildCount(); rows++)
                if (tablelayout.getChildAt(rows) instanceof TableRow) {
                    ViewGroup row = (ViewGroup) tablelayout.getChildAt(rows);
                    for (int e = 0; e < Objects.requireNonNull(row).getChildCount(); e++) {
                        if (row.getChildAt(e) instanceof AppCompatEditText)
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(e).getId());
                    }
                }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Reloaded on every resume, so the stored values overwrite whatever the input fields held.
        iVariant = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_LC_VARIANT);
        getStoredData();
    }
}
