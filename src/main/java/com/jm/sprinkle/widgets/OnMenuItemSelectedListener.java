/*
 * Callback through which a dashboard reports the key of a tapped entry.
 */
package com.jm.sprinkle.widgets;

public interface OnMenuItemSelectedListener {
    /**
     * Called with the key of the chosen MenuEntry.
     */
    boolean onMenuItemSelected(int key);
}
