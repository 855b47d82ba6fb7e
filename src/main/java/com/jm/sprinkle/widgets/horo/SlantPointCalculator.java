/*
 * Computes item positions inside the diamond and triangle houses built by SquareGridLayout.
 * calculatePoint picks a list, secondary or single edge placement by indicator type. Each
 * placement reads the cell's slot, origin and cellSize along with the fraction tables in
 * SquareGridLayout. Diamond houses (slots 0, 3, 6, 9) have their origin at the top vertex.
 * Triangle houses have theirs at a chart corner or edge midpoint, so the tables are flipped per
 * slot with sign factors and row swaps.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

public class SlantPointCalculator extends PointCalculator {

    /**
     * Returns one point just inside the house's vertex that touches the chart center, pulled back
     * by 0.07 of cellSize. Example with cellSize 200: slot 0 gives origin plus (0, 186), near the
     * diamond's bottom vertex. Slot 2 gives origin plus (86, 100), just left of the triangle's
     * apex at (100, 100). Unknown slots give the canvas point (0, 0).
     */
    private PointF computeEdgePoint(HouseCell cell) {
        float centerX = cell.cellSize / 2f;
        float extra = cell.cellSize * 0.93f;
        float adjust = cell.cellSize * (1 - 0.93f);
        float shift = centerX - adjust;
        PointF edgePoint;
        switch(cell.getSlot()) {
            case 0:
                edgePoint = new PointF(cell.originX, cell.originY + extra);
                break;
            case 3:
            case 2:
            case 4:
                edgePoint = new PointF(cell.originX+shift, cell.originY + centerX);
                break;
            case 6:
                edgePoint = new PointF(cell.originX, cell.originY + adjust);
                break;
            case 9:
            case 8:
            case 10:
                edgePoint = new PointF(cell.originX-shift, cell.originY + centerX);
                break;
            case 1:
            case 11:
                edgePoint = new PointF(cell.originX+centerX, cell.originY+shift);
                break;
            case 5:
            case 7:
                edgePoint = new PointF(cell.originX+centerX, cell.originY-shift);
                break;
            default:
                edgePoint = new PointF(0,0);
                break;
        }

        return edgePoint;
    }

    /**
     * Slots 1 and 11 read curveX rows as x and y, and slots 5 and 7 negate y because their origin
     * lies on the bottom edge. Slots 2 and 4 swap rows for the left edge, and slots 8 and 10 swap
     * rows and keep posX -1 for the right edge. Diamonds use xOffsets/yOffsets. Example: slot 7,
     * cellSize 200, index 3 gives origin plus (156, -18).
     */
    private PointF computeCurvePoint(HouseCell cell, int index) {

        // These defaults are what slots 8 and 10 use, since those cases only set the row indexes.
        int xIndex = 0, yIndex = 0;
        int posX = -1, posY = 1;
        int count;
        float xOffset, yOffset;
        

        switch(cell.getSlot()) {
            case 1:
            case 11:
                posX = 1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 2:
            case 4:
                posX = 1;
                xIndex = 1;
                yIndex = 0;
                break;
            case 5:
            case 7:
                posX = 1;
                posY = -1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 8:
            case 10:
                xIndex = 1;
                yIndex = 0;
                break;
            default:
                count = index % SquareGridLayout.xOffsets.length;
                //originX and originY represent top left corner
                xOffset = cell.originX + cell.cellSize*SquareGridLayout.xOffsets[count];
                yOffset = cell.originY + cell.cellSize*SquareGridLayout.yOffsets[count];

                return (new PointF(xOffset, yOffset));
        }

        count = index % SquareGridLayout.curveX[0].length;
        xOffset = cell.originX + posX * (cell.cellSize * SquareGridLayout.curveX[xIndex][count]);
        yOffset = cell.originY + posY * (cell.cellSize * SquareGridLayout.curveX[yIndex][count]);

        return new PointF(xOffset, yOffset);
    }


    /**
     * Indicator types other than 0, 1 and 2 fall back to the cell origin.
     */
    @Override
    public PointF calculatePoint(HouseCell cell, int indicatorType, int index) {

        PointF point;

        switch(indicatorType) {
            case 0:
                point = computeCurvePoint(cell, index);
                break;
            case 1:
                point = computeArcPoint(cell, index);
                break;
            case 2:
                point = computeEdgePoint(cell);
                break;
            default:
                point = new PointF(cell.originX, cell.originY);
                break;
        }
        return point;
    }

    /**
     * Follows computeCurvePoint's slot handling, but with the three-entry curveY table for
     * triangles and the four-entry sub offsets for diamonds, so positions repeat every 3 or 4
     * indexes.
     */
    private PointF computeArcPoint(HouseCell cell, int index) {

        int xIndex = 0, yIndex = 0;
        int posX = -1, posY = 1;
        int count;
        float xOffset, yOffset;

        switch(cell.getSlot()) {
            case 1:
            case 11:
                posX = 1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 2:
            case 4:
                posX = 1;
                xIndex = 1;
                yIndex = 0;
                break;
            case 5:
            case 7:
                posX = 1;
                posY = -1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 8:
            case 10:
                xIndex = 1;
                yIndex = 0;
                break;
            default:
                count = index % SquareGridLayout.subXOffsets.length;
                //originX and originY represent top left corner
                xOffset = cell.originX + cell.cellSize*SquareGridLayout.subXOffsets[count];
                yOffset = cell.originY + cell.cellSize*SquareGridLayout.subYOffsets[count];
                return new PointF(xOffset, yOffset);
        }

        count = index % SquareGridLayout.curveY[0].length;
        xOffset = cell.originX + posX * (cell.cellSize * SquareGridLayout.curveY[xIndex][count]);
        yOffset = cell.originY + posY * (cell.cellSize * SquareGridLayout.curveY[yIndex][count]);

        return new PointF(xOffset, yOffset);
    }
}
