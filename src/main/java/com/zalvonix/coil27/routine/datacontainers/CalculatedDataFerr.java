/*
 * Mutable holder for a third result set: each double field starts at 0 and has exactly one getter
 * and one setter that store and return it unchanged, with no validation or cross-field logic. AL
 * and the rm fields use getX/setX names, and all other fields use get_X/set_X. The only name
 * mismatch is get_h and set_h, which read and write the field H.
 */
package com.zalvonix.coil27.routine.datacontainers;

public class CalculatedDataFerr {
    private double N=0;
    private double inductance=0;
    private double D1=0;
    private double D2=0;
    private double D3=0;
    private double D4=0;
    private double h1=0;
    private double h2=0;
    private double b=0;
    private double g=0;
    private double mu=0;
    private double Ae=0;
    private double Be=0;
    private double Ce=0;
    private double De=0;
    private double Ee=0;
    private double Fe=0;
    /**
     * The rm fields are reached through getRmX and setRmX, with the letter after rm capitalised,
     * never through get_ names.
     */
    private double rmD2=0;
    private double rmD3=0;
    private double rmD4=0;
    private double rmA=0;
    private double rmB=0;
    private double rmC=0;
    private double rmE=0;
    private double rmH1=0;
    private double rmH2=0;
    /**
     * Au to Fu are distinct from Ae to Fe, so get_Ae and get_Au return separately stored values.
     */
    private double Au=0;
    private double Bu=0;
    private double Cu=0;
    private double Du=0;
    private double Eu=0;
    private double Fu=0;
    private double su=0;
    private double Lr=0;
    private double Dr=0;
    private double dc = 0;
    private double s=0;
    private double dw=0;
    private double p=0;
    private double OD=0;
    private double ID=0;
    /**
     * H has no accessor with its own name; get_h and set_h are the only way to reach it, and h1
     * and h2 keep their own accessor pairs.
     */
    private double H=0;
    private double C=0;
    private double AL=0;

    public double getAL() {
        return AL;
    }

    public double getRmA() {
        return rmA;
    }

    public double getRmB() {
        return rmB;
    }

    public double getRmC() {
        return rmC;
    }

    public double getRmD2() {
        return rmD2;
    }

    public double getRmD3() {
        return rmD3;
    }

    public double getRmD4() {
        return rmD4;
    }

    public double getRmE() {
        return rmE;
    }

    public double getRmH1() {
        return rmH1;
    }

    public double getRmH2() {
        return rmH2;
    }

    public double get_Ae() {
        return Ae;
    }

    public double get_Au() {
        return Au;
    }

    public double get_Be() {
        return Be;
    }

    public double get_Bu() {
        return Bu;
    }

    public double get_C() {
        return C;
    }

    public double get_Ce() {
        return Ce;
    }

    public double get_Cu() {
        return Cu;
    }

    public double get_D1() {
        return D1;
    }

    public double get_D2() {
        return D2;
    }

    public double get_D3() {
        return D3;
    }

    public double get_D4() {
        return D4;
    }

    public double get_De() {
        return De;
    }

    public double get_Dr() {
        return Dr;
    }

    public double get_Du() {
        return Du;
    }

    public double get_Ee() {
        return Ee;
    }

    public double get_Eu() {
        return Eu;
    }

    public double get_Fe() {
        return Fe;
    }

    public double get_Fu() {
        return Fu;
    }

    public double get_ID() {
        return ID;
    }

    public double get_Lr() {
        return Lr;
    }

    public double get_N() {
        return N;
    }

    public double get_OD() {
        return OD;
    }

    public double get_b() {
        return b;
    }

    public double get_dc() {
        return dc;
    }

    public double get_dw() {
        return dw;
    }

    public double get_g() {
        return g;
    }

    public double get_h() {
        return H;
    }

    public double get_h1() {
        return h1;
    }

    public double get_h2() {
        return h2;
    }

    public double get_inductance() {
        return inductance;
    }

    public double get_mu() {
        return mu;
    }

    public double get_p() {
        return p;
    }

    public double get_s() {
        return s;
    }

    public double get_su() {
        return su;
    }
    public void setAL(double AL) {
        this.AL = AL;
    }

    public void setRmA(double rmA) {
        this.rmA = rmA;
    }

    public void setRmB(double rmB) {
        this.rmB = rmB;
    }

    public void setRmC(double rmC) {
        this.rmC = rmC;
    }

    public void setRmD2(double rmD2) {
        this.rmD2 = rmD2;
    }

    public void setRmD3(double rmD3) {
        this.rmD3 = rmD3;
    }

    public void setRmD4(double rmD4) {
        this.rmD4 = rmD4;
    }

    public void setRmE(double rmE) {
        this.rmE = rmE;
    }

    public void setRmH1(double rmH1) {
        this.rmH1 = rmH1;
    }

    public void setRmH2(double rmH2) {
        this.rmH2 = rmH2;
    }

    /**
     * The argument is stored as given, so NaN or a negative value is kept and later returned
     * unchanged.
     */
    public void set_Ae(double ae) {
        Ae = ae;
    }

    public void set_Au(double au) {
        Au = au;
    }

    public void set_Be(double be) {
        Be = be;
    }

    public void set_Bu(double bu) {
        Bu = bu;
    }

    /**
     * The parameter c differs from the field C only in case, so the assignment needs no this.
     */
    public void set_C(double c) {
        C = c;
    }

    public void set_Ce(double ce) {
        Ce = ce;
    }

    public void set_Cu(double cu) {
        Cu = cu;
    }

    public void set_D1(double d1) {
        D1 = d1;
    }

    public void set_D2(double d2) {
        D2 = d2;
    }

    public void set_D3(double d3) {
        D3 = d3;
    }

    public void set_D4(double d4) {
        D4 = d4;
    }

    public void set_De(double de) {
        De = de;
    }

    public void set_Dr(double dr) {
        Dr = dr;
    }

    public void set_Du(double du) {
        Du = du;
    }

    public void set_Ee(double ee) {
        Ee = ee;
    }

    public void set_Eu(double eu) {
        Eu = eu;
    }

    public void set_Fe(double fe) {
        Fe = fe;
    }

    public void set_Fu(double fu) {
        Fu = fu;
    }

    public void set_ID(double iD) {
        ID = iD;
    }

    public void set_Lr(double lr) {
        Lr = lr;
    }

    public void set_N(double n) {
        N = n;
    }

    public void set_OD(double oD) {
        OD = oD;
    }

    public void set_b(double b) {
        this.b = b;
    }

    public void set_dc(double dc) {
        this.dc = dc;
    }

    public void set_dw(double dw) {
        this.dw = dw;
    }

    public void set_g(double g) {
        this.g = g;
    }

    public void set_h(double h) {
        H = h;
    }

    public void set_h1(double h1) {
        this.h1 = h1;
    }

    public void set_h2(double h2) {
        this.h2 = h2;
    }

    public void set_inductance(double inductance) {
        this.inductance = inductance;
    }

    public void set_mu(double mu) {
        this.mu = mu;
    }

    public void set_p(double p) {
        this.p = p;
    }

    public void set_s(double s) {
        this.s = s;
    }

    public void set_su(double su) {
        this.su = su;
    }
}
