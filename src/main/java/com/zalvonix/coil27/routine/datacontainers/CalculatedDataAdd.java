/*
 * Mutable holder for a further result set: every field is a double that starts at 0 and is only
 * stored and returned, with no validation and no effect on other fields. Cp, Cs, Ct, Cv_min,
 * Cv_max, F_low and F_high use getX and setX accessors, and the remaining fields use get_X and
 * set_X.
 */
package com.zalvonix.coil27.routine.datacontainers;

public class CalculatedDataAdd {
	private double N = 0;
	private double inductance = 0;
	private double am = 0;
	private double d = 0;
	private double h = 0;
	private double W = 0;
	/**
	 * Di and di are separate fields that differ only in case, and so do their accessors get_Di and
	 * get_di.
	 */
	private double Di = 0;
	private double dw = 0;
	private double di = 0;
	private double a = 0;
	private double b = 0;
	private double OD = 0;
	private double ID = 0;
	private double Dk = 0;
	private double lk = 0;
	private double Ds = 0;
	private double ls = 0;
	private double F_low = 0;
	private double F_high = 0;
	private double Cv_min = 0;
	private double Cv_max = 0;
	private double Cs = 0;
	private double Ct = 0;
	private double Cp = 0;

	public double getCp() {
		return Cp;
	}

	public double getCs() {
		return Cs;
	}

	public double getCt() {
		return Ct;
	}

	public double getCv_max() {
		return Cv_max;
	}

	public double getCv_min() {
		return Cv_min;
	}

	public double getF_high() {
		return F_high;
	}

	public double getF_low() {
		return F_low;
	}

	public double get_Di() {
		return Di;
	}

	public double get_Dk() {
		return Dk;
	}

	public double get_Ds() {
		return Ds;
	}

	public double get_ID() {
		return ID;
	}

	public double get_N() {
		return N;
	}

	public double get_OD() {
		return OD;
	}

	public double get_W() {
		return W;
	}

	public double get_a() {
		return a;
	}

	public double get_am() {
		return am;
	}

	public double get_b() {
		return b;
	}

	public double get_d() {
		return d;
	}

	public double get_di() {
		return di;
	}

	public double get_dw() {
		return dw;
	}

	public double get_h() {
		return h;
	}

	public double get_inductance() {
		return inductance;
	}

	public double get_lk() {
		return lk;
	}

	public double get_ls() {
		return ls;
	}

	public void setCp(double cp) {
		Cp = cp;
	}

	public void setCs(double cs) {
		Cs = cs;
	}

	public void setCt(double ct) {
		Ct = ct;
	}

	public void setCv_max(double cv_max) {
		Cv_max = cv_max;
	}

	public void setCv_min(double cv_min) {
		Cv_min = cv_min;
	}

	public void setF_high(double f_high) {
		F_high = f_high;
	}

	public void setF_low(double f_low) {
		F_low = f_low;
	}

	/**
	 * The parameter di hides the field di here, so this writes Di and leaves di untouched.
	 */
	public void set_Di(double di) {
		Di = di;
	}

	public void set_Dk(double dk) {
		Dk = dk;
	}

	public void set_Ds(double ds) {
		Ds = ds;
	}

	public void set_ID(double iD) {
		ID = iD;
	}

	public void set_N(double n) {
		N = n;
	}

	public void set_OD(double oD) {
		OD = oD;
	}

	public void set_W(double w) {
		W = w;
	}

	public void set_a(double a) {
		this.a = a;
	}

	public void set_am(double am) {
		this.am = am;
	}

	public void set_b(double b) {
		this.b = b;
	}

	public void set_d(double d) {
		this.d = d;
	}

	/**
	 * this.di is needed here to reach the field, because the parameter has the same name.
	 */
	public void set_di(double di) {
		this.di = di;
	}

	public void set_dw(double dw) {
		this.dw = dw;
	}

	public void set_h(double h) {
		this.h = h;
	}

	public void set_inductance(double inductance) {
		this.inductance = inductance;
	}

	public void set_lk(double lk) {
		this.lk = lk;
	}

	public void set_ls(double ls) {
		this.ls = ls;
	}
}
