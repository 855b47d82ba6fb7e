/*
 * Lays out a scrollable grid of adapter-supplied cells whose first row and first column stay
 * fixed. Measuring asks the adapter for every column width and row height, with index 0 holding
 * the title ones. Each layout pass then pools all children by view type, clamps the scroll offsets
 * and adds back only the cells that intersect the viewport. Drags change the offsets and trigger a
 * new layout, taps on title cells become listener calls, and the adapter's change notifications
 * likewise just request a new measure and layout.
 */
package com.jm.sprinkle.widgets.table;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.jm.sprinkle.widgets.table.adapter.BaseTableAdapter;

import java.util.ArrayList;

/**
 * A table whose header row (row -1) and title column (column -1) stay in place while the body
 * scrolls under them; the header row follows the body horizontally and the title column follows it
 * vertically. Only visible cells are views; they come from the adapter and are recycled by view
 * type. A tap on a title cell is reported to the OnTitleClickListener as (row + 1, column + 1).
 */
public class FixedHeaderTable extends ViewGroup {

    private BaseTableAdapter adapter;
    private OnTitleClickListener titleClickListener;
    /**
     * Any data change only schedules a fresh measure and layout, which re-reads every size and
     * rebuilds every cell.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebind();
        }
    };

    /** Recycled cells, one list per view type. */
    private final ArrayList<ArrayList<View>> recycled = new ArrayList<ArrayList<View>>();
    /** The view type of each child, in child order. */
    private final ArrayList<Integer> childTypes = new ArrayList<Integer>();
    /** Column widths and row heights; index 0 is the title column / header row. */
    private int[] widths = new int[1];
    /**
     * Both arrays start with a single zero entry, so sums and taps work before an adapter has been
     * measured.
     */
    private int[] heights = new int[1];
    /** Body scroll offsets in pixels. */
    private int offsetX;
    private int offsetY;

    /**
     * Movement below this many pixels on both axes still counts as a tap.
     */
    private final int touchSlop;
    private float lastX;
    private float lastY;
    private boolean dragging;

