/*
 * Holds one line segment and its stroke settings and paints it: draw sets color, width, cap and
 * dash on the page, then draws from start to end with both points shifted by the offsets.
 */
package com.jm.sprinkle.chart;

public class PdfLine {

	private float startX;
	private float startY;
	private float endX;
	private float endY;
	private float lineWidth = 0.3f;
	/**
	 * An empty dash array with phase 0 draws a solid line.
	 */
	private String dashPattern = "[] 0";
	private int color = 0;
	private float offsetX;
	private float offsetY;
	private int lineCap = 0;

	public PdfLine() {

	}

	public void setLineWidth(float width) {
		lineWidth = width;
	}

	public void setStart(float x, float y) {
		startX = x;
		startY = y;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void draw(PdfPage page) {
		page.setColor(color);
		page.setLineWidth(lineWidth);
		page.setLineCap(lineCap);
		page.setDash(dashPattern);
		page.drawLine(startX + offsetX, startY + offsetY, endX + offsetX, endY + offsetY);
	}

	public void setEnd(float x, float y) {
		endX = x;
		endY = y;
	}
}
