/*
 * Shared integer codes, default sizes and style names used by the report controls and the layout.
 */
package com.jm.sprinkle.report;

public class RptConst
{
    // CoOrdinate types
    public static final int PT_ALL_ABSOLUTE = 0;
    /**
     * Coordinate flags are bits to be OR'd: START is SX|SY (3), END is EX|EY (12), and
     * ALL_RELATIVE sets all four (15), which RptControl takes as its default pos.
     */
    public static final int PT_SX_RELATIVE = 1;
    public static final int PT_SY_RELATIVE = 2; //flag(or)
    public static final int PT_START_RELATIVE = 3;
    public static final int PT_EX_RELATIVE = 4;
    public static final int PT_END_RELATIVE = 12;
    public static final int PT_EY_RELATIVE = 8;
    public static final int PT_ALL_RELATIVE = 15;

    //control types
    public static final int CT_UNKNOWN = 0;
    /**
     * Each control subclass passes one of these codes to the RptControl constructor; for example,
     * RptBox gives CT_BOX.
     */
    public static final int CT_LINE = 1;
    public static final int CT_BOX = 2;
    public static final int CT_SHAPE = 3;
    public static final int CT_IMAGE = 4;
    public static final int CT_TABLE = 5;
    public static final int CT_TEXT = 6;
    public static final int CT_HOROSCOPE = 7;
    public static final int CT_META = 99;

    //report format
    public static final int DPI = 72;
    /**
     * Lengths are in units of 1/DPI inch, as RptMargin.setInches converts, so a 36 margin is half
     * an inch.
     */
    public static final float DEF_MARGIN = 36f;
    public static final float DEF_LINE_THICKNESS = 2f;
    public static final float DEF_SHAPE_HEIGHT = 12f;
    public static final float DEF_SHAPE_WIDTH = 12f;
    public static final float AUTO_CO_ORDINATE = 0f;
    public static final float MAX_CO_ORDINATE = 9999.0f;

    public static final int DEF_LINE_COLOR = 0;

    //kundalis region values
    public static final int KT_SOUTH = 0;
    public static final int KT_NORTH = 1;
    public static final int KT_EAST = 2;

    //control styles
    public static final String CS_HR_FRONT = "front";
    /**
     * CS_HR names key the default header sections and CS_RS names key the default styles in
     * RptLayout; the two defaults share the text "default" but go into separate lists.
     */
    public static final String CS_HR_DEFAULT = "default";
    public static final String CS_RS_DEFAULT = "default";
    public static final String CS_RS_TITLE = "title";
    public static final String CS_RS_PAGE_TITLE = "pageTitle";

    public static final String CS_RS_SMALL = "small";

}
