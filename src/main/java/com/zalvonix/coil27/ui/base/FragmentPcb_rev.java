/*
 * Collects the turn count and dimensions of a planar PCB coil, validates them and opens
 * ActivityResult with an InputData built from them. Stored values come from a CalculatedData kept
 * by PrefManager: getStoredData divides them by the unit multipliers for display, and
 * setStoredData multiplies the typed text back before saving on pause. The spinner position
 * becomes pcbKind, which decides whether the d field holds an inner diameter or an outer dimension
 * A and whether the B row is shown. onResume wires the custom keyboard, reloads the fields and
 * reselects the saved layout.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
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

public class FragmentPcb_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    private EditText editText_9_N_, editText_9_d_, editText_9_B_, editText_9_s_, editText_9_W_, editText_9_t_, editText_9_f_;
    private TextView textView_9_d_m_, textView_9_B_m_, textView_9_s_m_, textView_9_W_m_, textView_9_t_m_, textView_9_f_m_;
    private CalculatedData calculatedData;
    private CustomKeyboard mCustomKeyboard;
    /**
     * Spinner position of the chosen layout: 0 and 1 use an inner diameter, 2 is the rectangular
     * layout with outer dimensions A and B.
     */
    int pcbKind;
    /**
     * Stored inner diameter and outer dimension in base units, cached by getStoredData so the
     * spinner listener can refill the shared d field when the layout changes.
     */
    double ID, A;
    private Spinner spinner_pcb_rev;

    /**
     * Fills every field from the saved CalculatedData: zero becomes an empty field, anything else
     * is divided by its multiplier and rounded to dwAccuracy. With a multiplier of 10, a stored 25
     * is shown as 2.5. An exception part way leaves the later fields as they were.
     */
    private void getStoredData(){
        try{calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double d = calculatedData.get_N();
            if (d==0) editText_9_N_.setText(""); else editText_9_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d, PrefManager.dwAccuracy)));
            double ID = calculatedData.get_Di(); this.ID = ID;
            double A = calculatedData.get_Ao(); this.A = A;
            // The d field is shared: pcbKind 2 shows the outer dimension Ao, the other layouts the
            // inner diameter Di.
            if (pcbKind != 2){ if (ID==0) editText_9_d_.setText(""); else{
                    d = ID / PrefManager.dwDimensionsMultiplier; editText_9_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d, PrefManager.dwAccuracy)));
                }} else {if (A==0) editText_9_d_.setText(""); else{
                    d = A / PrefManager.dwDimensionsMultiplier; editText_9_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d, PrefManager.dwAccuracy)));
                }}
            // B is filled whatever the layout; its row is only visible for the rectangular layout.
            d = calculatedData.get_Bo();
            if (d==0) editText_9_B_.setText(""); else editText_9_B_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            d = calculatedData.get_s();
            if (d==0) editText_9_s_.setText(""); else editText_9_s_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            d = calculatedData.get_w();
            if (d==0) editText_9_W_.setText(""); else editText_9_W_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            d = calculatedData.get_th();
            if (d==0) editText_9_t_.setText(""); else editText_9_t_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            d = calculatedData.get_frequency();
            // Frequency uses its own multiplier, so its display unit is independent of the
            // dimension unit.
            if (d==0) editText_9_f_.setText(""); else editText_9_f_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwFrequencyMultiplier, PrefManager.dwAccuracy)));
        }catch (Exception e) {}
    }

    public static FragmentPcb_rev newInstance() {
        return (new FragmentPcb_rev());
    }

    /**
     * Accepts a decimal comma, so "12,5" reads as 12.5; empty or unparsable text gives 0 instead
     * of an exception.
     */
    private double parseField(EditText et){
        try{
            return Double.parseDouble(et.getText().toString().replace(',', '.'));
        }catch (NumberFormatException e) {return 0;}
    }

    private void setStoredData(){
        try{
            // An empty or unparsable field is stored as zero, which is shown as an empty field
            // again, so the remaining values are still saved.
            double d = parseField(editText_9_N_); calculatedData.set_N(d);
            // The d field is saved as Di or as Ao depending on the layout, so the value of the
            // other layout is kept. B is saved only for the rectangular layout.
            if (pcbKind !=2){
                d = parseField(editText_9_d_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_Di(d);
            } else {
                d = parseField(editText_9_d_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_Ao(d);
                d = parseField(editText_9_B_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_Bo(d);
            }
            d = parseField(editText_9_s_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_s(d);
            d = parseField(editText_9_W_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_w(d);
            d = parseField(editText_9_t_)* PrefManager.dwDimensionsMultiplier; calculatedData.set_th(d);
            d = parseField(editText_9_f_)* PrefManager.dwFrequencyMultiplier; calculatedData.set_frequency(d);
            // Must come after all setters, since the whole container is written under one key.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        }catch (Exception e) {}
    }

    /**
     * Dimension fields share one unit label from the "dimensions" preference; frequency gets its
     * own from "frequency".
     */
    private void setUiMeasurementUnits(){
        String um = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_9_d_m_.setText(um);
        textView_9_B_m_.setText(um);
        textView_9_s_m_.setText(um);
        textView_9_W_m_.setText(um);
        textView_9_t_m_.setText(um);
        String fu = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        textView_9_f_m_.setText(fu);
    }


    /**
     * onResume registers this fragment as the back listener only after mCustomKeyboard exists, and
     * clears it when the keyboard is dropped.
     */
    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible(){
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void onClick(View vew) {
        // A starts at 0 so layouts other than the rectangular one pass zero for it; this local
        // shadows the cached field of the same name.
        double N, d, s, W, th, f, A = 0;
        // Empty text makes parseDouble throw, which lands in the catch and shows the generic
        // warning; a field that parses to zero instead gets a toast naming it and stops at the
        // first such field, in the order N, d, s, W, t, f, then B.
        try {
            N = Double.parseDouble(editText_9_N_.getText().toString().replace(',', '.'));
            if (N==0) {Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show(); return;}
            d = Double.parseDouble(editText_9_d_.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (d==0) {Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show(); return;}
            s = Double.parseDouble(editText_9_s_.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (s==0) {Toast.makeText(requireActivity().getBaseContext(), "s = 0!", Toast.LENGTH_SHORT).show(); return;}
            W = Double.parseDouble(editText_9_W_.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (W==0) {Toast.makeText(requireActivity().getBaseContext(), "W = 0!", Toast.LENGTH_SHORT).show(); return;}
            th = Double.parseDouble(editText_9_t_.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
            if (th==0) {Toast.makeText(requireActivity().getBaseContext(), "t = 0!", Toast.LENGTH_SHORT).show(); return;}
            f = Double.parseDouble(editText_9_f_.getText().toString().replace(',', '.'))* PrefManager.dwFrequencyMultiplier;
            if (f==0) {Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show(); return;}
            // For the rectangular layout d carries the A dimension and the B field is passed in
            // the A slot of InputData.
            if (pcbKind==2){
                A = Double.parseDouble(editText_9_B_.getText().toString().replace(',', '.'))* PrefManager.dwDimensionsMultiplier;
                if (A==0) {Toast.makeText(requireActivity().getBaseContext(), "B = 0!", Toast.LENGTH_SHORT).show(); return;}
            }
            // s must be strictly greater than W: s = 0.5 with W = 0.5 is rejected.
            if (s <= W) {Toast.makeText(requireActivity().getBaseContext(), "s <= W!", Toast.LENGTH_SHORT).show(); return;}

            // Values go out in base units, already multiplied, so ActivityResult does not depend
            // on the display units.
            InputData obj = new InputData(N, d, s, W, th, f, A, 0, pcbKind, 0, 1, 9, 0, 0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data",  obj);
            startActivity(intent);
        } catch (Exception e) {Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater rootView, ViewGroup container, Bundle savedInstanceState) {
        final View root = rootView.inflate(R.layout.fragment_pcb_rev, container, false);

        // Replaced by getStoredData at the end of this method, which reads the container again.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

        // Views must be bound before the spinner listener and getStoredData run, as both write to
        // these fields.
        editText_9_N_ = root.findViewById(R.id.editText_9_N_);
        editText_9_d_ = root.findViewById(R.id.editText_9_d_);
        editText_9_B_ = root.findViewById(R.id.editText_9_B_);
        editText_9_s_ = root.findViewById(R.id.editText_9_s_);
        editText_9_W_ = root.findViewById(R.id.editText_9_W_);
        editText_9_t_ = root.findViewById(R.id.editText_9_t_);
        editText_9_f_ = root.findViewById(R.id.editText_9_f_);
        textView_9_d_m_ = root.findViewById(R.id.textView_9_d_m_);
        textView_9_B_m_ = root.findViewById(R.id.textView_9_B_m_);
        textView_9_s_m_ = root.findViewById(R.id.textView_9_s_m_);
        textView_9_W_m_ = root.findViewById(R.id.textView_9_W_m_);
        textView_9_t_m_ = root.findViewById(R.id.textView_9_t_m_);
        textView_9_f_m_ = root.findViewById(R.id.textView_9_f_m_);

        Button btn_9 = root.findViewById(R.id.button9_);
        btn_9.setOnClickListener(this);

        final ImageView imageView_pcb_rev = root.findViewById(R.id.imageView_pcb_);

        spinner_pcb_rev = root.findViewById(R.id.spinner_pcb_rev);
        ArrayAdapter<CharSequence> adapter_pcb = ArrayAdapter.createFromResource(getActivity(), R.array.pcb_layout_array, R.layout.spinner);
        adapter_pcb.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_pcb_rev.setAdapter(adapter_pcb);
        
        // Each selection rewrites the picture, the d label, hint and value, and the N input type,
        // then saves the position as pcbKind.
        spinner_pcb_rev.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapter_pcb, View view, int position, long id) {
            	TableRow tableRow_9_B_ = root.findViewById(R.id.tableRow_9_B_);
                TextView textView_9_d_desc_ = root.findViewById(R.id.textView_9_d_desc_);
                switch (position){
					case 0:
                        // Layouts 0 and 1 differ only in the picture: B is hidden and d shows the
                        // cached inner diameter.
                        imageView_pcb_rev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil6_square, null));
						tableRow_9_B_.setVisibility(View.GONE);
					    textView_9_d_desc_.setText("d");
                        editText_9_d_.setHint(R.string.internal_diameter);
                        if (ID != 0.0) {
                            double tmp = MathUtils.roundTo(ID/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy);
                            editText_9_d_.setText(MathUtils.toStringWithoutZero(tmp));
                        } else editText_9_d_.setText("");
						// N accepts fractional turns for these layouts.
						editText_9_N_.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
						break;

					case 1:
						imageView_pcb_rev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil6_round, null));
						tableRow_9_B_.setVisibility(View.GONE);
					    textView_9_d_desc_.setText("d");
                        editText_9_d_.setHint(R.string.internal_diameter);
                        if (ID != 0.0) {
                            double tmp = MathUtils.roundTo(ID/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy);
                            editText_9_d_.setText(MathUtils.toStringWithoutZero(tmp));
                        } else editText_9_d_.setText("");
						editText_9_N_.setInputType(InputType.TYPE_CLASS_NUMBER|InputType.TYPE_NUMBER_FLAG_DECIMAL);
						break;

					case 2:
						// The rectangular layout shows the B row, relabels d as A and refills it
						// from the cached outer dimension.
						imageView_pcb_rev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil6_rectangular, null));
						tableRow_9_B_.setVisibility(View.VISIBLE);
					    textView_9_d_desc_.setText("A");
                        editText_9_d_.setHint(R.string.outside_dimension);
                        if (A != 0.0) {
                            double tmp = MathUtils.roundTo(A/PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy);
                            editText_9_d_.setText(MathUtils.toStringWithoutZero(tmp));
                        } else editText_9_d_.setText("");
						editText_9_N_.setInputType(InputType.TYPE_CLASS_NUMBER);
                        // The rectangular layout takes whole turns: N is rounded up, 5.2 becomes 6.
                        // An empty or unparsable N is left as it is.
                        try{
                            double n = Math.ceil(Double.parseDouble(editText_9_N_.getText().toString().replace(',', '.')));
                            editText_9_N_.setText(MathUtils.toStringWithoutZero(n));
                        } catch (Exception e) {}
                        break;

					// Any other position only swaps the picture and leaves labels, visibility and
					// input type as the previous selection left them.
					default: 
						imageView_pcb_rev.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil6_square, null));
						break;
                }
                // Stored on every selection so onPause and onClick see the layout currently shown.
                pcbKind = position;
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_PCB_VARIANT", position);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapter_pcb) { }
        });

        // Runs after the listener is attached, while pcbKind still holds its field value.
        getStoredData();

        return root;
    }

    /**
     * Hides the keyboard before saving so editing ends first; the layout is persisted with the
     * field values.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard != null) mCustomKeyboard.hideCustomKeyboard();
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(),"PREF_PCB_VARIANT", pcbKind);
    }

    /**
     * Runs on every return to the fragment, so a change of the keyboard preference or the units
     * while away takes effect here.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The keyboard object is created once and reused; each AppCompatEditText in the rows of
        // tableLayout_9_ is registered on each resume.
        if(PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            ViewGroup root = requireView().findViewById(R.id.tableLayout_9_);
            // Each direct child of the table must be a ViewGroup, since the cast is unchecked.
            for (int j = 0; j < root.getChildCount(); j++) {
                ViewGroup row = (ViewGroup) root.getChildAt(j);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (row.getChildAt(k) instanceof AppCompatEditText)
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(k).getId());
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else if (mCustomKeyboard!=null) {
            // When the custom keyboard is turned off, the same walk unregisters every field, then
            // the keyboard and the back listener are dropped.
            ViewGroup root = requireView().findViewById(R.id.tableLayout_9_);
            for (int j = 0; j < root.getChildCount(); j++) {
                ViewGroup row = (ViewGroup) root.getChildAt(j);
                for (int k = 0; k < row.getChildCount(); k++) {
                    if (row.getChildAt(k) instanceof AppCompatEditText)
                        mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(k).getId());
                }
            }
            mCustomKeyboard = null;
            ((MainActivity) requireActivity()).setOnBackPressedListener(null);
        }
        // getStoredData still sees the previous pcbKind here; reselecting the saved position
        // afterwards lets the spinner listener rewrite d from the cached ID or A.
        getStoredData();
        setUiMeasurementUnits();
        pcbKind = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_PCB_VARIANT");
        // Setting the same position again leaves pcbKind and the field values as just loaded.
        spinner_pcb_rev.setSelection(pcbKind);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 9 of the list_base array, so this screen depends on that array's
        // order.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[9]);
    }
}
