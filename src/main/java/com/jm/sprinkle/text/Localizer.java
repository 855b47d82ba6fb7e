/*
 * Offers two routes to the language's font: resolve returns a Markup that is resolved when built,
 * and localize returns the resolved string at once.
 */
package com.jm.sprinkle.text;

import com.jm.sprinkle.helpers.StringResolver;

/**
 * Label text for the current language's font, as StringResolver resolves it.
 */
public class Localizer {
    private static final Localizer instance = new Localizer();

    public static Localizer getInstance() {
        return instance;
    }

    public Markup resolve(String text) {
        return Markup.builder().append(text);
    }

    public static String localize(String text) {
        return StringResolver.resolve(text);
    }
}
