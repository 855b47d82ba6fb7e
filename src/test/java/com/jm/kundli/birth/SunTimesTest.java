/*
 * Checks SunTimes formatting: ghatis counted from sunrise, clock times counted from the midnight
 * before sunrise with a marker past the next midnight, and signed timezone offsets.
 */
package com.jm.kundli.birth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SunTimesTest {
    // 06:00 local time; the day until the next sunrise is 22.5 hours, so a ghati is 22.5 minutes.
    private static final double SUNRISE = 2460000.75;
    /**
     * Times are in Julian days, so the span to the next sunrise is 60/64 of a day, and each of its
     * 60 ghatis is 1/64 of a day.
     */
    private static final SunTimes TIMES = new SunTimes(SUNRISE, SUNRISE + 60 / 64.0);

    @Test
    public void ghatisCountFromSunriseInSixtiethsOfTheDay() {
        assertEquals("00:00:00", TIMES.formatGhati(SUNRISE));
        // 20/64 of a day is 20 ghatis; at 20.5 the half ghati shows as 30 in the next field, so a
        // ghati is split into 60 parts.
        assertEquals("20:00:00", TIMES.formatGhati(SUNRISE + 20 / 64.0));
        assertEquals("20:30:00", TIMES.formatGhati(SUNRISE + 20.5 / 64.0));
    }

    @Test
    public void clockTimesCountFromMidnightOfTheSunriseDay() {
        // The .75 fraction of SUNRISE lies six hours past the .5 midnight, hence 06:00; adding a
        // quarter day gives 12:00.
        assertEquals("06:00:00", TIMES.formatTime(SUNRISE));
        assertEquals("12:00:00", TIMES.formatTime(SUNRISE + 0.25));
        // Past midnight: marked, and wrapped unless asked not to.
        assertEquals("+ 01:30:00", TIMES.formatTimeOfDay(SUNRISE + 0.8125, true));
        assertEquals("+ 25:30:00", TIMES.formatTimeOfDay(SUNRISE + 0.8125, false));
        // No time at all.
        assertEquals("-", TIMES.formatTime(0));
    }

    @Test
    public void timezonesShowHoursAndMinutesWithTheirSign() {
        assertEquals("05:30", SunTimes.formatTimezone(5.5));
        // Only a negative offset shows a sign; -3.5 hours is -03:30, and a fraction of 0.75 hours
        // is 45 minutes.
        assertEquals("-03:30", SunTimes.formatTimezone(-3.5));
        assertEquals("05:45", SunTimes.formatTimezone(5.75));
    }
}
