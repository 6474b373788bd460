/*
 * Drives each row of the basic coil list as a user would and checks the report's numbers against
 * closed-form inductance formulas computed here in mm and µH. Each test builds a fresh
 * MainActivity, either through open or with a new AppDriver. calc then selects a tab, fills the
 * fields, presses the button and opens the report, keeping the whole page in report and returning
 * the part from the first paragraph after the input-data heading. num pulls named values out of
 * that text by regex. Several tests write preferences between pause and resume to check that the
 * open screen re-reads units, accuracy and gauge.
 */
package com.zalvonix.coil27;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The basic list from MainActivity: each row's two tabs compute a report that agrees with the
 * standard formula for that coil. Lengths in mm, L in µH, f in MHz.
 */
@RunWith(RobolectricTestRunner.class)
public class BasicListTest {
    /**
     * Replaced by every open or new AppDriver; all helpers act on whichever activity it holds at
     * the time.
     */
    private AppDriver app;
    /**
     * Set by a test before open. It makes open turn on the keyboard preference and makes calc type
     * through AppDriver.typeWithKeyboard; when false, typing uses setText.
     */
    private boolean keyboard;
    /** The whole page of the last report. */
    private String report;

    /**
     * form is a row position in list_basic; the tests use 0 to 10.
     */
    private void open(int form) {
        app = new AppDriver();
        // The preference is committed after the activity is built but before the row tap, so the
        // calculator screen that the tap opens can read it.
        if (keyboard) PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putBoolean("keyboard", true).commit();
        app.tapRow(R.id.list_basic, form);
    }

    /**
     * getTabAt returns null for a missing index, so only tabs 0 and 1 are used here.
     */
    private void tab(int tab) {
        ((TabLayout) app.view(R.id.tabLayout)).getTabAt(tab).select();
        // Selecting a tab queues main-looper work; idling lets the selected tab's fields exist
        // before they are looked up.
        AppDriver.idle();
    }

    /** Picks the tab, types each (field id, text) pair, presses the button and returns the result part of the report. */
    private String calc(int tab, int button, Object... fields) {
        // The tab is selected first because field ids belong to one tab, for example
        // editText_0_ind on tab 0 and editText_0_N_ on tab 1.
        tab(tab);
        // fields alternates an Integer view id with its String text, hence the step of 2. With no
        // pairs, as in calc(0, R.id.button0), the fields keep whatever they already hold.
        for (int i = 0; i < fields.length; i += 2) {
            EditText field = app.view((Integer) fields[i]);
            if (keyboard) app.typeWithKeyboard(field, (String) fields[i + 1]);
            else app.type(field, (String) fields[i + 1]);
        }
        // Clicking the button either starts the report activity or shows a toast, as the
        // zero-field test shows.
        app.click(app.view(button));
        // resultHtml reads the next started intent, so each call sees only the report from this
        // click.
        report = app.resultHtml();
        // A null report means no activity was started; the failure message then carries the latest
        // toast, which names the reason.
        assertNotNull("toast: " + ShadowToast.getTextOfLatestToast(), report);
        // The search starts after the localized input-data heading, so only text from its first
        // following paragraph onward reaches num.
        return report.substring(report.indexOf("<p>", report.indexOf(app.activity.getString(R.string.input_data))));
    }

    /** The number after "name = " in the report. */
    private static double num(String html, String name) {
        // The pattern is a space, the quoted name, " = ", an optional minus, digits and dots, and
        // an optional exponent such as E-5. The leading space and " = " keep name "D" from
        // matching " Do = 12". In " N = 12.3 ", group 1 is "12.3". Only the first match counts.
        Matcher m = Pattern.compile(" " + Pattern.quote(name) + " = (-?[0-9.]+(E-?[0-9]+)?)").matcher(html);
        assertTrue(name + " in " + html, m.find());
        return Double.parseDouble(m.group(1));
    }

