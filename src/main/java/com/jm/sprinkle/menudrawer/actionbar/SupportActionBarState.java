package com.jm.sprinkle.menudrawer.actionbar;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

/**
 * The support (ActionBarSherlock) action bar's up indicator view and its
 * setDisplayHomeAsUpEnabled method, found by name. Whatever is not found stays null.
 */
class SupportActionBarState {

    public ImageView homeImageView;
    public Object actionBar;
    public Method setDisplayHomeAsUpEnabledMethod;

    SupportActionBarState(Activity activity) {
        try {
            String appPackage = activity.getPackageName();
            int homeId = activity.getResources().getIdentifier("abs__home", "id", appPackage);
            if (homeId == 0) {
                homeId = activity.getResources().getIdentifier("home", "id", appPackage);
            }
            View home = activity.findViewById(homeId);
            if (home != null) {
                ViewGroup parent = (ViewGroup) home.getParent();
                int upId = activity.getResources().getIdentifier("abs__up", "id", appPackage);
                if (upId == 0) {
                    upId = activity.getResources().getIdentifier("up", "id", appPackage);
                }
                homeImageView = (ImageView) parent.findViewById(upId);
            }

            actionBar = activity.getClass().getMethod("getSupportActionBar").invoke(activity);
            if (actionBar != null) {
                setDisplayHomeAsUpEnabledMethod = actionBar.getClass()
                        .getMethod("setDisplayHomeAsUpEnabled", Boolean.TYPE);
            }
        } catch (Throwable t) {
            // Leaves the rest null: the helper then does nothing.
        }
    }
}
