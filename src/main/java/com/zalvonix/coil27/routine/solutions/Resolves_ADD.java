package com.zalvonix.coil27.routine.solutions;

import com.zalvonix.coil27.routine.MathUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Vector;

/**
 * The calculations of the additional list. Dimensions are in mm, inductance in µH, frequency in
 * MHz and capacitance in pF; wire lengths are in m.
 */
public class Resolves_ADD {

    private static final double MU0 = Resolves.MU0;
    /** L·C·f² of a resonant circuit with L in µH, C in pF and f in MHz: 10⁶/(4π²). */
    static final double LCF = 1e6 / (4 * Math.PI * Math.PI);
    private static final double[] E24 = {1.0, 1.1, 1.2, 1.3, 1.5, 1.6, 1.8, 2.0, 2.2, 2.4, 2.7, 3.0,
            3.3, 3.6, 3.9, 4.3, 4.7, 5.1, 5.6, 6.2, 6.8, 7.5, 8.2, 9.1, 10.0};

    /**
     * The nearest value of the E24 series, nearest on the logarithmic scale the series is built
     * on: 4.9 gives 5.1, 9.8 gives 10.
     */
    public static double toNearestE24(double v) {
        if (v <= 0) return v;
        int decade = (int) Math.floor(Math.log10(v));
        double m = Math.log10(v) - decade;
        double best = E24[0];
        for (double e : E24) if (Math.abs(Math.log10(e) - m) < Math.abs(Math.log10(best) - m)) best = e;
        return BigDecimal.valueOf(best).scaleByPowerOfTen(decade).doubleValue();
    }

    private static double series(double c1, double c2) {
        return c1 * c2 / (c1 + c2);
    }

    /**
     * The inductances with which the tuning capacitor Cv (CvMin...CvMax), a padder Cp in series with
     * it, a trimmer Ct across both and the stray capacitance Cs cover the band fLow...fHigh with
     * Ct >= 0 and Cp > 0. The lower bound needs no padder (Cp infinite), the upper one no trimmer.
     * @return empty when no inductance covers the band; else [0] the upper and [1] the lower bound,
     * each rounded to accuracy decimals inwards
     */
    public static Vector<Double> calcInductanceRange(double fLow, double fHigh, double CvMin, double CvMax, double Cs, int accuracy) {
        Vector<Double> range = new Vector<>();
        double a = fHigh * fHigh, b = fLow * fLow;
        double alpha = a * (Cs + CvMin) - b * (Cs + CvMax);
        if (alpha > 0) return range;
        double lower = LCF * (1 / b - 1 / a) / (CvMax - CvMin);
        double upper = lower;
        if (alpha < 0) {
            // Ct = 0 at the top of the band: a quadratic in Cp with one positive root
            double beta = (a - b) * (Cs * CvMin + Cs * CvMax + CvMin * CvMax);
            double gamma = (a - b) * Cs * CvMin * CvMax;
            double Cp = (-beta - Math.sqrt(beta * beta - 4 * alpha * gamma)) / (2 * alpha);
            upper = LCF / (a * (Cs + series(CvMin, Cp)));
        }
        upper = new BigDecimal(upper).setScale(accuracy, RoundingMode.FLOOR).doubleValue();
        lower = new BigDecimal(lower).setScale(accuracy, RoundingMode.CEILING).doubleValue();
        if (lower > upper) return range;
        range.add(upper);
        range.add(lower);
        return range;
    }

    /**
     * Bandspread: the trimmer Ct across and the padder Cp in series with the tuning capacitor
     * Cv that make L tune fLow at CvMax and fHigh at CvMin.
     * @return {Ct, Cp} in pF
     */
    public static double[] bandspreadDirect(double fLow, double fHigh, double CvMin, double CvMax, double Cs, double L) {
        double cHigh = LCF / (L * fHigh * fHigh);
        double dC = LCF / (L * fLow * fLow) - cHigh;
        double dCv = CvMax - CvMin;
        double B = dC * (CvMax + CvMin);
        double Cp = (B + Math.sqrt(B * B + 4 * (dCv - dC) * dC * CvMax * CvMin)) / (2 * (dCv - dC));
        return new double[]{cHigh - Cs - series(CvMin, Cp), Cp};
    }

    /**
     * The band that L tunes with the tuning capacitor CvMin...CvMax, padder Cp, trimmer Ct and
     * stray capacitance Cs.
     * @return {fLow, fHigh} in MHz
     */
    public static double[] bandspreadReverse(double Ct, double Cp, double CvMin, double CvMax, double Cs, double L) {
        return new double[]{Math.sqrt(LCF / (L * (Cs + Ct + series(CvMax, Cp)))),
                Math.sqrt(LCF / (L * (Cs + Ct + series(CvMin, Cp))))};
    }

    /**
     * Self inductance of a straight round wire, low frequency (Rosa).
     */
    private static double wire(double l, double r) {
        return MU0 / (2 * Math.PI) * l * (Math.log(2 * l / r) - 0.75);
    }

