/*
 * Reads integers per index from AstroLib; the two getters differ only in the second argument.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public class AstroLookup {
    AstroLookup() {
    }

    public int getPrimary(int index) {
        return AstroLib.getInt(9, 0, index, 0, 0);
    }

    public int getSecondary(int index) {
        return AstroLib.getInt(9, 2, index, 0, 0);
    }
}
