/*
 * A bandspread calculator screen: the user enters a low and high frequency, a variable capacitor's
 * minimum and maximum, Cs and an inductance, and the screen shows which inductance range fits
 * those inputs. onCreateView binds the views and loads the CalculatedDataAdd saved in PrefManager
 * under "CALCULATED_DATA_ADD". onResume sets up or removes the custom keyboard, refills the
 * fields, sets the unit labels and redraws the valid range. onClick checks the inputs and opens
 * ActivityResult, and onPause writes the fields back. Values are stored in base units (display
 * value times the unit multiplier) and shown divided by that multiplier.
 */
package com.zalvonix.coil27.ui.additional;

import static com.zalvonix.coil27.PrefManager.dwAccuracy;
import static com.zalvonix.coil27.PrefManager.dwCapacitanceMultiplier;
import static com.zalvonix.coil27.PrefManager.dwFrequencyMultiplier;
import static com.zalvonix.coil27.PrefManager.dwInductanceMultiplier;
import static com.zalvonix.coil27.routine.MathUtils.roundTo;
import static com.zalvonix.coil27.routine.MathUtils.toStringWithoutZero;
import static com.zalvonix.coil27.routine.solutions.Resolves_ADD.calcInductanceRange;

import android.content.Context;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;

import com.zalvonix.coil27.ActivityResult;
import com.zalvonix.coil27.CustomKeyboard;
import com.zalvonix.coil27.MainActivity;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.util.Objects;
import java.util.Vector;

public class FragmentBandspread_direct extends Fragment implements MainActivity.OnBackPressedListener, View.OnClickListener {

	/**
	 * Shared state for the screen: set in onCreateView, replaced by each getStoredData call, and
	 * changed field by field in setStoredData before it is saved again.
	 */
	private CalculatedDataAdd calculatedDataAdd;
	/**
	 * Exists only while PrefManager.isCustomKeyboard is set; onResume creates it once and sets it
	 * back to null when the setting is turned off.
	 */
	private CustomKeyboard mCustomKeyboard;

	private EditText editText_bandspread_f_low;
	private EditText editText_bandspread_f_high;
	private EditText editText_bandspread_Cv_min;
	private EditText editText_bandspread_Cv_max;
	private EditText editText_bandspread_Cs;
	private EditText editText_bandspread_ind;

	private TextView textView_bandspread_f_low_m;
	private TextView textView_bandspread_f_high_m;
	private TextView textView_bandspread_Cv_min_m;
	private TextView textView_bandspread_Cv_max_m;
	private TextView textView_bandspread_Cs_m;
	private TextView textView_bandspread_ind_m;
	private TextView textView_bandspread_valid_value;
	private TextView textView_bandspread_valid_m;

	/**
	 * Returns false and shows the placeholder string when calcInductanceRange gives an empty
	 * vector, meaning no inductance fits the inputs. Otherwise it writes the range into
	 * textView_bandspread_valid_value and returns true.
	 */
	private boolean getInductanceValueRange(double f_low, double f_high, double Cv_min, double Cv_max, double Cs, int dwAccuracy) {
		boolean result;
		Vector<Double> result_direct = calcInductanceRange(f_low, f_high, Cv_min, Cv_max, Cs, dwAccuracy);
		if (result_direct.isEmpty()) {
			result = false;
			textView_bandspread_valid_value.setText(R.string.valid_value_range);
		} else {
			result = true;
			// Element 1 is the lower bound and element 0 the upper bound, matching the bounds
			// check in onClick. Both are divided by the inductance multiplier, so they show in the
			// chosen unit, and they are printed unrounded by string concatenation.
			String valid_range =  result_direct.elementAt(1)/dwInductanceMultiplier + " ... " + result_direct.elementAt(0)/dwInductanceMultiplier;
			textView_bandspread_valid_value.setText(valid_range);
		}
		return result;
	}

