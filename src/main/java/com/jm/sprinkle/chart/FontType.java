/*
 * Names the four Helvetica faces a text context can be set in.
 */
package com.jm.sprinkle.chart;

/**
 * The four Helvetica faces of the standard base fonts.
 */
public enum FontType {
	HELVETICA,
	HELVETICA_BOLD,
	HELVETICA_OBLIQUE,
	HELVETICA_BOLD_OBLIQUE
}
