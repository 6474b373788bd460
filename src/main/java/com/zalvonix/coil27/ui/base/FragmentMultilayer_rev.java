/*
 * Collects inputs for a multilayer coil calculation, checks them, and opens ActivityResult with
 * them packed into an InputData. The inputs are either a turn count N or a value c, chosen by a
 * radio group, plus D, l, wire d, k and a winding variant chosen by a spinner. The fields are
 * saved through PrefManager. onPause writes them with setStoredData and also saves both variant
 * ints. onResume reads the ints back, re-selects the radio button and spinner, refills the fields
 * with getStoredData and sets the unit labels. Dimensions are stored as the entered value times
 * PrefManager.dwDimensionsMultiplier and shown divided by it.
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
 * MainActivity uses the back-press listener methods to ask whether the custom keyboard is open and
 * to hide it. The click listener handles only the calculate button.
 */
public class FragmentMultilayer_rev extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {
	private CustomKeyboard mCustomKeyboard;
	private CalculatedData calculatedData;
	private EditText editText_4_N_, editText_4_D_, editText_4_l_, editText_4_c_, editText_4_d_, editText_4_k_;
	private TextView textView_4_D_m_, textView_4_l_m_, textView_4_c_m_, textView_4_d_m_, textView_4_k_m_;
	private Spinner spinner_orthocyclic_;
	/**
	 * variant 0 means N is entered and 1 means c is entered. winding_variant is the spinner
	 * position, and position 0 shows the coil4 image.
	 */
	int variant, winding_variant;
	RadioButton rad_btnN, rad_btnC;

