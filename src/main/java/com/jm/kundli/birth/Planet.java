/*
 * Maps each constant to an integer code that is passed as the last argument of every AstroLib read
 * on group 1; most reads also pass a Varga's index as the fourth argument and a slot number as the
 * third. The numbered getters map one slot each, and the named getters forward to them, so the
 * slot a name reads is decided in one place. fromCode turns a code back into a constant and falls
 * back to None. The static arrays are fixed subsets in code order, and several public names point
 * at the same array object.
 */
package com.jm.kundli.birth;

import com.jm.astrolib.AstroLib;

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
    /**
     * Code -1 marks no planet; fromCode returns it for any unmatched code, so callers receive None
     * rather than null.
     */
    None(-1);

    /**
     * Each array lists constants in ascending code order, e.g. ASCENDANT_TO_SATURN holds codes 0
     * to 7 and ASCENDANT_TO_KETU adds 8 and 9.
     */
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

    /**
     * The arrays under the names callers use. ALL and CHART_POINTS run to Gulika, which the chart
     * drawings leave out themselves.
     */
    public static final Planet[] ALL = ASCENDANT_TO_GULIKA;
    /**
     * CHART_POINTS and ALL are the same array object as ASCENDANT_TO_GULIKA, so an element written
     * through one name is seen through every alias.
     */
    public static final Planet[] CHART_POINTS = ASCENDANT_TO_GULIKA;
    public static final Planet[] ALL_WITH_LAGNA = ASCENDANT_TO_KETU;
    public static final Planet[] TABLE_PLANETS = ASCENDANT_TO_KETU;
    public static final Planet[] SEVEN_WITH_LAGNA = ASCENDANT_TO_SATURN;
    public static final Planet[] MITRATWA_PLANETS = ASCENDANT_TO_SATURN;

    private final int code;

    Planet(int code) {
        this.code = code;
    }

    /**
     * Linear scan over values(), which returns a new copy of the constants on each call; codes are
     * distinct, so at most one matches, e.g. fromCode(9) is Ketu and fromCode(40) is None.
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

    /**
     * fromId and fromIndex are plain aliases of fromCode.
     */
    public static Planet fromId(int code) {
        return fromCode(code);
    }

    public static Planet fromIndex(int code) {
        return fromCode(code);
    }

    /**
     * getIndex, getId, index and getCode all return the same code.
     */
    public int getIndex() {
        return code;
    }

    public int getId() {
        return code;
    }

    public int index() {
        return code;
    }

    // The names callers use, over the numbered slots (the table at the top of stubs/AstroLib/jmal.c).
    public double getLongitude(Varga v) { return getDoubleValue0(v); }
    public double getDegrees(Varga v) { return getDoubleValue0(v); }
    /**
     * Negation of the retrograde flag, so any stored value other than 1 counts as direct.
     */
    public boolean isRetrograde() { return isValue2(); }
    public boolean isDirect() { return !isValue2(); }
    public boolean isCombust() { return isValue7(); }
    /**
     * Both flags are always read for Rashi, whatever varga the other getters use.
     */
    public boolean hasDignity() { return isValue12(Varga.Rashi); }
    public boolean hasBhavaShashtyamsha() { return isValue13(Varga.Rashi); }
    /**
     * getRashi, getSign and getSignIndex return the same slot 3; likewise each group of same-slot
     * names below is interchangeable.
     */
    public int getRashi(Varga v) { return getValue3(v); }
    public int getSign(Varga v) { return getValue3(v); }
    public int getSignIndex(Varga v) { return getValue3(v); }
    public int getRashiLord(Varga v) { return getValue4(v); }
    public int getSignLord(Varga v) { return getValue4(v); }
    public int getNakshatra(Varga v) { return getValue5(v); }
    public int getNakshatraPada(Varga v) { return getValue8(v); }
    public int getPada(Varga v) { return getValue8(v); }
    public int getPaada(Varga v) { return getValue8(v); }
    public int getNakshatraLord(Varga v) { return getValue9(v); }
    public int getDignity(Varga v) { return getValue15(v); }
    public int getBhava(Varga v) { return getValue16(v); }
    public int getVarna(Varga v) { return getValue17(v); }
    public int getTatva(Varga v) { return getValue18(v); }
    public int getVashya(Varga v) { return getValue19(v); }
    public int getYoni(Varga v) { return getValue20(v); }
    public int getGana(Varga v) { return getValue21(v); }
    public int getNaadi(Varga v) { return getValue22(v); }
    public int getNaadiPada(Varga v) { return getValue23(v); }
    public int getPaaya(Varga v) { return getValue24(v); }
    public int getBaladi(Varga v) { return getValue25(v); }
    public int getJaagritadi(Varga v) { return getValue26(v); }
    public int getDeeptadi(Varga v) { return getValue27(v); }
    public int getMitratwa(Varga v) { return getValue29(v); }
    public int getDrekkanaType(Varga v) { return getValue30(v); }
    public int getUshnaShikha(Varga v) { return getValue31(v); }
    public int getVishaGhati(Varga v) { return getValue32(v); }
    public int getAmrutaGhati(Varga v) { return getValue33(v); }
    public int getGhataMaasa(Varga v) { return getValue34(v); }
    public int getGhataTithi(Varga v) { return getValue35(v); }
    public int getGhataWeekday(Varga v) { return getValue36(v); }
    public int getGhataNakshatra(Varga v) { return getValue37(v); }
    public int getGhataYoga(Varga v) { return getValue38(v); }
    public int getGhataKarana(Varga v) { return getValue39(v); }
    public int getGhataPrahara(Varga v) { return getAltValue1(v); }

    /**
     * The ghataka values past the numbered getters read the next slots of group 1.
     */
    public int getGhataRashi(Varga v) { return AstroLib.getInt(1, 1, 2, v.getIndex(), code); }
    public int getGhataRashiAlt(Varga v) { return AstroLib.getInt(1, 1, 3, v.getIndex(), code); }
    public int getGhataTatva(Varga v) { return AstroLib.getInt(1, 1, 4, v.getIndex(), code); }
    public int getGhataAdhipathi(Varga v) { return AstroLib.getInt(1, 1, 5, v.getIndex(), code); }

    /**
     * Each numbered getter reads the slot in its name from block 0 for the given varga and this
     * planet; with None the code -1 is passed through unchanged.
     */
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
     * Block 1 of the second argument, slot 1; getGhataPrahara forwards here, and the ghataka
     * getters above read slots 2 to 5 of the same block.
     */
    public int getAltValue1(Varga v) {
        return AstroLib.getInt(1, 1, 1, v.getIndex(), code);
    }

    /**
     * The only double read in this enum; getLongitude and getDegrees both return it.
     */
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
     * Passes 0 as the fourth argument, the index Varga.Rashi carries, so this flag does not vary
     * by varga; only a stored 1 counts as true.
     */
    public boolean isValue7() {
        return AstroLib.getInt(1, 0, 7, 0, code) == 1;
    }

    public int getValue9(Varga v) {
        return AstroLib.getInt(1, 0, 9, v.getIndex(), code);
    }

    /**
     * Same pattern as isValue7: fourth argument 0, and true only for a stored 1.
     */
    public boolean isValue2() {
        return AstroLib.getInt(1, 0, 2, 0, code) == 1;
    }

    public int getValue4(Varga v) {
        return AstroLib.getInt(1, 0, 4, v.getIndex(), code);
    }

    /**
     * True for codes 1 to 7, Sun through Saturn; Ascendant (0) and every code from Rahu up are
     * false.
     */
    public boolean isClassic() {
        return code >= Sun.code && code <= Saturn.code;
    }

    public int getValue5(Varga v) {
        return AstroLib.getInt(1, 0, 5, v.getIndex(), code);
    }

    /**
     * Widens isClassic to codes 1 to 9, so Rahu and Ketu are included, e.g. Rahu.isClassic() is
     * false but Rahu.isExtended() is true.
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
     * Flag slots 12 to 14 take a varga and, like the other flags, are true only when the stored
     * value is exactly 1.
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
