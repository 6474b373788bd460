/*
 * A form screen takes six values (N, OD, ID, h, C and mu) from text fields, checks them and starts
 * ActivityResult with them packed into an InputData extra. The field contents are kept in a
 * CalculatedData through PrefManager. Lengths are multiplied by PrefManager.dwDimensionsMultiplier
 * when read from the form and divided by it when written back, so the stored numbers do not depend
 * on the unit shown. onResume registers the table's edit fields with a CustomKeyboard when
 * PrefManager.isCustomKeyboard is on, and unregisters them when it is off. While that keyboard is
 * in use, the fragment is MainActivity's back-press listener.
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
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;

public class FragmentFerriteTor_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    private EditText editText_8_N_, editText_8_OD_, editText_8_ID_, editText_8_h_, editText_8_C_, editText_8_mu_;
    private TextView textView_8_OD_m_, textView_8_ID_m_, textView_8_h_m_, textView_8_C_m_;
    /**
     * Created only in onResume when the custom keyboard preference is on, and set back to null
     * when it is turned off; isKeyboardVisible and doBack use it without a null check.
     */
    private CustomKeyboard mCustomKeyboard;
    /**
     * getStoredData replaces this from preferences and setStoredData writes it back after applying
     * the form values through its setters.
     */
    private CalculatedData calculatedData;

    public static FragmentFerriteTor_rev newInstance() {
        return new FragmentFerriteTor_rev();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ferrite_tor_rev, container, false);

        Button button = root.findViewById(R.id.button8_);
        button.setOnClickListener(this);

        editText_8_N_ = root.findViewById(R.id.editText_8_N_);
        editText_8_OD_ = root.findViewById(R.id.editText_8_OD_);
        editText_8_ID_ = root.findViewById(R.id.editText_8_ID_);
        editText_8_h_ = root.findViewById(R.id.editText_8_h_);
        editText_8_C_ = root.findViewById(R.id.editText_8_C_);
        editText_8_mu_ = root.findViewById(R.id.editText_8_mu_);
        textView_8_OD_m_ = root.findViewById(R.id.textView_8_OD_m_);
        textView_8_ID_m_ = root.findViewById(R.id.textView_8_ID_m_);
        textView_8_h_m_ = root.findViewById(R.id.textView_8_h_m_);
        textView_8_C_m_ = root.findViewById(R.id.textView_8_C_m_);

        // getStoredData reassigns calculatedData right away, so this value survives only if that
        // reload throws.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

        getStoredData();

        return root;
    }

    @Override
    public void onViewStateRestored( Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ActionBar actionBar = ((AppCompatActivity)requireActivity()).getSupportActionBar();
        // The title is entry 8 of the list_base string array.
        Objects.requireNonNull(actionBar).setTitle(getResources().getStringArray(R.array.list_base)[8]);
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden before the values are saved, so it is not left showing over
        // another screen.
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // An empty field is saved as 0. The first unparsable field skips storeData, though
        // setters already run on calculatedData stay applied in memory.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        int id;

        // Every direct child of tableLayout_8_ is cast to ViewGroup, so a child that is not a
        // ViewGroup would throw ClassCastException; within each row only AppCompatEditText cells
        // are registered.
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_8_);

            ViewGroup table = (ViewGroup) tableLayout;
            for (int i = 0; i < table.getChildCount(); i++) {
                ViewGroup tableContent = (ViewGroup) table.getChildAt(i);
                for (int j = 0; j < tableContent.getChildCount(); j++) {
                    if (tableContent.getChildAt(j) instanceof  AppCompatEditText) {
                        id = tableContent.getChildAt(j).getId();
                        mCustomKeyboard.registerEditText(requireView(), id);
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // Registration is undone only if a keyboard was created before. Because
            // mCustomKeyboard becomes null here, the back listener is cleared at the same point,
            // since isKeyboardVisible and doBack would otherwise dereference null.
            if (mCustomKeyboard != null) {
                ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_8_);
                ViewGroup table_0 = (ViewGroup) tableLayout;
                for (int i = 0; i < table_0.getChildCount(); i++) {
                    ViewGroup tableContent = (ViewGroup) table_0.getChildAt(i);
                    for (int j = 0; j < tableContent.getChildCount(); j++) {
                        if (tableContent.getChildAt(j) instanceof AppCompatEditText) {
                            id = tableContent.getChildAt(j).getId();
                            mCustomKeyboard.unregisterEditText(requireView(), id);
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity)requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Reloading on each resume refills the fields from preferences, so a change of
        // dwDimensionsMultiplier since the last pause shows up in the converted numbers.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onClick(View v) {
        double N, Do, Di, h, Ch;
        int mu;
        InputData inputData;
        try {
            // Replacing the comma lets "2,5" parse as 2.5; an empty field makes parseDouble throw,
            // which lands in the catch below.
            N = Double.parseDouble(editText_8_N_.getText().toString().replace(',','.'));
            if (N == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Lengths are scaled into the stored unit; with a multiplier of 10, typing 2.5 gives
            // Do = 25.
            Do = Double.parseDouble(editText_8_OD_.getText().toString().replace(',','.'))* PrefManager.dwDimensionsMultiplier;
            if (Do == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "OD = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            Di = Double.parseDouble(editText_8_ID_.getText().toString().replace(',','.'))* PrefManager.dwDimensionsMultiplier;
            if (Di == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "ID = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            h = Double.parseDouble(editText_8_h_.getText().toString().replace(',','.'))* PrefManager.dwDimensionsMultiplier;
            if (h == 0.0) {
                Toast.makeText(requireActivity().getBaseContext(), "h = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // C has no zero check, so 0 is accepted here, while an empty C field still throws and
            // shows the warning.
            Ch = Double.parseDouble(editText_8_C_.getText().toString().replace(',','.'))* PrefManager.dwDimensionsMultiplier;
            // mu is parsed as an integer, so "2000.5" throws and produces the generic warning
            // rather than being truncated.
            mu = Integer.parseInt(editText_8_mu_.getText().toString().replace(',','.'));
            if (mu == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "mu = 0!", Toast.LENGTH_SHORT).show();
                return;
            }

            // Only OD strictly smaller than ID is rejected; equal diameters and negative values
            // pass every check above.
            if(Do<Di) {
                Toast.makeText(requireActivity().getBaseContext(), "OD < ID!", Toast.LENGTH_SHORT).show();
                return;
            }
            inputData = new InputData(N, Do, Di, h, Ch, 0.0,0.0,0.0,0.0,mu,1,8,0.0,0.0);
            Intent myIntent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            myIntent.putExtra("data", inputData);
            startActivity(myIntent);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    private void setStoredData() {
        double setdata;
        try {
            // Unlike onClick, this path saves mu as a double. A value such as 2000.7 is saved as
            // typed, and getStoredData later shows it as 2000.
            setdata = MathUtils.parseOrZero(this.editText_8_N_.getText().toString().replace(',', '.'));
            calculatedData.set_N(setdata);
            setdata = MathUtils.parseOrZero(this.editText_8_OD_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Do(setdata);
            setdata = MathUtils.parseOrZero(this.editText_8_ID_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Di(setdata);
            setdata = MathUtils.parseOrZero(this.editText_8_h_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_h(setdata);
            setdata = MathUtils.parseOrZero(this.editText_8_C_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_Ch(setdata);
            setdata = MathUtils.parseOrZero(this.editText_8_mu_.getText().toString().replace(',', '.'));
            calculatedData.set_mu(setdata);
            // The setters above run in order; if one throws, the fields after it keep their old
            // values and nothing is written to preferences.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception ignored) {
        }
    }

    /**
     * A stored zero is shown as an empty field so that the hint shows instead of 0. The exception
     * is C, which is shown as "0.0". Lengths are divided back into the display unit: with a
     * multiplier of 10, a stored 25 is shown as 2.5, rounded to PrefManager.dwAccuracy.
     */
    private void getStoredData() {

        double getdata;
        try {
            // If the restore or any setText throws, the fields after that point keep their current
            // text, because the exception is swallowed.
            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            getdata= calculatedData.get_N();
            if (getdata == 0) this.editText_8_N_.setText("");
            else this.editText_8_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(getdata, PrefManager.dwAccuracy)));
            getdata= calculatedData.get_Do();
            if (getdata == 0) this.editText_8_OD_.setText("");
            else this.editText_8_OD_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(getdata/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            getdata= calculatedData.get_Di();
            if (getdata == 0) this.editText_8_ID_.setText("");
            else this.editText_8_ID_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(getdata/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            getdata= calculatedData.get_h();
            if (getdata == 0) this.editText_8_h_.setText("");
            else this.editText_8_h_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(getdata/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            getdata= calculatedData.get_Ch();
            if (getdata == 0) this.editText_8_C_.setText("0.0");
            else this.editText_8_C_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(getdata/ PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            getdata= calculatedData.get_mu();
            if (getdata == 0) this.editText_8_mu_.setText("");
            else this.editText_8_mu_.setText(String.valueOf((int)getdata));
        } catch (Exception ignored) {
        }
    }

    private void setUiMeasurementUnits() {
        // The same dimension unit label is put on each of the four length fields; N and mu have no
        // unit label.
        String uiUnits = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        this.textView_8_OD_m_.setText(uiUnits);
        this.textView_8_ID_m_.setText(uiUnits);
        this.textView_8_h_m_.setText(uiUnits);
        this.textView_8_C_m_.setText(uiUnits);
    }

    @Override
    public boolean isKeyboardVisible() {
        // MainActivity can reach this only while this fragment is its back listener, which
        // onResume sets only after mCustomKeyboard exists.
        return this.mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack() {
        // Same precondition as isKeyboardVisible: mCustomKeyboard must be non-null while this
        // fragment is registered as the back listener.
        this.mCustomKeyboard.hideCustomKeyboard();
    }
}
