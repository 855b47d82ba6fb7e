package com.jm.sprinkle.menudrawer.actionbar;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * Delegates ActionBar functionality to appropriate methods, depending on the
 * current SDK version and theme type (appcompat or not).
 */
public final class ActionBarDelegate {
    
    private boolean hasSupportActionBar;
    
    private Object delegate;
    
    private Activity activity;
    
    public ActionBarDelegate(Activity activity) {
        this.activity = activity;
        
        try {
            // getMethod finds public methods, including inherited ones, so any activity exposing
            // getSupportActionBar takes the support path.
            activity.getClass().getMethod("getSupportActionBar");
            hasSupportActionBar = true; 
        } catch (NoSuchMethodException e) {}
        
        // Must run after hasSupportActionBar is set, because the choice of state object depends on
        // it.
        delegate = createDelegate();
    }
    
    private Object createDelegate() {
        // The support state is used only below API 14. From API 11 upward without it, the native
        // state is used; below 11 without it, delegate stays null and every call does nothing or
        // returns null.
        if (hasSupportActionBar && Build.VERSION.SDK_INT < 14) {
            return SupportActionBarHelper.createWrapper(activity);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            return HoneycombActionBarHelper.createWrapper(activity);
        }
        
        return null;
    }
    
    public Drawable getUpIndicator() {
        // Each method must repeat the branching of createDelegate exactly, since the helpers cast
        // delegate to their own state type.
        if (hasSupportActionBar && Build.VERSION.SDK_INT < 14) {
            return SupportActionBarHelper.getUpIndicator(delegate);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            return HoneycombActionBarHelper.getUpIndicator(delegate, activity);
        }
        
        return null;
    }
    
    public void setActionBarDescription(int contentDescRes) {
        if (hasSupportActionBar && Build.VERSION.SDK_INT < 14) {
            SupportActionBarHelper.setActionBarDescription(delegate, activity, contentDescRes);
        } else if (Build.VERSION.SDK_INT >= 11) {
            HoneycombActionBarHelper.setActionBarDescription(delegate, activity, contentDescRes);
        }
    }
    
    public void setActionBarUpIndicator(Drawable upDrawable, int contentDescRes) {
        if (hasSupportActionBar && Build.VERSION.SDK_INT < 14) {
            SupportActionBarHelper.setActionBarUpIndicator(delegate, activity, upDrawable, contentDescRes);
        } else if (Build.VERSION.SDK_INT >= 11) {
            HoneycombActionBarHelper.setActionBarUpIndicator(delegate, activity, upDrawable, contentDescRes);
        }
    }
    
    public void setDisplayHomeAsUpEnabled(boolean showHomeAsUp) {
        if (hasSupportActionBar && Build.VERSION.SDK_INT < 14) {
            SupportActionBarHelper.setDisplayHomeAsUpEnabled(delegate, showHomeAsUp);
        } else if (Build.VERSION.SDK_INT >= 11) {
            HoneycombActionBarHelper.setDisplayHomeAsUpEnabled(activity, showHomeAsUp);
        }
    } 
}