	// Получение ранее введённых данных
	private void getStoredData() {
		try {
			// Reloads from preferences instead of using the field, so values saved by
			// setStoredData in onPause come back after a resume. Any exception, such as a null
			// restore result, is swallowed and the fields keep their current text.
			Context mContext = requireActivity().getBaseContext();
			calculatedDataAdd = PrefManager.restoreDataAdd(mContext, "CALCULATED_DATA_ADD");
			double value = calculatedDataAdd.getF_low();
			// A stored zero means the value was never set, so the field is cleared rather than
			// showing 0.
			if (value == 0)
				editText_bandspread_f_low.setText("");
			else {
				// The value is converted back to display units and rounded to dwAccuracy. For
				// example, a stored 1500 with a multiplier of 1000 shows 1.5.
				value = roundTo(value / dwFrequencyMultiplier, dwAccuracy);
				editText_bandspread_f_low.setText(toStringWithoutZero(value));
			}
			value = calculatedDataAdd.getF_high();
			if (value == 0)
				editText_bandspread_f_high.setText("");
			else {
				value = roundTo(value / dwFrequencyMultiplier, dwAccuracy);
				editText_bandspread_f_high.setText(toStringWithoutZero(value));
			}
			value = calculatedDataAdd.getCv_min();
			if (value == 0)
				editText_bandspread_Cv_min.setText("");
			else {
				value = roundTo(value / dwCapacitanceMultiplier, dwAccuracy);
				editText_bandspread_Cv_min.setText(toStringWithoutZero(value));
			}
			value = calculatedDataAdd.getCv_max();
			if (value == 0)
				editText_bandspread_Cv_max.setText("");
			else {
				value = roundTo(value / dwCapacitanceMultiplier, dwAccuracy);
				editText_bandspread_Cv_max.setText(toStringWithoutZero(value));
			}
			value = calculatedDataAdd.getCs();
			// Cs is the one field where zero is shown as "0" rather than left empty. onClick does
			// not reject a zero Cs, and an empty field would make parseDouble throw there.
			if (value == 0)
				editText_bandspread_Cs.setText("0");
			else {
				value = roundTo(value / dwCapacitanceMultiplier, dwAccuracy);
				editText_bandspread_Cs.setText(toStringWithoutZero(value));
			}
			value = calculatedDataAdd.get_inductance();
			if (value == 0)
				editText_bandspread_ind.setText("");
			else {
				value = roundTo(value / dwInductanceMultiplier, dwAccuracy);
				editText_bandspread_ind.setText(toStringWithoutZero(value));
			}
		} catch (Exception e) {
		}
	}

	// Метод для создания экземпляра фрагмента
	public static FragmentBandspread_direct newInstance() {
		return new FragmentBandspread_direct();
	}

	// Сохранение введённых данных
	private void setStoredData() {
		double value;
		try {
			// A comma is changed to a dot so decimal-comma input parses. Each field has its own
			// try, so an empty or malformed field keeps its earlier stored value and does not stop
			// the other fields from being saved.
			value = Double.parseDouble(editText_bandspread_f_low.getText().toString().replace(',','.')) * dwFrequencyMultiplier;
			calculatedDataAdd.setF_low(value);
		} catch (Exception ignored) { }
		try {
			value = Double.parseDouble(editText_bandspread_f_high.getText().toString().replace(',','.')) * dwFrequencyMultiplier;
			calculatedDataAdd.setF_high(value);
		} catch (Exception ignored) { }
		try {
			value = Double.parseDouble(editText_bandspread_Cv_min.getText().toString().replace(',','.')) * dwCapacitanceMultiplier;
			calculatedDataAdd.setCv_min(value);
		} catch (Exception ignored) { }
		try {
			value = Double.parseDouble(editText_bandspread_Cv_max.getText().toString().replace(',','.')) * dwCapacitanceMultiplier;
			calculatedDataAdd.setCv_max(value);
		} catch (Exception ignored) { }
		try {
			value = Double.parseDouble(editText_bandspread_Cs.getText().toString().replace(',','.')) * dwCapacitanceMultiplier;
			calculatedDataAdd.setCs(value);
		} catch (Exception ignored) { }
		try {
			value = Double.parseDouble(editText_bandspread_ind.getText().toString().replace(',','.')) * dwInductanceMultiplier;
			calculatedDataAdd.set_inductance(value);
		} catch (Exception ignored) { }
		try {
			// Saved only after all six fields are merged into the object, so one write holds the
			// whole screen.
			PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
		} catch (Exception ignored) { }
	}

