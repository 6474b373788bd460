/*
 * Collects the size of a U-shaped ferrite core plus either a required inductance or a turn count,
 * checks them, and opens ActivityResult with an InputData extra. The switch picks forward mode
 * (the first field holds inductance) or reverse mode (it holds turns N). keepFirstFieldValue and
 * reverseCalculationUi share the nTurns and induct fields so the first field can swap between the
 * two. Field values persist through PrefManager: onCreateView and onResume reload them with
 * getStoredData, and onPause saves them with setStoredData. Stored numbers are in base units,
 * multiplied in on entry and divided out for display.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentFerrU extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener{
    /**
     * Last known turn count and inductance in base units. They let the first field be refilled
     * when the mode flips, and let setStoredData save the quantity the field is not currently
     * showing.
     */
    double nTurns;
    double induct;
    /**
     * True when the first field holds N instead of inductance. onClick passes it to InputData as 1
     * or 0.
     */
    boolean isReverse = false;
    /**
     * Spinner position; setCoreVariant maps 0, 1 and 2 to a drawing and to which of the s and F
     * rows are visible.
     */
    int coreVariant;
    private Spinner spinner_ferr_u;
    private ImageView imageView_ferr_u;
    /**
     * Shown or hidden by setCoreVariant. onClick reads F and s only while their row is visible.
     */
    private TableRow tableRowt_ferr_u_s, tableRow_ferr_u_F;
    private EditText editText_ferr_u_ind, editText_ferr_u_A, editText_ferr_u_B, editText_ferr_u_C, editText_ferr_u_D, editText_ferr_u_E, editText_ferr_u_F,
            editText_ferr_u_s, editText_ferr_u_mu;
    private TextView textView_ferr_u_ind, textView_ferr_u_ind_m, textView_ferr_u_A_m, textView_ferr_u_B_m, textView_ferr_u_C_m, textView_ferr_u_D_m, textView_ferr_u_E_m,
            textView_ferr_u_F_m, textView_ferr_u_s_m;
    private CalculatedDataFerr calculatedDataFerr; //контейнер с предыдущими данными

    private CustomKeyboard mCustomKeyboard;

    public FragmentFerrU() {
    }

    public static FragmentFerrU newInstance() {
        return new FragmentFerrU();
    }

    /**
     * Must run before isReverse flips, so the text is read as the quantity the field currently
     * shows. Inductance is scaled into base units, e.g. typing 2 with a multiplier of 1000 stores
     * 2000. Text that does not parse resets that quantity to 0.
     */
    private void keepFirstFieldValue() {
        try {
            double value = Double.parseDouble(editText_ferr_u_ind.getText().toString().replace(',', '.'));
            if (isReverse) nTurns = value;
            else induct = value * PrefManager.dwInductanceMultiplier;
        } catch (Exception e) {
            if (isReverse) nTurns = 0.0;
            else induct = 0.0;
        }
    }

    /**
     * Relabels the first field for the current mode and refills it from nTurns or induct. A value
     * of zero or less leaves the field empty so its hint shows. Inductance is divided by the
     * multiplier to get back to the user's unit and rounded to dwAccuracy.
     */
    private void reverseCalculationUi() {
        if(isReverse){
            textView_ferr_u_ind.setText("N:");
            textView_ferr_u_ind_m.setVisibility(View.INVISIBLE);
            editText_ferr_u_ind.setHint(getString(R.string.number_of_turns_of_the_coil));
            if(nTurns > 0){
                editText_ferr_u_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            }else{
                editText_ferr_u_ind.setText("");
            }

        } else {
            textView_ferr_u_ind.setText("L:");
            textView_ferr_u_ind_m.setVisibility(View.VISIBLE);
            // The unit label follows the inductance preference. In reverse mode it is hidden
            // because N has no unit.
            String entry = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_u_ind_m.setText(entry);
            editText_ferr_u_ind.setHint(getString(R.string.required_inductance));
            if(induct > 0){
                editText_ferr_u_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            }else{
                editText_ferr_u_ind.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The labeled block lets each failed check leave with break first after its toast, so no
        // activity starts. Checks run in order: first field, A to E, F, s, μ, then B against D,
        // and only the first failure is reported.
        first: {
            // F and s keep 0 here when their rows are hidden and are passed on as 0.
            double ind = 0, A = 0, B = 0, C = 0, D = 0, fE = 0, fF = 0, fs = 0;
            int fmu = 0;
            try {
                // The comma becomes a dot so that decimal-comma input parses. Empty or non-numeric
                // text throws and lands in the catch below. The inductance goes into InputData in
                // base units, N as typed.
                ind = Double.parseDouble(editText_ferr_u_ind.getText().toString().replace(',', '.'));
                // Only inductance is scaled. In reverse mode the value is N and is used as typed.
                if (!isReverse) ind *= PrefManager.dwInductanceMultiplier;
                if (ind <= 0) {
                    String msg;
                    if (this.isReverse) {
                        msg = "N = 0!";
                    } else {
                        msg = "L = 0!";
                    }
                    Toast.makeText(requireActivity().getBaseContext(), msg, Toast.LENGTH_SHORT).show();
                    break first;
                }
                A = Double.parseDouble(editText_ferr_u_A.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (A <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "A = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                B = Double.parseDouble(editText_ferr_u_B.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (B <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "B = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                C = Double.parseDouble(editText_ferr_u_C.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (C <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "C = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                D = Double.parseDouble(editText_ferr_u_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (D <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                fE = Double.parseDouble(editText_ferr_u_E.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (fE <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "E = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                // F is required, and must be positive, only while its row is visible, which
                // setCoreVariant allows for variant 1.
                if (tableRow_ferr_u_F.getVisibility()==View.VISIBLE) {
                    fF = Double.parseDouble(editText_ferr_u_F.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                    if (fF <= 0) {
                        Toast.makeText(requireActivity().getBaseContext(), "F = 0!", Toast.LENGTH_SHORT).show();
                        break first;
                    }
                }
                // s is read for variants 1 and 2 and has no positivity check, so 0 is accepted.
                // getStoredData fills it with "0.0" when nothing is stored, so it still parses.
                if (tableRowt_ferr_u_s.getVisibility()==View.VISIBLE){
                    fs = Double.parseDouble(editText_ferr_u_s.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                }
                // μ is parsed as an integer after the comma swap, so text like "2000.5" throws and
                // ends with the generic warning toast.
                fmu = Integer.parseInt(editText_ferr_u_mu.getText().toString().replace(',', '.'));
                if (fmu <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "μ = 0!", Toast.LENGTH_SHORT).show();
                    break first;
                }
                // Both values carry the same multiplier, so the comparison does not depend on the
                // unit. Equal values pass.
                if (B < D) {
                    Toast.makeText(requireActivity().getBaseContext(), "B < D!", Toast.LENGTH_SHORT).show();
                    break first;
                }

                int reverse = 0;
                if (isReverse) reverse = 1;
                // ind is inductance in base units in forward mode and N in reverse mode. The
                // dimensions are in base units, and μ goes in as the parsed integer.
                InputData data = new InputData(ind, A, B, C, D, fE, fF, fs, 0, fmu, reverse, 2, 0, 0);

                Intent calculatedIntent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
                //передаём через интент данные в виде инстанса контейнера, который потом распарсится в калькуляторе
                calculatedIntent.putExtra("data", data);
                startActivity(calculatedIntent);

            } catch (Exception e) {
                // Reached when any required field is empty or not numeric, because the parse
                // throws NumberFormatException.
                Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Reloads the container from preferences and writes each value into its field, divided back by
     * its multiplier and rounded to dwAccuracy. Zero shows as an empty field so the hint appears.
     * It also refreshes nTurns and induct. Any exception is swallowed; if the restore yields null,
     * the first getter throws and every field keeps its text.
     */
    private void getStoredData() {
        try {
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
            nTurns = calculatedDataFerr.get_N();
            induct = calculatedDataFerr.get_inductance();
            // Only the quantity for the current mode goes into the field. The other one stays in
            // its member for a later switch.
            if(isReverse){
                if(nTurns == 0){
                    editText_ferr_u_ind.setText("");
                }else{
                    editText_ferr_u_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
                }
            }else{
                if(induct == 0){
                    editText_ferr_u_ind.setText("");
                }else {
                    editText_ferr_u_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
                }
            }
            double fAu = calculatedDataFerr.get_Au();
            if(fAu == 0){
                editText_ferr_u_A.setText("");
            }else {
                editText_ferr_u_A.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fAu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fBu = calculatedDataFerr.get_Bu();
            if(fBu == 0){
                editText_ferr_u_B.setText("");
            }else {
                editText_ferr_u_B.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fBu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fCu = calculatedDataFerr.get_Cu();
            if(fCu == 0){
                editText_ferr_u_C.setText("");
            }else {
                editText_ferr_u_C.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fCu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fDu = calculatedDataFerr.get_Du();
            if(fDu == 0){
                editText_ferr_u_D.setText("");
            }else {
                editText_ferr_u_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fDu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fEu = calculatedDataFerr.get_Eu();
            if(fEu == 0){
                editText_ferr_u_E.setText("");
            }else {
                editText_ferr_u_E.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fEu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fFu = calculatedDataFerr.get_Fu();
            if(fFu == 0){
                editText_ferr_u_F.setText("");
            }else {
                editText_ferr_u_F.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fFu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            // Unlike the other fields, s shows "0.0" for zero, so onClick can parse it as a zero
            // gap instead of failing on empty text.
            double fsu = calculatedDataFerr.get_su();
            if (fsu == 0){
                editText_ferr_u_s.setText("0.0");
            }else {
                editText_ferr_u_s.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(fsu / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double fmu = calculatedDataFerr.get_mu();
            if(fmu == 0){
                editText_ferr_u_mu.setText("");
            }else {
                // μ is stored as a double but shown as a truncated integer, matching the
                // Integer.parseInt in onClick.
                int v_mu = (int) fmu;
                editText_ferr_u_mu.setText(String.valueOf(v_mu));
            }

        }catch (Exception e) {
        }
    }

    /**
     * Saves the current fields into the container and writes it back to preferences. An unparsable
     * first field stores 0 for the quantity it shows. Failures in F, s and μ leave their
     * previously stored values, unlike A to E.
     */
    private void setStoredData() {
        if(isReverse){
            try {
                double nturns = Double.parseDouble(editText_ferr_u_ind.getText().toString().replace(',', '.'));
                calculatedDataFerr.set_N(nturns);
                // Keeps the inductance from the other mode, if there is one, so both quantities
                // survive a later switch and restart.
                if(induct > 0.0){
                    calculatedDataFerr.set_inductance(induct);
                }
            } catch (Exception e) {
                calculatedDataFerr.set_N(0);
            }
        }else {
            try {
                double ind = Double.parseDouble(editText_ferr_u_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                calculatedDataFerr.set_inductance(ind);
                // Forward-mode counterpart: a positive N held from reverse mode is saved alongside
                // the new inductance.
                if(nTurns > 0.0){
                    calculatedDataFerr.set_N(nTurns);
                }
            } catch (Exception e) {
                calculatedDataFerr.set_inductance(0);
            }
        }
        // A to E are parsed one by one. An unparsable or empty field stores 0, which
        // getStoredData shows as an empty field.
        calculatedDataFerr.set_Au(parseDimension(editText_ferr_u_A));
        calculatedDataFerr.set_Bu(parseDimension(editText_ferr_u_B));
        calculatedDataFerr.set_Cu(parseDimension(editText_ferr_u_C));
        calculatedDataFerr.set_Du(parseDimension(editText_ferr_u_D));
        calculatedDataFerr.set_Eu(parseDimension(editText_ferr_u_E));
        // An empty or bad F field leaves the container's old F untouched because the catch is
        // empty.
        try {
            double data = Double.parseDouble(editText_ferr_u_F.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_Fu(data);
        } catch (Exception e) {
        }
        try {
            double data = Double.parseDouble(editText_ferr_u_s.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_su(data);
        } catch (Exception e) {
        }
        try {
            // μ is parsed as a double here, so decimal text is stored. getStoredData truncates it
            // when displaying.
            double data = Double.parseDouble(editText_ferr_u_mu.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_mu(data);
        } catch (Exception e) {
        }
        // Same key as getStoredData and onCreateView, so the next reload sees these values.
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
    }

    /**
     * Returns the field as a base-unit length, or 0 on any parse failure. For example "1,5"
     * becomes 1.5 and is then multiplied by dwDimensionsMultiplier.
     */
    private double parseDimension(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Called from onResume so unit labels follow the current settings. The inductance label is set
     * only in forward mode. One dimension label is shared by all seven length fields.
     */
    private void setUiMeasurementUnits() {
        if(!isReverse) {
            String entry = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_u_ind_m.setText(entry);
        }
        String entry = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_ferr_u_A_m.setText(entry);
        textView_ferr_u_B_m.setText(entry);
        textView_ferr_u_C_m.setText(entry);
        textView_ferr_u_D_m.setText(entry);
        textView_ferr_u_E_m.setText(entry);
        textView_ferr_u_F_m.setText(entry);
        textView_ferr_u_s_m.setText(entry);

    }

    /**
     * Variant 0 hides both s and F, 1 shows both, and 2 shows only s. Any other value changes
     * nothing, so the previous picture and rows stay.
     */
    private void setCoreVariant(int variant){
        if(variant == 0){
            imageView_ferr_u.setImageResource(R.drawable.coil_uu_core);
            tableRowt_ferr_u_s.setVisibility(View.GONE);
            tableRow_ferr_u_F.setVisibility(View.GONE);
        }
        else if (variant == 1){
            imageView_ferr_u.setImageResource(R.drawable.coil_ur_core);
            tableRowt_ferr_u_s.setVisibility(View.VISIBLE);
            tableRow_ferr_u_F.setVisibility(View.VISIBLE);
        }
        else if (variant == 2){
            imageView_ferr_u.setImageResource(R.drawable.coil_uy_core);
            tableRowt_ferr_u_s.setVisibility(View.VISIBLE);
            tableRow_ferr_u_F.setVisibility(View.GONE);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // Makes the info action visible while this screen is shown.
        MenuItem item = menu.findItem(R.id.action_info);
        item.setVisible(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call the fragment's onCreateOptionsMenu would not be invoked.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, binds the views, wires the button, switch and spinner, restores the
        // saved mode and container, and then fills the fields.
        View rootView = inflater.inflate(R.layout.fragment_ferr_u, container, false);
        ((Button) rootView.findViewById(R.id.button_ferr_u)).setOnClickListener(this);

        editText_ferr_u_ind = rootView.findViewById(R.id.editText_ferr_u_ind) ;
        editText_ferr_u_A = rootView.findViewById(R.id.editText_ferr_u_A);
        editText_ferr_u_B = rootView.findViewById(R.id.editText_ferr_u_B);
        editText_ferr_u_C = rootView.findViewById(R.id.editText_ferr_u_C);
        editText_ferr_u_D = rootView.findViewById(R.id.editText_ferr_u_D);
        editText_ferr_u_E = rootView.findViewById(R.id.editText_ferr_u_E);
        editText_ferr_u_F = rootView.findViewById(R.id.editText_ferr_u_F);
        editText_ferr_u_s = rootView.findViewById(R.id.editText_ferr_u_s);
        editText_ferr_u_mu = rootView.findViewById(R.id.editText_ferr_u_mu);

        textView_ferr_u_ind = (TextView) rootView.findViewById(R.id.textView_ferr_u_ind);
        textView_ferr_u_ind_m = rootView.findViewById(R.id.textView_ferr_u_ind_m);
        textView_ferr_u_A_m = rootView.findViewById(R.id.textView_ferr_u_A_m);
        textView_ferr_u_B_m = rootView.findViewById(R.id.textView_ferr_u_B_m);
        textView_ferr_u_C_m = rootView.findViewById(R.id.textView_ferr_u_C_m);
        textView_ferr_u_D_m = rootView.findViewById(R.id.textView_ferr_u_D_m);
        textView_ferr_u_E_m = rootView.findViewById(R.id.textView_ferr_u_E_m);
        textView_ferr_u_F_m = rootView.findViewById(R.id.textView_ferr_u_F_m);
        textView_ferr_u_s_m = rootView.findViewById(R.id.textView_ferr_u_s_m);

        spinner_ferr_u = rootView.findViewById(R.id.spinner_ferr_u);
        imageView_ferr_u = rootView.findViewById(R.id.imageView_ferr_u);
        tableRowt_ferr_u_s = rootView.findViewById(R.id.tableRowt_ferr_u_s);
        tableRow_ferr_u_F = rootView.findViewById(R.id.tableRow_ferr_u_F);

        SwitchCompat switch_ferr_u = rootView.findViewById(R.id.switch_ferr_u);
        // Order matters: the old value is captured while isReverse still holds the old mode, then
        // the new mode is saved and the field relabelled.
        switch_ferr_u.setOnCheckedChangeListener((view, isChecked) -> {
            keepFirstFieldValue();
            isReverse = isChecked;
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_FERR_U_SWITCH", isReverse);
            reverseCalculationUi();
        });
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.u_core_names, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_ferr_u.setAdapter(adapter);
        // Each selection is saved and applied at once, so the image and visible rows always match
        // the spinner.
        spinner_ferr_u.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                coreVariant = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FERR_U_VARIANT", coreVariant);
                setCoreVariant(coreVariant);
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_FERR_U_SWITCH");
        if(isReverse){
            // toggle() changes the checked state, which runs the listener above. Because isReverse
            // was already set, keepFirstFieldValue reads the field as N, and the UI is relabelled
            // for reverse mode.
            switch_ferr_u.toggle();
        }
        // If nothing was saved, an empty container is created and stored so later reads in
        // getStoredData and setStoredData find one.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            //создаём с нулем, если из превиуса нет данных.
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;
        // Runs after the mode is restored, so the first field gets N or inductance to match the
        // switch.
        getStoredData();  //получить сохранённые ранее данные из файла, если они есть или с нужными дефолтными значениями
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tL = (ViewGroup) requireView().findViewById(R.id.tableLayout_ferr_u);
            // Only edit texts that are direct children of the table's TableRow children are
            // registered. Fields placed elsewhere keep the system keyboard.
            for (int i = 0; i < tL.getChildCount(); i++) {
                if (tL.getChildAt(i) instanceof TableRow) {
                    ViewGroup vgc = (ViewGroup) tL.getChildAt(i);
                    for (int z = 0; z < Objects.requireNonNull(vgc).getChildCount(); z++) {
                        if (vgc.getChildAt(z) instanceof AppCompatEditText) {
                            mCustomKeyboard.registerEditText(requireView(), vgc.getChildAt(z).getId());
                        }
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Cleans up only if a keyboard was made on an earlier resume, and only then is the
            // back listener cleared.
            if (mCustomKeyboard != null) {
                ViewGroup tL = (ViewGroup) requireView().findViewById(R.id.tableLayout_ferr_u);
                for (int i = 0; i < tL.getChildCount(); i++) {
                    if (tL.getChildAt(i) instanceof TableRow) {
                        ViewGroup vgc = (ViewGroup) tL.getChildAt(i);
                        for (int z = 0; z < Objects.requireNonNull(vgc).getChildCount(); z++) {
                            if (vgc.getChildAt(z) instanceof AppCompatEditText) {
                                mCustomKeyboard.unregisterEditText(requireView(), vgc.getChildAt(z).getId());
                            }
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // The saved position is reselected, and the spinner's listener then applies it through
        // setCoreVariant.
        coreVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_FERR_U_VARIANT");
        spinner_ferr_u.setSelection(coreVariant);
        // Reloading here shows stored base-unit values in whatever units the settings now hold,
        // since display divides by the current multipliers.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry index 2 of list_ferrite_cores, so that array needs at least three
        // entries.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[2]);
    }

    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

}
