package com.zalvetro.crm;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;

/**
 * Every field here is a compile-time constant, so each class that reads one copies the number into
 * its own bytecode. Changing a value here without recompiling those classes leaves them using the
 * old ID. The values only hold for the resource table of the same build. A stale ID either fails
 * at lookup with Resources.NotFoundException or silently resolves to a different resource. Never
 * persist these ints, for example in saved files or preferences, and expect them to survive an app
 * update.
 */
public final class R2 {
  public static final class dimen {
    /**
     * Each ID packs three fields as 0xPPTTEEEE: package 0x7f, type 0x07 for this dimension table,
     * and an entry index. For 0x7f0703ca the entry is 0x03ca, which is 970.
     */
    @DimenRes public static final int y457=0x7f0703ca;
    @DimenRes public static final int y458=0x7f0703cb;
    @DimenRes public static final int y459=0x7f0703cc;
    /**
     * Entries are numbered in string order of their names, not by the number in the name. So y46
     * (entry 0x3cd) sits between y459 (0x3cc) and y460 (0x3ce). Never compute one ID from another
     * by doing arithmetic on the digits in a name.
     */
    @DimenRes public static final int y46=0x7f0703cd;
    @DimenRes public static final int y460=0x7f0703ce;
    @DimenRes public static final int y461=0x7f0703cf;
    @DimenRes public static final int y462=0x7f0703d0;
    @DimenRes public static final int y463=0x7f0703d1;
    @DimenRes public static final int y464=0x7f0703d2;
    @DimenRes public static final int y465=0x7f0703d3;
    @DimenRes public static final int y466=0x7f0703d4;
    @DimenRes public static final int y467=0x7f0703d5;
    @DimenRes public static final int y468=0x7f0703d6;
    @DimenRes public static final int y469=0x7f0703d7;
    @DimenRes public static final int y47=0x7f0703d8;
    @DimenRes public static final int y470=0x7f0703d9;
    @DimenRes public static final int y471=0x7f0703da;
    @DimenRes public static final int y472=0x7f0703db;
    @DimenRes public static final int y473=0x7f0703dc;
    @DimenRes public static final int y474=0x7f0703dd;
    @DimenRes public static final int y475=0x7f0703de;
    @DimenRes public static final int y476=0x7f0703df;
    @DimenRes public static final int y477=0x7f0703e0;
    @DimenRes public static final int y478=0x7f0703e1;
    @DimenRes public static final int y479=0x7f0703e2;
    @DimenRes public static final int y48=0x7f0703e3;
    @DimenRes public static final int y480=0x7f0703e4;
    @DimenRes public static final int y49=0x7f0703e5;
    /**
     * The same string order puts y5 after y49, because '5' is compared against '4' before any
     * later character. So y5 gets 0x7f0703e6 and y50 gets the next index, 0x7f0703e7.
     */
    @DimenRes public static final int y5=0x7f0703e6;
    @DimenRes public static final int y50=0x7f0703e7;
    @DimenRes public static final int y51=0x7f0703e8;
    @DimenRes public static final int y52=0x7f0703e9;
    @DimenRes public static final int y53=0x7f0703ea;
    @DimenRes public static final int y54=0x7f0703eb;
    @DimenRes public static final int y55=0x7f0703ec;
    @DimenRes public static final int y56=0x7f0703ed;
    @DimenRes public static final int y57=0x7f0703ee;
    @DimenRes public static final int y58=0x7f0703ef;
    @DimenRes public static final int y59=0x7f0703f0;
    @DimenRes public static final int y6=0x7f0703f1;
    @DimenRes public static final int y60=0x7f0703f2;
    @DimenRes public static final int y61=0x7f0703f3;
    @DimenRes public static final int y62=0x7f0703f4;
    @DimenRes public static final int y63=0x7f0703f5;
    @DimenRes public static final int y64=0x7f0703f6;
    @DimenRes public static final int y65=0x7f0703f7;
    @DimenRes public static final int y66=0x7f0703f8;
    @DimenRes public static final int y67=0x7f0703f9;
    @DimenRes public static final int y68=0x7f0703fa;
    @DimenRes public static final int y69=0x7f0703fb;
    @DimenRes public static final int y7=0x7f0703fc;
    @DimenRes public static final int y70=0x7f0703fd;
    @DimenRes public static final int y71=0x7f0703fe;
    @DimenRes public static final int y72=0x7f0703ff;
    @DimenRes public static final int y73=0x7f070400;
    @DimenRes public static final int y74=0x7f070401;
    @DimenRes public static final int y75=0x7f070402;
    @DimenRes public static final int y76=0x7f070403;
    @DimenRes public static final int y77=0x7f070404;
    @DimenRes public static final int y78=0x7f070405;
    @DimenRes public static final int y79=0x7f070406;
    @DimenRes public static final int y8=0x7f070407;
    @DimenRes public static final int y80=0x7f070408;
    @DimenRes public static final int y81=0x7f070409;
    @DimenRes public static final int y82=0x7f07040a;
    @DimenRes public static final int y83=0x7f07040b;
    @DimenRes public static final int y84=0x7f07040c;
    @DimenRes public static final int y85=0x7f07040d;
    @DimenRes public static final int y86=0x7f07040e;
    @DimenRes public static final int y87=0x7f07040f;
    @DimenRes public static final int y88=0x7f070410;
    @DimenRes public static final int y89=0x7f070411;
    @DimenRes public static final int y9=0x7f070412;
    @DimenRes public static final int y90=0x7f070413;
    @DimenRes public static final int y91=0x7f070414;
    @DimenRes public static final int y92=0x7f070415;
    @DimenRes public static final int y93=0x7f070416;
    @DimenRes public static final int y94=0x7f070417;
    @DimenRes public static final int y95=0x7f070418;
    @DimenRes public static final int y96=0x7f070419;
    @DimenRes public static final int y97=0x7f07041a;
    @DimenRes public static final int y98=0x7f07041b;
    /**
     * This is the last dimension entry, 0x41c. The block from y457 holds 83 contiguous indices,
     * 0x3ca through 0x41c.
     */
    @DimenRes public static final int y99=0x7f07041c;
  }

