/*
 * Calculates the turns for an Amidon ferrite toroid from a typed inductance and two spinner
 * choices, core size and material. onCreateView fills the spinners from the static tables and
 * restores or creates the CalculatedDataFerr record. onResume wires the optional custom keyboard
 * and restores the material choice and the inductance, and onPause writes them back. The record is
 * kept under the key "CALCULATED_DATA_FER", which the two other Amidon fragments also use, so an
 * inductance typed on one tab appears on the others. onClick looks up dimensions and AL by spinner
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

/**
 * Amidon ferrite toroids: a core size and a material give the published AL, from which the turns
 * for the wanted inductance follow.
 */
public class FragmentAmidonF extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * FCoreSize and FCoreDimensions are indexed by the size spinner position.
     */
    private static final String[] FCoreSize = {"FT-23", "FT-37", "FT-50", "FT-82", "FT-114", "FT-140", "FT-240"};
    /**
     * Each entry holds OD, ID and H in inches, converted to mm with * 25.4.
     */
    private static final String[] FCoreDimensions = {"0.230,0.120,0.060", "0.375,0.187,0.125", "0.500,0.281,0.188", "0.825,0.520,0.250", "1.142,0.750,0.295", "1.400,0.900,0.500", "2.400,1.400,0.500"};
    /**
     * FMaterial and FMaterial_Permeability are indexed by the material spinner position.
     */
    private static final String[] FMaterial = {"61", "43", "77"};
    /**
     * Used only in the spinner labels and the report; the turn count depends on AL alone, not on
     * permeability.
     */
    private static final String[] FMaterial_Permeability = {"125", "850", "2000"};
    /**
     * AL in mH per 1000 turns: one entry per size, one value per material in FMaterial's order.
     */
    private static final String[] FCore_AL = {"24.8,188,396", "55.3,420,884", "68,523,1100", "73.3,557,1170", "79.3,603,1270", "140,952,2250", "173,1240,3130"};

    /**
     * Holds the inductance in internal units, the typed value times
     * PrefManager.dwInductanceMultiplier. It is reloaded in getStoredData and written in
     * setStoredData.
     */
    private CalculatedDataFerr calculatedDataFerr;

    private Spinner spinner_amidon_fd;
    private Spinner spinner_amidon_fm;
    private EditText editText_amidon_f_ind;
    private TextView textView_amidon_f_ind_m;
    private TextView textViewAmidonF_name;

    /**
     * Non-null only after a resume with PrefManager.isCustomKeyboard set; it is dropped again on
     * the first resume after the setting is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * An opening span tag chosen in onCreateView; every highlighted value in the report is closed
     * with "</span>" after it.
     */
    String styleInfoColor;


    /**
     * Reloads the record and shows its inductance divided back into the display unit. A stored
     * zero shows an empty field. Any exception, such as a null record, leaves the field as it was.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            double dwInductance = calculatedDataFerr.get_inductance();
            if (dwInductance == 0) editText_amidon_f_ind.setText("");
            else editText_amidon_f_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }


    public static FragmentAmidonF newInstance() {
        return new FragmentAmidonF();
    }

    /**
     * A field that fails to parse keeps the previous inductance in the record, but the record is
     * stored either way. Only the material position is written; the size spinner's position is not
     * saved here.
     */
    private void setStoredData() {
        try {
            // The comma is turned into a point so that "2,5" parses as 2.5.
            double dwInductance = Double.parseDouble(editText_amidon_f_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedDataFerr.set_inductance(dwInductance);
        } catch (Exception ignored) {
        }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        // Saved on leaving rather than on selection: a page laid out before it is resumed reports
        // position 0 before onResume restores the saved one.
        PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_F_MATERIAL_ID, spinner_amidon_fm.getSelectedItemPosition());
    }

    private void setUiMeasurementUnits() {
        String result = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_amidon_f_ind_m.setText(result);
    }

    /**
     * Joins the size name and material code, for example "FT-37" and position 1 give "FT-37-43".
     * onClick copies this label into the report header, so the report names whatever the label
     * shows at click time.
     */
    private void showCore() {
        textViewAmidonF_name.setText(spinner_amidon_fd.getSelectedItem().toString() + "-" + FMaterial[spinner_amidon_fm.getSelectedItemPosition()]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_amidon_f, container, false);

        Button button_amidonF = root.findViewById(R.id.button_amidonF);
        button_amidonF.setOnClickListener(this);

        editText_amidon_f_ind = root.findViewById(R.id.editText_amidon_f_ind);
        textView_amidon_f_ind_m = root.findViewById(R.id.textView_amidon_f_ind_m);
        textViewAmidonF_name = root.findViewById(R.id.textViewAmidonF_name);

        spinner_amidon_fd = root.findViewById(R.id.spinner_amidon_fd);
        ArrayAdapter<String> adapterSize = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, FCoreSize);
        adapterSize.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_fd.setAdapter(adapterSize);
        spinner_amidon_fm = root.findViewById(R.id.spinner_amidon_fm);
        // Labels read like "43 (µ 850)". Their order stays that of FMaterial, so a spinner
        // position indexes FMaterial, FMaterial_Permeability and the AL columns alike.
        String[] materialNames = new String[FMaterial.length];
        for (int i = 0; i < FMaterial.length; i++) materialNames[i] = FMaterial[i] + " (\u00b5 " + FMaterial_Permeability[i] + ")";
        ArrayAdapter<String> adapterMaterial = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, materialNames);
        adapterMaterial.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_fm.setAdapter(adapterMaterial);
        // One listener serves both spinners, so a change in either one rebuilds the core name.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCore();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinner_amidon_fd.setOnItemSelectedListener(itemSelectedListener);
        spinner_amidon_fm.setOnItemSelectedListener(itemSelectedListener);

        // On a first run nothing is stored yet. A default record is made and stored at once, so
        // getStoredData and setStoredData find one.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;

        // Theme "1" gives yellow highlights; "0", a missing value or any other value gives blue.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireActivity().getBaseContext());
        String theme = sharedPreferences.getString("theme", "0");
        if(theme.equals("1")) styleInfoColor = "<span style=\"color:yellow;\">";
        else styleInfoColor = "<span style=\"color:blue;\">";

        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs each time the fragment leaves the foreground, so the field and material choice are
        // saved before another tab or screen reads the shared record.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the custom keyboard is on, it is created once and every AppCompatEditText two
        // levels under the table layout is registered with it.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            // Every direct child of the table is cast to ViewGroup, so a child that is not one
            // makes this throw.
            ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonF);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++)
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The setting was turned off since the last resume: the same fields are unregistered,
            // the keyboard is dropped and the back listener is cleared. If there was no keyboard,
            // nothing changes.
            if (mCustomKeyboard != null) {
                ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonF);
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
        // Restores the material position first, then the inductance, then the unit label. Both are
        // read from storage on every resume, so values written by another tab are picked up.
        int materialID = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_F_MATERIAL_ID);
        spinner_amidon_fm.setSelection(materialID);
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void doBack() {
        // Has no null check. It relies on this fragment being set as the back listener only while
        // mCustomKeyboard is non-null, and on that listener being cleared when the field is set to
        // null.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View view) {
        try {
            // The internal value is the typed number times the inductance multiplier; the report
            // divides it back for display.
            double dwInductance = Double.parseDouble(editText_amidon_f_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Rejects zero and negative values. Non-numeric input throws instead and ends in the
            // warning toast at the bottom.
            if (dwInductance <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            String dwInductance_m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            String dwDimensions_m = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);

            // The size position picks the row in FCoreDimensions and FCore_AL, and the material
            // position picks the column in FCore_AL.
            int sizeID = spinner_amidon_fd.getSelectedItemPosition();
            int materialID = spinner_amidon_fm.getSelectedItemPosition();

            // For FT-37, "0.375,0.187,0.125" becomes OD 9.525 mm, ID 4.7498 mm and H 3.175 mm.
            String[] FCoreDimensionsArray = FCoreDimensions[sizeID].split(",");
            double dwOD = Double.parseDouble(FCoreDimensionsArray[0]) * 25.4;
            double dwID = Double.parseDouble(FCoreDimensionsArray[1]) * 25.4;
            double dwH = Double.parseDouble(FCoreDimensionsArray[2]) * 25.4;
            // For FT-37 the row is "55.3,420,884", and material position 1 gives "420". The string
            // is kept so the report shows AL exactly as it is written in the table.
            String strAL = FCore_AL[sizeID].split(",")[materialID];
            double dwAl = Double.parseDouble(strAL);
            int dwAccuracyDimensions;
            // Picks the accuracy for the dimension lines from the display unit multiplier: 1.0
            // gives 1, 10.0 gives 2, 25.4 gives 3, and any other value gives 0. With 25.4, OD
            // 9.525 mm is shown as 9.525 / 25.4 = 0.375.
            if (PrefManager.dwDimensionsMultiplier == 1.0) dwAccuracyDimensions = 1;
            else if (PrefManager.dwDimensionsMultiplier == 10.0) dwAccuracyDimensions = 2;
            else if (PrefManager.dwDimensionsMultiplier == 25.4) dwAccuracyDimensions = 3;
            else dwAccuracyDimensions = 0;

            String line;
            String codeColorMark = styleInfoColor;
            // The header holds the app name, the first entry of list_branded_cores and this tab's
            // title; the highlighted core name follows.
            String outText = "<p><b>" + getResources().getString(R.string.app_name) + " - " + requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores)[0] + " - " + getString(R.string.title_amidon_tab2) + "<br/>";
            outText += codeColorMark + textViewAmidonF_name.getText() + "</span></b></p>";
            outText += "<p><b>" + getResources().getString(R.string.input_data) + ":</b><br/>";
            // Shows the inductance converted back to the display unit, next to that unit's name.
            line = getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy) + " " + dwInductance_m;
            outText += line + "</p>";
            outText += "<p><b>" + getResources().getString(R.string.information) + ":</b><br/>";
            outText += getString(R.string.dimensions) + ":<br/>";
            // Each dimension is divided by the dimension multiplier and then rounded, so mm values
            // read in the user's unit.
            line = "OD = " + codeColorMark + MathUtils.roundTo(dwOD / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            line += "ID = " + codeColorMark + MathUtils.roundTo(dwID / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + ";&nbsp;";
            line += "H = " + codeColorMark + MathUtils.roundTo(dwH / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + "<br/>";
            outText += line;
            line = getString(R.string.material) + ": " + codeColorMark + FMaterial[materialID] + "</span>; " + getString(R.string.magnetic_permeability) + " \u00b5 = " + codeColorMark + FMaterial_Permeability[materialID] + "</span><br/>";
            outText += line;
            line = "A<sub>L</sub>&nbsp;: " + codeColorMark + strAL + "</span>&nbsp;mH/(N/1000)<sup>2</sup></p>";
            outText += line;

            // AL is published per 1000 turns, as for the pot cores: N = sqrt(L * 1000 / AL), with
            // L in µH. For example, 100 µH on FT-37-43 (AL 420) gives sqrt(238.1) = 15.4, so N = 15.
            long lNumTurns = Math.max(1L, Math.round(Math.sqrt(dwInductance * 1000 / dwAl)));
            // 40% of the hole's area per turn, as on the iron powder toroids.
            double dwMaxWireDiameter = dwID * Math.sqrt(0.4 / lNumTurns);

            outText += "<p><b>" + getString(R.string.Result) + ":</b><br/>";
            // Math.max keeps N at least 1. For example, 0.01 µH on FT-23-77 (AL 396) gives
            // sqrt(0.0253) = 0.16, which rounds to 0 and is raised to 1. A zero there would make
            // 0.4 / N infinite.
            line = getString(R.string.number_of_turns_of_the_coil) + " N = " + lNumTurns + "<br/>";
            outText += line;
            // dwMaxWireDiameter is in mm. For FT-37 with N = 15 it is 4.7498 * sqrt(0.4 / 15) =
            // 0.776 mm. The AWG size is derived from the mm value and appended only when
            // converttoAWG returns text.
            line = getString(R.string.maximum_wire_diameter) + " dw_max = " + MathUtils.roundTo(dwMaxWireDiameter / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy) + "&nbsp;" + dwDimensions_m;
            String strAWG = MathUtils.converttoAWG(dwMaxWireDiameter);
            if (!strAWG.isEmpty()) line += "&nbsp;(" + strAWG + "&nbsp;AWG)";
            outText += line + "</p>";

            // Every argument is zero except the eleventh, which is 1 here, 4 in FragmentAmidonM
            // and 0 in FragmentAmidonT.
            InputData data = new InputData(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1, 0, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            intent.putExtra("outText", outText);
            // ActivityResult receives the InputData as "data" and the HTML report as "outText".
            startActivity(intent);

        } catch (Exception e) {
            // Also catches failures in the table lookups, the resource reads and the start of the
            // activity. In every such case no result screen opens.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

}
