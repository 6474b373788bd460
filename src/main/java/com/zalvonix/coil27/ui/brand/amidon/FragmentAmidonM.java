/*
 * Calculates the turns for an Amidon two-hole core from a typed inductance and two spinner
 * choices, material and core type. onCreateView fills the spinners from the static tables and
 * restores or creates the CalculatedDataFerr record. onResume wires the optional custom keyboard
 * and restores both spinner positions and the inductance, and onPause saves them. The inductance
 * lives under "CALCULATED_DATA_FER", the key the other Amidon fragments share, so it carries
 * across tabs. onClick looks up the core's five dimensions and AL by position, sizes the wire from
 * one hole, and opens ActivityResult with an HTML report.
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
 * Amidon multi-aperture (two-hole) cores: a material and a core type give the published AL, from
 * which the turns for the wanted inductance follow.
 */
public class FragmentAmidonM extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * MMaterial and MMaterial_Permeability are indexed by the material spinner position.
     */
    private static final String[] MMaterial = {"43", "61", "73"};
    /**
     * Permeability appears only in the spinner labels and the report; the turn count uses AL
     * alone.
     */
    private static final String[] MMaterial_Permeability = {"850", "125", "2500"};
    /**
     * MCoreType and MCoreDimensions are indexed by the core type spinner position.
     */
    private static final String[] MCoreType = {"2402", "202"};
    /**
     * Each entry holds A (width), B (length), C (height), E (hole diameter) and H (hole spacing)
     * in inches, converted to mm with * 25.4.
     */
    private static final String[] MCoreDimensions = {"0.250,0.240,0.140,0.050,0.100", "0.525,0.550,0.295,0.150,0.225"};
    /**
     * AL in mH per 1000 turns: one entry per core type, one value per material in MMaterial's
     * order.
     */
    private static final String[] MCore_AL = {"1300,180,3700", "2890,425,8500"};

    /**
     * Holds the inductance in internal units, the typed value times
     * PrefManager.dwInductanceMultiplier. It is shared through storage with the other Amidon tabs.
     */
    private CalculatedDataFerr calculatedDataFerr;

    private Spinner spinner_amidon_mm;
    private Spinner spinner_amidon_mt;
    private EditText editText_amidon_m_ind;
    private TextView textView_amidon_m_ind_m;
    private TextView textViewAmidonM_name;

    /**
     * Exists only while the custom keyboard setting was on at the last resume. doBack and
     * isKeyboardVisible dereference it directly.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * An opening span tag set in onCreateView from the theme; the report closes each highlighted
     * value with "</span>".
     */
    String styleInfoColor;


    /**
     * Reads the shared record and shows its inductance in the display unit, rounded, with zero
     * shown as an empty field. A failure, such as a null record, is swallowed and leaves the field
     * unchanged.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            double dwInductance = calculatedDataFerr.get_inductance();
            if (dwInductance == 0) editText_amidon_m_ind.setText("");
            else editText_amidon_m_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
        } catch (Exception ignored) {
        }
    }


    public static FragmentAmidonM newInstance() {
        return new FragmentAmidonM();
    }

    /**
     * An unparsable field keeps the old inductance, but the record is still stored, and both
     * spinner positions are written after it.
     */
    private void setStoredData() {
        try {
            // Accepts a decimal comma: "0,47" is read as 0.47.
            double dwInductance = Double.parseDouble(editText_amidon_m_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            calculatedDataFerr.set_inductance(dwInductance);
        } catch (Exception ignored) {
        }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        // Saved on leaving rather than on selection: a page laid out before it is resumed reports
        // position 0 before onResume restores the saved one.
        PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_M_MATERIAL_ID, spinner_amidon_mm.getSelectedItemPosition());
        // Unlike the ferrite toroid tab, the second spinner's position is saved too, and onResume
        // restores both.
        PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_M_CORETYPE_ID, spinner_amidon_mt.getSelectedItemPosition());
    }

    private void setUiMeasurementUnits() {
        String result = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_amidon_m_ind_m.setText(result);
    }

    /**
     * Builds the name from the material and then the type after the "BN-" prefix, for example
     * material 0 and type 1 give "BN-43-202".
     */
    private void showCore() {
        textViewAmidonM_name.setText("BN-" + MMaterial[spinner_amidon_mm.getSelectedItemPosition()] + "-" + MCoreType[spinner_amidon_mt.getSelectedItemPosition()]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_amidon_m, container, false);

        Button button_amidonM = root.findViewById(R.id.button_amidonM);
        button_amidonM.setOnClickListener(this);

        editText_amidon_m_ind = root.findViewById(R.id.editText_amidon_m_ind);
        textView_amidon_m_ind_m = root.findViewById(R.id.textView_amidon_m_ind_m);
        textViewAmidonM_name = root.findViewById(R.id.textViewAmidonM_name);

        spinner_amidon_mm = root.findViewById(R.id.spinner_amidon_mm);
        // Labels read like "61 (µ 125)". Their order is that of MMaterial, so a spinner position
        // is also the column index in MCore_AL.
        String[] materialNames = new String[MMaterial.length];
        for (int i = 0; i < MMaterial.length; i++) materialNames[i] = MMaterial[i] + " (\u00b5 " + MMaterial_Permeability[i] + ")";
        ArrayAdapter<String> adapterMaterial = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, materialNames);
        adapterMaterial.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_mm.setAdapter(adapterMaterial);
        spinner_amidon_mt = root.findViewById(R.id.spinner_amidon_mt);
        ArrayAdapter<String> adapterType = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, MCoreType);
        adapterType.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_mt.setAdapter(adapterType);
        // Shared by both spinners, so changing either one refreshes the name label.
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                showCore();
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        };
        spinner_amidon_mt.setOnItemSelectedListener(itemSelectedListener);
        spinner_amidon_mm.setOnItemSelectedListener(itemSelectedListener);

        // No stored record yet means a new default one, which is written straight away for the
        // later reads and writes.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;

        // Theme "1" selects yellow highlights; any other value, including the default "0", selects
        // blue.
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
        // With the custom keyboard on, it is built once and each AppCompatEditText inside the
        // table rows is registered with it.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            // The table's direct children are cast to ViewGroup, so each of them has to be a row
            // container.
            ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonM);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup tableRow = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < tableRow.getChildCount(); j++)
                    if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The keyboard was set up before but the setting is now off: the fields are
            // unregistered, the keyboard reference is cleared and the back listener is removed.
            if (mCustomKeyboard != null) {
                ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonM);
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
        // Restores material, then core type, then the inductance and the unit label, on every
        // resume, so changes saved by another tab appear here.
        int materialID = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_M_MATERIAL_ID);
        spinner_amidon_mm.setSelection(materialID);
        int typeID = PrefManager.getInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_M_CORETYPE_ID);
        spinner_amidon_mt.setSelection(typeID);
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void doBack() {
        // No null check. The fragment is set as the back listener only in the branch that creates
        // mCustomKeyboard, and the listener is cleared when the field is set to null.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View view) {
        try {
            // Typed value times the inductance multiplier gives the internal value; it is divided
            // back only for display.
            double dwInductance = Double.parseDouble(editText_amidon_m_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // Rejects zero and negative values. Non-numeric input throws instead and ends in the
            // warning toast at the bottom.
            if (dwInductance <= 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            String dwInductance_m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            String dwDimensions_m = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);

            // The type position picks the row of MCoreDimensions and MCore_AL, and the material
            // position picks the AL column.
            int materialID = spinner_amidon_mm.getSelectedItemPosition();
            int typeID = spinner_amidon_mt.getSelectedItemPosition();

            String[] MCoreDimensionsArray = MCoreDimensions[typeID].split(",");
            // The names follow the order of values in each MCoreDimensions entry. The loop below
            // reads indexes 0 to 4, so every entry needs five values.
            String[] dimensionNames = {"A", "B", "C", "E", "H"};
            // E, the hole diameter, is used for sizing the wire: type 202 gives 0.150 in = 3.81
            // mm.
            double dwHole = Double.parseDouble(MCoreDimensionsArray[3]) * 25.4;
            // Type 202's row is "2890,425,8500", so material position 0 gives "2890"; the string
            // is printed unchanged in the report.
            String strAL = MCore_AL[typeID].split(",")[materialID];
            double dwAl = Double.parseDouble(strAL);
            int dwAccuracyDimensions;
            // Accuracy for the dimension lines by display unit multiplier: 1.0 gives 1, 10.0 gives
            // 2, 25.4 gives 3, and anything else gives 0.
            if (PrefManager.dwDimensionsMultiplier == 1.0) dwAccuracyDimensions = 1;
            else if (PrefManager.dwDimensionsMultiplier == 10.0) dwAccuracyDimensions = 2;
            else if (PrefManager.dwDimensionsMultiplier == 25.4) dwAccuracyDimensions = 3;
            else dwAccuracyDimensions = 0;

            String line;
            String codeColorMark = styleInfoColor;
            // The header holds the app name, the first entry of list_branded_cores and this tab's
            // title, followed by the highlighted core name.
            String outText = "<p><b>" + getResources().getString(R.string.app_name) + " - " + requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores)[0] + " - " + getString(R.string.title_amidon_tab5) + "<br/>";
            outText += codeColorMark + textViewAmidonM_name.getText() + "</span></b></p>";
            outText += "<p><b>" + getResources().getString(R.string.input_data) + ":</b><br/>";
            // The inductance is converted back to the display unit for the input data line.
            line = getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(dwInductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy) + " " + dwInductance_m;
            outText += line + "</p>";
            outText += "<p><b>" + getResources().getString(R.string.information) + ":</b><br/>";
            outText += getString(R.string.dimensions) + ":<br/>";
            // Prints A, B, C, E and H in the display unit, separated by ";&nbsp;", with "<br/>"
            // after the last. For type 202 with multiplier 25.4, A = 13.335 mm / 25.4 = 0.525.
            for (int i = 0; i < dimensionNames.length; i++) {
                double dwDim = Double.parseDouble(MCoreDimensionsArray[i]) * 25.4;
                outText += dimensionNames[i] + " = " + codeColorMark + MathUtils.roundTo(dwDim / PrefManager.dwDimensionsMultiplier, dwAccuracyDimensions) + "</span>&nbsp;" + dwDimensions_m + (i < dimensionNames.length - 1 ? ";&nbsp;" : "<br/>");
            }
            line = getString(R.string.material) + ": " + codeColorMark + MMaterial[materialID] + "</span>; " + getString(R.string.magnetic_permeability) + " \u00b5 = " + codeColorMark + MMaterial_Permeability[materialID] + "</span><br/>";
            outText += line;
            line = "A<sub>L</sub>&nbsp;: " + codeColorMark + strAL + "</span>&nbsp;mH/(N/1000)<sup>2</sup></p>";
            outText += line;

            // AL is published per 1000 turns, as for the pot cores: N = sqrt(L * 1000 / AL), with
            // L in µH. For example, 100 µH on BN-43-202 (AL 2890) gives sqrt(34.6) = 5.9, so N = 6.
            long lNumTurns = Math.max(1, Math.round(Math.sqrt(dwInductance * 1000 / dwAl)));
            // 40% of one hole's area per turn, as on the toroids.
            double dwMaxWireDiameter = dwHole * Math.sqrt(0.4 / lNumTurns);

            outText += "<p><b>" + getString(R.string.Result) + ":</b><br/>";
            // Math.max keeps N at least 1. For example, 0.01 µH on BN-61-2402 (AL 180) gives
            // sqrt(0.0556) = 0.24, which rounds to 0 and becomes 1. This also keeps the later 0.4
            // / N finite.
            line = getString(R.string.number_of_turns_of_the_coil) + " N = " + lNumTurns + "<br/>";
            outText += line;
            // In mm: for BN-43-202 with N = 6 the diameter is 3.81 * sqrt(0.4 / 6) = 0.984 mm. The
            // AWG part is added only when converttoAWG returns a non-empty string.
            line = getString(R.string.maximum_wire_diameter) + " dw_max = " + MathUtils.roundTo(dwMaxWireDiameter / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy) + "&nbsp;" + dwDimensions_m;
            String strAWG = MathUtils.converttoAWG(dwMaxWireDiameter);
            if (!strAWG.isEmpty()) line += "&nbsp;(" + strAWG + "&nbsp;AWG)";
            outText += line + "</p>";

            // All arguments are zero except the eleventh, which is 4 here, 1 in FragmentAmidonF
            // and 0 in FragmentAmidonT.
            InputData data = new InputData(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 4, 0, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            intent.putExtra("outText", outText);
            // ActivityResult gets the InputData under "data" and the HTML report under "outText".
            startActivity(intent);

        } catch (Exception e) {
            // Any failure from parsing, table indexing or resource reads ends here with the
            // warning toast, and no result screen opens.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

}