  /**
   * Color IDs run without a gap from 0x7f060000 to 0x7f0600fa, which is 251 entries, each one
   * higher than the previous in name order. Adding, removing or renaming any color shifts the
   * index of every color that sorts after it. Whatever the prefix, all names share this one
   * sequence.
   */
  public static final class color {
    @ColorRes public static final int __picker_black_40=0x7f060000;
    @ColorRes public static final int __picker_common_primary=0x7f060001;
    @ColorRes public static final int __picker_item_photo_border_n=0x7f060002;
    @ColorRes public static final int __picker_item_photo_border_selected=0x7f060003;
    @ColorRes public static final int __picker_pager_bg=0x7f060004;
    @ColorRes public static final int __picker_selected_bg=0x7f060005;
    @ColorRes public static final int __picker_text_120=0x7f060006;
    @ColorRes public static final int __picker_text_40=0x7f060007;
    @ColorRes public static final int __picker_text_80=0x7f060008;
    /**
     * Java forbids two fields with one name in a class, so each name appears at most once per
     * nested class. The _dark and _light pairs therefore get adjacent but distinct indices, dark
     * first because 'd' sorts before 'l'.
     */
    @ColorRes public static final int abc_background_cache_hint_selector_material_dark=0x7f060009;
    @ColorRes public static final int abc_background_cache_hint_selector_material_light=0x7f06000a;
    @ColorRes public static final int abc_btn_colored_borderless_text_material=0x7f06000b;
    @ColorRes public static final int abc_btn_colored_text_material=0x7f06000c;
    @ColorRes public static final int abc_color_highlight_material=0x7f06000d;
    @ColorRes public static final int abc_hint_foreground_material_dark=0x7f06000e;
    @ColorRes public static final int abc_hint_foreground_material_light=0x7f06000f;
    @ColorRes public static final int abc_input_method_navigation_guard=0x7f060010;
    @ColorRes public static final int abc_primary_text_disable_only_material_dark=0x7f060011;
    @ColorRes public static final int abc_primary_text_disable_only_material_light=0x7f060012;
    @ColorRes public static final int abc_primary_text_material_dark=0x7f060013;
    @ColorRes public static final int abc_primary_text_material_light=0x7f060014;
    @ColorRes public static final int abc_search_url_text=0x7f060015;
    @ColorRes public static final int abc_search_url_text_normal=0x7f060016;
    @ColorRes public static final int abc_search_url_text_pressed=0x7f060017;
    @ColorRes public static final int abc_search_url_text_selected=0x7f060018;
    @ColorRes public static final int abc_secondary_text_material_dark=0x7f060019;
    @ColorRes public static final int abc_secondary_text_material_light=0x7f06001a;
    @ColorRes public static final int abc_tint_btn_checkable=0x7f06001b;
    @ColorRes public static final int abc_tint_default=0x7f06001c;
    @ColorRes public static final int abc_tint_edittext=0x7f06001d;
    @ColorRes public static final int abc_tint_seek_thumb=0x7f06001e;
    @ColorRes public static final int abc_tint_spinner=0x7f06001f;
    @ColorRes public static final int abc_tint_switch_track=0x7f060020;
    @ColorRes public static final int accent_material_dark=0x7f060021;
    @ColorRes public static final int accent_material_light=0x7f060022;
    /**
     * back_ddground, back_gdround and back_ground are distinct resources with distinct IDs (0x023,
     * 0x024, 0x025). Choosing between them changes which color is used, and they are ordered by
     * their third letter after "back_".
     */
    @ColorRes public static final int back_ddground=0x7f060023;
    @ColorRes public static final int back_gdround=0x7f060024;
    @ColorRes public static final int back_ground=0x7f060025;
    @ColorRes public static final int backcolor=0x7f060026;
    @ColorRes public static final int background=0x7f060027;
    @ColorRes public static final int background_floating_material_dark=0x7f060028;
    @ColorRes public static final int background_floating_material_light=0x7f060029;
    @ColorRes public static final int background_material_dark=0x7f06002a;
    @ColorRes public static final int background_material_light=0x7f06002b;
    @ColorRes public static final int biz_audio_progress_bg=0x7f06002c;
    @ColorRes public static final int biz_audio_progress_first=0x7f06002d;
    @ColorRes public static final int biz_audio_progress_second=0x7f06002e;
    @ColorRes public static final int black=0x7f06002f;
    @ColorRes public static final int black_a10_color=0x7f060030;
    @ColorRes public static final int black_semi_transparent=0x7f060031;
    @ColorRes public static final int blue=0x7f060032;
    @ColorRes public static final int blue_semi_transparent=0x7f060033;
    @ColorRes public static final int blue_semi_transparent_pressed=0x7f060034;
    @ColorRes public static final int bright_foreground_disabled_material_dark=0x7f060035;
    @ColorRes public static final int bright_foreground_disabled_material_light=0x7f060036;
    @ColorRes public static final int bright_foreground_inverse_material_dark=0x7f060037;
    @ColorRes public static final int bright_foreground_inverse_material_light=0x7f060038;
    @ColorRes public static final int bright_foreground_material_dark=0x7f060039;
    @ColorRes public static final int bright_foreground_material_light=0x7f06003a;
    @ColorRes public static final int btn_cancel_color=0x7f06003b;
    @ColorRes public static final int btn_confirm_color=0x7f06003c;
    @ColorRes public static final int button_material_dark=0x7f06003d;
    @ColorRes public static final int button_material_light=0x7f06003e;
    /**
     * Uppercase letters sort before underscore, so colorAccent, colorPrimary and colorPrimaryDark
     * take 0x03f to 0x041, ahead of every color_ name.
     */
    @ColorRes public static final int colorAccent=0x7f06003f;
    @ColorRes public static final int colorPrimary=0x7f060040;
    @ColorRes public static final int colorPrimaryDark=0x7f060041;
    /**
     * Within the color_ names, digits sort before uppercase and uppercase before lowercase. So
     * color_533 and color_70747A come before color_B2 through color_FAFAFA, which all come before
     * color_a at 0x050.
     */
    @ColorRes public static final int color_533=0x7f060042;
    @ColorRes public static final int color_6d=0x7f060043;
    @ColorRes public static final int color_70747A=0x7f060044;
    @ColorRes public static final int color_73=0x7f060045;
    @ColorRes public static final int color_77=0x7f060046;
    @ColorRes public static final int color_78=0x7f060047;
    @ColorRes public static final int color_8a=0x7f060048;
    @ColorRes public static final int color_B2=0x7f060049;
    @ColorRes public static final int color_C8=0x7f06004a;
    @ColorRes public static final int color_DE8787=0x7f06004b;
    @ColorRes public static final int color_F0F1F5=0x7f06004c;
    @ColorRes public static final int color_F5F0F0=0x7f06004d;
    @ColorRes public static final int color_F6F6F6=0x7f06004e;
    @ColorRes public static final int color_FAFAFA=0x7f06004f;
    @ColorRes public static final int color_a=0x7f060050;
    @ColorRes public static final int color_a2=0x7f060051;
    @ColorRes public static final int color_b=0x7f060052;
    @ColorRes public static final int color_b3=0x7f060053;
    @ColorRes public static final int color_c=0x7f060054;
    @ColorRes public static final int color_c1=0x7f060055;
    @ColorRes public static final int color_cc=0x7f060056;
    @ColorRes public static final int color_d=0x7f060057;
    @ColorRes public static final int color_d5=0x7f060058;
    @ColorRes public static final int color_d8=0x7f060059;
    @ColorRes public static final int color_dc=0x7f06005a;
    @ColorRes public static final int color_de=0x7f06005b;
    @ColorRes public static final int color_df=0x7f06005c;
    @ColorRes public static final int color_e1=0x7f06005d;
    @ColorRes public static final int color_e8=0x7f06005e;
    @ColorRes public static final int color_e9=0x7f06005f;
    /**
     * A name that is a prefix of another sorts first. color_e9 gets entry 0x05f and color_e9_01
     * the next one, 0x060.
     */
    @ColorRes public static final int color_e9_01=0x7f060060;
    @ColorRes public static final int color_eb=0x7f060061;
    @ColorRes public static final int color_ec=0x7f060062;
    @ColorRes public static final int color_ef=0x7f060063;
    @ColorRes public static final int color_f0=0x7f060064;
    @ColorRes public static final int color_f2=0x7f060065;
    @ColorRes public static final int color_f3=0x7f060066;
    @ColorRes public static final int color_f4=0x7f060067;
    @ColorRes public static final int color_f5=0x7f060068;
    @ColorRes public static final int color_f66=0x7f060069;
    @ColorRes public static final int color_f6_8=0x7f06006a;
    @ColorRes public static final int color_f8=0x7f06006b;
    /**
     * The six color_home_num_ entries are consecutive (0x06c to 0x071) only because no other name
     * sorts between them. A new name such as color_home_num_03a would split the run. Never step
     * through them by adding 1 to an ID.
     */
    @ColorRes public static final int color_home_num_01=0x7f06006c;
    @ColorRes public static final int color_home_num_02=0x7f06006d;
    @ColorRes public static final int color_home_num_03=0x7f06006e;
    @ColorRes public static final int color_home_num_04=0x7f06006f;
    @ColorRes public static final int color_home_num_05=0x7f060070;
    @ColorRes public static final int color_home_num_06=0x7f060071;
    @ColorRes public static final int color_home_title=0x7f060072;
    @ColorRes public static final int color_line_01=0x7f060073;
    @ColorRes public static final int color_punch_abnormal=0x7f060074;
    @ColorRes public static final int color_punch_normal=0x7f060075;
    @ColorRes public static final int color_storeLevel_b=0x7f060076;
    @ColorRes public static final int color_storeLevel_c=0x7f060077;
    @ColorRes public static final int color_storeLevel_d=0x7f060078;
    /**
     * Case counts in the comparison: color_unRecord sorts as "un" followed by uppercase 'R'. It
     * follows color_storeLevel_d because 'u' is above 's'.
     */
    @ColorRes public static final int color_unRecord=0x7f060079;
    @ColorRes public static final int contacts=0x7f06007a;
    @ColorRes public static final int day_text_color=0x7f06007b;
    @ColorRes public static final int default_bg=0x7f06007c;
    @ColorRes public static final int design_bottom_navigation_shadow_color=0x7f06007d;
    @ColorRes public static final int design_error=0x7f06007e;
    @ColorRes public static final int design_fab_shadow_end_color=0x7f06007f;
    @ColorRes public static final int design_fab_shadow_mid_color=0x7f060080;
    @ColorRes public static final int design_fab_shadow_start_color=0x7f060081;
    @ColorRes public static final int design_fab_stroke_end_inner_color=0x7f060082;
    @ColorRes public static final int design_fab_stroke_end_outer_color=0x7f060083;
    @ColorRes public static final int design_fab_stroke_top_inner_color=0x7f060084;
    @ColorRes public static final int design_fab_stroke_top_outer_color=0x7f060085;
    @ColorRes public static final int design_snackbar_background_color=0x7f060086;
    @ColorRes public static final int design_tint_password_toggle=0x7f060087;
    @ColorRes public static final int dim_foreground_disabled_material_dark=0x7f060088;
    @ColorRes public static final int dim_foreground_disabled_material_light=0x7f060089;
    @ColorRes public static final int dim_foreground_material_dark=0x7f06008a;
    @ColorRes public static final int dim_foreground_material_light=0x7f06008b;
    @ColorRes public static final int divider_bg=0x7f06008c;
    @ColorRes public static final int emui_color_gray_1=0x7f06008d;
    @ColorRes public static final int emui_color_gray_10=0x7f06008e;
    @ColorRes public static final int emui_color_gray_7=0x7f06008f;
    @ColorRes public static final int error_color_material=0x7f060090;
    @ColorRes public static final int f7=0x7f060091;
    @ColorRes public static final int first=0x7f060092;
    @ColorRes public static final int foreground_material_dark=0x7f060093;
    @ColorRes public static final int foreground_material_light=0x7f060094;
    @ColorRes public static final int gray_bg=0x7f060095;
    @ColorRes public static final int grey=0x7f060096;
    @ColorRes public static final int half_black=0x7f060097;
    @ColorRes public static final int highlighted_text_material_dark=0x7f060098;
    @ColorRes public static final int highlighted_text_material_light=0x7f060099;
    @ColorRes public static final int hint_posColor=0x7f06009a;
    @ColorRes public static final int hint_posColorBg=0x7f06009b;
    @ColorRes public static final int key_ok_color=0x7f06009c;
    @ColorRes public static final int key_ok_color_pressed=0x7f06009d;
    @ColorRes public static final int light_gray=0x7f06009e;
    @ColorRes public static final int light_grey=0x7f06009f;
    @ColorRes public static final int line=0x7f0600a0;
    @ColorRes public static final int main_tab_text_normal=0x7f0600a1;
    @ColorRes public static final int material_blue=0x7f0600a2;
    @ColorRes public static final int material_blue_grey_800=0x7f0600a3;
    @ColorRes public static final int material_blue_grey_900=0x7f0600a4;
    @ColorRes public static final int material_blue_grey_950=0x7f0600a5;
    @ColorRes public static final int material_deep_teal_200=0x7f0600a6;
    @ColorRes public static final int material_deep_teal_500=0x7f0600a7;
    @ColorRes public static final int material_green=0x7f0600a8;
    @ColorRes public static final int material_grey_100=0x7f0600a9;
    @ColorRes public static final int material_grey_300=0x7f0600aa;
    @ColorRes public static final int material_grey_50=0x7f0600ab;
    @ColorRes public static final int material_grey_600=0x7f0600ac;
    @ColorRes public static final int material_grey_800=0x7f0600ad;
    @ColorRes public static final int material_grey_850=0x7f0600ae;
    @ColorRes public static final int material_grey_900=0x7f0600af;
    @ColorRes public static final int material_red=0x7f0600b0;
    @ColorRes public static final int material_yellow=0x7f0600b1;
    @ColorRes public static final int menu_split=0x7f0600b2;
    @ColorRes public static final int month_text_color=0x7f0600b3;
    @ColorRes public static final int msg_bg=0x7f0600b4;
    @ColorRes public static final int notification_action_color_filter=0x7f0600b5;
    @ColorRes public static final int notification_icon_bg_color=0x7f0600b6;
    @ColorRes public static final int notification_material_background_media_default_color=0x7f0600b7;
    @ColorRes public static final int pickerview_bgColor_default=0x7f0600b8;
    @ColorRes public static final int pickerview_bgColor_overlay=0x7f0600b9;
    @ColorRes public static final int pickerview_bg_topbar=0x7f0600ba;
    @ColorRes public static final int pickerview_timebtn_nor=0x7f0600bb;
    @ColorRes public static final int pickerview_timebtn_pre=0x7f0600bc;
    @ColorRes public static final int pickerview_topbar_title=0x7f0600bd;
    @ColorRes public static final int pickerview_wheelview_textcolor_center=0x7f0600be;
    @ColorRes public static final int pickerview_wheelview_textcolor_divider=0x7f0600bf;
    @ColorRes public static final int pickerview_wheelview_textcolor_out=0x7f0600c0;
    @ColorRes public static final int pink=0x7f0600c1;
    @ColorRes public static final int pink_pressed=0x7f0600c2;
    @ColorRes public static final int primary_dark_material_dark=0x7f0600c3;
    @ColorRes public static final int primary_dark_material_light=0x7f0600c4;
    @ColorRes public static final int primary_material_dark=0x7f0600c5;
    @ColorRes public static final int primary_material_light=0x7f0600c6;
    @ColorRes public static final int primary_text_default_material_dark=0x7f0600c7;
    @ColorRes public static final int primary_text_default_material_light=0x7f0600c8;
    @ColorRes public static final int primary_text_disabled_material_dark=0x7f0600c9;
    @ColorRes public static final int primary_text_disabled_material_light=0x7f0600ca;
    @ColorRes public static final int ripple_material_dark=0x7f0600cb;
    @ColorRes public static final int ripple_material_light=0x7f0600cc;
    @ColorRes public static final int schedule_menu_text=0x7f0600cd;
    @ColorRes public static final int second=0x7f0600ce;
    @ColorRes public static final int second_bg=0x7f0600cf;
    @ColorRes public static final int secondary_text_default_material_dark=0x7f0600d0;
    @ColorRes public static final int secondary_text_default_material_light=0x7f0600d1;
    @ColorRes public static final int secondary_text_disabled_material_dark=0x7f0600d2;
    @ColorRes public static final int secondary_text_disabled_material_light=0x7f0600d3;
    @ColorRes public static final int segmenting_line=0x7f0600d4;
    @ColorRes public static final int switch_thumb_disabled_material_dark=0x7f0600d5;
    @ColorRes public static final int switch_thumb_disabled_material_light=0x7f0600d6;
    @ColorRes public static final int switch_thumb_material_dark=0x7f0600d7;
    @ColorRes public static final int switch_thumb_material_light=0x7f0600d8;
    @ColorRes public static final int switch_thumb_normal_material_dark=0x7f0600d9;
    @ColorRes public static final int switch_thumb_normal_material_light=0x7f0600da;
    @ColorRes public static final int text_10=0x7f0600db;
    @ColorRes public static final int text_11=0x7f0600dc;
    @ColorRes public static final int text_12=0x7f0600dd;
    @ColorRes public static final int text_color_33=0x7f0600de;
    @ColorRes public static final int text_color_66=0x7f0600df;
    @ColorRes public static final int text_color_88=0x7f0600e0;
    @ColorRes public static final int text_color_89=0x7f0600e1;
    @ColorRes public static final int text_color_99=0x7f0600e2;
    @ColorRes public static final int text_color_e2=0x7f0600e3;
    @ColorRes public static final int text_color_home=0x7f0600e4;
    @ColorRes public static final int today_text_color=0x7f0600e5;
    @ColorRes public static final int tooltip_background_dark=0x7f0600e6;
    @ColorRes public static final int tooltip_background_light=0x7f0600e7;
    @ColorRes public static final int topbar_3=0x7f0600e8;
    @ColorRes public static final int transparent=0x7f0600e9;
    @ColorRes public static final int type_01=0x7f0600ea;
    @ColorRes public static final int type_03=0x7f0600eb;
    @ColorRes public static final int type_04=0x7f0600ec;
    @ColorRes public static final int type_05=0x7f0600ed;
    @ColorRes public static final int type_06=0x7f0600ee;
    @ColorRes public static final int type_07=0x7f0600ef;
    @ColorRes public static final int type_5b=0x7f0600f0;
    @ColorRes public static final int type_d0=0x7f0600f1;
    @ColorRes public static final int upsdk_blue_text_007dff=0x7f0600f2;
    @ColorRes public static final int upsdk_category_button_select_pressed=0x7f0600f3;
    @ColorRes public static final int upsdk_white=0x7f0600f4;
    @ColorRes public static final int weekend_txt_color=0x7f0600f5;
    @ColorRes public static final int white=0x7f0600f6;
    @ColorRes public static final int white_fafaf8=0x7f0600f7;
    @ColorRes public static final int white_pressed=0x7f0600f8;
    @ColorRes public static final int white_transparent=0x7f0600f9;
    /**
     * This is the last color entry, 0x0fa. The type byte 0x06 differs from the dimension type
     * 0x07, so a color ID and a dimension ID never compare equal even with the same entry index.
     * Code that switches on IDs must still not mix the two kinds.
     */
    @ColorRes public static final int white_two=0x7f0600fa;
  }
}
