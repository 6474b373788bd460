/*
 * Computes a winding for a chosen pot core from a required inductance and shows the result as an
 * HTML report. The user picks one of seven cores in a spinner and types the inductance. onClick
 * takes that core's row from three index-aligned tables and derives the number of turns, the
 * largest wire diameter and a saturation current, then hands the HTML to ActivityResult.
 * PrefManager multipliers convert between base units and the units shown on screen. The inductance
 * and spinner position are saved in onPause under preference keys and read back in onResume, which
 * also attaches or detaches the custom keyboard.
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
 * A fragment page that is its own button listener and, while the custom keyboard is enabled, the
 * activity's back-press listener, so MainActivity can call doBack and isKeyboardVisible on it.
 */
public class FragmentAmidonP extends Fragment implements MainActivity.OnBackPressedListener,  View.OnClickListener
{

    /**
     * Null until onResume finds the custom keyboard enabled, and set back to null when it is later
     * disabled; doBack and isKeyboardVisible expect it to be set.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * Spinner labels; the position of a name is the index into PotCore_Features and PotCoreSize,
     * and it is the value saved as PREF_AMIDON_P_TYPE_ID.
     */
    private static final String[] PotCoreType =	{"PC1107-77", "PC1408-77", "PC1811-77", "PC2213-77", "PC2616-77", "PC3019-77", "PC3622-77"};

    /**
     * One row per core with four comma-separated numbers, read in onClick as AL, le, Ae and Ve in
     * that order. For display, le, Ae and Ve are divided by the dimension multiplier to the first,
     * second and third power, so they are held in the base length unit.
     */
    private static final String[] PotCore_Features =	{  "1420,15.90,15.90,252",
                                                         "1960,19.80,25.10,495",
                                                         "2880,25.80,43.30,1120",
                                                         "3660,31.50,63.40,2000",
                                                         "4700,37.50,94,3520",
                                                         "5900,45,136,6120",
                                                         "7680,53,202,10700" };
    /**
     * Eight tolerance ranges per core, each written min-max and printed as dimensions A to H in
     * order. getPotCoreSize turns each range into a nominal value and a spread. Ranges C, D and F
     * also feed the window area used for the wire diameter.
     */
    private static final String[] PotCoreSize =	{
            "10.90-11.30,6.40-6.60,9.00-9.40,4.50-4.70,2.00-2.10,4.40-4.70,6.50-6.95,2.65-3.05",
            "13.80-14.30,8.20-8.50,11.60-12.00,5.80-6.00,3.00-3.10,5.60-6.00,8.70-9.20,3.60-4.10",
            "17.60-18.40,10.40-10.70,14.90-15.40,7.30-7.60,3.00-3.20,7.20-7.60,11.30-12.30,3.90-4.40",
            "21.20-22.00,13.20-13.60,17.90-18.50,9.10-9.40,4.40-4.60,9.20-9.60,13.30-13.90,3.90-4.50",
            "25.00-26.00,15.90-16.30,21.20-22.00,11.10-11.50,5.40-5.60,11.00-11.40,17.00-17.70,3.90-4.50",
            "29.50-30.50,18.60-19.00,25.00-25.80,13.10-13.50,5.40-5.60,13.00-13.40,20.00-20.90,4.70-5.30",
            "35.00-36.00,21.40-22.00,29.90-30.70,15.80-16.20,5.40-5.70,14.60-15.00,25.00-26.00,4.30-4.70"};

    private EditText editText_amidon_p_ind;
    private TextView textView_amidon_p_ind_m;
    private TextView textViewAmidonP_name;
    private Spinner spinner_amidon_p;
    private CalculatedDataFerr calculatedDataFerr ; //Calculating DataBase Ferr
    /**
     * The opening span tag chosen from the theme in onCreateView; each highlighted value in the
     * report is followed by a closing span.
     */
    String styleInfoColor;

