/*
 * Keeps one static, app-wide map from markup keys to loaded typefaces; load fills it, and
 * TextHelper and IconDrawable read it through get.
 */
package com.jm.sprinkle.helpers;

import android.content.Context;
import android.graphics.Typeface;

import com.jm.sprinkle.util.TypefaceLoader;

import java.util.HashMap;
import java.util.Map;

/**
 * The fonts of the current language under the keys the markup names them by (e.g. {fra}...{/fra}).
 */
public class FontCache {
    private static final Map<String, Typeface> fonts = new HashMap<String, Typeface>();

    public static void clear() {
        fonts.clear();
    }

    public static void load(String key, String fontName, Context context) {
        // Loading an existing key replaces its typeface; clear first when switching language so
        // old keys stop matching.
        fonts.put(key, TypefaceLoader.load(context, fontName));
    }

    /**
     * Null for a key that was not loaded.
     */
    public static Typeface get(String key) {
        return fonts.get(key);
    }
}
