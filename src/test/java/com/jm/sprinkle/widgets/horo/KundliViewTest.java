/*
 * Builds KundliViews of types 0, 1 and 2 holding two objects, lays each out at 300 x 300 and draws
 * it once. It then taps points and reads which object the listener reports. The listener writes
 * into the shared fields touched and touchedSlot, so touch resets touched to null first and a miss
 * leaves it null. Points are fractions of the span from the 1 px origin; the centre of a 4 x 4
 * cell is 1 + (column + 0.5) * S / 4.
 */
package com.jm.sprinkle.widgets.horo;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Objects are put by sign as ChartAdapter does and found by touching the house they must be drawn
 * in. A 300 px view with the default line and shadow draws the chart over 1..296 px (span 295).
 */
@RunWith(RobolectricTestRunner.class)
public class KundliViewTest {

    /**
     * Every expected point is 1 + fraction * S, so S is the only size the tests need.
     */
    private static final float S = 295f;
    private String touched;
    private int touchedSlot;

    private KundliView chart(int type, int ascSign, int planetSign) {
        KundliView view = new KundliView(RuntimeEnvironment.getApplication());
        view.setChartId(1);
        view.setTitle("Rashi");
        view.setKundliType(type);
        view.clearObjects();
        // Object 0, "As", is placed by ascSign and object 5, "Su", by planetSign, with signs
        // counted from 0 for Aries.
        view.addObject(0, "As", ascSign, 0xFFFF5000, 0);
        view.addObject(5, "Su", planetSign, Color.BLACK, 0);
        view.setObjectEventListener(new TextUpdateListener() {
            @Override
            public void onTextUpdate(int chartId, int id, CharSequence text, int slot, int line) {
                touched = id + ":" + text;
                touchedSlot = slot;
            }
        });
        view.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 300, 300);
        // The chart is drawn before any touch, as it is on screen.
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        return view;
    }

    private String touch(KundliView view, float x, float y) {
        touched = null;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point make a tap on whatever object lies under it.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        return touched;
    }

    @Test
    public void southKeepsEachSignInItsFixedCell() {
        // 4 x 4 grid, Aries second cell of the top row, clockwise: Leo (4) is the right column's
        // third cell, Scorpio (7) the bottom row's second cell
        KundliView view = chart(0, 4, 7);
        // Leo's cell is column 3, row 2, with its centre at 1 + 3.5 * 73.75 = 259.125 by 1 + 2.5 *
        // 73.75 = 185.375.
        assertEquals("0:As", touch(view, 1 + 3.5f * S / 4, 1 + 2.5f * S / 4));
        assertEquals("5:Su", touch(view, 1 + 1.5f * S / 4, 1 + 3.5f * S / 4));
        // Aries' cell, column 1 of the top row, holds neither object.
        assertEquals(null, touch(view, 1 + 1.5f * S / 4, 1 + 0.5f * S / 4));
    }

    @Test
    public void northPutsTheAscendantInTheFirstHouse() {
        // the top diamond is house 1; three signs on, house 4 is the left diamond
        KundliView view = chart(1, 4, 7);
        // House 1's centre is 1 + S/2 = 148.5 by 1 + S/4 = 74.75. The slot is the house counted
        // from 0, so Scorpio, three signs after Leo, reports slot 3.
        assertEquals("0:As", touch(view, 1 + S / 2, 1 + S / 4));
        assertEquals(0, touchedSlot);
        assertEquals("5:Su", touch(view, 1 + S / 4, 1 + S / 2));
        assertEquals(3, touchedSlot);
    }

    @Test
    public void eastKeepsAriesAtTheTopMiddle() {
        // 3 x 3 grid: Aries (0) top middle, Cancer (3) left middle, whatever the ascendant
        KundliView view = chart(2, 3, 0);
        // Cancer's cell is the left middle of a 3 x 3 grid, centred at 1 + S/6 by 1 + S/2.
        assertEquals("0:As", touch(view, 1 + S / 6, 1 + S / 2));
        assertEquals("5:Su", touch(view, 1 + S / 2, 1 + S / 6));
    }

    @Test
    public void aNewTypeOrPaddingAfterTheFirstDrawMovesObjectsWithTheLines() {
        KundliView view = chart(0, 4, 7);
        // Switching type after the first draw and drawing again puts As in north's house 1.
        view.setKundliType(1);
        view.draw(new Canvas(Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888)));
        assertEquals("0:As", touch(view, 1 + S / 2, 1 + S / 4));

        // 20 px padding round a 280 px chart (span 275): its left line and its objects both move
        // in by 20
        view.setPadding(20, 20, 20, 20);
        view.measure(View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(320, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 320, 320);
        Bitmap drawn = Bitmap.createBitmap(320, 320, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(drawn));
        // With 20 px padding the chart starts at 1 + 20 = 21, so its left line is found there,
        // halfway down the 320 px view.
        assertEquals(Color.DKGRAY, drawn.getPixel(21, 160));
        // House 1's centre moves the same way: 21 + 137.5 = 158.5 by 21 + 68.75 = 89.75.
        assertEquals("0:As", touch(view, 21 + 275 / 2f, 21 + 275 / 4f));
    }

    @Test
    public void clearingTheObjectsEndsATouchOnOne() {
        KundliView view = chart(0, 4, 7);
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1 + 3.5f * S / 4, 1 + 2.5f * S / 4, 0));
        // Clearing between down and up must drop the pending touch, so the up reports nothing even
        // though it lands on the former As cell.
        view.clearObjects();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1 + 3.5f * S / 4, 1 + 2.5f * S / 4, 0));
        assertEquals(null, touched);
    }
}
