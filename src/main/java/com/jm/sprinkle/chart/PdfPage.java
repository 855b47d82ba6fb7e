/*
 * Builds one page's content stream as PDF operator text. Each drawing call appends operators, with
 * numbers formatted by num and y flipped as pageHeight - y. Colour, line width and dash stay in
 * force for later calls until changed, so callers set them before each shape. PdfDocument reads
 * the finished text with getContent when it writes the file.
 */
package com.jm.sprinkle.chart;

/**
 * One page. Callers give coordinates in points from the top-left corner with y growing downward;
 * the page turns them into PDF space (origin bottom-left) as it writes its content stream.
 */
public class PdfPage {

	float pageWidth;
	float pageHeight;

	private final StringBuilder content = new StringBuilder();

	/** size is {width, height}; the page joins the document at once. */
	public PdfPage(PdfDocument document, float[] size) {
		pageWidth = size[0];
		pageHeight = size[1];
		document.addPage(this);
	}

	byte[] getContent() {
		return content.toString().getBytes(PdfDocument.CP1252);
	}

	/**
	 * Rounds to hundredths and drops a zero fraction: 2.0 gives "2", 3.5 gives "3.50" and -0.3
	 * gives "-0.30"; the sign is added by hand because -30 / 100 is 0 and would lose it.
	 */
	static String num(float v) {
		long r = Math.round(v * 100);
		if (r % 100 == 0)
			return Long.toString(r / 100);
		long cents = Math.abs(r) % 100;
		return (r < 0 ? "-" : "") + Math.abs(r) / 100 + (cents < 10 ? ".0" : ".") + cents;
	}

	/** A PDF hex string of the cp1252 bytes of the text. */
	static String hex(String text) {
		StringBuilder sb = new StringBuilder("<");
		for (byte b : text.getBytes(PdfDocument.CP1252))
			sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
		return sb.append('>').toString();
	}

	private PdfPage op(String operator, float... operands) {
		for (float f : operands)
			content.append(num(f)).append(' ');
		content.append(operator).append('\n');
		return this;
	}

	private PdfPage color(String operator, int rgb) {
		// Splits 0xRRGGBB into three fractions: 0xFF8000 writes "1 0.5 0".
		return op(operator, ((rgb >> 16) & 0xFF) / 255f, ((rgb >> 8) & 0xFF) / 255f, (rgb & 0xFF) / 255f);
	}

	public void setLineWidth(float width) {
		op("w", width);
	}

	public void setLineCap(int cap) {
		content.append(cap).append(" J\n");
	}

	/** dash is a PDF dash spec such as "[] 0" (solid) or "[3 2] 0". */
	public void setDash(String dash) {
		content.append(dash).append(" d\n");
	}

	/** Colour of lines. */
	public void setColor(int rgb) {
		setStrokeColor(rgb);
	}

	public void setStrokeColor(int rgb) {
		color("RG", rgb);
	}

	/** Colour of text and filled shapes. */
	public void setFillColor(int rgb) {
		color("rg", rgb);
	}

	public void moveTo(float x, float y) {
		op("m", x, pageHeight - y);
	}

	public void lineTo(float x, float y) {
		op("l", x, pageHeight - y);
	}

	/** Adds a rectangle to the path; the next stroke draws it. */
	public void rect(float x, float y, float w, float h) {
		// PDF rectangles start at the lower-left corner, so the bottom edge is given: rect(10, 20,
		// 100, 50) on an 842-point page writes "10 772 100 50 re".
		op("re", x, pageHeight - y - h, w, h);
	}

	public void stroke() {
		op("S");
	}

	public void drawLine(float x1, float y1, float x2, float y2) {
		moveTo(x1, y1);
		lineTo(x2, y2);
		stroke();
	}

	/** One line of text in the fill colour, starting at x on the baseline y. */
	public void drawText(CellContext context, String text, float x, float y) {
		if (text == null || text.length() == 0)
			return;
		// Each call has its own BT/ET, so Td places the text at (x, baseline) from a fresh start.
		content.append("BT ").append(context.getFont().resourceName).append(' ').append(num(context.getFontSize()))
				.append(" Tf ").append(num(x)).append(' ').append(num(pageHeight - y)).append(" Td ")
				.append(hex(text)).append(" Tj ET\n");
	}

