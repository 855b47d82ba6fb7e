/*
 * Parses markup in one pass over a SpannableStringBuilder. Tokens are cut out, or swapped for a
 * line break or an icon glyph, while Marks record where each tag opens and closes in the shortened
 * text; only after the pass do the Marks become spans. Font tags depend on FontCache and
 * StringResolver, so text parsed before fonts are loaded and mapped stays unstyled.
 */
package com.jm.sprinkle.helpers;

import android.graphics.Typeface;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.SuperscriptSpan;

import com.jm.sprinkle.text.Markup;
import com.jm.sprinkle.text.style.FontNameSpan;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Turns the app's markup into spans: {b}, {small}, {big}, {sup}, {en} (English font), a FontCache
 * key such as {fra} (that font), each closed by {/name}; {br} is a line break and an icon token
 * such as {ic_male} is the icon's glyph in the icon font. A tag left open runs to the end; other
 * {words} (e.g. an unfilled template slot) stay as text.
 */
public class TextHelper {
    /**
     * Group 1 is the slash of a closing token and group 2 the name; only lowercase letters, digits
     * and underscores match, so {Planet} or {a b} is never a token.
     */
    private static final Pattern TOKEN = Pattern.compile("\\{(/?)([a-z_0-9]+)\\}");

    /** A span from an opening token to its closing one. */
    private static class Mark {
        final String name;
        final int start;
        /**
         * Stays -1 while the tag is open; parse then runs its span to the end of the text.
         */
        int end = -1;

        Mark(String name, int start) {
            this.name = name;
            this.start = start;
        }
    }

    public static Markup create() {
        return Markup.builder();
    }

    public static Markup fromString(String text) {
        return Markup.builder().append(text);
    }

    /**
     * HTML first, then the markup in the resulting text.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String html) {
        return parse(Html.fromHtml(html));
    }

    public static Spanned toSpanned(String text) {
        return fromHtml(text);
    }

    public static CharSequence toSpannable(String text) {
        return parse(text);
    }

    public static CharSequence parseMarkup(String text) {
        return parse(text);
    }

    public static CharSequence toDisplayText(String text) {
        return parse(text);
    }

    public static CharSequence styled(CharSequence text) {
        return parse(text);
    }

    /**
     * True for any well-formed token, including a slot or a word that parse leaves as text.
     */
    public static boolean isStyled(String text) {
        return TOKEN.matcher(text).find();
    }

    public static boolean hasMarkup(String text) {
        return isStyled(text);
    }

    static SpannableStringBuilder parse(CharSequence text) {
        SpannableStringBuilder out = new SpannableStringBuilder(text);
        List<Mark> marks = new ArrayList<Mark>();
        Matcher m = TOKEN.matcher(out);
        int pos = 0;
        // pos resumes just after the last replacement, so inserted text is never searched again
        // and a skipped token is stepped over.
        while (m.find(pos)) {
            String name = m.group(2);
            int start = m.start();
            String insert = "";
            IconId icon = findIcon(name);
            if (m.group(1).length() > 0) {
                Mark open = null;
                // Searches backwards for the latest open Mark of the same name, so nested tags of
                // one kind close innermost first.
                for (int i = marks.size() - 1; i >= 0 && open == null; i--) {
                    Mark mark = marks.get(i);
                    if (mark.end < 0 && mark.name.equals(name)) {
                        open = mark;
                    }
                }
                // A closing token with nothing open stays in the text.
                if (open == null) {
                    pos = m.end();
                    continue;
                }
                open.end = start;
            } else if (name.equals("br")) {
                insert = "\n";
            } else if (icon != null) {
                insert = String.valueOf(icon.getCharacter());
                // The glyph gets an already closed one-character Mark under the icon font's key,
                // so createSpan gives it that font.
                Mark glyph = new Mark(IconId.FONT_KEY, start);
                glyph.end = start + 1;
                marks.add(glyph);
            } else if (isTag(name)) {
                marks.add(new Mark(name, start));
            } else {
                pos = m.end();
                continue;
            }
            // Example: "{b}Sun{/b}" loses {b} here, leaving "Sun{/b}" with a b Mark at 0; the
            // closing token at 3 then ends it at 3, and the b span covers "Sun".
            out.replace(start, m.end(), insert);
            pos = start + insert.length();
        }
        // Spans are set in the order their tags opened, so an inner tag's font wins over the
        // outer one's.
        for (Mark mark : marks) {
            int end = mark.end < 0 ? out.length() : mark.end;
            Object span = createSpan(mark.name);
            // No span is set for an empty range or for a font whose typeface isn't loaded; the
            // tokens are removed either way.
            if (span != null && end > mark.start) {
                out.setSpan(span, mark.start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return out;
    }

    private static IconId findIcon(String name) {
        if (name.startsWith("ic_")) {
            for (IconId icon : IconId.values()) {
                if (icon.name().equals(name)) {
                    return icon;
                }
            }
        }
        return null;
    }

    /**
     * A key mapped in StringResolver counts as a tag even before FontCache has it, so its tokens
     * are removed while createSpan gives no span.
     */
    private static boolean isTag(String name) {
        return name.equals("b") || name.equals("small") || name.equals("big") || name.equals("sup")
                || name.equals("en") || FontCache.get(name) != null || StringResolver.isFontKey(name);
    }

    private static Object createSpan(String name) {
        if (name.equals("b")) {
            return new StyleSpan(Typeface.BOLD);
        } else if (name.equals("small")) {
            return new RelativeSizeSpan(0.8f);
        } else if (name.equals("big")) {
            return new RelativeSizeSpan(1.25f);
        } else if (name.equals("sup")) {
            return new SuperscriptSpan();
        }
        // {en} goes through the English font id; any other name is taken as a FontCache key
        // itself.
        String key = name.equals("en") ? StringResolver.getFontKey(StringResolver.FONT_ENGLISH) : name;
        Typeface typeface = key == null ? null : FontCache.get(key);
        return typeface == null ? null : new FontNameSpan(typeface, key);
    }
}
