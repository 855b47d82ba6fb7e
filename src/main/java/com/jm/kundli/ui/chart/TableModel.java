/*
 * Describes a table's layout for TableAdapter. It holds a corner spec, one TableRow spec per table
 * column, four StyleSets, cell styles keyed by row flag, and header, default and per-flag row
 * heights. The list named rows holds the column specs, so getRowCount, getRowWidth, getRowLabel
 * and the other row getters take a column index. Setters return this for chaining. Most getters
 * that take a column index fall back to a default when the index lies outside the list.
 */
package com.jm.kundli.ui.chart;

import android.util.SparseArray;
import android.view.Gravity;

import java.util.ArrayList;

public class TableModel {

    private TableRow corner;

    private ArrayList<TableRow> rows;
    private ArrayList<StyleSet> styleSets;
    private SparseArray<CellStyle> cellStyles;

    private ArrayList<Integer> flagRowHeights;
    private int headerRowHeight;
    private int defaultRowHeight;

    public TableModel() {
        corner = new TableRow();
        rows = new ArrayList<TableRow>();
        styleSets = new ArrayList<StyleSet>();
        // The four sets match TableAdapter's indices: 0 title column, 1 even columns, 2 odd
        // columns, 3 summary column.
        for (int i = 0; i < 4; i++)
            styleSets.add(new StyleSet());
        cellStyles = new SparseArray();
        // Both heights start at 32 until setCornerLayout replaces them.
        defaultRowHeight = 32;
        headerRowHeight = 32;
        flagRowHeights = new ArrayList<Integer>();
    }

    /**
     * Checks a column index against the column specs.
     */
    private boolean isValidRow(int row) {
        return row > -1 && row < rows.size();
    }

    public TableModel setCornerText(String text) {
        corner.label = text;
        return this;
    }

    public TableModel setCornerTextFlags(String text, int flags) {
        corner.label = text;
        corner.flags = flags;
        return this;
    }

    /**
     * Unlike setCornerLayout, this leaves the row heights and the alignment unchanged.
     */
    public TableModel setCornerStyle(String text, int flags, int width) {
        corner.label = text;
        corner.flags = flags;
        corner.width = width;
        return this;
    }

    /**
     * Run this before setFlagRowHeight, which pads its list with whatever defaultRowHeight holds
     * at the time of its call.
     */
    public TableModel setCornerLayout(String text,
                                           int width,
                                           int headerHeight,
                                           int rowHeight,
                                           int flags,
                                           int alignment) {
        corner.label = text;
        corner.width = width;
        corner.flags = flags;
        this.headerRowHeight = headerHeight;
        this.defaultRowHeight = rowHeight;
        corner.alignment = alignment;

        return this;
    }

    public TableModel addRow(String label, int width, int alignment, int flags) {
        // -1 is passed for both the cell and the header appearance.
        return addRowSpec(label, width, alignment, flags, -1, -1);
    }

    /**
     * Sets the height of the rows that InfoTable flags with this flag. Negative flags are ignored.
     * Gaps are padded with the default row height, or 32 when that is not positive. For example,
     * flag 2 on an empty list adds two defaults, then sets the height.
     */
    public TableModel setFlagRowHeight(int flag, int height) {
        if (flag >= 0) {
            while (flagRowHeights.size() <= flag) {
                flagRowHeights.add(defaultRowHeight > 0 ? defaultRowHeight: 32);
            }
            flagRowHeights.set(flag, height);
        }
        return this;
    }


    /**
     * The boolean is not read. The key should match an InfoTable row flag, and a second put under
     * the same key replaces the style.
     */
    public CellStyle putCellStyle(int key, int appearance, int textColor, int bgColor, boolean b) {
        CellStyle style = new CellStyle();
        style.setColors(appearance, textColor, bgColor);
        cellStyles.put(key, style);
        return style;
    }

    public TableModel addRowSpec(String label, int width, int alignment, int flags,
                                      int cellAppearance, int headerAppearance) {
        // TableRow receives the header appearance before the cell appearance, the reverse of this
        // method's parameter order.
        rows.add(new TableRow(label, width, alignment, flags,
                headerAppearance, cellAppearance));
        return this;
    }

    /**
     * TableAdapter tests bit 1 for header cells and bit 2 for body cells. An invalid column index
     * returns false.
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
     * An invalid column index returns the value of Gravity.TOP as the width.
     */
    public int getRowWidth(int col) {
        return isValidRow(col) ?
                rows.get(col).width : Gravity.TOP;
    }

    public String getRowLabel(int col) {
        return isValidRow(col) ?
                rows.get(col).label : "";
    }

    public int getCornerWidth() {
        return corner.width;
    }

    public int getCornerAlignment() {
        return corner.alignment;
    }

    public int getRowAlignment(int col) {
        return isValidRow(col) ?
                rows.get(col).alignment : 0;
    }

    /**
     * An invalid column index gives -1, which TableAdapter ignores because it applies only
     * appearances above zero.
     */
    public int getCellAppearance(int col, boolean isHeader) {
        return !isValidRow(col) ? -1 : (isHeader ?
                rows.get(col).headerAppearance :
                rows.get(col).cellAppearance);
    }

    public int getHeaderRowHeight() {
        return headerRowHeight;
    }

    public int getRowCount() {
        return rows.size();
    }

    public int getDefaultRowHeight() {
        return defaultRowHeight;
    }

    /**
     * Flags outside the list, negative or too large, get the default height.
     */
    public int getFlagRowHeight(int flag) {
        return flag > -1 && flag < flagRowHeights.size() ?
                flagRowHeights.get(flag) : defaultRowHeight;
    }

    public int getCornerAppearance(boolean isHeader) {
        return isHeader ? corner.headerAppearance : corner.cellAppearance;
    }

    /**
     * An index at or past the four sets gives null. A negative index is not checked and makes the
     * ArrayList lookup throw.
     */
    public StyleSet getStyleSet(int index) {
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
