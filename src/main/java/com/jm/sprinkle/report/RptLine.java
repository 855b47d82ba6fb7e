/*
 * A line control with thickness 2 and color 0 by default; the protected constructor lets RptBox
 * reuse these defaults under its own type code.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

public class RptLine extends RptControl implements Serializable {

    private static final long serialVersionUID = 7526471155622776010L;

    public float thickness;
    public int color;
    public RptLine() {
        this(RptConst.CT_LINE);
    }

    protected RptLine(int controlType){

        super(controlType);
        this.thickness = RptConst.DEF_LINE_THICKNESS;
        this.color = RptConst.DEF_LINE_COLOR;

    }
}