    /**
     * Turns one min-max range into two strings: first, the midpoint plus or minus half the spread
     * in display units; second, the raw midpoint in base units for later arithmetic. For
     * 10.90-11.30 the midpoint is 11.10 and the half-spread 0.20, so with a multiplier of 1 the
     * first string is about 11.1±0.2. A range without a dash, or with a non-number, throws, and
     * the caller's catch reports it as a warning.
     */
    private String[] getPotCoreSize( String pLayered ) {
        String[] words = pLayered.split("-");
        String strH1 = words[0];
        String strH2 = words[1];
        double value1 = (double)Double.parseDouble(strH1);
        double value2 = (double)Double.parseDouble(strH2);
        double avValue_h = (value1+value2)/2;
        double dow_h = value2 - avValue_h;
        // Decimal places follow the dimension multiplier: 1 gives one place, 10 gives two, 25.4
        // gives three, and any other value rounds to whole numbers.
        int precision = 0;
        if (PrefManager.dwDimensionsMultiplier == 1 ) precision = 1;
        if (PrefManager.dwDimensionsMultiplier == 10 ) precision = 2;
        if (PrefManager.dwDimensionsMultiplier == 25.4 ) precision = 3;
        return new String[]{ MathUtils.roundTo(avValue_h/PrefManager.dwDimensionsMultiplier, precision )
                + "\u00B1" + MathUtils.roundTo(dow_h/PrefManager.dwDimensionsMultiplier, precision ),
                String.valueOf(avValue_h) };
    }



    /**
     * Reads the saved data again and shows its inductance in the user's unit, rounded to
     * dwAccuracy, or an empty field when it is zero. Any failure, such as a null restore making
     * get_inductance throw, is swallowed and leaves the field unchanged.
     */
    private void getStoredData(){
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER");//RESTORING DATA
            double L  = calculatedDataFerr.get_inductance();
            if (L == 0.0) editText_amidon_p_ind.setText("");
            else editText_amidon_p_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(L/PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
        }catch (Exception ignored) {
        }
    }

    public static FragmentAmidonP newInstance(){
        return new FragmentAmidonP();
    }



    /**
     * Writes the field back in base units and saves the whole object plus the spinner position.
     * Entering 2,5 with a multiplier of 1000 stores 2500. When the field cannot be parsed, for
     * example when it is empty, the earlier inductance stays in the object, but the save still
     * happens.
     */
    private void setStoredData() {
        try {
            String sL = editText_amidon_p_ind.getText().toString().replace(',','.');
            calculatedDataFerr.set_inductance(Double.parseDouble(sL)*PrefManager.dwInductanceMultiplier);
        } catch (Exception ignored) { }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_P_TYPE_ID", spinner_amidon_p.getSelectedItemPosition());
    }
    /**
     * Labels the inductance field with the unit name that PrefManager returns for the inductance
     * preference.
     */
    private void setUiMeasurementUnits() {
        String title = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_amidon_p_ind_m.setText(title);
    }

