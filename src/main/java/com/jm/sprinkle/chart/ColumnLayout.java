/*
 * Lays out rows of CellFormat cells down a page, each row as tall as its tallest cell, and splits
 * the rows across pages. Each draw first redraws the leading groupCount rows from the start point,
 * then continues from currentGroup until the next row would pass the bottom margin. currentGroup
 * carries the resume point between draw calls, so setStart and setGroups come before the first
 * draw.
 */
package com.jm.sprinkle.chart;

import java.util.ArrayList;
import java.util.List;

public class ColumnLayout {

	/**
	 * Next row to place after the leading rows; setGroups sets it to groupCount.
	 */
	private int currentGroup;
	private int columnCount;
	private float startX;
	private float startY;
	private List groups;
	/**
	 * Number of leading rows that measureStart draws at the start of every draw call.
	 */
	private int groupCount;
	private float bottomMargin = 30f;

	public ColumnLayout() {
		currentGroup = 0;
		groups = null;
		groupCount = 0;
		groups = new ArrayList();
	}

	private float maxHeight(List row) {
		float vmax = 0;
		for (int j = 0; j < row.size(); j++) {
			CellFormat cell = (CellFormat) row.get(j);
			float vc = cell.getHeight();
			if (vc > vmax)
				vmax = vc;
		}
		return vmax;
	}

	private PdfShape layoutFrom(PdfPage canvas, boolean proceed) {
		float[] ret = measureStart(canvas, proceed);
		return layoutGroups(canvas, proceed, ret);
	}

	/**
	 * Starts at ret[0], ret[1], places rows from currentGroup, and returns the point below the
	 * last row placed.
	 */
	private PdfShape layoutGroups(PdfPage canvas, boolean proceed, float[] ret) {

		float rowMinX = ret[0];
		float rowMinY = ret[1];
		float span = ret[2];
		float maxHeight = ret[3];

		float w = 0;
		for (int i = currentGroup; i < groups.size(); i++) {
			List row = (List) groups.get(i);
			maxHeight = maxHeight(row);
			for (int j = 0; j < row.size(); j++) {
				CellFormat cell = (CellFormat) row.get(j);
				w = cell.getWidth();
				// A cell spanning n columns takes the widths of the next n-1 cells and moves j
				// past them, so those cells are not drawn. Example: widths 40, 60, 50 with span 2
				// on the first give one 100-wide cell, then the 50-wide cell at x + 100.
				for (int k = 1; k < cell.getSpan(); k++)
					w += ((CellFormat) row.get(++j)).getWidth();
				if (proceed) {
					canvas.setFillColor(cell.getColor());
					cell.draw(canvas, rowMinX, rowMinY, w, maxHeight);
				}
				rowMinX += w;
			}

			rowMinY += maxHeight;
			rowMinX = startX;

			// maxHeight becomes the larger of this row's height and the next row's, so the test
			// below asks whether the next row fits. Example: pageHeight 800, rowMinY 750 and
			// height 25 give 775 > 770, so layout stops.
			if (i < groups.size() - 1) {
				List row2 = (List) groups.get(i + 1);
				for (int j = 0; j < row2.size(); j++) {
					CellFormat c = (CellFormat) row2.get(j);
					float vc = c.getHeight();
					if (vc > maxHeight)
						maxHeight = vc;
				}
			}

			if (rowMinY + maxHeight > canvas.pageHeight - bottomMargin) {

				// currentGroup becomes -1 once every group is placed, otherwise the index to
				// resume from. The returned shape marks where layout stopped.
				if (i == groups.size() - 1)
					currentGroup = -1;
				else {
					currentGroup = i + 1;
					columnCount++;
				}
				return new PdfShape(rowMinX, rowMinY);
			}

		}

		currentGroup = -1;
		return new PdfShape(rowMinX, rowMinY);
	}

	/**
	 * Returns {x, y below the leading rows, last cell width, last row height}; with groupCount 0
	 * it returns the start point and zeros.
	 */
	private float[] measureStart(PdfPage canvas, boolean proceed) {
		CellFormat cell = null;
		float maxHeight = 0;
		float rowMinX = startX;
		float rowMinY = startY;
		float w = 0;

		for (int i = 0; i < groupCount; i++) {
			List row = (List) groups.get(i);
			maxHeight = maxHeight(row);
			for (int j = 0; j < row.size(); j++) {
				cell = (CellFormat) row.get(j);
				w = cell.getWidth();
				for (int k = 1; k < cell.getSpan(); k++)
					w += ((CellFormat) row.get(++j)).getWidth();
				if (proceed) {
					canvas.setFillColor(cell.getColor());
					cell.draw(canvas, rowMinX, rowMinY, w, maxHeight);
				}
				rowMinX += w;
			}

			rowMinX = startX;
			rowMinY += maxHeight;
		}
		float result[] = new float[4];
		result[0] = rowMinX;
		result[1] = rowMinY;
		result[2] = w;
		result[3] = maxHeight;
		return result;
	}

	public float firstGroupWidth() {
		List row = (List) groups.get(0);
		float width = 0f;
		for (int j = 0; j < row.size(); j++)
			width += ((CellFormat) row.get(j)).getWidth();

		return width;
	}

	public PdfShape draw(PdfPage canvas) {
		return layoutFrom(canvas, true);
	}

	public void shiftStartX(float sX) {
		this.startX += sX;
	}

	public void setStart(float x, float y) {
		this.startX = x;
		this.startY = y;
	}

	public void setGroups(List gl, int ng) {
		groups = gl;
		groupCount = ng;
		currentGroup = ng;
	}

	/**
	 * First, each single-span cell is sized to its content: the fixed width if set, else the
	 * minimum width, raised to the text width when that is larger, plus both paddings. Each column
	 * keeps its widest cell. Then every cell gets its column width times width over the total.
	 * Example: columns 30, 50, 20 and width 200 give ratio 2, so 60, 100, 40.
	 */
	public void fitWidth(float width) {
		float fullWidth = 0.0f;
		List row = (List) groups.get(0);
		// Sized from row 0, so no row may have more cells than the first.
		float columnWidth[] = new float[row.size()];
		for (int i = 0; i < groups.size(); i++) {
			row = (List) groups.get(i);
			for (int j = 0; j < row.size(); j++) {
				CellFormat cell = (CellFormat) row.get(j);
				if (cell.getSpan() == 1) {
					float minWidth = 0.0f;
					if (cell.minWidthSource != null) {
						minWidth = cell.minWidthSource.measure();
					}
					if (cell.fixedWidthSource != null) {
						minWidth = cell.fixedWidthSource.measure();
					}
					if (cell.text != null && cell.context.measureWidth(cell.text) > minWidth) {
						minWidth = cell.context.measureWidth(cell.text);
					}
					cell.setWidth(minWidth + cell.leftPadding + cell.rightPadding);

					if (columnWidth[j] == 0 || cell.getWidth() > columnWidth[j]) {
						columnWidth[j] = cell.getWidth();
					}
				}
			}
		}
		for (float cw : columnWidth) {
			fullWidth += cw;
		}
		float ratio = width / fullWidth;
		for (int i = 0; i < groups.size(); i++) {
			row = (List) groups.get(i);
			for (int j = 0; j < row.size(); j++) {
				CellFormat cell = (CellFormat) row.get(j);
				cell.setWidth(columnWidth[j] * ratio);
			}
		}
	}

}
