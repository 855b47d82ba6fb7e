package com.jm.sprinkle.menudrawer.actionbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;

/**
 * Acts on the state object from createWrapper. Each method casts it back and does nothing when no
 * home image view was found.
 */
final class SupportActionBarHelper {

    public static Object createWrapper(Activity activity) {
        return new SupportActionBarState(activity);
    }

    public static void setActionBarDescription(Object wrapperObject, Activity activity, int contentDescRes) {
        SupportActionBarState wrapper = (SupportActionBarState) wrapperObject;
        if (wrapper.homeImageView != null) {
            // Resource id 0 clears the description instead of looking up a string.
            final CharSequence desc = contentDescRes == 0 ? null : activity.getString(contentDescRes);
            wrapper.homeImageView.setContentDescription(desc);
        }
    }

    public static void setActionBarUpIndicator(Object wrapperObject, Activity activity, Drawable upDrawable, int contentDescRes) {
        SupportActionBarState wrapper = (SupportActionBarState) wrapperObject;
        if (wrapper.homeImageView != null) {
            wrapper.homeImageView.setImageDrawable(upDrawable);
            final CharSequence desc = contentDescRes == 0 ? null : activity.getString(contentDescRes);
            wrapper.homeImageView.setContentDescription(desc);
        }
    }

    public static Drawable getUpIndicator(Object wrapperObject) {
        SupportActionBarState wrapper = (SupportActionBarState) wrapperObject;
        // Null when no home image view was found.
        return wrapper.homeImageView != null ? wrapper.homeImageView.getDrawable() : null;
    }

    public static void setDisplayHomeAsUpEnabled(Object wrapperObject, boolean showHomeAsUp) {
        SupportActionBarState wrapper = (SupportActionBarState) wrapperObject;
        if (wrapper.setDisplayHomeAsUpEnabledMethod != null) {
            try {
                // Reflective call on the stored action bar; any failure, including an exception
                // thrown by the method itself, is ignored.
                wrapper.setDisplayHomeAsUpEnabledMethod.invoke(wrapper.actionBar, showHomeAsUp);
            } catch (Throwable t) {
                // Failed for some reason, do not worry about it
            }
        }
    }
}
