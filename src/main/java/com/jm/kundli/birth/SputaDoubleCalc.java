/*
 * Reads per-planet values from AstroLib table (2, 0, ...): doubles from third selector 20 and ints
 * from 21, with the caller's index in the last slot. getScore and getVimshopaka are the same read
 * as getDoubleAt, getVimsopakaBala reads index 3, and getDignity and getVaisheshikamsha are the
 * same read as getIntAt.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class SputaDoubleCalc {
    public double getDoubleFor(Planet planet) {

        return getDoubleAt(planet, 3);
    }

    public double getDoubleAt(Planet planet, int index) {
        return AstroLib.getDbl(2, 0, 20, planet.getIndex(), index);
    }

    public int getIntAt(Planet planet, int index) {
        return AstroLib.getInt(2, 0, 21, planet.getIndex(), index);
    }

    public double getScore(Planet planet, int index) {
        return getDoubleAt(planet, index);
    }

    public double getVimshopaka(Planet planet, int index) {
        return getDoubleAt(planet, index);
    }

    public double getVimsopakaBala(Planet planet) {
        return getDoubleFor(planet);
    }

    public int getDignity(Planet planet, int index) {
        return getIntAt(planet, index);
    }

    public int getVaisheshikamsha(Planet planet, int index) {
        return getIntAt(planet, index);
    }
}
