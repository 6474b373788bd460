/*
 * Lets the user pick one of five E cores from a spinner and enter a required inductance. On a
 * button press it builds an HTML report with the core's dimensions, magnetic parameters, turn
 * count, maximum wire diameter and saturation current, then opens ActivityResult with that report.
 * The inductance and the chosen spinner position are kept through PrefManager: onResume restores
 * the position and then the inductance, and onPause writes both back. When
 * PrefManager.isCustomKeyboard is set, onResume also registers each input field of the table
 * layout with a CustomKeyboard.
 */
package com.zalvonix.coil27.ui.brand.amidon;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.InputData;

/**
 * Implements MainActivity.OnBackPressedListener so back presses can reach the custom keyboard. The
 * listener is set in onResume only while the custom keyboard is on.
 */
public class FragmentAmidonE extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * ECoreType, ECoreSize and ECore_Features are parallel arrays: the spinner position picks the
     * same entry from all three, so they must keep the same length and order.
     */
    private static final String[] ECoreType = {"EA-77-188", "EA-77-250", "EA-77-375", "EA-77-500", "EA-77-625"};
    /**
     * Each entry holds seven comma-separated dimensions A to G, in the order onClick splits them.
     * onClick multiplies each one by 25.4, so they are stored in inches.
     */
    private static final String[] ECoreSize = {"0.760,0.318,0.187,0.225,0.093,0.192,0.187", "1.000,0.380,0.250,0.255,0.125,0.250,0.250", "1.375,0.562,0.375,0.375,0.187,0.312,0.375", "1.625,0.650,0.500,0.405,0.250,0.312,0.500", "1.680,0.825,0.605,0.593,0.234,0.375,0.468"};
    /**
     * Each entry holds five values that onClick reads in this order: Ae, le, Ve, power and AL. AL
     * is the only one that feeds the turn count.
     */
    private static final String[] ECore_Features = {"22.5,40.1,900,10,1060", "40.4,48.0,1930,20,1660", "90.3,68.8,6240,70,2760", "160,76.7,12300,100,4470", "184,98,18000,200,5300"};

    /**
     * Loaded in onCreateView and replaced again in getStoredData. setStoredData writes it back.
     * Only its inductance is read or changed here.
     */
    private CalculatedDataFerr calculatedDataFerr;

    private Spinner spinner_amidon_e;
    private EditText editText_amidon_e_ind;
    private TextView textView_amidon_e_ind_m;
    private TextView textViewAmidonE_name;

    /**
     * Created on first resume while the custom keyboard is enabled, and set back to null when a
     * later resume finds it disabled.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * Opening span tag chosen from the theme in onCreateView. Every place in the report that uses
     * it closes it with a span end tag.
     */
    String styleInfoColor;


    /**
     * Shows the saved inductance divided by PrefManager.dwInductanceMultiplier and rounded to
     * PrefManager.dwAccuracy. A stored zero gives an empty field instead of "0". Any exception is
     * swallowed, including one from a null restored object, and the field then keeps its current
     * text.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            double dwInductance = calculatedDataFerr.get_inductance();
            if (dwInductance == 0) editText_amidon_e_ind.setText("");
            else editText_amidon_e_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }


    public static FragmentAmidonE newInstance() {
        return new FragmentAmidonE();
    }

    /**
     * Saves the entered inductance in the base unit, for example "1,5" becomes 1.5 times the
     * multiplier. Text that does not parse skips only the set: the object is still stored, and the
     * spinner position is always saved.
     */
    private void setStoredData() {
        try {
            double dwInductance = Double.parseDouble(editText_amidon_e_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedDataFerr.set_inductance(dwInductance);
        } catch (Exception ignored) {
        }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_E_TYPE_ID", spinner_amidon_e.getSelectedItemPosition());
    }

    /**
     * Sets the unit label next to the inductance field from the current "inductance" unit
     * preference.
     */
    private void setUiMeasurementUnits() {
        String result = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_amidon_e_ind_m.setText(result);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_amidon_e, container, false);

        Button button_amidonE = root.findViewById(R.id.button_amidonE);
        button_amidonE.setOnClickListener(this);

        editText_amidon_e_ind = root.findViewById(R.id.editText_amidon_e_ind);
        textView_amidon_e_ind_m = root.findViewById(R.id.textView_amidon_e_ind_m);
        textViewAmidonE_name = root.findViewById(R.id.textViewAmidonE_name);

        spinner_amidon_e = root.findViewById(R.id.spinner_amidon_e);
        // The adapter shows the ECoreType names, so spinner positions match the indexes of the
        // parallel arrays.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, ECoreType);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_e.setAdapter(adapter);
        spinner_amidon_e.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is left to setStoredData: a page laid out before it is resumed
                // reports 0 before onResume restores the saved core.
                if (position > 0) PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_E_TYPE_ID", position);
                // Copies the chosen core name into a caption that onClick later places in the
                // report header.
                textViewAmidonE_name.setText(spinner_amidon_e.getSelectedItem().toString());
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Stores a fresh CalculatedDataFerr when nothing is saved yet, so getStoredData and
        // setStoredData have an object to work with.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;

        //цвет разделов результата
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getBaseContext());
        // A theme value of "1" gives yellow highlights. Any other value, including the default "0"
        // when the key is missing, gives blue.
        String theme = sharedPreferences.getString("theme", "0");
        if(theme.equals("1")) styleInfoColor = "<span style=\"color:yellow;\">";
        else styleInfoColor = "<span style=\"color:blue;\">";

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the custom keyboard before saving so it does not stay open over the next screen.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each direct child of tableLayoutAmidonE is cast to ViewGroup as a table row. Every
        // AppCompatEditText inside a row is registered by its id with the keyboard.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonE);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++)
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Runs only if a keyboard was created on an earlier resume. It unregisters the same
            // fields and clears the back-press listener, so a later resume with the setting on
            // builds a new keyboard.
            if (mCustomKeyboard != null) {
                ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonE);
                for (int i = 0; i < tl.getChildCount(); i++) {
                    ViewGroup tableRow = (ViewGroup) tl.getChildAt(i);
                    for (int j = 0; j < tableRow.getChildCount(); j++)
                        if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
                        }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // The saved position is restored before getStoredData, so the spinner and the field show
        // the same saved state.
        int typeID = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_AMIDON_E_TYPE_ID");
        spinner_amidon_e.setSelection(typeID);
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void doBack() {
        // Called only while this fragment is the registered back-press listener, which happens
        // only when mCustomKeyboard has been created.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View view) {
        try {
            // Parsed the same way as in setStoredData. Empty or non-numeric text throws
            // NumberFormatException, which the catch at the end turns into the warning toast.
            double dwInductance = Double.parseDouble(editText_amidon_e_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Zero and negative values stop here with a short toast and no report.
            if (dwInductance <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            String dwInductance_m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            String dwDimensions_m = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);

            // The current spinner position indexes ECoreSize and ECore_Features.
            int typeID = spinner_amidon_e.getSelectedItemPosition();

            String[] ECoreSizeArray = ECoreSize[typeID].split(",");
            String strA = ECoreSizeArray[0];
            String strB = ECoreSizeArray[1];
            String strC = ECoreSizeArray[2];
            String strD = ECoreSizeArray[3];
            String strE = ECoreSizeArray[4];
            String strF = ECoreSizeArray[5];
            String strG = ECoreSizeArray[6];

            // Converts inches to millimetres. For EA-77-188, A = 0.760 * 25.4 = 19.304 mm before
            // it is scaled for display.
            double dwDim_A = Double.parseDouble(strA) * 25.4;
            double dwDim_B = Double.parseDouble(strB) * 25.4;
            double dwDim_C = Double.parseDouble(strC) * 25.4;
            double dwDim_D = Double.parseDouble(strD) * 25.4;
            double dwDim_E = Double.parseDouble(strE) * 25.4;
            double dwDim_F = Double.parseDouble(strF) * 25.4;
            double dwDim_G = Double.parseDouble(strG) * 25.4;
            int dwAccuracyDimensions;
            // Picks the number of decimals for the dimension lines from the display unit:
            // multiplier 1.0 gives 1, 10.0 gives 2, 25.4 gives 3, and any other multiplier gives
            // 0.
            if (PrefManager.dwDimensionsMultiplier == 1.0) dwAccuracyDimensions = 1;
            else if (PrefManager.dwDimensionsMultiplier == 10.0) dwAccuracyDimensions = 2;
            else if (PrefManager.dwDimensionsMultiplier == 25.4) dwAccuracyDimensions = 3;
            else dwAccuracyDimensions = 0;


            String line;
            String codeColorMark = styleInfoColor;
            // The report header takes entry 0 of list_branded_cores, then the tab title, then the
            // highlighted core name.
            String outText = "<p><b>" + getResources().getString(R.string.app_name) + " - " + requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores)[0] + " - " + getString(R.string.title_amidon_tab3) + "<br/>";
            outText += codeColorMark + textViewAmidonE_name.getText() + "</span></b></p>";
            outText += "<p><b>" + getResources().getString(R.string.input_data) + ":</b><br/>";
            line = getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy) + " " + dwInductance_m;
            outText += line + "</p>";
            outText += "<p><b>" + getResources().getString(R.string.information) + ":</b><br/>";
            line = getString(R.string.dimensions) + ":</span><br/>";
            outText += line;
            // Each of A to G is divided by PrefManager.dwDimensionsMultiplier, so it is shown in
            // the user's dimension unit.
            line = "A = " + codeColorMark + MathUtils.roundTo(dwDim_A / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            outText += line;
            line = "B = " + codeColorMark + MathUtils.roundTo(dwDim_B / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;<br/>";
            outText += line;
            line = "C = " + codeColorMark + MathUtils.roundTo(dwDim_C / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            outText += line;
            line = "D = " + codeColorMark + MathUtils.roundTo(dwDim_D / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;<br/>";
            outText += line;
            line = "E = " + codeColorMark + MathUtils.roundTo(dwDim_E / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            outText += line;
            line = "F = " + codeColorMark + MathUtils.roundTo(dwDim_F / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;<br/>";
            outText += line;
            line = "G = " + codeColorMark + MathUtils.roundTo(dwDim_G / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "</p>";
            outText += line;

            // These core parameters are taken from the table as they stand, with no inch
            // conversion.
            String ECore_Features_value = ECore_Features[typeID];
            String[] ECore_Features_Array = ECore_Features_value.split(",");
            String strAe = ECore_Features_Array[0];
            String strLe = ECore_Features_Array[1];
            String strVe = ECore_Features_Array[2];
            String strP = ECore_Features_Array[3];
            String strAL = ECore_Features_Array[4];

            double dwAl = Double.parseDouble(strAL);
            double dwLe = Double.parseDouble(strLe);
            double dwAe = Double.parseDouble(strAe);
            double dwVe = Double.parseDouble(strVe);
            double dwP = Double.parseDouble(strP);

            line = "<p>" + getString(R.string.effective_magnetic_path_length) + " (l<sub>e</sub>): " + codeColorMark + MathUtils.roundTo(dwLe / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "<br/>";
            outText += line;
            // Area is divided by the multiplier squared and volume by its cube, so the numbers
            // match the squared and cubed unit labels.
            line = getString(R.string.effective_area_of_magnetic_path) + " (A<sub>e</sub>): " + codeColorMark + MathUtils.roundTo(dwAe / (PrefManager.dwDimensionsMultiplier * PrefManager.dwDimensionsMultiplier), dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "<sup>2</sup><br/>";
            outText += line;
            line = getString(R.string.effective_volume) + " (V<sub>e</sub>): " + codeColorMark + MathUtils.roundTo(dwVe / (PrefManager.dwDimensionsMultiplier * PrefManager.dwDimensionsMultiplier * PrefManager.dwDimensionsMultiplier), dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "<sup>3</sup><br/>";
            outText += line;
            // Power is not scaled by any unit multiplier. It only reuses the dimension decimal
            // count.
            line = getString(R.string.power) + " (W): " + codeColorMark + MathUtils.roundTo(dwP, dwAccuracyDimensions) + "</span>&nbsp;W<br/>";
            outText += line;
            // AL is printed as the raw table string, with no rounding or scaling.
            line = "A<sub>L</sub>&nbsp;: " + codeColorMark + strAL + "</span>&nbsp;mH/(N/1000)<sup>2</sup></p>";
            outText += line;

            // Turns come from N = round(sqrt(L / AL / 1000) * 1000), with L in the stored base
            // unit. For example, 100000 with AL 1060 gives sqrt(0.09434) * 1000 = 307.15, so N =
            // 307. Very small L still gets one turn.
            long lNumTurns = Math.max(1, Math.round(Math.sqrt(dwInductance / dwAl / 1000) * 1000));
            // Takes 40% of the D x F window area per turn and treats it as a circle, so diameter =
            // 2 * sqrt(area / pi). For EA-77-188 with N = 100: 5.715 * 4.877 * 0.4 / 100 = 0.1115
            // mm2, which gives 0.377 mm.
            double dwMaxWireDiameter = (Math.sqrt(2 * dwDim_D * dwDim_F * 0.4 / lNumTurns / Math.PI)) * 2.0;
            // Passed as the first argument of MathUtils.getSaturationCurrent together with le, the
            // derived leff and the turn count.
            double lur = 4900;
            // leff = AL * 10 * le / (Ae * 4 * pi). For EA-77-188 that is 1060 * 10 * 40.1 / (22.5
            // * 4 * pi) = 425060 / 282.74, about 1503.4.
            double leff = (dwAl * 10.0 * dwLe) / (dwAe * 4.0 * Math.PI);
            double dwSaturationCurrent = MathUtils.getSaturationCurrent(lur, dwLe, leff, lNumTurns);

            outText += "<p><b>" + getString(R.string.Result) + ":</b><br/>";
            line = getString(R.string.number_of_turns_of_the_coil) + " N = " + lNumTurns + "<br/>";
            outText += line;
            // The diameter is scaled to the display unit, but the AWG lookup gets the unscaled
            // millimetre value. The AWG text is appended only when the lookup returns a non-empty
            // string.
            line = getString(R.string.maximum_wire_diameter) + " dw_max = " + MathUtils.roundTo(dwMaxWireDiameter / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy) + "&nbsp;" + dwDimensions_m;
            String strAWG = MathUtils.converttoAWG(dwMaxWireDiameter);
            if (!strAWG.isEmpty()) line += "&nbsp;(" + strAWG + "&nbsp;AWG)";
            outText += line;
            // The saturation-current line is added only when the computed value is positive.
            if (dwSaturationCurrent > 0) {
                line = "<br/>" + getString(R.string.saturation_current) + " I<sub>s</sub> = " + MathUtils.roundTo(dwSaturationCurrent, PrefManager.dwAccuracy) + " A";
                outText += line;
            }

            // Sent to ActivityResult under "data", next to the HTML report under "outText".
            InputData data = new InputData(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            intent.putExtra("outText", outText);
            startActivity(intent);

        } catch (Exception e) {
            // Any failure in parsing, array lookup or report building ends here with one generic
            // warning toast, and ActivityResult is not started.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

}
