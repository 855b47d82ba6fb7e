/*
 * Maps the twelve houses to zero-based indexes 0-11, with None at -1, and reads house values from
 * AstroLib by that index. Two tables are used: (2, 2, disposition, house, -1) for the numbered
 * house values, and (0, 4, kind, house, 0) for cusp, bhava, bhava middle and one integer value.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

import java.util.Locale;

public enum HouseIndex {
    House1(0),
    House2(1),
    House3(2),
    House4(3),
    House5(4),
    House6(5),
    House7(6),
    House8(7),
    House9(8),
    House10(9),
    House11(10),
    House12(11),
    None(-1);

    private final int houseNumber;

    HouseIndex(int index) {
        houseNumber = index;
    }

    public double getHouseValue(int disposition) {
        return AstroLib.getDbl(2, 2, disposition, houseNumber, -1);
    }

    public int getHouseIndex() {
        return houseNumber;
    }

    public double getHouseValueAt(int index) {
        // The third selector is fixed at 1 and index goes in the last slot. This reads a
        // sub-value, whereas getHouseValue(1) reads with -1 in that slot.
        return AstroLib.getDbl(2, 2, 1, houseNumber, index);
    }

    public String getHouseLabel() {
        // The label is one-based and padded to width two, with Locale.US so the digits are always
        // ASCII: House1 gives " 1", House12 gives "12", and None gives " 0".
        return String.format(Locale.US, "%2d", houseNumber + 1);
    }

    public double getCusp() {
        return AstroLib.getDbl(0, 4, 1, houseNumber, 0);
    }

    public double getBhava() {
        return AstroLib.getDbl(0, 4, 0, houseNumber, 0);
    }

    public double getBhavaMiddle() {
        return AstroLib.getDbl(0, 4, 2, houseNumber, 0);
    }

    public int getIntHouse() {
        return AstroLib.getInt(0, 4, 4, houseNumber, 0);
    }

    public double getInitialHouseValue() {
        return this.getHouseValue(0);
    }

    public double getSecondHouseValue() {
        return this.getHouseValue(1);
    }

    public double getThirdHouseValue() {
        return this.getHouseValue(2);
    }

    /**
     * Disposition 5 is the sixth zero-based slot. The getter names count positions in the table,
     * so initial, second and third use 0, 1 and 2, and sixth uses 5.
     */
    public double getSixthHouseValue() {
        return this.getHouseValue(5);
    }
}
