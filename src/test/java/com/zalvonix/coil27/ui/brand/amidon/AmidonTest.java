/*
 * Exercises the branded-core screen through the main activity. Each test opens the branded list,
 * taps its one row, selects a tab, picks cores from spinners, types an inductance and reads the
 * turns from the HTML report. The helpers share the AppDriver and the current tab's root view in
 * page, so openTab must run before select, calculate or assertRefused. A refusal shows as a toast
 * with no activity started. Other tests check the toroid drawing, the Info page and that spinner
 * choices survive a stop and resume.
 */
package com.zalvonix.coil27.ui.brand.amidon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.webkit.WebView;
import android.widget.Spinner;

import com.google.android.material.tabs.TabLayout;
import com.zalvonix.coil27.ActivityInfo;
import com.zalvonix.coil27.AppDriver;
import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The branded list's five tabs, used from MainActivity: a core is chosen, an inductance in µH
 * typed and the button pressed; the report's turns must follow from the core's published AL.
 */
@RunWith(RobolectricTestRunner.class)
public class AmidonTest {
    /**
     * JUnit makes a new instance for each test method, so every test starts its own app.
     */
    private final AppDriver app = new AppDriver();
    private View page;

    private void openTab(int tab) {
        app.openTab(R.id.navigation_list_branded);
        app.tapRow(R.id.list_branded_cores, 0);
        TabLayout tabs = app.view(R.id.tabLayoutAmidon);
        tabs.getTabAt(tab).select();
        AppDriver.idle();
        // The tab's fragment is found among the child fragments by the tag "f" plus its position,
        // after idle has let the selection attach it.
        page = app.currentFragment().getChildFragmentManager().findFragmentByTag("f" + tab).requireView();
    }

    private void select(int spinnerId, int position) {
        ((Spinner) page.findViewById(spinnerId)).setSelection(position);
        // Lets the spinner's selection callback run before the next step reads the page.
        AppDriver.idle();
    }

    private String calculate(int fieldId, int buttonId, String inductance) {
        app.typeWithKeyboard(page.findViewById(fieldId), inductance);
        app.click(page.findViewById(buttonId));
        return app.resultHtml();
    }

    private static long turns(String html) {
        // Takes the first "N = digits" in the report. If none is found, the whole HTML becomes the
        // failure message.
        Matcher m = Pattern.compile("N = (\\d+)").matcher(html);
        assertTrue(html, m.find());
        return Long.parseLong(m.group(1));
    }

