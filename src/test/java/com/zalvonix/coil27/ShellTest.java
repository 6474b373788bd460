/*
 * Drives the main activity under Robolectric through an AppDriver, checking the bottom-tab lists,
 * the row taps that record a choice in PrefManager and open a calculator, and the drawer and
 * options items. Every test builds a fresh AppDriver. Items that only start an intent are followed
 * by building the target activity from app.startedIntent(). AppDriver.idle() runs before fragments
 * or recreated activities are read. PrefManager carries state between activities, both as stored
 * preferences and as static fields that the settings screen updates.
 */
package com.zalvonix.coil27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.preference.ListPreference;
import androidx.preference.PreferenceFragmentCompat;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShellTest {

    /**
     * Takes the real item from the navigation drawer's menu rather than a fake one, so its state,
     * such as visibility, is what the drawer holds. Tests pass it to onNavigationItemSelected as
     * if it had been tapped.
     */
    private static MenuItem drawerItem(AppDriver app, int id) {
        NavigationView nav = app.view(R.id.nav_view);
        return nav.getMenu().findItem(id);
    }

    @Test
    public void eachBottomTabShowsItsList() {
        AppDriver app = new AppDriver();
        // The basic list is the start screen, so it is checked before any openTab. 11, 7, 8 and 1
        // are the row counts of the four lists' adapters.
        assertEquals(11, ((ListView) app.view(R.id.list_basic)).getAdapter().getCount());
        app.openTab(R.id.navigation_list_additional);
        assertEquals(7, ((ListView) app.view(R.id.list_additional)).getAdapter().getCount());
        app.openTab(R.id.navigation_list_ferrite);
        assertEquals(8, ((ListView) app.view(R.id.list_ferrite_cores)).getAdapter().getCount());
        app.openTab(R.id.navigation_list_branded);
        assertEquals(1, ((ListView) app.view(R.id.list_branded_cores)).getAdapter().getCount());
    }

    @Test
    public void tappedRowIsStoredAndOpensItsCalculator() {
        AppDriver app = new AppDriver();
        app.openTab(R.id.navigation_list_ferrite);
        // Tapping row 7 of the ferrite list stores 7 under PREF_FORMCOIL and the tab's id under
        // PREF_BOTTOMLIST_ID, then navigates to the AL calculator.
        app.tapRow(R.id.list_ferrite_cores, 7);
        assertEquals(7, PrefManager.getInt(app.activity, "PREF_FORMCOIL"));
        assertEquals(R.id.navigation_list_ferrite, PrefManager.getInt(app.activity, "PREF_BOTTOMLIST_ID"));
        assertEquals(R.id.navigation_fragment_AL, app.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void crossoverShowsUnderDevelopment() {
        AppDriver app = new AppDriver();
        app.openTab(R.id.navigation_list_additional);
        // Row 5 of the additional list has no calculator: it only shows the under-development
        // toast, and navigation stays on the list.
        app.tapRow(R.id.list_additional, 5);
        assertEquals(app.activity.getString(R.string.under_development), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.navigation_list_additional, app.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void settingsChangeTheUnitsAndAccuracy() {
        AppDriver app = new AppDriver();
        app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_settings));
        // The drawer item only starts an intent, so the settings activity is built by hand from
        // it.
        Intent intent = app.startedIntent();
        assertEquals(SettingsActivity.class.getName(), intent.getComponent().getClassName());
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, intent).setup().get();
        // Lets pending work, such as the preference fragment's commit, run before the fragment is
        // looked up by container id.
        AppDriver.idle();
        Fragment fragment = settings.getSupportFragmentManager().findFragmentById(R.id.settings);
        PreferenceFragmentCompat screen = (PreferenceFragmentCompat) fragment;
        ((ListPreference) screen.findPreference("dimensions")).setValue("25.4");
        ((ListPreference) screen.findPreference("accuracy")).setValue("1");
        ((ListPreference) screen.findPreference("wire_gauge")).setValue("1");
        // Setting the ListPreference values changes PrefManager's static fields at once: "25.4"
        // becomes the dimension multiplier, "1" becomes dwAccuracy, and wire_gauge "1" sets isAWG.
        assertEquals(25.4, PrefManager.dwDimensionsMultiplier, 0);
        assertEquals(1, PrefManager.dwAccuracy);
        assertTrue(PrefManager.isAWG);
        // A stored calculator variant of 2 lets the reset be seen working: it must come back as 0,
        // together with the all-cleared toast.
        PrefManager.setInt(settings, PrefManager.PREF_LC_VARIANT, 2);
        screen.findPreference("resetBD").performClick();
        assertEquals(settings.getString(R.string.all_cleared), ShadowToast.getTextOfLatestToast());
        assertEquals(0, PrefManager.getInt(settings, PrefManager.PREF_LC_VARIANT));
    }

    @Test
    public void infoLoadsThePageOfTheLastCalculator() {
        AppDriver app = new AppDriver();
        // The last calculator is stored as row 9 of the basic list. Info maps that tab-and-row
        // pair to the page given by the info_pcb_coil string.
        PrefManager.setInt(app.activity, "PREF_BOTTOMLIST_ID", R.id.navigation_list_basic);
        PrefManager.setInt(app.activity, "PREF_FORMCOIL", 9);
        // A RoboMenuItem carries only the id, which is all onOptionsItemSelected needs here.
        app.activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_info));
        Intent intent = app.startedIntent();
        ActivityInfo info = Robolectric.buildActivity(ActivityInfo.class, intent).setup().get();
        WebView webView = info.findViewById(R.id.webView);
        assertEquals(info.getString(R.string.info_pcb_coil), shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void aboutShowsTheVersion() {
        AppDriver app = new AppDriver();
        app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_about));
        ActivityAbout about = Robolectric.buildActivity(ActivityAbout.class, app.startedIntent()).setup().get();
        // The expected line is the about_version format filled with "1.0".
        assertEquals(about.getString(R.string.about_version, "1.0"),
                ((TextView) about.findViewById(R.id.textView_about_version)).getText().toString());
    }

    @Test
    public void shareAndRateOpenTheStorePage() {
        AppDriver app = new AppDriver();
        // Share starts a chooser. The intent inside it, read from EXTRA_INTENT, carries text
        // ending in the store query for the package id. Rate then opens an ACTION_VIEW whose URI
        // ends the same way.
        app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_share));
        Intent chooser = app.startedIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=com.zalvonix.coil27"));
        app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_rate));
        Intent rate = app.startedIntent();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertTrue(rate.getData().toString().endsWith("id=com.zalvonix.coil27"));
    }

    @Test
    public void consentItemShowsThePrivacyForm() {
        AppDriver app = new AppDriver();
        MenuItem consent = drawerItem(app, R.id.action_consent);
        // The consent item must be visible in the drawer, and choosing it must leave an alert
        // dialog.
        assertTrue(consent.isVisible());
        app.activity.onNavigationItemSelected(consent);
        assertNotNull(org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    @SuppressWarnings("removal")
    public void exitFinishesAndEndsTheProcess() {
        AppDriver app = new AppDriver();
        // The replacement SecurityManager turns System.exit into a SecurityException, so the test
        // JVM keeps running. checkPermission is empty so that installing it and every other check
        // pass. The previous manager is restored in finally.
        SecurityManager previous = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission perm) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_exit));
            // This line is reached only if the item returned without calling exit. AssertionError
            // is not a SecurityException, so it escapes the catch and fails the test.
            throw new AssertionError("System.exit was not called");
        } catch (SecurityException e) {
            // "exit 0" proves exit was called with status 0.
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(previous);
        }
        // isFinishing is true even though exit threw, so finish ran before exit.
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void backTwiceOnTheBasicListExits() {
        AppDriver app = new AppDriver();
        // On the basic list, the first back press only shows the press-again toast and keeps the
        // activity. The second press finishes it.
        app.activity.onBackPressed();
        assertTrue(!app.activity.isFinishing());
        assertEquals(app.activity.getString(R.string.press_back_again_to_quit), ShadowToast.getTextOfLatestToast());
        app.activity.onBackPressed();
        assertTrue(app.activity.isFinishing());
    }

    @Test
    public void savedScreenIsRestoredOnAFreshStart() {
        AppDriver first = new AppDriver();
        // With isSavePosOnExit true, the chosen calculator outlives the first activity. Destroying
        // it and building a second AppDriver acts as a fresh start, which must reopen the AL
        // calculator.
        PrefManager.setBoolean(first.activity, "isSavePosOnExit", true);
        first.openTab(R.id.navigation_list_ferrite);
        first.tapRow(R.id.list_ferrite_cores, 7);
        first.controller.pause().stop().destroy();
        AppDriver second = new AppDriver();
        assertEquals(R.id.navigation_fragment_AL, second.activity.navController.getCurrentDestination().getId());
    }

    /** Settings → Language → Русский: the screen is recreated in Russian, Info opens the /ru/ page; English brings it back. */
    @Test
    public void languageFromSettingsSwitchesTheTextAndTheHelpPages() {
        AppDriver app = new AppDriver();
        app.activity.onNavigationItemSelected(drawerItem(app, R.id.action_settings));
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, app.startedIntent()).setup().get();
        AppDriver.idle();
        ListPreference language = ((PreferenceFragmentCompat) settings.getSupportFragmentManager().findFragmentById(R.id.settings)).findPreference("language");
        // Entry 1 is the Russian choice. Its entry value, not its label, is what gets stored.
        assertEquals("Русский", language.getEntries()[1].toString());
        language.setValue(language.getEntryValues()[1].toString());
        // Changing the language recreates the main activity. It is read again from the controller
        // because the old instance is gone.
        AppDriver.idle();
        app.activity = app.controller.get();
        assertEquals("Основные", ((Toolbar) app.view(R.id.toolbar)).getTitle().toString());
        assertEquals("Однослойная катушка с намоткой виток к витку", ((ListView) app.view(R.id.list_basic)).getAdapter().getItem(0));
        // Row 0 of the basic list opens the one-layer calculator. Its unit label is checked again
        // in English at the end.
        app.tapRow(R.id.list_basic, 0);
        assertEquals("мкГн", ((TextView) app.view(R.id.textView_0_ind_m)).getText().toString());
        int[] fields = {R.id.editText_0_ind, R.id.editText_0_D, R.id.editText_0_d, R.id.editText_0_k, R.id.editText_0_f};
        String[] values = {"10", "20", "0.5", "0.55", "1"};
        // Fills the five inputs of the one-layer calculator, then presses its button. The report
        // is passed as the assertion message so that a failure prints it.
        for (int i = 0; i < fields.length; i++) app.type(app.view(fields[i]), values[i]);
        app.click(app.view(R.id.button0));
        String report = app.resultHtml();
        assertTrue(report, report.contains("Результат") && report.contains(" мкГн"));
        app.activity.onOptionsItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.action_info));
        ActivityInfo info = Robolectric.buildActivity(ActivityInfo.class, app.startedIntent()).setup().get();
        WebView webView = info.findViewById(R.id.webView);
        // Info follows the calculator now open and the language now set.
        assertEquals("https://inductor-info.example/ru/one-layer.html", shadowOf(webView).getLastLoadedUrl());

        // The value is written straight to the default shared preferences, not through the
        // settings screen. The activity must still recreate in English once idle, so it reacts to
        // the stored value itself.
        androidx.preference.PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putString("language", "en").commit();
        AppDriver.idle();
        app.activity = app.controller.get();
        // After recreation the same calculator stays open, so the toolbar shows its title rather
        // than the list's.
        assertEquals("One layer close-winding coil", ((Toolbar) app.view(R.id.toolbar)).getTitle().toString());
        assertEquals("µH", ((TextView) app.view(R.id.textView_0_ind_m)).getText().toString());
    }
}
