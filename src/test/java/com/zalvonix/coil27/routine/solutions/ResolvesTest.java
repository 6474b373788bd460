/*
 * Tests the coil routines in Resolves and the Q, SRF and self-capacitance solvers. Most checks
 * recompute a design with an independent formula inside the test, or feed a computed turn count
 * back to the matching inductance routine and expect the target again. Result arrays are read by
 * index, so these tests pin down which index holds turns, wire length, size, layers or resistance.
 * Lengths are in millimetres and inductances in µH.
 */
package com.zalvonix.coil27.routine.solutions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zalvonix.coil27.routine.MathUtils;

import org.junit.Test;

/**
 * The coil formulas against the published ones they rest on, computed here independently.
 */
public class ResolvesTest {
    /**
     * 4π·10⁻⁷ H/m written as 4π·10⁻⁴ µH/mm, so it multiplies millimetre lengths directly.
     */
    private static final double MU0 = 4e-4 * Math.PI;      // µH/mm

    /** Wheeler's multilayer formula, inches in, µH out. */
    private static double wheeler(double aMm, double lMm, double cMm, double N) {
        // The formula's constants 0.8, 6, 9 and 10 are for inches, so each millimetre input is
        // divided by 25.4. Callers pass the mean radius, the length and the winding depth.
        double a = aMm / 25.4, l = lMm / 25.4, c = cMm / 25.4;
        return 0.8 * a * a * N * N / (6 * a + 9 * l + 10 * c);
    }

    /**
     * The tolerance is relative: for an expected 100 at 1e-6 it allows ±1e-4, and for an expected
     * 0 it demands an exact match.
     */
    private static void near(double expected, double actual, double relative) {
        assertEquals(expected, actual, Math.abs(expected) * relative);
    }

    @Test
    public void rosaCorrections() {
        // At a pitch-to-wire ratio of 1 the self correction is the closed form 1.25 − ln 2 ≈
        // 0.557.
        assertEquals(1.25 - Math.log(2.0), Resolves.rosaKs(1.0), 1e-12);
        // One turn has no mutual inductance to correct.
        assertEquals(0.0, Resolves.rosaKm(1.0), 1e-3);
        // As the turn count grows, the mutual correction tends to ln(2π) − 1.5 ≈ 0.338.
        assertEquals(Math.log(2 * Math.PI) - 1.5, Resolves.rosaKm(1e6), 1e-4);
    }

    @Test
    public void oneLayerRoundWireIsWheelerLessRosaAndRoundTrips() {
        double Dk = 10.6, dw = 0.5, p = 0.6;
        // coil[0] is the turn count, which may be fractional. coil[1] is the wire length in
        // metres.
        double[] coil = Resolves.getOneLayerN_withRoundWire(Dk, dw, p, 2.0, 3);
        double N = coil[0];
        // Wheeler's long-coil formula L = a²N²/(9a+10l) is the current sheet within 1 % here.
        double a = Dk / 2 / 25.4, l = N * p / 25.4;
        double sheet = a * a * N * N / (9 * a + 10 * l);
        // The current-sheet value minus µ0·(D/2)·N·(Ks+Km) must land within 1 % of the 2 µH
        // requested.
        near(sheet - MU0 * Dk / 2 * N * (Resolves.rosaKs(p / dw) + Resolves.rosaKm(N)), 2.0, 0.01);
        // Feeding N back to the inductance routine must return the 2 µH target.
        assertEquals(2.0, Resolves._CalcOneLayer(Dk, dw, p, N, 3)[0], 1e-4);
        // Each turn is a helix of circumference π·10.6 rising 0.6 a turn, so it is hypot(π·Dk, p)
        // long. The division by 1000 gives metres.
        assertEquals(N * Math.hypot(Math.PI * Dk, p) / 1000, coil[1], 1e-9);

        // Rectangular wire gets the same round trip: the turns found for 2 µH must give 2 µH back.
        double[] rect = Resolves.getOneLayerN_withRectWire(11.1, 1.0, 0.5, 1.5, 2.0, 3);
        assertEquals(2.0, Resolves._CalcOneLayer_rect(11.1, 1.0, 0.5, 1.5, rect[0], 3)[0], 1e-4);
        // Rosa's correction compares geometric mean distances: a round wire of GMD d/2·e^(-1/4)
        // equal to the bar's 0.2235·(w+t) gives the same coil.
        assertEquals(Resolves._CalcOneLayer(10, 2 * Math.exp(0.25) * 0.2235 * 1.1, 1.5, 20, 3)[0],
                Resolves._CalcOneLayer_rect(10, 1, 0.1, 1.5, 20, 3)[0], 1e-12);
    }

