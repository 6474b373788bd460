/*
 * Collects an inductance and four foil-coil dimensions (D, w, t, g), checks them, and opens
 * ActivityResult with an InputData built from them. The values live in a CalculatedData record
 * stored under the "CALCULATED_DATA" preference key. getStoredData fills the fields from it in
 * display units when the view is created and on every resume, and setStoredData writes them back
 * in base units on every pause. onResume also attaches or detaches the optional CustomKeyboard
 * according to PrefManager.isCustomKeyboard, and it refreshes the unit labels. onClick converts
 * each field to base units with the current multipliers before any check runs.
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
 * Acts as the click listener of the single calculate button. It registers itself with MainActivity
 * as the back listener only while the custom keyboard is in use.
 */
public class FragmentMultilayerFoil extends Fragment implements MainActivity.OnBackPressedListener,
        View.OnClickListener {

    private EditText editText_7_ind;
    private EditText editText_7_D;
    private EditText editText_7_w;
    private EditText editText_7_t;
    private EditText editText_7_g;
    /**
     * Unit labels shown beside the input fields; setUiMeasurementUnits rewrites them on each
     * resume.
     */
    private TextView textView_7_ind_m;
    private TextView textView_7_D_m;
    private TextView textView_7_w_m;
    private TextView textView_7_t_m;
    private TextView textView_7_g_m;
    /**
     * Holds the whole stored record. This screen edits only five of its values; the rest are saved
     * back exactly as they were restored.
     */
    private CalculatedData calculatedData;
    /**
     * Null whenever the custom keyboard preference is off. onResume creates it at most once while
     * it is non-null, and drops it when the preference is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * Replaces calculatedData with the stored record, then shows each value divided by its unit
     * multiplier and rounded to PrefManager.dwAccuracy. If anything throws, filling stops silently
     * at that point: fields already filled keep their new text and later fields keep their old
     * text.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double ind = calculatedData.get_inductance();
            // Zero counts as not entered and is shown as an empty field. setStoredData saves an
            // empty field as 0, so the pair round-trips.
            if(ind == 0.0){
                editText_7_ind.setText("");
            }else {
                // Inductance uses its own multiplier; the four dimensions all share
                // dwDimensionsMultiplier.
                editText_7_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(ind/PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            }

            double D = calculatedData.get_D();
            if(D == 0.0){
                editText_7_D.setText("");
            }else {
                // Example: with a multiplier of 0.001, a stored 0.025 shows as 0.025 / 0.001,
                // about 25, before rounding and formatting.
                editText_7_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double w = calculatedData.get_w();
            if(w == 0.0){
                editText_7_w.setText("");
            }else {
                editText_7_w.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(w/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double t = calculatedData.get_t();
            if(t == 0.0){
                editText_7_t.setText("");
            }else {
                editText_7_t.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(t/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double g = calculatedData.get_g();
            if(g == 0.0){
                editText_7_g.setText("");
            }else {
                editText_7_g.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(g/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

        } catch (Exception e) {
        }
    }

    public static FragmentMultilayerFoil newInstance() {
        return new FragmentMultilayerFoil();
    }

    /**
     * Saves the fields back in base units, the inverse of getStoredData. An empty field is stored
     * as 0. A non-numeric field throws at its parse, so the setters after it are skipped and
     * storeData is not reached. Nothing is written to preferences for that pause.
     */
    private void setStoredData() {
        try {
            // Reverses the display conversion, so with a multiplier of 0.001 a typed 25 is stored
            // as 0.025. Commas are swapped for dots so that input with a decimal comma still
            // parses.
            double ind = MathUtils.parseOrZero((editText_7_ind.getText().toString().replace(',', '.'))) * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(ind);
            double D = MathUtils.parseOrZero((editText_7_D.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(D);
            double w = MathUtils.parseOrZero((editText_7_w.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_w(w);
            double t = MathUtils.parseOrZero((editText_7_t.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_t(t);
            double g = MathUtils.parseOrZero((editText_7_g.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_g(g);
            // Writes to the same key that getStoredData reads, so the next resume shows exactly
            // what was saved here.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception e) {
        }
    }

    /**
     * Inductance gets its own unit label, while all four dimension labels share one entry from the
     * "dimensions" preference.
     */
    private void setUiMeasurementUnits(){
        String strMsr = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_7_ind_m.setText(strMsr);

        strMsr = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_7_D_m.setText(strMsr);
        textView_7_w_m.setText(strMsr);
        textView_7_t_m.setText(strMsr);
        textView_7_g_m.setText(strMsr);
    }

    @Override
    public void doBack() {
        // Reached through the back listener, which onResume registers only after it has created
        // mCustomKeyboard.
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Expects mCustomKeyboard to have been created by onResume.
     */
    public boolean isKeyboardVisible(){
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View v) {
        try {
            // Uses parseDouble, unlike setStoredData, so an empty or non-numeric field throws. The
            // catch then shows the generic warning and no result is computed.
            double ind = Double.parseDouble((editText_7_ind.getText().toString().replace(',', '.'))) * PrefManager.dwInductanceMultiplier;
            // Fields are checked in order, and the first zero ends the click with a single toast
            // naming that value.
            if (ind == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double D = Double.parseDouble((editText_7_D.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (D == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double w = Double.parseDouble((editText_7_w.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (w == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "w = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double t = Double.parseDouble((editText_7_t.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (t == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double g = Double.parseDouble((editText_7_g.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            if (g == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "g = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Both values carry the same multiplier, so the ratio does not depend on units.
            // Example: w = 20 and t = 0.1 give 200 and pass; t = 0.5 gives 40 and is rejected.
            if ((w/t) < 100.0) {
                Toast.makeText(requireActivity().getBaseContext(), "w/t < 100!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Example: w = 30 with D = 25 gives 1.2 and is rejected; w equal to D gives exactly
            // 1.0 and passes.
            if ((w/D) > 1.0) {
                Toast.makeText(requireActivity().getBaseContext(), "w > D!", Toast.LENGTH_SHORT).show();
                return;
            }
            // All five measurements are already in base units here; the remaining arguments are
            // constants fixed for this screen.
            InputData in = new InputData(ind, D, w, t, g, 0.0, 0.0, 0.0, 0.0, 0, 0, 7, 0.0, 0.0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", in);
            startActivity(intent);
        } catch (Exception e) {
            // Catches parse failures and any other exception thrown in the block above.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_multilayer_foil, container, false);
        Button button = (Button) view.findViewById(R.id.button7);
        button.setOnClickListener(this);
        editText_7_ind = (EditText) view.findViewById(R.id.editText_7_ind);
        editText_7_D = (EditText) view.findViewById(R.id.editText_7_D);
        editText_7_w = (EditText) view.findViewById(R.id.editText_7_w);
        editText_7_t = (EditText) view.findViewById(R.id.editText_7_t);
        editText_7_g = (EditText) view.findViewById(R.id.editText_7_g);
        textView_7_ind_m = (TextView) view.findViewById(R.id.textView_7_ind_m);
        textView_7_D_m = (TextView) view.findViewById(R.id.textView_7_D_m);
        textView_7_w_m = (TextView) view.findViewById(R.id.textView_7_w_m);
        textView_7_t_m = (TextView) view.findViewById(R.id.textView_7_t_m);
        textView_7_g_m = (TextView) view.findViewById(R.id.textView_7_g_m);
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

        // getStoredData reloads calculatedData itself and fills the fields before the view is
        // returned.
        getStoredData();

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when the custom keyboard preference is off, hence the check.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving on every pause keeps the typed values across navigation, because getStoredData
        // refills them on resume.
        setStoredData();
    }

    @SuppressLint("ResourceType")
    @Override
    public void onResume() {
        super.onResume();
        // With the preference on, builds the keyboard once and hooks every edit field of the table
        // to it. With the preference off and a keyboard left over, the branch below undoes that.
        if(PrefManager.isCustomKeyboard){
            //initializing keyboard class
            if (mCustomKeyboard == null){
                mCustomKeyboard  = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tab_layout = (ViewGroup) requireView().findViewById(R.id.tableLayout_7);
            // Scans only the direct children of each table row. Every child of tableLayout_7 must
            // be a ViewGroup, or the cast throws.
            for (int row = 0; row < tab_layout.getChildCount(); row++) {
                ViewGroup tableRow = (ViewGroup) tab_layout.getChildAt(row);
                for (int col = 0; col < tableRow.getChildCount(); col++) {
                    if (tableRow.getChildAt(col) instanceof AppCompatEditText ) {
                        // Runs on every resume, including for fields already registered on an
                        // earlier resume.
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(col).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        }else if(mCustomKeyboard != null){
            // Unregisters the same fields, then drops the keyboard and clears the back listener,
            // mirroring the branch above. The next resume with the preference on builds a new
            // keyboard.
            ViewGroup tab_layout = (ViewGroup) requireView().findViewById(R.id.tableLayout_7);
            for (int row = 0; row < tab_layout.getChildCount(); row++) {
                ViewGroup tableRow = (ViewGroup) tab_layout.getChildAt(row);
                for (int col = 0; col < tableRow.getChildCount(); col++) {
                    if (tableRow.getChildAt(col) instanceof AppCompatEditText ) {
                        mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(col).getId());
                    }
                }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }

        // Redraws the stored base values with the current multipliers. If the multipliers changed
        // since the pause, the same values appear in the new units.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 7 of list_base; requireNonNull throws if the activity has no support
        // action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[7]);
    }

}
