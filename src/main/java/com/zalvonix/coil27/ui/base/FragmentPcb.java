/*
 * Collects the inductance, outer sizes, trace thickness and frequency of a PCB coil, checks them
 * when the button is pressed and starts ActivityResult with an InputData extra in internal units.
 * The spinner picks one of three layouts, which decides which stored sizes the two outer fields
 * use: D and d for kinds 0 and 1, or the sides A and B plus the inner side a for kind 2. The
 * values are kept in a CalculatedData under CALCULATED_DATA, which setStoredData writes from the
 * fields and getStoredData puts back into them. Both run on a layout change, setStoredData also
 * runs in onPause and getStoredData in onResume. The layout and the seek bar position persist in
 * PREF_PCB_VARIANT and PREF_PCB_SEEKBAR.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

/**
 * Input screen for the turns of a PCB coil from its inductance, in the three layouts of the
 * spinner. The ratio of trace width to gap comes from the seek bar.
 */
public class FragmentPcb extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    private EditText editText_9_ind, editText_9_D, editText_9_d, editText_9_a, editText_9_t, editText_9_f;
    private TextView textView_9_ind_m, textView_9_D_m, textView_9_d_m, textView_9_a_m, textView_9_t_m, textView_9_f_m;
    /**
     * Shows the current width-to-gap ratio beside the seek bar.
     */
    private TextView textView4;
    private CalculatedData calculatedData;
    private CustomKeyboard mCustomKeyboard;
    /**
     * The spinner position, 0, 1 or 2. It chooses which stored slots the outer fields use.
     */
    int pcbKind;
    private Spinner spinner_pcb;
    private SeekBar seekBar_pcb;

    /**
     * The seek bar steps the ratio of trace width to gap from 0.1 to 2.
     */
    private double getRatio() {
        // Example: progress 4 gives (4 + 1) / 10 = 0.5. The +1 keeps the ratio above zero at
        // progress 0.
        return (seekBar_pcb.getProgress() + 1) / 10.0;
    }

    private void showValue(EditText field, double value, double multiplier) {
        // Values are stored in internal units, so dividing by the multiplier gives display units.
        // Zero is left blank so that the hint shows.
        if (value == 0) field.setText("");
        else field.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(value / multiplier, PrefManager.dwAccuracy)));
    }

    private void getStoredData() {
        try {
            // Any exception, such as a null container, stops the filling and leaves the remaining
            // fields unchanged.
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            showValue(editText_9_ind, calculatedData.get_inductance(), PrefManager.dwInductanceMultiplier);
            // The two outer fields hold D and d for kinds 0 and 1, and the sides A and B for kind 2.
            if (pcbKind != 2) {
                showValue(editText_9_D, calculatedData.get_Do(), PrefManager.dwDimensionsMultiplier);
                showValue(editText_9_d, calculatedData.get_Di(), PrefManager.dwDimensionsMultiplier);
            } else {
                showValue(editText_9_D, calculatedData.get_Ao(), PrefManager.dwDimensionsMultiplier);
                showValue(editText_9_d, calculatedData.get_Bo(), PrefManager.dwDimensionsMultiplier);
            }
            // a is filled for every kind, although its row is visible only for kind 2.
            showValue(editText_9_a, calculatedData.get_a(), PrefManager.dwDimensionsMultiplier);
            showValue(editText_9_t, calculatedData.get_th(), PrefManager.dwDimensionsMultiplier);
            showValue(editText_9_f, calculatedData.get_frequency(), PrefManager.dwFrequencyMultiplier);
        } catch (Exception e) {}
    }

    public static FragmentPcb newInstance() {
        return (new FragmentPcb());
    }

    /**
     * Blank text returns 0 and so clears the stored value, while text that does not parse returns
     * stored and so keeps it. For example, "" gives 0 and "1.2.3" gives the stored value.
     */
    private double parseField(EditText field, double multiplier, double stored) {
        String s = field.getText().toString().replace(',', '.');
        if (s.trim().isEmpty()) return 0;
        try {
            return Double.parseDouble(s) * multiplier;
        } catch (NumberFormatException e) {
            return stored;
        }
    }

    private void setStoredData() {
        try {
            // Both outer fields are parsed before the kind decides where they go. The fallback for
            // each is the current kind's own slot.
            double d = parseField(editText_9_ind, PrefManager.dwInductanceMultiplier, calculatedData.get_inductance()); calculatedData.set_inductance(d);
            double D = parseField(editText_9_D, PrefManager.dwDimensionsMultiplier, pcbKind != 2 ? calculatedData.get_Do() : calculatedData.get_Ao());
            d = parseField(editText_9_d, PrefManager.dwDimensionsMultiplier, pcbKind != 2 ? calculatedData.get_Di() : calculatedData.get_Bo());
            if (pcbKind != 2) {
                calculatedData.set_Do(D);
                calculatedData.set_Di(d);
            } else {
                calculatedData.set_Ao(D);
                calculatedData.set_Bo(d);
                // a is written only for kind 2, so for kinds 0 and 1 its stored value stays.
                d = parseField(editText_9_a, PrefManager.dwDimensionsMultiplier, calculatedData.get_a()); calculatedData.set_a(d);
            }
            d = parseField(editText_9_t, PrefManager.dwDimensionsMultiplier, calculatedData.get_th()); calculatedData.set_th(d);
            d = parseField(editText_9_f, PrefManager.dwFrequencyMultiplier, calculatedData.get_frequency()); calculatedData.set_frequency(d);
            // Any exception skips this store, and then none of the fields are saved.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception e) {}
    }

    private void setUiMeasurementUnits() {
        // The labels follow the unit preferences, and onResume calls this after each reload.
        textView_9_ind_m.setText(PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values));
        String um = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_9_D_m.setText(um);
        textView_9_d_m.setText(um);
        textView_9_a_m.setText(um);
        textView_9_t_m.setText(um);
        textView_9_f_m.setText(PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values));
    }

    @Override
    public void doBack() {
        // Only called while this fragment is the back listener, which onResume sets only when
        // mCustomKeyboard exists.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {
        // The same precondition as doBack: a keyboard exists whenever this fragment is the
        // registered listener.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View view) {
        double L, D, d, a = 0, th, f;
        try {
            // A blank or non-numeric field throws here or in a later parse and ends in the catch's
            // warning toast.
            L = Double.parseDouble(editText_9_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            if (L == 0) {Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show(); return;}
            D = Double.parseDouble(editText_9_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            // The name in the message follows the layout: A and B for kind 2, D and d otherwise.
            if (D == 0) {Toast.makeText(requireActivity().getBaseContext(), (pcbKind == 2 ? "A" : "D") + " = 0!", Toast.LENGTH_SHORT).show(); return;}
            d = Double.parseDouble(editText_9_d.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (d == 0) {Toast.makeText(requireActivity().getBaseContext(), (pcbKind == 2 ? "B" : "d") + " = 0!", Toast.LENGTH_SHORT).show(); return;}
            // Kind 2 needs the inner side a. Kinds 0 and 1 need the outer diameter above the inner
            // one, so D 10 with d 10 stops with "D <= d!".
            if (pcbKind == 2) {
                a = Double.parseDouble(editText_9_a.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
                if (a == 0) {Toast.makeText(requireActivity().getBaseContext(), "a = 0!", Toast.LENGTH_SHORT).show(); return;}
            } else if (D <= d) {Toast.makeText(requireActivity().getBaseContext(), "D <= d!", Toast.LENGTH_SHORT).show(); return;}
            th = Double.parseDouble(editText_9_t.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (th == 0) {Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show(); return;}
            f = Double.parseDouble(editText_9_f.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
            if (f == 0) {Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show(); return;}

            // a stays 0 for kinds 0 and 1. The ratio is read from the seek bar at the moment of
            // the click.
            InputData obj = new InputData(L, D, d, th, f, getRatio(), a, 0, pcbKind, 0, 0, 9, 0, 0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", obj);
            startActivity(intent);
        } catch (Exception e) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View root = inflater.inflate(R.layout.fragment_pcb, container, false);

        // Loaded here so that setStoredData, called from the spinner listener, has a container
        // before onResume reloads it.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");

        editText_9_ind = root.findViewById(R.id.editText_9_ind);
        editText_9_D = root.findViewById(R.id.editText_9_D);
        editText_9_d = root.findViewById(R.id.editText_9_d);
        editText_9_a = root.findViewById(R.id.editText_9_a);
        editText_9_t = root.findViewById(R.id.editText_9_t);
        editText_9_f = root.findViewById(R.id.editText_9_f);
        textView_9_ind_m = root.findViewById(R.id.textView_9_ind_m);
        textView_9_D_m = root.findViewById(R.id.textView_9_D_m);
        textView_9_d_m = root.findViewById(R.id.textView_9_d_m);
        textView_9_a_m = root.findViewById(R.id.textView_9_a_m);
        textView_9_t_m = root.findViewById(R.id.textView_9_t_m);
        textView_9_f_m = root.findViewById(R.id.textView_9_f_m);
        textView4 = root.findViewById(R.id.textView4);

        Button btn_9 = root.findViewById(R.id.button9);
        btn_9.setOnClickListener(this);

        seekBar_pcb = root.findViewById(R.id.seekBar_pcb);
        seekBar_pcb.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Also runs for the setProgress call in onResume, since fromUser is not checked,
                // so the stored position is rewritten on every resume.
                textView4.setText(String.valueOf(getRatio()));
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_PCB_SEEKBAR", progress);
            }
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        final ImageView imageView_pcb = root.findViewById(R.id.imageView_pcb);
        final TableRow tableRow_9_a = root.findViewById(R.id.tableRow_9_a);
        final TextView textView_9_D_desc = root.findViewById(R.id.textView_9_D_desc);
        final TextView textView_9_d_desc = root.findViewById(R.id.textView_9_d_desc);

        spinner_pcb = root.findViewById(R.id.spinner_pcb);
        ArrayAdapter<CharSequence> adapter_pcb = ArrayAdapter.createFromResource(getActivity(), R.array.pcb_layout_array, R.layout.spinner);
        adapter_pcb.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_pcb.setAdapter(adapter_pcb);
        spinner_pcb.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
                // One drawable per spinner row, indexed by position, so every row of
                // pcb_layout_array needs an entry here.
                int[] images = {R.drawable.coil6_square, R.drawable.coil6_round, R.drawable.coil6_rectangular};
                imageView_pcb.setImageDrawable(ResourcesCompat.getDrawable(getResources(), images[position], null));
                boolean rect = position == 2;
                // The rectangular coil is set by its outer sides A, B and the inner side a.
                tableRow_9_a.setVisibility(rect ? View.VISIBLE : View.GONE);
                textView_9_D_desc.setText(rect ? "A" : "D");
                textView_9_d_desc.setText(rect ? "B" : "d");
                editText_9_D.setHint(rect ? R.string.outside_dimension : R.string.outside_diameter);
                editText_9_d.setHint(rect ? R.string.outside_dimension : R.string.internal_diameter);
                // The fields are saved under the old kind before pcbKind changes, and then the new
                // kind's values are loaded. Going from 0 to 2 saves the D field into Do and then
                // shows Ao in it.
                if (position != pcbKind) {
                    setStoredData();
                    pcbKind = position;
                    getStoredData();
                }
                // Stored even when the kind did not change.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_PCB_VARIANT", position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapter) { }
        });
        return root;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        // Saved with the current pcbKind, so the outer fields go into that layout's slots.
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_PCB_VARIANT", pcbKind);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each direct child of the table is cast to ViewGroup, so only rows may sit there. Every
        // AppCompatEditText found is attached to or detached from the custom keyboard.
        ViewGroup table = requireView().findViewById(R.id.tableLayout_9);
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            for (int j = 0; j < table.getChildCount(); j++) {
                ViewGroup row = (ViewGroup) table.getChildAt(j);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (row.getChildAt(k) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(k).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard != null) {
            for (int j = 0; j < table.getChildCount(); j++) {
                ViewGroup row = (ViewGroup) table.getChildAt(j);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (row.getChildAt(k) instanceof AppCompatEditText)
                        mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(k).getId());
                }
            }
            // The keyboard and the back listener are cleared together, so doBack and
            // isKeyboardVisible never run on null.
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // Read before getStoredData, which picks the outer fields by kind. It is also read before
        // setSelection, so the spinner callback sees its position equal to pcbKind and does not
        // save the fields into the other layout's slots.
        pcbKind = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_PCB_VARIANT");
        getStoredData();
        setUiMeasurementUnits();
        spinner_pcb.setSelection(pcbKind);
        // setProgress fires the seek bar listener only when the value changes. The explicit label
        // update below covers an unchanged progress.
        seekBar_pcb.setProgress(PrefManager.getInt(requireActivity().getBaseContext(), "PREF_PCB_SEEKBAR"));
        textView4.setText(String.valueOf(getRatio()));
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 9 of list_base.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[9]);
    }
}
