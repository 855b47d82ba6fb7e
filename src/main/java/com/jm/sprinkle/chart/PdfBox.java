/*
 * Strokes a rectangle outline whose top-left corner is the set position; draw sends colour, line
 * width, the rectangle path and the stroke to the page in that order, so the path is stroked with
 * these settings.
 */
package com.jm.sprinkle.chart;

/**
 * An outlined rectangle.
 */
public class PdfBox {

	private float x;
	private float y;
	private float width;
	private float height;
	private float thickness = 1f;
	private int color = 0;

	public PdfBox() {
	}

	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setSize(float width, float height) {
		this.width = width;
		this.height = height;
	}

	public void setThickness(float thickness) {
		this.thickness = thickness;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void draw(PdfPage canvas) {
		canvas.setStrokeColor(color);
		canvas.setLineWidth(thickness);
		canvas.rect(x, y, width, height);
		canvas.stroke();
	}
}
