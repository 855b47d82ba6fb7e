/*
 * Static pass-throughs to the shared values in CalcHolder. Nothing is computed or cached here, so
 * every result changes when a new calculation refills those values.
 */
package com.jm.kundli.astro.calc;

import com.jm.kundli.birth.CalcHolder;
import com.jm.kundli.birth.Planet;

/**
 * Chart values read from the last calculation.
 */
public final class ChartCalculations {
    private ChartCalculations() {
    }

    /**
     * The planet code holding chara karaka slot 0 (atma) to 7, or a negative value for none.
     */
    public static int getCharaKaraka(int slot) {
        return CalcHolder.planetValues.getIntValueAt(slot);
    }

    /**
     * Papa points of planet counted from reference (Ascendant, Moon or Venus).
     */
    public static double getPapaValue(Planet reference, Planet planet) {
        return CalcHolder.planetValues.getValueBetween(reference, planet);
    }

    /**
     * Reads getValueFor on the same shared planetValues that getPapaValue reads.
     */
    public static double getPapaTotal(Planet reference) {
        return CalcHolder.planetValues.getValueFor(reference);
    }

    /**
     * The birth moment, as a Julian day: SunTimes.formatGhati shows it as ghatis since sunrise.
     */
    public static double getJanmaGhati() {
        return CalcHolder.PanchangaTimes.getBirthTime();
    }
}
