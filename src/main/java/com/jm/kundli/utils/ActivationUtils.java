/*
 * Keeps an activation key in the private "AppSettings" preferences under "activation_key" and
 * hands it to AstroLib, whose isLicensed answer is the license result. getActivationKey returns
 * the stored key, or null if none is saved.
 */
package com.jm.kundli.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jm.astrolib.AstroLib;

public class ActivationUtils {
    /**
     * @return true if application is licensed.
     */
    public static boolean applyAndCheckLicense(Context context) {
        // get activation key from Preferences and apply
        // it to Astrolib
        String key = getActivationKey(context);
        // With no saved key AstroLib is left as it is, and whatever licensed state it already has
        // is returned.
        if (key != null) {
            AstroLib.applyKey(key);
        }
        return AstroLib.isLicensed();
    }

    public static boolean saveActivationKey(Context context, String key) {
        boolean success = false;

        // The key is trimmed before the length test, so "  " returns false and saves nothing,
        // while " ab " is stored as "ab".
        if ((key != null) && ((key = key.trim()).length() != 0)) {
            SharedPreferences settings = context.getSharedPreferences("AppSettings",
                    Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = settings.edit();
            editor.putString("activation_key", key);
            // The result of commit is not checked, so success only means the key passed the
            // non-empty test.
            editor.commit();
            success = true;
        }

        return success;
    }

    public static String getActivationKey(Context context) {
        SharedPreferences settings = context.getSharedPreferences("AppSettings",
                Context.MODE_PRIVATE);
        return settings.getString("activation_key", null);
    }
}
