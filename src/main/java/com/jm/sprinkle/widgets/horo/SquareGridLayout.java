/*
 * Lays out a chart as a square crossed by both diagonals, plus a diamond joining the edge
 * midpoints, giving twelve houses: four diamonds and eight triangles. buildPath appends those
 * lines to the inherited path. For each house index 0 to 11, layoutHouses sets an anchor point, a
 * Region clipped to the bounds and a size of half the width. Every house shares one
 * SlantPointCalculator, which reads the static tables here.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Region;
import android.util.SparseArray;

class SquareGridLayout extends ChartLayout {

    /**
     * Diamond spots, with x measured from the top vertex: 0 lies on the diamond's vertical center
     * line and ±0.3 lie either side of it.
     */
    static final float[] xOffsets = {0.0f, -0.3f, 0.3f, 0.0f, 0.0f};
    static final float[] yOffsets = {0.5f, 0.5f, 0.5f, 0.2f, 0.8f};

    /**
     * Four diamond spots in a two-by-two pattern around the center line.
     */
    static final float[] subXOffsets = { -0.15f, 0.15f, -0.15f, 0.15f};
    static final float[] subYOffsets = {0.35f, 0.35f, 0.65f, 0.65f};

    /**
     * Triangle spots, with x in row 0 and y in row 1; most lie 0.09 of cellSize from the edge the
     * triangle shares with the outer square.
     */
    static final float[][] curveX = {{0.405f, 0.595f, 0.22f, 0.78f, 0.5f},
                                     {0.09f, 0.09f, 0.09f, 0.09f, 0.35f}};
    static final float[][] curveY = {{0.36f, 0.64f, 0.5f},
                                     {0.25f, 0.25f, 0.21f}};

    PointCalculator pointCalculator = new SlantPointCalculator();


    public SquareGridLayout() { }


    @Override
    public PointF getLabelPosition(int index) {
        // Returns null for every index, so callers must handle a null position.
        return null;
    }

    @Override
    public boolean isShiftable() {
        return false;
    }

    /**
     * centerY uses the true height here, while layoutHouses uses half the width, so the lines and
     * regions agree only for square bounds.
     */
    @Override
    public void buildPath() {

        float centerX = (left + right) / 2f;
        float centerY = (top + bottom) /2f;




        //square
        path.moveTo(left, bottom);
        path.lineTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);


        //cross
        path.moveTo(left, top);
        path.lineTo(right, bottom);

        path.moveTo(left, bottom);
        path.lineTo(right, top);

        //diamond
        path.moveTo(left, centerY);
        path.lineTo(centerX, top);
        path.lineTo(right, centerY);
        path.lineTo(centerX, bottom);
        path.lineTo(left, centerY);
    }


    /**
     * Example with left 0, top 0, width 400: halfX is 200 and quarterX is 100. House 0 is the
     * diamond (200,0),(100,100),(200,200),(300,100). House 1 is (0,0),(200,0),(100,100), and house
     * 11 is (200,0),(400,0),(300,100).
     */
    @Override
    public void layoutHouses() {

        PointF point;
        Region nextRegion;
        SparseArray<PointF> anchorPoints = new SparseArray<PointF>();
        Region clip = new Region((int)left, (int)top, (int)right, (int)bottom);

        float halfX = (right - left) / 2f;
        float quarterX = halfX / 2f;

        Path regionPath;

        // Diamonds are anchored at their top vertex, and triangles at one end of the outer edge
        // they lie on; SlantPointCalculator's sign factors depend on these anchors.
        anchorPoints.put(0, new PointF(left + halfX, top));
        anchorPoints.put(3, new PointF(left + quarterX, top + quarterX));
        anchorPoints.put(6, new PointF(left + halfX, top + halfX));
        anchorPoints.put(9, new PointF(right - quarterX, top + quarterX));
        anchorPoints.put(1, new PointF(left, top));
        anchorPoints.put(11, new PointF(left + halfX, top));

        anchorPoints.put(2, new PointF(left, top));
        anchorPoints.put(4, new PointF(left, top + halfX));

        anchorPoints.put(5, new PointF(left, bottom));
        anchorPoints.put(7, new PointF(left + halfX, bottom));

        anchorPoints.put(8, new PointF(right, top + halfX));
        anchorPoints.put(10, new PointF(right, top));

        for(int i = 0; i < 12; i++) {
            point = anchorPoints.get(i);

            regionPath = new Path();

            regionPath.moveTo(point.x, point.y);

            switch(i) {
                case 0://top center
                case 3://left center
                case 6://bottom center
                case 9://right center
                    regionPath.lineTo(point.x - quarterX, point.y + (quarterX));
                    regionPath.lineTo(point.x, point.y + halfX);
                    regionPath.lineTo(point.x + quarterX, point.y + quarterX);
                    break;
                case 1://top left
                case 11://top right
                    regionPath.lineTo(point.x + halfX, point.y);
                    regionPath.lineTo(point.x + quarterX, point.y + quarterX);
                    break;
                case 2:
                case 4:
                    regionPath.lineTo(point.x, point.y + halfX);
                    regionPath.lineTo(point.x + quarterX, point.y + quarterX);
                    break;
                case 5:
                case 7:
                    regionPath.lineTo(point.x + halfX, point.y);
                    regionPath.lineTo(point.x + quarterX, point.y - quarterX);
                    break;
                case 8:
                case 10:
                    regionPath.lineTo(point.x, point.y + halfX);
                    regionPath.lineTo(point.x - quarterX, point.y + quarterX);
                    break;
            }

            regionPath.lineTo(point.x, point.y);


            //TODO test this for validity of region shape.
            nextRegion = new Region();
            nextRegion.setPath(regionPath, clip);

            HouseCell nextWedge = sectors.get(i);
            // halfX is passed as the cell size, so every point fraction scales with half the chart
            // width.
            nextWedge.setCell(i, point.x, point.y, halfX);
            nextWedge.setRegion(nextRegion);
            nextWedge.setPositioner(pointCalculator);
        }
    }
}
