package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

/**
 * Base positioner used when a layout sets no more specific calculator.
 */
public class PointCalculator {

    public static final PointCalculator INSTANCE = new PointCalculator();

    /**
     * Ignores position and index, so every point lands on the cell origin. Subclasses override
     * this per layout.
     */
    public PointF calculatePoint(HouseCell cell, int position, int index) {

        //default position is the top left corner of the cell
        return new PointF(cell.originX, cell.originY);
    }
}
