/*
 * Collects five numeric coil inputs (N, D, d, k, f) and a wire material, saves them between
 * visits, and starts ActivityResult with them once they pass validation. onCreateView builds the
 * views and fills them from stored data. onResume attaches or detaches the optional custom
 * keyboard, refills the fields, sets the unit labels and restores the spinner. onPause saves the
 * fields back in base units. The button's onClick checks the fields in order and sends them on as
 * an InputData. Stored values are in base units; the fields show them divided by PrefManager's
 * dimension and frequency multipliers.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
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
 * The fragment is its own click listener for the calculate button. It also acts as MainActivity's
 * back-press listener, but only while the custom keyboard is in use.
 */
public class FragmentOneLayerCoil_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * Spinner position of the chosen wire material. It is saved under "PREF_MATERIAL" and passed
     * to InputData as that index.
     */
    private int material;
    private EditText editText_0_N_;
    private EditText editText_0_D_;
    private EditText editText_0_d_;
    private EditText editText_0_k_;
    private TextView textView_0_D_m_;
    private TextView textView_0_d_m_;
    private TextView textView_0_k_m_;
    private TextView textView_0_f_m_;
    private EditText editText_0_f_;
    private Spinner spinner_0_material_;
    /**
     * Null unless the custom keyboard setting is on. onResume creates it when needed and discards
     * it when the setting is turned off.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Holds the values in base units. setStoredData writes into this object, so it must have been
     * restored first or the save is silently dropped.
     */
    private CalculatedData calculatedData;

    public static FragmentOneLayerCoil_rev newInstance() {
        FragmentOneLayerCoil_rev fragment = new FragmentOneLayerCoil_rev();
        return fragment;
    }

    public FragmentOneLayerCoil_rev() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_one_layer_coil_rev, container, false);
        Button myButton = v.findViewById(R.id.button0_);
        myButton.setOnClickListener(this);
        //----------------Spinner of the material-----------------
        spinner_0_material_ = v.findViewById(R.id.spinner_0_material_);
        // The items come from the wire_material_names array, so a position is an index into that
        // array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_0_material_.setAdapter(adapter);
        spinner_0_material_.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View view, int position, long id) {
                // The selection is saved at once, not only in onPause.
                material = position;
                PrefManager.setInt(requireActivity().getBaseContext(),"PREF_MATERIAL",material);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parentView) {}
        });
        editText_0_N_ = v.findViewById(R.id.editText_0_N_);
        editText_0_D_ = v.findViewById(R.id.editText_0_D_);
        editText_0_d_ = v.findViewById(R.id.editText_0_d_);
        editText_0_k_ = v.findViewById(R.id.editText_0_k_);
        editText_0_f_ = v.findViewById(R.id.editText_0_f_);
        textView_0_D_m_ = v.findViewById(R.id.textView_0_D_m_);
        textView_0_d_m_ = v.findViewById(R.id.textView_0_d_m_);
        textView_0_k_m_ = v.findViewById(R.id.textView_0_k_m_);
        textView_0_f_m_ = v.findViewById(R.id.textView_0_f_m_);
        //----------------------------------------to receive the restored data------------------------
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return v;
    }

    /**
     * Fills the fields from the "CALCULATED_DATA" record, dividing each value by its unit
     * multiplier and rounding to dwAccuracy. For example, if dwDimensionsMultiplier were 0.001, a
     * stored D of 0.012 would show as 12. Any exception, such as a missing record, silently leaves
     * the remaining fields unchanged.
     */
    private void getStoredData()  {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double value = calculatedData.get_N();
            // A stored zero means the value was never entered, so the field is left empty instead
            // of showing 0.
            if (value == 0) editText_0_N_.setText(""); else {
                editText_0_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value, PrefManager.dwAccuracy)));
            }
            value = calculatedData.get_D();
            if (value == 0) editText_0_D_.setText(""); else {
                editText_0_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            value = calculatedData.get_d();
            if (value == 0) editText_0_d_.setText(""); else {
                // In AWG mode the field shows the gauge number from converttoAWG, with no rounding
                // or multiplier.
                if (PrefManager.isAWG) editText_0_d_.setText(String.valueOf(MathUtils.converttoAWG(value))); else editText_0_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            value = calculatedData.get_k();
            if (value == 0) editText_0_k_.setText(""); else {
                editText_0_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            value = calculatedData.get_frequency();
            if (value == 0) editText_0_f_.setText(""); else {
                editText_0_f_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value/PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
            }
        } catch (Exception ignored) {}
    }

    /**
     * Parses the fields in order N, D, d, k, f and converts each to base units. An empty or
     * unparseable field is stored as zero, so the other fields are still stored.
     */
    private void setStoredData()  {
        try {
            double dValue;
            String string;
            // Commas are turned into dots so decimals typed with a comma separator still parse.
            dValue = parseOrZero(editText_0_N_.getText().toString().replace(',', '.'));
            calculatedData.set_N(dValue);
            dValue = parseOrZero(editText_0_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(dValue);
            string = editText_0_d_.getText().toString().replace(',', '.');
            // Reset so a failed d conversion stores 0 rather than the D value still held in
            // dValue.
            dValue = 0;
            try {
                //noinspection DuplicateExpressions
                dValue = PrefManager.isAWG ? MathUtils.convertfromAWG(string) : Double.parseDouble(string) * PrefManager.dwDimensionsMultiplier;
            } catch (Exception ignored) {}
            calculatedData.set_d(dValue);
            dValue = parseOrZero(editText_0_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(dValue);
            dValue = parseOrZero(editText_0_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(dValue);
            // Saved under the same key that getStoredData reads, so onResume shows these values
            // again.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {}
    }

    /**
     * Only NumberFormatException is caught. An empty field throws it and becomes 0; other
     * exceptions reach setStoredData's own catch.
     */
    private static double parseOrZero(String string) {
        try {
            return Double.parseDouble(string);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * D and k share the dimension unit label. d shows the AWG label instead when gauge mode is on.
     * f uses the frequency unit.
     */
    private void setUiMeasurementUnits(){
        String string;
        //----------------------------for measurement units in TextView------------------------------------------------------------
        string = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_0_D_m_.setText(string);
        if (!PrefManager.isAWG) textView_0_d_m_.setText(string); else textView_0_d_m_.setText(R.string.awg);
        textView_0_k_m_.setText(string);
        string = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_0_f_m_.setText(string);
    }

    /**
     * Called by MainActivity on back press. It is only installed as the listener while
     * mCustomKeyboard exists.
     */
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard exists only when the custom keyboard setting is on.
        if (mCustomKeyboard != null )
            mCustomKeyboard.hideCustomKeyboard();
        // Saving here lets onResume and later visits refill the fields.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(),"PREF_MATERIAL",material);
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup rootView = null;
        // This runs on every resume, so a change to the keyboard setting takes effect when the
        // user returns to this screen.
        if(PrefManager.isCustomKeyboard) {
            //-------------------Using the custom keyboard---------------------------------------
            if (mCustomKeyboard == null)
                mCustomKeyboard  = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                    requireActivity().findViewById(R.id.bottom_nav_view));
            rootView = requireView().findViewById(R.id.tableLayout_0_);
            // Walks each row of the table and registers every AppCompatEditText child with the
            // keyboard.
            for (int i = 0; i < rootView.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) rootView.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The setting was switched off after a keyboard was made. Its fields are unregistered
            // and the back listener is cleared, so MainActivity never calls doBack on a null
            // keyboard.
            if (mCustomKeyboard != null) {
                rootView = requireView().findViewById(R.id.tableLayout_0_);
                for (int i = 0; i < rootView.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) rootView.getChildAt(i);
                    for (int j = 0; j < row.getChildCount(); j++) {
                        if (row.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // The fields are refilled and relabeled on each resume, so changed unit or accuracy
        // settings show up right away.
        getStoredData();
        setUiMeasurementUnits();
        material = PrefManager.getInt(requireActivity().getBaseContext(),"PREF_MATERIAL");
        spinner_0_material_.setSelection(material);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Sets the action-bar title to the first entry of list_base. requireNonNull throws if the
        // activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[0]);
    }

    /**
     * Checks the fields in order N, D, d, k, f, then d against k. The first failure shows a toast
     * and stops. `string` holds the message for the field being checked. A field that won't parse,
     * such as an empty one, throws and ends in the generic warning.
     */
    @Override
    public void onClick(View view) {
        try {
            InputData inputData;
            //noinspection UnusedAssignment
            String string = "N = 0!";
            double N = Double.parseDouble(editText_0_N_.getText().toString().replace(',', '.'));
            if (N <=0)
                Toast.makeText(requireActivity().getBaseContext(), string, Toast.LENGTH_SHORT).show();
            else {
                string = "D = 0!";
                //noinspection DuplicateExpressions
                double D = Double.parseDouble(editText_0_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (D<=0)
                    Toast.makeText(requireActivity().getBaseContext(), string, Toast.LENGTH_SHORT).show();
                else {
                    string = "d = 0!";
                    String dTemp = editText_0_d_.getText().toString().replace(',', '.');
                    //noinspection DuplicateExpressions
                    double d = PrefManager.isAWG ? MathUtils.convertfromAWG(dTemp) : Double.parseDouble(dTemp) * PrefManager.dwDimensionsMultiplier;
                    // A d of exactly zero gets the "d = 0!" message. A negative d gets the generic
                    // warning.
                    if (d==0)
                        Toast.makeText(requireActivity().getBaseContext(), string, Toast.LENGTH_SHORT).show();
                    else if (d<0)
                            Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                        else {
                            string = "k = 0!";
                            //noinspection DuplicateExpressions
                            double k = Double.parseDouble(editText_0_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                            if (k<=0)
                                Toast.makeText(requireActivity().getBaseContext(), string, Toast.LENGTH_SHORT).show();
                            else {
                                string = "f = 0!";
                                //noinspection DuplicateExpressions
                                double f = Double.parseDouble(editText_0_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
                                if (f<=0)
                                    Toast.makeText(requireActivity().getBaseContext(), string, Toast.LENGTH_SHORT).show();
                                else
                                    if (d>k)
                                        Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                                    else {
                                        // N, D, d and k fill the first four arguments, f the sixth
                                        // and the material index the ninth; the other arguments
                                        // are fixed constants for this form. This point is reached
                                        // only when d ≤ k. For example, d = 0.5 and k = 0.4 are
                                        // rejected just above with "k < d!".
                                        inputData = new InputData(N, D, d, k, 0, f, 0, 0, material, 0, 1, 0, 0, 0);

                                        Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
                                        // The inputs travel to ActivityResult as the extra named
                                        // "data".
                                        intent.putExtra("data", inputData);
                                        FragmentOneLayerCoil_rev.this.startActivity(intent);
                                    }
                            }
                        }
                }
            }
        }
        catch(Exception e) {
            // Parse errors and any other failure during validation end here.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }
}
