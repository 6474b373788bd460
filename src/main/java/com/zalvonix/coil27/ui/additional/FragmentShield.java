/*
 * Collects the inputs for a coil-shield calculation: inductance, coil diameter and length, shield
 * diameter and height, and a cylinder-or-box shield kind. The five fields are restored from a
 * CalculatedDataAdd kept by PrefManager when the view is built and on each resume, and are written
 * back on each pause. Values move between display units and stored units through the PrefManager
 * multipliers. The button handler checks the fields and sends them as InputData to ActivityResult,
 * while onResume attaches or detaches the optional custom keyboard and the back-press hook that
 * goes with it.
 */
package com.zalvonix.coil27.ui.additional;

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
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentShield extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener{

    /**
     * Working copy of the stored inputs. getStoredData replaces it on each reload and
     * setStoredData fills it before persisting.
     */
    private CalculatedDataAdd calculatedDataAdd;
    private TextView textView_shield_ind_m, textView_shield_D_m, textView_shield_l_m, textView_shield_Ds_m, textView_shield_Hs_m;
    private EditText editText_shield_ind, editText_shield_D, editText_shield_l, editText_shield_Ds, editText_shield_Hs;
    /**
     * Mirrors the radio group and the PREF_SHIELD_KIND preference; onClick turns it into the
     * shield kind.
     */
    boolean isShieldRectangular;
    /**
     * Null whenever the custom keyboard setting is off, or before the first resume that needs it.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentShield newInstance() {
       return new FragmentShield();
    }

    private void getStoredData() {
        try {
            double d;
            // Reloads the whole object instead of using the field, so the values saved by
            // setStoredData in the last onPause are the ones shown.
            calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(),"CALCULATED_DATA_ADD");
            d = calculatedDataAdd.get_inductance();
            // A stored 0.0 is shown as an empty field. Other values are stored in base units and
            // are divided by the multiplier, then rounded to dwAccuracy. For example, with a
            // multiplier of 1000 a stored 2500 shows as 2.5.
            if (d == 0.0) {editText_shield_ind.setText("");}
            else {editText_shield_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));}
            d = calculatedDataAdd.get_Dk();
            if (d == 0.0) {editText_shield_D.setText("");}
            else {editText_shield_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));}
            d = calculatedDataAdd.get_lk();
            if (d == 0.0) {editText_shield_l.setText("");}
            else {editText_shield_l.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));}
            d = calculatedDataAdd.get_Ds();
            if (d == 0.0) {editText_shield_Ds.setText("");}
            else {editText_shield_Ds.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));}
            d = calculatedDataAdd.get_ls();
            if (d == 0.0) {editText_shield_Hs.setText("");}
            else {editText_shield_Hs.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));}
        }
        catch (Exception e) {
        }
    }

    /**
     * Parses the fields in order and stores only at the end. An empty field is stored as 0, which
     * shows as an empty field again; an unparsable field stops the fields after it and nothing is
     * saved.
     */
    private void setStoredData() {
        try {
            double d;
            d = MathUtils.parseOrZero(editText_shield_ind.getText().toString().replace(',', '.'));
            // Multiplying reverses the division in getStoredData, so an entry that is saved and
            // then reloaded returns unchanged apart from rounding to dwAccuracy.
            calculatedDataAdd.set_inductance(d * PrefManager.dwInductanceMultiplier);
            d = MathUtils.parseOrZero(editText_shield_D.getText().toString().replace(',', '.'));
            calculatedDataAdd.set_Dk(d * PrefManager.dwDimensionsMultiplier);
            d = MathUtils.parseOrZero(editText_shield_l.getText().toString().replace(',', '.'));
            calculatedDataAdd.set_lk(d * PrefManager.dwDimensionsMultiplier);
            d = MathUtils.parseOrZero(editText_shield_Ds.getText().toString().replace(',', '.'));
            calculatedDataAdd.set_Ds(d * PrefManager.dwDimensionsMultiplier);
            d = MathUtils.parseOrZero(editText_shield_Hs.getText().toString().replace(',', '.'));
            calculatedDataAdd.set_ls(d * PrefManager.dwDimensionsMultiplier);
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }
        catch (Exception e) {
        }
    }

    private void setUiMeasurementUnits() {
        // The inductance label gets its own unit, and the four size labels all share the single
        // dimensions unit.
        String measurementUnit = PrefManager.getEntry(requireActivity().getBaseContext(),"inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_shield_ind_m.setText(measurementUnit);
        measurementUnit = PrefManager.getEntry(requireActivity().getBaseContext(),"dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_shield_D_m.setText(measurementUnit);
        textView_shield_l_m.setText(measurementUnit);
        textView_shield_Ds_m.setText(measurementUnit);
        textView_shield_Hs_m.setText(measurementUnit);
    }

    /**
     * Reached through MainActivity's back-press hook. onResume registers this fragment as that
     * hook only together with a non-null mCustomKeyboard and clears it when the keyboard is
     * dropped.
     */
    @Override
    public void doBack() {mCustomKeyboard.hideCustomKeyboard();}

    @Override
    public boolean isKeyboardVisible() {return mCustomKeyboard.isCustomKeyboardVisible();}

    @Override
    public void onClick(View v) {
        try {
            double l, Dk, lk, Ds, ls;
            // Unlike parseOrZero in setStoredData, Double.parseDouble throws on an empty or
            // non-numeric field, which lands in the catch and shows the generic warning. Commas
            // become dots so that comma-decimal input parses.
            l = Double.parseDouble(editText_shield_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Each value must be strictly positive, so a negative entry also gets the "= 0" toast.
            // Checking stops at the first failing field.
            if (l <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            Dk = Double.parseDouble(editText_shield_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (Dk <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            lk = Double.parseDouble(editText_shield_l.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (lk <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            Ds = Double.parseDouble(editText_shield_Ds.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (Ds <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "Ds = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            ls = Double.parseDouble(editText_shield_Hs.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (ls <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "Hs = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both sides are in the same stored units, so the coil must be strictly narrower and
            // shorter than the shield. A coil diameter of 10 with a shield diameter of 10 is
            // rejected.
            if (Dk>=Ds) {
                Toast.makeText(requireActivity().getBaseContext(), "D >= Ds!", Toast.LENGTH_SHORT).show();
                return;
            }
            if (lk>=ls) {
                Toast.makeText(requireActivity().getBaseContext(), "l >= Hs!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Box maps to 1 and cylinder to 0, the same encoding onCreateView uses to choose the
            // radio button.
            int kind_shield = isShieldRectangular ? 1 : 0;
            InputData in = new InputData(l, Dk, lk, Ds, ls, 0.0, 0.0, 0.0, kind_shield, 0, 0, 4, 0.0, 0.0);
            // Nothing is saved here; the fields are persisted in onPause when ActivityResult comes
            // to the front.
            Intent intentMessage = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intentMessage.putExtra("data", in);
            startActivity(intentMessage);
        }
        catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu is never invoked, and the info item
        // stays hidden.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, menuInflater);
        // Depends on the menu already holding action_info, because findItem only looks the item
        // up.
        menu.findItem(R.id.action_info).setVisible(true); //Show info menu button
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_shield, container, false);
        Button button = rootView.findViewById(R.id.button_shield);
        button.setOnClickListener(this);
        editText_shield_ind = rootView.findViewById(R.id.editText_shield_ind);
        editText_shield_D = rootView.findViewById(R.id.editText_shield_D);
        editText_shield_l = rootView.findViewById(R.id.editText_shield_l);
        editText_shield_Ds= rootView.findViewById(R.id.editText_shield_Ds);
        editText_shield_Hs = rootView.findViewById(R.id.editText_shield_Hs);
        textView_shield_ind_m = rootView.findViewById(R.id.textView_shield_ind_m);
        textView_shield_D_m = rootView.findViewById(R.id.textView_shield_D_m);
        textView_shield_l_m = rootView.findViewById(R.id.textView_shield_l_m);
        textView_shield_Ds_m = rootView.findViewById(R.id.textView_shield_Ds_m);
        textView_shield_Hs_m = rootView.findViewById(R.id.textView_shield_Hs_m);
        RadioGroup radioGroup = rootView.findViewById(R.id.radioGroup_shield);
        // Writes the kind to PREF_SHIELD_KIND on every change, so the choice persists without
        // waiting for onPause. An id that matches neither button leaves the flag unchanged but
        // still stores it.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_shield_cylinder) {
                isShieldRectangular = false;
            } else
                if (checkedId == R.id.radioButton_shield_box) {
                    isShieldRectangular = true;
                }
            PrefManager.setBoolean(requireActivity().getBaseContext(),"PREF_SHIELD_KIND", isShieldRectangular);
        });

        // Creating and storing an empty object when none exists lets the getStoredData call at the
        // end of this method restore a non-null instance.
        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(),"CALCULATED_DATA_ADD");
        if(calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(),"CALCULATED_DATA_ADD", calculatedDataAdd);
        }
        PrefManager.isLaunched = false;
        isShieldRectangular= PrefManager.getBoolean(requireActivity().getBaseContext(),"PREF_SHIELD_KIND");
        int kind_shield;
        kind_shield = isShieldRectangular? 1: 0;
        // Maps kind 0 to child index 1 and kind 1 to index 2, so the layout must place the
        // cylinder button at index 1 and the box button at index 2. The listener is already
        // attached, so checking the button fires it and stores the same kind again.
        RadioButton rb = (RadioButton)radioGroup.getChildAt(kind_shield + 1);
        rb.setChecked(true);
        getStoredData();
        return rootView;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Titles the action bar with entry 4 of list_additional; requireNonNull throws if the
        // activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[4]);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before saving. The save runs on every pause, including when the
        // result screen opens.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (PrefManager.isCustomKeyboard) {
            // Created once and kept across resumes for as long as the setting stays on.
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup llyt = requireView().findViewById(R.id.tableLayout_shield);
            // Scans only two levels. Each child of tableLayout_shield is cast to ViewGroup, and
            // only its direct AppCompatEditText children are registered. After that, this fragment
            // becomes the activity's back-press hook.
            for (int i = 0; i < llyt.getChildCount(); i++) {
                ViewGroup rlyt = (ViewGroup) llyt.getChildAt(i);
                for (int j = 0; j < rlyt.getChildCount(); j++) {
                    if (rlyt.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), rlyt.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else  {
            // Runs only when the setting was switched off after the keyboard was built. The fields
            // are unregistered, the keyboard is dropped and the back hook is cleared together.
            if (mCustomKeyboard != null) {
                ViewGroup llyt = requireView().findViewById(R.id.tableLayout_shield);
                for (int i = 0; i < llyt.getChildCount(); i++) {
                    ViewGroup rlyt = (ViewGroup) llyt.getChildAt(i);
                    for (int j = 0; j < rlyt.getChildCount(); j++) {
                        if (rlyt.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), rlyt.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }

        // Reloading reformats the fields from the stored values, so what onPause saved reappears
        // rounded to dwAccuracy and scaled by the current multipliers.
        getStoredData();
        setUiMeasurementUnits();
    }

}
