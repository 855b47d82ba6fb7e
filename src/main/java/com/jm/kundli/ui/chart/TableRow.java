/*
 * Plain holder of one column's layout settings; the table code reads its package-private fields
 * directly.
 */
package com.jm.kundli.ui.chart;

/**
 * One column of a TableModel (the corner describes the row-title column): its header label, its
 * width in px (TableAdapter.getColumnWidth hands it to the table), the
 * alignment (0 left, 2 right, otherwise centred), the flags (bit 1 localizes the header, bit 2 the
 * cells) and the header and cell text appearances, used only when positive.
 */
class TableRow {

    String label;
    int width;
    int alignment;
    int flags;
    int headerAppearance;
    int cellAppearance;

    TableRow() {
        // The default has no label, zero width, left alignment and no flags. Both appearances are
        // -1, so neither is applied.
        this(null, 0, 0, 0, -1, -1);
    }

    TableRow(String label, int width, int alignment, int flags, int headerAppearance, int cellAppearance) {
        this.label = label;
        this.width = width;
        this.alignment = alignment;
        this.flags = flags;
        this.headerAppearance = headerAppearance;
        this.cellAppearance = cellAppearance;
    }
}
