package com.zalvonix.coil27.ui.ferrite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.preference.PreferenceManager;
import android.widget.EditText;
import android.widget.Spinner;

import com.zalvonix.coil27.AppDriver;
import com.zalvonix.coil27.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The eight rows of the ferrite list, each run from MainActivity as a user runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class FerriteListTest {
    private static final double MU0 = 4e-7 * Math.PI;
    private AppDriver app;

    private void open(int row) {
        app = new AppDriver();
        app.openTab(R.id.navigation_list_ferrite);
        app.tapRow(R.id.list_ferrite_cores, row);
    }

    /** Inductance shown in mH: L typed in mH must reach the solver as µH. */
    private void openInMillihenry(int row) {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit().putString("inductance", "1000").commit();
        open(row);
    }

    private void fill(int[] ids, String... values) {
        for (int i = 0; i < ids.length; i++) app.type(app.view(ids[i]), values[i]);
    }

    private String text(int id) {
        return ((EditText) app.view(id)).getText().toString();
    }

    private void select(int spinnerId, String item) {
        Spinner spinner = app.view(spinnerId);
        for (int i = 0; i < spinner.getCount(); i++)
            if (spinner.getItemAtPosition(i).equals(item)) spinner.setSelection(i);
        AppDriver.idle();
    }

    /** The number after label in the result part of the report. */
    private static double result(String html, String label) {
        Matcher m = Pattern.compile(Pattern.quote(label) + "(-?[0-9.]+)").matcher(html);
        assertTrue(label + " in " + html, m.find(html.indexOf("Result")));
        return Double.parseDouble(m.group(1));
    }

    /**
     * Turns from L (in mH) and L from turns on a core without gap: L = µ0·µ·N²·Ae/le, and the
     * turns found are the fewest that exceed the required inductance. Returns L in mH for N = 30.
     */
    private double checkCore(int switchId, int buttonId, int indId, int[] ids, String... values) {
        fill(ids, values);
        app.type(app.view(indId), "0.1");
        app.click(app.view(buttonId));
        String html = app.resultHtml();
        assertTrue(html.contains("L = 0.1 mH"));
        double k = MU0 * 2000 * result(html, "Ae = ") / result(html, "le = ") * 1e3;
        double n = result(html, "N = ");
        assertTrue(html, k * (n - 1) * (n - 1) <= 100 && 100 < k * n * n);

        app.click(app.view(switchId));
        app.type(app.view(indId), "30");
        app.click(app.view(buttonId));
        double l = result(app.resultHtml(), "L = ");
        assertEquals(k * 900 / 1000, l, 2e-3);
        return l;
    }

    @Test
    public void potCoreFromStandardSize() {
        openInMillihenry(0);
        select(R.id.spinner_pot, "7x4");
        assertEquals("7.2", text(R.id.editText_ferr_pot_D1));
        assertEquals("1.5", text(R.id.editText_ferr_pot_b));
        // Custom dimensions are still there when the screen is opened again.
        select(R.id.spinner_pot, app.activity.getString(R.string.custom));
        app.type(app.view(R.id.editText_ferr_pot_D1), "30");
        app.controller.pause();
        open(0);
        assertEquals("30", text(R.id.editText_ferr_pot_D1));
        select(R.id.spinner_pot, "18x11");
        checkCore(R.id.switch_pot, R.id.button_ferr_pot, R.id.editText_ferr_pot_ind,
                new int[]{R.id.editText_ferr_pot_g, R.id.editText_ferr_pot_mu}, "0", "2000");
    }

    @Test
    public void eCore() {
        openInMillihenry(1);
        select(R.id.spinner_ferr_e, "EE core");
        checkCore(R.id.switch_ferr_e, R.id.button_ferr_e, R.id.editText_ferr_e_ind,
                new int[]{R.id.editText_ferr_e_A, R.id.editText_ferr_e_B, R.id.editText_ferr_e_C, R.id.editText_ferr_e_D,
                        R.id.editText_ferr_e_E, R.id.editText_ferr_e_F, R.id.editText_ferr_e_b, R.id.editText_ferr_e_g, R.id.editText_ferr_e_mu},
                "25", "12.8", "7.5", "8.7", "17.5", "7.5", "0", "0", "2000");
    }

    @Test
    public void uCore() {
        openInMillihenry(2);
        checkCore(R.id.switch_ferr_u, R.id.button_ferr_u, R.id.editText_ferr_u_ind,
                new int[]{R.id.editText_ferr_u_A, R.id.editText_ferr_u_B, R.id.editText_ferr_u_C, R.id.editText_ferr_u_D,
                        R.id.editText_ferr_u_E, R.id.editText_ferr_u_mu},
                "20.8", "16.3", "7.6", "10.4", "8.3", "2000");
    }

    /** A reluctance sum over this core's legs, base and corners gives 3.84 mH for N = 30. */
    @Test
    public void rmCore() {
        openInMillihenry(3);
        select(R.id.spinner_ferr_rm, "RM core, general outline");
        double l = checkCore(R.id.switch_ferr_rm, R.id.button_ferr_rm, R.id.editText_ferr_rm_ind,
                new int[]{R.id.editText_ferr_rm_A, R.id.editText_ferr_rm_B, R.id.editText_ferr_rm_C, R.id.editText_ferr_rm_E,
                        R.id.editText_ferr_rm_D2, R.id.editText_ferr_rm_D3, R.id.editText_ferr_rm_D4, R.id.editText_ferr_rm_H1,
                        R.id.editText_ferr_rm_H2, R.id.editText_ferr_rm_g, R.id.editText_ferr_rm_mu},
                "19.7", "23", "8.4", "11.4", "17.3", "8.4", "4.4", "16.4", "11", "0", "2000");
        assertEquals(3.84, l, 0.38);
        // The typed N is still there after switching to L and back.
        app.type(app.view(R.id.editText_ferr_rm_ind), "31");
        app.click(app.view(R.id.switch_ferr_rm));
        app.click(app.view(R.id.switch_ferr_rm));
        assertEquals("31", text(R.id.editText_ferr_rm_ind));
    }

    /**
     * The rod multiplies the air coil (Wheeler: L = D²N²/(18D + 40l), inches and µH) by μe.
     */
    @Test
    public void rod() {
        open(4);
        fill(new int[]{R.id.editText_ferr_rod_ind, R.id.editText_ferr_rod_Lr, R.id.editText_ferr_rod_Dr, R.id.editText_ferr_rod_mu,
                        R.id.editText_ferr_rod_dc, R.id.editText_ferr_rod_s, R.id.editText_ferr_rod_dw, R.id.editText_ferr_rod_p},
                "100", "100", "8", "400", "10", "0", "0.5", "0.6");
        app.click(app.view(R.id.button_ferr_rod));
        String html = app.resultHtml();
        double n = result(html, "N = ");
        double l = result(html, "lc = ");
        assertEquals(0.6 * n, l, 1e-9);
        double d = 10.5 / 25.4;
        double wheeler = d * d * n * n / (18 * d + 40 * l / 25.4);
        assertEquals(1, 100 / (wheeler * result(html, "<sub>e</sub> = ") * 0.995), 0.06);
    }

    /**
     * Material and size come from the data files; at 1 MHz the self-capacitance is negligible, so
     * Z = ωL(µ''/µ' + j) with L = µ0·µ'·N²·H·ln(OD/ID)/2π.
     */
    @Test
    public void rfToroidFromMaterialAndSize() {
        open(5);
        fill(new int[]{R.id.editText_rf_N, R.id.editText_rf_dw, R.id.editText_rf_freq}, "10", "0.5", "1");
        select(R.id.spinner_rf_material, "Material-61");
        select(R.id.spinner_rf_dim, "FT-37");
        assertEquals("125", text(R.id.editText_rfm_mu1));
        assertEquals("1", text(R.id.editText_rfm_mu2));
        assertEquals("9.5", text(R.id.editText_rf_dim_od));
        assertEquals("4.7", text(R.id.editText_rf_dim_id));
        assertEquals("3.2", text(R.id.editText_rf_dim_h));
        app.click(app.view(R.id.button_rf));
        String html = app.resultHtml();
        assertTrue(html.contains("Material-61") && html.contains("FT-37"));
        double x = 2 * Math.PI * 1e6 * MU0 * 125 * 100 * 3.2e-3 * Math.log(9.5 / 4.7) / (2 * Math.PI);
        Matcher z = Pattern.compile("Z = ([0-9.]+) \\+ j([0-9.]+)").matcher(html);
        assertTrue(html, z.find());
        assertEquals(x / 125, Double.parseDouble(z.group(1)), x / 125 * 0.05);
        assertEquals(x, Double.parseDouble(z.group(2)), x * 0.002);

        // A chamfer C rounds the four edges off with radius C/√2, as on the permeability screen.
        app.type(app.view(R.id.editText_rf_dim_c), "1");
        app.click(app.view(R.id.button_rf));
        double h = 3.2 - (4 - Math.PI) * 0.5 / ((9.5 - 4.7) / 2);
        assertEquals(MU0 * 125 * h * Math.log(9.5 / 4.7) / (2 * Math.PI) * 1e6, result(app.resultHtml(), "A<sub>L</sub> = "), 1e-3);

        // Between two rows of the table the spline stays between their values; outside it the
        // fields are cleared.
        app.type(app.view(R.id.editText_rf_freq), "7");
        double mu1 = Double.parseDouble(text(R.id.editText_rfm_mu1)), mu2 = Double.parseDouble(text(R.id.editText_rfm_mu2));
        assertTrue(mu1 > 125 && mu1 < 127 && mu2 > 2 && mu2 < 4);
        app.type(app.view(R.id.editText_rf_freq), "2000");
        assertEquals("", text(R.id.editText_rfm_mu1));
    }

    /**
     * µr = L / (µ0·N²·H·ln(OD/ID)/2π), rounded up, and AL = 1000·L/N²; a zero field is refused.
     */
    @Test
    public void toroidPermeability() {
        open(6);
        int[] ids = {R.id.editText_ferr_perm_ind, R.id.editText_ferr_perm_N, R.id.editText_ferr_perm_OD,
                R.id.editText_ferr_perm_ID, R.id.editText_ferr_perm_H, R.id.editText_ferr_perm_C};
        fill(ids, "100", "10", "12.7", "7.1", "4.8", "0");
        app.click(app.view(R.id.button_ferr_perm));
        String html = app.resultHtml();
        double mu = 100e-6 / (MU0 * 100 * 4.8e-3 * Math.log(12.7 / 7.1) / (2 * Math.PI));
        assertEquals(Math.ceil(mu), result(html, "<sub>r</sub> = "), 0);
        assertEquals(1000, result(html, "A<sub>L</sub> = "), 0);

        app.type(app.view(R.id.editText_ferr_perm_N), "0");
        app.click(app.view(R.id.button_ferr_perm));
        assertEquals("N = 0!", ShadowToast.getTextOfLatestToast());
        assertNull(app.startedIntent());
    }

    /**
     * AL = 1000·L/N² is solved in place for each of its three quantities.
     */
    @Test
    public void alInPlace() {
        open(7);
        int[] ids = {R.id.editText_al1_1, R.id.editText_al1_2};
        int[] radios = {R.id.radioButton_al0, R.id.radioButton_al1, R.id.radioButton_al2};
        String[][] inputs = {{"100", "10"}, {"100", "250"}, {"250", "20"}};
        String[] results = {"1000", "20", "100"};
        for (int v = 0; v < 3; v++) {
            app.click(app.view(radios[v]));
            fill(ids, inputs[v]);
            app.click(app.view(R.id.button_al));
            assertEquals(results[v], text(R.id.editText_al2_1));
        }
        // The result field takes no typing: a tap gives it no focus, so no keyboard opens.
        EditText result = app.view(R.id.editText_al2_1);
        app.click(result);
        assertFalse(result.requestFocus() || result.hasFocus());
        app.type(app.view(R.id.editText_al1_1), "0");
        app.click(app.view(R.id.button_al));
        assertEquals("AL = 0!", ShadowToast.getTextOfLatestToast());
        assertNull(app.startedIntent());
    }
}
