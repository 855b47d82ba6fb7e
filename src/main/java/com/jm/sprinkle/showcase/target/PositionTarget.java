package com.jm.sprinkle.showcase.target;

import android.app.Activity;
import android.graphics.Point;
import android.view.ViewParent;

import com.jm.sprinkle.showcase.actionbar.ActionBarViewWrapper;
import com.jm.sprinkle.showcase.actionbar.locator.ActionBarLocator;

/**
 * A target on the Action Bar.
 */
public class PositionTarget implements Target {
    final private Activity activity;
    final private Position position;

    ActionBarLocator viewFinder;
    ActionBarViewWrapper actionBarView;

    public PositionTarget(Activity activity, Position position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public Point locate() {
        // attach must run first: it sets both viewFinder and actionBarView, which the switch reads.
        attach();

        // Every Position value needs a case here; one left out keeps internalTarget null and the
        // return throws.
        Target internalTarget = null;
        switch (position) {
        case TITLE:
            internalTarget = new ViewTarget(actionBarView.getTitle());
            break;
        case HOME:
            // HOME comes from the locator, the other three from the action bar view.
            internalTarget = new ViewTarget(viewFinder.getHomeView());
            break;
        case SPINNER:
            internalTarget = new ViewTarget(actionBarView.getSpinner());
            break;
        case OVERFLOW:
            internalTarget = new ViewTarget(actionBarView.getOverflow());
            break;
        }
        return internalTarget.locate();
    }

    protected void attach() {
        viewFinder = ActionBarLocator.forActivity(activity);
        final ViewParent ancestor = viewFinder.getContentParent();

        actionBarView = new ActionBarViewWrapper(ancestor);
    }
}
