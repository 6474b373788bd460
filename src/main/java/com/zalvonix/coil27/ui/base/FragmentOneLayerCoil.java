/*
 * Runs the input form for a single-layer coil calculation. It fills the fields from a stored data
 * object and converts between display units and stored units using multipliers held by
 * PrefManager. When the button is pressed it checks the inputs and starts ActivityResult with an
 * InputData payload. Two input modes, picked with a radio group, use the same second text field
 * either for d (or an AWG gauge) together with a value k, or for a length l. Field values go to
 * storage in onPause and come back in onResume, so each visit shows what was typed last. When the
 * setting is on, a custom keyboard is attached to every text field in the table.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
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
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

/**
 * Also acts as the click listener of the calculate button, and as MainActivity's back-press
 * listener while the custom keyboard is active.
 */
public class FragmentOneLayerCoil extends Fragment  implements MainActivity.OnBackPressedListener,  View.OnClickListener {

    private int material;
    /**
     * Input mode. In mode 0 the shared row holds d and the k row is shown. In mode 1 the row holds
     * l and the k row is hidden. It is saved under PREF_ONELAYER_CONDITIONS.
     */
    private int initConditions = 0;
    private EditText editText_0_ind,editText_0_D,editText_0_d,editText_0_k,editText_0_f;
    /**
     * Kept in stored units (already multiplied), so setinitUi can fill the shared field for either
     * mode without reading storage again. onClick overwrites k or l with the parsed input.
     */
    private double d=0,k=0,l=0;
    private Spinner spinner_0_material;
    private CustomKeyboard mCustomKeyboard;
    private CalculatedData calculatedData;
    private TextView textView_0_ind_m,textView_0_D_m,textView_0_d,textView_0_d_m,textView_0_k_m,textView_0_f_m;
    private TableRow tableRow_0_k;

