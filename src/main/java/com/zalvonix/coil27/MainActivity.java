/*
 * Acts as the app's single navigation host. On creation it picks the UI language, inflates the
 * layout, binds the toolbar, drawer and bottom bar to one NavController, copies stored preferences
 * into PrefManager's static fields, and starts the consent helper and the banner. It then listens
 * for preference changes and updates those static fields, so other screens read PrefManager
 * instead of the preferences. List screens call respond with a form index; respond saves the
 * selected bottom tab and opens the matching calculator, and onPostCreate replays the saved tab
 * and form on a fresh start when saving position is on.
 */
package com.zalvonix.coil27;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.zalvonix.coil27.databinding.ActivityMainBinding;
import com.zalvonix.coil27.ui.AdAdaptiveBanner;

import java.util.Objects;

public class MainActivity extends AppCompatActivity
        implements ListCommunicator, SharedPreferences.OnSharedPreferenceChangeListener, NavigationView.OnNavigationItemSelectedListener {

    AdmodGdprHelper admodGdprHelper;
    ActivityMainBinding binding;
    NavController navController;
    private BottomNavigationView bottomNavView;
    private DrawerLayout drawer;
    private AppBarConfiguration appBarConfiguration;
    /**
     * Created with the activity on the main thread, so mRunnable runs there and clears the flag on
     * the same thread that reads it in onBackPressed.
     */
    private final Handler mHandler = new Handler();
    /**
     * Set by the first back press on the basic list screen and cleared by mRunnable; while true,
     * the next back press leaves the activity.
     */
    boolean doubleBackToExitPressedOnce = false;
    private final Runnable mRunnable = () -> {
        doubleBackToExitPressedOnce = false;
    };
    private AdAdaptiveBanner ad_view_container_main;
    /**
     * Set through setOnBackPressedListener; while non-null and its keyboard is visible, back
     * presses go to doBack instead of the drawer or navigation.
     */
    private OnBackPressedListener onBackPressedListener = null;

    /**
     * Copies stored settings into PrefManager's static fields. For each string setting, a null
     * from getString gives a default: accuracy 3, each unit multiplier 1.0, wire gauge not AWG.
     * Called from onCreate and again after a language change.
     */
    @SuppressWarnings("StringSplitter")
    private void initSettings () {
        PrefManager.isSaveScreenOnExit = PrefManager.getBoolean(MainActivity.this.getBaseContext(), "isSavePosOnExit");
        PrefManager.isCustomKeyboard = PrefManager.getBoolean(MainActivity.this.getBaseContext(), "keyboard");
        PrefManager.isInsertImage = PrefManager.getBoolean(MainActivity.this.getBaseContext(), "isInsertImage");
        // Reset to 0 on every load, including the reload after a language change.
        PrefManager.calcAttempt = 0;
        String sAccuracy = PrefManager.getString(MainActivity.this.getBaseContext(), "accuracy");
        if (sAccuracy != null)
            PrefManager.dwAccuracy = Integer.parseInt(sAccuracy);
        else PrefManager.dwAccuracy = 3;
        String sDwMultiplier = PrefManager.getString(MainActivity.this.getBaseContext(), "dimensions");
        if (sDwMultiplier != null) PrefManager.dwDimensionsMultiplier = Double.parseDouble(sDwMultiplier);
        else PrefManager.dwDimensionsMultiplier = 1.0;
        // The one string variable is reused in turn for the frequency, inductance and capacitance
        // multipliers.
        sDwMultiplier = PrefManager.getString(MainActivity.this.getBaseContext(),"frequency");
        if (sDwMultiplier != null) PrefManager.dwFrequencyMultiplier = Double.parseDouble(sDwMultiplier);
        else PrefManager.dwFrequencyMultiplier = 1.0;
        sDwMultiplier = PrefManager.getString(MainActivity.this.getBaseContext(),"inductance");
        if (sDwMultiplier != null) PrefManager.dwInductanceMultiplier = Double.parseDouble(sDwMultiplier);
        else PrefManager.dwInductanceMultiplier = 1.0;
        sDwMultiplier = PrefManager.getString(MainActivity.this.getBaseContext(),"capacitance");
        if (sDwMultiplier != null) PrefManager.dwCapacitanceMultiplier = Double.parseDouble(sDwMultiplier);
        else PrefManager.dwCapacitanceMultiplier = 1.0;
        String wire = PrefManager.getString(MainActivity.this.getBaseContext(), "wire_gauge");
        // Any stored value other than "0" selects AWG: "0" gives false, "1" gives true.
        if (wire != null) PrefManager.isAWG = !wire.equals("0");
        else PrefManager.isAWG = false;
    }

    /**
     * Maps the stored theme value to a night mode, treating a missing key as "0". Values other
     * than "0", "1" and "2" leave the current mode as it is.
     */
    private void setAppTheme () {
        SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(MainActivity.this.getBaseContext());
        String loadedTheme = sp.getString("theme", "0");
        switch (loadedTheme) {
            case "0":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case "1":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            case "2":
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                break;
        }
    }

    /**
     * Checks in a fixed order: a registered listener with its keyboard showing, then an open
     * drawer, then the navigation stack.
     */
    @Override
    public void onBackPressed() {
        if (onBackPressedListener != null && onBackPressedListener.isKeyboardVisible())
            onBackPressedListener.doBack();
        else {
            // This local lookup hides the drawer field, though it finds the same view id.
            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            if (drawer.isDrawerOpen(GravityCompat.START)) {
                drawer.closeDrawer(GravityCompat.START);
            }
            else {
                // requireNonNull throws if the controller has no current destination. On any
                // screen other than the basic list, super pops the back stack right away.
                if (Objects.requireNonNull(navController.getCurrentDestination()).getId() == R.id.navigation_list_basic) {
                    // A second press within 1000 ms leaves the activity; the first one shows the
                    // "press back again" toast. After that delay, mRunnable clears the flag, so a
                    // later press starts the cycle over.
                    if (doubleBackToExitPressedOnce) {
                        super.onBackPressed();
                    } else {
                        this.doubleBackToExitPressedOnce = true;
                        Toast.makeText(MainActivity.this, getResources().getString(R.string.press_back_again_to_quit), Toast.LENGTH_SHORT).show();
                        mHandler.postDelayed(mRunnable, 1000);
                    }
                } else super.onBackPressed();
            }
        }
    }

    /**
     * Order matters: defaults are written before any preference is read, the locale is set before
     * the layout is inflated so it loads in that language, and the listener is registered before
     * initSettings fills the static fields.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With readAgain true the default values file is read again on every start, but values the
        // user already holds are kept.
        androidx.preference.PreferenceManager.setDefaultValues(this, R.xml.root_preferences, true);
        // With no stored SELECTED_LANGUAGE, the code starts from "en" and adopts the device
        // language only if it appears in list_lang. For example, device "de" with "de" in the list
        // stores "de" under both keys; a device language not in the list leaves "en" and stores
        // nothing.
        String selectedLanguage = PrefManager.getString(MainActivity.this.getBaseContext(), "SELECTED_LANGUAGE");
        String deviceLanguage = Resources.getSystem().getConfiguration().locale.getLanguage();
        if ((selectedLanguage == null) ) {
            selectedLanguage = "en";
            CharSequence[] lang_title_values = getBaseContext().getResources().getTextArray(R.array.list_lang);
            for (CharSequence str: lang_title_values) {
                if (str.equals(deviceLanguage)) {
                    PrefManager.setString(MainActivity.this.getBaseContext(), "language", deviceLanguage);
                    PrefManager.setString(MainActivity.this.getBaseContext(), "SELECTED_LANGUAGE", deviceLanguage);
                    selectedLanguage = deviceLanguage;
                }
            }
        }
        // The locale is changed only when the chosen language differs from the device's own.
        if (! selectedLanguage.equals(deviceLanguage)) {
            PrefManager.setLocale(MainActivity.this.getBaseContext(), selectedLanguage);
        }
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Keeps the soft keyboard hidden when the screen opens, even if a text field takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        drawer = findViewById(R.id.drawer_layout);
        bottomNavView = findViewById(R.id.bottom_nav_view);
        // The five listed destinations count as top level, so the toolbar shows the drawer icon
        // there instead of an up arrow; the drawer is the layout that icon opens.
        appBarConfiguration = new AppBarConfiguration.Builder(R.id.navigation_list_basic, R.id.navigation_list_additional, R.id.navigation_list_ferrite, R.id.navigation_list_branded, R.id.navigation_lc).setOpenableLayout(binding.drawerLayout).build();
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        NavigationUI.setupWithNavController(bottomNavView, navController,false);
        // Drawer items are handled by onNavigationItemSelected, not by NavigationUI, so they open
        // activities and links rather than navigation destinations.
        binding.navView.setNavigationItemSelectedListener(this);
        // Paired with the unregister call in onDestroy.
        PrefManager.setSharedPreferencesListener(this, (this));
        PrefManager.isLaunched = true;
        initSettings();
        setAppTheme();
        NavigationView navigationView = findViewById(R.id.nav_view);
        // The consent menu item is given to the helper, which can then act on that drawer entry.
        MenuItem item = navigationView.getMenu().findItem(R.id.action_consent);
        admodGdprHelper = new AdmodGdprHelper(item);
        admodGdprHelper.initializeConsent(this);
        AdmodGdprHelper.setTestDevices();
        ad_view_container_main = findViewById(R.id.ad_view_container_main);
        ad_view_container_main.setAd_adaptive_id(R.string.admob_banner_adaptive_id);
}

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Cancels any pending flag reset, releases the banner and unregisters the preference listener
     * registered in onCreate, so a destroyed activity gets no more callbacks.
     */
    @Override
    protected void onDestroy () {
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        ad_view_container_main.destroyAd();
        PrefManager.unsetSharedPreferencesListener(this, (this));
        super.onDestroy();
    }

    /**
     * Runs for every drawer item and always closes the drawer and returns true. The exit item is
     * the exception: System.exit stops the process before the close line runs.
     */
    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_settings) {
            startActivity(new Intent(getBaseContext(), SettingsActivity.class));
        } else if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            // The shared text is the app's store page link.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.zalvonix.coil27");
            startActivity(Intent.createChooser(sendIntent, getString(R.string.share_application) + ' ' + getString(R.string.app_name)));
        } else if (id == R.id.action_rate) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.zalvonix.coil27")));
        } else if (id == R.id.action_download) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://inductor-tools.example/download.html")));
        } else if (id == R.id.action_about) {
            startActivity (new Intent(getBaseContext(), ActivityAbout.class));
        } else if (id == R.id.action_privacy_policy) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://inductor-tools.example/app-privacy-policy.html")));
        } else if (id == R.id.action_consent) {
            admodGdprHelper.presentConcentForm();
        } else if (id == R.id.action_exit) {
            finish();
            System.exit(0);
        }
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Only the info item is handled here; other items, including the toolbar home button, go to
     * the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_info) {
            startActivity (new Intent(getBaseContext(), ActivityInfo.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause () {
        // The banner is paused before the activity pauses and, in onResume, resumed before the
        // activity resumes.
        ad_view_container_main.pauseAd();
        super.onPause();
    }

    /**
     * Runs only on a fresh start; an activity rebuilt from saved state keeps the navigation state
     * the framework restored.
     */
    @Override
    protected void onPostCreate (Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        if (savedInstanceState == null) {
            if (PrefManager.isSaveScreenOnExit) {
                int bundle_id = PrefManager.getInt(MainActivity.this.getBaseContext(), "PREF_BOTTOMLIST_ID");
                // A stored id of 0 or less, or one the graph does not hold, is skipped, so a stale
                // saved id cannot break startup.
                if (bundle_id > 0 && navController.findDestination(bundle_id) != null) {
                    try {
                        // Opens the saved bottom tab first, so respond reads that tab as selected
                        // and then opens the saved form inside it.
                        navController.navigate(bundle_id);
                        int formCoil = PrefManager.getInt(MainActivity.this.getBaseContext(), "PREF_FORMCOIL");
                        respond(formCoil);
                    } catch (IllegalArgumentException e) {
                        System.out.println("Multiple navigation attempts handled.");
                    }
                }
            }
        }
    }

    @Override
    public void onResume () {
        ad_view_container_main.resumeAd();
        super.onResume();
    }

    /**
     * Keeps each PrefManager static field in step with the one changed key. Any exception, such as
     * NumberFormatException from unparseable text or NullPointerException from a null key in the
     * switch, is caught, and the field keeps its earlier value.
     */
    @Override
    public void onSharedPreferenceChanged (SharedPreferences sharedPreferences, String key) {
        try {
            switch (key) {
                case "keyboard":
                    PrefManager.isCustomKeyboard = sharedPreferences.getBoolean("keyboard", true);
                    break;
                case "isSavePosOnExit":
                    PrefManager.isSaveScreenOnExit = sharedPreferences.getBoolean("isSavePosOnExit", false);
                    break;
                case "isInsertImage":
                    PrefManager.isInsertImage = sharedPreferences.getBoolean("isInsertImage", true);
                    break;
                // An empty language is ignored. Otherwise both language keys are stored, the
                // locale is set and the activity is recreated so every view reloads its strings in
                // the new language.
                case "language":
                    String language = sharedPreferences.getString(key, "");
                    if (! (language.isEmpty())) {
                        PrefManager.setString(MainActivity.this.getBaseContext(), "SELECTED_LANGUAGE", language);
                        PrefManager.setString(MainActivity.this.getBaseContext(), "language", language);
                        PrefManager.setLocale(MainActivity.this.getBaseContext(), language);
                        setContentView(binding.getRoot());
                        recreate();
                        initSettings();
                        break;
                    }
                    break;
                case "accuracy":
                    PrefManager.dwAccuracy = Integer.parseInt(PrefManager.getString(MainActivity.this.getBaseContext(), key));
                    break;
                case "dimensions" :
                    PrefManager.dwDimensionsMultiplier = Double.parseDouble(PrefManager.getString(MainActivity.this.getBaseContext(), key));
                    break;
                case "frequency" :
                    PrefManager.dwFrequencyMultiplier = Double.parseDouble(PrefManager.getString(MainActivity.this.getBaseContext(), key));
                    break;
                case "inductance" :
                    PrefManager.dwInductanceMultiplier = Double.parseDouble(PrefManager.getString(MainActivity.this.getBaseContext(), key));
                    break;
                case "capacitance" :
                    PrefManager.dwCapacitanceMultiplier = Double.parseDouble(PrefManager.getString(MainActivity.this.getBaseContext(), key));
                    break;
                case "wire_gauge" :
                    String wire = PrefManager.getString(MainActivity.this.getBaseContext(),"wire_gauge");
                    // A null stored value throws here, and the catch below absorbs it, leaving
                    // isAWG as it was.
                    PrefManager.isAWG = !wire.equals("0");
                    break;
                case "theme":
                    setAppTheme();
                    break;
            }
        } catch (Exception e) { }
    }

    /**
     * NavigationUI either goes up one level or, on a top-level destination, opens the drawer; only
     * when it does neither does the superclass handle the press.
     */
    @Override
    public boolean onSupportNavigateUp () {
        return NavigationUI.navigateUp(navController, appBarConfiguration) ||
                super.onSupportNavigateUp();
    }

    /**
     * Saves the selected bottom tab as PREF_BOTTOMLIST_ID, which onPostCreate reads on the next
     * start, then opens a screen chosen by tab and formCoil. The basic tab ignores formCoil, the
     * branded tab reacts only to 0, ferrite takes 0 to 7 and additional takes 0 to 6. For example,
     * ferrite with formCoil 3 opens navigation_fragmentFerrRM. Any other pair does nothing.
     */
    @Override
    public void respond (int formCoil) {
        int bundle_id = bottomNavView.getSelectedItemId();
        PrefManager.setInt(MainActivity.this.getBaseContext(), "PREF_BOTTOMLIST_ID", bundle_id);
        if (bundle_id == R.id.navigation_list_basic) {
            navController.navigate(R.id.navigation_tabFragmentBasic);
        }
        else if (bundle_id == R.id.navigation_list_branded) {
            if (formCoil == 0) navController.navigate(R.id.navigation_tabFragmentAmidon);
        }
        else if (bundle_id == R.id.navigation_list_ferrite) {
            if (formCoil == 0) navController.navigate(R.id.navigation_fragmentFerrPot);
            else if (formCoil == 1) navController.navigate(R.id.navigation_fragmentFerrE);
            else if (formCoil == 2) navController.navigate(R.id.navigation_fragmentFerrU);
            else if (formCoil == 3) navController.navigate(R.id.navigation_fragmentFerrRM);
            else if (formCoil == 4) navController.navigate(R.id.navigation_fragmentFerrRod);
            else if (formCoil == 5) navController.navigate(R.id.navigation_fragmentFerrTorRF);
            else if (formCoil == 6) navController.navigate(R.id.navigation_fragmentFerrPerm);
            else if (formCoil == 7) navController.navigate(R.id.navigation_fragment_AL);
        }
        else if (bundle_id == R.id.navigation_list_additional) {
            if (formCoil == 0) navController.navigate(R.id.navigation_fragmentMeanderPcb);
            else if (formCoil == 1) navController.navigate(R.id.navigation_fragmentMetalDetector);
            else if (formCoil == 2) navController.navigate(R.id.navigation_fragmentLoop);
            else if (formCoil == 3) navController.navigate(R.id.navigation_fragmentAirCoreTor);
            else if (formCoil == 4) navController.navigate(R.id.navigation_fragmentShield);
            else if (formCoil == 5) {
                // Form 5 in the additional list has no screen and shows a toast instead.
                Toast.makeText(MainActivity.this, getResources().getString(R.string.under_development), Toast.LENGTH_SHORT).show();
            } else if (formCoil == 6) navController.navigate(R.id.navigation_tabFragmentBandspread);
        }
    }

    /**
     * Passing null detaches the listener, and back presses then follow the drawer and navigation
     * path.
     */
    public void setOnBackPressedListener(OnBackPressedListener onBackPressedListener) {
        this.onBackPressedListener = onBackPressedListener;
    }
    /**
     * Lets a screen take over back presses while its keyboard is showing: isKeyboardVisible
     * decides whether it applies, and doBack handles the press.
     */
    public interface OnBackPressedListener {
        boolean isKeyboardVisible();
        void  doBack();
    }
}
