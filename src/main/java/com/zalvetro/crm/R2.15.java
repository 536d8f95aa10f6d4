package com.zalvetro.crm;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;

/**
 * Every ID is a static final int, so each is a compile-time constant. It can appear in annotation
 * arguments and switch case labels, and it is inlined into every class that reads it. Changing a
 * value here does not reach classes that were already compiled until they are rebuilt.
 */
public final class R2 {
    /**
     * Array resource IDs follow the 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit
     * entry index. For example, 2130903040 is 0x7F030000: package 0x7F, type 0x03, entry 0. The
     * entries run one apart in name order, so western_festival at 2130903069 is entry 0x1D, which
     * is 29.
     */
    public static final class array {
        @ArrayRes
        public static final int cardTypes = 2130903040;
        @ArrayRes
        public static final int contract_types = 2130903041;
        @ArrayRes
        public static final int cooTime = 2130903042;
        @ArrayRes
        public static final int coopDegree = 2130903043;
        @ArrayRes
        public static final int customerStatus = 2130903044;
        @ArrayRes
        public static final int customerStatus_02 = 2130903045;
        @ArrayRes
        public static final int dealMsgDialogType = 2130903046;
        @ArrayRes
        public static final int depart = 2130903047;
        @ArrayRes
        public static final int documentState = 2130903048;
        @ArrayRes
        public static final int firstSelect = 2130903049;
        @ArrayRes
        public static final int identify_types = 2130903050;
        @ArrayRes
        public static final int isChain = 2130903051;
        @ArrayRes
        public static final int lunar_first_of_month = 2130903052;
        @ArrayRes
        public static final int lunar_str = 2130903053;
        @ArrayRes
        public static final int material_colors = 2130903054;
        @ArrayRes
        public static final int month_string_array = 2130903055;
        @ArrayRes
        public static final int oneDayStatus = 2130903056;
        @ArrayRes
        public static final int project_01 = 2130903057;
        @ArrayRes
        public static final int project_02 = 2130903058;
        @ArrayRes
        public static final int project_04 = 2130903059;
        @ArrayRes
        public static final int shopArrangement_Type = 2130903060;
        @ArrayRes
        public static final int solar_festival = 2130903061;
        @ArrayRes
        public static final int solar_term = 2130903062;
        @ArrayRes
        public static final int storeDetailTile = 2130903063;
        @ArrayRes
        public static final int storeIntroduce = 2130903064;
        @ArrayRes
        public static final int storeStatus = 2130903065;
        @ArrayRes
        public static final int storeValue = 2130903066;
        @ArrayRes
        public static final int tradition_festival = 2130903067;
        @ArrayRes
        public static final int week_string_array = 2130903068;
        @ArrayRes
        public static final int western_festival = 2130903069;
    }

