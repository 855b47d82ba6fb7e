/*
 * One dasha period for a lord, bounded by Start and End, with Sub starting as an empty list.
 */
package com.jm.astrolib;

import java.util.ArrayList;
import java.util.List;

public class Dasha
{
	public double Start;
	public double End;
	public int Lord;
	public List Sub;

	public Dasha(int lord, double start, double end)
	{
		Lord = lord;
		Start = start;
		End = end;
		Sub = new ArrayList();
	}
}
