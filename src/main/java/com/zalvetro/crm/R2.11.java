package com.zalvetro.crm;
import android.support.annotation.DrawableRes;

/**
 * Holds resource ids as public static final int fields, so each value is a compile-time constant
 * that javac copies into every class that reads it. Changing a value here has no effect on callers
 * until they are recompiled too. Because the fields are final constants, they can be used where
 * Java requires constants, such as switch case labels and annotation arguments.
 */
public final class R2 {
    /**
     * Drawable resource type.
     */
    public static final class drawable {
        @DrawableRes
        public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080029;
        @DrawableRes
        public static final int abc_ic_clear_material = 0x7f08002a;
        @DrawableRes
        public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002b;
        @DrawableRes
        public static final int abc_ic_go_search_api_material = 0x7f08002c;
        @DrawableRes
        public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002d;
        @DrawableRes
        public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002e;
        @DrawableRes
        public static final int abc_ic_menu_overflow_material = 0x7f08002f;
        @DrawableRes
        public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080030;
        @DrawableRes
        public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080031;
        @DrawableRes
        public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080032;
        @DrawableRes
        public static final int abc_ic_search_api_material = 0x7f080033;
        @DrawableRes
        public static final int abc_ic_star_black_16dp = 0x7f080034;
        @DrawableRes
        public static final int abc_ic_star_black_36dp = 0x7f080035;
        @DrawableRes
        public static final int abc_ic_star_black_48dp = 0x7f080036;
        @DrawableRes
        public static final int abc_ic_star_half_black_16dp = 0x7f080037;
        @DrawableRes
        public static final int abc_ic_star_half_black_36dp = 0x7f080038;
        @DrawableRes
        public static final int abc_ic_star_half_black_48dp = 0x7f080039;
        @DrawableRes
        public static final int abc_ic_voice_search_api_material = 0x7f08003a;
        @DrawableRes
        public static final int abc_item_background_holo_dark = 0x7f08003b;
        @DrawableRes
        public static final int abc_item_background_holo_light = 0x7f08003c;
        @DrawableRes
        public static final int abc_list_divider_mtrl_alpha = 0x7f08003d;
        @DrawableRes
        public static final int abc_list_focused_holo = 0x7f08003e;
        @DrawableRes
        public static final int abc_list_longpressed_holo = 0x7f08003f;
        @DrawableRes
        public static final int abc_list_pressed_holo_dark = 0x7f080040;
        @DrawableRes
        public static final int abc_list_pressed_holo_light = 0x7f080041;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_dark = 0x7f080042;
        @DrawableRes
        public static final int abc_list_selector_background_transition_holo_light = 0x7f080043;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_dark = 0x7f080044;
        @DrawableRes
        public static final int abc_list_selector_disabled_holo_light = 0x7f080045;
        @DrawableRes
        public static final int abc_list_selector_holo_dark = 0x7f080046;
        @DrawableRes
        public static final int abc_list_selector_holo_light = 0x7f080047;
        @DrawableRes
        public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080048;
        @DrawableRes
        public static final int abc_popup_background_mtrl_mult = 0x7f080049;
        @DrawableRes
        public static final int abc_ratingbar_indicator_material = 0x7f08004a;
        @DrawableRes
        public static final int abc_ratingbar_material = 0x7f08004b;
        @DrawableRes
        public static final int abc_ratingbar_small_material = 0x7f08004c;
        @DrawableRes
        public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08004d;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08004e;
        @DrawableRes
        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004f;
        @DrawableRes
        public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080050;
        @DrawableRes
        public static final int abc_scrubber_track_mtrl_alpha = 0x7f080051;
        @DrawableRes
        public static final int abc_seekbar_thumb_material = 0x7f080052;
        @DrawableRes
        public static final int abc_seekbar_tick_mark_material = 0x7f080053;
        @DrawableRes
        public static final int abc_seekbar_track_material = 0x7f080054;
        @DrawableRes
        public static final int abc_spinner_mtrl_am_alpha = 0x7f080055;
        @DrawableRes
        public static final int abc_spinner_textfield_background_material = 0x7f080056;
        @DrawableRes
        public static final int abc_switch_thumb_material = 0x7f080057;
        @DrawableRes
        public static final int abc_switch_track_mtrl_alpha = 0x7f080058;
        @DrawableRes
        public static final int abc_tab_indicator_material = 0x7f080059;
        @DrawableRes
        public static final int abc_tab_indicator_mtrl_alpha = 0x7f08005a;
        @DrawableRes
        public static final int abc_text_cursor_material = 0x7f08005b;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_dark = 0x7f08005c;
        @DrawableRes
        public static final int abc_text_select_handle_left_mtrl_light = 0x7f08005d;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f08005e;
        @DrawableRes
        public static final int abc_text_select_handle_middle_mtrl_light = 0x7f08005f;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080060;
        @DrawableRes
        public static final int abc_text_select_handle_right_mtrl_light = 0x7f080061;
        @DrawableRes
        public static final int abc_textfield_activated_mtrl_alpha = 0x7f080062;
        @DrawableRes
        public static final int abc_textfield_default_mtrl_alpha = 0x7f080063;
        @DrawableRes
        public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080064;
        @DrawableRes
        public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080065;
        @DrawableRes
        public static final int abc_textfield_search_material = 0x7f080066;
        @DrawableRes
        public static final int abc_vector_test = 0x7f080067;
        /**
         * The ids continue without a gap from the previous block, 0x7f080067 to 0x7f080068. One
         * ascending run covers all names, whatever their prefix. Adding or removing a drawable
         * shifts the ids of every name that sorts after it.
         */
        @DrawableRes
        public static final int ac_check_box = 0x7f080068;
        @DrawableRes
        public static final int ac_un_check_box = 0x7f080069;
        @DrawableRes
        public static final int ach_out_bg = 0x7f08006a;
        @DrawableRes
        public static final int ach_out_un_bg = 0x7f08006b;
        @DrawableRes
        public static final int activity_table_bg = 0x7f08006c;
        @DrawableRes
        public static final int advertisement_bg = 0x7f08006d;
        @DrawableRes
        public static final int answer = 0x7f08006e;
        @DrawableRes
        public static final int array_red_right = 0x7f08006f;
        @DrawableRes
        public static final int ask_ic = 0x7f080070;
        @DrawableRes
        public static final int avd_hide_password = 0x7f080071;
        @DrawableRes
        public static final int avd_show_password = 0x7f080072;
        @DrawableRes
        public static final int bd_ocr_cancel = 0x7f080073;
        @DrawableRes
        public static final int bd_ocr_close = 0x7f080074;
        @DrawableRes
        public static final int bd_ocr_confirm = 0x7f080075;
        @DrawableRes
        public static final int bd_ocr_gallery = 0x7f080076;
        @DrawableRes
        public static final int bd_ocr_hint_align_bank_card = 0x7f080077;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card = 0x7f080078;
        @DrawableRes
        public static final int bd_ocr_hint_align_id_card_back = 0x7f080079;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_back = 0x7f08007a;
        @DrawableRes
        public static final int bd_ocr_id_card_locator_front = 0x7f08007b;
        @DrawableRes
        public static final int bd_ocr_light_off = 0x7f08007c;
        @DrawableRes
        public static final int bd_ocr_light_on = 0x7f08007d;
        @DrawableRes
        public static final int bd_ocr_passport_locator = 0x7f08007e;
        @DrawableRes
        public static final int bd_ocr_reset = 0x7f08007f;
        @DrawableRes
        public static final int bd_ocr_rotate = 0x7f080080;
        @DrawableRes
        public static final int bd_ocr_round_corner = 0x7f080081;
        @DrawableRes
        public static final int bd_ocr_take_photo_highlight = 0x7f080082;
        @DrawableRes
        public static final int bd_ocr_take_photo_normal = 0x7f080083;
        @DrawableRes
        public static final int bd_ocr_take_photo_selector = 0x7f080084;
        @DrawableRes
        public static final int bg_dialog_confirm = 0x7f080085;
        @DrawableRes
        public static final int bg_img = 0x7f080086;
        @DrawableRes
        public static final int bg_keyboardview = 0x7f080087;
        @DrawableRes
        public static final int bg_keyboardview_yes = 0x7f080088;
        @DrawableRes
        public static final int bg_ripple = 0x7f080089;
        @DrawableRes
        public static final int bianjiziliao_touxiang = 0x7f08008a;
        @DrawableRes
        public static final int biz_video_expand = 0x7f08008b;
        @DrawableRes
        public static final int black_background = 0x7f08008c;
        @DrawableRes
        public static final int bottom_emicircle_select_bg = 0x7f08008d;
        @DrawableRes
        public static final int btn_01_bg = 0x7f08008e;
        @DrawableRes
        public static final int btn_66 = 0x7f08008f;
        @DrawableRes
        public static final int btn_99_bg = 0x7f080090;
        @DrawableRes
        public static final int btn_focus = 0x7f080091;
        @DrawableRes
        public static final int btn_nor = 0x7f080092;
        @DrawableRes
        public static final int btn_normal = 0x7f080093;
        @DrawableRes
        public static final int btn_red_bg = 0x7f080094;
        @DrawableRes
        public static final int btn_select_selector = 0x7f080095;
        @DrawableRes
        public static final int btn_selected = 0x7f080096;
        @DrawableRes
        public static final int btn_selector = 0x7f080097;
        @DrawableRes
        public static final int btn_white_enable = 0x7f080098;
        @DrawableRes
        public static final int btnnormal = 0x7f080099;
        @DrawableRes
        public static final int but_bg_select = 0x7f08009a;
        @DrawableRes
        public static final int but_bg_select_enable = 0x7f08009b;
        @DrawableRes
        public static final int but_bg_select_left = 0x7f08009c;
        @DrawableRes
        public static final int but_ok = 0x7f08009d;
        @DrawableRes
        public static final int but_pos_select = 0x7f08009e;
        @DrawableRes
        public static final int button_dialog = 0x7f08009f;
        @DrawableRes
        public static final int card_bg = 0x7f0800a0;
        @DrawableRes
        public static final int cb_selector = 0x7f0800a1;
        @DrawableRes
        public static final int cha = 0x7f0800a2;
        /**
         * Names are used exactly as they appear in the resource files. A field renamed here no
         * longer matches its resource, so it must change in both places together.
         */
        @DrawableRes
        public static final int cheched_selector = 0x7f0800a3;
        @DrawableRes
        public static final int click_video_pause_selector = 0x7f0800a4;
        @DrawableRes
        public static final int click_video_play_selector = 0x7f0800a5;
        @DrawableRes
        public static final int code_bg_select = 0x7f0800a6;
        @DrawableRes
        public static final int code_login_getcode_shape = 0x7f0800a7;
        @DrawableRes
        public static final int color_selector = 0x7f0800a8;
        @DrawableRes
        public static final int crm_baobiao = 0x7f0800a9;
        @DrawableRes
        public static final int crm_bg_select = 0x7f0800aa;
        @DrawableRes
        public static final int crm_dainmian = 0x7f0800ab;
        @DrawableRes
        public static final int crm_gengduo = 0x7f0800ac;
        @DrawableRes
        public static final int crm_hetong = 0x7f0800ad;
        @DrawableRes
        public static final int crm_huiyuan = 0x7f0800ae;
        @DrawableRes
        public static final int crm_huodong = 0x7f0800af;
        @DrawableRes
        public static final int crm_jc = 0x7f0800b0;
        @DrawableRes
        public static final int crm_weixuanzhong = 0x7f0800b1;
        @DrawableRes
        public static final int crm_xuanzhong = 0x7f0800b2;
        @DrawableRes
        public static final int crm_zaixianxuexi = 0x7f0800b3;
        @DrawableRes
        public static final int cv_bg_material = 0x7f0800b4;
        @DrawableRes
        public static final int cw_add_ic = 0x7f0800b5;
        @DrawableRes
        public static final int cw_but_bg_select = 0x7f0800b6;
        @DrawableRes
        public static final int cw_delete_ic = 0x7f0800b7;
        @DrawableRes
        public static final int cw_search_edit_bg = 0x7f0800b8;
        @DrawableRes
        public static final int daily_item_bg = 0x7f0800b9;
        @DrawableRes
        public static final int day_normal_bg = 0x7f0800ba;
        @DrawableRes
        public static final int de_ic = 0x7f0800bb;
        @DrawableRes
        public static final int default_scroll_handle_bottom = 0x7f0800bc;
        @DrawableRes
        public static final int default_scroll_handle_left = 0x7f0800bd;
        @DrawableRes
        public static final int default_scroll_handle_right = 0x7f0800be;
        @DrawableRes
        public static final int default_scroll_handle_top = 0x7f0800bf;
        @DrawableRes
        public static final int delete_msg = 0x7f0800c0;
        @DrawableRes
        public static final int denglu_beijng = 0x7f0800c1;
        @DrawableRes
        public static final int denglu_buxianshimima = 0x7f0800c2;
        @DrawableRes
        public static final int denglu_mima = 0x7f0800c3;
        @DrawableRes
        public static final int denglu_shouji = 0x7f0800c4;
        @DrawableRes
        public static final int denglu_xianshimima = 0x7f0800c5;
        @DrawableRes
        public static final int design_bottom_navigation_item_background = 0x7f0800c6;
        @DrawableRes
        public static final int design_fab_background = 0x7f0800c7;
        @DrawableRes
        public static final int design_ic_visibility = 0x7f0800c8;
        @DrawableRes
        public static final int design_ic_visibility_off = 0x7f0800c9;
        @DrawableRes
        public static final int design_password_eye = 0x7f0800ca;
        @DrawableRes
        public static final int design_snackbar_background = 0x7f0800cb;
        @DrawableRes
        public static final int detailed_bg = 0x7f0800cc;
        @DrawableRes
        public static final int dialog_white_r5 = 0x7f0800cd;
        @DrawableRes
        public static final int down_arrow = 0x7f0800ce;
        @DrawableRes
        public static final int enlarge_video = 0x7f0800cf;
        @DrawableRes
        public static final int et_bg = 0x7f0800d0;
        @DrawableRes
        public static final int et_f8_bg = 0x7f0800d1;
        @DrawableRes
        public static final int et_menu = 0x7f0800d2;
        @DrawableRes
        public static final int et_search_white = 0x7f0800d3;
        @DrawableRes
        public static final int et_white_bg = 0x7f0800d4;
        @DrawableRes
        public static final int fab_bg_mini = 0x7f0800d5;
        @DrawableRes
        public static final int fab_bg_normal = 0x7f0800d6;
        @DrawableRes
        public static final int fanhui = 0x7f0800d7;
        @DrawableRes
        public static final int fanzhuanshouji = 0x7f0800d8;
        @DrawableRes
        public static final int fasong = 0x7f0800d9;
        @DrawableRes
        public static final int feedback_empty = 0x7f0800da;
        @DrawableRes
        public static final int got_it = 0x7f0800db;
        @DrawableRes
        public static final int gray_radius = 0x7f0800dc;
        @DrawableRes
        public static final int guide_eight_ic = 0x7f0800dd;
        @DrawableRes
        public static final int guide_five_ic = 0x7f0800de;
        @DrawableRes
        public static final int guide_four_ic = 0x7f0800df;
        @DrawableRes
        public static final int guide_nine_ic = 0x7f0800e0;
        @DrawableRes
        public static final int guide_one_ic = 0x7f0800e1;
        @DrawableRes
        public static final int guide_seven_ic = 0x7f0800e2;
        @DrawableRes
        public static final int guide_sex_ic = 0x7f0800e3;
        @DrawableRes
        public static final int guide_three_ic = 0x7f0800e4;
        @DrawableRes
        public static final int guide_two_ic = 0x7f0800e5;
        @DrawableRes
        public static final int h_dwc_tv_down = 0x7f0800e6;
        @DrawableRes
        public static final int h_dwc_tv_top = 0x7f0800e7;
        @DrawableRes
        public static final int h_jybb_bg = 0x7f0800e8;
        @DrawableRes
        public static final int h_jybb_ic = 0x7f0800e9;
        @DrawableRes
        public static final int h_mbyj_ic = 0x7f0800ea;
        @DrawableRes
        public static final int h_more_ic = 0x7f0800eb;
        @DrawableRes
        public static final int h_yj_bg = 0x7f0800ec;
        @DrawableRes
        public static final int h_yj_tv_bg = 0x7f0800ed;
        @DrawableRes
        public static final int h_yjwcl_ic = 0x7f0800ee;
        @DrawableRes
        public static final int hdrb_top_bg = 0x7f0800ef;
        @DrawableRes
        public static final int hezuoshang_fou = 0x7f0800f0;
        @DrawableRes
        public static final int hezuoshang_shangchuanzhaopian = 0x7f0800f1;
        @DrawableRes
        public static final int hezuoshang_shi = 0x7f0800f2;
        @DrawableRes
        public static final int hezuoshang_sousuo = 0x7f0800f3;
        @DrawableRes
        public static final int home_bg = 0x7f0800f4;
        @DrawableRes
        public static final int home_gv_item_but = 0x7f0800f5;
        @DrawableRes
        public static final int ht_cheched_selector = 0x7f0800f6;
        @DrawableRes
        public static final int ht_out_bg = 0x7f0800f7;
        @DrawableRes
        public static final int ht_pos_bg = 0x7f0800f8;
        @DrawableRes
        public static final int ht_top_bg = 0x7f0800f9;
        @DrawableRes
        public static final int ht_xuxian = 0x7f0800fa;
        @DrawableRes
        public static final int ic_arrow = 0x7f0800fb;
        @DrawableRes
        public static final int ic_back_white = 0x7f0800fc;
        @DrawableRes
        public static final int ic_delete = 0x7f0800fd;
        /**
         * Launcher and other ids are ordinary entries in the same sorted run, so they follow the
         * same rules as the rest: no special numbering and no fixed position.
         */
        @DrawableRes
        public static final int ic_launcher = 0x7f0800fe;
        @DrawableRes
        public static final int ic_launcher_foreground = 0x7f0800ff;
        @DrawableRes
        public static final int ic_load_more = 0x7f080100;
        @DrawableRes
        public static final int ic_refresh_arrow = 0x7f080101;
        @DrawableRes
        public static final int ic_refreshing = 0x7f080102;
        @DrawableRes
        public static final int icon_delete_32dp = 0x7f080103;
        @DrawableRes
        public static final int icon_enter_32dp = 0x7f080104;
        @DrawableRes
        public static final int icon_hide_keyboard = 0x7f080105;
        @DrawableRes
        public static final int icon_left = 0x7f080106;
        @DrawableRes
        public static final int icon_right = 0x7f080107;
        @DrawableRes
        public static final int image_selected = 0x7f080108;
        @DrawableRes
        public static final int img_activity_detail = 0x7f080109;
        @DrawableRes
        public static final int img_activity_intro = 0x7f08010a;
        @DrawableRes
        public static final int img_add_pic = 0x7f08010b;
        @DrawableRes
        public static final int img_address = 0x7f08010c;
        @DrawableRes
        public static final int img_address_white = 0x7f08010d;
        @DrawableRes
        public static final int img_addteacher_pic = 0x7f08010e;
        @DrawableRes
        public static final int img_agency_empty = 0x7f08010f;
        @DrawableRes
        public static final int img_all_day = 0x7f080110;
        @DrawableRes
        public static final int img_arrow_down = 0x7f080111;
        @DrawableRes
        public static final int img_arrow_down_small = 0x7f080112;
        @DrawableRes
        public static final int img_arrow_left = 0x7f080113;
        @DrawableRes
        public static final int img_arrow_red_down = 0x7f080114;
        @DrawableRes
        public static final int img_arrow_red_right = 0x7f080115;
        @DrawableRes
        public static final int img_arrow_right = 0x7f080116;
        @DrawableRes
        public static final int img_arrow_right_black = 0x7f080117;
        @DrawableRes
        public static final int img_arrow_right_white = 0x7f080118;
        @DrawableRes
        public static final int img_arrow_up = 0x7f080119;
        @DrawableRes
        public static final int img_back = 0x7f08011a;
        @DrawableRes
        public static final int img_back_normal = 0x7f08011b;
        @DrawableRes
        public static final int img_bg = 0x7f08011c;
        @DrawableRes
        public static final int img_bg_sub = 0x7f08011d;
        @DrawableRes
        public static final int img_bingo = 0x7f08011e;
        @DrawableRes
        public static final int img_buy_ticket = 0x7f08011f;
        @DrawableRes
        public static final int img_calendar = 0x7f080120;
        @DrawableRes
        public static final int img_calendar_month = 0x7f080121;
        @DrawableRes
        public static final int img_calender_small = 0x7f080122;
        @DrawableRes
        public static final int img_card_bg = 0x7f080123;
        @DrawableRes
        public static final int img_card_photo = 0x7f080124;
        @DrawableRes
        public static final int img_card_right = 0x7f080125;
        @DrawableRes
        public static final int img_cb_gray = 0x7f080126;
        @DrawableRes
        public static final int img_cb_normal = 0x7f080127;
        @DrawableRes
        public static final int img_cb_select = 0x7f080128;
        @DrawableRes
        public static final int img_chakan = 0x7f080129;
        @DrawableRes
        public static final int img_check = 0x7f08012a;
        @DrawableRes
        public static final int img_check_normal = 0x7f08012b;
        @DrawableRes
        public static final int img_checkrepeat = 0x7f08012c;
        @DrawableRes
        public static final int img_checkrepeat_red = 0x7f08012d;
        @DrawableRes
        public static final int img_child = 0x7f08012e;
        @DrawableRes
        public static final int img_comment = 0x7f08012f;
        @DrawableRes
        public static final int img_company_notice = 0x7f080130;
        @DrawableRes
        public static final int img_contact = 0x7f080131;
        @DrawableRes
        public static final int img_coo = 0x7f080132;
        @DrawableRes
        public static final int img_coo_normal = 0x7f080133;
        @DrawableRes
        public static final int img_copy = 0x7f080134;
        @DrawableRes
        public static final int img_crm_activity = 0x7f080135;
        @DrawableRes
        public static final int img_crm_finance = 0x7f080136;
        @DrawableRes
        public static final int img_crm_guest_level_red = 0x7f080137;
        @DrawableRes
        public static final int img_crm_intro = 0x7f080138;
        @DrawableRes
        public static final int img_crm_introagreement = 0x7f080139;
        @DrawableRes
        public static final int img_crm_member = 0x7f08013a;
        @DrawableRes
        public static final int img_crm_normal = 0x7f08013b;
        @DrawableRes
        public static final int img_crm_other = 0x7f08013c;
        @DrawableRes
        public static final int img_crm_renewal_red = 0x7f08013d;
        @DrawableRes
        public static final int img_crm_schedule = 0x7f08013e;
        @DrawableRes
        public static final int img_crm_sea = 0x7f08013f;
        @DrawableRes
        public static final int img_crm_select = 0x7f080140;
        @DrawableRes
        public static final int img_crm_service = 0x7f080141;
        @DrawableRes
        public static final int img_crm_shop = 0x7f080142;
        @DrawableRes
        public static final int img_crm_table = 0x7f080143;
        @DrawableRes
        public static final int img_crm_target = 0x7f080144;
        @DrawableRes
        public static final int img_crm_tech = 0x7f080145;
        @DrawableRes
        public static final int img_crm_top = 0x7f080146;
        @DrawableRes
        public static final int img_ct_bg = 0x7f080147;
        @DrawableRes
        public static final int img_ct_detail = 0x7f080148;
        @DrawableRes
        public static final int img_ct_photo = 0x7f080149;
        @DrawableRes
        public static final int img_ct_services = 0x7f08014a;
        @DrawableRes
        public static final int img_cultivate = 0x7f08014b;
        @DrawableRes
        public static final int img_customer_intro = 0x7f08014c;
        @DrawableRes
        public static final int img_deal_details = 0x7f08014d;
        @DrawableRes
        public static final int img_dissatisfied = 0x7f08014e;
        @DrawableRes
        public static final int img_distribution = 0x7f08014f;
        @DrawableRes
        public static final int img_et_bg_shadow = 0x7f080150;
        @DrawableRes
        public static final int img_exclusive = 0x7f080151;
        @DrawableRes
        public static final int img_flag_green = 0x7f080152;
        /**
         * This is the last entry. The block spans 0x7f080029 to 0x7f080153, which is 0x153 - 0x29
         * + 1 = 299 ids, one for each field, with none skipped. A new drawable that sorts after
         * this name would take 0x7f080154. One that sorts earlier would push this field's id up by
         * one.
         */
        @DrawableRes
        public static final int img_flag_red = 0x7f080153;
    }

}
