/*
 * Draws a twelve-house chart on a PdfPage in one of three layouts: first a frame of lines, then
 * twelve labelled boxes. draw sets the line width and dispatches on style to a pair of methods.
 * One strokes the frame; the other fills a HouseBoxes with each box's bounds and number anchor and
 * hands it to drawHouseLabels. Labels come from getSignNames, which collects the names of objects
 * whose Rashi matches a sign index. setPosition and setSize must be called before draw, since
 * every coordinate is derived from them.
 */
package com.jm.sprinkle.chart;

import com.jm.sprinkle.report.util.BoundBox;
import com.jm.sprinkle.report.util.ChartObjectInfo;
import com.jm.sprinkle.report.util.IndexedArrayList;
import com.jm.sprinkle.writer.TextJoiner;

import java.util.ArrayList;
import java.util.Locale;

public class HoroscopeChart {

	/**
	 * Origin corner of the chart; every line and box is an offset from it.
	 */
	protected float posX;
	protected float posY;
	/**
	 * Chart extent; each coordinate is posX or posY plus a fraction of these, so they stay 0 until
	 * setSize is called.
	 */
	private float sizeX;
	private float sizeY;
	/**
	 * Passed to the canvas at the start of draw; 0 unless setLineWidth is called.
	 */
	private float lineWidth;

	private int padding = 0;
	private int style = 0;

	/**
	 * Objects placed in the chart; only getSignNames reads them, and it accepts null.
	 */
	private final IndexedArrayList objects;
	private final CellContext contextText;
	private final CellContext contextNumber;
	private final int ascendant;

	/**
	 * style picks the layout. 1 draws the cross-and-diamond layout, 2 the three-by-three
	 * grid, and any other value the four-by-four frame. Only style 1 uses ascendant.
	 */
	public HoroscopeChart(int style, IndexedArrayList objects, CellContext contextRashiText, CellContext contextNum,
			int ascendant) {
		this.style = style;
		this.objects = objects;
		this.contextText = contextRashiText;
		this.contextNumber = contextNum;
		this.ascendant = ascendant;
	}

	/**
	 * Strokes one straight segment as its own path.
	 */
	private void drawLine(PdfPage canvas, float sx, float sy, float ex, float ey) {
		canvas.moveTo(sx, sy);
		canvas.lineTo(ex, ey);
		canvas.stroke();
	}

	/**
	 * Fills box i with the names for sign (i + shift) % 12 and writes that sign's number, 1 to 12,
	 * centred on the box's text anchor by subtracting half its measured width. Example: shift 3
	 * puts sign 3 and number 4 in box 0, while box 9 gets (9 + 3) % 12 = 0 and number 1. An empty
	 * label skips the text block, but the number is still drawn.
	 */
	private void drawHouseLabels(PdfPage canvas, HouseBoxes rs, int shift) {
		// One text block is reused for all boxes; each label overwrites its settings before finish
		// and draw.
		PdfTextBlock tb = new PdfTextBlock(contextText);

		for (int i = 0; i < 12; i++) {

			int chartIndex = (i + shift) % 12;
			String houseLabels = getSignNames(chartIndex);
			if (houseLabels.length() > 0) {
				BoundBox bb = rs.boxes[i];
				tb.setText(houseLabels);
				tb.setPosition(bb.sx, bb.sy);
				tb.setWidth(bb.getWidth());
				tb.setHeight(bb.getHeight());
				tb.setColor(rs.styles[i]);
				tb.setFlags(rs.flags[i]);
				tb.setBorderWidth(3);
				tb.finish();
				tb.draw(canvas);
			}
			String num = String.format(Locale.US, "%d", (i + shift) % 12 + 1);
			canvas.drawText(contextNumber, num, rs.textX[i] - contextNumber.measureWidth(num) / 2, rs.textY[i]);
		}
	}

