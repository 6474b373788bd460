/*
 * Edits six circuit values (Ct, Cp, Cv_min, Cv_max, Cs and inductance L), keeps them in a
 * CalculatedDataAdd record stored through PrefManager under "CALCULATED_DATA_ADD", and, on the
 * button press, checks them and opens ActivityResult with an InputData. onCreateView binds the
 * views, makes sure a stored record exists and fills the fields. onResume attaches or detaches the
 * custom keyboard, then reloads the fields and unit labels. onPause writes the fields back. Fields
 * show values divided by the PrefManager unit multipliers, and the record holds them multiplied
 * back.
 */
package com.zalvonix.coil27.ui.additional;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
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
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;
import com.zalvonix.coil27.routine.solutions.Resolves_ADD;

import java.util.Objects;

/*
Fragment for Bandspread Additional Section
 */
public class FragmentBandspread_reverse extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    /**
     * Working copy of the stored record; getStoredData replaces it with a fresh restore on each
     * call, and setStoredData writes it back.
     */
    private CalculatedDataAdd calculatedDataAdd;
    private EditText editText_bandspread_Cs_;
    private EditText editText_bandspread_Cv_max_;
    private EditText editText_bandspread_Cv_min_;
    private EditText editText_bandspread_ind_;
    private EditText editText_bandspread_pad_cap_;
    private EditText editText_bandspread_trim_cap_;
    /**
     * Created only in onResume while PrefManager.isCustomKeyboard is set, and reset to null there
     * once that setting is off.
     */
    private CustomKeyboard mCustomKeyboard;
    private TextView textView_bandspread_Cs_m_;
    private TextView textView_bandspread_Cv_max_m_;
    private TextView textView_bandspread_Cv_min_m_;
    private TextView textView_bandspread_ind_m_;
    private TextView textView_bandspread_pad_cap_m_;
    private TextView textView_bandspread_trim_cap_m_;

    /**
     * Fills the fields from the stored record: each nonzero value is divided by its unit
     * multiplier, rounded to PrefManager.dwAccuracy and formatted. A zero value shows an empty
     * field, except Cs, which shows "0". Relies on onCreateView having stored a record first.
     */
    private void getStoredData() {
        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        double Ct = calculatedDataAdd.getCt();
        Resolves_ADD.toNearestE24(Ct);
        double CapMultiplier = PrefManager.dwCapacitanceMultiplier;
        // The zero test uses the raw Ct, but the shown text is Ct passed through
        // Resolves_ADD.toNearestE24; the same goes for Cp, while Cv_min, Cv_max, Cs and L are
        // shown as stored.
        if(Ct == 0) editText_bandspread_trim_cap_.setText(""); else
            editText_bandspread_trim_cap_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Resolves_ADD.toNearestE24(Ct)/PrefManager.dwCapacitanceMultiplier,PrefManager.dwAccuracy)));

        double Cp = calculatedDataAdd.getCp();
        if(Cp == 0)  editText_bandspread_pad_cap_.setText(""); else
            editText_bandspread_pad_cap_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Resolves_ADD.toNearestE24(Cp)/PrefManager.dwCapacitanceMultiplier,PrefManager.dwAccuracy)));

        double CVmin = calculatedDataAdd.getCv_min();
        if(CVmin == 0)  editText_bandspread_Cv_min_.setText(""); else
            editText_bandspread_Cv_min_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(CVmin/PrefManager.dwCapacitanceMultiplier,PrefManager.dwAccuracy)));

        double CVmax = calculatedDataAdd.getCv_max();
        if(CVmax == 0)  editText_bandspread_Cv_max_.setText(""); else
            editText_bandspread_Cv_max_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(CVmax/PrefManager.dwCapacitanceMultiplier,PrefManager.dwAccuracy)));

        double Cs = calculatedDataAdd.getCs();
        // Cs is the only value onClick does not require to be positive, so showing "0" lets a zero
        // Cs parse instead of an empty field reaching the warning toast.
        if(Cs == 0)  editText_bandspread_Cs_.setText("0"); else
            editText_bandspread_Cs_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Cs/PrefManager.dwCapacitanceMultiplier,PrefManager.dwAccuracy)));

        double Ind = calculatedDataAdd.get_inductance();
        // Inductance is scaled by the inductance multiplier rather than the capacitance one.
        if(Ind == 0)  editText_bandspread_ind_.setText(""); else
            editText_bandspread_ind_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(Ind / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
    }
    public static FragmentBandspread_reverse newInstance() { return new FragmentBandspread_reverse(); }

    /**
     * Reads each field back into the record: a comma is turned into a dot so "4,7" parses as 4.7,
     * and the result is multiplied by the unit multiplier. Each field has its own try, so an empty
     * or malformed field only leaves that one value unchanged in the record.
     */
    private void setStoredData() {
        try {
            double Trim_Cap = (Double.parseDouble(editText_bandspread_trim_cap_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            calculatedDataAdd.setCt(Trim_Cap);
        } catch (Exception ignored) {}
        try {
            double Stray_Cap = (Double.parseDouble(editText_bandspread_pad_cap_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            calculatedDataAdd.setCp(Stray_Cap);
        } catch (Exception ignored) {}
        try {
            double Cv_min = (Double.parseDouble(editText_bandspread_Cv_min_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            calculatedDataAdd.setCv_min(Cv_min);
        } catch (Exception ignored){}
        try {
            double Cv_max = (Double.parseDouble(editText_bandspread_Cv_max_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            calculatedDataAdd.setCv_max(Cv_max);
        } catch (Exception ignored){}
        try {
            double Cs = (Double.parseDouble(editText_bandspread_Cs_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            calculatedDataAdd.setCs(Cs);
        } catch (Exception ignored){}
        try {
            double Ind = (Double.parseDouble(editText_bandspread_ind_.getText().toString().replace(',', '.'))) * PrefManager.dwInductanceMultiplier;
            calculatedDataAdd.set_inductance(Ind);
        } catch (Exception ignored){}
        // Any exception while storing is swallowed, including the IllegalStateException that
        // requireActivity throws when the fragment is detached.
        try {
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        } catch (Exception ignored){}
    }

    /**
     * Sets the unit labels from the "capacitance" and "inductance" preferences. All five
     * capacitance fields share one label because they share one multiplier.
     */
    private void setUiMeasurementUnits(){
        String s = PrefManager.getEntry(requireActivity().getBaseContext(),"capacitance",R.array.capacitance_measurement, R.array.capacitance_measurement_values);
        textView_bandspread_trim_cap_m_.setText(s);
        textView_bandspread_pad_cap_m_.setText(s);
        textView_bandspread_Cv_min_m_.setText(s);
        textView_bandspread_Cv_max_m_.setText(s);
        textView_bandspread_Cs_m_.setText(s);
        s = PrefManager.getEntry(requireActivity().getBaseContext(),"inductance",R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_bandspread_ind_m_.setText(s);
    }

    @Override
    public void doBack() {
        // Called through the back-press listener that onResume registers with MainActivity while
        // the custom keyboard is in use.
        mCustomKeyboard.hideCustomKeyboard();
    }

    @Override
    public boolean isKeyboardVisible() {return(mCustomKeyboard.isCustomKeyboardVisible());}

    /**
     * Parses and checks the fields in the order Ct, Cp, Cv_min, Cv_max, Cs, L. The first value
     * that is zero or negative shows a toast and returns; Cs is not checked. A parse error, for
     * example from an empty field, drops to the catch and shows R.string.warning.
     */
    @Override
    public void onClick(View v) {
        try {
            double Trim_Cap = (Double.parseDouble(editText_bandspread_trim_cap_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            if (Trim_Cap <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Ct = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double Stray_Cap = (Double.parseDouble(editText_bandspread_pad_cap_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            if (Stray_Cap <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Cp = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double Cv_min = (Double.parseDouble(editText_bandspread_Cv_min_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            if (Cv_min <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Cv_min = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double Cv_max = (Double.parseDouble(editText_bandspread_Cv_max_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            if (Cv_max <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "Cv_max = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            double Cs = (Double.parseDouble(editText_bandspread_Cs_.getText().toString().replace(',', '.'))) * PrefManager.dwCapacitanceMultiplier;
            double Ind = (Double.parseDouble(editText_bandspread_ind_.getText().toString().replace(',', '.'))) * PrefManager.dwInductanceMultiplier;
            if (Ind <= 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // Equal limits are also rejected: Cv_min 10 and Cv_max 10 give "Cv_max <= Cv_min".
            if (Cv_min >= Cv_max) {
                Toast.makeText(requireActivity().getBaseContext(), "Cv_max <= Cv_min", Toast.LENGTH_SHORT).show();
                return;
            }

            // The six values are passed in base units in the order Ct, Cp, Cv_min, Cv_max, Cs, L,
            // followed by fixed numbers whose meaning is set by InputData's constructor.
            InputData data = new InputData(Trim_Cap, Stray_Cap, Cv_min, Cv_max, Cs, Ind,
                    1, 0, 0, 0, 0, 6, 0, 0);

            // ActivityResult reads the input under the extra key "data".
            Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            intent.putExtra("data", data);
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText( requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this flag onCreateOptionsMenu is not called for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu,@NonNull MenuInflater inflater) {
        System.out.println("Create");
        super.onCreateOptionsMenu(menu, inflater);
        // Shows the action_info item, which comes from the menu the activity inflated.
        MenuItem menu_info = menu.findItem(R.id.action_info);
        menu_info.setVisible(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, Bundle savedInstanceState) {
        // All view references are taken from this inflated layout; onClick, getStoredData and
        // setUiMeasurementUnits use them later, so they must not run before this method.
        View v = inflater.inflate(R.layout.fragment_bandspread_rev, container, false);

        Button btn_reverse_bandspread = v.findViewById(R.id.button_bandspread_);
        btn_reverse_bandspread.setOnClickListener(this);

        editText_bandspread_trim_cap_ = v.findViewById(R.id.editText_bandspread_trim_cap_);
        editText_bandspread_pad_cap_ = v.findViewById(R.id.editText_bandspread_pad_cap_);
        editText_bandspread_Cv_min_ = v.findViewById(R.id.editText_bandspread_Cv_min_);
        editText_bandspread_Cv_max_ = v.findViewById(R.id.editText_bandspread_Cv_max_);
        editText_bandspread_Cs_ = v.findViewById(R.id.editText_bandspread_Cs_);
        editText_bandspread_ind_ = v.findViewById(R.id.editText_bandspread_ind_);
        textView_bandspread_trim_cap_m_ = v.findViewById(R.id.textView_bandspread_trim_cap_m_);
        textView_bandspread_pad_cap_m_  = v.findViewById(R.id.textView_bandspread_pad_cap_m_);
        textView_bandspread_Cv_min_m_   = v.findViewById(R.id.textView_bandspread_Cv_min_m_);
        textView_bandspread_Cv_max_m_   = v.findViewById(R.id.textView_bandspread_Cv_max_m_);
        textView_bandspread_Cs_m_       = v.findViewById(R.id.textView_bandspread_Cs_m_);
        textView_bandspread_ind_m_      = v.findViewById(R.id.textView_bandspread_ind_m_);

        // On first use nothing is stored, so a default record is created and saved; getStoredData
        // then restores a non-null record.
        calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
        if (calculatedDataAdd == null) {
            calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
        }

        PrefManager.isLaunched = false;
        getStoredData();
        return v;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCustomKeyboard!=null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        // Saving here means the getStoredData call in the next onResume, or in a recreated view,
        // shows the latest edits.
        setStoredData();
    }

    @Override
    public void onResume() {
        super.onResume();
        /*
        Custom keyboard
         */
        if(PrefManager.isCustomKeyboard){
            // Created once and reused on later resumes while the setting stays on.
            if(mCustomKeyboard==null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            // Walks exactly two levels, the rows of tableLayout_banspread_ and then each row's
            // children, casting every row to ViewGroup. Only AppCompatEditText children found at
            // that depth are registered with the keyboard.
            ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayout_banspread_);
            for (int i = 0; i < tl.getChildCount(); i++) {
                ViewGroup t = (ViewGroup) tl.getChildAt(i);
                for(int k = 0; k < t.getChildCount(); k++){
                    if (t.getChildAt(k) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(),t.getChildAt(k).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The setting was turned off after the keyboard was created, so the same walk
            // unregisters the fields before the keyboard is dropped and the back listener is
            // cleared.
            if(mCustomKeyboard!=null){
                ViewGroup tl = (ViewGroup) requireView().findViewById(R.id.tableLayout_banspread_);
                for (int i = 0; i < tl.getChildCount(); i++) {
                    ViewGroup t = (ViewGroup) tl.getChildAt(i);
                    for(int k = 0; k < t.getChildCount(); k++){
                        if (t.getChildAt(k) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(),t.getChildAt(k).getId());
                        }
                    }
                }
                mCustomKeyboard=null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        // Refreshes the fields and labels on every resume, because the stored values or the unit
        // preferences may have changed while the fragment was away.
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        // Index 6 must match this screen's position in R.array.list_additional, or the title will
        // be wrong.
        Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[6]);
    }
}
