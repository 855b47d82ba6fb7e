/*
 * Runs the app's brace markup through StringResolver, TextHelper, TextTemplate and
 * SprinkleTextView, then checks the text and spans, mainly which font key covers each character.
 * Every test relies on loadFonts first applying the Kannada fonts and registering them, so
 * FontCache can return a Typeface for keys such as "fra" and "icons". Localized text is expected
 * in "fra", and {fea} or {en} text in "fea". The last test lays out a real view to check that
 * turning it swaps its measured width and height.
 */
package com.jm.sprinkle.helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.widget.FrameLayout;

import com.jm.kundli.utils.FontLoader;
import com.jm.sprinkle.R;
import com.jm.sprinkle.language.Language;
import com.jm.sprinkle.text.TextTemplate;
import com.jm.sprinkle.text.style.FontNameSpan;
import com.jm.sprinkle.widgets.SprinkleTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's markup to spans, with the fonts the application loads for a language. */
@RunWith(RobolectricTestRunner.class)
public class MarkupTest {
    private Context context;

    @Before
    public void loadFonts() {
        context = RuntimeEnvironment.getApplication();
        // The Kannada font choice is applied, then the fonts are registered; the FontCache lookups
        // below depend on both.
        FontLoader.applyFonts(Language.KANNADA, context);
        FontLoader.registerFonts();
    }

    /** The font key whose span wins at index (the last one set). */
    private static String fontAt(CharSequence text, int index) {
        FontNameSpan[] spans = ((Spanned) text).getSpans(index, index + 1, FontNameSpan.class);
        return spans.length == 0 ? null : spans[spans.length - 1].getName();
    }

    @Test
    public void encodedHelpTextKeepsLanguageFontAndEnglishYear() {
        // The year is substituted before the markup is read, so "2013" lands inside {fea} and the
        // bold tags.
        String message = "Ab <b>{fea}{year}{/fea}</b> cd".replace("{year}", "2013");
        Spanned text = TextHelper.toSpanned(StringResolver.resolve(message));

        assertEquals("Ab 2013 cd", text.toString());
        // Index 0 is the A of Ab, 3 the first digit of the year and 8 the c of cd: only the year
        // takes "fea" while the text around it keeps "fra".
        assertEquals("fra", fontAt(text, 0));
        assertEquals("fea", fontAt(text, 3));
        assertEquals("fra", fontAt(text, 8));
        StyleSpan[] bold = text.getSpans(3, 4, StyleSpan.class);
        assertEquals(Typeface.BOLD, bold[0].getStyle());
        Typeface kannada = FontCache.get("fra");
        assertNotNull(kannada);
        TextPaint paint = new TextPaint();
        // Applying the span to a paint must set the very Typeface instance in the cache, hence
        // assertSame.
        text.getSpans(0, 1, FontNameSpan.class)[0].updateDrawState(paint);
        assertSame(kannada, paint.getTypeface());
    }

    @Test
    public void iconTokenIsGlyphInIconFont() {
        SprinkleTextView view = new SprinkleTextView(context);
        view.setText(IconId.ic_male.formattedName());
        assertEquals("\uf183", view.getText().toString());
        assertEquals("icons", fontAt(view.getText(), 0));
        assertNotNull(FontCache.get("icons"));

        // Icon tokens become glyphs while an unknown token like {year} stays as literal text. The
        // glyph at index 2 carries one RelativeSizeSpan from {small}.
        CharSequence range = TextHelper.parseMarkup("1 {small}{ic_long_arrow_right}{/small} 2 {year}");
        assertEquals("1 \uf178 2 {year}", range.toString());
        assertEquals(1, ((Spanned) range).getSpans(2, 3, RelativeSizeSpan.class).length);
    }

    @Test
    public void templateFillIsLocalized() {
        SprinkleTextView view = new SprinkleTextView(context);
        // Keys given values are filled in, while {varga}, with no value, stays as written.
        view.setText(TextTemplate.create("{title}: {rashi} {varga}").put("title", "Bhinna")
                .put("rashi", "Mesha").build(true));
        assertEquals("Bhinna: Mesha {varga}", view.getText().toString());
        assertEquals("fra", fontAt(view.getText(), 0));
        // Index 8 is the M of the filled value Mesha, which is localized like the rest.
        assertEquals("fra", fontAt(view.getText(), 8));

        CharSequence title = StringResolver.getInstance().process(TextTemplate.from("{x} y").put("x", "Ravi")
                .build(true)).toText();
        assertEquals("Ravi y", title.toString());
        assertEquals("fra", fontAt(title, 0));
    }

    @Test
    public void englishTokenAndAutoLocalizeAttribute() {
        // {en} gives the digits "fea" and {br} becomes a newline. The "a" at index 3, after the
        // newline, has no font span.
        CharSequence cell = TextHelper.toSpannable("{en}12{/en}{br}ab");
        assertEquals("12\nab", cell.toString());
        assertEquals("fea", fontAt(cell, 0));
        assertEquals(null, fontAt(cell, 3));

        // "rotate90" is read as angle 1, and autoLocalize gives the plain text the "fra" font.
        SprinkleTextView view = new SprinkleTextView(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.autoLocalize, "true").addAttribute(R.attr.rotateAngle, "rotate90")
                .addAttribute(android.R.attr.text, "Rashi").build());
        assertEquals(1, view.getAngle());
        assertEquals("Rashi", view.getText().toString());
        assertEquals("fra", fontAt(view.getText(), 0));
    }

    @Test
    public void turningALaidOutViewSwapsItsSize() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SprinkleTextView view = new SprinkleTextView(activity);
        view.setText("Ashtakavarga");
        FrameLayout frame = new FrameLayout(activity);
        // -2 is WRAP_CONTENT, so the size comes from the text; the idle pass runs layout before
        // the first size is read.
        frame.addView(view, new FrameLayout.LayoutParams(-2, -2));
        activity.setContentView(frame);
        shadowOf(Looper.getMainLooper()).idle();
        int width = view.getWidth();
        int height = view.getHeight();

        // After turning to angle 1 and another layout pass, width and height trade places.
        view.setAngle(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(height, view.getWidth());
        assertEquals(width, view.getHeight());
    }
}
