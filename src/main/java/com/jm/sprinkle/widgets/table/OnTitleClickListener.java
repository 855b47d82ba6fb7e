/*
 * Declares the one callback through which a table reports a tapped title cell, passing the table
 * view with the shifted row and column.
 */
package com.jm.sprinkle.widgets.table;

import android.view.View;

/**
 * Told of a tap on a title cell of a FixedHeaderTable. Row 0 is the header row and column 0 the
 * title column, so (0, 0) is the corner and data row/column i is reported as i + 1.
 */
public interface OnTitleClickListener {

    void onTitleClick(View table, int row, int column);
}
