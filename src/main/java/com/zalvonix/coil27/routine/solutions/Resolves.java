package com.zalvonix.coil27.routine.solutions;

import com.zalvonix.coil27.routine.MathUtils;

/**
 * The coil calculations of the base list. Dimensions are in mm, inductance in µH, frequency in
 * MHz and wire lengths in m.
 */
public class Resolves {

    /**
     * A wire or foil length with its unit: feet when lengths are shown in inches, else metres,
     * or centimetres below one metre.
     * @param length_m the length in metres
     * @param dwLengthMultiplier the dimension setting (25.4 for inches)
     * @param accuracy decimal places
     */
    public String FormatLength(double length_m, double dwLengthMultiplier, int accuracy) {
        if (dwLengthMultiplier == 25.4) return MathUtils.roundTo(length_m / 0.3048, accuracy) + " ft";
        if (length_m < 1.0) return MathUtils.roundTo(length_m * 100.0, accuracy) + " cm";
        return MathUtils.roundTo(length_m, accuracy) + " m";
    }

    /**
     * Rosa's correction for the self-inductance of round wire against a current sheet
     * (Rosa 1906): Ks = 5/4 - ln(2p/d).
     * @param pitchOverWire winding pitch over bare wire diameter
     */
    public static double rosaKs(double pitchOverWire) {
        return 1.25 - Math.log(2.0 * pitchOverWire);
    }

    /**
     * Rosa's correction for the mutual inductance of the turns against a current sheet, as
     * the asymptotic series in the number of turns.
     */
    public static double rosaKm(double N) {
        return Math.log(2.0 * Math.PI) - 1.5 - Math.log(N) / (6.0 * N) - 0.33084236 / N
                - 1.0 / (120.0 * Math.pow(N, 3.0)) + 1.0 / (504.0 * Math.pow(N, 5.0))
                - 0.0011923 / Math.pow(N, 7.0) + 0.0005068 / Math.pow(N, 9.0);
    }
}