	/**
	 * Strokes a four-by-four grid. The lines at the quarter and three-quarter marks run the full
	 * width or height. The half-way lines stop at the central two-by-two block, which stays one
	 * open area.
	 */
	private void drawFrame(PdfPage canvas) {
		// field
		canvas.rect(posX, posY, sizeX, sizeY);

		// lines
		drawLine(canvas, posX + sizeX * 0.25f, posY, posX + sizeX * 0.25f, posY + sizeY);
		drawLine(canvas, posX + sizeX * 0.5f, posY, posX + sizeX * 0.5f, posY + sizeY * 0.25f);
		drawLine(canvas, posX + sizeX * 0.5f, posY + sizeY * 0.75f, posX + sizeX * 0.5f, posY + sizeY);
		drawLine(canvas, posX + sizeX * 0.75f, posY, posX + sizeX * 0.75f, posY + sizeY);

		drawLine(canvas, posX, posY + sizeY * 0.25f, posX + sizeX, posY + sizeY * 0.25f);
		drawLine(canvas, posX, posY + sizeY * 0.5f, posX + sizeX * 0.25f, posY + sizeY * 0.5f);
		drawLine(canvas, posX + sizeX * 0.75f, posY + sizeY * 0.5f, posX + sizeX, posY + sizeY * 0.5f);
		drawLine(canvas, posX, posY + sizeY * 0.75f, posX + sizeX, posY + sizeY * 0.75f);
	}

	/**
	 * Maps boxes 0 to 11 onto the twelve outer cells of the four-by-four grid, going around the
	 * ring from the cell next to the posX, posY corner; box 11 is that corner cell.
	 */
	private void drawInnerBoxes(PdfPage canvas) {
		HouseBoxes rs = new HouseBoxes();
		rs.setBox(0, posX + sizeX * 0.25f, posY, posX + sizeX * 0.5f, posY + sizeY * 0.25f, 2, 1048576);
		rs.setBox(1, posX + sizeX * 0.5f, posY, posX + sizeX * 0.75f, posY + sizeY * 0.25f, 2, 1048576);
		rs.setBox(2, posX + sizeX * 0.75f, posY, posX + sizeX, posY + sizeY * 0.25f, 2, 1048576);
		rs.setBox(3, posX + sizeX * 0.75f, posY + sizeY * 0.25f, posX + sizeX, posY + sizeY * 0.5f, 2,
				1048576);
		rs.setBox(4, posX + sizeX * 0.75f, posY + sizeY * 0.5f, posX + sizeX, posY + sizeY * 0.75f, 2,
				1048576);
		rs.setBox(5, posX + sizeX * 0.75f, posY + sizeY * 0.75f, posX + sizeX, posY + sizeY, 2, 1048576);
		rs.setBox(6, posX + sizeX * 0.5f, posY + sizeY * 0.75f, posX + sizeX * 0.75f, posY + sizeY, 2,
				1048576);
		rs.setBox(7, posX + sizeX * 0.25f, posY + sizeY * 0.75f, posX + sizeX * 0.5f, posY + sizeY, 2,
				1048576);
		rs.setBox(8, posX, posY + sizeY * 0.75f, posX + sizeX * 0.25f, posY + sizeY, 2, 1048576);
		rs.setBox(9, posX, posY + sizeY * 0.5f, posX + sizeX * 0.25f, posY + sizeY * 0.75f, 2, 1048576);
		rs.setBox(10, posX, posY + sizeY * 0.25f, posX + sizeX * 0.25f, posY + sizeY * 0.5f, 2, 1048576);
		rs.setBox(11, posX, posY, posX + sizeX * 0.25f, posY + sizeY * 0.25f, 2, 1048576);

		for (int i = 0; i < 12; i++) {
			// Each number sits 9 units in from the box's start x and 2 units short of its end y.
			rs.setTextPosition(i, rs.boxes[i].sx + 9, rs.boxes[i].ey - 2);
		}

		// Shift 0, so box i always holds sign i.
		drawHouseLabels(canvas, rs, 0);
	}