    /**
     * The tolerance is relative: near(10, x, 0.05) accepts 9.5 to 10.5. With expected 0 the delta
     * is 0, so only an exact value passes.
     */
    private static void near(double expected, double actual, double tolerance) {
        assertEquals(expected, actual, Math.abs(expected) * tolerance);
    }

    /** Wheeler's one-layer formula: coil diameter D and length l in mm, µH. */
    private static double wheeler(double D, double l, double N) {
        // Lengths go to inches because the formula's constants are for inches and µH. Example: D =
        // 20.55, l = 16.5, N = 30 gives r ≈ 0.4045, l ≈ 0.6496 in and L ≈ 0.1636·900/10.137 ≈ 14.5
        // µH.
        double r = D / 2 / 25.4;
        return r * r * N * N / (9 * r + 10 * l / 25.4);
    }

    /** Wheeler's multilayer formula: mean diameter D, length l, thickness c in mm, µH. */
    private static double wheelerMultilayer(double D, double l, double c, double N) {
        // a is the mean radius in inches; length l and thickness c are converted to inches the
        // same way.
        double a = D / 2 / 25.4;
        return 0.8 * a * a * N * N / (6 * a + 9 * l / 25.4 + 10 * c / 25.4);
    }

    @Test
    public void oneLayerCloseWoundWithTheCustomKeyboard() {
        keyboard = true;
        // Row 0 with the custom keyboard: tab 0 finds N for 10 µH, and tab 1 goes the other way
        // from 30 turns.
        open(0);
        String r = calc(0, R.id.button0, R.id.editText_0_ind, "10", R.id.editText_0_D, "20", R.id.editText_0_d, "0.5",
                R.id.editText_0_k, "0.55", R.id.editText_0_f, "1");
        double N = num(r, "N");
        // 20.55 is the 20 mm D plus the 0.55 mm k. The wound length is N·k, since the turns touch.
        near(10, wheeler(20.55, N * 0.55, N), 0.05);
        r = calc(1, R.id.button0_, R.id.editText_0_N_, "30", R.id.editText_0_D_, "20", R.id.editText_0_d_, "0.5",
                R.id.editText_0_k_, "0.55", R.id.editText_0_f_, "1");
        // 30 turns at 0.55 mm make 16.5 mm, so the expected L is about 14.5 µH, as traced in
        // wheeler.
        near(wheeler(20.55, 30 * 0.55, 30), num(r, "L"), 0.05);
    }

    /** Units changed in Settings while the screen is open reach the wire field too. */
    @Test
    public void oneLayerFollowsTheSettingsChangedWhilePaused() {
        open(0);
        double N = num(calc(0, R.id.button0, R.id.editText_0_ind, "10", R.id.editText_0_D, "20", R.id.editText_0_d, "0.5",
                R.id.editText_0_k, "0.55", R.id.editText_0_f, "1"), "N");
        // Preferences are written while paused, so the resume is what must pick them up. The
        // dimensions value 25.4 gives inches here.
        app.controller.pause();
        settings("dimensions", "25.4");
        app.controller.resume();
        AppDriver.idle();
        assertEquals("in", ((TextView) app.view(R.id.textView_0_d_m)).getText().toString());
        // The 0.5 mm wire is shown in inches: 0.5/25.4 ≈ 0.0197, which the test expects to read as
        // 0.02.
        assertEquals("0.02", ((EditText) app.view(R.id.editText_0_d)).getText().toString());
        // calc with no pairs recomputes from the converted fields. The 2% tolerance covers d
        // having been rounded to 0.02 in.
        near(N, num(calc(0, R.id.button0), "N"), 0.02);
        app.controller.pause();
        // Back to mm, but with wire_gauge 1 the wire field changes to AWG; the test expects the
        // 0.5 mm wire to read as gauge 24.
        settings("dimensions", "1", "wire_gauge", "1");
        app.controller.resume();
        AppDriver.idle();
        assertEquals("AWG", ((TextView) app.view(R.id.textView_0_d_m)).getText().toString());
        assertEquals("24", ((EditText) app.view(R.id.editText_0_d)).getText().toString());
    }

