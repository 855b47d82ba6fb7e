/*
 * Wraps a JPEG for placement on a page: the constructor reads its pixel size and registers the
 * data with the document at once, so the image is in the file whether or not it is drawn. Scale
 * and position are stored until draw hands the scaled box to the page.
 */
package com.jm.sprinkle.chart;

import java.io.IOException;
import java.io.InputStream;

/**
 * A JPEG image (type 0, the only type there is). Its natural size is one point per pixel; the
 * scale multiplies that.
 */
public class PdfImage {

	private final String name;
	private final int pixelWidth;
	private final int pixelHeight;
	private float scaleX = 1f;
	private float scaleY = 1f;
	private float x;
	private float y;

	/** Reads and closes the stream and registers the image with the document. */
	public PdfImage(PdfDocument document, InputStream jpeg, int type) throws IOException {
		JpegHeaderReader reader = new JpegHeaderReader(jpeg);
		pixelWidth = reader.getWidth();
		pixelHeight = reader.getHeight();
		name = document.registerImage(reader);
	}

	public void setScale(float scale) {
		setScale(scale, scale);
	}

	public void setScale(float scaleX, float scaleY) {
		this.scaleX = scaleX;
		this.scaleY = scaleY;
	}

	/** Drawn width in points. */
	public float getWidth() {
		// A 200-pixel-wide image at scale 0.5 is 100 points wide.
		return pixelWidth * scaleX;
	}

	public float getHeight() {
		return pixelHeight * scaleY;
	}

	/** Top-left corner. */
	public void setPosition(float x, float y) {
		this.x = x;
		this.y = y;
	}

	public void draw(PdfPage canvas) {
		canvas.drawImage(name, x, y, getWidth(), getHeight());
	}
}