	/**
	 * Square with both diagonals and a diamond joining the side midpoints. Together they split it
	 * into four central quadrilaterals and eight edge triangles.
	 */
	private void drawCrossFrame(PdfPage canvas) {
		// square
		canvas.rect(posX, posY, sizeX, sizeY);

		// diagonals
		drawLine(canvas, posX, posY, posX + sizeX, posY + sizeY);
		drawLine(canvas, posX, posY + sizeY, posX + sizeX, posY);

		canvas.moveTo(posX, posY + sizeY * 0.5f);
		canvas.lineTo(posX + sizeX * 0.5f, posY);
		canvas.lineTo(posX + sizeX, posY + sizeY * 0.5f);
		canvas.lineTo(posX + sizeX * 0.5f, posY + sizeY);
		canvas.lineTo(posX, posY + sizeY * 0.5f);
		canvas.stroke();
	}

	/**
	 * Boxes 0, 3, 6 and 9 lie over the central diamond quadrants; the others lie in the edge
	 * triangles. All bounds are fixed fractions of the size, so some rectangles overlap where the
	 * shapes are not rectangular. Number anchors for the quadrant boxes sit near the centre, the
	 * rest near the corners.
	 */
	private void drawBoxesStyleA(PdfPage canvas) {
		HouseBoxes rs = new HouseBoxes();
		rs.setBox(0, posX + sizeX * 0.33f, posY + sizeY * 0.1f, posX + sizeX * 0.66f, posY + sizeY * 0.43f, 2,
				1048576);
		rs.setBox(1, posX + sizeX * 0.1f, posY, posX + sizeX * 0.4f, posY + sizeY * 0.2f, 2, 1048576);
		rs.setBox(2, posX, posY + sizeY * 0.1f, posX + sizeX * 0.2f, posY + sizeY * 0.4f, 2, 0);
		rs.setBox(3, posX + sizeX * 0.08f, posY + sizeY * 0.32f, posX + sizeX * 0.42f, posY + sizeY * 0.68f, 2,
				1048576);
		rs.setBox(4, posX, posY + sizeY * 0.6f, posX + sizeX * 0.2f, posY + sizeY * 0.9f, 2, 0);
		rs.setBox(5, posX + sizeX * 0.1f, posY + sizeY * 0.8f, posX + sizeX * 0.4f, posY + sizeY, 2,
				1048576);
		rs.setBox(6, posX + sizeX * 0.33f, posY + sizeY * 0.57f, posX + sizeX * 0.66f, posY + sizeY * 0.93f, 2,
				1048576);
		rs.setBox(7, posX + sizeX * 0.6f, posY + sizeY * 0.8f, posX + sizeX * 0.9f, posY + sizeY, 2,
				1048576);
		rs.setBox(8, posX + sizeX * 0.8f, posY + sizeY * 0.6f, posX + sizeX, posY + sizeY * 0.9f, 2,
				2097152);
		rs.setBox(9, posX + sizeX * 0.58f, posY + sizeY * 0.32f, posX + sizeX * 0.92f, posY + sizeY * 0.68f, 2,
				1048576);
		rs.setBox(10, posX + sizeX * 0.8f, posY + sizeY * 0.1f, posX + sizeX, posY + sizeY * 0.4f, 2,
				2097152);
		rs.setBox(11, posX + sizeX * 0.58f, posY, posX + sizeX * 0.9f, posY + sizeY * 0.2f, 2, 1048576);

		rs.setTextPosition(0, posX + sizeX * 0.5f, posY + sizeY * 0.46f);
		rs.setTextPosition(1, posX + sizeX * 0.06f, posY + sizeY * 0.035f);
		rs.setTextPosition(2, posX + sizeX * 0.02f, posY + sizeY * 0.07f);
		rs.setTextPosition(3, posX + sizeX * 0.46f, posY + sizeY * 0.51f);
		rs.setTextPosition(4, posX + sizeX * 0.02f, posY + sizeY * 0.955f);
		rs.setTextPosition(5, posX + sizeX * 0.055f, posY + sizeY * 0.99f);
		rs.setTextPosition(6, posX + sizeX * 0.5f, posY + sizeY * 0.56f);
		rs.setTextPosition(7, posX + sizeX * 0.945f, posY + sizeY * 0.99f);
		rs.setTextPosition(8, posX + sizeX * 0.98f, posY + sizeY * 0.955f);
		rs.setTextPosition(9, posX + sizeX * 0.545f, posY + sizeY * 0.51f);
		rs.setTextPosition(10, posX + sizeX * 0.98f, posY + sizeY * 0.07f);
		rs.setTextPosition(11, posX + sizeX * 0.935f, posY + sizeY * 0.035f);

		// Shifting by ascendant rotates the signs: box 0 shows sign ascendant and the other boxes
		// follow in order, wrapping after 11.
		drawHouseLabels(canvas, rs, ascendant);
	}

