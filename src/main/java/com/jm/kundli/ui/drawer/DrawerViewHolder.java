/*
 * Holds a row's icon wrapper and two text views; it is stored as the row's tag so recycled drawer
 * rows skip the view lookups.
 */
package com.jm.kundli.ui.drawer;

import android.widget.LinearLayout;

import com.jm.sprinkle.widgets.SprinkleTextView;

class DrawerViewHolder {

    public LinearLayout iconWrap;
    public SprinkleTextView icon;
    public SprinkleTextView title;

}
