/*
 * Result of AstroLib.toDateInfo: calendar day, month, year and fractional hours of the day.
 */
package com.jm.astrolib;

public class DateInfo
{
	public int day;
	public int month;
	public int year;
	public double hours;
}
