/*
 * Lays out a FixedHeaderTable at 200 x 100 over a 10 x 10 adapter and checks title taps, scrolling
 * and refreshing through the views it places. Row and column -1 in the adapter are the header row
 * and title column, as getCellViewType and the expected "-1,…" texts show. The title listener
 * reports those as 0 and shifts data indices up by one. Each test calls layout again after a
 * gesture or data change so the children reflect it, then reads the screen by the topmost child
 * under a point.
 */
package com.jm.sprinkle.widgets.table;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jm.sprinkle.widgets.table.adapter.BaseTableAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FixedHeaderTableTest {

    /** 10 x 10 cells: title column 50 px, columns 40 px, rows 20 px; "r,c" texts. */
    static class Adapter extends BaseTableAdapter {
        final Context context;
        /**
         * Appended to every cell text, so a test can see which cells were rebound after a change.
         */
        String suffix = "";
        /**
         * Counts getCellView calls that were handed an old view to reuse.
         */
        int recycledUses;

        Adapter(Context context) {
            this.context = context;
        }

        @Override public int getRowCount() { return 10; }
        @Override public int getColumnCount() { return 10; }
        /**
         * The title column is 50 px and data columns are 40 px, so column c starts at 50 + 40 * c
         * before scrolling.
         */
        @Override public int getColumnWidth(int col) { return col < 0 ? 50 : 40; }
        @Override public int getRowHeight(int row) { return 20; }
        /**
         * Header and title cells, with a negative index, are type 1; body cells are type 0.
         */
        @Override public int getCellViewType(int row, int col) { return row < 0 || col < 0 ? 1 : 0; }
        @Override public int getCellTypeCount() { return 2; }

        @Override
        public View getCellView(int row, int col, View view, ViewGroup parent) {
            if (view == null)
                view = new TextView(context);
            else
                recycledUses++;
            ((TextView) view).setText(row + "," + col + suffix);
            return view;
        }
    }

    private FixedHeaderTable table;
    private Adapter adapter;
    private final List<int[]> taps = new ArrayList<int[]>();

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        table = new FixedHeaderTable(context, null);
        adapter = new Adapter(context);
        table.setAdapter(adapter);
        table.setOnTitleClickListener(new OnTitleClickListener() {
            @Override
            public void onTitleClick(View t, int row, int column) {
                taps.add(new int[] {row, column});
            }
        });
        layout();
    }

    private void layout() {
        table.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        table.layout(0, 0, 200, 100);
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        table.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    private void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
    }

    /** The text of the cell drawn at (x, y): the last child there is the one on top. */
    private String cellAt(int x, int y) {
        String text = null;
        for (int i = 0; i < table.getChildCount(); i++) {
            View child = table.getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom())
                text = ((TextView) child).getText().toString();
        }
        return text;
    }

    @Test
    public void titleTapsReportHeaderAsZeroAndDataShiftedByOne() {
        tap(5, 5);              // corner
        // Column 2's header spans 130 to 170 px, from 50 + 2 * 40, so x 135 falls inside it and is
        // reported as [0, 3].
        tap(50 + 2 * 40 + 5, 5); // header of column 2
        // Row 1's title spans y 40 to 60, after the 20 px header and row 0.
        tap(5, 20 + 20 + 5);    // title of row 1
        tap(100, 60);           // body: not reported
        assertEquals(3, taps.size());
        assertEquals("[0, 0]", java.util.Arrays.toString(taps.get(0)));
        assertEquals("[0, 3]", java.util.Arrays.toString(taps.get(1)));
        assertEquals("[2, 0]", java.util.Arrays.toString(taps.get(2)));
    }

    @Test
    public void headersScrollWithTheBodyAndStayInPlace() {
        // Dragging from (150, 80) to (70, 40) moves 80 px left and 40 px up: two 40 px columns and
        // two 20 px rows.
        touch(MotionEvent.ACTION_DOWN, 150, 80);
        touch(MotionEvent.ACTION_MOVE, 110, 60);  // past the touch slop
        touch(MotionEvent.ACTION_MOVE, 70, 40);   // body moved by 40+40 px left, 20+20 px up
        touch(MotionEvent.ACTION_UP, 70, 40);
        layout();
        // The corner stays put, the header at x 55 now shows column 2 and the title at y 25 shows
        // row 2, while the body follows both.
        assertEquals("-1,-1", cellAt(5, 5));
        assertEquals("-1,2", cellAt(55, 5));
        assertEquals("2,-1", cellAt(5, 25));
        assertEquals("2,2", cellAt(55, 25));
        taps.clear();
        // A header tap after scrolling reports the column shown, 2, as 3.
        tap(55, 5);
        assertEquals("[0, 3]", java.util.Arrays.toString(taps.get(0)));
        // scrolling is bounded by the table's end: 10 columns end at 450, 10 rows at 220
        touch(MotionEvent.ACTION_DOWN, 190, 90);
        // Dragging far past the end clamps the scroll at 450 - 200 = 250 px across and 220 - 100 =
        // 120 px down, so the bottom-right pixel shows cell 9,9.
        touch(MotionEvent.ACTION_MOVE, 0, 0);
        touch(MotionEvent.ACTION_MOVE, -1000, -1000);
        touch(MotionEvent.ACTION_UP, -1000, -1000);
        layout();
        assertEquals("9,9", cellAt(199, 99));
    }

    @Test
    public void refreshRebindsTheVisibleCellsFromRecycledViews() {
        // The first layout already created every visible cell, so reuses counted from here come
        // from refresh.
        int before = adapter.recycledUses;
        adapter.suffix = "!";
        adapter.refresh();
        layout();
        assertEquals("0,0!", cellAt(55, 25));
        assertEquals("-1,0!", cellAt(55, 5));
        // Every child on screen is rebound once through a recycled view, so the extra reuses equal
        // the child count.
        assertEquals(table.getChildCount(), adapter.recycledUses - before);
        adapter.suffix = "?";
        adapter.notifyDataChanged();
        layout();
        // notifyDataChanged also rebinds: cell 1,1, spanning 90 to 130 by 40 to 60, shows the new
        // suffix.
        assertEquals("1,1?", cellAt(95, 45));
    }
}
