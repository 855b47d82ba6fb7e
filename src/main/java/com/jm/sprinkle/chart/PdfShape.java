/*
 * Holds a chart symbol's settings; draw applies them to a page and then PdfPage.drawShape reads
 * the fields directly. size is the radius, shapeId selects the figure (0, the default, is the
 * circle) and filled chooses fill or outline.
 */
package com.jm.sprinkle.chart;

public class PdfShape {

	protected float posX;
	protected float posY;
	protected float size = 2.0f;
	protected int shapeId = 0;
	protected int color = 0;
	protected int flags = 2097152;
	protected float lineWidth = 0.3f;

	protected String dashPattern = "[] 0";
	protected boolean filled = false;
	protected boolean highlighted = false;
	protected boolean hidden = false;

	private float offsetX;
	private float offsetY;

	private String name;

	public PdfShape() {
	}

	public PdfShape(float posX, float posY) {
		this.posX = posX;
		this.posY = posY;
	}

	public int getColor() {
		return this.color;
	}

	public void setSize(float size) {
		this.size = size;
	}

	public void setPosition(float posX, float posY) {
		this.posX = posX;
		this.posY = posY;
	}

	public void setShapeId(int shapeId) {
		this.shapeId = shapeId;
	}

	/**
	 * The offset applies only while drawing. The position is shifted for canvas.drawShape and then
	 * restored, so posX and posY keep the unshifted value. filled selects the fill colour instead
	 * of the stroke colour.
	 */
	public void draw(PdfPage canvas) {
		// Line width and dash are set on every draw because the page keeps whatever the previous
		// drawing left.
		canvas.setLineWidth(lineWidth);
		canvas.setDash(dashPattern);
		if (filled)
			canvas.setFillColor(color);
		else
			canvas.setStrokeColor(color);
		// drawShape reads posX and posY from this object, so the offset is added to the fields
		// themselves for the call.
		posX += this.offsetX;
		posY += this.offsetY;
		canvas.drawShape(this);
		posX -= this.offsetX;
		posY -= this.offsetY;
	}

	public void setFilled(boolean filled) {
		this.filled = filled;
	}

	public String getName() {
		return this.name;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setColor(int color) {
		this.color = color;
	}

}
