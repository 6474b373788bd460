/*
 * Collects seven multilayer-coil dimensions, converts them into stored units and opens
 * ActivityResult with them. Values are converted by multiplying by
 * PrefManager.dwDimensionsMultiplier when read from the fields and dividing by it when shown.
 * calculatedData is the state shared by getStoredData and setStoredData, which move values between
 * the EditTexts and PrefManager under "CALCULATED_DATA". onResume fills the fields and unit labels
 * and attaches or detaches the custom keyboard, onPause writes the fields back, and the button's
 * onClick validates and launches the result screen. The wire diameter d is entered as an AWG gauge
 * when PrefManager.isAWG is set.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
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

/*
 * A simple {@link Fragment} subclass and a clone of FragmentMultilayerPads
 * that uses an alternative calculation for multilayer coils.
 */
public class FragmentMultilayerPads_rev extends Fragment implements MainActivity.OnBackPressedListener, Button.OnClickListener{
    /**
     * Input fields for c, D, l, d, k, g and n; parsed in onClick and setStoredData and filled in
     * getStoredData.
     */
    private EditText editText_5_c_, editText_5_D_, editText_5_l_, editText_5_d_, editText_5_k_, editText_5_g_, editText_5_n_;
    /**
     * Unit labels beside the inputs; n has none because it is a plain count.
     */
    private TextView textView_5_c_m_, textView_5_D_m_, textView_5_l_m_, textView_5_d_m_, textView_5_k_m_, textView_5_g_m_;
    /**
     * Holds values in stored units, read from PrefManager by getStoredData and written back by
     * setStoredData.
     */
    private CalculatedData calculatedData;
    /**
     * Stays null while the custom keyboard preference is off; created lazily in onResume and
     * cleared when the preference is turned off.
     */
    private CustomKeyboard mCustomKeyboard;

    public FragmentMultilayerPads_rev() {
        // Required empty public constructor
    }

