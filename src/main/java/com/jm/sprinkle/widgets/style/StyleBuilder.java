/*
 * Collects Style settings, starting from defaults, and produces a Style from them. The fields are
 * package-private so the Style constructor can read them directly. Set values with the setter,
 * then call build. Each call to build returns a separate Style holding the values current at that
 * moment.
 */
package com.jm.sprinkle.widgets.style;

import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

public class StyleBuilder {
    Configuration configuration;

    int backgroundColorResourceId;
    int backgroundDrawableResourceId;
    int backgroundColorValue;
    boolean isTileEnabled;

    int textColorResourceId;
    int textColorValue;

    int heightInPixels;
    int heightDimensionResId;

    int widthInPixels;
    int widthDimensionResId;

    int paddingInPixels;
    int paddingDimensionResId;

    int gravity;

    Drawable imageDrawable;
    int imageResId;
    ImageView.ScaleType imageScaleType;

    String fontName;
    int fontNameResId;

    int textSize;
    int textAppearanceResId;

    int textShadowColorResId;
    float textShadowRadius;
    float textShadowDx;
    float textShadowDy;

    /**
     * Fields not assigned here, such as textSize, the shadow values and the dimension resource
     * ids, keep Java's defaults of 0 or 0.0.
     */
    public StyleBuilder() {
        this.configuration = Configuration.DEFAULT;

        this.paddingInPixels = 10;
        this.backgroundColorResourceId = android.R.color.holo_blue_light;
        this.backgroundDrawableResourceId = 0;
        this.backgroundColorValue = 0xFFFFFFFF;
        this.isTileEnabled = false;

        this.textColorResourceId = android.R.color.white;
        this.textColorValue = -1;

        this.heightInPixels = LayoutParams.WRAP_CONTENT;
        this.widthInPixels = LayoutParams.MATCH_PARENT;

        this.gravity = Gravity.CENTER;

        this.imageDrawable = null;
        this.imageResId = 0;
        this.imageScaleType = ImageView.ScaleType.FIT_XY;

        this.fontName = null;
        this.fontNameResId = 0;
    }

    public Style build() {
        return new Style(this);
    }

    /**
     * Returns this builder so calls can chain, as the Style presets do.
     */
    public StyleBuilder setBackgroundColorValue(final int backgroundColorValue) {
        this.backgroundColorValue = backgroundColorValue;
        return this;
    }
}