    @Test
    public void windingLengthIsFilledCloseWound() {
        // Close-wound, the pitch k is the outer wire diameter odCalc(d). N·k fills the 15 mm
        // length exactly, which makes N fractional in general. coil[3] is the former diameter 10
        // plus one k.
        double[] coil = Resolves.getOneLayerN_byWindingLength(10, 15, 2.0, 3);
        double d = coil[2], k = coil[4];
        assertEquals(MathUtils.odCalc(d), k, 1e-12);
        assertEquals(15.0, coil[0] * k, 1e-9);
        assertEquals(10 + k, coil[3], 1e-12);
        // The looser 1e-3 tolerance here allows for the round trip through the derived wire and
        // diameter.
        assertEquals(2.0, Resolves._CalcOneLayer(coil[3], d, k, coil[0], 3)[0], 1e-3);
    }

    @Test
    public void polygonIsTheRoundCoilOfEqualArea() {
        double[] square = Resolves.getOneLayerPoligonal_N(2.0, 10.6, 0.5, 0.6, 4, 3);
        // A square inscribed in a 10.6 circle has area 10.6²/2. A circle of that area has diameter
        // 10.6·√(2/π) ≈ 8.46, which is what square[2] must hold.
        assertEquals(10.6 * Math.sqrt(2 / Math.PI), square[2], 1e-9);
        assertEquals(2.0, Resolves.getOneLayerPoligonal_I(square[0], 10.6, 0.5, 0.6, 4, 3)[0], 1e-4);
        // A turn runs the polygon's perimeter n·D·sin(π/n), here 4·10.6·sin 45° ≈ 29.98, combined
        // with the pitch by hypot.
        assertEquals(square[0] * Math.hypot(4 * 10.6 * Math.sin(Math.PI / 4), 0.6) / 1000, square[1], 1e-9);
        // With 720 sides the polygon is nearly the circle, so it must match the round coil within
        // 1e-4.
        near(Resolves._CalcOneLayer(10.6, 0.5, 0.6, 20, 3)[0],
                Resolves.getOneLayerPoligonal_I(20, 10.6, 0.5, 0.6, 720, 3)[0], 1e-4);
    }

    @Test
    public void multilayerFollowsWheelerLayerByLayer() {
        double D = 10, l = 20, dw = 0.3, k = 0.35;
        // Result indices are turns, resistance, wire length in metres, layers, thickness and pad
        // count. With l = 20 and k = 0.35, 20/0.35 = 57.1, which gives 57 turns a layer.
        double[] coil = Resolves.CalculateMultiLayer(100, D, dw, k, l, 0, -1L, false);
        double N = coil[0], c = coil[4];
        assertEquals(3.0, coil[3], 0);                          // 57 turns a layer
        assertEquals(3 * k, c, 1e-12);
        near(100, wheeler((D + c) / 2, l, c, N), 1e-6);
        // Layer i lies at diameter D + (2i−1)k: D+k, D+3k and D+5k. The third layer holds the N −
        // 114 turns the first two leave over.
        double wire = (57 * (D + k) + 57 * (D + 3 * k) + (N - 114) * (D + 5 * k)) * Math.PI / 1000;
        assertEquals(wire, coil[2], 1e-9);
        // coil[1] is 0.0172 times the length over the bare wire's cross-section πdw²/4.
        assertEquals(0.0172 * wire / (Math.PI * dw * dw / 4), coil[1], 1e-9);
        // This routine takes (N, D, l, dw, k), while CalculateMultiLayer takes (L, D, dw, k, l).
        // The argument orders differ.
        double[] byN = Resolves.getMultiLayerI_byN(N, D, l, dw, k, false);
        assertEquals(100, byN[0], 1e-6);
        assertEquals(coil[2], byN[2], 1e-12);
        // Orthocyclic layers nest: thinner coil.
        assertEquals(k + 2 * k * Math.sqrt(3) / 2,
                Resolves.CalculateMultiLayer(100, D, dw, k, l, 0, -1L, true)[4], 1e-3);
        // A pad of 0.1 after every two layers.
        double[] pads = Resolves.CalculateMultiLayer(1000, D, dw, k, l, 0.1, 2L, false);
        // One pad after every two layers, none after the last: for example, 5 layers give
        // floor(4/2) = 2 pads. The thickness is layers·k + pads·0.1.
        assertEquals(Math.floor((pads[3] - 1) / 2), pads[5], 0);
        assertEquals(pads[3] * k + pads[5] * 0.1, pads[4], 1e-9);
        // Thickness 2 holds five layers: the last one from its first turn to full.
        double[] range = Resolves._CalculateMultiLayer(D, l, dw, k, 2.0, 0, -1L, false);
        // 2.0/0.35 = 5.7 allows 5 layers. Four full layers hold 228 turns, so the fifth starts at
        // turn 229 and is full at 5·57 = 285. range[1] is the inductance at 285 turns and a depth
        // of 5k.
        assertEquals(229, range[2], 0);
        assertEquals(285, range[3], 0);
        near(wheeler((D + 5 * k) / 2, l, 5 * k, 285), range[1], 1e-9);
    }

