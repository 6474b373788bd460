/*
 * A calculator screen that relates a ferrite core's inductance L, number of turns N and magnetic
 * factor AL, and solves for one of them from the other two. The radio group picks the variant
 * (iVariant 0, 1 or 2), which decides which quantity goes in each of the three rows. The first two
 * rows are inputs and the third shows the result. setAL_Ui relabels the rows for the variant,
 * onClick computes the result, and a CalculatedDataFerr object stored by PrefManager under
 * "CALCULATED_DATA_FER" keeps the values between visits: it is restored on create and resume and
 * written back on pause. When the custom keyboard preference is on, onResume attaches that
 * keyboard to the edit fields and makes this fragment the activity's back-press listener.
 */
package com.zalvonix.coil27.ui.ferrite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;

import java.util.Objects;

public class Fragment_AL extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    private CustomKeyboard mCustomKeyboard;
    private EditText editText_al1_1, editText_al1_2, editText_al2_1;
    private TextView textView_al1_1, textView_al1_2, textView_al2_1;
    private TextView textView_al1_1_m, textView_al1_2_m, textView_al2_1_m;
    /**
     * Held in the base unit the formulas use: it is the displayed value multiplied by
     * PrefManager.dwInductanceMultiplier, and it is divided by that multiplier again for display.
     */
    double induct = 0;
    double nTurns = 0;
    double al = 0;
    /**
     * 0 solves for AL from L and N, 1 solves for N from L and AL, 2 solves for L from AL and N;
     * any other value makes setAL_Ui, setStoredData and onClick do nothing.
     */
    int iVariant;
    private CalculatedDataFerr calculatedDataFerr;

    /**
     * Each getter has its own try, so a restored object that is null or fails leaves that field's
     * current value in place instead of aborting the rest; the UI is then refilled from whatever
     * values remain.
     */
    private void getStoredData() {
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER");
        try {nTurns = calculatedDataFerr.get_N();} catch (Exception ignore){}
        try {induct = calculatedDataFerr.get_inductance();} catch (Exception ignore){}
        try {al = calculatedDataFerr.getAL();} catch (Exception ignore){}
        setAL_Ui();
    }
    public static Fragment_AL newInstance() {
        return new Fragment_AL();
    }
    /**
     * Fills only the two input rows; the result row keeps its text, so the radio listener clears
     * it itself. A value of 0 counts as unset and shows an empty field rather than "0".
     */
    private void setAL_Ui() {
        if (iVariant == 0) {
            textView_al1_1.setText("L:");
            editText_al1_1.setHint(R.string.required_inductance);
            String s = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_al1_1_m.setText(s);
            textView_al1_2.setText("N:");
            editText_al1_2.setHint(R.string.number_of_turns_of_the_coil);
            textView_al1_2_m.setText("");
            textView_al2_1.setText("AL:");
            editText_al2_1.setHint(R.string.magnetic_factor_of_the_core);
            // The AL unit label always uses the third inductance unit name plus "/N²", whatever
            // inductance unit the user has chosen for the L row.
            s = getResources().getStringArray(R.array.inductance_measurement)[2] + "/N\u00B2";
            textView_al2_1_m.setText(s);
            if (induct == 0) editText_al1_1.setText("");
            else editText_al1_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct/PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            if (nTurns == 0) editText_al1_2.setText("");
            else editText_al1_2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
        } else  if (iVariant == 1) {
            textView_al1_1.setText("L:");
            editText_al1_1.setHint(R.string.required_inductance);
            String s = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_al1_1_m.setText(s);
            textView_al1_2.setText("AL:");
            editText_al1_2.setHint(R.string.magnetic_factor_of_the_core);
            s = getResources().getStringArray(R.array.inductance_measurement)[2] + "/N\u00B2";
            textView_al1_2_m.setText(s);
            textView_al2_1.setText("N:");
            editText_al2_1.setHint(R.string.number_of_turns_of_the_coil);
            textView_al2_1_m.setText("");
            if (induct == 0) editText_al1_1.setText("");
            else editText_al1_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct/PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            if (al == 0) editText_al1_2.setText("");
            else editText_al1_2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(al, PrefManager.dwAccuracy)));
        } else  if (iVariant == 2) {
            textView_al1_1.setText("AL:");
            editText_al1_1.setHint(R.string.magnetic_factor_of_the_core);
            String s = getResources().getStringArray(R.array.inductance_measurement)[2] + "/N\u00B2";
            textView_al1_1_m.setText(s);
            textView_al1_2.setText("N:");
            editText_al1_2.setHint(R.string.number_of_turns_of_the_coil);
            textView_al1_2_m.setText("");
            textView_al2_1.setText("L:");
            editText_al2_1.setHint(R.string.required_inductance);
            s = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_al2_1_m.setText(s);
            if (al == 0) editText_al1_1.setText("");
            else editText_al1_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(al, PrefManager.dwAccuracy)));
            if (nTurns == 0) editText_al1_2.setText("");
            else editText_al1_2.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
        }
    }
    /**
     * Reads all three rows back, including the computed result row, using the same row-to-quantity
     * mapping as setAL_Ui. Commas are accepted as decimal separators. Each parse is in its own
     * try, so an empty or malformed field leaves both the field variable and the stored value as
     * they were. The whole object is then persisted.
     */
    private void setStoredData() {
        if (iVariant == 0) {
            try {induct = Double.parseDouble(editText_al1_1.getText().toString().replace(',','.'))* PrefManager.dwInductanceMultiplier; calculatedDataFerr.set_inductance(induct);} catch (Exception ignore){}
            try {nTurns = Double.parseDouble(editText_al1_2.getText().toString().replace(',','.')); calculatedDataFerr.set_N(nTurns);} catch (Exception ignore){}
            try {al = Double.parseDouble(editText_al2_1.getText().toString().replace(',','.')); calculatedDataFerr.setAL(al);} catch (Exception ignore){}
        } else if (iVariant == 1) {
            try {induct = Double.parseDouble(editText_al1_1.getText().toString().replace(',','.'))* PrefManager.dwInductanceMultiplier; calculatedDataFerr.set_inductance(induct);} catch (Exception ignore){}
            try {nTurns = Double.parseDouble(editText_al2_1.getText().toString().replace(',','.')); calculatedDataFerr.set_N(nTurns);} catch (Exception ignore){}
            try {al = Double.parseDouble(editText_al1_2.getText().toString().replace(',','.')); calculatedDataFerr.setAL(al);} catch (Exception ignore){}
        } else if (iVariant == 2) {
            try {al = Double.parseDouble(editText_al1_1.getText().toString().replace(',','.')); calculatedDataFerr.setAL(al);} catch (Exception ignore){}
            try {nTurns = Double.parseDouble(editText_al1_2.getText().toString().replace(',','.')); calculatedDataFerr.set_N(nTurns);} catch (Exception ignore){}
            try {induct = Double.parseDouble(editText_al2_1.getText().toString().replace(',','.'))* PrefManager.dwInductanceMultiplier; calculatedDataFerr.set_inductance(induct);} catch (Exception ignore){}
        }
        PrefManager.storeDataFerr(requireActivity().getBaseContext(),"CALCULATED_DATA_FER", calculatedDataFerr);
    }
    /**
     * Reached through MainActivity's back handling; this fragment registers itself as listener
     * only after the keyboard has been created in onResume, and unregisters when it drops the
     * keyboard.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }
    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * Called only by the calculate button. Both inputs are parsed first, and any parse failure
     * shows the warning toast. The fields are assigned before the checks for values ≤ 0, so
     * rejected input still overwrites the in-memory values. The result is written into the third
     * row but is persisted only later, by setStoredData in onPause.
     */
    @Override
    public void onClick(View v) {
        if (iVariant == 0) {
            try {induct = Double.parseDouble(editText_al1_1.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                nTurns = Double.parseDouble(editText_al1_2.getText().toString().replace(',', '.'));
                if (induct <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show(); return;}
                if (nTurns <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show(); return;}
                // Example: induct 2 and N 10 give AL = 2·1000/(10·10) = 20.
                al = (double) (induct * 1000) / (nTurns * nTurns); //To compute the magnetic factor, use AL = 1000*L/N^2.
                editText_al2_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(al, PrefManager.dwAccuracy)));
            } catch (Exception ex) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
        } else if (iVariant == 1) {
            try {induct = Double.parseDouble(editText_al1_1.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                al = Double.parseDouble(editText_al1_2.getText().toString().replace(',', '.'));
                if (induct <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show(); return;}
                if (al <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "AL = 0!", Toast.LENGTH_SHORT).show(); return;}
                // Example: induct 2 and AL 20 give N = sqrt(2000/20) = 10; the result may be
                // fractional and is only rounded, not made whole.
                nTurns = Math.sqrt(induct * 1000 / al);//To calculate the number of turns for a desired inductance, use N = sqrt(1000*L/AL) turns.
                editText_al2_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } catch (Exception ex) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
        } else if (iVariant == 2) {
            try {al = Double.parseDouble(editText_al1_1.getText().toString().replace(',', '.'));
                nTurns = Double.parseDouble(editText_al1_2.getText().toString().replace(',', '.'));
                if (al <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "AL = 0!", Toast.LENGTH_SHORT).show(); return;}
                if (nTurns <= 0.0) {Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show(); return;}
                // Example: AL 20 and N 10 give L = 10·10·20/1000 = 2 in base units, which the next
                // line divides by the multiplier to show it in the user's unit.
                induct = nTurns * nTurns * al / 1000.0; //To calculate the inductance use L = AL*(N)^2/1000
                editText_al2_1.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            } catch (Exception ex) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
        }
        // Runs after a result or a parse failure, but not after the ≤ 0 checks, since those return
        // early and leave the keyboard open.
        if (mCustomKeyboard != null && mCustomKeyboard.isCustomKeyboardVisible()) mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_al, container, false);
        Button but = root.findViewById(R.id.button_al);
        but.setOnClickListener(this);
        editText_al1_1 = root.findViewById(R.id.editText_al1_1);
        editText_al1_2 = root.findViewById(R.id.editText_al1_2);
        editText_al2_1 = root.findViewById(R.id.editText_al2_1);
        textView_al1_1 = root.findViewById(R.id.textView_al1_1);
        textView_al1_2 = root.findViewById(R.id.textView_al1_2);
        textView_al2_1 = root.findViewById(R.id.textView_al2_1);
        textView_al1_1_m = root.findViewById(R.id.textView_al1_1_m);
        textView_al1_2_m = root.findViewById(R.id.textView_al1_2_m);
        textView_al2_1_m = root.findViewById(R.id.textView_al2_1_m);
        RadioGroup radioGroup = root.findViewById(R.id.radioGroup_al);
        // Saves the variant choice so onResume and later launches reopen it, relabels the rows,
        // and clears the result row because the old result belongs to a different quantity.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.radioButton_al0) iVariant = 0;
            else if (checkedId == R.id.radioButton_al1) iVariant = 1;
            else if (checkedId == R.id.radioButton_al2) iVariant = 2;
            PrefManager.setInt(requireActivity().getBaseContext(),"PREF_AL_VARIANT", iVariant);
            setAL_Ui();
            editText_al2_1.setText("");
        });
        // Makes sure a stored object exists, so calculatedDataFerr starts out non-null and later
        // reads of the key find something.
        calculatedDataFerr = PrefManager.restoreDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER");
        if (calculatedDataFerr == null) {
            calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), "CALCULATED_DATA_FER", calculatedDataFerr);
        }
        PrefManager.isLaunched = false;
        // The stored variant picks which radio button to check; an index outside 0–2 would cast or
        // dereference the wrong child.
        iVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_AL_VARIANT");
        // the radio buttons follow the first child of the group
        RadioButton radio = (RadioButton) radioGroup.getChildAt(iVariant+1);
        // Checking the button fires the group's listener if the checked button changes, which
        // re-saves the variant, relabels the rows and empties the result row before getStoredData
        // refills the inputs.
        radio.setChecked(true);
        getStoredData();
        return root;
    }
    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) { mCustomKeyboard.hideCustomKeyboard();}
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is created once and reused on later resumes. Only AppCompatEditText views
        // that sit directly inside TableRows of tableLayout_al1 are registered with it.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard,
                        requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tablelayout = requireView().findViewById(R.id.tableLayout_al1);
            for (int rows=0; rows<tablelayout.getChildCount(); rows++)
                if (tablelayout.getChildAt(rows) instanceof TableRow) {
                    ViewGroup row = (ViewGroup) tablelayout.getChildAt(rows);
                    for (int e=0; e < Objects.requireNonNull(row).getChildCount(); e++) {
                        if (row.getChildAt(e) instanceof AppCompatEditText)
                            mCustomKeyboard.registerEditText(requireView(), row.getChildAt(e).getId());
                    }
                }
            MainActivity mainActivity = (MainActivity) requireActivity();
            mainActivity.setOnBackPressedListener(this);
        } else {
            // Handles the preference having been switched off while a keyboard from an earlier
            // resume still exists: the fields are detached, the keyboard is dropped and the back
            // listener is cleared.
            if (mCustomKeyboard != null) {
                ViewGroup tablelayout = requireView().findViewById(R.id.tableLayout_al1);
                for (int rows=0; rows<tablelayout.getChildCount(); rows++)
                    if (tablelayout.getChildAt(rows) instanceof TableRow) {
                        ViewGroup row = (ViewGroup) tablelayout.getChildAt(rows);
                        for (int e=0; e < Objects.requireNonNull(row).getChildCount(); e++) {
                            if (row.getChildAt(e) instanceof AppCompatEditText)
                                mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(e).getId());
                        }
                    }
                mCustomKeyboard = null;
                MainActivity mainActivity = (MainActivity) requireActivity();
                mainActivity.setOnBackPressedListener(null);
            }
        }
        // Reloads the variant and the stored values on every resume, so values written to
        // preferences elsewhere appear here. setAL_Ui runs once with the in-memory values and
        // again inside getStoredData with the restored ones.
        iVariant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_AL_VARIANT");
        setAL_Ui();
        getStoredData();
     }
    /**
     * The action bar title comes from entry 7 of list_ferrite_cores; requireNonNull throws if the
     * activity has no support action bar.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_ferrite_cores)[7]);
    }
}
