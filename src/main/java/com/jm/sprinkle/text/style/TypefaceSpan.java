/*
 * Replaces the paint's typeface for both drawing and measuring, so layout uses the same font
 * metrics as rendering. The typeface is either loaded from an asset name through TypefaceLoader or
 * passed in directly.
 */
package com.jm.sprinkle.text.style;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import com.jm.sprinkle.util.TypefaceLoader;

public class TypefaceSpan extends MetricAffectingSpan {
    private Typeface typeface;

    public TypefaceSpan(Context context, String assetFontName) {
        typeface = TypefaceLoader.load(context, assetFontName);
    }

    public TypefaceSpan(Typeface typeface) {
        this.typeface = typeface;
    }

    /**
     * A null typeface, for example from a failed load, leaves the paint unchanged.
     */
    private static void applyTypeface(Paint paint, Typeface typeface) {
        if (typeface != null) {
            Typeface oldTypeface = paint.getTypeface();
            int oldStyle = oldTypeface == null ? 0 : oldTypeface.getStyle();
            // fakeStyle holds the styles the current paint asks for that the new typeface lacks.
            // Example: old style BOLD|ITALIC (3) with a BOLD (1) typeface gives 3 & ~1 = 2, so
            // only italic is faked, by a -0.25 skew.
            int fakeStyle = oldStyle & ~typeface.getStyle();
            if ((fakeStyle & Typeface.BOLD) != 0) {
                paint.setFakeBoldText(true);
            }
            if ((fakeStyle & Typeface.ITALIC) != 0) {
                paint.setTextSkewX(-0.25f);
            }

            paint.setTypeface(typeface);
            // ORing the flag adds subpixel text positioning and keeps every flag already set.
            paint.setFlags(paint.getFlags() | Paint.SUBPIXEL_TEXT_FLAG);
        }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        applyTypeface(drawState, typeface);
    }

    @Override
    public void updateMeasureState(TextPaint measureState) {
        applyTypeface(measureState, typeface);
    }
}
