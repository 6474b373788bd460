/*
 * Collects the inputs for a single-layer polygonal coil calculation, keeps them saved between
 * visits, and on a button press checks them and opens ActivityResult with an InputData.
 * onCreateView inflates the layout, binds the views and the material spinner, and fills the fields
 * from stored data. onResume sets up the optional custom keyboard and reloads the fields, unit
 * labels and material choice. onPause saves the fields and material. The shared state across these
 * methods is calculatedData, material and mCustomKeyboard, and every method except newInstance and
 * onCreate needs the view fields bound in onCreateView first.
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

import androidx.annotation.Nullable;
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
 * Acts as the MainActivity back-press listener, so the custom keyboard can be hidden, and as the
 * click listener of the calculate button.
 */
public class FragmentOneLayerCoilPoligonal_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * The fields show values in display units. Stored and computed values are in base units, so
     * they are divided by the PrefManager multipliers for display and multiplied back when read.
     */
    private EditText editText_3_N_, editText_3_D_, editText_3_d_,
            editText_3_k_, editText_3_f_, editText_3_n_, editText_3_p_;
    /**
     * Unit labels beside the input fields, filled by setUiMeasurementUnits on each resume.
     */
    private TextView textView_3_D_m_, textView_3_d_m_, textView_3_k_m_, textView_3_f_m_,
            textView_3_p_m_;
    /**
     * In-memory copy of the persisted inputs. getStoredData replaces it, and setStoredData updates
     * it and writes it back.
     */
    private CalculatedData calculatedData;
    private Spinner spinner_3_material_;

    /**
     * Stays null unless PrefManager.isCustomKeyboard was set at some onResume. onResume drops it
     * again when the setting is off, and doBack and isKeyboardVisible use it without a null check.
     */
    private CustomKeyboard mCustomKeyboard;        //My Custom Keyboard

    /**
     * Spinner position of the wire material, saved under PREF_MATERIAL and passed as the material
     * index in InputData.
     */
    private int material;

    public static FragmentOneLayerCoilPoligonal_rev newInstance() {
        return new FragmentOneLayerCoilPoligonal_rev();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View newView = inflater.inflate(R.layout.fragment_one_layer_coil_poligonal_rev, container, false);
        // button3_ routes to onClick, which validates the inputs and starts the result screen.
        Button myButton = newView.findViewById(R.id.button3_);
        myButton.setOnClickListener(this);
        spinner_3_material_ = newView.findViewById(R.id.spinner_3_material_);
        // The spinner entries come from wire_material_names, so the selected position itself is
        // used as the material code.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_3_material_.setAdapter(adapter);
        spinner_3_material_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each selection is saved right away, not only in onPause.
                material = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        editText_3_N_ = newView.findViewById(R.id.editText_3_N_);
        editText_3_D_ = newView.findViewById(R.id.editText_3_D_);
        editText_3_d_ = newView.findViewById(R.id.editText_3_d_);
        editText_3_k_ = newView.findViewById(R.id.editText_3_k_);
        editText_3_p_ = newView.findViewById(R.id.editText_3_p_);
        editText_3_n_ = newView.findViewById(R.id.editText_3_n_);
        editText_3_f_ = newView.findViewById(R.id.editText_3_f_);
        textView_3_D_m_ = newView.findViewById(R.id.textView_3_D_m_);
        textView_3_d_m_ = newView.findViewById(R.id.textView_3_d_m_);
        textView_3_k_m_ = newView.findViewById(R.id.textView_3_k_m_);
        textView_3_p_m_ = newView.findViewById(R.id.textView_3_p_m_);
        textView_3_f_m_ = newView.findViewById(R.id.textView_3_f_m_);

        // getStoredData, called next, assigns calculatedData again from the key CALCULATED_DATA,
        // so this assignment is replaced whenever that restore succeeds.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return newView;
    }

    /**
     * Fills each field from calculatedData, showing a zero value as an empty field. Lengths are
     * divided by dwDimensionsMultiplier and frequency by dwFrequencyMultiplier, then rounded to
     * dwAccuracy with trailing zeros removed. For example, with a multiplier of 10 a stored D of
     * 254 shows as 25.4. Any exception, such as a null restore result, is swallowed, and the
     * fields not yet reached keep their current text.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double N = calculatedData.get_N();
            if (N == 0) editText_3_N_.setText("");
            else editText_3_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(N, PrefManager.dwAccuracy)));
            double D = calculatedData.get_D();
            if (D == 0) editText_3_D_.setText("");
            else editText_3_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double d = calculatedData.get_d();
            if (d == 0) editText_3_d_.setText("");
            else {
                // In AWG mode the wire field shows the gauge converted from the stored diameter,
                // and no multiplier is applied.
                if (PrefManager.isAWG)
                    editText_3_d_.setText(String.valueOf(MathUtils.converttoAWG(d)));
                else
                    editText_3_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double k = calculatedData.get_k();
            if (k == 0) editText_3_k_.setText("");
            else editText_3_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(k / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double p = calculatedData.get_p();
            if (p == 0) editText_3_p_.setText("");
            else editText_3_p_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(p / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            // The polygon side count is an int and is shown as-is, without unit scaling or
            // rounding.
            int n_poligon = calculatedData.get_ns();
            if (n_poligon == 0) editText_3_n_.setText("");
            else editText_3_n_.setText(String.valueOf(n_poligon));
            double frequency = calculatedData.get_frequency();
            if (frequency == 0) editText_3_f_.setText("");
            else editText_3_f_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(frequency / PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }

    /**
     * Saves the inputs in field order. An empty field is stored as 0. The first unparsable field
     * throws, and storeData is then skipped, so nothing is persisted. The setters already called
     * still change the in-memory calculatedData.
     */
    private void setStoredData() {
        try {                                       //save calculated coil parameters
            // Commas are turned into dots so that input typed with a decimal comma still parses.
            double N = MathUtils.parseOrZero(editText_3_N_.getText().toString().replace(',', '.'));
            calculatedData.set_N(N);
            double D = MathUtils.parseOrZero(editText_3_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(D);
            double d = 0;
            String wireText = editText_3_d_.getText().toString().replace(',', '.');
            // The AWG setting picks the reading, matching how getStoredData wrote this field, so
            // the field is read back in the same unit it shows.
            if (PrefManager.isAWG)
                d = MathUtils.convertfromAWG(wireText);
            else
                d = MathUtils.parseOrZero(wireText) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_d(d);
            double k = MathUtils.parseOrZero(editText_3_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(k);
            // The value is parsed as a number and then cast to int, which drops any fraction: 5.7
            // is stored as 5. Unlike the other fields, commas are not replaced here.
            int n_poligon = (int) MathUtils.parseOrZero(editText_3_n_.getText().toString());
            calculatedData.set_ns(n_poligon);
            double p = MathUtils.parseOrZero(editText_3_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_p(p);
            double frequency = MathUtils.parseOrZero(editText_3_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(frequency);

            // Reached only if every field parsed. It uses the same key that getStoredData reads.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * D, k and p share the dimension unit from the dimensions preference. The d label reads AWG in
     * gauge mode, and the frequency label comes from its own preference.
     */
    private void setUiMeasurementUnits() {
        String measurementUnits = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_3_D_m_.setText(measurementUnits);
        if (PrefManager.isAWG)
            textView_3_d_m_.setText(R.string.awg);
        else
            textView_3_d_m_.setText(measurementUnits);
        textView_3_k_m_.setText(measurementUnits);
        textView_3_p_m_.setText(measurementUnits);

        measurementUnits = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_3_f_m_.setText(measurementUnits);
    }

    @Override
    public void onResume(){
        super.onResume();

        // Custom keyboard mode registers every input field with the keyboard and makes this
        // fragment handle the back press.
        if (PrefManager.isCustomKeyboard) {

            // Created once and reused on later resumes while the setting stays on.
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(this.getActivity(), R.id.keyboardview,
                        R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));

            // Walks tableLayout_3_ two levels deep, treating each table child as a row ViewGroup.
            // Only direct children of rows that are AppCompatEditText are registered, and a table
            // child that is not a ViewGroup would throw ClassCastException.
            ViewGroup currentTable = requireView().findViewById(R.id.tableLayout_3_);          //This is the normal Android layout view
            for (int i = 0; i < currentTable.getChildCount(); i++) {
                ViewGroup currentRow = (ViewGroup) currentTable.getChildAt(i);
                for (int j = 0; j < currentRow.getChildCount(); j++) {
                    if (currentRow.getChildAt(j) instanceof AppCompatEditText) {
                        // Register each EditText in the table with the custom keyboard.
                        mCustomKeyboard.registerEditText(requireView(), currentRow.getChildAt(j).getId());
                    }
                }
            }

            ((MainActivity)requireActivity()).setOnBackPressedListener(this);

        } else if (mCustomKeyboard != null) {

            // Reached when the setting was turned off after a keyboard was created. The same
            // fields are unregistered, then the keyboard and the back listener are dropped.
            ViewGroup currentTable = requireView().findViewById(R.id.tableLayout_3_);          //This is the normal Android layout view
            for (int i = 0; i < currentTable.getChildCount(); i++) {
                ViewGroup currentRow = (ViewGroup) currentTable.getChildAt(i);
                for (int j = 0; j < currentRow.getChildCount(); j++) {
                    if (currentRow.getChildAt(j) instanceof AppCompatEditText) {
                        // Unregister each EditText in the table with the custom keyboard
                        mCustomKeyboard.unregisterEditText(requireView(), currentRow.getChildAt(j).getId());
                    }
                }
            }

            // After this, doBack and isKeyboardVisible are no longer reachable through
            // MainActivity, because the listener is cleared just below.
            mCustomKeyboard = null;

            ((MainActivity)requireActivity()).setOnBackPressedListener(null);
        }


        // Fields and labels are refreshed on every resume, so changes to the units, multipliers or
        // AWG setting made elsewhere show up here.
        getStoredData();
        setUiMeasurementUnits();

        // Restores the saved material into the spinner so the spinner and the material field
        // agree.
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_3_material_.setSelection(material);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The action bar title is entry 3 of list_base.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[3]);
    }

    @Override
    public void onPause(){
        super.onPause();

        // Hides the keyboard before the fragment leaves the screen.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();

        // Inputs are saved on every pause. setStoredData aborts on the first unparsable field.
        setStoredData();
        // Saved again here in case no spinner selection event fired during this visit.
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void doBack()  {
        // Called only through MainActivity while this fragment is the registered listener, which
        // onResume allows only while mCustomKeyboard exists.
        mCustomKeyboard.hideCustomKeyboard();         // Back button pressed
    }

    @Override
    public boolean isKeyboardVisible(){
        // Same condition as doBack: it is reachable only while the keyboard exists.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Parses strictly: an empty or malformed field throws and is caught at the end with a warning
     * toast. Checks run in order N, D, d, k, p, n and f, then k ≥ d and p ≥ k, and the first
     * failure shows a toast and returns. For example, d = 1 and k = 0.8 gives "k < d!".
     */
    @Override
    public void onClick(View v) {
        try {
//          Grab coil parameters
            double N = Double.parseDouble(editText_3_N_.getText().toString().replace(',', '.'));
            if (N <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double D = Double.parseDouble(editText_3_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double d = 0;
            String wireText = editText_3_d_.getText().toString().replace(',', '.');
            if (PrefManager.isAWG)
                d = MathUtils.convertfromAWG(wireText);
            else
                d = Double.parseDouble(wireText) * PrefManager.dwDimensionsMultiplier;
            // A zero d and a negative d get different toasts, and both stop the calculation.
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }

            double k = Double.parseDouble(editText_3_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (k <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double p = Double.parseDouble(editText_3_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (p <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            int n_poligon = Integer.parseInt(editText_3_n_.getText().toString());
            // Fewer than three sides is rejected. Since the value is parsed with Integer.parseInt,
            // "4.0" is treated as a parse error rather than as 4.
            if (n_poligon < 3) {
                Toast.makeText(requireActivity().getBaseContext(), "n < 3!", Toast.LENGTH_SHORT).show();
                return;
            }

            double frequency = Double.parseDouble(editText_3_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            if (frequency <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Both sides are already scaled by the same dimension multiplier, so the comparison
            // holds whatever unit is displayed.
            if (k < d) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (p < k) {
                Toast.makeText(requireActivity().getBaseContext(), "p < k!", Toast.LENGTH_SHORT).show();
                return;
            }

//          Pass the entered parameters to the result screen
            InputData Data = new InputData(
                    N, //double N_def, 0
                    D, //double D_def, 1
                    d, //double d_def, 2
                    k, //double k_def, 3
                    p, //double p_def, 4
                    n_poligon, //int ns_def, 5
                    frequency, //double frequency_def, 6
                    0, //double number_of_layers_def, 7
                    material, //int material, 8
                    0, //int type_of_layer1_def, 9
                    1,//int type_of_coil_def,10
                    3,//int calculation_def,11
                    0, //double pitch_angle, 12
                    0  //double a_angle, 13
            );
            // InputData carries fixed values alongside the inputs: number of layers 0, layer type
            // 0, coil type 1, calculation 3 and both angles 0. ActivityResult receives the whole
            // object under the extra key "data".
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", Data);
            startActivity(intent);
        }
        catch (Exception e) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
    }
}
