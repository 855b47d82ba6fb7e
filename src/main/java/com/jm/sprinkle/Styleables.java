package com.jm.sprinkle;

/**
 * Attribute sets the toolkit's views read with obtainStyledAttributes. Each lists its attrs in the
 * order of the indices the view reads them by; attrs_sprinkle.xml declares them in that order, so
 * the ids ascend as obtainStyledAttributes expects.
 */
public final class Styleables {

    /** 0 shadowColor, 1 shadowDx, 2 shadowDy, 3 shadowRadius. */
    public static final int[] ShadowText = {
        R.attr.shadowColor, R.attr.shadowDx, R.attr.shadowDy, R.attr.shadowRadius
    };

    /** 0 rotateAngle, 1 autoLocalize. */
    public static final int[] SprinkleTextView = {
        R.attr.rotateAngle, R.attr.autoLocalize
    };

    /** Width and colour pairs: 0-1 left, 2-3 top, 4-5 right, 6-7 bottom. */
    public static final int[] BorderedView = {
        R.attr.leftBorderWidth, R.attr.leftBorderColor, R.attr.topBorderWidth, R.attr.topBorderColor,
        R.attr.rightBorderWidth, R.attr.rightBorderColor, R.attr.bottomBorderWidth, R.attr.bottomBorderColor
    };

    /** 0 cellSpacing. */
    public static final int[] DashboardView = {
        R.attr.cellSpacing
    };

    /** 0 indent, 1 icon width, 2 expand on click, 3-5 expanded/collapsed/leaf symbols, 6-8 their colours. */
    public static final int[] TreeListView = {
        R.attr.item_indent_width, R.attr.indicator_width, R.attr.expand_on_trackball_press,
        R.attr.expanded_icon_text, R.attr.collapsed_icon_text, R.attr.leaf_icon_text,
        R.attr.expanded_icon_color, R.attr.collapsed_icon_color, R.attr.leaf_icon_color
    };
}
