/*
 * Base for every report control: holds a type code, start and end coordinates and a position flag.
 * Once placeIn supplies a BoundBox, the getters turn the stored values into offsets from the box
 * start, capped at the box end.
 */
package com.jm.sprinkle.report;

import com.jm.sprinkle.report.util.BoundBox;

import java.io.Serializable;

public class RptControl implements Serializable{

    private static final long serialVersionUID = 7526471155622776000L;

    public int type; //control type
    public float x;
    public float y;
    public float ex;
    public float ey;
    public int pos;

    /**
     * Transient, so a deserialized control has no box and returns raw coordinates until placeIn is
     * called again.
     */
    protected transient BoundBox boundBox;


    public RptControl(int type){
        this.x = 0f;
        this.y = 0f;
        this.ex = 0f;
        this.ey = 0f;
        this.pos = RptConst.PT_ALL_RELATIVE;
        this.type = type;
    }

    public float getEX()
    {
        return this.boundBox == null ? this.ex : Math.min(this.boundBox.sx + this.ex, this.boundBox.ex);
    }

    public float getEY()
    {
        return this.boundBox == null ? this.ey : Math.min(this.boundBox.sy + this.ey, this.boundBox.ey);
    }

    public float getH(){return this.getEY() - this.getY();}

    /**
     * Width and height use the placed getters, so ex is measured from the box start, not from x.
     */
    public float getW(){return this.getEX() - this.getX();}

    /**
     * With a box from sx=36 to ex=559, x=600 gives min(636, 559) = 559; only the upper end is
     * capped.
     */
    public float getX()
    {
        return this.boundBox == null ? this.x : Math.min(this.boundBox.sx + this.x, this.boundBox.ex);
    }

    public float getY()
    {
        return this.boundBox == null ? this.y : Math.min(this.boundBox.sy + this.y, this.boundBox.ey);

    }

    public void placeIn(BoundBox boundBox) {
        this.boundBox = boundBox;
    }

}
