/*
 * Reads chart-wide numbers from AstroLib through fixed selector tuples. It holds no fields, so
 * each call returns whatever the library holds at that moment.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class ChartValues {

    /**
     * The constructor is package-private, so instances come from inside this package, as
     * CalcHolder creates one.
     */
    ChartValues() {
    }


    public double getValue() {
        return AstroLib.getDbl(0, 2, 0, 0, 0);
    }

    public double getValueFor(Planet planet) {
        // A -1 in the last slot asks for the single-planet value; getValueBetween puts the second
        // planet's index there instead.
        return AstroLib.getDbl(0, 5, 0, planet.getIndex(), -1);
    }

    public double getValueBetween(Planet planet1, Planet planet2) {
        return AstroLib.getDbl(0, 5, 0, planet1.getIndex(), planet2.getIndex());
    }


    /**
     * Although the parameter is named length, it fills the fourth selector. The third selector is
     * 0 here, 1 in getIntValueAt and 2 in getHouseIntValue.
     */
    public int getIntValue(int length) {
        return AstroLib.getInt(3, 0, 0, length, 0);
    }

    public int getHouseIntValue(HouseIndex prop) {
        return AstroLib.getInt(3, 0, 2, prop.getHouseIndex(), 0);
    }


    public double getOtherValue() {
        return AstroLib.getDbl(0, 3, 0, 0, 0);
    }


    public int getIntValueAt(int length) {
        return AstroLib.getInt(3, 0, 1, length, 0);
    }

    public int getIntCount() {
        return AstroLib.getInt(0, 3, 1, 0, 0);
    }

    public double getSixthValue() {
        return AstroLib.getDbl(0, 3, 6, 0, 0);
    }

    public double getNinthValue() {
        return AstroLib.getDbl(0, 3, 9, 0, 0);
    }

    public double getEighthValue() {
        return AstroLib.getDbl(0, 3, 8, 0, 0);

    }
}
