/*
 * Turns a coil description into two HTML report fragments, one echoing the inputs and one giving
 * the results, for each supported coil shape. Every exe method reads its values from the inherited
 * data object and picks a direction by idTab: 0 finds turns from inductance, and any other value
 * finds inductance, or an inductance range, from turns or geometry. It passes base-unit numbers to
 * the static solvers in Resolves, and for some shapes also to Resolve_Cs, Resolve_SRF and
 * Resolve_Q, dividing by the unit multipliers only for display. Unrounded results go into the
 * CalculatedData restored in the constructor, which each method writes back under the same key
 * before returning {Input, Result}.
 */
package com.zalvonix.coil27.routine.solutions;

import android.content.Context;

import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.MathUtils;
import com.zalvonix.coil27.routine.datacontainers.CalculatedData;
import com.zalvonix.coil27.routine.datacontainers.InputData;

/**
 * Builds the input and result reports of the base coil calculations.
 */

public class ExecutorBase extends ExecutorMain {
    /**
     * Results kept between runs under the preferences key CALCULATED_DATA. The object is loaded
     * once here and written back whole after each exe method, so any field the current method does
     * not set keeps the value restored from the last store.
     */
    private final CalculatedData calculatedData;

    /**
     * formCoil is read right after super returns and indexes list_base for the title, so it has to
     * be set by then; an index outside that array throws ArrayIndexOutOfBoundsException.
     */
    public ExecutorBase(InputData data, Context context) {
        super(data, context);
        // Restored before any exe method runs, so the setters there update this restored object
        // rather than a fresh one. The key must match the one passed to storeData at the end of
        // every exe method.
        calculatedData = PrefManager.restoreData(context, "CALCULATED_DATA");
        // Input is only appended to and never reset in this class, so it starts with the header:
        // the app name and the coil-type title. Calling exe methods more than once on one instance
        // keeps adding to the same Input and Result.
        Input += "<p><b>" + context.getString(R.string.app_name) + " - "
                + context.getResources().getStringArray(R.array.list_base)[formCoil]
                + "</b></p>";
        // Opens a paragraph without closing it. Each exe method appends its input lines after
        // this, and several of them end their last input line with </p>.
        Input += "<p><b>" + context.getString(R.string.input_data) + ":</b><br/>";
    }

    /**
     * Handles a toroidal ferrite core. With idTab 0 it finds turns, wire length, AL, le and Ae
     * from the required inductance and core size; otherwise it finds inductance, AL, le and Ae
     * from turns. The data slots mean different things per branch: getL is L in one branch and N
     * in the other, and D4 is the wire diameter in the first but the chamfer in the second.
     */
    public String[] exeFerriteToroid()
    {
        // Any idTab other than 0 takes the inductance branch below.
        if(idTab == 0) {   //solve N by L, d, d, d, d, d, mi
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_od = data.getD1();         //outer diameter
            double d_id = data.getD2();         //inner diameter
            double d_h = data.getD3();          //core height
            // Kept in length units even when AWG display is on; converttoAWG produces the gauge
            // only for the echo line.
            double d_w = data.getD4();          //wire diameter or AWG
            double d_ds = data.getD5();         //edges chamfer
            // An int permeability, echoed without scaling or rounding.
            int d_mi = data.getMu();            //Effective relative permeability
            // transfer results
            double d_AL;                        //inductance for N^2 turns
            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            // Each echo line divides the base value by its multiplier and rounds to dwAccuracy;
            // the raw value stays in the local for the solver.
            Input += context.getString(R.string.outside_diameter) + " OD = " + MathUtils.roundTo(d_od / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.internal_diameter) + " ID = " + MathUtils.roundTo(d_id / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.core_height) + " h = " + MathUtils.roundTo(d_h / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            // PrefManager.isAWG is read at the moment the report is built, so the echo follows the
            // setting in force when the method runs.
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.chamfer) + " C = " + MathUtils.roundTo(d_ds / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.magnetic_permeability) + " μ = " + d_mi + "<br/>";

            double[] DataArr;
            // The argument order differs from the read order, with permeability before chamfer.
            // The returned array is read as [0] turns, [1] wire length, [2] AL, [3] magnetic path
            // length and [4] magnetic path area.
            DataArr = Resolves.getFerriteN(d_L, d_od, d_id, d_h, d_w, d_mi, d_ds);

            // !(x > 0) is true for zero, negatives and NaN, so a wire length of 0, -3 or NaN, or a
            // NaN turn count, all give the not-realized message. In that case nothing is set in
            // calculatedData, yet the object is still written back below.
            if (!(DataArr[1] > 0) || Double.isNaN(DataArr[0])) {
                Result += context.getString(R.string.coil_can_not_be_realized)+ "</p>";

            }
            else {
                // Rounded copy for display; the unrounded N goes to calculatedData on the next
                // line so the stored value keeps full precision.
                double d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
                calculatedData.set_N(DataArr[0]);
                double d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);            //length of wire
                d_AL = MathUtils.roundTo(DataArr[2], dwAccuracy);
                // Divided by the length multiplier for display only; le and Ae are not stored in
                // calculatedData on this path.
                double d_le = MathUtils.roundTo(DataArr[3] / dwLengthMultiplier, dwAccuracy);           //effective magnetic path length
                // Area scales with the square of length, so it is divided by the multiplier
                // squared: with a multiplier of 10, an area of 250 in base units shows as 2.5.
                double d_Ae = MathUtils.roundTo(DataArr[4] / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);     //effective area of magnetic path

                Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
                // FormatLength receives the rounded base-unit length together with the multiplier
                // and accuracy and supplies its own unit text, so no s_dim_measurement is appended
                // here.
                Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
                // The int cast truncates rather than rounds, so an AL of 123.9 prints as 123. The
                // unit text is the third entry of inductance_measurement followed by /N².
                Result += "A<sub>L</sub>" + " = " + (int) d_AL + " " + context.getResources().getStringArray(R.array.inductance_measurement)[2] + "/N<sup>2</sup></p>";
                Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + d_le + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + d_Ae + " " + s_dim_measurement + "<sup>2</sup><br/>";
            }
        }
        else {                                      //solve L by N, d, d, d, d, mi
            // transfer input data
            double d_N = data.getL();               //number of turns
            double d_od = data.getD1();             //outer diameter
            double d_id = data.getD2();             //inner diameter
            double d_h = data.getD3();              //core height
            // D4 is the chamfer here, and no wire diameter is read because this direction does not
            // use one.
            double d_ds = data.getD4();             //edges chamfer
            int d_mi = data.getMu();                //Effective relative permeability

            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.outside_diameter) + " OD = " + MathUtils.roundTo(d_od / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.internal_diameter) + " ID = " + MathUtils.roundTo(d_id / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.core_height) + " h = " + MathUtils.roundTo(d_h / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.chamfer) + " C = " + MathUtils.roundTo(d_ds / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.magnetic_permeability) + " μ = " + d_mi + "<br/>";

