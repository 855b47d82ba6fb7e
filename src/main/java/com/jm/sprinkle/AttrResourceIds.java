/*
 * Gathers int identifiers under fixed names so other code can refer to each one by a field instead
 * of a raw number; there are no methods, no mutable state and nothing is computed. Most fields are
 * initialized where declared, which makes them compile-time constants that javac copies into any
 * class that reads them, so a changed value reaches callers only after they are recompiled. Five
 * fields (datePickerStyle, menuDrawerStyle, numberPickerStyle, timePickerStyle, showcaseViewStyle)
 * are blank finals set in the static initializer instead. They are therefore read at run time,
 * cannot serve as switch case labels, and reading one first runs class initialization.
 */
package com.jm.sprinkle;

/**
 * Declared final so it cannot be subclassed; it keeps Java's implicit public constructor, so an
 * instance can be created, but it carries no state because every field is static.
 */
public final class AttrResourceIds {

	/**
	 * Fields appear in groups by name, not in value order, so nothing here may assume that a later
	 * field holds a larger number.
	 */
	public static final int LineWidth = 2130772009;
	public static final int LineColor = 2130772010;
	public static final int ShadowType = 2130772011;
	public static final int ShadowColor = 2130772012;
	public static final int ShadowRadius = 2130772013;
	public static final int ShadowDX = 2130772014;
	public static final int ShadowDY = 2130772015;
	public static final int MajorTypeface = 2130772016;
	public static final int MajorTextColor = 2130772017;
	public static final int MajorTextSize = 2130772018;
	public static final int MinorTypeface = 2130772019;
	public static final int MinorTextColor = 2130772020;
	public static final int MinorTextSize = 2130772021;
	public static final int LabelTypeface = 2130772022;
	public static final int LabelTextColor = 2130772023;
	public static final int LabelTextSize = 2130772024;
	/**
	 * Title (2130772025) and the lowercase title (2130772072) are separate fields with separate
	 * values, and so are Subtitle and subtitle; only the exact spelling selects one, and the wrong
	 * capitalization still compiles.
	 */
	public static final int Title = 2130772025;
	public static final int TitleTypeface = 2130772026;
	public static final int TitleTextColor = 2130772027;
	public static final int TitleTextSize = 2130772028;
	public static final int Subtitle = 2130772029;
	public static final int SubtitleTypeface = 2130772030;
	public static final int SubtitleTextColor = 2130772031;
	public static final int SubtitleTextSize = 2130772032;
	public static final int SelectedObjectBackgroundColor = 2130772033;
	public static final int SelectedObjectLineColor = 2130772034;
	public static final int SelectedRashiBackgroundColor = 2130772035;
	public static final int SelectedRashiLineColor = 2130772036;
	public static final int KundliType = 2130772037;
	/**
	 * MaxWidth is declared before ShowLabels yet holds the larger value, 2130772039 against
	 * 2130772038, one instance of declaration order not following numeric order.
	 */
	public static final int MaxWidth = 2130772039;
	public static final int ShowLabels = 2130772038;
	/**
	 * These three count downward in declaration order, from 2130772008 for animateOnShown to
	 * 2130772006 for effect.
	 */
	public static final int animateOnShown = 2130772008;
	public static final int onlyAnimateNewItems = 2130772007;
	public static final int effect = 2130772006;
	/**
	 * The border fields come in width and color pairs per side, each width one below its color,
	 * e.g. leftBorderWidth 2130771978 and leftBorderColor 2130771979, topBorderWidth 2130771980
	 * and topBorderColor 2130771981; the two fields of a side are still independent constants and
	 * nothing ties them together.
	 */
	public static final int leftBorderColor = 2130771979;
	public static final int leftBorderWidth = 2130771978;
	public static final int bottomBorderColor = 2130771985;
	public static final int bottomBorderWidth = 2130771984;
	public static final int buttonTextSize = 2130771986;
	/**
	 * The dp_ prefix keeps these apart from similarly named fields elsewhere in the class, e.g.
	 * dp_internalLayout is 2130771993 while internalLayout is 2130772064.
	 */
	public static final int dp_calendarViewShown = 2130771990;
	public static final int dp_endYear = 2130771988;
	public static final int dp_spinnersShown = 2130771989;
	public static final int dp_startYear = 2130771987;
	public static final int dp_internalLayout = 2130771993;
	public static final int dp_maxDate = 2130771992;
	public static final int dp_minDate = 2130771991;
	public static final int subtitleTextStyle = 2130771975;
	public static final int titleTextStyle = 2130771977;
	public static final int topBorderColor = 2130771981;
	public static final int topBorderWidth = 2130771980;
	public static final int rightBorderColor = 2130771983;
	public static final int rightBorderWidth = 2130771982;
	public static final int internalMinHeight = 2130772060;
	public static final int internalMaxHeight = 2130772061;
	public static final int internalMinWidth = 2130772062;
	public static final int internalMaxWidth = 2130772063;
	public static final int internalLayout = 2130772064;
	public static final int virtualButtonPressedDrawable = 2130772065;
	public static final int solidColor = 2130772056;
	public static final int selectionDivider = 2130772057;
	public static final int selectionDividerHeight = 2130772058;
	public static final int selectionDividersDistance = 2130772059;
	/**
	 * These lowercase shadow fields are distinct from ShadowColor, ShadowRadius, ShadowDX and
	 * ShadowDY above; for instance shadowRadius is 2130772069 whereas ShadowRadius is 2130772013.
	 */
	public static final int shadowColor = 2130772066;
	public static final int shadowDx = 2130772067;
	public static final int shadowDy = 2130772068;
	public static final int shadowRadius = 2130772069;
	public static final int navigationMode = 2130772070;
	public static final int displayOptions = 2130772071;
	public static final int title = 2130772072;
	public static final int subtitle = 2130772073;
	public static final int icon = 2130772074;
	public static final int logo = 2130772075;
	public static final int divider = 2130771971;
	public static final int dividerVertical = 2130772145;
	public static final int height = 2130771972;
	public static final int background = 2130771968;
	public static final int backgroundStacked = 2130772076;
	public static final int backgroundSplit = 2130771969;
	/**
	 * Left as a blank final and given its value, 2130771970, in the static block below; since it
	 * is not a constant expression, a switch with case AttrResourceIds.datePickerStyle fails to
	 * compile while case AttrResourceIds.LineWidth works, and callers read the current value at
	 * run time rather than a copied literal.
	 */
	public static final int datePickerStyle;
	public static final int customNavigationLayout = 2130772077;
	public static final int homeLayout = 2130772078;
	public static final int progressBarStyle = 2130772079;
	public static final int indeterminateProgressStyle = 2130772080;
	public static final int progressBarPadding = 2130772081;
	public static final int itemPadding = 2130772082;
	public static final int initialActivityCount = 2130772083;
	public static final int expandActivityOverflowButtonDrawable = 2130772084;
	public static final int preserveIconSpacing = 2130772092;
	/**
	 * Blank final like datePickerStyle, with its value 2130771973 coming from the static block;
	 * numberPickerStyle (2130771974) and timePickerStyle (2130771976) on the next two lines follow
	 * the same pattern.
	 */
	public static final int menuDrawerStyle;
	public static final int numberPickerStyle;
	public static final int timePickerStyle;
	public static final int headerBackground = 2130772088;
	public static final int itemBackground = 2130772089;
	public static final int itemTextAppearance = 2130772085;
	public static final int horizontalDivider = 2130772086;
	public static final int verticalDivider = 2130772087;
	public static final int windowAnimationStyle = 2130772090;
	public static final int itemIconDisabledAlpha = 2130772091;
	public static final int iconifiedByDefault = 2130772093;
	public static final int queryHint = 2130772094;
	public static final int autoLocalize = 2130772175;
	/**
	 * src_collapsed is declared first but holds the larger value, 2130772187 against 2130772186
	 * for src_expanded; the same reversal holds for collapsed_icon_text and expanded_icon_text
	 * (2130772180 and 2130772179) and for the two icon_color fields.
	 */
	public static final int src_collapsed = 2130772187;
	public static final int src_expanded = 2130772186;
	public static final int indent_width_top = 2130772188;
	public static final int indent_width = 2130772189;
	public static final int indicator_gravity = 2130772191;
	public static final int indicator_background = 2130772192;
	public static final int row_background = 2130772193;
	public static final int rotateAngle = 2130772174;
	public static final int item_indent_width = 2130772176;
	public static final int indicator_width = 2130772177;
	public static final int expand_on_trackball_press = 2130772178;
	public static final int collapsed_icon_text = 2130772180;
	public static final int expanded_icon_text = 2130772179;
	public static final int leaf_icon_text = 2130772181;
	public static final int collapsed_icon_color = 2130772183;
	public static final int expanded_icon_color = 2130772182;
	public static final int leaf_icon_color = 2130772184;
	public static final int collapsible = 2130772185;
	public static final int handle_trackball_press = 2130772190;
	public static final int actionBarTabBarStyle = 2130772096;
	public static final int actionBarTabStyle = 2130772095;
	public static final int actionBarTabTextStyle = 2130772097;
	public static final int actionOverflowButtonStyle = 2130772098;
	public static final int actionBarStyle = 2130772099;
	public static final int actionBarSplitStyle = 2130772100;
	public static final int actionBarWidgetTheme = 2130772101;
	public static final int actionBarSize = 2130772102;
	public static final int actionBarDivider = 2130772103;
	public static final int actionBarItemBackground = 2130772104;
	public static final int actionMenuTextAppearance = 2130772105;
	public static final int actionMenuTextColor = 2130772106;
	public static final int actionModeStyle = 2130772107;
	public static final int actionModeCloseButtonStyle = 2130772108;
	public static final int actionModeBackground = 2130772109;
	public static final int actionModeSplitBackground = 2130772110;
	public static final int actionModeCloseDrawable = 2130772111;
	public static final int actionModeShareDrawable = 2130772112;
	public static final int actionModePopupWindowStyle = 2130772113;
	public static final int buttonStyleSmall = 2130772114;
	public static final int selectableItemBackground = 2130772115;
	public static final int windowContentOverlay = 2130772116;
	public static final int textAppearanceLargePopupMenu = 2130772117;
	public static final int textAppearanceSmallPopupMenu = 2130772118;
	public static final int textAppearanceSmall = 2130772119;
	public static final int textColorPrimary = 2130772120;
	public static final int textColorPrimaryDisableOnly = 2130772121;
	public static final int textColorPrimaryInverse = 2130772122;
	public static final int spinnerItemStyle = 2130772123;
	public static final int spinnerDropDownItemStyle = 2130772124;
	public static final int searchAutoCompleteTextView = 2130772125;
	public static final int searchDropdownBackground = 2130772126;
	public static final int searchViewCloseIcon = 2130772127;
	public static final int searchViewGoIcon = 2130772128;
	public static final int searchViewSearchIcon = 2130772129;
	public static final int searchViewVoiceIcon = 2130772130;
	public static final int searchViewEditQuery = 2130772131;
	public static final int searchViewEditQueryBackground = 2130772132;
	public static final int searchViewTextField = 2130772133;
	public static final int searchViewTextFieldRight = 2130772134;
	public static final int textColorSearchUrl = 2130772135;
	public static final int searchResultListItemHeight = 2130772136;
	public static final int textAppearanceSearchResultTitle = 2130772137;
	public static final int textAppearanceSearchResultSubtitle = 2130772138;
	public static final int listPreferredItemHeightSmall = 2130772139;
	public static final int listPreferredItemPaddingLeft = 2130772140;
	public static final int listPreferredItemPaddingRight = 2130772141;
	public static final int windowMinWidthMajor = 2130772143;
	public static final int windowMinWidthMinor = 2130772144;
	public static final int dropdownListPreferredItemHeight = 2130772151;
	public static final int textAppearanceListItemSmall = 2130772142;
	public static final int dropDownListViewStyle = 2130772149;
	public static final int homeAsUpIndicator = 2130772148;
	public static final int actionDropDownStyle = 2130772146;
	public static final int actionButtonStyle = 2130772147;
	public static final int actionSpinnerItemStyle = 2130772152;
	public static final int windowNoTitle = 2130772153;
	public static final int windowActionBar = 2130772154;
	public static final int windowActionBarOverlay = 2130772155;
	public static final int windowActionModeOverlay = 2130772156;
	public static final int listPopupWindowStyle = 2130772158;
	public static final int windowSplitActionBar = 2130772157;
	public static final int popupMenuStyle = 2130772150;
	public static final int dropDownHintAppearance = 2130772161;
	public static final int reflectionColor = 2130772162;
	/**
	 * Also assigned only in the static block, to 2130772163, which puts it numerically between
	 * reflectionColor (2130772162) and sv_backgroundColor (2130772164) even though it is declared
	 * apart from the sv_ group.
	 */
	public static final int showcaseViewStyle;
	public static final int activatedBackgroundIndicator = 2130772160;
	public static final int activityChooserViewStyle = 2130772159;
	/**
	 * The sv_ fields take consecutive values in declaration order, from 2130772164 here to
	 * 2130772173 for sv_showcaseColor.
	 */
	public static final int sv_backgroundColor = 2130772164;
	public static final int sv_detailTextColor = 2130772165;
	public static final int sv_titleTextColor = 2130772166;
	public static final int sv_buttonBackgroundColor = 2130772167;
	public static final int sv_buttonForegroundColor = 2130772168;
	public static final int sv_buttonText = 2130772169;
	public static final int sv_checkboxText = 2130772170;
	public static final int sv_detailTextAppearance = 2130772171;
	public static final int sv_titleTextAppearance = 2130772172;
	public static final int sv_showcaseColor = 2130772173;
	/**
	 * The md-prefixed fields likewise take consecutive values in declaration order, from
	 * 2130772040 here through 2130772055 for mdPosition.
	 */
	public static final int mdContentBackground = 2130772040;
	public static final int mdMenuBackground = 2130772041;
	public static final int mdMenuSize = 2130772042;
	public static final int mdActiveIndicator = 2130772043;
	public static final int mdDropShadowEnabled = 2130772044;
	public static final int mdDropShadowSize = 2130772045;
	public static final int mdDropShadowColor = 2130772046;
	public static final int mdDropShadow = 2130772047;
	public static final int mdTouchBezelSize = 2130772048;
	public static final int mdAllowIndicatorAnimation = 2130772049;
	public static final int mdMaxAnimationDuration = 2130772050;
	public static final int mdSlideDrawable = 2130772051;
	public static final int mdDrawerOpenUpContentDescription = 2130772052;
	public static final int mdDrawerClosedUpContentDescription = 2130772053;
	public static final int mdDrawOverlay = 2130772054;
	public static final int mdPosition = 2130772055;
	static {
		datePickerStyle = 2130771970;
		menuDrawerStyle = 2130771973;
		numberPickerStyle = 2130771974;
		showcaseViewStyle = 2130772163;
		timePickerStyle = 2130771976;
	}
}
