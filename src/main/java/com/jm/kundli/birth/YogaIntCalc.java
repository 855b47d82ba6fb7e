/*
 * Reads three per-planet integers from AstroLib table (2, 0, 13..15, planet, 0). getRashiPinda
 * reads slot 13, getShodhyaPinda reads 15, and getPlanetPinda and getGrahaPinda both read slot 14,
 * so those two always return the same value.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class YogaIntCalc {

    public int getFirst(Planet planet) {
        return AstroLib.getInt(2, 0, 13, planet.getIndex(), 0);
    }

    public int getSecond(Planet planet) {
        return AstroLib.getInt(2, 0, 14, planet.getIndex(), 0);
    }

    public int getThird(Planet planet) {
        return AstroLib.getInt(2, 0, 15, planet.getIndex(), 0);
    }

    public int getRashiPinda(Planet planet) {
        return getFirst(planet);
    }

    public int getPlanetPinda(Planet planet) {
        return getSecond(planet);
    }

    public int getGrahaPinda(Planet planet) {
        return getSecond(planet);
    }

    public int getShodhyaPinda(Planet planet) {
        return getThird(planet);
    }
}
