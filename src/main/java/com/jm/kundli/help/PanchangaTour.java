/*
 * ShowcaseView calls onNext after each screen. The first call moves the view to the closing screen
 * with no target, using messages 12 and 13 and button 102. Any later call ends the tour.
 */
package com.jm.kundli.help;

import android.app.Activity;

import com.jm.sprinkle.showcase.ShowcaseCallback;
import com.jm.sprinkle.showcase.ShowcaseView;
import com.jm.sprinkle.showcase.target.Target;

/**
 * Panchanga tour with two screens: the change-date action item (set up by TourPresenter), then a
 * closing screen with no target.
 */
final class PanchangaTour extends ShowcaseCallback {
    final Activity activity;

    PanchangaTour(Activity activity) {
        this.activity = activity;
    }

    /**
     * Starts at 0, goes up once per onNext and is never reset, so each instance runs the tour only
     * once.
     */
    protected int step = 0;

    /**
     * Both screens keep the scale TourPresenter sets.
     */
    @Override
    public void onPrepare(ShowcaseView view, Target target) {
    }

    @Override
    public boolean onNext(ShowcaseView view, int dur, boolean skipped) {
        // step is raised before the switch, so the first call sees 1 and every later call falls to
        // default.
        step++;
        boolean cont = true;
        switch (step) {
            case 1:
                view.getOptions().forceButton = true;
                view.setTarget(null, HelpMessages.getFormattedMessage(12),
                        HelpMessages.getFormattedMessage(13), false);
                view.setButtonText(HelpMessages.getFormattedMessage(102));
                break;
            // A skipped end stores 99 for tour 5 so it is not offered again.
            default:
                cont = false;
                if (skipped)
                    TourPresenter.saveTourCount(activity, 5, 99);
        }
        return cont;
    }
}
