/*
 * Shows the input form for a spiral coil calculation and sends the values to ActivityResult. The
 * form takes inductance, Di, d and s. Values move between the form and a persisted CalculatedData
 * record kept under "CALCULATED_DATA". getStoredData scales the record's base-unit values into
 * display units, and setStoredData reverses that on pause. onResume re-reads the record and the
 * unit labels, so unit or AWG preference changes show up when the fragment returns. onClick checks
 * each field, converts it to base units and starts the result activity with an InputData. The
 * custom keyboard is attached or detached on each resume to follow PrefManager.isCustomKeyboard.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class FragmentSpiral extends Fragment
        implements View.OnClickListener, MainActivity.OnBackPressedListener {

    /**
     * The four inputs hold inductance, Di, d and s in the units the user picked, while
     * calculatedData keeps them in base units.
     */
    private EditText editText_10_ind;
    private EditText editText_10_Di;
    private EditText editText_10_d;
    private EditText editText_10_s;
    private TextView textView_10_ind_m;
    private TextView textView_10_Di_m;
    private TextView textView_10_d_m;
    private TextView textView_10_s_m;
    /**
     * Created in onResume only while PrefManager.isCustomKeyboard is set, and reset to null when
     * that preference is turned off.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Record shared through PrefManager under "CALCULATED_DATA"; other fragments that write the
     * same key can change the Di and d values seen here.
     */
    private CalculatedData calculatedData;

    public FragmentSpiral() {
        // Required empty public constructor
    }

    /**
     * Fills the four inputs from the stored record, dividing by the current multipliers so values
     * appear in display units. Any exception, for example a missing view or record, is swallowed
     * and leaves the fields as they were.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double value = calculatedData.get_inductance();
            // A stored 0 means "not set", so the field is left blank rather than showing 0.
            if (value == 0)
                editText_10_ind.setText("");
            else
                editText_10_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));

            value = calculatedData.get_Di();
            if (value == 0)
                editText_10_Di.setText("");
            else
                editText_10_Di.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            value = calculatedData.get_d();
            if (value == 0)
                editText_10_d.setText("");
            else {
                // In AWG mode d is shown as the gauge from converttoAWG, not as a length.
                if (PrefManager.isAWG) {
                    String a = MathUtils.converttoAWG(value);
                    editText_10_d.setText(String.valueOf(a));
                } else
                    editText_10_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            value = calculatedData.get_s();
            if (value == 0)
                editText_10_s.setText("");
            else
                editText_10_s.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }

    public static FragmentSpiral newInstance() {
        return new FragmentSpiral();
    }

    /**
     * Reverse of getStoredData: each field is parsed and multiplied back to base units. A blank
     * field is stored as 0. The first non-numeric field throws, so later fields are not updated and storeData is not
     * reached. Setters already called have still changed the in-memory record.
     */
    private void setStoredData() {
        try {
            // Commas become dots so that input with a comma decimal separator parses; multiplying
            // by the multiplier undoes the division done in getStoredData.
            double value = MathUtils.parseOrZero(editText_10_ind.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(value);

            value = MathUtils.parseOrZero(editText_10_Di.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Di(value);

            String s_value = editText_10_d.getText().toString().replace(',', '.');
            // In AWG mode the text is a gauge, so it goes through convertfromAWG instead of the
            // dimensions multiplier.
            if (PrefManager.isAWG) value = MathUtils.convertfromAWG(s_value);
            else {
                value = MathUtils.parseOrZero(s_value);
                value = value * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(value);

            value = MathUtils.parseOrZero(editText_10_s.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_s(value);

            // Persisting happens last, so the record is written only when every field above was
            // handled without an exception.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * Sets the unit label next to each input from the current preference entries; d shows the AWG
     * label instead of a length unit when AWG mode is on.
     */
    private void setUiMeasurementUnits() {
        String s_ind = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_10_ind_m.setText(s_ind);
        String s_dim = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_10_Di_m.setText(s_dim);
        if (PrefManager.isAWG) textView_10_d_m.setText(R.string.awg);
        else textView_10_d_m.setText(s_dim);
        textView_10_s_m.setText(s_dim);
    }

    /**
     * MainActivity calls this on back press only while this fragment is its listener, and onResume
     * registers it only after mCustomKeyboard exists.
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
     * Checks the fields in order L, Di, d, s and stops at the first bad one with a toast. A blank
     * or non-numeric field makes Double.parseDouble throw, and the catch shows the generic
     * warning.
     */
    @Override
    public void onClick(View view) {
        try {
            double value = Double.parseDouble(editText_10_ind.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwInductanceMultiplier;
            // The check runs after scaling, so it rejects any input that scales to zero, such as
            // "0" or "0.0".
            if (value == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double Di = Double.parseDouble(editText_10_Di.getText().toString().replace(',', '.'));
            Di = Di * PrefManager.dwDimensionsMultiplier;
            if (Di == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Di = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double d;
            String s_value = editText_10_d.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) d = MathUtils.convertfromAWG(s_value);
            else {
                d = Double.parseDouble(s_value) * PrefManager.dwDimensionsMultiplier;
            }
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A negative diameter, whether typed or returned by convertfromAWG, is rejected with
            // the warning text rather than a field-specific message.
            if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }

            double s = Double.parseDouble(editText_10_s.getText().toString().replace(',', '.'));
            s = s * PrefManager.dwDimensionsMultiplier;
            if (s == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "s = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only the first four slots carry user data here, already in base units; the rest are
            // constants this form passes every time.
            InputData input_data = new InputData(value, Di, d, s, 0, 0, 0, 0, 0, 0, 0, 10, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // InputData is sent as an intent extra under "data".
            intent.putExtra("data", input_data);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(),
                    getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_spiral, container, false);

        Button button_10 = v.findViewById(R.id.button10);
        button_10.setOnClickListener(this);
        editText_10_ind = v.findViewById(R.id.editText_10_ind);
        editText_10_Di = v.findViewById(R.id.editText_10_Di);
        editText_10_d = v.findViewById(R.id.editText_10_d);
        editText_10_s = v.findViewById(R.id.editText_10_s);
        textView_10_ind_m = v.findViewById(R.id.textView_10_ind_m);
        textView_10_Di_m = v.findViewById(R.id.textView_10_Di_m);
        textView_10_d_m = v.findViewById(R.id.textView_10_d_m);
        textView_10_s_m = v.findViewById(R.id.textView_10_s_m);

        // getStoredData below loads the "CALCULATED_DATA" record again and fills the inputs from
        // it.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The null check is needed because the keyboard exists only when the custom-keyboard
        // preference was on at the last resume.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        // Saves on every pause, so values typed here are in the shared record before another
        // screen reads it.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));

            // Walks tableLayout_10 two levels deep: each direct child is cast to a ViewGroup (a
            // row), and every AppCompatEditText in a row is registered by id. A direct child that
            // is not a ViewGroup would throw ClassCastException.
            ViewGroup view_group = requireView().findViewById(R.id.tableLayout_10);
            for (int i = 0; i < view_group.getChildCount(); i++) {
                ViewGroup binding_group = (ViewGroup) view_group.getChildAt(i);
                for (int j = 0; j < binding_group.getChildCount(); j++) {
                    if (binding_group.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), binding_group.getChildAt(j).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);

        } else {
            // Runs only when the preference was just switched off while a keyboard still exists.
            // It unregisters the same inputs, drops the keyboard and clears the back listener, so
            // doBack is not called on a null keyboard.
            if(mCustomKeyboard != null){
                ViewGroup view_group = requireView().findViewById(R.id.tableLayout_10);
                for (int i = 0; i < view_group.getChildCount(); i++) {
                    ViewGroup binding_group = (ViewGroup) view_group.getChildAt(i);
                    for (int j = 0; j < binding_group.getChildCount(); j++) {
                        if (binding_group.getChildAt(j) instanceof AppCompatEditText)
                            mCustomKeyboard.unregisterEditText(requireView(), binding_group.getChildAt(j).getId());
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Re-reading after every resume shows values in the current units and AWG mode, which may
        // have changed while the fragment was paused.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Title comes from entry 10 of list_base; requireNonNull throws if the activity has no
        // support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[10]);
    }
}
