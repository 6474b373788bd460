package com.zalvonix.coil27.routine.solutions;

import com.zalvonix.coil27.routine.Complex;

/**
 * Расчеты для ферритовых сердечников.
 */
public class Resolves_FER {

    //--------- E - сердечники ----------

    /**
     * Расчет индуктивности E-сердечника для заданного числа витков
     * @param turns витки
     * @param width общая ширина
     * @param height высота половинки
     * @param depth глубина сердечника
     * @param windowHeight высота окна
     * @param innerWidth расстояние между внешними стержнями
     * @param centerWidth ширина (диаметр) центрального стержня
     * @param gap зазор
     * @param cornerRadius радиус скругления внешних стержней
     * @param mu начальная проницаемость
     * @param eiCore длина пути по окну равна одной высоте окна, иначе двум
     * @param roundCenter центральный стержень круглый
     * @return массив данных: индуктивность, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findECore_I(double turns, double width, double height, double depth, double windowHeight,
                                       double innerWidth, double centerWidth, double gap, double cornerRadius,
                                       double mu, boolean eiCore, boolean roundCenter) {
        // The factor lengthens only the centre-corner path.
        double centralDiaFactor = roundCenter ? 1.1918 : 1.0; //поправочный коэффициент для центрального стержня
        double windowPath;
        // An EI core crosses the window height once; a pair of E halves crosses it twice.
        if (eiCore) windowPath = windowHeight; else windowPath = windowHeight * 2.0;
        double backThickness = height - windowHeight;
        double centerHalf = centerWidth * 0.5;
        double outerLeg = (width - innerWidth) / 2.0;
        double backPath = innerWidth - centerWidth;
        double outerCorner = (outerLeg + backThickness) * Math.PI / 4.0;
        double centerCorner = (centralDiaFactor * centerHalf + backThickness) * Math.PI / 4.0;
        double doubleDepth = depth * 2.0;
        // Both outer legs together (doubled depth) minus the rounded corners.
        double outerArea = outerLeg * doubleDepth - (4.0 - Math.PI) * cornerRadius * cornerRadius;
        double backArea = backThickness * doubleDepth;
        double centerArea;
        // A round centre leg uses centerWidth as its diameter.
        if (roundCenter) centerArea = Math.PI * centerHalf * centerHalf; else centerArea = centerHalf * 2.0 * depth;

        // The window path serves for both the outer and the centre legs. Each corner area is the
        // mean of the two areas it joins.
        double[] res = Resolves_FER.getFerriteCoreMagConst(windowPath, backPath, windowPath, outerCorner, centerCorner,
                outerArea, backArea, centerArea, (outerArea + backArea) * 0.5, (backArea + centerArea) * 0.5);
        double c1 = res[0];
        double c2 = res[1];
        double le = c1 * c1 / c2;
        // Gap model; gap must be in the same length unit as le. Example: mu=2000, gap=0.1, le=50
        // gives 2000/(4+1)=400. A zero gap leaves muEff equal to mu.
        double muEff = mu / (gap * mu / le + 1.0);
        // 1.2566370614359173e-06 - магнитная постоянная
        return new double[]{1000.0 * turns * turns * 1.2566370614359173e-06 * muEff / c1, le, c1 / c2, muEff};
    }

    /**
     * Подбор числа витков E-сердечника для заданной индуктивности
     * @param inductance искомая индуктивность
     * @return массив данных: витки, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findECore_N(double inductance, double width, double height, double depth, double windowHeight,
                                       double innerWidth, double centerWidth, double gap, double cornerRadius,
                                       double mu, boolean eiCore, boolean roundCenter) {
        long turns = 0;
        double[] M = {0,0,0,0};
        // Linear search from one turn that recomputes the whole core each step. It stops at the
        // first count whose inductance is strictly above the target, so a target of zero or less
        // yields 1 turn. It ends only once the computed inductance exceeds the target or becomes
        // NaN.
        while (M[0] <= inductance)  {
            turns++;
            M = Resolves_FER.findECore_I(turns, width, height, depth, windowHeight, innerWidth, centerWidth, gap,
                    cornerRadius, mu, eiCore, roundCenter);
        }
        // The inductance entry is replaced by the turn count; the other entries belong to that
        // final count.
        M[0] = turns;
        return M;
    }

    //--------- Ферритовое кольцо на ВЧ ----------

    /**
     * Расчет катушки на ферритовом кольце с учетом комплексной проницаемости
     * @param turns витки
     * @param reserved не используется
     * @param freqMHz частота, МГц
     * @param muReal действительная часть проницаемости
     * @param muImag мнимая часть проницаемости
     * @param outerDiameter внешний диаметр
     * @param innerDiameter внутренний диаметр
     * @param height высота
     * @param chamfer фаска
     * @return массив данных: активное и реактивное сопротивление, индуктивность, собственная емкость, добротность, AL;
     * при ошибке первый элемент -1 или -100
     */
    public static double[] findFerrToroidRF(double turns, double reserved, double freqMHz, double muReal, double muImag,
                                            double outerDiameter, double innerDiameter, double height, double chamfer) {
        double freq = freqMHz * 1E06;
        double rIn = innerDiameter / 2.0;
        double rOut = outerDiameter / 2.0;
        double chamferHalf = chamfer / 2.0;
        double diaDiff = outerDiameter - innerDiameter;
        // The half-chamfer must be below a quarter of the diameter difference and below half the
        // height, otherwise the result is {-1, 0}. Error arrays have two elements while success
        // has six, so callers test the first element before reading the rest.
        if (chamferHalf < diaDiff / 4.0 && chamferHalf < height / 2.0) {
            if (muReal > 0.0) {
                try {
                    double effHeight = (1.0 - Math.pow(chamfer / Math.sqrt(2.0), 2.0) * 0.8584 / ((rOut - rIn) * height)) * height;
                    double ratio = outerDiameter / innerDiameter;
                    double c1 = (2 * Math.PI) / (effHeight * Math.log(ratio));
                    double al = 1.2566370614359173e-06 * muReal * 1E06 / c1;
                    double le = Math.log(ratio) * (2 * Math.PI) / (1.0 / rIn - 1.0 / rOut);
                    // The second term divides by turns squared. Zero turns gives Infinity in
                    // double arithmetic rather than an exception, so it never reaches the catch.
                    double capacitance = 0.00113 * c1 * Math.pow(diaDiff + height * 2.0, 2.0) / 1.2566370614359172
                            + c1 * 0.113 * Math.pow(0.9 * le, 2.0) / 1.2566370614359172 / Math.pow(turns, 2.0);
                    double reactance = Math.pow(turns, 2.0) * al * 0.001 * (2 * Math.PI) * 1e-06 * freq;
                    // последовательная модель катушки параллельно с собственной емкостью
                    Complex impedance = new Complex(reactance * muImag / muReal, reactance).inverse()
                            .add(new Complex(0.0, capacitance * (2 * Math.PI) * 1e-12 * freq)).inverse();
                    // Q and inductance come from the combined impedance, so above self-resonance
                    // the imaginary part and both values turn negative.
                    double q = impedance.getImaginary() / impedance.getReal();
                    double inductance = impedance.getImaginary() / (freq * (2 * Math.PI)) * 1E06;
                    double[] result = new double[6];
                    result[0] = impedance.getReal();
                    result[1] = impedance.getImaginary();
                    result[2] = inductance;
                    result[3] = capacitance;
                    result[4] = q;
                    result[5] = al;
                    return result;
                } catch (Exception e) {
                    // Any exception maps to the same -1 code as invalid geometry.
                    return new double[]{-1.0, 0.0};
                }
            }
            // A non-positive real permeability is reported separately with -100.
            return new double[]{-100.0, 0.0};
        }
        return new double[]{-1.0, 0.0};
    }

