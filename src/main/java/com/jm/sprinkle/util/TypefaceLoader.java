/*
 * Caches typefaces by name in a static map shared by all callers, building each one on first
 * request from the assets folder named by a string resource. Access is synchronized on the class,
 * so two first loads of a name cannot race on the map.
 */
package com.jm.sprinkle.util;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import com.jm.sprinkle.R;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the fonts shipped as assets/&lt;cfg_fonts_folder&gt;/&lt;name&gt;.ttf, each file once.
 */
public class TypefaceLoader {
    private static final Map<String, Typeface> loaded = new HashMap<String, Typeface>();

    /**
     * A font that cannot be loaded is logged and gives null, which leaves a paint on its default
     * typeface.
     */
    public static synchronized Typeface load(Context context, String assetFontName) {
        Typeface typeface = loaded.get(assetFontName);
        if (typeface == null) {
            // The path is the configured folder, the name and ".ttf"; a folder "fonts" and the
            // name "bold" give "fonts/bold.ttf".
            String path = context.getString(R.string.cfg_fonts_folder) + "/" + assetFontName + ".ttf";
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), path);
                // Only successful loads are cached, so a font that fails is tried again, and
                // logged again, on every call.
                loaded.put(assetFontName, typeface);
            } catch (RuntimeException e) {
                Log.w("TypefaceLoader", context.getString(R.string.aem_stv_typeface_not_found, path), e);
            }
        }
        return typeface;
    }
}
