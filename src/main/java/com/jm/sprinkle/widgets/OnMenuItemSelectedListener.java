package com.jm.sprinkle.widgets;

public interface OnMenuItemSelectedListener {
    /**
     * Called with the key of the chosen MenuItem2.
     */
    boolean onMenuItemSelected(int key);
}
