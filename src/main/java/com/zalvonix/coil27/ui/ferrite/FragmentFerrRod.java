/*
 * Collects an inductance, a permeability and several dimensions for a coil on a ferrite rod,
 * checks them against each other and opens ActivityResult with an InputData built from them.
 * Entered values are multiplied into base units by the PrefManager multipliers, and getStoredData
 * divides them back out, so a field shows the same number whichever units were chosen. Inputs go
 * to preferences under "CALCULATED_DATA_FER" in onPause and are reloaded in onCreateView and
 * onResume. When PrefManager.isCustomKeyboard is set, onResume attaches a CustomKeyboard to the
 * input fields and registers the fragment with MainActivity for back presses.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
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

import java.util.Objects;

/**
 * Input screen that implements MainActivity's back-press listener so that, while the custom
 * keyboard is attached, a back press can hide it instead of leaving the screen.
 */
public class FragmentFerrRod extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Input fields, bound in onCreateView; they hold values in the display units chosen in
     * preferences, not base units.
     */
    private EditText editText_ferr_rod_ind;
    private EditText editText_ferr_rod_Lr;
    private EditText editText_ferr_rod_Dr;
    private EditText editText_ferr_rod_mu;
    private EditText editText_ferr_rod_dc;
    private EditText editText_ferr_rod_s;
    private EditText editText_ferr_rod_dw;
    private EditText editText_ferr_rod_p;
    /**
     * Unit labels beside the input fields, filled by setUiMeasurementUnits; mu has no label
     * because it is a plain integer.
     */
    private TextView textView_ferr_rod_ind_m;
    private TextView textView_ferr_rod_Lr_m;
    private TextView textView_ferr_rod_Dr_m;
    private TextView textView_ferr_rod_dc_m;
    private TextView textView_ferr_rod_s_m;
    private TextView textView_ferr_rod_dw_m;
    private TextView textView_ferr_rod_p_m;
    /**
     * Copy of the last saved inputs in base units; getStoredData replaces it with a fresh copy
     * from preferences each time it runs.
     */
    private CalculatedDataFerr calculatedDataFerr;
    /**
     * Null unless the custom keyboard preference was on at the last onResume; created once and
     * reused across resumes.
     */
    private CustomKeyboard mCustomKeyboard;


    /**
     * Reads and checks every field in order and stops at the first failure with a toast naming it;
     * only when all checks pass does it start ActivityResult.
     */
    @Override
    public void onClick(View v) {

        try {
            InputData inputData;
            // A comma is swapped for a dot so that input typed with a comma decimal separator
            // still parses; an empty field throws NumberFormatException and ends in the catch
            // below.
            double L = Double.parseDouble(editText_ferr_rod_ind.getText().toString().replace(',','.'));
            L = L*PrefManager.dwInductanceMultiplier;
            if (L <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"L = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            double Lr = Double.parseDouble(editText_ferr_rod_Lr.getText().toString().replace(',', '.'));
            Lr = Lr * PrefManager.dwDimensionsMultiplier;
            if (Lr <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"Lr = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            double Dr = Double.parseDouble(editText_ferr_rod_Dr.getText().toString().replace(',', '.'));
            Dr = Dr * PrefManager.dwDimensionsMultiplier;
            if (Dr <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"Dr = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            // mu is parsed as an integer, so an entry such as 150.5 throws and gets the generic
            // warning rather than the "μ = 0!" toast.
            int mu = Integer.parseInt(editText_ferr_rod_mu.getText().toString().replace(',','.'));
            if (mu <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"μ = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            double dc = Double.parseDouble(editText_ferr_rod_dc.getText().toString().replace(',', '.'));
            dc = dc * PrefManager.dwDimensionsMultiplier;
            if (dc <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"dc = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            // s has no range check here, so zero or a negative value passes on to InputData.
            double s = Double.parseDouble(editText_ferr_rod_s.getText().toString().replace(',', '.'));
            s = s * PrefManager.dwDimensionsMultiplier;
            double d = 0;
            String in_data = editText_ferr_rod_dw.getText().toString().replace(',', '.');
            double p;

            // In AWG mode the field holds a gauge that convertfromAWG turns into a diameter;
            // otherwise it is a diameter in display units.
            if (PrefManager.isAWG) {
                d = MathUtils.convertfromAWG(in_data);
            } else {
                d = Double.parseDouble(in_data)*PrefManager.dwDimensionsMultiplier;
            }

            // A zero diameter and a negative one get different toasts, the second the generic
            // warning.
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(),"d = 0!",Toast.LENGTH_SHORT).show();
                return;
            }
            if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning),Toast.LENGTH_SHORT).show();
                return;
            }

            p = Double.parseDouble(editText_ferr_rod_p.getText().toString().replace(',', '.'));
            p = p * PrefManager.dwDimensionsMultiplier;
            if (p <= 0) {
                Toast.makeText(requireActivity().getBaseContext(),"p = 0!",Toast.LENGTH_SHORT).show();
                return;
            }

            // These cross-checks compare values already in base units, so the chosen units do not
            // affect them. Example: dw 0.5 and p 0.6 pass both d <= p and p <= 2*d = 1.0; Dr 8 and
            // dc 10 pass Dr <= dc and dc <= 2*Dr = 16.
            if (d>p)
            {
                Toast.makeText(requireActivity().getBaseContext(),"dw > p!",Toast.LENGTH_SHORT).show();
                return;
            }
            if (Dr > dc)
            {
                Toast.makeText(requireActivity().getBaseContext(),"Dr > dc!",Toast.LENGTH_SHORT).show();
                return;
            }
            // mu from 1 to 99 passes the earlier check but is rejected here, so the two toasts
            // split zero or negative values from values that are just too small.
            if (mu < 100)
            {
                Toast.makeText(requireActivity().getBaseContext(),"mu < 100!",Toast.LENGTH_SHORT).show();
                return;
            }
            if (p > (2*d))
            {
                Toast.makeText(requireActivity().getBaseContext(),"p > 2*dw!",Toast.LENGTH_SHORT).show();
                return;
            }
            if (dc > (2 * Dr))
            {
                Toast.makeText(requireActivity().getBaseContext(),"dc > 2*Dr!",Toast.LENGTH_SHORT).show();
                return;
            }
            // The remaining constructor slots get fixed constants; the validated values are passed
            // in base units.
            inputData = new InputData(L,Lr,Dr,dc,s,d,p,0,0,mu,0,4,0, 0);
            // The result screen reads the InputData from the "data" extra, so it must be
            // Parcelable or Serializable for putExtra to accept it.
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);

        } catch (Exception e) {
            // Any parse failure, including an empty required field, lands here and shows the same
            // warning toast.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning),Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Factory used to create the screen; it takes no arguments, so all state comes from
     * preferences.
     */
    public static FragmentFerrRod newInstance() {

        return new FragmentFerrRod();
    }
    /**
     * Inflates the layout, binds views and wires the calculate button to onClick, then fills the
     * fields from preferences.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ferr_rod, container, false);

        Button button_ferr_rod_calc = root.findViewById(R.id.button_ferr_rod);

        button_ferr_rod_calc.setOnClickListener(this);

        editText_ferr_rod_ind = root.findViewById(R.id.editText_ferr_rod_ind);
        editText_ferr_rod_Lr = root.findViewById(R.id.editText_ferr_rod_Lr);
        editText_ferr_rod_Dr = root.findViewById(R.id.editText_ferr_rod_Dr);
        editText_ferr_rod_mu = root.findViewById(R.id.editText_ferr_rod_mu);
        editText_ferr_rod_dc = root.findViewById(R.id.editText_ferr_rod_dc);
        editText_ferr_rod_s = root.findViewById(R.id.editText_ferr_rod_s);
        editText_ferr_rod_dw = root.findViewById(R.id.editText_ferr_rod_dw);
        editText_ferr_rod_p = root.findViewById(R.id.editText_ferr_rod_p);

        textView_ferr_rod_ind_m = root.findViewById(R.id.textView_ferr_rod_ind_m);
        textView_ferr_rod_Lr_m = root.findViewById(R.id.textView_ferr_rod_Lr_m);
        textView_ferr_rod_Dr_m = root.findViewById(R.id.textView_ferr_rod_Dr_m);
        textView_ferr_rod_dc_m = root.findViewById(R.id.textView_ferr_rod_dc_m);
        textView_ferr_rod_s_m = root.findViewById(R.id.textView_ferr_rod_s_m);
        textView_ferr_rod_dw_m = root.findViewById(R.id.textView_ferr_rod_dw_m);
        textView_ferr_rod_p_m = root.findViewById(R.id.textView_ferr_rod_p_m);

        // On first run nothing is stored, so a blank CalculatedDataFerr is saved at once;
        // getStoredData reads from preferences and then finds an object instead of null.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER",calculatedDataFerr);
        }
        PrefManager.isLaunched = false;

        // The fields are filled here as well as in onResume, so they already hold values when the
        // view is first shown.
        getStoredData();

        return root;
    }

    /**
     * setHasOptionsMenu makes the host call onCreateOptionsMenu for this fragment.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    /**
     * Makes the info action visible while this screen is shown.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        menu.findItem(R.id.action_info).setVisible(true);
    }

    /**
     * The keyboard is hidden before saving so it does not stay on screen after the fragment
     * leaves; setStoredData then saves whatever the fields hold.
     */
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }

        setStoredData();
    }

    /**
     * Applies the current keyboard preference, then reloads the fields and unit labels, since the
     * unit preferences may have changed while the screen was paused.
     */
    public void onResume()
    {
        super.onResume();
        if(PrefManager.isCustomKeyboard)
        {
            // The keyboard is built only once, so resuming again reuses it and just registers the
            // fields again.
            if (mCustomKeyboard ==null)
                mCustomKeyboard= new CustomKeyboard( this.getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view) );

            ViewGroup table = requireView().findViewById(R.id.tableLayout_ferr_rod);

            // Walks only two levels: every child of the table must be a ViewGroup row, and only
            // edit texts that are direct children of a row are attached.
            for (int i = 0; i < table.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) table.getChildAt(i);

                for (int j = 0; j < row.getChildCount(); j++) {
                    if(row.getChildAt(j) instanceof AppCompatEditText)
                    {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);

        }else {
            // Runs when the preference was turned off after a keyboard had been built; the fields
            // are detached and the back listener is cleared before the keyboard is dropped.
            if (mCustomKeyboard != null) {
                ViewGroup table = requireView().findViewById(R.id.tableLayout_ferr_rod);

                for (int i = 0; i < table.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) table.getChildAt(i);

                    for (int j = 0; j < row.getChildCount(); j++) {
                        if(row.getChildAt(j) instanceof AppCompatEditText)
                        {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }

        // Reloading after a unit change divides the stored base values by the new multipliers, so
        // the fields show the same quantities in the new units.
        getStoredData();
        setUiMeasurementUnits();

    }

    /**
     * Dereferences mCustomKeyboard directly; the fragment registers itself as back listener only
     * right after the keyboard exists and unregisters when dropping it.
     */
    @Override
    public void doBack(){
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible(){
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Sets the action bar title to the entry at index 4 of the ferrite core list; requireNonNull
     * throws if the activity has no support action bar.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ActionBar actionBar =((AppCompatActivity)requireActivity()).getSupportActionBar();
        String title = getResources().getStringArray(R.array.list_ferrite_cores)[4];
        Objects.requireNonNull(actionBar).setTitle(title);
    }

    /**
     * Loads the saved inputs and writes them into the fields in display units; a stored zero means
     * an empty field.
     */
    private void getStoredData() {
        try {
            // If nothing is stored this yields null, the first getter throws, and the empty catch
            // leaves all fields as they were.
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER");

            double L;
            // Each value is divided by its multiplier, rounded to dwAccuracy places and shown
            // without trailing zeros. Example: with a dimensions multiplier of 10 a stored Lr of
            // 50 shows as 5.
            if ((L = calculatedDataFerr.get_inductance()) == 0)
                editText_ferr_rod_ind.setText("");
            else {
                L = L / PrefManager.dwInductanceMultiplier;
                editText_ferr_rod_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(L,PrefManager.dwAccuracy)));
            }


            double Lr;
            if ((Lr = calculatedDataFerr.get_Lr()) == 0)
                editText_ferr_rod_Lr.setText("");
            else {
                Lr = Lr / PrefManager.dwDimensionsMultiplier;
                editText_ferr_rod_Lr.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Lr,PrefManager.dwAccuracy)));
            }

            double Dr;
            if ((Dr = calculatedDataFerr.get_Dr()) == 0)
                editText_ferr_rod_Dr.setText("");
            else {
                Dr = Dr / PrefManager.dwDimensionsMultiplier;
                editText_ferr_rod_Dr.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Dr,PrefManager.dwAccuracy)));
            }

            double mu;
            if ((mu = calculatedDataFerr.get_mu()) == 0)
                editText_ferr_rod_mu.setText("");
            else {
                // mu is stored as a double but shown as an integer, so a saved 150.7 comes back as
                // 150.
                editText_ferr_rod_mu.setText(String.valueOf((int)mu));
            }

            double dc;
            if ((dc = calculatedDataFerr.get_dc()) == 0)
                editText_ferr_rod_dc.setText("");
            else {
                dc = dc / PrefManager.dwDimensionsMultiplier;
                editText_ferr_rod_dc.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dc,PrefManager.dwAccuracy)));
            }

            double s;
            // Unlike the other fields, a zero s is shown as "0.0" rather than left blank, since
            // zero is a valid s that onClick accepts.
            if ((s = calculatedDataFerr.get_s()) == 0)
                editText_ferr_rod_s.setText("0.0");
            else {
                s = s / PrefManager.dwDimensionsMultiplier;
                editText_ferr_rod_s.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(s,PrefManager.dwAccuracy)));
            }

            double d;
            if ((d = calculatedDataFerr.get_dw()) == 0)
                editText_ferr_rod_dw.setText("");

            else {
                if (PrefManager.isAWG) {
                    // In AWG mode the stored diameter is shown as a gauge without the rounding
                    // used for the other fields.
                    editText_ferr_rod_dw.setText(String.valueOf(MathUtils.converttoAWG(d)));
                } else {
                    d = d / PrefManager.dwDimensionsMultiplier;
                    editText_ferr_rod_dw.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d,PrefManager.dwAccuracy)));
                }
            }

            double p;
            if ((p=calculatedDataFerr.get_p()) == 0)
                editText_ferr_rod_p.setText("");
            else{
                p = p/PrefManager.dwDimensionsMultiplier;
                editText_ferr_rod_p.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(p,PrefManager.dwAccuracy)));
            }


        }catch (Exception ignored){}
    }

    /**
     * Converts each field into base units exactly as onClick does, so getStoredData's division
     * brings back the typed values; unlike onClick, no range checks are made.
     */
    private void setStoredData() {
        // A blank field is stored as 0. An unparseable field throws before storeDataFerr, so
        // nothing is saved. The setters already applied only change the in-memory object, which
        // getStoredData then replaces with the stored copy, so the last complete set of inputs
        // comes back.
        try {
            double L = MathUtils.parseOrZero(editText_ferr_rod_ind.getText().toString().replace(',','.'));
            L = L*PrefManager.dwInductanceMultiplier;
            calculatedDataFerr.set_inductance(L);

            double Lr = MathUtils.parseOrZero(editText_ferr_rod_Lr.getText().toString().replace(',','.'));
            Lr = Lr*PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_Lr(Lr);

            double Dr = MathUtils.parseOrZero(editText_ferr_rod_Dr.getText().toString().replace(',','.'));
            Dr = Dr*PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_Dr(Dr);

            // mu is read with parseOrZero rather than an integer parse, so a fractional entry is
            // saved and only cut to an integer when shown again.
            double mu = MathUtils.parseOrZero(editText_ferr_rod_mu.getText().toString().replace(',','.'));
            calculatedDataFerr.set_mu(mu);

            double dc = MathUtils.parseOrZero(editText_ferr_rod_dc.getText().toString().replace(',','.'));
            dc = dc*PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_dc(dc);

            double s = MathUtils.parseOrZero(editText_ferr_rod_s.getText().toString().replace(',','.'));
            s= s*PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_s(s);

            double d = 0;
            String in_data = editText_ferr_rod_dw.getText().toString().replace(',', '.');

            // In AWG mode the gauge is converted to a diameter before saving, so the stored value
            // is always a diameter whichever mode is active.
            if (PrefManager.isAWG) {
                d= MathUtils.convertfromAWG(in_data);
            } else {
                d = MathUtils.parseOrZero(in_data)*PrefManager.dwDimensionsMultiplier;
            }
            calculatedDataFerr.set_dw(d);

            double p;

            p = MathUtils.parseOrZero(editText_ferr_rod_p.getText().toString().replace(',','.'));
            p = p*PrefManager.dwDimensionsMultiplier;
            calculatedDataFerr.set_p(p);

            PrefManager.storeDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER", calculatedDataFerr);
        } catch (Exception ignored){}

    }

    /**
     * Sets the unit labels from the current preferences; one dimensions label is shared by every
     * length field.
     */
    private void setUiMeasurementUnits() {

        String s;
        s = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance",R.array.inductance_measurement,R.array.inductance_measurement_values);
        textView_ferr_rod_ind_m.setText(s);

        s = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions",R.array.dim_measurement,R.array.dim_measurement_values);
        textView_ferr_rod_Lr_m.setText(s);
        textView_ferr_rod_Dr_m.setText(s);
        textView_ferr_rod_dc_m.setText(s);
        textView_ferr_rod_s_m.setText(s);
        // In AWG mode the wire field shows the AWG label, since it then holds a gauge, not a
        // length.
        if (PrefManager.isAWG)
            textView_ferr_rod_dw_m.setText(R.string.awg);
        else
            textView_ferr_rod_dw_m.setText(s);
        textView_ferr_rod_p_m.setText(s);
    }

}
