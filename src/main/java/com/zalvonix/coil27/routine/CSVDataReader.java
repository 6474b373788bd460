package com.zalvonix.coil27.routine;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the table of one ferrite material (res/raw): each line holds comma-separated numbers,
 * frequency in Hz, µ' and µ''. Lines that are not numbers (a header) are skipped. The file is
 * parsed once, when the reader is made, and every column is served from that.
 */
public class CSVDataReader {
    private final InputStream inputStream;
    private final List<double[]> rows = new ArrayList<>();

    public CSVDataReader(InputStream inputStream) throws IOException {
        this.inputStream = inputStream;
        BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            String[] cells = line.split(",");
            double[] row = new double[cells.length];
            try {
                for (int i = 0; i < cells.length; i++) row[i] = Double.parseDouble(cells[i].trim());
            } catch (NumberFormatException notData) {
                continue;
            }
            rows.add(row);
        }
    }

    /**
     * The values of one column, in file order.
     */
    public ArrayList<Double> readMaterialData(int column) {
        ArrayList<Double> values = new ArrayList<>();
        for (double[] row : rows) values.add(row[column]);
        return values;
    }

    public void closeStream() throws IOException {
        inputStream.close();
    }
}
