/*
 * Collects the data for a coil on an E-shaped ferrite core and starts ActivityResult with it. The
 * inputs are a required inductance, or a turn count in reverse mode, six dimensions A–F, b, g and
 * an integer mu. The values persist in one PrefManager record under "CALCULATED_DATA_FER".
 * onCreateView creates that record if it is missing, getStoredData copies it into the fields on
 * view creation and on each resume, and setStoredData writes the fields back on pause. A switch
 * flips reverse mode and a spinner picks the core drawing; both choices are saved as preferences
 * and read back when the view is built or resumed. When the custom keyboard preference is on,
 * onResume attaches the edit fields to a CustomKeyboard and registers the fragment as the
 * activity's back-press listener.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

import static com.zalvonix.coil27.routine.MathUtils.roundTo;
import static com.zalvonix.coil27.routine.MathUtils.toStringWithoutZero;

/**
 * MainActivity uses the back-press listener methods to ask whether the custom keyboard is showing
 * and to hide it; the fragment is also the click listener of the calculate button.
 */
public class FragmentFerrE extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * editText_ferr_e_ind holds either the inductance or the turn count, depending on isReverse;
     * the rest hold one quantity each.
     */
    private EditText editText_ferr_e_ind, editText_ferr_e_A, editText_ferr_e_B, editText_ferr_e_C, editText_ferr_e_D;
    private EditText editText_ferr_e_E, editText_ferr_e_F, editText_ferr_e_b, editText_ferr_e_g, editText_ferr_e_mu;
    private TextView textView_ferr_e_ind, textView_ferr_e_ind_m;
    private TextView textView_ferr_e_A_m, textView_ferr_e_B_m, textView_ferr_e_C_m, textView_ferr_e_D_m, textView_ferr_e_E_m, textView_ferr_e_F_m, textView_ferr_e_b_m, textView_ferr_e_g_m;
    private Spinner spinner_ferr_e;
    private ImageView imageView_ferr_e;
    private CalculatedDataFerr calculatedDataFerr;
    /**
     * induct is kept in base units (display value times dwInductanceMultiplier). nTurns is an
     * unscaled count. Each keeps the value of its mode while the other mode is shown, so switching
     * back can refill the first field.
     */
    double induct;
    double  nTurns;
    /**
     * Replaced by the saved preference in onCreateView before any data is loaded.
     */
    boolean isReverse = false;
    /**
     * Spinner position; setCoreVariant maps positions 0 to 4 to drawings.
     */
    int coreVariant;


    /**
     * Created lazily in onResume when the custom keyboard preference is on, and set back to null
     * when it is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    /**
     * Reloads the saved record and shows each value in display units: divided by its multiplier,
     * rounded to dwAccuracy, and formatted by toStringWithoutZero. With a multiplier of 0.001, a
     * stored 0.0015 shows as 1.5. Any exception, such as a null record, is swallowed, and the
     * fields not yet filled keep their current text.
     */
    private void getStoredData() {
        try {
            // Replaces the in-memory record and both nTurns and induct, so values kept by
            // keepFirstFieldValue are overwritten by what was last saved.
            calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER"); // загрузка данных
            nTurns = calculatedDataFerr.get_N();
            induct = calculatedDataFerr.get_inductance();
            // Only the first field depends on the mode; the other mode's value stays in nTurns or
            // induct until the switch is flipped.
            if (isReverse) {
                if (nTurns == 0) {
                    editText_ferr_e_ind.setText("");
                }
                else {
                    editText_ferr_e_ind.setText(toStringWithoutZero(roundTo((nTurns), PrefManager.dwAccuracy)));
                }
            } else { // не обратный расчет
                if (induct == 0) {
                    editText_ferr_e_ind.setText("");
                }
                else {
                    editText_ferr_e_ind.setText(toStringWithoutZero(roundTo((induct / PrefManager.dwInductanceMultiplier), PrefManager.dwAccuracy)));
                }
            }

            double data = calculatedDataFerr.get_Ae();
            if(data == 0) editText_ferr_e_A.setText("");
            else editText_ferr_e_A.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_Be();
            if(data == 0) editText_ferr_e_B.setText("");
            else editText_ferr_e_B.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_Ce();
            if(data == 0) editText_ferr_e_C.setText("");
            else editText_ferr_e_C.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_De();
            if(data == 0) editText_ferr_e_D.setText("");
            else editText_ferr_e_D.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_Ee();
            if(data == 0) editText_ferr_e_E.setText("");
            else editText_ferr_e_E.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_Fe();
            if(data == 0) editText_ferr_e_F.setText("");
            else editText_ferr_e_F.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_b();
            // Unlike the other fields, b and g show "0.0" rather than an empty field at zero. This
            // leaves them parsable, because onClick parses b and g without accepting an empty
            // field but allows a value of zero.
            if(data == 0) editText_ferr_e_b.setText("0.0");
            else editText_ferr_e_b.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_g();
            if(data == 0) editText_ferr_e_g.setText("0.0");
            else editText_ferr_e_g.setText(toStringWithoutZero(roundTo((data / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));

            data = calculatedDataFerr.get_mu();
            if(data == 0) editText_ferr_e_mu.setText("");
            else editText_ferr_e_mu.setText(String.valueOf((int) data));
        }
        catch (Exception e){
        }
    }

    /**
     * Takes no arguments; all state comes from preferences rather than fragment arguments.
     */
    public static FragmentFerrE newInstance() {
        return new FragmentFerrE();
    }

    /**
     * Called by the switch listener before isReverse changes, so the text is saved as the outgoing
     * mode's value. In L mode with multiplier 0.001, "2,5" becomes induct 0.0025; an empty or
     * unparsable field sets that mode's value to 0.
     */
    private void keepFirstFieldValue() {
        try {
            double value = Double.parseDouble(editText_ferr_e_ind.getText().toString().replace(',', '.'));
            if (isReverse) nTurns = value;
            else induct = value * PrefManager.dwInductanceMultiplier;
        } catch (Exception e) {
            if (isReverse) nTurns = 0.0;
            else induct = 0.0;
        }
    }

    /**
     * Relabels the first row for the current mode and refills it from the kept value of that mode.
     * Only positive values are shown, so a zero kept value leaves the field empty and the hint
     * visible.
     */
    private void reverseCalculationUi() {

        if (isReverse) {
            textView_ferr_e_ind.setText("N:");
            // A turn count has no unit, so the unit label is hidden, not cleared, and is shown
            // again in L mode.
            textView_ferr_e_ind_m.setVisibility(View.INVISIBLE);
            editText_ferr_e_ind.setHint(getString(R.string.number_of_turns_of_the_coil));
            if(nTurns > 0){
                editText_ferr_e_ind.setText(toStringWithoutZero(roundTo((nTurns), PrefManager.dwAccuracy)));
            } else {
                editText_ferr_e_ind.setText("");
            }
        } else { // не обратный расчет
            textView_ferr_e_ind.setText("L:");
            textView_ferr_e_ind_m.setVisibility(View.VISIBLE);
            // Re-read on every switch to L mode so the label follows the current unit setting.
            String str = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_e_ind_m.setText(str);
            editText_ferr_e_ind.setHint(getString(R.string.required_inductance));
            if(induct > 0){
                editText_ferr_e_ind.setText(toStringWithoutZero(roundTo((induct / PrefManager.dwInductanceMultiplier), PrefManager.dwAccuracy)));
            } else {
                editText_ferr_e_ind.setText("");
            }
        }
    }

    /**
     * Positions index the R.array.e_core_names list the spinner shows. A position outside 0 to 4
     * leaves the previous image in place.
     */
    private void setCoreVariant(int coreVariant) {
        if (coreVariant == 0) {
            imageView_ferr_e.setImageResource(R.drawable.coil_ec_core_round);
        } else if (coreVariant == 1) {
            imageView_ferr_e.setImageResource(R.drawable.coil_ee_core_round);
        } else if (coreVariant == 2){
            imageView_ferr_e.setImageResource(R.drawable.coil_ee_core_square);
        } else if (coreVariant == 3) {
            imageView_ferr_e.setImageResource(R.drawable.coil_ei_core_round);
        } else if (coreVariant == 4) {
            imageView_ferr_e.setImageResource(R.drawable.coil_ei_core_square);
        }
    }


    /**
     * Inverse of getStoredData: parses each field, converts it to base units and saves the whole
     * record. It needs calculatedDataFerr to be set, which onCreateView ensures before any pause.
     */
    private void setStoredData() {
        if(isReverse) {
            try {
                double data = Double.parseDouble(editText_ferr_e_ind.getText().toString().replace(',', '.'));
                calculatedDataFerr.set_N((data));
                // Also saves the inductance kept from L mode, so flipping modes does not lose it.
                // If induct is 0, the inductance already in the record is left unchanged.
                if(induct>0) calculatedDataFerr.set_inductance(induct);
            }
            catch (Exception e){
                // A parse failure clears only the active mode's quantity; the other one keeps its
                // stored value.
                calculatedDataFerr.set_N(0);
            }
        } else { // не обратный расчет
            try {
                double data = Double.parseDouble(editText_ferr_e_ind.getText().toString().replace(',', '.'));
                calculatedDataFerr.set_inductance((data * PrefManager.dwInductanceMultiplier));
                if(nTurns>0)calculatedDataFerr.set_N(nTurns);
            }
            catch (Exception e){
                calculatedDataFerr.set_inductance(0);
            }
        }
        // Each of the six dimensions is parsed on its own. An unparsable or empty field stores 0,
        // which getStoredData() shows as an empty field. Values are stored in base units: for
        // example, with a multiplier of 0.001, an entry of 12.5 is stored as 0.0125.
        calculatedDataFerr.set_Ae(parseDimension(editText_ferr_e_A));
        calculatedDataFerr.set_Be(parseDimension(editText_ferr_e_B));
        calculatedDataFerr.set_Ce(parseDimension(editText_ferr_e_C));
        calculatedDataFerr.set_De(parseDimension(editText_ferr_e_D));
        calculatedDataFerr.set_Ee(parseDimension(editText_ferr_e_E));
        calculatedDataFerr.set_Fe(parseDimension(editText_ferr_e_F));
        try{
            // b, g and mu each have their own try. mu is stored as the parsed double, not
            // truncated here.
            double data = Double.parseDouble(editText_ferr_e_b.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_b((data * PrefManager.dwDimensionsMultiplier));
        } catch (Exception e){
        }
        try{
            double data = Double.parseDouble(editText_ferr_e_g.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_g((data * PrefManager.dwDimensionsMultiplier));
        } catch (Exception e){
        }
        try{
            double data = Double.parseDouble(editText_ferr_e_mu.getText().toString().replace(',', '.'));
            calculatedDataFerr.set_mu((data));
        } catch (Exception e){
        }
        // Stored under the same key that getStoredData and onCreateView read.
        PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);                 // сохранение данных
    }

    /**
     * Accepts a comma as decimal separator, so with a multiplier of 0.001 "3,2" yields 0.0032. Any
     * failure, including an empty field, yields 0.
     */
    private double parseDimension(EditText editText) {
        try {
            return Double.parseDouble(editText.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Called on each resume so unit changes made elsewhere show up. The inductance label is
     * skipped in reverse mode because it is hidden there.
     */
    private void setUiMeasurementUnits() {
        String str;

        if (!isReverse) {
            str = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_ferr_e_ind_m.setText(str);
        }
        str = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_ferr_e_A_m.setText(str);
        textView_ferr_e_B_m.setText(str);
        textView_ferr_e_C_m.setText(str);
        textView_ferr_e_D_m.setText(str);
        textView_ferr_e_E_m.setText(str);
        textView_ferr_e_F_m.setText(str);
        // b and g use the same dimension unit as A–F, matching the dwDimensionsMultiplier applied
        // to them in onClick and setStoredData.
        textView_ferr_e_b_m.setText(str);
        textView_ferr_e_g_m.setText(str);
    }


    /**
     * Called through MainActivity's back-press listener, which this fragment registers only while
     * the custom keyboard is in use.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return (mCustomKeyboard.isCustomKeyboardVisible());
    }

    /**
     * Validates the inputs in a fixed order and shows a toast naming the first bad value. The
     * first field, then A to F, must each be greater than 0. A negative A therefore shows "A =
     * 0!". Any parse failure, such as an empty field or a decimal mu like "2000.5", jumps to the
     * catch and shows the warning string. Inputs are not saved here; onPause saves them when the
     * result activity covers this one.
     */
    @Override
    public void onClick(View v) {
        double y;
        try {
            y = Double.parseDouble(editText_ferr_e_ind.getText().toString().replace(',', '.'));
            // Only inductance is scaled to base units; a turn count passes through as typed.
            if (!isReverse) y *= PrefManager.dwInductanceMultiplier;
            if (y > 0) {
                double A = Double.parseDouble(editText_ferr_e_A.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (A > 0) {
                    double B = Double.parseDouble(editText_ferr_e_B.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                    if (B > 0) {
                        double C = Double.parseDouble(editText_ferr_e_C.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                        if (C > 0) {
                            double D = Double.parseDouble(editText_ferr_e_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                            if (D > 0) {
                                double E = Double.parseDouble(editText_ferr_e_E.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                                if (E > 0) {
                                    double F = Double.parseDouble(editText_ferr_e_F.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                                    if(F > 0) {
                                        // b and g have no range check, so zero is accepted, but an
                                        // empty field still fails the parse.
                                        double b = Double.parseDouble(editText_ferr_e_b.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                                        double g = Double.parseDouble(editText_ferr_e_g.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                                        int mu = Integer.parseInt(editText_ferr_e_mu.getText().toString().replace(',', '.'));
                                        if(mu > 0) {
                                            // Checked only after every value parsed and passed the
                                            // zero checks. With B = 10 and D = 12, the toast "B <
                                            // D!" appears and nothing is launched.
                                            if (B < D) {
                                                Toast.makeText(requireActivity().getBaseContext(), "B < D!", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            if (E < F){
                                                Toast.makeText(requireActivity().getBaseContext(), "E < F!", Toast.LENGTH_SHORT).show();
                                                return;
                                            }
                                            // In reverse mode the first field is a turn count and
                                            // is passed unscaled; L and A–F go in base units.
                                            int is_reverse = 0;
                                            if (isReverse) is_reverse = 1;
                                            // Passed under the extra key "data", so InputData must
                                            // be Parcelable or Serializable for putExtra to accept
                                            // it.
                                            InputData input = new InputData(y, A, B, C, D, E, F, b, g, mu, is_reverse, 1, 0, 0);
                                            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
                                            intent.putExtra("data", input);
                                            startActivity(intent);
                                        }
                                        else
                                            Toast.makeText(requireActivity().getBaseContext(), "\u03bc = 0!", Toast.LENGTH_SHORT).show();
                                    }
                                    else
                                        Toast.makeText(requireActivity().getBaseContext(), "F = 0!", Toast.LENGTH_SHORT).show();
                                }
                                else
                                    Toast.makeText(requireActivity().getBaseContext(), "E = 0!", Toast.LENGTH_SHORT).show();
                            }
                            else
                                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                        }
                        else
                            Toast.makeText(requireActivity().getBaseContext(), "C = 0!", Toast.LENGTH_SHORT).show();
                    }
                    else
                        Toast.makeText(requireActivity().getBaseContext(), "B = 0!", Toast.LENGTH_SHORT).show();
                }
                else
                    Toast.makeText(requireActivity().getBaseContext(), "A = 0!", Toast.LENGTH_SHORT).show();
            }
            else
                if (isReverse) Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                else Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
        }catch (Exception e){
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this call, onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // findItem expects the activity's menu to contain action_info; the item is made visible
        // while this fragment adds to the menu.
        MenuItem info = menu.findItem(R.id.action_info);
        info.setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Views are bound and listeners attached before the saved switch state is applied, so
        // toggling the switch below runs the listener.
        View root = inflater.inflate(R.layout.fragment_ferr_e, container, false);
        final Button button = root.findViewById(R.id.button_ferr_e);
        button.setOnClickListener(this);
        editText_ferr_e_ind = root.findViewById(R.id.editText_ferr_e_ind); //inductance
        editText_ferr_e_A = root.findViewById(R.id.editText_ferr_e_A);     //Ae
        editText_ferr_e_B = root.findViewById(R.id.editText_ferr_e_B);     //Be
        editText_ferr_e_C = root.findViewById(R.id.editText_ferr_e_C);     //Ce
        editText_ferr_e_D = root.findViewById(R.id.editText_ferr_e_D);     //De
        editText_ferr_e_E = root.findViewById(R.id.editText_ferr_e_E);     //Ee
        editText_ferr_e_F = root.findViewById(R.id.editText_ferr_e_F);     //Fe
        editText_ferr_e_b = root.findViewById(R.id.editText_ferr_e_b);
        editText_ferr_e_g = root.findViewById(R.id.editText_ferr_e_g);
        editText_ferr_e_mu = root.findViewById(R.id.editText_ferr_e_mu);   //permeability

        textView_ferr_e_ind = root.findViewById(R.id.textView_ferr_e_ind);
        textView_ferr_e_ind_m = root.findViewById(R.id.textView_ferr_e_ind_m);

        textView_ferr_e_A_m = root.findViewById(R.id.textView_ferr_e_A_m);
        textView_ferr_e_B_m = root.findViewById(R.id.textView_ferr_e_B_m);
        textView_ferr_e_C_m = root.findViewById(R.id.textView_ferr_e_C_m);
        textView_ferr_e_D_m = root.findViewById(R.id.textView_ferr_e_D_m);
        textView_ferr_e_E_m = root.findViewById(R.id.textView_ferr_e_E_m);
        textView_ferr_e_F_m = root.findViewById(R.id.textView_ferr_e_F_m);
        textView_ferr_e_b_m = root.findViewById(R.id.textView_ferr_e_b_m);
        textView_ferr_e_g_m = root.findViewById(R.id.textView_ferr_e_g_m);

        spinner_ferr_e = root.findViewById(R.id.spinner_ferr_e);
        imageView_ferr_e = root.findViewById(R.id.imageView_ferr_e);
        SwitchCompat switchFerrE = root.findViewById(R.id.switch_ferr_e);

        /*variable for reverse calculation mode*/
        switchFerrE.setOnCheckedChangeListener((buttonView, isChecked) -> {
            keepFirstFieldValue();
            isReverse = isChecked;
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_FERR_E_SWITCH", isReverse);
            reverseCalculationUi();
        });

        // The spinner's item positions come from this array and are passed to setCoreVariant.
        final ArrayAdapter<CharSequence> spinner_adapter_ferr_e = ArrayAdapter.createFromResource(getActivity(), R.array.e_core_names, R.layout.spinner);
        spinner_adapter_ferr_e.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_ferr_e.setAdapter(spinner_adapter_ferr_e);
        // Saves the variant as soon as it changes, so onResume can restore it.
        spinner_ferr_e.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View itemSelected, int selectedItemPosition, long selectedId) {
                coreVariant = selectedItemPosition;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_FERR_E_VARIANT", coreVariant);
                setCoreVariant(coreVariant);
            }
            public void onNothingSelected(AdapterView<?> parent) {}
        });

        // The switch starts unchecked, so toggle() checks it and runs the listener. At that point
        // the field is still empty, so keepFirstFieldValue sets nTurns to 0; getStoredData below
        // restores it.
        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_FERR_E_SWITCH");
        if (isReverse) { // если включен обратный расчет
            switchFerrE.toggle();
        }
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        // restoreDataFerr can return null when nothing has been saved yet. A fresh record is
        // created and saved so later reads find one.
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;
        // Must run after the toggle above so the values zeroed by the listener are replaced by the
        // saved ones.
        getStoredData();
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard so it does not stay over the next screen.
        if (mCustomKeyboard != null)
            mCustomKeyboard.hideCustomKeyboard();
        // Runs whenever the fragment leaves the foreground, including when onClick starts
        // ActivityResult, so inputs survive the round trip.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard preference is read on every resume, so changing it takes effect on return
        // to this screen.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup table;
            table = requireView().findViewById(R.id.tableLayout_ferr_e);
            // Only AppCompatEditText views that are direct children of a TableRow inside
            // tableLayout_ferr_e are attached; an edit field placed elsewhere would keep the
            // system keyboard.
            for (int ii = 0; ii < table.getChildCount(); ii++) {
                if (table.getChildAt(ii) instanceof TableRow) {
                    ViewGroup row = (ViewGroup) table.getChildAt(ii);
                    for (int column = 0; column < Objects.requireNonNull(row).getChildCount(); column++) {
                        if (row.getChildAt(column) instanceof AppCompatEditText) {
                            int editTextId = row.getChildAt(column).getId();
                            mCustomKeyboard.registerEditText(requireView(), editTextId);
                        }
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Undoes the registration from an earlier resume and drops the keyboard and back-press
            // listener, so doBack and isKeyboardVisible are no longer called.
            if (mCustomKeyboard != null) {
                ViewGroup table;
                table = requireView().findViewById(R.id.tableLayout_ferr_e);
                for (int ii = 0; ii < table.getChildCount(); ii++) {
                    if (table.getChildAt(ii) instanceof TableRow) {
                        ViewGroup row = (ViewGroup) table.getChildAt(ii);
                        for (int column = 0; column < Objects.requireNonNull(row).getChildCount(); column++) {
                            if (row.getChildAt(column) instanceof AppCompatEditText) {
                                int editTextId = row.getChildAt(column).getId();
                                mCustomKeyboard.unregisterEditText(requireView(), editTextId);
                            }
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }

        coreVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_FERR_E_VARIANT");
        // setSelection triggers onItemSelected, which saves the variant again and updates the
        // image.
        spinner_ferr_e.setSelection(coreVariant);
        // Refills the fields from the record saved by onPause, so they show the stored values
        // rounded to the current accuracy.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Sets the action bar title to entry 1 of list_ferrite_cores; this requires an activity
        // with a support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[1]);
    }

}
