/*
 * Calculates a one-layer coil from the screen's input fields. It also keeps those fields persisted
 * between visits in base units. onCreateView wires the views. onResume attaches or detaches the
 * custom keyboard, refills the fields from preferences and restores the material choice. onPause
 * saves the fields and the material. A button click parses and validates every field, converts
 * each one to base units, and starts ActivityResult with an InputData. Field values move between
 * display units and base units through the PrefManager multipliers: saving multiplies and loading
 * divides. The same multipliers must therefore be in effect on both sides for a value to
 * round-trip.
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

public class FragmentOneLayerCoilR extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener{
    /**
     * Holds the persisted field values in base units, shared by getStoredData (which fills it) and
     * setStoredData (which writes it back).
     */
    private CalculatedData calculatedData;
    /**
     * Position of the selected item in the wire_material_names spinner, persisted under
     * PREF_MATERIAL and passed into InputData.
     */
    private int material;
    private EditText editText_2_ind, editText_2_D, editText_2_w, editText_2_t, editText_2_i, editText_2_p, editText_2_f;
    private TextView textView_2_ind_m, textView_2_D_m, textView_2_t_m, textView_2_w_m, textView_2_i_m, textView_2_p_m, textView_2_f_m;
    private Spinner spinner_2_material;
    /**
     * Created lazily in onResume only while PrefManager.isCustomKeyboard is on, and set back to
     * null when it is switched off.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * Android recreates fragments through this public no-argument constructor, so it must stay.
     */
    public FragmentOneLayerCoilR() {
        // Required empty public constructor
    }

    public static FragmentOneLayerCoilR newInstance() {
        return new FragmentOneLayerCoilR();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_one_layer_coil_r, container, false);
        Button button = root.findViewById(R.id.button2);
        button.setOnClickListener(this);
        spinner_2_material = root.findViewById(R.id.spinner_2_material);
        // The spinner items come from the wire_material_names array, so positions map to that
        // array's order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2_material.setAdapter(adapter);
        spinner_2_material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This also runs when onResume calls setSelection, so restoring the stored
                // material writes the same value back to PREF_MATERIAL.
                material = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        editText_2_ind = root.findViewById(R.id.editText_2_ind);
        editText_2_D = root.findViewById(R.id.editText_2_D);
        editText_2_w = root.findViewById(R.id.editText_2_w);
        editText_2_t = root.findViewById(R.id.editText_2_t);
        editText_2_i = root.findViewById(R.id.editText_2_i);
        editText_2_p = root.findViewById(R.id.editText_2_p);
        editText_2_f = root.findViewById(R.id.editText_2_f);
        textView_2_ind_m = root.findViewById(R.id.textView_2_ind_m);
        textView_2_D_m = root.findViewById(R.id.textView_2_D_m);
        textView_2_t_m = root.findViewById(R.id.textView_2_t_m);
        textView_2_w_m = root.findViewById(R.id.textView_2_w_m);
        textView_2_i_m = root.findViewById(R.id.textView_2_i_m);
        textView_2_p_m = root.findViewById(R.id.textView_2_p_m);
        textView_2_f_m = root.findViewById(R.id.textView_2_f_m);
        // getStoredData replaces this object straight away with the one stored under
        // "CALCULATED_DATA", the key setStoredData writes.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is null whenever the custom keyboard option was off at the last onResume.
        if(mCustomKeyboard != null){
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving here lets the fields reappear after leaving the screen, because onResume reloads
        // them with getStoredData.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void onResume() {
        super.onResume();
        if(PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // The loop walks two levels only: each direct child of tableLayout_2 is cast to
            // ViewGroup, so a non-ViewGroup child would throw ClassCastException. Only
            // AppCompatEditText cells among that child's children are registered.
            ViewGroup vg = requireView().findViewById(R.id.tableLayout_2);
            for (int i = 0; i < vg.getChildCount(); i++) {
                ViewGroup child = (ViewGroup) vg.getChildAt(i);
                for (int j = 0; j < child.getChildCount(); j++) {
                    if (child.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), child.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Unregistering happens only if a keyboard was created earlier. Afterwards the
            // reference and the back listener are both cleared, so the next enabled resume builds
            // a fresh keyboard.
            if (mCustomKeyboard != null) {
                ViewGroup vg = requireView().findViewById(R.id.tableLayout_2);
                for (int i = 0; i < vg.getChildCount(); i++) {
                    ViewGroup child = (ViewGroup) vg.getChildAt(i);
                    for (int j = 0; j < child.getChildCount(); j++) {
                        if (child.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), child.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // The fields are reloaded on each resume, and the unit labels refreshed, so a change of
        // unit settings shows up in both the values and their labels.
        getStoredData();
        setUiMeasurementUnits();
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_2_material.setSelection(material);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is item 2 of list_base. requireNonNull throws if the host activity has no
        // support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().
                getStringArray(R.array.list_base)[2]);
    }

    @Override
    public void onClick(View v) {
        // Any exception here, such as a NumberFormatException from an empty or non-numeric field,
        // shows the generic warning toast instead of crashing.
        try {
            // Replacing commas lets a comma decimal separator parse, so "2,5" becomes 2.5. The
            // multiplier then converts the display unit to the base unit.
            double dL = Double.parseDouble(editText_2_ind.getText().toString().replace(',', '.'));
            dL = dL * PrefManager.dwInductanceMultiplier;
            if (dL <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double dD = Double.parseDouble(editText_2_D.getText().toString().replace(',', '.'));
            dD = dD * PrefManager.dwDimensionsMultiplier;
            if (dD <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double dw = Double.parseDouble(editText_2_w.getText().toString().replace(',', '.'));
            dw = dw * PrefManager.dwDimensionsMultiplier;
            if (dw <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "w = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double dt = Double.parseDouble(editText_2_t.getText().toString().replace(',', '.'));
            dt = dt * PrefManager.dwDimensionsMultiplier;
            if (dt <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Insulation has no positivity check, so 0 is accepted and means no insulation.
            double di = Double.parseDouble(editText_2_i.getText().toString().replace(',', '.'));
            di = di * PrefManager.dwDimensionsMultiplier;
            double dp = Double.parseDouble(editText_2_p.getText().toString().replace(',', '.'));
            dp = dp * PrefManager.dwDimensionsMultiplier;
            if (dp <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double df = Double.parseDouble(editText_2_f.getText().toString().replace(',', '.'));
            df = df * PrefManager.dwFrequencyMultiplier;
            if (df <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Pitch must fit the wire plus insulation on both sides. For example, w = 1 and i =
            // 0.1 need p ≥ 1.2, so p = 1.1 is rejected.
            if ( dp < (dw + (2.0 * di))) {
                Toast.makeText(requireActivity().getBaseContext(), "p < (w + 2i)", Toast.LENGTH_SHORT).show();
                return;
            }
            // With i = 0 the previous check already rejects p < w. This one also rejects p == w,
            // so bare wire needs a pitch strictly larger than its width.
            if ((di == 0)&&(dp <= dw)){
                Toast.makeText(requireActivity().getBaseContext(), "p <= w!", Toast.LENGTH_SHORT).show();
                return;
            }

            // All values passed here are in base units, and material is the spinner position.
            InputData inputData = new InputData(dL, dD, dw, dt, di, dp, df, 0, material,
                    0, 0, 2, 0, 0);
            Intent myIntent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            myIntent.putExtra("data", inputData);
            startActivity(myIntent);
        } catch (Exception e){
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dimension unit label is shared by D, w, t, i and p, matching the single
     * dwDimensionsMultiplier they are scaled by.
     */
    private void setUiMeasurementUnits(){
        String str = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement,
                R.array.inductance_measurement_values);
        textView_2_ind_m.setText(str);
        str = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_2_D_m.setText(str);
        textView_2_w_m.setText(str);
        textView_2_t_m.setText(str);
        textView_2_i_m.setText(str);
        textView_2_p_m.setText(str);
        str = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_2_f_m.setText(str);
    }

    /**
     * Fills each field by dividing the stored base value by its multiplier and rounding to
     * dwAccuracy. For example, with a multiplier of 10 and a stored 25, the field shows 2.5. If
     * any step throws, the exception is swallowed and the fields not yet reached keep their
     * current text.
     */
    private void getStoredData(){
        try {
            this.calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double val = this.calculatedData.get_inductance();
            // A stored 0 is treated as unset and shown as an empty field, so the user is not
            // handed a value that onClick would reject.
            if (val == 0){
                editText_2_ind.setText("");
            } else {
                val = val / PrefManager.dwInductanceMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_ind.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_D();
            if (val == 0){
                editText_2_D.setText("");
            } else {
                val = val / PrefManager.dwDimensionsMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_D.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_w();
            if (val == 0){
                editText_2_w.setText("");
            } else {
                val = val / PrefManager.dwDimensionsMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_w.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_t();
            if (val == 0){
                editText_2_t.setText("");
            } else {
                val = val / PrefManager.dwDimensionsMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_t.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_isol();
            // Insulation is the exception: zero is a valid input, so it shows "0.0" rather than an
            // empty field.
            if (val == 0){
                editText_2_i.setText("0.0");
            } else {
                val = val / PrefManager.dwDimensionsMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_i.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_p();
            if (val == 0){
                editText_2_p.setText("");
            } else {
                val = val / PrefManager.dwDimensionsMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_p.setText(MathUtils.toStringWithoutZero(val));
            }
            val = this.calculatedData.get_frequency();
            if (val == 0){
                editText_2_f.setText("");
            } else {
                val = val / PrefManager.dwFrequencyMultiplier;
                val = MathUtils.roundTo(val, PrefManager.dwAccuracy);
                editText_2_f.setText(MathUtils.toStringWithoutZero(val));
            }
        } catch (Exception ignored){}
    }

    /**
     * Saves the fields in base units. An empty field is stored as 0. Parsing stops at the first
     * unparsable field, so storeData runs only when every field parses. Fields parsed before the
     * failure are still set on calculatedData in memory.
     */
    private void setStoredData(){
        try {
            // parseOrZero turns an empty field into 0, which getStoredData later shows as blank.
            // Fields are multiplied back into base units, the inverse of getStoredData.
            double dL = MathUtils.parseOrZero(editText_2_ind.getText().toString().replace(',', '.'))
                    * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(dL);
            double dD = MathUtils.parseOrZero(editText_2_D.getText().toString().replace(',', '.'))
                    * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(dD);
            double dw;
            dw = MathUtils.parseOrZero(editText_2_w.getText().toString().replace(',', '.'))
                    * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_w(dw);
            double dt;
            dt = MathUtils.parseOrZero(editText_2_t.getText().toString().replace(',', '.'))
                    * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_t(dt);
            double di;
            di = MathUtils.parseOrZero(editText_2_i.getText().toString().replace(',', '.'))
                    * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_isol(di);
            double dp;
            dp = MathUtils.parseOrZero(editText_2_p.getText().toString().replace(',', '.'))
                    * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_p(dp);
            double df;
            df = MathUtils.parseOrZero(editText_2_f.getText().toString().replace(',', '.'))
                    * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(df);
            // This is reached only when every field above parsed. A failure skips the store,
            // leaving the preferences as they were.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored){
        }
    }

    @Override
    public void doBack() {
        // Called through the MainActivity back listener, which onResume sets only while
        // mCustomKeyboard is non-null.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible(){
        // Relies on the same listener registration as doBack, so the keyboard reference is set
        // whenever this is reached through that listener.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }
}