    @Test
    public void oneLayerWithPitch() {
        open(1);
        String r = calc(0, R.id.button1, R.id.editText_1_ind, "5", R.id.editText_1_D, "15", R.id.editText_1_d, "0.5",
                R.id.editText_1_k, "0.55", R.id.editText_1_p, "1", R.id.editText_1_f, "1");
        double N = num(r, "N");
        // The wound length is N turns times the 1 mm pitch, so length and turns are both N.
        near(5, wheeler(15.55, N, N), 0.05);
        r = calc(1, R.id.button1_, R.id.editText_1_N_, "20", R.id.editText_1_D_, "15", R.id.editText_1_d_, "0.5",
                R.id.editText_1_k_, "0.55", R.id.editText_1_p_, "1", R.id.editText_1_f_, "1");
        // 20 turns at 1 mm pitch are 20 mm long.
        near(wheeler(15.55, 20, 20), num(r, "L"), 0.05);
    }

    @Test
    public void oneLayerRectangularWire() {
        open(2);
        String r = calc(0, R.id.button2, R.id.editText_2_ind, "5", R.id.editText_2_D, "30", R.id.editText_2_w, "2",
                R.id.editText_2_t, "0.5", R.id.editText_2_i, "0.05", R.id.editText_2_p, "2.5", R.id.editText_2_f, "1");
        double N = num(r, "N");
        // 30.6 is 30 + 0.5 + 2·0.05, the D field plus the t field plus twice the i field. The
        // length is N times the 2.5 mm p.
        near(5, wheeler(30.6, N * 2.5, N), 0.05);
        r = calc(1, R.id.button2_, R.id.editText_2_N_, "10", R.id.editText_2_D_, "30", R.id.editText_2_w_, "2",
                R.id.editText_2_t_, "0.5", R.id.editText_2_i_, "0.05", R.id.editText_2_p_, "2.5", R.id.editText_2_f_, "1");
        // 10 turns at 2.5 mm give the 25 mm length.
        near(wheeler(30.6, 25, 10), num(r, "L"), 0.05);
    }

    @Test
    public void oneLayerPolygonal() {
        open(3);
        // A hexagon wound on a 20 mm former: the circle of equal area stands for it.
        double De = 20.55 * Math.sqrt(6 * Math.sin(2 * Math.PI / 6) / (2 * Math.PI));
        String r = calc(0, R.id.button3, R.id.editText_3_ind, "5", R.id.editText_3_D, "20", R.id.editText_3_d, "0.5",
                R.id.editText_3_k, "0.55", R.id.editText_3_p, "1", R.id.editText_3_n, "6", R.id.editText_3_f, "1");
        double N = num(r, "N");
        // sqrt(6·sin 60° / 2π) ≈ 0.9094, so De ≈ 18.69 mm. The 8% tolerance allows for the
        // equal-area circle standing for the hexagon.
        near(5, wheeler(De, N, N), 0.08);
        r = calc(1, R.id.button3_, R.id.editText_3_N_, "20", R.id.editText_3_D_, "20", R.id.editText_3_d_, "0.5",
                R.id.editText_3_k_, "0.55", R.id.editText_3_p_, "1", R.id.editText_3_n_, "6", R.id.editText_3_f_, "1");
        near(wheeler(De, 20, 20), num(r, "L"), 0.08);
    }

