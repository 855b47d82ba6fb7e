package com.jm.sprinkle.menudrawer.actionbar;

import android.app.ActionBar;
import android.app.Activity;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class HoneycombActionBarHelper {
    /**
     * A single attribute, so getDrawable(0) below reads homeAsUpIndicator from the activity theme.
     */
    private static final int[] themeAttrs = new int[] { android.R.attr.homeAsUpIndicator };

    public static Object createWrapper(Activity activity) {
        return new HoneycombActionBarState(activity);
    }

    public static void setActionBarDescription(Object wrapperObject, Activity activity, int contentDescRes) {
        HoneycombActionBarState wrapper = (HoneycombActionBarState) wrapperObject;
        if (wrapper.setHomeAsUpIndicatorMethod != null) {
            try {
                ActionBar actionBar = activity.getActionBar();
                wrapper.setHomeActionContentDescriptionMethod.invoke(actionBar, contentDescRes);
            } catch (Throwable t) { }
        }
    }

    public static void setActionBarUpIndicator(Object wrapperObject, Activity activity, Drawable upDrawable, int contentDescRes) {
        HoneycombActionBarState wrapper = (HoneycombActionBarState) wrapperObject;
        // Prefers the reflected ActionBar methods; otherwise it falls back to the found image
        // view, which gets the drawable but no description.
        if (wrapper.setHomeAsUpIndicatorMethod != null) {
            try {
                ActionBar actionBar = activity.getActionBar();
                wrapper.setHomeAsUpIndicatorMethod.invoke(actionBar, upDrawable);
                // Skipped if setting the indicator throws, since both calls share one try.
                wrapper.setHomeActionContentDescriptionMethod.invoke(actionBar, contentDescRes);
            } catch (Throwable t) {}
        }
        else if (wrapper.homeImageView != null) {
            wrapper.homeImageView.setImageDrawable(upDrawable);
        }
    }

    /**
     * Reads the theme's indicator, not one set through setActionBarUpIndicator; the wrapper is not
     * used.
     */
    public static Drawable getUpIndicator(Object wrapperObject, Activity activity) {
        TypedArray a = activity.obtainStyledAttributes(themeAttrs);
        Drawable result = a.getDrawable(0);
        // Recycled after the drawable is read, as TypedArray requires.
        a.recycle();
        return result;
    }

    public static void setDisplayHomeAsUpEnabled(Activity activity, boolean showHomeAsUp) {
        final ActionBar actionBar = activity.getActionBar();
        // getActionBar returns null when the theme has no action bar.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(showHomeAsUp);
        }
    }
}
