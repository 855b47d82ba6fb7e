/*
 * Names int identifiers for sizes and spacings as static final fields, with no methods or state.
 * Fields initialized at declaration are compile-time constants inlined into callers, so a changed
 * value reaches them only on recompilation. The nine fields assigned in the static block are read
 * at run time instead, cannot be used as switch case labels, and force class initialization on
 * first access.
 */
package com.jm.sprinkle;

public final class DimenResourceIds {

    /**
     * Fields are not kept in value order: minimum_margin_sides (2131361829) comes first, while
     * abs__action_bar_default_height (2131361792), the smallest value in the class, follows three
     * lines later.
     */
    public static final int minimum_margin_sides = 2131361829;
    public static final int minimum_margin_top_bottom = 2131361830;
    public static final int picker_dimen = 2131361835;
    public static final int abs__action_bar_default_height = 2131361792;
    /**
     * Blank final, as are the six fields after it and shadow_size and year_label_height further
     * down; each gets its only value in the static block, this one 2131361811.
     */
    public static final int date_picker_view_animator_height;
    public static final int day_number_select_circle_radius;
    public static final int day_number_size;
    public static final int month_day_label_text_size;
    public static final int month_label_size;
    public static final int month_list_item_header_height;
    public static final int month_select_circle_radius;
    public static final int selected_calendar_layout_height = 2131361841;
    public static final int selected_date_day_size = 2131361842;
    public static final int selected_date_month_size = 2131361843;
    public static final int selected_date_year_size = 2131361844;
    public static final int ampm_label_size = 2131361805;
    public static final int ampm_left_padding = 2131361806;
    public static final int header_height = 2131361817;
    public static final int done_label_size = 2131361815;
    public static final int extra_time_label_margin = 2131361816;
    public static final int abs__action_bar_icon_vertical_padding = 2131361793;
    public static final int shadow_size;
    public static final int separator_padding = 2131361845;
    public static final int time_label_size = 2131361847;
    public static final int year_label_height;
    public static final int year_label_text_size = 2131361849;
    public static final int dialog_height = 2131361850;
    public static final int left_side_width = 2131361851;
    public static final int abs__config_prefDialogWidth = 2131361799;
    public static final int abs__action_bar_subtitle_bottom_margin = 2131361794;
    public static final int abs__action_bar_subtitle_text_size = 2131361795;
    public static final int abs__action_bar_subtitle_top_margin = 2131361796;
    public static final int abs__action_bar_title_text_size = 2131361797;
    public static final int abs__action_button_min_width = 2131361798;
    public static final int abs__dropdownitem_icon_width = 2131361800;
    public static final int abs__dropdownitem_text_padding_left = 2131361801;
    public static final int abs__dropdownitem_text_padding_right = 2131361802;
    public static final int abs__search_view_preferred_width = 2131361803;
    public static final int abs__search_view_text_min_width = 2131361804;
    /**
     * abs__dialog_min_width_major and abs__dialog_min_width_minor sit at 2131361852 and
     * 2131361853, well away from abs__config_prefDialogWidth at 2131361799, so fields with a
     * shared prefix need not be numerically adjacent.
     */
    public static final int abs__dialog_min_width_major = 2131361852;
    public static final int abs__dialog_min_width_minor = 2131361853;
    public static final int footer_height = 2131361854;
    public static final int month_list_item_padding = 2131361855;
    public static final int month_list_item_size = 2131361856;
    public static final int time_label_right_padding = 2131361857;
    public static final int date_picker_component_width = 2131361808;
    public static final int date_picker_header_height = 2131361809;
    public static final int date_picker_header_text_size = 2131361810;

    static {
        date_picker_view_animator_height = 2131361811;
        day_number_select_circle_radius = 2131361812;
        day_number_size = 2131361813;
        month_day_label_text_size = 2131361831;
        month_label_size = 2131361832;
        month_list_item_header_height = 2131361833;
        month_select_circle_radius = 2131361834;
        shadow_size = 2131361846;
        year_label_height = 2131361848;
    }

}
