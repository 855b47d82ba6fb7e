/*
 * Lays out and draws text in one context. draw reruns finish to split the text into lines, places
 * the stack of lines vertically by the alignment bits and each line horizontally, and draws each
 * line on a baseline one ascent below its top.
 */
package com.jm.sprinkle.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Text in a box: lines break at "\r\n" and "\n" and, with wrap on, between words to fit the
 * width. flags carries the alignment bits (vertical: 0 top, 1 bottom, 2 centre; horizontal:
 * 0x100000 centre, 0x200000 right). The border width is the inner padding; no border is drawn.
 */
public class PdfTextBlock {

	private static final int HALIGN_MASK = 0x300000;
	private static final int VALIGN_MASK = 0x3;

	private final CellContext context;
	private final List<String> lines = new ArrayList<>();
	private String text = "";
	private float x;
	private float y;
	private float width;
	private float height;
	private int color;
	private int flags;
	private float padding = 2f;
	private boolean wrap;

	public PdfTextBlock(CellContext context) {
		this.context = context;
	}

	public void setText(String text) {
		this.text = text;
	}

	/** Top-left corner. */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public void setHeight(float height) {
		this.height = height;
	}

	public void setColor(int color) {
		this.color = color;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setHorizontalAlign(int align) {
		// Only bits inside the mask are kept, so 0x200000 right-aligns while a value such as 2
		// falls back to left alignment.
		flags = (flags & ~HALIGN_MASK) | (align & HALIGN_MASK);
	}

	public void setVerticalAlign(int align) {
		flags = (flags & ~VALIGN_MASK) | (align & VALIGN_MASK);
	}

	public void setBorderWidth(float width) {
		padding = width;
	}

	public float getPadding() {
		return padding;
	}

	public void enableWrap() {
		wrap = true;
	}

	/** Breaks the text into lines; runs again on every draw, so a block can be reused. */
	public void finish() {
		lines.clear();
		float room = width - 2 * padding;
		// CRLF is tried first, so it counts as one break; String.split drops trailing empty
		// strings, so a final newline adds no line.
		for (String line : text.split("\r\n|\n|\r")) {
			if (!wrap || context.measureWidth(line) <= room) {
				lines.add(line);
				continue;
			}
			String current = "";
			// Greedy wrap: a word joins the current line unless that passes room, and a word wider
			// than room gets a line of its own. With room 50 and 20-point words joined by 5-point
			// spaces, "aa bb cc" gives "aa bb" (45) and "cc".
			for (String word : line.split(" ")) {
				String next = current.length() == 0 ? word : current + " " + word;
				if (current.length() > 0 && context.measureWidth(next) > room) {
					lines.add(current);
					next = word;
				}
				current = next;
			}
			lines.add(current);
		}
	}

	public void draw(PdfPage canvas) {
		finish();
		float lineHeight = context.getLineHeight();
		float total = lines.size() * lineHeight;
		float top = y + padding;
		int valign = flags & VALIGN_MASK;
		// Value 3 keeps top alignment. Centring example: y = 100, height 60 and two 12-point lines
		// give top 118.
		if (valign == 1)
			top = y + height - padding - total;
		else if (valign == 2)
			top = y + (height - total) / 2;
		canvas.setFillColor(color);
		for (int i = 0; i < lines.size(); i++) {
			String line = lines.get(i);
			float left = x + padding;
			int halign = flags & HALIGN_MASK;
			if (halign == 0x100000)
				left = x + (width - context.measureWidth(line)) / 2;
			else if (halign == 0x200000)
				left = x + width - padding - context.measureWidth(line);
			canvas.drawText(context, line, left, top + i * lineHeight + context.getAscent());
		}
	}
}
