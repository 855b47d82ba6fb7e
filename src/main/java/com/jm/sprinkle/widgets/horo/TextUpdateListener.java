package com.jm.sprinkle.widgets.horo;

public interface TextUpdateListener {

    /**
     * Delivers updated text along with its baseline, line height, row and column.
     */
    void onTextUpdate(int baseLine, int lineHeight, CharSequence text, int row, int column);

}
