/*
 * Turns an InputData from the additional list into two HTML halves, the input echo and the result,
 * using state and formatting from ExecutorMain. The constructor opens the input block with the
 * form's title and loads the stored CalculatedDataAdd. Each exe method echoes its inputs through
 * the line helpers and gets the physics from Resolves_ADD. It writes the solved value into that
 * object and ends with report, which closes the input paragraph, adds the result and saves the
 * object back. notRealized ends a calculation without saving anything.
 */
package com.zalvonix.coil27.routine.solutions;

import android.content.Context;

import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataAdd;
import com.zalvonix.coil27.routine.datacontainers.InputData;

/**
 * Builds the input and result reports of the additional list. Each exe method stores the value it
 * solves in CALCULATED_DATA_ADD, where the screen reads it back.
 */
public class ExecutorAdditional extends ExecutorMain {

    private final CalculatedDataAdd calculatedDataAdd;

    public ExecutorAdditional(InputData data, Context context) {
        super(data, context);
        // The stored object is loaded first, so one exe method overwrites only its own fields and
        // values from other calculations survive when report saves it back.
        calculatedDataAdd = PrefManager.restoreDataAdd(context, "CALCULATED_DATA_ADD");
        Input += "<p><b>" + context.getString(R.string.app_name) + " - "
                + context.getResources().getStringArray(R.array.list_additional)[formCoil] + "</b></p>";
        Input += "<p><b>" + context.getString(R.string.input_data) + ":</b><br/>";
    }

    private String line(int label, String symbol, double value, double multiplier, String unit) {
        // The base value is divided by the multiplier for the user's unit; with a multiplier of
        // 10, a base value of 25 prints as 2.5 before rounding to dwAccuracy places.
        return context.getString(label) + " " + symbol + " = " + MathUtils.roundTo(value / multiplier, dwAccuracy) + " " + unit + "<br/>";
    }

    private String length(int label, String symbol, double value) {
        return line(label, symbol, value, dwLengthMultiplier, s_dim_measurement);
    }

    private String inductance(int label, double value) {
        return line(label, "L", value, dwInductanceMultiplier, s_inductance_measurement);
    }

    private String capacitance(int label, String symbol, double value) {
        return line(label, symbol, value, dwCapacitanceMultiplier, s_capacitance_measurement);
    }

    private String frequency(int label, String symbol, double value) {
        return line(label, symbol, value, dwFrequencyMultiplier, s_frequency_measurement);
    }

    private String turns(double N) {
        return context.getString(R.string.number_of_turns_of_the_coil) + " N = " + MathUtils.roundTo(N, dwAccuracy) + "<br/>";
    }

