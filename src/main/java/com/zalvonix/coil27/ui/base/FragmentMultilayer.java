/*
 * Collects the inputs for a multilayer coil calculation (inductance, D, l, wire d, k) and a
 * winding variant, keeps them in preferences between visits, and starts the result screen. Values
 * live in a CalculatedData object in scaled units. getStoredData reads them into the fields on
 * view creation and on every resume, and setStoredData writes the fields back on pause. onResume
 * also attaches or detaches the optional custom keyboard, then reloads fields, unit labels and the
 * spinner choice. onClick parses and checks the fields in order and passes them to ActivityResult
 * inside an InputData.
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
import android.widget.Spinner;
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
 * The button is the only view given this class as its click listener. Back presses reach
 * isKeyboardVisible and doBack only while onResume has registered this fragment with MainActivity.
 */
public class FragmentMultilayer extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener  {

    /**
     * Stored values are the field numbers multiplied by the PrefManager multipliers. getStoredData
     * divides by the same multiplier to turn them back into text.
     */
    private CalculatedData calculatedData;
    private EditText editText_4_ind;
    private EditText editText_4_D;
    private EditText editText_4_l;
    private EditText editText_4_d;
    private EditText editText_4_k;
    private TextView textView_4_ind_m;
    private TextView textView_4_D_m;
    private TextView textView_4_l_m;
    private TextView textView_4_d_m;
    private TextView textView_4_k_m;
    private CustomKeyboard mCustomKeyboard;
    private Spinner spinner_orthocyclic;
    /**
     * This is the spinner position, stored under PREF_MULTILAYER_WINDING_VARIANT and passed
     * unchanged into InputData.
     */
    int windingKind;

    public static FragmentMultilayer newInstance() {
        FragmentMultilayer fragment = new FragmentMultilayer();
        return fragment;
    }