	/**
	 * Three-by-three grid drawn at the 0.33 and 0.66 marks. A diagonal in each corner cell runs
	 * from the outer corner to the centre cell's corner, splitting that cell in two.
	 */
	private void drawGridLines(PdfPage canvas) {
		// square
		canvas.rect(posX, posY, sizeX, sizeY);

		// vertical lines
		drawLine(canvas, posX + sizeX * 0.33f, posY, posX + sizeX * 0.33f, posY + sizeY);
		drawLine(canvas, posX + sizeX * 0.66f, posY, posX + sizeX * 0.66f, posY + sizeY);

		// top-bottom lines
		drawLine(canvas, posX, posY + sizeY * 0.33f, posX + sizeX, posY + sizeY * 0.33f);
		drawLine(canvas, posX, posY + sizeY * 0.66f, posX + sizeX, posY + sizeY * 0.66f);

		// vertex-vertex diagonals
		drawLine(canvas, posX, posY, posX + sizeX * 0.33f, posY + sizeY * 0.33f);
		drawLine(canvas, posX + sizeX * 0.66f, posY + sizeY * 0.66f, posX + sizeX, posY + sizeY);

		drawLine(canvas, posX + sizeX, posY, posX + sizeX * 0.66f, posY + sizeY * 0.33f);
		drawLine(canvas, posX, posY + sizeY, posX + sizeX * 0.33f, posY + sizeY * 0.66f);
	}

