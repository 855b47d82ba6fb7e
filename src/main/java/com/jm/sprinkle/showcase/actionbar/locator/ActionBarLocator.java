/*
 * Finds action bar views from an Activity: getHomeView tries an abs__home id and then
 * android.R.id.home, and getContentParent climbs from that view's parent.
 */
package com.jm.sprinkle.showcase.actionbar.locator;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;

/**
 * Finds the action bar (ActionBarSherlock's or the platform's) of an activity through its home
 * view.
 */
public class ActionBarLocator {

    private final Activity activity;

    private ActionBarLocator(Activity activity) {
        this.activity = activity;
    }

    public static ActionBarLocator forActivity(Activity activity) {
        return new ActionBarLocator(activity);
    }

    public View getHomeView() {
        // getIdentifier gives 0 when the app has no abs__home id, so that lookup is skipped.
        int id = activity.getResources().getIdentifier("abs__home", "id", activity.getPackageName());
        View home = id != 0 ? activity.findViewById(id) : null;
        return home != null ? home : activity.findViewById(android.R.id.home);
    }

    /**
     * The action bar view, the first ancestor of the home view named ActionBarView (the platform
     * wraps the home view and title in a layout of their own); the window's decor view when there
     * is none.
     */
    public ViewParent getContentParent() {
        View home = getHomeView();
        ViewParent parent = home != null ? home.getParent() : null;
        // Matches by simple class name only, so any ancestor whose class name ends in
        // ActionBarView stops the climb.
        while (parent != null && !parent.getClass().getSimpleName().endsWith("ActionBarView")) {
            parent = parent.getParent();
        }
        return parent != null ? parent : (ViewParent) activity.getWindow().getDecorView();
    }
}
