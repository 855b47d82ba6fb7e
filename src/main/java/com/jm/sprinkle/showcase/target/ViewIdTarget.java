package com.jm.sprinkle.showcase.target;

import android.app.Activity;
import android.graphics.Point;
import android.view.View;
import android.view.ViewParent;

import com.jm.sprinkle.showcase.actionbar.ActionBarViewWrapper;
import com.jm.sprinkle.showcase.actionbar.locator.ActionBarLocator;

/**
 * Finds a view by id in the action bar view (the content parent the locator finds).
 */
public class ViewIdTarget implements Target {
    final private Activity activity;
    final private int viewId;

    ActionBarViewWrapper actionBarView;

    public ViewIdTarget(Activity activity, int viewId) {
        this.activity = activity;
        this.viewId = viewId;
    }

    /**
     * If the id lookup gives null, the returned point is null.
     */
    @Override
    public Point locate() {
        attach();
        final View view = actionBarView.findViewById(viewId);
        ViewTarget target = new ViewTarget(view);
        return target.locate();
    }

    /**
     * Builds a new wrapper on every call, replacing the previous one.
     */
    protected void attach() {
        final ActionBarLocator finder = ActionBarLocator.forActivity(activity);
        final ViewParent ancestor = finder.getContentParent();

        actionBarView = new ActionBarViewWrapper(ancestor);
    }
}