    @Test
    public void rectangularFormerUsesTheCircleOfEqualArea() {
        double a = 10, b = 20, l = 20, dw = 0.3, k = 0.35;
        double[] coil = Resolves.getMultiLayerN_rectFormer(100, a, b, l, dw, k);
        // A 10 × 20 former becomes the circle of the same area, diameter 2√(200/π) ≈ 15.96, with
        // the winding depth added as on a round former.
        near(100, wheeler((2 * Math.sqrt(a * b / Math.PI) + coil[4]) / 2, l, coil[4], coil[0]), 1e-6);
        double[] byN = Resolves.getMultiLayerI_rectFormer_byN(50, a, b, l, dw, k);
        // 50 turns fit in one 57-turn layer. Each turn runs the 60 mm perimeter plus πk for the
        // corners taken at the wire's centre.
        assertEquals(50 * (2 * (a + b) + Math.PI * k) / 1000, byN[2], 1e-9);
        double[] range = Resolves.getMultiLayerI_rectFormer(a, b, l, 2.0, dw, k);
        // The 229–285 range matches the round former, because layer capacity and layer count
        // depend only on l, k and the thickness.
        assertTrue(range[0] < range[1] && range[2] == 229 && range[3] == 285);
    }

    @Test
    public void foilTakesTheFirstWholeTurnCountThatReachesL() {
        double D = 20, w = 30, t = 0.1, g = 0.05;
        double[] coil = Resolves.getMultilayerN_Foil(100, D, w, t, g);
        // Foil turns are whole numbers. N − 1 must fall short of 100 µH, so N is the smallest
        // count that reaches it.
        int N = (int) coil[0];
        assertEquals(coil[0], N, 0);
        assertTrue(Resolves.getMultilayerI_Foil(N - 1, D, w, t, g)[0] < 100);
        double[] byN = Resolves.getMultilayerI_Foil(N, D, w, t, g);
        // Each foil turn adds t + g to the build. coil[2] is the outer diameter D + 2c, and
        // coil[1] is the length at the mean diameter D + c, in metres.
        double c = N * (t + g);
        near(wheeler((D + c) / 2, w, c, N), byN[0], 1e-9);
        assertEquals(D + 2 * c, coil[2], 1e-9);
        assertEquals(Math.PI * N * (D + c) / 1000, coil[1], 1e-9);
        assertEquals(0.0172 * coil[1] / (w * t), coil[3], 1e-9);
        // coil[3] is 0.0172·length/(w·t). coil[4] is the same resistance scaled by 2.82/1.72.
        assertEquals(2.82 / 1.72, coil[4] / coil[3], 1e-9);
    }

    @Test
    public void pcbCoilsFollowMohan() {
        // Here the fill ratio is (20−5)/(20+5) = 0.6 and the mean diameter is 12.5. square and
        // round are the inductance per turn squared, so N = √(L/that).
        double Do = 20, Di = 5, fill = (Do - Di) / (Do + Di), davg = (Do + Di) / 2;
        double square = MU0 * davg * 1.27 / 2 * (Math.log(2.07 / fill) + 0.18 * fill + 0.13 * fill * fill);
        double round = MU0 * davg / 2 * (Math.log(2.46 / fill) + 0.2 * fill * fill);
        double[] sq = Resolves.getPCB_N(1.0, Do, Di, 1.0, 0);
        assertEquals(Math.sqrt(1.0 / square), sq[0], 1e-9);
        assertEquals(Math.sqrt(1.0 / round), Resolves.getPCB_N(1.0, Do, Di, 1.0, 1)[0], 1e-9);
        // sq[1] is the pitch, (Do−Di)/(2N).
        assertEquals((Do - Di) / (2 * sq[0]), sq[1], 1e-12);
        assertEquals(sq[1] / 2, sq[2], 1e-12);                  // width = gap
        // getPCB_I takes turns, inner size, pitch and shape. It must rebuild Do = Di + 2N·pitch =
        // 20 and L = 1.
        double[] back = Resolves.getPCB_I(sq[0], Di, sq[1], 0);
        assertEquals(1.0, back[0], 1e-9);
        assertEquals(Do, back[1], 1e-9);
        // Greenhouse's sum over the straight traces agrees with Mohan's square within 3 %.
        double[] rect = Resolves.getPCB_RectN(1.0, Do, Do, Di, 0.035, 1.0);
        near(sq[0], rect[0], 0.03);
        // Eight turns at a 0.8 pitch step in 16·0.8 from the 30 side, leaving 17.2 as rectBack[1].
        // Adding a turn must raise L.
        double[] rectBack = Resolves.getPCB_RectI(8, 30, 15, 0.8, 0.4, 0.035);
        assertEquals(30 - 16 * 0.8, rectBack[1], 1e-9);
        assertTrue(rectBack[0] > Resolves.getPCB_RectI(7, 30, 15, 0.8, 0.4, 0.035)[0]);
    }

