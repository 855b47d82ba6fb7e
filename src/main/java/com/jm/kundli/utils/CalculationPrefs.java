/*
 * Reads and writes options in the private "CalculationOptions" preferences. The preferred language
 * is stored there as its index, under a key taken from a string resource.
 */
package com.jm.kundli.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jm.kundli.R;
import com.jm.sprinkle.language.Language;

public class CalculationPrefs {
    /**
     * All calculation options live in the "CalculationOptions" file.
     */
    public static int getIntOption(Context context, String key, int def) {
        return context.getSharedPreferences("CalculationOptions", Context.MODE_PRIVATE).getInt(key, def);
    }

    public static String getStringOption(Context context, String key, String def) {
        return context.getSharedPreferences("CalculationOptions", Context.MODE_PRIVATE).getString(key, def);
    }

    public static void saveLanguage(Context cx, Language lang) {
        SharedPreferences prefs = cx.getSharedPreferences("CalculationOptions",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor e = prefs.edit();
        e.putInt(cx.getString(R.string.cfg_key_preferred_language), lang.getIndex());
        e.commit();
    }

    public static boolean hasLanguage(Context cx) {
        SharedPreferences prefs = cx.getSharedPreferences("CalculationOptions",
                Context.MODE_PRIVATE);

        // -999 stands for "not set". A stored index of -999 would also read as absent.
        return (prefs.getInt(cx.getString(R.string.cfg_key_preferred_language), -999) != -999);
    }

    public static Language loadLanguage(Context cx) {
        SharedPreferences prefs = cx.getSharedPreferences("CalculationOptions",
                Context.MODE_PRIVATE);
        // The default index is a string resource parsed as an int, so a non-numeric resource value
        // throws NumberFormatException.
        int def = Integer.parseInt(cx.getString(R.string.cfg_def_preferred_language));

        // With nothing stored the resource default is used, and Language.fromIndex turns the index
        // back into a Language.
        return Language.fromIndex(prefs
                .getInt(cx.getString(R.string.cfg_key_preferred_language), def));
    }
}
