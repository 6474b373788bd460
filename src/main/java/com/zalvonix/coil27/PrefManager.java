/*
 * Static helper around the app's default SharedPreferences, plus the key names, numeric selector
 * codes and mutable process-wide flags the rest of the app shares. Every accessor looks up the
 * default preferences from the Context it is given, then reads or writes one key. The typed
 * getters fall back to false, 0 or null when a key is absent, and setters commit through apply().
 * Four store/restore pairs turn calculation-result containers into JSON with Gson under a
 * caller-chosen key. On restore, an absent key yields a freshly constructed container instead of
 * null.
 */
package com.zalvonix.coil27;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.preference.PreferenceManager;

import com.google.gson.Gson;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataTorRF;

import java.util.Locale;

/**
 * Class that brings comfort to work with shared preferences,
 * and also contains 'global' not final static fields do not recommended for the usage
 */
public class PrefManager {
    /**
     * Overwritten from the passed Context at the start of every accessor, so no method relies on
     * an earlier call having set it; it only holds the most recent lookup.
     */
    private static SharedPreferences sSharedPreferences;

    /**
     * Preference keys; the trailing comment names the value type kept under each key, and reading
     * a key through a typed getter other than the one used to write it makes SharedPreferences
     * throw ClassCastException.
     */
    public static final String PREF_FERR_POT_SWITCH = "PREF_FERR_POT_SWITCH";  //boolean
    public static final String PREF_FERR_POT_SIZE_VAR = "PREF_FERR_POT_SIZE_VAR"; // integer
    public static final String PREF_FERR_E_SWITCH = "PREF_FERR_E_SWITCH";        //boolean
    public static final String PREF_FERR_E_VARIANT = "PREF_FERR_E_VARIANT";    // integer
    public static final String PREF_FERR_RM_SWITCH = "PREF_FERR_RM_SWITCH";        //boolean
    public static final String PREF_FERR_U_SWITCH = "PREF_FERR_U_SWITCH";        //boolean
    public static final String PREF_FERR_RM_VARIANT = "PREF_FERR_RM_VARIANT";        //integer
    public static final String PREF_FERR_U_VARIANT = "PREF_FERR_U_VARIANT";    // integer
    public static final String PREF_MATERIAL = "PREF_MATERIAL";                 //integer
    public static final String PREF_METAL_SWITCH = "PREF_METAL_SWITCH";         //boolean
    public static final String PREF_LOOP_KIND = "PREF_LOOP_KIND";                 //integer
    public static final String PREF_LOOP_SWITCH = "PREF_LOOP_SWITCH";            //boolean
    public static final String PREF_ATOR_KIND = "PREF_ATOR_KIND";                 //integer
    public static final String PREF_ATOR_SWITCH = "PREF_ATOR_SWITCH";             //boolean

    public static final String PREF_SHIELD_KIND = "PREF_SHIELD_KIND";
    public static final String PREF_AL_VARIANT = "PREF_AL_VARIANT";                 //integer
    public static final String PREF_BASIC_TAB_SELECTED = "PREF_BASIC_TAB_SELECTED";                 //integer
    public static final String PREF_BANDSPREAD_TAB_SELECTED = "PREF_BANDSPREAD_TAB_SELECTED";                 //integer
    public static final String PREF_MULTILAYER_VARIANT = "PREF_MULTILAYER_VARIANT";                 //integer
    public static final String PREF_MULTILAYER_WINDING_VARIANT = "PREF_MULTILAYER_WINDING_VARIANT";                 //integer
    public static final String PREF_PCB_SEEKBAR = "PREF_PCB_SEEKBAR";                 //integer
    public static final String PREF_PCB_VARIANT = "PREF_PCB_VARIANT";                 //integer
    public static final String PREF_ONELAYER_CONDITIONS = "PREF_ONELAYER_CONDITIONS";
    public static final String PREF_LC_VARIANT = "PREF_LC_VARIANT";                 //integer
    public static final String PREF_IS_AWG_HAS_INSULATION = "PREF_IS_AWG_HAS_INSULATION";     //boolean
    public static final String PREF_BOTTOMLIST_ID = "PREF_BOTTOMLIST_ID";                     //string
    public static  boolean isSaveScreenOnExit = false;

    public static final String PREF_RF_TOROID_MATERIAL = "PREF_RF_TOROID_MATERIAL";  //integer
    public static final String PREF_RF_TOROID_DIM = "PREF_RF_TOROID_DIM";            //integer

