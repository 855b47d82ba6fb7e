/*
 * Column settings shared by columns and titles; defaults are width 5, left alignment, span 1 and
 * noborder 0.
 */
package com.jm.sprinkle.report.table;

import com.jm.sprinkle.report.PdfInfo.HorizontalAlign;

import java.io.Serializable;

public class RptTableColumnBase implements Serializable{
	private static final long serialVersionUID = 7526471155622776019L;
	public String name;
	public float width = 5.0f;
	public HorizontalAlign halign = HorizontalAlign.Left;
	public int colspan = 1;
	public int noborder = 0;
}
