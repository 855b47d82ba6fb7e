/*
 * Describes how TableAdapter draws one table cell: a themed text appearance, text and background
 * colours, three border widths and a line limit. STYLE_UNDEF marks a colour or appearance that
 * TableAdapter leaves at its default. Each setter returns this, so calls can be chained.
 */
package com.jm.kundli.ui.chart;

public class CellStyle {

    public static final int STYLE_UNDEF = -999;

    public int textAppearance;
    public int textColor;
    public int backgroundColor;
    public int borderStart;
    public int borderTop;
    public int borderEnd;
    /**
     * Held as a char, so setStyle's cast maps an int such as 3 to 3, and TableAdapter treats any
     * value below 2 as a single line.
     */
    public char maxLines;

    public CellStyle() {
        textAppearance = STYLE_UNDEF;
        textColor = STYLE_UNDEF; // use hardcoded textAppearance color
        backgroundColor = STYLE_UNDEF; // use hardcoded textAppearance color
        borderStart = 0;
        borderTop = 0;
        borderEnd = 0;
        maxLines = 1;
    }

    public CellStyle setStyle(int textAppearance, int maxLines) {
        this.textAppearance = textAppearance;
        this.maxLines = (char) maxLines;
        return this;
    }

    public CellStyle setColors(int appearance, int textColor, int bkColor) {
        this.textAppearance = appearance;
        this.textColor = textColor;
        this.backgroundColor = bkColor;
        return this;
    }

    /**
     * The arguments come in end, start, top order, and TableAdapter draws these borders only when
     * borderEnd is above zero.
     */
    public CellStyle setBorders(int end, int start, int top) {
        borderEnd = end;
        borderStart = start;
        borderTop = top;
        return this;
    }
}
