/*
 * Checks that getNakshatraLord maps a nakshatra index to a lord number in a cycle of nine, and
 * keeps that cycle for indices past 26.
 */
package com.jm.kundli.astro.calc;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaraCalculationsTest {
    @Test
    public void nakshatraLordsRepeatEveryNineAndPastRevati() {
        assertEquals(9, TaraCalculations.getNakshatraLord(0));
        assertEquals(6, TaraCalculations.getNakshatraLord(1));
        assertEquals(4, TaraCalculations.getNakshatraLord(26));
        // The navatara table counts on past Revati (up to 26 + 8).
        assertEquals(9, TaraCalculations.getNakshatraLord(27));
        assertEquals(7, TaraCalculations.getNakshatraLord(34));
    }
}
