/*
 * Collects the inputs for a loop calculation (inductance, two sizes and a wire diameter or AWG
 * gauge), keeps them in a CalculatedDataAdd container saved in preferences, and on the button
 * press checks them and starts ActivityResult with an InputData. The reverse switch and the
 * three-way shape choice decide which rows are visible. Row visibility then decides which fields
 * are saved and which are read for the calculation. onCreateView restores the switch, the shape
 * and the field values, onPause writes the visible fields back, and onResume reloads them and
 * attaches or detaches the custom keyboard.
 */
package com.zalvonix.coil27.ui.additional;

import static com.zalvonix.coil27.PrefManager.dwAccuracy;
import static com.zalvonix.coil27.PrefManager.dwDimensionsMultiplier;
import static com.zalvonix.coil27.PrefManager.dwInductanceMultiplier;
import static com.zalvonix.coil27.PrefManager.isAWG;
import static com.zalvonix.coil27.routine.MathUtils.roundTo;
import static com.zalvonix.coil27.routine.MathUtils.toStringWithoutZero;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentLoop extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
    /**
     * Holds values in base units: field text is multiplied by dwInductanceMultiplier or
     * dwDimensionsMultiplier before storing and divided by them on display.
     */
    private CalculatedDataAdd calculatedDataAdd;
    private EditText editText_loop_ind, editText_loop_a, editText_loop_b, editText_loop_d;
    private TextView textView_loop_ind_m, textView_loop_a_m, textView_loop_b_m, textView_loop_d_m, textView_loop_b;
    private TableRow tableRow_loop_ind, tableRow_loop_a, tableRow_loop_b;
    private ImageView imageView_loop;
    /**
     * When true, only the inductance and diameter rows are shown; persisted as PREF_LOOP_SWITCH.
     */
    boolean isReverse = false;
    /**
     * 0, 1 or 2, matching the radio button order (round, triangle, rectangle) and used directly as
     * a child index of the radio group; persisted as PREF_LOOP_KIND.
     */
    int loopKind;
    /**
     * Created on first resume while the custom keyboard preference is on, and set back to null
     * when it is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    public static FragmentLoop newInstance() {
        return new FragmentLoop();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is the third entry of list_additional.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[2]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed so the fragment receives onCreateOptionsMenu.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loop, container, false);
        Button button_loop = view.findViewById(R.id.button_loop);
        button_loop.setOnClickListener(this);

        editText_loop_ind = view.findViewById(R.id.editText_loop_ind);
        editText_loop_a = view.findViewById(R.id.editText_loop_a);
        editText_loop_b = view.findViewById(R.id.editText_loop_b);
        editText_loop_d = view.findViewById(R.id.editText_loop_d);
        textView_loop_ind_m = view.findViewById(R.id.textView_loop_ind_m);
        textView_loop_a_m = view.findViewById(R.id.textView_loop_a_m);
        textView_loop_b_m = view.findViewById(R.id.textView_loop_b_m);
        textView_loop_d_m = view.findViewById(R.id.textView_loop_d_m);
        textView_loop_b = view.findViewById(R.id.textView_loop_b);
        tableRow_loop_ind = view.findViewById(R.id.tableRow_loop_ind);
        tableRow_loop_a = view.findViewById(R.id.tableRow_loop_a);
        tableRow_loop_b = view.findViewById(R.id.tableRow_loop_b);
        imageView_loop = view.findViewById(R.id.imageView_loop);
        SwitchCompat switch_loop = view.findViewById(R.id.switch_loop);
        RadioGroup radioGroup_loop = view.findViewById(R.id.radioGroup_loop);

        // Saves the new mode at once and re-lays out the rows, so a later save or click reads the
        // right fields.
        switch_loop.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isReverse = isChecked;
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_LOOP_SWITCH", isReverse);
            setLoopKindUi();
        });

        radioGroup_loop.setOnCheckedChangeListener((radioGroup1, id) -> {
            // An unrecognised id leaves loopKind as it was, but it is still written back.
            if (id == R.id.radioButton_loop_round) loopKind = 0;
            else if (id == R.id.radioButton_loop_triangle) loopKind = 1;
            else if (id == R.id.radioButton_loop_rect) loopKind = 2;
            PrefManager.setInt(requireActivity().getBaseContext(), "PREF_LOOP_KIND", loopKind);
            setLoopKindUi();
        });

        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        // When no container was restored, an empty one is stored, so every value starts at zero
        // and shows as an empty field.
        if (calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }
        PrefManager.isLaunched = false;

        // The listeners are already attached, so toggling the switch and checking the button below
        // fire them; they write the same values back and refresh the rows.
        loopKind = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_LOOP_KIND");
        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_LOOP_SWITCH");
        if (isReverse) switch_loop.toggle();
        // Relies on the radio group's children being in loopKind order; e.g. loopKind 2 checks the
        // third child.
        RadioButton button = (RadioButton) radioGroup_loop.getChildAt(loopKind);
        button.setChecked(true);

        // Called directly because no listener fires when the switch stays off and the restored
        // button is already checked.
        setLoopKindUi();
        getStoredData();

        return view;
    }

    @SuppressLint("SetTextI18n")
    private void getStoredData() {
        try {
            // Reads the container again so the fields show what was last persisted, not the
            // in-memory copy.
            calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
            double tempDouble = calculatedDataAdd.get_inductance();
            // A stored zero means "not entered" and shows as an empty field. Otherwise the value
            // is divided back into display units and rounded; e.g. 0.05 with a multiplier of 0.001
            // shows as 50.
            if (tempDouble == 0) editText_loop_ind.setText("");
            else editText_loop_ind.setText(toStringWithoutZero(roundTo((tempDouble / dwInductanceMultiplier), dwAccuracy)));
            tempDouble = calculatedDataAdd.get_a();
            if (tempDouble == 0) editText_loop_a.setText("");
            else editText_loop_a.setText(toStringWithoutZero(roundTo((tempDouble / dwDimensionsMultiplier), dwAccuracy)));
            tempDouble = calculatedDataAdd.get_b();
            if (tempDouble == 0) editText_loop_b.setText("");
            else editText_loop_b.setText(toStringWithoutZero(roundTo((tempDouble / dwDimensionsMultiplier), dwAccuracy)));
            tempDouble = calculatedDataAdd.get_dw();
            if (tempDouble == 0) editText_loop_d.setText("");
            else {
                // In AWG mode the field shows the gauge converted from the stored diameter, with
                // no multiplier or rounding.
                if (isAWG)
                    editText_loop_d.setText(String.valueOf(MathUtils.converttoAWG(tempDouble)));
                else
                    editText_loop_d.setText(toStringWithoutZero(roundTo((tempDouble / dwDimensionsMultiplier), dwAccuracy)));
            }
        } catch (Exception ignored) {}
    }

    /**
     * Only rows that are currently visible are saved, so hidden values keep what was stored
     * before. The container is persisted even when the diameter field does not parse.
     */
    private void setStoredData() {
        double Inductance, a, b, dw;
        // Inductance is saved only in reverse mode, which is when its row is visible.
        if (isReverse) {
            try {
                // A decimal comma is turned into a point so both separators parse; a failed parse
                // keeps the old stored value.
                Inductance = Double.parseDouble(editText_loop_ind.getText().toString().replace(',', '.')) * dwInductanceMultiplier;
                calculatedDataAdd.set_inductance(Inductance);
            } catch (Exception ignored) {}
        }
        if (tableRow_loop_a.getVisibility() == View.VISIBLE) {
            try {
                a = Double.parseDouble(editText_loop_a.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
                calculatedDataAdd.set_a(a);
            } catch (Exception ignored) {}
        }
        if (tableRow_loop_b.getVisibility() == View.VISIBLE) {
            try {
                b = Double.parseDouble(editText_loop_b.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
                calculatedDataAdd.set_b(b);
            } catch (Exception ignored) {}
        }
        // The diameter row is never hidden, so it is saved in every mode.
        try {
            String s = editText_loop_d.getText().toString().replace(',', '.');
            if (isAWG) dw = MathUtils.convertfromAWG(s);
            else dw = Double.parseDouble(s) * dwDimensionsMultiplier;
            calculatedDataAdd.set_dw(dw);
        } catch (Exception ignored) {}
        PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
    }

    @SuppressLint("SetTextI18n")
    private void setUiMeasurementUnits() {
        // a and b share the dimension unit label; d shows the AWG label instead when isAWG is set.
        String dimensions = PrefManager.getEntry(requireActivity().getBaseContext(),"inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_loop_ind_m.setText(dimensions);
        dimensions = PrefManager.getEntry(requireActivity().getBaseContext(),"dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_loop_a_m.setText(dimensions);
        textView_loop_b_m.setText(dimensions);
        if (isAWG) textView_loop_d_m.setText(R.string.awg);
        else textView_loop_d_m.setText(dimensions);
    }

    /**
     * In reverse mode only inductance and d are shown. Otherwise round shows b relabelled as
     * diameter "D", while triangle and rectangle show both a and b. The picture follows loopKind
     * in both modes.
     */
    private void setLoopKindUi() {
        if (isReverse) {
            tableRow_loop_ind.setVisibility(View.VISIBLE);
            tableRow_loop_a.setVisibility(View.GONE);
            tableRow_loop_b.setVisibility(View.GONE);
        } else {
            tableRow_loop_ind.setVisibility(View.GONE);
            if (loopKind == 0) {
                tableRow_loop_a.setVisibility(View.GONE);
                tableRow_loop_b.setVisibility(View.VISIBLE);
                textView_loop_b.setText("D:");
                editText_loop_b.setHint(getString(R.string.loop_diameter));
            } else if (loopKind == 1) {
                tableRow_loop_a.setVisibility(View.VISIBLE);
                tableRow_loop_b.setVisibility(View.VISIBLE);
                textView_loop_b.setText("b:");
                editText_loop_a.setHint(getString(R.string.side_of_triangle));
                editText_loop_b.setHint(getString(R.string.side_of_triangle));
            } else if (loopKind == 2) {
                tableRow_loop_a.setVisibility(View.VISIBLE);
                tableRow_loop_b.setVisibility(View.VISIBLE);
                textView_loop_b.setText("b:");
                editText_loop_a.setHint(getString(R.string.side_of_rectangle));
                editText_loop_b.setHint(getString(R.string.side_of_rectangle));
            }
        }

        if (loopKind == 0) imageView_loop.setImageResource(R.drawable.coil_loop0);
        else if (loopKind == 1) imageView_loop.setImageResource(R.drawable.coil_loop3);
        else if (loopKind == 2) imageView_loop.setImageResource(R.drawable.coil_loop4);
    }

    @Override
    public void onClick(View view) {
        double L, a, b, dw;
        try {
            // Each input is read only when its row is visible and is 0 otherwise; e.g. round in
            // forward mode gives L = 0, a = 0 and b = D.
            if (tableRow_loop_ind.getVisibility() == View.VISIBLE) {
                L = Double.parseDouble(editText_loop_ind.getText().toString().replace(',', '.')) * dwInductanceMultiplier;
                // A negative value gets the same "= 0!" message as zero, and nothing is started.
                if (L <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else L = 0;

            if (tableRow_loop_a.getVisibility() == View.VISIBLE) {
                a = Double.parseDouble(editText_loop_a.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
                if (a <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else a = 0;

            if (tableRow_loop_b.getVisibility() == View.VISIBLE) {
                b = Double.parseDouble(editText_loop_b.getText().toString().replace(',', '.')) * dwDimensionsMultiplier;
                if (b <= 0) {
                    Toast.makeText(requireActivity().getBaseContext(), "b = 0!", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else b = 0;

            // The diameter is always required; in AWG mode the gauge text is converted to a
            // diameter rather than scaled.
            String s = editText_loop_d.getText().toString().replace(',', '.');
            if (isAWG) dw = MathUtils.convertfromAWG(s);
            else dw = Double.parseDouble(s) * dwDimensionsMultiplier;
            // Zero and negative diameters are reported separately: zero with "d = 0!", negative
            // with the general warning.
            if (dw == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            if(dw < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }

            // Passes L, a, b and dw in base units, then the reverse flag as 1 or 0 and loopKind;
            // the other arguments are fixed values.
            InputData data = new InputData(L, a, b, dw, 0, 0, 0, isReverse ? 1 : 0, loopKind, 0, 0, 2, 0., 0.);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            startActivity(intent);
        } catch (Exception ex) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // Makes the info action visible in this screen's menu.
        menu.findItem(R.id.action_info).setVisible(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before saving so that leaving the screen does not leave it open.
        if(mCustomKeyboard!=null) mCustomKeyboard.hideCustomKeyboard();
        // Saves on every pause, so entries survive navigation and reach getStoredData on return.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each AppCompatEditText found in the table rows is registered with the keyboard, and this
        // fragment becomes the back listener. The cast expects every child of tableLayout_loop to
        // be a ViewGroup.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard==null)
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_loop);
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++)
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard!=null) {
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_loop);
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++)
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                    }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Reloading after the keyboard setup makes the fields and unit labels follow the current
        // multipliers and the AWG setting.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public boolean isKeyboardVisible() {
        // Dereferences mCustomKeyboard without a check; this fragment is set as the back listener
        // only while it is non-null.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack() {
        // Like isKeyboardVisible, this depends on the listener being cleared whenever
        // mCustomKeyboard is set to null.
        mCustomKeyboard.hideCustomKeyboard();
    }
}