    //--------- Ферритовый стержень ----------

    /**
     * Подбор числа витков катушки на ферритовом стержне для заданной индуктивности
     * @param inductance искомая индуктивность
     * @param rodLength длина стержня
     * @param rodDiameter диаметр стержня
     * @param mu проницаемость стержня
     * @param formerDiameter диаметр каркаса
     * @param coilOffset смещение катушки
     * @param wireDiameter диаметр провода
     * @param pitch шаг намотки
     * @return массив данных: витки, коэффициент влияния стержня, длина намотки
     */
    public static double[] findFerriteRodN(double inductance, double rodLength, double rodDiameter, double mu,
                                           double formerDiameter, double coilOffset, double wireDiameter, double pitch) {
        // Offset relative to half the rod length; at 0 the position factor is 0.995.
        double offsetRatio = coilOffset * 2.0 / rodLength;
        double coilDiameter = formerDiameter + wireDiameter;
        // поправка на положение катушки на стержне
        double positionFactor = Math.pow(offsetRatio, 8.0) * -440.9943706 + Math.pow(offsetRatio, 7.0) * 1318.707293
                - Math.pow(offsetRatio, 6.0) * 1604.5491034 + Math.pow(offsetRatio, 5.0) * 1021.078226
                - Math.pow(offsetRatio, 4.0) * 363.8218957 + Math.pow(offsetRatio, 3.0) * 71.6178135
                - Math.pow(offsetRatio, 2.0) * 7.6027344 + offsetRatio * 0.3013663 + 0.995;
        double calcInductance = 0.0;
        // A position factor outside 0..1 ends with all zeros, which callers recognise by zero
        // turns.
        if (!(positionFactor < 0.0) && !(positionFactor > 1.0)) {
            double pitchRatio = pitch / wireDiameter;
            double correction = -0.0001 * coilDiameter * (pitchRatio - 1.0) * ((12.0 - pitchRatio) / 4.0);
            double turns = 0.0;
            double rodFactor = 0.0;
            double coilLength = 0.0;
            // This loop stops at the first count that reaches the target (>=), unlike the core
            // searches, which require strictly above.
            while (calcInductance < inductance) {
                turns += 1.0;
                coilLength = turns * pitch;
                double lengthRatio = coilLength / coilDiameter;
                double base = 0.0006283185307179586 * coilDiameter * turns;
                calcInductance = base * turns * (Math.log(Math.PI / (lengthRatio * 2.0) + 1.0)
                        + 1.0 / (3.437 * lengthRatio + 2.3004 + 1.763 * lengthRatio * lengthRatio
                        - 0.47 / Math.pow(1.0 / lengthRatio + 0.755, 1.44)))
                        - base * (Resolves.rosaKs(pitchRatio) + Resolves.rosaKm(turns));
                if (turns > 4.0) {
                    // The pitch correction is added only above four turns. It vanishes when pitch
                    // equals the wire diameter or twelve times it.
                    calcInductance += correction * turns;
                }
                if (mu > 1.0) {
                    // Once the winding is longer than the rod, freeLength is negative, Math.pow
                    // with exponent 1.4 returns NaN, and the NaN inductance ends the loop.
                    double freeLength = rodLength - coilLength;
                    double rodCapacity = 1.3908144836707374e-14 * freeLength
                            / (Math.log((rodLength + rodDiameter) * 2.0 / rodDiameter) - 1.0);
                    double rodTerm = (1.0 / (Math.pow(freeLength / rodDiameter, 1.4) / (mu * 5.0) + 1.0) * rodCapacity
                            / 8.8542e-12 + rodDiameter * 0.002) / (0.002 * formerDiameter);
                    double coilSpan = coilLength + 0.45 * formerDiameter;
                    double shapeTerm = coilSpan / formerDiameter * 5.1 / (formerDiameter / coilSpan * 2.8 + 1.0);
                    rodFactor = (shapeTerm + 1.0) / (1.0 / rodTerm
                            + shapeTerm / ((mu - 1.0) * Math.pow(rodDiameter / formerDiameter, 2.0) + 1.0));
                    // The position factor scales the result only when a rod is present. A mu of 1
                    // or less keeps the air-core value with rodFactor 1.
                    calcInductance = calcInductance * rodFactor * positionFactor;
                } else {
                    rodFactor = 1.0;
                }
            }
            // All three values come from the last iteration.
            return new double[]{turns, rodFactor, coilLength};
        }
        return new double[]{0.0, 0.0, 0.0};
    }

