/*
 * Four display languages, each with a numeric index, a label, and the language and country codes
 * used to build a Locale.
 */
package com.jm.sprinkle.language;

import java.util.Locale;

public enum Language {
    ENGLISH(0, "English", "en", "US"),
    KANNADA(1, "Kannada", "kn", "IN"),
    HINDI(2, "Hindi", "hi", "IN"),
    TELUGU(3, "Telugu", "te", "IN")
    ;

    private int index;
    private String label;
    private String languageCode;
    private String countryCode;

    Language(int index, String label, String languageCode, String countryCode) {
        this.index = index;
        this.label = label;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
    }

    /**
     * Reverses getIndex; any other index, such as 7 or -1, falls back to ENGLISH instead of
     * failing.
     */
    public static Language fromIndex(int index) {
        switch(index) {
            case 0:
                return ENGLISH;
            case 1:
                return KANNADA;
            case 2:
                return HINDI;
            case 3:
                return TELUGU;
        }
        return ENGLISH;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Builds a new Locale on each call, for example hi with IN for HINDI.
     */
    public Locale getLocale() {
        return new Locale(languageCode, countryCode);
    }
}
