/*
 * Binds four numeric ids to the font aliases fea, feb, fra and frb in StringResolver, and fills
 * FontCache with the fonts behind them for one language. fea, feb and icons load the same fonts
 * for every language, while fra and frb change with the language.
 */
package com.jm.kundli.utils;

import android.content.Context;

import com.jm.sprinkle.helpers.FontCache;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.language.Language;

public class FontLoader {

    public static void registerFonts() {
        StringResolver.mapFont(1, "fea");
        StringResolver.mapFont(2, "feb");
        StringResolver.mapFont(5, "fra");
        StringResolver.mapFont(6, "frb");
    }

    public static void applyFonts(Language language, Context cx) {
        // Clearing first drops the previous language's fonts before every alias is loaded again.
        FontCache.clear();
        FontCache.load("fea", "RobotoR", cx);
        FontCache.load("feb", "RobotoCR", cx);
        FontCache.load("icons", "fa_400", cx);

        // language specific fonts
        switch (language) {
            case KANNADA:
                FontCache.load("fra", "jmk_regular", cx);
                FontCache.load("frb", "jmk_regular", cx);
                break;
            case HINDI:
                FontCache.load("fra", "jmd_regular", cx);
                FontCache.load("frb", "jmd_regular", cx);
                break;
            case TELUGU:
                FontCache.load("fra", "jmte_regular", cx);
                FontCache.load("frb", "jmte_regular", cx);
                break;
            default:
                FontCache.load("fra", "RobotoR", cx);
                FontCache.load("frb", "RobotoCR", cx);
                break;
        }
    }
}