	/**
	 * Boxes 0, 3, 6 and 9 are the middle cells of each side. The other eight are rectangles inside
	 * the halves of the split corner cells, and their numbers sit near the inner corners of the
	 * centre cell.
	 */
	private void drawBoxesStyleB(PdfPage canvas) {
		HouseBoxes rs = new HouseBoxes();
		rs.setBox(0, posX + sizeX * 0.33f, posY, posX + sizeX * 0.66f, posY + sizeY * 0.33f, 2,
				1048576);
		rs.setBox(1, posX + sizeX * 0.10f, posY, posX + sizeX * 0.33f, posY + sizeY * 0.215f, 2,
				2097152);
		rs.setBox(2, posX, posY + sizeY * 0.12f, posX + sizeX * 0.23f, posY + sizeY * 0.33f, 2, 0);
		rs.setBox(3, posX, posY + sizeY * 0.33f, posX + sizeX * 0.33f, posY + sizeY * 0.66f, 2, 1048576);
		rs.setBox(4, posX, posY + sizeY * 0.66f, posX + sizeX * 0.23f, posY + sizeY * 0.88f, 2, 0);
		rs.setBox(5, posX + sizeX * 0.10f, posY + sizeY * 0.78f, posX + sizeX * 0.33f, posY + sizeY, 2,
				2097152);
		rs.setBox(6, posX + sizeX * 0.33f, posY + sizeY * 0.66f, posX + sizeX * 0.66f, posY + sizeY, 2,
				1048576);
		rs.setBox(7, posX + sizeX * 0.66f, posY + sizeY * 0.78f, posX + sizeX * 0.90f, posY + sizeY, 2, 0);
		rs.setBox(8, posX + sizeX * 0.76f, posY + sizeY * 0.66f, posX + sizeX, posY + sizeY * 0.88f, 2,
				2097152);
		rs.setBox(9, posX + sizeX * 0.66f, posY + sizeY * 0.33f, posX + sizeX, posY + sizeY * 0.66f, 2,
				1048576);
		rs.setBox(10, posX + sizeX * 0.76f, posY + sizeY * 0.12f, posX + sizeX, posY + sizeY * 0.33f, 2,
				2097152);
		rs.setBox(11, posX + sizeX * 0.66f, posY, posX + sizeX * 0.9f, posY + sizeY * 0.215f, 2, 0);

		rs.setTextPosition(0, posX + sizeX * 0.35f, posY + sizeY * 0.31f);
		rs.setTextPosition(1, posX + sizeX * 0.31f, posY + sizeY * 0.29f);
		rs.setTextPosition(2, posX + sizeX * 0.28f, posY + sizeY * 0.32f);
		rs.setTextPosition(3, posX + sizeX * 0.31f, posY + sizeY * 0.645f);
		rs.setTextPosition(4, posX + sizeX * 0.285f, posY + sizeY * 0.69f);
		rs.setTextPosition(5, posX + sizeX * 0.315f, posY + sizeY * 0.72f);
		rs.setTextPosition(6, posX + sizeX * 0.645f, posY + sizeY * 0.695f);
		rs.setTextPosition(7, posX + sizeX * 0.68f, posY + sizeY * 0.71f);
		rs.setTextPosition(8, posX + sizeX * 0.71f, posY + sizeY * 0.69f);
		rs.setTextPosition(9, posX + sizeX * 0.685f, posY + sizeY * 0.36f);
		rs.setTextPosition(10, posX + sizeX * 0.715f, posY + sizeY * 0.32f);
		rs.setTextPosition(11, posX + sizeX * 0.685f, posY + sizeY * 0.29f);

		// Shift 0 here as well; only the cross layout uses ascendant.
		drawHouseLabels(canvas, rs, 0);
	}

	/**
	 * Returns the names of all objects whose Rashi equals sign, in list order, joined by
	 * TextJoiner with two spaces. It returns an empty string when objects is null or empty or
	 * nothing matches, and drawHouseLabels then skips the text block.
	 */
	public String getSignNames(int sign) {

		String result = "";
		if (objects != null && objects.size() != 0) {
			ArrayList<String> pname = new ArrayList<>();
			for (ChartObjectInfo ps : (Iterable<ChartObjectInfo>) objects) {
				if (ps.Rashi == sign)
					pname.add(ps.Name);
			}
			result = TextJoiner.join(pname, "  ");
		}
		return result;
	}

	public void setLineWidth(float lineWidth) {
		this.lineWidth = lineWidth;
	}

	public void setPosition(float posX, float posY) {
		this.posX = posX;
		this.posY = posY;
	}

	/**
	 * Sets the line width before any path is stroked. The frame is drawn before the boxes, so
	 * labels and numbers land on top of the lines.
	 */
	public void draw(PdfPage canvas) {

		canvas.setLineWidth(lineWidth);
		switch (style) {
		case 1:
			drawCrossFrame(canvas);
			drawBoxesStyleA(canvas);
			break;
		case 2:
			drawGridLines(canvas);
			drawBoxesStyleB(canvas);
			break;
		default:
			drawFrame(canvas);
			drawInnerBoxes(canvas);
			break;
		}
	}

	public void setSize(float sizeX, float sizeY) {
		this.sizeX = sizeX;
		this.sizeY = sizeY;
	}
}
