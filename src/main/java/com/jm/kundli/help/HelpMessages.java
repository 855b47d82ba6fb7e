/*
 * A static facade over one HelpTable kept in a field. setLanguage replaces the table, and every
 * getter reads through whichever table is current.
 */
package com.jm.kundli.help;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.language.Language;

/**
 * The help texts of the current language.
 */
public final class HelpMessages {
    /**
     * Set when the class loads, so the getters work before any call to setLanguage.
     */
    private static HelpTable table = new HelpTexts();

    private HelpMessages() {
    }

    /**
     * HelpTexts is the only help table the app holds, so every language gets it.
     */
    public static void setLanguage(Language language) {
        table = new HelpTexts();
    }

    /**
     * The raw text, still encoded when isEncoded() is true, with its tokens (such as {year}) in
     * place.
     */
    public static String getMessage(int id) {
        return table.getText(id);
    }

    /**
     * The text resolved for its font and styled, ready to show.
     */
    public static CharSequence getFormattedMessage(int id) {
        String text = getMessage(id);
        // Only encoded tables go through StringResolver; plain tables go straight to styling.
        return TextHelper.toSpanned(table.isEncoded() ? StringResolver.resolve(text) : text);
    }

    public static boolean isEncoded() {
        return table.isEncoded();
    }
}
