/*
 * Pairs a PDF font registered with a document, either a standard font or a TrueType file, with a
 * mutable font size. It turns the font's metrics, given in thousandths of the size, into point
 * values for that size.
 */
package com.jm.sprinkle.chart;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A font at a size. Contexts are shared by everything drawn with them, so a size set here holds
 * for every later user until it is set again.
 */
public class CellContext {

	private final PdfFont font;
	private float fontSize = 12f;

	public CellContext(PdfDocument document, FontType type) {
		font = document.registerStandardFont(type, FontMetrics.forFontType(type));
	}

	/**
	 * Reads and closes a TrueType font file and registers it with the document. encoding -1 is the
	 * default: codes are cp1252 bytes. With embed the font file goes into the PDF.
	 */
	public CellContext(PdfDocument document, InputStream ttf, int encoding, boolean embed) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = ttf.read(buffer)) != -1)
			bytes.write(buffer, 0, n);
		ttf.close();
		font = document.registerTrueType(new TrueTypeFont(bytes.toByteArray()), embed);
	}

	public void setFontSize(float size) {
		fontSize = size;
	}

	float getFontSize() {
		return fontSize;
	}

	public PdfFont getFont() {
		return font;
	}

	/** Width of the text in points; characters cp1252 lacks count as '?'. */
	public float measureWidth(String text) {
		int units = 0;
		for (byte b : text.getBytes(PdfDocument.CP1252))
			units += font.widths[b & 0xFF];
		// Widths are in thousandths of the font size; for example, 2500 units at size 12 give 30
		// points.
		return units * fontSize / 1000f;
	}

	/** From the lowest descent to the highest ascent of the font. */
	public float getLineHeight() {
		// With an ascent of 800 and a descent of -200 at size 12, this is 1000 * 12 / 1000 = 12
		// points.
		return (font.ascent - font.descent) * fontSize / 1000f;
	}

	float getAscent() {
		return font.ascent * fontSize / 1000f;
	}
}
