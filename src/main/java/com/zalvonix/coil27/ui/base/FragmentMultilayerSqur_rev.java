/*
 * Fragment form that collects the sizes a, b, l, d and k plus either N or c, checks them and opens
 * ActivityResult with an InputData built from them. A radio group sets the field variant, which
 * picks whether N or c is read and which of their two rows is visible. Field values go to
 * PrefManager on pause and are read back on create and resume. Lengths are shown in display units
 * and stored after multiplying by PrefManager.dwDimensionsMultiplier. When the custom keyboard
 * setting is on, onResume registers every edit field with a CustomKeyboard and makes this fragment
 * MainActivity's back listener, so back first hides the keyboard.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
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

public class FragmentMultilayerSqur_rev  extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener{

    /**
     * Created in onResume only while PrefManager.isCustomKeyboard is set, and set back to null
     * there when the setting is off. doBack and isKeyboardVisible use it without a null check; the
     * fragment registers itself as back listener only in the branch where this keyboard exists.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Edit fields hold values in display units. getStoredData divides stored values by
     * dwDimensionsMultiplier and setStoredData and onClick multiply by it. N is the exception and
     * is never scaled.
     */
    private EditText editText_6_N_;
    private EditText editText_6_a_;
    private EditText editText_6_b_;
    private EditText editText_6_c_;
    private EditText editText_6_d_;
    private EditText editText_6_l_;
    private EditText editText_6_k_;
    /**
     * Unit labels beside the fields, filled by setUiMeasurementUnits.
     */
    private TextView textView_6_a_m_;
    private TextView textView_6_b_m_;
    private TextView textView_6_c_m_;
    private TextView textView_6_d_m_;
    private TextView textView_6_l_m_;
    private TextView textView_6_k_m_;
    RadioButton rad_btnN;
    RadioButton rad_btnC;

    private CalculatedData calculatedData;
    /**
     * Written by the radio listener and read by setStoredData, onClick and onResume. It is not
     * stored in preferences, so a new instance of the fragment starts with N selected.
     */
    int variant; //0: N, 1: c

    /**
     * Loads the saved CalculatedData and writes each value into its field, showing 0 as an empty
     * field. Lengths are divided by the multiplier and rounded to dwAccuracy, so a stored a of 25
     * with a multiplier of 10 is shown as 2.5. Any exception is swallowed, so fields after the
     * failing one keep their old text.
     */
    private void getStoredData(){
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            //N
            double dwN = calculatedData.get_N();
            if (dwN == 0) {
                editText_6_N_.setText("");
            } else {
                // N has no unit, so it is rounded but not divided by the multiplier.
                editText_6_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwN, PrefManager.dwAccuracy)));
            }
            //c
            double dwC = calculatedData.get_c();
            if (dwC == 0) {
                editText_6_c_.setText("");
            } else {
                editText_6_c_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwC / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            //a
            double dwA = calculatedData.get_a();
            if (dwA == 0) {
                editText_6_a_.setText("");
            } else {
                editText_6_a_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwA / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            //b
            double dwB = calculatedData.get_b();
            if (dwB == 0) {
                editText_6_b_.setText("");
            } else {
                editText_6_b_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwB / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            //l
            double dwL = calculatedData.get_l();
            if (dwL == 0) {
                editText_6_l_.setText("");
            } else {
                editText_6_l_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwL / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            // d
            double dwd = calculatedData.get_d();
            if (dwd == 0) {
                editText_6_d_.setText("");
            } else {
                // In gauge mode d is shown as an AWG number from converttoAWG, with no multiplier
                // and no rounding.
                if (PrefManager.isAWG) {
                    editText_6_d_.setText(String.valueOf(MathUtils.converttoAWG(dwd)));
                } else {
                    editText_6_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwd / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
                }
            }
            //k
            double dwK = calculatedData.get_k();
            if (dwK == 0) {
                editText_6_k_.setText("");
            } else {
                editText_6_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwK / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
        } catch (Exception ignored){
        }
    }

    public static FragmentMultilayerSqur_rev newInstance() {
        return new FragmentMultilayerSqur_rev();
    }

    /**
     * Accepts a comma as decimal separator, so "2,5" gives 2.5. Empty or malformed text gives 0
     * instead of throwing, which lets a half-filled form still be saved.
     */
    private static double parseOrZero(String s) {
        try {
            return Double.parseDouble(s.replace(',', '.'));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Reverse of getStoredData. It parses every field leniently, scales lengths to stored units
     * and saves the result under the same key. Only the selected one of N or c is written, so the
     * other keeps its earlier saved value. Empty fields are saved as 0, which getStoredData shows
     * as empty again.
     */
    private void setStoredData(){
        try {
            double dwN;
            double dwC;
            double dwA;
            double dwB;
            double dwL;
            double dwd;
            double dwK;
            if (variant == 0) {
                //N
                dwN = parseOrZero(editText_6_N_.getText().toString());
                calculatedData.set_N(dwN);
            }
            if (variant == 1) {
                //c
                dwC = parseOrZero(editText_6_c_.getText().toString()) * PrefManager.dwDimensionsMultiplier;
                calculatedData.set_c(dwC);
            }
            //a
            dwA = parseOrZero(editText_6_a_.getText().toString()) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_a(dwA);
            //b
            dwB = parseOrZero(editText_6_b_.getText().toString()) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_b(dwB);
            //l
            dwL = parseOrZero(editText_6_l_.getText().toString()) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_l(dwL);
            // d
            String str = (editText_6_d_.getText().toString()).replace(',', '.');
            // A gauge that convertfromAWG cannot handle is saved as 0 rather than aborting the
            // whole save.
            if (PrefManager.isAWG) {
                try {
                    dwd = MathUtils.convertfromAWG(str);
                } catch (Exception e) {
                    dwd = 0;
                }
            } else {
                dwd = parseOrZero(str) * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(dwd);
            //k
            dwK = parseOrZero(editText_6_k_.getText().toString()) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(dwK);
            // Same key that getStoredData reads, so values survive leaving and reopening the form.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored){
        }
    }

    private void setUiMeasurementUnits() {
        // The unit name comes from the "dimensions" preference, looked up through the two arrays
        // of labels and values. All length labels share it.
        String str = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions",
                R.array.dim_measurement, R.array.dim_measurement_values);
        textView_6_a_m_.setText(str);
        textView_6_b_m_.setText(str);
        textView_6_l_m_.setText(str);
        textView_6_c_m_.setText(str);
        // In gauge mode d is entered as an AWG number, so its label shows AWG instead of a length
        // unit.
        if (PrefManager.isAWG) {
            textView_6_d_m_.setText(R.string.awg);
        } else {
            textView_6_d_m_.setText(str);
        }
        textView_6_k_m_.setText(str);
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
     * Validates strictly, unlike parseOrZero. Empty or malformed text throws
     * NumberFormatException, and the catch at the end turns that into the generic warning toast.
     * The checks run in field order and each returns on failure, so the user sees one message
     * naming the first bad field. The unselected one of N or c is passed on as 0.
     */
    @Override
    public void onClick(View view) {
        try {
            double dwN;
            double dwc;
            double dwa;
            double dwb;
            double dwl;
            double dwd;
            double dwk;
            if (variant == 0){
                dwN = Double.parseDouble((editText_6_N_.getText().toString()).replace(',', '.'));
                // N must be positive; 0 or negative stops here before any other field is read.
                if ((dwN <= 0)&&(variant==0)) {
                    Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                dwN = 0;
            }
            if (variant == 1){
                dwc = Double.parseDouble((editText_6_c_.getText().toString()).replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if ((dwc <= 0)&&(variant==1)) {
                    Toast.makeText(requireActivity().getBaseContext(), "c = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                dwc = 0;
            }
            //a
            dwa = Double.parseDouble((editText_6_a_.getText().toString()).replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (dwa <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            //b
            dwb = Double.parseDouble((editText_6_b_.getText().toString()).replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (dwb <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "b = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            //l
            dwl = Double.parseDouble((editText_6_l_.getText().toString()).replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (dwl <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // d
            String str = (editText_6_d_.getText().toString()).replace(',', '.');
            if (PrefManager.isAWG) {
                dwd = MathUtils.convertfromAWG(str);
            } else {
                dwd = Double.parseDouble(str) * PrefManager.dwDimensionsMultiplier;
            }
            // Zero and negative d get different messages: zero names the field and a negative
            // value shows the generic warning.
            if (dwd == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            } else if (dwd < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            //k
            dwk = Double.parseDouble((editText_6_k_.getText().toString()).replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (dwk <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Equal d and k pass. For example, d = 0.5 with k = 0.4 is rejected.
            if (dwd > dwk) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }

            // The argument order must match the InputData constructor. Passing variant tells the
            // result screen whether N or c was given.
            InputData mInputData = new InputData(dwa, dwb, dwl, dwc, dwd, dwk, dwN, 0, variant, 0, 1, 6, 0, 0);
            Intent inte = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // ActivityResult receives the input under the "data" extra key.
            inte.putExtra("data", mInputData);
            startActivity(inte);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_multilayer_squr_rev, container, false);
        Button btn_6 = view.findViewById(R.id.button6_);
        btn_6.setOnClickListener(this);
        editText_6_N_ = view.findViewById(R.id.editText_6_N_);
        editText_6_a_ = view.findViewById(R.id.editText_6_a_);
        editText_6_b_ = view.findViewById(R.id.editText_6_b_);
        editText_6_l_ = view.findViewById(R.id.editText_6_l_);
        editText_6_c_ = view.findViewById(R.id.editText_6_c_);
        editText_6_d_ = view.findViewById(R.id.editText_6_d_);
        editText_6_k_ = view.findViewById(R.id.editText_6_k_);
        textView_6_a_m_ = view.findViewById(R.id.textView_6_a_m_);
        textView_6_b_m_ = view.findViewById(R.id.textView_6_b_m_);
        textView_6_l_m_ = view.findViewById(R.id.textView_6_l_m_);
        textView_6_c_m_ = view.findViewById(R.id.textView_6_c_m_);
        textView_6_d_m_ = view.findViewById(R.id.textView_6_d_m_);
        textView_6_k_m_ = view.findViewById(R.id.textView_6_k_m_);

        rad_btnN = view.findViewById(R.id.radioButton_multilayer_N_squr);
        rad_btnC = view.findViewById(R.id.radioButton_multilayer_c_squr);

        // Радиогруппа
        TableRow tableRow1 = view.findViewById(R.id.tableRow_6_N_);
        TableRow tableRow2 = view.findViewById(R.id.tableRow_6_c_);
        RadioGroup radGrp = view.findViewById(R.id.radioGroup_multilayer_squr);
        // Only one of the N and c rows is visible at a time, matching the value of variant set
        // here.
        radGrp.setOnCheckedChangeListener((radioGroup, i) -> {
            switch (i){
                case R.id.radioButton_multilayer_N_squr:
                    variant = 0;
                    tableRow1.setVisibility(View.VISIBLE);
                    tableRow2.setVisibility(View.GONE);
                    break;
                case R.id.radioButton_multilayer_c_squr:
                    variant = 1;
                    tableRow1.setVisibility(View.GONE);
                    tableRow2.setVisibility(View.VISIBLE);
                    break;
            }
        });

        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        // Fills the fields before the view is first shown; onResume loads them again after any
        // pause.
        getStoredData();
        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard may never have been created if the setting was off, hence the null check.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving on pause, after the keyboard is hidden, keeps what the user typed for the next
        // getStoredData.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            // Walks the table two levels deep: each direct child is cast to ViewGroup (a
            // TableRow), and each AppCompatEditText inside it is registered. A direct child that
            // is not a ViewGroup would throw ClassCastException.
            ViewGroup group = requireView().findViewById(R.id.tableLayout_6_);
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup vg = (ViewGroup) group.getChildAt(i);
                for (int j = 0; j < vg.getChildCount(); j++) {
                    if (vg.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), vg.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            // The setting was turned off while a keyboard existed, so every field is unregistered,
            // the keyboard dropped and the back listener cleared.
            ViewGroup group = requireView().findViewById(R.id.tableLayout_6_);
            for (int i = 0; i < group.getChildCount(); i++) {
                ViewGroup vg = (ViewGroup) group.getChildAt(i);
                for (int j = 0; j < vg.getChildCount(); j++) {
                    if (vg.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.unregisterEditText(requireView(), vg.getChildAt(j).getId());
                    }
                }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // define variant
        if (variant == 0) {
            // RadioButton.toggle does nothing on a button that is already checked. The radio
            // listener, and with it the row visibility, therefore runs only when the checked
            // button changes.
            rad_btnN.toggle();
        } else {
            rad_btnC.toggle();
        }
        getStoredData();
        // Labels are refreshed on every resume so that a unit or gauge setting changed elsewhere
        // shows up here.
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 6 of the list_base array. requireNonNull throws if the activity has
        // no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[6]);
    }
}
