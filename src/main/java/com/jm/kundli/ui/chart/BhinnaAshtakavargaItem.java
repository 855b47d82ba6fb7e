/*
 * Holds one chart's id, title and per-index points for BhinnaAshtakavargaAdapter.
 */
package com.jm.kundli.ui.chart;

public class BhinnaAshtakavargaItem {

    public int[] points;
    public int chartId;
    public String title;

    public BhinnaAshtakavargaItem(int chartId, String title, int[] points) {
        this.chartId = chartId;
        this.title = title;
        this.points = points;
    }

}
