/*
 * Lays out a chart as a four-by-four grid where the outer ring of twelve square cells are the
 * houses and the center two-by-two block stays empty. buildPath appends the ring's lines to the
 * inherited path. layoutHouses walks the grid row by row and gives each house its square origin,
 * size, rectangular Region and one shared LinearPointCalculator. Vertical spacing reuses a quarter
 * of the width, so square bounds are expected.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;
import android.graphics.Region;

class SixteenGridLayout extends ChartLayout {

    //house index per grid cell, -1 for the empty center cells
    private static final int[][] cellIndexGrid = {
            {11, 0, 1, 2},
            {10, -1, -1, 3},
            {9, -1, -1, 4},
            {8, 7, 6, 5}
    };

    /**
     * Read by LinearPointCalculator for type 0: the cell center, then four spots near the corners.
     */
    static final float[] xOffsets = {0.5f, 0.22f, 0.78f, 0.22f, 0.78f};
    static final float[] yOffsets = {0.5f, 0.22f, 0.22f, 0.78f, 0.78f};

    /**
     * Four spots near the bottom, right, left and top edge centers, read for type 1.
     */
    static final float[] subXOffsets = {0.5f, 0.8f, 0.2f, 0.5f};
    static final float[] subYOffsets = {0.8f, 0.5f, 0.5f, 0.2f};

    /**
     * One fixed spot near the cell's bottom-right corner, read for type 2.
     */
    static final float scaleX = 0.92f;
    static final float scaleY = 0.92f;

    private PointCalculator pointCalculator = new LinearPointCalculator();


    public SixteenGridLayout() { }


    /**
     * Returns the same two center-line label points as NineGridLayout; other indexes give (0, 0).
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
     * The middle horizontal and vertical lines stop at the outer ring, so the empty center block
     * has no inner lines.
     */
    @Override
    public void buildPath() {

        float quarterX = (right - left) / 4;


        //1. line around outside
        path.moveTo(left, bottom);
        path.lineTo(left, top);
        path.lineTo(right, top);
        path.lineTo(right, bottom);
        path.lineTo(left, bottom);

        //horizontal lines
        path.moveTo(left, top + quarterX);
        path.lineTo(right, top + quarterX);

        path.moveTo(left, top + 2*quarterX);
        path.lineTo(left + quarterX, top + 2*quarterX);
        path.moveTo(right - quarterX, top + 2*quarterX);
        path.lineTo(right, top + 2*quarterX);

        path.moveTo(left, top + 3*quarterX);
        path.lineTo(right, top + 3*quarterX);

        //vertical lines
        path.moveTo(left + quarterX, top);
        path.lineTo(left + quarterX, bottom);

        path.moveTo(left + 2*quarterX, top);
        path.lineTo(left + 2*quarterX, top+quarterX);
        path.moveTo(left + 2*quarterX, bottom-quarterX);
        path.lineTo(left + 2*quarterX, bottom);


        path.moveTo(right - quarterX, top);
        path.lineTo(right - quarterX, bottom);
    }


    /**
     * Example with left 0, top 0, width 400: cell size is 100. Grid entry [0][0] is house 11 with
     * origin (0,0), and grid entry [1][3] is house 3 with origin (300,100).
     */
    @Override
    public void layoutHouses() {

        float cellSize = (right - left) / 4f;
        float originX, originY;
        int houseIndex = 0;
        Region nextRegion;
        HouseCell nextWedge;

        for(int y = 0; y < 4; y++) {
            for(int x = 0; x < 4; x++) {
                // -1 marks the empty center, and houseIndex only advances on house cells, so it
                // runs 0 to 11.
                if(cellIndexGrid[y][x] > -1) {
                    nextWedge = sectors.get(cellIndexGrid[y][x]);

                    originX = left+(x*cellSize);
                    originY = top+(y*cellSize);

                    nextRegion = new Region((int)originX, (int)originY, (int)(originX+cellSize), (int)(originY+cellSize));

                    // The rashi passed is the row-major visiting order, not the house number:
                    // sector 11 gets 0 and sector 0 gets 1. The slot stays the sector index, and
                    // LinearPointCalculator never reads it.
                    nextWedge.setCell(houseIndex, originX, originY, cellSize);
                    nextWedge.setRegion(nextRegion);
                    nextWedge.setPositioner(pointCalculator);
                    houseIndex++;
                }
            }
        }
    }

}