    public static final String PREF_AMIDON_T_MATERIAL_ID = "PREF_AMIDON_T_MATERIAL_ID";  //integer
    public static final String PREF_AMIDON_F_MATERIAL_ID = "PREF_AMIDON_F_MATERIAL_ID";  //integer
    public static final String PREF_AMIDON_E_TYPE_ID = "PREF_AMIDON_E_TYPE_ID";  //integer
    public static final String PREF_AMIDON_P_TYPE_ID = "PREF_AMIDON_P_TYPE_ID";  //integer
    public static final String PREF_AMIDON_M_MATERIAL_ID = "PREF_AMIDON_M_MATERIAL_ID";  //integer
    public static final String PREF_AMIDON_M_CORETYPE_ID = "PREF_AMIDON_M_CORETYPE_ID";  //integer
    public static final String PREF_AMIDON_TAB_SELECTED = "PREF_AMIDON_TAB_SELECTED";  //integer

    /**
     * Keys under which the store* methods save JSON; each must be read back with the restore*
     * method for the same container class.
     */
    public static final String CALCULATED_DATA = "CALCULATED_DATA";
    public static final String CALCULATED_DATA_ADD = "CALCULATED_DATA_ADD";
    public static final String CALCULATED_DATA_FER = "CALCULATED_DATA_FER";
    public static final String CALCULATED_DATA_TOR_RF = "CALCULATED_DATA_TOR_RF";

    /**
     * Selector codes compared by callers; values repeat across groups (ONELAYER, PCB_MEANDER and
     * AMIDON_T are all 0), so a code means something only together with the selector it was read
     * from.
     */
    public static final int BRAND_AMIDON = 0;

    public static final int ONELAYER = 0;
    public static final int FLAT_SPIRAL = 10;
    public static final int LOOP = 2;
    public static final int SHIELD = 4;
    public static final int CROSSOVER = 5;
    public static final int BANDSPREAD = 6;
    public static final int MULTILAYER = 4;
    public static final int ONELAYER_PITCH = 1;
    public static final int ONELAYER_RECTWIRE = 2;
    public static final int ONELAYER_POLYGONAL = 3;
    public static final int  METAL_DETECTOR= 1;

    public static final int MULTILAYER_PADS = 5;
    public static final int MULTILAYER_RECTFORM = 6;
    public static final int MULTILAYER_FOIL = 7;

    public static final int FERR_POT_CORE = 0;
    public static final int FERR_E_CORE = 1;
    public static final int FERR_U_CORE = 2;
    public static final int FERR_ROD_CORE = 4;
    public static final int FERR_RM_CORE = 3;
    public static final int FERR_TOR_RF_CORE = 5;
    public static final int FERR_TOR_PERMEABILITY = 6;
    public static final int FERR_AL = 7;
    public static final int FERRITE_TOROID = 8;

    public static final int PCB_MEANDER = 0;
    public static final int PCB_COIL = 9;

    public static final int AIR_CORE_TOROID = 3;

    public static final int AMIDON_T = 0;
    public static final int AMIDON_F = 1;
    public static final int AMIDON_E = 2;
    public static final int AMIDON_P = 3;
    public static final int AMIDON_M = 4;

    /**
     * Holds a language code read with getString and handed to setLocale; absent means null, which
     * setLocale ignores.
     */
    public static final String PREF_APP_LANGUAGE = "SELECTED_LANGUAGE";

    /**
     * Plain static fields, not persisted here: they live only as long as the process and any class
     * may change them.
     */
    public static boolean isLaunched = false;
    public static boolean isAWG = false;
    public static boolean isInsertImage = false;
    /**
     * Fields without an initializer start at false, 0 or 0.0 until some caller assigns them.
     */
    public static boolean isCustomKeyboard;
    public static int calcAttempt;
    public static int dwAccuracy;
    public static double dwDimensionsMultiplier;
    public static double dwFrequencyMultiplier;
    public static double dwInductanceMultiplier;
    public static double dwCapacitanceMultiplier;

    /**
     * Returns false when the key has never been written.
     */
    public static boolean getBoolean(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sSharedPreferences.getBoolean(key, false);
    }

    /**
     * Returns 0 when the key has never been written, so 0 doubles as the "nothing selected yet"
     * value.
     */
    public static int getInt(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sSharedPreferences.getInt(key, 0);
    }

    /**
     * Returns null, not an empty string, when the key is absent.
     */
    public static String getString(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        return sSharedPreferences.getString(key, null);
    }


