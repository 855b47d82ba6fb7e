/*
 * Runs real chart calculations for fixed births and checks that the readers over the results agree
 * with one another. calculate fills a BirthDetails and hands it to OptionsLoader, which leaves the
 * results where the static readers on Planet, ChartKind, CalcHolder and DashaType find them. Each
 * read therefore belongs to the latest calculate call, and a second calculate replaces what the
 * first left. readChart checks ranges and cross-readings, then returns a few values so two charts
 * can be compared.
 */
package com.jm.kundli.birth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.jm.astrolib.Dasha;
import com.jm.kundli.strings.Translations;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The chart readers over the engine, fed through OptionsLoader.applyChartInput and calculateChart.
 */
@RunWith(RobolectricTestRunner.class)
public class ChartReadersTest {

    /** A birth goes to the engine the way ProgressTask sends it. */
    private static void calculate(int y, int m, int d, double hours, double lon, double lat, double tz) {
        BirthDetails details = new BirthDetails();
        details.setYear(y);
        details.setMonth(m);
        details.setDay(d);
        details.setTime(hours);
        details.setLongitude(lon);
        details.setLatitude(lat);
        details.setTimezone(tz);
        OptionsLoader.applyChartInput(details, false);
        OptionsLoader.calculateChart(details);
    }

    /**
     * Fails with the value and its bounds in the message, so a broken range shows what was read.
     */
    private static void inRange(int value, int min, int max) {
        assertTrue(value + " not in " + min + ".." + max, value >= min && value <= max);
    }

    /** Planet and panchanga readers of one chart agree with each other and stay in range. */
    private static int[] readChart() {
        // Every planet is checked in every varga of SET_C, since each varga gives the planet its
        // own longitude.
        for (Planet p : Planet.ASCENDANT_TO_KETU) {
            for (Varga v : Varga.SET_C) {
                double lon = p.getLongitude(v);
                assertTrue(lon >= 0 && lon < 360);
                // Rashi, nakshatra and pada all derive from the longitude: 30° per sign, 27
                // nakshatras of 13°20', and 108 padas of 3°20' counted 1 to 4 within each
                // nakshatra. For 100°: sign 3, nakshatra 7 (2700/360 = 7.5), pada index 30, so
                // pada 30 % 4 + 1 = 3.
                assertEquals((int) (lon / 30), p.getRashi(v));
                assertEquals((int) (lon * 27 / 360), p.getNakshatra(v));
                assertEquals((int) (lon * 108 / 360) % 4 + 1, p.getPada(v));
                // Dignity and bhava have no derivation to compare against and are only
                // range-checked, the bhava over twelve houses counted from 0.
                inRange(p.getDignity(v), 0, 8);
                inRange(p.getBhava(v), 0, 11);
            }
        }
        ChartKind ck = ChartKind.Chart;
        // ChartKind's nakshatra, nakshatra lord and rashi are the Moon's in the Rashi varga.
        assertEquals(Planet.Moon.getNakshatra(Varga.Rashi), ck.getNakshatra());
        assertEquals(Planet.Moon.getNakshatraLord(Varga.Rashi), ck.getNakshatraLord());
        assertEquals(Planet.Moon.getRashi(Varga.Rashi), ck.getRashi());
        inRange(ck.getTithi(), 0, 15);
        inRange(ck.getKarana(), 0, 10);
        inRange(ck.getYoga(), 0, 26);
        inRange(ck.getNakshatraPada(), 1, 4);
        // the birth falls in its vedic day: from this sunrise to the next, local Julian days
        double birth = CalcHolder.PanchangaTimes.getBirthTime();
        assertTrue(ck.getSunrise() <= birth && birth < ck.getNextSunrise());
        assertEquals(ck.getSunrise(), CalcHolder.PanchangaTimes.getSunrise(), 1e-9);
        List horas = ck.getHoras();
        // Horas tile the vedic day: 24 entries, the first starting at sunrise and the last ending
        // at the next sunrise.
        assertEquals(24, horas.size());
        assertEquals(ck.getSunrise(), ((BalaEntry) horas.get(0)).getStart(), 1e-9);
        assertEquals(ck.getNextSunrise(), ((BalaEntry) horas.get(23)).getEnd(), 1e-9);
        // Ascendant rashi, Moon nakshatra and tithi, returned for comparison with another chart.
        return new int[] {Planet.Ascendant.getRashi(Varga.Rashi), Planet.Moon.getNakshatra(Varga.Rashi), ck.getTithi()};
    }

    @Test
    public void twoBirthsReadBackTheirOwnChart() {
        calculate(2014, 1, 1, 10.0, 75.56666683333333, 13.916666833333334, 5.5);
        int[] first = readChart();
        assertEquals(3, ChartKind.Chart.getEnglishWeekday());   // 1 January 2014 was a Wednesday

        // A far-off place, date and zone, so sign and nakshatra should both differ from the first
        // chart; a difference also shows the second calculate replaced the first's results.
        calculate(1985, 7, 15, 4.5, -0.1276, 51.5072, 1.0);
        int[] second = readChart();
        // Compared through their translated names, so Translations must accept both indices.
        assertNotEquals(Translations.getSignName(first[0]), Translations.getSignName(second[0]));
        assertNotEquals(Translations.getNakshatraLabel(first[1]), Translations.getNakshatraLabel(second[1]));
    }

    @Test
    public void vimshottariDashasRunOnFromBeforeTheBirth() {
        calculate(2014, 1, 1, 10.0, 75.56666683333333, 13.916666833333334, 5.5);
        double birth = CalcHolder.PanchangaTimes.getBirthTime();
        // Vimshottari periods from the Moon in the Rashi varga; with 2 as the last argument the
        // list comes back two levels deep, with nine periods, nine sub-periods in each and none
        // below those.
        List dashas = DashaType.Vimshottari.getDashaList(Varga.Rashi, Planet.Moon, 2);

        assertEquals(9, dashas.size());
        Dasha first = (Dasha) dashas.get(0);
        assertEquals(Planet.Moon.getNakshatraLord(Varga.Rashi), first.Lord);
        // The first period is the one running at birth, so it starts before the birth; the balance
        // at birth from getShishtaDasha has the same lord.
        assertTrue(first.Start <= birth && birth < first.End);
        assertEquals(first.Lord, DashaType.Vimshottari.getShishtaDasha(Varga.Rashi, Planet.Moon).Lord);
        // end carries the previous period's end, and each period must start there, so the periods
        // leave no gap and no overlap.
        double end = first.Start;
        for (Object o : dashas) {
            Dasha dasha = (Dasha) o;
            assertEquals(end, dasha.Start, 1e-6);
            assertEquals(9, dasha.Sub.size());
            assertEquals(dasha.Start, ((Dasha) dasha.Sub.get(0)).Start, 1e-6);
            assertEquals(dasha.End, ((Dasha) dasha.Sub.get(8)).End, 1e-6);
            assertEquals(0, ((Dasha) dasha.Sub.get(0)).Sub.size());
            end = dasha.End;
        }
        // 120 years
        assertEquals(120 * 365.25, end - first.Start, 1e-6);
    }
}
