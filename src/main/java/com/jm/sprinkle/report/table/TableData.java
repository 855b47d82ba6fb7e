/*
 * Collects table content as typed rows of strings: one title row plus an ordered list of body
 * rows. The addRow overloads append a finished row and return this for chaining. The newRow and
 * newGroupRow methods append an empty or one-cell row first and return it, so the caller can keep
 * adding cells with Row.add.
 */
package com.jm.sprinkle.report.table;

import java.util.ArrayList;
import java.util.Arrays;

public class TableData 
{
	public static final int RT_NORMAL = 0;
	public static final int RT_GROUP = 1;
	public static final int RT_CUSTOM = 2;
	public static final int RT_TITLE = 9;
	public static final int RT_TITLE_B = 8;
	
    public Row Titles = new Row(TableData.RT_TITLE);
	public ArrayList Rows = new ArrayList();

    /**
     * Appends the row to Rows before any cell is added, so cells added later through the returned
     * row still appear. Empty text gives a row with no cells; null text throws
     * NullPointerException at length().
     */
    private Row newRow(int type, String text)
    {
        Row tdr = new Row(type);
        this.Rows.add(tdr);
        if (text.length() > 0) tdr.add(text);
        return tdr;
    }

	public TableData addRow(int type, String text)
	{
		// Types outside RT_NORMAL to RT_CUSTOM become RT_NORMAL, so addRow(RT_TITLE, "x") stores
		// type 0; title types cannot be added here.
		if (type < RT_NORMAL || type > RT_CUSTOM) type = RT_NORMAL;
		Row tdr = new Row(type, text);
		this.Rows.add(tdr);
		return this;
	}

	public TableData addRow(int type, String... texts)
	{
		if (type < RT_NORMAL || type > RT_CUSTOM) type = RT_NORMAL;
		Row tdr = new Row(type, texts);
		this.Rows.add(tdr);
		return this;
	}

	public TableData addRow(String text)
	{
		this.Rows.add(new Row(text));
		return this;
	}

	public TableData addRow(String text1, String text2)
	{
		this.Rows.add(new Row(new String[] {text1, text2}));
		return this;
	}

	public TableData addRow(String... texts)
	{
		this.Rows.add(new Row(texts));
		return this;
	}

	public TableData addTitle(String text)
	{
		this.Titles.add(text);
		return this;
	}

    public Row newGroupRow()
    {
        return newRow(TableData.RT_GROUP, "");
    }

    public Row newGroupRow(String text)
    {
        return newRow(TableData.RT_GROUP, text);
    }

    public Row newRow()
    {
        return newRow(TableData.RT_NORMAL, "");
    }

    public Row newRow(String text)
    {
        return newRow(TableData.RT_NORMAL, text);
    }

    public static class Row {

    	public ArrayList Items = new ArrayList();
        public int Type;

        protected Row(int type)
        {
        	this.Type = type;
        }

        public Row(int type, String text)
        {
        	this.Type = type;
        	this.Items.add(text);
        }

        public Row(int type, String[] texts)
        {
        	this.Type = type;
            // A null array throws NullPointerException from Arrays.asList; null elements are kept
            // as cells.
            this.Items.addAll(Arrays.asList(texts));
        }

        public Row(String text)
        {
        	this.Type = TableData.RT_NORMAL;
        	this.Items.add(text);
        }

        public Row(String[] texts)
        {
            this(TableData.RT_NORMAL, texts);
        }

        public Row add(String text)
        {
        	this.Items.add(text);
        	return this;
        }

    }
}
