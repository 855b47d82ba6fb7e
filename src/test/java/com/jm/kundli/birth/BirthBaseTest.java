/*
 * Checks that BirthBase.copyFrom carries every stored chart field, including the six prashna
 * attributes, from one instance to another but leaves the id behind, and that the copy's hour and
 * minute are derived from the decimal time.
 */
package com.jm.kundli.birth;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BirthBaseTest {
    @Test
    public void copyFromCopiesEveryStoredField() {
        // The fields the chart database stores, set as KundliDao sets them.
        BirthBase saved = new BirthBase();
        saved.setId(7);
        saved.setType(2);
        saved.setName("Asha");
        saved.setGender(1);
        saved.setPlace("Udupi");
        saved.setLongitude(74.75);
        saved.setLatitude(13.25);
        saved.setTimezone(-3.5);
        saved.setYear(1990);
        saved.setMonth(6);
        saved.setDay(15);
        saved.setTime(14.5);
        // Six prashna values in the order their getters are checked below: swarna, pruchaka,
        // tamboola, asm number, janma rashi, sprushtanga.
        saved.setPrashnaAttributes(2, 3, 4, 345, 5, 6);

        BirthBase chart = new BirthBase();
        chart.copyFrom(saved);

        // The id stays at the default 0 rather than 7, so copyFrom does not copy it.
        assertEquals(0, chart.getId());
        assertEquals(2, chart.getType());
        assertEquals("Asha", chart.getName());
        assertEquals(1, chart.getGender());
        assertEquals("Udupi", chart.getPlace());
        assertEquals(74.75, chart.getLongitude(), 0);
        assertEquals(13.25, chart.getLatitude(), 0);
        assertEquals(-3.5, chart.getTimezone(), 0);
        assertEquals(1990, chart.getYear());
        assertEquals(6, chart.getMonth());
        assertEquals(15, chart.getDay());
        assertEquals(14.5, chart.getTime(), 1e-6);
        // The decimal time 14.5 splits into hour 14 and minute 30, since half an hour is 30
        // minutes.
        assertEquals(14, chart.getHour());
        assertEquals(30, chart.getMinute());
        assertEquals(2, chart.getSwarna());
        assertEquals(3, chart.getPruchaka());
        assertEquals(4, chart.getTamboola());
        assertEquals(345, chart.getAsmNo());
        assertEquals(5, chart.getJanmaRashi());
        assertEquals(6, chart.getSprushtanga());
    }
}
