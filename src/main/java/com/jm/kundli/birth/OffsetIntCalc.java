/*
 * Reads integers from AstroLib table (2, 0, ...). Each instance owns three consecutive
 * third-selector slots starting at its offset: offset holds per-planet values by index, offset+1
 * holds a summary row read with Planet.None, and offset+2 holds a per-planet total. getBindus,
 * getSarvaBindus and getTotal are aliases for those three reads.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class OffsetIntCalc {
    private final int offset;

    OffsetIntCalc(int offset) {
        this.offset = offset;
    }  // end constructor


    public int getValue(int index) {
        // Planet.None's index fills the planet slot because this row is not tied to any single
        // planet.
        return AstroLib.getInt(2, 0, offset + 1, Planet.None.getIndex(), index);
    }  // end getValue


    public int getValueFor(Planet planet) {
        return AstroLib.getInt(2, 0, offset + 2, planet.getIndex(), 0);
    }  // end getValueFor

    public int getValueAt(Planet planet, int index) {
        return AstroLib.getInt(2, 0, offset, planet.getIndex(), index);
    }

    public int getBindus(Planet planet, int index) {
        return getValueAt(planet, index);
    }

    public int getSarvaBindus(int index) {
        return getValue(index);
    }

    public int getTotal(Planet planet) {
        return getValueFor(planet);
    }
}
