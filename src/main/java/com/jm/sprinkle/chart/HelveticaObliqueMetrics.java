/*
 * Gives oblique text the same width table as upright text.
 */
package com.jm.sprinkle.chart;

/**
 * The oblique face has the upright face's widths.
 */
class HelveticaObliqueMetrics {

	static final int[][] widths = HelveticaMetrics.widths;
}