	/**
	 * Each label gets the unit name that matches the multiplier used for its field. The
	 * valid-range label uses the inductance unit because the range is divided by
	 * dwInductanceMultiplier.
	 */
	private void setUiMeasurementUnits() {
		// Capacitance
		String result = PrefManager.getEntry(requireActivity().getBaseContext(), "capacitance", R.array.capacitance_measurement, R.array.capacitance_measurement_values);
		textView_bandspread_Cv_min_m.setText(result);
		textView_bandspread_Cv_max_m.setText(result);
		textView_bandspread_Cs_m.setText(result);
		// Frequency
		result = PrefManager.getEntry(requireActivity().getBaseContext(), "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
		textView_bandspread_f_low_m.setText(result);
		textView_bandspread_f_high_m.setText(result);
		// Inductance
		result = PrefManager.getEntry(requireActivity().getBaseContext(), "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
		textView_bandspread_ind_m.setText(result);
		textView_bandspread_valid_m.setText(result);
	}

	@Override
	public void doBack() {
		// Called through the back-press listener that onResume registers on MainActivity when the
		// custom keyboard is in use.
		mCustomKeyboard.hideCustomKeyboard();
	}

	@Override
	public boolean isKeyboardVisible() {
		return mCustomKeyboard.isCustomKeyboardVisible();
	}

	@Override
	public void onClick(View v) {
		try {
			// Any empty or non-numeric field makes parseDouble throw, which ends in the generic
			// warning at the bottom. The checks run in order: each value must be positive except
			// Cs, then the frequencies and capacitances must be ordered, then a range must exist,
			// and finally L must fall inside it.
			double f_low = Double.parseDouble(editText_bandspread_f_low.getText().toString().replace(',', '.')) * dwFrequencyMultiplier;
			if (f_low <= 0) {
				Toast.makeText(requireActivity().getBaseContext(), "F_low = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double f_high = Double.parseDouble(editText_bandspread_f_high.getText().toString().replace(',', '.')) * dwFrequencyMultiplier;
			if (f_high <= 0) {
				Toast.makeText(requireActivity().getBaseContext(), "F_high = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double c_min = Double.parseDouble(editText_bandspread_Cv_min.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			if (c_min <= 0) {
				Toast.makeText(requireActivity().getBaseContext(), "Cv_min = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double c_max = Double.parseDouble(editText_bandspread_Cv_max.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			if (c_max <= 0) {
				Toast.makeText(requireActivity().getBaseContext(), "Cv_max = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			double cs = Double.parseDouble(editText_bandspread_Cs.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			double ind = Double.parseDouble(editText_bandspread_ind.getText().toString().replace(',', '.')) * dwInductanceMultiplier;
			if (ind <= 0) {
				Toast.makeText(requireActivity().getBaseContext(), "L = 0!", Toast.LENGTH_SHORT).show();
				return;
			}
			// f_high > f_low
			if (f_low >= f_high) {
				Toast.makeText(requireActivity().getBaseContext(), "F_high <= F_low", Toast.LENGTH_SHORT).show();
				return;
			}
			// c_max > c_min
			if (c_min >= c_max) {
				Toast.makeText(requireActivity().getBaseContext(), "Cv_max <= Cv_min", Toast.LENGTH_SHORT).show();
				return;
			}
			// This call also refreshes the displayed range, so the user sees the bounds that L is
			// about to be checked against.
			boolean isValueRangeCorrect = getInductanceValueRange(f_low, f_high, c_min, c_max, cs, dwAccuracy);
			if (!isValueRangeCorrect) {
				textView_bandspread_valid_value.setText(R.string.valid_value_range);
				Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning_bandspread1), Toast.LENGTH_LONG).show();
				return;
			}
			// Computed a second time because getInductanceValueRange returns only a flag, and the
			// bounds are needed here in base units for comparison with ind.
			Vector<Double> valid_range = calcInductanceRange(f_low, f_high, c_min, c_max, cs, dwAccuracy);
			// Both bounds are inclusive. For example, with bounds 1 and 2, an L of exactly 2
			// passes and 2.1 is rejected.
			if ((ind < valid_range.elementAt(1)) || (ind > valid_range.elementAt(0))) {
				Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning_bandspread2), Toast.LENGTH_SHORT).show();
				return;
			}

			// Everything is passed in base units, and the remaining constructor arguments are
			// fixed constants for this calculation mode.
			InputData input = new InputData(f_low, f_high, c_min, c_max, cs, ind, 0, 0, 0, 0, 0, 6, 0, 0);
			// InputData travels as an Intent extra under the key "data", so it must be
			// Serializable or Parcelable.
			Intent intent = new Intent(requireActivity().getBaseContext(), ActivityResult.class).putExtra("data", input);
			startActivity(intent);

		} catch (Exception e) {
			Toast.makeText(requireActivity().getBaseContext(), getString(R.string.warning), Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Needed so the framework calls onCreateOptionsMenu for this fragment.
		setHasOptionsMenu(true);
	}

	@Override
	public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
		System.out.println("Create");
		super.onCreateOptionsMenu(menu, inflater);
		// The activity's menu must contain action_info, since findItem returns null when the item
		// is missing.
		menu.findItem(R.id.action_info).setVisible(true);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		View root = inflater.inflate(R.layout.fragment_bandspread_dir, container, false);
		// Button
		Button btnCalculate = root.findViewById(R.id.button_bandspread);
		// The calculate button is the only view given this listener, so onClick does not check
		// which view was clicked.
		btnCalculate.setOnClickListener(this);

		editText_bandspread_f_low = root.findViewById(R.id.editText_bandspread_f_low);
		editText_bandspread_f_high = root.findViewById(R.id.editText_bandspread_f_high);
		editText_bandspread_Cv_min = root.findViewById(R.id.editText_bandspread_Cv_min);
		editText_bandspread_Cv_max = root.findViewById(R.id.editText_bandspread_Cv_max);
		editText_bandspread_Cs = root.findViewById(R.id.editText_bandspread_Cs);
		editText_bandspread_ind = root.findViewById(R.id.editText_bandspread_ind);

		textView_bandspread_f_low_m = root.findViewById(R.id.textView_bandspread_f_low_m);
		textView_bandspread_f_high_m = root.findViewById(R.id.textView_bandspread_f_high_m);
		textView_bandspread_Cv_min_m = root.findViewById(R.id.textView_bandspread_Cv_min_m);
		textView_bandspread_Cv_max_m = root.findViewById(R.id.textView_bandspread_Cv_max_m);
		textView_bandspread_Cs_m = root.findViewById(R.id.textView_bandspread_Cs_m);
		textView_bandspread_ind_m = root.findViewById(R.id.textView_bandspread_ind_m);

		textView_bandspread_valid_value = root.findViewById(R.id.textView_bandspread_valid_value);
		textView_bandspread_valid_m = root.findViewById(R.id.textView_bandspread_valid_m);


		// Получение предыдущих данных
		calculatedDataAdd = PrefManager.restoreDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD");
		// On first run nothing is stored yet, so a default object is saved and later
		// restoreDataAdd calls in getStoredData find data.
		if (calculatedDataAdd == null) {
			calculatedDataAdd = new CalculatedDataAdd();
			PrefManager.storeDataAdd(requireActivity().getBaseContext(), "CALCULATED_DATA_ADD", calculatedDataAdd);
		}

		PrefManager.isLaunched = false;

		// Fills the fields straight away; onResume does this again after the unit multipliers may
		// have changed.
		getStoredData();

		return root;
	}

	@Override
	public void onPause() {
		super.onPause();
		// The keyboard may never have been created if the custom-keyboard setting is off.
		if( mCustomKeyboard != null ) {
			mCustomKeyboard.hideCustomKeyboard();
		}
		// Сохранение введённых данных
		setStoredData();
	}

	@Override
	public void onResume() {
		super.onResume();

		// The setting can change while this screen is paused, so each resume either registers the
		// keyboard or undoes a previous registration.
		if (PrefManager.isCustomKeyboard) {
			// create custom keyboard in first run only
			if (mCustomKeyboard == null) {
				// Built only on the first resume with the setting on, and kept across later
				// resumes.
				mCustomKeyboard = new CustomKeyboard(getActivity(), R.id.keyboardview, R.xml.keyboard, requireActivity().findViewById(R.id.bottom_nav_view));
			}
			// 1. Таблица ввода
				ViewGroup layout = requireView().findViewById(R.id.tableLayout_banspread);
				// 2.1. Строки таблицы
				for(int i=0; i<layout.getChildCount(); i++) {
					// Every direct child of tableLayout_banspread must be a ViewGroup row, or this
					// cast throws.
					ViewGroup row = (ViewGroup) layout.getChildAt(i);
					// 2.2 Столбцы таблицы (ячейки)
					for(int j=0; j<row.getChildCount(); j++) {
						// Only the input cells are registered with the keyboard; label cells are
						// skipped.
						if (row.getChildAt(j) instanceof AppCompatEditText) {
							int id = row.getChildAt(j).getId();
							// 2.3 Если ячейка содержит поле плваодного ввода, то зарегистрировать это поле для заданной полоской клавиатуры
							mCustomKeyboard.registerEditText(requireView(), id);
						}
					}
				}
				// устанавливаем обработчик нажатия назад
				((MainActivity)requireActivity()).setOnBackPressedListener(this);
		} else {
			// unregister custom keyboard
			if (mCustomKeyboard != null) {
				// 1. Таблица ввода
				ViewGroup layout = requireView().findViewById(R.id.tableLayout_banspread);
				// 2.1. Строки таблицы
				for (int i = 0; i < layout.getChildCount(); i++) {
					ViewGroup row = (ViewGroup) layout.getChildAt(i);
					// 2.2 Столбцы таблицы (ячейки)
					for (int j = 0; j < row.getChildCount(); j++) {
						if (row.getChildAt(j) instanceof AppCompatEditText) {
							int id = row.getChildAt(j).getId();
							// 2.3 Если ячейка содержит поле плваодного ввода, то отменить регистрацию этого поля для заданной полоской клавиатуры
							mCustomKeyboard.unregisterEditText(requireView(), id);
						}
					}
				}
				// Cleared so that turning the setting on again builds a new keyboard and
				// re-registers the fields.
				mCustomKeyboard = null;
				// сбрасываем обработчик нажатия назад
				((MainActivity)requireActivity()).setOnBackPressedListener(null);
			}
		}

		// Получение введённых данных
		getStoredData();

		// The labels are set before the range is recalculated, so the range text and its unit
		// label use the same multiplier.
		setUiMeasurementUnits();
		// Расчёт для отображения вилидных значений индуктивности в соответствии с единицами измерения
		try {
			// Only the five inputs that define the range are read, since L does not affect it. If
			// any of them is empty, parsing throws and the range text keeps its previous content.
			double f_low = Double.parseDouble(editText_bandspread_f_low.getText().toString().replace(',', '.')) * dwFrequencyMultiplier;
			double f_high = Double.parseDouble(editText_bandspread_f_high.getText().toString().replace(',', '.')) * dwFrequencyMultiplier;
			double c_min = Double.parseDouble(editText_bandspread_Cv_min.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			double c_max = Double.parseDouble(editText_bandspread_Cv_max.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			double cs = Double.parseDouble(editText_bandspread_Cs.getText().toString().replace(',', '.')) * dwCapacitanceMultiplier;
			getInductanceValueRange(f_low, f_high, c_min, c_max, cs, dwAccuracy);
		} catch (Exception ignored) { }
	}

	@Override
	public void onViewStateRestored(Bundle savedInstanceState) {
		// The title comes from entry 6 of list_additional. requireNonNull throws if the activity
		// has no support action bar.
		super.onViewStateRestored(savedInstanceState);
		// Переключение заголовка к данному режиму вычисления
		Objects.requireNonNull(((AppCompatActivity) requireActivity()).getSupportActionBar()).setTitle(getResources().getStringArray(R.array.list_additional)[6]);
	}
}
