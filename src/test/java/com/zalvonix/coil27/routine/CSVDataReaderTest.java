/*
 * Checks that CSVDataReader skips the header, parses every row once, returns any column by index
 * as doubles in any order, and passes closeStream on to its stream.
 */
package com.zalvonix.coil27.routine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class CSVDataReaderTest {
    @Test
    public void readsEachColumnOnceParsed() throws Exception {
        final boolean[] closed = {false};
        // The subclass records close() so the test can see it. The leading space in " 125" must
        // still parse as 125.0.
        ByteArrayInputStream in = new ByteArrayInputStream("f_Hz,mu1,mu2\n1000000, 125, 1\n5000000,125,2.5\n".getBytes(StandardCharsets.UTF_8)) {
            @Override
            public void close() { closed[0] = true; }
        };
        CSVDataReader reader = new CSVDataReader(in);
        assertEquals(Arrays.asList(1e6, 5e6), reader.readMaterialData(0));
        assertEquals(Arrays.asList(1.0, 2.5), reader.readMaterialData(2));
        // The stream is spent; the columns come from what was parsed.
        assertEquals(Arrays.asList(125.0, 125.0), reader.readMaterialData(1));
        reader.closeStream();
        assertTrue(closed[0]);
    }
}
