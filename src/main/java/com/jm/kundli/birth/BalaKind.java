/*
 * Names strength kinds, each with the index that getScore passes as the third selector to
 * AstroLib.getDbl(2, 1, index, planet, sub). None returns 0.0 without calling the library.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

public enum BalaKind {
    SthanaBala(0),
    KaalaBala(1),
    DigBala(2),
    CheshtaBala(3),
    DrikBala(4),
    NaisargikaBala(5),
    Total(-1),
    TotalRupa(-1),
    MinimumRequired(-2),
    Ishta(6),
    Kashta(7),
    Rashmi(8),
    BhavaShashtyamsha(9),
    None(-10);

    private final int index;

    BalaKind(int index) {
        this.index = index;
    }

    public double getScore(int planetIndex, int subIndex) {
        return (this == None ? 0.0d :
                AstroLib.getDbl(2, 1, this.index, planetIndex, subIndex)
        );
    }

    public double getTotalFor(Planet planet) {
        // Total's index (-1) goes in the sub-index slot while this kind's own index stays in the
        // kind slot, so this reads the total for this kind and planet.
        return getScore(planet.getIndex(), Total.index);
    }

    public int getIndex() {
        return index;
    }

    /**
     * Only three kinds get a fixed number: SthanaBala 5, KaalaBala 9, DrikBala 8. Every other
     * kind, including DigBala and Total, gives 0.
     */
    public int getStrength() {
        int str;
        switch (this) {
            case SthanaBala:
                str = 5;
                break;
            case KaalaBala:
                str = 9;
                break;
            case DrikBala:
                str = 8;
                break;
            default:
                str = 0;
                break;
        }
        return str;
    }
}
