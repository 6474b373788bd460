/*
 * Calculates the turns for an Amidon iron powder toroid from a typed inductance and two spinner
 * choices, core size and mix. onCreateView fills the spinners from the static tables and restores
 * or creates the CalculatedDataFerr record, and each spinner change renames the core and redraws
 * it in the mix's colours. onResume wires the optional custom keyboard and restores the mix
 * position and the inductance, and onPause saves them. The inductance is kept under
 * "CALCULATED_DATA_FER", shared with the other Amidon tabs. onClick looks up dimensions and AL by
 * position, computes turns and the largest wire, and opens ActivityResult with an HTML report.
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
import com.zalvonix.coil27.ui.Draw3DToroid;

/**
 * Amidon iron powder toroids: a core size and a mix give the published AL, from which the turns
 * for the wanted inductance follow. The chosen toroid is drawn in the mix's colour code.
 */
public class FragmentAmidonT extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * TCoreSize and TCoreDimensions are indexed by the size spinner position.
     */
    private static final String[] TCoreSize = {"T-25", "T-37", "T-50", "T-68", "T-80", "T-94", "T-106", "T-130", "T-200"};
    /**
     * Each entry holds OD, ID and H in inches, converted to mm with * 25.4.
     */
    private static final String[] TCoreDimensions = {"0.255,0.120,0.096", "0.375,0.205,0.128", "0.500,0.303,0.190", "0.690,0.370,0.190", "0.795,0.495,0.250", "0.942,0.560,0.312", "1.060,0.570,0.437", "1.300,0.780,0.437", "2.000,1.250,0.550"};
    /**
     * TMaterial and TMaterial_Features are indexed by the material spinner position. Each feature
     * entry holds the permeability and the two colours of the mix's code, body first.
     */
    private static final String[] TMaterial = {"26", "3", "1", "2", "6"};
    /**
     * Each entry is split at its commas where it is used. Index 0 feeds the spinner labels and the
     * report, and indexes 1 and 2 go to the drawing and the colour-code line. The permeability
     * plays no part in the turn count.
     */
    private static final String[] TMaterial_Features = {"75,Yellow,White", "35,Gray,Clear", "20,Blue,Clear", "10,Red,Clear", "8.5,Yellow,Clear"};
    /**
     * AL in µH per 100 turns: one entry per size, one value per material in TMaterial's order.
     */
    private static final String[] TCore_AL = {"245,100,70,34,27", "275,120,80,40,30", "320,175,100,49,40", "420,195,115,57,47", "450,180,115,55,45", "590,248,160,84,70", "900,450,325,135,116", "785,350,200,110,96", "895,425,250,120,100"};

    /**
     * Holds the inductance in internal units, the typed value times
     * PrefManager.dwInductanceMultiplier; it is shared through storage with the other Amidon tabs.
     */
    private CalculatedDataFerr calculatedDataFerr;

    private Spinner spinner_amidon_td;
    private Spinner spinner_amidon_tm;
    private EditText editText_amidon_t_ind;
    private TextView textView_amidon_t_ind_m;
    private TextView textViewAmidonT_name;
    /**
     * showCore redraws it on every spinner selection, so it must be set before the spinners get
     * their listener.
     */
    private Draw3DToroid customViewAmidonT;

    /**
     * Set only while the custom keyboard setting was on at the last resume; doBack and
     * isKeyboardVisible use it without a null check.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * An opening span tag picked from the theme; every highlighted report value is followed by
     * "</span>".
     */
    String styleInfoColor;


    /**
     * Reloads the shared record and shows the inductance in the display unit, with zero shown as
     * an empty field. Any exception, such as a null record, is ignored and leaves the field
     * unchanged.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            double dwInductance = calculatedDataFerr.get_inductance();
            if (dwInductance == 0) editText_amidon_t_ind.setText("");
            else editText_amidon_t_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }


    public static FragmentAmidonT newInstance() {
        return new FragmentAmidonT();
    }

    /**
     * If the field does not parse, the previous inductance stays in the record, which is stored
     * anyway. Only the mix position is saved, not the size position.
     */
    private void setStoredData() {
        try {
            // The comma is replaced so that "4,7" is read as 4.7.
            double dwInductance = Double.parseDouble(editText_amidon_t_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedDataFerr.set_inductance(dwInductance);
        } catch (Exception ignored) {
        }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        // Saved on leaving rather than on selection: a page laid out before it is resumed reports
        // position 0 before onResume restores the saved one.
        PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_T_MATERIAL_ID, spinner_amidon_tm.getSelectedItemPosition());
    }

    private void setUiMeasurementUnits() {
        String result = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_amidon_t_ind_m.setText(result);
    }

    /**
     * Shows the chosen core's name and draws it in its mix's colours.
     */
    private void showCore() {
        // For size T-50 and material position 3, the label is "T-50-2". The features
        // "10,Red,Clear" make the call drawToroid("Red", "Clear").
        int materialID = spinner_amidon_tm.getSelectedItemPosition();
        textViewAmidonT_name.setText(spinner_amidon_td.getSelectedItem().toString() + "-" + TMaterial[materialID]);
        String[] features = TMaterial_Features[materialID].split(",");
        customViewAmidonT.drawToroid(features[1], features[2]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_amidon_t, container, false);

        Button button_amidonT = root.findViewById(R.id.button_amidonT);
        button_amidonT.setOnClickListener(this);

        editText_amidon_t_ind = root.findViewById(R.id.editText_amidon_t_ind);
        textView_amidon_t_ind_m = root.findViewById(R.id.textView_amidon_t_ind_m);
        textViewAmidonT_name = root.findViewById(R.id.textViewAmidonT_name);
        // Assigned before the spinners are set up, because showCore, run by their listener, draws
        // on it.
        customViewAmidonT = root.findViewById(R.id.customViewAmidonT);

        spinner_amidon_td = root.findViewById(R.id.spinner_amidon_td);
        ArrayAdapter<String> adapterSize = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, TCoreSize);
        adapterSize.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_td.setAdapter(adapterSize);
        spinner_amidon_tm = root.findViewById(R.id.spinner_amidon_tm);
        String[] materialNames = new String[TMaterial.length];
        // Labels read like "-2 (µ 10)", with the same dash the core name uses. Their order is that
        // of TMaterial, so the position also picks the AL column and the features entry.
        for (int i = 0; i < TMaterial.length; i++) materialNames[i] = "-" + TMaterial[i] + " (\u00b5 " + TMaterial_Features[i].split(",")[0] + ")";
        ArrayAdapter<String> adapterMaterial = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, materialNames);
        adapterMaterial.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_tm.setAdapter(adapterMaterial);
        // One listener serves both spinners, so either change renames and redraws the core.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCore();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinner_amidon_td.setOnItemSelectedListener(itemSelectedListener);
        spinner_amidon_tm.setOnItemSelectedListener(itemSelectedListener);

        // The first run has no stored record, so a default one is made and stored immediately for
        // later reads.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;

        // Theme "1" gives yellow highlights; the default "0" and any other value give blue.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getBaseContext());
        String theme = sharedPreferences.getString("theme", "0");
        if(theme.equals("1")) styleInfoColor = "<span style=\"color:yellow;\">";
        else styleInfoColor = "<span style=\"color:blue;\">";

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the custom keyboard is on, it is created once and every AppCompatEditText in the
        // table rows is registered. Each direct child of the table is cast to ViewGroup, so each
        // one has to be a row container.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonT);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++)
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The setting is now off but a keyboard exists: the fields are unregistered, the
            // keyboard is dropped and the back listener is cleared.
            if (mCustomKeyboard != null) {
                ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonT);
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
        // Restores the mix position before the inductance and the unit label, on every resume, so
        // values stored by another tab show up here.
        int materialID = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_T_MATERIAL_ID);
        spinner_amidon_tm.setSelection(materialID);
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void doBack() {
        // Relies on the back listener being set only while mCustomKeyboard is non-null and being
        // cleared when the field is set to null.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View view) {
        try {
            // The typed number is scaled by the inductance multiplier into the internal value,
            // which the report divides back.
            double dwInductance = Double.parseDouble(editText_amidon_t_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Rejects zero and negative values. Non-numeric input throws instead and ends in the
            // warning toast at the bottom.
            if (dwInductance <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            String dwInductance_m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            String dwDimensions_m = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);

            // The size position picks rows of TCoreDimensions and TCore_AL, and the material
            // position picks the column in TCore_AL and the TMaterial_Features entry.
            int sizeID = spinner_amidon_td.getSelectedItemPosition();
            int materialID = spinner_amidon_tm.getSelectedItemPosition();

            // For T-50, "0.500,0.303,0.190" becomes OD 12.7 mm, ID 7.6962 mm and H 4.826 mm.
            String[] TCoreDimensionsArray = TCoreDimensions[sizeID].split(",");
            double dwOD = Double.parseDouble(TCoreDimensionsArray[0]) * 25.4;
            double dwID = Double.parseDouble(TCoreDimensionsArray[1]) * 25.4;
            double dwH = Double.parseDouble(TCoreDimensionsArray[2]) * 25.4;
            String[] TMaterial_Features_Array = TMaterial_Features[materialID].split(",");
            // T-50's row is "320,175,100,49,40", and material position 3 gives "49", printed in
            // the report exactly as written.
            String strAL = TCore_AL[sizeID].split(",")[materialID];
            double dwAl = Double.parseDouble(strAL);
            int dwAccuracyDimensions;
            // Accuracy for the dimension lines by display unit multiplier: 1.0 gives 1, 10.0 gives
            // 2, 25.4 gives 3, any other gives 0. With 25.4, OD 12.7 mm reads 0.5.
            if (PrefManager.dwDimensionsMultiplier == 1.0) dwAccuracyDimensions = 1;
            else if (PrefManager.dwDimensionsMultiplier == 10.0) dwAccuracyDimensions = 2;
            else if (PrefManager.dwDimensionsMultiplier == 25.4) dwAccuracyDimensions = 3;
            else dwAccuracyDimensions = 0;

            String line;
            String codeColorMark = styleInfoColor;
            // The header holds the app name, the first entry of list_branded_cores and this tab's
            // title, followed by the highlighted core name.
            String outText = "<p><b>" + getResources().getString(R.string.app_name) + " - " + requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores)[0] + " - " + getString(R.string.title_amidon_tab1) + "<br/>";
            outText += codeColorMark + textViewAmidonT_name.getText() + "</span></b></p>";
            outText += "<p><b>" + getResources().getString(R.string.input_data) + ":</b><br/>";
            line = getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy) + " " + dwInductance_m;
            outText += line + "</p>";
            outText += "<p><b>" + getResources().getString(R.string.information) + ":</b><br/>";
            outText += getString(R.string.dimensions) + ":<br/>";
            line = "OD = " + codeColorMark + MathUtils.roundTo(dwOD / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            line += "ID = " + codeColorMark + MathUtils.roundTo(dwID / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            line += "H = " + codeColorMark + MathUtils.roundTo(dwH / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "<br/>";
            outText += line;
            // The mix is shown with a leading dash, as in the core name, for example "-2", with
            // its permeability.
            line = getString(R.string.material) + ": " + codeColorMark + "-" + TMaterial[materialID] + "</span>; " + getString(R.string.magnetic_permeability) + " \u00b5 = " + codeColorMark + TMaterial_Features_Array[0] + "</span><br/>";
            // The body colour comes first, then the second colour: mix -2 gives "Red/Clear".
            line += getString(R.string.amidon_color_code) + ": " + codeColorMark + TMaterial_Features_Array[1] + "/" + TMaterial_Features_Array[2] + "</span><br/>";
            outText += line;
            // The unit here is µH per 100 turns, unlike the mH per 1000 turns on the ferrite and
            // two-hole tabs, which matches the different formula below.
            line = "A<sub>L</sub>&nbsp;: " + codeColorMark + strAL + "</span>&nbsp;\u00b5H/(N/100)<sup>2</sup></p>";
            outText += line;

            // AL is published per 100 turns: N = 100 * sqrt(L / AL), with L in µH. For example,
            // 10 µH on T-50-2 (AL 49) gives 100 * sqrt(0.204) = 45.2, so N = 45.
            long lNumTurns = Math.max(1, Math.round(Math.sqrt(dwInductance / dwAl) * 100));
            // Takes 40% of the hole's area per turn and treats it as a circle, as the E and pot
            // cores take their window: diameter = ID * sqrt(0.4 / N).
            double dwMaxWireDiameter = dwID * Math.sqrt(0.4 / lNumTurns);

            outText += "<p><b>" + getString(R.string.Result) + ":</b><br/>";
            // Math.max keeps N at least 1. For example, 0.001 µH on T-25-26 (AL 245) gives 100 *
            // sqrt(0.00000408) = 0.2, which rounds to 0 and is raised to 1, keeping 0.4 / N
            // finite.
            line = getString(R.string.number_of_turns_of_the_coil) + " N = " + lNumTurns + "<br/>";
            outText += line;
            // In mm: T-50 with N = 45 gives 7.6962 * sqrt(0.4 / 45) = 0.726 mm. The AWG size, from
            // the mm value, is appended only when converttoAWG returns text.
            line = getString(R.string.maximum_wire_diameter) + " dw_max = " + MathUtils.roundTo(dwMaxWireDiameter / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy) + "&nbsp;" + dwDimensions_m;
            String strAWG = MathUtils.converttoAWG(dwMaxWireDiameter);
            if (!strAWG.isEmpty()) line += "&nbsp;(" + strAWG + "&nbsp;AWG)";
            outText += line + "</p>";

            // All fourteen arguments are zero here; the other two Amidon tabs differ only in the
            // eleventh.
            InputData data = new InputData(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            intent.putExtra("outText", outText);
            // ActivityResult receives the InputData under "data" and the HTML report under
            // "outText".
            startActivity(intent);

        } catch (Exception e) {
            // Failures in parsing, table indexing, resource reads or the activity start all end in
            // the warning toast, and no result screen opens.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

}
