/*
 * Feeds a table widget from two sources: a TableModel, with column specs, the corner, style sets
 * and row heights, and an InfoTable, with row titles and values. A row or column index below zero
 * means the header row or the title column, and both below zero mean the corner. getCellStyle
 * picks each cell's CellStyle. A flagged row uses the model's cell style for its flag. Otherwise a
 * StyleSet is picked by column kind, and a style inside it by row kind. getCellViewType turns the
 * same row and column kinds into an index in styleKeys, so reused cells share a kind. Changing the
 * summary indices calls refresh.
 */
package com.jm.kundli.ui.chart;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import com.jm.kundli.R;
import com.jm.sprinkle.widgets.BorderedTextView;
import com.jm.sprinkle.widgets.table.adapter.BaseTableAdapter;

import java.util.ArrayList;

public class TableAdapter extends BaseTableAdapter {

    private Context context;
    private TableModel model;
    private InfoTable content;
    private int summaryColumn;
    private int summaryRow;
    private ArrayList<Integer> styleKeys;

    public TableAdapter(Context context, TableModel model, InfoTable content) {
        super();
        this.context = context;
        this.model = model;
        this.content = content;
        // -2 turns the summary off. Negative indices are caught by the header and title checks
        // before any summary test, so -2 never selects a summary style.
        this.summaryRow = -2;
        this.summaryColumn = -2;
        styleKeys = new ArrayList<Integer>();
    }

    /**
     * The theme comes from the style at creation time, so a reused cell keeps the appearance it
     * was built with.
     */
    private View createCell(int row, int col, ViewGroup parent) {
        CellStyle st = getCellStyle(row, col);
        BorderedTextView cell;
        if (st != null && st.textAppearance != CellStyle.STYLE_UNDEF)
            cell = new BorderedTextView(new ContextThemeWrapper(context, st.textAppearance));
        else
            cell = new BorderedTextView(context);
        cell.setId(R.id.stv_table_cell_content);
        return cell;
    }

    private void bindCell(View view, int row, int col) {
        // The cell itself carries this id, so the lookup returns the view passed in.
        BorderedTextView textView = (BorderedTextView) view.findViewById(R.id.stv_table_cell_content);
        if (textView == null)
            return;

        CellStyle st = getCellStyle(row, col);
        String data;
        int appearance;
        int alignment;
        boolean localize;
        // Four cases: the corner, a row title, a column header label, or a data value.
        if (col < 0) {
            if (row < 0) {
                data = model.getCornerText();
                appearance = model.getCornerAppearance(true);
            } else {
                data = content.getRowTitle(row);
                appearance = model.getCornerAppearance(false);
            }
            alignment = model.getCornerAlignment();
            // Flag bit 1 turns on auto-localizing for header cells and bit 2 for body cells.
            localize = model.hasCornerFlag(row < 0 ? 1 : 2);
        } else {
            if (row < 0) {
                data = model.getRowLabel(col);
                appearance = model.getCellAppearance(col, true);
            } else {
                data = content.getRowValue(row, col);
                appearance = model.getCellAppearance(col, false);
            }
            alignment = model.getRowAlignment(col);
            localize = model.hasRowFlag(col, row < 0 ? 1 : 2);
        }

        // Appearances of zero or below, such as the -1 passed by addRow, leave the themed
        // appearance in place.
        if (appearance > 0)
            textView.setTextAppearance(context, appearance);

        if (st.textColor != CellStyle.STYLE_UNDEF)
            textView.setTextColor(st.textColor);

        if (st.backgroundColor != CellStyle.STYLE_UNDEF)
            textView.setBackgroundColor(st.backgroundColor);

        // Borders are cleared when borderEnd is 0, so a reused cell loses earlier borders. For
        // example, start 2, top 1 and end 0 draws no border.
        if (st.borderEnd > 0)
            textView.setBorders(st.borderStart, st.borderTop, st.borderEnd);
        else
            textView.setBorders(0, 0, 0);

        // For example, maxLines 0 or 1 gives a single line, and 3 gives exactly three lines.
        if (st.maxLines < 2)
            textView.setSingleLine();
        else {
            textView.setSingleLine(false);
            textView.setLines(st.maxLines);
            textView.setMaxLines(st.maxLines);
        }

        textView.setGravity(toGravity(alignment));
        textView.setAutoLocalize(localize);
        textView.setText(data);
    }

