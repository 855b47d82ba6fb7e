/*
 * Holds twelve house boxes as parallel arrays indexed 0 to 11: bounds, style, flag and number
 * anchor. Both setters return this, so calls can be chained.
 */
package com.jm.sprinkle.chart;

import com.jm.sprinkle.report.util.BoundBox;

class HouseBoxes {

	BoundBox[] boxes = new BoundBox[12];
	int[] styles = new int[12];
	int[] flags = new int[12];
	float[] textX = new float[12];
	float[] textY = new float[12];

	HouseBoxes setTextPosition(int i, float x, float y) {
		this.textX[i] = x;
		this.textY[i] = y;
		return this;
	}

	HouseBoxes setBox(int i, float sx, float sy, float ex, float ey, int style, int flag) {
		this.boxes[i] = new BoundBox(sx, sy, ex, ey);
		this.styles[i] = style;
		this.flags[i] = flag;
		return this;
	}

}
