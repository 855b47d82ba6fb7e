/*
 * Draws one icon-font glyph as a Drawable: the constructor takes the typeface from FontCache, size
 * and color set it up fluently, and draw scales the glyph to the bounds' height and centres it.
 */
package com.jm.sprinkle.helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import com.jm.sprinkle.util.DisplayUtils;

/**
 * An icon's glyph drawn with the icon font, centred in the bounds, e.g. for action bar items.
 */
public class IconDrawable extends Drawable {
    private final Context context;
    private final String glyph;
    private final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Stays -1 until size is called, which Drawable reads as no intrinsic size.
     */
    private int size = -1;

    public IconDrawable(Context context, IconId icon) {
        this.context = context;
        glyph = String.valueOf(icon.getCharacter());
        // The typeface is read only here, so the icon font must be in FontCache before the
        // drawable is built; a null typeface draws the glyph in the default font.
        paint.setTypeface(FontCache.get(IconId.FONT_KEY));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Size in dp, used as the intrinsic width and height and as the bounds.
     */
    public IconDrawable size(int dp) {
        size = DisplayUtils.dpToPx(context, dp);
        setBounds(0, 0, size, size);
        invalidateSelf();
        return this;
    }

    public IconDrawable color(int color) {
        paint.setColor(color);
        invalidateSelf();
        return this;
    }

    @Override
    public int getIntrinsicWidth() {
        return size;
    }

    @Override
    public int getIntrinsicHeight() {
        return size;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // The text size follows the bounds' height, so resizing the bounds rescales the glyph.
        paint.setTextSize(bounds.height());
        Rect text = new Rect();
        paint.getTextBounds(glyph, 0, 1, text);
        // drawText's y is the baseline, so the glyph's own centre is moved onto the bounds'
        // centre: bounds 48 high and glyph bounds from -36 to 0 give a centre of -18 and a
        // baseline of 24 + 18 = 42.
        canvas.drawText(glyph, bounds.exactCenterX(), bounds.exactCenterY() - text.exactCenterY(), paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