    public FixedHeaderTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(BaseTableAdapter adapter) {
        // Detaches from the old adapter, so its changes no longer trigger a relayout of this
        // table.
        if (this.adapter != null)
            this.adapter.unregisterDataSetObserver(observer);
        this.adapter = adapter;
        removeAllViews();
        childTypes.clear();
        // The pools are rebuilt for each adapter, because view types are indices into the range 0
        // to getCellTypeCount of the new adapter.
        recycled.clear();
        // A new adapter always starts scrolled to the top-left corner.
        offsetX = 0;
        offsetY = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            for (int i = 0; i < adapter.getCellTypeCount(); i++)
                recycled.add(new ArrayList<View>());
        }
        rebind();
    }

    public void setOnTitleClickListener(OnTitleClickListener listener) {
        titleClickListener = listener;
    }

    private void rebind() {
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null) {
            // The arrays are one longer than the counts, and adapter index -1 (the titles) lands
            // at array index 0: three columns give widths of length 4, with column 2 at index 3.
            widths = new int[adapter.getColumnCount() + 1];
            for (int col = -1; col < widths.length - 1; col++)
                widths[col + 1] = adapter.getColumnWidth(col);
            heights = new int[adapter.getRowCount() + 1];
            for (int row = -1; row < heights.length - 1; row++)
                heights[row + 1] = adapter.getRowHeight(row);
        }
        // The desired size is the whole table, and resolveSize trims it to what the parent allows.
        setMeasuredDimension(resolveSize(sum(widths), widthMeasureSpec),
                resolveSize(sum(heights), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Every child goes back into its type's pool before the cells are rebuilt, so cells that
        // are still visible get their views back from the pool.
        for (int i = 0; i < getChildCount(); i++)
            recycled.get(childTypes.get(i)).add(getChildAt(i));
        removeAllViewsInLayout();
        childTypes.clear();
        if (adapter == null)
            return;
        // Clamped so the body cannot scroll past its last column or row: a total of 500 in a
        // 300-pixel view allows offsets up to 200. When the table fits, the upper bound is
        // negative and the offset becomes 0.
        offsetX = Math.max(0, Math.min(offsetX, sum(widths) - getWidth()));
        offsetY = Math.max(0, Math.min(offsetY, sum(heights) - getHeight()));
        int rows = heights.length - 1;
        int cols = widths.length - 1;
        // the body first, so that the fixed cells are drawn over it
        addCells(0, rows, 0, cols);
        // The header row, then the title column, then the fixed corner last, so the corner covers
        // both.
        addCells(-1, 0, 0, cols);
        addCells(0, rows, -1, 0);
        addCells(-1, 0, -1, 0);
    }

    private void addCells(int rowFrom, int rowTo, int colFrom, int colTo) {
        // Body rows start below the header row, shifted up by the scroll: with a header of 40,
        // offsetY 100 and rowFrom 0, the first body row sits at 40 - 100 = -60.
        int top = rowFrom < 0 ? 0 : heights[0] - offsetY + sum(heights, 1, rowFrom + 1);
        for (int row = rowFrom; row < rowTo; row++) {
            int height = heights[row + 1];
            // Title rows are always added; a body row only if part of it lies below the header row
            // and above the bottom edge, so the row at -60 with height 50 is skipped.
            if (row < 0 || (top + height > heights[0] && top < getHeight())) {
                int left = colFrom < 0 ? 0 : widths[0] - offsetX + sum(widths, 1, colFrom + 1);
                for (int col = colFrom; col < colTo; col++) {
                    int width = widths[col + 1];
                    // The same test for columns: title cells always, body cells only if part of
                    // them lies right of the title column and left of the right edge.
                    if (col < 0 || (left + width > widths[0] && left < getWidth()))
                        addCell(row, col, left, top, width, height);
                    // left advances past skipped cells as well, so the cells that follow keep
                    // their true positions.
                    left += width;
                }
            }
            top += height;
        }
    }

    private void addCell(int row, int col, int left, int top, int width, int height) {
        int type = adapter.getCellViewType(row, col);
        ArrayList<View> pool = recycled.get(type);
        // Reuses the most recently pooled view of that type, or passes null when the pool is empty
        // and leaves creation to the adapter.
        View cell = adapter.getCellView(row, col, pool.isEmpty() ? null : pool.remove(pool.size() - 1), this);
        // The last argument suppresses a layout request while this layout pass is still running.
        addViewInLayout(cell, -1, generateDefaultLayoutParams(), true);
        childTypes.add(type);
        // Each cell is measured and placed at exactly its slot's size, whatever size it asks for.
        cell.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        cell.layout(left, top, left + width, top + height);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // the table takes every touch: drags scroll the body, taps on titles are reported
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = false;
                lastX = event.getX();
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Differences are the last position minus the current one, so dragging left (x
                // falling) raises offsetX and shows columns further right.
                float dx = lastX - event.getX();
                float dy = lastY - event.getY();
                // Once movement on either axis passes the slop, dragging stays on for the rest of
                // the gesture and every move scrolls.
                if (dragging || Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                    dragging = true;
                    offsetX += (int) dx;
                    // The offsets may leave their range here; the clamp in onLayout brings them
                    // back.
                    offsetY += (int) dy;
                    lastX = event.getX();
                    lastY = event.getY();
                    rebind();
                }
                break;
            case MotionEvent.ACTION_UP:
                // A gesture that never passed the slop is a tap; ACTION_CANCEL falls to default
                // and does nothing.
                if (!dragging)
                    onTap(event.getX(), event.getY());
                break;
            default:
                break;
        }
        return true;
    }

    private void onTap(float x, float y) {
        if (titleClickListener == null || adapter == null)
            return;
        // Positions inside the header row or title column are used as they are; beyond them the
        // scroll offset is added to reach table coordinates. With heights 40, 50, 50, 50 and
        // offsetY 100, a tap at y 50 becomes 150, which indexAt maps to body row 2.
        int row = indexAt(heights, y < heights[0] ? y : y + offsetY);
        int col = indexAt(widths, x < widths[0] ? x : x + offsetX);
        // Only taps on a title cell (row or column -1) inside the table are reported; a position
        // past the end gives the row or column count and is rejected. The listener's indices are
        // shifted by one, so the corner is (0, 0).
        if ((row < 0 || col < 0) && row < heights.length - 1 && col < widths.length - 1)
            titleClickListener.onTitleClick(this, row + 1, col + 1);
    }

    /** The row/column (-1 for the title one) at the position, or the count past the last. */
    private static int indexAt(int[] sizes, float position) {
        int i = 0;
        // Subtracts sizes until the position falls inside one: sizes 40 and 50 with position 60
        // leave 20 after the first, stop at i 1 and return 0.
        while (i < sizes.length && position >= sizes[i]) {
            position -= sizes[i];
            i++;
        }
        return i - 1;
    }

    private static int sum(int[] sizes) {
        return sum(sizes, 0, sizes.length);
    }

    /**
     * Sums the half-open range from from up to, but not including, to.
     */
    private static int sum(int[] sizes, int from, int to) {
        int total = 0;
        for (int i = from; i < to; i++)
            total += sizes[i];
        return total;
    }
}
