/*
 * Builds HTML text for ferrite-core inductor calculations: toroid permeability, toroid impedance
 * at a frequency, rod cores, and RM, pot, E and U cores. Each method reads its inputs from the
 * inherited data object and appends them to Input, scaled back to display units by the inherited
 * multipliers. It passes the raw values to the static Resolves_FER solver and formats the returned
 * array into Result. The constructor restores a CalculatedDataFerr record from preferences under
 * "CALCULATED_DATA_FER". The rod, RM, pot, E and U methods write the computed turns or inductance
 * into that record and store it back under the same key, so a later run can read the last result.
 * Every method returns the pair {Input, Result}.
 */
package com.zalvonix.coil27.routine.solutions;

import android.content.Context;

import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.Complex;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedDataFerr;
import com.zalvonix.coil27.routine.datacontainers.FToroidData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance builds one report. Input already holds a title when a method runs, and each method
 * keeps appending to the inherited Input and Result strings, so one instance is meant for a single
 * calculation call.
 */
public class ExecutorFerrite extends ExecutorMain {

    /**
     * Holds the last computed turns or inductance, loaded from preferences at construction.
     * Methods that find a new value overwrite one field and save the whole record again.
     */
    CalculatedDataFerr calculatedDataFerr;

    /**
     * Runs the base setup, which supplies data, context, formCoil, the multipliers and the unit
     * labels. It then starts the Input HTML with a heading and the opening of the input-data
     * paragraph, which the exe methods go on filling.
     */
    public ExecutorFerrite(InputData inputData, Context iContext) {
        super(inputData, iContext);
        // Loads the record before any method stores it back. Without this, a save would write an
        // uninitialised record over what is in preferences.
        calculatedDataFerr = PrefManager.restoreDataFerr(context, "CALCULATED_DATA_FER");
        // formCoil picks the ferrite core type name shown in the heading. It must be a valid index
        // into the list_ferrite_cores string array.
        Input += "<p><b>" + context.getResources().getString(R.string.app_name) + " - " + context.getResources().getStringArray(R.array.list_ferrite_cores)[formCoil] + "</b></p>";
        // The paragraph is left open here so that each exe method can add its input lines inside
        // it.
        Input += "<p><b>" + context.getResources().getString(R.string.input_data) + ":</b><br/>";
    }

