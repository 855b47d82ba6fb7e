package com.jm.sprinkle.widgets.horo;

public interface TextUpdateListener {

    /**
     * Called when a touched object is released: the view's chart id, the object's id and text, the
     * cell slot it is drawn in and its line (0 major, 1 minor).
     */
    void onTextUpdate(int chartId, int objectId, CharSequence text, int slot, int line);

}
