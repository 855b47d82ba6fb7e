/*
 * Holds one static map from font ids to FontCache keys, shared by every caller. resolve reads id 5
 * from it on each call, so a later mapping changes what later calls return. TextHelper asks
 * isFontKey and getFontKey to decide which tokens become font spans.
 */
package com.jm.sprinkle.helpers;

import android.text.Spanned;

import com.jm.sprinkle.text.Markup;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes the app's text show with the current language's fonts. The app maps font ids to the
 * FontCache keys it loaded (mapFont); resolved text is wrapped in the token of the language's
 * regular font (id 5), so text that the tables keep in a legacy font encoding is drawn with that
 * font as it is.
 */
public class StringResolver {
    /** Font id of English text, {en}...{/en}. */
    public static final int FONT_ENGLISH = 1;
    /** Font id of the language's regular text. */
    public static final int FONT_REGIONAL = 5;

    private static final Map<Integer, String> fonts = new HashMap<Integer, String>();
    private static final StringResolver instance = new StringResolver();

    public static StringResolver getInstance() {
        return instance;
    }

    public static void mapFont(int fontId, String cacheKey) {
        fonts.put(fontId, cacheKey);
    }

    /**
     * The FontCache key mapped to a font id, or null.
     */
    public static String getFontKey(int fontId) {
        return fonts.get(fontId);
    }

    /**
     * True for any mapped key, even one not yet loaded into FontCache; it scans the map's values
     * on each call.
     */
    static boolean isFontKey(String key) {
        return fonts.containsValue(key);
    }

    /**
     * Example: "Rashi" gives "{fra}Rashi{/fra}" once id 5 is mapped to "fra". Null, empty text,
     * and any text before a font is mapped come back unchanged.
     */
    public static String resolve(String text) {
        String key = fonts.get(FONT_REGIONAL);
        if (text == null || text.length() == 0 || key == null) {
            return text;
        }
        return "{" + key + "}" + text + "{/" + key + "}";
    }

    /**
     * build resolves the markup's text first, then TextHelper turns its tokens into spans.
     */
    public static Spanned toSpanned(Markup markup) {
        return TextHelper.parse(markup.build());
    }

    public static Markup create() {
        return Markup.builder();
    }

    /**
     * localize, process and withLabel all return a fresh Markup holding the text; the font token
     * is added only when it is built.
     */
    public Markup localize(String text) {
        return create().append(text);
    }

    public Markup process(String text) {
        return create().append(text);
    }

    public Markup withLabel(String label) {
        return create().append(label);
    }
}
