/*
 * Decides whether to show a guided tour and builds its opening screen. showTourIfNeeded reads a
 * per-tour count from the activity's preferences, shows the tour when the count is below the
 * limit, and stores the count plus one. The tour callbacks write 99 through saveTourCount when a
 * tour is skipped. Each show method creates a ShowcaseView with its callback, sets the checkbox
 * and button labels and the first target, then calls show.
 */
package com.jm.kundli.help;

import android.app.Activity;
import android.content.SharedPreferences;

import com.jm.kundli.R;
import com.jm.sprinkle.showcase.ShowcaseView;
import com.jm.sprinkle.showcase.target.Position;
import com.jm.sprinkle.showcase.target.PositionTarget;
import com.jm.sprinkle.showcase.target.ViewIdTarget;
import com.jm.sprinkle.showcase.target.ViewTarget;

public class TourPresenter {
    public static void showTour( int tourId, Activity activity) {
        showTourIfNeeded(tourId, activity, 3);
    }

    /**
     * With limit 3, counts 0, 1 and 2 each show the tour and save 1, 2 and 3, so the fourth call
     * shows nothing. The count is raised when the tour starts, not when it finishes. Ids other
     * than 0, 1 and 5 are neither shown nor counted.
     */
    public static void showTourIfNeeded( int tourId, Activity activity, int maxShowLimit) {
        // getPreferences keys the file by the activity's class, so the same tour id is counted
        // separately in each activity.
        SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);
        int count = prefs.getInt("presenter_" + tourId, 0);
        if (count < maxShowLimit) {
            boolean increCount = true;
            switch (tourId) {
                case 0:
                    showBirthDetailsTour(activity);
                    break;

                case 5:
                    showPanchangaTour(activity);
                    break;
                case 1:
                    showHomeTour(activity);
                    break;

                default:
                    increCount = false;
            }
            if (increCount) {
                saveTourCount(activity, tourId, count + 1);
            }
        }
    }

    private static void showBirthDetailsTour( Activity activity) {
        BirthDetailsTour callback = new BirthDetailsTour(activity);
        int genderRbId = R.id.rb_hi_male;
        ViewTarget target = new ViewTarget(genderRbId, activity, 4, 5);
        ShowcaseView view = ShowcaseView.create(activity, callback);
        view.setCheckboxText(HelpMessages.getFormattedMessage(100));
        view.setButtonText(HelpMessages.getFormattedMessage(101));
        CharSequence title = HelpMessages.getFormattedMessage(0);
        CharSequence text = HelpMessages.getFormattedMessage(1);
        view.setTarget(target, title, text, false);
        view.show();
    }

    private static void showHomeTour( Activity activity) {
        HomeTour tour = new HomeTour(activity);
        PositionTarget target = new PositionTarget(activity, Position.HOME);
        ShowcaseView view = ShowcaseView.create(activity, tour);
        view.setScaleMultiplier(0.5f);
        view.setCheckboxText(HelpMessages.getFormattedMessage(100));
        view.setButtonText(HelpMessages.getFormattedMessage(101));
        CharSequence title = HelpMessages.getFormattedMessage(20);
        CharSequence text = HelpMessages.getFormattedMessage(21);
        view.setTarget(target, title, text, false);
        view.show();
    }

    /**
     * apply updates the in-memory values at once and writes to disk in the background, so a later
     * getInt already sees the new count.
     */
    static void saveTourCount(Activity activity, int tourId, int count) {
        SharedPreferences prefs = activity.getPreferences(Activity.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putInt("presenter_" + tourId, count);
        edit.apply();
    }

    private static void showPanchangaTour( Activity activity) {
        PanchangaTour tour = new PanchangaTour(activity);
        ViewIdTarget target = new ViewIdTarget(activity, R.id.mi_panchanga_change_date);
        ShowcaseView view = ShowcaseView.create(activity, tour);
        view.setScaleMultiplier(0.4f);
        view.setCheckboxText(HelpMessages.getFormattedMessage(100));
        view.setButtonText(HelpMessages.getFormattedMessage(101));
        CharSequence title = HelpMessages.getFormattedMessage(10);
        CharSequence text = HelpMessages.getFormattedMessage(11);
        view.setTarget(target, title, text, false);
        view.show();
        view.setShowcase(target);
    }

}
