/*
 * Collects the sizes of an air-core toroid and its wire, checks them when the button is pressed,
 * converts them to internal units with the PrefManager multipliers and starts ActivityResult with
 * an InputData extra. One field holds the number of turns or, with the switch on, the required
 * inductance, and the section kind decides whether the height is asked for. The inputs are kept in
 * a CalculatedDataAdd saved under CALCULATED_DATA_ADD. onPause writes the fields into it through
 * setStoredData, and onResume reads them back through getStoredData, formatted in the current
 * units. onResume also attaches or detaches the custom keyboard, and the fragment is the
 * back-press listener only while that keyboard exists.
 */
package com.zalvonix.coil27.ui.additional;

import static com.zalvonix.coil27.PrefManager.dwAccuracy;
import static com.zalvonix.coil27.PrefManager.dwDimensionsMultiplier;
import static com.zalvonix.coil27.PrefManager.dwInductanceMultiplier;
import static com.zalvonix.coil27.PrefManager.isAWG;
import static com.zalvonix.coil27.routine.MathUtils.roundTo;
import static com.zalvonix.coil27.routine.MathUtils.toStringWithoutZero;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

/**
 * Air-core toroid: the inductance from the number of turns or, switched, the turns from the
 * inductance, on a core of round or rectangular section.
 */
