/*
 * Holds one chart's id, title, subtitle, planet positions and three footer texts. Planets are
 * appended through the chainable addPlanet. buildFooters then spreads the planets over the three
 * footers, so it must run after the last addPlanet, or the footers keep older or empty text.
 * ChartAdapter reads planets to draw the chart and footers to fill the footer row.
 */
package com.jm.kundli.ui.chart;

import com.jm.kundli.birth.PanchangaTimes;
import com.jm.kundli.strings.DegreeFormat;
import com.jm.kundli.strings.Translations;
import com.jm.kundli.utils.UiUtils;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Store data for a kundli or varga chart
 */

public class ChartData {

    public ChartData(int chartId, String title, String subTitle) {
        this.planets = new ArrayList();
        this.chartId = chartId;
        this.title = title;
        this.subtitle = subTitle;
        // The footers start as empty strings, so ChartAdapter can show them even before
        // buildFooters runs.
        for (int i = 0; i < footers.length; i++) {
            footers[i] = "";
        }
    }

    public int chartId;
    public String title;
    public String subtitle;
    public List planets;
    CharSequence[] footers = new CharSequence[3];

    public ChartData addPlanet(PlanetPosition position) {
        planets.add(position);
        return this;
    }

    public void buildFooters(boolean showPratyantar) {
        String[] texts = new String[3];
        for (int i = 0; i < footers.length; i++) {
            texts[i] = "";
        }

        int count = 0;
        for (Object item : planets) {
            PlanetPosition position = (PlanetPosition) item;

            // Planets are dealt round-robin across the three footers. For example, with seven
            // planets, footer 0 gets planets 0, 3 and 6, footer 1 gets 1 and 4, and footer 2 gets
            // 2 and 5.
            int pos = count % 3;

            // From the fourth planet on, every footer already holds text, so a {br} line break
            // goes before the new entry.
            if (count > 2)
                texts[pos] += "{br}";

            if (showPratyantar) {
                String pratyantar = "";
                // When the index is negative, the pratyantar symbol stays empty and only the name
                // and degrees are shown.
                int p = PanchangaTimes.getPratyantarIndex(position.planet);
                if (p >= 0)
                    pratyantar = Translations.getKarakaSymbol(p);

                // format for pratyantar
                texts[pos] += UiUtils.format(
                        "{fra}{b}%s{/b}{/fra}: %s {b}{small}%s{/small}{/b}",
                        Translations.getExtendedEntryAlt(position.planet),
                        DegreeFormat.formatDegreesMinutesWithinSign(position.degrees), pratyantar);
            } else {
                // format w/o pratyantar
                texts[pos] += UiUtils.format(
                        "{fra}{b}%s{/b}{/fra}: %s",
                        Translations.getExtendedEntryAlt(position.planet),
                        DegreeFormat.formatDegreesMinutesWithinSign(position.degrees));
            }
            count++;
        }

        // The markup is parsed into styled text once here, not on each bind.
        for (int i = 0; i < footers.length; i++) {
            footers[i] = TextHelper.parseMarkup(texts[i]);
        }
    }



}
