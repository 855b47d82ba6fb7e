/*
 * Caches one chart row's views for ChartAdapter. footerViews holds the begin, middle and end
 * footers in that order.
 */
package com.jm.kundli.ui.chart;

import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.jm.sprinkle.widgets.SprinkleTextView;
import com.jm.sprinkle.widgets.horo.KundliView;

class ChartViewHolder {

    public FrameLayout titlePlaceholder;
    public SprinkleTextView titleView;
    public SprinkleTextView subtitleView;
    public KundliView chartView;
    public LinearLayout footerWrap;
    public SprinkleTextView[] footerViews;
}
