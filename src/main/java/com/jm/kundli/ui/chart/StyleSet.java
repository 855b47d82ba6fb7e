/*
 * Groups the four CellStyles used for one kind of table column. There is one each for the header
 * row, even data rows, odd data rows and the summary row, and TableAdapter picks among them by
 * row. Each setter forwards to the matching CellStyle and returns this for chaining.
 */
package com.jm.kundli.ui.chart;

public class StyleSet {

    public CellStyle headerStyle;
    public CellStyle evenStyle;
    public CellStyle oddStyle;
    public CellStyle summaryStyle;

    public StyleSet() {
        headerStyle = new CellStyle();
        evenStyle = new CellStyle();
        oddStyle = new CellStyle();
        summaryStyle = new CellStyle();
    }

    /**
     * Also overwrites the header style's textAppearance, because CellStyle.setColors sets the
     * appearance together with the colours.
     */
    public StyleSet setHeaderColors(int appearance, int textColor, int bkColor) {
        headerStyle.setColors(appearance, textColor, bkColor);
        return this;
    }

    public StyleSet setEvenColors(int appearance, int textColor, int bkColor) {
        evenStyle.setColors(appearance, textColor, bkColor);
        return this;
    }

    public StyleSet setOddColors(int appearance, int textColor, int bkColor) {
        oddStyle.setColors(appearance, textColor, bkColor);
        return this;
    }

    public StyleSet setSummaryColors(int appearance, int textColor, int bkColor) {
        summaryStyle.setColors(appearance, textColor, bkColor);
        return this;
    }

    /**
     * Border arguments keep CellStyle's end, start, top order. TableAdapter draws none of them
     * unless end is above zero.
     */
    public StyleSet setHeaderBorders(int end, int start, int top) {
        headerStyle.setBorders(end, start, top);
        return this;
    }

    public StyleSet setEvenBorders(int end, int start, int top) {
        evenStyle.setBorders(end, start, top);
        return this;
    }

    public StyleSet setOddBorders(int end, int start, int top) {
        oddStyle.setBorders(end, start, top);
        return this;
    }

    public StyleSet setSummaryBorders(int end, int start, int top) {
        summaryStyle.setBorders(end, start, top);
        return this;
    }
}
