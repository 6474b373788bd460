package com.zalvonix.coil27.routine.solutions;

import android.content.Context;

import com.zalvonix.coil27.PrefManager;
import com.zalvonix.coil27.R;
import com.zalvonix.coil27.routine.datacontainers.InputData;

/**
 * Common state of the executors: the input, the report being built and the settings that the
 * report is shown in. Each exe method of a subclass appends HTML to Input and Result and returns
 * both; the constructor writes no report text.
 */
public class ExecutorMain {
    protected final Context context;
    protected final InputData data;
    protected String Input = "";
    protected String Result = "";
    protected final int dwAccuracy;
    protected final double dwLengthMultiplier;
    protected final double dwInductanceMultiplier;
    protected final double dwFrequencyMultiplier;
    protected final double dwCapacitanceMultiplier;
    protected final String s_dim_measurement;
    protected final String s_inductance_measurement;
    protected final String s_frequency_measurement;
    protected final String s_capacitance_measurement;
    /**
     * 0 solves the turns from the inductance, anything else the inductance from the turns.
     */
    protected final int idTab;
    protected final int formCoil;
    protected final Resolves resolve;

    public ExecutorMain(InputData data, Context context) {
        this.context = context;
        this.data = data;
        dwAccuracy = PrefManager.dwAccuracy;
        dwLengthMultiplier = PrefManager.dwDimensionsMultiplier;
        dwInductanceMultiplier = PrefManager.dwInductanceMultiplier;
        dwFrequencyMultiplier = PrefManager.dwFrequencyMultiplier;
        dwCapacitanceMultiplier = PrefManager.dwCapacitanceMultiplier;
        s_dim_measurement = PrefManager.getEntry(context, "dimensions", R.array.dim_measurement, R.array.dim_measurement_values);
        s_inductance_measurement = PrefManager.getEntry(context, "inductance", R.array.inductance_measurement, R.array.inductance_measurement_values);
        s_frequency_measurement = PrefManager.getEntry(context, "frequency", R.array.frequency_measurement, R.array.frequency_measurement_values);
        s_capacitance_measurement = PrefManager.getEntry(context, "capacitance", R.array.capacitance_measurement, R.array.capacitance_measurement_values);
        idTab = data.getTabID();
        formCoil = data.getFormCoil();
        resolve = new Resolves();
    }
}
