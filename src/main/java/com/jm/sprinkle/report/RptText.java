/*
 * A text control carrying a name, a style name, a color, both alignments and a Label or Field
 * type.
 */
package com.jm.sprinkle.report;

import com.jm.sprinkle.report.PdfInfo.HorizontalAlign;
import com.jm.sprinkle.report.PdfInfo.TextType;
import com.jm.sprinkle.report.PdfInfo.VerticalTextAlignment;

import java.io.Serializable;

@SuppressWarnings("WeakerAccess, unused")
public class RptText extends RptControl implements Serializable {


    private static final long serialVersionUID = 7526471155622776003L;

    public TextType textType;
    public String name;
    public String style;
    public int color;
    public HorizontalAlign halign;
    public VerticalTextAlignment valign;


    public RptText() {
        this("");
    }

    public RptText(String name) {
        this(RptConst.CT_TEXT, name);
    }

    /**
     * Subclasses such as RptMeta use this to set their own type code; the defaults are an empty
     * style, color 0, left and vertically centered alignment, and Label.
     */
    protected RptText(int controlType, String name) {
        super(controlType);
        this.name = name;
        this.style = "";
        this.color = 0;
        this.valign = VerticalTextAlignment.Center;
        this.halign = HorizontalAlign.Left;
        this.textType = TextType.Label;
    }
}
