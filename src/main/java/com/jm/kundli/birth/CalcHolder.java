package com.jm.kundli.birth;

/**
 * Shared reader instances. All fields are static and final.
 */
public final class CalcHolder {
    public static final ChartValues planetValues = new ChartValues();
    public static final HouseValues housesValues = new HouseValues();
    public static final PanchangaTimes PanchangaTimes = new PanchangaTimes();

}  // end class CalcHolder
