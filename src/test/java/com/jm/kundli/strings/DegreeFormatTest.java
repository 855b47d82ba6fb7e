/*
 * Checks DegreeFormat's sign index and its longitude texts, including the markup tags the
 * formatted strings carry, against fixed values.
 */
package com.jm.kundli.strings;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DegreeFormatTest {
    @Test
    public void signIndexWrapsAtAFullCircle() {
        assertEquals(0, DegreeFormat.getSignIndex(0));
        // 45.5 / 30 = 1.52, so the sign index is 1; 360 wraps back to 0 rather than giving 12.
        assertEquals(1, DegreeFormat.getSignIndex(45.5));
        assertEquals(11, DegreeFormat.getSignIndex(359.99));
        assertEquals(0, DegreeFormat.getSignIndex(360));
    }

    @Test
    public void longitudeShowsSignDegreesMinutesSeconds() {
        // 75.25 is 15° 15' into the third sign.
        assertEquals("{fra}Mi{/fra} 15° 15' 00\"", DegreeFormat.formatDegrees(75.25, 1).toString());
        // The second argument only moves the sign: before the degrees with 1, between degrees and
        // minutes with 2, and as a two-digit sign number with 0.
        assertEquals("15° {fra}Mi{/fra} 15' 00\"", DegreeFormat.formatDegrees(75.25, 2).toString());
        assertEquals("02{small}{small}{sup}s{/sup}{/small}{/small} 15° 15' 00\"",
                DegreeFormat.formatDegrees(75.25, 0).toString());
        // A value just under a whole minute is not cut to 59 seconds.
        assertEquals("10° 30' 00\"", DegreeFormat.formatDegreesMinutesSeconds(10.5));
        // 45.5 lies 15.5 degrees into sign 1, shown as 15° 30'.
        assertEquals("15° 30'", DegreeFormat.formatDegreesMinutesWithinSign(45.5));
    }
}
