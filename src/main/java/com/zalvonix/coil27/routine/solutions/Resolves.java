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
}
