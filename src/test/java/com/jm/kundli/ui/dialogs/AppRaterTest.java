/*
 * Checks when the rate dialog appears across repeated starts of one activity. The check counts
 * every dialog Robolectric has shown in the test so far, so a count that stays flat means no new
 * dialog. `press` clicks a button of the newest alert dialog and drains the main looper, so the
 * listener has acted before the next launch.
 */
package com.jm.kundli.ui.dialogs;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * The rate dialog as the dashboard starts it on each fresh start: loadRatingState, then showIfNeeded.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRaterTest {

    private static int launch(Activity activity) {
        AppRater.loadRatingState(activity);
        AppRater.showIfNeeded(activity);
        return ShadowDialog.getShownDialogs().size();
    }

    private static void press(int button) {
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
        // the dialog hands the click to its listener through the main looper
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theTenthLaunchAsksAndNoThanksEndsTheAsking() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Nine launches show nothing, so the tenth below is the first to ask.
        for (int i = 1; i < 10; i++) {
            assertEquals(0, launch(activity));
        }
        assertEquals(1, launch(activity));
        press(Dialog.BUTTON_NEGATIVE);
        // After No thanks the count stays at 1 through twelve more launches, past the next tenth
        // launch, so the asking has ended.
        for (int i = 0; i < 12; i++) {
            assertEquals(1, launch(activity));
        }
    }

    @Test
    public void aWeekAfterInstallItAsksAndLaterStartsTheWaitAgain() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Backdating the stored install time by eight days makes the very first launch ask,
        // without building up a launch count.
        activity.getSharedPreferences("RateKundliApp", 0).edit()
                .putLong("rta_install_date", System.currentTimeMillis() - 8L * 24 * 60 * 60 * 1000).commit();
        assertEquals(1, launch(activity));
        // The neutral button restarts the wait: nine launches add nothing and the tenth shows a
        // second dialog.
        press(Dialog.BUTTON_NEUTRAL);
        for (int i = 1; i < 10; i++) {
            assertEquals(1, launch(activity));
        }
        assertEquals(2, launch(activity));
    }
}
