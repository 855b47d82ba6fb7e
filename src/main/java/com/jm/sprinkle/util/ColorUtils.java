/*
 * Darkens a packed ARGB colour by multiplying its red, green and blue channels by a factor and
 * truncating each result toward zero.
 */
package com.jm.sprinkle.util;

import android.graphics.Color;

public class ColorUtils {

    /**
     * Scales red, green and blue by factor and keeps alpha. Example: darken(0xFFFFFFFF, 0.95f)
     * gives 0xFFF2F2F2.
     */
    public static int darken(int argb, float factor) {
        return Color.argb(Color.alpha(argb), (int) (Color.red(argb) * factor),
                (int) (Color.green(argb) * factor), (int) (Color.blue(argb) * factor));
    }
}
