/*
 * Robolectric tests that drive the additional-calculations list the way a user does, through
 * AppDriver: open the tab, tap a row, type, click, then read the report's HTML. Before each test
 * every unit preference is set to "1" and accuracy to "5", so reported numbers compare in mm, µH,
 * MHz and pF; single tests change one unit to check conversions. value pulls the number after
 * "name = " from the report, and the static helpers together with MU0 and LCF compute the expected
 * values independently. Some tests also call the static routines of Resolves_ADD directly.
 */
package com.zalvonix.coil27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.zalvonix.coil27.routine.solutions.Resolves_ADD;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The additional list, used from MainActivity as a user does. Reports are checked against the
 * published formulas (lengths in mm, L in µH, f in MHz, C in pF).
 */
@RunWith(RobolectricTestRunner.class)
public class AdditionalTest {
    /**
     * 4π·10⁻⁷ H/m equals 4π·10⁻⁴ µH/mm, since 1 H/m is 1000 µH/mm.
     */
    static final double MU0 = 4e-4 * Math.PI; // µH/mm
    /**
     * With f in MHz, L in µH and C in pF, f² = LCF/(L·C); LCF is about 25330.3.
     */
    static final double LCF = 1e6 / (4 * Math.PI * Math.PI);
    /**
     * Replaced by each call to open, so every test works on one freshly started app.
     */
    AppDriver app;

    @Before
    public void settings() {
        // Applied before any activity starts, so the screens read these units when they first
        // resume.
        prefs().edit().putString("dimensions", "1").putString("inductance", "1").putString("frequency", "1")
                .putString("capacitance", "1").putString("accuracy", "5").apply();
    }

    static SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    void open(int row) {
        app = new AppDriver();
        app.openTab(R.id.navigation_list_additional);
        app.tapRow(R.id.list_additional, row);
    }

    void type(int id, String text) {
        app.type((EditText) app.view(id), text);
    }

    /** Presses the button; the screen pauses while the report is open, as on the phone. */
    String calculate(int button) {
        app.click(app.view(button));
        // The pause makes the open screen save its fields, as when the report covers it, and the
        // resume reloads them; the report is null when a check only showed a toast.
        app.controller.pause();
        String html = app.resultHtml();
        app.controller.resume();
        return html;
    }

    static double value(String html, String name) {
        // The name is quoted literally, so labels such as "L<sub>s</sub>" match; only the first
        // match counts, and "1.2E-3" reads as 0.0012.
        Matcher m = Pattern.compile(Pattern.quote(name + " = ") + "(-?[0-9.]+(E-?[0-9]+)?)").matcher(html);
        assertTrue(name + " in " + html, m.find());
        return Double.parseDouble(m.group(1));
    }

    static double straightWire(double l, double r) { // Rosa, low frequency
        // Low-frequency self-inductance of a straight round wire of length l and radius r, in mm
        // and µH.
        return MU0 / (2 * Math.PI) * l * (Math.log(2 * l / r) - 0.75);
    }

    static double parallelFilaments(double l, double d) { // Grover
        // Mutual inductance of two parallel filaments of length l a distance d apart.
        return MU0 / (2 * Math.PI) * (l * Math.log(l / d + Math.sqrt(1 + l * l / d / d)) - Math.sqrt(l * l + d * d) + d);
    }

    @Test
    public void meanderPcbInCentimetresAndItsZeroField() {
        // "10" selects centimetres, so the typed 2, 0.1, 0.0035 and 0.05 are 20, 1, 0.035 and 0.5
        // mm.
        prefs().edit().putString("dimensions", "10").apply();
        open(0);
        type(R.id.editText_meander_N, "0");
        type(R.id.editText_meander_a, "2");
        type(R.id.editText_meander_d, "0.1");
        type(R.id.editText_meander_h, "0.0035");
        type(R.id.editText_meander_W, "0.05");
        // N = 0 is refused with a toast and no report.
        assertNull(calculate(R.id.button_meander));
        assertEquals("N = 0!", ShadowToast.getTextOfLatestToast());
        type(R.id.editText_meander_N, "4");
        String html = calculate(R.id.button_meander);
        // Greenhouse: four 20 mm traces 1 mm apart, three 1 mm joints, 0.5 × 0.035 mm section
        double a = 20, d = 1, wt = 0.535;
        double bar20 = MU0 / (2 * Math.PI) * a * (Math.log(2 * a / wt) + 0.50049 + wt / (3 * a));
        double bar1 = MU0 / (2 * Math.PI) * d * (Math.log(2 * d / wt) + 0.50049 + wt / (3 * d));
        // Adjacent traces carry opposite currents: three pairs at d subtract, two at 2d add, one
        // at 3d subtracts, and each mutual term counts twice.
        double L = 4 * bar20 + 3 * bar1 - 2 * (3 * parallelFilaments(a, d) - 2 * parallelFilaments(a, 2 * d) + parallelFilaments(a, 3 * d));
        assertEquals(L, value(html, "L"), 1e-5);
        // The width is echoed in the unit it was typed in.
        assertTrue(html, html.contains("W = 0.05 cm"));
    }

