/*
 * Maps a font name to a Typeface through TypefaceLoader and passes a null name straight through as
 * null.
 */
package com.jm.sprinkle.util;

import android.content.Context;
import android.graphics.Typeface;

public class FontUtils {

    /**
     * A null name (an unset typeface attribute) gives null.
     */
    public static Typeface getTypeface(Context context, String name) {
        return name == null ? null : TypefaceLoader.load(context, name);
    }
}
