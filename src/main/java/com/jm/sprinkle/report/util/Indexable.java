package com.jm.sprinkle.report.util;

/// <summary>
/// Interface to provide methods useful in dealing with
/// keyed collections.
/// </summary>
public interface Indexable {
	/// <summary>
    /// Get the key associated with the object
    /// </summary>
    /// <returns>String containing key</returns>
    public String getKey();

}
