/*
 * Collects single-layer coil inputs (inductance, mandrel diameter D, wire diameter d, insulated
 * diameter k, pitch p, frequency f and a wire material), checks them on the button click and
 * starts ActivityResult with an InputData extra. Field values are kept in a CalculatedData object
 * that goes through PrefManager. onPause writes the fields into it in base units, and onResume
 * reads them back, dividing by the current unit multipliers. In AWG mode, d is typed as a gauge,
 * and a checkbox decides whether k is typed or filled from d by a TextWatcher. Custom keyboard
 * registration follows the keyboard preference on each resume.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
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

/**
 * Implements MainActivity.OnBackPressedListener so a back press can hide the custom keyboard. It
 * is registered with MainActivity only in the onResume branch that creates the keyboard.
 */
public class FragmentOneLayerCoilP extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener  {
    /**
     * Null until onResume sees the custom keyboard preference on. It is set back to null when that
     * preference is later found off.
     */
    private CustomKeyboard mCustomKeyboard;
    // Material Spinner
    private Spinner spinner_1_material;
    /**
     * Spinner position of the chosen wire material. It is saved under "PREF_MATERIAL" and passed
     * as is into InputData.
     */
    private int material;
    //AWG has Insulation checkbox
    private CheckBox checkBox_isInsulated;
    /**
     * Loaded from "PREF_IS_AWG_HAS_INSULATION" in onCreateView and onResume and changed by the
     * checkbox. In AWG mode with this false, the k field is disabled and filled from d.
     */
    private boolean isAWGhasInsulation;
    // other top controls
    private EditText editText_1_ind;
    private EditText editText_1_D;
    private EditText editText_1_d;
    private EditText editText_1_k;
    private EditText editText_1_p;
    private EditText editText_1_f;
    private TextView textView_1_ind_m;
    private TextView textView_1_D_m;
    private TextView textView_1_d_m;
    private TextView textView_1_k_m;
    private TextView textView_1_p_m;
    private TextView textView_1_f_m;
    /**
     * getStoredData replaces this with the restored object, and setStoredData fills it and writes
     * it back, so both use the same instance.
     */
    private CalculatedData calculatedData;

