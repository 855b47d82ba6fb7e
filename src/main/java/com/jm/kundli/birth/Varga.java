/*
 * Lists the divisional charts, each with an index used as the varga argument of AstroLib reads and
 * a count of divisions. Constants can be found by either number, with None as the fallback, and
 * getName formats the count as a D-label. The preset arrays are nested: each larger set contains
 * every member of the smaller ones, in ascending index order.
 */
package com.jm.kundli.birth;

import java.util.Locale;

public enum Varga {
    Rashi(0, 1),
    Navamsha(1, 9),
    Hora(2, 2),
    Drekkana(3, 3),
    Chaturtamsha(4, 4),
    Panchamsha(5, 5),
    Sastamsha(6, 6),
    Saptamamsha(7, 7),
    Ashtamsha(8, 8),
    Dasamsha(9, 10),
    Rudramsha(10, 11),
    Dvadasamsha(11, 12),
    Shodasamsha(12, 16),
    Vimsamsha(13, 20),
    Siddhamsha(14, 24),
    Bhamsha(15, 27),
    Trimsamsha(16, 30),
    Chatvarimsamsha(17, 40),
    Akshavedamsha(18, 45),
    Shastiamsha(19, 60),
    Navanavamsha(20, 81),
    Ashtottaramsha(21, 108),
    Dvadasdvadasamsha(22, 144),
    /**
     * Bhava, ChandraBhava and ShukraBhava carry counts 0, 999 and 998, so getName gives D0, D999
     * and D998, and fromDivisions(0) returns Bhava.
     */
    Bhava(23, 0),
    ChandraBhava(24, 999),
    ShukraBhava(25, 998),
    None(-1, -1);

    /**
     * The sets hold 6, 7, 10, 16 and 23 members; SET_F holds every constant with index 0 to 22.
     */
    public static final Varga[] SET_B = {
            Rashi, Navamsha, Hora, Drekkana, Dvadasamsha, Trimsamsha
    };
    public static final Varga[] SET_C = {
            Rashi, Navamsha, Hora, Drekkana, Saptamamsha, Dvadasamsha, Trimsamsha
    };
    public static final Varga[] SET_D = {
            Rashi, Navamsha, Hora, Drekkana, Saptamamsha, Dasamsha, Dvadasamsha, Shodasamsha, Trimsamsha, Shastiamsha
    };
    public static final Varga[] SET_E = {
            Rashi, Navamsha, Hora, Drekkana, Chaturtamsha, Saptamamsha, Dasamsha, Dvadasamsha, Shodasamsha, Vimsamsha, Siddhamsha, Bhamsha, Trimsamsha, Chatvarimsamsha, Akshavedamsha, Shastiamsha
    };
    public static final Varga[] SET_F = {
            Rashi, Navamsha, Hora, Drekkana, Chaturtamsha, Panchamsha, Sastamsha, Saptamamsha, Ashtamsha, Dasamsha, Rudramsha, Dvadasamsha, Shodasamsha, Vimsamsha, Siddhamsha, Bhamsha, Trimsamsha, Chatvarimsamsha, Akshavedamsha, Shastiamsha, Navanavamsha, Ashtottaramsha, Dvadasdvadasamsha
    };

    /**
     * The sets under the names callers use: the varga-count preference 0..4 picks SMALLEST_SET to
     * LARGEST_SET, ALL is every divisional chart, MITRATWA_VARGAS the saptavarga.
     */
    public static final Varga[] SMALLEST_SET = SET_B;
    public static final Varga[] SMALL_SET = SET_C;
    public static final Varga[] MEDIUM_SET = SET_D;
    public static final Varga[] DEFAULT_SET = SET_E;
    public static final Varga[] LARGEST_SET = SET_F;
    public static final Varga[] ALL = SET_F;
    public static final Varga[] MITRATWA_VARGAS = SET_C;

    private final int index;
    private final int divisions;

    Varga(int index, int divisions) {
        this.index = index;
        this.divisions = divisions;
    }

    /**
     * Linear scan; e.g. fromIndex(23) returns Bhava and fromIndex(99) returns None.
     */
    public static Varga fromIndex(int index) {
        Varga[] values = values();
        for (Varga v : values) {
            if (v.index == index) {
                return v;
            }
        }

        return None;
    }

    public static Varga fromId(int index) {
        return fromIndex(index);
    }

    /**
     * Matches on the count, not the index, e.g. fromDivisions(10) returns Dasamsha, whose index is
     * 9; an unmatched count returns None.
     */
    public static Varga fromDivisions(int divisions) {
        Varga[] values = values();
        for (Varga v : values) {
            if (v.divisions == divisions) {
                return v;
            }
        }

        return None;
    }

    public int getIndex() {
        return index;
    }

    public int getId() {
        return index;
    }

    public int index() {
        return index;
    }

    /**
     * Locale.US keeps the digits ASCII under any default locale, e.g. Navamsha gives D9 and None
     * gives D-1.
     */
    public String getName() {
        return String.format(Locale.US, "D%d", divisions);
    }
}