    /**
     * Attribute IDs use type byte 0x04. stackFromEnd is 2130969191, or 0x7F040267, which is entry
     * 615. The rest step by one up to year_view_scheme_color at 2130969316, which is 0x7F0402E4,
     * entry 740. The order is by name in ASCII order, so an uppercase letter sorts before '_'.
     * That is why titleTextStyle comes before title_background.
     */
    public static final class attr {
        @AttrRes
        public static final int stackFromEnd = 2130969191;
        @AttrRes
        public static final int state_above_anchor = 2130969192;
        @AttrRes
        public static final int state_collapsed = 2130969193;
        @AttrRes
        public static final int state_collapsible = 2130969194;
        @AttrRes
        public static final int state_current = 2130969195;
        @AttrRes
        public static final int statusBarBackground = 2130969196;
        @AttrRes
        public static final int statusBarScrim = 2130969197;
        @AttrRes
        public static final int subMenuArrow = 2130969198;
        @AttrRes
        public static final int submitBackground = 2130969199;
        @AttrRes
        public static final int subtitle = 2130969200;
        @AttrRes
        public static final int subtitleTextAppearance = 2130969201;
        @AttrRes
        public static final int subtitleTextColor = 2130969202;
        @AttrRes
        public static final int subtitleTextStyle = 2130969203;
        @AttrRes
        public static final int suggestionRowLayout = 2130969204;
        @AttrRes
        public static final int swipeEnable = 2130969205;
        @AttrRes
        public static final int switchMinWidth = 2130969206;
        @AttrRes
        public static final int switchPadding = 2130969207;
        @AttrRes
        public static final int switchStyle = 2130969208;
        @AttrRes
        public static final int switchTextAppearance = 2130969209;
        @AttrRes
        public static final int tabBackground = 2130969210;
        @AttrRes
        public static final int tabContentStart = 2130969211;
        @AttrRes
        public static final int tabGravity = 2130969212;
        @AttrRes
        public static final int tabIndicatorColor = 2130969213;
        @AttrRes
        public static final int tabIndicatorHeight = 2130969214;
        @AttrRes
        public static final int tabMaxWidth = 2130969215;
        @AttrRes
        public static final int tabMinWidth = 2130969216;
        @AttrRes
        public static final int tabMode = 2130969217;
        @AttrRes
        public static final int tabPadding = 2130969218;
        @AttrRes
        public static final int tabPaddingBottom = 2130969219;
        @AttrRes
        public static final int tabPaddingEnd = 2130969220;
        @AttrRes
        public static final int tabPaddingStart = 2130969221;
        @AttrRes
        public static final int tabPaddingTop = 2130969222;
        @AttrRes
        public static final int tabSelectedTextColor = 2130969223;
        @AttrRes
        public static final int tabTextAppearance = 2130969224;
        @AttrRes
        public static final int tabTextColor = 2130969225;
        @AttrRes
        public static final int textAllCaps = 2130969226;
        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130969227;
        @AttrRes
        public static final int textAppearanceListItem = 2130969228;
        @AttrRes
        public static final int textAppearanceListItemSecondary = 2130969229;
        @AttrRes
        public static final int textAppearanceListItemSmall = 2130969230;
        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130969231;
        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130969232;
        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130969233;
        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130969234;
        @AttrRes
        public static final int textColorAlertDialogListItem = 2130969235;
        @AttrRes
        public static final int textColorError = 2130969236;
        @AttrRes
        public static final int textColorSearchUrl = 2130969237;
        @AttrRes
        public static final int textSize = 2130969238;
        @AttrRes
        public static final int theme = 2130969239;
        @AttrRes
        public static final int thickness = 2130969240;
        @AttrRes
        public static final int thumbTextPadding = 2130969241;
        @AttrRes
        public static final int thumbTint = 2130969242;
        @AttrRes
        public static final int thumbTintMode = 2130969243;
        @AttrRes
        public static final int tickMark = 2130969244;
        @AttrRes
        public static final int tickMarkTint = 2130969245;
        @AttrRes
        public static final int tickMarkTintMode = 2130969246;
        @AttrRes
        public static final int tint = 2130969247;
        @AttrRes
        public static final int tintMode = 2130969248;
        @AttrRes
        public static final int title = 2130969249;
        @AttrRes
        public static final int titleEnabled = 2130969250;
        @AttrRes
        public static final int titleMargin = 2130969251;
        @AttrRes
        public static final int titleMarginBottom = 2130969252;
        @AttrRes
        public static final int titleMarginEnd = 2130969253;
        @AttrRes
        public static final int titleMarginStart = 2130969254;
        @AttrRes
        public static final int titleMarginTop = 2130969255;
        @AttrRes
        public static final int titleMargins = 2130969256;
        @AttrRes
        public static final int titleTextAppearance = 2130969257;
        @AttrRes
        public static final int titleTextColor = 2130969258;
        @AttrRes
        public static final int titleTextStyle = 2130969259;
        @AttrRes
        public static final int title_background = 2130969260;
        @AttrRes
        public static final int title_height = 2130969261;
        @AttrRes
        public static final int title_textcolor = 2130969262;
        @AttrRes
        public static final int title_textsize = 2130969263;
        @AttrRes
        public static final int toolbarId = 2130969264;
        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130969265;
        @AttrRes
        public static final int toolbarStyle = 2130969266;
        @AttrRes
        public static final int tooltipForegroundColor = 2130969267;
        @AttrRes
        public static final int tooltipFrameBackground = 2130969268;
        @AttrRes
        public static final int tooltipText = 2130969269;
        @AttrRes
        public static final int topBottomTextColor = 2130969270;
        @AttrRes
        public static final int track = 2130969271;
        @AttrRes
        public static final int trackTint = 2130969272;
        @AttrRes
        public static final int trackTintMode = 2130969273;
        @AttrRes
        public static final int useCompatPadding = 2130969274;
        @AttrRes
        public static final int view_gravity = 2130969275;
        @AttrRes
        public static final int voiceIcon = 2130969276;
        @AttrRes
        public static final int wave_color = 2130969277;
        @AttrRes
        public static final int wave_height_type = 2130969278;
        @AttrRes
        public static final int wave_show = 2130969279;
        @AttrRes
        public static final int week_background = 2130969280;
        @AttrRes
        public static final int week_bar_height = 2130969281;
        @AttrRes
        public static final int week_bar_view = 2130969282;
        @AttrRes
        public static final int week_day_text_size = 2130969283;
        @AttrRes
        public static final int week_festival_rest_text_color = 2130969284;
        @AttrRes
        public static final int week_festival_work_text_color = 2130969285;
        @AttrRes
        public static final int week_hint_circle_color = 2130969286;
        @AttrRes
        public static final int week_line_background = 2130969287;
        @AttrRes
        public static final int week_line_color = 2130969288;
        @AttrRes
        public static final int week_normal_china_day_color = 2130969289;
        @AttrRes
        public static final int week_normal_text_color = 2130969290;
        @AttrRes
        public static final int week_selected_circle_color = 2130969291;
        @AttrRes
        public static final int week_selected_circle_today_color = 2130969292;
        @AttrRes
        public static final int week_selected_text_color = 2130969293;
        @AttrRes
        public static final int week_show_lunar = 2130969294;
        @AttrRes
        public static final int week_show_task_hint = 2130969295;
        @AttrRes
        public static final int week_start_with = 2130969296;
        @AttrRes
        public static final int week_text_color = 2130969297;
        @AttrRes
        public static final int week_today_text_color = 2130969298;
        @AttrRes
        public static final int week_view = 2130969299;
        @AttrRes
        public static final int week_view_scrollable = 2130969300;
        @AttrRes
        public static final int windowActionBar = 2130969301;
        @AttrRes
        public static final int windowActionBarOverlay = 2130969302;
        @AttrRes
        public static final int windowActionModeOverlay = 2130969303;
        @AttrRes
        public static final int windowFixedHeightMajor = 2130969304;
        @AttrRes
        public static final int windowFixedHeightMinor = 2130969305;
        @AttrRes
        public static final int windowFixedWidthMajor = 2130969306;
        @AttrRes
        public static final int windowFixedWidthMinor = 2130969307;
        @AttrRes
        public static final int windowMinWidthMajor = 2130969308;
        @AttrRes
        public static final int windowMinWidthMinor = 2130969309;
        @AttrRes
        public static final int windowNoTitle = 2130969310;
        @AttrRes
        public static final int year_view_background = 2130969311;
        @AttrRes
        public static final int year_view_day_text_color = 2130969312;
        @AttrRes
        public static final int year_view_day_text_size = 2130969313;
        @AttrRes
        public static final int year_view_month_text_color = 2130969314;
        @AttrRes
        public static final int year_view_month_text_size = 2130969315;
        /**
         * The ID is only a number, so lookups resolve whatever the packaged resource table holds
         * at that ID. A value left behind after the resources change points at a neighbouring
         * entry instead of failing.
         */
        @AttrRes
        public static final int year_view_scheme_color = 2130969316;
    }
}
