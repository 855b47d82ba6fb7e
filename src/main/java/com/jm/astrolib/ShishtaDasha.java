/*
 * Holder that AstroLib.getJanmaShishtaDasha returns, filled by the constructor in parameter order:
 * type, lord, start, end, a remaining amount as one double, then years, months, days and hours.
 */
package com.jm.astrolib;

public class ShishtaDasha
{
	public int DashaType;
	public int Lord;
	public double Start;
	public double End;
	public double Left;
	public int LeftYears;
	public int LeftMonths;
	public int LeftDays;
	public double LeftHours;

	public ShishtaDasha(int type, int lord, double start, double end, double left, int left_y, int left_mo, int left_d, double left_h)
	{
		DashaType = type;
		Lord = lord;
		Start = start;
		End = end;
		Left = left;
		LeftYears = left_y;
		LeftMonths = left_mo;
		LeftDays = left_d;
		LeftHours = left_h;
	}
}
