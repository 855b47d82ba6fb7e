/*
 * Describes a whole report: page size and orientation, margins, title height, and indexed lists of
 * styles, header sections and content. The constructor starts with empty style and header lists,
 * while getDefaultHeaders and getDefaultStyles build fresh filled lists that callers can assign.
 */
package com.jm.sprinkle.report;

import com.jm.sprinkle.report.PdfInfo.Orientation;
import com.jm.sprinkle.report.PdfInfo.PageSize;
import com.jm.sprinkle.report.PdfInfo.RptMargin;
import com.jm.sprinkle.report.PdfInfo.RptStyle;
import com.jm.sprinkle.report.util.IndexedArrayList;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess, unchecked, rawTypes") public class RptLayout implements Serializable {

    private static final long serialVersionUID = 7526471155622776001L;

    public int titleHeight;
    public IndexedArrayList styles;
    public IndexedArrayList headers;

    /**
     * The constructor does not set content, so it stays null until assigned.
     */
    public IndexedArrayList content;
    public PageSize size;
    public Orientation orientation;
    public RptMargin margin;

    public RptLayout(){
        this.titleHeight = 36;
        this.size = PageSize.A4;
        this.orientation = Orientation.Portrait;
        this.margin = RptMargin.Default;
        this.styles = new IndexedArrayList();
        this.headers = new IndexedArrayList();
    }


    public static IndexedArrayList getDefaultHeaders() {

        final IndexedArrayList headers = new IndexedArrayList();
        headers.add(new RptSection(RptConst.CS_HR_FRONT));
        headers.add(new RptSection(RptConst.CS_HR_DEFAULT));

        return headers;
    }

    /**
     * Point sizes: default 12, pageTitle 16, title 14, small 9.
     */
    public static IndexedArrayList getDefaultStyles()
    {
        final IndexedArrayList styles = new IndexedArrayList();


        styles.add(new RptStyle(RptConst.CS_RS_DEFAULT, 12));
        styles.add(new RptStyle(RptConst.CS_RS_PAGE_TITLE, 16));
        styles.add(new RptStyle(RptConst.CS_RS_TITLE, 14));
        styles.add(new RptStyle(RptConst.CS_RS_SMALL, 9));

        return styles;

    }

    /**
     * Width and height for the orientation: A4 landscape gives {842, 595}, portrait {595, 842}.
     */
    public float[] getSizes() {
        return this.size.get(this.orientation == Orientation.Portrait);
    }
}
