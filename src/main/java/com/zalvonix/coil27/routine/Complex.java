package com.zalvonix.coil27.routine;

/**
 * A complex number re + j·im, as the impedance of a coil.
 */
public class Complex {
    private final double re;
    private final double im;

    public Complex(double re, double im) {
        this.re = re;
        this.im = im;
    }

    /**
     * 1/z; zero gives NaN parts.
     */
    public Complex inverse() {
        double d = re * re + im * im;
        return new Complex(re / d, -im / d);
    }

    public Complex add(Complex b) {
        return new Complex(re + b.re, im + b.im);
    }

    public double getReal() {
        return re;
    }

    public double getImaginary() {
        return im;
    }

    /**
     * The modulus |z|.
     */
    public double abs() {
        return Math.hypot(re, im);
    }

    /**
     * "a + jb" or "a - jb", both parts rounded to accuracy decimal places.
     */
    public String toString(int accuracy) {
        String sign = im < 0 ? " - j" : " + j";
        return MathUtils.roundTo(re, accuracy) + sign + MathUtils.roundTo(Math.abs(im), accuracy);
    }
}
