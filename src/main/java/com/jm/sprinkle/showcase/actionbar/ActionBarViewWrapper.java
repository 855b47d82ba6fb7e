/*
 * Searches an action bar's view tree by type and by class or resource-id name rather than by fixed
 * ids; each getter runs a depth-first walk from the bar's root.
 */
package com.jm.sprinkle.showcase.actionbar;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Spinner;
import android.widget.TextView;

/**
 * Finds the parts of an action bar view: title, navigation spinner, overflow button, items.
 */
public class ActionBarViewWrapper {

    private final ViewGroup actionBar;

    public ActionBarViewWrapper(ViewParent actionBar) {
        // The parent must be a ViewGroup, or this cast throws.
        this.actionBar = (ViewGroup) actionBar;
    }

    public View getTitle() {
        View title = find(actionBar, TextView.class, "title");
        // Prefers a TextView whose class or id name contains "title", else the first TextView
        // found.
        return title != null ? title : find(actionBar, TextView.class, null);
    }

    public View getSpinner() {
        return find(actionBar, Spinner.class, null);
    }

    public View getOverflow() {
        // Matches any view whose class or id name contains OverflowMenuButton.
        return find(actionBar, View.class, "OverflowMenuButton");
    }

    public View findViewById(int id) {
        return actionBar.findViewById(id);
    }

    /**
     * The first view, depth first, of the given type whose class name or id name contains the
     * given part (any, when part is null).
     */
    private static View find(View view, Class<?> type, String part) {
        // The view itself is tested before its children, so the root can match.
        if (type.isInstance(view) && (part == null || nameOf(view).contains(part))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), type, part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String nameOf(View view) {
        String name = view.getClass().getSimpleName();
        // Ids of zero or below are not looked up; getResourceEntryName throws for an id without a
        // name, which is caught below and leaves the class name alone.
        if (view.getId() > 0) {
            try {
                name += " " + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException e) {
                // an id without a resource name
            }
        }
        return name;
    }
}