    @Test
    public void flatSpiralFollowsWheeler() {
        double Di = 20, dw = 1, s = 2;
        // coil[0] is the smallest whole N that reaches 10 µH. N − 1 is checked below it at the
        // end.
        double[] coil = Resolves.getSpiralN(10, Di, dw, s);
        int N = (int) coil[0];
        // r averages the radius at the inner wire centre, (Di+dw)/4, and the outer one,
        // (Di+dw+2Ns)/4. w = N·s is the radial width.
        double r = (Di + dw) / 4 + (Di + dw + 2 * N * s) / 4, w = N * s;
        // The flat-spiral formula r²N²/(8r+11w), with r and w converted to inches.
        double wheeler = Math.pow(r / 25.4, 2) * N * N / ((8 * r + 11 * w) / 25.4);
        assertTrue(wheeler >= 10);
        assertEquals(Di + 2 * dw + 2 * N * s, coil[2], 1e-9);
        double[] back = Resolves.getSpiralI(coil[2], Di, dw, N);
        near(wheeler, back[0], 1e-9);
        // The wire length is N turns at the mean circumference 2πr, in metres.
        assertEquals(2 * Math.PI * r * N / 1000, back[1], 1e-9);
        assertTrue(Resolves.getSpiralI(coil[2], Di, dw, N - 1)[0] < 10);
    }

    @Test
    public void ferriteToroidAL() {
        double[] noChamfer = Resolves.getFerriteI(10, 20, 10, 7, 2000, 0);
        // AL = 0.2·µ·h·ln(OD/ID) = 0.2·2000·7·ln 2 ≈ 1940.8. Ten turns give AL·10²/1000 ≈ 194.1 in
        // noChamfer[0].
        assertEquals(0.2 * 2000 * 7 * Math.log(2), noChamfer[1], 1e-9);
        assertEquals(noChamfer[1] * 100 / 1000, noChamfer[0], 1e-9);
        assertEquals(MathUtils.getToroidEqMagLength(20, 10), noChamfer[2], 1e-12);
        // A 0.5 chamfer lowers AL below the square-edged value. N = √(1000·L/AL). Each turn is
        // counted as 26 mm, which includes twice the height (14) and twice the 5 mm wall (10).
        double[] coil = Resolves.getFerriteN(100, 20, 10, 7, 0.5, 2000, 0.5);
        assertTrue(coil[2] < noChamfer[1]);
        assertEquals(Math.sqrt(1000 * 100 / coil[2]), coil[0], 1e-9);
        assertEquals(coil[0] * (14 + 10 + 2) / 1000, coil[1], 1e-9);
    }

    @Test
    public void unrealisableCoilsAreFlaggedAsTheCallersTestThem() {
        // Less than one turn, pitch below the wire, winding shorter than one wire: 0, which
        // the executors may store (NaN would make the store throw).
        assertEquals(0.0, Resolves.getOneLayerN_withRoundWire(10, 0.5, 0.6, 1e-4, 3)[0], 0);
        // A pitch of 0.4 below the 0.5 wire yields 0 turns.
        assertEquals(0.0, Resolves.getOneLayerN_withRoundWire(10, 0.5, 0.4, 2, 3)[0], 0);
        assertEquals(0.0, Resolves.CalculateMultiLayer(100, 10, 0.3, 0.35, 0.3, 0, -1L, false)[0], 0);
        // Too much wire for the toroid's hole: no wire length, so "can not be realized".
        assertTrue(Double.isNaN(Resolves.getFerriteN(1e5, 20, 10, 7, 2, 100, 0)[1]));
        // Rectangular PCB: an inner side that leaves no room, traces wider than the pitch.
        assertEquals(0.0, Resolves.getPCB_RectN(1.0, 20, 10, 5, 0.035, 1)[0], 0);
        // Twenty turns at a 0.8 pitch would need 40·0.8 = 32 from a 30 side, so there is no inner
        // room and the result is null. Below, a 0.9 trace wider than the 0.8 pitch is also null.
        assertNull(Resolves.getPCB_RectI(20, 30, 15, 0.8, 0.4, 0.035));
        assertNull(Resolves.getPCB_RectI(5, 30, 15, 0.8, 0.9, 0.035));
    }

