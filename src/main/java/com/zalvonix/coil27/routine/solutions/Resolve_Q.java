package com.zalvonix.coil27.routine.solutions;

/**
 * Quality factor and loss resistance of the coils at the working frequency, from the skin depth
 * of the conductor. Lengths in mm, L in µH, frequencies in MHz.
 */
public class Resolve_Q {

    /**
     * The wire materials, in the order of the wire_material_names array.
     */
    public enum Material {
        Cu(8.96, 1.72e-8),
        Ag(10.49, 1.59e-8),
        Al(2.70, 2.82e-8),
        Sn(7.265, 1.15e-7);

        private final double density;
        private final double rho;

        Material(double density, double rho) {
            this.density = density;
            this.rho = rho;
        }

        /**
         * @return density in g/cm³
         */
        public double getDencity() {
            return density;
        }

        /**
         * @return resistivity at 20 °C in Ω·m
         */
        public double getRho() {
            return rho;
        }
    }

    /**
     * @param idx position in wire_material_names
     */
    public static Material setMaterial(int idx) {
        return Material.values()[idx];
    }

    /**
     * Skin depth in mm at fMHz.
     */
    private static double skinDepth(double rho, double fMHz) {
        return 1000.0 * Math.sqrt(rho / (Math.PI * fMHz * 1e6 * 4e-7 * Math.PI));
    }

    /**
     * Dowell's resistance factor of one layer of conductors h thick with the porosity eta (the
     * share of the layer's length that the conductors fill), at the skin depth delta.
     */
    private static double dowell(double h, double eta, double delta) {
        double x = h / delta * Math.sqrt(eta);
        if (x < 1e-3) return 1.0;
        if (x > 20.0) return x;
        return x * (Math.sinh(2 * x) + Math.sin(2 * x)) / (Math.cosh(2 * x) - Math.cos(2 * x));
    }

    /**
     * Q and ESR at f of a coil whose loss resistance at f is r, with its self-resonance at srf:
     * ESR = r/(1-(f/srf)²)², Leff = L/(1-(f/srf)²).
     * @return [0] Q, [1] ESR Ω; NaN at or above the self-resonance
     */
    private static double[] nearResonance(double L, double f, double srf, double r) {
        double detune = 1.0 - (f / srf) * (f / srf);
        if (!(detune > 0)) return new double[]{Double.NaN, Double.NaN};
        double esr = r / (detune * detune);
        return new double[]{2.0 * Math.PI * f * L / detune / esr, esr};
    }

    /**
     * One-layer coil of round wire. The resistance at f is the larger of the isolated wire's skin
     * effect and Dowell's factor for the layer (which adds the neighbours' proximity effect).
     * @param Dk effective coil diameter, mm
     * @param p pitch, mm
     * @param dw bare wire diameter, mm
     * @param Cs self-capacitance, pF (its effect is carried by srf)
     * @return [0] Q, [1] ESR Ω
     */
    public static double[] solve_Qround(double L, double Dk, double p, double dw, double f, double srf, double N, double Cs, Material m) {
        double wire = N * Math.sqrt(Math.pow(Math.PI * Dk, 2) + p * p);
        double rdc = m.getRho() * 1000.0 * wire / (Math.PI * dw * dw / 4.0);
        double delta = skinDepth(m.getRho(), f);
        double skin = delta < dw / 2.0 ? dw * dw / (4.0 * (dw - delta) * delta) : 1.0;
        double proximity = dowell(dw * Math.sqrt(Math.PI) / 2.0, Math.min(1.0, dw / p), delta);
        return nearResonance(L, f, srf, rdc * Math.max(skin, proximity));
    }

    /**
     * One-layer coil of rectangular wire w (along the axis) by t (radial).
     * @return [0] Q, [1] ESR Ω
     */
    public static double[] solve_Qrect(double L, double Dk, double p, double w, double t, double f, double srf, double N, double Cs, Material m) {
        double wire = N * Math.sqrt(Math.pow(Math.PI * Dk, 2) + p * p);
        double rdc = m.getRho() * 1000.0 * wire / (w * t);
        double delta = skinDepth(m.getRho(), f);
        double skin = delta < Math.min(w, t) / 2.0 ? w * t / (2.0 * (w + t) * delta - 4.0 * delta * delta) : 1.0;
        double proximity = dowell(t, Math.min(1.0, w / p), delta);
        return nearResonance(L, f, srf, rdc * Math.max(skin, proximity));
    }

    /**
     * PCB coil of copper traces W wide and t thick. The trace length is N mean turns: 4·davg
     * (square, 0), π·davg (round, 1), or for the rectangle (2) with outer sides D1 and D2
     * 2·(D1+D2−2Ns). The resistance is ρ·length/(W·δ·(1−e^(−t/δ))).
     * @return Q, rounded; 0 when the coil has no trace
     */
    public static long solve_Qpcb(int N, double L, double D1, double D2, double W, double t, double s, double f, int layout) {
        double length;
        if (layout == 2) length = 2.0 * N * (D1 + D2 - 2.0 * N * s);
        else length = N * (D1 + D2) / 2.0 * (layout == 0 ? 4.0 : Math.PI);
        double rho = Material.Cu.getRho();
        double delta = skinDepth(rho, f);
        double r = rho * 1000.0 * length / (W * delta * (1.0 - Math.exp(-t / delta)));
        if (!(r > 0) || Double.isInfinite(r)) return 0;
        return Math.round(2.0 * Math.PI * f * L / r);
    }
}