	/**
	 * Draws the symbol shape.shapeId (a PdfInfo.Shape id; -1 draws nothing) of radius shape.size
	 * centred on the shape's position, filled or outlined as the shape says. Line-only symbols are
	 * always stroked.
	 */
	public void drawShape(PdfShape shape) {
		float x = shape.posX;
		float y = shape.posY;
		float r = shape.size;
		// d is r divided by the square root of 2, so the arms of the diagonal cross are r long.
		float d = r * 0.7071f;
		switch (shape.shapeId) {
		case 0:
			// Four Bézier quarter arcs with control points k = 0.5523 r along the tangents draw
			// the circle; these ops flip y by hand because they bypass moveTo.
			float k = r * 0.5523f;
			moveTo(x + r, y);
			op("c", x + r, pageHeight - y + k, x + k, pageHeight - y + r, x, pageHeight - y + r);
			op("c", x - k, pageHeight - y + r, x - r, pageHeight - y + k, x - r, pageHeight - y);
			op("c", x - r, pageHeight - y - k, x - k, pageHeight - y - r, x, pageHeight - y - r);
			op("c", x + k, pageHeight - y - r, x + r, pageHeight - y - k, x + r, pageHeight - y);
			paint(shape.filled);
			break;
		case 1:
			polygon(shape.filled, x, y - r, x + r, y, x, y + r, x - r, y);
			break;
		case 2:
			polygon(shape.filled, x - r, y - r, x + r, y - r, x + r, y + r, x - r, y + r);
			break;
		case 3:
			lines(x - r, y, x + r, y, x, y - r, x, y + r);
			break;
		case 4:
			lines(x - r, y, x + r, y);
			break;
		case 5:
			lines(x, y - r, x, y + r);
			break;
		case 6:
			lines(x - d, y - d, x + d, y + d, x - d, y + d, x + d, y - d);
			break;
		case 7:
			float[] star = new float[20];
			// Ten points 36 degrees apart alternate between radius r and 0.4 r from the top: i = 0
			// gives (x, y - r), since y grows downward.
			for (int i = 0; i < 10; i++) {
				double a = Math.PI * i / 5;
				float radius = i % 2 == 0 ? r : r * 0.4f;
				star[2 * i] = x + (float) (radius * Math.sin(a));
				star[2 * i + 1] = y - (float) (radius * Math.cos(a));
			}
			polygon(shape.filled, star);
			break;
		case 8:
			lines(x - r, y - r, x + r, y + r, x - r, y + r, x + r, y - r);
			break;
		case 9:
			polygon(shape.filled, x, y - r, x + r, y + r, x - r, y + r);
			break;
		case 10:
			polygon(shape.filled, x - r, y - r, x + r, y - r, x, y + r);
			break;
		case 11:
			polygon(shape.filled, x - r, y, x + r, y - r, x + r, y + r);
			break;
		case 12:
			polygon(shape.filled, x + r, y, x - r, y - r, x - r, y + r);
			break;
		default:
			break;
		}
	}

	private void polygon(boolean filled, float... points) {
		moveTo(points[0], points[1]);
		for (int i = 2; i < points.length; i += 2)
			lineTo(points[i], points[i + 1]);
		paint(filled);
	}

	private void paint(boolean filled) {
		// "f" fills with the fill colour; "s" closes the path back to its first point and strokes
		// it.
		op(filled ? "f" : "s");
	}

	/** Separate segments, each given by its two end points. */
	private void lines(float... points) {
		for (int i = 0; i < points.length; i += 4) {
			moveTo(points[i], points[i + 1]);
			lineTo(points[i + 2], points[i + 3]);
		}
		stroke();
	}

	/** Paints the image XObject name into the box with top-left corner (x, y). */
	void drawImage(String name, float x, float y, float w, float h) {
		// cm maps the image's unit square onto the w by h box with lower-left corner (x,
		// pageHeight - y - h); q and Q keep this transform from reaching later drawing.
		op("q").op("cm", w, 0, 0, h, x, pageHeight - y - h);
		content.append(name).append(" Do\n");
		op("Q");
	}
}
