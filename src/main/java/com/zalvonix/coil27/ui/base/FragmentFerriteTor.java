/*
 * A form screen for coil parameters that keeps its values in a shared CalculatedData record saved
 * in preferences under "CALCULATED_DATA". The fields are filled from that record when the view is
 * created and on every resume, converted from base units into the user's display units. They are
 * written back in base units on pause. The button checks the inputs and passes them, in base
 * units, to ActivityResult. Each onResume applies the custom keyboard preference and registers or
 * unregisters the fragment as the activity's back-press listener.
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

/**
 * Works with MainActivity as its back-press listener and handles the calculate button's clicks.
 */
public class FragmentFerriteTor extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * The edit fields hold values in display units, and the TextViews ending in _m show the unit
     * label next to each field.
     */
    private EditText editText_8_ind;
    private EditText editText_8_OD;
    private EditText editText_8_ID;
    private EditText editText_8_h;
    private EditText editText_8_d;
    private EditText editText_8_C;
    private EditText editText_8_mu;
    private TextView textView_8_ind_m;
    private TextView textView_8_OD_m;
    private TextView textView_8_ID_m;
    private TextView textView_8_h_m;
    private TextView textView_8_d_m;
    private TextView textView_8_C_m;

    /**
     * Created in onResume only while the custom keyboard preference is on, and reset to null once
     * that preference is turned off.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Shared record that getStoredData refills from preferences and setStoredData changes and
     * saves, so it must be loaded before the first onPause.
     */
    private CalculatedData calculatedData;
    public static FragmentFerriteTor newInstance() {
        return new FragmentFerriteTor();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ferrite_tor, container, false);

        Button button8 = view.findViewById(R.id.button8);
        button8.setOnClickListener(this);

        editText_8_ind = view.findViewById(R.id.editText_8_ind);
        editText_8_OD = view.findViewById(R.id.editText_8_OD);
        editText_8_ID = view.findViewById(R.id.editText_8_ID);
        editText_8_h = view.findViewById(R.id.editText_8_h);
        editText_8_d = view.findViewById(R.id.editText_8_d);
        editText_8_C = view.findViewById(R.id.editText_8_C);
        editText_8_mu = view.findViewById(R.id.editText_8_mu);
        textView_8_ind_m = view.findViewById(R.id.textView_8_ind_m);
        textView_8_OD_m = view.findViewById(R.id.textView_8_OD_m);
        textView_8_ID_m = view.findViewById(R.id.textView_8_ID_m);
        textView_8_h_m = view.findViewById(R.id.textView_8_h_m);
        textView_8_d_m = view.findViewById(R.id.textView_8_d_m);
        textView_8_C_m = view.findViewById(R.id.textView_8_C_m);

        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        // Fills the fields before the view is returned, so the form shows saved values straight
        // away.
        getStoredData();
        return  view;
    }

    /**
     * Each stored base-unit value is divided by its multiplier and rounded to dwAccuracy, and a
     * zero is shown as an empty field. For example, with a multiplier of 10, a stored 125.0 is
     * shown as 12.5. If an exception is thrown, the fields already set keep their new text and the
     * rest keep their old text.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double w = calculatedData.get_inductance();
            if (w == 0) editText_8_ind.setText(""); else editText_8_ind.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy))));
            w = calculatedData.get_Do();
            if (w == 0) editText_8_OD.setText(""); else editText_8_OD.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            w = calculatedData.get_Di();
            if (w == 0) editText_8_ID.setText(""); else editText_8_ID.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            w = calculatedData.get_h();
            if (w == 0) editText_8_h.setText(""); else editText_8_h.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            w = calculatedData.get_d();
            if (w == 0) editText_8_d.setText(""); else {
                    // In AWG mode the base-unit value goes straight to converttoAWG and shows a
                    // gauge number, so the dimension multiplier is not applied.
                    if (PrefManager.isAWG) {
                        editText_8_d.setText(String.valueOf(MathUtils.converttoAWG(w)));
                    } else editText_8_d.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            }
            w = calculatedData.get_Ch();
            // Unlike the other fields, a zero C is shown as "0.0" rather than left empty, so
            // onClick's Double.parseDouble gets a number instead of failing.
            if (w == 0) editText_8_C.setText("0.0"); else editText_8_C.setText((MathUtils.toStringWithoutZero(MathUtils.roundTo(w / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            w = calculatedData.get_mu();
            // The cast truncates: 2000.7 is shown as "2000", which matches onClick reading mu with
            // Integer.parseInt.
            if (w == 0) editText_8_mu.setText(""); else editText_8_mu.setText((String.valueOf((int) w)));
        } catch (Exception ex) {}
    }

    /**
     * Each value is multiplied back to base units before storing. An empty field is stored as
     * zero. The first unparsable field aborts the method before storeData, so a form with
     * unreadable text is never persisted.
     */
    private void setStoredData() {
        try {
            double w = MathUtils.parseOrZero(editText_8_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(w);
            w = MathUtils.parseOrZero(editText_8_OD.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Do(w);
            w = MathUtils.parseOrZero(editText_8_ID.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Di(w);
            w = MathUtils.parseOrZero(editText_8_h.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_h(w);
            String sw = editText_8_d.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) {
                // A blank gauge is stored as zero, so convertfromAWG only ever gets non-empty text
                // here.
                w = sw.trim().isEmpty() ? 0 : MathUtils.convertfromAWG(sw);
            } else {
                w = MathUtils.parseOrZero(sw) * PrefManager.dwDimensionsMultiplier; }
            calculatedData.set_d(w);
            w = MathUtils.parseOrZero(editText_8_C.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Ch(w);
            // mu has no unit, so it is stored without a multiplier.
            w = MathUtils.parseOrZero(editText_8_mu.getText().toString().replace(',', '.'));
            calculatedData.set_mu(w);

            // Saves under the same key that getStoredData reads, so the values survive a pause and
            // resume.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ex) {}
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is registered on each table row's AppCompatEditText children only, two
        // levels below tableLayout_8. Every direct child of the table is cast to ViewGroup.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup table = requireView().findViewById(R.id.tableLayout_8);
            for (int i=0; i < table.getChildCount(); i++) {
                ViewGroup TR = (ViewGroup) table.getChildAt(i);
                for (int j = 0; j < TR.getChildCount(); j++) {
                    if (TR.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), TR.getChildAt(j).getId());
                    }
                }
            }

            ((MainActivity) requireActivity()).setOnBackPressedListener(FragmentFerriteTor.this);
        } else {
            // Switching the preference off while a keyboard exists unregisters the same fields,
            // drops the keyboard and clears the back listener. This keeps isKeyboardVisible and
            // doBack from being reached while mCustomKeyboard is null.
            if (mCustomKeyboard != null) {
                ViewGroup table = requireView().findViewById(R.id.tableLayout_8);
                for (int i = 0; i < table.getChildCount(); i++) {
                    ViewGroup TR = (ViewGroup) table.getChildAt(i);
                    for (int j = 0; j < TR.getChildCount(); j++) {
                        if (TR.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), TR.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }

        // Fields are reloaded and unit labels reset on resume, so a unit or multiplier changed
        // while the fragment was paused is applied to both.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title comes from entry 8 of list_base.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[8]);
        }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before the form is saved, so that leaving the screen does not
        // leave it open.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    /**
     * Strict parsing means an empty or non-numeric field throws, and the catch shows the warning
     * toast. Zero checks run in the order L, OD, ID, h, d, mu, and only the first zero is
     * reported. C may be zero.
     */
    @Override
    public void onClick(View view) {
        try {
            double d_ind = Double.parseDouble(editText_8_ind.getText().toString().replace(',','.')) * PrefManager.dwInductanceMultiplier;
            if (d_ind == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d_OD = Double.parseDouble(editText_8_OD.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (d_OD == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "OD = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d_ID = Double.parseDouble(editText_8_ID.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (d_ID == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "ID = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d_h = Double.parseDouble(editText_8_h.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            if (d_h == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "h = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double d_d;
            String sw = editText_8_d.getText().toString().replace(',', '.');
            // In AWG mode the gauge text goes to convertfromAWG with no multiplier. Any exception
            // it throws, including one for blank text, is caught by the outer handler.
            if (PrefManager.isAWG) {
                d_d = MathUtils.convertfromAWG(sw);
            } else {
                d_d = Double.parseDouble(sw) * PrefManager.dwDimensionsMultiplier;
            }
            if (d_d == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // A negative diameter, whether typed or returned by the AWG conversion, is rejected
            // with the general warning.
            if (d_d < 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            double d_C = Double.parseDouble(editText_8_C.getText().toString().replace(',','.')) * PrefManager.dwDimensionsMultiplier;
            // mu must be a whole number: "2000.5" throws and ends in the warning toast.
            int d_mu = Integer.parseInt(editText_8_mu.getText().toString().replace(',','.'));
            if (d_mu == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "mu = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only OD strictly below ID is refused, so OD equal to ID passes on to the result
            // screen.
            if (d_OD < d_ID) {
                Toast.makeText(requireActivity().getBaseContext(), "OD < ID!", Toast.LENGTH_SHORT).show();
            } else  {
                // All lengths and the inductance are already in base units here. The slots this
                // form does not use are passed as zero.
                InputData inputData = new InputData(d_ind, d_OD, d_ID, d_h, d_d, d_C, 0, 0, 0, d_mu, 0, 8, 0, 0);
                Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
                intent.putExtra("data", inputData);
                startActivity(intent);
            }
        }catch (Exception e) { Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
    }

    /**
     * Reached only through the back-press registration that onResume makes after creating the
     * keyboard, so mCustomKeyboard is not null here.
     */
    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack () {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * One dimension label is shared by OD, ID, h and C. The wire diameter gets it too, unless AWG
     * mode shows the gauge label instead.
     */
    private void setUiMeasurementUnits(){
        String measurement = PrefManager.getEntry(requireActivity().getBaseContext(),
                "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_8_ind_m.setText(measurement);
        measurement = PrefManager.getEntry(requireActivity().getBaseContext(),
                "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_8_OD_m.setText(measurement);
        textView_8_ID_m.setText(measurement);
        textView_8_h_m.setText(measurement);
        if (PrefManager.isAWG) textView_8_d_m.setText(R.string.awg); else textView_8_d_m.setText(measurement);
        textView_8_C_m.setText(measurement);
    }
}
