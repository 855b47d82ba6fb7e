package com.jm.kundli.help;

import com.jm.sprinkle.helpers.StringResolver;
import com.jm.sprinkle.helpers.TextHelper;
import com.jm.sprinkle.language.Language;

/**
 * The help and tour messages of the current language, by id (see HelpTexts).
 */
public class HelpMessages {

    private static HelpTable table = new HelpTexts();

    /**
     * HelpTexts is the only table, so every language reads it.
     */
    public static void setLanguage(Language language) {
        table = new HelpTexts();
    }

    public static boolean isEncoded() {
        return table.isEncoded();
    }

    /**
     * The message as stored; resolve it with StringResolver when isEncoded().
     */
    public static String getMessage(int id) {
        return table.getText(id);
    }

    /**
     * The message as display text, its markup as spans.
     */
    public static CharSequence getFormattedMessage(int id) {
        String message = getMessage(id);
        return TextHelper.toSpanned(isEncoded() ? StringResolver.resolve(message) : message);
    }
}
