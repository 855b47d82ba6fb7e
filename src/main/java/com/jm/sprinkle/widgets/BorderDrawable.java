/*
 * Wraps an optional content drawable and paints up to four solid border strips over it, along the
 * inside edges of its bounds. The content always gets the same bounds as this drawable, is drawn
 * first, and receives state and alpha changes; only the border paint receives the colour filter.
 * Each side setter stores a size and a colour in that side's array slot and asks for a redraw.
 */
package com.jm.sprinkle.widgets;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws a content drawable, then a border of its own size and colour on each side: first left,
 * second top, third right, fourth bottom (the order of the BorderedView attributes). A size of 0
 * draws no border.
 */
public class BorderDrawable extends Drawable {
    /**
     * Indexed 0 for left, 1 for top, 2 for right and 3 for bottom; sizes are in pixels.
     */
    private final int[] sizes = new int[4];
    private final int[] colors = new int[4];
    private final Paint paint = new Paint();
    private Drawable content;

    public void setFirst(int size, int color) {
        setBorder(0, size, color);
    }

    public void setSecond(int size, int color) {
        setBorder(1, size, color);
    }

    public void setThird(int size, int color) {
        setBorder(2, size, color);
    }

    public void setFourth(int size, int color) {
        setBorder(3, size, color);
    }

    private void setBorder(int side, int size, int color) {
        sizes[side] = size;
        colors[side] = color;
        invalidateSelf();
    }

    public void setContent(Drawable drawable) {
        content = drawable;
        if (content != null) {
            // A newly set content is given the current bounds here, because onBoundsChange only
            // reacts to later changes.
            content.setBounds(getBounds());
        }
        invalidateSelf();
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        if (content != null) {
            content.setBounds(bounds);
        }
    }

    @Override
    public boolean isStateful() {
        // State matters only through the content; without content the drawable ignores state.
        return content != null && content.isStateful();
    }

    @Override
    protected boolean onStateChange(int[] state) {
        // Returns whether the content changed its appearance, which tells the framework to redraw.
        return content != null && content.setState(state);
    }

    @Override
    public void draw(Canvas canvas) {
        if (content != null) {
            content.draw(canvas);
        }
        Rect b = getBounds();
        // The strips overlap at the corners and later sides paint over earlier ones, so top wins
        // top-left, right wins top-right and bottom wins both bottom corners. With bounds 0 to 100
        // and sizes[2] = 4, the right strip runs from x 96 to 100.
        drawBorder(canvas, 0, b.left, b.top, b.left + sizes[0], b.bottom);
        drawBorder(canvas, 1, b.left, b.top, b.right, b.top + sizes[1]);
        drawBorder(canvas, 2, b.right - sizes[2], b.top, b.right, b.bottom);
        drawBorder(canvas, 3, b.left, b.bottom - sizes[3], b.right, b.bottom);
    }

    private void drawBorder(Canvas canvas, int side, int left, int top, int right, int bottom) {
        if (sizes[side] > 0) {
            paint.setColor(colors[side]);
            canvas.drawRect(left, top, right, bottom, paint);
        }
    }

    /**
     * Alpha reaches only the content; the borders keep the alpha of their own colours.
     */
    @Override
    public void setAlpha(int alpha) {
        if (content != null) {
            content.setAlpha(alpha);
        }
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }

    @Override
    public int getOpacity() {
        // Reported as translucent whatever the content is, since the strips need not cover the
        // whole bounds.
        return PixelFormat.TRANSLUCENT;
    }
}
