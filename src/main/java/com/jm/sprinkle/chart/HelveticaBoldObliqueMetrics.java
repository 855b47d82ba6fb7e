/*
 * Gives bold oblique text the same width table as bold text.
 */
package com.jm.sprinkle.chart;

/**
 * The bold oblique face has the bold face's widths.
 */
class HelveticaBoldObliqueMetrics {

	static final int[][] widths = HelveticaBoldMetrics.widths;
}