    @Test
    public void multilayer() {
        open(4);
        String r = calc(0, R.id.button4, R.id.editText_4_ind, "1000", R.id.editText_4_D, "20", R.id.editText_4_l, "20",
                R.id.editText_4_d, "0.3", R.id.editText_4_k, "0.35");
        // c, the winding thickness, is read back from the report; the mean diameter is the 20 mm
        // former plus c.
        double N = num(r, "N"), c = num(r, "c");
        near(1000, wheelerMultilayer(20 + c, 20, c, N), 0.08);
        // A field left empty is kept empty through a pause, and the fields edited with it are kept.
        app.type(app.view(R.id.editText_4_D), "25");
        app.type(app.view(R.id.editText_4_l), "");
        app.controller.pause().resume();
        AppDriver.idle();
        assertEquals("25", ((EditText) app.view(R.id.editText_4_D)).getText().toString());
        assertEquals("", ((EditText) app.view(R.id.editText_4_l)).getText().toString());
        // The reverse tab fills all of its own fields, so the length emptied on tab 0 has no
        // effect here.
        r = calc(1, R.id.button4_, R.id.editText_4_N_, "500", R.id.editText_4_D_, "20", R.id.editText_4_l_, "20",
                R.id.editText_4_d_, "0.3", R.id.editText_4_k_, "0.35");
        c = num(r, "c");
        // Tab 1's c comes from its own report, because it depends on 500 turns rather than on the
        // N found above.
        near(wheelerMultilayer(20 + c, 20, c, 500), num(r, "L"), 0.08);
    }

    @Test
    public void multilayerWithPads() {
        open(5);
        String r = calc(0, R.id.button5, R.id.editText_5_ind, "1000", R.id.editText_5_D, "20", R.id.editText_5_l, "20",
                R.id.editText_5_d, "0.3", R.id.editText_5_k, "0.35", R.id.editText_5_g, "0.1", R.id.editText_5_n, "2");
        double N = num(r, "N"), c = num(r, "c");
        near(1000, wheelerMultilayer(20 + c, 20, c, N), 0.08);
        // This tab takes the thickness c instead of a turn count and answers with ranges.
        r = calc(1, R.id.button5_, R.id.editText_5_D_, "20", R.id.editText_5_l_, "20", R.id.editText_5_c_, "3",
                R.id.editText_5_d_, "0.3", R.id.editText_5_k_, "0.35", R.id.editText_5_g_, "0.1", R.id.editText_5_n_, "2");
        // Given the thickness, the report gives the range of turns and of L that fit it.
        Matcher range = Pattern.compile("L = ([0-9.]+)\\.\\.\\.([0-9.]+) .*N = ([0-9]+)\\.\\.\\.([0-9]+)").matcher(r);
        assertTrue(r, range.find());
        // Groups 3 and 4 are the lowest and highest turn counts, paired with the L bounds in
        // groups 1 and 2. The mean diameter is 23 = 20 + the typed c of 3.
        near(wheelerMultilayer(23, 20, 3, Double.parseDouble(range.group(3))), Double.parseDouble(range.group(1)), 0.08);
        near(wheelerMultilayer(23, 20, 3, Double.parseDouble(range.group(4))), Double.parseDouble(range.group(2)), 0.08);
    }

    @Test
    public void multilayerOnARectangularFormer() {
        open(6);
        // The a x b former stands as the circle of equal area.
        double De = 2 * Math.sqrt(10 * 20 / Math.PI);
        String r = calc(0, R.id.button6, R.id.editText_6_ind, "1000", R.id.editText_6_a, "10", R.id.editText_6_b, "20",
                R.id.editText_6_l, "20", R.id.editText_6_d, "0.3", R.id.editText_6_k, "0.35");
        double N = num(r, "N"), c = num(r, "c");
        near(1000, wheelerMultilayer(De + c, 20, c, N), 0.1);
        r = calc(1, R.id.button6_, R.id.editText_6_N_, "500", R.id.editText_6_a_, "10", R.id.editText_6_b_, "20",
                R.id.editText_6_l_, "20", R.id.editText_6_d_, "0.3", R.id.editText_6_k_, "0.35");
        c = num(r, "c");
        near(wheelerMultilayer(De + c, 20, c, 500), num(r, "L"), 0.1);
    }

