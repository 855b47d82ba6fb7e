/*
 * Holds fixed metrics for the four Helvetica variants. forFontType fills a fresh object with the
 * name, bounding box, underline values and width table for the given type.
 */
package com.jm.sprinkle.chart;

class FontMetrics {

    protected String fontName;
    protected int bboxLeft;
    protected int bboxBottom;
    protected int bboxRight;
    protected int bboxTop;
    protected int underlinePosition;
    protected int underlineThickness;
    /**
     * The table is assigned by reference from the per-variant class, so every FontMetrics of one
     * variant shares the same array.
     */
    protected int[][] charWidths;

    /**
     * Any other FontType falls to default and returns an object with a null name, null widths and
     * all numbers 0. A null argument throws NullPointerException at the switch.
     */
    protected static FontMetrics forFontType(FontType fontType) {
        FontMetrics fm = new FontMetrics();
        switch (fontType) {
        case HELVETICA:
            fm.fontName = "Helvetica";
            fm.bboxLeft = -166;
            fm.bboxBottom = -225;
            fm.bboxRight = 1000;
            fm.bboxTop = 931;
            fm.underlinePosition = -100;
            fm.underlineThickness = 50;
            fm.charWidths = HelveticaMetrics.widths;
            break;
        case HELVETICA_BOLD:
            fm.fontName = "Helvetica-Bold";
            fm.bboxLeft = -170;
            fm.bboxBottom = -228;
            fm.bboxRight = 1003;
            fm.bboxTop = 962;
            fm.underlinePosition = -100;
            fm.underlineThickness = 50;
            fm.charWidths = HelveticaBoldMetrics.widths;
            break;
        case HELVETICA_OBLIQUE:
            fm.fontName = "Helvetica-Oblique";
            fm.bboxLeft = -170;
            fm.bboxBottom = -225;
            fm.bboxRight = 1116;
            fm.bboxTop = 931;
            fm.underlinePosition = -100;
            fm.underlineThickness = 50;
            fm.charWidths = HelveticaObliqueMetrics.widths;
            break;
        case HELVETICA_BOLD_OBLIQUE:
            fm.fontName = "Helvetica-BoldOblique";
            fm.bboxLeft = -174;
            fm.bboxBottom = -228;
            fm.bboxRight = 1114;
            fm.bboxTop = 962;
            fm.underlinePosition = -100;
            fm.underlineThickness = 50;
            fm.charWidths = HelveticaBoldObliqueMetrics.widths;
            break;
        default:
            break;
        }
        return fm;
    }
}
