/*
 * Adds a text shadow to the platform TextAppearanceSpan. The super constructor applies the usual
 * appearance attributes. applyStyle then reads the shadow values from the same style resource.
 * updateDrawState applies the platform state first and the shadow layer after it.
 */
package com.jm.sprinkle.text.style;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextPaint;

import com.jm.sprinkle.Styleables;

public class TextAppearanceSpan extends android.text.style.TextAppearanceSpan {
    private float shadowRadius;
    private float shadowDx;
    private float shadowDy;
    private int shadowColor;

    public TextAppearanceSpan(Context context, int appearance) {
        super(context, appearance);
        applyStyle(context, appearance);
    }

    private void applyStyle(Context context, int appearance) {
        // Within ShadowText, index 0 is the color, 1 is dx, 2 is dy and 3 is the radius. When an
        // attribute is absent, its default leaves the radius at 0, which turns the shadow off.
        TypedArray styles = context.obtainStyledAttributes(appearance, Styleables.ShadowText);
        if (styles != null) {
            shadowRadius = styles.getFloat(3, 0.0f);
            shadowDx = styles.getFloat(1, 0.0f);
            shadowDy = styles.getFloat(2, 0.0f);
            shadowColor = styles.getInt(0, Color.TRANSPARENT);
            styles.recycle();
        }
    }

    @Override
    public void updateDrawState(TextPaint drawState) {
        super.updateDrawState(drawState);
        // A radius of zero or less skips setShadowLayer, so any shadow already on the paint is
        // left as it was.
        if (shadowRadius > 0) {
            drawState.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor);
        }
    }
}
