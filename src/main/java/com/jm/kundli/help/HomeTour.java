/*
 * Runs a short home screen tour, one step per onNext call, using the counter step. Step 1 clears
 * the content and draws a pointer, and step 2 highlights a menu item. The third call returns false
 * and stores 99 for tour 1 if the tour was skipped.
 */
package com.jm.kundli.help;

import android.app.Activity;
import android.graphics.Point;

import com.jm.kundli.R;
import com.jm.sprinkle.showcase.ShowcaseCallback;
import com.jm.sprinkle.showcase.ShowcaseView;
import com.jm.sprinkle.showcase.target.Target;
import com.jm.sprinkle.showcase.target.ViewIdTarget;
import com.jm.sprinkle.util.DisplayUtils;

final class HomeTour extends ShowcaseCallback {
    final Activity activity;

    HomeTour(Activity activity) {
        this.activity = activity;
    }

    protected int step = 0;

    @Override
    public void onPrepare( ShowcaseView view, Target target) {
        // The arrow margins apply only while step is still 0, which is the opening target that
        // TourPresenter shows.
        if (step == 0) {
            view.setArrowMargins(150, 150, -25, -5);

        }
    }

    @Override
    public boolean onNext( ShowcaseView view, int dur, boolean skipped) {
        step ++;
        boolean cont = true;
        switch (step) {
            case 1:
                view.resetContent();

                int titleId = 20;
                int textId = 22;
                CharSequence title = HelpMessages.getFormattedMessage(titleId);
                CharSequence text = HelpMessages.getFormattedMessage(textId);
                // The pointer runs horizontally at half the screen height, from x -25 to x 200. On
                // a screen 1920 pixels tall, both ends sit at y 960.
                float cx = -25;
                Point screenSize = DisplayUtils.getScreenSize(activity);
                int cy = screenSize.y;
                view.setText(title, text);
                view.setPointer(cx, cy / 2, 200, cy / 2, true);
                break;
            case 2:
                Target target = new ViewIdTarget(activity, R.id.mi_generate_pdf);
                titleId = 23;
                textId = 24;
                title = HelpMessages.getFormattedMessage(titleId);
                text = HelpMessages.getFormattedMessage(textId);
                view.setTarget(target, title, text, true);
                view.setButtonText(HelpMessages.getFormattedMessage(102));
                view.setScale(0.75f);
                break;
            default:
                // 99 is well above showTour's limit of 3, so a skipped home tour is not shown
                // again through it.
                cont = false;
                if (skipped)
                    TourPresenter.saveTourCount(activity, 1, 99);
        }
        return cont;
    }

}