	public static FragmentMultilayer_rev newInstance() {
		return new FragmentMultilayer_rev();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater,
	                         @Nullable final ViewGroup container, Bundle savedInstanceState) {

		View root = inflater.inflate(R.layout.fragment_multilayer_rev, container, false);
		Button calculate_btn = root.findViewById(R.id.button4_);
		calculate_btn.setOnClickListener(this);
		editText_4_N_ = root.findViewById(R.id.editText_4_N_);
		editText_4_D_ = root.findViewById(R.id.editText_4_D_);
		editText_4_l_ = root.findViewById(R.id.editText_4_l_);
		editText_4_c_ = root.findViewById(R.id.editText_4_c_);
		editText_4_d_ = root.findViewById(R.id.editText_4_d_);
		editText_4_k_ = root.findViewById(R.id.editText_4_k_);
		textView_4_D_m_ = root.findViewById(R.id.textView_4_D_m_);
		textView_4_l_m_ = root.findViewById(R.id.textView_4_l_m_);
		textView_4_c_m_ = root.findViewById(R.id.textView_4_c_m_);
		textView_4_d_m_ = root.findViewById(R.id.textView_4_d_m_);
		textView_4_k_m_ = root.findViewById(R.id.textView_4_k_m_);
		ImageView imageView_multilayer_ = root.findViewById(R.id.imageView_multilayer_);
		spinner_orthocyclic_ = root.findViewById(R.id.spinner_is_orthocyclic_);
		// The spinner entries come from R.array.orthocyclic_array, so the positions saved as
		// winding_variant follow that array's order.
		ArrayAdapter<CharSequence> spinnerAdapter = ArrayAdapter.createFromResource(getActivity(), R.array.orthocyclic_array, R.layout.spinner);
		spinnerAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item);
		spinner_orthocyclic_.setAdapter(spinnerAdapter);
		spinner_orthocyclic_.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
				if (position == 0) {
					imageView_multilayer_.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil4, null));
				}else{
					imageView_multilayer_.setImageDrawable(ResourcesCompat.getDrawable(getResources(), R.drawable.coil4o, null));
				}
				winding_variant = position;
				// Each new selection is saved at once and again in onPause. The setSelection call
				// in onResume also passes through here.
				PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_WINDING_VARIANT", position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		rad_btnN = root.findViewById(R.id.radioButton_multilayer_N);
		rad_btnC = root.findViewById(R.id.radioButton_multilayer_c);
		TableRow tableRow_4_N_ = root.findViewById(R.id.tableRow_4_N_);
		TableRow tableRow_4_c_ = root.findViewById(R.id.tableRow_4_c_);
		RadioGroup radioGroup = root.findViewById(R.id.radioGroup_multilayer);
		// Only the row for the chosen input stays visible. onClick and setStoredData read N only
		// when variant is 0 and c only when variant is 1.
		radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
			if (checkedId == R.id.radioButton_multilayer_N) {
				variant = 0;
				tableRow_4_N_.setVisibility(View.VISIBLE);
				tableRow_4_c_.setVisibility(View.GONE);
			} else if (checkedId == R.id.radioButton_multilayer_c) {
				variant = 1;
				tableRow_4_N_.setVisibility(View.GONE);
				tableRow_4_c_.setVisibility(View.VISIBLE);
			}
		});
		calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "calculated_data");

		getStoredData();
		return root;
	}

	@Override
	public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
		super.onViewStateRestored(savedInstanceState);
		// The title is entry 4 of R.array.list_base. requireNonNull throws if the activity has no
		// support action bar.
		Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_base)[4]);
	}

	@Override
	public void onPause() {
		super.onPause();
		// The keyboard is hidden before the fields are saved. The variant must still match the
		// visible row, because setStoredData uses it to pick N or c.
		if (mCustomKeyboard != null) {
			mCustomKeyboard.hideCustomKeyboard();
		}
		setStoredData();
		PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_VARIANT", variant);
		PrefManager.setInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_WINDING_VARIANT", winding_variant);
	}

	@Override
	public void onResume() {
		super.onResume();
		// When the custom keyboard is on, the code walks tableLayout_4_ two levels deep and
		// registers every AppCompatEditText found directly inside a row. Each child of the table
		// is cast to ViewGroup, so the table must hold only row containers.
		if (PrefManager.isCustomKeyboard) {
			if (mCustomKeyboard == null) {
				mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
			}
			ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_4_);
			for (int i=0; i < tableLayout.getChildCount(); i++){
				ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
				for (int j=0; j < tableRow.getChildCount(); j++){
					if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
						mCustomKeyboard.registerEditText(requireView(), tableRow.getChildAt(j).getId());
					}
				}
			}
			((MainActivity) requireActivity()).setOnBackPressedListener(this);
		} else {
			// The custom keyboard can be turned off while a keyboard from an earlier resume still
			// exists. In that case the same fields are unregistered, the keyboard is dropped and
			// the back listener is cleared.
			if (mCustomKeyboard != null) {
				ViewGroup tableLayout = requireView().findViewById(R.id.tableLayout_4_);
				for (int i=0; i < tableLayout.getChildCount(); i++){
					ViewGroup tableRow = (ViewGroup) tableLayout.getChildAt(i);
					for (int j=0; j < tableRow.getChildCount(); j++){
						if (tableRow.getChildAt(j) instanceof AppCompatEditText) {
							mCustomKeyboard.unregisterEditText(requireView(), tableRow.getChildAt(j).getId());
						}
					}
				}
				mCustomKeyboard = null;
				((MainActivity) requireActivity()).setOnBackPressedListener(null);
			}
		}
		// Toggling a radio button fires the change listener, which sets variant and the row
		// visibility again. Any value other than 0 selects the c button.
		variant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_VARIANT");
		if (variant == 0) {
			rad_btnN.toggle();
		} else {
			rad_btnC.toggle();
		}
		// Fields are refilled on every resume, so values saved by another screen through the same
		// key appear here.
		getStoredData();
		setUiMeasurementUnits();
		winding_variant = PrefManager.getInt(requireActivity().getBaseContext(), "PREF_MULTILAYER_WINDING_VARIANT");
		// The position read from prefs is used directly as the spinner index.
		spinner_orthocyclic_.setSelection(winding_variant);
	}

	@Override
	public void doBack() {
		mCustomKeyboard.hideCustomKeyboard();
	}

	@Override
	public boolean isKeyboardVisible() {
		return mCustomKeyboard.isCustomKeyboardVisible();
	}

	/**
	 * Each number is read after replacing a comma with a dot, so "2,5" becomes 2.5. With a
	 * multiplier of 10 that gives 25.0. An empty or unparsable field throws, and the catch at the
	 * end shows the warning toast. The first failed check shows its toast and returns without
	 * starting the activity.
	 */
	@Override
	public void onClick(View v) {
		try {
			double N = 0;
			// N is a count, so it is not scaled by the dimension multiplier.
			if (variant == 0) {
				N = Double.parseDouble(editText_4_N_.getText().toString().replace(',', '.'));
				if (N <= 0 && variant == 0) {
					Toast.makeText(requireActivity().getBaseContext(), "N = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			double D = Double.parseDouble(editText_4_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			// For D, l and k only an exact zero stops here. N and c are checked with <= 0.
			if (D == 0) {
				Toast.makeText(requireActivity().getBaseContext(), "D = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double l = Double.parseDouble(editText_4_l_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			if (l == 0) {
				Toast.makeText(requireActivity().getBaseContext(), "l = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double c = 0;
			if (variant == 1) {
				c = Double.parseDouble(editText_4_c_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
				if (c <= 0 && variant == 1) {
					Toast.makeText(requireActivity().getBaseContext(), "c = 0!", Toast.LENGTH_SHORT).show();
					return;
				}
			}
			double d;
			String str_d = editText_4_d_.getText().toString().replace(',', '.');
			// In AWG mode the text is a gauge. convertfromAWG turns it into d, and d is not scaled
			// afterwards.
			if (PrefManager.isAWG) {
				d = MathUtils.convertfromAWG(str_d);
			} else {
				d = Double.parseDouble(str_d) * PrefManager.dwDimensionsMultiplier;
			}
			if (d == 0) {
				Toast.makeText(requireActivity().getBaseContext(), "d = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			if (d < 0) {
				Toast.makeText(requireActivity().getBaseContext(), getText(R.string.warning), Toast.LENGTH_SHORT).show();
				return;
			}
			double k = Double.parseDouble(editText_4_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			if (k == 0) {
				Toast.makeText(requireActivity().getBaseContext(), "k = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			// The check uses the scaled values, so d equal to k passes and d greater than k stops.
			if (d > k) {
				Toast.makeText(requireActivity().getBaseContext(), "k < d!", Toast.LENGTH_SHORT).show();
				return;
			}
			// The N or c that is not in use goes in as 0. winding_variant and variant tell the
			// result screen which inputs apply.
			final InputData data = new InputData(N, D, l, c, d, k, 0, winding_variant, variant, 0, 1, 4, 0, 0);
			Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class);
			intent.putExtra("data", data);
			startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * A stored zero is shown as an empty field, and setStoredData saves an empty field as zero, so
	 * a cleared field stays cleared. Dimensions are divided by the multiplier and rounded to
	 * PrefManager.dwAccuracy. An exception stops the loading, and the fields not yet reached keep
	 * their current text.
	 */
	private void getStoredData() {
		try {
			calculatedData = PrefManager.restoreData(requireActivity().getBaseContext(), "CALCULATED_DATA");

			double dval = calculatedData.get_N();
			if (dval == 0) {
				editText_4_N_.setText("");
			} else {
				editText_4_N_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval, PrefManager.dwAccuracy)));
			}

			dval = calculatedData.get_D();
			if (dval == 0) {
				editText_4_D_.setText("");
			} else {
				editText_4_D_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
			}

			dval = calculatedData.get_l();
			if (dval == 0) {
				editText_4_l_.setText("");
			} else {
				editText_4_l_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
			}

			dval = calculatedData.get_c();
			if (dval == 0) {
				editText_4_c_.setText("");
			} else {
				editText_4_c_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
			}

			dval = calculatedData.get_d();
			if (dval == 0) {
				editText_4_d_.setText("");
			} else {
				if (PrefManager.isAWG) {
					// In AWG mode the stored diameter is shown as a gauge through converttoAWG,
					// without the rounding used for the other fields.
					editText_4_d_.setText(String.valueOf(MathUtils.converttoAWG(dval)));
				} else {
					editText_4_d_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
				}
			}

			dval = calculatedData.get_k();
			if (dval == 0) {
				editText_4_k_.setText("");
			} else {
				editText_4_k_.setText(MathUtils.toStringWithoutZero(MathUtils.roundTo(dval / PrefManager.dwDimensionsMultiplier, PrefManager.dwAccuracy)));
			}
		} catch (Exception ignored) {
		}
	}

	private void setStoredData() {
		// Every field is parsed inside one try block. An empty field is stored as 0. The first
		// unparsable field aborts the rest, and nothing is written by storeData.
		try {
			// Only the N or c that is in use is overwritten. The other keeps whatever value
			// calculatedData already held, and that value is stored again.
			if (variant == 0) {
				double dval = MathUtils.parseOrZero(editText_4_N_.getText().toString().replace(',', '.'));
				calculatedData.set_N(dval);
			}

			double dval = MathUtils.parseOrZero(editText_4_D_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_D(dval);

			dval = MathUtils.parseOrZero(editText_4_l_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_l(dval);

			if (variant == 1) {
				dval = MathUtils.parseOrZero(editText_4_c_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
				calculatedData.set_c(dval);
			}

			String str_d = editText_4_d_.getText().toString().replace(',', '.');
			if (PrefManager.isAWG) {
				// The gauge converts straight to a diameter, so it is not multiplied, which
				// matches onClick.
				dval = MathUtils.convertfromAWG(str_d);
			} else {
				dval = MathUtils.parseOrZero(str_d) * PrefManager.dwDimensionsMultiplier;
			}
			calculatedData.set_d(dval);

			dval = MathUtils.parseOrZero(editText_4_k_.getText().toString().replace(',', '.')) * PrefManager.dwDimensionsMultiplier;
			calculatedData.set_k(dval);

			// The data is written only after every field has been set, under the same key that
			// getStoredData reads.
			PrefManager.storeData(requireActivity().getBaseContext(), "CALCULATED_DATA", calculatedData);
		} catch (Exception ignored) {
		}
	}

	/**
	 * All length labels use the unit name from the "dimensions" preference. In AWG mode the d
	 * label shows AWG instead.
	 */
	private void setUiMeasurementUnits() {
		String str = PrefManager.getEntry(requireActivity().getBaseContext(), "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
		textView_4_D_m_.setText(str);
		textView_4_l_m_.setText(str);
		textView_4_c_m_.setText(str);
		if (PrefManager.isAWG) {
			textView_4_d_m_.setText(R.string.awg);
		} else {
			textView_4_d_m_.setText(str);
		}
		textView_4_k_m_.setText(str);
	}
}
