package com.jm.kundli.help;

import android.app.Activity;
import android.content.SharedPreferences;

public class HelpCounter {

    /**
     * Returns the count stored before this call, so the first call gives 0. With increment the
     * stored value becomes one higher, saved in the background by apply().
     */
    public static int readHelpCount(Activity activity, int msgId, boolean increment) {
        // getPreferences is scoped to this activity, so the same msgId counts separately in each
        // activity.
        SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);
        int currCount = prefs.getInt("help_" + msgId, 0);
        if (increment) {
            SharedPreferences.Editor edit = prefs.edit();
            edit.putInt("help_" + msgId, currCount + 1);
            edit.apply();
        }
        return currCount;
    }
}
