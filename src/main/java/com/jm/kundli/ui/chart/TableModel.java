package com.jm.kundli.ui.chart;

import android.util.SparseArray;
import android.view.Gravity;

import java.util.ArrayList;

/**
 * Each TableRow describes one table column, so isValidRow is checked against column indices.
 * corner describes the row-title column.
 */
public class TableModel {

    private TableRow corner;

    private ArrayList<TableRow> rows;
    private ArrayList<StyleSet> styleSets;
    private SparseArray<CellStyle> cellStyles;

    private ArrayList<Integer> columnWidths;
    private int defaultRowHeight;
    private int defaultColumnWidth;

    public TableModel() {
        corner = new TableRow();
        rows = new ArrayList<TableRow>();
        styleSets = new ArrayList<StyleSet>();
        // TableAdapter reads these four sets as: 0 row-title column, 1 even columns, 2 odd
        // columns, 3 summary column.
        for (int i = 0; i < 4; i++)
            styleSets.add(new StyleSet());
        cellStyles = new SparseArray();
        // Both defaults are 32 until setCornerLayout replaces them.
        defaultColumnWidth = 32;
        defaultRowHeight = 32;
        columnWidths = new ArrayList<Integer>();
    }

    private boolean isValidRow(int row) {
        return row > -1 && row < rows.size();
    }

    public TableModel setCornerText(String text) {
        corner.label = text;
        return this;
    }

    public TableModel setCornerTextGravity(String text, int cornerGravity) {
        corner.label = text;
        corner.flags = cornerGravity;
        return this;
    }

    public TableModel setCornerStyle(String text, int appearance, int gravity) {
        corner.label = text;
        corner.flags = appearance;
        corner.gravity = gravity;
        return this;
    }

    public TableModel setCornerLayout(String text,
                                           int appearance,
                                           int rowHeight,
                                           int colWidth,
                                           int cornerGravity,
                                           int cornerAlignment) {
        corner.label = text;
        corner.gravity = appearance;
        corner.flags = cornerGravity;
        this.defaultRowHeight = rowHeight;
        this.defaultColumnWidth = colWidth;
        corner.alignment = cornerAlignment;

        return this;
    }

    public TableModel addRow(String labelText, int labelAppearance, int gravity, int formatLabel) {
        // -1 is passed for both label height and label lines.
        return addRowSpec(labelText, labelAppearance, gravity, formatLabel, -1, -1);
    }

    /**
     * Negative indexes are ignored. Gaps are padded with the default width, or 32 when that is not
     * positive. For example, index 2 on an empty list adds two defaults, then sets the width.
     */
    public TableModel setColumnWidth(int index, int width) {
        if (index >= 0) {
            while (columnWidths.size() <= index) {
                columnWidths.add(defaultColumnWidth > 0 ? defaultColumnWidth: 32);
            }
            columnWidths.set(index, width);
        }
        return this;
    }


    public CellStyle putCellStyle(int key, int appearance, int textColor, int bgColor, boolean b) {
        CellStyle style = new CellStyle();
        style.setColors(appearance, textColor, bgColor);
        cellStyles.put(key, style);
        return style;
    }

    public TableModel addRowSpec(String labelText, int labelAppearance, int gravity, int formatLabel,
                                      int labelHeight, int labelLines) {
        rows.add(new TableRow(labelText, labelAppearance, gravity, formatLabel,
                labelLines, labelHeight));
        return this;
    }

    /**
     * An out-of-range index has no flags.
     */
    public boolean hasRowFlag(int index, int flag) {
        return isValidRow(index) &&
                (rows.get(index).flags & flag) > 0;
    }

    public boolean hasCornerFlag(int flag) {
        return (corner.flags & flag) > 0;
    }

    public String getCornerText() {
        return corner.label;
    }

    /**
     * Out-of-range columns fall back to Gravity.TOP.
     */
    public int getRowGravity(int col) {
        return isValidRow(col) ?
                rows.get(col).gravity : Gravity.TOP;
    }

    public String getRowLabel(int col) {
        return isValidRow(col) ?
                rows.get(col).label : "";
    }

    public int getCornerGravity() {
        return corner.gravity;
    }

    public int getCornerAlignment() {
        return corner.alignment;
    }

    public int getRowAlignment(int col) {
        return isValidRow(col) ?
                rows.get(col).alignment : 0;
    }

    /**
     * -1 for an out-of-range column. TableAdapter applies only positive appearances.
     */
    public int getCellAppearance(int col, boolean isHeader) {
        return !isValidRow(col) ? -1 : (isHeader ?
                rows.get(col).headerAppearance :
                rows.get(col).cellAppearance);
    }

    public int getDefaultRowHeight() {
        return defaultRowHeight;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getDefaultColumnWidth() {
        return defaultColumnWidth;
    }

    public int getColumnWidth(int col) {
        return col > -1 && col < columnWidths.size() ?
                columnWidths.get(col) : defaultColumnWidth;
    }

    public int getCornerAppearance(boolean isHeader) {
        return isHeader ? corner.headerAppearance : corner.cellAppearance;
    }

    public StyleSet getStyleSet(int index) {
        // An index past the list gives null, and TableAdapter then uses a default CellStyle.
        return index < styleSets.size() ?
                styleSets.get(index) : null;
    }

    public int getCellStyleCount() {
        return cellStyles.size();
    }

    /**
     * The style putCellStyle stored under this key (TableAdapter passes a row's flag); null if none.
     */
    public CellStyle getCellStyleAt(int key) {
        return cellStyles.get(key);
    }
}
