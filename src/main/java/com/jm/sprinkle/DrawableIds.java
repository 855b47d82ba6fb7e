/*
 * Declares a flat table of int constants, each naming one id by a readable identifier, so other
 * code can write DrawableIds.hand instead of a raw hexadecimal number. There are no methods, no
 * mutable state and no call order to respect; the class only carries values. Every value here has
 * 0x7f02 in its upper 16 bits and a small index in its lower 16 bits, and the values rise strictly
 * in declaration order. That prefix differs from the ones used in LayoutIds (0x7f03) and ViewIds
 * (0x7f09), so no number here can equal a number in those two classes.
 */
package com.jm.sprinkle;

/**
 * Being final, the class cannot be subclassed, and every member is static, so constants are read
 * through the class name. Each field is a static final int set from a literal, which makes it a
 * compile-time constant: the Java compiler copies the number into every class that uses it.
 * Changing a value here therefore has no effect on code compiled against the old value until that
 * code is recompiled too.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class: 0x7f020000 is 0x7f02 shifted left 16 bits with index 0x0000,
     * which is 2,130,837,504 in decimal. The top bit is clear, so it and every larger value here
     * stay positive as a Java int.
     */
    public static final int abs__ab_bottom_solid_dark_holo = 0x7f020000;
    public static final int abs__ab_bottom_solid_inverse_holo = 0x7f020001;
    public static final int abs__ab_bottom_solid_light_holo = 0x7f020002;
    public static final int abs__ab_bottom_transparent_dark_holo = 0x7f020003;
    public static final int abs__ab_bottom_transparent_light_holo = 0x7f020004;
    public static final int abs__ab_share_pack_holo_dark = 0x7f020005;
    public static final int abs__ab_share_pack_holo_light = 0x7f020006;
    public static final int abs__ab_solid_dark_holo = 0x7f020007;
    public static final int abs__ab_solid_light_holo = 0x7f020008;
    public static final int abs__ab_solid_shadow_holo = 0x7f020009;
    public static final int abs__ab_stacked_solid_dark_holo = 0x7f02000a;
    public static final int abs__ab_stacked_solid_light_holo = 0x7f02000b;
    public static final int abs__ab_stacked_transparent_dark_holo = 0x7f02000c;
    public static final int abs__ab_stacked_transparent_light_holo = 0x7f02000d;
    public static final int abs__ab_transparent_dark_holo = 0x7f02000e;
    public static final int abs__ab_transparent_light_holo = 0x7f02000f;
    public static final int abs__activated_background_holo_dark = 0x7f020010;
    public static final int abs__activated_background_holo_light = 0x7f020011;
    public static final int abs__btn_cab_done_default_holo_dark = 0x7f020012;
    public static final int abs__btn_cab_done_default_holo_light = 0x7f020013;
    public static final int abs__btn_cab_done_focused_holo_dark = 0x7f020014;
    public static final int abs__btn_cab_done_focused_holo_light = 0x7f020015;
    public static final int abs__btn_cab_done_holo_dark = 0x7f020016;
    public static final int abs__btn_cab_done_holo_light = 0x7f020017;
    public static final int abs__btn_cab_done_pressed_holo_dark = 0x7f020018;
    public static final int abs__btn_cab_done_pressed_holo_light = 0x7f020019;
    public static final int abs__cab_background_bottom_holo_dark = 0x7f02001a;
    public static final int abs__cab_background_bottom_holo_light = 0x7f02001b;
    public static final int abs__cab_background_top_holo_dark = 0x7f02001c;
    public static final int abs__cab_background_top_holo_light = 0x7f02001d;
    /**
     * The _dark and _light constants of a pair sit next to each other, for example 0x7f02001e and
     * 0x7f02001f. Read each one by its own name and do not build one from the other, because not
     * every name here has a partner.
     */
    public static final int abs__ic_ab_back_holo_dark = 0x7f02001e;
    public static final int abs__ic_ab_back_holo_light = 0x7f02001f;
    public static final int abs__ic_cab_done_holo_dark = 0x7f020020;
    public static final int abs__ic_cab_done_holo_light = 0x7f020021;
    public static final int abs__ic_clear = 0x7f020022;
    public static final int abs__ic_clear_disabled = 0x7f020023;
    public static final int abs__ic_clear_holo_light = 0x7f020024;
    public static final int abs__ic_clear_normal = 0x7f020025;
    public static final int abs__ic_clear_search_api_disabled_holo_light = 0x7f020026;
    public static final int abs__ic_clear_search_api_holo_light = 0x7f020027;
    public static final int abs__ic_commit_search_api_holo_dark = 0x7f020028;
    public static final int abs__ic_commit_search_api_holo_light = 0x7f020029;
    public static final int abs__ic_go = 0x7f02002a;
    public static final int abs__ic_go_search_api_holo_light = 0x7f02002b;
    public static final int abs__ic_menu_moreoverflow_holo_dark = 0x7f02002c;
    public static final int abs__ic_menu_moreoverflow_holo_light = 0x7f02002d;
    public static final int abs__ic_menu_moreoverflow_normal_holo_dark = 0x7f02002e;
    public static final int abs__ic_menu_moreoverflow_normal_holo_light = 0x7f02002f;
    public static final int abs__ic_menu_share_holo_dark = 0x7f020030;
    public static final int abs__ic_menu_share_holo_light = 0x7f020031;
    public static final int abs__ic_search = 0x7f020032;
    public static final int abs__ic_search_api_holo_light = 0x7f020033;
    public static final int abs__ic_voice_search = 0x7f020034;
    public static final int abs__ic_voice_search_api_holo_light = 0x7f020035;
    public static final int abs__item_background_holo_dark = 0x7f020036;
    public static final int abs__item_background_holo_light = 0x7f020037;
    /**
     * A constant whose name has no _dark or _light suffix, such as this one at index 0x38, is a
     * single entry. It does not stand for a pair.
     */
    public static final int abs__list_activated_holo = 0x7f020038;
    public static final int abs__list_divider_holo_dark = 0x7f020039;
    public static final int abs__list_divider_holo_light = 0x7f02003a;
    public static final int abs__list_focused_holo = 0x7f02003b;
    public static final int abs__list_longpressed_holo = 0x7f02003c;
    public static final int abs__list_pressed_holo_dark = 0x7f02003d;
    public static final int abs__list_pressed_holo_light = 0x7f02003e;
    public static final int abs__list_selector_background_transition_holo_dark = 0x7f02003f;
    public static final int abs__list_selector_background_transition_holo_light = 0x7f020040;
    public static final int abs__list_selector_disabled_holo_dark = 0x7f020041;
    public static final int abs__list_selector_disabled_holo_light = 0x7f020042;
    public static final int abs__list_selector_holo_dark = 0x7f020043;
    public static final int abs__list_selector_holo_light = 0x7f020044;
    public static final int abs__menu_dropdown_panel_holo_dark = 0x7f020045;
    public static final int abs__menu_dropdown_panel_holo_light = 0x7f020046;
    public static final int abs__progress_bg_holo_dark = 0x7f020047;
    public static final int abs__progress_bg_holo_light = 0x7f020048;
    public static final int abs__progress_horizontal_holo_dark = 0x7f020049;
    public static final int abs__progress_horizontal_holo_light = 0x7f02004a;
    public static final int abs__progress_medium_holo = 0x7f02004b;
    public static final int abs__progress_primary_holo_dark = 0x7f02004c;
    public static final int abs__progress_primary_holo_light = 0x7f02004d;
    public static final int abs__progress_secondary_holo_dark = 0x7f02004e;
    public static final int abs__progress_secondary_holo_light = 0x7f02004f;
    public static final int abs__search_dropdown_dark = 0x7f020050;
    public static final int abs__search_dropdown_light = 0x7f020051;
    public static final int abs__spinner_48_inner_holo = 0x7f020052;
    public static final int abs__spinner_48_outer_holo = 0x7f020053;
    public static final int abs__spinner_ab_default_holo_dark = 0x7f020054;
    public static final int abs__spinner_ab_default_holo_light = 0x7f020055;
    public static final int abs__spinner_ab_disabled_holo_dark = 0x7f020056;
    public static final int abs__spinner_ab_disabled_holo_light = 0x7f020057;
    public static final int abs__spinner_ab_focused_holo_dark = 0x7f020058;
    public static final int abs__spinner_ab_focused_holo_light = 0x7f020059;
    public static final int abs__spinner_ab_holo_dark = 0x7f02005a;
    public static final int abs__spinner_ab_holo_light = 0x7f02005b;
    public static final int abs__spinner_ab_pressed_holo_dark = 0x7f02005c;
    public static final int abs__spinner_ab_pressed_holo_light = 0x7f02005d;
    public static final int abs__tab_indicator_ab_holo = 0x7f02005e;
    public static final int abs__tab_selected_focused_holo = 0x7f02005f;
    public static final int abs__tab_selected_holo = 0x7f020060;
    public static final int abs__tab_selected_pressed_holo = 0x7f020061;
    public static final int abs__tab_unselected_pressed_holo = 0x7f020062;
    public static final int abs__textfield_search_default_holo_dark = 0x7f020063;
    public static final int abs__textfield_search_default_holo_light = 0x7f020064;
    public static final int abs__textfield_search_right_default_holo_dark = 0x7f020065;
    public static final int abs__textfield_search_right_default_holo_light = 0x7f020066;
    public static final int abs__textfield_search_right_selected_holo_dark = 0x7f020067;
    public static final int abs__textfield_search_right_selected_holo_light = 0x7f020068;
    public static final int abs__textfield_search_selected_holo_dark = 0x7f020069;
    public static final int abs__textfield_search_selected_holo_light = 0x7f02006a;
    public static final int abs__textfield_searchview_holo_dark = 0x7f02006b;
    public static final int abs__textfield_searchview_holo_light = 0x7f02006c;
    public static final int abs__textfield_searchview_right_holo_dark = 0x7f02006d;
    public static final int abs__textfield_searchview_right_holo_light = 0x7f02006e;
    /**
     * The index runs without a break from 0x0000 up to 0x006f here. The next constant starts at
     * 0x0071, so no constant in this class holds 0x7f020070.
     */
    public static final int abs__toast_frame = 0x7f02006f;
    /**
     * From here on the names drop the abs__ prefix. Alphabetical order of the names still matches
     * ascending order of the values. Anyone adding a constant by hand should keep both orders, so
     * that the next value in the list is always the larger one.
     */
    public static final int btn_cling_normal = 0x7f020071;
    public static final int btn_cling_pressed = 0x7f020072;
    public static final int cling = 0x7f020074;
    public static final int cling_bleached = 0x7f020075;
    public static final int cling_button_bg = 0x7f020076;
    public static final int container_dropshadow = 0x7f020077;
    public static final int dashboard_button_pressed = 0x7f020078;
    public static final int hand = 0x7f02007c;
    public static final int ic_launcher = 0x7f02007d;
    /**
     * This has the same suffix as abs__item_background_holo_dark but a different value: 0x7f020080
     * here against 0x7f020036 there. The prefix decides which one you get, so the two names are
     * not interchangeable.
     */
    public static final int item_background_holo_dark = 0x7f020080;
    public static final int item_background_holo_light = 0x7f020081;
    /**
     * This group echoes the abs__list_* names above with new numbers. For example,
     * list_focused_holo is 0x7f020082, while abs__list_focused_holo is 0x7f02003b.
     */
    public static final int list_focused_holo = 0x7f020082;
    public static final int list_longpressed_holo = 0x7f020083;
    public static final int list_pressed_holo_dark = 0x7f020084;
    public static final int list_pressed_holo_light = 0x7f020085;
    public static final int list_selector_background_transition_holo_dark = 0x7f020086;
    public static final int list_selector_background_transition_holo_light = 0x7f020087;
    public static final int list_selector_disabled_holo_dark = 0x7f020088;
    public static final int list_selector_disabled_holo_light = 0x7f020089;
    /**
     * The index jumps from 0x89 to 0x8b, and later from 0x90 to 0x93. Code that walks a numeric
     * range between two of these constants will meet values that match no name here.
     */
    public static final int np_numberpicker_selection_divider = 0x7f02008b;
    public static final int shaded_button_background = 0x7f02008c;
    public static final int shadow_bottom = 0x7f02008d;
    public static final int shadow_left = 0x7f02008e;
    public static final int shadow_right = 0x7f02008f;
    public static final int shadow_top = 0x7f020090;
    public static final int toggle_collapse = 0x7f020093;
    public static final int toggle_expand = 0x7f020094;
    public static final int treeview_collapsed = 0x7f020095;
    public static final int treeview_expanded = 0x7f020096;
    public static final int treeview_selector_background = 0x7f020097;
    public static final int treeview_selector_background_disabled = 0x7f020098;
    public static final int treeview_selector_background_focus = 0x7f020099;
    public static final int treeview_selector_background_longpress = 0x7f02009a;
    public static final int treeview_selector_background_pressed = 0x7f02009b;
    /**
     * Highest value in the class: 0x7f02009c is 2,130,837,504 plus 156, which is 2,130,837,660.
     * That is still below Integer.MAX_VALUE (2,147,483,647), so nothing here overflows or turns
     * negative.
     */
    public static final int treeview_selector_background_transition = 0x7f02009c;
}
