/*
 * Mutable record of one text item's position, line, color and text; anchorPoint starts null until
 * assigned.
 */
package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

class TextSpan {

    public TextSpan(int index) {
        this.index = index;
        anchorPoint = null;
    }
    public int index;
    public int rashi;
    public int slot;
    public int lineIndex;
    public int textColor;
    public PointF anchorPoint;
    public CharSequence text;

}
