/*
 * Maps color names to int identifiers as static final fields, with no methods or state. Most are
 * compile-time constants copied into reading classes when those are compiled. Seven of them
 * (ampm_text_color, blue, circle_background, date_picker_text_normal, numbers_text_color,
 * transparent_black, white) are blank finals set in the static block, so they are read at run time
 * and cannot be switch case labels.
 */
package com.jm.sprinkle;

public final class ColorResourceIds {

    /**
     * done_text_color (2131230768) is its own identifier, separate from done_text_color_disabled
     * (2131230741) and done_text_color_normal (2131230742) below.
     */
    public static final int done_text_color = 2131230768;
    public static final int ampm_text_color;
    public static final int blue;
    
    public static final int abs__background_holo_dark = 2131230720;
    public static final int abs__background_holo_light = 2131230721;
    public static final int abs__bright_foreground_disabled_holo_dark = 2131230722;
    public static final int abs__bright_foreground_disabled_holo_light = 2131230723;
    public static final int abs__bright_foreground_holo_dark = 2131230724;
    public static final int abs__bright_foreground_holo_light = 2131230725;
    public static final int abs__primary_text_disable_only_holo_dark = 2131230762;
    public static final int abs__primary_text_disable_only_holo_light = 2131230763;
    public static final int abs__primary_text_holo_dark = 2131230764;
    public static final int abs__primary_text_holo_light = 2131230765;
    public static final int calendar_header = 2131230736;
    public static final int circle_background;
    public static final int darker_blue = 2131230738;
    public static final int date_picker_selector = 2131230766;
    public static final int date_picker_text_normal;
    public static final int date_picker_view_animator = 2131230740;
    public static final int date_picker_year_selector = 2131230767;
    public static final int done_text_color_disabled = 2131230741;
    public static final int done_text_color_normal = 2131230742;
    public static final int line_background = 2131230749;
    public static final int md__defaultBackground = 2131230752;
    public static final int numbers_text_color;
    public static final int shadow_end = 2131230754;
    public static final int shadow_start = 2131230755;
    public static final int transparent = 2131230759;
    public static final int transparent_black;
    public static final int white;

    static {
        ampm_text_color = 2131230726;
        blue = 2131230727;
        circle_background = 2131230737;
        date_picker_text_normal = 2131230739;
        numbers_text_color = 2131230753;
        transparent_black = 2131230760;
        white = 2131230761;
    }
}
