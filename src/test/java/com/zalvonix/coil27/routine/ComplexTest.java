/*
 * Checks Complex against hand results: |3−j4| = 5, its inverse (3+j4)/25 = 0.12+j0.16, a sum, and
 * toString(n), which rounds to n decimals and drops trailing zeros (1.23456 gives 1.235).
 */
package com.zalvonix.coil27.routine;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ComplexTest {
    @Test
    public void arithmetic() {
        Complex z = new Complex(3, -4);
        assertEquals(5, z.abs(), 0);
        Complex inv = z.inverse();
        assertEquals(0.12, inv.getReal(), 1e-12);
        assertEquals(0.16, inv.getImaginary(), 1e-12);
        Complex sum = z.add(new Complex(1, 6));
        assertEquals(4, sum.getReal(), 0);
        assertEquals(2, sum.getImaginary(), 0);
        assertEquals("3.0 - j4.0", z.toString(2));
        assertEquals("1.235 + j0.5", new Complex(1.23456, 0.5).toString(3));
    }
}
