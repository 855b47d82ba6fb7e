/*
 * Collects appended text and two flags; nothing is resolved or wrapped until asString, so each
 * build reads StringResolver's mapping as it is at that moment.
 */
package com.jm.sprinkle.text;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;

/**
 * Builds markup from the app's text: the appended text is resolved for the language's font
 * (StringResolver.resolve) when built, and can be made bold or small as a whole.
 */
public class Markup {
    private final StringBuilder text = new StringBuilder();
    private boolean bold;
    private boolean small;

    public static Markup builder() {
        return new Markup();
    }

    /**
     * The text resolved and bold.
     */
    public static String emphasize(String text) {
        return builder().append(text).bold(true).build();
    }

    public Markup append(String value) {
        text.append(value);
        return this;
    }

    public Markup bold(boolean enable) {
        // bold can be turned off again; small has no such switch.
        bold = enable;
        return this;
    }

    public Markup small() {
        small = true;
        return this;
    }

    public String build() {
        return asString(true);
    }

    public String getText() {
        return build();
    }

    /**
     * With localize false the text is kept as appended; bold and small apply either way.
     */
    public String asString(boolean localize) {
        // Appended parts are resolved as one string, so a single font token wraps them all.
        String value = localize ? StringResolver.resolve(text.toString()) : text.toString();
        if (small) {
            value = "{small}" + value + "{/small}";
        }
        if (bold) {
            // Bold wraps small: with id 5 mapped to fra, "Sun" set bold and small builds
            // "{b}{small}{fra}Sun{/fra}{/small}{/b}".
            value = "{b}" + value + "{/b}";
        }
        return value;
    }

    /**
     * The built markup as spans.
     */
    public CharSequence toText() {
        return TextHelper.toSpannable(build());
    }
}
