/*
 * Two constant lookup tables that map nakshatra and tara positions to planet codes; the class
 * holds no other state.
 */
package com.jm.kundli.astro.calc;

/**
 * Fixed lords of the navatara table. Lords are planet codes (Planet.getCode).
 */
public final class TaraCalculations {
    // Vimshottari lords from Aswini on, repeating every nine nakshatras: Ketu, Venus, Sun, Moon,
    // Mars, Rahu, Jupiter, Saturn, Mercury.
    private static final int[] nakshatraLords = {9, 6, 1, 2, 3, 8, 5, 7, 4};

    // Lords of the nine taras, Janma to Parama Mitra: the planets in their natural order, Sun to
    // Ketu.
    private static final int[] taraLords = {1, 2, 3, 4, 5, 6, 7, 8, 9};

    private TaraCalculations() {
    }

    /**
     * Any nakshatra count from 0 on, also past 26: 27 is Aswini again.
     */
    public static int getNakshatraLord(int nakshatra) {
        // For example, nakshatra 10 gives 10 % 9 = 1, which is Venus (6). A negative count gives a
        // negative index, and the lookup throws.
        return nakshatraLords[nakshatra % 9];
    }

    public static int getTaraLord(int tara) {
        // tara must be 0 to 8; any other value throws ArrayIndexOutOfBoundsException.
        return taraLords[tara];
    }
}
