/*
 * Collects the inputs for a ferrite toroid RF calculation, fills some of them from stored tables,
 * and passes them to a result screen. Two spinners drive the autofill. The material spinner reads
 * a raw CSV resource and interpolates mu1 and mu2 at the entered frequency. The size spinner
 * copies outer diameter, inner diameter and height from FToroidData. Numbers are kept as the shown
 * value times a PrefManager dimension or frequency multiplier and are divided back when shown.
 * onResume restores fields and spinner positions from preferences, onPause writes them back, and
 * onClick validates the fields and starts ActivityResult with an InputData extra.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.CSVDataReader;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.SplineInterpolator;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataTorRF;
import com.zalvonix.coil27.routine.datacontainers.FToroidData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Also serves as MainActivity's back-press listener, but only while the custom keyboard is active,
 * so that back can close that keyboard first.
 */
public class FragmentFerrTorRF extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * The material spinner lists "manually" at position 0 and then one entry per R.raw field. The
     * size spinner lists "manually" and then one entry per FToroidSize row. Positions above 0 are
     * therefore shifted by one against those arrays.
     */
    private Spinner spinner_rf_material, spinner_rf_dim;
    private EditText editText_rf_N, editText_rf_dw, editText_rf_freq, editText_rfm_mu1, editText_rfm_mu2, editText_rf_dim_od,
            editText_rf_dim_id, editText_rf_dim_h, editText_rf_dim_c;
    private TextView textView_rf_freq_m, textView_rf_dw_m, textView_rf_dim_od_m, textView_rf_dim_id_m, textView_rf_dim_h_m,
            textView_rf_dim_c_m;
    /**
     * Persisted field values in multiplied units. It is loaded in getStoredData and updated and
     * saved again in setStoredData.
     */
    private CalculatedDataTorRF mViewModelTorRF;
    /**
     * Created lazily in onResume only while PrefManager.isCustomKeyboard is set, and reset to null
     * when that setting is off, so its null state marks whether the edit texts are registered.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentFerrTorRF newInstance() { return new FragmentFerrTorRF(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu below is not called, and the info item
        // stays hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is the fixed entry at index 5 of the ferrite core list. requireNonNull turns a
        // missing action bar into an immediate exception rather than a later null dereference.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[5]);
    }
    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // The shared menu has an info action that this screen makes visible.
        MenuItem item = menu.findItem(R.id.action_info);
        item.setVisible(true);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_tor_rf, container, false);
        final Button button = root.findViewById(R.id.button_rf);
        button.setOnClickListener(this);

        editText_rf_N = root.findViewById(R.id.editText_rf_N);
        editText_rf_freq = root.findViewById(R.id.editText_rf_freq);
        editText_rf_dw = root.findViewById(R.id.editText_rf_dw);
        editText_rfm_mu1 = root.findViewById(R.id.editText_rfm_mu1);
        editText_rfm_mu2 = root.findViewById(R.id.editText_rfm_mu2);
        editText_rf_dim_od = root.findViewById(R.id.editText_rf_dim_od);
        editText_rf_dim_id = root.findViewById(R.id.editText_rf_dim_id);
        editText_rf_dim_h = root.findViewById(R.id.editText_rf_dim_h);
        editText_rf_dim_c = root.findViewById(R.id.editText_rf_dim_c);

        textView_rf_freq_m= root.findViewById(R.id.textView_rf_freq_m);
        textView_rf_dw_m = root.findViewById(R.id.textView_rf_dw_m);
        textView_rf_dim_od_m = root.findViewById(R.id.textView_rf_dim_od_m);
        textView_rf_dim_id_m = root.findViewById(R.id.textView_rf_dim_id_m);
        textView_rf_dim_h_m = root.findViewById(R.id.textView_rf_dim_h_m);
        textView_rf_dim_c_m = root.findViewById(R.id.textView_rf_dim_c_m);

        spinner_rf_material = root.findViewById(R.id.spinner_rf_material);
        spinner_rf_dim = root.findViewById(R.id.spinner_rf_dim);
        List<String> spinnerListM = new ArrayList<>();
        spinnerListM.add(getString(R.string.manually));
        // The material spinner's position minus one is later used to index this same getFields
        // array in setMuValues, so both places rely on getFields returning the fields in the same
        // order.
        Field[] field = R.raw.class.getFields();      // each raw resource holds the data of one material
        for (Field f : field) {
            // The label drops the first character of the resource name.
            spinnerListM.add(getString(R.string.material) + "-" + f.getName().substring(1));
        }
        ArrayAdapter<String> adapterM = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, spinnerListM);
        adapterM.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_rf_material.setAdapter(adapterM);
        List<String> spinnerListT = new ArrayList<>();
        spinnerListT.add(getString(R.string.manually));
        for (int i=0; i<FToroidData.FToroidSize.length; i++) {
            // Only the part of each size row before the first comma, field 0, is used as the
            // label.
            spinnerListT.add("FT-" + FToroidData.FToroidSize[i].split(",")[0]);
        }
        ArrayAdapter<String> adapterT = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, spinnerListT);
        adapterT.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_rf_dim.setAdapter(adapterT);

        spinner_rf_material.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position is saved at once so that onResume can restore the choice. Then mu1
                // and mu2 are refreshed, or unlocked for manual entry when position is 0.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_RF_TOROID_MATERIAL", position);
                setMuValues(position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
        spinner_rf_dim.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // Position 0 means manual entry. Any other position locks the three dimension
                // fields and overwrites them from the table row at position - 1.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_RF_TOROID_DIM", position);
                if (position>0) {
                    editText_rf_dim_od.setEnabled(false);
                    editText_rf_dim_id.setEnabled(false);
                    editText_rf_dim_h.setEnabled(false);
                    // The row layout used here is name, OD, ID, height, in fields 0 to 3.
                    String[] list = FToroidData.FToroidSize[position - 1].split(",");
                    String strOD = list[1];
                    String strID = list[2];
                    String strH = list[3];

                    // Each table value is multiplied by 25.4 and divided by the current dimension
                    // multiplier to get the shown value. For example, a table OD of 0.5 becomes
                    // 12.7 with multiplier 1.0, 1.27 with multiplier 10, and 0.5 with multiplier
                    // 25.4.
                    double od = Double.parseDouble(strOD)*25.4/ PrefManager.dwDimensionsMultiplier;
                    double id = Double.parseDouble(strID)*25.4/ PrefManager.dwDimensionsMultiplier;
                    double h = Double.parseDouble(strH)*25.4/ PrefManager.dwDimensionsMultiplier;
                    int acc = 0;
                    // The rounding digits grow with the multiplier: 1, 2 or 3 for the three known
                    // multipliers. Any other multiplier keeps acc at 0 and rounds to whole
                    // numbers.
                    if (PrefManager.dwDimensionsMultiplier == 1.0) { acc = 1; } else if (PrefManager.dwDimensionsMultiplier == 10) { acc = 2; } else if (PrefManager.dwDimensionsMultiplier == 25.4) { acc = 3; }
                    editText_rf_dim_od.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(od, acc)));
                    editText_rf_dim_id.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(id, acc)));
                    editText_rf_dim_h.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(h, acc)));
                    } else {
                    editText_rf_dim_od.setEnabled(true);
                    editText_rf_dim_id.setEnabled(true);
                    editText_rf_dim_h.setEnabled(true);
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        editText_rf_freq.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) { }
                    @Override
                    public void afterTextChanged(Editable s) {
                        int position = spinner_rf_material.getSelectedItemPosition();
                        setMuValues(position);
                    }
                });
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the custom keyboard is on, every AppCompatEditText found as a direct child of a row
        // in the three tables is registered with it. This assumes each child of a table is a
        // ViewGroup row, because the cast would fail otherwise.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup table_rf = requireView().findViewById(R.id.tableLayout_rf);
            for (int i=0; i<table_rf.getChildCount(); i++){
                ViewGroup row = (ViewGroup) table_rf.getChildAt(i);
                for (int r=0; r<row.getChildCount(); r++){
                    if (row.getChildAt(r) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(r).getId());
                    }
                }
            }
            ViewGroup table_rf_m = requireView().findViewById(R.id.tableLayout_rf_material);
            for (int i=0; i<table_rf_m.getChildCount(); i++){
                ViewGroup row = (ViewGroup) table_rf_m.getChildAt(i);
                for (int r=0; r<row.getChildCount(); r++){
                    if (row.getChildAt(r) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(r).getId());
                    }
                }
            }
            ViewGroup table_rf_dim = requireView().findViewById(R.id.tableLayout_rf_dim);
            for (int i=0; i<table_rf_dim.getChildCount(); i++){
                ViewGroup row = (ViewGroup) table_rf_dim.getChildAt(i);
                for (int r=0; r<row.getChildCount(); r++){
                    if (row.getChildAt(r) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(r).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Unregistering only happens when a keyboard was created earlier, which means the
            // setting was switched off since the last resume.
            if (mCustomKeyboard != null) {
                ViewGroup table_rf = requireView().findViewById(R.id.tableLayout_rf);
                for (int i=0; i<table_rf.getChildCount(); i++){
                    ViewGroup row = (ViewGroup) table_rf.getChildAt(i);
                    for (int r=0; r<row.getChildCount(); r++){
                        if (row.getChildAt(r) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(r).getId());
                        }
                    }
                }
                ViewGroup table_rf_m = requireView().findViewById(R.id.tableLayout_rf_material);
                for (int i=0; i<table_rf_m.getChildCount(); i++){
                    ViewGroup row = (ViewGroup) table_rf_m.getChildAt(i);
                    for (int r=0; r<row.getChildCount(); r++){
                        if (row.getChildAt(r) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(r).getId());
                        }
                    }
                }
                ViewGroup table_rf_dim = requireView().findViewById(R.id.tableLayout_rf_dim);
                for (int i=0; i<table_rf_dim.getChildCount(); i++){
                    ViewGroup row = (ViewGroup) table_rf_dim.getChildAt(i);
                    for (int r=0; r<row.getChildCount(); r++){
                        if (row.getChildAt(r) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(r).getId());
                        }
                    }
                }
                // Clearing the reference lets a later resume build a fresh keyboard if the setting
                // is turned on again.
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Stored values are written into the fields before the spinners are set. When the
        // selection listeners fire, they can then overwrite the dimension and mu fields with table
        // and interpolated values instead of being overwritten by them.
        getStoredData();
        setUiMeasurementUnits();
        int pos = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_RF_TOROID_MATERIAL");
        spinner_rf_material.setSelection(pos);
        int pos2 = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_RF_TOROID_DIM");
        spinner_rf_dim.setSelection(pos2);
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Fields are saved whenever the fragment leaves the foreground, so the next onResume shows
        // the same input.
        setStoredData();
    }

    @Override
    public boolean isKeyboardVisible(){
        // Called only while this fragment is the registered back listener, which onResume sets
        // only after mCustomKeyboard exists.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack(){
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Every number accepts a decimal comma, which is replaced by a dot before parsing. Any field
     * that is empty or not a number, except the optional c, throws, and the catch shows the
     * generic warning toast.
     */
    @Override
    public void onClick(View view) {
        try {
            // Each required value must be above zero. The first failing one shows its own toast
            // and stops, so later fields are not checked.
            double N = Double.parseDouble(editText_rf_N.getText().toString().replace(',', '.'));
            if (N <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Dimensions and frequency are multiplied by their PrefManager multipliers here, so
            // InputData receives the same units that setStoredData stores.
            double dw = Double.parseDouble(editText_rf_dw.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (dw <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "dw = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double freq = Double.parseDouble(editText_rf_freq.getText().toString().replace(',', '.'))* PrefManager.dwFrequencyMultiplier;
            if (freq <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // mu1 and mu2 only need to parse, and no range check is applied to them.
            double mu1 = Double.parseDouble(editText_rfm_mu1.getText().toString().replace(',', '.'));
            double mu2 = Double.parseDouble(editText_rfm_mu2.getText().toString().replace(',', '.'));

            double od = Double.parseDouble(editText_rf_dim_od.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (od <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "OD = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double id = Double.parseDouble(editText_rf_dim_id.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (id <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "ID = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double h = Double.parseDouble(editText_rf_dim_h.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (h <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "h = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double c = 0.0;
            // c is optional. An empty field leaves it at 0.0, but non-numeric text still throws
            // into the warning.
            if (!editText_rf_dim_c.getText().toString().isEmpty()) c = Double.parseDouble(editText_rf_dim_c.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            // OD equal to ID passes this check. Only a strictly smaller OD is rejected.
            if (od < id) {
                Toast.makeText(requireActivity().getBaseContext(), "OD < ID!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The spinner positions travel with the values. The remaining constant arguments are
            // passed unchanged to InputData.
            InputData inputData = new InputData(N,dw,freq,mu1,mu2,od,id,h,c,
                    spinner_rf_material.getSelectedItemPosition(), spinner_rf_dim.getSelectedItemPosition(),5, 0.0, 0.0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    private void getStoredData(){
        try{
            // Everything runs in one try, so an exception at any step leaves the remaining fields
            // as they were. Each stored 0.0 is shown as an empty field, and dimensions and
            // frequency are divided by their multipliers and rounded to dwAccuracy digits. For
            // example, a stored dw of 0.5 with multiplier 10 shows as 0.05.
            mViewModelTorRF = PrefManager.restoreDataTorRF(requireActivity().getBaseContext(), "CALCULATED_DATA_TOR_RF");
            double N = mViewModelTorRF.getN();
            if (N == 0.0) {
                editText_rf_N.setText("");
            } else {
                editText_rf_N.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(N, PrefManager.dwAccuracy))));
            }

            double dw = mViewModelTorRF.getDw();
            if (dw == 0.0) {
                editText_rf_dw.setText("");
            } else {
                editText_rf_dw.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dw/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double freq = mViewModelTorRF.getFrequency();
            if (freq == 0.0) {
                editText_rf_freq.setText("");
            } else {
                editText_rf_freq.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(freq/ PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
            }
            double mu1 = mViewModelTorRF.getMu1();
            if (mu1 == 0.0) {
                editText_rfm_mu1.setText("");
            } else {
                editText_rfm_mu1.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(mu1, PrefManager.dwAccuracy))));
            }
            double mu2 = mViewModelTorRF.getMu2();
            if (mu2 == 0.0) {
                editText_rfm_mu2.setText("");
            } else {
                editText_rfm_mu2.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(mu2, PrefManager.dwAccuracy))));
            }
            double od = mViewModelTorRF.getOD();
            if (od == 0.0) {
                editText_rf_dim_od.setText("");
            } else {
                editText_rf_dim_od.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(od/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double id = mViewModelTorRF.getID();
            if (id == 0.0) {
                editText_rf_dim_id.setText("");
            } else {
                editText_rf_dim_id.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(id/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double h = mViewModelTorRF.getH();
            if (h == 0.0) {
                editText_rf_dim_h.setText("");
            } else {
                editText_rf_dim_h.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(h/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double c = mViewModelTorRF.getC();
            if (c == 0.0) {
                editText_rf_dim_c.setText("");
            } else {
                editText_rf_dim_c.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(c/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
        }catch (Exception ignore){}
    }

    private void setStoredData(){
        try {
            // Each field has its own try, so one empty or malformed field does not block the
            // others. A field that fails to parse leaves the model's previous value in place
            // rather than clearing it.
            double N = Double.parseDouble(editText_rf_N.getText().toString().replace(',', '.'));
            mViewModelTorRF.setN(N);
        }catch (Exception ignore){}
        try {
            double dw = Double.parseDouble(editText_rf_dw.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            mViewModelTorRF.setDw(dw);
        }catch (Exception ignore){}
        try {
            double freq = Double.parseDouble(editText_rf_freq.getText().toString().replace(',', '.'))* PrefManager.dwFrequencyMultiplier;
            mViewModelTorRF.setFrequency(freq);
        }catch (Exception ignore){}
        try {
            double mu1 = Double.parseDouble(editText_rfm_mu1.getText().toString().replace(',', '.'));
            mViewModelTorRF.setMu1(mu1);
        }catch (Exception ignore){}
        try {
            double mu2 = Double.parseDouble(editText_rfm_mu2.getText().toString().replace(',', '.'));
            mViewModelTorRF.setMu2(mu2);
        }catch (Exception ignore){}
        try {
            double od = Double.parseDouble(editText_rf_dim_od.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            mViewModelTorRF.setOD(od);
        }catch (Exception ignore){}
        try {
            double id = Double.parseDouble(editText_rf_dim_id.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            mViewModelTorRF.setID(id);
        }catch (Exception ignore){}
        try {
            double h = Double.parseDouble(editText_rf_dim_h.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            mViewModelTorRF.setH(h);
        }catch (Exception ignore){}
        try {
            double c = Double.parseDouble(editText_rf_dim_c.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            mViewModelTorRF.setC(c);
        }catch (Exception ignore){}

        // All fields are saved together under the same key that getStoredData reads.
        PrefManager.storeDataTorRF(requireActivity().getBaseContext(), "CALCULATED_DATA_TOR_RF", mViewModelTorRF);
    }

    /**
     * Frequency and every dimension label get the unit names matching the current preference
     * entries, so the shown numbers and their units agree with the multipliers.
     */
    private void setUiMeasurementUnits() {
        String freq = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_rf_freq_m.setText(freq);
        String dims = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_rf_dw_m.setText(dims);
        textView_rf_dim_od_m.setText(dims);
        textView_rf_dim_id_m.setText(dims);
        textView_rf_dim_h_m.setText(dims);
        textView_rf_dim_c_m.setText(dims);
    }
    /**
     * Position 0 unlocks mu1 and mu2 for manual entry and leaves their text alone. A material
     * position locks them and fills them from that material's CSV at the current frequency.
     */
    private void setMuValues(int position) {
        if (position>0) {
            editText_rfm_mu1.setEnabled(false);
            editText_rfm_mu2.setEnabled(false);
            try {
                // An empty or malformed frequency throws here, and the catch then clears both mu
                // fields.
                double freq = Double.parseDouble(editText_rf_freq.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;

                // position - 1 maps the spinner entry back to the raw resource it was built from.
                // The resource is then looked up by name to get its id.
                String fileName = (R.raw.class.getFields())[position-1].getName();
                int id = getResources().getIdentifier(fileName, "raw", requireActivity().getPackageName());
                InputStream inputStream = getResources().openRawResource(id);
                CSVDataReader csvFile = new CSVDataReader(inputStream);

                ArrayList<Double> freqArray = csvFile.readMaterialData(0);
                // The frequency is scaled by 1,000,000 before it is compared with column 0 of the
                // CSV, which holds the tabulated frequencies. Columns 1 and 2 hold mu1 and mu2.
                freq *= 1000000;
                // Both bounds are strict, so a frequency equal to the first or last tabulated
                // value counts as out of range. For example, with a column from 1e6 to 1e9, a
                // multiplied frequency of 10 gives 1e7 and is interpolated, while 1 gives exactly
                // 1e6 and clears the fields.
                if ((freq > freqArray.get(0)) && (freq < freqArray.get(freqArray.size() - 1))) {
                    ArrayList<Double> mu1Array = csvFile.readMaterialData(1);
                    ArrayList<Double> mu2Array = csvFile.readMaterialData(2);
                    // A monotone cubic spline through the tabulated points gives values between
                    // them. For monotone data, it avoids overshooting past neighbouring table
                    // values.
                    SplineInterpolator sInterpolator1 = SplineInterpolator.createMonotoneCubicSpline(freqArray, mu1Array);
                    SplineInterpolator sInterpolator2 = SplineInterpolator.createMonotoneCubicSpline(freqArray, mu2Array);
                    double mu1 = sInterpolator1.interpolate(freq);
                    double mu2 = sInterpolator2.interpolate(freq);
                    editText_rfm_mu1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(mu1, PrefManager.dwAccuracy)));
                    editText_rfm_mu2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(mu2, PrefManager.dwAccuracy)));
                } else {
                    editText_rfm_mu1.setText("");
                    editText_rfm_mu2.setText("");
                }
                csvFile.closeStream();
            } catch (Exception ignore) { //Frequency value problem
                editText_rfm_mu1.setText("");
                editText_rfm_mu2.setText("");
            }
        } else {
            // Switching back to manual keeps the last interpolated values as editable starting
            // points.
            editText_rfm_mu1.setEnabled(true);
            editText_rfm_mu2.setEnabled(true);
        }
    }
}
