/*
 * Collects the inputs N, D, d, k, p and f plus a wire material for a calculation that runs in
 * ActivityResult. Values are restored from PrefManager when the view is created and on every
 * resume, converted from stored values into display units. They are written back on pause. The
 * button validates each field in a fixed order, builds an InputData and starts ActivityResult with
 * it. In AWG mode a checkbox and a TextWatcher on d decide whether k is typed by the user or
 * filled in from the gauge. onResume also registers the custom keyboard with every edit field
 * while PrefManager.isCustomKeyboard is on, and unregisters them when it is off.
 */
package com.zalvonix.coil27.ui.base;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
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

public class FragmentOneLayerCoilP_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener{

	/**
	 * Created in onResume only while PrefManager.isCustomKeyboard is set, and reset to null when
	 * it is cleared. doBack and isKeyboardVisible dereference it without a check, so they depend
	 * on this fragment being the back listener only while the keyboard exists.
	 */
	private CustomKeyboard mCustomKeyboard;
	private EditText editText_1_N_;
	private EditText editText_1_D_;
	private EditText editText_1_d_;
	private EditText editText_1_k_;
	private EditText editText_1_p_;
	private EditText editText_1_f_;
	
	/**
	 * Reassigned from preferences by getStoredData, and filled field by field by setStoredData
	 * before being stored again.
	 */
	private CalculatedData calculatedData;
	private CheckBox checkBox_isInsulated_;
	private Spinner spinner_1_material_;
	private TextView textView_1_D_m_;
	private TextView textView_1_d_m_;
	private TextView textView_1_k_m_;
	private TextView textView_1_p_m_;
	private TextView textView_1_f_m_;

	/**
	 * Mirrors the preference PREF_IS_AWG_HAS_INSULATION. It decides whether the k >= d check runs
	 * in onClick and whether textWatcher is attached to d.
	 */
	boolean isAWGhasInsulation;
	/**
	 * Spinner position, saved as PREF_MATERIAL on each selection and on pause, and passed to
	 * InputData.
	 */
	private int material;
	/**
	 * Kept in a field so the same instance can be removed and added again; onResume removes it
	 * before conditionally adding it, so it is not attached twice from there.
	 */
	private TextWatcher textWatcher;

