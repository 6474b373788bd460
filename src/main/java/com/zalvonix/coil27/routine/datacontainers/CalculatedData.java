/*
 * Mutable holder for one result set: each field is stored by its set_ method and read back by its
 * get_ method, with no computation, validation or link between fields. Every field starts at 0.
 * This includes impedance, which gets Java's default, so reading a field before it is written
 * yields 0. Setters may run in any order and any number of times, and the last value stored wins.
 */
package com.zalvonix.coil27.routine.datacontainers;

public class CalculatedData {
    private double N=0;
    private double inductance=0;
    private double capacitance=0;
    private double frequency=0;
    private double D=0;
    private double a=0;
    private double b=0;
    private double d=0;
    private double k=0;
    private double p=0;
    private double w=0;
    private double t=0;
    private double isol=0;
    private double l=0;
    private double c=0;
    private double Ch=0;
    private double g=0;
    private int Ng=0;
    private double Do=0;
    private double Di=0;
    private double Ao=0;
    private double Bo=0;
    private double th=0;
    private double h=0;
    private double mu=0;
    private double ratio=0;
    private double zo=0;
    private double s=0;
    private double Rdc=0;
    private int ns = 0;
    private double impedance;

    /**
     * Accessor names keep the field's exact case, so get_D and get_d read two different fields.
     */
    public double get_Ao() {
        return Ao;
    }

    public double get_Bo() {
        return Bo;
    }

    public double get_Ch() {
        return Ch;
    }

    public double get_D() {
        return D;
    }

    public double get_Di() {
        return Di;
    }

    public double get_Do() {
        return Do;
    }

    public double get_N() {
        return N;
    }

    public int get_Ng() {
        return Ng;
    }

    public double get_Rdc() {
        return Rdc;
    }

    public double get_a() {
        return a;
    }

    public double get_b() {
        return b;
    }

    public double get_c() {
        return c;
    }

    public double get_capacitance() {
        return capacitance;
    }

    public double get_d() {
        return d;
    }

    public double get_frequency() {
        return frequency;
    }

    public double get_g() {
        return g;
    }

    public double get_h() {
        return h;
    }

    public double get_impedance() {
        return impedance;
    }

    public double get_inductance() {
        return inductance;
    }

    public double get_isol() {
        return isol;
    }

    public double get_k() {
        return k;
    }

    public double get_l() {
        return l;
    }

    public double get_mu() {
        return mu;
    }

    public int get_ns() {
        return ns;
    }

    public double get_p() {
        return p;
    }

    public double get_ratio() {
        return ratio;
    }

    public double get_s() {
        return s;
    }

    public double get_t() {
        return t;
    }

    public double get_th() {
        return th;
    }

    public double get_w() {
        return w;
    }

    public double get_zo() {
        return zo;
    }

    /**
     * Each setter stores its argument as given, so a negative value, NaN or infinity is kept and
     * later returned unchanged.
     */
    public void set_Ao(double ao) {
        Ao = ao;
    }

    public void set_Bo(double bo) {
        Bo = bo;
    }

    public void set_Ch(double ch) {
        Ch = ch;
    }

    /**
     * The parameter is named d and hides the field d inside this method, so only D changes here.
     */
    public void set_D(double d) {
        D = d;
    }

    public void set_Di(double di) {
        Di = di;
    }

    /**
     * do is a reserved word in Java, hence the parameter name do1.
     */
    public void set_Do(double do1) {
        Do = do1;
    }

    public void set_N(double n) {
        N = n;
    }

    /**
     * Ng and ns are the only int fields, so a fractional result must be converted by the caller
     * before it can be stored.
     */
    public void set_Ng(int ng) {
        Ng = ng;
    }

    public void set_Rdc(double rdc) {
        Rdc = rdc;
    }

    public void set_a(double a) {
        this.a = a;
    }

    public void set_b(double b) {
        this.b = b;
    }

    public void set_c(double c) {
        this.c = c;
    }

    public void set_capacitance(double capacitance) {
        this.capacitance = capacitance;
    }

    /**
     * this. is required because the parameter has the field's name; without it the assignment
     * would change only the parameter.
     */
    public void set_d(double d) {
        this.d = d;
    }

    public void set_frequency(double frequency) {
        this.frequency = frequency;
    }

    public void set_g(double g) {
        this.g = g;
    }

    public void set_h(double h) {
        this.h = h;
    }

    public void set_impedance(double impedance) {
        this.impedance = impedance;
    }

    public void set_inductance(double inductance) {
        this.inductance = inductance;
    }

    public void set_isol(double isol) {
        this.isol = isol;
    }

    public void set_k(double k) {
        this.k = k;
    }

    public void set_l(double l) {
        this.l = l;
    }

    public void set_mu(double mu) {
        this.mu = mu;
    }

    public void set_ns(int ns) {
        this.ns = ns;
    }

    public void set_p(double p) {
        this.p = p;
    }

    public void set_ratio(double ratio) {
        this.ratio = ratio;
    }

    public void set_s(double s) {
        this.s = s;
    }

    public void set_t(double t) {
        this.t = t;
    }

    public void set_th(double th) {
        this.th = th;
    }

    public void set_w(double w) {
        this.w = w;
    }

    public void set_zo(double zo) {
        this.zo = zo;
    }

}