    /**
     * Copies stored values into the fields, dividing by the display multiplier and rounding to
     * dwAccuracy. For example, with a multiplier of 1000 a stored 2500 shows as 2.5. A zero shows
     * as an empty field, so the hint stays visible. d, k and l are only cached here, because which
     * field shows them depends on the mode. Any exception skips the fields that come after it.
     */
    private void getStoredData(){
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double temp = calculatedData.get_inductance();
            if (temp == 0) editText_0_ind.setText("");
            else editText_0_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((temp / PrefManager.dwInductanceMultiplier), PrefManager.dwAccuracy)));
            temp = calculatedData.get_D();
            if (temp == 0) editText_0_D.setText("");
            else editText_0_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((temp / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
            d = calculatedData.get_d();
            k = calculatedData.get_k();
            l = calculatedData.get_l();
            temp = calculatedData.get_frequency();
            if (temp == 0) editText_0_f.setText("");
            else editText_0_f.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((temp / PrefManager.dwFrequencyMultiplier), PrefManager.dwAccuracy)));
        } catch (Exception e) {}
    }

    public static FragmentOneLayerCoil newInstance() {
        return new FragmentOneLayerCoil();
    }

    /**
     * The reverse of getStoredData. Each field is parsed in its own try, so an empty or unparsable
     * field keeps its old stored value while the others are still updated. The comma is replaced
     * first, so "2,5" parses as 2.5. Only the values of the current mode are written, and then the
     * whole object is saved.
     */
    private void setStoredData(){
        //Запись введённых значений
        try {
            double temp = Double.parseDouble(editText_0_ind.getText().toString().replace(',', '.'))*PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(temp);
        } catch (Exception e){}
        try {
            double temp = Double.parseDouble(editText_0_D.getText().toString().replace(',', '.'))*PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(temp);
        } catch (Exception e){}
        if (initConditions == 0) {
            try {
                String temp = editText_0_d.getText().toString().replace(',', '.');
                // With AWG on, the text is a gauge passed to convertfromAWG rather than a number
                // scaled by the dimensions multiplier.
                double w_diam = (PrefManager.isAWG) ? MathUtils.convertfromAWG(temp) : Double.parseDouble(temp) * PrefManager.dwDimensionsMultiplier;
                calculatedData.set_d(w_diam);
            } catch (Exception e) {
            }
            try {
                double temp = Double.parseDouble(editText_0_k.getText().toString().replace(',', '.'))*PrefManager.dwDimensionsMultiplier;
                calculatedData.set_k(temp);
            } catch (Exception e){}
        }else {
            try {
                // In mode 1 the same field holds l, so only l is written and the stored d and k
                // stay as they were.
                double temp = Double.parseDouble(editText_0_d.getText().toString().replace(',', '.'))*PrefManager.dwDimensionsMultiplier;
                calculatedData.set_l(temp);
            } catch (Exception e){}
        }
        try {
            double temp = Double.parseDouble(editText_0_f.getText().toString().replace(',', '.'))*PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(temp);
        } catch (Exception e){}
        PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
    }

    /**
     * Unit labels come from the settings. The k label reuses the dimensions entry. The label of
     * the shared row is set in setinitUi, because it depends on the mode and on AWG.
     */
    private void setUiMeasurementUnits(){
        //посмотрим какие единицы измерения стоят в настройках
        String charPref = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values) ;
        textView_0_ind_m.setText(charPref);
        charPref = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_0_D_m.setText(charPref);
        textView_0_k_m.setText(charPref);
        charPref = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_0_f_m.setText(charPref);
    }

    /**
     * Relabels the shared row for the current mode, shows or hides the k row, and refills the row
     * from the cached d, k or l. It runs after every mode change, so the field shows the value of
     * the new mode.
     */
    private void setinitUi(){
        String dimension = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        if (initConditions == 0) {
            if (PrefManager.isAWG) {textView_0_d_m.setText(R.string.awg);} else { textView_0_d_m.setText(dimension); }
            textView_0_d.setText("d:");
            editText_0_d.setHint(R.string.w_diam);
            tableRow_0_k.setVisibility(View.VISIBLE);
            if (d == 0) editText_0_d.setText("");
            else {    //заполняем значения
                // With AWG on, the stored d is turned back into a gauge and shown without
                // rounding.
                if (PrefManager.isAWG) { editText_0_d.setText(String.valueOf(MathUtils.converttoAWG(d))); }
                else { editText_0_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((d / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));}
            }
            if (k == 0) editText_0_k.setText("");
            else editText_0_k.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((k / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
        } else if (initConditions == 1) {
            textView_0_d.setText("l:");
            textView_0_d_m.setText(dimension);
            editText_0_d.setHint(R.string.length_of_winding);
            tableRow_0_k.setVisibility(View.GONE);
            if (l == 0) editText_0_d.setText("");
            else editText_0_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((l / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
        }
    }

    /**
     * Only reached while this fragment is registered as back listener, which onResume does only
     * after mCustomKeyboard has been created.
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
     * Checks L, then D, then d and k or l depending on the mode, then f. It stops at the first bad
     * value with a short toast. Any parse failure, such as an empty field, lands in the catch and
     * shows the generic warning.
     */
    @Override
    public void onClick(View view) {
        try {
            double inductance = Double.parseDouble(editText_0_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Zero and negative values both give the same "L = 0!" message.
            if (inductance <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            double d_diam = Double.parseDouble(editText_0_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (d_diam <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            double w_diam = 0;
            if (initConditions == 0) {
                String temp = editText_0_d.getText().toString().replace(',', '.');
                w_diam = (PrefManager.isAWG) ? MathUtils.convertfromAWG(temp) : Double.parseDouble(temp) * PrefManager.dwDimensionsMultiplier;
                // d is the only value where zero and negative are told apart. A negative result
                // gets the generic warning instead of "d = 0!".
                if (w_diam == 0) {
                    Toast toast = Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
               }else if (w_diam<0){
                    Toast toast = Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
                // k is written to the field, not a local, so the d > k check and InputData below
                // use the value just typed.
                k = Double.parseDouble(editText_0_k.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (k <= 0) {
                    Toast toast = Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            } else {
                // In mode 1, w_diam stays 0 and k keeps its cached value.
                l = Double.parseDouble(editText_0_d.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (l <= 0) {
                    Toast toast = Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT);
                    toast.show();
                    return;
                }
            }

            double frequency = Double.parseDouble(editText_0_f.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            if (frequency <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // Rejects a d larger than k. In mode 1, w_diam is 0, so this passes for any
            // non-negative cached k.
            if (w_diam > k) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // The mode and the spinner index travel with the values. The zero arguments fill slots
            // this form does not set.
            InputData inputData = new InputData(inductance, d_diam, w_diam, k, 0, frequency, l, initConditions, material, 0, 0, 0, 0 ,0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e){
            Toast toast = Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Listeners are attached before the fields are looked up. The saved mode is then restored
        // by checking a radio button.
        View root = inflater.inflate(R.layout.fragment_one_layer_coil, container, false);

        Button btn_calc = root.findViewById(R.id.button0);
        btn_calc.setOnClickListener(this);

        spinner_0_material = root.findViewById(R.id.spinner_0_material);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_0_material.setAdapter(adapter);
        spinner_0_material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Each selection is saved at once, including the one fired by setSelection in
                // onResume.
                material = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {
            }
        });

        RadioGroup rg = root.findViewById(R.id.radioGroup_0);
        // A mode change is saved and the shared row is relabelled straight away.
        rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_01) initConditions = 0;
            else if (checkedId == R.id.radioButton_02) initConditions = 1;
            PrefManager.setInt(requireActivity().getBaseContext(), "PREF_ONELAYER_CONDITIONS", initConditions);
            setinitUi();
        });

        tableRow_0_k = root.findViewById(R.id.tableRow_0_k);
        editText_0_ind = root.findViewById(R.id.editText_0_ind);
        editText_0_D = root.findViewById(R.id.editText_0_D);
        editText_0_d = root.findViewById(R.id.editText_0_d);
        editText_0_k = root.findViewById(R.id.editText_0_k);
        editText_0_f = root.findViewById(R.id.editText_0_f);
        textView_0_ind_m = root.findViewById(R.id.textView_0_ind_m);
        textView_0_D_m = root.findViewById(R.id.textView_0_D_m);
        textView_0_d = root.findViewById(R.id.textView_0_d);
        textView_0_d_m = root.findViewById(R.id.textView_0_d_m);
        textView_0_k_m = root.findViewById(R.id.textView_0_k_m);
        textView_0_f_m = root.findViewById(R.id.textView_0_f_m);

        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

        // The saved mode picks radio child mode+1, so mode 0 checks child 1. Checking it fires the
        // listener above if the checked button changes. The explicit setinitUi call below covers
        // the case where it was already checked.
        initConditions = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_ONELAYER_CONDITIONS");
        ((RadioButton)rg.getChildAt(initConditions+1)).setChecked(true);

        // getStoredData fills d, k and l before setinitUi reads them.
        getStoredData();
        setinitUi();
        return root;
    }

    /**
     * Hides the keyboard first, then writes the fields and the material back to storage so the
     * next onResume can read them.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void onResume(){
        super.onResume();
        //здесь надо проверить активирована ли клавиатура и добавить/удалить инициализацию
        if (PrefManager.isCustomKeyboard) {
            //здесь инициализируем клавиатуру
            if(mCustomKeyboard==null) { mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view)); }
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_0);
            // Every child of the table is cast to ViewGroup, so only rows are expected there. Only
            // AppCompatEditText children of a row get the keyboard, since rows also hold TextView
            // and Spinner.
            for (int i = 0; i < tableLayout.getChildCount(); i++){
                ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++){
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) //проверка на класс. В tableRow могут быть TextView и Spinner.
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null){
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_0);
            for (int i = 0; i < tableLayout.getChildCount(); i++){
                ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++){
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
                }
            }
            // The keyboard and the back listener are dropped together, so doBack and
            // isKeyboardVisible are not reached while the keyboard is null.
            mCustomKeyboard=null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        getStoredData();
        setUiMeasurementUnits();
        setinitUi();
        //выставим сохраненный материал провода
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        // Sets the spinner from the saved index. This fires onItemSelected when the selection
        // changes.
        spinner_0_material.setSelection(material);
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // The title is the first entry of list_base. requireNonNull throws if the activity has no
        // support action bar.
        super.onViewStateRestored(savedInstanceState);
        //установим заголовок
        Objects.requireNonNull(((AppCompatActivity)requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[0]);
    }
}
