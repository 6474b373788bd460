/*
 * Collects a coil's inputs N, D, w, t, i, p and f plus a wire material from a form, checks them
 * and opens ActivityResult with an InputData built from them. The entered values persist as a
 * CalculatedData through PrefManager: onPause writes the fields back in base units through
 * setStoredData, and onCreateView and onResume refill them through getStoredData. onResume also
 * attaches or detaches a CustomKeyboard according to PrefManager.isCustomKeyboard, and registers
 * this fragment as MainActivity's back-press listener while that keyboard is in use. The
 * material's spinner position is kept under PREF_MATERIAL.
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

public class FragmentOneLayerCoilR_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Holds the values shared by getStoredData and setStoredData; setStoredData writes into this
     * object before saving it.
     */
    private CalculatedData calculatedData;
    private CustomKeyboard mCustomKeyboard;
    private Spinner spinner_2_material_;
    private EditText editText_2_N_;
    private EditText editText_2_D_;
    private EditText editText_2_w_;
    private EditText editText_2_t_;
    private EditText editText_2_i_;
    private EditText editText_2_p_;
    private EditText editText_2_f_;
    private TextView textView_2_D_m_;
    private TextView textView_2_t_m_;
    private TextView textView_2_w_m_;
    private TextView textView_2_i_m_;
    private TextView textView_2_p_m_;
    private TextView textView_2_f_m_;

    /**
     * Position chosen in the material spinner, used as an index into wire_material_names and
     * passed unchanged into InputData.
     */
    private int material;

    public static FragmentOneLayerCoilR_rev newInstance() {
        return new FragmentOneLayerCoilR_rev();
    }

    /**
     * Fills the fields from the CalculatedData saved under CALCULATED_DATA. It divides each stored
     * value by its unit multiplier (N has none), rounds to dwAccuracy and formats it. A zero shows
     * as an empty field, except i, which shows 0.0 because onClick rejects an empty field and i is
     * the one value it lets be zero. Any exception stops the fill silently, and the remaining
     * fields keep their text.
     */
    private void getStoredData () {
        double i;
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            i = calculatedData.get_N();
            if (i == 0) editText_2_N_.setText(""); else editText_2_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i, PrefManager.dwAccuracy)));
            i = calculatedData.get_D();
            // With a dwDimensionsMultiplier of 10, a stored D of 25 shows as 2.5, and
            // setStoredData multiplies it back to 25.
            if (i == 0) editText_2_D_.setText(""); else editText_2_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            i = calculatedData.get_w();
            if (i == 0) editText_2_w_.setText(""); else editText_2_w_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            i = calculatedData.get_t();
            if (i == 0) editText_2_t_.setText(""); else editText_2_t_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            i = calculatedData.get_isol();
            if (i == 0) editText_2_i_.setText("0.0"); else editText_2_i_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            i = calculatedData.get_p();
            if (i == 0) editText_2_p_.setText(""); else editText_2_p_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            i = calculatedData.get_frequency();
            if (i == 0) editText_2_f_.setText(""); else editText_2_f_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(i / PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {

        }
    }

    /**
     * Reverses getStoredData by multiplying input back into base units. An empty field is stored
     * as 0. One try covers all fields: the first field that fails to parse stops the rest, and
     * storeData is then skipped, so nothing is saved.
     */
    private void setStoredData() {
        try {
            // Replacing the comma lets a decimal comma such as 2,5 parse as 2.5.
            double i = MathUtils.parseOrZero(editText_2_N_.getText().toString().replace(',', '.'));
            calculatedData.set_N(i);
            i = MathUtils.parseOrZero(editText_2_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(i);
            i = MathUtils.parseOrZero(editText_2_w_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_w(i);
            i = MathUtils.parseOrZero(editText_2_t_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_t(i);
            i = MathUtils.parseOrZero(editText_2_i_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_isol(i);
            i = MathUtils.parseOrZero(editText_2_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_p(i);
            i = MathUtils.parseOrZero(editText_2_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            calculatedData.set_frequency(i);
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {

        }
    }

    /**
     * One dimension unit label is shared by D, w, t, i and p, and f gets its own frequency label.
     * N has no unit label.
     */
    private void setUiMeasurementUnits() {
        String dimEntry = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_2_D_m_.setText(dimEntry);
        textView_2_w_m_.setText(dimEntry);
        textView_2_t_m_.setText(dimEntry);
        textView_2_i_m_.setText(dimEntry);
        textView_2_p_m_.setText(dimEntry);
        String fEntry = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_2_f_m_.setText(fEntry);
    }

    /**
     * Called through MainActivity.OnBackPressedListener. onResume registers this listener only in
     * the branch that creates mCustomKeyboard.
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
     * Parses and checks each field in turn, converting dimensions and frequency into base units as
     * setStoredData does. At the first bad value it shows a short toast and returns without
     * starting anything.
     */
    @Override
    public void onClick(View view) {
        Intent intent;
        try {
            // Double.parseDouble throws on an empty or non-numeric field. The catch at the end
            // then shows the generic warning instead of a field-specific toast.
            double N = Double.parseDouble(editText_2_N_.getText().toString().replace(',', '.'));
            if (N <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double D = Double.parseDouble(editText_2_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double w = Double.parseDouble(editText_2_w_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (w <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "w = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double t = Double.parseDouble(editText_2_t_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (t <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // i is parsed but is not required to be positive, so a zero entry passes into the
            // checks below.
            double i = Double.parseDouble(editText_2_i_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            double p = Double.parseDouble(editText_2_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (p <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double fr = Double.parseDouble(editText_2_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            if (fr <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Requires p to be at least w plus i on both sides. For example, w = 1 and i = 0.1
            // give 1.2, so p = 1.1 is rejected and p = 1.2 passes.
            if (p < (2 * i + w)) {
                Toast.makeText(requireActivity().getBaseContext(), "p < (w + 2i)", Toast.LENGTH_SHORT).show();
                return;
            }
            // The check above lets p equal w when i is zero. This one rejects that case: p = w = 1
            // with i = 0 passes the first check but stops here.
            if ((i == 0) && (p <= w)) {
                Toast.makeText(requireActivity().getBaseContext(), "p <= w!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Passes the checked values in the order N, D, w, t, i, p, fr, with the selected
            // material among fixed arguments. ActivityResult receives the object through the
            // "data" extra.
            InputData inputData = new InputData(N, D, w, t, i, p, fr, 0, material, 0, 1, 2, 0,0);
            intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        } catch (Exception e) {
           // Reached on a parse failure in any field, or any other exception during the checks or
           // the launch.
           Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View root = inflater.inflate(R.layout.fragment_one_layer_coil_r_rev, container, false);
        Button button2_ = root.findViewById(R.id.button2_);
        button2_.setOnClickListener(this);
        spinner_2_material_ = root.findViewById(R.id.spinner_2_material_);
        // The adapter's positions match wire_material_names, so material indexes that array.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_2_material_.setAdapter(adapter);
        spinner_2_material_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(final AdapterView<?> parent, View view,int pos, long id) {
                // Written to preferences on every selection, and also in onPause.
                material = pos;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
            }
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        editText_2_N_ = root.findViewById(R.id.editText_2_N_);
        editText_2_D_ = root.findViewById(R.id.editText_2_D_);
        editText_2_w_ = root.findViewById(R.id.editText_2_w_);
        editText_2_t_ = root.findViewById(R.id.editText_2_t_);
        editText_2_i_ = root.findViewById(R.id.editText_2_i_);
        editText_2_p_ = root.findViewById(R.id.editText_2_p_);
        editText_2_f_ = root.findViewById(R.id.editText_2_f_);
        textView_2_D_m_ = root.findViewById(R.id.textView_2_D_m_);
        textView_2_t_m_ = root.findViewById(R.id.textView_2_t_m_);
        textView_2_w_m_ = root.findViewById(R.id.textView_2_w_m_);
        textView_2_i_m_ = root.findViewById(R.id.textView_2_i_m_);
        textView_2_p_m_ = root.findViewById(R.id.textView_2_p_m_);
        textView_2_f_m_ = root.findViewById(R.id.textView_2_f_m_);
        // Gives calculatedData a value before getStoredData runs. getStoredData then reloads it
        // under CALCULATED_DATA and keeps this object only if that reload throws.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return root;
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Sets the action bar title to the third entry of list_base. requireNonNull throws if the
        // activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[2]);
    }

    @Override
    public void onPause() {
        super.onPause();
        // mCustomKeyboard exists only after onResume has run with the custom keyboard enabled, so
        // this check prevents a null call.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saves the fields before the fragment leaves the screen, so getStoredData in the next
        // onResume shows the same values.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Creates the keyboard once and reuses it on later resumes, registering every edit field
        // of the table with it.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // Assumes each child of tableLayout_2_ is a row ViewGroup, because a child of another
            // type fails the cast. The instanceof test relies on the inflated EditText fields
            // being AppCompatEditText instances.
            ViewGroup gr = requireView().findViewById(R.id.tableLayout_2_);
            for (int i = 0; i < gr.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) gr.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            // Runs when the custom keyboard was turned off after being used. It unregisters the
            // same fields so the system keyboard serves them again.
            ViewGroup gr = requireView().findViewById(R.id.tableLayout_2_);
            for (int i = 0; i < gr.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) gr.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
            // Dropping the keyboard and clearing the back listener lets the next enabled resume
            // build a fresh keyboard and register again.
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Refills the fields from storage, including values that onPause saved before another
        // screen ran.
        getStoredData();
        setUiMeasurementUnits();
        // Reads the material before setSelection. setSelection may fire onItemSelected, which
        // writes the same value back to PREF_MATERIAL.
        material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_2_material_.setSelection(material);
    }
}
