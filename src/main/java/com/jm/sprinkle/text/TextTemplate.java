/*
 * Collects slot values in insertion order and fills them only in build, leaving the pattern
 * untouched so build can run again.
 */
package com.jm.sprinkle.text;

import com.jm.sprinkle.helpers.StringResolver;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Fills {key} slots of a text. Example: from("{planet} in {rashi}").put("planet", "Sun")
 * .put("rashi", "Mesha").build(false) gives "Sun in Mesha". A slot without a value stays as it is.
 */
public class TextTemplate {
    private final String pattern;
    /**
     * LinkedHashMap keeps put order; putting a key again replaces its value but not its place.
     */
    private final Map<String, CharSequence> values = new LinkedHashMap<String, CharSequence>();

    private TextTemplate(String pattern) {
        this.pattern = pattern;
    }

    public static TextTemplate from(String pattern) {
        return new TextTemplate(pattern);
    }

    public static TextTemplate create(String pattern) {
        return from(pattern);
    }

    public TextTemplate put(String key, CharSequence value) {
        values.put(key, value);
        return this;
    }

    /**
     * With localize true the filled text is resolved for the language's font.
     */
    public String build(boolean localize) {
        String text = pattern;
        for (Map.Entry<String, CharSequence> entry : values.entrySet()) {
            // Replaces every occurrence, in put order, so a value holding a later key's slot is
            // filled too: "{a}" with a set to "{b}" and b to "x" gives "x". A null value becomes
            // "null".
            text = text.replace("{" + entry.getKey() + "}", String.valueOf(entry.getValue()));
        }
        return localize ? StringResolver.resolve(text) : text;
    }

    public String format(boolean localize) {
        return build(localize);
    }
}
