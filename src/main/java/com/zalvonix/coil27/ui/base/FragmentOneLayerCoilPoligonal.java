/*
 * Implements a form that collects inductance, D, wire diameter d, n, k, p, frequency and a wire
 * material, checks them, and starts ActivityResult with an InputData built from them. Values are
 * kept in a shared CalculatedData in base units: onCreateView and onResume fill the fields from
 * PrefManager's "CALCULATED_DATA" entry, dividing by PrefManager's multipliers, and onPause
 * multiplies field text back and stores it, so entries survive leaving the screen. onResume also
 * attaches or detaches the optional custom keyboard and re-reads the unit labels and material
 * choice, which can change between visits.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentOneLayerCoilPoligonal extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Base-unit values shared by getStoredData (read into the fields) and setStoredData (written
     * from the fields); each method replaces or mutates it.
     */
    private CalculatedData calculatedData;

    /**
     * Field text is in the units chosen in PrefManager; the matching textView_3_*_m labels show
     * those units.
     */
    private EditText editText_3_ind, // индуктивность
            editText_3_D,   // диаметр оправки
            editText_3_d,   // диаметр провода
            editText_3_n,
            editText_3_k,
            editText_3_p;
    private Spinner spinner_3_material;
    private EditText editText_3_f;
    private TextView textView_3_ind_m,
            textView_3_D_m,
            textView_3_d_m,
            textView_3_k_m,
            textView_3_p_m,
            textView_3_f_m;

    private CustomKeyboard mCustomKeyboard;

    /**
     * Spinner position of the wire material, saved under "PREF_MATERIAL" on each selection and on
     * pause and read back in onResume.
     */
    private int material;

    /**
     * Converts each stored base-unit value to display units and rounds it to
     * PrefManager.dwAccuracy. With a dimensions multiplier of 0.001, a stored D of 0.012 shows as
     * 12. A stored 0 shows as an empty field instead of "0". Any exception is swallowed, so fields
     * set before it keep their new text and later ones keep their old text.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double inductance = calculatedData.get_inductance();
            if (inductance == 0)
                editText_3_ind.setText("");
            else
                editText_3_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(inductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            double d = calculatedData.get_D();
            if (d == 0)
                editText_3_D.setText("");
            else
                editText_3_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double wd = calculatedData.get_d();
            // In AWG mode the wire diameter is shown as a gauge number from converttoAWG rather
            // than scaled by the dimensions multiplier.
            if (wd == 0)
                editText_3_d.setText("");
            else if (PrefManager.isAWG)
                editText_3_d.setText(String.valueOf(MathUtils.converttoAWG(wd)));
            else
                editText_3_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(wd / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double k = calculatedData.get_k();
            if (k == 0)
                editText_3_k.setText("");
            else
                editText_3_k.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(k / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double p = calculatedData.get_p();
            if (p == 0)
                editText_3_p.setText("");
            else
                editText_3_p.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(p / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            // n is an integer count, so it is shown without rounding or unit scaling.
            int n = calculatedData.get_ns();
            if (n == 0)
                editText_3_n.setText("");
            else
                editText_3_n.setText(String.valueOf(n));
            double f = calculatedData.get_frequency();
            if (f == 0)
                editText_3_f.setText("");
            else
                editText_3_f.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(f / PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }

    public static FragmentOneLayerCoilPoligonal newInstance() {
        return new FragmentOneLayerCoilPoligonal();
    }

    /**
     * Saves the fields in base units. An empty field is stored as 0. The first field that fails
     * to parse ends the method before storeData. Setters already called have still changed calculatedData in memory.
     */
    private void setStoredData() {
        try {
            // Replacing ',' with '.' lets decimal-comma input parse, so "2,5" becomes 2.5 before
            // scaling to base units.
            double inductance = MathUtils.parseOrZero(editText_3_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(inductance);
            double d = MathUtils.parseOrZero(editText_3_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(d);
            String string = editText_3_d.getText().toString().replace(',', '.');
            double wd;
            if (PrefManager.isAWG) {
                wd = MathUtils.convertfromAWG(string);
            } else {
                wd = MathUtils.parseOrZero(string) * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(wd);
            double k = MathUtils.parseOrZero(editText_3_k.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(k);
            // The n text gets no comma replacement and is truncated to int, so "3.9" is saved as
            // 3.
            int n = (int) MathUtils.parseOrZero(editText_3_n.getText().toString());
            calculatedData.set_ns(n);
            double p = MathUtils.parseOrZero(editText_3_p.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_p(p);
            double f = MathUtils.parseOrZero(editText_3_f.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(f);
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * The dimensions unit string is reused for D, k and p, and for d unless AWG mode labels d as a
     * gauge.
     */
    private void setUiMeasurementUnits() {
        String units = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_3_ind_m.setText(units);
        units = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_3_D_m.setText(units);
        if (PrefManager.isAWG)
            textView_3_d_m.setText(R.string.awg);
        else
            textView_3_d_m.setText(units);
        textView_3_k_m.setText(units);
        textView_3_p_m.setText(units);
        units = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_3_f_m.setText(units);
    }

    /**
     * Called through the back-press listener, which onResume registers only after creating
     * mCustomKeyboard and clears when it nulls it.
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
     * Checks the fields in a fixed order and stops at the first failure with a short toast naming
     * it. Unlike setStoredData, it parses with Double.parseDouble and Integer.parseInt, so an
     * empty or malformed field throws and lands in the catch, which shows the generic warning.
     */
    @Override
    public void onClick(View v) {
        try {
            // Values are scaled to base units before the checks, so every comparison below is made
            // in the same units whatever display units are chosen.
            double inductance = Double.parseDouble(editText_3_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            if (inductance <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d = Double.parseDouble(editText_3_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (d <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            String string = editText_3_d.getText().toString().replace(',', '.');
            double wd;
            if (PrefManager.isAWG) {
                wd = MathUtils.convertfromAWG(string);
            } else {
                wd = Double.parseDouble(string) * PrefManager.dwDimensionsMultiplier;
            }
            // A zero wire diameter and a negative one get different messages: "d = 0!" versus the
            // generic warning text.
            if (wd == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (wd < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            double k = Double.parseDouble(editText_3_k.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (k <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double p = Double.parseDouble(editText_3_p.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (p <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // n goes through Integer.parseInt, so "4.0" or "4,0" throws and shows the generic
            // warning; values below 3 are rejected with "n < 3!".
            int n = Integer.parseInt(editText_3_n.getText().toString());
            if (n < 3) {
                Toast.makeText(requireActivity().getBaseContext(), "n < 3!", Toast.LENGTH_SHORT).show();
                return;
            }
            double f = Double.parseDouble(editText_3_f.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            if (f == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The cross-field checks run only after each value has passed its own check. With d =
            // 1 mm and k = 0.8 mm the form stops at "k < d!"; with k = 1.2 mm and p = 1.0 mm it
            // stops at "p < k!".
            if (k < wd) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (p < k) {
                Toast.makeText(requireActivity().getBaseContext(), "p < k!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The validated base-unit values and the current spinner position go into InputData in
            // its constructor's argument order, and the object is passed to ActivityResult under
            // the extra key "data".
            InputData inputData = new InputData(inductance, d, wd, k, p, n, f, 0.0, material, 0, 0, 3, 0.0, 0.0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_one_layer_coil_poligonal, container, false);

        Button button = fragmentView.findViewById(R.id.button3);
        button.setOnClickListener(this);

        this.spinner_3_material = fragmentView.findViewById(R.id.spinner_3_material);
        // The adapter's entries come from R.array.wire_material_names, so the saved material is an
        // index into that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3_material.setAdapter(adapter);
        spinner_3_material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Saving on each selection keeps the stored material in step with the spinner even
                // before onPause runs.
                material = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        editText_3_ind = fragmentView.findViewById(R.id.editText_3_ind);
        editText_3_D = fragmentView.findViewById(R.id.editText_3_D);
        editText_3_d = fragmentView.findViewById(R.id.editText_3_d);
        editText_3_k = fragmentView.findViewById(R.id.editText_3_k);
        editText_3_p = fragmentView.findViewById(R.id.editText_3_p);
        editText_3_n = fragmentView.findViewById(R.id.editText_3_n);
        editText_3_f = fragmentView.findViewById(R.id.editText_3_f);
        textView_3_ind_m = fragmentView.findViewById(R.id.textView_3_ind_m);
        textView_3_D_m = fragmentView.findViewById(R.id.textView_3_D_m);
        textView_3_d_m = fragmentView.findViewById(R.id.textView_3_d_m);
        textView_3_k_m = fragmentView.findViewById(R.id.textView_3_k_m);
        textView_3_p_m = fragmentView.findViewById(R.id.textView_3_p_m);
        textView_3_f_m = fragmentView.findViewById(R.id.textView_3_f_m);

        this.calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        // Fills the fields from stored data before the view is returned, so the form shows saved
        // values at once.
        getStoredData();

        return fragmentView;
    }

    @Override
    public void onPause() {
        super.onPause();
        // mCustomKeyboard exists only when the custom keyboard was enabled at the last onResume,
        // hence the null check.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        // Saving here means leaving the screen, including to ActivityResult, keeps what was typed
        // even if it failed validation.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The preference can change between visits, so each resume either (re)registers the custom
        // keyboard on every edit field or unregisters it and drops the back-press listener.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_3);
            // Each direct child of tableLayout_3 is cast to ViewGroup, so the layout must contain
            // only row containers; each AppCompatEditText found in a row is handed to the keyboard
            // by id.
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++) {
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_3);
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++) {
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
                }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Reloads fields and unit labels after the keyboard setup, since units or AWG mode may
        // have changed while the screen was away and the field text depends on them.
        getStoredData();
        setUiMeasurementUnits();
        // Restores the material after getStoredData; setSelection may fire onItemSelected, which
        // writes the same value back.
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_3_material.setSelection(material);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The action bar title is entry 3 of R.array.list_base; requireNonNull throws if the
        // activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[3]);
    }
}
