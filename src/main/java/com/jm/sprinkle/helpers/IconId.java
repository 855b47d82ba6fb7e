/*
 * Maps each icon name to one glyph character; IconDrawable draws that character alone, and
 * TextHelper swaps a {name} token for it, both in the FONT_KEY font.
 */
package com.jm.sprinkle.helpers;

/**
 * Icons drawn as glyphs of the icon font (font key "icons"); the characters are Font Awesome 4.7
 * code points.
 */
public enum IconId {
    /**
     * A plain space, so this icon draws nothing visible.
     */
    ic_none(' '),
    ic_birth_kundli('\uf00a'),
    ic_prashna('\uf059'),
    ic_ashtamangala('\uf005'),
    ic_ashtamangala_o('\uf006'),
    ic_panchanga('\uf073'),
    ic_settings('\uf013'),
    ic_license_key('\uf084'),
    ic_overview('\uf022'),
    ic_menu_item_main('\uf111'),
    ic_menu_item_sub('\uf105'),
    ic_current_time('\uf017'),
    ic_expand_collapse('\uf07d'),
    ic_print_pdf('\uf1c1'),
    ic_male('\uf183'),
    ic_female('\uf182'),
    ic_long_arrow_right('\uf178');

    /** The FontCache key of the icon font. */
    static final String FONT_KEY = "icons";

    private final char character;

    IconId(char character) {
        this.character = character;
    }

    public char getCharacter() {
        return character;
    }

    /**
     * The markup token that draws this icon, e.g. "{ic_male}".
     */
    public String formattedName() {
        // The lowercase, underscored name fits TextHelper's token pattern, so parsing replaces
        // this token with the glyph.
        return "{" + name() + "}";
    }
}