    /**
     * Mutual inductance of two filaments l and m that meet at a point at the angle whose
     * opposite side is R (Grover).
     */
    private static double angled(double l, double m, double R) {
        double cos = (l * l + m * m - R * R) / (2 * l * m);
        return MU0 / (2 * Math.PI) * cos * (l * atanh(m / (l + R)) + m * atanh(l / (m + R)));
    }

    private static double atanh(double x) {
        return 0.5 * Math.log((1 + x) / (1 - x));
    }

    /**
     * Meander PCB trace (Greenhouse): N parallel traces of length a at pitch d, joined at
     * alternate ends by N - 1 traces of length d; trace width W, copper thickness h. Each trace
     * carries the current opposite to its neighbours.
     */
    public static double findMeanderL(int N, double a, double d, double h, double W) {
        double L = N * Resolves.bar(a, W, h) + (N - 1) * Resolves.bar(d, W, h);
        for (int k = 1; k < N; k++) L += 2 * (N - k) * (k % 2 == 0 ? 1 : -1) * Resolves.parallelM(a, a, k * d);
        return L;
    }

    /**
     * Inductance of one turn of a metal detector search coil: a ring of circular cross-section
     * (the winding bundle of diameter dOut) and inner diameter Di, with uniform current
     * (Maxwell): L/N² = µ0·R·(ln(8R/r) - 7/4).
     */
    public static double findSearchCoilL1(double Di, double dOut) {
        return ring((Di + dOut) / 2, dOut / 2);
    }

    /** A ring of radius R, wire or bundle of radius r, uniform current (Maxwell). */
    private static double ring(double R, double r) {
        return MU0 * R * (Math.log(8 * R / r) - 1.75);
    }

    /**
     * Single-turn loop of round wire dw, low frequency: kind 0 round of diameter b, 1 isosceles
     * triangle of base a and sides b, 2 rectangle a × b.
     */
    public static double findLoopL(int kind, double a, double b, double dw) {
        double r = dw / 2;
        if (kind == 0) return ring(b / 2, r);
        if (kind == 1) return wire(a, r) + 2 * wire(b, r) - 2 * (2 * angled(a, b, b) + angled(b, b, a));
        return 2 * wire(a, r) + 2 * wire(b, r) - 2 * Resolves.parallelM(a, a, b) - 2 * Resolves.parallelM(b, b, a);
    }

    /**
     * The size of the loop of inductance L: the diameter of the round loop, the side of the
     * equilateral triangle or of the square.
     */
    public static double findLoopSize(int kind, double L, double dw) {
        double lo = dw, hi = 2 * dw;
        while (findLoopL(kind, hi, hi, dw) < L) hi *= 2;
        for (int i = 0; i < 200; i++) {
            double mid = Math.sqrt(lo * hi);
            if (findLoopL(kind, mid, mid, dw) < L) lo = mid; else hi = mid;
        }
        return hi;
    }

    /**
     * Inductance of one turn of an air-core toroid, taken at the centre line of the wire dw:
     * kind 0 round section (core OD, ID), else rectangular section of height h.
     */
    public static double findAirToroidL1(int kind, double OD, double ID, double h, double dw) {
        if (kind == 0) {
            double R = (OD + ID) / 4, r = (OD - ID) / 4 + dw / 2;
            return MU0 * (R - Math.sqrt(R * R - r * r));
        }
        return MU0 / (2 * Math.PI) * (h + dw) * Math.log((OD + dw) / (ID - dw));
    }

    /**
     * Length of one turn of the toroid's winding, at the centre line of the wire.
     */
    public static double findAirToroidTurn(int kind, double OD, double ID, double h, double dw) {
        if (kind == 0) return Math.PI * ((OD - ID) / 2 + dw);
        return (OD - ID) + 2 * dw + 2 * (h + dw);
    }

    /**
     * Inductance of a coil (diameter D, length l, inductance L) in a shield (diameter Ds or, for
     * a rectangular can, side Ds taken as a round one of 1.2·Ds; height Hs). At high frequency the
     * shield acts as a shorted turn around the coil, L' = L·(1 - k²) (Kaden); k² from the coupling
     * of two coaxial solenoids with Wheeler's end correction and the field at the shield's centre.
     */
    public static double findShieldedL(double L, double D, double l, double Ds, double Hs, boolean rectangular) {
        if (rectangular) Ds *= 1.2;
        double c = Hs / Math.sqrt(Hs * Hs + Ds * Ds);
        double k2 = (D / Ds) * (D / Ds) * (l / Hs) * c * c / (wheeler(D, l) * wheeler(Ds, Hs));
        return L * (1 - k2);
    }

    /** The ratio of a solenoid's inductance to that of an infinitely long one (Wheeler). */
    private static double wheeler(double D, double l) {
        return 1 / (1 + 0.45 * D / l);
    }
}
