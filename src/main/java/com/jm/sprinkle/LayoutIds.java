/*
 * Declares int constants whose upper 16 bits are 0x7f03 and whose lower 16 bits are an index that
 * rises with declaration order. The class has no methods and no state. Callers read the fields by
 * name, and because they are compile-time constants, the values are copied into the calling
 * classes when those are compiled.
 */
package com.jm.sprinkle;

public final class LayoutIds {
    /**
     * The index starts at 0x0000 here and counts up by one through abs__simple_dropdown_hint at
     * 0x0014.
     */
    public static final int abs__action_bar_home = 0x7f030000;
    public static final int abs__action_bar_tab = 0x7f030001;
    public static final int abs__action_bar_tab_bar_view = 0x7f030002;
    public static final int abs__action_bar_title_item = 0x7f030003;
    public static final int abs__action_menu_item_layout = 0x7f030004;
    public static final int abs__action_menu_layout = 0x7f030005;
    public static final int abs__action_mode_bar = 0x7f030006;
    public static final int abs__action_mode_close_item = 0x7f030007;
    public static final int abs__activity_chooser_view = 0x7f030008;
    public static final int abs__activity_chooser_view_list_item = 0x7f030009;
    public static final int abs__list_menu_item_checkbox = 0x7f03000a;
    public static final int abs__list_menu_item_icon = 0x7f03000b;
    public static final int abs__list_menu_item_radio = 0x7f03000c;
    public static final int abs__popup_menu_item_layout = 0x7f03000d;
    public static final int abs__screen_action_bar = 0x7f03000e;
    public static final int abs__screen_action_bar_overlay = 0x7f03000f;
    public static final int abs__screen_simple = 0x7f030010;
    public static final int abs__screen_simple_overlay_action_mode = 0x7f030011;
    public static final int abs__search_dropdown_item_icons_2line = 0x7f030012;
    public static final int abs__search_view = 0x7f030013;
    public static final int abs__simple_dropdown_hint = 0x7f030014;
    /**
     * The index jumps from 0x14 to 0x1c. Later it jumps again to 0x25 and then to 0x45, so a value
     * between two constants need not belong to any name.
     */
    public static final int date_picker_dialog = 0x7f03001c;
    public static final int date_picker_done_button = 0x7f03001d;
    public static final int date_picker_header_view = 0x7f03001e;
    public static final int date_picker_selected_date = 0x7f03001f;
    public static final int date_picker_view_animator = 0x7f030020;
    public static final int handy = 0x7f030025;
    public static final int number_picker_with_selector_wheel = 0x7f030045;
    public static final int radial_time_header_label = 0x7f030046;
    public static final int radial_time_picker_dialog = 0x7f030047;
    public static final int sherlock_spinner_dropdown_item = 0x7f030048;
    public static final int sherlock_spinner_item = 0x7f030049;
    /**
     * LayoutIds.showcase_button (0x7f03004a) and ViewIds.showcase_button (0x7f09005b) share a
     * simple name but hold different numbers, so always qualify it with the class.
     */
    public static final int showcase_button = 0x7f03004a;
    public static final int showcase_checkbox = 0x7f03004b;
    public static final int simple_date_picker = 0x7f03004c;
    public static final int simple_date_picker_dialog = 0x7f03004d;
    public static final int simple_time_picker = 0x7f03004e;
    public static final int simple_time_picker_dialog = 0x7f03004f;
    public static final int sprinkle_dashboard_button = 0x7f030050;
    public static final int time_header_label = 0x7f030051;
    public static final int treelistview_item = 0x7f030052;
    public static final int treeview_list_item_wrapper = 0x7f030053;
    /**
     * Highest value here is 0x7f030054, which is 2,130,903,124 in decimal and fits in a positive
     * int.
     */
    public static final int year_label_text_view = 0x7f030054;
}
