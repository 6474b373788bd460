package com.zalvonix.coil27.routine.solutions;

/**
 * Self-capacitance of a one-layer coil.
 */
public class Resolve_Cs {

    /**
     * Medhurst's formula: Cs = H·D (pF, D in cm), H = 0.1126·l/D + 0.08 + 0.27/√(l/D).
     * @param p winding pitch, mm (Medhurst's coils were spaced; the pitch does not enter)
     * @param Dk coil diameter, mm
     * @param l winding length, mm
     * @return Cs in pF; NaN for an empty coil
     */
    public static double Calculate_C(double p, double Dk, double l) {
        if (!(l > 0) || !(Dk > 0)) return Double.NaN;
        double x = l / Dk;
        return (0.1126 * x + 0.08 + 0.27 / Math.sqrt(x)) * Dk / 10.0;
    }
}
