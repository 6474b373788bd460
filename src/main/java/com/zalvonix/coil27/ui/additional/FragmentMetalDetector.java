/*
 * Collects the inputs for a metal-detector coil calculation, saves them between visits and starts
 * the result screen. A switch decides whether the first field holds the turn count N or the
 * inductance L. The other fields hold the diameters Di, d (in length units or AWG) and do. All
 * values live in a CalculatedDataAdd that PrefManager keeps under "CALCULATED_DATA_ADD", stored in
 * base units (display value times a PrefManager multiplier). getStoredData loads them into the
 * fields on creation and on every resume, setStoredData writes them back on pause, and onClick
 * checks the fields and sends them to ActivityResult as an InputData.
 */
package com.zalvonix.coil27.ui.additional;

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

public class FragmentMetalDetector extends Fragment implements View.OnClickListener, MainActivity.OnBackPressedListener {

    /**
     * When true the first field takes the inductance instead of the turn count; the value is
     * mirrored in the preference "PREF_METAL_SWITCH".
     */
    boolean isReverse = false;
    private CustomKeyboard mCustomKeyboard;
    private CalculatedDataAdd calculatedDataAdd;
    private EditText editText_metal_N, editText_metal_Di, editText_metal_d, editText_metal_do;
    private TextView textView_metal_N, textView_metal_N_m, textView_metal_Di_m, textView_metal_d_m, textView_metal_do_m;
    /**
     * Cache for the quantity the first field is not showing, so switching modes can refill the
     * field and setStoredData can keep it; induct is in stored units, that is display value times
     * dwInductanceMultiplier.
     */
    double nTurns, induct;

    public FragmentMetalDetector() {
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Sets the action bar title to the second entry of list_additional; requireNonNull throws
        // if the activity has no support action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[1]);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this the fragment's onCreateOptionsMenu is not called.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // Shows the info item in the menu the host has already built.
        menu.findItem(R.id.action_info).setVisible(true);
    }

    public static FragmentMetalDetector newInstance() {
        return new FragmentMetalDetector();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_metal_detector, container, false);
        final Button btnAccept = view.findViewById(R.id.button_metal_detector);
        btnAccept.setOnClickListener(this);

        editText_metal_N = view.findViewById(R.id.editText_metal_N);
        editText_metal_Di = view.findViewById(R.id.editText_metal_Di);
        editText_metal_d = view.findViewById(R.id.editText_metal_d);
        editText_metal_do = view.findViewById(R.id.editText_metal_do);
        textView_metal_N = view.findViewById(R.id.textView_metal_N);
        textView_metal_N_m = view.findViewById(R.id.textView_metal_N_m);
        textView_metal_Di_m = view.findViewById(R.id.textView_metal_Di_m);
        textView_metal_d_m = view.findViewById(R.id.textView_metal_d_m);
        textView_metal_do_m = view.findViewById(R.id.textView_metal_do_m);

        SwitchCompat switchCompat = view.findViewById(R.id.switch_metal_detector);

