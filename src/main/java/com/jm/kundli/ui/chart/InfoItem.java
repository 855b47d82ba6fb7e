/*
 * Holds one info-list row: an integer key, one or two label/value pairs, and a bit mask of flags.
 * The four-argument constructor sets the second pair to empty strings, so the second pair is never
 * null.
 */
package com.jm.kundli.ui.chart;

public class InfoItem
{
	public int key;
	public String label, value, label2, value2;
	public int flags;
	
	public InfoItem(int key, String label, String value, int flags)
	{
		this.key = key;
		this.label = label;
		this.value = value;
		this.value2 = "";
		this.label2 = "";
		this.flags = flags;
	}
	
	public InfoItem(int key, String label, String value, String label2, String value2, int flags)
	{
		this.key = key;
		this.label = label;
		this.value = value;
		this.label2 = label2;
		this.value2 = value2;
		this.flags = flags;
	}
	
	/**
	 * Reports a flag as present only when the bitwise AND is positive.
	 */
	public boolean hasFlag(int flag) {
		return (this.flags & flag) > 0;
	}
}