    /**
     * Called for back presses while this fragment is the registered listener; it only hides the
     * custom keyboard.
     */
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Runs the whole calculation for the selected core and opens ActivityResult with the HTML
     * report. A non-positive inductance in base units is stopped first with its own toast. Any
     * later step may throw, for instance on a non-numeric field, and the single catch at the end
     * turns such a failure into a warning toast, so no activity is started.
     */
    @Override
    public void onClick(View v)
    {
        try {
            if ((Double.parseDouble(editText_amidon_p_ind.getText().toString().replace(',', '.'))*PrefManager.dwInductanceMultiplier) <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // Unit names are fetched once here and appended after every value of that kind in the
            // report.
            String L_unit = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            String D_unit = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);

            // The same position indexes both PotCoreSize and PotCore_Features, so all three tables
            // must stay the same length and order.
            int selectedItemPos = spinner_amidon_p.getSelectedItemPosition();
            String[] amidonSizes = PotCoreSize[selectedItemPos].split(",");

            // The header, the echoed input and the dimension list come first. Only the first
            // string of each getPotCoreSize pair is shown; the second is used for the window area
            // below.
            String htmlFormatted = "<p><b>" + getResources().getString(R.string.app_name)+ " - " +requireActivity().getBaseContext().getResources().getStringArray(R.array.list_branded_cores)[0]+ " - " +
                    getString(R.string.title_amidon_tab4) + "<br/>" +
                    styleInfoColor + textViewAmidonP_name.getText()+ "</span></b></p>"+
                    "<p><b>" + getResources().getString(R.string.input_data) + ":</b><br/>" +
                    getString(R.string.required_inductance) + " L = " +  MathUtils.roundTo(Double.parseDouble(editText_amidon_p_ind.getText().toString().replace(',', '.'))*PrefManager.dwInductanceMultiplier/PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy) + " " + L_unit + "</p>" +
                    "<p><b>" + getResources().getString(R.string.information) + ":</b><br/>" +
                    getString(R.string.dimensions) + ":</span><br/>" +
                    "A = " + styleInfoColor + getPotCoreSize(amidonSizes[0])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "B = " + styleInfoColor + getPotCoreSize(amidonSizes[1])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "C = " + styleInfoColor + getPotCoreSize(amidonSizes[2])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "D = " + styleInfoColor + getPotCoreSize(amidonSizes[3])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "E = " + styleInfoColor + getPotCoreSize(amidonSizes[4])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "F = " + styleInfoColor + getPotCoreSize(amidonSizes[5])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "G = " + styleInfoColor + getPotCoreSize(amidonSizes[6])[0] + "</span>&nbsp;" + D_unit + ";&nbsp;" +
                    "H = " + styleInfoColor + getPotCoreSize(amidonSizes[7])[0] + "</span>&nbsp;" + D_unit +
                    "</p>";

            // Splits the core's feature row; the numbers stay in base units, and strH1 is also
            // printed unrounded as AL.
            String[] mPermeability = PotCore_Features[selectedItemPos].split(",");
            double AL, Aw; // Inductance coefficient, window area
            double Le; // Effective magnetic path length;
            double Ae;  // Effective area of magnetic path;
            double Ve; // Effective volume;
            String strH1 = mPermeability[0];
            String strH2 = mPermeability[1];
            String strH3 = mPermeability[2];
            String strH4 = mPermeability[3];
            AL = (double)Double.parseDouble(strH1);

            // Window area from midpoints in base units, (C minus D) times F. For PC1107-77 that is
            // (9.20 - 4.60) x 4.55 = 20.93.
            Aw = (Double.parseDouble(getPotCoreSize(amidonSizes[2])[1]) - Double.parseDouble(getPotCoreSize(amidonSizes[3])[1])) *
                            (Double.parseDouble(getPotCoreSize(amidonSizes[5])[1]));
            Le = (double)Double.parseDouble(strH2);
            Ae = (double)Double.parseDouble(strH3);
            Ve = (double)Double.parseDouble(strH4);

            // The same precision rule as getPotCoreSize, applied here to le, Ae and Ve.
            int precision = 0;
            if (PrefManager.dwDimensionsMultiplier == 1 ) precision = 1;
            if (PrefManager.dwDimensionsMultiplier == 10 ) precision = 2;
            if (PrefManager.dwDimensionsMultiplier == 25.4 ) precision = 3;

            htmlFormatted = htmlFormatted +
                    "<p>" + getString(R.string.effective_magnetic_path_length) + " (l<sub>e</sub>): " + styleInfoColor + MathUtils.roundTo(Le/PrefManager.dwDimensionsMultiplier, precision)  + "</span>&nbsp;" + D_unit + "<br/>" +
                    getString(R.string.effective_area_of_magnetic_path) + " (A<sub>e</sub>): " + styleInfoColor + MathUtils.roundTo(Ae/(PrefManager.dwDimensionsMultiplier*PrefManager.dwDimensionsMultiplier), precision)  + "</span>&nbsp;" + D_unit + "<sup>2</sup><br/>" +
                    getString(R.string.effective_volume) + " (V<sub>e</sub>): " + styleInfoColor + MathUtils.roundTo(Ve/(PrefManager.dwDimensionsMultiplier*PrefManager.dwDimensionsMultiplier*PrefManager.dwDimensionsMultiplier), precision)  + "</span>&nbsp;" + D_unit + "<sup>3</sup><br/>" +
                    "A<sub>L</sub>&nbsp;: " + styleInfoColor + strH1 + "</span>&nbsp;mH/(N/1000)<sup>2</sup>" + "</p>";

            // L is in the user's unit here; the turns formula below scales it by
            // dwInductanceMultiplier.
            double L = Double.parseDouble(editText_amidon_p_ind.getText().toString().replace(',', '.'));
            // N = round(sqrt(L*multiplier/AL*1000)); for example, 100/1420*1000 = 70.42, and sqrt
            // of that ≈ 8.39, which rounds to 8. At least one turn is given, so the division below
            // stays finite.
            long numTurns = Math.max(1, Math.round(Math.sqrt((1 * PrefManager.dwInductanceMultiplier * L / AL) * 1000))); //number of turns

            //wire diameter

            Aw = Aw * 0.4;
            // Only 40 percent of the window is counted (the step above), shared by N turns. Each
            // share is treated as a round wire's cross-section, so d = 2*sqrt(area/pi). For
            // PC1107-77 with N = 8: 20.93 x 0.4 = 8.37, divided by 8 is 1.05, divided by pi is
            // 0.333, the root is 0.577, and doubled it is about 1.15.
            Aw = Aw / numTurns;
            Aw = Math.sqrt(Aw / Math.PI);
            Aw = Aw * 2;

            //maximum current
            double Sc = 10*AL*Le/(Ae*(4*Math.PI));
            // Sc first holds 10*AL*le/(4*pi*Ae) from the core row; for PC1107-77 that is
            // 14200*15.90/(15.90*12.566), about 1130. MathUtils.getSaturationCurrent then turns
            // it, with le, N and the constant 4900, into the value printed in A below.
            Sc = MathUtils.getSaturationCurrent(4900,Le,Sc,numTurns);

            //output data
            htmlFormatted = htmlFormatted +
                    "<p><b>" + getString(R.string.Result) + ":</b><br/>" +
                    getString(R.string.number_of_turns_of_the_coil) +" N = " + numTurns + "<br/>" +
                    getString(R.string.maximum_wire_diameter) + " dw_max = " + MathUtils.roundTo((Aw)/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy) + "&nbsp;" + D_unit;
            // The AWG label is added only when converttoAWG returns a non-empty string; it
            // receives the diameter in base units, not the displayed value.
            String awg_size = MathUtils.converttoAWG(Aw);
            if (!awg_size.isEmpty())
                htmlFormatted = htmlFormatted + "&nbsp;(" + awg_size + "&nbsp;AWG)";
            // A saturation current of zero or below is left out of the report.
            if (Sc > 0) htmlFormatted = htmlFormatted + "<br/>" + getString(R.string.saturation_current) + " I<sub>s</sub> = " + MathUtils.roundTo(Sc, PrefManager.dwAccuracy) + " A";

            // The InputData passed as data carries fixed values; the report itself travels as the
            // outText string extra.
            InputData input_data = new InputData(0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0.0,0,3,0,0.0,0.0);
            String outText = htmlFormatted;
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", input_data);
            intent.putExtra("outText", outText);
            startActivity(intent);

        }
        catch(Exception e) {
            // Reached for any exception in the steps above, including parse errors in the field or
            // the tables.
            Toast toast = Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Only defers to Fragment; all setup happens in onCreateView and onResume.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }



    /**
     * Inflates the page, binds the views and fills the spinner from PotCoreType. It also makes
     * sure calculatedDataFerr is non-null before onPause can save it; when nothing was saved, a
     * new empty object is stored at once.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View root = inflater.inflate(R.layout.fragment_amidon_p, container, false);
        Button buttonAmidonP = root.findViewById(R.id.button_amidonP);
        buttonAmidonP.setOnClickListener(this);
        editText_amidon_p_ind = root.findViewById(R.id.editText_amidon_p_ind);
        textView_amidon_p_ind_m = root.findViewById(R.id.textView_amidon_p_ind_m);
        textViewAmidonP_name = root.findViewById(R.id.textViewAmidonP_name);
        spinner_amidon_p = root.findViewById(R.id.spinner_amidon_p);
        ArrayAdapter<String> adapter_am_pot = new ArrayAdapter<>(requireActivity().getBaseContext(), R.layout.spinner, PotCoreType );
        adapter_am_pot.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_amidon_p.setAdapter(adapter_am_pot);
        AdapterView.OnItemSelectedListener itemSelectedListener = new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
            {
                // Position 0 is left to setStoredData: a page laid out before it is resumed
                // reports 0 before onResume restores the saved core.
                if (position>0) PrefManager.setInt(requireActivity().getBaseContext(), "PREF_AMIDON_P_TYPE_ID", position);
                // Shows the chosen core's name on the page; onClick copies this text into the
                // report header.
                textViewAmidonP_name.setText(spinner_amidon_p.getSelectedItem().toString());
            }
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
        spinner_amidon_p.setOnItemSelectedListener(itemSelectedListener);

        calculatedDataFerr  = PrefManager.restoreDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER");//RESTORING DATA

        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }

        PrefManager.isLaunched = false;

        // A theme value of 1 gives yellow highlights; any other value, including the default 0
        // when unset, gives blue.
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(requireActivity().getBaseContext());
        String theme = mPrefs.getString("theme","0");
        if(theme.equals("1"))
            styleInfoColor = "<span style=\"color:yellow;\">";
        else
            styleInfoColor = "<span style=\"color:blue;\">";

        return root;
    }

    /**
     * Hides the custom keyboard if it is present, then saves the field and the spinner position.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null){
            mCustomKeyboard.hideCustomKeyboard();
        }
        setStoredData();//store data
    }

    /**
     * Matches the keyboard to the current setting, then restores the spinner, the field and the
     * unit label from the views bound in onCreateView.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard){
            if (mCustomKeyboard == null){
                // Created once and kept across resumes while the setting stays on.
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view) );
            }
            // Walks each row of the table and registers every AppCompatEditText with the custom
            // keyboard. Each direct child of the table is cast to ViewGroup, so the layout must
            // keep that two-level shape.
            ViewGroup layout = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonP);
            final int childCount = layout.getChildCount();
            for(int i=0;i<childCount;i++) {
                ViewGroup row =(ViewGroup)layout.getChildAt(i);
                final int rowCount = row.getChildCount();
                for(int x=0;x<rowCount;x++) {
                    if(row.getChildAt(x) instanceof AppCompatEditText) {
                        EditText text = (EditText )row.getChildAt(x);
                        mCustomKeyboard.registerEditText(requireView(), text.getId());
                    }
                }
            }
            ((MainActivity)requireActivity()).setOnBackPressedListener(this);
        }
        else{
            // When the setting was turned off after the keyboard was made, the same fields are
            // unregistered, the keyboard is dropped and the back-press listener is cleared.
            if (mCustomKeyboard != null){
                ViewGroup layout = (ViewGroup) requireView().findViewById(R.id.tableLayoutAmidonP);

                final int childCount = layout.getChildCount();
                for(int i=0;i<childCount;i++) {
                    ViewGroup row =(ViewGroup)layout.getChildAt(i);
                    final int rowCount = row.getChildCount();
                    for(int x=0;x<rowCount;x++) {
                        if(row.getChildAt(x) instanceof AppCompatEditText) {
                            EditText text = (EditText )row.getChildAt(x);
                            mCustomKeyboard.unregisterEditText(requireView(), text.getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity)requireActivity()).setOnBackPressedListener(null);
            }
        }
        // The saved index is used directly as the spinner position, so it must stay within the
        // length of PotCoreType.
        int selectedPot = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_AMIDON_P_TYPE_ID");
        spinner_amidon_p.setSelection(selectedPot);
        // Runs on every resume, so the value saved in onPause is shown again in the field.
        getStoredData();
        setUiMeasurementUnits();
    }
}