    /**
     * Each stored value is divided by dwDimensionsMultiplier, rounded to dwAccuracy places and
     * trailing zeros stripped. For example, 12.5 with multiplier 10 and accuracy 2 shows as 1.25.
     * A zero shows as an empty field. Any exception leaves the remaining fields untouched.
     */
    private void getStoredData(){
        try {
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            double c = calculatedData.get_c();
            if (c == 0.0) {
                editText_5_c_.setText("");
            } else {
                editText_5_c_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(c / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double D = calculatedData.get_D();
            if (D == 0.0) {
                editText_5_D_.setText("");
            } else {
                editText_5_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(D / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double l = calculatedData.get_l();
            if (l == 0.0) {
                editText_5_l_.setText("");
            } else {
                editText_5_l_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(l / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double d = calculatedData.get_d();
            if (d == 0.0) {
                editText_5_d_.setText("");
            } else {
                // In AWG mode d is shown as a gauge from converttoAWG, so the dimension multiplier
                // is not applied.
                if (PrefManager.isAWG) {
                    editText_5_d_.setText(String.valueOf(MathUtils.converttoAWG(d)));
                } else {
                    editText_5_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(d / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
                }
            }
            double k = calculatedData.get_k();
            if (k == 0.0) {
                editText_5_k_.setText("");
            } else {
                editText_5_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(k / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            double g = calculatedData.get_g();
            if (g == 0.0) {
                editText_5_g_.setText("");
            } else {
                editText_5_g_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(g / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            }
            // Ng is an int and is shown as-is, with no unit scaling.
            int n = calculatedData.get_Ng();
            if (n == 0) {
                editText_5_n_.setText("");
            } else {
                editText_5_n_.setText(String.valueOf(n));
            }
        } catch (Exception ignored){
        }
    }

    public static FragmentMultilayerPads_rev newInstance() {
        return new FragmentMultilayerPads_rev();
    }

    /**
     * This is the inverse of getStoredData. A comma is accepted as the decimal separator by
     * swapping it for a dot, and each value is multiplied back into stored units. For example,
     * 1.25 with multiplier 10 is stored as 12.5.
     */
    private void setStoredData(){
        try {
            // Parsing runs field by field into calculatedData. An empty field is stored as 0; the
            // first unparseable field aborts the rest. Setters already called keep their new
            // values in memory, but storeData is never reached and nothing is saved.
            double value = MathUtils.parseOrZero(editText_5_c_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_c(value);
            value = MathUtils.parseOrZero(editText_5_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(value);
            value = MathUtils.parseOrZero(editText_5_l_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_l(value);
            String text = editText_5_d_.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) {
                // AWG text goes straight through convertfromAWG, which yields the stored diameter
                // without the multiplier.
                value = MathUtils.convertfromAWG(text);
            } else {
                value = MathUtils.parseOrZero(text) * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(value);
            value = MathUtils.parseOrZero(editText_5_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(value);
            value = MathUtils.parseOrZero(editText_5_g_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_g(value);
            // n is parsed like the other fields and truncated to the stored int.
            int n = (int) MathUtils.parseOrZero(editText_5_n_.getText().toString().replace(',', '.'));
            calculatedData.set_Ng(n);
            // Writes the whole object under the same key getStoredData restores from, so the
            // fields survive leaving the screen.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        }catch (Exception ignored){
        }
    }

    /**
     * All dimension labels use the unit string chosen by the "dimensions" preference. The d label
     * switches to the AWG string so it matches how d is parsed and shown in AWG mode.
     */
    private void setUiMeasurementUnits(){
        String sUnits = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_5_D_m_.setText(sUnits);
        textView_5_l_m_.setText(sUnits);
        textView_5_c_m_.setText(sUnits);
        if (PrefManager.isAWG) {
            textView_5_d_m_.setText(R.string.awg);
        } else {
            textView_5_d_m_.setText(sUnits);
        }
        textView_5_k_m_.setText(sUnits);
        textView_5_g_m_.setText(sUnits);

    }

    /**
     * These back-press callbacks are registered with MainActivity in onResume only while
     * mCustomKeyboard exists. The registration is removed when the keyboard is dropped.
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
     * Unlike setStoredData, this uses Double.parseDouble, so an empty or malformed field throws
     * and shows the generic warning toast. Checks run in order c, D, l, d, k, and the first zero
     * stops with a toast naming that field. g and n may be zero.
     */
    @Override
    public void onClick(View view) {
        try {
            double c = Double.parseDouble(editText_5_c_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (c == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "c = 0!", Toast.LENGTH_SHORT).show();
                return;}
            double D = Double.parseDouble(editText_5_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (D == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;}
            double l = Double.parseDouble(editText_5_l_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (l == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;}
            String text = editText_5_d_.getText().toString().replace(',', '.');
            double d;
            if (PrefManager.isAWG) {
                d = MathUtils.convertfromAWG(text);
            } else {
                d = Double.parseDouble(text) * PrefManager.dwDimensionsMultiplier;
            }
            if (d == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;}
            // A negative diameter, which convertfromAWG or a typed minus can produce, is rejected
            // with the warning text.
            if (d < 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return; }
            double k = Double.parseDouble(editText_5_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            if (k == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;}
            double g = Double.parseDouble(editText_5_g_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            // g and n are parsed before the d > k check, so an unparseable g or n shows the
            // generic warning before any "k < d!" message.
            double n = Double.parseDouble((editText_5_n_.getText().toString().replace(',', '.')));
            // The wire cannot exceed the spacing k. For example, d = 0.5 and k = 0.4 gives "k <
            // d!" and nothing is launched.
            if (d > k) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;}
            // The trailing arguments are fixed literals; only the seven parsed values vary per
            // input.
            InputData data = new InputData(D, l, c, d, k, g, n, 0.0, 0.0, 0,1, 5, 0.0, 0.0);
            Intent resultIntent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // ActivityResult receives the inputs as the "data" extra.
            resultIntent.putExtra("data", data);
            startActivity(resultIntent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View layout =  inflater.inflate(R.layout.fragment_multilayer_pads_rev, container, false);
        // The calculate button routes to this fragment's onClick.
        Button mBtnSetting = (Button) layout.findViewById(R.id.button5_);
        mBtnSetting.setOnClickListener(this);
        editText_5_c_ = (EditText) layout.findViewById(R.id.editText_5_c_);
        editText_5_D_ = (EditText) layout.findViewById(R.id.editText_5_D_);
        editText_5_l_ = (EditText) layout.findViewById(R.id.editText_5_l_);
        editText_5_d_ = (EditText) layout.findViewById(R.id.editText_5_d_);
        editText_5_k_ = (EditText) layout.findViewById(R.id.editText_5_k_);
        editText_5_g_ = (EditText) layout.findViewById(R.id.editText_5_g_);
        editText_5_n_ = (EditText) layout.findViewById(R.id.editText_5_n_);
        textView_5_c_m_ = (TextView) layout.findViewById(R.id.textView_5_c_m_);
        textView_5_D_m_ = (TextView) layout.findViewById(R.id.textView_5_D_m_);
        textView_5_l_m_ = (TextView) layout.findViewById(R.id.textView_5_l_m_);
        textView_5_d_m_ = (TextView) layout.findViewById(R.id.textView_5_d_m_);
        textView_5_k_m_ = (TextView) layout.findViewById(R.id.textView_5_k_m_);
        textView_5_g_m_ = (TextView) layout.findViewById(R.id.textView_5_g_m_);
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        getStoredData();
        return layout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden first, then the current field text is saved, including partial or
        // zero values that onClick would reject.
        if(mCustomKeyboard!=null) mCustomKeyboard.hideCustomKeyboard();
        //store some data
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // With the custom keyboard enabled, one instance is created and reused across resumes.
        // Every AppCompatEditText in each row of tableLayout_5_ is registered with it. Each direct
        // child of the table is cast to a ViewGroup row.
        if (PrefManager.isCustomKeyboard){
            if(mCustomKeyboard==null) mCustomKeyboard = new CustomKeyboard(getActivity(),R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            View fragmentView = requireView();
            ViewGroup tl = (ViewGroup) fragmentView.findViewById(R.id.tableLayout_5_);

            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup rl = (ViewGroup) tl.getChildAt(i);
                for (int j = 0; j < rl.getChildCount(); j++) {
                    if (rl.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(),rl.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) this.requireActivity()).setOnBackPressedListener(this);
        } else{
            // If the preference was switched off while a keyboard exists, every field is
            // unregistered and the back listener is cleared. MainActivity then stops routing back
            // presses here.
            if(mCustomKeyboard!=null){
                View fragmentView = requireView();
                ViewGroup tl = (ViewGroup) fragmentView.findViewById(R.id.tableLayout_5_);
                for (int i = 0; i < tl.getChildCount(); i++) {
                    ViewGroup rl = (ViewGroup) tl.getChildAt(i);
                    for (int j = 0; j < rl.getChildCount(); j++) {
                        if (rl.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(),rl.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) this.requireActivity()).setOnBackPressedListener(null);
            }
        }
        //retrieve some data
        getStoredData();
        // Labels are refreshed on every resume so a changed unit or AWG preference shows at once,
        // in step with the values getStoredData just rescaled.
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // The title is entry 5 of list_base. requireNonNull throws if the activity has no support
        // action bar.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[5]);
    }
}
