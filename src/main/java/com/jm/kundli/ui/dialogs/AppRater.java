/*
 * Keeps a launch count, a first-launch time and an opt-out flag in the private preferences file
 * "RateKundliApp", and copies them into static fields. loadRatingState must run before
 * showIfNeeded, because shouldShowRater reads only those fields. The two listener classes write
 * the results back. The store button and the refusal button set the opt-out flag. The neutral
 * button and a cancel clear the count and date, so both triggers start again.
 */
package com.jm.kundli.ui.dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Spanned;

import com.jm.kundli.R;
import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

import java.util.Date;

/**
 * Asks the user to rate the app once it has been launched often enough
 * or has been installed long enough, unless the user opted out.
 */
public class AppRater {

    /**
     * These defaults hold until loadRatingState runs. With them the count of 0 is under 10 and the
     * elapsed time is near zero, so nothing is shown.
     */
    private static Date installDate = new Date();
    private static int launchTimes = 0;
    private static boolean optedOut = false;

    private static Spanned getLocalizedText(Context context, int res) {
        return StringResolver.toSpanned(TextHelper.fromString(context.getString(res)));
    }

    /**
     * Each call counts as one launch. It stores the current time only when no install date is
     * stored (read as 0), adds one to the count and commits synchronously.
     */
    public static void loadRatingState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateKundliApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();

        if(prefs.getLong("rta_install_date", 0) == 0) {
            editor.putLong("rta_install_date", new Date().getTime());
        }
        editor.putInt("rta_launch_times", prefs.getInt("rta_launch_times", 0) + 1);
        editor.commit();

        // These are read back after the commit, so they include the values just written. After a
        // reset, the next call stores a new date and a count of 1.
        installDate = new Date(prefs.getLong("rta_install_date", 0));
        launchTimes = prefs.getInt("rta_launch_times", 0);
        optedOut = prefs.getBoolean("rta_opt_out", false);
    }

    /**
     * Opt-out overrides both triggers. Otherwise ten or more launches are enough; failing that, at
     * least 604,800,000 ms (7 days) must have passed since the stored install time.
     */
    private static boolean shouldShowRater() {
        if(optedOut) {
            return false;
        }

        if (launchTimes >= 10) {
            return true;
        }

        long installPeriod = new Date().getTime() - installDate.getTime();
        return !(installPeriod < 7 * 24 * 60 * 60 * 1000);    // 1 week;
    }

    public static void showIfNeeded(Context context) {
        if(shouldShowRater()) {
            showRaterDialog(context);
        }
    }

    /**
     * resetRatingState leaves this key alone, so a true value lasts. The static optedOut field
     * picks it up only on the next loadRatingState.
     */
    static void setOptOut(Context context, boolean optOut) {
        SharedPreferences prefs = context.getSharedPreferences("RateKundliApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putBoolean("rta_opt_out", optOut);
        editor.commit();
    }

    /**
     * All three buttons share one RateClickListener, which tells them apart by the button
     * constant. Cancelling the dialog goes to RateCancelListener instead.
     */
    public static void showRaterDialog(final Context context) {
        DialogInterface.OnClickListener okListener = new RateClickListener(context);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle(getLocalizedText(context, R.string.rater_title))
                .setMessage(getLocalizedText(context, R.string.rater_message))
                .setPositiveButton(getLocalizedText(context, R.string.rater_ok), okListener)
                .setNeutralButton(getLocalizedText(context, R.string.rater_cancel), okListener)
                .setNegativeButton(getLocalizedText(context, R.string.rater_no), okListener)
                .setOnCancelListener(new RateCancelListener(context));
        builder.create().show();
    }

    /**
     * Removes only the date and the count, keeping rta_opt_out. The next load then restarts both
     * triggers from a fresh first-launch time.
     */
    static void resetRatingState(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("RateKundliApp", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("rta_install_date");
        editor.remove("rta_launch_times");
        editor.commit();
    }

}
