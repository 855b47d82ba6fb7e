/*
 * Reads integers from AstroLib (2, 0, 12, planet, index); getPoints is the same read, with the
 * sign number passed as the index.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class SputaIntCalc {
    public int getSputaValue(Planet planet, int sputaIndex) {
        return AstroLib.getInt(2, 0, 12, planet.getIndex(), sputaIndex);
    }

    public int getPoints(Planet planet, int sign) {
        return getSputaValue(planet, sign);
    }
}