    @Test
    public void metalDetectorBothWaysInMillihenries() {
        // "1000" selects millihenries, so the µH reference is divided by 1000.
        prefs().edit().putString("inductance", "1000").apply();
        open(1);
        type(R.id.editText_metal_N, "30");
        type(R.id.editText_metal_Di, "200");
        type(R.id.editText_metal_d, "0.5");
        type(R.id.editText_metal_do, "6");
        String html = calculate(R.id.button_metal_detector);
        // Mean radius 100 + 3 mm from Di and do; L1 is the inductance per turn squared, and 900 =
        // 30².
        double Rm = 103, L1 = MU0 * Rm * (Math.log(8 * Rm / 3) - 1.75); // Maxwell, bundle radius 3 mm
        assertEquals(900 * L1 / 1000, value(html, "L"), 1e-5);
        // In reverse mode the first field takes L, here 0.5 mH = 500 µH, and the report gives N =
        // √(500/L1).
        app.click(app.view(R.id.switch_metal_detector));
        type(R.id.editText_metal_N, "0.5");
        html = calculate(R.id.button_metal_detector);
        assertEquals(Math.sqrt(500 / L1), value(html, "N"), 1e-5);
        // the unit follows a change of the settings while L is asked for
        prefs().edit().putString("inductance", "1").apply();
        // Pause and resume reload the unit labels from the changed preference.
        app.controller.pause().resume();
        assertEquals("µH", ((TextView) app.view(R.id.textView_metal_N_m)).getText().toString());
    }

    @Test
    public void loopTriangleAndSquareFromInductance() {
        open(2);
        // Side 100 mm = 10 cm; wire diameter 1 mm gives ρ = 0.05 cm.
        app.click(app.view(R.id.radioButton_loop_triangle));
        type(R.id.editText_loop_a, "100");
        type(R.id.editText_loop_b, "100");
        type(R.id.editText_loop_d, "1");
        // Grover, equilateral triangle: 0.006·s·(ln(s/ρ) - 1.40546 + 1/4) µH, s and ρ in cm
        assertEquals(0.006 * 10 * (Math.log(10 / 0.05) - 1.40546 + 0.25), value(calculate(R.id.button_loop), "L"), 1e-4);
        app.click(app.view(R.id.switch_loop));
        app.click(app.view(R.id.radioButton_loop_rect));
        type(R.id.editText_loop_ind, "0.3");
        // The reported side is in mm and divided by 10 for the cm formula, which must give back
        // the 0.3 µH asked for.
        double s = value(calculate(R.id.button_loop), "a") / 10;
        // Grover, square: 0.008·s·(ln(s/ρ) - 0.774 + 1/4) µH
        assertEquals(0.3, 0.008 * s * (Math.log(s / 0.05) - 0.774 + 0.25), 1e-4);
    }

    @Test
    public void airCoreToroidRoundAndRectangularFromInductance() {
        open(3);
        // The rectangular-section row is hidden while the round section is chosen.
        assertEquals(View.GONE, app.view(R.id.tableRow_ator4).getVisibility());
        // In forward mode this field takes N = 50, so N² = 2500.
        type(R.id.editText_ator_ind, "50");
        type(R.id.editText_ator_OD, "40");
        type(R.id.editText_ator_ID, "20");
        type(R.id.editText_ator_d, "1");
        // round section: L = µ0·N²·(R - √(R² - r²)) at the wire's centre line, R = 15, r = 5.5
        assertEquals(MU0 * 2500 * (15 - Math.sqrt(15 * 15 - 5.5 * 5.5)), value(calculate(R.id.button_ator), "L"), 1e-5);
        app.click(app.view(R.id.switch_ator));
        app.click(app.view(R.id.radioButton_ator_square));
        type(R.id.editText_ator_ind, "10");
        // The wire adds to every dimension: h 10 + 1, OD 40 + 1, ID 20 − 1.
        type(R.id.editText_ator_h, "10");
        // rectangular section: L = µ0·N²·h·ln(OD/ID)/2π with h 11, OD 41, ID 19
        double L1 = MU0 / (2 * Math.PI) * 11 * Math.log(41.0 / 19);
        assertEquals(Math.sqrt(10 / L1), value(calculate(R.id.button_ator), "N"), 1e-5);
    }

    @Test
    public void shieldCylinder() {
        open(4);
        type(R.id.editText_shield_ind, "10");
        type(R.id.editText_shield_D, "10");
        type(R.id.editText_shield_l, "20");
        type(R.id.editText_shield_Ds, "20");
        type(R.id.editText_shield_Hs, "40");
        // shorted-turn shield: L' = L·(1 - k²), k² = (D/Ds)²·(l/Hs)·c²/(kc·ks), Wheeler's k
        double kc = 1 / (1 + 0.45 * 10 / 20), ks = 1 / (1 + 0.45 * 20 / 40), c2 = 1600.0 / (1600 + 400);
        assertEquals(10 * (1 - 0.25 * 0.5 * c2 / (kc * ks)), value(calculate(R.id.button_shield), "L<sub>s</sub>"), 1e-5);
        // a long coil that all but fills its can: k² > 1 would give a negative inductance
        type(R.id.editText_shield_l, "100");
        type(R.id.editText_shield_Ds, "10.2");
        type(R.id.editText_shield_Hs, "101");
        String html = calculate(R.id.button_shield);
        // The report must give the can't-be-realized message and no shielded inductance.
        assertTrue(html, html.contains(app.activity.getString(R.string.coil_can_not_be_realized)) && !html.contains("L<sub>s</sub>"));
    }