    @Test
    public void multilayerFoil() {
        open(7);
        String r = calc(0, R.id.button7, R.id.editText_7_ind, "100", R.id.editText_7_D, "20", R.id.editText_7_w, "20",
                R.id.editText_7_t, "0.1", R.id.editText_7_g, "0.05");
        // c is not read back: each turn adds t + g = 0.1 + 0.05 = 0.15 mm of thickness.
        double N = num(r, "N"), c = N * 0.15;
        near(100, wheelerMultilayer(20 + c, 20, c, N), 0.08);
        // The outer diameter is the former plus the thickness on both sides.
        near(20 + 2 * c, num(r, "Do"), 0.02);
        r = calc(1, R.id.button7_, R.id.editText_7_N_, "40", R.id.editText_7_D_, "20", R.id.editText_7_w_, "20",
                R.id.editText_7_t_, "0.1", R.id.editText_7_g_, "0.05");
        // 40 turns × 0.15 mm = 6 mm, so the mean diameter is 26 mm.
        near(wheelerMultilayer(26, 20, 6, 40), num(r, "L"), 0.08);
    }

    @Test
    public void ferriteToroid() {
        open(8);
        // AL = 0.2 µ h ln(OD/ID) nH per turn squared.
        double AL = 0.2 * 2000 * 10 * Math.log(2);
        String r = calc(0, R.id.button8, R.id.editText_8_ind, "100", R.id.editText_8_OD, "20", R.id.editText_8_ID, "10",
                R.id.editText_8_h, "10", R.id.editText_8_C, "0", R.id.editText_8_mu, "2000", R.id.editText_8_d, "0.5");
        // 100 µH is 100000 nH, so N = sqrt(100000/2772.6) ≈ 6.01 turns.
        near(Math.sqrt(1000 * 100 / AL), num(r, "N"), 0.02);
        r = calc(1, R.id.button8_, R.id.editText_8_N_, "10", R.id.editText_8_OD_, "20", R.id.editText_8_ID_, "10",
                R.id.editText_8_h_, "10", R.id.editText_8_C_, "0", R.id.editText_8_mu_, "2000");
        // 10 turns give 2772.6·100 nH ≈ 277.3 µH.
        near(AL * 100 / 1000, num(r, "L"), 0.02);
    }

    /** Mohan's current-sheet formula of a square (c 1.27, 2.07, 0.18, 0.13) or round (1, 2.46, 0, 0.2) PCB coil. */
    private static double mohan(double N, double Do, double Di, double[] c) {
        // avg is the mean diameter and fill the fill ratio. For Do 30 and Di 10 they are 20 and
        // 0.5. The factor 4e-4·π is µ0 scaled so that mm in gives µH out.
        double avg = (Do + Di) / 2, fill = (Do - Di) / (Do + Di);
        return 4e-4 * Math.PI * N * N * avg * c[0] / 2 * (Math.log(c[1] / fill) + c[2] * fill + c[3] * fill * fill);
    }

    @Test
    public void pcbCoil() {
        open(9);
        String r = calc(0, R.id.button9, R.id.editText_9_ind, "1", R.id.editText_9_D, "30", R.id.editText_9_d, "10",
                R.id.editText_9_t, "0.035", R.id.editText_9_f, "10");
        near(1, mohan(num(r, "N"), 30, 10, new double[]{1.27, 2.07, 0.18, 0.13}), 0.03);
        // The tab is selected before the spinner is set, because the spinner belongs to tab 1.
        tab(1);
        ((android.widget.Spinner) app.view(R.id.spinner_pcb_rev)).setSelection(1);
        r = calc(1, R.id.button9_, R.id.editText_9_N_, "5", R.id.editText_9_d_, "10", R.id.editText_9_s_, "1",
                R.id.editText_9_W_, "0.5", R.id.editText_9_t_, "0.035", R.id.editText_9_f_, "10");
        double Do = num(r, "D");
        // The expected outer diameter of 20 equals 10 + 2·5·1, from the d, N and s fields.
        near(20, Do, 0.05);
        near(mohan(5, Do, 10, new double[]{1, 2.46, 0, 0.2}), num(r, "L"), 0.03);
    }

