/*
 * Builds one titled table row and stores its cell values as strings in the order they are added.
 * Both add methods return the row so calls can be chained.
 */
package com.jm.kundli.ui.chart;

import com.jm.kundli.utils.UiUtils;

import java.util.ArrayList;

public class InfoRow
{
	protected String title;
	protected ArrayList values;
	
	protected InfoRow(String title)
	{
		this.title = title;
		values = new ArrayList();
	}
	
	public InfoRow addValue(Object value)
	{
		// Values are stored as their toString text, so a null value throws here.
		values.add(value.toString());
		return this;
	}
	
	public InfoRow addFormattedValue(String format, Object... args)
	{
		values.add(UiUtils.format(format, args));
		return this;
	}
}
