/*
 * Holds a fixed table of named int values, each declared as a blank static final field and given
 * its value once, in the static initializer, which runs when the class is first initialized.
 * Because the values come from that block and not from the declarations, none of these fields is a
 * compile-time constant. Readers fetch them at run time instead of copying the numbers into their
 * own code, and the fields cannot serve as switch case labels or annotation arguments.
 */
package com.jm.sprinkle;

/**
 * Final, with no methods and no instance state; callers only read its static fields.
 */
public final class ResourceStringIds {

	/**
	 * Fields are declared in name order, which is only for reading. The assignments in the static
	 * block follow a different order, and neither order affects any value. Every field must be
	 * assigned exactly once in that block or the class does not compile, so a new name here needs
	 * its assignment there too.
	 */
	public static final int abs__action_bar_home_description;
	public static final int abs__action_bar_up_description;
	public static final int abs__action_menu_overflow_description;
	public static final int abs__action_mode_done;
	public static final int abs__activity_chooser_view_see_all;
	public static final int abs__activitychooserview_choose_application;
	public static final int abs__searchview_description_clear;
	public static final int abs__searchview_description_query;
	public static final int abs__searchview_description_search;
	public static final int abs__searchview_description_submit;
	public static final int abs__searchview_description_voice;
	public static final int abs__shareactionprovider_share_with;
	public static final int abs__shareactionprovider_share_with_application;
	public static final int aem_stv_typeface_not_found;
	public static final int ampm_circle_radius_multiplier;
	public static final int app_name;
	public static final int cfg_fonts_folder;
	public static final int circle_radius_multiplier;
	public static final int circle_radius_multiplier_24HourMode;
	public static final int date_picker_day_description;
	public static final int date_picker_day_of_week_label_typeface;
	public static final int date_picker_item_is_selected;
	public static final int date_picker_sans_serif;
	public static final int date_picker_select_day;
	public static final int date_picker_select_year;
	public static final int date_picker_year_description;
	public static final int datetime_picker_done_label;
	public static final int md__drawerClosedIndicatorDesc;
	public static final int md__drawerOpenIndicatorDesc;
	public static final int numbers_radius_multiplier_inner;
	public static final int numbers_radius_multiplier_normal;
	public static final int numbers_radius_multiplier_outer;
	public static final int selection_radius_multiplier;
	public static final int showcase_dont_show_again;
	public static final int showcase_ok;
	public static final int text_size_multiplier_inner;
	public static final int text_size_multiplier_normal;
	public static final int text_size_multiplier_outer;
	public static final int time_picker_deleted_key;
	public static final int time_picker_hour_description;
	public static final int time_picker_minute_description;
	public static final int time_picker_radial_numbers_typeface;
	public static final int time_picker_second_description;
	public static final int time_picker_select_hours;
	public static final int time_picker_select_minutes;
	public static final int time_picker_select_seconds;
	public static final int time_picker_separator;
	public static final int time_picker_time_placeholder;
	public static final int time_picker_time_separator;

	static {
		// Assignments are sorted neither by name nor by value. For example, showcase_ok gets
		// 2131493338 right after showcase_dont_show_again gets 2131493337, and then
		// date_picker_day_description drops to 2131493239. Because these fields are not
		// compile-time constants, a value changed here reaches every reader without recompiling
		// it.
		showcase_dont_show_again = 2131493337;
		showcase_ok = 2131493338;
		date_picker_day_description = 2131493239;
		date_picker_day_of_week_label_typeface = 2131493240;
		app_name = 2131492883;
		time_picker_second_description = 2131493346;
		date_picker_select_day = 2131493243;
		date_picker_item_is_selected = 2131493241;
		md__drawerClosedIndicatorDesc = 2131493254;
		time_picker_select_minutes = 2131493348;
		time_picker_radial_numbers_typeface = 2131493345;
		time_picker_hour_description = 2131493343;
		datetime_picker_done_label = 2131493246;
		date_picker_sans_serif = 2131493242;
		time_picker_time_separator = 2131493352;
		time_picker_select_seconds = 2131493349;
		date_picker_select_year = 2131493244;
		date_picker_year_description = 2131493245;
		time_picker_time_placeholder = 2131493351;
		abs__searchview_description_query = 2131492871;
		abs__searchview_description_voice = 2131492874;
		abs__action_bar_up_description = 2131492865;
		abs__searchview_description_submit = 2131492873;
		abs__shareactionprovider_share_with_application = 2131492876;
		abs__searchview_description_search = 2131492872;
		abs__activitychooserview_choose_application = 2131492869;
		md__drawerOpenIndicatorDesc = 2131493255;
		abs__action_bar_home_description = 2131492864;
		abs__action_menu_overflow_description = 2131492866;
		abs__activity_chooser_view_see_all = 2131492868;
		abs__shareactionprovider_share_with = 2131492875;
		abs__action_mode_done = 2131492867;
		abs__searchview_description_clear = 2131492870;
		ampm_circle_radius_multiplier = 2131492882;
		cfg_fonts_folder = 2131493231;
		selection_radius_multiplier = 2131493336;
		circle_radius_multiplier = 2131493237;
		circle_radius_multiplier_24HourMode = 2131493238;
		aem_stv_typeface_not_found = 2131492881;
		numbers_radius_multiplier_outer = 2131493258;
		numbers_radius_multiplier_normal = 2131493257;
		time_picker_separator = 2131493350;
		numbers_radius_multiplier_inner = 2131493256;
		text_size_multiplier_outer = 2131493341;
		time_picker_select_hours = 2131493347;
		text_size_multiplier_inner = 2131493339;
		time_picker_deleted_key = 2131493342;
		time_picker_minute_description = 2131493344;
		// The block must leave no field unset. An assignment to an undeclared name, or a second
		// assignment to the same name, is rejected by the compiler, so declarations and
		// assignments must be kept in step.
		text_size_multiplier_normal = 2131493340;
	}

}
