/*
 * Covers BirthDetails: the text getters for date and time, coordinates and zone with their
 * defaults and signs, a save and load round trip through shared preferences, and a Julian day that
 * stays 0 until setPanchangaTimes runs a calculation.
 */
package com.jm.kundli.birth;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BirthDetailsTest {
    @Test
    public void textGettersShowDateTimePlaceAndZone() {
        BirthDetails details = new BirthDetails();
        // A new instance starts from defaults, which these three strings show.
        assertEquals("01-01-2014 10:00:00 AM", details.getDateTimeText());
        assertEquals("75° 34\"  E - 13° 55\"  N", details.getCoordinatesText());
        assertEquals("GMT + 05:30", details.getTimezoneText());

        details.setTime(13, 5, 9);
        // Negative longitude and latitude show as W and S with their magnitude; -0.5° is 30
        // minutes of arc and -33.75° is 33° 45.
        details.setLongitude(-0.5);
        details.setLatitude(-33.75);
        details.setTimezone(-3.5);
        assertEquals("01-01-2014 01:05:09 PM", details.getDateTimeText());
        assertEquals("00° 30\"  W - 33° 45\"  S", details.getCoordinatesText());
        assertEquals("GMT - 03:30", details.getTimezoneText());
        // Hour 0 shows as 12 AM on the 12-hour clock, just as hour 13 above showed as 01 PM.
        details.setTime(0, 5, 9);
        assertEquals("01-01-2014 12:05:09 AM", details.getDateTimeText());
    }

    @Test
    public void aPlaceSavedBeforeAnyLoadIsTheOneLoadReads() {
        // Robolectric gives each test fresh preferences, so load can read only what save wrote.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("AppSettings", 0);
        BirthDetails details = new BirthDetails();
        details.setLocationName("Mysore");
        details.save(prefs);
        BirthDetails later = new BirthDetails();
        later.load(prefs);
        assertEquals("Mysore", later.getLocationName());
    }

    @Test
    public void julianDayIsSetAfterACalculation() {
        BirthDetails details = new BirthDetails();
        details.setYear(2000);
        details.setTime(12, 0, 0);
        // Before any calculation the Julian day is 0, whatever date and time are set.
        assertEquals(0, details.getJulianDay(), 0);

        details.setPanchangaTimes(null);

        // Even with the default +05:30 zone, 12:00 on 1 January 2000 gives exactly 2451545.0, the
        // Julian day that starts at that noon, so no zone shift enters here.
        assertEquals(2451545.0, details.getJulianDay(), 1e-6);
        assertEquals("01-01-2000 12:00:00 PM", details.getJulianDayText());
        // a time whose Julian day falls a hair short of it is still shown as entered
        details.setTime(10, 0, 0);
        details.setPanchangaTimes(null);
        assertEquals("01-01-2000 10:00:00 AM", details.getJulianDayText());
    }
}
