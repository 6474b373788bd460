/*
 * Turns a measured inductance, a turn count and a ferrite ring's outer and inner diameter, height
 * and chamfer into an InputData in base units, then opens ActivityResult with it. The form's
 * values live in one record that PrefManager stores under "CALCULATED_DATA_FER": getStoredData
 * divides the stored base values by the current unit multipliers to fill the fields, and
 * setStoredData multiplies them back before storing. onPause saves and onResume reloads and
 * relabels, so a unit change made in the settings meanwhile shows the same physical value in the
 * new unit. onResume also attaches or detaches the custom keyboard and sets this fragment as the
 * back-press listener only while that keyboard exists.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.databinding.FragmentFerrPermBinding;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

/**
 * Input screen that finds the permeability of a ferrite toroid from a measured inductance L with N
 * turns and the core's dimensions. The fields are kept between visits under
 * "CALCULATED_DATA_FER"; the result is shown by ActivityResult.
 */
public class FragmentFerrPerm extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Set in onCreateView; every view access below goes through it.
     */
    private FragmentFerrPermBinding binding;
    /**
     * Holds values in base units; getStoredData replaces it with a fresh copy from the preferences
     * each time, and setStoredData changes it and writes it back.
     */
    private CalculatedDataFerr calculatedDataFerr;
    /**
     * Stays null while the custom keyboard is off; it is created on the first resume with the
     * setting on and dropped again when the setting is found off.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentFerrPerm newInstance() {
        return new FragmentFerrPerm();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu would not be called, and the info item
        // would stay hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFerrPermBinding.inflate(inflater, container, false);
        binding.buttonFerrPerm.setOnClickListener(this);
        // Null on first use; a default record is then stored at once, so later restores in
        // getStoredData find one.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;
        // Fills the fields from the preferences rather than from the record just read, so the same
        // path serves every resume.
        getStoredData();
        return binding.getRoot();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The requireNonNull makes a missing action bar fail here with an exception instead of
        // failing later.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[6]);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hidden before saving so the keyboard is not left open over the next screen; pausing also
        // happens when ActivityResult opens after a click.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            // Registration runs on every resume, not only when the keyboard is created.
            registerFields(true);
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            // Reached only when the setting was turned off while a keyboard existed; the fields
            // are detached before the reference is dropped.
            registerFields(false);
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Runs after setStoredData from the last pause, so units changed in the settings are
        // applied to the stored base values here.
        getStoredData();
        setUiMeasurementUnits();
    }

    /**
     * Attaches the custom keyboard to (or detaches it from) the fields of both tables.
     */
    private void registerFields(boolean register) {
        // Only the direct children of each row that are AppCompatEditText are touched; a field
        // nested deeper in a row would not get the keyboard.
        for (TableLayout table : new TableLayout[]{binding.tableLayoutFerrPerm1, binding.tableLayoutFerrPerm2}) {
            for (int i = 0; i < table.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) table.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        if (register) mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                        else mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
        }
    }

    @Override
    public void doBack() {
        // Dereferences the keyboard without a check; this listener is only set while
        // mCustomKeyboard is non-null.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    private static double parse(EditText field) {
        // Accepts a comma as the decimal separator, so "2,5" gives 2.5; an empty or non-numeric
        // field throws NumberFormatException for the caller to catch.
        return Double.parseDouble(field.getText().toString().replace(',', '.'));
    }

    private void toast(String text) {
        Toast.makeText(requireActivity().getBaseContext(), text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onClick(View v) {
        try {
            // Converted to base units at once; for example "2" with a multiplier of 1000 gives L =
            // 2000. The ≤ 0 checks also reject negative input, though the toast reads "= 0".
            double L = parse(binding.editTextFerrPermInd) * PrefManager.dwInductanceMultiplier;
            if (L <= 0) { toast("L = 0!"); return; }
            // The turn count has no unit, so it is used as typed.
            double N = parse(binding.editTextFerrPermN);
            if (N <= 0) { toast("N = 0!"); return; }
            double OD = parse(binding.editTextFerrPermOD) * PrefManager.dwDimensionsMultiplier;
            if (OD <= 0) { toast("OD = 0!"); return; }
            double ID = parse(binding.editTextFerrPermID) * PrefManager.dwDimensionsMultiplier;
            if (ID <= 0) { toast("ID = 0!"); return; }
            double H = parse(binding.editTextFerrPermH) * PrefManager.dwDimensionsMultiplier;
            if (H <= 0) { toast("H = 0!"); return; }
            // The chamfer may be 0.
            double C = parse(binding.editTextFerrPermC) * PrefManager.dwDimensionsMultiplier;
            // Only a strictly smaller OD is rejected; OD equal to ID passes.
            if (OD < ID) { toast("OD < ID!"); return; }
            // The first six arguments are the checked base-unit values; the others are fixed
            // constants for this screen.
            InputData inputData = new InputData(L, N, OD, ID, H, C, 0, 0, 0, 0, 0, 6, 0, 0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
            toast(getString(R.string.warning));
        }
    }

    private static void show(EditText field, double value, double multiplier, String ifZero) {
        // A stored 0 means "not entered": most fields then show empty, while the chamfer shows
        // "0.0".
        if (value == 0) field.setText(ifZero);
        else field.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / multiplier, PrefManager.dwAccuracy)));
    }

    /**
     * Stored values are in base units; 0 shows as an empty field (the chamfer as 0).
     */
    private void getStoredData() {
        // Errors are swallowed, so a missing record or view leaves the fields as they are.
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            show(binding.editTextFerrPermInd, calculatedDataFerr.get_inductance(), PrefManager.dwInductanceMultiplier, "");
            show(binding.editTextFerrPermN, calculatedDataFerr.get_N(), 1, "");
            show(binding.editTextFerrPermOD, calculatedDataFerr.get_OD(), PrefManager.dwDimensionsMultiplier, "");
            show(binding.editTextFerrPermID, calculatedDataFerr.get_ID(), PrefManager.dwDimensionsMultiplier, "");
            show(binding.editTextFerrPermH, calculatedDataFerr.get_h(), PrefManager.dwDimensionsMultiplier, "");
            show(binding.editTextFerrPermC, calculatedDataFerr.get_C(), PrefManager.dwDimensionsMultiplier, "0.0");
        } catch (Exception ignored) { }
    }

    /**
     * Each field is stored on its own, so an empty one keeps its previous value.
     */
    private void setStoredData() {
        // A cleared chamfer field throws here as well, so the stored chamfer keeps its old value
        // rather than becoming 0.
        try { calculatedDataFerr.set_inductance(parse(binding.editTextFerrPermInd) * PrefManager.dwInductanceMultiplier); } catch (Exception ignored) { }
        try { calculatedDataFerr.set_N(parse(binding.editTextFerrPermN)); } catch (Exception ignored) { }
        try { calculatedDataFerr.set_OD(parse(binding.editTextFerrPermOD) * PrefManager.dwDimensionsMultiplier); } catch (Exception ignored) { }
        try { calculatedDataFerr.set_ID(parse(binding.editTextFerrPermID) * PrefManager.dwDimensionsMultiplier); } catch (Exception ignored) { }
        try { calculatedDataFerr.set_h(parse(binding.editTextFerrPermH) * PrefManager.dwDimensionsMultiplier); } catch (Exception ignored) { }
        try { calculatedDataFerr.set_C(parse(binding.editTextFerrPermC) * PrefManager.dwDimensionsMultiplier); } catch (Exception ignored) { }
        // The record is written even when no field parsed, keeping whatever it held.
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
    }

    private void setUiMeasurementUnits() {
        // The label is the entry that the "inductance" preference selects, matched through the
        // entries and values arrays.
        binding.textViewFerrPermIndM.setText(PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values));
        // The four dimension fields share one unit label.
        String dim = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        binding.textViewFerrPermODM.setText(dim);
        binding.textViewFerrPermIDM.setText(dim);
        binding.textViewFerrPermHM.setText(dim);
        binding.textViewFerrPermCM.setText(dim);
    }
}
