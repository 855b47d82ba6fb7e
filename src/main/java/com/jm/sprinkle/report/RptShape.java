/*
 * A marker-shape control drawn as a Shape type, defaulting to an unfilled Circle with radius 12
 * (DEF_SHAPE_WIDTH), thickness 2 and color 0.
 */
package com.jm.sprinkle.report;

import java.io.Serializable;

public class RptShape extends RptControl implements Serializable {

    private static final long serialVersionUID = 7526471155622776009L;

    public float radius;
    public float thickness;
    public boolean fill;
    public int color;
    public PdfInfo.Shape shapeType;

    public RptShape() {

        super(RptConst.CT_SHAPE);
        this.radius = RptConst.DEF_SHAPE_WIDTH;
        this.thickness = RptConst.DEF_LINE_THICKNESS;
        this.color = RptConst.DEF_LINE_COLOR;
        this.shapeType = PdfInfo.Shape.Circle;
        this.fill = false;

    }
}
