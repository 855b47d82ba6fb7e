/*
 * Declares int constants that all start with 0x7f09 in their upper 16 bits. Unlike the other two
 * tables, they are listed by name rather than by value. The names are sorted by character code, so
 * capitals come before lowercase letters and an underscore comes between the two. The lower 16
 * bits therefore jump around from line to line. There are no methods or state. Every field is a
 * compile-time constant that the compiler copies into each class that reads it, so changing a
 * number means recompiling those classes as well.
 */
package com.jm.sprinkle;

/**
 * Several simple names here, such as abs__action_mode_bar and showcase_button, also appear in
 * LayoutIds with other values. If both classes are brought in by static import, a use of such a
 * name is ambiguous and will not compile. Write ViewIds.name in those cases.
 */
public final class ViewIds {
    /**
     * Capitalised names sort ahead of all lowercase ones, so these three come first. Their values
     * run the other way: East is 0x2a, North is 0x29 and South is 0x28. This shows that
     * declaration order says nothing about numeric order here.
     */
    public static final int East = 0x7f09002a;
    public static final int North = 0x7f090029;
    public static final int South = 0x7f090028;
    /**
     * This is 0x7f09007e, yet the next line, abs__action_bar_container, is 0x7f09007d. Sorting by
     * name puts the smaller value after the larger one.
     */
    public static final int abs__action_bar = 0x7f09007e;
    public static final int abs__action_bar_container = 0x7f09007d;
    public static final int abs__action_bar_subtitle = 0x7f09006f;
    public static final int abs__action_bar_title = 0x7f09006e;
    public static final int abs__action_context_bar = 0x7f09007f;
    public static final int abs__action_menu_divider = 0x7f090039;
    public static final int abs__action_menu_presenter = 0x7f09003a;
    /**
     * This has the same name as LayoutIds.abs__action_mode_bar, which is 0x7f030006, but here it
     * is 0x7f090083. The different second byte keeps the two from ever being equal.
     */
    public static final int abs__action_mode_bar = 0x7f090083;
    public static final int abs__action_mode_bar_stub = 0x7f090082;
    public static final int abs__action_mode_close_button = 0x7f090072;
    public static final int abs__activity_chooser_view_content = 0x7f090073;
    public static final int abs__checkbox = 0x7f09007a;
    public static final int abs__content = 0x7f090080;
    public static final int abs__default_activity_button = 0x7f090076;
    public static final int abs__expand_activities_button = 0x7f090074;
    public static final int abs__home = 0x7f09003b;
    public static final int abs__icon = 0x7f090078;
    public static final int abs__image = 0x7f090075;
    public static final int abs__imageButton = 0x7f090070;
    public static final int abs__list_item = 0x7f090077;
    public static final int abs__progress_circular = 0x7f09003c;
    public static final int abs__progress_horizontal = 0x7f09003d;
    public static final int abs__radio = 0x7f09007b;
    public static final int abs__search_badge = 0x7f090086;
    public static final int abs__search_bar = 0x7f090085;
    public static final int abs__search_button = 0x7f090087;
    public static final int abs__search_close_btn = 0x7f09008c;
    public static final int abs__search_edit_frame = 0x7f090088;
    public static final int abs__search_go_btn = 0x7f09008e;
    public static final int abs__search_mag_icon = 0x7f090089;
    public static final int abs__search_plate = 0x7f09008a;
    public static final int abs__search_src_text = 0x7f09008b;
    public static final int abs__search_voice_btn = 0x7f09008f;
    public static final int abs__shortcut = 0x7f09007c;
    public static final int abs__split_action_bar = 0x7f090081;
    public static final int abs__submit_area = 0x7f09008d;
    public static final int abs__textButton = 0x7f090071;
    public static final int abs__title = 0x7f090079;
    public static final int abs__up = 0x7f09003e;
    public static final int all = 0x7f090027;
    public static final int ampm_hitspace = 0x7f090120;
    public static final int ampm_label = 0x7f090121;
    public static final int animator = 0x7f09003f;
    /**
     * Together with top (0x04), left (0x06) and right (0x07), this holds one of the smallest
     * indexes in the table. Do not treat the numeric closeness of these four as a layout order,
     * since the code here gives no such meaning.
     */
    public static final int bottom = 0x7f090005;
    public static final int cards = 0x7f090014;
    public static final int center = 0x7f09000c;
    public static final int center_horizontal = 0x7f09000a;
    public static final int center_vertical = 0x7f090008;
    public static final int center_view = 0x7f09013a;
    public static final int centered_view = 0x7f090116;
    public static final int clip_horizontal = 0x7f09000f;
    public static final int clip_vertical = 0x7f09000e;
    public static final int crouton_image_id = 0x7f090040;
    public static final int crouton_text_id = 0x7f090041;
    public static final int curl = 0x7f090015;
    public static final int date_picker_day = 0x7f090042;
    public static final int date_picker_header = 0x7f090043;
    public static final int date_picker_month = 0x7f090044;
    public static final int date_picker_month_and_day = 0x7f090045;
    public static final int date_picker_year = 0x7f090046;
    public static final int day_picker_selected_date_layout = 0x7f090047;
    public static final int disableHome = 0x7f090033;
    public static final int done = 0x7f090048;
    public static final int done_button = 0x7f090124;
    public static final int dp_day = 0x7f090127;
    public static final int dp_month = 0x7f090126;
    public static final int dp_pickers = 0x7f090125;
    public static final int dp_year = 0x7f090128;
    public static final int dpd__date_picker = 0x7f09012b;
    public static final int dpd__date_picker_dialog = 0x7f090129;
    public static final int dpd__dialog_title = 0x7f09012a;
    public static final int edit_query = 0x7f090084;
    public static final int end = 0x7f090011;
    public static final int fade = 0x7f09001e;
    public static final int fan = 0x7f09001b;
    public static final int fill = 0x7f09000d;
    public static final int fill_horizontal = 0x7f09000b;
    public static final int fill_vertical = 0x7f090009;
    public static final int flip = 0x7f090017;
    public static final int fly = 0x7f090018;
    public static final int grow = 0x7f090013;
    public static final int helix = 0x7f09001a;
    public static final int hm_separator = 0x7f09011a;
    public static final int homeAsUp = 0x7f090030;
    public static final int hour_space = 0x7f09011b;
    public static final int hours = 0x7f09011c;
    public static final int label_text = 0x7f090024;
    public static final int left = 0x7f090006;
    public static final int lines = 0x7f090021;
    public static final int listMode = 0x7f09002c;
    public static final int major_text = 0x7f090022;
    /**
     * These three names use mixed case, and md__content, md__drawer and md__menu below use double
     * underscores. They are separate constants with different values, for example mdContent is
     * 0x4a while md__content is 0x4c, so one cannot stand in for the other.
     */
    public static final int mdActiveViewPosition = 0x7f090049;
    public static final int mdContent = 0x7f09004a;
    public static final int mdMenu = 0x7f09004b;
    public static final int md__content = 0x7f09004c;
    public static final int md__drawer = 0x7f09004d;
    public static final int md__menu = 0x7f09004e;
    public static final int md__translationX = 0x7f09004f;
    public static final int md__translationY = 0x7f090050;
    public static final int minor_text = 0x7f090023;
    public static final int minutes = 0x7f090119;
    public static final int minutes_space = 0x7f090117;
    public static final int minutes_wrap = 0x7f090118;
    public static final int month_text_view = 0x7f090057;
    public static final int ms_separator = 0x7f09011d;
    public static final int normal = 0x7f09002b;
    public static final int np__decrement = 0x7f090058;
    public static final int np__increment = 0x7f090059;
    public static final int np__numberpicker_input = 0x7f090115;
    public static final int reverse_fly = 0x7f090019;
    public static final int right = 0x7f090007;
    public static final int rl_dashboard_button_bg = 0x7f090135;
    public static final int rl_dashboard_icon_text_wrap = 0x7f090137;
    /**
     * Character-code order lists the four rotate constants as 180, 270, 90 and None. Their values
     * ascend in a different order: None is 0x35, 90 is 0x36, 180 is 0x37 and 270 is 0x38.
     */
    public static final int rotate180 = 0x7f090037;
    public static final int rotate270 = 0x7f090038;
    public static final int rotate90 = 0x7f090036;
    public static final int rotateNone = 0x7f090035;
    public static final int seconds = 0x7f09011f;
    public static final int seconds_space = 0x7f09011e;
    public static final int selected_view = 0x7f09005a;
    public static final int separator = 0x7f09013b;
    public static final int showCustom = 0x7f090032;
    public static final int showHome = 0x7f09002f;
    public static final int showTitle = 0x7f090031;
    /**
     * Compare LayoutIds.showcase_button at 0x7f03004a: same name, different number. The same
     * pairing holds for showcase_checkbox, which is 0x7f09005c here and 0x7f03004b in LayoutIds.
     */
    public static final int showcase_button = 0x7f09005b;
    public static final int showcase_checkbox = 0x7f09005c;
    public static final int showcase_sub_text = 0x7f09005d;
    public static final int showcase_title_text = 0x7f09005e;
    public static final int slide_in = 0x7f090020;
    public static final int standard = 0x7f090012;
    public static final int start = 0x7f090010;
    public static final int stv_dashboard_icon = 0x7f090138;
    public static final int stv_dashboard_text = 0x7f090139;
    public static final int subtitle_text = 0x7f090026;
    public static final int tabMode = 0x7f09002d;
    public static final int tag_column = 0x7f090066;
    public static final int tag_row = 0x7f090067;
    public static final int tag_type_view = 0x7f090068;
    public static final int tilt = 0x7f09001c;
    public static final int time_picker = 0x7f090123;
    public static final int time_picker_dialog = 0x7f090122;
    public static final int title_text = 0x7f090025;
    /**
     * This is the lowest index in the table, at 0x0004. In decimal, 0x7f090000 is 2,131,296,256,
     * so top equals 2,131,296,260.
     */
    public static final int top = 0x7f090004;
    public static final int tp__am_pm = 0x7f090131;
    public static final int tp__divider_hm = 0x7f09012d;
    public static final int tp__divider_ms = 0x7f09012f;
    public static final int tp__hour = 0x7f09012c;
    public static final int tp__minute = 0x7f09012e;
    public static final int tp__second = 0x7f090130;
    public static final int tpd__dialog_title = 0x7f090133;
    public static final int tpd__time_picker = 0x7f090134;
    public static final int tpd__time_picker_dialog = 0x7f090132;
    public static final int treelistview_content_one = 0x7f090069;
    public static final int treelistview_content_two = 0x7f09006a;
    public static final int treelistview_icon = 0x7f09006b;
    public static final int treelistview_margin = 0x7f09006c;
    public static final int treelistview_position_key = 0x7f09006d;
    /**
     * This is the highest index in the table, at 0x013e. Its decimal value is 2,131,296,256 plus
     * 318, which is 2,131,296,574, still well under Integer.MAX_VALUE.
     */
    public static final int treeview_list_item_frame = 0x7f09013e;
    public static final int treeview_list_item_image = 0x7f09013d;
    public static final int treeview_list_item_image_layout = 0x7f09013c;
    public static final int twirl = 0x7f09001f;
    public static final int useLogo = 0x7f09002e;
    public static final int v_dashboard_pressed_bg = 0x7f090136;
    public static final int wave = 0x7f090016;
    public static final int wrap_content = 0x7f090034;
    /**
     * The last name in sort order holds only 0x1d. The final line of the list is therefore not the
     * largest value, and code that scans for a maximum has to compare every field.
     */
    public static final int zipper = 0x7f09001d;
}
