/*
 * Shows the reverse spiral form, which takes turns N, outer diameter Do, inner diameter Di and
 * wire d and sends them to ActivityResult. It shares the persisted "CALCULATED_DATA" record with
 * other fragments, so Di and d typed here are the same stored values the forward spiral form
 * reads. getStoredData scales stored base units to display units, and setStoredData scales them
 * back on pause, storing blank or unparsable inputs as 0 one field at a time. onResume re-attaches
 * or detaches the custom keyboard to match the preference, then refreshes values and unit labels.
 * onClick validates the fields in order and rejects an outer diameter below the inner one.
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

public class FragmentSpiral_rev extends Fragment
        implements View.OnClickListener, MainActivity.OnBackPressedListener {

    /**
     * N is a plain count, so unlike the other inputs it has no unit label and is never scaled by a
     * multiplier.
     */
    private EditText editText_10_N_;
    private EditText editText_10_Do_;
    private EditText editText_10_Di_;
    private EditText editText_10_d_;
    private TextView textView_10_Do_m_;
    private TextView textView_10_Di_m_;
    private TextView textView_10_d_m_;
    /**
     * Non-null only while the custom-keyboard preference is on; onResume creates it and clears it.
     */
    private CustomKeyboard mCustomKeyboard;
    private CalculatedData calculatedData;

    public FragmentSpiral_rev() {
        // Required empty public constructor
    }

    /**
     * Loads the record and writes each value into its input, with 0 shown as blank. Lengths are
     * divided by dwDimensionsMultiplier, while N is only rounded. Exceptions are swallowed,
     * leaving fields unchanged.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double value = calculatedData.get_N();
            if (value == 0)
                editText_10_N_.setText("");
            else
                editText_10_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value, PrefManager.dwAccuracy)));

            value = calculatedData.get_Do();
            if (value == 0)
                editText_10_Do_.setText("");
            else
                editText_10_Do_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            value = calculatedData.get_Di();
            if (value == 0)
                editText_10_Di_.setText("");
            else
                editText_10_Di_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));

            value = calculatedData.get_d();
            if (value == 0)
                editText_10_d_.setText("");
            else {
                // In AWG mode d is shown as the gauge from converttoAWG.
                if (PrefManager.isAWG) {
                    String a = MathUtils.converttoAWG(value);
                    editText_10_d_.setText(String.valueOf(a));
                } else
                    editText_10_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
        } catch (Exception ignored) {
        }
    }

    public static FragmentSpiral_rev newInstance() {
        return new FragmentSpiral_rev();
    }

    /**
     * Blank or whitespace-only text gives 0 without parsing; any other text that
     * Double.parseDouble rejects also gives 0. Examples: "  " gives 0, "2.5" gives 2.5, "1.5e"
     * gives 0. Callers replace commas with dots first, so "2,5" arrives as "2.5".
     */
    private static double parseField(String s) {
        try {
            return s.trim().isEmpty() ? 0 : Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Each field is parsed and scaled back to base units. A blank or non-numeric field is stored
     * as 0, which getStoredData shows as blank, so the other fields are still saved.
     */
    private void setStoredData() {
        try {
            // N is stored as typed, with no multiplier.
            double value = parseField(editText_10_N_.getText().toString().replace(',', '.'));
            calculatedData.set_N(value);

            value = parseField(editText_10_Do_.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Do(value);

            value = parseField(editText_10_Di_.getText().toString().replace(',', '.'));
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Di(value);

            String s_value = editText_10_d_.getText().toString().replace(',', '.');
            // A blank gauge is stored as 0 directly and never reaches convertfromAWG. A non-blank
            // AWG string still goes through convertfromAWG, and if it throws, the catch skips
            // set_d and storeData.
            if (PrefManager.isAWG) value = s_value.trim().isEmpty() ? 0 : MathUtils.convertfromAWG(s_value);
            else {
                value = parseField(s_value);
                value = value * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(value);
            // The record is persisted only after all four setters run.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * Do, Di and d share the dimensions unit, except that d shows the AWG label in AWG mode; N has
     * no label to set.
     */
    private void setUiMeasurementUnits() {
        String s_dim = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_10_Do_m_.setText(s_dim);
        textView_10_Di_m_.setText(s_dim);
        if (PrefManager.isAWG) textView_10_d_m_.setText(R.string.awg);
        else textView_10_d_m_.setText(s_dim);
    }

    /**
     * MainActivity calls this only while this fragment is its back listener, which onResume sets
     * after creating the keyboard.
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
     * Validates N, Do, Di and d in that order and stops at the first failure with a toast. Blank
     * or non-numeric text makes parseDouble throw, which the catch turns into the generic warning.
     */
    @Override
    public void onClick(View view) {
        try {
            double N_ = Double.parseDouble(editText_10_N_.getText().toString().replace(',', '.'));
            // N is compared unscaled, so only a typed value equal to zero triggers this message.
            if (N_ == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double Do_ = Double.parseDouble(editText_10_Do_.getText().toString().replace(',', '.'));
            Do_ = Do_ * PrefManager.dwDimensionsMultiplier;
            if (Do_ == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Do = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            double Di_ = Double.parseDouble(editText_10_Di_.getText().toString().replace(',', '.'));
            Di_ = Di_ * PrefManager.dwDimensionsMultiplier;
            if (Di_ == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Di = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            String s_value = editText_10_d_.getText().toString().replace(',', '.');
            double d_;
            if (PrefManager.isAWG) d_ = MathUtils.convertfromAWG(s_value);
            else d_ = Double.parseDouble(s_value) * PrefManager.dwDimensionsMultiplier;
            if (d_ == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (d_ < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            // Checked last, after both diameters are in base units. Equal diameters pass; for
            // example, Do 20 and Di 25 are rejected.
            if (Do_ < Di_) {
                Toast.makeText(requireActivity().getBaseContext(), "Do < Di!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The first four slots carry N, Do, Di and d in base units; the remaining constants
            // are fixed for this form.
            InputData input_data = new InputData(N_, Do_, Di_, d_, 0, 0, 0, 0, 0, 0, 1, 10, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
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

        View v = inflater.inflate(R.layout.fragment_spiral_rev, container, false);

        Button button_10_ = v.findViewById(R.id.button10_);
        button_10_.setOnClickListener(this);
        editText_10_N_ = v.findViewById(R.id.editText_10_N_);
        editText_10_Do_ = v.findViewById(R.id.editText_10_Do_);
        editText_10_Di_ = v.findViewById(R.id.editText_10_Di_);
        editText_10_d_ = v.findViewById(R.id.editText_10_d_);
        textView_10_Do_m_ = v.findViewById(R.id.textView_10_Do_m_);
        textView_10_Di_m_ = v.findViewById(R.id.textView_10_Di_m_);
        textView_10_d_m_ = v.findViewById(R.id.textView_10_d_m_);

        // getStoredData reloads from "CALCULATED_DATA" right after and uses that record to fill
        // the inputs.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before saving, and the null guard covers the case where the
        // custom keyboard preference is off.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        // Persisting here makes the typed values available to other screens that read the shared
        // record.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));

            // Registers every AppCompatEditText that sits one level below tableLayout_10_; each
            // direct child of the table must be a ViewGroup, or the cast throws.
            ViewGroup view_group = requireView().findViewById(R.id.tableLayout_10_);
            for (int i = 0; i < view_group.getChildCount(); i++) {
                ViewGroup binding_group = (ViewGroup) view_group.getChildAt(i);
                for (int j = 0; j < binding_group.getChildCount(); j++) {
                    if (binding_group.getChildAt(j) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), binding_group.getChildAt(j).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);

        } else {
            // Undoes the registration when the preference was turned off while a keyboard existed.
            // It also clears the back listener so doBack and isKeyboardVisible are not called on a
            // null keyboard.
            if(mCustomKeyboard != null){
                ViewGroup view_group = requireView().findViewById(R.id.tableLayout_10_);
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
        // Refreshing on each resume applies any unit, AWG or accuracy preference that changed
        // while the fragment was paused.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Uses entry 10 of list_base as the title, the same entry as the forward spiral form; a
        // missing action bar makes requireNonNull throw.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[10]);
    }
}
