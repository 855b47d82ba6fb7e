/*
 * Places items in the square cells of SixteenGridLayout by scaling fixed fraction tables by
 * cellSize from the cell origin. The slot is never read, so every cell gets the same pattern.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

public class LinearPointCalculator extends PointCalculator {

    /**
     * Type 0 cycles through the center and four near-corner spots, and type 1 through four
     * edge-centred spots. Type 2 gives one point near the bottom-right corner, and other types
     * give the origin. Example: origin (0,0), cellSize 100, type 0, index 7 wraps to entry 2,
     * giving (78, 22).
     */
    @Override
    public PointF calculatePoint(HouseCell cell, int indicatorType, int index) {

        PointF point = null;

        switch(indicatorType) {
            case 0:
                int planetIndex = index % SixteenGridLayout.xOffsets.length;
                float planetX = cell.originX + cell.cellSize*SixteenGridLayout.xOffsets[planetIndex];
                float planetY = cell.originY + cell.cellSize*SixteenGridLayout.yOffsets[planetIndex];
                point = new PointF(planetX, planetY);
                break;
            case 1:

                int houseIndex = index % SixteenGridLayout.subXOffsets.length;
                float houseX = cell.originX + cell.cellSize*SixteenGridLayout.subXOffsets[houseIndex];
                float houseY = cell.originY + cell.cellSize*SixteenGridLayout.subYOffsets[houseIndex];
                point = new PointF(houseX, houseY);
                break;
            case 2:
                float x = cell.originX + cell.cellSize*SixteenGridLayout.scaleX;
                float y = cell.originY + cell.cellSize*SixteenGridLayout.scaleY;
                point = new PointF(x, y);
                break;
            default:
                point = new PointF(cell.originX, cell.originY);
        }

        return point;
    }
}
