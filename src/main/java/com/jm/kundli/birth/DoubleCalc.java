/*
 * Reads per-planet doubles from AstroLib table (2, 3, ordinal, planetIndex, 0), and each named
 * getter fixes the ordinal. getIshtaPhala is therefore the same read as getSeventhValue (ordinal
 * 6), and getKashtaPhala the same as getEighthValue (ordinal 7).
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class DoubleCalc {

    DoubleCalc() {
    }


    /**
     * disposition fills the planet slot; every getter in this class passes planet.getIndex()
     * there.
     */
    public double getDouble(int ordinal, int disposition) {
        return AstroLib.getDbl(2, 3, ordinal, disposition, 0);
    }

    public double getFirstValue(Planet planet) {
        return getDouble(0, planet.getIndex());
    }

    public double getSecondValue(Planet planet) {
        return getDouble(1, planet.getIndex());
    }

    public double getFifthValue(Planet planet) {
        return getDouble(4, planet.getIndex());
    }

    public double getSeventhValue(Planet planet) {
        return getDouble(6, planet.getIndex());
    }

    public double getEighthValue(Planet planet) {
        return getDouble(7, planet.getIndex());
    }

    public double getIshtaPhala(Planet planet) {
        return getSeventhValue(planet);
    }

    public double getKashtaPhala(Planet planet) {
        return getEighthValue(planet);
    }

    public double getRashmiBala(Planet planet) {
        // Ordinal 8 has no numbered getter, so getRashmiBala is the only reader for it.
        return getDouble(8, planet.getIndex());
    }
}