    /**
     * Reverse calculation for a toroid: from the target inductance, turn count and core size, it
     * reports relative permeability and the inductance factor AL. The record is saved unchanged
     * because this path has nothing new to store.
     */
    public String[] exeFindToroidPermeability() {
        double L = data.getL();
        // The turn count comes from D1 and is truncated by intValue, so 12.9 becomes 12 turns.
        // Every displayed length or inductance is divided by its multiplier to turn the internal
        // value into the user's chosen unit.
        int N = data.getD1().intValue(); Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = "  + N + "<br/>";
        double OD = data.getD2(); Input += context.getString(R.string.outside_diameter) + " OD = "  + MathUtils.roundTo(OD / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double ID = data.getD3(); Input += context.getString(R.string.internal_diameter) + " ID = "  + MathUtils.roundTo(ID / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double H = data.getD4(); Input += context.getString(R.string.core_height) + " H = "  + MathUtils.roundTo(H / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double C = data.getD5(); Input += context.getString(R.string.chamfer) + " C = "  + MathUtils.roundTo(C / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // The raw internal-unit values are passed, not the rounded display values. Element 0 is
        // read as permeability and element 1 as AL.
        double[] dataArr = Resolves_FER.findToroidPemeability(N, L, OD, ID, H, C);
        // The (int) cast truncates instead of rounding, so a permeability of 124.8 shows as 124.
        Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.magnetic_permeability) + " \u03BC<sub>r</sub> = " + (int)dataArr[0] + "<br/>"; 
        // The AL unit label is taken from index 2 of the inductance_measurement array and shown
        // per N².
        Result += "A<sub>L</sub> = " + (int)dataArr[1] + " " + context.getResources().getStringArray(R.array.inductance_measurement)[2] + "/N<sup>2</sup></p>";
        // Stores the record restored in the constructor without changing it.
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

    /**
     * Finds the complex impedance of a wound ferrite toroid at one frequency, from the complex
     * permeability and the core size. When the reactance is inductive, it also lists the
     * equivalent series values.
     */
    public String[] exeFerriteToroidRF() {
        // Here the L field carries the turn count, not an inductance, and it is shown without unit
        // scaling.
        double N = data.getL(); Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = "  + N + "<br/>";
        double d = data.getD1(); Input += context.getString(R.string.w_diam) + " d = "  + MathUtils.roundTo(d / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double f = data.getD2(); Input += context.getString(R.string.working_frequency) + " f = "  + MathUtils.roundTo(f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/><br/>";
        // The two parts of the complex relative permeability, µ' and µ″, are shown as entered,
        // without scaling.
        double ur_real = data.getD3(); double ur_image = data.getD4();
        // The material index only chooses a label for display. The permeability values passed to
        // the solver come from D3 and D4.
        int material = data.getMu(); 
        // Label list: index 0 is the manual entry, and each following entry comes from a field of
        // the raw resource class. The stored index must fall inside this list, or get throws
        // IndexOutOfBoundsException.
        List<String> materials = new ArrayList<>();
        materials.add(context.getString(R.string.manually));
        for (Field field : R.raw.class.getFields()){
            // substring(1) drops the first character of the resource field name to form the
            // material label.
            materials.add(context.getString(R.string.material) + "-" + field.getName().substring(1));
        }
        Input += context.getString(R.string.material) + " - " + materials.get(material) + ":<br/>";
        Input += context.getString(R.string.magnetic_permeability) + " \u00B5\' = "  + ur_real + "<br/>"; 
        Input += context.getString(R.string.magnetic_permeability) + " \u00B5\u2033 = "  + ur_image + "<br/><br/>";
        // The tab index is used here as the index of the core size label, with 0 meaning manual
        // entry.
        int size = data.getTabID();
        List<String> sizes = new ArrayList<>();
        sizes.add(context.getString(R.string.manually));
        for( int ii = 0; ii < FToroidData.FToroidSize.length; ii++){
            // Each size table entry is a comma-separated string. Only its first token is used,
            // prefixed "FT-".
            String[] pars = FToroidData.FToroidSize[ii].split(",");
            sizes.add("FT-"+pars[0]);
        }
        Input += context.getString(R.string.dimensions) + " - " + sizes.get(size) + ":<br/>";
        double OD = data.getD5(); Input += context.getString(R.string.outside_diameter) + " OD = "  + MathUtils.roundTo(OD / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double ID = data.getD6(); Input += context.getString(R.string.internal_diameter) + " ID = "  + MathUtils.roundTo(ID / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double H = data.getD7(); Input += context.getString(R.string.core_height) + " H = "  + MathUtils.roundTo(H / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double C = data.getD8(); Input += context.getString(R.string.chamfer) + " C = "  + MathUtils.roundTo(C / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // Result layout as read below: [0] real and [1] imaginary part of Z, [2] series
        // inductance, [3] self-capacitance in pF, [4] Q, [5] AL. A [0] of -1 or -100 is a
        // sentinel, not a resistance.
        double[] dataArr = Resolves_FER.findFerrToroidRF(N, d, f, ur_real, ur_image, OD, ID, H, C);
        // The exact double comparisons against -1 and -100 only work because the solver returns
        // these literal values as flags. In either case, only the warning text goes into Result.
        if (dataArr[0] == - 1) { Result += context.getString(R.string.warning); } 
        else if (dataArr[0] == - 100) { Result += context.getString(R.string.warning_ferromagnetic_resonance_frequency); } 
        else {
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";
            // Z = R + jX is built from the first two elements, and its magnitude comes from
            // Complex.abs.
            Complex complex = new Complex(dataArr[0], dataArr[1]);
            Result += context.getString(R.string.impedance) + " Z = " + complex.toString(dwAccuracy) + " [\u03A9]<br/>";
            Result += context.getString(R.string.impedance_abs_value) + " |Z| = " + MathUtils.roundTo(complex.abs(), dwAccuracy)+ " [\u03A9]<br/><br/>";
            // Only a positive reactance (an inductive coil) gets the series model lines. At zero
            // or negative X, Result shows only Z and |Z|, and the paragraph tag is left open.
            if (complex.getImaginary() > 0) {
                Result += context.getString(R.string.equivalent_series_inductance) + " Ls ="  + MathUtils.roundTo(dataArr[2] / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
                // ESR is the real part of Z, element 0, shown in ohms without a multiplier.
                Result += context.getString(R.string.loss_resistance) + " ESR = " + MathUtils.roundTo(dataArr[0], dwAccuracy) + " " + context.getString(R.string.Ohm) +  "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + MathUtils.roundTo(dataArr[3], dwAccuracy) + " " + context.getString(R.string.pF) + "<br/>";
                // Q is rounded to the nearest whole number, not truncated like the integer casts
                // used elsewhere.
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + Math.round(dataArr[4]) + "<br/>";
                Result += "A<sub>L</sub> = " + MathUtils.roundTo(dataArr[5], dwAccuracy) + " " + context.getResources().getStringArray(R.array.inductance_measurement)[2] + "/N<sup>2</sup></p>";
            }
        }
        return new String[] {Input, Result};
    }

    /**
     * Finds the turn count for a coil on a ferrite rod. It rejects winding layouts that fill too
     * much of the rod or sit too near its end. The record is updated only when both checks pass.
     */
    public String[] exeRodCore() {
        double L = data.getL(); Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        double a = data.getD1(); Input += context.getString(R.string.length_of_the_rod) + " Lr = "  + MathUtils.roundTo(a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double b = data.getD2(); Input += context.getString(R.string.diameter_of_the_rod) + " Dr = "  + MathUtils.roundTo(b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        int mu = data.getMu(); Input += context.getString(R.string.magnetic_permeability) + " \u03BC = "  + mu + "<br/>";
        double dc = data.getD3(); Input += context.getString(R.string.diameter_of_former) + " dc = "  + MathUtils.roundTo(dc / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double s = data.getD4(); Input += context.getString(R.string.shift_from_the_rod_center) + " s = "  + MathUtils.roundTo(s / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // When the AWG preference is set, the wire diameter is shown as a gauge from
        // MathUtils.converttoAWG instead of a scaled length. The value passed to the solver is the
        // same either way.
        double d = data.getD5();
        if (PrefManager.isAWG) {
            Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d) + " " + context.getString(R.string.awg) + "<br/>";
        } else {
            Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        }
        double p = data.getD6(); Input += context.getString(R.string.winding_pitch) + " p = "  + MathUtils.roundTo(p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // Result layout as read below: [0] turns, [1] effective permeability μe, [2] winding
        // length lc.
        double[] dataArr = Resolves_FER.findFerriteRodN(L, a, b, mu, dc, s, d, p);
        double lr = dataArr[2];
        // First check: the winding may take at most three quarters of the rod length. For Lr = 100
        // and lc = 80, 80 > 75 gives the warning.
        if (lr > 3.0 * a / 4) {
            Result += "<p>" + context.getString(R.string.Warning) + "! "+ context.getString(R.string.length_of_winding) + " lc > \u00BeLr</p>"; // предупреждение
        } else if ((a - lr) * 0.5 - s < a * 0.125) {
            Result += "<p>" + context.getString(R.string.Warning) + "! "+ context.getString(R.string.distance_from_coil_edge_to_core_edge_less_than) + "</p>";
        } else { // все правильно
            // Only this branch updates the record. After a warning, the earlier turn count is
            // saved again unchanged.
            calculatedDataFerr.set_N(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) dataArr[0] + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " lc = " + MathUtils.roundTo(dataArr[2] / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.effective_magnetic_permeability_of_the_core) + " \u03BC<sub>e</sub> = " + (int) dataArr[1] + "</p>";
        }
        // The save happens on every path, including the warning paths.
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

    /**
     * Calculates an RM core coil in either direction: from turns to inductance, or from inductance
     * to turns. The tab index chooses the direction, and the effective core values are added when
     * the solver returns them.
     */
    public String[] exeRMCore() {
        // The core variant saved in preferences is passed to both solver calls as their last
        // argument.
        int material = PrefManager.getInt(context, "PREF_FERR_RM_VARIANT");
        double value1 = data.getL();
        // A non-zero tab means L holds a turn count, shown as a plain double. Zero means it holds
        // an inductance in internal units.
        if (data.getTabID() != 0) { Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + value1 + "<br/>"; }
        else { Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(value1 / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>"; }
        double a = data.getD1(); Input += context.getString(R.string.dimensions_of_inductor) + " a = "  + MathUtils.roundTo(a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double b = data.getD2(); Input += context.getString(R.string.dimensions_of_inductor) + " b = "  + MathUtils.roundTo(b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double c = data.getD3(); Input += context.getString(R.string.dimensions_of_inductor) + " c = "  + MathUtils.roundTo(c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double e = data.getD4(); Input += context.getString(R.string.dimensions_of_inductor) + " e = "  + MathUtils.roundTo(e / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d2 = data.getD5(); Input += context.getString(R.string.dimensions_of_inductor) + " d2 = "  + MathUtils.roundTo(d2 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d3 = data.getD6(); Input += context.getString(R.string.dimensions_of_inductor) + " d3 = "  + MathUtils.roundTo(d3 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d4 = data.getD7(); Input += context.getString(R.string.dimensions_of_inductor) + " d4 = "  + MathUtils.roundTo(d4 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double h1 = data.getH1(); Input += context.getString(R.string.dimensions_of_inductor) + " h1 = "  + MathUtils.roundTo(h1 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double h2 = data.getH2(); Input += context.getString(R.string.dimensions_of_inductor) + " h2 = "  + MathUtils.roundTo(h2 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double g = data.getD8(); Input += context.getString(R.string.centerpost_gap) + " g = "  + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        int mu = data.getMu(); Input += context.getString(R.string.magnetic_permeability) + " \u03BC = "  + mu + "<br/>";
        double[] dataArr;
        if (data.getTabID() != 0) { // по числу витков
            // The turns-based solver returns inductance in [0], and that value is stored as
            // inductance in the record.
            dataArr = Resolves_FER.findRMCore_I(value1, a, b, e, c, d2, d3, d4, h1, h2, g, mu, material);
            calculatedDataFerr.set_inductance(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(dataArr[0] / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        } else { // по индуктивности
            // The inductance-based solver returns turns in [0], which is stored as turns and shown
            // truncated to an int.
            dataArr = Resolves_FER.findRMCore_N(value1, a, b, e, c, d2, d3, d4, h1, h2, g, mu, material);
            calculatedDataFerr.set_N(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) dataArr[0] + "<br/>";
        }
        // Elements [1] le, [2] Ae and [3] μe are shown only when none of the three is NaN.
        // Otherwise the Result paragraph stays open after the first line.
        if ((!Double.isNaN(dataArr[1])) && (!Double.isNaN(dataArr[2])) && (!Double.isNaN(dataArr[3]))) {
            double lc_new = MathUtils.roundTo(dataArr[1] / dwLengthMultiplier, dwAccuracy);
            double Ac_new = MathUtils.roundTo(dataArr[2] / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            // Volume is computed as le × Ae from the unrounded values, then scaled by the cube of
            // the length multiplier. Area uses the square. With a multiplier of 10, le = 50 and Ae
            // = 100, the output is le = 5, Ae = 1 and Ve = 5000/1000 = 5.
            double Vc_new = MathUtils.roundTo((dataArr[1] * dataArr[2]) / (dwLengthMultiplier * dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double eff_u = MathUtils.roundTo(dataArr[3], dwAccuracy);
            Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + lc_new + " " + s_dim_measurement + "<br/>"; // результат
            Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + Ac_new + " " + s_dim_measurement + "<sup>2</sup><br/>";
            Result += context.getString(R.string.effective_volume) + " Ve = " + Vc_new + " " + s_dim_measurement + "<sup>3</sup><br/>";
            // μe is first rounded to dwAccuracy and then truncated by the cast, so 99.96 rounded
            // to one place gives 100.0 and shows as 100.
            Result += context.getString(R.string.effective_magnetic_permeability_of_the_core) + " \u03BC<sub>e</sub> = " + (int) eff_u + "</p>";
        }
        // The record holds the value from whichever direction ran last, and the other field keeps
        // its earlier value.
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

    /**
     * Calculates a pot core coil in either direction, following the same steps as the RM core
     * method but with pot core dimensions.
     */
    public String[] exePotCore() {
        double value1 = data.getL();
        if (data.getTabID() != 0) { Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + value1 + "<br/>"; }
        else { Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(value1 / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>"; }
        // The local names do not match the labels. a, b, c and e hold D1 to D4, d2 and d3 hold the
        // heights h1 and h2, d4 holds the slot size, and g holds the gap.
        double a = data.getD1(); Input += context.getString(R.string.outside_diameter) + " D1 = "  + MathUtils.roundTo(a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double b = data.getD2(); Input += context.getString(R.string.internal_diameter) + " D2 = "  + MathUtils.roundTo(b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double c = data.getD3(); Input += context.getString(R.string.centerpost_diameter) + " D3 = "  + MathUtils.roundTo(c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double e = data.getD4(); Input += context.getString(R.string.centerpost_hole_diameter) + " D4 = "  + MathUtils.roundTo(e / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d2 = data.getD5(); Input += context.getString(R.string.core_height) + " h1 = "  + MathUtils.roundTo(d2 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d3 = data.getD6(); Input += context.getString(R.string.centerpost_height) + " h2 = "  + MathUtils.roundTo(d3 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d4 = data.getD7(); Input += context.getString(R.string.slot_size) + " b = "  + MathUtils.roundTo(d4 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double g = data.getD8(); Input += context.getString(R.string.centerpost_gap) + " g = "  + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        int mu = data.getMu(); Input += context.getString(R.string.magnetic_permeability) + " \u03BC = "  + mu + "<br/>";
        double[] dataArr;
        if (data.getTabID() != 0) { // по числу витков
            // The argument order passes the gap g before the slot size d4, and both solver calls
            // share this order.
            dataArr = Resolves_FER.findPotCore_I(value1, a, b, c, e, d2, d3, g, d4, mu);
            calculatedDataFerr.set_inductance(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(dataArr[0] / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        } else { // по индуктивности
            dataArr = Resolves_FER.findPotCore_N(value1, a, b, c, e, d2, d3, g, d4, mu);
            calculatedDataFerr.set_N(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) dataArr[0] + "<br/>";
        }
        // The NaN check works as in the RM method: le, Ae and μe must all be valid numbers before
        // the effective values are shown.
        if ((!Double.isNaN(dataArr[1])) && (!Double.isNaN(dataArr[2])) && (!Double.isNaN(dataArr[3]))) {
            double lc_new = MathUtils.roundTo(dataArr[1] / dwLengthMultiplier, dwAccuracy);
            double Ac_new = MathUtils.roundTo(dataArr[2] / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double Vc_new = MathUtils.roundTo((dataArr[1] * dataArr[2]) / (dwLengthMultiplier * dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double eff_u = MathUtils.roundTo(dataArr[3], dwAccuracy);
            Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + lc_new + " " + s_dim_measurement + "<br/>"; // результат
            Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + Ac_new + " " + s_dim_measurement + "<sup>2</sup><br/>";
            Result += context.getString(R.string.effective_volume) + " Ve = " + Vc_new + " " + s_dim_measurement + "<sup>3</sup><br/>";
            Result += context.getString(R.string.effective_magnetic_permeability_of_the_core) + " \u03BC<sub>e</sub> = " + (int) eff_u + "</p>";
        }
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

    /**
     * Calculates an E core coil in either direction. The core variant saved in preferences becomes
     * two flags that the solver receives after the dimensions.
     */
    public String[] exeECore() {
        int core = PrefManager.getInt(context, "PREF_FERR_E_VARIANT");
        // side is true for variants 3 and above.
        boolean side = (core > 2);
        // tube is false only for variants 2 and 4. So variants 0 and 1 give (side false, tube
        // true), 2 gives (false, false), 3 gives (true, true) and 4 gives (true, false).
        boolean tube = (core != 2) && (core != 4);
        double value1 = data.getL();
        if (data.getTabID() != 0) { Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + value1 + "<br/>"; }
        else { Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(value1 / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>"; }
        double a = data.getD1(); Input += context.getString(R.string.dimensions_of_inductor) + " A = "  + MathUtils.roundTo(a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double b = data.getD2(); Input += context.getString(R.string.dimensions_of_inductor) + " B = "  + MathUtils.roundTo(b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double c = data.getD3(); Input += context.getString(R.string.dimensions_of_inductor) + " C = "  + MathUtils.roundTo(c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // Here too the local names differ from the labels: e holds dimension D, d2 holds E, d3
        // holds F, and d4 holds the slot size.
        double e = data.getD4(); Input += context.getString(R.string.dimensions_of_inductor) + " D = "  + MathUtils.roundTo(e / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d2 = data.getD5(); Input += context.getString(R.string.dimensions_of_inductor) + " E = "  + MathUtils.roundTo(d2 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d3 = data.getD6(); Input += context.getString(R.string.dimensions_of_inductor) + " F = "  + MathUtils.roundTo(d3 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d4 = data.getD7(); Input += context.getString(R.string.slot_size) + " b = "  + MathUtils.roundTo(d4 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double g = data.getD8(); Input += context.getString(R.string.centerpost_gap) + " g = "  + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        int mu = data.getMu();  Input += context.getString(R.string.magnetic_permeability) + " \u03BC = "  + mu + "<br/>";
        double[] dataArr;
        if (data.getTabID() != 0) { // по числу витков
            // Both directions pass the same argument list, and here too g comes before d4.
            dataArr = Resolves_FER.findECore_I(value1, a, b, c, e, d2, d3, g, d4, mu, side, tube);
            calculatedDataFerr.set_inductance(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(dataArr[0] / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        } else { // по индуктивности
            dataArr = Resolves_FER.findECore_N(value1, a, b, c, e, d2, d3, g, d4, mu, side, tube);
            calculatedDataFerr.set_N(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) dataArr[0] + "<br/>";
        }
        // The three-value NaN check works as in the RM and pot methods.
        if ((!Double.isNaN(dataArr[1])) && (!Double.isNaN(dataArr[2])) && (!Double.isNaN(dataArr[3]))) {
            double lc_new = MathUtils.roundTo(dataArr[1] / dwLengthMultiplier, dwAccuracy);
            double Ac_new = MathUtils.roundTo(dataArr[2] / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double Vc_new = MathUtils.roundTo((dataArr[1] * dataArr[2]) / (dwLengthMultiplier * dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double eff_u = MathUtils.roundTo(dataArr[3], dwAccuracy);
            Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + lc_new + " " + s_dim_measurement + "<br/>"; // результат
            Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + Ac_new + " " + s_dim_measurement + "<sup>2</sup><br/>";
            Result += context.getString(R.string.effective_volume) + " Ve = " + Vc_new + " " + s_dim_measurement + "<sup>3</sup><br/>";
            Result += context.getString(R.string.effective_magnetic_permeability_of_the_core) + " \u03BC<sub>e</sub> = " + (int) eff_u + "</p>";
        }
        // The record is saved with the new turns or inductance from this run.
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

    /**
     * Calculates a U core coil in either direction. The variant saved in preferences decides which
     * optional dimensions are shown and whether F reaches the solver.
     */
    public String[] exeUCore() {
        int variant = PrefManager.getInt(context, "PREF_FERR_U_VARIANT");
        double value1 = data.getL();
        if (data.getTabID() != 0) { Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + value1 + "<br/>"; }
        else { Input += context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(value1 / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>"; }
        double a = data.getD1(); Input += context.getString(R.string.dimensions_of_inductor) + " A = "  + MathUtils.roundTo(a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double b = data.getD2(); Input += context.getString(R.string.dimensions_of_inductor) + " B = "  + MathUtils.roundTo(b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double c = data.getD3(); Input += context.getString(R.string.dimensions_of_inductor) + " C = "  + MathUtils.roundTo(c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double e = data.getD4(); Input += context.getString(R.string.dimensions_of_inductor) + " D = "  + MathUtils.roundTo(e / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        double d2 = data.getD5(); Input += context.getString(R.string.dimensions_of_inductor) + " E = "  + MathUtils.roundTo(d2 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
        // F is always read from D6 but shown only for variant 1.
        double d3 = data.getD6(); if (variant == 1) {Input += context.getString(R.string.dimensions_of_inductor) + " F = "  + MathUtils.roundTo(d3 / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";}
        // Here g holds the slot size s from D7, not a centre-post gap. It is shown for any variant
        // above 0.
        double g = data.getD7(); if (variant > 0) {Input += context.getString(R.string.slot_size) + " s = "  + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";}
        int mu = data.getMu();  Input += context.getString(R.string.magnetic_permeability) + " \u03BC = "  + mu + "<br/>";
        // Set after the input lines are written, so for variant 2 the solver receives -1 for F
        // while the report never lists F.
        if (variant == 2) {d3 = -1;}
        double[] dataArr;
        if (data.getTabID() != 0) { // по числу витков
            // No μe is read from this solver's result, and the display block below uses only
            // elements [1] and [2].
            dataArr = Resolves_FER.findUCore_I(value1, a, b, c, e, d2, d3, g, mu);
            calculatedDataFerr.set_inductance(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.required_inductance) + " L = "  + MathUtils.roundTo(dataArr[0] / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
        } else { // по индуктивности
            dataArr = Resolves_FER.findUCore_N(value1, a, b, c, e, d2, d3, g, mu);
            calculatedDataFerr.set_N(dataArr[0]);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>" + context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) dataArr[0] + "<br/>";
        }
        // Only le and Ae are checked for NaN, since this core type reports no effective
        // permeability. When both are valid, the paragraph is closed after Ve.
        if ((!Double.isNaN(dataArr[1])) && (!Double.isNaN(dataArr[2]))) {
            double lc_new = MathUtils.roundTo(dataArr[1] / dwLengthMultiplier, dwAccuracy);
            double Ac_new = MathUtils.roundTo(dataArr[2] / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            double Vc_new = MathUtils.roundTo((dataArr[1] * dataArr[2]) / (dwLengthMultiplier * dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);
            Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + lc_new + " " + s_dim_measurement + "<br/>"; // результат
            Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + Ac_new + " " + s_dim_measurement + "<sup>2</sup><br/>";
            Result += context.getString(R.string.effective_volume) + " Ve = " + Vc_new + " " + s_dim_measurement + "<sup>3</sup></p>";
        }
        // The save follows the same pattern as the other core methods, so the record keeps the
        // value from the direction that ran last.
        PrefManager.storeDataFerr(context, "CALCULATED_DATA_FER", calculatedDataFerr);
        return new String[] {Input, Result};
    }

}
