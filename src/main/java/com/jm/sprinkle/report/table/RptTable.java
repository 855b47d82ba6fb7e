/*
 * Holds a report table's settings as public serializable fields with preset defaults: titles
 * shown, elegant style, unit title height and line width, nine dasha items.
 */
package com.jm.sprinkle.report.table;

import com.jm.sprinkle.report.RptConst;
import com.jm.sprinkle.report.RptControl;

import java.io.Serializable;
import java.util.ArrayList;

public class RptTable extends RptControl implements Serializable{
	private static final long serialVersionUID = 7526471155622776004L;
	public ArrayList columns;
	public String name;
	public ArrayList titles;
	public boolean showTitle = true;
	public String style = "elegant";
	public float titleHeight = 1.0f;
	public int columnAdjustType = 0;
	public float lineWidth = 1.0f;
	public String textStyle = "";
	public float maxW = 0;
	public float maxH = 0;
	public int repeat = 0;
	public int dashaItemCount = 9;
	
	public RptTable(){
		// Hands the table control type constant to RptControl's constructor.
		super(RptConst.CT_TABLE);
	}
	
}
