/*
 * Finds a point on a view in window coordinates. The constructors either look the view up by id in
 * an activity or take the view directly. offsetX and offsetY are not pixel offsets: each picks an
 * anchor along its axis. locate() adds that anchor to the view's position in the window.
 */
package com.jm.sprinkle.showcase.target;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;

/**
 * A target based on arbitrary view.
 */
public class ViewTarget implements Target {
    /**
     * These are anchor codes for the offsets. offsetX also accepts 3 (a quarter of the width) and
     * 4 (three quarters); any other value centers, and so does any offsetY value other than TOP or
     * BOTTOM.
     */
    static final int LEFT = 1;
    static final int RIGHT = 2;
    static final int TOP = 5;
    static final int BOTTOM = 6;

    private final View view;
    private final int offsetX;
    private final int offsetY;

    public ViewTarget(int id, Activity activity) {
        this(activity.findViewById(id), 0, 0);
    }

    public ViewTarget(int id, Activity activity, int offsetX) {
        this(activity.findViewById(id), offsetX, 0);
    }

    public ViewTarget(int id, Activity activity, int offsetX, int offsetY) {
        this(activity.findViewById(id), offsetX, offsetY);
    }

    public ViewTarget(View view) {
        this(view, 0, 0);
    }

    public ViewTarget(View view, int offsetX, int offsetY) {
        this.view = view;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
    }

    @Override
    public Point locate() {
        // A missing view, such as an id that findViewById did not match, yields a null point
        // instead of an exception.
        if (view == null) {
            return null;
        }
        int px, py;
        int[] location = new int[2];
        view.getLocationInWindow(location);

        int w = view.getWidth();
        int h = view.getHeight();
        // Example with width 200: LEFT gives 0, RIGHT keeps 200, 3 gives 50, 4 gives 150, and 0
        // gives 100.
        switch (offsetX) {
        case LEFT:
            w = 0;
            break;
        case RIGHT:
            break;
        case 3:// MID-LEFT
            w /= 4;
            break;
        case 4:// MID-RIGHT
            w = w * 3 / 4;
            break;
        default:// MID
            w /= 2;
        }
        switch (offsetY) {
        case TOP:
            h = 0;
            break;
        case BOTTOM:
            break;
        default:
            h /= 2;
        }
        px = w + location[0];
        py = location[1] + h;
        return new Point(px, py);
    }
}
