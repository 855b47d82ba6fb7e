/*
 * Runs a guided tour over the birth details form, one step per onNext call. The counter step is
 * shared: onNext raises it before choosing the next target and message pair, and onPrepare reads
 * it to pick the highlight scale. After the fourth step onNext returns false, and if the tour was
 * skipped it stores 99 as tour 0's show count.
 */
package com.jm.kundli.help;

import android.app.Activity;

import com.jm.kundli.R;
import com.jm.sprinkle.showcase.ShowcaseCallback;
import com.jm.sprinkle.showcase.ShowcaseView;
import com.jm.sprinkle.showcase.target.Target;
import com.jm.sprinkle.showcase.target.ViewTarget;

final class BirthDetailsTour extends ShowcaseCallback {
    final Activity activity;

    BirthDetailsTour( Activity activity) {
        this.activity = activity;


    }

    /**
     * Number of onNext calls so far. It is 0 while the opening target that TourPresenter sets is
     * on screen.
     */
    protected int step = 0;

    @Override
    public void onPrepare( ShowcaseView view,  Target target) {
        float scale;
        // Steps 0 and 3 get 0.75 and step 2 gets 0.55. Every other value, including 1 and 4, falls
        // to 0.5.
        switch (step ) {
            case 0:
            case 3:
                scale = 0.75f;
                break;
            case 2:
                scale = 0.55f;
                break;
            default:
                scale = 0.5f;
        }
        view.setScale(scale);
    }

    @Override
    public boolean onNext( ShowcaseView view, int dur,  boolean skipped) {
        // The counter rises before the switch, so the first call lands on case 1 and the fifth
        // call, with step 5, ends the tour.
        step++;
        boolean cont = true;
        switch (step) {
            case 1:
                Target target = new ViewTarget(R.id.stv_hi_date, activity);
                int titleId = 2;
                int textId = 3;
                CharSequence title = HelpMessages.getFormattedMessage(titleId);
                CharSequence text = HelpMessages.getFormattedMessage(textId);
                view.setTarget(target, title, text, true);
                break;

            case 2:
                target = new ViewTarget(R.id.stv_hi_time, activity);
                titleId = 4; textId = 5;
                title = HelpMessages.getFormattedMessage(titleId);
                text = HelpMessages.getFormattedMessage(textId);
                view.setTarget(target, title, text, true);
                break;

            case 3:
                target = new ViewTarget(R.id.stv_hi_location_lon_lat, activity, 3);
                titleId = 6; textId = 7;
                title = HelpMessages.getFormattedMessage(titleId);
                text = HelpMessages.getFormattedMessage(textId);
                view.setTarget(target, title, text, true);
                break;
            // The final step has a null target with only title and text, sets forceButton, and
            // relabels the button with message 102.
            case 4:
                view.getOptions().forceButton = true;
                titleId = 8; textId = 9;
                target = null;
                title = HelpMessages.getFormattedMessage(titleId);
                text = HelpMessages.getFormattedMessage(textId);
                view.setTarget(target, title, text, false);
                view.setButtonText(HelpMessages.getFormattedMessage(102));
                break;
            default:
                cont = false;
                // 99 is far above the limit of 3 that showTour uses, so a skipped tour is not
                // offered again through it.
                if (skipped)
                    TourPresenter.saveTourCount(activity, 0, 99);
        }
        return cont;
    }

}
