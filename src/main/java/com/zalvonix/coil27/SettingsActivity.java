/*
 * Settings screen that hosts a preference fragment built from the root_preferences resource. It
 * applies the saved language during creation, and both Back and the action-bar Up arrow simply
 * finish it. Clicking the "resetBD" preference writes fresh calculation containers over the saved
 * ones through PrefManager, sets a series of selector ints to 0 and switches to false, then shows
 * a short confirmation toast.
 */
package com.zalvonix.coil27;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Finishes directly instead of going through the default back handling.
     */
    @Override
    public void onBackPressed() {
        finish();
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_activity);

        // Runs after setContentView, so it affects resources resolved later, such as the
        // action-bar title and the fragment's preference texts, not the layout already inflated.
        String lang = PrefManager.getString(getBaseContext(), PrefManager.PREF_APP_LANGUAGE);
        PrefManager.setLocale(getBaseContext(), lang);

        // Only on first creation; after recreation the FragmentManager restores the existing
        // fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.settings, new SettingsFragment())
                    .commit();
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle(R.string.action_settings);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Returning true marks the Up navigation as handled after closing the screen.
        finish();
        return true;
    }

    public static class SettingsFragment extends PreferenceFragmentCompat
            implements  Preference.OnPreferenceClickListener {

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            // rootKey lets the same resource open at a nested preference screen when one is given.
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
    }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
            // Preferences already exist here because onCreatePreferences runs before the view is
            // created; if the resource lacks a "resetBD" entry this is null and the next line
            // throws.
            Preference pref = findPreference("resetBD");
            pref.setOnPreferenceClickListener(this);
            return view;
        }

        @Override
        public boolean onPreferenceClick(Preference preference) {
            // New default containers are stored in place of removing the keys, so the restore*
            // methods deserialize these defaults afterwards.
            CalculatedData calculatedData = new CalculatedData();
            PrefManager.storeData(requireActivity().getBaseContext(), PrefManager.CALCULATED_DATA, calculatedData);
            CalculatedDataAdd calculatedDataAdd = new CalculatedDataAdd();
            PrefManager.storeDataAdd(requireActivity().getBaseContext(), PrefManager.CALCULATED_DATA_ADD, calculatedDataAdd);
            CalculatedDataFerr calculatedDataFerr = new CalculatedDataFerr();
            PrefManager.storeDataFerr(requireActivity().getBaseContext(), PrefManager.CALCULATED_DATA_FER, calculatedDataFerr);
            // 0 is also what PrefManager.getInt returns for an absent key, so these selectors read
            // as never set.
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_MATERIAL, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_MULTILAYER_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_PCB_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_PCB_SEEKBAR, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_FERR_POT_SIZE_VAR, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_LOOP_KIND, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_ATOR_KIND, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_LC_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AL_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_FERR_E_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_FERR_RM_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_FERR_U_VARIANT, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_T_MATERIAL_ID, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_F_MATERIAL_ID, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_E_TYPE_ID, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_P_TYPE_ID, 0);
            PrefManager.setInt(requireActivity().getBaseContext(), PrefManager.PREF_AMIDON_M_MATERIAL_ID, 0);
            // false matches PrefManager.getBoolean's default for absent keys.
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_METAL_SWITCH, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_LOOP_SWITCH, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_FERR_POT_SWITCH, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_ATOR_SWITCH, false);

            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_SHIELD_KIND, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_FERR_E_SWITCH, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_FERR_RM_SWITCH, false);
            PrefManager.setBoolean(requireActivity().getBaseContext(), PrefManager.PREF_FERR_U_SWITCH, false);
            // Every write above went through apply(), so the new values are already visible in
            // memory when this toast appears.
            Toast.makeText(requireActivity().getBaseContext(), getString(R.string.all_cleared), Toast.LENGTH_SHORT).show();
            return false;
        }
    }
}
