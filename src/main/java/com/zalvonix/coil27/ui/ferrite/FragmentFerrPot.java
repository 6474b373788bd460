/*
 * Collects either a target inductance or a number of turns, together with pot core dimensions, b,
 * g and permeability, and hands them to ActivityResult for calculation. Field values are persisted
 * as a CalculatedDataFerr under the "CALCULATED_DATA_FER" key: getStoredData fills the fields from
 * it in onResume, and setStoredData writes them back in onPause. A switch flips the first field
 * between inductance (L) and turns (N), caching the value for the mode being left. A spinner can
 * fill the dimension fields from a built-in size table. onClick validates every field and starts
 * the result screen.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * Acts as the calculate button's click handler and as MainActivity's back-press listener. The
 * back-press role lets a back press close the custom keyboard first.
 */
public class FragmentFerrPot extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * Created in onResume only while the custom keyboard preference is on, and reset to null when
     * it is turned off. It stays null otherwise.
     */
    private CustomKeyboard mCustomKeyboard;
    private CalculatedDataFerr calculatedDataFerr;
    private EditText editText_ferr_pot_ind;
    private EditText editText_ferr_pot_D1;
    private EditText editText_ferr_pot_D2;
    private EditText editText_ferr_pot_D3;
    private EditText editText_ferr_pot_D4;
    private EditText editText_ferr_pot_h1;
    private EditText editText_ferr_pot_h2;
    private EditText editText_ferr_pot_b;
    private EditText editText_ferr_pot_g;
    private EditText editText_ferr_pot_mu;

    private TextView textView_ferr_pot_ind;
    private TextView textView_ferr_pot_ind_m;
    private TextView textView_ferr_pot_D1_m;
    private TextView textView_ferr_pot_D2_m;
    private TextView textView_ferr_pot_D3_m;
    private TextView textView_ferr_pot_D4_m;
    private TextView textView_ferr_pot_h1_m;
    private TextView textView_ferr_pot_h2_m;
    private TextView textView_ferr_pot_b_m;
    private TextView textView_ferr_pot_g_m;

    private Spinner spinner_pot;

    /**
     * induct is kept in base units, already multiplied by dwInductanceMultiplier, while nTurns is
     * a plain count. Each one caches the first field's value for the mode that is not currently
     * shown.
     */
    double induct, nTurns;
    /**
     * When true, the first field holds N and the calculation type sent to ActivityResult is 1.
     * Otherwise it holds L and the type is 0.
     */
    boolean isReverse = false;

    /**
     * Spinner position of the chosen size. 0 means custom entry, and positions 1 and up map to
     * table rows 0 and up. Persisted under "PREF_FERR_POT_SIZE_VAR".
     */
    int sizeVariant;
    /**
     * Each row has a label followed by seven "min-max" ranges, in the order D1, D2, D3, D4, h1,
     * h2, b. The label becomes the spinner text, and each range is averaged to give a field value.
     */
    private static final String[] potCoreStandartSize = {"7x4,7.09-7.39,5.74-5.74,3-3,1.04-1.13,4.06-4.26,2.79-2.79,1.52-1.52",
            "9x5,9-9.3,7.5-7.75,3.7-3.9,2-2.2,5.1-5.4,3.6-3.9,1.6-2.4",
            "11x7,10.9-11.3,9-9.4,4.5-4.7,2-2.2,6.3-6.6,4.4-4.7,1.6-2.6",
            "14x8,13.8-14.3,11.6-12,5.8-6,3-3.2,8.2-8.5,5.6-6,2-4.1",
            "18x11,17.6-18.4,14.9-15.4,7.3-7.6,3-3.2,10.4-10.7,7.2-7.6,2-4.4",
            "22x13,21.2-22,17.9-18.5,9.1-9.4,4.4-4.7,13.2-13.6,9.2-9.6,2.5-4.4",
            "26x16,25-26,21.2-22,11.1-11.5,5.4-5.7,15.9-16.3,11-11.4,2.5-4.4",
            "28x23,27.3-28.1,22-22,12.88-12.88,5.46-5.66,22.56-23.16,16.3-16.3,3.81-3.81",
            "30x19,29.5-30.5,25-25.8,13.1-13.5,5.4-5.7,18.6-19,13-13.4,3-5.3",
            "36x22,35-36.2,29.9-30.9,15.6-16.2,5.4-5.7,21.4-22,14.6-15,3.5-5.6",
            "42x29,41.7-43.1,35.6-37,17.1-17.7,5.4-5.7,29.3-29.9,20.3-20.7,4-4"};

    /**
     * Position i comes from the spinner, where 0 is the custom entry, so standard sizes are
     * 1-based and entry i-1 of the table is read. Fields 1 through 7 are read. The result is
     * ordered D1, D2, D3, D4, h1, h2, b, which is the order setPotCoreStandartSize relies on.
     */
    private String[] getAverageCoreSize(int i) {
        String[] res = potCoreStandartSize[i-1].split(",");
        // Picks the rounding argument for roundTo from the dimension multiplier: 1.0 gives 1, 10.0
        // gives 2, 25.4 gives 3, and any other multiplier gives 0.
        int maskDim = (PrefManager.dwDimensionsMultiplier == 1.0) ? 1 :
                (PrefManager.dwDimensionsMultiplier == 10.0) ? 2 :
                        (PrefManager.dwDimensionsMultiplier == 25.4) ? 3 : 0;

        // Each range is averaged and then divided by the multiplier, so the field shows the size
        // in the user's chosen unit. For example, row "9x5" field 1 "9-9.3" averages to 9.15, and
        // with multiplier 1.0 it is rounded with argument 1.
        return new String[]{MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[1]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[2]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[3]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[4]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[5]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[6]) / PrefManager.dwDimensionsMultiplier,maskDim)),
                MathUtils.toStringWithoutZero(MathUtils.roundTo(getPotCoreSize(res[7]) / PrefManager.dwDimensionsMultiplier,maskDim))};
    }

    /**
     * Expects exactly the "min-max" form. A string without a hyphen has no s[1], and reading it
     * throws.
     */
    private double getPotCoreSize(String s1) {
        double res;
        String[] s= s1.split("-");
        // The midpoint of the range. For example, "3.7-3.9" gives (3.7 + 3.9) / 2 = 3.8, and a
        // fixed size such as "5.74-5.74" gives 5.74.
        res = (Double.parseDouble(s[0]) + Double.parseDouble(s[1]))/2;
        return res;
    }

    public FragmentFerrPot() { }

    public static FragmentFerrPot newInstance() { return new FragmentFerrPot(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment would not receive onCreateOptionsMenu, and the info
        // action would stay hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        MenuItem item = menu.findItem(R.id.action_info);
        // Shows the info action in the activity's menu while this fragment adds its options.
        item.setVisible(true);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ferr_pot, container, false);

        // The fragment itself handles the click, so onClick runs the validation and launch.
        final Button calculateLPot = root.findViewById(R.id.button_ferr_pot);
        calculateLPot.setOnClickListener(this);

        editText_ferr_pot_ind = (EditText)root.findViewById(R.id.editText_ferr_pot_ind);
        editText_ferr_pot_D1 = (EditText)root.findViewById(R.id.editText_ferr_pot_D1);
        editText_ferr_pot_D2 = (EditText)root.findViewById(R.id.editText_ferr_pot_D2);
        editText_ferr_pot_D3 = (EditText)root.findViewById(R.id.editText_ferr_pot_D3);
        editText_ferr_pot_D4 = (EditText)root.findViewById(R.id.editText_ferr_pot_D4);
        editText_ferr_pot_h1 = (EditText)root.findViewById(R.id.editText_ferr_pot_h1);
        editText_ferr_pot_h2 = (EditText)root.findViewById(R.id.editText_ferr_pot_h2);
        editText_ferr_pot_b = (EditText)root.findViewById(R.id.editText_ferr_pot_b);
        editText_ferr_pot_g = (EditText)root.findViewById(R.id.editText_ferr_pot_g);
        editText_ferr_pot_mu = (EditText)root.findViewById(R.id.editText_ferr_pot_mu);

        textView_ferr_pot_ind = (TextView) root.findViewById(R.id.textView_ferr_pot_ind);
        textView_ferr_pot_ind_m = (TextView) root.findViewById(R.id.textView_ferr_pot_ind_m);
        textView_ferr_pot_D1_m = (TextView) root.findViewById(R.id.textView_ferr_pot_D1_m);
        textView_ferr_pot_D2_m = (TextView) root.findViewById(R.id.textView_ferr_pot_D2_m);
        textView_ferr_pot_D3_m = (TextView) root.findViewById(R.id.textView_ferr_pot_D3_m);
        textView_ferr_pot_D4_m = (TextView) root.findViewById(R.id.textView_ferr_pot_D4_m);
        textView_ferr_pot_h1_m = (TextView) root.findViewById(R.id.textView_ferr_pot_h1_m);
        textView_ferr_pot_h2_m = (TextView) root.findViewById(R.id.textView_ferr_pot_h2_m);
        textView_ferr_pot_b_m = (TextView) root.findViewById(R.id.textView_ferr_pot_b_m);
        textView_ferr_pot_g_m = (TextView) root.findViewById(R.id.textView_ferr_pot_g_m);

        spinner_pot = (Spinner) root.findViewById(R.id.spinner_pot);

        final SwitchCompat pot_switch = root.findViewById(R.id.switch_pot);
        // keepFirstFieldValue runs before isReverse changes, so the field's text is saved under
        // the mode being left. reverseCalculationUi then loads the cached value for the new mode
        // into the same field.
        pot_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                keepFirstFieldValue();
                isReverse = b;
                PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_FERR_POT_SWITCH", isReverse);
                reverseCalculationUi();
            }
        });

        // One extra slot at index 0 holds the custom entry. This keeps spinner positions one ahead
        // of table rows, which is the offset getAverageCoreSize undoes.
        String[] spinner_list = new String[potCoreStandartSize.length+1];
        spinner_list[0] = getString(R.string.custom);
        for (int i = 0; i < potCoreStandartSize.length; i++) {
            String[] s = potCoreStandartSize[i].split(",");
            spinner_list[i+1] = s[0];
        }
        ArrayAdapter adapter = new ArrayAdapter(requireActivity().getBaseContext(), R.layout.spinner, spinner_list);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_pot.setAdapter(adapter);

        spinner_pot.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // This guard stops a selection that matches sizeVariant from rewriting the fields.
                // onResume sets sizeVariant from preferences before calling setSelection, so
                // restoring the saved position does not overwrite dimensions the user edited by
                // hand.
                if (position == sizeVariant) return;
                sizeVariant = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FERR_POT_SIZE_VAR", sizeVariant);
                // Only a real change of selection reaches this point. Choosing position 0 clears
                // the seven table-driven fields, and any other position fills them from the table.
                setPotCoreStandartSize(sizeVariant);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapter) { }
        });

        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_FERR_POT_SWITCH");
        // The switch starts unchecked, so toggling it fires the listener with true. That applies
        // the N labels and hint, and it also zeroes nTurns because the field is still empty.
        // Stored values are filled in afterwards by getStoredData.
        if (isReverse) { pot_switch.toggle(); }

        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        // On first use nothing is stored yet. An empty object is saved so that later calls to
        // restoreDataFerr return a usable object.
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;
        getStoredData();

        return root;
    }

    /**
     * Copies the stored values into the fields, converting dimensions and inductance from base
     * units by dividing by their multipliers. A zero value leaves the field empty, except b and g,
     * which show "0.0". Because everything sits in one try block, the first exception skips all
     * the fields after it.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            // Both cached values are refreshed from storage. This lets reverseCalculationUi and
            // setStoredData use them even if the switch is never moved.
            nTurns = calculatedDataFerr.get_N();
            induct = calculatedDataFerr.get_inductance();
            if (isReverse) {
                if (nTurns == 0.0) editText_ferr_pot_ind.setText(""); else
                    editText_ferr_pot_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } else {
                if (induct == 0.0) editText_ferr_pot_ind.setText(""); else
                    editText_ferr_pot_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            }
            double D1 = calculatedDataFerr.get_D1();
            if (D1 == 0.0) editText_ferr_pot_D1.setText(""); else
                editText_ferr_pot_D1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D1 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double D2 = calculatedDataFerr.get_D2();
            if (D2 == 0.0) editText_ferr_pot_D2.setText(""); else
                editText_ferr_pot_D2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D2 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double D3 = calculatedDataFerr.get_D3();
            if (D3 == 0.0) editText_ferr_pot_D3.setText(""); else
                editText_ferr_pot_D3.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D3 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double D4 = calculatedDataFerr.get_D4();
            if (D4 == 0.0) editText_ferr_pot_D4.setText(""); else
                editText_ferr_pot_D4.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D4 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double h1 = calculatedDataFerr.get_h1();
            if (h1 == 0.0) editText_ferr_pot_h1.setText(""); else
                editText_ferr_pot_h1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(h1 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double h2 = calculatedDataFerr.get_h2();
            if (h2 == 0.0) editText_ferr_pot_h2.setText(""); else
                editText_ferr_pot_h2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(h2 / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double b = calculatedDataFerr.get_b();
            if (b == 0.0) editText_ferr_pot_b.setText("0.0"); else
                editText_ferr_pot_b.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(b / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double g = calculatedDataFerr.get_g();
            if (g == 0.0) editText_ferr_pot_g.setText("0.0"); else
                editText_ferr_pot_g.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(g / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            double mu = calculatedDataFerr.get_mu();
            if (mu == 0.0) editText_ferr_pot_mu.setText(""); else
                editText_ferr_pot_mu.setText(String.valueOf((int) mu));

        } catch (Exception ignored) { }
    }

    /**
     * Reads every field back into calculatedDataFerr, converting display units to base units, and
     * saves it. Only the first field's value is reset to zero when it fails to parse.
     */
    private void setStoredData(){
        if (isReverse) {
            try {
                // In reverse mode the field is a turn count with no unit, so it is stored without
                // a multiplier. The inductance cached by keepFirstFieldValue is kept only if it is
                // positive.
                double N = Double.parseDouble(editText_ferr_pot_ind.getText().toString().replace(',', '.'));
                calculatedDataFerr.set_N(N);
                if (induct > 0.0) calculatedDataFerr.set_inductance(induct);
            } catch (Exception e) {
                calculatedDataFerr.set_N(0.0);
            }
        } else {
            try {
                // In forward mode the cached nTurns is stored as well when positive, so a turn
                // count entered earlier survives a save made while L is shown.
                double inductance = Double.parseDouble(editText_ferr_pot_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                calculatedDataFerr.set_inductance(inductance);
                if (nTurns > 0.0) calculatedDataFerr.set_N(nTurns);
            } catch (Exception e) {
                calculatedDataFerr.set_inductance(0.0);
            }
        }
        // Each of the six dimensions has its own try block. An unparsable field keeps its
        // previously stored value without affecting the others.
        try {
            double D1 = Double.parseDouble(editText_ferr_pot_D1.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_D1(D1);
        } catch (Exception ignored) { }
        try {
            double D2 = Double.parseDouble(editText_ferr_pot_D2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_D2(D2);
        } catch (Exception ignored) { }
        try {
            double D3 = Double.parseDouble(editText_ferr_pot_D3.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_D3(D3);
        } catch (Exception ignored) { }
        try {
            double D4 = Double.parseDouble(editText_ferr_pot_D4.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_D4(D4);
        } catch (Exception ignored) { }
        try {
            double h1 = Double.parseDouble(editText_ferr_pot_h1.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_h1(h1);
        } catch (Exception ignored) { }
        try {
            double h2 = Double.parseDouble(editText_ferr_pot_h2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_h2(h2);
        } catch (Exception ignored) { }

        // b, g and μ have their own try blocks too.
        try {
            double b = Double.parseDouble(editText_ferr_pot_b.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_b(b);
        } catch (Exception ignored) { }
        try {
            double g = Double.parseDouble(editText_ferr_pot_g.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_g(g);
        } catch (Exception ignored) { }
        try {
            // μ is stored without a unit multiplier.
            double mu = Double.parseDouble(editText_ferr_pot_mu.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_mu(mu);
        } catch (Exception ignored) { }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
    }

    /**
     * Saves the first field under the mode still in effect. For example, in forward mode a field
     * of "10" sets induct to 10 × dwInductanceMultiplier. An empty or unparsable field sets that
     * mode's cache to 0.0.
     */
    private void keepFirstFieldValue() {
        try {
            double value = Double.parseDouble(editText_ferr_pot_ind.getText().toString().replace(',', '.'));
            if (isReverse) nTurns = value;
            else induct = value * PrefManager.dwInductanceMultiplier;
        } catch (Exception e) {
            if (isReverse) nTurns = 0.0;
            else induct = 0.0;
        }
    }

    /**
     * Relabels the first field for the current mode and shows that mode's cached value, or leaves
     * it empty when the cache is not positive.
     */
    private void reverseCalculationUi() {
        if (isReverse) {
            textView_ferr_pot_ind.setText("N:");
            // N has no unit, so the unit label is hidden. INVISIBLE keeps its space in the layout.
            textView_ferr_pot_ind_m.setVisibility(View.INVISIBLE);
            editText_ferr_pot_ind.setHint(getString(R.string.number_of_turns_of_the_coil));
            if (nTurns > 0.0) {
                editText_ferr_pot_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } else editText_ferr_pot_ind.setText("");
        } else {
            textView_ferr_pot_ind.setText("L:");
            textView_ferr_pot_ind_m.setVisibility(View.VISIBLE);
            String ind_m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_pot_ind_m.setText(ind_m);
            editText_ferr_pot_ind.setHint(getString(R.string.required_inductance));
            if (induct > 0.0) {
                // induct is in base units, so it is divided back to display units. For example,
                // 9.15 with multiplier 10.0 shows as 0.915.
                editText_ferr_pot_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            } else editText_ferr_pot_ind.setText("");
        }
    }

    /**
     * Refreshes the unit labels from preferences on each resume. The inductance label is skipped
     * in reverse mode because it is hidden there. μ has no unit label to set.
     */
    private void setUiMeasurementUnits() {
        if (!isReverse) {
            String str_ind = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_pot_ind_m.setText(str_ind);
        }
        String str_dim = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions",R.array.dim_measurement,R.array.dim_measurement_values);
        textView_ferr_pot_D1_m.setText(str_dim);
        textView_ferr_pot_D2_m.setText(str_dim);
        textView_ferr_pot_D3_m.setText(str_dim);
        textView_ferr_pot_D4_m.setText(str_dim);
        textView_ferr_pot_h1_m.setText(str_dim);
        textView_ferr_pot_h2_m.setText(str_dim);
        textView_ferr_pot_g_m.setText(str_dim);
        textView_ferr_pot_b_m.setText(str_dim);
    }

    /**
     * Only the seven table-driven fields are touched. g and μ keep whatever the user entered.
     */
    private void setPotCoreStandartSize(int sizeVariant) {
        if (sizeVariant > 0) {
            String[] size = getAverageCoreSize(sizeVariant);
            editText_ferr_pot_D1.setText(size[0]);
            editText_ferr_pot_D2.setText(size[1]);
            editText_ferr_pot_D3.setText(size[2]);
            editText_ferr_pot_D4.setText(size[3]);
            editText_ferr_pot_h1.setText(size[4]);
            editText_ferr_pot_h2.setText(size[5]);
            editText_ferr_pot_b.setText(size[6]);
        } else {
            editText_ferr_pot_D1.setText("");
            editText_ferr_pot_D2.setText("");
            editText_ferr_pot_D3.setText("");
            editText_ferr_pot_D4.setText("");
            editText_ferr_pot_h1.setText("");
            editText_ferr_pot_h2.setText("");
            editText_ferr_pot_b.setText("");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving here means leaving the screen keeps the entered values, and the next onResume
        // reloads them through getStoredData.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // The custom keyboard is attached to every AppCompatEditText that is a direct child of a
        // TableRow inside tableLayout_pot. Fields nested any deeper are not registered.
        if (PrefManager.isCustomKeyboard) {
            if(mCustomKeyboard==null) {
                mCustomKeyboard= new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            final ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_pot);
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                if (tableLayout.getChildAt(i) instanceof TableRow) {
                    final ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                    for (int j=0; j < Objects.requireNonNull(tableRow).getChildCount(); j++) {
                        if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                            final View edText = tableRow.getChildAt(j);
                            mCustomKeyboard.registerEditText(requireView(), edText.getId());
                        }
                    }
                }
            }
            ((MainActivity)requireActivity()).setOnBackPressedListener(this);
        } else {
            // When the preference is switched off, the fields are unregistered, the keyboard is
            // dropped, and the back-press listener is cleared. Together these undo the setup
            // above.
            if (mCustomKeyboard != null) {
                final ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_pot);
                for (int i = 0; i < tableLayout.getChildCount(); i++) {
                    if (tableLayout.getChildAt(i) instanceof TableRow) {
                        final ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
                        for (int j = 0; j < Objects.requireNonNull(tableRow).getChildCount(); j++) {
                            if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                                final View edText = tableRow.getChildAt(j);
                                mCustomKeyboard.unregisterEditText(requireView(), edText.getId());
                            }
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // sizeVariant must be set before setSelection, so that the spinner listener sees an
        // unchanged position and returns early.
        sizeVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_FERR_POT_SIZE_VAR");
        spinner_pot.setSelection(sizeVariant);
        // Runs after the spinner is restored, so stored values, and not table averages, end up in
        // the fields.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        {
            // Titles the action bar with entry 0 of list_ferrite_cores.
            Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[0]);
        }
    }

    @Override
    public void onClick(View v) {
        // Any unparsable or empty field throws out of this try block, and the catch shows the
        // generic warning. Checks run in order, and the first failing one shows its own toast and
        // returns without starting ActivityResult.
        try {
            // In reverse mode this field holds N, otherwise L in display units. L and the
            // dimensions are converted to base units, for example 0.915 × 10.0 = 9.15.
            double N = Double.parseDouble(editText_ferr_pot_ind.getText().toString().replace(',', '.'));
            if (!isReverse) N *= PrefManager.dwInductanceMultiplier;
            if (N <= 0.0) {
                String s = (this.isReverse) ? "N = 0!" : "L = 0!";
                Toast.makeText(requireActivity().getBaseContext(), s, Toast.LENGTH_SHORT).show();
                return;
            }
            double D1 = Double.parseDouble(editText_ferr_pot_D1.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D1 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "D1 = 0!", Toast.LENGTH_SHORT).show(); return;}
            double D2 = Double.parseDouble(editText_ferr_pot_D2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D2 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "D2 = 0!", Toast.LENGTH_SHORT).show(); return;}
            double D3 = Double.parseDouble(editText_ferr_pot_D3.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D3 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "D3 = 0!", Toast.LENGTH_SHORT).show(); return;}
            double D4 = Double.parseDouble(editText_ferr_pot_D4.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D4 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "D4 = 0!", Toast.LENGTH_SHORT).show(); return;}
            double h1 = Double.parseDouble(editText_ferr_pot_h1.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (h1 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "h1 = 0!", Toast.LENGTH_SHORT).show(); return;}
            double h2 = Double.parseDouble(editText_ferr_pot_h2.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (h2 <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "h2 = 0!", Toast.LENGTH_SHORT).show(); return;}
            // b and g are not checked for sign, so zero is accepted. Their "0.0" default from
            // getStoredData parses normally.
            double b = Double.parseDouble(editText_ferr_pot_b.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            double g = Double.parseDouble(editText_ferr_pot_g.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            // μ must be a whole number. Text such as "2000.5" makes parseInt throw, which leads to
            // the generic warning.
            int u = Integer.parseInt(editText_ferr_pot_mu.getText().toString().replace(',', '.'));
            if (u <= 0) {Toast.makeText(requireActivity().getBaseContext(), "\u03BC = 0!", Toast.LENGTH_SHORT).show(); return;}

            // Diameters must not increase from D1 to D4, and h1 must be at least h2. Equal values
            // pass these checks.
            if (D1 < D2) {Toast.makeText(requireActivity().getBaseContext(), "D1 < D2!", Toast.LENGTH_SHORT).show(); return;}
            if (D2 < D3) {Toast.makeText(requireActivity().getBaseContext(), "D2 < D3!", Toast.LENGTH_SHORT).show(); return;}
            if (D3 < D4) {Toast.makeText(requireActivity().getBaseContext(), "D3 < D4!", Toast.LENGTH_SHORT).show(); return;}
            if (h1 < h2) {Toast.makeText(requireActivity().getBaseContext(), "h1 < h2!", Toast.LENGTH_SHORT).show(); return;}

            // The flag tells ActivityResult whether N holds an inductance (0) or a turn count (1).
            int calculationType = (isReverse) ? 1 : 0;

            InputData inputData = new InputData(N,D1,D2,D3,D4,h1,h2,b,g,u,calculationType,0,0.0,0.0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // The whole input is sent as one extra under the key "data".
            intent.putExtra("data",  inputData);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(),getString(R.string.warning),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void doBack() { mCustomKeyboard.hideCustomKeyboard(); }

    @Override
    public boolean isKeyboardVisible() { return mCustomKeyboard.isCustomKeyboardVisible(); }

}