            double[] DataArr;
            // Returns [0] inductance, [1] AL, [2] path length and [3] path area, all in base
            // units.
            DataArr = Resolves.getFerriteI(d_N, d_od, d_id, d_h,  d_mi, d_ds);
            // transfer results
            double d_L = DataArr[0];         //required inductance
            double d_AL = DataArr[1];       //inductance for N^2 turns
            double d_le = DataArr[2];       //effective magnetic path length
            double d_Ae = DataArr[3];       //effective area of magnetic path
            // The unrounded inductance is stored before d_L is overwritten by its scaled, rounded
            // display form on the next line; swapping these two steps would store the display
            // value instead.
            calculatedData.set_inductance(d_L);
            d_L = MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy);
            d_AL = MathUtils.roundTo(d_AL, dwAccuracy);
            d_le = MathUtils.roundTo(d_le / dwLengthMultiplier, dwAccuracy);
            d_Ae = MathUtils.roundTo(d_Ae / (dwLengthMultiplier * dwLengthMultiplier), dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += "A<sub>L</sub>" + " = " + (int) d_AL + " " + context.getResources().getStringArray(R.array.inductance_measurement)[2] + "/N<sup>2</sup></p>";
            Result += context.getString(R.string.effective_magnetic_path_length) + " le = " + d_le + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.effective_area_of_magnetic_path) + " Ae = " + d_Ae + " " + s_dim_measurement + "<sup>2</sup><br/>";
        }

        // Runs on both branches, including the not-realized case, and writes back the whole object
        // after every setter of this call.
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        // Returns the accumulated strings: index 0 is the inputs fragment and index 1 the results
        // fragment.
        return new String[] {Input, Result};
    }

    /**
     * Single-layer coil wound with rectangular wire. Both directions always compute winding
     * length, wire length, mass, reactance and DC resistance. Self-capacitance, self-resonance, Q
     * and ESR are added only when the three chained solvers all finish without throwing and none
     * returns NaN.
     */
    public String[] exeLayerRectangeWire()
    {
        if(idTab == 0) {   //solve N by L, D, w, t, i, p, f, w
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire width
            double d_t = data.getD3();          //wire thickness
            double d_i = data.getD4();          //thickness of isolation
            double d_p = data.getD5();          //winding pitch
            double d_f = data.getD6();          //frequency of EM wave
            // intValue truncates the double. The same index selects both the printed name from
            // wire_material_names and the Resolve_Q material below.
            int d_wt = data.getD8().intValue();            //wire material
            // transfer results
            double d_N;                         //number of turns
            double d_l;                         //length winding
            double d_Lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            long d_Q;                           //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.wire_width) + " w = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.wire_thickness) + " t = " + MathUtils.roundTo(d_t / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.insulation_thickness) + " i = " + MathUtils.roundTo(d_i / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            // Indexing with d_wt throws when the value lies outside the array.
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wt] + "</p>";

            // The solvers get the former diameter enlarged by one wire thickness and one
            // insulation thickness, e.g. D 10, t 1 and i 0.1 give 11.1. Every later call in this
            // branch uses this enlarged value rather than d_Df.
            double d_Df_deg = d_Df + d_t + d_i;
            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wt);
            double[] DataArr;
            // Returns [0] turns and [1] wire length; the winding length used by the later solvers
            // is estimated as pitch times turns.
            DataArr = Resolves.getOneLayerN_withRectWire(d_Df_deg, d_w, d_t, d_p, d_L, dwAccuracy);
            double d_C = 0.0;
            double d_SRF = 0.0;
            long d_Q_oncoil = 0;
            double d_ESR_oncoil = 0.0;
            // Becomes true only when capacitance, resonance and Q all finish without throwing. It
            // then decides both the zeros below and whether the extra report lines appear.
            boolean isOK = false;
            // Nested so that a throw in Calculate_C skips the resonance and Q steps. A throw in
            // findSRF or solve_Qrect leaves the capacitance already computed, but it is not shown
            // because isOK stays false.
            try {
                d_C = Resolve_Cs.Calculate_C(d_p, d_Df_deg, d_p * DataArr[0]);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_p * DataArr[0], d_Df_deg, DataArr[1]);
                    // Q is computed with the requested inductance d_L rather than one rebuilt from
                    // the turns. The result is read as [0] Q and [1] ESR.
                    double[] Q_oncoil = Resolve_Q.solve_Qrect(d_L, d_Df_deg, d_p, d_w, d_t, d_f, d_SRF, DataArr[0], d_C, whatRR);
                    // Math.round gives the nearest long, with halves rounding up: 41.5 becomes 42.
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            // A solver can return NaN without throwing, so this second check can still turn isOK
            // off after the try blocks succeed.
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C)) ? false : isOK;
            // Reactance X = 2·π·L·f, using the literal 2π: L 10 and f 2 give about 125.66 in the
            // units of that product.
            d_X = 6.2831853071795862 * d_L * d_f;
            // Mass is density times the rectangular cross-section w·t times wire length. Like
            // resistance, it does not depend on isOK.
            d_m = whatRR.getDencity() * d_w * d_t * DataArr[1];
            // Resistance is resistivity times 10^6 times wire length over the cross-section t·w.
            // For example, rho·10^6 of 0.02, a length of 1000 and t·w of 2 give 10.
            d_Rdc = MathUtils.roundTo(whatRR.getRho() * Math.pow(10, 6) * DataArr[1] / (d_t * d_w), dwAccuracy);

            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);         //number of turns
            calculatedData.set_N(DataArr[0]);
            d_Lw = MathUtils.roundTo(DataArr[1] , dwAccuracy);
            // Winding length is pitch·N plus one wire width, then scaled: pitch 2, 10 turns and
            // width 1.5 give 21.5 before division by the multiplier.
            d_l = MathUtils.roundTo((d_p * DataArr[0] + d_w) / dwLengthMultiplier, dwAccuracy);             //length winding

            // The zeros on the false path are never printed, because the same flag also skips the
            // extra lines at the end.
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);                  //Self capacitance of coil
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);               //Self resonance frequency
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil, dwAccuracy);        //Equivalent series resistance in Ohm on SRF
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }

            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " l = " + d_l + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_Lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getString(R.string.Ohm) + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            // Both sides of this branch append </p>, so Result's paragraph is closed whether or
            // not the extras are shown.
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }
        }
        else {                                      //solve L by N, D, w, t, i, p, Wire
            // transfer input data
            double d_N = data.getL();           //number of turns
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire width
            double d_t = data.getD3();          //wire thickness
            double d_i = data.getD4();          //thickness of isolation
            double d_p = data.getD5();          //winding pitch
            double d_f = data.getD6();          //frequency of EM wave
            int d_wt = data.getD8().intValue();         //wire material
            // transfer results
            double d_L;                         //required inductance
            double d_l;                         //length winding
            double d_Lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            double d_Q;                         //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF


            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.wire_width) + " w = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.wire_thickness) + " t = " + MathUtils.roundTo(d_t / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.insulation_thickness) + " i = " + MathUtils.roundTo(d_i / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wt] + "</p>";

            double d_Df_deg = d_Df + d_t + d_i;
            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wt);
            double[] DataArr;
            // Returns [0] inductance and [1] wire length for the given turns, using the same
            // enlarged diameter as the other direction.
            DataArr = Resolves._CalcOneLayer_rect(d_Df_deg, d_w, d_t, d_p, d_N, dwAccuracy);

            d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            // Stores the unrounded inductance, while d_L above keeps only the scaled, rounded
            // display value.
            calculatedData.set_inductance(DataArr[0]);
            d_Lw = MathUtils.roundTo(DataArr[1], dwAccuracy);

            // Computed once and reused for capacitance, resonance and winding length, so all three
            // work from the same pitch·N.
            double d_len = d_p * d_N;                                   //pitch times number of turns
            double d_C = 0;
            double d_SRF = 0;
            double d_Q_oncoil = 0;
            double d_ESR_oncoil = 0;
            boolean isOK = false;

            try {
                d_C = Resolve_Cs.Calculate_C(d_p, d_Df_deg, d_len);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_len, d_Df_deg, DataArr[1]);
                    // Passes the solver's unrounded inductance and the entered turn count to the Q
                    // solver.
                    double[] Q_oncoil = Resolve_Q.solve_Qrect(DataArr[0], d_Df_deg, d_p, d_w, d_t, d_f, d_SRF, d_N, d_C, whatRR);
                    // The long from Math.round is widened into a double, so Q prints with a
                    // trailing .0 in this direction, while the other direction holds it in a long.
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C)) ? false : isOK;
            // Same 2π·L·f reactance, here with the computed inductance instead of an entered one.
            d_X = 6.2831853071795862 * DataArr[0] * d_f;
            d_m = whatRR.getDencity() * d_w * d_t * DataArr[1];
            d_Rdc = MathUtils.roundTo(whatRR.getRho() * Math.pow(10, 6) * DataArr[1] / (d_t * d_w), dwAccuracy);
            // Same winding-length rule as the turns direction: pitch·N plus one wire width, then
            // scaled for display.
            d_l = MathUtils.roundTo((d_len + d_w) / dwLengthMultiplier, dwAccuracy);           //length winding
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);              //Self capacitance of the coil
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);           //Self resonance frequency
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil,dwAccuracy);     //Equivalent series resistance in Ohm on SRF
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }
            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " l = " + d_l + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_Lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getString(R.string.Ohm) + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }

        }
        // Written back after the setters of either branch.
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Multilayer coil on a round former with round wire, with copper assumed for mass. Direction 0
     * finds turns, layers and coil thickness for a given inductance and winding length. The other
     * direction either computes inductance from turns (D8 = 0) or reports the inductance and turn
     * range a given coil thickness allows (D8 = 1).
     */
    public String[] exeMultilayer()
    {
        if(idTab == 0) {   //solve N by L, D, l, w or AWG, k, l, r
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Df = data.getD1();         //diameter of former
            double d_l = data.getD2();          //length of winding
            double d_w = data.getD3();          //wire diameter or AWG
            double d_k = data.getD4();          //wire diameter with isolation
            // Any nonzero value means orthocyclic winding. The raw value also indexes
            // orthocyclic_array for the echo line, so it has to lie within that array.
            int d_wt = data.getD8().intValue();            //is orthocyclic
            // transfer results
            double d_N;                         //number of turns
            int d_Nl;                           //Number of layers
            double d_c;                         //thickness of the coil
            double d_m;                         //mass of wire in grams
            double d_Rdc;
            double[] DataArr;
            boolean ortho = d_wt != 0;
            // Mass always uses copper density here; no material input is read in this method.
            Resolve_Q.Material whatRR = Resolve_Q.Material.Cu;

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getResources().getStringArray(R.array.orthocyclic_array)[d_wt] + "<br/>";

            // Where exeMultilayerPads passes its insulation thickness and pad layer count, this
            // call passes 0.0 and -1. The result is read as [0] turns, [1] DC resistance, [2] wire
            // length, [3] layers and [4] coil thickness.
            DataArr = Resolves.CalculateMultiLayer(d_L, d_Df, d_w, d_k, d_l, 0.0, -1L, ortho);

            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            // A NaN resistance becomes 0, which is stored and also hides the Rdc line below; any
            // value not above 0 hides it.
            d_Rdc = (Double.isNaN(DataArr[1])) ? 0 : MathUtils.roundTo(DataArr[1], dwAccuracy);
            calculatedData.set_Rdc(d_Rdc);

            double d_lw = MathUtils.roundTo(DataArr[2], dwAccuracy);                //Wire length
            // The layer count arrives as a double and is rounded to the nearest int: 3.5 gives 4.
            d_Nl = (int) Math.round(DataArr[3]);                                    //Number of layers
            d_c = MathUtils.roundTo(DataArr[4]/dwLengthMultiplier, dwAccuracy);     //thickness of the coil
            // Thickness is stored in base units; only the local d_c is scaled for display.
            calculatedData.set_c(DataArr[4]);
            // Mass uses the round-wire area π·d²/4 with the bare diameter d, not k: d 0.5 gives
            // about 0.196 times length times density.
            d_m = MathUtils.roundTo(whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[2], dwAccuracy);

            int d_A, d_C;
            // Outer diameter is the former plus twice the thickness, rounded up in display units:
            // D 10 and c 2.6 give 15.2, shown as 16. The ceiling is taken after dividing by the
            // multiplier, so it rounds up to a whole display unit.
            d_A = (int) Math.ceil((DataArr[4]*2 + d_Df)/dwLengthMultiplier);        //outer diameter of the inductor
            // The winding length is rounded up the same way; the dimension line prints length x
            // diameter x diameter.
            d_C = (int) Math.ceil((d_l)/dwLengthMultiplier);                        //length of the inductor


            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Result += context.getString(R.string.thickness_of_the_coil) + " c = " + d_c + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.dimensions_of_inductor) + ": " + d_C + " x " + d_A +" x " + d_A + " " + s_dim_measurement + "<br/>";
            if (d_Rdc  > 0 ) {
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            }
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.number_of_layers) + " Nl = " + d_Nl + "</p>";
        }
        else {                                      //solve L by N, D, l, w or AWG, k, l, r
            // transfer input data
            double d_N = data.getL();           //number of turns
            double d_Df = data.getD1();         //diameter of former
            double d_l = data.getD2();          //length of winding
            double d_c = data.getD3();          //thickness of the coil
            double d_w = data.getD4();          //wire diameter or AWG
            double d_k = data.getD5();          //wire diameter with isolation
            // In this direction the orthocyclic flag sits in D7, and D8 selects the mode: 0
            // computes from turns, 1 from coil thickness.
            int d_wt = data.getD7().intValue();         //is orthocyclic

            int d_wire = data.getD8().intValue();       //type of calculation: by N or by thickness
            // transfer results
            double d_L;                         //required inductance
            double d_lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_Rdc = 0;
            int d_Nl;
            double[] DataArr;
            boolean ortho = (d_wt != 0);
            Resolve_Q.Material whatRR = Resolve_Q.Material.Cu;

            // start calculations
            if (d_wire == 0) {
                Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            }
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (d_wire == 1) {
                Input += context.getString(R.string.thickness_of_the_coil) + " c = " + MathUtils.roundTo(d_c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getResources().getStringArray(R.array.orthocyclic_array)[d_wt] + "<br/>";

            if (d_wire == 0) {
                // This solver returns a different order from CalculateMultiLayer: [0] inductance,
                // [1] layers, [2] wire length, [3] DC resistance and [4] thickness.
                DataArr = Resolves.getMultiLayerI_byN(d_N, d_Df, d_l, d_w, d_k, ortho);
                double d_c2;
                d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
                calculatedData.set_inductance(DataArr[0]);
                d_c2 = MathUtils.roundTo(DataArr[4] / dwLengthMultiplier, dwAccuracy);
                calculatedData.set_c(DataArr[4]);
                // In this mode the resistance is stored and printed whatever its value, with no
                // test on NaN or sign.
                d_Rdc = MathUtils.roundTo(DataArr[3], dwAccuracy);
                calculatedData.set_Rdc(d_Rdc);
                d_lw = MathUtils.roundTo(DataArr[2], dwAccuracy);
                d_m = MathUtils.roundTo(whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[2], dwAccuracy);
                d_Nl = (int) Math.round(DataArr[1]);

                Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
                Result += context.getString(R.string.thickness_of_the_coil) + " c = " + d_c2 + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
                Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
                Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
                // No closing tag here; the </p> appended after the if/else closes both modes, and
                // it forms the whole Result when D8 is neither 0 nor 1.
                Result += context.getString(R.string.number_of_layers) + " Nl = " + d_Nl;
            }
            else if (d_wire == 1) {
                // For a fixed thickness the solver returns bounds: [0] minimum and [1] maximum
                // inductance, [2] minimum and [3] maximum turns. This mode writes no bold Result
                // title, only the range lines.
                DataArr = Resolves._CalculateMultiLayer(d_Df, d_l, d_w, d_k, d_c, 0.0, -1L, ortho);

                double d_L_max;
                double d_N_min;
                double d_N_max;

                d_N_min = MathUtils.roundTo(DataArr[2], dwAccuracy);
                d_N_max = MathUtils.roundTo(DataArr[3], dwAccuracy);
                d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);       //inductance min
                d_L_max = MathUtils.roundTo(DataArr[1] / dwInductanceMultiplier, dwAccuracy);   //inductance max
                // The stored inductance is the geometric mean of the two bounds, in µH. For
                // example, 4 and 9 store 6.
                calculatedData.set_inductance(Math.sqrt(DataArr[0] * DataArr[1]));
                Result += "<p>" + context.getString(R.string.required_inductance) + " L = " + d_L + "..." + d_L_max + " " + s_inductance_measurement + "<br/>";
                // The int casts drop the fractions of the rounded turn counts: 57.8 prints as 57.
                Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) d_N_min + "..." + (int) d_N_max;
            }
            Result += "</p>";
        }
        // Written back after any of the three outcomes, including the one where D8 matched neither
        // mode.
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Multilayer coil wound from foil. Both directions report outer diameter, foil length and two
     * DC resistance values, labeled with the first and third entries of wire_material_names. Only
     * the turns direction writes to calculatedData; the inductance direction stores the restored
     * object back unchanged.
     */
    public String[] exeMultilayerFoil()
    {
        if(idTab == 0) {   //solve N by L, d, w, t, g
            // transfer input data
            double d_L = data.getL();           //required inductance
            double D = data.getD1();            //diameter of former
            double w = data.getD2();            //width of copper
            double t = data.getD3();            //thickness of copper
            double g = data.getD4();            //the thickness of the insulation between the layers
            // transfer results
            double d_N;                         //number of turns
            double d_Do;                        //outer diameter
            double d_Lf;                        //foil length
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Rdc1;
            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(D / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.foil_width) + " w = " + MathUtils.roundTo(w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.foil_thickness) + " t = " + MathUtils.roundTo(t / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.insulation_thickness) + " g = " + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";

            double[] DataArr;
            // Returns [0] turns, [1] foil length and [2] outer diameter; [3] is printed with
            // material name 0 and [4] with material name 2.
            DataArr = Resolves.getMultilayerN_Foil(d_L, D, w, t, g);
            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            d_Do = MathUtils.roundTo(DataArr[2] / dwLengthMultiplier, dwAccuracy);
            d_Lf = MathUtils.roundTo(DataArr[1], dwAccuracy);
            d_Rdc = MathUtils.roundTo(DataArr[3], dwAccuracy);
            d_Rdc1 = MathUtils.roundTo(DataArr[4], dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            // The turns are rounded and then truncated to int, so 12.7 shows as 12 while the
            // stored value stays 12.7.
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) d_N + "<br/>";
            Result += context.getString(R.string.outside_diameter) + " Do = " + d_Do + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.foil_length) + " Lf = " + resolve.FormatLength(d_Lf, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + " (" + context.getResources().getStringArray(R.array.wire_material_names)[0] + ")<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc1 + " " + context.getString(R.string.Ohm) + " (" + context.getResources().getStringArray(R.array.wire_material_names)[2] + ")</p>";
        }
        else {                                      //solve L by N, d, w, t, g
            // transfer input data
            int d_N = data.getL().intValue();   //number of turns
            double D = data.getD1();            //diameter of former
            double w = data.getD2();            //width of copper
            double t = data.getD3();            //thickness of copper
            double g = data.getD4();            //the thickness of the insulation between the layers
            // transfer results
            double d_L;
            double d_Do;                        //outer diameter
            double d_Lf;                        //foil length
            double d_Rdc;                    //resistance for DC signal in Ohm
            double d_Rdc1;
            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(D / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.foil_width) + " w = " + MathUtils.roundTo(w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.foil_thickness) + " t = " + MathUtils.roundTo(t / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.insulation_thickness) + " g = " + MathUtils.roundTo(g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";

            double[] DataArr;
            // Takes the integer turns and returns the same layout as the turns solver, with
            // inductance in slot 0.
            DataArr = Resolves.getMultilayerI_Foil(d_N, D, w, t, g);
            d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            d_Do = MathUtils.roundTo(DataArr[2] / dwLengthMultiplier, dwAccuracy);
            d_Lf = MathUtils.roundTo(DataArr[1], dwAccuracy);
            d_Rdc = MathUtils.roundTo(DataArr[3], dwAccuracy);
            d_Rdc1 = MathUtils.roundTo(DataArr[4], dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.outside_diameter) + " Do = " + d_Do + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.foil_length) + " Lf = " + resolve.FormatLength(d_Lf, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + " (" + context.getResources().getStringArray(R.array.wire_material_names)[0] + ")<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc1 + " " + context.getString(R.string.Ohm) + " (" + context.getResources().getStringArray(R.array.wire_material_names)[2] + ")</p>";
        }
        // Stores calculatedData even when the inductance branch set nothing in it.
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Multilayer round-wire coil with insulating pads inserted every n layers. It uses the same
     * CalculateMultiLayer and _CalculateMultiLayer solvers as exeMultilayer, but with the real pad
     * thickness and count and always with non-orthocyclic winding. The inductance direction takes
     * no turn count; it reports only the inductance and turn range a given thickness allows.
     */
    public String[] exeMultilayerPads()
    {
        if(idTab == 0) {   //solve N by L, D, l, d, be, n
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Df = data.getD1();         //diameter of former
            double d_l = data.getD2();          //length of winding
            double d_w = data.getD3();          //wire diameter or AWG
            double d_k = data.getD4();          //wire diameter with isolation
            double d_c = data.getD5();          //thickness of insulation layer
            // Read as long to match the long slot of the solvers; longValue truncates any
            // fraction.
            long d_wn = data.getD6().longValue();           //number of layers between insulating pads
            // transfer results
            double d_N;                         //number of turns
            int d_Nl;                           //Number of layers
            int d_Ng;                           //Number of interlayers
            double d_m;                         //mass of wire in grams
            double d_Rdc;                       //resistance for DC signal in Ohm
            double[] DataArr;
            Resolve_Q.Material whatRR = Resolve_Q.Material.Cu;

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.thickness_of_insulation_layer) + " g = " + MathUtils.roundTo(d_c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.number_of_layers_between_insulating_pads) + " n = " + d_wn + "<br/>";

            // Passes false for orthocyclic together with the pad values. Slot [5] holds the number
            // of interlayers, besides the same [0] to [4] as in exeMultilayer.
            DataArr = Resolves.CalculateMultiLayer(d_L, d_Df, d_w, d_k, d_l, d_c, d_wn, false);
            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            // In this method the resistance is stored and printed as rounded, with no NaN test and
            // no hiding of the line.
            d_Rdc = MathUtils.roundTo(DataArr[1], dwAccuracy);
            calculatedData.set_Rdc(d_Rdc);
            d_Nl = (int) Math.round(DataArr[3]);
            // Interlayer count is rounded to the nearest int, like the layer count.
            d_Ng = (int) Math.round(DataArr[5]);
            double d_lw = MathUtils.roundTo(DataArr[2], dwAccuracy);
            double d_c2 = MathUtils.roundTo(DataArr[4]/dwLengthMultiplier, dwAccuracy);
            calculatedData.set_c(DataArr[4]);
            d_m = MathUtils.roundTo(whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[2], dwAccuracy);
            int d_A, d_C;
            // Outer diameter D + 2c, rounded up to a whole display unit as in exeMultilayer.
            d_A = (int) Math.ceil((DataArr[4]*2 + d_Df)/dwLengthMultiplier);            //outer diameter of the inductor
            d_C = (int) Math.ceil((d_l)/dwLengthMultiplier);                            //length of the inductor

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Result += context.getString(R.string.thickness_of_the_coil) + " c = " + d_c2 + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.dimensions_of_inductor) + ": " + d_C + " x " + d_A +" x " + d_A + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.number_of_layers) + " Nl = " + d_Nl + "<br/>";
            Result += context.getString(R.string.number_of_interlayers) + " Ng = " + d_Ng + "</p>";
        }
        else {                                      //solve L by D, l, c, d, k, g, n
            // transfer input data
            double d_Df = data.getL();          //diameter of former
            double d_l = data.getD1();          //length of winding
            double d_c = data.getD2();          //thickness of the coil
            double d_w = data.getD3();          //wire diameter or AWG
            double d_k = data.getD4();          //wire diameter with isolation
            double d_g = data.getD5();          //thickness of insulation layer
            long d_wn = data.getD6().longValue();           //number of layers between insulating pads
            // transfer results
            double d_L_min;                     //minimal inductance
            double d_L_max;                     //maximal inductance
            double d_N_min;                     //minimal number of turns
            double d_N_max;                     //maximal number of turns
            double[] DataArr;

            // start calculations
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.thickness_of_the_coil) + " c = " + MathUtils.roundTo(d_c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.thickness_of_insulation_layer) + " g = " + MathUtils.roundTo(d_g / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.number_of_layers_between_insulating_pads) + " n = " + d_wn + "<br/>";

            // Receives the pad thickness and count in the slots exeMultilayer fills with 0.0 and
            // -1, and returns the same bounds: [0]/[1] inductance and [2]/[3] turns.
            DataArr = Resolves._CalculateMultiLayer(d_Df, d_l, d_w, d_k, d_c, d_g, d_wn, false);

            d_N_min = MathUtils.roundTo(DataArr[2], dwAccuracy);           //min value
            d_N_max = MathUtils.roundTo(DataArr[3], dwAccuracy);           //max value
            d_L_min = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            d_L_max = MathUtils.roundTo(DataArr[1] / dwInductanceMultiplier, dwAccuracy);
            // Geometric mean of the two bounds, in µH. For example, 4 and 9 store 6.
            calculatedData.set_inductance(Math.sqrt(DataArr[0] * DataArr[1]));

            // The range is printed without a Result title or bold heading.
            Result += "<p>" + context.getString(R.string.required_inductance) + " L = " + d_L_min + "..." + d_L_max + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) d_N_min + "..." + (int) d_N_max + "</p>";
        }
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Multilayer round-wire coil on a rectangular former of width a and height b, with copper
     * assumed for mass. Direction 0 finds turns for a required inductance. The other direction
     * computes inductance from turns when D8 is 0, and an inductance and turn range from coil
     * thickness for any other D8 value.
     */
    public String[] exeMultilayerRectForm()
    {
        if(idTab == 0) {   //solve N by A, B, l, d, k
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_a = data.getD1();          //former width
            double d_b = data.getD2();          //former height
            double d_l = data.getD3();          //length of winding
            double d_w = data.getD4();          //wire diameter or AWG
            double d_k = data.getD5();          //wire diameter with isolation
            // transfer results
            double d_N;                         //number of turns
            int d_Nl;                           //Number of layers
            double d_c;                         //thickness of the coil
            double d_m;                         //mass of wire in grams
            double d_Rdc;
            double[] DataArr;
            Resolve_Q.Material whatRR = Resolve_Q.Material.Cu;

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.former_width) + " a = " + MathUtils.roundTo(d_a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.former_height) + " b = " + MathUtils.roundTo(d_b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";

            // Returns [0] turns, [1] layers, [2] wire length, [3] DC resistance and [4] coil
            // thickness, an order different from CalculateMultiLayer's.
            DataArr = Resolves.getMultiLayerN_rectFormer(d_L, d_a, d_b, d_l, d_w, d_k);
            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            d_Rdc = MathUtils.roundTo(DataArr[3], dwAccuracy);
            calculatedData.set_Rdc(d_Rdc);
            double d_lw = MathUtils.roundTo(DataArr[2], dwAccuracy);
            d_Nl = (int) Math.round(DataArr[1]);
            d_c = MathUtils.roundTo(DataArr[4]/dwLengthMultiplier, dwAccuracy);
            calculatedData.set_c(DataArr[4]);
            d_m = MathUtils.roundTo(whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[2], dwAccuracy);
            int d_A, d_B, d_C;
            // Both outer sides grow by twice the coil thickness: a 20, b 10 and c 3 give 26 by 16,
            // each rounded up to a whole display unit.
            d_A = (int) Math.ceil((DataArr[4]*2 + d_a)/dwLengthMultiplier);        //outer width of the inductor
            d_B = (int) Math.ceil((DataArr[4]*2 + d_b)/dwLengthMultiplier);        //outer height of the inductor
            d_C = (int) Math.ceil((d_l)/dwLengthMultiplier);                     //length of the inductor

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Result += context.getString(R.string.thickness_of_the_coil) + " c = " + d_c + " " + s_dim_measurement + "<br/>";
            // Printed as length x width x height.
            Result += context.getString(R.string.dimensions_of_inductor) + ": " + d_C + " x " + d_A +" x " + d_B + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.number_of_layers) + " Nl = " + d_Nl + "</p>";
        }
        else {                                      //solve L by N, A, B, l, d, k
            // transfer input data
            double d_a = data.getL();           //former width
            double d_b = data.getD1();          //former height
            double d_l = data.getD2();          //length of winding
            double d_c = data.getD3();          //thickness of the coil
            double d_w = data.getD4();          //wire diameter or AWG
            double d_k = data.getD5();          //wire diameter with isolation
            double d_N = data.getD6();          //number of turns
            // Only 0 selects the turns path; any other value takes the thickness-range path, while
            // the thickness echo line appears only for exactly 1.
            int d_wn = data.getD8().intValue();           //type of calculation: by N or by thickness
            // transfer results
            double d_L;                         //required inductance
            double d_l2;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_Rdc;                       //resistance for DC signal in Ohm
            int d_Nl;                           //Number of layers
            double d_c2;                        //thickness of the coil
            double[] DataArr;
            Resolve_Q.Material whatRR = Resolve_Q.Material.Cu;

            // start calculations
            if (d_wn == 0) {
                Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            }
            Input += context.getString(R.string.former_width) + " a = " + MathUtils.roundTo(d_a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.former_height) + " b = " + MathUtils.roundTo(d_b / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (d_wn == 1) {
                Input += context.getString(R.string.thickness_of_the_coil) + " c = " + MathUtils.roundTo(d_c / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";

            if (d_wn == 0) {
                // Same result layout as getMultiLayerN_rectFormer, but with inductance in slot 0.
                DataArr = Resolves.getMultiLayerI_rectFormer_byN(d_N, d_a, d_b, d_l, d_w, d_k);
                d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
                calculatedData.set_inductance(DataArr[0]);
                d_c2 = MathUtils.roundTo(DataArr[4] / dwLengthMultiplier, dwAccuracy);
                calculatedData.set_c(DataArr[4]);
                d_Rdc = MathUtils.roundTo(DataArr[3], dwAccuracy);
                calculatedData.set_Rdc(d_Rdc);
                d_l2 = MathUtils.roundTo(DataArr[2], dwAccuracy);       //length_of_wire_without_leads
                d_m = MathUtils.roundTo(whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[2], dwAccuracy);
                d_Nl = (int) Math.round(DataArr[1]);
                Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
                Result += context.getString(R.string.thickness_of_the_coil) + " c = " + d_c2 + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
                Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_l2, dwLengthMultiplier, dwAccuracy) + "<br/>";
                Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
                Result += context.getString(R.string.number_of_layers) + " Nl = " + d_Nl;
            }
            else {
                // The argument order differs from the by-turns solver: a, b, l, then the thickness
                // c before the wire sizes. The result is read as [0]/[1] inductance bounds and
                // [2]/[3] turn bounds.
                DataArr = Resolves.getMultiLayerI_rectFormer(d_a, d_b, d_l, d_c, d_w, d_k);
                double d_N_min = MathUtils.roundTo(DataArr[2], dwAccuracy);       //minimal number of turns
                double d_N_max = MathUtils.roundTo(DataArr[3], dwAccuracy);       //maximal number of turns
                double d_L_min = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);   //min value
                double d_L_max = MathUtils.roundTo(DataArr[1] / dwInductanceMultiplier, dwAccuracy);   //max value
                // Geometric mean of the two bounds, in µH. For example, 4 and 9 store 6.
                calculatedData.set_inductance(Math.sqrt(DataArr[0] * DataArr[1]));
                Result += "<p>" + context.getString(R.string.required_inductance) + " L = " + d_L_min + "..." + d_L_max + " " + s_inductance_measurement + "<br/>";
                Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) d_N_min + "..." + (int) d_N_max + "</p>";
            }
        }
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Single-layer round-wire coil, close wound when formCoil is 0 and with an entered pitch when
     * formCoil is 1. In the turns direction, D7 of 0 works from the entered wire sizes, and any
     * other D7 works from winding length and solves the wire diameter too. Extras from the
     * capacitance, resonance and Q solvers are shown only when all three finish with finite
     * numbers.
     */
    public String[] exeOneLayer() //One_Layer_Coil
    {
        if(idTab == 0) {   //solve N by L, d, d, d, l, f, w
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire diameter or AWG
            double d_k = data.getD3();          //wire diameter with isolation
            double d_l = data.getD6();          //length of winding
            // 0 means wire diameters are entered; any other value means winding length is entered
            // instead and the wire size is solved.
            int d_wt = data.getD7().intValue(); //type of calc
            double d_p = (formCoil == 0) ? d_k : data.getD4();      //winding pitch. If formCoil == 0 there is no winding pitch field, the value d_k is used instead
            double d_f = data.getD5();          //frequency of EM wave
            int d_wire = data.getD8().intValue();         //wire material

            // transfer results
            double d_N;                         //number of turns
            double d_lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            long d_Q;                           //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (d_wt == 0) {
                if (PrefManager.isAWG) {
                    Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
                } else {
                    Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
                }

                // The insulated diameter line is echoed when AWG is off, or when AWG is on and the
                // preference says AWG sizes include insulation.
                if (PrefManager.getBoolean(context, "PREF_IS_AWG_HAS_INSULATION") || !PrefManager.isAWG) {
                    Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
                }
            }
            else {
                Input += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            // Pitch is echoed only for formCoil 1, since for 0 it equals k.
            if (formCoil == 1) {
                Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wire] + "</p>";

            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wire);
            double[] DataArr;
            double d_Df_deg;
            // The diameter passed on is D + k, the former plus one insulated wire diameter, e.g.
            // 10 + 0.55 = 10.55.
            if (d_wt == 0) {
                d_Df_deg = d_Df + d_k;
                DataArr = Resolves.getOneLayerN_withRoundWire(d_Df_deg, d_w, d_p, d_L, dwAccuracy);
            }
            else {
                // Solves with the winding length fixed and returns extra slots: [2] bare wire
                // diameter, [3] enlarged diameter and [4] insulated diameter. These overwrite the
                // entered values, and the pitch is set to the insulated diameter, so every later
                // call works with the solved wire.
                DataArr = Resolves.getOneLayerN_byWindingLength(d_Df, d_l, d_L, dwAccuracy);
                d_w = DataArr[2];
                d_Df_deg = DataArr[3];
                d_k = DataArr[4];
                d_p = d_k;
            }

            double d_C = 0;
            double d_SRF = 0;
            long d_Q_oncoil = 0;
            double d_ESR_oncoil = 0;
            boolean isOK=false;
            try {
                // The winding length given to the capacitance and resonance solvers is pitch ×
                // turns, without the extra k that the reported length adds.
                d_C = Resolve_Cs.Calculate_C(d_p, d_Df_deg, d_p * DataArr[0]);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_p * DataArr[0], d_Df_deg, DataArr[1]);
                    // Uses the required inductance together with d_w and d_p, which the
                    // winding-length path may have replaced.
                    double[] Q_oncoil = Resolve_Q.solve_Qround(d_L, d_Df_deg, d_p, d_w, d_f, d_SRF, DataArr[0], d_C, whatRR);
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            // values out of the double range are not shown
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C) ||
                    Double.isInfinite(d_ESR_oncoil) || Double.isInfinite(d_SRF) || Double.isInfinite(d_C)) ? false : isOK;

            // Reactance 2π·L·f from the required inductance.
            d_X = 6.2831853071795862 * d_L * d_f;
            d_m = whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[1];
            // Round-wire DC resistance: rho·10^6 times wire length times 4 over π·d², which is
            // length divided by the area π·d²/4.
            d_Rdc = whatRR.getRho() * Math.pow(10, 6) * DataArr[1] * 4 / (Math.PI * d_w * d_w);
            // A zero wire diameter gives Infinity or NaN; both become 0, and the zero hides the
            // Rdc line below.
            d_Rdc = (!Double.isNaN(d_Rdc) && !Double.isInfinite(d_Rdc)) ? MathUtils.roundTo(d_Rdc, dwAccuracy) : 0;

            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);
            if (d_wt == 0) {
                // Winding length adds one insulated diameter to pitch × turns: pitch 0.55, 20
                // turns and k 0.55 give 11.55. It is stored unscaled, and scaling happens only at
                // the Result line.
                d_l = d_p * DataArr[0] + d_k;
                calculatedData.set_l(d_l);
            }
            else {
                // In the winding-length path the solved wire sizes are stored instead of a winding
                // length.
                calculatedData.set_d(d_w);
                calculatedData.set_k(d_k);
            }
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil, dwAccuracy);
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }
            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            // The diameter path reports the computed winding length; the winding-length path
            // reports the solved wire diameter, in AWG when that display is on.
            if (d_wt == 0) {
                Result += context.getString(R.string.length_of_winding) + " l = " + MathUtils.roundTo(d_l / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            else {
                if (PrefManager.isAWG) {
                    Result += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
                } else {
                    Result += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
                }
            }
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getString(R.string.Ohm) + "<br/>";
            if (d_Rdc > 0 ) {
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            }
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }
        }
        else {                                      //solve L by N, d, d, d, l, f, w
            // transfer input data
            double d_N = data.getL();           //number of turns
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire diameter or AWG
            double d_k = data.getD3();          //wire diameter with isolation
            double d_p = (formCoil == 0) ? d_k : data.getD4();      //winding pitch. If formCoil == 0 there is no winding pitch field, the value d_k is used instead
            double d_f = data.getD5();          //frequency of EM wave
            int d_wire = data.getD8().intValue();         //wire material
            // transfer results
            double d_L;                         //inductance
            double d_le;                        //length winding
            double d_lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            double d_Q;                         //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF

            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            // Same echo rule for k as in the turns direction.
            if (PrefManager.getBoolean(context, "PREF_IS_AWG_HAS_INSULATION") || !PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            if (formCoil == 1) {
                Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wire] + "</p>";
            // Same D + k enlargement as in the turns direction.
            double d_Df_deg = d_Df + d_k;

            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wire);
            double[] DataArr;
            // Returns [0] inductance and [1] wire length for the entered turns.
            DataArr = Resolves._CalcOneLayer(d_Df_deg, d_w, d_p, d_N, dwAccuracy);
            d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            calculatedData.set_inductance(DataArr[0]);
            d_lw = 0;
            double d_C = 0;
            double d_SRF = 0;
            double d_Q_oncoil = 0;
            double d_ESR_oncoil = 0;
            boolean isOK = false;
            try {
                // The wire length is rounded inside the try and later checked with the extras; its
                // line appears only when isOK holds, so a failing capacitance, resonance or Q step
                // also hides lw.
                d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);
                d_C = Resolve_Cs.Calculate_C(d_p, d_Df_deg, d_p * d_N);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_p * d_N, d_Df_deg, DataArr[1]);
                    double[] Q_oncoil = Resolve_Q.solve_Qround(DataArr[0], d_Df_deg, d_p, d_w, d_f, d_SRF, d_N, d_C, whatRR);
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C) || Double.isNaN(d_lw) ||
                    Double.isInfinite(d_ESR_oncoil) || Double.isInfinite(d_SRF) || Double.isInfinite(d_C) || Double.isInfinite(d_lw)) ? false : isOK;
            d_X = 6.2831853071795862 * DataArr[0] * d_f;
            d_m = whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[1];
            // Guarded by d_w > 0, so a zero or negative diameter gives 0 instead of a division
            // result, and the zero hides the Rdc line.
            d_Rdc = (d_w > 0) ? MathUtils.roundTo(whatRR.getRho() * Math.pow(10, 6) * DataArr[1] * 4 / (Math.PI * d_w * d_w), dwAccuracy) : 0;

            // Winding length is pitch × N + k, the same rule as in the other direction, scaled for
            // display.
            d_le = MathUtils.roundTo((d_p * d_N + d_k) / dwLengthMultiplier, dwAccuracy);
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil, dwAccuracy);
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }
            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " l = " + d_le + " " + s_dim_measurement + "<br/>";
            if (isOK) {
                Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            }
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getString(R.string.Ohm) + "<br/>";
            if (d_Rdc > 0) {
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            }
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }
        }
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Single-layer coil on a polygonal former with n sides. The solvers take D + k and return in
     * slot [2] a diameter that replaces D + k in the capacitance, resonance and Q calls.
     */
    public String[] exeOneLayerPolygonal()
    {
        if(idTab == 0) {   //solve N by L, d, d, p, n, f, w
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire diameter or AWG
            double d_k = data.getD3();          //wire diameter with isolation
            double d_p = data.getD4();          //winding pitch
            // intValue truncates the side count to a whole number.
            int d_n = data.getD5().intValue();  //number of sides
            double d_f = data.getD6();          //frequency of EM wave
            int d_wire = data.getD8().intValue();         //wire material
            // transfer results
            double d_N;                         //number of turns
            double d_le;                        //length winding
            double d_lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            long d_Q;                           //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF

            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.number_of_sides) + " n = " + d_n + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wire] + "</p>";

            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wire);
            double[] DataArr;
            // Returns [0] turns, [1] wire length and [2] the diameter used by every later solver
            // call in this branch.
            DataArr = Resolves.getOneLayerPoligonal_N(d_L, d_Df + d_k, d_w, d_p, d_n, dwAccuracy);
            double d_C = 0;
            double d_SRF = 0;
            long d_Q_oncoil = 0;
            double d_ESR_oncoil = 0;
            boolean isOK = false;
            try {
                // Capacitance and resonance get pitch × turns as winding length and the solver's
                // diameter rather than D + k.
                d_C = Resolve_Cs.Calculate_C(d_p, DataArr[2] , d_p * DataArr[0]);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_p * DataArr[0], DataArr[2], DataArr[1]);
                    double[] Q_oncoil = Resolve_Q.solve_Qround(d_L, DataArr[2], d_p, d_w, d_f, d_SRF, DataArr[0], d_C, whatRR);
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil  = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C)) ? false : isOK;
            d_X = 6.2831853071795862 * d_L * d_f;
            d_m = whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[1];
            // DC resistance uses the round-wire area π·d²/4, as in exeOneLayer.
            d_Rdc = (whatRR.getRho() * Math.pow(10, 6) * 4 * DataArr[1]) / (Math.PI * d_w * d_w);
            // A NaN result becomes 0, which hides the Rdc line below.
            d_Rdc = Double.isNaN(d_Rdc) ? 0 : MathUtils.roundTo(d_Rdc, dwAccuracy);

            d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);
            // Winding length is pitch × turns plus one insulated diameter, scaled for display.
            d_le = MathUtils.roundTo((d_p * DataArr[0] + d_k) / dwLengthMultiplier, dwAccuracy);
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil, dwAccuracy);
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }
            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " l = " + d_le + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getString(R.string.Ohm) + "<br/>";
            if (d_Rdc > 0 ) {
                Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getString(R.string.Ohm) + "<br/>";
            }
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }
        }
        else {                                      //solve L by N, d, d, p, n, f, w
            // transfer input data
            double d_N = data.getL();           //number of turns
            double d_Df = data.getD1();         //diameter of former
            double d_w = data.getD2();          //wire diameter or AWG
            double d_k = data.getD3();          //wire diameter with isolation
            double d_p = data.getD4();          //winding pitch
            int d_n = data.getD5().intValue();       //number of sides
            double d_f = data.getD6();          //frequency of EM wave
            int d_wire = data.getD8().intValue();         //wire material
            // transfer results
            double d_L;                         //inductance
            double d_le;                        //length winding
            double d_lw;                        //length of wire
            double d_m;                         //mass of wire in grams
            double d_X;                         //inductive resistance
            double d_Rdc;                       //resistance for DC signal in Ohm
            double d_Cs;                        //self capacitance in pF
            double d_Fsr;                       //Self resonance frequency in MHz
            long d_Q;                           //Q - coil constructive factor
            double d_ESR;                       //Equivalent series resistance in Ohm on SRF

            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.diameter_of_former) + " D = " + MathUtils.roundTo(d_Df / dwLengthMultiplier, dwAccuracy) +  " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) +  " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.w_diam_with_isolation) + " k = " + MathUtils.roundTo(d_k / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.winding_pitch) + " p = " + MathUtils.roundTo(d_p / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.number_of_sides) + " n = " + d_n + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            CharSequence[] s_wiretypes = context.getResources().getTextArray(R.array.wire_material_names);
            Input += context.getString(R.string.Wire_material) + " " + s_wiretypes[d_wire] + "</p>";

            Resolve_Q.Material whatRR = Resolve_Q.setMaterial(d_wire);
            double[] DataArr;
            // Returns [0] inductance, [1] wire length and [2] the diameter used by the later
            // solvers, as in the other direction.
            DataArr = Resolves.getOneLayerPoligonal_I(d_N, d_Df + d_k, d_w, d_p, d_n, dwAccuracy);

            d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            calculatedData.set_inductance(DataArr[0]);
            double d_C = 0;
            double d_SRF = 0;
            long d_Q_oncoil = 0;
            double d_ESR_oncoil = 0;
            double d_Ro = d_N * d_p;            //pitch times number of turns
            boolean isOK = false;
            try {
                d_C = Resolve_Cs.Calculate_C(d_p, DataArr[2], d_Ro);
                try {
                    d_SRF = Resolve_SRF.findSRF(d_Ro, DataArr[2], DataArr[1]);
                    double[] Q_oncoil = Resolve_Q.solve_Qround(DataArr[0], DataArr[2], d_p, d_w, d_f, d_SRF, d_N, d_C, whatRR);
                    d_Q_oncoil = Math.round(Q_oncoil[0]);
                    d_ESR_oncoil = Q_oncoil[1];
                    isOK = true;
                } catch (Exception e) {
                    // the additional values are not shown
                }
            } catch (Exception e) {
                // the additional values are not shown
            }
            isOK = (Double.isNaN(d_ESR_oncoil) || Double.isNaN(d_SRF) || Double.isNaN(d_C)) ? false : isOK;
            d_X = 6.283185307179586 * DataArr[0] * d_f;
            d_m = whatRR.getDencity() * 0.25 * Math.PI * d_w * d_w * DataArr[1];
            // Rounded as is and printed without a condition below.
            d_Rdc = MathUtils.roundTo((whatRR.getRho() * Math.pow(10, 6) * 4 * DataArr[1]) / (Math.PI * d_w * d_w), dwAccuracy);
            if (isOK) {
                d_Cs = MathUtils.roundTo(d_C, dwAccuracy);
                d_Fsr = MathUtils.roundTo(d_SRF, dwAccuracy);
                d_Q = d_Q_oncoil;
                d_ESR = MathUtils.roundTo(d_ESR_oncoil, dwAccuracy);
            }
            else {
                d_Cs = 0;
                d_Fsr = 0;
                d_Q = 0;
                d_ESR = 0;
            }
            d_le = MathUtils.roundTo((d_p * d_N + d_k) / dwLengthMultiplier, dwAccuracy);
            d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);
            d_m = MathUtils.roundTo(d_m, dwAccuracy);
            d_X = MathUtils.roundTo(d_X, dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.length_of_winding) + " l = " + d_le + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "<br/>";
            Result += context.getString(R.string.weight_of_wire) + " m = " + d_m + " " + context.getString(R.string.g) + "<br/>";
            Result += context.getString(R.string.reactance_of_the_coil) + " X = " + d_X + " " + context.getResources().getString(R.string.Ohm) + "<br/>";
            Result += context.getString(R.string.resistance_of_the_coil) + " Rdc = " + d_Rdc + " " + context.getResources().getString(R.string.Ohm) + "<br/>";
            if (isOK) {
                Result += "<br/>";
                Result += context.getString(R.string.self_capacitance) + " Cs = " + d_Cs + " " + context.getString(R.string.pF) + "<br/>";
                Result += context.getString(R.string.coil_self_resonance_frequency) + " Fsr = " + d_Fsr + " " + context.getString(R.string.MHz) + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "<br/>";
                Result += context.getString(R.string.loss_resistance) + " ESR = " + d_ESR + " " + context.getString(R.string.Ohm) + "</p>";
            }
            else {
                Result += "</p>";
            }
        }
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Planar printed-circuit spiral. D8 selects the coil type: 2 is rectangular and goes to the
     * getPCB_Rect solvers with outer sides A and B and inside dimension a; other values go to
     * getPCB_N and getPCB_I along with the type. Both directions end with a Q value from
     * solve_Qpcb.
     */
    public String[] exePCB_Coil()
    {
        if(idTab == 0) {   //solve N by L, D, d, t, f, ratio
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Do = data.getD1();         //outside diameter or outside dimension A
            double d_Di = data.getD2();         //internal diameter or outside dimension B
            double d_t = data.getD3();          //trace thickness
            double d_f = data.getD4();          //frequency of EM wave
            // Read for every type but used only when d_wt is 2.
            double d_a = data.getD6();          //inside dimension of the rectangular coil
            double d_ratio = data.getD5();      //ratio of trace width to spacing
            int d_wt = data.getD8().intValue();           //type of coil
            // transfer results
            double d_N;                         //number of turns
            double d_s;                         //winding pitch
            double d_W;                         //trace width
            long d_Q;                           //Q - coil constructive factor
            // start calculations
            String dim1 = context.getString(R.string.outside_diameter) + " OD = ";
            String dim2 = context.getString(R.string.internal_diameter) + " ID = ";
            if (d_wt == 2) {
                dim1 = context.getString(R.string.outside_dimension) + " A = ";
                dim2 = context.getString(R.string.outside_dimension) + " B = ";
            }
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += dim1 + MathUtils.roundTo(d_Do / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += dim2 + MathUtils.roundTo(d_Di / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (d_wt == 2) {                                //the rectangular coil additionally has the inside dimension 'a'
                Input += context.getString(R.string.inside_dimension) + " a = " + MathUtils.roundTo(d_a / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.pcb_trace_thickness) + " t = " + MathUtils.roundTo(d_t / dwLengthMultiplier, dwAccuracy) +  " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";
            // The width-to-spacing ratio is always shown with one decimal, whatever dwAccuracy is.
            Input += context.getString(R.string.ratio_w_s) + " = " + MathUtils.roundTo(d_ratio, 1) + " <br/>";

            if (d_wt != 2) {
                double[] DataArr;
                // Returns [0] turns, [1] pitch s and [2] trace width W, all unrounded; only the
                // display copies are divided by the multiplier.
                DataArr = Resolves.getPCB_N(d_L, d_Do, d_Di, d_ratio, d_wt);

                d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
                calculatedData.set_N(DataArr[0]);
                d_s = MathUtils.roundTo(DataArr[1] / dwLengthMultiplier, dwAccuracy);
                d_W = MathUtils.roundTo(DataArr[2] / dwLengthMultiplier, dwAccuracy);
                calculatedData.set_s(DataArr[1]);
                calculatedData.set_w(DataArr[2]);
                // The int cast truncates the rounded turns, so 5.8 reaches the Q solver as 5;
                // pitch and width are passed unrounded in base units.
                d_Q = Resolve_Q.solve_Qpcb((int) d_N, d_L, d_Do, d_Di, DataArr[2], d_t, DataArr[1], d_f, d_wt);

                Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
                Result += context.getString(R.string.winding_pitch) + " s = " + d_s + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.width_of_a_pcb_trace) + " W = " + d_W + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "</p>";
            }
            else {
                double[] DataArr;
                // Also takes the inside dimension a and the trace thickness, and returns turns,
                // pitch and width in the same slots as getPCB_N.
                DataArr = Resolves.getPCB_RectN(d_L, d_Do, d_Di, d_a, d_t, d_ratio);
                d_N = MathUtils.roundTo(DataArr[0], dwAccuracy);
                calculatedData.set_N(DataArr[0]);
                d_s = MathUtils.roundTo(DataArr[1] / dwLengthMultiplier, dwAccuracy);
                d_W = MathUtils.roundTo(DataArr[2] / dwLengthMultiplier, dwAccuracy);
                // The zero test runs on the rounded display values, so a result that rounds to 0
                // counts as invalid. N is stored even when the combination is rejected, while s
                // and w are stored only when it is accepted.
                boolean isOK = (d_N==0 || d_s==0 || d_W==0) ? false : true;
                if(isOK) {
                    calculatedData.set_s(DataArr[1]);
                    calculatedData.set_w(DataArr[2]);
                    // For the rectangular type the outer sides A and B fill the two dimension
                    // slots of the Q call.
                    d_Q = Resolve_Q.solve_Qpcb((int) d_N, d_L, d_Do, d_Di, DataArr[2], d_t, DataArr[1], d_f, d_wt);

                    Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                    Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
                    Result += context.getString(R.string.winding_pitch) + " s = " + d_s + " " + s_dim_measurement + "<br/>";
                    Result += context.getString(R.string.width_of_a_pcb_trace) + " W = " + d_W + " " + s_dim_measurement + "<br/>";
                    Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "</p>";
                } else {
                    Result += context.getString(R.string.invalid_input_parameter_combination) +"</p>";
                }

            }
        }
        else {                                      //solve L by N, d, s, W, t, f
            // transfer input data
            double d_N = data.getL();               //number of turns
            // For the rectangular type this slot holds outer side A, for the other types the inner
            // diameter; D6 is used as side B only for the rectangular type.
            double d_Di = data.getD1();             //internal diameter or outside dimension A
            double d_s = data.getD2();              //winding pitch
            double d_W = data.getD3();              //trace width
            double d_t = data.getD4();              //trace thickness
            double d_f = data.getD5();              //working frequency
            double d_B = data.getD6();              //outside dimension B
            int d_wt = data.getD8().intValue();              //type of coil
            // transfer results
            double d_L;                             //Inductance
            double d_Do;                            //Outer diameter or inside dimension
            long d_Q;                               //Q - coil constructive factor

            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            if (d_wt == 2) {                                //the rectangular coil is set by its outside dimensions
                Input += context.getString(R.string.outside_dimension) + " A = " + MathUtils.roundTo(d_Di / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
                Input += context.getString(R.string.outside_dimension) + " B = " + MathUtils.roundTo(d_B / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            } else {
                Input += context.getString(R.string.internal_diameter) + " d = " + MathUtils.roundTo(d_Di / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.winding_pitch) + " s = " + MathUtils.roundTo(d_s / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.width_of_a_pcb_trace) + " W = " + MathUtils.roundTo(d_W / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.pcb_trace_thickness) + " t = " + MathUtils.roundTo(d_t / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.working_frequency) + " f = " + MathUtils.roundTo(d_f / dwFrequencyMultiplier, dwAccuracy) + " " + s_frequency_measurement + "<br/>";

            if (d_wt != 2) {
                double[] DataArr;
                // Returns [0] inductance and [1] outer diameter from turns, inner diameter and
                // pitch; trace width and thickness reach only the Q call.
                DataArr = Resolves.getPCB_I(d_N, d_Di, d_s, d_wt);
                d_L = DataArr[0];
                calculatedData.set_inductance(d_L);
                d_L = MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy);
                d_Do = MathUtils.roundTo(DataArr[1] / dwLengthMultiplier, dwAccuracy);
                calculatedData.set_Do(DataArr[1]);
                // Gets the unrounded inductance and outer diameter, not the display values.
                d_Q = Resolve_Q.solve_Qpcb((int) d_N, DataArr[0], DataArr[1], d_Di, d_W, d_t, d_s, d_f, d_wt);

                Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
                Result += context.getString(R.string.outside_diameter) + " D = " + d_Do + " " + s_dim_measurement + "<br/>";
                Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "</p>";
            }
            else {
                // The rectangular solver takes an int, so a fractional turn count is truncated:
                // 7.9 becomes 7.
                int d_N_int = (int) d_N;
                double[] DataArr;
                DataArr = Resolves.getPCB_RectI(d_N_int, d_Di, d_B, d_s, d_W, d_t);
                // A null array marks an invalid combination; then nothing is stored and only the
                // error text is appended.
                if (DataArr != null) {
                    d_L = DataArr[0];
                    d_L = MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy);
                    d_Do = MathUtils.roundTo(DataArr[1] / dwLengthMultiplier, dwAccuracy);
                    // Slot [1] is the inside dimension here, stored through set_a; this path does
                    // not store the inductance.
                    calculatedData.set_a(DataArr[1]);
                    d_Q = Resolve_Q.solve_Qpcb(d_N_int, DataArr[0], d_Di, d_B, d_W, d_t, d_s, d_f, d_wt);

                    Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
                    Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
                    Result += context.getString(R.string.inside_dimension) + " a = " + d_Do + " " + s_dim_measurement + "<br/>";
                    Result += context.getString(R.string.coil_constructive_q_factor) + " Q = " + d_Q + "</p>";
                } else {
                    Result += context.getString(R.string.invalid_input_parameter_combination) +"</p>";
                }
            }
        }
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }

    /**
     * Flat spiral coil of round wire. Direction 0 finds turns, outer diameter and wire length for
     * a required inductance; the other direction computes inductance and wire length from turns
     * and both diameters.
     */
    public String[] exeTeslaFlatSpiral()
    {
        if(idTab == 0) {   //solve N by L, d, d
            // transfer input data
            double d_L = data.getL();           //required inductance
            double d_Di = data.getD1();         //internal diameter of spiral
            double d_w = data.getD2();          //wire diameter or AWG
            double d_s = data.getD3();          //winding pitch
            // transfer results
            double d_N;                         //number of turns
            double d_Do;                        //Outer diameter of the spiral
            double d_lw;                        //length of wire
            // start calculations
            Input += context.getString(R.string.required_inductance) + " L = " + MathUtils.roundTo(d_L / dwInductanceMultiplier, dwAccuracy) + " " + s_inductance_measurement + "<br/>";
            Input += context.getString(R.string.internal_diameter) + " Di = " + MathUtils.roundTo(d_Di / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }
            Input += context.getString(R.string.winding_pitch) + " s = " + MathUtils.roundTo(d_s / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";

            double[] DataArr;
            // Returns [0] turns, [1] wire length and [2] outer diameter.
            DataArr = Resolves.getSpiralN(d_L, d_Di, d_w, d_s);
            d_N = MathUtils.roundTo(DataArr[0],dwAccuracy);
            calculatedData.set_N(DataArr[0]);
            d_Do = MathUtils.roundTo(DataArr[2]/dwLengthMultiplier, dwAccuracy);
            calculatedData.set_Do(DataArr[2]);
            d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);
            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            // Turns are truncated to a whole number for display: 9.6 prints as 9, while the stored
            // N keeps 9.6.
            Result += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + (int) d_N + "<br/>";
            Result += context.getString(R.string.outside_diameter) + " Do = " + d_Do + " " + s_dim_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "</p>";
        }
        else {                                      //solve L by N, d, d
            // transfer input data
            int d_N = data.getL().intValue();   //number of turns
            double d_Do = data.getD1();         //Outer diameter of the spiral
            double d_Di = data.getD2();         //internal diameter of spiral
            double d_w = data.getD3();          //wire diameter or AWG
            // transfer results
            double d_L;                         //Inductance
            double d_lw;                        //length of wire

            // start calculations
            Input += context.getString(R.string.number_of_turns_of_the_coil) + " N = " + d_N + "<br/>";
            Input += context.getString(R.string.outside_diameter) + " Do = " + MathUtils.roundTo(d_Do / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            Input += context.getString(R.string.internal_diameter) + " Di = " + MathUtils.roundTo(d_Di / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            if (PrefManager.isAWG) {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.converttoAWG(d_w) +  " " + context.getString(R.string.awg) + "<br/>";
            } else {
                Input += context.getString(R.string.w_diam) + " d = " + MathUtils.roundTo(d_w / dwLengthMultiplier, dwAccuracy) + " " + s_dim_measurement + "<br/>";
            }

            double[] DataArr;
            // The argument order is outer diameter, inner diameter, wire diameter, then turns; the
            // result is read as [0] inductance and [1] wire length.
            DataArr = Resolves.getSpiralI(d_Do, d_Di, d_w, d_N);

            d_L = DataArr[0];
            calculatedData.set_inductance(d_L);
            d_L = MathUtils.roundTo(DataArr[0] / dwInductanceMultiplier, dwAccuracy);
            d_lw = MathUtils.roundTo(DataArr[1], dwAccuracy);

            Result += "<p><b>" + context.getString(R.string.Result) + ":</b><br/>";        //title
            Result += context.getString(R.string.required_inductance) + " L = " + d_L + " " + s_inductance_measurement + "<br/>";
            Result += context.getString(R.string.length_of_wire_without_leads) + " lw = " + resolve.FormatLength(d_lw, dwLengthMultiplier, dwAccuracy) + "</p>";
        }
        // Written back after either direction, with N and Do or the inductance set by this call.
        PrefManager.storeData(context, "CALCULATED_DATA", calculatedData);
        return new String[] {Input, Result};
    }
}
