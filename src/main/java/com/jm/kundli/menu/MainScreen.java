/*
 * Names nine main screens; index() is each constant's zero-based declaration position, so
 * reordering renumbers them.
 */
package com.jm.kundli.menu;

public enum MainScreen {

    Horoscope,
    Prashna,
    Ashtamangala,
    Panchanga,
    MatchMaking,
    OpenExisting,
    Settings,
    About,
    Licensing,
    ;

    public int index() {
        return ordinal();
    }

}
