/*
 * Holds named int values as public static final fields with literal initializers, so each one is a
 * compile-time constant. The compiler copies these values into any class that reads them, so
 * editing a number here reaches callers only after they are rebuilt. In return, the fields can be
 * used as switch case labels and annotation arguments. The class has no methods or state beyond
 * these values.
 */
package com.jm.sprinkle;

/**
 * Final, with nothing to extend; callers only read its constants.
 */
public final class StyleIds {

	/**
	 * This entry stands apart from the rest. Its value, 2131558565, is larger than those of the
	 * Sherlock-prefixed entries below it, so declaration order does not track value order.
	 */
	public final static int AppBaseTheme = 2131558565;
	/**
	 * From here the values mostly rise by one per line, but with gaps: ShowcaseCheckbox is
	 * 2131558464 and ShowcaseView is 2131558467. No value can be worked out from its position, so
	 * read each one from its own line.
	 */
	public final static int Sherlock___TextAppearance_Small = 2131558452;
	public final static int Sherlock___Theme = 2131558453;
	public final static int Sherlock___Theme_DarkActionBar = 2131558454;
	public final static int Sherlock___Theme_Light = 2131558455;
	public final static int Sherlock___Widget_ActionBar = 2131558456;
	public final static int Sherlock___Widget_ActionMode = 2131558457;
	public final static int Sherlock___Widget_ActivityChooserView = 2131558458;
	public final static int Sherlock___Widget_Holo_DropDownItem = 2131558459;
	public final static int Sherlock___Widget_Holo_ListView = 2131558460;
	public final static int Sherlock___Widget_Holo_Spinner = 2131558461;
	public final static int Sherlock___Widget_SearchAutoCompleteTextView = 2131558462;
	public final static int ShowcaseButton = 2131558463;
	public final static int ShowcaseCheckbox = 2131558464;
	public final static int ShowcaseView = 2131558467;
	public final static int ShowcaseView_Light = 2131558468;
	public final static int TextAppearance_Sherlock = 2131558469;
	public final static int TextAppearance_Sherlock_Light_SearchResult = 2131558470;
	public final static int TextAppearance_Sherlock_Light_SearchResult_Subtitle = 2131558471;
	public final static int TextAppearance_Sherlock_Light_SearchResult_Title = 2131558472;
	public final static int TextAppearance_Sherlock_Light_Small = 2131558473;
	public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Large = 2131558474;
	public final static int TextAppearance_Sherlock_Light_Widget_PopupMenu_Small = 2131558475;
	public final static int TextAppearance_Sherlock_SearchResult = 2131558476;
	public final static int TextAppearance_Sherlock_SearchResult_Subtitle = 2131558477;
	public final static int TextAppearance_Sherlock_SearchResult_Title = 2131558478;
	public final static int TextAppearance_Sherlock_Small = 2131558479;
	public final static int TextAppearance_Sherlock_Widget_ActionBar_Menu = 2131558480;
	public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle = 2131558481;
	public final static int TextAppearance_Sherlock_Widget_ActionBar_Subtitle_Inverse = 2131558482;
	public final static int TextAppearance_Sherlock_Widget_ActionBar_Title = 2131558483;
	public final static int TextAppearance_Sherlock_Widget_ActionBar_Title_Inverse = 2131558484;
	public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle = 2131558485;
	public final static int TextAppearance_Sherlock_Widget_ActionMode_Subtitle_Inverse = 2131558486;
	public final static int TextAppearance_Sherlock_Widget_ActionMode_Title = 2131558487;
	public final static int TextAppearance_Sherlock_Widget_ActionMode_Title_Inverse = 2131558488;
	public final static int TextAppearance_Sherlock_Widget_DropDownHint = 2131558489;
	public final static int TextAppearance_Sherlock_Widget_DropDownItem = 2131558490;
	public final static int TextAppearance_Sherlock_Widget_PopupMenu = 2131558491;
	public final static int TextAppearance_Sherlock_Widget_PopupMenu_Large = 2131558492;
	public final static int TextAppearance_Sherlock_Widget_PopupMenu_Small = 2131558493;
	public final static int TextAppearance_Sherlock_Widget_TextView_SpinnerItem = 2131558494;
	public final static int TextAppearance_ShowcaseView_Detail = 2131558495;
	public final static int TextAppearance_ShowcaseView_Detail_Light = 2131558496;
	public final static int TextAppearance_ShowcaseView_Title = 2131558497;
	public final static int TextAppearance_ShowcaseView_Title_Light = 2131558498;
	public final static int Theme_Sherlock = 2131558499;
	public final static int Theme_Sherlock_Light = 2131558500;
	public final static int Theme_Sherlock_Light_DarkActionBar = 2131558501;
	public final static int Theme_Sherlock_Light_NoActionBar = 2131558502;
	public final static int Theme_Sherlock_NoActionBar = 2131558503;
	/**
	 * Another gap: the values skip from 2131558503 on Theme_Sherlock_NoActionBar to 2131558506
	 * here, so 2131558504 and 2131558505 appear nowhere in this class.
	 */
	public final static int Widget = 2131558506;
	public final static int Widget_Dialog = 2131558507;
	public final static int Widget_Dialog_Title = 2131558508;
	/**
	 * Name order and value order part here. Widget_Dialog_TitleSep is 2131558510 but sits above
	 * Widget_Dialog_Title_Big at 2131558509, because in character-code order 'S' comes before '_'.
	 */
	public final static int Widget_Dialog_TitleSep = 2131558510;
	public final static int Widget_Dialog_Title_Big = 2131558509;
	public final static int Widget_Holo_Light_NumberPicker = 2131558511;
	public final static int Widget_Holo_NumberPicker = 2131558512;
	public final static int Widget_MenuDrawer = 2131558513;
	public final static int Widget_NumberPicker = 2131558514;
	/**
	 * From here to Widget_Sherlock_TextView_SpinnerItem the values run unbroken from 2131558515 to
	 * 2131558560. Each is an independent literal, so adding or removing a line does not shift its
	 * neighbours.
	 */
	public final static int Widget_Sherlock_ActionBar = 2131558515;
	public final static int Widget_Sherlock_ActionBar_Solid = 2131558516;
	public final static int Widget_Sherlock_ActionBar_TabBar = 2131558517;
	public final static int Widget_Sherlock_ActionBar_TabText = 2131558518;
	public final static int Widget_Sherlock_ActionBar_TabView = 2131558519;
	public final static int Widget_Sherlock_ActionButton = 2131558520;
	public final static int Widget_Sherlock_ActionButton_CloseMode = 2131558521;
	public final static int Widget_Sherlock_ActionButton_Overflow = 2131558522;
	public final static int Widget_Sherlock_ActionMode = 2131558523;
	public final static int Widget_Sherlock_ActivityChooserView = 2131558524;
	public final static int Widget_Sherlock_Button_Small = 2131558525;
	public final static int Widget_Sherlock_DropDownItem_Spinner = 2131558526;
	public final static int Widget_Sherlock_Light_ActionBar = 2131558527;
	public final static int Widget_Sherlock_Light_ActionBar_Solid = 2131558528;
	public final static int Widget_Sherlock_Light_ActionBar_Solid_Inverse = 2131558529;
	public final static int Widget_Sherlock_Light_ActionBar_TabBar = 2131558530;
	public final static int Widget_Sherlock_Light_ActionBar_TabBar_Inverse = 2131558531;
	public final static int Widget_Sherlock_Light_ActionBar_TabText = 2131558532;
	public final static int Widget_Sherlock_Light_ActionBar_TabText_Inverse = 2131558533;
	public final static int Widget_Sherlock_Light_ActionBar_TabView = 2131558534;
	public final static int Widget_Sherlock_Light_ActionBar_TabView_Inverse = 2131558535;
	public final static int Widget_Sherlock_Light_ActionButton = 2131558536;
	public final static int Widget_Sherlock_Light_ActionButton_CloseMode = 2131558537;
	public final static int Widget_Sherlock_Light_ActionButton_Overflow = 2131558538;
	public final static int Widget_Sherlock_Light_ActionMode = 2131558539;
	public final static int Widget_Sherlock_Light_ActionMode_Inverse = 2131558540;
	public final static int Widget_Sherlock_Light_ActivityChooserView = 2131558541;
	public final static int Widget_Sherlock_Light_Button_Small = 2131558542;
	public final static int Widget_Sherlock_Light_DropDownItem_Spinner = 2131558543;
	public final static int Widget_Sherlock_Light_ListPopupWindow = 2131558544;
	public final static int Widget_Sherlock_Light_ListView_DropDown = 2131558545;
	public final static int Widget_Sherlock_Light_PopupMenu = 2131558546;
	public final static int Widget_Sherlock_Light_PopupWindow_ActionMode = 2131558547;
	public final static int Widget_Sherlock_Light_ProgressBar = 2131558548;
	public final static int Widget_Sherlock_Light_ProgressBar_Horizontal = 2131558549;
	public final static int Widget_Sherlock_Light_SearchAutoCompleteTextView = 2131558550;
	public final static int Widget_Sherlock_Light_Spinner_DropDown_ActionBar = 2131558551;
	public final static int Widget_Sherlock_ListPopupWindow = 2131558552;
	public final static int Widget_Sherlock_ListView_DropDown = 2131558553;
	public final static int Widget_Sherlock_PopupMenu = 2131558554;
	public final static int Widget_Sherlock_PopupWindow_ActionMode = 2131558555;
	public final static int Widget_Sherlock_ProgressBar = 2131558556;
	public final static int Widget_Sherlock_ProgressBar_Horizontal = 2131558557;
	public final static int Widget_Sherlock_SearchAutoCompleteTextView = 2131558558;
	public final static int Widget_Sherlock_Spinner_DropDown_ActionBar = 2131558559;
	public final static int Widget_Sherlock_TextView_SpinnerItem = 2131558560;
	public final static int Widget_TreeViewStyle = 2131558561;
	/**
	 * The lower-case names take 2131558562 to 2131558567, with AppBaseTheme at the top holding
	 * 2131558565 among them. done_button_light (2131558566) is declared before time_label
	 * (2131558564), again following name order rather than value.
	 */
	public final static int ampm_label = 2131558562;
	public final static int day_of_week_label_condensed = 2131558563;
	public final static int done_button_light = 2131558566;
	public final static int time_label = 2131558564;
	/**
	 * This is the highest value in the class. The compiler does not check for duplicate values, so
	 * two names given the same number would be indistinguishable to any code that compares them.
	 */
	public final static int time_label_thin = 2131558567;

}
