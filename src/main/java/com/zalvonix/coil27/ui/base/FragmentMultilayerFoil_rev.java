/*
 * Takes a turn count N plus the foil dimensions D, w, t and g, checks them, and opens
 * ActivityResult with an InputData built from them. It reads and writes the same "CALCULATED_DATA"
 * record as FragmentMultilayerFoil, so D, w, t and g typed on either screen appear on the other.
 * Each screen writes back only its own one of N or inductance and carries the other through
 * unchanged. N is a plain number with no unit multiplier; the four dimensions are converted with
 * dwDimensionsMultiplier. The lifecycle is the same as the inductance screen: restore on view
 * creation and resume, save on pause, and attach or detach the keyboard on resume.
 */
package com.zalvonix.coil27.ui.base;

import android.annotation.SuppressLint;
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
 * Click listener of the calculate button, and back listener of MainActivity only while the custom
 * keyboard is active.
 */
public class FragmentMultilayerFoil_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {


    private EditText editText_7_N_;
    private EditText editText_7_D_;
    private EditText editText_7_w_;
    private EditText editText_7_t_;
    private EditText editText_7_g_;
    /**
     * Only four unit labels, because N is entered without a unit.
     */
    private TextView textView_7_D_m_;
    private TextView textView_7_w_m_;
    private TextView textView_7_t_m_;
    private TextView textView_7_g_m_;
    /**
     * Whole stored record shared with the inductance screen; only N and the four dimensions are
     * edited here.
     */
    private CalculatedData calculatedData;
    /**
     * Null while the custom keyboard preference is off; onResume creates it and later drops it.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * Reloads the record before filling, so values saved by either foil screen since the last fill
     * are picked up. An exception stops the filling silently and leaves the later fields as they
     * were.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double N = calculatedData.get_N();
            if(N == 0.0){
                editText_7_N_.setText("");
            }else {
                // N is shown as stored, only rounded to dwAccuracy and formatted, because no
                // multiplier applies to it.
                editText_7_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(N, PrefManager.dwAccuracy)));
            }

            double D = calculatedData.get_D();
            // Zero means not entered and is shown empty, matching the 0 that setStoredData saves
            // for an empty field.
            if(D == 0.0){
                editText_7_D_.setText("");
            }else {
                // Example: with a multiplier of 0.001, a stored 0.002 shows as about 2 after
                // rounding.
                editText_7_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double w = calculatedData.get_w();
            if(w == 0.0){
                editText_7_w_.setText("");
            }else {
                editText_7_w_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(w/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double t = calculatedData.get_t();
            if(t == 0.0){
                editText_7_t_.setText("");
            }else {
                editText_7_t_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(t/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double g = calculatedData.get_g();
            if(g == 0.0){
                editText_7_g_.setText("");
            }else {
                editText_7_g_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(g/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

        } catch (Exception e) {
        }
    }

    public static FragmentMultilayerFoil_rev newInstance() {
        return new FragmentMultilayerFoil_rev();
    }

    /**
     * Saves the fields in base units. An empty field is stored as 0. A non-numeric field throws
     * at its parse, so the setters after it are skipped and nothing is written to preferences.
     */
    private void setStoredData() {
        try {
            // No multiplier is applied, so N is stored as typed; the comma becomes a dot so input
            // with a decimal comma parses.
            double N = MathUtils.parseOrZero((editText_7_N_.getText().toString().replace(',', '.')));
            calculatedData.set_N(N);
            // Converts from display to base units: a typed 2 with a multiplier of 0.001 is stored
            // as 0.002.
            double D = MathUtils.parseOrZero((editText_7_D_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(D);
            double w = MathUtils.parseOrZero((editText_7_w_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_w(w);
            double t = MathUtils.parseOrZero((editText_7_t_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_t(t);
            double g = MathUtils.parseOrZero((editText_7_g_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_g(g);
            // The inductance screen uses the same key, so its next getStoredData sees these
            // dimensions.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception e) {
        }
    }

    /**
     * Only the dimensions unit is read, since this screen has no inductance field.
     */
    private void setUiMeasurementUnits(){
        String strMsr = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_7_D_m_.setText(strMsr);
        textView_7_w_m_.setText(strMsr);
        textView_7_t_m_.setText(strMsr);
        textView_7_g_m_.setText(strMsr);
    }

    @Override
    public void doBack() {
        // Reached through the back listener, which onResume sets only after creating
        // mCustomKeyboard.
        mCustomKeyboard.hideCustomKeyboard();
    }

    public boolean isKeyboardVisible(){
        // Expects mCustomKeyboard to have been created by onResume.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View v) {
        try {
            // parseDouble throws on empty or non-numeric text, which sends the click to the
            // generic warning. N is parsed as a double, so a fractional value passes.
            double N = Double.parseDouble((editText_7_N_.getText().toString().replace(',', '.')));
            // The first zero found, in field order, ends the click with one toast.
            if (N == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "N= 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double D = Double.parseDouble((editText_7_D_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (D == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double w = Double.parseDouble((editText_7_w_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (w == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "w = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double t = Double.parseDouble((editText_7_t_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (t == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double g = Double.parseDouble((editText_7_g_.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (g == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "g = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The shared multiplier cancels out of the ratio. Example: w = 12 and t = 0.05 give
            // 240 and pass; t = 0.2 gives 60 and is rejected.
            if ((w/t) < 100.0) {
                Toast.makeText(requireActivity().getBaseContext(), "w/t < 100!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: w = 10 with D = 8 gives 1.25 and is rejected.
            if ((w/D) > 1.0) {
                Toast.makeText(requireActivity().getBaseContext(), "w > D!", Toast.LENGTH_SHORT).show();
                return;
            }
            // N takes the first slot, which holds inductance on the other screen. The only other
            // difference is the argument just before 7, which is 1 here and 0 there.
            InputData in = new InputData(N, D, w, t, g, 0.0, 0.0, 0.0, 0.0, 0, 1,7, 0.0, 0.0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", in);
            startActivity(intent);
        } catch (Exception e) {
            // Covers parse failures and anything else thrown above.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_multilayer_foil_rev, container, false);
        Button button = (Button) view.findViewById(R.id.button7_);
        button.setOnClickListener(this);
        editText_7_N_ = (EditText) view.findViewById(R.id.editText_7_N_);
        editText_7_D_ = (EditText) view.findViewById(R.id.editText_7_D_);
        editText_7_w_ = (EditText) view.findViewById(R.id.editText_7_w_);
        editText_7_t_ = (EditText) view.findViewById(R.id.editText_7_t_);
        editText_7_g_ = (EditText) view.findViewById(R.id.editText_7_g_);
        textView_7_D_m_ = (TextView) view.findViewById(R.id.textView_7_D_m_);
        textView_7_w_m_ = (TextView) view.findViewById(R.id.textView_7_w_m_);
        textView_7_t_m_ = (TextView) view.findViewById(R.id.textView_7_t_m_);
        textView_7_g_m_ = (TextView) view.findViewById(R.id.textView_7_g_m_);
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

        // getStoredData reloads calculatedData itself and fills the fields before the view is
        // returned.
        getStoredData();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when the custom keyboard preference is off.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving on each pause lets the next resume, or the inductance screen, restore these
        // values.
        setStoredData();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onResume() {
        super.onResume();
        // With the preference on, builds the keyboard once and registers every table field. With
        // it off and a keyboard left over, the branch below reverses that.
        if(PrefManager.isCustomKeyboard){
            //initializing keyboard class
            if (mCustomKeyboard == null){
                mCustomKeyboard  = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tab_layout = (ViewGroup) requireView().findViewById(R.id.tableLayout_7_);
            // Only direct children of each row are checked, and every child of tableLayout_7_ must
            // be a ViewGroup for the cast.
            for (int row = 0; row < tab_layout.getChildCount(); row++) {
                ViewGroup tableRow = (ViewGroup) tab_layout.getChildAt(row);
                for (int col = 0; col < tableRow.getChildCount(); col++) {
                    if (tableRow.getChildAt(col) instanceof AppCompatEditText ) {
                        // Repeats on every resume, including for fields registered on an earlier
                        // resume.
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(col).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        }else if(mCustomKeyboard != null){
            // Undoes each registration from the branch above before the keyboard is dropped.
            ViewGroup tab_layout = (ViewGroup) requireView().findViewById(R.id.tableLayout_7_);
            for (int row = 0; row < tab_layout.getChildCount(); row++) {
                ViewGroup tableRow = (ViewGroup) tab_layout.getChildAt(row);
                for (int col = 0; col < tableRow.getChildCount(); col++) {
                    if (tableRow.getChildAt(col) instanceof AppCompatEditText ) {
                        mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(col).getId());
                    }
                }
            }
            // Clearing the reference means the next resume with the preference on creates a fresh
            // keyboard.
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }

        // Redraws the stored base values with the current multipliers, then refreshes the unit
        // labels to match.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Uses the same list_base entry 7 as the inductance screen; requireNonNull throws if there
        // is no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[7]);
    }

}
