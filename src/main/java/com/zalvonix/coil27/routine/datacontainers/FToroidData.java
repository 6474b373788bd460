/*
 * Holds the standard FT toroid sizes as comma-separated strings, to be split into a size name and
 * three dimensions.
 */
package com.zalvonix.coil27.routine.datacontainers;

/**
 * Standard FT ferrite toroid sizes: "size,OD,ID,H" with the dimensions in inches.
 */
public class FToroidData {
    /**
     * For example, "50A,0.500,0.312,0.250" is size 50A with OD 0.5 in, ID 0.312 in and height 0.25
     * in.
     */
    public static final String[] FToroidSize = {
            "23,0.230,0.120,0.060",
            "37,0.375,0.187,0.125",
            "50,0.500,0.281,0.188",
            "50A,0.500,0.312,0.250",
            "50B,0.500,0.312,0.500",
            "82,0.825,0.520,0.250",
            "87A,0.870,0.540,0.500",
            "114,1.142,0.750,0.295",
            "114A,1.142,0.750,0.545",
            "140,1.400,0.900,0.500",
            "150,1.500,0.750,0.250",
            "150A,1.500,0.750,0.500",
            "240,2.400,1.400,0.500"};
}