        // The listener is attached before the saved mode is read, so the toggle below also runs it
        // and sets the L label.
        switchCompat.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            isReverse = isChecked;
            if(isChecked) {
                try {
                    // Switching to reverse: the field still holds N, so it is cached before
                    // reverseCalculationUi overwrites it with L; text that will not parse,
                    // including an empty field, gives 0. Commas become dots so a decimal comma
                    // parses.
                    nTurns = Double.parseDouble(editText_metal_N.getText().toString().replace(',', '.'));
                } catch (Exception e) {
                    nTurns = 0;
                }
            } else {
                try {
                    // Switching back: the field holds L in display units, so it is scaled to
                    // stored units before caching.
                    induct = Double.parseDouble(editText_metal_N.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
                } catch (Exception e) {
                    induct = 0;
                }
            }
            PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_METAL_SWITCH", isReverse);
            reverseCalculationUi();
        });

        // toggle flips the switch, which fires the listener above; the listener stores the
        // preference again and applies the reverse layout. At this point the field is still empty,
        // so nTurns is set to 0 until getStoredData reloads it.
        isReverse = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_METAL_SWITCH");

        if (isReverse) {
            switchCompat.toggle();
        }

        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        // On the first run nothing is stored yet, so an empty container is saved, and the restores
        // in getStoredData then return an object.
        if (calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }

        PrefManager.isLaunched = false;

        getStoredData();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                // Created once and reused on later resumes while the custom keyboard setting stays
                // on.
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // Walks two levels: each direct child of the table is cast to ViewGroup, so every one
            // of them must be a container, and its AppCompatEditText children are attached to the
            // keyboard.
            ViewGroup ll = requireView().findViewById(R.id.tableLayout_metal_detector);
            for (int i = 0; i < ll.getChildCount(); i++) {
                ViewGroup view = (ViewGroup) ll.getChildAt(i);
                for (int j = 0; j < view.getChildCount(); j++) {
                    if (view.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), view.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) Objects.requireNonNull((requireActivity()))).setOnBackPressedListener(this);
        } else {
            // The setting was turned off after the keyboard was created: the fields are detached,
            // the keyboard is dropped and the back listener is cleared.
            if (mCustomKeyboard != null) {
                ViewGroup ll = requireView().findViewById(R.id.tableLayout_metal_detector);
                for (int i = 0; i < ll.getChildCount(); i++) {
                    ViewGroup view = (ViewGroup) ll.getChildAt(i);
                    for (int j = 0; j < view.getChildCount(); j++) {
                        if (view.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), view.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) Objects.requireNonNull((requireActivity()))).setOnBackPressedListener(null);
            }
        }
        // Reloads on every resume, so changed units or accuracy are shown. With a dimension
        // multiplier of 10, a field showing 2.5 is stored as 25 on pause and shown again as 25 /
        // 10 = 2.5, rounded to dwAccuracy.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null check, because the keyboard exists only while the custom keyboard setting is on.
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();

        setStoredData();
    }

    @Override
    public void doBack() {
        // MainActivity calls this through the back listener, which is registered only while
        // mCustomKeyboard is set and cleared when it is nulled.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    /**
     * The whole load is in one try: an exception, for example a null container, leaves the later
     * fields as they were. A stored 0 is shown as empty text so the hint appears.
     */
    private void getStoredData() {
        try {
            calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
            nTurns = calculatedDataAdd.get_N();
            induct = calculatedDataAdd.get_inductance();
            if (isReverse) {
                // In reverse mode the field shows L in display units, so the stored inductance is
                // divided by the multiplier.
                if (induct == 0) {
                    editText_metal_N.setText("");
                } else {
                    editText_metal_N.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
                }
            } else {
                if (nTurns == 0) {
                    editText_metal_N.setText("");
                } else {
                    editText_metal_N.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
                }
            }

            double Di = calculatedDataAdd.get_Di();
            if (Di == 0) {
                editText_metal_Di.setText("");
            } else {
                editText_metal_Di.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Di / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double dw = calculatedDataAdd.get_dw();
            if (dw == 0) {
                editText_metal_d.setText("");
            } else if (PrefManager.isAWG) {
                editText_metal_d.setText(String.valueOf(MathUtils.converttoAWG(dw)));
            } else {
                editText_metal_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dw / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

            double di = calculatedDataAdd.get_di();
            if (di == 0) {
                editText_metal_do.setText("");
            } else {
                editText_metal_do.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(di / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }

        } catch (Exception ignored) {
        }
    }

    private void setUiMeasurementUnits() {
        String m;
        // The inductance unit label is set only in reverse mode; in direct mode
        // reverseCalculationUi makes it invisible.
        if (isReverse) {
            m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_metal_N_m.setText(m);
        }
        // One dimension unit string is shared by Di, d and do; d shows the AWG label instead when
        // AWG is on.
        m = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_metal_Di_m.setText(m);
        if (PrefManager.isAWG) {
            textView_metal_d_m.setText(R.string.awg);
        } else {
            textView_metal_d_m.setText(m);
        }
        textView_metal_do_m.setText(m);
    }

    /**
     * Reverse of getStoredData: each field is parsed and scaled to stored units. Only the quantity
     * in the first field is parsed; the cached other one is written only if it is positive. For
     * example, in reverse mode with "150" typed and nTurns at 0, the inductance becomes 150 ×
     * dwInductanceMultiplier and the stored N stays as it was.
     */
    private void setStoredData() {
        if (isReverse) { //обратный расчет
            try {
                double inductance = (Double.parseDouble(editText_metal_N.getText().toString().replace(',', '.'))) * PrefManager.dwInductanceMultiplier;
                calculatedDataAdd.set_inductance(inductance);
                if (nTurns > 0) {
                    calculatedDataAdd.set_N(nTurns);
                }
            } catch (Exception e) {
                // An empty or bad first field stores 0 for the active quantity only.
                calculatedDataAdd.set_inductance(0);
            }
        } else {
            try {
                double N = Double.parseDouble(editText_metal_N.getText().toString().replace(',', '.'));
                calculatedDataAdd.set_N(N);
                if (induct > 0) {
                    calculatedDataAdd.set_inductance(induct);
                }
            } catch (Exception e) {
                calculatedDataAdd.set_N(0);
            }
        }
        // Each dimension has its own try. An empty or bad field is stored as 0, and the other
        // fields and the N or L set above are still saved.
        try {
            double Di = (Double.parseDouble(editText_metal_Di.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedDataAdd.set_Di(Di);
        } catch (Exception e) {
            calculatedDataAdd.set_Di(0);
        }

        try {
            String s = editText_metal_d.getText().toString().replace(',', '.');
            // In AWG mode the gauge text is converted by MathUtils; otherwise the length is scaled
            // like the other dimensions.
            double dw = PrefManager.isAWG ? MathUtils.convertfromAWG(s) : (Double.parseDouble(s) * PrefManager.dwDimensionsMultiplier);
            calculatedDataAdd.set_dw(dw);
        } catch (Exception e) {
            calculatedDataAdd.set_dw(0);
        }

        try {
            double di = (Double.parseDouble(editText_metal_do.getText().toString().replace(',', '.'))) * PrefManager.dwDimensionsMultiplier;
            calculatedDataAdd.set_di(di);
        } catch (Exception e) {
            calculatedDataAdd.set_di(0);
        }

        // Written even when every field failed to parse, so zeros replace the earlier values.
        PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
    }

    /**
     * Swaps the label, unit visibility and hint, then refills the first field from the cache; a
     * value of 0 or less leaves it empty so the hint shows.
     */
    private void reverseCalculationUi() {
        if (isReverse) {
            textView_metal_N.setText("L:");
            textView_metal_N_m.setVisibility(View.VISIBLE);
            String m = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
            textView_metal_N_m.setText(m);
            editText_metal_N.setHint(getString(R.string.required_inductance));
            if (induct > 0) {
                editText_metal_N.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(induct / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            } else {
                editText_metal_N.setText("");
            }
        } else {
            textView_metal_N.setText("N:");
            textView_metal_N_m.setVisibility(View.INVISIBLE);
            editText_metal_N.setHint(getString(R.string.number_of_turns_of_the_coil));
            if (nTurns > 0) {
                editText_metal_N.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(nTurns, PrefManager.dwAccuracy)));
            } else {
                editText_metal_N.setText("");
            }
        }
    }

    @Override
    public void onClick(View v) {

        InputData inputData;
        String text;
        try {
            // In reverse mode this value is the inductance as entered, in display units; it is not
            // multiplied here.
            double N = Double.parseDouble(editText_metal_N.getText().toString().replace(',', '.'));
            if (N <= 0.0) {
                text = isReverse ? "L = 0!" : "N = 0!";
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), text, Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            double Di = Double.parseDouble(editText_metal_Di.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (Di <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "Di = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            String s;
            double dw;
            s = editText_metal_d.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) {
                dw = MathUtils.convertfromAWG(s);
            } else {
                dw = Double.parseDouble(s) * PrefManager.dwDimensionsMultiplier;
            }
            // A zero diameter and a negative diameter get different messages.
            if (dw == 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            if (dw < 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            double do_ = Double.parseDouble(editText_metal_do.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (do_ <= 0) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "do = 0!", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            // do must be at least d; equal values pass.
            if (do_ < dw) {
                Toast toast = Toast.makeText(requireActivity().getBaseContext(), "do < d", Toast.LENGTH_SHORT);
                toast.show();
                return;
            }
            int reverseFlag = isReverse ? 1 : 0; //reverseFlag используется как флаг обратного расчета
            // The four measurements come first and the mode flag is the ninth argument. The object
            // is passed to ActivityResult under the extra key "data".
            inputData = new InputData(N, Di, dw, do_, 0, 0, 0, 0, reverseFlag, 0, 0, 1, 0, 0);

            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);

            intent.putExtra("data", inputData);
            startActivity(intent);

        } catch (Exception e) {
            // Any parse failure or other exception in the checks lands here, and no screen is
            // started.
            Toast toast = Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