public class FragmentAirCoreTor extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Holds the inputs in internal units. getStoredData reloads it from preferences, so it
     * reflects what setStoredData last stored.
     */
    private CalculatedDataAdd calculatedDataAdd;
    private EditText editText_ator_ind, editText_ator_OD, editText_ator_ID, editText_ator_h, editText_ator_d;
    private TextView textView_ator_ind, textView_ator_ind_m, textView_ator_OD_m, textView_ator_ID_m, textView_ator_h_m, textView_ator_d_m;
    private TableRow tableRow_ator4;
    /**
     * True when the field holds the inductance L and the turns are to be found. It is restored
     * from PREF_ATOR_SWITCH.
     */
    boolean isReverse = false;
    /**
     * 0 is the round section and 1 the rectangular one. It is also the index of the radio button
     * to check, and it is passed to InputData.
     */
    int torKind;
    /**
     * Hold the value of each mode while the other mode is shown. induct is in internal units and
     * nTurns is a plain count.
     */
    double nTurns, induct;
    /**
     * Created in onResume only when PrefManager.isCustomKeyboard is set, and set back to null when
     * that preference is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentAirCoreTor newInstance() {
        return new FragmentAirCoreTor();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 3 of list_additional, the same array the additional list shows.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[3]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the info item stays hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_air_core_tor, container, false);
        Button button_ator = view.findViewById(R.id.button_ator);
        button_ator.setOnClickListener(this);

        editText_ator_ind = view.findViewById(R.id.editText_ator_ind);
        editText_ator_OD = view.findViewById(R.id.editText_ator_OD);
        editText_ator_ID = view.findViewById(R.id.editText_ator_ID);
        editText_ator_h = view.findViewById(R.id.editText_ator_h);
        editText_ator_d = view.findViewById(R.id.editText_ator_d);
        textView_ator_ind = view.findViewById(R.id.textView_ator_ind);
        textView_ator_ind_m = view.findViewById(R.id.textView_ator_ind_m);
        textView_ator_OD_m = view.findViewById(R.id.textView_ator_OD_m);
        textView_ator_ID_m = view.findViewById(R.id.textView_ator_ID_m);
        textView_ator_h_m = view.findViewById(R.id.textView_ator_h_m);
        textView_ator_d_m = view.findViewById(R.id.textView_ator_d_m);
        tableRow_ator4 = view.findViewById(R.id.tableRow_ator4);
        SwitchCompat switch_ator = view.findViewById(R.id.switch_ator);
        RadioGroup radioGroup_ator = view.findViewById(R.id.radioGroup_ator);

        // The one field holds N, or L when switched; the value of the mode being left is kept so
        // that switching back shows it again.
        switch_ator.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isReverse = isChecked;
            try {
                // The field still holds the value of the mode being left, so it is parsed before
                // reverseCalculationUi overwrites it. A blank or bad entry counts as 0.
                double value = Double.parseDouble(editText_ator_ind.getText().toString().replace(',', '.'));
                // Example: with 12 in the field and the switch turned on, nTurns becomes 12, and
                // the field then shows induct divided by the inductance multiplier.
                if (isChecked) nTurns = value; else induct = value * dwInductanceMultiplier;
            } catch (Exception e) {
                if (isChecked) nTurns = 0; else induct = 0;
            }
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_ATOR_SWITCH", isReverse);
            reverseCalculationUi();
        });

        // 0 is the round section, 1 the rectangular one, which also needs the height h.
        radioGroup_ator.setOnCheckedChangeListener((radioGroup1, id) -> {
            // Any other id leaves torKind as it was.
            if (id == R.id.radioButton_ator_roung) torKind = 0;
            else if (id == R.id.radioButton_ator_square) torKind = 1;
            PrefManager.setInt(requireActivity().getBaseContext(), "PREF_ATOR_KIND", torKind);
            tableRow_ator4.setVisibility(torKind == 0 ? View.GONE : View.VISIBLE);
        });

        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        // On first run an empty container is created and saved, so later restores find one.
        if (calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }
        PrefManager.isLaunched = false;

        // Read before the switch and the radio button are set, because both listeners are already
        // attached and store what they see.
        torKind = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_ATOR_KIND");
        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_ATOR_SWITCH");
        // toggle fires the switch listener above, which parses the field (a failed parse gives 0)
        // and writes PREF_ATOR_SWITCH again. getStoredData below then reloads nTurns and induct.
        if (isReverse) switch_ator.toggle();
        reverseCalculationUi();
        // The radio group has no header child, so the kind is the child's index.
        RadioButton button = (RadioButton) radioGroup_ator.getChildAt(torKind);
        // Checking the button fires the radio group listener, which stores the kind and sets the
        // height row. The visibility line below covers a button that was already checked, where no
        // event fires.
        button.setChecked(true);
        tableRow_ator4.setVisibility(torKind == 0 ? View.GONE : View.VISIBLE);

        // The fields are filled after the mode is set, because the mode decides whether the first
        // field shows N or L.
        getStoredData();
        return view;
    }

    private void getStoredData() {
        try {
            // Any exception, such as a missing container, stops the filling and leaves the
            // remaining fields as they were.
            calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
            nTurns = calculatedDataAdd.get_N();
            induct = calculatedDataAdd.get_inductance();
            // In reverse mode L is divided back to display units. For example, induct 2000 with a
            // multiplier of 1000 shows 2.
            double value = isReverse ? induct / dwInductanceMultiplier : nTurns;
            // Zero is shown as blank, so the hint appears instead of 0.
            editText_ator_ind.setText(value == 0 ? "" : toStringWithoutZero(roundTo(value, dwAccuracy)));
            double tempDouble = calculatedDataAdd.get_OD();
            // Stored sizes are in internal units and are divided by the dimensions multiplier for
            // display.
            editText_ator_OD.setText(tempDouble == 0 ? "" : toStringWithoutZero(roundTo(tempDouble / dwDimensionsMultiplier, dwAccuracy)));
            tempDouble = calculatedDataAdd.get_ID();
            editText_ator_ID.setText(tempDouble == 0 ? "" : toStringWithoutZero(roundTo(tempDouble / dwDimensionsMultiplier, dwAccuracy)));
            tempDouble = calculatedDataAdd.get_h();
            editText_ator_h.setText(tempDouble == 0 ? "" : toStringWithoutZero(roundTo(tempDouble / dwDimensionsMultiplier, dwAccuracy)));
            // The wire diameter is shown as an AWG gauge from converttoAWG when isAWG is set, and
            // as a size otherwise.
            tempDouble = calculatedDataAdd.get_dw();
            if (tempDouble == 0) editText_ator_d.setText("");
            else if (isAWG) editText_ator_d.setText(MathUtils.converttoAWG(tempDouble));
            else editText_ator_d.setText(toStringWithoutZero(roundTo(tempDouble / dwDimensionsMultiplier, dwAccuracy)));
        } catch (Exception ignored) {}
    }

    /**
     * Each field is saved on its own, so a blank one keeps its stored value.
     */
    private void setStoredData() {
        try {
            // Only the quantity of the current mode is written, so the other mode's stored value
            // stays. In reverse mode, 5 becomes inductance 5 times the inductance multiplier.
            double value = Double.parseDouble(editText_ator_ind.getText().toString().replace(',', '.'));
            if (isReverse) calculatedDataAdd.set_inductance(value * dwInductanceMultiplier);
            else calculatedDataAdd.set_N(value);
        } catch (Exception ignored) {}
        try {
            calculatedDataAdd.set_OD(Double.parseDouble(editText_ator_OD.getText().toString().replace(',', '.')) * dwDimensionsMultiplier);
        } catch (Exception ignored) {}
        try {
            calculatedDataAdd.set_ID(Double.parseDouble(editText_ator_ID.getText().toString().replace(',', '.')) * dwDimensionsMultiplier);
        } catch (Exception ignored) {}
        try {
            calculatedDataAdd.set_h(Double.parseDouble(editText_ator_h.getText().toString().replace(',', '.')) * dwDimensionsMultiplier);
        } catch (Exception ignored) {}
        try {
            String s = editText_ator_d.getText().toString().replace(',', '.');
            // In AWG mode convertfromAWG turns the text into a diameter, and the dimensions
            // multiplier is not applied.
            calculatedDataAdd.set_dw(isAWG ? MathUtils.convertfromAWG(s) : Double.parseDouble(s) * dwDimensionsMultiplier);
        } catch (Exception ignored) {}
        // The whole container is written back, including the values that failed parses left
        // untouched.
        PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
    }

    private void setUiMeasurementUnits() {
        // The unit labels follow the current preferences, which is why onResume calls this every
        // time the screen returns.
        textView_ator_ind_m.setText(PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values));
        String dimensions = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_ator_OD_m.setText(dimensions);
        textView_ator_ID_m.setText(dimensions);
        textView_ator_h_m.setText(dimensions);
        // The AWG label matches how getStoredData and onClick read this field when isAWG is set.
        if (isAWG) textView_ator_d_m.setText(R.string.awg);
        else textView_ator_d_m.setText(dimensions);
    }

    private void reverseCalculationUi() {
        double value;
        if (isReverse) {
            textView_ator_ind.setText("L:");
            textView_ator_ind_m.setVisibility(View.VISIBLE);
            editText_ator_ind.setHint(getString(R.string.required_inductance));
            // The field shows display units: the internal inductance divided by the multiplier.
            value = induct / dwInductanceMultiplier;
        } else {
            textView_ator_ind.setText("N:");
            // INVISIBLE, unlike GONE, keeps the unit column's space, so the row does not shift
            // when the mode changes.
            textView_ator_ind_m.setVisibility(View.INVISIBLE);
            editText_ator_ind.setHint(getString(R.string.number_of_turns_of_the_coil));
            value = nTurns;
        }
        // Zero or a negative value is shown as blank, for example after a failed parse in the
        // switch listener.
        editText_ator_ind.setText(value > 0 ? toStringWithoutZero(roundTo(value, dwAccuracy)) : "");
    }

    @Override
    public void onClick(View view) {
        double value, OD, ID, h, dw;
        try {
            // A blank or non-numeric field throws NumberFormatException here or in a later parse
            // and ends in the catch's warning toast.
            value = Double.parseDouble(editText_ator_ind.getText().toString().replace(',', '.'));
            // Checked before scaling. A reverse value is turned into internal units only after it
            // passes.
            if (value <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), isReverse ? "L = 0!" : "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (isReverse) value *= dwInductanceMultiplier;
            OD = Double.parseDouble(editText_ator_OD.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
            if (OD <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "OD = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            ID = Double.parseDouble(editText_ator_ID.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
            if (ID <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "ID = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: OD 20 with ID 25 stops here with "ID >= OD!", and equal values stop here
            // too.
            if (ID >= OD) {
                Toast.makeText(requireActivity().getBaseContext(), "ID >= OD!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The height counts only for the rectangular section, whose row alone shows it.
            if (torKind != 0) {
                h = Double.parseDouble(editText_ator_h.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
                if (h <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "h = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else h = 0;
            String s = editText_ator_d.getText().toString().replace(',', '.');
            if (isAWG) dw = MathUtils.convertfromAWG(s);
            else dw = Double.parseDouble(s) * dwDimensionsMultiplier;
            // A zero diameter and a negative one get separate messages, and a negative one shows
            // the general warning.
            if (dw == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (dw < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            // The mode flag is 1 when L is given and 0 when N is given. All sizes are already in
            // internal units.
            InputData data = new InputData(value, OD, ID, h, dw, 0, 0, isReverse ? 1 : 0, torKind, 0, 0, 3, 0., 0.);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // The InputData travels as the "data" extra of the intent.
            intent.putExtra("data", data);
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The host's menu must already contain action_info, which this screen makes visible.
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        // What is saved here is what getStoredData reads back in onResume.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each direct child of the table is cast to ViewGroup, so the table may hold only row
        // containers. Every AppCompatEditText in a row is attached to or detached from the custom
        // keyboard.
        ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_ator);
        // With the preference on, the fragment becomes the back listener so that a back press can
        // close the keyboard first.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++)
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            // Runs when the preference was turned off since the last resume. The fields are
            // detached, and the listener is cleared together with the keyboard, so
            // isKeyboardVisible and doBack never run on null.
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++)
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                    }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Reloading here formats the stored values in units that may have changed while the screen
        // was paused.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public boolean isKeyboardVisible() {
        // Only called while this fragment is the registered back listener, which onResume allows
        // only when mCustomKeyboard is set.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }
}
