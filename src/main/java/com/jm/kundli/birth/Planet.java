package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

/**
 * Codes run from 0 to 32 in declaration order. None (-1) is returned when a lookup fails.
 */
public enum Planet {
    Ascendant(0),
    Sun(1),
    Moon(2),
    Mars(3),
    Mercury(4),
    Jupiter(5),
    Venus(6),
    Saturn(7),
    Rahu(8),
    Ketu(9),
    Mandi(10),
    Gulika(11),
    Dhuma(12),
    Vyatipata(13),
    Parivesha(14),
    Chapa(15),
    Upaketu(16),
    Kala(17),
    Mrityu(18),
    Ardhaprahara(19),
    Yamaghantaka(20),
    D9Lagna(21),
    UdayaLagna(22),
    BhavaLagna(23),
    HoraLagna(24),
    GhatikaLagna(25),
    VighatiLagna(26),
    SreeLagna(27),
    VarnadaLagna(28),
    PranapadaLagna(29),
    InduLagna(30),
    YogaSputa(31),
    AvayogaSputa(32),
    None(-1);

    public static final Planet[] ASCENDANT_TO_SATURN = {
            Ascendant, Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn
    };
    public static final Planet[] ASCENDANT_TO_KETU = {
            Ascendant, Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu
    };
    public static final Planet[] ASCENDANT_TO_GULIKA = {
            Ascendant, Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn, Rahu, Ketu, Mandi, Gulika
    };
    public static final Planet[] SUN_TO_SATURN = {
            Sun, Moon, Mars, Mercury, Jupiter, Venus, Saturn
    };

    private final int code;

    Planet(int code) {
        this.code = code;
    }

    /**
     * Linear scan over all constants. Any code without a match, including negative or out-of-range
     * ones, gives None rather than null.
     */
    public static Planet fromCode(int code) {
        Planet[] values = values();
        for (Planet planet : values) {
            if (planet.code == code) {
                return planet;
            }
        }

        return None;
    }

    public int getValue33(Varga v) {
        return AstroLib.getInt(1, 0, 33, v.getIndex(), code);
    }

    public int getValue34(Varga v) {
        return AstroLib.getInt(1, 0, 34, v.getIndex(), code);
    }

    public int getValue35(Varga v) {
        return AstroLib.getInt(1, 0, 35, v.getIndex(), code);
    }

    public int getValue36(Varga v) {
        return AstroLib.getInt(1, 0, 36, v.getIndex(), code);
    }

    public int getValue37(Varga v) {
        return AstroLib.getInt(1, 0, 37, v.getIndex(), code);
    }

    public int getValue38(Varga v) {
        return AstroLib.getInt(1, 0, 38, v.getIndex(), code);
    }

    public int getValue39(Varga v) {
        return AstroLib.getInt(1, 0, 39, v.getIndex(), code);
    }

    /**
     * Reads group 1 rather than the group 0 used by the other getters.
     */
    public int getAltValue1(Varga v) {
        return AstroLib.getInt(1, 1, 1, v.getIndex(), code);
    }

    public double getDoubleValue0(Varga v) {
        return AstroLib.getDbl(1, 0, 0, v.getIndex(), code);
    }

    public int getCode() {
        return code;
    }

    public int getValue3(Varga v) {
        return AstroLib.getInt(1, 0, 3, v.getIndex(), code);
    }

    /**
     * Always reads slot 0 regardless of varga. Only a stored 1 counts as true; any other value is
     * false.
     */
    public boolean isValue7() {
        return AstroLib.getInt(1, 0, 7, 0, code) == 1;
    }

    public int getValue9(Varga v) {
        return AstroLib.getInt(1, 0, 9, v.getIndex(), code);
    }

    /**
     * Always reads slot 0 regardless of varga. Only a stored 1 counts as true.
     */
    public boolean isValue2() {
        return AstroLib.getInt(1, 0, 2, 0, code) == 1;
    }

    public int getValue4(Varga v) {
        return AstroLib.getInt(1, 0, 4, v.getIndex(), code);
    }

    /**
     * True for Sun through Saturn (codes 1 to 7). Ascendant is excluded. This range test relies on
     * those codes staying contiguous.
     */
    public boolean isClassic() {
        return code >= Sun.code && code <= Saturn.code;
    }

    public int getValue5(Varga v) {
        return AstroLib.getInt(1, 0, 5, v.getIndex(), code);
    }

    /**
     * Same as isClassic but extended to Ketu (codes 1 to 9), so Rahu and Ketu are included.
     */
    public boolean isExtended() {
        return code >= Sun.code && code <= Ketu.code;
    }

    public int getValue24(Varga v) {
        return AstroLib.getInt(1, 0, 24, v.getIndex(), code);
    }

    public int getValue8(Varga v) {
        return AstroLib.getInt(1, 0, 8, v.getIndex(), code);
    }

    /**
     * These boolean getters treat only an exact 1 from the library as true.
     */
    public boolean isValue12(Varga v) {
        return AstroLib.getInt(1, 0, 12, v.getIndex(), code) == 1;
    }

    public boolean isValue13(Varga v) {
        return AstroLib.getInt(1, 0, 13, v.getIndex(), code) == 1;
    }

    public boolean isValue14(Varga v) {
        return AstroLib.getInt(1, 0, 14, v.getIndex(), code) == 1;
    }

    public int getValue15(Varga v) {
        return AstroLib.getInt(1, 0, 15, v.getIndex(), code);
    }

    public int getValue16(Varga v) {
        return AstroLib.getInt(1, 0, 16, v.getIndex(), code);
    }

    public int getValue17(Varga v) {
        return AstroLib.getInt(1, 0, 17, v.getIndex(), code);
    }

    public int getValue18(Varga v) {
        return AstroLib.getInt(1, 0, 18, v.getIndex(), code);
    }

    public int getValue19(Varga v) {
        return AstroLib.getInt(1, 0, 19, v.getIndex(), code);
    }

    public int getValue20(Varga v) {
        return AstroLib.getInt(1, 0, 20, v.getIndex(), code);
    }

    public int getValue21(Varga v) {
        return AstroLib.getInt(1, 0, 21, v.getIndex(), code);
    }

    public int getValue22(Varga v) {
        return AstroLib.getInt(1, 0, 22, v.getIndex(), code);
    }

    public int getValue23(Varga v) {
        return AstroLib.getInt(1, 0, 23, v.getIndex(), code);
    }

    public int getValue25(Varga v) {
        return AstroLib.getInt(1, 0, 25, v.getIndex(), code);
    }

    public int getValue26(Varga v) {
        return AstroLib.getInt(1, 0, 26, v.getIndex(), code);
    }

    public int getValue27(Varga v) {
        return AstroLib.getInt(1, 0, 27, v.getIndex(), code);
    }

    public int getValue29(Varga v) {
        return AstroLib.getInt(1, 0, 29, v.getIndex(), code);
    }

    public int getValue30(Varga v) {
        return AstroLib.getInt(1, 0, 30, v.getIndex(), code);
    }

    public int getValue31(Varga v) {
        return AstroLib.getInt(1, 0, 31, v.getIndex(), code);
    }

    public int getValue32(Varga v) {
        return AstroLib.getInt(1, 0, 32, v.getIndex(), code);
    }
}
