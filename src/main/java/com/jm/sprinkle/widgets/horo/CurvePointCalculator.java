/*
 * Computes where items are drawn inside one house of the three-by-three chart built by
 * NineGridLayout, where the corner cells are split diagonally into triangles. calculatePoint picks
 * one of three private helpers by indicator type. Each helper reads the cell's slot, origin and
 * cellSize. For list placements, a helper wraps the item index over a fixed table of fractions
 * held in NineGridLayout. Slots 0, 3, 6 and 9 are full squares and use the square tables. The
 * eight triangle slots share one table per kind, which is swapped, mirrored or negated per slot,
 * and every result is an absolute canvas coordinate.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

public class CurvePointCalculator extends PointCalculator {

    /**
     * Returns one fixed point per slot, offset from the cell origin by fractions of cellSize.
     * NineGridLayout anchors most houses at their top-left corner, but slots 5 and 10 at the
     * triangle's right vertex, which is why their x offsets are negative. Example with cellSize
     * 100: slot 0 gives origin plus (93, 93); slot 10 gives origin plus (-86, 95).
     */
    private PointF computeEdgePoint(HouseCell cell) {

        // Small margins as fractions of cellSize, about 0.07 and 0.05 up to float rounding;
        // several slots use the first one doubled, about 0.14.
        float arrowAdjust = 1.0f - 0.93f;
        float arrowAdjustY = 1.0f - 0.95f;

        // Only yOffset starts at 0; the default branch sets xOffset, so an unknown slot returns
        // the cell origin.
        float xOffset, yOffset = 0;

        switch(cell.getSlot()) {
            case 0:
                yOffset = cell.cellSize * 0.93f;
                xOffset = yOffset;
                break;
            case 1:
                xOffset = cell.cellSize * 0.95f;
                yOffset = cell.cellSize - cell.cellSize * (2*arrowAdjust);
                break;
            case 2:
                xOffset = cell.cellSize - cell.cellSize * (2*arrowAdjust);
                yOffset = cell.cellSize * 0.95f;
                break;
            case 3:
                xOffset = cell.cellSize * 0.93f;
                yOffset = cell.cellSize * arrowAdjust;
                break;
            case 4:
                xOffset = cell.cellSize - cell.cellSize * (2*arrowAdjust);
                yOffset = cell.cellSize * arrowAdjust;
                break;
            case 5:
                xOffset = -(cell.cellSize * arrowAdjustY);
                yOffset = cell.cellSize * (2*arrowAdjust);
                break;
            case 6:
                yOffset = cell.cellSize * arrowAdjust;
                xOffset = yOffset;
                break;
            case 7:
                xOffset = cell.cellSize * arrowAdjustY;
                yOffset = cell.cellSize * (2*arrowAdjust);
                break;
            case 8:
                xOffset = cell.cellSize * (2*arrowAdjust);
                yOffset = cell.cellSize * arrowAdjustY;
                break;
            case 9:
                xOffset = cell.cellSize * arrowAdjust;
                yOffset = cell.cellSize * 0.93f;
                break;
            case 10:
                xOffset = -(cell.cellSize - cell.cellSize * (2*arrowAdjust));
                yOffset = cell.cellSize * 0.95f;
                break;
            case 11:
                xOffset = cell.cellSize * arrowAdjust;
                yOffset = cell.cellSize - cell.cellSize * (2*arrowAdjust);
                break;
            default:
                xOffset = 0;
                break;
        }

        return new PointF(cell.originX + xOffset, cell.originY + yOffset);
    }

    /**
     * Returns the index-th list position in the cell. Slots 1 and 8 read curveX row 0 as x and row
     * 1 as y. Slots 2 and 7 swap the rows, reflecting the same spots across the cell diagonal, and
     * slots 4 and 11 mirror row 0 inside the cell. Slots 5 and 10 negate x because their origin is
     * the right vertex, and square slots use triangleX/triangleY. Example: slot 1, cellSize 100,
     * index 6 wraps to entry 1, giving origin plus (50, 30.5).
     */
    private PointF computeCurvePoint(HouseCell cell, int index) {

        int xIndex, yIndex;
        int posX;
        int count;
        float xOffset, yOffset;

        switch(cell.getSlot()) {
            case 1:
            case 8:
                posX = 1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 2:
            case 7:
                posX = 1;
                xIndex = 1;
                yIndex = 0;
                break;
            case 4:
            case 11:
                //mirrored horizontally inside the cell
                count = index % NineGridLayout.curveX[0].length;
                xOffset = cell.originX + (1f - NineGridLayout.curveX[0][count]) * cell.cellSize;
                yOffset = cell.originY + cell.cellSize * NineGridLayout.curveX[1][count];
                return new PointF(xOffset, yOffset);
            case 5:
            case 10:
                posX = -1;
                xIndex = 1;
                yIndex = 0;
                break;
            default:
                count = index % NineGridLayout.triangleX.length;
                //originX and originY represent top left corner
                xOffset = cell.originX + cell.cellSize*NineGridLayout.triangleX[count];
                yOffset = cell.originY + cell.cellSize*NineGridLayout.triangleY[count];

                return (new PointF(xOffset, yOffset));
        }

        // index must not be negative, since a negative remainder would index outside the table.
        count = index % NineGridLayout.curveX[0].length;
        xOffset = cell.originX + posX * (cell.cellSize * NineGridLayout.curveX[xIndex][count]);
        yOffset = cell.originY + cell.cellSize * NineGridLayout.curveX[yIndex][count];

        return new PointF(xOffset, yOffset);
    }

    /**
     * Any indicator type other than 0, 1 or 2 returns the canvas point (0, 0), not the cell origin
     * that the base PointCalculator returns.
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
                point = new PointF(0,0);
                break;
        }
        return point;
    }

    /**
     * Uses the same slot handling as computeCurvePoint, but with the three-entry curveY table for
     * triangles and the four-entry diagonal tables for squares, so positions repeat every 3 or 4
     * indexes. Example: slot 2, cellSize 100, index 4 gives count 1, x = origin + 39.5 and y =
     * origin + 89.
     */
    private PointF computeArcPoint(HouseCell cell, int index) {

        int xIndex, yIndex;
        int posX;
        int count;
        float xOffset, yOffset;

        switch(cell.getSlot()) {
            case 1:
            case 8:
                posX = 1;
                xIndex = 0;
                yIndex = 1;
                break;
            case 2:
            case 7:
                posX = 1;
                xIndex = 1;
                yIndex = 0;
                break;
            case 4:
            case 11:
                //mirrored horizontally inside the cell
                count = index % NineGridLayout.curveY[0].length;
                xOffset = cell.originX + (1f - NineGridLayout.curveY[0][count]) * cell.cellSize;
                yOffset = cell.originY + cell.cellSize * NineGridLayout.curveY[1][count];
                return new PointF(xOffset, yOffset);
            case 5:
            case 10:
                posX = -1;
                xIndex = 1;
                yIndex = 0;
                break;
            default:
                count = index % NineGridLayout.diagonalX.length;
                //originX and originY represent top left corner
                xOffset = cell.originX + cell.cellSize*NineGridLayout.diagonalX[count];
                yOffset = cell.originY + cell.cellSize*NineGridLayout.diagonalY[count];
                return new PointF(xOffset, yOffset);
        }

        count = index % NineGridLayout.curveY[0].length;
        xOffset = cell.originX + posX * (cell.cellSize * NineGridLayout.curveY[xIndex][count]);
        yOffset = cell.originY + cell.cellSize * NineGridLayout.curveY[yIndex][count];

        return new PointF(xOffset, yOffset);
    }

}
