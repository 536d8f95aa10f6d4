package com.mcxtzhang.swipemenulib;

public final class R {
	public static final class attr {
		public static final int ios=2130968832;
		public static final int leftSwipe=2130968907;
		public static final int swipeEnable=2130969205;
		public static final int font=2130968786;
		public static final int fontProviderAuthority=2130968788;
		public static final int fontProviderCerts=2130968789;
		public static final int fontProviderFetchStrategy=2130968790;
		public static final int fontProviderFetchTimeout=2130968791;
		public static final int fontProviderPackage=2130968792;
		public static final int fontProviderQuery=2130968793;
		public static final int fontStyle=2130968794;
		public static final int fontWeight=2130968795;
	}
	public static final class bool {
		public static final int abc_action_bar_embed_tabs=2131034112;
	}
	public static final class color {
		public static final int notification_icon_bg_color=2131099830;
		public static final int ripple_material_light=2131099852;
		public static final int secondary_text_default_material_light=2131099857;
		public static final int notification_action_color_filter=2131099829;
	}
	public static final class dimen {
		public static final int compat_button_inset_horizontal_material=2131165310;
		public static final int compat_button_inset_vertical_material=2131165311;
		public static final int compat_button_padding_horizontal_material=2131165312;
		public static final int compat_button_padding_vertical_material=2131165313;
		public static final int compat_control_corner_material=2131165314;
		public static final int notification_action_icon_size=2131165397;
		public static final int notification_action_text_size=2131165398;
		public static final int notification_big_circle_margin=2131165399;
		public static final int notification_content_margin_start=2131165400;
		public static final int notification_large_icon_height=2131165401;
		public static final int notification_large_icon_width=2131165402;
		public static final int notification_main_column_padding_top=2131165403;
		public static final int notification_media_narrow_margin=2131165404;
		public static final int notification_right_icon_size=2131165405;
		public static final int notification_right_side_padding_top=2131165406;
		public static final int notification_small_icon_background_padding=2131165407;
		public static final int notification_small_icon_size_as_large=2131165408;
		public static final int notification_subtext_size=2131165409;
		public static final int notification_top_pad=2131165410;
		public static final int notification_top_pad_large_text=2131165411;
	}
	public static final class drawable {
		public static final int notification_action_background=2131231307;
		public static final int notification_bg=2131231308;
		public static final int notification_bg_low=2131231309;
		public static final int notification_bg_low_normal=2131231310;
		public static final int notification_bg_low_pressed=2131231311;
		public static final int notification_bg_normal=2131231312;
		public static final int notification_bg_normal_pressed=2131231313;
		public static final int notification_icon_background=2131231314;
		public static final int notification_template_icon_bg=2131231315;
		public static final int notification_template_icon_low_bg=2131231316;
		public static final int notification_tile_bg=2131231317;
		public static final int notify_panel_notification_icon_bg=2131231318;
	}
	public static final class id {
		public static final int action_container=2131296285;
		public static final int action_divider=2131296288;
		public static final int action_image=2131296289;
		public static final int action_text=2131296295;
		public static final int actions=2131296296;
		public static final int async=2131296327;
		public static final int blocking=2131296345;
		public static final int chronometer=2131296642;
		public static final int forever=2131296987;
		public static final int icon=2131297140;
		public static final int icon_group=2131297141;
		public static final int info=2131297304;
		public static final int italic=2131297325;
		public static final int line1=2131297392;
		public static final int line3=2131297393;
		public static final int normal=2131297822;
		public static final int notification_background=2131297824;
		public static final int notification_main_column=2131297828;
		public static final int notification_main_column_container=2131297829;
		public static final int right_icon=2131298333;
		public static final int right_side=2131298335;
		public static final int text=2131298493;
		public static final int text2=2131298494;
		public static final int time=2131298519;
		public static final int title=2131298524;
	}
	public static final class integer {
		public static final int status_bar_notification_info_maxnum=2131361803;
	}
	public static final class layout {
		public static final int notification_action=2131427874;
		public static final int notification_action_tombstone=2131427875;
		public static final int notification_template_custom_big=2131427882;
		public static final int notification_template_icon_group=2131427883;
		public static final int notification_template_part_chronometer=2131427887;
		public static final int notification_template_part_time=2131427888;
	}
	public static final class string {
		public static final int status_bar_notification_info_overflow=2131690260;
	}
	public static final class style {
		public static final int Widget_Compat_NotificationActionContainer=2131755395;
		public static final int Widget_Compat_NotificationActionText=2131755396;
		public static final int TextAppearance_Compat_Notification_Info=2131755270;
		public static final int TextAppearance_Compat_Notification_Line2=2131755272;
		public static final int TextAppearance_Compat_Notification_Time=2131755275;
		public static final int TextAppearance_Compat_Notification_Title=2131755277;
		public static final int TextAppearance_Compat_Notification=2131755269;
	}
	public static final class styleable {
		public static final int[] FontFamily={
				2130968788, 2130968789, 2130968790, 2130968791,
				2130968792, 2130968793
		};
		public static final int[] FontFamilyFont={
				2130968786, 2130968794, 2130968795
		};
		public static final int[] SwipeMenuLayout={
				2130968832, 2130968907, 2130969205
		};
		public static final int FontFamily_fontProviderAuthority=0;
		public static final int FontFamily_fontProviderCerts=1;
		public static final int FontFamily_fontProviderFetchStrategy=2;
		public static final int FontFamily_fontProviderFetchTimeout=3;
		public static final int FontFamily_fontProviderPackage=4;
		public static final int FontFamily_fontProviderQuery=5;
		public static final int FontFamilyFont_font=0;
		public static final int FontFamilyFont_fontStyle=1;
		public static final int FontFamilyFont_fontWeight=2;
		public static final int SwipeMenuLayout_ios=0;
		public static final int SwipeMenuLayout_leftSwipe=1;
		public static final int SwipeMenuLayout_swipeEnable=2;
	}
}