    private void assertRefused(int fieldId, int buttonId, String inductance, String toast) {
        app.type(page.findViewById(fieldId), inductance);
        app.click(page.findViewById(buttonId));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        // A refused input must not start any activity, so no intent is left behind.
        assertNull(app.startedIntent());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void ironPowderToroidIsDrawnInItsMixColoursAndGivesTurns() {
        openTab(0);
        select(R.id.spinner_amidon_td, 2);
        select(R.id.spinner_amidon_tm, 3);
        // T-50-2: mix 2 is coded red with a clear face; AL 49 µH per 100 turns.
        View toroid = page.findViewById(R.id.customViewAmidonT);
        int w = toroid.getWidth(), h = toroid.getHeight();
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        toroid.draw(new Canvas(bitmap));
        // A point at 30 % width and a third of the height must be exactly the colour parsed from
        // "#2F4F4F". A point right of centre, 3 px above the middle, must be mostly red.
        assertEquals(Color.parseColor("#2F4F4F"), bitmap.getPixel((int) (0.3 * w), h / 3));
        int body = bitmap.getPixel((int) (0.72 * w), h / 2 - 3);
        assertTrue(Integer.toHexString(body), Color.red(body) > 200 && Color.green(body) < 60 && Color.blue(body) < 60);

        String html = calculate(R.id.editText_amidon_t_ind, R.id.button_amidonT, "10");
        assertTrue(html, html.contains("T-50-2"));
        // 100·√(10/49) = 45.2, which rounds to 45 turns.
        assertEquals(Math.round(100 * Math.sqrt(10 / 49.0)), turns(html));
        assertRefused(R.id.editText_amidon_t_ind, R.id.button_amidonT, "0", "L = 0!");
    }

    @Test
    public void ferriteToroidGivesTurns() {
        openTab(1);
        select(R.id.spinner_amidon_fd, 1);
        select(R.id.spinner_amidon_fm, 1);
        // FT-37-43: AL 420 mH per 1000 turns.
        String html = calculate(R.id.editText_amidon_f_ind, R.id.button_amidonF, "100");
        assertTrue(html, html.contains("FT-37-43"));
        // 100 µH is 0.1 mH: 1000·√(0.1/420) = 15.4, which rounds to 15.
        assertEquals(Math.round(1000 * Math.sqrt(0.1 / 420)), turns(html));
        // An inductance below half a turn still gets one turn and a finite wire diameter.
        html = calculate(R.id.editText_amidon_f_ind, R.id.button_amidonF, "0.1");
        // 0.1 µH gives 1000·√(0.0001/420) ≈ 0.49, which would round to 0. The report must raise it
        // to 1 turn.
        assertEquals(1, turns(html));
        assertFalse(html, html.contains("Infinity"));
        // An empty field gets the generic warning toast rather than "L = 0!".
        assertRefused(R.id.editText_amidon_f_ind, R.id.button_amidonF, "", app.activity.getString(R.string.warning));
    }

    @Test
    public void eCoreGivesTurns() {
        openTab(2);
        select(R.id.spinner_amidon_e, 1);
        // EA-77-250: AL 1660 mH per 1000 turns.
        String html = calculate(R.id.editText_amidon_e_ind, R.id.button_amidonE, "100");
        assertTrue(html, html.contains("EA-77-250") && html.contains("1660</span>&nbsp;mH/(N/1000)"));
        // 1000·√(0.1/1660) = 7.76, which rounds to 8. The report must also print the AL with its
        // unit.
        assertEquals(Math.round(1000 * Math.sqrt(0.1 / 1660)), turns(html));
        assertRefused(R.id.editText_amidon_e_ind, R.id.button_amidonE, "", app.activity.getString(R.string.warning));
    }

    @Test
    public void potCoreGivesTurns() {
        openTab(3);
        select(R.id.spinner_amidon_p, 1);
        // PC1408-77: AL 1960 mH per 1000 turns.
        String html = calculate(R.id.editText_amidon_p_ind, R.id.button_amidonP, "1000");
        assertTrue(html, html.contains("PC1408-77"));
        // 1000 µH is 1 mH: 1000·√(1/1960) = 22.6, which rounds to 23.
        assertEquals(Math.round(1000 * Math.sqrt(1 / 1960.0)), turns(html));
        assertRefused(R.id.editText_amidon_p_ind, R.id.button_amidonP, "0", "L = 0!");
    }

    @Test
    public void multiApertureCoreGivesTurns() {
        openTab(4);
        select(R.id.spinner_amidon_mm, 0);
        select(R.id.spinner_amidon_mt, 1);
        // BN-43-202: AL 2890 mH per 1000 turns.
        String html = calculate(R.id.editText_amidon_m_ind, R.id.button_amidonM, "1000");
        assertTrue(html, html.contains("BN-43-202"));
        // 1000·√(1/2890) = 18.6, which rounds to 19.
        assertEquals(Math.round(1000 * Math.sqrt(1 / 2890.0)), turns(html));
        assertRefused(R.id.editText_amidon_m_ind, R.id.button_amidonM, "0", "L = 0!");
    }

    /** Without "save screen on exit" the list opens on tab T, and Info follows it, not the last session's tab. */
    @Test
    public void infoOpensTheIronPowderPageAfterAFreshStart() {
        // Tab 3 stored as the last session's tab must not decide the Info page once tab 0 is
        // showing.
        PrefManager.setInt(app.activity, "PREF_AMIDON_TAB_SELECTED", 3);
        openTab(0);
        app.activity.onOptionsItemSelected(new RoboMenuItem(R.id.action_info));
        ActivityInfo info = Robolectric.buildActivity(ActivityInfo.class, app.startedIntent()).setup().get();
        WebView webView = info.findViewById(R.id.webView);
        assertEquals("https://www.amidoncorp.com/iron-powder-toroids", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void chosenCoreIsKeptOnResumeIncludingTheFirst() {
        // The stored E-core choice of 2 must be shown when the tab opens.
        PrefManager.setInt(app.activity.getBaseContext(), "PREF_AMIDON_E_TYPE_ID", 2);
        openTab(2);
        Spinner spinner = page.findViewById(R.id.spinner_amidon_e);
        assertEquals(2, spinner.getSelectedItemPosition());
        select(R.id.spinner_amidon_e, 0);
        // Choosing item 0 after the stored 2, then stopping and resuming, checks that the first
        // item is kept too and not replaced by the older value.
        app.controller.pause().stop().start().resume();
        AppDriver.idle();
        assertEquals(0, spinner.getSelectedItemPosition());
    }
}