    @Test
    public void crossoverShowsItsToast() {
        open(5);
        // This row gives only a toast.
        assertEquals("Under development", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void bandspreadDirectThenReverseAndItsTabOnRestart() {
        // With this on, a restart is expected to reopen the last tab, as checked at the end.
        prefs().edit().putBoolean("isSavePosOnExit", true).apply();
        open(6);
        type(R.id.editText_bandspread_f_low, "7");
        type(R.id.editText_bandspread_f_high, "7.3");
        type(R.id.editText_bandspread_Cv_min, "10");
        type(R.id.editText_bandspread_Cv_max, "100");
        type(R.id.editText_bandspread_Cs, "10");
        type(R.id.editText_bandspread_ind, "5");
        String html = calculate(R.id.button_bandspread);
        // Ct is the trimmer and Cp the padder read from the report.
        double Ct = value(html, "Ct"), Cp = value(html, "Cp");
        // the circuit tunes the band ends: f = √(25330.3/(L·C)), C = Cs + Ct + Cv·Cp/(Cv + Cp)
        assertEquals(7, Math.sqrt(LCF / (5 * (10 + Ct + 100 * Cp / (100 + Cp)))), 1e-4);
        assertEquals(7.3, Math.sqrt(LCF / (5 * (10 + Ct + 10 * Cp / (10 + Cp)))), 1e-4);

        TabLayout tabs = app.view(R.id.tabLayoutBandspread);
        tabs.getTabAt(1).select();
        // Lets the tab switch settle before its fields are read.
        AppDriver.idle();
        double ct = Double.parseDouble(((EditText) app.view(R.id.editText_bandspread_trim_cap_)).getText().toString());
        double cp = Double.parseDouble(((EditText) app.view(R.id.editText_bandspread_pad_cap_)).getText().toString());
        // The reverse tab is prefilled with the E24 values nearest to the computed capacitors.
        assertEquals(Resolves_ADD.toNearestE24(Ct), ct, 1e-9);
        assertEquals(Resolves_ADD.toNearestE24(Cp), cp, 1e-9);
        html = calculate(R.id.button_bandspread_);
        // The reverse report's band ends must match the same formula with the rounded capacitors.
        assertEquals(Math.sqrt(LCF / (5 * (10 + ct + 100 * cp / (100 + cp)))), value(html, "F<sub>low</sub>"), 1e-5);
        assertEquals(Math.sqrt(LCF / (5 * (10 + ct + 10 * cp / (10 + cp)))), value(html, "F<sub>high</sub>"), 1e-5);

        // A new driver acts as a restart; page 1 is the reverse tab chosen above.
        app = new AppDriver();
        assertEquals(1, ((ViewPager2) app.view(R.id.viewPager2Bandspread)).getCurrentItem());
    }

    @Test
    public void e24RoundsOnTheLogScaleIntoTheNextDecade() {
        // Nearness is by ratio: ln(4.9/4.7) ≈ 0.042 exceeds ln(5.1/4.9) ≈ 0.040, so 5.1 wins; 45
        // goes to 47 likewise.
        assertEquals(5.1, Resolves_ADD.toNearestE24(4.9), 0);
        assertEquals(47, Resolves_ADD.toNearestE24(45), 0);
        // 0.0094 is nearer 0.0091 by ratio than 0.01; 9.8 rounds up to 10, the next decade.
        assertEquals(0.0091, Resolves_ADD.toNearestE24(0.0094), 0);
        assertEquals(10, Resolves_ADD.toNearestE24(9.8), 0);
    }

    @Test
    public void bandRangeIsEmptyUnlessTheCapacitorSpansTheBandAndHoldsAtItsEnds() {
        // (Cv_max + Cs)/(Cv_min + Cs) = 2 is below (7.3/3.5)²
        assertTrue(Resolves_ADD.calcInductanceRange(3.5, 7.3, 10, 30, 10, 3).isEmpty());
        java.util.Vector<Double> range = Resolves_ADD.calcInductanceRange(7, 7.3, 10, 100, 10, 3);
        // lowest L: no padder, the whole swing of Cv is the band's; highest L: no trimmer
        assertEquals(LCF * (1 / 49.0 - 1 / 53.29) / 90, range.get(1), 1e-3);
        double[] top = Resolves_ADD.bandspreadDirect(7, 7.3, 10, 100, 10, range.get(0));
        assertEquals(0, top[0], 0.01);
        assertTrue(top[0] >= 0 && range.get(0) > 23.7);
    }
}