    /** The rectangular layout takes whole turns, whatever the inductance unit. */
    @Test
    public void pcbRectangularRoundsTheTurnsUp() {
        app = new AppDriver();
        // The inductance unit is written before the row tap, so the screen opens with it.
        settings("inductance", "0.001");
        app.tapRow(R.id.list_basic, 9);
        tab(1);
        app.type(app.view(R.id.editText_9_N_), "5.2");
        ((android.widget.Spinner) app.view(R.id.spinner_pcb_rev)).setSelection(2);
        AppDriver.idle();
        assertEquals("6", ((EditText) app.view(R.id.editText_9_N_)).getText().toString());
    }

    /** Wheeler's flat spiral: inner and outer diameters in mm, µH. */
    private static double spiral(double Di, double Do, double N) {
        // r is the mean radius and w the winding width, both in inches. For Di 20, Do 60 and N 10,
        // r = w ≈ 0.7874, so L ≈ 62.0/14.96 ≈ 4.14 µH.
        double r = (Di + Do) / 4 / 25.4, w = (Do - Di) / 2 / 25.4;
        return r * r * N * N / (8 * r + 11 * w);
    }

    @Test
    public void flatSpiral() {
        open(10);
        String r = calc(0, R.id.button10, R.id.editText_10_ind, "10", R.id.editText_10_Di, "20", R.id.editText_10_d, "1",
                R.id.editText_10_s, "2");
        double N = num(r, "N"), Do = num(r, "Do");
        // Each turn adds 2·s to the diameter, with s = 2 mm.
        near(20 + 2 * N * 2, Do, 0.1);
        near(10, spiral(20, Do, N), 0.1);
        r = calc(1, R.id.button10_, R.id.editText_10_N_, "10", R.id.editText_10_Do_, "60", R.id.editText_10_Di_, "20",
                R.id.editText_10_d_, "1");
        near(spiral(20, 60, 10), num(r, "L"), 0.05);
        // The page ends with the coil's picture, unless the settings say no.
        assertTrue(report, report.contains("<img src=\"file:///android_res/drawable/ic_spiral.png\"/>"));
        // The preference is changed without reopening the screen. calc with no pairs then reruns
        // tab 1 with the values typed before.
        PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putBoolean("isInsertImage", false).commit();
        calc(1, R.id.button10_);
        assertTrue(report, !report.contains("<img"));
    }

    @Test
    public void aZeroFieldShowsItsToastInsteadOfAReport() {
        open(10);
        tab(0);
        app.type(app.view(R.id.editText_10_ind), "10");
        app.type(app.view(R.id.editText_10_Di), "0");
        app.click(app.view(R.id.button10));
        // The test expects the toast to name the zero field, "Di = 0!", and no report activity to
        // start.
        assertEquals("Di = 0!", ShadowToast.getTextOfLatestToast());
        assertNull(app.startedIntent());
    }

    @Test
    public void settingsChangeTheUnitsAccuracyAndGaugeOfTheReport() {
        app = new AppDriver();
        // dimensions 10 is expected to give cm, accuracy 1 one decimal, and wire_gauge 1 AWG.
        PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putString("dimensions", "10")
                .putString("accuracy", "1").putString("wire_gauge", "1").commit();
        app.tapRow(R.id.list_basic, 0);
        assertEquals("cm", ((TextView) app.view(R.id.textView_0_D_m)).getText().toString());
        assertEquals("AWG", ((TextView) app.view(R.id.textView_0_d_m)).getText().toString());
        // AWG 24 is a 0.511 mm wire.
        String r = calc(0, R.id.button0, R.id.editText_0_ind, "10", R.id.editText_0_D, "2", R.id.editText_0_d, "24",
                R.id.editText_0_k, "0.06", R.id.editText_0_f, "1");
        assertTrue(report, report.contains(" D = 2.0 cm<") && report.contains(" d = 24 AWG<"));
        double N = num(r, "N");
        // N must already be rounded to tenths, so rounding it again leaves it unchanged.
        assertEquals(N, Math.round(N * 10) / 10.0, 0);
        // Back in mm: the 2 cm former plus the 0.06 cm k is 20.6 mm, and the length is N·0.6 mm.
        near(10, wheeler(20.6, N * 0.6, N), 0.05);
        assertTrue(r, Pattern.compile(" l = [0-9]+\\.[0-9] cm<").matcher(r).find());
    }

