package com.jm.sprinkle.writer;

/**
 * Gives the text a report control shows.
 */
public interface ReportDataSource {

	/**
	 * @param isLabel true for a label, false for a field
	 * @param name the control's name
	 * @return the text to draw
	 */
	String resolve(boolean isLabel, String name);
}
