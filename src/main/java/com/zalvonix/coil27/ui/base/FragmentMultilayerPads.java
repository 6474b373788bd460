/*
 * Collects an inductance, coil dimensions, a wire size d (as a length or as an AWG gauge) and the
 * Ng count from text fields. Pressing the button checks these values, converts them with the
 * PrefManager multipliers and starts ActivityResult with them packed in an InputData. The field
 * values are kept in one CalculatedData stored by PrefManager under "CALCULATED_DATA": onPause
 * writes them and onResume reads them back in the current units. onResume also attaches a
 * CustomKeyboard to the fields, or detaches it, and installs this fragment as MainActivity's
 * back-press listener while that keyboard is active.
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

/**
 * Implements MainActivity.OnBackPressedListener through isKeyboardVisible and doBack, so a back
 * press can close the custom keyboard. It also handles clicks on the calculate button.
 */
public class FragmentMultilayerPads extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

    private EditText editText_5_ind, editText_5_D, editText_5_l, editText_5_d, editText_5_k, editText_5_g, editText_5_n;
    private TextView textView_5_ind_m, textView_5_D_m, textView_5_l_m, textView_5_d_m, textView_5_k_m, textView_5_g_m;
    private CustomKeyboard mCustomKeyboard;
    /**
     * Shared by getStoredData and setStoredData. getStoredData replaces it with the stored copy,
     * and setStoredData overwrites its fields before saving it.
     */
    private CalculatedData calculatedData ;

    /**
     * Returns a plain instance with no arguments bundle, because all state comes from PrefManager.
     */
    public static FragmentMultilayerPads newInstance() {
        return new FragmentMultilayerPads();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             final Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_multilayer_pads, container, false);

        Button button = view.findViewById(R.id.button5);
        button.setOnClickListener(this);

        editText_5_ind = view.findViewById(R.id.editText_5_ind);
        editText_5_D = view.findViewById(R.id.editText_5_D);
        editText_5_l = view.findViewById(R.id.editText_5_l);
        editText_5_d = view.findViewById(R.id.editText_5_d);
        editText_5_k = view.findViewById(R.id.editText_5_k);
        editText_5_g = view.findViewById(R.id.editText_5_g);
        editText_5_n = view.findViewById(R.id.editText_5_n);

        textView_5_ind_m = view.findViewById(R.id.textView_5_ind_m);
        textView_5_D_m = view.findViewById(R.id.textView_5_D_m);
        textView_5_l_m = view.findViewById(R.id.textView_5_l_m);
        textView_5_d_m = view.findViewById(R.id.textView_5_d_m);
        textView_5_k_m = view.findViewById(R.id.textView_5_k_m);
        textView_5_g_m = view.findViewById(R.id.textView_5_g_m);
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
        // Fills the fields as soon as the view exists. onResume does this again, so the displayed
        // units follow any settings changed while the fragment was paused.
        getStoredData();
        return view;
    }

    /**
     * Each field is read with ',' replaced by '.', so both decimal separators work. The value is
     * then multiplied into stored units, for example "2,5" gives 2.5 × dwInductanceMultiplier. The
     * first failing check shows a toast and returns, and no activity is started. An empty or
     * non-numeric field makes Double.parseDouble throw NumberFormatException, which the catch
     * turns into the generic warning toast.
     */
    public void onClick(View v) {
        try {
            double temp, inductance, D, l, d, k, g;
            double Ng;
            String converted;

            temp = Double.parseDouble(editText_5_ind.getText().toString().replace(',', '.'));
            inductance = temp * PrefManager.dwInductanceMultiplier;
            // Only an exact zero is rejected here. A negative inductance, D, l or k gets past
            // these checks, and only d is tested for being negative.
            if (inductance == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            temp = Double.parseDouble(editText_5_D.getText().toString().replace(',', '.'));
            D = temp * PrefManager.dwDimensionsMultiplier;
            if (D == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            temp = Double.parseDouble(editText_5_l.getText().toString().replace(',', '.'));
            l = temp * PrefManager.dwDimensionsMultiplier;
            if (l == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            converted = editText_5_d.getText().toString().replace(',', '.');
            // In AWG mode the text goes to MathUtils.convertfromAWG, and the result is used
            // without the dimensions multiplier. The zero and negative checks below apply to both
            // branches.
            if (PrefManager.isAWG) {
                d = MathUtils.convertfromAWG(converted);
            } else {
                temp = Double.parseDouble(converted);
                d = temp * PrefManager.dwDimensionsMultiplier;
            }
            if (d == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
                return;
            } else if (d < 0) {
                Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
                return;
            }
            temp = Double.parseDouble(editText_5_k.getText().toString().replace(',', '.'));
            k = temp * PrefManager.dwDimensionsMultiplier;
            if (k == 0) {
                Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
                return;
            }
            // g and Ng have no zero check, so 0 is accepted for them. An empty field still throws
            // and reaches the catch.
            g = Double.parseDouble(editText_5_g.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
            Ng = Double.parseDouble(editText_5_n.getText().toString().replace(',', '.'));
            // d equal to k is allowed and only a larger d is refused. For example, d = 0.5 and k =
            // 0.4 show "k < d!".
            if (d > k) {
                Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
                return;
            }
            final InputData data = new InputData(inductance, D, l, d, k, g, Ng, 0, 0, 0, 0, 5, 0, 0);
            Intent in = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
            // putExtra only accepts an object like this if InputData is Serializable or
            // Parcelable, and ActivityResult reads it back under the key "data".
            in.putExtra("data", data);
            startActivity(in);
        } catch (Exception e) {
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Converts each stored value back to display units by dividing by the same multiplier that
     * onClick and setStoredData use. It then rounds to dwAccuracy and formats the result with
     * toStringWithoutZero. A stored 0 shows as an empty field, so a saved 0 comes back blank. Any
     * exception ends the method silently, and the fields after the failure keep their current
     * text.
     */
    private void getStoredData() {
        try {
            double temp;
            int igp;

            calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
            temp = calculatedData.get_inductance();
            if (temp == 0) editText_5_ind.setText("");
            else
                editText_5_ind.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwInductanceMultiplier, PrefManager.dwAccuracy)));
            temp = calculatedData.get_D();
            if (temp == 0) editText_5_D.setText("");
            else
                editText_5_D.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            temp = calculatedData.get_l();
            if (temp == 0) editText_5_l.setText("");
            else
                editText_5_l.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            temp = calculatedData.get_d();
            // In AWG mode the stored diameter is shown as converttoAWG's result, with no rounding
            // or multiplier.
            if (temp == 0) editText_5_d.setText("");
            else if (PrefManager.isAWG)
                editText_5_d.setText(String.valueOf(MathUtils.converttoAWG(temp)));
            else
                editText_5_d.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            temp = calculatedData.get_k();
            if (temp == 0) editText_5_k.setText("");
            else
                editText_5_k.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            temp = calculatedData.get_g();
            if (temp == 0) editText_5_g.setText("");
            else
                editText_5_g.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(temp / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
            // Ng is stored as an int, so it is shown without rounding.
            igp = calculatedData.get_Ng();
            if (igp == 0) editText_5_n.setText("");
            else
                editText_5_n.setText(String.valueOf(igp));
        } catch (Exception e) {
        }
    }

    /**
     * Saves the fields in the units the multipliers convert them to. An empty field is stored as
     * 0. Any other parse failure stops the method before storeData, so nothing is persisted, even
     * though earlier setters have already changed calculatedData.
     */
    private void setStoredData() {
        try {
            double inductance, D, l, d, k, g;
            int Ng;
            String converted;

            inductance = MathUtils.parseOrZero(editText_5_ind.getText().toString().replace(',', '.'));
            inductance = inductance * PrefManager.dwInductanceMultiplier;
            calculatedData.set_inductance(inductance);
            D = MathUtils.parseOrZero(editText_5_D.getText().toString().replace(',', '.'));
            D = D * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_D(D);
            l = MathUtils.parseOrZero(editText_5_l.getText().toString().replace(',', '.'));
            l = l * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_l(l);
            converted = editText_5_d.getText().toString().replace(',', '.');
            if (PrefManager.isAWG) {
                // convertfromAWG does not go through parseOrZero, so an empty field in AWG mode
                // behaves however that method handles it.
                d = MathUtils.convertfromAWG(converted);
            } else {
                d = MathUtils.parseOrZero(converted);
                d = d * PrefManager.dwDimensionsMultiplier;
            }
            calculatedData.set_d(d);
            k = MathUtils.parseOrZero(editText_5_k.getText().toString().replace(',', '.'));
            k = k * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_k(k);
            g = MathUtils.parseOrZero(editText_5_g.getText().toString().replace(',', '.'));
            g = g * PrefManager.dwDimensionsMultiplier;
            calculatedData.set_g(g);
            // The layer count is parsed like the other fields and truncated to the stored int.
            Ng = (int) MathUtils.parseOrZero(editText_5_n.getText().toString().replace(',', '.'));
            calculatedData.set_Ng(Ng);
            // This is the same key that getStoredData reads, so what onPause writes here is what
            // the next onResume shows.
            PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
        } catch (Exception e) {
        }
    }

    /**
     * The unit labels come from the "inductance" and "dimensions" preference entries. Every length
     * field shares the dimension label, except d, which shows the AWG label in AWG mode.
     */
    private void setUiMeasurementUnits() {
        String ls, ds;
        ls = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        textView_5_ind_m.setText(ls);
        ds = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        textView_5_D_m.setText(ds);
        textView_5_l_m.setText(ds);
        if (PrefManager.isAWG) {
            textView_5_d_m.setText(R.string.awg);
        } else {
            textView_5_d_m.setText(ds);
        }
        textView_5_k_m.setText(ds);
        textView_5_g_m.setText(ds);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (PrefManager.isCustomKeyboard) {
            if (mCustomKeyboard == null) {
                mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
            }
            ViewGroup tmp = requireView().findViewById(R.id.tableLayout_5);
            for (int i = 0; i < tmp.getChildCount(); i++) {
                // Each child of tableLayout_5 is cast to ViewGroup, so a child that is not a
                // ViewGroup would throw ClassCastException. The edit texts are looked for only one
                // level down, inside these rows.
                ViewGroup w = (ViewGroup) tmp.getChildAt(i);
                for (int j = 0; j < w.getChildCount(); j++) {
                    if (w.getChildAt(j) instanceof AppCompatEditText) {
                        mCustomKeyboard.registerEditText(requireView(), w.getChildAt(j).getId());
                    }
                }
            }
            ((MainActivity) requireActivity()).setOnBackPressedListener(this);
        } else {
            // The listener is cleared together with the keyboard because isKeyboardVisible and
            // doBack use mCustomKeyboard without a null check.
            if (mCustomKeyboard != null) {
                ViewGroup tmp = requireView().findViewById(R.id.tableLayout_5);
                for (int i = 0; i < tmp.getChildCount(); i++) {
                    ViewGroup w = (ViewGroup) tmp.getChildAt(i);
                    for (int j = 0; j < w.getChildCount(); j++) {
                        if (w.getChildAt(j) instanceof AppCompatEditText) {
                            mCustomKeyboard.unregisterEditText(requireView(), w.getChildAt(j).getId());
                        }
                    }
                }
                mCustomKeyboard = null;
                ((MainActivity) requireActivity()).setOnBackPressedListener(null);
            }
        }
        getStoredData();
        setUiMeasurementUnits();
    }

    @Override
    public void onPause() {
        // The keyboard is hidden and then the fields are saved, so values typed before leaving
        // come back in onResume.
        super.onPause();
        if (mCustomKeyboard != null) {
            mCustomKeyboard.hideCustomKeyboard();
        }
        setStoredData();
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        // Sets the title to entry 5 of list_base. requireNonNull throws if the hosting activity
        // has no support action bar.
        super.onViewStateRestored(savedInstanceState);
        ActionBar actionBar = ((AppCompatActivity) requireActivity()).getSupportActionBar();
        Objects.requireNonNull(actionBar).setTitle(getResources().getStringArray(R.array.list_base)[5]);
    }

    @Override
    public boolean isKeyboardVisible() {
        return mCustomKeyboard.isCustomKeyboardVisible();
    }

    @Override
    public void doBack() {
        mCustomKeyboard.hideCustomKeyboard();
    }

}
