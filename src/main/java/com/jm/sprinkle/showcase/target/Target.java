package com.jm.sprinkle.showcase.target;

import android.graphics.Point;

/**
 * Anything that can report a point in the window to spotlight.
 */
public interface Target {
    /**
     * The point of interest.
     */
    Point locate();
}
