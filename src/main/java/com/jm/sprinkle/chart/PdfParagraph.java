/*
 * Lays text runs side by side on one baseline: measure sums their widths, line height and ascent
 * are the largest among the runs' contexts, and draw moves x on by each run's width. An empty
 * paragraph gives 0 for all three.
 */
package com.jm.sprinkle.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * Text runs drawn one after another on one line, each in its own font.
 */
public class PdfParagraph implements Measurable {

	private final List<PdfTextRun> runs = new ArrayList<>();

	/** The position is not used: the cell that holds the paragraph places it. */
	public PdfParagraph(float x, float y) {
	}

	/** Not used: each run draws with its own context. */
	public void setFont(PdfFont font) {
	}

	public void add(PdfTextRun run) {
		runs.add(run);
	}

	/** The width of all runs together. */
	@Override
	public float measure() {
		float w = 0;
		for (PdfTextRun run : runs)
			w += run.width();
		return w;
	}

	float getLineHeight() {
		float h = 0;
		for (PdfTextRun run : runs)
			h = Math.max(h, run.context.getLineHeight());
		return h;
	}

	float getAscent() {
		float a = 0;
		for (PdfTextRun run : runs)
			a = Math.max(a, run.context.getAscent());
		return a;
	}

	void draw(PdfPage canvas, float x, float baseline) {
		for (PdfTextRun run : runs) {
			run.draw(canvas, x, baseline);
			x += run.width();
		}
	}
}
