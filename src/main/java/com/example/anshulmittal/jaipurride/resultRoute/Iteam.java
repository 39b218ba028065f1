/*
 * Holds the data for one row of a route result list, in one of two shapes. A stop row has a name,
 * a number and a last-stop flag. A route summary row has icons, route names, distance and stop
 * count, and derives its fare from the stop count, using a separate table when either route name
 * begins with "AC".
 */
package com.example.anshulmittal.jaipurride.resultRoute;

import android.util.Log;

public class Iteam {
    public int icon1;
    public String root1;
    public int arrow;
    public int icon2;
    public String root2;
    public String km;
    public String stops;
    /**
     * Set only by the summary constructor; stays null for stop rows and when the stop count cannot
     * be parsed.
     */
    public String fare;
    public int seedetail;
    public String stop;
    public String lastStop;
    public boolean last;
    public int number;

    /**
     * Leaves every field at its default: null strings, 0 and false.
     */
    public Iteam() {
    }

    /**
     * One stop row of a route: its number and the middle stop's name, or with last true the final
     * stop's. The other arguments are null, false and 0 at every call, and no row reads them.
     */
    public Iteam(String unused1, String unused2, String unused3, String stop, String lastStop,
                 boolean unused4, boolean last, int number, int unused5) {
        this.stop = stop;
        this.lastStop = lastStop;
        this.last = last;
        this.number = number;
    }

    public Iteam(int icon1, String root1, int arrow, int icon2, String root2, String stops, String km) {
        this.icon1 = icon1;
        this.root1 = root1;
        this.arrow = arrow;
        this.icon2 = icon2;
        this.root2 = root2;
        this.km = km;
        this.stops = stops;
        // The fields above are assigned before this block, so a parse failure leaves only fare
        // unset.
        try {
            Log.d("KM::", stops + "");
            // The AC table applies when either route name starts with "AC"; the null checks let
            // either name be null.
            if ((root1 != null && root1.startsWith("AC")) || (root2 != null && root2.startsWith("AC"))) {
                // Bounds are inclusive and checked in rising order: stops "4" gives 10, "4.5"
                // gives 12, and anything above 24 gives 35.
                if (Float.parseFloat(stops) <= 4) {
                    fare = "10";
                } else if (Float.parseFloat(stops) <= 8) {
                    fare = "12";
                } else if (Float.parseFloat(stops) <= 12) {
                    fare = "15";
                } else if (Float.parseFloat(stops) <= 16) {
                    fare = "20";
                } else if (Float.parseFloat(stops) <= 20) {
                    fare = "25";
                } else if (Float.parseFloat(stops) <= 24) {
                    fare = "30";
                } else {
                    fare = "35";
                }
            } else {
                // Ordinary table: stops "2" gives 7, "10" gives 14, "30" gives 29, and above 52
                // gives 40.
                if (Float.parseFloat(stops) <= 2) {
                    fare = "7";
                } else if (Float.parseFloat(stops) <= 4) {
                    fare = "8";
                } else if (Float.parseFloat(stops) <= 8) {
                    fare = "12";
                } else if (Float.parseFloat(stops) <= 12) {
                    fare = "14";
                } else if (Float.parseFloat(stops) <= 20) {
                    fare = "17";
                } else if (Float.parseFloat(stops) <= 28) {
                    fare = "23";
                } else if (Float.parseFloat(stops) <= 40) {
                    fare = "29";
                } else if (Float.parseFloat(stops) <= 52) {
                    fare = "34";
                } else {
                    fare = "40";
                }
            }
        } catch (Exception e) {
            Log.e("Custom error", e.toString());
        }
    }
}
