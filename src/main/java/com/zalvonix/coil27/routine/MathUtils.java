/*
 * Static helpers for coil calculations and number display: wire gauge strings to and from
 * diameters in millimetres, spiral and helix lengths, toroid-core equivalent length and
 * cross-section, saturation current, and rounding to doubles or strings. No method keeps state, so
 * calls are independent and may come in any order. Each string that convertfromAWG accepts
 * converts back to itself through converttoAWG, because both use the same exponential gauge
 * formula. Bad input mostly comes back as a value rather than an exception: -1, an empty string,
 * or 0 / "0".
 */
package com.zalvonix.coil27.routine;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MathUtils {
	
	public static double asinh(double num) {
		return Math.log(num+Math.sqrt((num*num)+1.0));
	}
	
  public static double convertfromAWG(String AWG) {
    // Together with the equality test below, find() requires the whole string to equal the first
    // match, so only "0" to "0000" and "1" to "40" pass; "05" fails because its first match is
    // just "0".
    Pattern number_in_AWG_mask = Pattern.compile("([0]{1,4})|([1-3]{1}[0-9]{1})|(40)|([1-9]{1})");
      
    Matcher number_in_AWG = number_in_AWG_mask.matcher(AWG);
    if (!(number_in_AWG.find()&&AWG.contentEquals(number_in_AWG.group(0)))) return (double)-1;
    if (AWG.contentEquals("0000")) return (11.684); // .4600 inch
    if (AWG.contentEquals("000")) return (10.40384); // .4096 inch
    if (AWG.contentEquals("00")) return (9.26592); // .3648 inch
    try {
        double N = 36.0;
        N = N - Double.parseDouble(AWG); // N = 36-AWG
        // Example: "10" gives 92^(26/39)·0.127 ≈ 2.588 mm, and "36" gives exactly 0.127 mm.
        N = Math.pow(92.0, N / 39.0) * 0.127; // d = (92^((36-AWG)/39))*0.127 mm
        return (N); //return diameter in mm
    } catch (Exception err) {
        return (-1.0);
    }
}

public static String converttoAWG (double diameter) {

    if (diameter > 12.0) return("");
    if ((diameter <= 12.0)&&(diameter >= 11.0)) return("0000");
    if ((diameter < 11.0)&&(diameter >= 10.0)) return("000");
    if ((diameter < 10.0)&&(diameter >= 8.6)) return("00");
    // Inverts the formula in convertfromAWG and rounds: 2.588 mm gives 36 − 39·ln(20.38)/ln 92 ≈
    // 10, so "10", and the 0.07874 bound gives "40".
    if ((diameter < 8.6)&&(diameter >= 0.07874)) return(String.valueOf(Math.round((Math.log(diameter / 0.127) * (-39.0)/(Math.log(92.0)) + 36.0 ))));
    // Also reached by NaN, because every comparison above is false for it.
    return ("");
}


	public static double find_Archimedean_spiral_length(int N_cycle, double grooveWidth){
		double phi= N_cycle*2*Math.PI;//total angle in radians
		double conveyor = grooveWidth/(2*Math.PI);//set the spiral scale with conveyor (per radian)
		double L_spiral = conveyor*0.5*(Math.sqrt(1+phi*phi)*phi+Math.log(phi+Math.sqrt(1+phi*phi)));
		return(L_spiral);
	}

	public static double find_Helix_turn_length(double D, double d){
	    double L_helix = Math.sqrt(Math.pow(2*Math.PI*D,2)+d*d);
	    return(L_helix);
	}
	
	public static double getSaturationCurrent(double Bsat, double Le, double mu, double N){
		// 1.2566370614359173e-06 is the vacuum permeability
		double Imax=Bsat*1e-07*Le/(mu*1.2566370614359173e-06*N);
		return(Imax);
	}
	
	public static double getToroidEqMagLength(double d_ext, double d_int){
		return (Math.PI*Math.log(d_ext/d_int)/((1/d_int)-(1/d_ext)));
	}
	
	public static double getToroidEqCrossSec(double d_ext, double d_int, double H){
		double result=(H*0.5*Math.pow(Math.log(d_ext/d_int),2))/((1/d_int)-(1/d_ext));
		return result;
	}

	public static double odCalc(double id) {
		double od = Math.exp(-0.19861 + 0.96344*Math.log(id));
		// The floor keeps the result at least id·1.09: for id 1 the fitted curve gives about 0.82,
		// so 1.09 is returned.
		return Math.max(od, id * 1.09);
	}

	/**
	 * Whitespace-only text also maps to 0; non-numeric text throws NumberFormatException from
	 * parseDouble, and null throws from trim.
	 */
	public static double parseOrZero(String s) {
		// An empty field reads as 0, the value that getStoredData shows as an empty field.
		return s.trim().isEmpty() ? 0 : Double.parseDouble(s);
	}

	public static double roundTo(double value, int len) {
		// new BigDecimal(double) throws NumberFormatException for NaN and infinity, so those
		// return 0 first.
		if (Double.isInfinite(value) || Double.isNaN(value)) {
			return 0;
		}
		// The exact binary value is rounded: 0.125 to 2 places is a true tie and gives 0.12, while
		// 2.675 is stored just below itself and also gives 2.67.
		BigDecimal b = new BigDecimal(value);
		b = b.setScale(len, RoundingMode.HALF_EVEN);
		return b.doubleValue();
	}
	
	public static String roundToString(double value, int len) {
		//Prevent NaN value exception in DecimalFormat
		String dstr;
		if (!Double.isNaN(value) && !Double.isInfinite(value)) {
			// Changes the default locale for the whole JVM so that the separator is a point; later
			// locale-sensitive formatting anywhere in the process also sees ENGLISH.
			Locale.setDefault(Locale.ENGLISH);
			DecimalFormat df = new DecimalFormat("##.############");
			df.setMinimumFractionDigits(1);
            df.setMaximumFractionDigits(len);
            String tempStr = String.valueOf(value).toLowerCase();
            // String.valueOf uses E notation below 1e-3 and from 1e7 upward; only the mantissa is
            // formatted, so 1.23456789E-5 with len 3 becomes "1.235E-5".
            if (tempStr.contains("e")) {
				String powStr = tempStr.substring(tempStr.indexOf("e") + 1);
				tempStr = tempStr.substring(0, tempStr.indexOf("e"));
				tempStr = df.format(Double.parseDouble(tempStr));
                dstr = tempStr + "E" + powStr;
            } else {
				dstr = df.format(value);
            }
		} else {
			dstr = "0";
		}
		if (dstr.isEmpty()) {
			dstr = "0";
		}
		return dstr;
	}

	public static String toStringWithoutZero(double value) {
		DecimalFormat df = new DecimalFormat("0.#");
		String result = String.valueOf(value);
		// Whole values drop the fraction, so 3.0 gives "3", while 2.5 stays "2.5"; infinity minus
		// its floor is NaN, so infinity prints as "Infinity".
		if (value - Math.floor(value) == 0) {
			result = df.format(value);
		}
		return (result);
	}
}
