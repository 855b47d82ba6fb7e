/*
 * Holds what text measuring needs for one registered font: its resource name, per-code widths and
 * vertical extent, all filled in by PdfDocument.
 */
package com.jm.sprinkle.chart;

/**
 * A font registered with a PdfDocument: its resource name and the metrics text is measured with,
 * in glyph units of 1000 per em, indexed by the one-byte (cp1252) character code.
 */
public final class PdfFont {

	final String resourceName;
	final int[] widths = new int[256];
	int ascent;
	int descent;

	PdfFont(String resourceName) {
		this.resourceName = resourceName;
	}
}