    //--------- Чашки (Pot Cores) ----------

    /**
     * Расчет индуктивности броневого сердечника для заданного числа витков
     * @param turns витки
     * @param outerDiameter внешний диаметр
     * @param innerDiameter внутренний диаметр внешней стенки
     * @param centerDiameter диаметр центрального стержня
     * @param holeDiameter диаметр отверстия
     * @param height общая высота
     * @param innerHeight высота окна
     * @param gap зазор
     * @param slotWidth ширина прорези
     * @param mu начальная проницаемость
     * @return массив данных: индуктивность, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findPotCore_I(double turns, double outerDiameter, double innerDiameter, double centerDiameter,
                                         double holeDiameter, double height, double innerHeight, double gap,
                                         double slotWidth, double mu) {
        double rHole = holeDiameter * 0.5;
        double rCenter = centerDiameter * 0.5;
        double rInner = innerDiameter * 0.5;
        double rOuter = outerDiameter * 0.5;
        double baseThickness = (height - innerHeight) * 0.5;
        double slots = slotWidth * 2.0;
        double wall = rOuter - rInner;
        double rSum = rOuter + rInner;
        // Full outer-wall annulus minus two slots of wall thickness.
        double outerArea = wall * Math.PI * rSum - slots * wall;
        double centerArea = (rCenter - rHole) * Math.PI * (rCenter + rHole);
        double outerC1 = innerHeight / outerArea;
        double outerC2 = innerHeight / (outerArea * outerArea);
        // Scales the base path up for the circumference lost to the two slots. The slots must be
        // shorter than the inner circumference, otherwise the factor is negative or infinite.
        double slotFactor = 1.0 / (1.0 - slots / ((2 * Math.PI) * rInner));
        // Radial flux through a disc of thickness baseThickness gives a logarithmic path term
        // instead of a plain l/A.
        double baseC1 = Math.log(rInner / rCenter) * slotFactor / (baseThickness * Math.PI);
        double innerDia = rInner * 2.0;
        double rCenter2 = rCenter * rCenter;
        double rHole2 = rHole * rHole;
        // sqrt((r²+h²)/2) is the radius that splits the centre-leg annulus into two equal areas;
        // the corner path starts there.
        double centerCornerDepth = rCenter - Math.sqrt((rCenter2 + rHole2) * 0.5);
        double rInner2 = rInner * rInner;
        double rOuter2 = rOuter * rOuter;
        // The same equal-area radius, here for the outer wall.
        double outerCornerPath = ((Math.sqrt((rInner2 + rOuter2) * 0.5) - rInner) * 2.0 + baseThickness) * (Math.PI / 4);
        double centerCornerPath = (centerCornerDepth * 2.0 + baseThickness) * (Math.PI / 4);
        double outerCornerArea = (1.0 - slots / (rSum * Math.PI)) * 0.5 * Math.PI
                * (rOuter2 - rInner2 + innerDia * baseThickness);
        double centerCornerArea = (rCenter2 - rHole2 + rCenter * 2.0 * baseThickness) * (Math.PI / 2);

        double c1 = outerC1 + baseC1 + innerHeight / centerArea + outerCornerPath / outerCornerArea
                + centerCornerPath / centerCornerArea;
        double c2 = outerC2 + slotFactor * (rInner - rCenter)
                / (innerDia * rCenter * Math.PI * Math.PI * baseThickness * baseThickness)
                + innerHeight / (centerArea * centerArea) + outerCornerPath / (outerCornerArea * outerCornerArea)
                + centerCornerPath / (centerCornerArea * centerCornerArea);
        double le = c1 * c1 / c2;
        double muEff = mu / (gap * mu / le + 1.0);
        return new double[]{1000.0 * turns * turns * 1.2566370614359173e-06 * muEff / c1, le, c1 / c2, muEff};
    }

    /**
     * Подбор числа витков броневого сердечника для заданной индуктивности
     * @param inductance искомая индуктивность
     * @return массив данных: витки, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findPotCore_N(double inductance, double outerDiameter, double innerDiameter,
                                         double centerDiameter, double holeDiameter, double height, double innerHeight,
                                         double gap, double slotWidth, double mu) {
        long turns = 0;
        double[] M = {0,0,0,0};
        while (M[0] <= inductance)  {
            turns++;
            M = Resolves_FER.findPotCore_I(turns, outerDiameter, innerDiameter, centerDiameter, holeDiameter,
                    height, innerHeight, gap, slotWidth, mu);
        }
        M[0] = turns;
        return M;
    }

    //--------- RM-сердечники ----------

    /**
     * Расчет индуктивности RM-сердечника для заданного числа витков
     * @param turns витки
     * @param dimA размер A
     * @param dimB размер B
     * @param dimE размер E
     * @param dimC размер C
     * @param dimD2 диаметр окна
     * @param dimD3 диаметр центрального стержня
     * @param dimD4 диаметр отверстия
     * @param dimH1 общая высота
     * @param dimH2 высота окна
     * @param gap зазор
     * @param mu начальная проницаемость
     * @param shape вариант формы (1, 2, 3)
     * @return массив данных: индуктивность, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findRMCore_I(double turns, double dimA, double dimB, double dimE, double dimC, double dimD2,
                                        double dimD3, double dimD4, double dimH1, double dimH2, double gap, double mu,
                                        int shape) {
        double baseThickness = (dimH1 - dimH2) * 0.5;
        double sinRatio = dimC / dimD2;
        // Requires dimC no larger than dimD2, otherwise asin returns NaN and so does every output.
        double angle = Math.PI / 2 - Math.asin(sinRatio);
        double slotAngle;
        // Only shape 2 derives the slot angle from dimC and dimD2; every other value uses a right
        // angle.
        if (shape == 2) {
            slotAngle = Math.acos(sinRatio) * 2.0;
        } else {
            slotAngle = Math.PI / 2;
        }
        // Diagonal of a square of side dimA minus dimB. The triangle cut off at a corner has area
        // cornerCut²/2, which is subtracted from outerArea.
        double cornerCut = Math.sqrt(2.0) * dimA - dimB;
        double windowWidth = (dimD2 - dimD3) * 0.5;
        double d2sq = dimD2 * dimD2;
        double d3sq = dimD3 * dimD3;
        double meanSq = (d2sq + d3sq) * 0.25;
        double rD2 = dimD2 * 0.5;
        double crossTerm = rD2 * dimD3;
        double complAngle = Math.PI / 2 - angle;
        double meanRadius = Math.sqrt(meanSq - Math.cos(complAngle) * crossTerm);
        double radius = shape == 2
                ? Math.sqrt(meanSq - Math.cos(complAngle) * crossTerm) - dimB * 0.5 / Math.sin(slotAngle * 0.5)
                : meanRadius;
        double pathFactor = ((shape == 3 ? dimC * 0.5 + (1.0 - Math.sin(Math.PI / 4) * (dimD2 - dimE)) * 0.5 : radius)
                + windowWidth) / (windowWidth * 2.0);
        double sector = angle * 0.5 * dimD2 * dimD2;
        double halfC2 = dimC * 0.5 * dimC;
        double area1 = sector + Math.tan(angle) * halfC2;
        double halfSlot = slotAngle * 0.5;
        double slotCompl = Math.PI / 2 - halfSlot;
        double area2 = area1 - Math.tan(slotCompl) * halfC2;
        double legArea = dimD3 * (Math.PI / 4) * dimD3;
        double baseArea = (area2 - legArea) * 0.25;
        if (shape == 1) {
            baseArea = (sector + crossTerm * Math.sin(complAngle) + Math.pow(dimE - dimD3, 2.0) * 0.5 * Math.tan(halfSlot)
                    - legArea) * 0.25;
        }
        double baseArea2 = shape == 2
                ? (sector - legArea + (dimB * dimB - dimC * dimC) * 0.5 * Math.tan(slotCompl) + halfC2 * Math.tan(angle)) * 0.25
                : baseArea;
        // Quarter-base area divided by a quarter of the full D2–D3 annulus; this ratio scales the
        // base cross-section in baseDiv. Shapes other than 1, 2 and 3 use the generic area2 value.
        double baseRatio = (shape == 3
                ? (sector - halfSlot * dimD3 * dimD3 + dimE * 0.5 * dimE * Math.tan(complAngle)) * 0.25
                : baseArea2) / ((d2sq - d3sq) * (Math.PI / 16));
        double halfA = dimA * 0.5;
        double outerArea = halfA * dimA * (Math.tan(angle - Math.PI / 4) + 1.0) - sector - cornerCut * 0.5 * cornerCut;
        double baseLen = Math.log(dimD2 / dimD3) * pathFactor;
        double baseDiv = baseRatio * Math.PI * baseThickness;
        double baseC2 = pathFactor * (1.0 / dimD3 - 1.0 / dimD2) / Math.pow(baseDiv, 2.0);
        double d4sq = dimD4 * dimD4;
        double centerArea = (d3sq - d4sq) * (Math.PI / 4);
        double outerCornerPath = (halfA + baseThickness - rD2) * (Math.PI / 4);
        double outerCornerArea = (outerArea + angle * 2.0 * dimD2 * baseThickness) * 0.5;
        double centerCornerPath = (dimD3 + baseThickness - Math.sqrt((d3sq + d4sq) * 0.5)) * (Math.PI / 4);
        double centerCornerArea = (centerArea + Math.PI * dimD3 * baseThickness) * 0.5;

        double c1 = dimH2 / outerArea + baseLen / baseDiv + dimH2 / centerArea + outerCornerPath / outerCornerArea
                + centerCornerPath / centerCornerArea;
        double c2 = dimH2 / (outerArea * outerArea) + baseC2 + dimH2 / (centerArea * centerArea)
                + outerCornerPath / (outerCornerArea * outerCornerArea)
                + centerCornerPath / (centerCornerArea * centerCornerArea);
        double le = c1 * c1 / c2;
        double muEff = mu / (gap * mu / le + 1.0);
        return new double[]{1000.0 * turns * turns * 1.2566370614359173e-06 * muEff / c1, le, c1 / c2, muEff};
    }

    /**
     * Подбор числа витков RM-сердечника для заданной индуктивности
     * @param inductance искомая индуктивность
     * @return массив данных: витки, эффективная длина, эффективная площадь, эффективная проницаемость
     */
    public static double[] findRMCore_N(double inductance, double dimA, double dimB, double dimE, double dimC,
                                        double dimD2, double dimD3, double dimD4, double dimH1, double dimH2,
                                        double gap, double mu, int shape) {
        long turns = 0;
        double[] M = {0,0,0,0};
        while (M[0] <= inductance)  {
            turns++;
            M = Resolves_FER.findRMCore_I(turns, dimA, dimB, dimE, dimC, dimD2, dimD3, dimD4, dimH1, dimH2,
                    gap, mu, shape);
        }
        M[0] = turns;
        return M;
    }

