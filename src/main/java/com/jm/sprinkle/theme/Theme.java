/*
 * Holds the one colour a view starts from, with a shared default taken from the palette's
 * background colour.
 */
package com.jm.sprinkle.theme;

import com.jm.sprinkle.graphics.theme.Palette;

/**
 * The colours a toolkit view starts with.
 */
public class Theme {
    public static final Theme DEFAULT = new Theme(Palette.BACKGROUND);

    public final int backgroundColor;

    public Theme(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }
}
