package com.zalvonix.coil27.routine;

import java.util.List;

/**
 * A monotone cubic spline interpolation.
 */
public class SplineInterpolator
{
    /**
     * Kept as passed, not copied; later changes to the caller's list alter the results.
     */
    private final List<Double> mX;
    private final List<Double> mY;
    /**
     * One tangent per control point, same length as mX.
     */
    private final double[] mM;

    /*
     * @param x values must be sorted in ascending order
     */
    private SplineInterpolator(List<Double> x, List<Double> y, double[] m) {
        this.mX = x;
        this.mY = y;
        this.mM = m;
    }

    /*
     * @param x values must be sorted in ascending order
     */
    public static SplineInterpolator createMonotoneCubicSpline(List<Double> x, List<Double> y) {
        // Needs at least two points, because the end tangents are copied from d[0] and d[n - 2].
        if (x == null || y == null || x.size() != y.size() || x.size() < 2) {
            throw new IllegalArgumentException("There must be at least two control "
                                               + "points and the arrays must be of equal length.");
        }

        final int n = x.size();
        double[]  d = new double[n - 1]; //delta, the slope between the two points
        double[]  m = new double[n];     //m, the tangent at every point
        // Compute the slopes of the secant lines between successive points
        for (int i = 0; i < n - 1; i++) {
            final double h = x.get(i + 1) - x.get(i);
            // Duplicate or descending X values are rejected; a zero h would divide by zero below.
            if (h <= 0) {
                throw new IllegalArgumentException("The control points must all have strictly increasing X values.");
            }
            d[i] = (y.get(i + 1) - y.get(i)) / h;
        }

        // Initialize the tangents as the average of the secants
        m[0] = d[0];
        for (int i = 1; i < n - 1; i++) {
            m[i]=(d[i - 1] + d[i]) * 0.5;
        }
        m[n - 1] = d[n - 2];

        // Update the tangents to preserve monotonicity
        for (int i = 0; i < n - 1; i++) {
            final double d_i = d[i];
            // A flat segment forces both end tangents to 0, so the curve cannot overshoot between
            // equal Y values.
            if (d_i == 0) {
                m[i] = m[i + 1] = 0;
            }
            else {
                final double a = m[i] / d_i;
                final double b = m[i + 1] / d_i;
                final double h = Math.hypot(a, b);
                // When hypot(a, b) exceeds 3, both tangents are scaled so that (a, b) lies on the
                // circle of radius 3.
                if (h > 3.0) {
                    final double t = 3 / h;
                    m[i] =t * a * d[i];
                    m[i + 1]=t * b * d[i];
                }
            }
        }
        return new SplineInterpolator(x, y, m);
    }

    public double interpolate(double x) {
        final int n = mX.size();

        // Handle the boundary cases
        if (Double.isNaN(x)||x<=mX.get(0)) {
          return x <= mX.get(0)? mY.get(0): x;
        }

        if (x >= mX.get(n - 1)) {
          return mY.get(n - 1);
        }

        // Find the index 'i' of the last point with smaller X.
        // We know this will be within the spline due to the boundary tests.
        int i=0;
        // Linear scan; a hit exactly on a control point returns its Y directly.
        while (x >= mX.get(i + 1)) {
            i += 1;
            if (x == mX.get(i)) {
              return mY.get(i);
            }
        }

        // Perform cubic Hermite spline interpolation
        final double h         = mX.get(i + 1) - mX.get(i);
        final double t         = (x - mX.get(i)) / h;

        // Cubic Hermite form with t in (0, 1); at t = 0 it gives mY[i], and at t = 1 it gives mY[i
        // + 1].
        return (mY.get(i) * (1 + 2 * t) + h * mM[i] * t) * (1 - t) * (1 - t)
                + (mY.get(i + 1) * (3 - 2 * t) + h * mM[i + 1] * (t - 1)) * t * t;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        int n = mX.size();
        str.append("[");
        for (int i = 0; i < n; i++) {
            if (i != 0) {
                str.append(", ");
            }
            str.append("(").append(mX.get(i));
            str.append(", ").append(mY.get(i));
            str.append(": ").append(mM[i]).append(")");
        }
        str.append("]");
        return str.toString();
    }
}
