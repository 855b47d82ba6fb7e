/*
 * Groups a dasha list with text entries keyed by category; getInfo returns an empty string for a
 * missing category, and addInfo with a repeated category replaces the earlier text.
 */
package com.jm.astrolib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashaInfo
{
	private List mDashas;
	private final HashMap mInfos;

	public DashaInfo()
	{
		mInfos = new HashMap();
		mDashas = new ArrayList();
	}

	public void addInfo(int category, String info)
	{
		mInfos.put(category, info);
	}

	public List getDashas()
	{
		return mDashas;
	}

	public String getInfo(int category)
	{

		return mInfos.containsKey(category) ? (String) mInfos.get(category) : "";
	}

	public int getInfoCount()
	{
		return mInfos.size();
	}

	public HashMap getInfos()
	{
		return mInfos;
	}

	public void setDashas(ArrayList d)
	{
		// A null list is ignored, so getDashas never returns null.
		if(d != null) mDashas = d;
	}

}
