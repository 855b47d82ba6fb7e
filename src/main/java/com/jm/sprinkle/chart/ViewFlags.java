/*
 * Plain holder of a padding value and three boolean view states.
 */
package com.jm.sprinkle.chart;

public class ViewFlags {
    protected int padding;
    protected boolean clickable;
    protected boolean focusable;
    protected boolean checked;
}
