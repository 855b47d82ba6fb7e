/*
 * Holds the toolkit's screen colours as packed ARGB ints.
 */
package com.jm.sprinkle.graphics.theme;

/**
 * Colours of the toolkit's screens (ARGB).
 */
public final class Palette {
    public static final int BACKGROUND = 0xFF1E1E1E;
}
