/*
 * Reads and writes one boolean flag in the AppSettings preferences, which is false until set. The
 * write uses commit, so it is stored synchronously before setIntroShown returns.
 */
package com.jm.kundli.ui.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Whether the intro has been shown, kept in AppSettings under "intro_shown".
 */
public class IntroState {

    private final SharedPreferences prefs;

    public IntroState(Context context) {
        prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    }

    public boolean isIntroShown() {
        return prefs.getBoolean("intro_shown", false);
    }

    public void setIntroShown(boolean shown) {
        prefs.edit().putBoolean("intro_shown", shown).commit();
    }
}
