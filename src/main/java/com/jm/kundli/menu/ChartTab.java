/*
 * Names ten chart tabs; index() is each constant's zero-based declaration position, so reordering
 * renumbers them.
 */
package com.jm.kundli.menu;

public enum ChartTab {

    Favourites,
    Overview,
    Jaimini,
    DashaBhukti,
    Ashtakavarga,
    Strengths,
    Prashna,
    Ashtamangala,
    Panchanga,
    Miscellaneous,
    ;

    public int index() {
        return ordinal();
    }
}
