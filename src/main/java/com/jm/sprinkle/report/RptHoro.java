/*
 * A horoscope control holding a line thickness, a varga number, a style name and a short-names
 * flag; it defaults to varga 0, an empty style and short names on.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

public class RptHoro extends RptControl implements Serializable {

    private static final long serialVersionUID = 7526471155622776007L;

    public float thickness;
    public int varga;
    public String style;
    public boolean shortNames;

    public RptHoro() {
        super(RptConst.CT_HOROSCOPE);

        this.thickness = RptConst.DEF_LINE_THICKNESS;
        this.varga = 0;
        this.style = "";
        this.shortNames = true;
    }

    public RptHoro(int varga) {
        this();
        this.varga = varga;
    }
}
