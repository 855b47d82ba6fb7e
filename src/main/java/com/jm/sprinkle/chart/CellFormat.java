/*
 * Mutable description of one PDF table cell, which the table code fills in, copies and finally
 * asks to draw itself into a given box. A paragraph, when set, takes precedence over the plain
 * text for both height and drawing. The height is the font or paragraph line height plus the
 * paddings, and draw places the content on one line with the chosen alignment.
 */
package com.jm.sprinkle.chart;

/**
 * One table cell: its text (or a paragraph of mixed-font runs), paddings, borders and alignment.
 * flags holds the border bits 0x10000 top, 0x20000 bottom, 0x40000 left, 0x80000 right and the
 * horizontal alignment bits 0x100000 centre, 0x200000 right (left is 0).
 */
public class CellFormat {

	private static final int ALIGN_MASK = 0x300000;
	private static final int BORDER_TOP = 0x10000;
	private static final int BORDER_BOTTOM = 0x20000;
	private static final int BORDER_LEFT = 0x40000;
	private static final int BORDER_RIGHT = 0x80000;

	int span;
	String text;
	CellContext context;
	float leftPadding;
	float rightPadding;
	float topPadding;
	float bottomPadding;
	Measurable minWidthSource;
	Measurable fixedWidthSource;
	private PdfParagraph paragraph;
	private float width;
	private float borderWidth;
	private int flags;
	private int color;

	public CellFormat(CellContext context) {
		reset();
		this.context = context;
	}

	public void reset() {
		span = 1;
		text = null;
		paragraph = null;
		minWidthSource = null;
		fixedWidthSource = null;
		leftPadding = rightPadding = topPadding = bottomPadding = 0;
		width = 0;
		// Defaults are span 1, no text or paragraph, and no paddings or width. The border width is
		// 1 but no border bits are set, so nothing is outlined until setBorders or addFlags turns
		// a side on.
		borderWidth = 1;
		flags = 0;
		color = 0;
	}

	public CellFormat copy() {
		// The copy keeps the same context, paragraph and width sources as references, so changing
		// one of those objects shows in both cells.
		CellFormat c = new CellFormat(context);
		c.span = span;
		c.text = text;
		c.paragraph = paragraph;
		c.minWidthSource = minWidthSource;
		c.fixedWidthSource = fixedWidthSource;
		c.leftPadding = leftPadding;
		c.rightPadding = rightPadding;
		c.topPadding = topPadding;
		c.bottomPadding = bottomPadding;
		c.width = width;
		c.borderWidth = borderWidth;
		c.flags = flags;
		c.color = color;
		return c;
	}

	public void setContext(CellContext context) {
		this.context = context;
	}

	public CellContext getContext() {
		return context;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** A paragraph takes the place of the text, and its runs size the cell. */
	public void setParagraph(PdfParagraph paragraph) {
		this.paragraph = paragraph;
		this.text = null;
		// The paragraph also becomes the minimum-width source, replacing any earlier one.
		this.minWidthSource = paragraph;
	}

	public void setPaddings(float left, float top, float right, float bottom) {
		leftPadding = left;
		topPadding = top;
		rightPadding = right;
		bottomPadding = bottom;
	}

	public float getPaddingLeft() {
		return leftPadding;
	}

	public void setPaddingLeft(float padding) {
		leftPadding = padding;
	}

	public float getPaddingTop() {
		return topPadding;
	}

	public void setPaddingTop(float padding) {
		topPadding = padding;
	}

	public void setPaddingBottom(float padding) {
		bottomPadding = padding;
	}

	public void setBorderWidth(float width) {
		borderWidth = width;
	}

	/** Turns the given border bits on or off. */
	public void setBorders(int mask, boolean on) {
		// For example, setBorders(0x10000 | 0x20000, true) on flags 0 gives 0x30000, and
		// setBorders(0x10000, false) then leaves 0x20000.
		flags = on ? flags | mask : flags & ~mask;
	}

	/** Replaces the horizontal alignment bits. */
	public void setAlignment(int alignment) {
		// For example, flags 0x110000 with setAlignment(0x200000) become 0x210000: the top border
		// stays and centre is replaced by right. Bits outside the mask in the argument are
		// dropped.
		flags = (flags & ~ALIGN_MASK) | (alignment & ALIGN_MASK);
	}

	public void addFlags(int flags) {
		this.flags |= flags;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getWidth() {
		return width;
	}

	public void setColspan(int span) {
		this.span = span;
	}

	public int getSpan() {
		return span;
	}

	/** Text colour. */
	public int getColor() {
		return color;
	}

	public float getHeight() {
		float line = paragraph != null ? paragraph.getLineHeight() : context != null ? context.getLineHeight() : 0;
		return topPadding + line + bottomPadding;
	}

	/**
	 * Draws the borders, then the text on one line inside the paddings, in the current fill colour.
	 */
	public void draw(PdfPage canvas, float x, float y, float w, float h) {
		if ((flags & (BORDER_TOP | BORDER_BOTTOM | BORDER_LEFT | BORDER_RIGHT)) != 0) {
			canvas.setStrokeColor(0);
			canvas.setLineWidth(borderWidth);
			if ((flags & BORDER_TOP) != 0)
				canvas.drawLine(x, y, x + w, y);
			if ((flags & BORDER_BOTTOM) != 0)
				canvas.drawLine(x, y + h, x + w, y + h);
			if ((flags & BORDER_LEFT) != 0)
				canvas.drawLine(x, y, x, y + h);
			if ((flags & BORDER_RIGHT) != 0)
				canvas.drawLine(x + w, y, x + w, y + h);
		}
		// Borders are drawn even for a cell with nothing to write.
		if (paragraph == null && (text == null || context == null))
			return;
		float textWidth = paragraph != null ? paragraph.measure() : context.measureWidth(text);
		float left = x + leftPadding;
		float room = w - leftPadding - rightPadding;
		// For example, w 100 with paddings 5 and 5 gives room 90; a 40-point text starts at x + 30
		// when centred and at x + 55 when right-aligned. If both alignment bits are set, neither
		// case matches and the text stays left.
		int align = flags & ALIGN_MASK;
		if (align == 0x100000)
			left += (room - textWidth) / 2;
		else if (align == 0x200000)
			left += room - textWidth;
		// y is the cell's top, with y growing downward, as the bottom border at y + h shows; so
		// the baseline sits one ascent below the top padding.
		float baseline = y + topPadding + (paragraph != null ? paragraph.getAscent() : context.getAscent());
		if (paragraph != null)
			paragraph.draw(canvas, left, baseline);
		else
			canvas.drawText(context, text, left, baseline);
	}
}
