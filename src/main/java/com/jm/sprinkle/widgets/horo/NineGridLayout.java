/*
 * Lays out a chart as a three-by-three grid whose four corner cells are each cut by a diagonal,
 * giving twelve houses: four squares and eight triangles. buildPath appends the grid lines to the
 * inherited path. For each house index 0 to 11, layoutHouses computes an anchor point and a Region
 * of the house's shape clipped to the bounds. It then hands these, a size and a shared
 * CurvePointCalculator to the matching sector. Both methods also use a third of the width for
 * vertical spacing, so square bounds are expected. The static tables hold the fractions that
 * CurvePointCalculator reads.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.util.SparseArray;

class NineGridLayout extends ChartLayout {

    /**
     * Five fractions for square houses: the cell center, then four spots near the corners at 0.2
     * and 0.8.
     */
    static final float[] triangleX = {0.5f, 0.2f, 0.8f, 0.2f, 0.8f};
    static final float[] triangleY = {0.5f, 0.2f, 0.2f, 0.8f, 0.8f};

    /**
     * Four fractions for square houses: spots near the bottom, right, left and top edge centers.
     */
    static final float[] diagonalX = {0.5f, 0.8f, 0.2f, 0.5f};
    static final float[] diagonalY = {0.8f, 0.5f, 0.5f, 0.2f};

    /**
     * Row 0 holds x fractions and row 1 holds y fractions for five spots in a triangle house; both
     * rows must be the same length.
     */
    static final float[][] curveX = {{0.865f, 0.5f, 0.315f, 0.685f, 0.865f},
                                     {0.665f, 0.305f, 0.125f, 0.485f, 0.125f}};
    /**
     * Same shape as curveX but with three spots; computeArcPoint reads it.
     */
    static final float[][] curveY = {{0.60f, 0.89f, 0.72f},
                                     {0.10f, 0.395f, 0.275f}};

    private boolean drawBorder = false;

    /**
     * One calculator instance is shared by all twelve houses.
     */
    PointCalculator pointCalculator = new CurvePointCalculator();



    public NineGridLayout(boolean border) {
        this.drawBorder = border;
    }



    /**
     * Index 0 and 1 give two points on the vertical center line, with y set to (top + bottom)/2
     * scaled by 0.9 and 1.1; other indexes give (0, 0). Example: top 0 and bottom 300 give y 135
     * and 165.
     */
    @Override
    public PointF getLabelPosition(int index) {

        PointF position;
        switch (index) {
            case 0:
                position = new PointF((left + right)/2f, (top + bottom)*0.9f/2);
                break;
            case 1:
                position = new PointF((left + right)/2f, (top + bottom)*1.1f/2);
                break;
            default:
                position = new PointF(0,0);
                break;
        }

        return position;

    }

    /**
     * Appends to path without resetting it, so a second call adds every segment again; the bounds
     * must be set before calling.
     */
    @Override
    public void buildPath() {

        float oneThirdX = (right - left) / 3f;

        if (drawBorder) {

            path.moveTo(left, bottom);
            path.lineTo(left, top);
            path.lineTo(right, top);
            path.lineTo(right, bottom);
            path.lineTo(left, bottom);

        }

        //horizontal lines
        path.moveTo(left, top + oneThirdX);
        path.lineTo(right, top + oneThirdX);

        path.moveTo(left, bottom - oneThirdX);
        path.lineTo(right, bottom - oneThirdX);

        //vertical lines
        path.moveTo(left + oneThirdX, bottom);
        path.lineTo(left + oneThirdX, top);

        path.moveTo(right - oneThirdX, bottom);
        path.lineTo(right - oneThirdX, top);

        //corner diagonals
        path.moveTo(left, top);
        path.lineTo(left + oneThirdX, top + oneThirdX);
        path.moveTo(right - oneThirdX, bottom - oneThirdX);
        path.lineTo(right, bottom);

        path.moveTo(left, bottom);
        path.lineTo(left + oneThirdX, bottom - oneThirdX);
        path.moveTo(right - oneThirdX, top + oneThirdX);
        path.lineTo(right, top);
    }


    /**
     * Requires sectors to hold entries 0 to 11. Each house's origin is its anchor point: the
     * cell's top-left corner for most houses, but the triangle's right vertex for houses 5 and 10.
     * The per-slot offsets in CurvePointCalculator depend on these anchors.
     */
    @Override
    public void layoutHouses() {

        PointF point;
        Region nextRegion;
        SparseArray<PointF> anchorPoints = new SparseArray<PointF>();
        // The int casts truncate the bounds, and every house region is intersected with this
        // rectangle.
        Region clip = new Region((int)left, (int)top, (int)right, (int)bottom);

        float oneThirdX = (right - left) / 3f;

        Path regionPath;

        anchorPoints.put(0, new PointF(left + oneThirdX, top));
        anchorPoints.put(3, new PointF(left, top + oneThirdX));
        anchorPoints.put(6, new PointF(left + oneThirdX, bottom - oneThirdX));
        anchorPoints.put(9, new PointF(right - oneThirdX, top + oneThirdX));
        anchorPoints.put(1, new PointF(left, top));
        anchorPoints.put(8, new PointF(right - oneThirdX, bottom - oneThirdX));
        anchorPoints.put(2, new PointF(left, top));
        anchorPoints.put(7, new PointF(right - oneThirdX, bottom - oneThirdX));
        anchorPoints.put(4, new PointF(left, bottom - oneThirdX));
        anchorPoints.put(11, new PointF(right - oneThirdX, top));
        anchorPoints.put(5, new PointF(left + oneThirdX, bottom - oneThirdX));
        anchorPoints.put(10, new PointF(right, top));

        // Example with left 0, top 0, width 300 and third 100: house 1 is the triangle
        // (0,0),(100,0),(100,100) above the top-left diagonal. House 2 is (0,0),(100,100),(0,100)
        // below it.
        for(int i = 0; i < 12; i++) {
            point = anchorPoints.get(i);

            regionPath = new Path();
            regionPath.moveTo(point.x, point.y);

            switch(i) {
                case 0://top center
                case 3://left center
                case 6://bottom center
                case 9://right center
                    regionPath.lineTo(point.x + oneThirdX, point.y);
                    regionPath.lineTo(point.x + oneThirdX, point.y + oneThirdX);
                    regionPath.lineTo(point.x, point.y + oneThirdX);
                    break;
                case 1://top left
                case 8://bottom right
                    regionPath.lineTo(point.x + oneThirdX, point.y);
                    regionPath.lineTo(point.x + oneThirdX, point.y + oneThirdX);
                    break;
                case 2://top left
                case 7://bottom right
                    regionPath.lineTo(point.x + oneThirdX, point.y + oneThirdX);
                    regionPath.lineTo(point.x, point.y + oneThirdX);
                    break;
                case 4://bottom left
                case 11://top right
                    regionPath.lineTo(point.x + oneThirdX, point.y);
                    regionPath.lineTo(point.x, point.y + oneThirdX);
                    break;
                // Goes left from the anchor, because for these two houses the anchor is the
                // triangle's right vertex.
                case 5://bottom left
                case 10://top right
                    regionPath.lineTo(point.x - oneThirdX, point.y + oneThirdX);
                    regionPath.lineTo(point.x, point.y + oneThirdX);
                    break;
            }

            regionPath.lineTo(point.x, point.y);


            //TODO test this for validity of region shape.
            nextRegion = new Region();
            nextRegion.setPath(regionPath, clip);

            HouseCell nextWedge = sectors.get(i);
            // Passes the anchor as the cell's position and oneThirdX as its size, the values the
            // point calculator later scales from.
            nextWedge.setCell(i, point.x, point.y, oneThirdX);
            nextWedge.setRegion(nextRegion);
            nextWedge.setPositioner(pointCalculator);
        }
    }
}
