/*
 * Typeface span that also stores a name; getName returns it, and drawing never uses it.
 */
package com.jm.sprinkle.text.style;

import android.graphics.Typeface;

public class FontNameSpan extends TypefaceSpan {
    private String name;

    public FontNameSpan(Typeface typeface, String name) {
        super(typeface);
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
