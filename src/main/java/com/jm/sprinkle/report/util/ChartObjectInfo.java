package com.jm.sprinkle.report.util;

import java.util.Locale;

/// <summary>
/// Basic information required to place an object in a chart
/// </summary>
public class ChartObjectInfo implements Indexable{
	/// <summary>
    /// Object's Id
    /// </summary>
    public int Id;
    /// <summary>
    /// Object's readable name
    /// </summary>
    public String Name;
    /// <summary>
    /// Object's rasi position
    /// </summary>
    public int Rashi;

    /// <summary>
    /// Create a new chart object info
    /// </summary>
    /// <param name="id">Object's id</param>
    /// <param name="name">Object's readable name</param>
    /// <param name="rashi">Object's rashi position</param>
    public ChartObjectInfo(int id, String name, int rashi)
    {
    	this.Id = id;
    	this.Name = name;
    	this.Rashi = rashi;
    }

	@Override
	public String getKey() {
		// Locale.US keeps the digits ASCII, e.g. Id 7 gives "0007" and -7 gives "-007"; ids above
		// 9999 give longer keys.
		return String.format(Locale.US, "%04d", this.Id);
	}
}
