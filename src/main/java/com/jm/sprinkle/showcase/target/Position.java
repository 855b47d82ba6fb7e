package com.jm.sprinkle.showcase.target;

/**
 * Enumeration of Action Bar targets that can be spotlighted.
 */
public enum Position {
    /**
     * The dropdown navigation spinner.
     */
    SPINNER,

    /**
     * The 'home' button at top-left of window.
     */
    HOME,

    /**
     * The title at top-left of window, near home action.
     */
    TITLE,
    
    /**
     * The overflow button on the action bar.
     */
    OVERFLOW
}