    //--------- Кольцо: проницаемость ----------

    /**
     * Оценка проницаемости кольца по измеренной индуктивности
     * @param turns витки
     * @param inductance индуктивность
     * @param outerDiameter внешний диаметр
     * @param innerDiameter внутренний диаметр
     * @param height высота
     * @param chamfer фаска
     * @return массив данных: проницаемость, AL
     */
    public static double[] findToroidPemeability(double turns, double inductance, double outerDiameter,
                                                 double innerDiameter, double height, double chamfer) {
        // Permeability is rounded up to a whole number. AL = L·1000/N², for example L=100 and N=10
        // give 1000. Zero turns gives Infinity.
        return new double[]{Math.ceil(10000.0 * inductance / (2.0 * turns * turns
                * (height * (1.0 - Math.pow(chamfer / Math.sqrt(2.0), 2.0) * 0.8584
                / ((outerDiameter - innerDiameter) * height / 2.0)))
                * Math.log(outerDiameter / innerDiameter))), inductance * 1000.0 / (turns * turns)};
    }

    //--------- U and UU cores ----------

    /**
     * Расчет индуктивности U-сердечника для заданного числа витков
     * @param turns витки
     * @param width общая ширина
     * @param height высота
     * @param depth глубина (диаметр круглого стержня)
     * @param windowHeight высота окна
     * @param windowWidth ширина окна
     * @param legWidth ширина второго стержня: 0 - стержни одинаковые, меньше 0 - круглый стержень
     * @param holeDiameter диаметр отверстия
     * @param mu проницаемость
     * @return массив данных: индуктивность, эффективная длина, эффективная площадь
     */
    public static double[] findUCore_I(double turns, double width, double height, double depth, double windowHeight,
                                       double windowWidth, double legWidth, double holeDiameter, double mu) {
        double legPath = windowHeight * 2.0;
        double backThickness = height - windowHeight;
        double backPath = windowWidth * 2.0;
        double legThickness;
        double secondLeg;
        // With legWidth 0 both legs are rectangular and equal. Below 0 both legs are round, with
        // the hole removed. Above 0 the first leg stays round with diameter depth, and the second
        // is rectangular, legWidth wide, minus the hole.
        if (legWidth <= 0.0) {
            legThickness = (width - windowWidth) / 2.0;
            secondLeg = legThickness;
        } else {
            legThickness = width - windowWidth - legWidth;
            secondLeg = legWidth;
        }
        double corner1 = (legThickness + backThickness) * Math.PI / 4.0;
        double corner2 = (secondLeg + backThickness) * Math.PI / 4.0;
        double legArea = depth * (Math.PI / 4) * depth;
        double holeArea = Math.PI / 4 * holeDiameter * holeDiameter;
        double secondArea = legArea - holeArea;
        if (legWidth == 0.0) {
            legArea = depth * legThickness;
        } else if (legWidth < 0.0) {
            legArea = secondArea;
        } else if (!(legWidth > 0.0)) {
            legArea = 0.0;
        }
        double backArea = depth * backThickness;
        if (legWidth == 0.0) {
            secondArea = depth * legThickness;
        } else if (!(legWidth < 0.0)) {
            if (legWidth > 0.0) {
                secondArea = secondLeg * depth - holeArea;
            } else {
                secondArea = 0.0;
            }
        }
        double[] res = Resolves_FER.getFerriteCoreMagConst(legPath, backPath, legPath, corner1, corner2,
                legArea, backArea, secondArea, (legArea + backArea) * 0.5, (backArea + secondArea) * 0.5);
        double c1 = res[0];
        double c2 = res[1];
        // No gap term here: mu is used directly, and the array has three elements.
        return new double[]{1000.0 * turns * turns * 1.2566370614359173e-06 * mu / c1, c1 * c1 / c2, c1 / c2};
    }

