package com.jm.sprinkle.menudrawer.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.lang.reflect.Method;

class HoneycombActionBarState {

    public Method setHomeAsUpIndicatorMethod;
    public Method setHomeActionContentDescriptionMethod;

    public ImageView homeImageView;

    HoneycombActionBarState(Activity activity) {
        try {
            Class<?> actionBarClass = ActionBar.class;
            // getDeclaredMethod throws when a method is absent, which sends control to the view
            // lookup below.
            setHomeAsUpIndicatorMethod = actionBarClass.getDeclaredMethod("setHomeAsUpIndicator", Drawable.class);
            setHomeActionContentDescriptionMethod = actionBarClass.getDeclaredMethod("setHomeActionContentDescription", int.class);
        } catch (Throwable t) {
            // Oh well, we'll use the other mechanism...
            View home = activity.findViewById(android.R.id.home);
            if (home == null) {
                return;
            }
            ViewGroup parent = (ViewGroup) home.getParent();
            int childCount = parent.getChildCount();
            // The lookup relies on the home view having exactly one sibling, which is taken as the
            // up indicator; any other layout leaves homeImageView null.
            if (childCount != 2) {
                return;
            }
            View first = parent.getChildAt(0);
            View second = parent.getChildAt(1);
            View up = first.getId() == android.R.id.home ? second : first;
            // Only an ImageView is kept, because the helpers call setImageDrawable on it.
            if (up instanceof ImageView) {
                homeImageView = (ImageView) up;
            }
        }
    }

}
