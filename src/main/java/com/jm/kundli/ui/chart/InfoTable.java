/*
 * Keeps an ordered list of InfoRow objects and a sparse map from row position to a style flag. Row
 * and cell lookups return "" when the index is out of range instead of throwing.
 */
package com.jm.kundli.ui.chart;

import android.util.SparseArray;

import com.jm.kundli.utils.UiUtils;

import java.util.ArrayList;

public class InfoTable
{
	private ArrayList rows;
	private SparseArray flagRows;
	
	public InfoTable()
	{
		rows = new ArrayList();
		flagRows = new SparseArray();
	}
	
	private boolean isValidIndex(int index)
	{
		return index > -1 && index < rows.size();
	}
	
	public InfoRow addRow(String title)
	{
		InfoRow row = new InfoRow(title);
		rows.add(row);
		
		return row;
	}
	
	public InfoRow addStyledRow(String title, int flag)
	{
		InfoRow row = new InfoRow(title);
		rows.add(row);
		// The flag is keyed by the new row's position. clear empties both collections, so
		// positions stay aligned.
		flagRows.put(rows.size() - 1, flag);
		
		return row;
	}
	
	public InfoRow addFormattedRow(String format, Object... args)
	{
		return addRow(UiUtils.format(format, args));
	}
	
	public String getRowTitle(int index)
	{
		return isValidIndex(index) ? ((InfoRow)rows.get(index)).title : "";
	}
	
	/**
	 * A missing or out-of-range column gives "", so shorter rows read as blank cells.
	 */
	public String getRowValue(int index, int column)
	{
		String v = "";
		
		if (isValidIndex(index) && column >= 0)
		{
			InfoRow row = (InfoRow)rows.get(index);
			
			if (column < row.values.size()) {
				v = (String)row.values.get(column);
			}
		}
		
		return v;
	}
	
	public void clear()
	{
		rows.clear();
		flagRows.clear();
	}
	
	public int rowCount()
	{
		return rows.size();
	}
	
	public boolean hasFlag(int row)
	{
		// Checks whether the key is present, not the stored value, so a stored flag of 0 still
		// counts.
		return flagRows.indexOfKey(row) > -1;
	}
	
	public int flagCount()
	{
		return flagRows.size();
	}
	
	public int getFlag(int row)
	{
		// Rows with no flag return -1.
		return (Integer)flagRows.get(row, -1);
	}
}
