/*
 * Pairs a string with the context that measures and draws it, so a paragraph can mix fonts on one
 * baseline.
 */
package com.jm.sprinkle.chart;

/**
 * A piece of text drawn in its own font context.
 */
public class PdfTextRun {

	final CellContext context;
	final String text;

	public PdfTextRun(CellContext context, String text) {
		this.context = context;
		this.text = text;
	}

	float width() {
		return context.measureWidth(text);
	}

	void draw(PdfPage canvas, float x, float baseline) {
		canvas.drawText(context, text, x, baseline);
	}
}
