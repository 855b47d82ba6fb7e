package com.jm.sprinkle.chart;

/**
 * The four Helvetica faces of the standard base fonts, plus an embedded TrueType font.
 */
public enum FontType {
	HELVETICA,
	HELVETICA_BOLD,
	HELVETICA_OBLIQUE,
	HELVETICA_BOLD_OBLIQUE,
	TRUETYPE
}