    /**
     * Style set 0 is for the title column, 3 for the summary column, 2 for odd columns and 1 for
     * even ones. For example, column 3 on row 4, unflagged and not a summary, uses set 2's
     * evenStyle.
     */
    private CellStyle getCellStyle(int row, int col) {
        CellStyle st = null;
        if (content.hasFlag(row) && col != summaryColumn && row != summaryRow) {
            st = model.getCellStyleAt(content.getFlag(row));
        } else {
            StyleSet set;
            if (col < 0)
                set = model.getStyleSet(0);
            else if (col == summaryColumn)
                set = model.getStyleSet(3);
            else if (col % 2 == 1)
                set = model.getStyleSet(2);
            else
                set = model.getStyleSet(1);

            if (set == null)
                st = new CellStyle(); // defaults
            else if (row < 0)
                st = set.headerStyle;
            else if (row == summaryRow)
                st = set.summaryStyle;
            else if (row % 2 == 1)
                st = set.oddStyle;
            else
                st = set.evenStyle;
        }

        return st;
    }

    /**
     * Alignment 0 is left and 2 is right, both vertically centred. Any other value centres both
     * ways.
     */
    private int toGravity(int alignment) {
        int gravity;
        switch (alignment) {
            default:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.CENTER_VERTICAL | Gravity.RIGHT;
                break;
            case 0:
                gravity = Gravity.CENTER_VERTICAL | Gravity.LEFT;
                break;
        }
        return gravity;
    }

    /**
     * Builds 16 mask keys first. Bit j gives the row kind (1 header, 2 even, 4 odd, 8 summary),
     * and 16 << i gives the column kind (16 title, 32 even, 64 odd, 128 summary). Key (i, j) lands
     * at index i * 4 + j; for example, an odd row in an even column is 4 | 32 = 36, at index 6.
     * The flag keys 256 + i then follow at index 16 + i.
     */
    private void buildStyleKeys() {
        int key;
        for (int i = 0; i < 4; i++) {
            for (int j = 0; j < 4; j++) {
                key = (1 << j) | (16 << i);
                styleKeys.add(key);
            }
        }
        for (int i = 0; i < content.flagCount(); i++) {
            key = 256 + i;
            styleKeys.add(key);
        }
    }

    @Override
    public View getCellView(int row, int col, View view, ViewGroup parent) {
        if (view == null)
            view = createCell(row, col, parent);

        bindCell(view, row, col);

        return view;
    }

    /**
     * Builds styleKeys lazily on first use, reading content.flagCount() only then.
     */
    @Override
    public int getCellViewType(int row, int col) {
        int key, mask, index;
        if (styleKeys.size() == 0)
            buildStyleKeys();

        if (content.hasFlag(row)) {
            // 256 plus the flag: the flag's key of buildStyleKeys, clear of the 8-bit masks below.
            key = 256 + content.getFlag(row);
        } else {
            if (row < 0)
                mask = 1;
            else if (row == summaryRow)
                mask = 8;
            else if (row % 2 == 1)
                mask = 4;
            else
                mask = 2;

            if (col < 0)
                mask |= (16);
            else if (col == summaryColumn)
                mask |= (128);
            else if (col % 2 == 1)
                mask |= (64);
            else
                mask |= 32;

            key = mask;
        }

        // A key not in the list, such as a flag at or above the flag count, falls back to index 0.
        index = styleKeys.indexOf(key);
        if (index <= -1)
            index = 0; // use defaults

        return index;
    }

    @Override
    public int getRowCount() {
        return content.rowCount();
    }

    @Override
    public int getColumnWidth(int col) {
        return col < 0 ? model.getCornerWidth() :
                model.getRowWidth(col);
    }

    @Override
    public int getColumnCount() {
        // The model's row specs describe the table's columns, so its row count is the column
        // count.
        return model.getRowCount();
    }

    @Override
    public int getRowHeight(int row) {
        // Header rows take the header height, flagged rows take their flag's height, and all other
        // rows take the default height.
        return row < 0 ? model.getHeaderRowHeight() :
                (content.hasFlag(row) ?
                        model.getFlagRowHeight(content.getFlag(row)) :
                        model.getDefaultRowHeight());
    }

    @Override
    public int getCellTypeCount() {
        // Adds the model's stored cell styles to the 16 mask keys. getCellViewType returns up to
        // 15 plus content.flagCount().
        return model.getCellStyleCount() + 16;
    }

    public int getSummaryColumn() {
        return summaryColumn;
    }

    /**
     * Refreshes because both the cell styles and the view types depend on the summary indices.
     */
    public void setSummaryColumn(int summaryColumn) {
        this.summaryColumn = summaryColumn;
        refresh();
    }

    public void setSummaryIndices(int summaryRow, int summaryColumn) {
        this.summaryRow = summaryRow;
        this.summaryColumn = summaryColumn;
        refresh();
    }

    public int getSummaryRow() {
        return summaryRow;
    }

    public void setSummaryRow(int summaryRow) {
        this.summaryRow = summaryRow;
        refresh();
    }
}