    /**
     * Reads the string saved under prefType, finds its index in the string-array resource key, and
     * returns the element at that index in resource old, so the two arrays must be parallel. For
     * example, with key array {"a","b"} and saved "b", it returns old[1]. It returns "" when
     * nothing is saved or nothing matches. With duplicate matches the last wins, because the loop
     * does not break. Entries of old must be plain strings for the cast to succeed.
     */
    public static String getEntry(Context context, String prefType, int old, int key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        String strValue = sSharedPreferences.getString(prefType, null);
        CharSequence[] strOldNames = context.getResources().getTextArray(old);
        CharSequence[] strAddNames = context.getResources().getTextArray(key);
        String sName = "";
        for (int i = 0; i < strAddNames.length; i++) {
            if (strAddNames[i].equals(strValue))
                sName = (String) strOldNames[i];
        }
        return  sName;
    }

    /**
     * apply() updates the in-memory map at once and writes to disk in the background, so a read
     * right after this call already sees the new value.
     */
    public static void setBoolean(Context context, String key, boolean value) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void setInt(Context context, String key, int value) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * A null code changes nothing. Otherwise it sets the JVM default Locale and updates the
     * Resources configuration of the given context. Only resources looked up afterwards are
     * affected; text already placed in views keeps its language.
     */
    public static void setLocale(Context context, String lang) {
        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = new Configuration();
            config.setLocale(locale);
            context.getResources().updateConfiguration(config, context.getResources().getDisplayMetrics());
        }
    }

    /**
     * SharedPreferences keeps registered listeners only weakly, so the caller must keep its own
     * reference to the listener or it may stop receiving callbacks; undo with
     * unsetSharedPreferencesListener.
     */
    public static void setSharedPreferencesListener(Context context, SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sSharedPreferences.registerOnSharedPreferenceChangeListener(listener);
    }

    public static void unsetSharedPreferencesListener(Context context,  SharedPreferences.OnSharedPreferenceChangeListener listener) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        sSharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
    }

    public static void setString(Context context, String key, String value) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Serializes the container's fields to a JSON string and stores it as an ordinary string
     * preference under key.
     */
    public static void storeData(Context context, String key, CalculatedData calculatedData) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(calculatedData);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * The default "" stands for "not stored", giving a new CalculatedData so callers never get
     * null for a missing key. Malformed JSON makes Gson throw, and a non-string value under key
     * makes getString throw ClassCastException.
     */
    public static CalculatedData restoreData(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sSharedPreferences.getString(key, "");
        if (!json.isEmpty()) {
            return gson.fromJson(json, CalculatedData.class);
        }
        return new CalculatedData();
    }

    /**
     * Same JSON scheme as storeData, for CalculatedDataAdd.
     */
    public static void storeDataAdd(Context context, String key, CalculatedDataAdd calculatedData) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(calculatedData);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Mirrors restoreData: empty or absent yields a new CalculatedDataAdd.
     */
    public static CalculatedDataAdd restoreDataAdd(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sSharedPreferences.getString(key, "");
        if (!json.isEmpty()) {
            return gson.fromJson(json, CalculatedDataAdd.class);
        }
        return new CalculatedDataAdd();
    }

    /**
     * Same JSON scheme as storeData, for CalculatedDataFerr.
     */
    public static void storeDataFerr(Context context, String key, CalculatedDataFerr calculatedData) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(calculatedData);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Mirrors restoreData: empty or absent yields a new CalculatedDataFerr.
     */
    public static CalculatedDataFerr restoreDataFerr(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sSharedPreferences.getString(key, "");
        if (!json.isEmpty()) {
            return gson.fromJson(json, CalculatedDataFerr.class);
        }
        return new CalculatedDataFerr();
    }

    /**
     * Same JSON scheme as storeData, for CalculatedDataTorRF.
     */
    public static void storeDataTorRF(Context context, String key, CalculatedDataTorRF calculatedData) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sSharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(calculatedData);
        editor.putString(key, json);
        editor.apply();
    }

    /**
     * Mirrors restoreData: empty or absent yields a new CalculatedDataTorRF.
     */
    public static CalculatedDataTorRF restoreDataTorRF(Context context, String key) {
        sSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Gson gson = new Gson();
        String json = sSharedPreferences.getString(key, "");
        if (!json.isEmpty()) {
            return gson.fromJson(json, CalculatedDataTorRF.class);
        }
        return new CalculatedDataTorRF();
    }
}