	/**
	 * Each stored value becomes display text: zero gives an empty field; anything else is divided
	 * by its unit multiplier, rounded to dwAccuracy and stripped of trailing zeros. With a
	 * multiplier of 0.001, a stored 0.012 shows as 12. An exception stops the remaining fields
	 * silently, and fields already set keep their text.
	 */
	private void getStoredData() {
		try {
			calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");
			// N is only rounded, not scaled by a unit multiplier.
			double n = calculatedData.get_N();
			if (n == 0)
				editText_1_N_.setText("");
			else
				editText_1_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n), PrefManager.dwAccuracy)));
			n = calculatedData.get_D();
			if (n == 0)
				editText_1_D_.setText("");
			else
				editText_1_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
			n = calculatedData.get_d();
			if (n == 0)
				editText_1_d_.setText("");
			else if (PrefManager.isAWG)
				editText_1_d_.setText(String.valueOf(MathUtils.converttoAWG(n)));
			else
				editText_1_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
			n = calculatedData.get_k();
			if (n == 0)
				editText_1_k_.setText("");
			else
				editText_1_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
			n = calculatedData.get_p();
			if (n == 0)
				editText_1_p_.setText("");
			else
				editText_1_p_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n / PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
			n = calculatedData.get_frequency();
			if (n == 0)
				editText_1_f_.setText("");
			else
				editText_1_f_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo((n / PrefManager.dwFrequencyMultiplier), PrefManager.dwAccuracy)));
		} catch (Exception ignored) {}
	}

	public static FragmentOneLayerCoilP_rev newInstance() {
		return new FragmentOneLayerCoilP_rev();
	}
	
	/**
	 * Reads d as an AWG gauge whatever the unit mode; it is reached only from the watcher and the
	 * checkbox, which is visible only in AWG mode. Checked gives the odCalc diameter, unchecked
	 * the bare wire value; both are divided into display units. A result of zero or less clears k.
	 * String.valueOf is used here, so k can show a trailing ".0". Writing k does not re-fire the
	 * watcher because the watcher listens on d.
	 */
	private void setInsulationValue(boolean isInsulated) {
		double d = MathUtils.convertfromAWG(editText_1_d_.getText().toString());
		if (d > 0) {
			if (isInsulated)
				editText_1_k_.setText(String.valueOf(MathUtils.roundTo((MathUtils.odCalc(d)/PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
			else editText_1_k_.setText(String.valueOf(MathUtils.roundTo((d/PrefManager.dwDimensionsMultiplier), PrefManager.dwAccuracy)));
		} else editText_1_k_.setText("");
	}

	/**
	 * Fields are parsed in order and storeData runs last. An empty field is stored as zero, which
	 * getStoredData shows as empty. The first unparsable field aborts the save, so nothing is
	 * persisted, though earlier fields are already set on calculatedData.
	 */
	private void setStoredData() {
		try {
			double value = MathUtils.parseOrZero(editText_1_N_.getText().toString().replace(',', '.'));
			calculatedData.set_N(value);
			value = MathUtils.parseOrZero(editText_1_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_D(value);
			// A comma is accepted as the decimal separator. In AWG mode an empty d is stored as
			// zero without calling convertfromAWG.
			String n = editText_1_d_.getText().toString().replace(',', '.');
			if (PrefManager.isAWG)
				value = n.isEmpty() ? 0 : MathUtils.convertfromAWG(n);
			else value = MathUtils.parseOrZero(n) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_d(value);
			value = MathUtils.parseOrZero(editText_1_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_k(value);
			value = MathUtils.parseOrZero(editText_1_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_p(value);
			value = MathUtils.parseOrZero(editText_1_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
			calculatedData.set_frequency(value);
			PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
		} catch (Exception ignored) {}
	}

	/**
	 * k and p share the dimension unit with D; the d label switches to AWG in AWG mode.
	 */
	private void setUiMeasurementUnits(){
		String dim_unit_string = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
		textView_1_D_m_.setText(dim_unit_string);
		if (PrefManager.isAWG) textView_1_d_m_.setText(R.string.awg);
		else textView_1_d_m_.setText(dim_unit_string);
		textView_1_k_m_.setText(dim_unit_string);
		textView_1_p_m_.setText(dim_unit_string);
		String frequency_unit = PrefManager.getEntry(requireActivity().getBaseContext(),"frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
		textView_1_f_m_.setText(frequency_unit);
	}

	/**
	 * Called through MainActivity's back handling while this fragment is the registered listener.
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
	public void onClick(View v) {
		// Uses Double.parseDouble rather than parseOrZero, so an empty or non-numeric field throws
		// and reaches the catch below, which shows R.string.warning. For example, N = 10 with D
		// empty gives the warning toast, not "D = 0!". Each check returns at its first failure, so
		// only one toast appears.
		try {
				//Get the inputed data
				double N = Double.parseDouble(editText_1_N_.getText().toString().replace(',', '.'));
				if (N <= 0){
					Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
			    double D = Double.parseDouble(editText_1_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
				if (D <= 0){
					Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
				String inch = editText_1_d_.getText().toString().replace(',', '.');
				double d;
				if (PrefManager.isAWG)
					d = MathUtils.convertfromAWG(inch);
				else d = Double.parseDouble(inch) * PrefManager.dwDimensionsMultiplier;
				// Zero and negative d get different messages; a negative result shows the generic
				// warning.
				if (d == 0){
					Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
					return;
				} else if (d < 0) {
					Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
					return;
				}
				double k = Double.parseDouble(editText_1_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
				if (k <= 0){
					Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
				double p = Double.parseDouble(editText_1_p_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
				if (p <= 0){
					Toast.makeText(requireActivity().getBaseContext(), "p = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
				double f = Double.parseDouble(editText_1_f_.getText().toString().replace(',', '.')) * PrefManager.dwFrequencyMultiplier;
				if (f <= 0){
					Toast.makeText(requireActivity().getBaseContext(), "f = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
				// Skipped only in AWG mode with insulation unchecked, where k is filled from d by
				// the watcher instead of being typed.
				if (!PrefManager.isAWG || isAWGhasInsulation){
					if (k < d){
						Toast.makeText(requireActivity().getBaseContext(),"k < d!", Toast.LENGTH_SHORT).show();
						return;
					}
				}
				// p equal to k passes; only a smaller p is rejected.
				if (p < k) {
					Toast.makeText(requireActivity().getBaseContext(),"p < k!", Toast.LENGTH_SHORT).show();
					return;
				}

				// The six checked values take the first six positions and material the ninth; the
				// remaining arguments are passed as fixed constants.
				InputData data=new InputData(N, D, d, k, p, f, 0,0, material, 0, 1, 1,0,0);
				Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
				intent.putExtra("data", data);
				startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
		}
	}
    
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
       	View v = inflater.inflate(R.layout.fragment_one_layer_coil_p_rev, container, false);
		// The fragment itself handles the click through onClick.
		Button calculate = v.findViewById(R.id.button1_);
		calculate.setOnClickListener(this);
		//Selector of wire material
		spinner_1_material_ = v.findViewById(R.id.spinner_1_material_);
		ArrayAdapter<CharSequence> spinner_adapter1 = ArrayAdapter.createFromResource(getActivity(), R.array.wire_material_names, R.layout.spinner);
		spinner_adapter1.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spinner_1_material_.setAdapter(spinner_adapter1);
		spinner_1_material_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					// The choice is persisted right away as well as in onPause.
					material = pos;
					PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
		
		//Checkbox if AWG is insulated
		checkBox_isInsulated_ = v.findViewById(R.id.checkBox_isInsulated_);
		editText_1_N_ = v.findViewById(R.id.editText_1_N_);
		editText_1_D_ = v.findViewById(R.id.editText_1_D_);
		editText_1_d_ = v.findViewById(R.id.editText_1_d_);
		editText_1_k_ = v.findViewById(R.id.editText_1_k_);
		editText_1_p_ = v.findViewById(R.id.editText_1_p_);
		editText_1_f_ = v.findViewById(R.id.editText_1_f_);
		
		textView_1_D_m_ = v.findViewById(R.id.textView_1_D_m_);
		textView_1_d_m_ = v.findViewById(R.id.textView_1_d_m_);
		textView_1_k_m_ = v.findViewById(R.id.textView_1_k_m_);
		textView_1_p_m_ = v.findViewById(R.id.textView_1_p_m_);
		textView_1_f_m_ = v.findViewById(R.id.textView_1_f_m_);
		
        // getStoredData on the next line restores again under "CALCULATED_DATA" and replaces this
        // object if that succeeds.
        calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");
		// Runs before the watcher is attached, so restoring d here does not overwrite k.
		getStoredData();
        isAWGhasInsulation = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION");
        
		textWatcher = new TextWatcher(){
			public void afterTextChanged (Editable s) {
				try {
					setInsulationValue(isAWGhasInsulation);
				} catch (Exception ignored) {}
			}
			public void beforeTextChanged (CharSequence s, int start, int count, int after){
			}
			public void onTextChanged (CharSequence s, int start, int before, int count){
			}
		};
        // In AWG mode without insulation, k follows every edit of d.
        if (PrefManager.isAWG && !isAWGhasInsulation) editText_1_d_.addTextChangedListener(textWatcher); 
        
        // Checking the box makes k editable, detaches the watcher and sets k from the insulated
        // diameter. Unchecking disables k and reattaches the watcher so k tracks the bare wire.
        // The flag is persisted immediately.
        checkBox_isInsulated_.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
        	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        		isAWGhasInsulation = isChecked;
        		editText_1_k_.setEnabled(isChecked);
        		PrefManager.setBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION", isChecked);
        		try {
	        		if (!isChecked)
	        			editText_1_d_.addTextChangedListener(textWatcher); 
					else editText_1_d_.removeTextChangedListener(textWatcher); 
			        setInsulationValue(isChecked);
        		} catch (Exception ignored) {}
        	}
        });
       	return v;	 
	}

	@Override
	public void onPause() {
		super.onPause();
		// onResume may leave the keyboard null when the custom keyboard is off.
		if (mCustomKeyboard != null) {
			mCustomKeyboard.hideCustomKeyboard();
		}
		// Saves the fields on every pause, so values survive leaving the screen; onResume loads
		// them back.
		setStoredData();
		PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MATERIAL", material);
	}

	@Override
	public void onResume(){
		super.onResume();
		if (PrefManager.isCustomKeyboard) {
			if (mCustomKeyboard == null) {
				// Create the Keyboard
				mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view) );
			}
			// Every direct child of tableLayout_1_ is cast to ViewGroup, and each
			// AppCompatEditText inside a row is registered with the keyboard.
			ViewGroup tableEdits = requireView().findViewById(R.id.tableLayout_1_);
			for (int count=0; count < tableEdits.getChildCount(); count++){
				ViewGroup row = (ViewGroup) tableEdits.getChildAt(count);
				for (int count2=0; count2 < row.getChildCount(); count2++){
					if (row.getChildAt(count2) instanceof AppCompatEditText)
						mCustomKeyboard.registerEditText(requireView(), row.getChildAt(count2).getId());
				}
			}
			((MainActivity) requireActivity()).setOnBackPressedListener(this);
		}else if (mCustomKeyboard != null){
			// The custom keyboard was switched off while a keyboard exists: unregister the same
			// fields and stop handling back presses.
			ViewGroup tableEdits = requireView().findViewById(R.id.tableLayout_1_);
			for (int count=0; count < tableEdits.getChildCount(); count++){
				ViewGroup row = (ViewGroup) tableEdits.getChildAt(count);
				for (int count2=0; count2 < row.getChildCount(); count2++){
					if (row.getChildAt(count2) instanceof AppCompatEditText)
						mCustomKeyboard.unregisterEditText(requireView(), row.getChildAt(count2).getId());
				}
			}
			mCustomKeyboard = null;
			((MainActivity) requireActivity()).setOnBackPressedListener(null);
		}
		// Remove first so the watcher is attached at most once from here.
		editText_1_d_.removeTextChangedListener(textWatcher);
		if (PrefManager.isAWG && !isAWGhasInsulation) editText_1_d_.addTextChangedListener(textWatcher);
		// Runs after the watcher may be attached. In AWG mode without insulation, setting d here
		// fires the watcher and rewrites k from d. Reloading also picks up unit changes made
		// elsewhere.
		getStoredData();	
		setUiMeasurementUnits();
		// The spinner is set from the stored position, overriding whatever the view held.
		material = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MATERIAL");
        spinner_1_material_.setSelection(material);
        //AWG layout
        isAWGhasInsulation = PrefManager.getBoolean(requireActivity().getBaseContext(), "PREF_IS_AWG_HAS_INSULATION");
        if (PrefManager.isAWG) {
        	checkBox_isInsulated_.setVisibility(View.VISIBLE);
        	// setChecked with the same value does not fire the listener, so the watcher attached
        	// above stays as it is.
        	checkBox_isInsulated_.setChecked(isAWGhasInsulation);
        	// In AWG mode k is editable only when the insulation box is checked; outside AWG mode
        	// it is always editable.
        	editText_1_k_.setEnabled(isAWGhasInsulation);
        }else {
        	checkBox_isInsulated_.setVisibility(View.GONE);
        	editText_1_k_.setEnabled(true);
        }
	 }

    @Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// Sets the action bar title to the second entry of list_base; requireNonNull throws if the
		// activity has no support action bar.
		Objects.requireNonNull(((AppCompatActivity)requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[1]);
	}

}
