/*
 * Opens the LC tab in a fresh MainActivity before each test. Four tests each pick one of four
 * radio variants, type two inputs and check the two shown outputs against f = 1/(2π√(LC)) and ρ =
 * √(L/C), worked out in SI units. Each AppDriver step idles the main looper, so results are in
 * place before they are read. Further tests cover the custom keyboard and kept state, zero and
 * empty inputs, and the info menu.
 */
package com.zalvonix.coil27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.zalvonix.coil27.ui.FragmentLC;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The LC tab, from MainActivity: units are the defaults µH, pF, MHz and Ω. */
@RunWith(RobolectricTestRunner.class)
public class LcTest {
    /**
     * Rebuilt by openLcTab before every test, and again inside the keyboard test.
     */
    private AppDriver app;

    @Before
    public void openLcTab() {
        app = new AppDriver();
        app.openTab(R.id.navigation_lc);
    }

    /** Picks the variant, types the two known quantities and presses the button. */
    private void solve(int radio, String first, String second) {
        app.click(app.view(radio));
        app.type(app.view(R.id.editText_lc1_1), first);
        app.type(app.view(R.id.editText_lc1_2), second);
        app.click(app.view(R.id.button_lc));
    }

    private String text(int id) {
        return ((TextView) app.view(id)).getText().toString();
    }

    /** A result as shown, rounded to the default 3 decimals, against the exact value. */
    private void assertShown(double expected, int id) {
        // 0.0006 is just over half of 0.001, the last shown digit, so a value rounded to three
        // decimals passes.
        assertEquals(expected, Double.parseDouble(text(id)), 0.0006);
    }

    private static final double TWO_PI = 2 * Math.PI;

    @Test
    public void frequencyFromLAndC() {
        solve(R.id.radioButton_lc0, "10", "250");
        double L = 10e-6, C = 250e-12;
        // 10 µH with 250 pF gives f ≈ 3.183 MHz and ρ = √40000 = 200 Ω.
        assertShown(1 / (TWO_PI * Math.sqrt(L * C)) / 1e6, R.id.editText_lc2_1);
        assertShown(Math.sqrt(L / C), R.id.editText_lc2_2);
        // The four labels and units are joined with spaces, so one assertion covers all four
        // TextViews.
        assertEquals("f: MHz \u03C1: \u03A9", text(R.id.textView_lc2_1) + " " + text(R.id.textView_lc2_1_m)
                + " " + text(R.id.textView_lc2_2) + " " + text(R.id.textView_lc2_2_m));
    }

    @Test
    public void capacitanceFromLAndF() {
        solve(R.id.radioButton_lc1, "2.5", "7.1");
        // 2.5 µH at 7.1 MHz needs C ≈ 201.0 pF.
        double L = 2.5e-6, f = 7.1e6, C = 1 / (Math.pow(TWO_PI * f, 2) * L);
        assertShown(C * 1e12, R.id.editText_lc2_1);
        assertShown(Math.sqrt(L / C), R.id.editText_lc2_2);
        assertEquals("pF", text(R.id.textView_lc2_1_m));
    }

    @Test
    public void inductanceFromCAndF() {
        solve(R.id.radioButton_lc2, "470", "0.455");
        double C = 470e-12, f = 0.455e6, L = 1 / (Math.pow(TWO_PI * f, 2) * C);
        assertShown(L * 1e6, R.id.editText_lc2_1);
        assertShown(Math.sqrt(L / C), R.id.editText_lc2_2);
        assertEquals("\u00B5H", text(R.id.textView_lc2_1_m));
    }

    @Test
    public void inductanceAndCapacitanceFromFAndImpedance() {
        solve(R.id.radioButton_lc3, "14", "50");
        // L and C each have a reactance of Z at f, so their product gives back f. 14 MHz and 50 Ω
        // give L ≈ 0.568 µH and C ≈ 227.4 pF.
        double f = 14e6, Z = 50, L = Z / (TWO_PI * f), C = 1 / (TWO_PI * f * Z);
        assertEquals(f, 1 / (TWO_PI * Math.sqrt(L * C)), 1e-3);
        assertShown(L * 1e6, R.id.editText_lc2_1);
        assertShown(C * 1e12, R.id.editText_lc2_2);
    }

    @Test
    public void customKeyboardTypesAndTheVariantIsKept() {
        app.click(app.view(R.id.radioButton_lc2));
        app.typeWithKeyboard(app.view(R.id.editText_lc1_1), "100");
        app.typeWithKeyboard(app.view(R.id.editText_lc1_2), "1.5");
        assertEquals("1.5", text(R.id.editText_lc1_2));
        assertEquals(View.VISIBLE, app.view(R.id.keyboardview).getVisibility());
        app.click(app.view(R.id.button_lc));
        assertEquals(View.GONE, app.view(R.id.keyboardview).getVisibility());
        // 100 pF at 1.5 MHz needs L ≈ 112.6 µH.
        assertShown(1 / (Math.pow(TWO_PI * 1.5e6, 2) * 100e-12) * 1e6, R.id.editText_lc2_1);
        // the next start shows the same variant with its inputs
        app.controller.pause().stop().destroy();
        openLcTab();
        assertTrue(((RadioButton) app.view(R.id.radioButton_lc2)).isChecked());
        assertEquals("100", text(R.id.editText_lc1_1));
    }

    @Test
    public void zeroFieldIsRefused() {
        solve(R.id.radioButton_lc0, "10", "0");
        assertEquals("C = 0!", ShadowToast.getTextOfLatestToast());
        // No result is written when the input is refused.
        assertEquals("", text(R.id.editText_lc2_1));
        solve(R.id.radioButton_lc0, "", "10");
        // With the first field empty, the general warning string is shown instead of a toast
        // naming a field.
        assertEquals(app.activity.getString(R.string.warning), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void infoOpensTheLcPage() {
        assertTrue(app.currentFragment() instanceof FragmentLC);
        Toolbar toolbar = app.view(R.id.toolbar);
        MenuItem info = toolbar.getMenu().findItem(R.id.action_info);
        assertTrue(info.isVisible());
        // The menu handler is called directly, and the intent it starts builds ActivityInfo, whose
        // loaded URL is checked by its file name.
        app.activity.onOptionsItemSelected(info);
        Intent intent = app.startedIntent();
        ActivityInfo page = Robolectric.buildActivity(ActivityInfo.class, intent).setup().get();
        WebView web = page.findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl().endsWith("lc-resonance-calculation.html"));
    }
}
