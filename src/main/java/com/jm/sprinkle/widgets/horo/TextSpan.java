package com.jm.sprinkle.widgets.horo;

import android.graphics.PointF;

class TextSpan {

    /**
     * anchorPoint stays null until a position is set; the other int fields start at 0.
     */
    public TextSpan(int index) {
        this.index = index;
        anchorPoint = null;
    }
    public int index;
    public int startIndex;
    public int endIndex;
    public int lineIndex;
    public int columnIndex;
    public PointF anchorPoint;
    public CharSequence text;

}
