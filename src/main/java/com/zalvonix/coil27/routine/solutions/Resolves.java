package com.zalvonix.coil27.routine.solutions;

import com.zalvonix.coil27.routine.MathUtils;

import java.util.Arrays;

/**
 * The coil calculations of the base list. Dimensions are in mm, inductance in µH, frequency in
 * MHz and wire lengths in m.
 */
public class Resolves {

    /**
     * A wire or foil length with its unit: feet when lengths are shown in inches, else metres.
     * The executors hand it over already rounded in metres, so a finer unit would show digits
     * that the rounding has lost.
     * @param length_m the length in metres
     * @param dwLengthMultiplier the dimension setting (25.4 for inches)
     * @param accuracy decimal places
     */
    public String FormatLength(double length_m, double dwLengthMultiplier, int accuracy) {
        if (dwLengthMultiplier == 25.4) return MathUtils.roundTo(length_m / 0.3048, accuracy) + " ft";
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

    /**
     * µ0 in µH per mm.
     */
    static final double MU0 = 4.0e-4 * Math.PI;

    /**
     * Upper bound of every turn search; a coil that needs more turns is not realised.
     */
    private static final int MAX_TURNS = 10000000;

    /**
     * The result of a coil that cannot be realised: all 0, the value the screens show as not
     * entered. The executors store turns and inductance unchecked, and the store refuses NaN.
     */
    private static double[] unrealised(int size) {
        return new double[size];
    }

    /**
     * Current sheet of diameter Dk and length N·p (Wheeler 1982, within 0.1 % of Nagaoka), less
     * Rosa's corrections for the real wire. ks is the self-inductance correction of the wire
     * shape.
     */
    private static double oneLayerL(double Dk, double p, double N, double ks) {
        double x = N * p / Dk;
        double base = MU0 * Dk / 2.0 * N;
        return base * N * (Math.log(1.0 + Math.PI / (2.0 * x))
                + 1.0 / (2.3004 + 3.437 * x + 1.763 * x * x - 0.47 / Math.pow(0.755 + 1.0 / x, 1.44)))
                - base * (ks + rosaKm(N));
    }

    /**
     * Bisection for the turns of a one-layer coil of inductance L, to 10^-(acc+2) turns, from one
     * turn upwards; 0 when one turn is already too much or no count up to MAX_TURNS reaches L.
     */
    private static double oneLayerTurns(double L, double Dk, double p, double ks, int acc) {
        if (!(L > 0) || !(Dk > 0) || !(p > 0)) return 0;
        double lo = 1.0, hi = 2.0;
        if (oneLayerL(Dk, p, lo, ks) > L) return 0;
        while (oneLayerL(Dk, p, hi, ks) < L) {
            lo = hi;
            hi *= 2.0;
            if (hi > MAX_TURNS) return 0;
        }
        double tolerance = Math.max(Math.pow(10.0, -(acc + 2)), 1e-12 * hi);
        for (int i = 0; i < 200 && hi - lo > tolerance; i++) {
            double mid = (lo + hi) / 2.0;
            if (oneLayerL(Dk, p, mid, ks) < L) lo = mid;
            else hi = mid;
        }
        return (lo + hi) / 2.0;
    }

    /**
     * Rosa's self-inductance correction of a rectangular conductor w×t, from its geometric mean
     * distance 0.2235·(w+t).
     */
    private static double rectKs(double w, double t, double p) {
        return 1.5 - Math.log(p / (0.2235 * (w + t)));
    }

    /**
     * One-layer coil of round wire: the turns for the inductance L.
     * @param Dk former diameter plus the insulated wire diameter, mm
     * @param dw bare wire diameter, mm
     * @param p winding pitch, mm, not below dw
     * @return [0] turns, [1] wire length in m; 0 when the coil cannot be wound
     */
    public static double[] getOneLayerN_withRoundWire(double Dk, double dw, double p, double L, int acc) {
        if (!(dw > 0) || p < dw) return unrealised(2);
        double N = oneLayerTurns(L, Dk, p, rosaKs(p / dw), acc);
        return new double[]{N, N * MathUtils.find_Helix_turn_length(Dk / 2.0, p) / 1000.0};
    }

    /**
     * One-layer coil of round wire: the inductance of N turns.
     * @return [0] inductance µH, [1] wire length in m
     */
    public static double[] _CalcOneLayer(double Dk, double dw, double p, double N, int acc) {
        if (!(N > 0) || !(dw > 0) || p < dw) return unrealised(2);
        return new double[]{oneLayerL(Dk, p, N, rosaKs(p / dw)), N * MathUtils.find_Helix_turn_length(Dk / 2.0, p) / 1000.0};
    }

    /**
     * One-layer coil, close wound, that fills the winding length l on the former D: the bare wire
     * diameter d whose insulated diameter k = MathUtils.odCalc(d) gives the inductance L.
     * @return [0] turns l/k, [1] wire length m, [2] d, [3] effective diameter D+k, [4] k; 0
     * when no wire between 1 µm and l gives L
     */
    public static double[] getOneLayerN_byWindingLength(double D, double l, double L, int acc) {
        if (!(D > 0) || !(l > 0) || !(L > 0)) return unrealised(5);
        // A thinner wire gives more turns and more inductance.
        double thin = 0.001, thick = l / 1.09;
        if (windingLengthL(D, l, thin) < L || windingLengthL(D, l, thick) > L) return unrealised(5);
        for (int i = 0; i < 200; i++) {
            double mid = Math.sqrt(thin * thick);
            if (windingLengthL(D, l, mid) > L) thin = mid;
            else thick = mid;
        }
        double d = Math.sqrt(thin * thick);
        double k = MathUtils.odCalc(d);
        double N = l / k;
        return new double[]{N, N * MathUtils.find_Helix_turn_length((D + k) / 2.0, k) / 1000.0, d, D + k, k};
    }

    private static double windingLengthL(double D, double l, double d) {
        double k = MathUtils.odCalc(d);
        return oneLayerL(D + k, k, l / k, rosaKs(k / d));
    }

    /**
     * One-layer coil of rectangular wire w×t (w along the axis): the turns for L.
     * @param Dk former diameter plus wire and insulation thickness, mm
     * @return [0] turns, [1] wire length in m
     */
    public static double[] getOneLayerN_withRectWire(double Dk, double w, double t, double p, double L, int acc) {
        if (!(w > 0) || !(t > 0) || p < w) return unrealised(2);
        double N = oneLayerTurns(L, Dk, p, rectKs(w, t, p), acc);
        return new double[]{N, N * MathUtils.find_Helix_turn_length(Dk / 2.0, p) / 1000.0};
    }

    /**
     * One-layer coil of rectangular wire: the inductance of N turns.
     * @return [0] inductance µH, [1] wire length in m
     */
    public static double[] _CalcOneLayer_rect(double Dk, double w, double t, double p, double N, int acc) {
        if (!(N > 0) || !(w > 0) || !(t > 0) || p < w) return unrealised(2);
        return new double[]{oneLayerL(Dk, p, N, rectKs(w, t, p)), N * MathUtils.find_Helix_turn_length(Dk / 2.0, p) / 1000.0};
    }

    /**
     * Diameter of the circle with the area of the regular polygon whose corners lie on Dk.
     */
    private static double polygonEquivalent(double Dk, int nSides) {
        return Dk * Math.sqrt(nSides * Math.sin(2.0 * Math.PI / nSides) / (2.0 * Math.PI));
    }

    /**
     * One-layer coil on a regular polygon former: the turns for L, computed as a round coil on
     * the circle of equal area.
     * @param Dk diameter of the corners plus the insulated wire diameter, mm
     * @return [0] turns, [1] wire length m, [2] equivalent round diameter mm
     */
    public static double[] getOneLayerPoligonal_N(double L, double Dk, double dw, double p, int nSides, int acc) {
        if (nSides < 3 || !(dw > 0) || p < dw) return unrealised(3);
        double De = polygonEquivalent(Dk, nSides);
        double N = oneLayerTurns(L, De, p, rosaKs(p / dw), acc);
        return new double[]{N, polygonWire(N, Dk, p, nSides), De};
    }

    /**
     * One-layer polygonal coil: the inductance of N turns.
     * @return [0] inductance µH, [1] wire length m, [2] equivalent round diameter mm
     */
    public static double[] getOneLayerPoligonal_I(double N, double Dk, double dw, double p, int nSides, int acc) {
        if (nSides < 3 || !(N > 0) || !(dw > 0) || p < dw) return unrealised(3);
        double De = polygonEquivalent(Dk, nSides);
        return new double[]{oneLayerL(De, p, N, rosaKs(p / dw)), polygonWire(N, Dk, p, nSides), De};
    }

    private static double polygonWire(double N, double Dk, double p, int nSides) {
        double perimeter = nSides * Dk * Math.sin(Math.PI / nSides);
        return N * Math.sqrt(perimeter * perimeter + p * p) / 1000.0;
    }

    /**
     * Wheeler's multilayer formula L = 0.8·a²N²/(6a+9l+10c) (inches, µH) in mm: a is the mean
     * radius of the winding, l its length, c its thickness.
     */
    private static double wheelerMultilayer(double a, double l, double c, double N) {
        return 0.8 * a * a * N * N / ((6.0 * a + 9.0 * l + 10.0 * c) * 25.4);
    }

    /**
     * Thickness of a layer-wound coil: the first layer k, each further one k (0.866·k when
     * orthocyclic) and a pad g after every n layers (none when n < 1).
     * @return [0] thickness c mm, [1] pads
     */
    private static double[] thickness(double layers, double k, double g, long n, boolean ortho) {
        double pads = n > 0 ? Math.floor((layers - 1) / n) : 0;
        return new double[]{k + (layers - 1) * (ortho ? k * Math.sqrt(3.0) / 2.0 : k) + pads * g, pads};
    }

    private static double multiLayerL(double N, double De, double l, double k, double g, long n, boolean ortho) {
        double c = thickness(Math.ceil(N / Math.floor(l / k)), k, g, n, ortho)[0];
        return wheelerMultilayer((De + c) / 2.0, l, c, N);
    }

    /**
     * A layer-wound coil of floor(l/k) turns a layer.
     * @param De diameter of the round former, or of the circle of equal area
     * @param perimeter perimeter of the former, mm
     * @return [0] L µH, [1] layers, [2] wire length m, [3] Rdc Ω (copper), [4] thickness c mm,
     * [5] pads
     */
    private static double[] multiLayer(double N, double De, double perimeter, double l, double dw, double k,
                                       double g, long n, boolean ortho) {
        double perLayer = Math.floor(l / k);
        double layers = Math.ceil(N / perLayer);
        double[] c = thickness(layers, k, g, n, ortho);
        double wire = 0;
        for (int j = 0; j < layers; j++) {
            // The centre of layer j lies half a wire above the former plus the j layers and pads below.
            double offset = thickness(j + 1, k, g, n, ortho)[0] - k / 2.0;
            wire += Math.min(perLayer, N - j * perLayer) * (perimeter + 2.0 * Math.PI * offset) / 1000.0;
        }
        double rdc = Resolve_Q.Material.Cu.getRho() * 1e6 * wire / (Math.PI * dw * dw / 4.0);
        return new double[]{multiLayerL(N, De, l, k, g, n, ortho), layers, wire, rdc, c[0], c[1]};
    }

    /**
     * The turns of a layer-wound coil for L: the first whole count that reaches L, less the
     * part of its last turn that is not needed. Null when the coil cannot be wound.
     */
    private static double[] multiLayerTurns(double L, double De, double perimeter, double l, double dw, double k,
                                            double g, long n, boolean ortho) {
        if (!(L > 0) || !(De > 0) || !(dw > 0) || k < dw || l < k || g < 0) return null;
        for (int N = 1; N <= MAX_TURNS; N++) {
            if (multiLayerL(N, De, l, k, g, n, ortho) >= L) {
                // Within the last turn the layers stay, and L grows with the turns.
                double lo = N - 1, hi = N;
                for (int i = 0; i < 60; i++) {
                    double mid = (lo + hi) / 2.0;
                    if (multiLayerL(mid, De, l, k, g, n, ortho) < L) lo = mid;
                    else hi = mid;
                }
                double turns = (lo + hi) / 2.0;
                double[] coil = multiLayer(turns, De, perimeter, l, dw, k, g, n, ortho);
                coil[0] = turns;
                return coil;
            }
        }
        return null;
    }

    /**
     * The range of a layer-wound coil of thickness c: from one turn on the last layer that fits
     * to that layer full.
     * @return [0] Lmin, [1] Lmax, [2] Nmin, [3] Nmax
     */
    private static double[] multiLayerRange(double De, double l, double dw, double k, double c,
                                            double g, long n, boolean ortho) {
        if (!(De > 0) || !(dw > 0) || k < dw || l < k || c < k || g < 0) return unrealised(4);
        double perLayer = Math.floor(l / k);
        double layers = 1;
        while (thickness(layers + 1, k, g, n, ortho)[0] <= c * (1 + 1e-12)) {
            layers++;
            if (layers * perLayer > MAX_TURNS) return unrealised(4);
        }
        double Nmax = layers * perLayer;
        double Nmin = Nmax - perLayer + 1;
        return new double[]{multiLayerL(Nmin, De, l, k, g, n, ortho), multiLayerL(Nmax, De, l, k, g, n, ortho), Nmin, Nmax};
    }

    /**
     * Multilayer coil on a round former D, by Wheeler's multilayer formula.
     * @param g pad thickness, mm
     * @param n layers between pads; -1 for none
     * @return [0] turns, [1] Rdc Ω, [2] wire length m, [3] layers, [4] thickness c mm, [5] pads;
     * 0 when the coil cannot be wound
     */
    public static double[] CalculateMultiLayer(double L, double D, double dw, double k, double l, double g, long n, boolean ortho) {
        double[] coil = multiLayerTurns(L, D, Math.PI * D, l, dw, k, g, n, ortho);
        if (coil == null) return unrealised(6);
        return new double[]{coil[0], coil[3], coil[2], coil[1], coil[4], coil[5]};
    }

    /**
     * Multilayer coil on a round former with the thickness c given.
     * @return [0] Lmin, [1] Lmax, [2] Nmin, [3] Nmax
     */
    public static double[] _CalculateMultiLayer(double D, double l, double dw, double k, double c, double g, long n, boolean ortho) {
        return multiLayerRange(D, l, dw, k, c, g, n, ortho);
    }

    /**
     * Multilayer coil on a round former: the inductance of N turns.
     * @return [0] L µH, [1] layers, [2] wire length m, [3] Rdc Ω, [4] thickness c mm
     */
    public static double[] getMultiLayerI_byN(double N, double D, double l, double dw, double k, boolean ortho) {
        if (!(N > 0) || !(D > 0) || !(dw > 0) || k < dw || l < k) return unrealised(5);
        return multiLayer(N, D, Math.PI * D, l, dw, k, 0, -1, ortho);
    }

    /**
     * Multilayer coil on a rectangular former a×b: the turns for L. The inductance is that of a
     * round former of the same area; the wire follows the rectangle with rounded corners.
     * @return [0] turns, [1] layers, [2] wire length m, [3] Rdc Ω, [4] thickness c mm
     */
    public static double[] getMultiLayerN_rectFormer(double L, double a, double b, double l, double dw, double k) {
        double[] coil = multiLayerTurns(L, 2.0 * Math.sqrt(a * b / Math.PI), 2.0 * (a + b), l, dw, k, 0, -1, false);
        if (coil == null) return unrealised(5);
        return Arrays.copyOf(coil, 5);
    }

    /**
     * Multilayer coil on a rectangular former: the inductance of N turns.
     * @return [0] L µH, [1] layers, [2] wire length m, [3] Rdc Ω, [4] thickness c mm
     */
    public static double[] getMultiLayerI_rectFormer_byN(double N, double a, double b, double l, double dw, double k) {
        if (!(N > 0) || !(a > 0) || !(b > 0) || !(dw > 0) || k < dw || l < k) return unrealised(5);
        return multiLayer(N, 2.0 * Math.sqrt(a * b / Math.PI), 2.0 * (a + b), l, dw, k, 0, -1, false);
    }

    /**
     * Multilayer coil on a rectangular former with the thickness c given.
     * @return [0] Lmin, [1] Lmax, [2] Nmin, [3] Nmax
     */
    public static double[] getMultiLayerI_rectFormer(double a, double b, double l, double c, double dw, double k) {
        if (!(a > 0) || !(b > 0)) return unrealised(4);
        return multiLayerRange(2.0 * Math.sqrt(a * b / Math.PI), l, dw, k, c, 0, -1, false);
    }

    /**
     * Foil coil: N turns of foil w wide and t thick with insulation g between the turns, on the
     * former D, by Wheeler's multilayer formula.
     * @return [0] L µH, [1] foil length m, [2] outer diameter mm, [3] Rdc copper Ω, [4] Rdc
     * aluminium Ω
     */
    private static double[] foil(double N, double D, double w, double t, double g) {
        double c = N * (t + g);
        double length = Math.PI * N * (D + c) / 1000.0;
        double area = w * t;
        return new double[]{wheelerMultilayer((D + c) / 2.0, w, c, N), length, D + 2.0 * c,
                Resolve_Q.Material.Cu.getRho() * 1e6 * length / area,
                Resolve_Q.Material.Al.getRho() * 1e6 * length / area};
    }

    /**
     * Foil coil: the whole number of turns that first reaches L.
     * @return [0] turns, [1] foil length m, [2] outer diameter mm, [3] Rdc copper Ω, [4] Rdc
     * aluminium Ω
     */
    public static double[] getMultilayerN_Foil(double L, double D, double w, double t, double g) {
        if (!(L > 0) || !(D > 0) || !(w > 0) || !(t > 0) || g < 0) return unrealised(5);
        for (int N = 1; N <= MAX_TURNS; N++) {
            double[] coil = foil(N, D, w, t, g);
            if (coil[0] >= L) {
                coil[0] = N;
                return coil;
            }
        }
        return unrealised(5);
    }

    /**
     * Foil coil: the inductance of N turns.
     * @return [0] L µH, [1] foil length m, [2] outer diameter mm, [3] Rdc copper Ω, [4] Rdc
     * aluminium Ω
     */
    public static double[] getMultilayerI_Foil(int N, double D, double w, double t, double g) {
        if (N < 1 || !(D > 0) || !(w > 0) || !(t > 0) || g < 0) return unrealised(5);
        return foil(N, D, w, t, g);
    }

    /**
     * Toroid's AL in nH/N², 0.2·µ·h·ln(OD/ID), the height reduced by the corners rounded off
     * with radius C/√2.
     */
    private static double toroidAL(double OD, double ID, double h, int mu, double chamfer) {
        double r = chamfer / Math.sqrt(2.0);
        double hEff = h * (1.0 - (4.0 - Math.PI) * r * r / ((OD - ID) * h / 2.0));
        return 0.2 * mu * hEff * Math.log(OD / ID);
    }

    private static boolean isToroid(double OD, double ID, double h, int mu, double chamfer) {
        return ID > 0 && OD > ID && h > 0 && mu > 0 && chamfer >= 0 && chamfer < Math.min(h, (OD - ID) / 2.0);
    }

    /**
     * Ferrite toroid: the turns for L. The winding is not realised when the turns, packed
     * square, need more than the area of the hole: the wire length is then NaN, and so are the
     * turns when the core is no toroid (the caller then stores nothing).
     * @param dw bare wire diameter, mm
     * @return [0] turns, [1] wire length m, [2] AL nH/N², [3] le mm, [4] Ae mm²
     */
    public static double[] getFerriteN(double L, double OD, double ID, double h, double dw, int mu, double chamfer) {
        if (!isToroid(OD, ID, h, mu, chamfer) || !(dw > 0) || !(L > 0)) return new double[]{Double.NaN, Double.NaN, 0, 0, 0};
        double AL = toroidAL(OD, ID, h, mu, chamfer);
        double N = Math.sqrt(1000.0 * L / AL);
        double wire = N * (2.0 * h + OD - ID + 4.0 * dw) / 1000.0;
        if (N * dw * dw > Math.PI * ID * ID / 4.0) wire = Double.NaN;
        return new double[]{N, wire, AL, MathUtils.getToroidEqMagLength(OD, ID),
                MathUtils.getToroidEqCrossSec(OD, ID, h) * toroidAL(OD, ID, h, mu, chamfer) / toroidAL(OD, ID, h, mu, 0)};
    }

    /**
     * Ferrite toroid: the inductance of N turns.
     * @return [0] L µH, [1] AL nH/N², [2] le mm, [3] Ae mm²
     */
    public static double[] getFerriteI(double N, double OD, double ID, double h, int mu, double chamfer) {
        if (!isToroid(OD, ID, h, mu, chamfer)) return unrealised(4);
        double AL = toroidAL(OD, ID, h, mu, chamfer);
        return new double[]{AL * N * N / 1000.0, AL, MathUtils.getToroidEqMagLength(OD, ID),
                MathUtils.getToroidEqCrossSec(OD, ID, h) * AL / toroidAL(OD, ID, h, mu, 0)};
    }

    /**
     * Mohan's current-sheet formula for a planar spiral; layout 0 square, 1 round.
     */
    private static double mohan(double N, double Do, double Di, int layout) {
        double davg = (Do + Di) / 2.0;
        double fill = (Do - Di) / (Do + Di);
        double[] c = layout == 0 ? new double[]{1.27, 2.07, 0.18, 0.13} : new double[]{1.0, 2.46, 0.0, 0.2};
        return MU0 * N * N * davg * c[0] / 2.0 * (Math.log(c[1] / fill) + c[2] * fill + c[3] * fill * fill);
    }

    /**
     * PCB coil, square (layout 0) or round (1): the turns for L between Do and Di.
     * @param ratio trace width over gap
     * @return [0] turns, [1] pitch s mm, [2] trace width mm
     */
    public static double[] getPCB_N(double L, double Do, double Di, double ratio, int layout) {
        if (!(L > 0) || !(Di >= 0) || !(Do > Di) || !(ratio > 0)) return unrealised(3);
        double N = Math.sqrt(L / mohan(1.0, Do, Di, layout));
        double s = (Do - Di) / (2.0 * N);
        return new double[]{N, s, s * ratio / (1.0 + ratio)};
    }

    /**
     * PCB coil, square or round: the inductance of N turns at pitch s from Di outwards.
     * @return [0] L µH, [1] outer diameter mm
     */
    public static double[] getPCB_I(double N, double Di, double s, int layout) {
        double Do = Di + 2.0 * N * s;
        if (!(N > 0) || !(Di >= 0) || !(s > 0)) return unrealised(2);
        return new double[]{mohan(N, Do, Di, layout), Do};
    }

    /**
     * Mutual inductance of two parallel, centred straight filaments of lengths l1 and l2 at the
     * distance d (Neumann's integral), µH.
     */
    static double parallelM(double l1, double l2, double d) {
        return 1e-4 * (neumann(l1 / 2 + l2 / 2, d) - neumann(-l1 / 2 + l2 / 2, d)
                - neumann(l1 / 2 - l2 / 2, d) + neumann(-l1 / 2 - l2 / 2, d));
    }

    private static double neumann(double u, double d) {
        return u * MathUtils.asinh(u / d) - Math.sqrt(u * u + d * d);
    }

    /**
     * Self-inductance of a straight bar of length l and section w×t (Grover), µH.
     */
    static double bar(double l, double w, double t) {
        return 2e-4 * l * (Math.log(2.0 * l / (w + t)) + 0.50049 + (w + t) / (3.0 * l));
    }

    /**
     * Rectangular PCB coil of N turns, by Greenhouse's method: the self-inductance of every
     * straight trace (Grover's formula for a bar W×t) and the mutual inductance of every pair of
     * parallel traces. Turn i runs in the middle of its pitch, on the rectangle A−s−2is by B−s−2is.
     */
    private static double rectPCB(int N, double A, double B, double s, double W, double t) {
        double L = 0;
        for (int i = 0; i < N; i++) {
            for (int j = 0; j < N; j++) {
                L += rectSides(A - s - 2 * i * s, A - s - 2 * j * s, B - s - 2 * i * s, B - s - 2 * j * s, W, t);
                L += rectSides(B - s - 2 * i * s, B - s - 2 * j * s, A - s - 2 * i * s, A - s - 2 * j * s, W, t);
            }
        }
        return L;
    }

    /**
     * The two opposite sides of length li at the distance di of one turn against those of another
     * turn: like sides carry the current the same way, facing sides the opposite way.
     */
    private static double rectSides(double li, double lj, double di, double dj, double W, double t) {
        double same = li == lj && di == dj ? bar(li, W, t) : parallelM(li, lj, Math.abs(di - dj) / 2.0);
        return 2.0 * (same - parallelM(li, lj, (di + dj) / 2.0));
    }

    /**
     * Rectangular PCB coil, outer sides A and B, inner side a (along A): the turns for L. Between
     * whole turns the count is interpolated.
     * @return [0] turns, [1] pitch s mm, [2] trace width mm; all 0 when no coil fits
     */
    public static double[] getPCB_RectN(double L, double A, double B, double a, double t, double ratio) {
        double band = (A - a) / 2.0;
        if (!(L > 0) || !(band > 0) || !(B - 2.0 * band > 0) || !(ratio > 0) || t < 0) return new double[3];
        // The inductance grows with the turns in the same band: find the first whole count that
        // reaches L, then interpolate from the count below.
        int lo = 1, hi = 1000;
        if (rectPCBinBand(hi, A, B, band, ratio, t) < L || rectPCBinBand(1, A, B, band, ratio, t) >= L) {
            return new double[3];
        }
        while (hi - lo > 1) {
            int mid = (lo + hi) / 2;
            if (rectPCBinBand(mid, A, B, band, ratio, t) < L) lo = mid;
            else hi = mid;
        }
        double below = rectPCBinBand(lo, A, B, band, ratio, t);
        double turns = lo + (L - below) / (rectPCBinBand(hi, A, B, band, ratio, t) - below);
        return new double[]{turns, band / turns, band / turns * ratio / (1.0 + ratio)};
    }

    /**
     * N turns that fill the band from the outer sides inwards, traces and gaps in the ratio.
     */
    private static double rectPCBinBand(int N, double A, double B, double band, double ratio, double t) {
        return rectPCB(N, A, B, band / N, band / N * ratio / (1.0 + ratio), t);
    }

    /**
     * Rectangular PCB coil: the inductance of N turns at pitch s inwards from the outer sides A
     * and B.
     * @return [0] L µH, [1] inner side a mm; null when the turns do not fit or the traces
     * overlap
     */
    public static double[] getPCB_RectI(int N, double A, double B, double s, double W, double t) {
        double a = A - 2.0 * N * s;
        if (N < 1 || !(s > 0) || !(W > 0) || W > s || t < 0 || !(a > 0) || !(B - 2.0 * N * s > 0)) return null;
        return new double[]{rectPCB(N, A, B, s, W, t), a};
    }

    /**
     * Flat spiral of N turns at pitch s, the wire's inner edge on Di, by Wheeler's spiral
     * formula L = r²N²/(8r+11w) (inches, µH) on the wire's centre line.
     * @return [0] L µH, [1] wire length m, [2] outer diameter mm
     */
    private static double[] spiral(double N, double Di, double dw, double s) {
        double inner = (Di + dw) / 2.0;
        double width = N * s;
        double r = inner + width / 2.0;
        return new double[]{r * r * N * N / ((8.0 * r + 11.0 * width) * 25.4),
                2.0 * Math.PI * r * N / 1000.0, 2.0 * (inner + width) + dw};
    }

    /**
     * Flat spiral: the whole number of turns that first reaches L.
     * @param s winding pitch, mm, not below dw
     * @return [0] turns, [1] wire length m, [2] outer diameter mm
     */
    public static double[] getSpiralN(double L, double Di, double dw, double s) {
        if (!(L > 0) || !(Di >= 0) || !(dw > 0) || s < dw) return unrealised(3);
        for (int N = 1; N <= MAX_TURNS; N++) {
            double[] coil = spiral(N, Di, dw, s);
            if (coil[0] >= L) {
                return new double[]{N, coil[1], coil[2]};
            }
        }
        return unrealised(3);
    }

    /**
     * Flat spiral: the inductance of N turns between Di and Do.
     * @return [0] L µH, [1] wire length m
     */
    public static double[] getSpiralI(double Do, double Di, double dw, int N) {
        double s = ((Do - Di) / 2.0 - dw) / N;
        if (N < 1 || !(Di >= 0) || !(dw > 0) || !(s > 0)) return unrealised(2);
        return Arrays.copyOf(spiral(N, Di, dw, s), 2);
    }
}
