/*
 * Checks AstroLib's Julian-day to calendar conversion: whole dates, a time of day taken from the
 * fraction, a leap day, and the calendar switch chosen by toDateInfo's second argument.
 */
package com.jm.astrolib;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AstroLibTest {
    @Test
    public void julianDaysBecomeGregorianDatesAndTimes() {
        assertEquals("01-01-2000", AstroLib.toDateStr(2451545.0));
        // Julian days start at noon, so the .25 fraction is six hours past 12:00, giving 18:00.
        assertEquals("01-01-2000 18:00:00", AstroLib.toDateTimeStr(2451545.25));
        // January and February close the year before in the algorithm: the month wraps.
        assertEquals("29-02-2000", AstroLib.toDateStr(2451603.5));
        // 4 October 1582 (Julian) is followed by 15 October (Gregorian).
        assertEquals(1582, AstroLib.toDateInfo(2299160.5, 1).year);
        assertEquals(15, AstroLib.toDateInfo(2299160.5, 1).day);
        // With 0 as the second argument the same day number reads as the 5th, the Julian-calendar
        // date; 1 gives the Gregorian 15th.
        assertEquals(5, AstroLib.toDateInfo(2299160.5, 0).day);
    }
}