    @Test
    public void capacitanceResonanceAndQ() {
        // Medhurst at l = D: H = 0.1126 + 0.08 + 0.27.
        assertEquals(0.4626 * 1.0, Resolve_Cs.Calculate_C(1, 10, 10), 1e-9);
        double[] coil = Resolves.getOneLayerN_withRoundWire(10.6, 0.5, 0.6, 2.0, 3);
        // The winding length is the pitch times the turns. The SRF is found from it, the diameter
        // and the wire length.
        double l = 0.6 * coil[0];
        double srf = Resolve_SRF.findSRF(l, 10.6, coil[1]);
        // Between the half-wave of the stretched wire and that of the coil's length.
        assertTrue(srf > 150 / coil[1] && srf < 150000 / l);
        double cs = Resolve_Cs.Calculate_C(0.6, 10.6, l);
        // Arguments are L, D, pitch, wire, f, SRF, N, Cs and material. q[1] is the resistance.
        // q[0] is ωL/R raised by 1/(1 − (f/SRF)²) for self-resonance.
        double[] q = Resolve_Q.solve_Qround(2, 10.6, 0.6, 0.5, 10, srf, coil[0], cs, Resolve_Q.setMaterial(0));
        assertTrue(q[0] > 50 && q[0] < 300);
        assertEquals(2 * Math.PI * 10 * 2 / q[1] / (1 - Math.pow(10 / srf, 2)), q[0], 1e-6);
        // Material 3, printed as Sn below, must give a lower Q than material 0.
        assertTrue(q[0] > Resolve_Q.solve_Qround(2, 10.6, 0.6, 0.5, 10, srf, coil[0], cs, Resolve_Q.setMaterial(3))[0]);
        // A frequency above the SRF gives NaN instead of a Q.
        assertTrue(Double.isNaN(Resolve_Q.solve_Qround(2, 10.6, 0.6, 0.5, srf * 1.01, srf, coil[0], cs, Resolve_Q.Material.Cu)[0]));
        double[] rect = Resolve_Q.solve_Qrect(2, 11.1, 1.5, 1, 0.5, 10, srf, 10, cs, Resolve_Q.Material.Cu);
        assertTrue(rect[0] > 50 && rect[1] > 0);
        // PCB: R = ρ·length/(W·δ·(1−e^(−t/δ))), the length N mean turns of the layout.
        double delta = Math.sqrt(1.72e-8 / (Math.PI * 10e6 * 4e-7 * Math.PI)) * 1000;
        double perLength = 1.72e-5 / (0.75 * delta * (1 - Math.exp(-0.035 / delta)));
        // Trace length by shape: 0 is N·4·davg (square), 1 is N·π·davg (round), 2 is 2N(30+15−15)
        // for the rectangle. Q is returned rounded. Zero turns give 0.
        assertEquals(Math.round(2 * Math.PI * 10 / (perLength * 5 * 12.5 * 4)), Resolve_Q.solve_Qpcb(5, 1, 20, 5, 0.75, 0.035, 1.5, 10, 0));
        assertEquals(Math.round(2 * Math.PI * 10 / (perLength * 5 * 12.5 * Math.PI)), Resolve_Q.solve_Qpcb(5, 1, 20, 5, 0.75, 0.035, 1.5, 10, 1));
        assertEquals(Math.round(2 * Math.PI * 10 / (perLength * 2 * 5 * (30 + 15 - 15))), Resolve_Q.solve_Qpcb(5, 1, 30, 15, 0.75, 0.035, 1.5, 10, 2));
        assertEquals(0, Resolve_Q.solve_Qpcb(0, 1, 20, 5, 0.75, 0.035, 1.5, 10, 0));
        assertEquals("Cu Ag Al Sn", Resolve_Q.Material.Cu + " " + Resolve_Q.setMaterial(1) + " " + Resolve_Q.setMaterial(2) + " " + Resolve_Q.setMaterial(3));
    }
}
