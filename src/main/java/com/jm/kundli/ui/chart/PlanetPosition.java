package com.jm.kundli.ui.chart;

import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;

/**
 * Store data for a planet
 */

public class PlanetPosition {

    public PlanetPosition(int planetId, double degrees, boolean retrograde) {
        this.planet = planetId;
        this.degrees = degrees;
        this.retrograde = retrograde;
    }

    public int planet;
    public double degrees;
    public boolean retrograde;

    /**
     * ChartAdapter uses this to index a 12-slot array, so it must be in the range 0 to 11.
     */
    public int getSignIndex() {
        return DegreeFormat.getSignIndex(degrees);
    }

    /**
     * A retrograde planet's name is wrapped in parentheses. Otherwise the name is bare.
     */
    public String getLabel() {
        return retrograde ? UiUtils.format("(%s)", Translations.getExtendedEntryAlt(planet)) :
                Translations.getExtendedEntryAlt(planet);
    }
}