    /**
     * Shows each stored value as typed text: zero becomes an empty field, otherwise the value is
     * divided by its unit multiplier and rounded. For example, a stored D of 0.0025 with a
     * multiplier of 0.001 shows as 2.5. Any exception, such as nothing stored yet, stops at that
     * field; fields already set keep their new text.
     */
    private void getStoredData(){
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            // Inductance
            double inductance = calculatedData.get_inductance();
            if (inductance == 0d) {
                editText_1_ind.setText("");
            } else editText_1_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((inductance / PrefManager.dwInductanceMultiplier), PrefManager.dwAccuracy)));
            // Mandrel
            double valueD = calculatedData.get_D();
            if  (valueD == 0.) editText_1_D.setText("");
            else editText_1_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((valueD / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
            // Wire d
            double valued = calculatedData.get_d();
            if  (valued == 0.) editText_1_d.setText("");
            else {
                // In AWG mode, d is shown as a whole gauge number from converttoAWG, with no unit
                // multiplier or rounding.
                if (PrefManager.isAWG) {
                    // show integer AWG
                    editText_1_d.setText(String.valueOf(MathUtils.converttoAWG(valued)));
                } else
                    editText_1_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((valued / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
            }
            // Insulation
            double valuek = calculatedData.get_k();
            if  (valuek == 0.) editText_1_k.setText("");
            else {
                if (PrefManager.isAWG && isAWGhasInsulation)
                        editText_1_k.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((valuek / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
                else editText_1_k.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((valuek / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
            }
            // Pitch
            double valuep = calculatedData.get_p();
            if  (valuep == 0.) editText_1_p.setText("");
            else editText_1_p.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((valuep / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
            // Frequency
            double frequency = calculatedData.get_frequency();
            if  (frequency == 0.) editText_1_f.setText("");
            else editText_1_f.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((frequency / PrefManager.dwFrequencyMultiplier), PrefManager.dwAccuracy)));
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Plain factory; the fragment carries no arguments.
     */
    public static FragmentOneLayerCoilP newInstance(){
        return new FragmentOneLayerCoilP();
    }

    /**
     * Reads the d field as an AWG gauge and fills k with either that bare diameter or
     * MathUtils.odCalc of it, scaled to display units. A result of zero or less empties k.
     * String.valueOf always gives a decimal point, so 1 shows as "1.0", unlike the trimmed text in
     * getStoredData.
     */
    private void setInsulationValue(boolean isAWG_hasInsulation){
        double diameter = MathUtils.convertfromAWG(editText_1_d.getText().toString());
        if (diameter > 0.0) {
            if (!isAWG_hasInsulation) {
                editText_1_k.setText(String.valueOf(MathUtils.roundTo(diameter/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            } else {
                editText_1_k.setText(String.valueOf(MathUtils.roundTo(MathUtils.odCalc(diameter)/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
        } else editText_1_k.setText("");
    }

    private void  setStoredData(){
        // An empty field is stored as 0. The first invalid one throws, and because storeData is
        // the last step, nothing is saved on such a failure. Stored value = typed value ×
        // multiplier; with a multiplier of 0.001, typing 2.5 stores 0.0025.
        try {
            //Inductance
            String strValue = editText_1_ind.getText().toString().replace(',','.');
            double valueL = MathUtils.parseOrZero(strValue) * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(valueL);
            // Mandrel
            strValue = editText_1_D.getText().toString().replace(',','.');
            double valueD = MathUtils.parseOrZero(strValue) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(valueD);
            // Wire
            strValue = editText_1_d.getText().toString().replace(',','.');
            double valued;
            if (PrefManager.isAWG) {
                // In AWG mode the gauge text is converted straight to a diameter, so no dimension
                // multiplier is applied to d.
                valued = MathUtils.convertfromAWG(String.valueOf(strValue));
            } else valued = MathUtils.parseOrZero(strValue) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_d(valued);
            // Insulation
            strValue = editText_1_k.getText().toString().replace(',','.');
            // k is always scaled by the dimension multiplier, including in AWG mode, where d is
            // not.
            double valuek = MathUtils.parseOrZero(strValue) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(valuek);
            // Pitch
            strValue = editText_1_p.getText().toString().replace(',','.');
            double valuep = MathUtils.parseOrZero(strValue) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_p(valuep);
            // Frequency
            strValue = editText_1_f.getText().toString().replace(',','.');
            double valuef = MathUtils.parseOrZero(strValue) * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(valuef);
            // store
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception e){
            //do nothing
        }
    }

    /**
     * Sets the unit label beside each field from the stored unit choices. Only d changes in AWG
     * mode, where its label shows the AWG string instead of the length unit.
     */
    private void setUiMeasurementUnits(){
        // inductance
        String inductanceStr = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_1_ind_m.setText(inductanceStr);
        // length
        String dimensionsStr = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_1_D_m.setText(dimensionsStr);
        if (PrefManager.isAWG)
            textView_1_d_m.setText(R.string.awg);
        else textView_1_d_m.setText(dimensionsStr);
        textView_1_k_m.setText(dimensionsStr);
        textView_1_p_m.setText(dimensionsStr);
        // frequency
        String frequencyStr = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_1_f_m.setText(frequencyStr);
    }

    /**
     * Called by MainActivity on back press while this fragment is its listener.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible(){
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Validates fields in a fixed order, and the first failing check shows a toast and returns.
     * Unlike setStoredData, it parses with Double.parseDouble, so an empty or non-numeric field
     * throws and ends in the generic warning toast. All values are multiplied into base units
     * before being passed on.
     */
    @Override
    public void onClick(View view) {
        //do Calculation and show Result
        try {
            // For example, typed 10 with an inductance multiplier of 0.000001 gives 0.00001, which
            // passes the positive check.
            double inductance = Double.parseDouble(editText_1_ind.getText().toString().replace(',','.')) * PrefManager.dwInductanceMultiplier;
            // check if inductance = 0
            if (inductance <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check if D = 0
            double valueD = Double.parseDouble(editText_1_D.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (valueD <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check if d = 0
            double valued;
            // The AWG gauge goes through convertfromAWG with no multiplier; a zero result gets "d
            // = 0!" below, and a negative one gets the generic warning.
            if (PrefManager.isAWG) {
                valued = MathUtils.convertfromAWG(editText_1_d.getText().toString().replace(',','.'));
            } else valued = Double.parseDouble(editText_1_d.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            // check if d = 0
            if (valued == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check if d < 0
            if (valued < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            // check if k = 0
            double valuek = Double.parseDouble(editText_1_k.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (valuek <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check if p = 0
            double valuep = Double.parseDouble(editText_1_p.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (valuep <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check if f = 0
            double frequency = Double.parseDouble(editText_1_f.getText().toString().replace(',','.')) * PrefManager.dwFrequencyMultiplier;
            if (frequency <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // check k & d values depending of isAWG and isAWG_has_insulation
            boolean isCalculatedMeasurementsOK = true;
            // The k < d check runs for plain dimensions, or for AWG with insulation. For
            // uninsulated AWG, k is filled from d itself, so the check is skipped.
            if (!PrefManager.isAWG || isAWGhasInsulation) {
                if (valuek < valued) {
                    Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                    isCalculatedMeasurementsOK = false;
                }
            }
            // When k < d fails, only that toast shows; the pitch check and the launch are skipped.
            if (isCalculatedMeasurementsOK){
                // check if pitch < k
                if (valuep < valuek) {
                    // Pitch must be at least k, because a turn spacing smaller than the insulated
                    // wire would make turns overlap.
                    Toast.makeText(requireActivity().getBaseContext(), "p < k!", Toast.LENGTH_SHORT).show();
                } else {
                    //prepare data for calculation
                    InputData currentCoilData = new InputData(inductance, valueD, valued, valuek, valuep, frequency, 0.0, 0.0, material, 0, 0, 1, 0.0, 0.0);
                    // start new activity and show results of calculations
                    Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
                    intent.putExtra("data", currentCoilData);
                    // ActivityResult reads the inputs back under the "data" key.
                    startActivity(intent);
                }
            }
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        View root = inflater.inflate(R.layout.fragment_one_layer_coil_p, container, false);
        // calculate button
        Button b1 = root.findViewById(R.id.button1);
        b1.setOnClickListener(this);
        // Material Spinner
        spinner_1_material = root.findViewById(R.id.spinner_1_material);
        // Material names come from R.array.wire_material_names, so spinner positions are indexes
        // into that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_1_material.setAdapter(adapter);
        // Each selection, including one caused by setSelection in onResume, saves the index right
        // away.
        spinner_1_material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
                // set selected item
                material = pos;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // do nothing
            }
        });
        // Check Box
        checkBox_isInsulated = root.findViewById(R.id.checkBox_isInsulated);
        // top controls
        editText_1_ind = root.findViewById(R.id.editText_1_ind);
        editText_1_D = root.findViewById(R.id.editText_1_D);
        editText_1_d = root.findViewById(R.id.editText_1_d);
        editText_1_k = root.findViewById(R.id.editText_1_k);
        editText_1_p = root.findViewById(R.id.editText_1_p);
        editText_1_f = root.findViewById(R.id.editText_1_f);
        textView_1_ind_m = root.findViewById(R.id.textView_1_ind_m);
        textView_1_D_m = root.findViewById(R.id.textView_1_D_m);
        textView_1_d_m = root.findViewById(R.id.textView_1_d_m);
        textView_1_k_m = root.findViewById(R.id.textView_1_k_m);
        textView_1_p_m = root.findViewById(R.id.textView_1_p_m);
        textView_1_f_m = root.findViewById(R.id.textView_1_f_m);
        // The getStoredData call just below replaces this object with the one stored under
        // "CALCULATED_DATA".
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();

        //get AWG has Insulation value from the preferences
        isAWGhasInsulation = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION");
        //set the listener
        // updates the insulation field from the AWG wire diameter
        TextWatcher textWatcher_editTextWdiameter = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // do nothing
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                //do nothing
            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    setInsulationValue(isAWGhasInsulation);
                } catch (Exception e){
                    //do nothing
                }
            }
        };
        // At creation the watcher is attached only for AWG without insulation. The checkbox
        // listener attaches or removes it later.
        if (PrefManager.isAWG && !isAWGhasInsulation) editText_1_d.addTextChangedListener(textWatcher_editTextWdiameter);
        // if AWG use Check box
        checkBox_isInsulated.setOnCheckedChangeListener((compoundButton, b) -> {
            // remember insulation state
            isAWGhasInsulation = b;
            // setEnabled or disabled insulation edittext
            editText_1_k.setEnabled(b);
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION", b);
            try {
                if (!b) editText_1_d.addTextChangedListener(textWatcher_editTextWdiameter);
                else editText_1_d.removeTextChangedListener(textWatcher_editTextWdiameter);
                // Refreshes k right away rather than waiting for the next edit of d.
                setInsulationValue(b);
            } catch (Exception e){
                //do nothing
            }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard before leaving; the null check covers the case where the custom
        // keyboard was never created.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving on pause means fields survive navigation and process death. A failed parse in
        // setStoredData skips the save for that pause.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void onResume(){
        super.onResume();
        //keyboard
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tl = requireView().findViewById(R.id.tableLayout_1);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tr = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tr.getChildCount(); j++)
                    if (tr.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), tr.getChildAt(j).getId());
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            ViewGroup tl = requireView().findViewById(R.id.tableLayout_1);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tr = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tr.getChildCount(); j++)
                    if (tr.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.unregisterEditText(requireView(), tr.getChildAt(j).getId());
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Reloading on each resume shows stored values in units that may have changed in settings
        // while the fragment was paused.
        getStoredData();
        setUiMeasurementUnits();
        // material
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_1_material.setSelection(material);
        // if AWG visible Check Box
        isAWGhasInsulation = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION");
        if (PrefManager.isAWG) {
            checkBox_isInsulated.setVisibility(View.VISIBLE);
            // setChecked calls the checkbox listener only when the state actually changes.
            checkBox_isInsulated.setChecked(isAWGhasInsulation);
            editText_1_k.setEnabled(isAWGhasInsulation);
        }
        else {
            // Outside AWG mode there is no insulation option, so k is always typed by hand.
            checkBox_isInsulated.setVisibility(View.GONE);
            editText_1_k.setEnabled(true);
        }
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState){
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 1 of R.array.list_base; getSupportActionBar must not be null, or
        // requireNonNull throws.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[1]);
    }
}
