/*
 * Plain holder for an int array of widths with start and end values; it has no methods.
 */
package com.jm.sprinkle.chart;

class GlyphWidthTable {

	int[] glyphWidths;
	int glyphStart;
	int glyphEnd;
}
