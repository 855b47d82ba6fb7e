/*
 * Holds one Prastara chart whose points entries are bit masks, turned into planet abbreviations.
 */
package com.jm.kundli.ui.chart;

import com.jm.kundli.strings.Translations;

import java.util.Arrays;

public class PrastaraAshtakavargaItem {

    public int[] points;
    public int chartId;
    public String title;

    public PrastaraAshtakavargaItem(int chartId, String title, int[] points) {
        this.chartId = chartId;
        this.title = title;
        this.points = points;
    }

    /**
     * Checks bits 0 to 7 only and trims the result to the names found. For example, points[h] == 5
     * (bits 0 and 2) gives the abbreviations for planets 0 and 2.
     */
    public String[] getPlanetNames(int houseIndex) {
        int rowData = points[houseIndex];
        String[] names = new String[8];
        int count = 0;
        for (int i = 0; i < 8; i++) {
            if ((rowData & (1 << i)) > 0) {
                names[count++] = Translations.getPlanetAbbreviation(i);
            }
        }
        return Arrays.copyOf(names, count);
    }

}