    /**
     * Подбор числа витков U-сердечника для заданной индуктивности
     * @param inductance искомая индуктивность
     * @return массив данных: витки, эффективная длина, эффективная площадь
     */
    public static double[] findUCore_N(double inductance, double width, double height, double depth,
                                       double windowHeight, double windowWidth, double legWidth,
                                       double holeDiameter, double mu) {
        long turns = 0;
        double[] M = {0, 0, 0, 0};
        while (M[0] <= inductance)  {
            turns++;
            M = Resolves_FER.findUCore_I(turns, width, height, depth, windowHeight, windowWidth, legWidth,
                    holeDiameter, mu);
        }
        // After the first pass M is the three-element result.
        M[0] = turns;
        return M;
    }

    /**
     * Магнитные постоянные сердечника из пяти участков
     * @return массив данных: сумма l/A, сумма l/A^2
     */
    public static double[] getFerriteCoreMagConst(double l1, double l2, double l3, double l4, double l5,
                                                  double a1, double a2, double a3, double a4, double a5) {
        // C1 is the sum of l/A and C2 the sum of l/A² over the five segments; callers take le =
        // C1²/C2 and Ae = C1/C2. Example: two segments with l=10 and A=5 give C1=4, C2=0.8, le=20,
        // Ae=5. A zero area makes both sums infinite.
        return new double[]{l1 / a1 + l2 / a2 + l3 / a3 + l4 / a4 + l5 / a5,
                l1 / (a1 * a1) + l2 / (a2 * a2) + l3 / (a3 * a3) + l4 / (a4 * a4) + l5 / (a5 * a5)};
    }
}