    public FragmentMultilayer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.fragment_multilayer, container, false);

        Button button = (Button) v.findViewById(R.id.button4);
        button.setOnClickListener(this);

        editText_4_ind = (EditText) v.findViewById(R.id.editText_4_ind);
        editText_4_D = (EditText) v.findViewById(R.id.editText_4_D);
        editText_4_l = (EditText) v.findViewById(R.id.editText_4_l);
        editText_4_d = (EditText) v.findViewById(R.id.editText_4_d);
        editText_4_k = (EditText) v.findViewById(R.id.editText_4_k);
        textView_4_ind_m = (TextView) v.findViewById(R.id.textView_4_ind_m);
        textView_4_D_m = (TextView) v.findViewById(R.id.textView_4_D_m);
        textView_4_l_m = (TextView) v.findViewById(R.id.textView_4_l_m);
        textView_4_d_m = (TextView) v.findViewById(R.id.textView_4_d_m);
        textView_4_k_m= (TextView) v.findViewById(R.id.textView_4_k_m);

        final ImageView imageView = (ImageView) v.findViewById(R.id.imageView_multilayer);

        spinner_orthocyclic = (Spinner)v.findViewById(R.id.spinner_is_orthocyclic) ;

        // The spinner entries come from R.array.orthocyclic_array, so positions follow that
        // array's order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(getActivity(), R.array.orthocyclic_array, R.layout.spinner);
        adapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
        spinner_orthocyclic.setAdapter(adapter);
        spinner_orthocyclic.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows coil4, and every other position shows coil4o.
                if (position == 0){
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil4, null));
                }
                else
                    imageView.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil4o, null));
                windingKind = position;
                // The choice is saved as soon as it is made, and onPause saves windingKind again.
                PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_WINDING_VARIANT", position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The restored object is replaced at once by getStoredData, which reads the key again and
        // fills the fields from it.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();

        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is null when the custom keyboard is off or has never been created. It is
        // hidden before the fields are read and stored.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        setStoredData();
        PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_WINDING_VARIANT", windingKind);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is created only once and kept across resumes while the setting stays on.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // Every direct child of tableLayout_4 must be a ViewGroup, or the cast throws. Inside
            // each row, only AppCompatEditText children are registered, by id.
            ViewGroup tableLayout = (ViewGroup)requireView().findViewById(R.id.tableLayout_4);
            for (int i = 0; i < tableLayout.getChildCount(); i++) {
                ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                for (int j = 0; j < row.getChildCount(); j++) {
                    if (row.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), row.getChildAt(j).getId());
                    }
                }
            }
            // The back listener is set only after mCustomKeyboard exists, so isKeyboardVisible and
            // doBack can use it without a null check.
            MainActivity activity = (MainActivity) requireActivity();
            activity.setOnBackPressedListener(this);
        } else {
            // This runs when the setting was turned off after a keyboard was created. It undoes
            // the registration, drops the keyboard and clears the back listener, in that order. If
            // no keyboard was ever made, nothing happens.
            if (mCustomKeyboard != null) {
                ViewGroup tableLayout = (ViewGroup)requireView().findViewById(R.id.tableLayout_4);
                for (int i = 0; i < tableLayout.getChildCount(); i++) {
                    ViewGroup row = (ViewGroup) tableLayout.getChildAt(i);
                    for (int j = 0; j < row.getChildCount(); j++) {
                        if (row.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                MainActivity activity = (MainActivity) requireActivity();
                activity.setOnBackPressedListener(null);
            }
        }
        // Fields and labels are rebuilt on each resume so that unit or AWG changes made elsewhere
        // take effect.
        getStoredData();
        setUiMeasurementUnits();
        // windingKind and the spinner are both taken from the saved preference, so the field
        // matches the spinner even before any selection callback.
        int item = windingKind = PrefManager.getInt(requireActivity().getBaseContext(),"PREF_MULTILAYER_WINDING_VARIANT");
        spinner_orthocyclic.setSelection(item);

    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        AppCompatActivity activity = (AppCompatActivity) requireActivity();
        // Index 4 of R.array.list_base is used as the action bar title, and the title must exist
        // or requireNonNull throws.
        Objects.requireNonNull(activity.getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[4]);
    }

    @Override
    public boolean isKeyboardVisible() {
        // This depends on onResume having created mCustomKeyboard before registering the listener.
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

    /**
     * Fields are parsed and stored in order. An empty field is stored as zero, and an unparsable
     * field keeps its previous value, so the other fields are still written to the preferences.
     */
    private void setStoredData() {
        try {
            // Commas become dots, so "2,5" with a multiplier of 0.001 is stored as 0.0025.
            double inductance = parseStored(editText_4_ind, PrefManager.dwInductanceMultiplier, calculatedData.get_inductance());
            calculatedData.set_inductance(inductance);
            double bigD = parseStored(editText_4_D, PrefManager.dwDimensionsMultiplier, calculatedData.get_D());
            calculatedData.set_D(bigD);
            double l = parseStored(editText_4_l, PrefManager.dwDimensionsMultiplier, calculatedData.get_l());
            calculatedData.set_l(l);
            // Wire d is handled here instead of in parseStored because AWG mode converts the gauge
            // through MathUtils.convertfromAWG instead of multiplying. Any failure keeps the
            // earlier d.
            String d = editText_4_d.getText().toString().replace(',', '.');
            double wireD = calculatedData.get_d();
            try {
                if (d.isEmpty()) {
                    wireD = 0;
                } else if (PrefManager.isAWG) {
                    wireD = MathUtils.convertfromAWG(d);
                } else wireD = Double.parseDouble(d) * PrefManager.dwDimensionsMultiplier;
            } catch (Exception ignored) {}
            calculatedData.set_d(wireD);
            double k = parseStored(editText_4_k, PrefManager.dwDimensionsMultiplier, calculatedData.get_k());
            calculatedData.set_k(k);
            // The write happens only after all five fields are set. If any step throws, for
            // example on a null calculatedData, the outer catch skips the whole save.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        }
        catch (Exception ignored){}
    }

    /**
     * The result is 0 for an empty field and the scaled number for valid text. For text that is
     * not a number, such as "abc", it returns current, so the old value survives.
     */
    private static double parseStored(EditText field, double multiplier, double current) {
        String s = field.getText().toString().replace(',', '.');
        if (s.isEmpty()) return 0;
        try {
            return Double.parseDouble(s) * multiplier;
        } catch (NumberFormatException e) {
            return current;
        }
    }

    /**
     * The field values are replaced by the copy stored under CALCULATED_DATA. Each value is
     * divided by its multiplier, rounded to PrefManager.dwAccuracy and formatted by
     * MathUtils.toStringWithoutZero. For example, 0.0025 with a multiplier of 0.001 becomes 2.5.
     */
    private void getStoredData() {
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double inductance = calculatedData.get_inductance();
            // Zero is shown as an empty field, matching setStoredData, which stores an empty field
            // as zero.
            if (inductance == 0) editText_4_ind.setText("");
            else
                editText_4_ind.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(inductance / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy))));
            double bigD = calculatedData.get_D();
            if (bigD == 0) editText_4_D.setText("");
            else
                editText_4_D.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(bigD / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            double l = calculatedData.get_l();
            if (l == 0) editText_4_l.setText("");
            else
                editText_4_l.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(l / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            double d = calculatedData.get_d();
            if (d == 0) editText_4_d.setText("");
            else {
                // In AWG mode the field shows the gauge from converttoAWG, not a scaled diameter.
                if (PrefManager.isAWG)
                    editText_4_d.setText(String.valueOf(MathUtils.converttoAWG(d)));
                else
                    editText_4_d.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
            }
            double k = calculatedData.get_k();
            if (k == 0) editText_4_k.setText("");
            else
                editText_4_k.setText(String.valueOf(MathUtils.toStringWithoutZero(MathUtils.roundTo(k / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy))));
        }
        catch (Exception ignored){}
    }

    private void setUiMeasurementUnits() {
        // The labels are read from the unit preferences. Inductance uses one list, and D, l and k
        // share the dimension list.
        String measInd = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_4_ind_m.setText(measInd);

        String meas = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_4_D_m.setText(meas);
        textView_4_l_m.setText(meas);
        // Only the wire d label changes to AWG, in step with how d is parsed and shown.
        if (PrefManager.isAWG) {
            textView_4_d_m.setText(R.string.awg);
        }
        else textView_4_d_m.setText(meas);
        textView_4_k_m.setText(meas);
    }

    @Override
    public void onClick(View v) {
        // Each local is assigned once. An early return leaves the rest unread.
        final double L;
        final double D;
        final double l;
        final double d;
        final double k;
        try {
            // Empty or non-numeric text throws NumberFormatException, which the catch below turns
            // into the generic warning toast.
            L = Double.parseDouble(editText_4_ind.getText().toString().replace(',', '.')) * PrefManager.dwInductanceMultiplier;
            // The checks run in the order L, D, l, d, k. The first zero shows a toast naming that
            // value and stops.
            if (L == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            D = Double.parseDouble(editText_4_D.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            l = Double.parseDouble(editText_4_l.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (l == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            String dStr = editText_4_d.getText().toString().replace(',', '.');

            // In AWG mode the text is a gauge converted by MathUtils, and the dimension multiplier
            // is not applied.
            if (PrefManager.isAWG) {
                d = MathUtils.convertfromAWG(dStr);
            }
            else {
                d = Double.parseDouble(dStr) * PrefManager.dwDimensionsMultiplier;
            }
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only d is checked for a negative value, and it gets the generic warning instead of a
            // named toast.
            if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            k = Double.parseDouble(editText_4_k.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (k == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // k must be at least d. For example, d = 0.5 with k = 0.4 is rejected, and equal
            // values pass.
            if (d > k) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }
            // The checked values and windingKind are packed into InputData and sent to
            // ActivityResult as the "data" extra.
            InputData inputData = new InputData(L, D, l, d, k, 0, 0, 0, windingKind, 0, 0, 4, 0, 0);
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", inputData);
            startActivity(intent);
        }
        catch (Exception ex){
            // Any exception during parsing, conversion or launch ends here with the warning text.
            Toast.makeText(requireActivity().getBaseContext(),getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }
}
