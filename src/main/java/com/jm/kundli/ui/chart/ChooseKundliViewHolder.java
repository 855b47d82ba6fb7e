/*
 * Caches a kundli row's four text views so getView skips repeated findViewById lookups.
 */
package com.jm.kundli.ui.chart;

import android.widget.TextView;

class ChooseKundliViewHolder {
	TextView nameView;
	TextView genderView;
	TextView dobView;
	TextView placeView;
}
