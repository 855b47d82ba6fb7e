/*
 * Holds a final copy of display settings: background, text color, size, padding, gravity, image,
 * font, shadow and text appearance. Most of these can be given either as a raw value or as a
 * resource id. Each instance is built from a StyleBuilder, and the constructor copies that
 * builder's fields one by one. A new setting therefore needs a matching field in both classes and
 * a line in the constructor. The preset constants differ only in their background color value;
 * everything else comes from the builder's defaults.
 */
package com.jm.sprinkle.widgets.style;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class Style {
    /**
     * Each preset is built once, when the class loads, from a fresh builder, so it keeps every
     * other default set by the StyleBuilder constructor.
     */
    public static final Style STYLE_RED    = new StyleBuilder().setBackgroundColorValue(0xFFFF4444).build();
    public static final Style STYLE_BROWN  = new StyleBuilder().setBackgroundColorValue(0xFF8B4513).build();
    public static final Style STYLE_BLUE   = new StyleBuilder().setBackgroundColorValue(0xFF33B5E5).build();
    public static final Style STYLE_ORANGE = new StyleBuilder().setBackgroundColorValue(0xFFFF6600).build();
    public static final Style STYLE_YELLOW = new StyleBuilder().setBackgroundColorValue(0xFFFFCC00).build();
    public static final Style STYLE_GREEN  = new StyleBuilder().setBackgroundColorValue(0xFFAAEE22).build();

    /**
     * The fields are final and package-private: other classes in this package read them directly,
     * and none can change after construction.
     */
    final Configuration configuration;

    /**
     * Several settings appear in alternative forms, as a resource id and as a raw value. This
     * class stores them all without choosing between them.
     */
    final int backgroundColorResourceId;
    final int backgroundDrawableResourceId;
    final int backgroundColorValue;
    final boolean isTileEnabled;

    final int textColorResourceId;
    final int textColorValue;

    final int heightInPixels;
    final int heightDimensionResId;

    final int widthInPixels;
    final int widthDimensionResId;

    final int paddingInPixels;
    final int paddingDimensionResId;

    final int gravity;

    final Drawable imageDrawable;
    final int imageResId;
    final ImageView.ScaleType imageScaleType;

    final String fontName;
    final int fontNameResId;

    final int textSize;
    final int textShadowColorResId;
    final float textShadowRadius;
    final float textShadowDx;
    final float textShadowDy;

    final int textAppearanceResId;

    /**
     * Copies every builder field, so later changes to the builder do not affect a built Style. The
     * Drawable, however, is shared by reference.
     */
    Style(final StyleBuilder builder) {
        this.configuration = builder.configuration;

        this.backgroundColorResourceId = builder.backgroundColorResourceId;
        this.backgroundDrawableResourceId = builder.backgroundDrawableResourceId;
        this.backgroundColorValue = builder.backgroundColorValue;
        this.isTileEnabled = builder.isTileEnabled;

        this.textColorResourceId = builder.textColorResourceId;
        this.textColorValue = builder.textColorValue;

        this.heightInPixels = builder.heightInPixels;
        this.heightDimensionResId = builder.heightDimensionResId;

        this.widthInPixels = builder.widthInPixels;
        this.widthDimensionResId = builder.widthDimensionResId;

        this.gravity = builder.gravity;

        this.imageDrawable = builder.imageDrawable;
        this.imageResId = builder.imageResId;
        this.imageScaleType = builder.imageScaleType;

        this.textSize = builder.textSize;

        this.textShadowColorResId = builder.textShadowColorResId;
        this.textShadowRadius = builder.textShadowRadius;
        this.textShadowDx = builder.textShadowDx;
        this.textShadowDy = builder.textShadowDy;

        this.textAppearanceResId = builder.textAppearanceResId;

        this.paddingInPixels = builder.paddingInPixels;
        this.paddingDimensionResId = builder.paddingDimensionResId;

        this.fontName = builder.fontName;
        this.fontNameResId = builder.fontNameResId;
    }

    /**
     * Prints every field, which is useful when logging which settings a Style carries.
     */
    @Override
    public String toString() {
        return "Style{" +
                "configuration=" + configuration +
                ", backgroundColorResourceId=" + backgroundColorResourceId +
                ", backgroundDrawableResourceId=" + backgroundDrawableResourceId +
                ", backgroundColorValue=" + backgroundColorValue +
                ", isTileEnabled=" + isTileEnabled +
                ", textColorResourceId=" + textColorResourceId +
                ", textColorValue=" + textColorValue +
                ", heightInPixels=" + heightInPixels +
                ", heightDimensionResId=" + heightDimensionResId +
                ", widthInPixels=" + widthInPixels +
                ", widthDimensionResId=" + widthDimensionResId +
                ", gravity=" + gravity +
                ", imageDrawable=" + imageDrawable +
                ", imageResId=" + imageResId +
                ", imageScaleType=" + imageScaleType +
                ", textSize=" + textSize +
                ", textShadowColorResId=" + textShadowColorResId +
                ", textShadowRadius=" + textShadowRadius +
                ", textShadowDy=" + textShadowDy +
                ", textShadowDx=" + textShadowDx +
                ", textAppearanceResId=" + textAppearanceResId +
                ", paddingInPixels=" + paddingInPixels +
                ", paddingDimensionResId=" + paddingDimensionResId +
                ", fontName=" + fontName +
                ", fontNameResId=" + fontNameResId +
                "}";
    }
}
