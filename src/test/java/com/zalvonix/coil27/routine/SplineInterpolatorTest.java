package com.zalvonix.coil27.routine;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.util.Arrays;

/**
 * The RF toroid reads µ between the rows of its material table through this spline.
 */
public class SplineInterpolatorTest {
    /** After a flat run, a steep rise must not make the curve dip below the points it joins. */
    @Test
    public void staysBetweenTheRisingPointsItJoins() {
        SplineInterpolator spline = SplineInterpolator.createMonotoneCubicSpline(
                Arrays.asList(0.0, 1.0, 2.0, 3.0), Arrays.asList(0.0, 0.0, 1.0, 10.0));
        for (double x = 1.1; x < 2; x += 0.1) {
            double y = spline.interpolate(x);
            assertTrue(x + " gives " + y, y >= 0 && y <= 1);
        }
    }
}
