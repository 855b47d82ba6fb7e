/*
 * Reads display metrics from a context's resources to convert density-independent units to pixels
 * and to report the screen and status bar sizes.
 */
package com.jm.sprinkle.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.util.DisplayMetrics;

public class DisplayUtils {

    public static int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15 px, and 3 dp gives 4.5,
        // rounded to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static Point getScreenSize(Activity activity) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        return new Point(metrics.widthPixels, metrics.heightPixels);
    }

    /**
     * The system's status bar height, 0 where the platform has none.
     */
    public static int getStatusBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        // Looks the platform dimension up by name; getIdentifier returns 0 when no such resource
        // exists.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
