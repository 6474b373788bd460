/*
 * Collects the fields ind, a, b, l, d and k for the multilayer coil on a rectangular former,
 * checks them and opens ActivityResult with them. All values are kept in one CalculatedData held
 * in preferences in base units. getStoredData converts it to display units when the view is
 * created and on each resume, and setStoredData converts the fields back and saves them on each
 * pause. onResume also attaches or detaches the custom keyboard for every edit field in
 * tableLayout_6, and sets or clears this fragment as MainActivity's back-press listener.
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

import androidx.appcompat.app.ActionBar;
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
 * Acts as MainActivity's back-press listener only while the custom keyboard is enabled, so the
 * activity can ask whether the keyboard is showing and hide it before leaving.
 */
public class FragmentMultilayerSqur extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Null until onResume finds the custom keyboard enabled, and set back to null when onResume
     * finds it disabled; onPause checks for null before hiding it.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Shared record of the values in base units; read by getStoredData and filled and saved by
     * setStoredData.
     */
    private CalculatedData calculatedData;
    /**
     * Unit labels beside each field, filled by setUiMeasurementUnits.
     */
    private TextView textView_6_ind_m;
    private TextView textView_6_a_m;
    private TextView textView_6_b_m;
    private TextView textView_6_l_m;
    private TextView textView_6_d_m;
    private TextView textView_6_k_m;
    /**
     * Input fields in display units, bound in onCreateView.
     */
    private EditText editText_6_ind;
    private EditText editText_6_a;
    private EditText editText_6_b;
    private EditText editText_6_l;
    private EditText editText_6_d;
    private EditText editText_6_k;

    public FragmentMultilayerSqur() {
    }

    public static FragmentMultilayerSqur newInstance() {
        FragmentMultilayerSqur fragment = new FragmentMultilayerSqur();
        return fragment;
    }

    /**
     * Restores the record and writes each value into its field in order. An exception at any step
     * is swallowed, so fields not yet reached keep their previous text.
     */
    private void getStoredData() {
        try {
            //Get stored values from preferences and show them in the UI if any.

            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");

                //Convert from stored to displayable measurement system if required
                double value = calculatedData.get_inductance();
                // Zero means no value, because setStoredData saves a blank field as zero.
                if (value == 0) {
                    editText_6_ind.setText("");
                } else {
                    // Stored values are in base units, so dividing by the multiplier gives display
                    // units; with a multiplier of 1000, a stored 2500 shows as 2.5 after roundTo
                    // with dwAccuracy.
                    value = value / PrefManager.dwInductanceMultiplier;
                    value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                    editText_6_ind.setText(MathUtils.toStringWithoutZero(value));
                }

                value = calculatedData.get_a();
                if (value == 0) {
                    editText_6_a.setText("");
                } else {
                    value = value / PrefManager.dwDimensionsMultiplier;
                    value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                    editText_6_a.setText(MathUtils.toStringWithoutZero(value));
                }

                value = calculatedData.get_b();
                if (value == 0) {
                    editText_6_b.setText("");
                } else {
                    value = value / PrefManager.dwDimensionsMultiplier;
                    value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                    editText_6_b.setText(MathUtils.toStringWithoutZero(value));
                }

                value = calculatedData.get_l();
                if (value == 0) {
                    editText_6_l.setText("");
                } else {
                    value = value / PrefManager.dwDimensionsMultiplier;
                    value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                    editText_6_l.setText(MathUtils.toStringWithoutZero(value));
                }

                value = calculatedData.get_d();
                if (value == 0) {
                    editText_6_d.setText("");
                } else {
                    // In AWG mode the field shows the gauge that converttoAWG gives for the stored
                    // value, and the dimensions multiplier is not applied.
                    if (PrefManager.isAWG) {
                        editText_6_d.setText(String.valueOf(MathUtils.converttoAWG(value)));
                    } else {
                        value = value / PrefManager.dwDimensionsMultiplier;
                        value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                        editText_6_d.setText(MathUtils.toStringWithoutZero(value));
                    }
                }

                value = calculatedData.get_k();
                if (value == 0) {
                    editText_6_k.setText("");
                } else {
                    value = value / PrefManager.dwDimensionsMultiplier;
                    value = MathUtils.roundTo(value, PrefManager.dwAccuracy);
                    editText_6_k.setText(MathUtils.toStringWithoutZero(value));
                }
        } catch (Exception ignored) {
        }
    }

    /**
     * Saves the fields in order. A field that is blank or not a number is saved as zero, which
     * reads back as an empty field.
     */
    private void setStoredData() {
        //Store entered data in permanent storage
        try {
            // Each field is multiplied by the same multiplier that getStoredData divides by, so a
            // saved value reads back as the displayed number, apart from rounding.
            double value;
            value = parseOrZero(editText_6_ind.getText().toString());
            value = value * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(value);

            value = parseOrZero(editText_6_a.getText().toString());
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_a(value);

            value = parseOrZero(editText_6_b.getText().toString());
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_b(value);

            value = parseOrZero(editText_6_l.getText().toString());
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_l(value);

            // The comma is replaced before the AWG conversion too. A gauge that fails to convert
            // is stored as zero, so the remaining fields are still saved.
            String strOfD = editText_6_d.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) {
                try {
                    value = MathUtils.convertfromAWG(strOfD);
                } catch (Exception e) {
                    value = 0;
                }
            } else {
                value = parseOrZero(strOfD);
                value = value * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(value);

            value = parseOrZero(editText_6_k.getText().toString());
            value = value * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(value);

            // Only reached if nothing above threw; any exception skips the whole save without
            // notice.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * Accepts a comma as the decimal separator, so "2,5" gives 2.5, while "" or "abc" gives 0
     * instead of throwing.
     */
    private static double parseOrZero(String s) {
        try {
            return Double.parseDouble(s.replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reads the chosen unit names from preferences by key. The dimensions unit is shared by a, b,
     * l, k and, outside AWG mode, d; in AWG mode d shows the AWG label to match the gauge in its
     * field.
     */
    private void setUiMeasurementUnits() {
        String s = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance",
                R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_6_ind_m.setText(s);

        s = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions",
                R.array.dim_measurement, R.array.dim_measurement_values);
        textView_6_a_m.setText(s);
        textView_6_b_m.setText(s);
        textView_6_l_m.setText(s);

        if (PrefManager.isAWG) {
            textView_6_d_m.setText(R.string.awg);
        } else {
            textView_6_d_m.setText(s);
        }
        textView_6_k_m.setText(s);
    }

    @Override
    public void doBack() {
        // Called by MainActivity on back press while this fragment is its listener.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Parses the fields in order, converts each to base units and stops at the first bad one with
     * a toast naming it. A negative value also gets the "= 0!" toast because the checks use <= 0.
     * A blank or non-numeric field throws NumberFormatException, which the final catch turns into
     * the generic warning.
     */
    @Override
    public void onClick(View v) {
        try {

            double inductance = Double.parseDouble(editText_6_ind.getText().toString().replace(',', '.'));
            inductance = inductance * PrefManager.dwInductanceMultiplier;

            if (inductance <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double a = Double.parseDouble(editText_6_a.getText().toString().replace(',', '.'));
            a = a * PrefManager.dwDimensionsMultiplier;
            if (a <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double b = Double.parseDouble(editText_6_b.getText().toString().replace(',', '.'));
            b = b * PrefManager.dwDimensionsMultiplier;
            if (b <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "b = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double l = Double.parseDouble(editText_6_l.getText().toString().replace(',', '.'));
            l = l * PrefManager.dwDimensionsMultiplier;
            if (l <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            String strOfD = editText_6_d.getText().toString().replace(',', '.');
            double d;
            if (PrefManager.isAWG) {
                // In AWG mode d comes from the gauge text; otherwise it is a plain number in
                // display units.
                d = MathUtils.convertfromAWG(strOfD);
            } else {
                d = Double.parseDouble(strOfD);
                d = d * PrefManager.dwDimensionsMultiplier;
            }
            // For d, zero and negative are reported apart: zero names the field, negative shows
            // the warning.
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            double k = Double.parseDouble(editText_6_k.getText().toString().replace(',', '.'));
            k = k * PrefManager.dwDimensionsMultiplier;
            if (k <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // d may equal k but not exceed it; d = 0.5 with k = 0.4 gives "k < d!".
            if (d > k) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }

            // 6 selects the multilayer coil on a rectangular former
            InputData inputData = new InputData(inductance, a, b, l, d, k,
                    0.0, 0.0, 0.0, 0, 0, 6, 0.0, 0.0);
            // The InputData goes under the key "data", so it has to be a type an Intent extra can
            // hold.
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
            // Catches parse failures and any exception from the AWG conversion or from starting
            // the activity.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching to the container; the fragment manager adds the view itself.
        View root = inflater.inflate(R.layout.fragment_multilayer_squr, container, false);

        Button button = root.findViewById(R.id.button6);
        button.setOnClickListener(this);

        editText_6_ind = root.findViewById(R.id.editText_6_ind);
        editText_6_a = root.findViewById(R.id.editText_6_a);
        editText_6_b = root.findViewById(R.id.editText_6_b);
        editText_6_l = root.findViewById(R.id.editText_6_l);
        editText_6_d = root.findViewById(R.id.editText_6_d);
        editText_6_k = root.findViewById(R.id.editText_6_k);

        textView_6_ind_m = root.findViewById(R.id.textView_6_ind_m);
        textView_6_a_m = root.findViewById(R.id.textView_6_a_m);
        textView_6_b_m = root.findViewById(R.id.textView_6_b_m);
        textView_6_l_m = root.findViewById(R.id.textView_6_l_m);
        textView_6_d_m = root.findViewById(R.id.textView_6_d_m);
        textView_6_k_m = root.findViewById(R.id.textView_6_k_m);

        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard exists only if onResume created it.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving on every pause keeps the entries when the user leaves this screen or the app.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The setting is checked on every resume, so a change made elsewhere takes effect when the
        // user returns.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                // Created once and reused across resumes, bound to the keyboardview and the bottom
                // navigation view of the activity.
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup items = requireView().findViewById(R.id.tableLayout_6);
            ViewGroup text;
            // Each child of tableLayout_6 is cast to ViewGroup as a row, and every
            // AppCompatEditText in a row is registered by its id; a child that is not a ViewGroup
            // would throw ClassCastException here.
            for (int i = 0; i < items.getChildCount(); i++) {
                text = (ViewGroup) items.getChildAt(i);
                for (int j = 0; j < text.getChildCount(); j++) {
                    if (text.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), text.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);

        } else {
            // Runs when the setting has been turned off since the keyboard was created: each field
            // is unregistered, the keyboard is dropped and the back-press listener is cleared, so
            // back presses no longer reach doBack.
            if (mCustomKeyboard != null) {
                ViewGroup test = requireView().findViewById(R.id.tableLayout_6);
                ViewGroup text;
                for (int i = 0; i < test.getChildCount(); i++) {
                    text = (ViewGroup) test.getChildAt(i);
                    for (int j = 0; j < text.getChildCount(); j++) {
                        if (text.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), text.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Reloading on resume re-reads the record and converts it with the current multipliers and
        // AWG setting, and the unit labels are updated to match.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is the entry at index 6 of list_base; requireNonNull throws if the activity
        // has no support action bar.
        ActionBar toolbar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        String[] titles = this.getResources().getStringArray(R.array.list_base);
        Objects.requireNonNull(toolbar).setTitle(titles[6]);
    }
}