    /** Sets string preferences as the settings screen stores them. */
    private void settings(String... pairs) {
        // pairs alternate key and value, each stored as a String; an odd count throws on pairs[i +
        // 1].
        android.content.SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app.activity).edit();
        for (int i = 0; i < pairs.length; i += 2) editor.putString(pairs[i], pairs[i + 1]);
        editor.commit();
    }

    @Test
    public void theRangeOfLFromTheThicknessReachesTheFirstTabInTheUnitOfTheSettings() {
        // Forms 4, 5 and 6: the thickness gives a range of L, and the first tab offers its
        // geometric mean.
        Object[][] forms = {
                {4, R.id.radioButton_multilayer_c, R.id.button4_, R.id.editText_4_ind, new Object[]{R.id.editText_4_D_, "20",
                        R.id.editText_4_l_, "20", R.id.editText_4_c_, "3", R.id.editText_4_d_, "0.3", R.id.editText_4_k_, "0.35"}},
                {5, 0, R.id.button5_, R.id.editText_5_ind, new Object[]{R.id.editText_5_D_, "20", R.id.editText_5_l_, "20",
                        R.id.editText_5_c_, "3", R.id.editText_5_d_, "0.3", R.id.editText_5_k_, "0.35", R.id.editText_5_g_, "0.1", R.id.editText_5_n_, "2"}},
                {6, R.id.radioButton_multilayer_c_squr, R.id.button6_, R.id.editText_6_ind, new Object[]{R.id.editText_6_a_, "10",
                        R.id.editText_6_b_, "20", R.id.editText_6_l_, "20", R.id.editText_6_c_, "3", R.id.editText_6_d_, "0.3", R.id.editText_6_k_, "0.35"}}};
        // Each row holds the list position, a radio button to click or 0 for none, the tab-1
        // button, the tab-0 inductance field and the tab-1 pairs.
        for (Object[] form : forms) {
            app = new AppDriver();
            // An inductance of 1000 is expected to make the range print in mH, as the pattern
            // below requires.
            settings("inductance", "1000");
            app.tapRow(R.id.list_basic, (Integer) form[0]);
            tab(1);
            if ((Integer) form[1] != 0) app.click(app.view((Integer) form[1]));
            Object[] fields = (Object[]) form[4];
            for (int i = 0; i < fields.length; i += 2) app.type(app.view((Integer) fields[i]), (String) fields[i + 1]);
            app.click(app.view((Integer) form[2]));
            // The report covers the calculator, which pauses and, back from it, resumes.
            app.controller.pause();
            report = app.resultHtml();
            app.controller.resume();
            Matcher range = Pattern.compile("L = ([0-9.]+)\\.\\.\\.([0-9.]+) mH").matcher(report);
            assertTrue(report, range.find());
            tab(0);
            // The first tab is expected to hold the geometric mean, so 2 and 8 mH would give 4 mH;
            // the 1% tolerance covers the field's rounding.
            near(Math.sqrt(Double.parseDouble(range.group(1)) * Double.parseDouble(range.group(2))),
                    Double.parseDouble(((EditText) app.view((Integer) form[3])).getText().toString()), 0.01);
        }
    }

    @Test
    public void theAccuracyReachesTheMultilayerInputAndTheToroidsCoreAndWire() {
        app = new AppDriver();
        // In cm with two decimals, no number in the report may carry three or more decimals, which
        // is what longer detects.
        settings("dimensions", "10", "accuracy", "2");
        app.tapRow(R.id.list_basic, 4);
        calc(0, R.id.button4, R.id.editText_4_ind, "1000", R.id.editText_4_D, "2", R.id.editText_4_l, "2", R.id.editText_4_d, "0.03",
                R.id.editText_4_k, "0.035");
        Pattern longer = Pattern.compile("[0-9]\\.[0-9]{3}");
        assertTrue(report, report.contains(" D = 2.0 cm<") && !longer.matcher(report).find());
        // open builds a new activity while the preferences committed above remain; keyboard is
        // false here, so open writes no preference of its own.
        open(8);
        calc(0, R.id.button8, R.id.editText_8_ind, "100", R.id.editText_8_OD, "2", R.id.editText_8_ID, "1",
                R.id.editText_8_h, "1", R.id.editText_8_C, "0", R.id.editText_8_mu, "2000", R.id.editText_8_d, "0.05");
        // le = 2π·ln(OD/ID)/(2/ID − 2/OD) = 4.36 cm; the wire, 6 turns of 2h+OD−ID+4d = 3.2 cm,
        // rounded in metres stays in metres.
        assertTrue(report, report.contains(" le = 4.36 cm<") && report.contains(" lw = 0.19 m<") && !longer.matcher(report).find());
    }

    @Test
    public void theCustomKeyboardHidesTheBottomBarAndBackClosesItFirst() {
        keyboard = true;
        open(0);
        View keys = app.view(R.id.keyboardview), bottomBar = app.view(R.id.bottom_nav_view);
        EditText field = app.view(R.id.editText_0_ind);
        // The field is focused and then clicked, the same two steps AppDriver uses to bring up the
        // custom keyboard.
        field.requestFocus();
        app.click(field);
        assertEquals(View.VISIBLE, keys.getVisibility());
        assertEquals(View.GONE, bottomBar.getVisibility());
        // The first back press only closes the keyboard, so the destination stays on the tab
        // fragment; the second returns to the list.
        app.activity.onBackPressed();
        AppDriver.idle();
        assertEquals(View.GONE, keys.getVisibility());
        assertEquals(View.VISIBLE, bottomBar.getVisibility());
        assertEquals(R.id.navigation_tabFragmentBasic, app.activity.navController.getCurrentDestination().getId());
        app.activity.onBackPressed();
        AppDriver.idle();
        assertEquals(R.id.navigation_list_basic, app.activity.navController.getCurrentDestination().getId());
    }

    @Test
    public void awgInsulationOfThePitchCoilKeepsItsK() {
        app = new AppDriver();
        PreferenceManager.getDefaultSharedPreferences(app.activity).edit().putString("wire_gauge", "1")
                .putBoolean("PREF_IS_AWG_HAS_INSULATION", true).commit();
        app.tapRow(R.id.list_basic, 1);
        // Insulated AWG wire: k is typed and comes back as typed.
        EditText k = app.view(R.id.editText_1_k);
        // The other fields are filled so the screen has a full set of inputs; only k is checked.
        for (int id : new int[]{R.id.editText_1_ind, R.id.editText_1_D, R.id.editText_1_d, R.id.editText_1_p, R.id.editText_1_f})
            app.type(app.view(id), "20");
        app.type(k, "1.5");
        app.controller.pause().resume();
        AppDriver.idle();
        assertEquals("1.5", k.getText().toString());
        // Bare AWG wire: k follows the gauge, AWG 22 being 0.644 mm.
        tab(1);
        // The click toggles the tab-1 insulation box; afterwards k is expected to equal the bare
        // diameter of gauge 22.
        app.click(app.view(R.id.checkBox_isInsulated_));
        app.type(app.view(R.id.editText_1_d_), "22");
        assertEquals("0.644", ((EditText) app.view(R.id.editText_1_k_)).getText().toString());
    }
}
