/*
 * Collects either a required inductance or a number of turns, together with the RM core
 * dimensions, air gap and permeability, then validates them and opens ActivityResult with an
 * InputData built from them. One CalculatedDataFerr object, stored through PrefManager under
 * "CALCULATED_DATA_FER", carries the inputs between sessions: onResume loads it into the fields
 * through getStoredData, and onPause writes the fields back through setStoredData. The isReverse
 * switch decides whether the first field means L or N, and the induct and nTurns fields keep the
 * value of the quantity that is not on screen. The switch listener must capture the old field
 * value before isReverse changes.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

/**
 * Implements MainActivity.OnBackPressedListener so that, while the custom keyboard is active,
 * MainActivity can ask this fragment whether the keyboard is showing and hide it on back.
 */
public class FragmentFerrRM extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * The first field, editText_ferr_rm_ind, holds inductance in display units when isReverse is
     * false and the number of turns when it is true, and every reader checks isReverse before
     * parsing it.
     */
    private EditText editText_ferr_rm_ind, editText_ferr_rm_A, editText_ferr_rm_B, editText_ferr_rm_E, editText_ferr_rm_C, editText_ferr_rm_D2, editText_ferr_rm_D3, editText_ferr_rm_D4, editText_ferr_rm_H1, editText_ferr_rm_H2, editText_ferr_rm_g, editText_ferr_rm_mu;
    private Spinner spinner_ferr_rm;
    /**
     * textView_ferr_rm_ind is the "L:"/"N:" label of the first field, and each _m view shows the
     * unit beside its field.
     */
    private TextView textView_ferr_rm_ind, textView_ferr_rm_ind_m, textView_ferr_rm_A_m, textView_ferr_rm_B_m, textView_ferr_rm_C_m, textView_ferr_rm_E_m, textView_ferr_rm_D2_m, textView_ferr_rm_D3_m, textView_ferr_rm_D4_m, textView_ferr_rm_H1_m, textView_ferr_rm_H2_m, textView_ferr_rm_g_m;
    private ImageView imageView_ferr_rm;
    private CalculatedDataFerr calculatedDataFerr;
    /**
     * True means reverse mode, with N entered instead of L. The value is saved as
     * PREF_FERR_RM_SWITCH and sent to InputData as 1 or 0.
     */
    boolean isReverse = false;
    /**
     * Kept in base units, already multiplied by dwInductanceMultiplier, whereas nTurns is kept
     * exactly as typed.
     */
    double induct;
    double nTurns;
    /**
     * Spinner position, saved as PREF_FERR_RM_VARIANT and mapped to a picture by setCoreVariant.
     */
    int coreVariant;
    /**
     * Created in onResume only when PrefManager.isCustomKeyboard is set, and set back to null when
     * that preference is off. The back listener is registered only while this is non-null.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentFerrRM newInstance() {
        FragmentFerrRM fragment = new FragmentFerrRM();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so that onCreateOptionsMenu is called and can show the info action.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View rootView = inflater.inflate(R.layout.fragment_ferr_rm, container, false);

        Button button = (Button) rootView.findViewById(R.id.button_ferr_rm);
        button.setOnClickListener(this);
        editText_ferr_rm_ind = (EditText) rootView.findViewById(R.id.editText_ferr_rm_ind);
        editText_ferr_rm_A = (EditText) rootView.findViewById(R.id.editText_ferr_rm_A);
        editText_ferr_rm_B = (EditText) rootView.findViewById(R.id.editText_ferr_rm_B);
        editText_ferr_rm_C = (EditText) rootView.findViewById(R.id.editText_ferr_rm_C);
        editText_ferr_rm_E = (EditText) rootView.findViewById(R.id.editText_ferr_rm_E);
        editText_ferr_rm_D2 = (EditText) rootView.findViewById(R.id.editText_ferr_rm_D2);
        editText_ferr_rm_D3 = (EditText) rootView.findViewById(R.id.editText_ferr_rm_D3);
        editText_ferr_rm_D4 = (EditText) rootView.findViewById(R.id.editText_ferr_rm_D4);
        editText_ferr_rm_H1 = (EditText) rootView.findViewById(R.id.editText_ferr_rm_H1);
        editText_ferr_rm_H2 = (EditText) rootView.findViewById(R.id.editText_ferr_rm_H2);
        editText_ferr_rm_g = (EditText) rootView.findViewById(R.id.editText_ferr_rm_g);
        editText_ferr_rm_mu = (EditText) rootView.findViewById(R.id.editText_ferr_rm_mu);

        textView_ferr_rm_ind = (TextView) rootView.findViewById(R.id.textView_ferr_rm_ind);
        textView_ferr_rm_ind_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_ind_m);
        textView_ferr_rm_A_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_A_m);
        textView_ferr_rm_B_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_B_m);
        textView_ferr_rm_C_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_C_m);
        textView_ferr_rm_E_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_E_m);
        textView_ferr_rm_D2_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_D2_m);
        textView_ferr_rm_D3_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_D3_m);
        textView_ferr_rm_D4_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_D4_m);
        textView_ferr_rm_H1_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_H1_m);
        textView_ferr_rm_H2_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_H2_m);
        textView_ferr_rm_g_m = (TextView) rootView.findViewById(R.id.textView_ferr_rm_g_m);

        spinner_ferr_rm = (Spinner) rootView.findViewById(R.id.spinner_ferr_rm);
        imageView_ferr_rm = (ImageView) rootView.findViewById(R.id.imageView_ferr_rm);

        //обработчик переключателя расчета-переобмотки
        SwitchCompat switch_ferr_rm = (SwitchCompat) rootView.findViewById(R.id.switch_ferr_rm);
        // keepFirstFieldValue runs before isReverse changes, so the text is parsed with its old
        // meaning. For example, in L mode with "2.5" entered, switching on stores induct = 2.5 ×
        // dwInductanceMultiplier, sets isReverse to true, and reverseCalculationUi then shows
        // nTurns, or an empty field if nTurns is 0.
        switch_ferr_rm.setOnCheckedChangeListener((buttonView, isChecked) -> {
            keepFirstFieldValue();
            isReverse = isChecked;
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_FERR_RM_SWITCH", isReverse);
            reverseCalculationUi();
        });

        //обработчик выбора типа сердечника
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.rm_core_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_ferr_rm.setAdapter(adapter);
        // Each selection is saved at once and the core picture is updated. onResume later calls
        // setSelection with the saved position.
        spinner_ferr_rm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                coreVariant = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FERR_RM_VARIANT", coreVariant);
                setCoreVariant(coreVariant);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // isReverse is set before toggle() on purpose. toggle() fires the checked-change listener,
        // and with isReverse already true, keepFirstFieldValue parses the still-empty field into
        // nTurns, which getStoredData overwrites in onResume. The listener then switches the
        // labels and hint to N mode. When the saved value is false, nothing is toggled and the
        // layout's own labels remain.
        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_FERR_RM_SWITCH");
        if (isReverse) {
            switch_ferr_rm.toggle();
        }

        // When nothing is stored yet, a default object is created and saved right away, so later
        // restores in getStoredData find data.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }

        //управление возвратом к заставке приложения
        PrefManager.isLaunched=false;
        return rootView;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The action bar title is taken from entry 3 of list_ferrite_cores and is set again every
        // time the view state is restored.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[3]);
    }

    /**
     * Commas are replaced with dots, so "1,5" parses as 1.5. Empty or non-numeric text sets the
     * current quantity to 0, which reverseCalculationUi then shows as an empty field.
     */
    private void keepFirstFieldValue() {
        try {
            double value = Double.parseDouble(editText_ferr_rm_ind.getText().toString().replace(',', '.'));
            if (isReverse) nTurns = value;
            else induct = value * PrefManager.dwInductanceMultiplier;
        } catch (Exception e) {
            if (isReverse) nTurns = 0.0;
            else induct = 0.0;
        }
    }

    /**
     * Changes the first row to match isReverse and fills it with the value of the newly chosen
     * quantity. A positive value is rounded to dwAccuracy and trailing zeros are dropped, and
     * inductance is divided back into display units. For example, induct 2500 with a multiplier of
     * 1000 is shown as "2.5".
     */
    private void reverseCalculationUi() {
        if (isReverse) {
            textView_ferr_rm_ind.setText("N:");
            textView_ferr_rm_ind_m.setVisibility(View.INVISIBLE);
            editText_ferr_rm_ind.setHint(getString(R.string.number_of_turns_of_the_coil));
            if (nTurns > 0) {
                editText_ferr_rm_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } else
                editText_ferr_rm_ind.setText("");
        } else {
            textView_ferr_rm_ind.setText("L:");
            textView_ferr_rm_ind_m.setVisibility(View.VISIBLE);
            String unit = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_rm_ind_m.setText(unit);
            editText_ferr_rm_ind.setHint(getString(R.string.required_inductance));
            if (induct > 0) {
                editText_ferr_rm_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            } else
                editText_ferr_rm_ind.setText("");
        }
    }

    /**
     * Positions 0 to 3 each set a drawable, and any other position leaves the current image
     * unchanged.
     */
    private void setCoreVariant(int coreVariant) {
        if (coreVariant == 0) imageView_ferr_rm.setImageResource(R.drawable.coil_rm_core1);
        else if (coreVariant == 1) imageView_ferr_rm.setImageResource(R.drawable.coil_rm_core1);
        else if (coreVariant == 2) imageView_ferr_rm.setImageResource(R.drawable.coil_rm_core2);
        else if (coreVariant == 3) imageView_ferr_rm.setImageResource(R.drawable.coil_rm_core3);
    }


    /**
     * Applies the keyboard preference first, then restores the core variant, the field values and
     * the unit labels, in that order.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                // Created once and reused on later resumes for as long as the preference stays on.
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tableLayout_ferr_rm;
            tableLayout_ferr_rm = requireView().findViewById(R.id.tableLayout_ferr_rm);
            // Only AppCompatEditText views that are direct children of a TableRow inside
            // tableLayout_ferr_rm are registered. An edit text placed anywhere else would keep the
            // system keyboard.
            for (int i = 0; i < tableLayout_ferr_rm.getChildCount(); i++) {
                if (tableLayout_ferr_rm.getChildAt(i) instanceof TableRow) {
                    ViewGroup tableRow = (ViewGroup) tableLayout_ferr_rm.getChildAt(i);
                    for (int j = 0; j < Objects.requireNonNull(tableRow).getChildCount(); j++) {
                        if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                        }
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            ViewGroup tableLayout_ferr_rm;
            tableLayout_ferr_rm = requireView().findViewById(R.id.tableLayout_ferr_rm);
            for (int i = 0; i < tableLayout_ferr_rm.getChildCount(); i++) {
                if (tableLayout_ferr_rm.getChildAt(i) instanceof TableRow) {
                    ViewGroup tableRow = (ViewGroup) tableLayout_ferr_rm.getChildAt(i);
                    for (int j = 0; j < Objects.requireNonNull(tableRow).getChildCount(); j++) {
                        if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
                        }
                    }
                }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // setSelection on the saved position fires the spinner listener, which saves it again and
        // updates the image.
        coreVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_FERR_RM_VARIANT");
        spinner_ferr_rm.setSelection(coreVariant);
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before the fields are read and stored.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    /**
     * Re-reads the stored object and replaces calculatedDataFerr with it. Both induct and nTurns
     * are loaded whatever the mode, so a later switch can show the other quantity. An exception
     * stops filling at the field where it happened and leaves the later fields as they were.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            nTurns = calculatedDataFerr.get_N();
            induct = calculatedDataFerr.get_inductance();
            if (isReverse) {
                if (nTurns == 0.0) editText_ferr_rm_ind.setText("");
                else
                    editText_ferr_rm_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } else {
                if (induct == 0.0) editText_ferr_rm_ind.setText("");
                else
                    editText_ferr_rm_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            }

            // Dimensions are stored in base units and divided by dwDimensionsMultiplier for
            // display. For example, 0.0125 stored with a multiplier of 0.001 shows as "12.5". A
            // stored 0 shows an empty field.
            double value = calculatedDataFerr.getRmA();
            if (value == 0) editText_ferr_rm_A.setText("");
            else
                editText_ferr_rm_A.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmB();
            if (value == 0) editText_ferr_rm_B.setText("");
            else
                editText_ferr_rm_B.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmC();
            if (value == 0) editText_ferr_rm_C.setText("");
            else
                editText_ferr_rm_C.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmD2();
            if (value == 0) editText_ferr_rm_D2.setText("");
            else
                editText_ferr_rm_D2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmE();
            if (value == 0) editText_ferr_rm_E.setText("");
            else
                editText_ferr_rm_E.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmD3();
            if (value == 0) editText_ferr_rm_D3.setText("");
            else
                editText_ferr_rm_D3.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmD4();
            // Unlike most fields, a zero D4 is shown as "0.0". onClick performs no positivity
            // check on D4 or the gap, so zero is a valid entry for both.
            if (value == 0) editText_ferr_rm_D4.setText("0.0");
            else
                editText_ferr_rm_D4.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmH1();
            if (value == 0) editText_ferr_rm_H1.setText("");
            else
                editText_ferr_rm_H1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.getRmH2();
            if (value == 0) editText_ferr_rm_H2.setText("");
            else
                editText_ferr_rm_H2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.get_g();
            // The gap is handled like D4, with zero shown as "0.0".
            if (value == 0) editText_ferr_rm_g.setText("0.0");
            else
                editText_ferr_rm_g.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            value = calculatedDataFerr.get_mu();
            // Permeability is shown as a whole number with the fraction cut off, so 2000.7 shows
            // as "2000". onClick parses this field with Integer.parseInt.
            if (value == 0) editText_ferr_rm_mu.setText("");
            else
                editText_ferr_rm_mu.setText(String.valueOf((int) value));
        }
        catch (Exception ex) {
        }
    }

    /**
     * Stores the first field under its current meaning. The other quantity is copied from induct
     * or nTurns only when it is positive, and otherwise keeps whatever the object already holds.
     */
    private void setStoredData()  {
        if (isReverse) {
            try {
                // In N mode the text is stored unscaled. If it cannot be parsed, the stored N
                // becomes 0.
                double value = Double.parseDouble(editText_ferr_rm_ind.getText().toString().replace(',', '.'));
                calculatedDataFerr.set_N(value);
                // Keeps the inductance captured before the switch, so both quantities survive a
                // round trip through onPause and onResume.
                if (induct > 0) calculatedDataFerr.set_inductance(induct);
            } catch (Exception e) {
                calculatedDataFerr.set_N(0.0);
            }
        } else {
            try {
                // In L mode the display value is scaled to base units, so "2.5" with a multiplier
                // of 1000 is stored as 2500. If it cannot be parsed, the stored inductance becomes
                // 0.
                double value = Double.parseDouble(editText_ferr_rm_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                calculatedDataFerr.set_inductance(value);
                // Mirrors the N-mode case and keeps the last known turns count when it is
                // positive.
                if (nTurns > 0) calculatedDataFerr.set_N(nTurns);
            } catch (Exception e) {
                calculatedDataFerr.set_inductance(0.0);
            }
        }

        // Each dimension has its own try block. A field that fails to parse keeps its previously
        // stored value, and the other dimensions are still stored.
        try {
            // Dimensions are multiplied into base units before storing, the inverse of the
            // division in getStoredData.
            double value = Double.parseDouble(editText_ferr_rm_A.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmA(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_B.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmB(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_C.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmC(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_D2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmD2(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_E.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmE(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_D3.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmD3(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_D4.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmD4(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_H1.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmH1(value);
        } catch (Exception e) {
        }
        try {
            double value = Double.parseDouble(editText_ferr_rm_H2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.setRmH2(value);
        } catch (Exception e) {
        }

        // g and μ sit in their own blocks, so a bad field above does not prevent them from being
        // stored.
        try {
            double value = Double.parseDouble(editText_ferr_rm_g.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_g(value);
        } catch (Exception e) {
        }
        try {
            // μ is stored without scaling, and any decimal part is kept here even though
            // getStoredData displays it truncated.
            double value = Double.parseDouble(editText_ferr_rm_mu.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_mu(value);
        } catch (Exception e) {
        }
        // Writes the updated object back under the same key that onCreateView and getStoredData
        // read.
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
    }

    /**
     * The inductance unit is set only in L mode, because reverseCalculationUi hides that label in
     * N mode. One dimension unit is shared by every size label, including the gap, and μ has no
     * unit label.
     */
    private void setUiMeasurementUnits() {
        if (!isReverse) {
            String unit = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_rm_ind_m.setText(unit);
        }

        String unit = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_ferr_rm_A_m.setText(unit);
        textView_ferr_rm_B_m.setText(unit);
        textView_ferr_rm_C_m.setText(unit);
        textView_ferr_rm_D2_m.setText(unit);
        textView_ferr_rm_E_m.setText(unit);
        textView_ferr_rm_D2_m.setText(unit);
        textView_ferr_rm_D3_m.setText(unit);
        textView_ferr_rm_H1_m.setText(unit);
        textView_ferr_rm_H2_m.setText(unit);
        textView_ferr_rm_D4_m.setText(unit);
        textView_ferr_rm_g_m.setText(unit);
    }

    /**
     * Fields are parsed in screen order, and the first non-positive required value stops the
     * process with a toast naming it. An empty or non-numeric field throws, and the catch shows
     * the generic warning instead. Ordering checks run only after every value has parsed.
     */
    @Override
    public void onClick(View v) {
        try {
            double ind = Double.parseDouble(editText_ferr_rm_ind.getText().toString().replace(',', '.'));
            // Only inductance is scaled. In N mode the turns count goes to InputData exactly as
            // typed.
            if (!isReverse) ind *= PrefManager.dwInductanceMultiplier;

            // проверка заполненных полей
            if (ind <= 0) {
                // The message follows the mode, so an entry of 0 in N mode gives "N = 0!" and in L
                // mode gives "L = 0!".
                String s = "N = 0!";
                if (!isReverse) s = "L = 0!";
                Toast.makeText(requireActivity().getBaseContext(), s, Toast.LENGTH_SHORT).show();
                return;
            }

            double c = Double.parseDouble(editText_ferr_rm_A.getText().toString().replace(',', '.'));
            double rmA = c * PrefManager.dwDimensionsMultiplier;
            if (rmA <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_B.getText().toString().replace(',', '.'));
            double rmB = c * PrefManager.dwDimensionsMultiplier;
            if (rmB <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "b = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_C.getText().toString().replace(',', '.'));
            double rmC = c * PrefManager.dwDimensionsMultiplier;
            if (rmC <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "c = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_D2.getText().toString().replace(',', '.'));
            double rmD2 = c * PrefManager.dwDimensionsMultiplier;
            if (rmD2 <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d2 = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_E.getText().toString().replace(',', '.'));
            double rmE = c * PrefManager.dwDimensionsMultiplier;
            if (rmE <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "e = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_D3.getText().toString().replace(',', '.'));
            double rmD3 = c * PrefManager.dwDimensionsMultiplier;
            if (rmD3 <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d3 = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_D4.getText().toString().replace(',', '.'));
            // D4 has no positivity check, so 0 is accepted, but the field must still hold a number
            // or the catch runs.
            double rmD4 = c * PrefManager.dwDimensionsMultiplier;

            c = Double.parseDouble(editText_ferr_rm_H1.getText().toString().replace(',', '.'));
            double rmH1 = c * PrefManager.dwDimensionsMultiplier;
            if (rmH1 <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "h1 = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_H2.getText().toString().replace(',', '.'));
            double rmH2 = c * PrefManager.dwDimensionsMultiplier;
            if (rmH2 <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "h2 = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            c = Double.parseDouble(editText_ferr_rm_g.getText().toString().replace(',', '.'));
            // The gap is accepted at zero, like D4.
            double gap = c * PrefManager.dwDimensionsMultiplier;

            // Integer parsing means "2000,5" becomes "2000.5" and throws, so the user sees the
            // generic warning rather than the μ message.
            int mu = Integer.parseInt(editText_ferr_rm_mu.getText().toString().replace(',', '.'));
            if (mu <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "μ = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The sizes must strictly decrease, d2 > d3 > d4 and h1 > h2. For example, d2 = 10 and
            // d3 = 10 stops with "d2 <= d3!".
            if (rmD2 <= rmD3) {
                Toast.makeText(requireActivity().getBaseContext(), "d2 <= d3!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (rmD3 <= rmD4) {
                Toast.makeText(requireActivity().getBaseContext(), "d3 <= d4!", Toast.LENGTH_SHORT).show();
                return;
            }

            if (rmH1 <= rmH2) {
                Toast.makeText(requireActivity().getBaseContext(), "h1 <= h2!", Toast.LENGTH_SHORT).show();
                return;
            }

            // L and all dimensions are already scaled to base units, N is passed as entered. The
            // switch state is passed as 1 or 0.
            InputData inputData = new InputData(ind, rmA, rmB, rmC, rmE, rmD2, rmD3, rmD4, gap, mu, isReverse ? 1 : 0, 3, rmH1, rmH2);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // The input is passed under the "data" key of the intent.
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Called by MainActivity only while this fragment is registered, which onResume does only when
     * mCustomKeyboard has been created.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

}
