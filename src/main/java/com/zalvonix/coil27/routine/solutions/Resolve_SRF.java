package com.zalvonix.coil27.routine.solutions;

/**
 * Self-resonance of a one-layer coil as a helical transmission line.
 */
public class Resolve_SRF {

    /**
     * The first resonance of the coil open at both ends, where its length is half a wavelength
     * of the wave along the helix. The wave's axial velocity follows Kandoian and Sichak:
     * v/c = 1/√(1 + 20·(D/p)^2.5·√(D/λ)), which depends on the frequency itself, so the
     * resonance is found by bisection.
     * @param l winding length, mm
     * @param Dk coil diameter, mm
     * @param lw_m wire length, m (gives the pitch: the turns are lw/(π·Dk))
     * @return SRF in MHz; NaN for an empty coil
     */
    public static double findSRF(double l, double Dk, double lw_m) {
        if (!(l > 0) || !(Dk > 0) || !(lw_m > 0)) return Double.NaN;
        double pitch = l / (lw_m * 1000.0 / (Math.PI * Dk));
        double c = 299792.458;                      // mm·MHz
        double lo = 0, hi = c / (2.0 * l);
        for (int i = 0; i < 200 && hi - lo > 1e-9 * hi; i++) {
            double f = (lo + hi) / 2.0;
            double velocity = 1.0 / Math.sqrt(1.0 + 20.0 * Math.pow(Dk / pitch, 2.5) * Math.sqrt(Dk * f / c));
            if (f < velocity * c / (2.0 * l)) lo = f;
            else hi = f;
        }
        return (lo + hi) / 2.0;
    }
}