    private String wire(double d) {
        // With the AWG setting on, the diameter is printed as a gauge from converttoAWG instead of
        // as a length.
        if (PrefManager.isAWG) return context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d) + " " + context.getString(R.string.awg) + "<br/>";
        return length(R.string.w_diam, "d", d);
    }

    private String wireLength(double lw_mm) {
        // Dividing by 1000 hands FormatLength the length in metres when lw_mm is in millimetres.
        return context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(lw_mm / 1000, dwLengthMultiplier, dwAccuracy) + "<br/>";
    }

    private String[] report(String result) {
        // report is the one exit that closes the input paragraph and saves calculatedDataAdd.
        // Input and Result accumulate, so it belongs at the end of a single exe call on a fresh
        // executor.
        Input += "</p>";
        Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + result + "</p>";
        PrefManager.storeDataAdd(context, "CALCULATED_DATA_ADD", calculatedDataAdd);
        return new String[]{Input, Result};
    }

    private String[] notRealized() {
        Input += "</p>";
        // Only the refusal message is returned as the result: Result stays untouched and
        // calculatedDataAdd is not saved, so earlier stored values remain.
        return new String[]{Input, "<p>" + context.getString(R.string.coil_can_not_be_realized) + "</p>"};
    }

    /** Meander PCB coil: L from N, a, d, h, W. */
    public String[] exeMeanderPcb() {
        // intValue truncates the turn count, so 12.7 turns are calculated as 12.
        int N = data.getL().intValue(); Input += turns(N);
        double a = data.getD1(); Input += length(R.string.meander_length, "a", a);
        double d = data.getD2(); Input += length(R.string.meander_pitch, "d", d);
        double h = data.getD3(); Input += length(R.string.pcb_trace_thickness, "h", h);
        double W = data.getD4(); Input += length(R.string.width_of_a_pcb_trace, "W", W);
        return report(inductance(R.string.additional_inductance, Resolves_ADD.findMeanderL(N, a, d, h, W)));
    }

    /**
     * Metal detector search coil: L from N, or N from L when D8 is set. In that case the L slot
     * holds the inductance as typed, in the unit of the settings.
     */
    public String[] exeMetalDetector() {
        // A non-zero D8 selects the reverse direction, solving N from L.
        boolean isReverse = data.getD8() != 0;
        double value = data.getL();
        double Di = data.getD1(), dw = data.getD2(), dOut = data.getD3();
        // The typed value is scaled to base units here and divided back in line, so it prints as
        // the user entered it.
        if (isReverse) Input += inductance(R.string.required_inductance, value * dwInductanceMultiplier);
        else Input += turns(value);
        Input += length(R.string.internal_diameter, "Di", Di) + wire(dw) + length(R.string.metal_winding_thickness, "do", dOut);
        double L1 = Resolves_ADD.findSearchCoilL1(Di, dOut);
        double N, result;
        String text;
        if (isReverse) {
            // This inverts L = N²·L1; for example, L1 = 0.25 and a base L of 100 give N = 20.
            N = Math.sqrt(value * dwInductanceMultiplier / L1);
            calculatedDataAdd.set_N(N);
            text = turns(N);
        } else {
            N = value;
            result = N * N * L1;
            calculatedDataAdd.set_inductance(result);
            text = inductance(R.string.additional_inductance, result);
        }
        // Each turn is counted as a circle of diameter Di + do.
        double lw = N * Math.PI * (Di + dOut);
        text += wireLength(lw);
        // For example, lw = 1000 mm and dw = 0.5 mm give a section of about 0.196 mm² and Rdc ≈
        // 0.0175 · 1 / 0.196 ≈ 0.089 Ω.
        text += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + MathUtils.roundTo(0.0175 * lw / 1000 / (Math.PI * dw * dw / 4), dwAccuracy) + " " + context.getString(R.string.Ohm) + "<br/>";
        return report(text);
    }

    /**
     * One-turn loop of kind D8 (0 round, 1 triangle, 2 rectangle): L from the sides a, b (the
     * diameter b for a round loop) and the wire, or, when D7 is set, the size of the round,
     * equilateral or square loop from L.
     */
    public String[] exeLoop() {
        double L = data.getL(), a = data.getD1(), b = data.getD2(), dw = data.getD3();
        int kind = data.getD8().intValue();
        boolean isReverse = data.getD7() != 0;
        // Kind 0 is labelled as a diameter, 1 as a triangle side, and every other kind as a
        // rectangle side.
        int side = kind == 0 ? R.string.loop_diameter : kind == 1 ? R.string.side_of_triangle : R.string.side_of_rectangle;
        String text;
        if (isReverse) {
            Input += inductance(R.string.required_inductance, L) + wire(dw);
            // In reverse, a and b both take the solved size, so the wire length below is that of a
            // round, equilateral or square loop. A round loop stores only b, the one size it uses.
            a = b = Resolves_ADD.findLoopSize(kind, L, dw);
            if (kind != 0) calculatedDataAdd.set_a(a);
            calculatedDataAdd.set_b(b);
            text = length(side, kind == 0 ? "D" : "a", b);
        } else {
            if (kind == 0) Input += length(side, "D", b);
            else Input += length(side, "a", a) + length(side, "b", b);
            Input += wire(dw);
            L = Resolves_ADD.findLoopL(kind, a, b, dw);
            // !(L > 0) refuses zero, negative and NaN results alike.
            if (!(L > 0)) return notRealized();
            calculatedDataAdd.set_inductance(L);
            text = inductance(R.string.additional_inductance, L);
        }
        // For a rectangle with a = 100 and b = 50, lw = 2·(100 + 50) = 300; a triangle takes the
        // base a plus two sides b.
        double lw = kind == 0 ? Math.PI * b : kind == 1 ? a + 2 * b : 2 * (a + b);
        return report(text + wireLength(lw));
    }

    /**
     * Air-core toroid of section D8 (0 round, 1 rectangular of height h): L from N, or N from L
     * when D7 is set.
     */
    public String[] exeAirCoreToroid() {
        double value = data.getL(), OD = data.getD1(), ID = data.getD2(), h = data.getD3(), dw = data.getD4();
        boolean isReverse = data.getD7() != 0;
        int kind = data.getD8().intValue();
        // Here the required inductance is taken in base units as it stands, unlike
        // exeMetalDetector, which scales it first.
        Input += isReverse ? inductance(R.string.required_inductance, value) : turns(value);
        Input += length(R.string.outside_diameter, "OD", OD) + length(R.string.internal_diameter, "ID", ID);
        // The height is echoed only for the rectangular section, the only kind it applies to.
        if (kind != 0) Input += length(R.string.core_height, "h", h);
        Input += wire(dw);
        double L1 = Resolves_ADD.findAirToroidL1(kind, OD, ID, h, dw);
        // L1 is checked before N is solved, so the square root never runs on a non-positive or NaN
        // L1.
        if (!(L1 > 0)) return notRealized();
        double N;
        String text;
        if (isReverse) {
            N = Math.sqrt(value / L1);
            calculatedDataAdd.set_N(N);
            text = turns(N);
        } else {
            N = value;
            calculatedDataAdd.set_inductance(N * N * L1);
            text = inductance(R.string.additional_inductance, N * N * L1);
        }
        // The wire length is N times the length of one turn given by findAirToroidTurn.
        return report(text + wireLength(N * Resolves_ADD.findAirToroidTurn(kind, OD, ID, h, dw)));
    }

    /**
     * Coil in a cylindrical (D8 = 0) or rectangular shield: the inductance it keeps there. A coil
     * that all but fills its can leaves no inductance in this model and is refused.
     */
    public String[] exeShield() {
        double L = data.getL(), D = data.getD1(), l = data.getD2(), Ds = data.getD3(), Hs = data.getD4();
        boolean rectangular = data.getD8() != 0;
        Input += inductance(R.string.required_inductance, L);
        Input += length(R.string.shield_coil_diameter, "D", D) + length(R.string.length_of_winding, "l", l);
        Input += length(rectangular ? R.string.shield_side : R.string.shield_diameter, "Ds", Ds) + length(R.string.shield_height, "Hs", Hs);
        double Ls = Resolves_ADD.findShieldedL(L, D, l, Ds, Hs, rectangular);
        // A shielded inductance that is zero, negative or NaN leads to the refusal page.
        if (!(Ls > 0)) return notRealized();
        return report(line(R.string.shield_inductance, "L<sub>s</sub>", Ls, dwInductanceMultiplier, s_inductance_measurement));
    }

    /**
     * Bandspread, direct (D6 = 0): trimmer and padder for the band; reverse (D6 = 1): the band
     * from the trimmer and padder.
     */
    public String[] exeBandspread() {
        double Cv_min = data.getD2(), Cv_max = data.getD3(), Cs = data.getD4(), L = data.getD5();
        String text;
        // D6 = 0 selects the direct direction; any other value selects reverse.
        if (data.getD6() == 0) {
            double f_low = data.getL(), f_high = data.getD1();
            Input += frequency(R.string.bandspread_f_low, "F<sub>low</sub>", f_low) + frequency(R.string.bandspread_f_high, "F<sub>high</sub>", f_high);
            Input += capacitors(Cv_min, Cv_max, Cs, L);
            // C[0] is the trimmer and C[1] the padder; they are stored as Ct and Cp for the
            // screen.
            double[] C = Resolves_ADD.bandspreadDirect(f_low, f_high, Cv_min, Cv_max, Cs, L);
            calculatedDataAdd.setCt(C[0]);
            calculatedDataAdd.setCp(C[1]);
            text = capacitance(R.string.bandspread_trimmer, "Ct", C[0]) + capacitance(R.string.bandspread_padder, "Cp", C[1]);
        } else {
            double Ct = data.getL(), Cp = data.getD1();
            Input += capacitance(R.string.bandspread_trimmer, "Ct", Ct) + capacitance(R.string.bandspread_padder, "Cp", Cp);
            Input += capacitors(Cv_min, Cv_max, Cs, L);
            double[] f = Resolves_ADD.bandspreadReverse(Ct, Cp, Cv_min, Cv_max, Cs, L);
            calculatedDataAdd.setF_low(f[0]);
            calculatedDataAdd.setF_high(f[1]);
            text = frequency(R.string.bandspread_f_low, "F<sub>low</sub>", f[0]) + frequency(R.string.bandspread_f_high, "F<sub>high</sub>", f[1]);
        }
        return report(text);
    }

    /**
     * Both directions echo the same tuning capacitor range, series capacitor and coil, with L
     * printed under the required-inductance label.
     */
    private String capacitors(double Cv_min, double Cv_max, double Cs, double L) {
        return capacitance(R.string.bandspread_cv_min, "Cv<sub>min</sub>", Cv_min) + capacitance(R.string.bandspread_cv_max, "Cv<sub>max</sub>", Cv_max)
                + capacitance(R.string.bandspread_cs, "Cs", Cs) + inductance(R.string.required_inductance, L);
    }
}
