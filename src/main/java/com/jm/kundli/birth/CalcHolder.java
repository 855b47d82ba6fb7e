package com.jm.kundli.birth;

/**
 * Shared reader instances. Both fields are static and final.
 */
public final class CalcHolder {
    public static final ChartValues planetValues = new ChartValues();
    public static final HouseValues housesValues = new HouseValues();

}  // end class CalcHolder
