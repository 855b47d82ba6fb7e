/*
 * Caches the one or two title/value text views of an info-list row for reuse.
 */
package com.jm.kundli.ui.chart;

import com.jm.sprinkle.widgets.SprinkleTextView;

class InfoViewHolder
{
	SprinkleTextView titleView1, displayView1, titleView2, displayView2;
}
