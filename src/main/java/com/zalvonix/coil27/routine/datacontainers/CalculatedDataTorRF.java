/*
 * Mutable holder for a further result set: nine double fields, each starting at 0, each with a
 * getX and setX pair that stores and returns the value unchanged, with no validation.
 */
package com.zalvonix.coil27.routine.datacontainers;

public class CalculatedDataTorRF {
    private double N = 0;
    private double frequency = 0;
    private double dw = 0;
    private double mu1 = 0;
    private double mu2 = 0;
    private double OD = 0;
    private double ID = 0;
    private double H = 0;
    private double C = 0;

    public double getC() {
        return C;
    }

    public double getDw() {
        return dw;
    }

    public double getFrequency() {
        return frequency;
    }

    public double getH() {
        return H;
    }

    public double getID() {
        return ID;
    }

    public double getMu1() {
        return mu1;
    }

    public double getMu2() {
        return mu2;
    }

    public double getN() {
        return N;
    }

    public double getOD() {
        return OD;
    }

    public void setC(double c) {
        C = c;
    }

    public void setDw(double dw) {
        this.dw = dw;
    }

    public void setFrequency(double frequency) {
        this.frequency = frequency;
    }

    public void setH(double h) {
        H = h;
    }

    /**
     * A parameter with exactly the field's name needs this., as here; setC, setH and setN take
     * lowercase parameters and assign directly.
     */
    public void setID(double ID) {
        this.ID = ID;
    }

    public void setMu1(double mu1) {
        this.mu1 = mu1;
    }

    public void setMu2(double mu2) {
        this.mu2 = mu2;
    }

    public void setN(double n) {
        N = n;
    }

    public void setOD(double OD) {
        this.OD = OD;
    }
}
