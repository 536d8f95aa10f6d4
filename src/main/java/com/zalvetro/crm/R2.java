package com.zalvetro.crm;

import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DimenRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Each constant is a compile-time constant, so javac copies its value into every class that reads
 * it. After any value here changes, every user must be recompiled, or it keeps the old id and
 * looks up the wrong string. Being compile-time constants also lets these ids appear in annotation
 * arguments and switch case labels, where a plain resource field read at run time would not be
 * allowed.
 */
public final class R2 {
    /**
     * The nested class is named after the Android resource type it holds, so a reference reads as
     * R2.string.name. Every value in it is 0x7f0f followed by a 16-bit entry index. The top byte,
     * 0x7f, is the application package, and the next byte, 0x0f, is the resource type shared by
     * all entries here. The entry indexes run without gaps from 0x0000 to 0x015c, which gives 349
     * constants. Two constants must never share a value, because a lookup by id could then return
     * either string.
     */
    public static final class string {
        @StringRes
        public static final int AddCustomer=0x7f0f0000;
        @StringRes
        public static final int CRM=0x7f0f0001;
        @StringRes
        public static final int ReturnTime=0x7f0f0002;
        @StringRes
        public static final int VisitorNum=0x7f0f0003;
        /**
         * Names starting with a double underscore sit between the upper-case group and the
         * lower-case group. In character-code order the underscore falls between 'Z' and 'a'.
         */
        @StringRes
        public static final int __picker_all_image=0x7f0f0004;
        @StringRes
        public static final int __picker_cancel=0x7f0f0005;
        @StringRes
        public static final int __picker_confirm_to_delete=0x7f0f0006;
        @StringRes
        public static final int __picker_delete=0x7f0f0007;
        @StringRes
        public static final int __picker_deleted_a_photo=0x7f0f0008;
        @StringRes
        public static final int __picker_done=0x7f0f0009;
        @StringRes
        public static final int __picker_done_with_count=0x7f0f000a;
        @StringRes
        public static final int __picker_image_count=0x7f0f000b;
        @StringRes
        public static final int __picker_image_index=0x7f0f000c;
        @StringRes
        public static final int __picker_over_max_count_tips=0x7f0f000d;
        @StringRes
        public static final int __picker_title=0x7f0f000e;
        @StringRes
        public static final int __picker_undo=0x7f0f000f;
        @StringRes
        public static final int __picker_yes=0x7f0f0010;
        /**
         * This is the first lower-case name. It takes the index right after the last
         * underscore-prefixed entry, 0x10, so it gets 0x11.
         */
        @StringRes
        public static final int abc_action_bar_home_description=0x7f0f0011;
        @StringRes
        public static final int abc_action_bar_home_description_format=0x7f0f0012;
        @StringRes
        public static final int abc_action_bar_home_subtitle_description_format=0x7f0f0013;
        @StringRes
        public static final int abc_action_bar_up_description=0x7f0f0014;
        @StringRes
        public static final int abc_action_menu_overflow_description=0x7f0f0015;
        @StringRes
        public static final int abc_action_mode_done=0x7f0f0016;
        @StringRes
        public static final int abc_activity_chooser_view_see_all=0x7f0f0017;
        @StringRes
        public static final int abc_activitychooserview_choose_application=0x7f0f0018;
        @StringRes
        public static final int abc_capital_off=0x7f0f0019;
        @StringRes
        public static final int abc_capital_on=0x7f0f001a;
        @StringRes
        public static final int abc_font_family_body_1_material=0x7f0f001b;
        @StringRes
        public static final int abc_font_family_body_2_material=0x7f0f001c;
        @StringRes
        public static final int abc_font_family_button_material=0x7f0f001d;
        @StringRes
        public static final int abc_font_family_caption_material=0x7f0f001e;
        @StringRes
        public static final int abc_font_family_display_1_material=0x7f0f001f;
        @StringRes
        public static final int abc_font_family_display_2_material=0x7f0f0020;
        @StringRes
        public static final int abc_font_family_display_3_material=0x7f0f0021;
        @StringRes
        public static final int abc_font_family_display_4_material=0x7f0f0022;
        @StringRes
        public static final int abc_font_family_headline_material=0x7f0f0023;
        @StringRes
        public static final int abc_font_family_menu_material=0x7f0f0024;
        @StringRes
        public static final int abc_font_family_subhead_material=0x7f0f0025;
        @StringRes
        public static final int abc_font_family_title_material=0x7f0f0026;
        @StringRes
        public static final int abc_search_hint=0x7f0f0027;
        @StringRes
        public static final int abc_searchview_description_clear=0x7f0f0028;
        @StringRes
        public static final int abc_searchview_description_query=0x7f0f0029;
        @StringRes
        public static final int abc_searchview_description_search=0x7f0f002a;
        @StringRes
        public static final int abc_searchview_description_submit=0x7f0f002b;
        @StringRes
        public static final int abc_searchview_description_voice=0x7f0f002c;
        @StringRes
        public static final int abc_shareactionprovider_share_with=0x7f0f002d;
        @StringRes
        public static final int abc_shareactionprovider_share_with_application=0x7f0f002e;
        @StringRes
        public static final int abc_toolbar_collapse_description=0x7f0f002f;
        @StringRes
        public static final int accessibility_pick_end_date=0x7f0f0030;
        @StringRes
        public static final int accessibility_pick_start_date=0x7f0f0031;
        @StringRes
        public static final int accessibility_repeats=0x7f0f0032;
        @StringRes
        public static final int activityAddress=0x7f0f0033;
        @StringRes
        public static final int activityDaily=0x7f0f0034;
        @StringRes
        public static final int activityDay=0x7f0f0035;
        @StringRes
        public static final int activityDetailTech=0x7f0f0036;
        @StringRes
        public static final int activityEndDate=0x7f0f0037;
        @StringRes
        public static final int activityMonth=0x7f0f0038;
        @StringRes
        public static final int activityNum=0x7f0f0039;
        @StringRes
        public static final int activityStartDate=0x7f0f003a;
        @StringRes
        public static final int activityStatus=0x7f0f003b;
        @StringRes
        public static final int activityTime=0x7f0f003c;
        @StringRes
        public static final int activityTimes=0x7f0f003d;
        @StringRes
        public static final int activityType=0x7f0f003e;
        /**
         * Names are compared character by character with case kept. activityType and
         * activity_status are separate strings with their own ids. activityType sorts first
         * because 'T' comes before '_'.
         */
        @StringRes
        public static final int activity_status=0x7f0f003f;
        @StringRes
        public static final int activity_store=0x7f0f0040;
        /**
         * activityTime and activity_time differ only by the underscore and the case of one letter,
         * but they are different constants with different values. Picking one for the other
         * compiles cleanly and shows different text.
         */
        @StringRes
        public static final int activity_time=0x7f0f0041;
        @StringRes
        public static final int add=0x7f0f0042;
        @StringRes
        public static final int addColor=0x7f0f0043;
        @StringRes
        public static final int addMember=0x7f0f0044;
        @StringRes
        public static final int addMemberTech=0x7f0f0045;
        @StringRes
        public static final int addMemberTitle=0x7f0f0046;
        @StringRes
        public static final int addSale=0x7f0f0047;
        @StringRes
        public static final int addSales=0x7f0f0048;
        @StringRes
        public static final int addStoreInfo=0x7f0f0049;
        @StringRes
        public static final int address=0x7f0f004a;
        @StringRes
        public static final int agency=0x7f0f004b;
        @StringRes
        public static final int agencyActualTime=0x7f0f004c;
        @StringRes
        public static final int agencyDelayedTime=0x7f0f004d;
        @StringRes
        public static final int agencyExpectTime=0x7f0f004e;
        @StringRes
        public static final int agencyFrom=0x7f0f004f;
        @StringRes
        public static final int agencySelectStoreStatus=0x7f0f0050;
        @StringRes
        public static final int agencyTitle=0x7f0f0051;
        @StringRes
        public static final int agency_cancel=0x7f0f0052;
        @StringRes
        public static final int agency_cancel_dis=0x7f0f0053;
        @StringRes
        public static final int agency_cancel_sure=0x7f0f0054;
        @StringRes
        public static final int agency_delay=0x7f0f0055;
        @StringRes
        public static final int agency_delay_dis=0x7f0f0056;
        @StringRes
        public static final int agency_delay_sure=0x7f0f0057;
        @StringRes
        public static final int agency_details=0x7f0f0058;
        @StringRes
        public static final int agency_empty=0x7f0f0059;
        @StringRes
        public static final int agency_normal=0x7f0f005a;
        @StringRes
        public static final int analysis=0x7f0f005b;
        @StringRes
        public static final int android_animations_lib_name=0x7f0f005c;
        @StringRes
        public static final int aotu=0x7f0f005d;
        @StringRes
        public static final int app_name=0x7f0f005e;
        @StringRes
        public static final int appbar_scrolling_view_behavior=0x7f0f005f;
        @StringRes
        public static final int apply_shop=0x7f0f0060;
        @StringRes
        public static final int apply_shop_01=0x7f0f0061;
        @StringRes
        public static final int area=0x7f0f0062;
        @StringRes
        public static final int autoRelateStoreAddress=0x7f0f0063;
        @StringRes
        public static final int averageMonthAchievement=0x7f0f0064;
        @StringRes
        public static final int averageYearAchievement=0x7f0f0065;
        @StringRes
        public static final int back=0x7f0f0066;
        @StringRes
        public static final int backTime=0x7f0f0067;
        @StringRes
        public static final int bankAccount=0x7f0f0068;
        @StringRes
        public static final int bankNumName=0x7f0f0069;
        @StringRes
        public static final int beSureInfo=0x7f0f006a;
        @StringRes
        public static final int belongCompany=0x7f0f006b;
        @StringRes
        public static final int belongStore=0x7f0f006c;
        @StringRes
        public static final int belongStores=0x7f0f006d;
        @StringRes
        public static final int bigMoney=0x7f0f006e;
        @StringRes
        public static final int birthday=0x7f0f006f;
        @StringRes
        public static final int boarding_title=0x7f0f0070;
        @StringRes
        public static final int bottom_sheet_behavior=0x7f0f0071;
        @StringRes
        public static final int btn_cancel=0x7f0f0072;
        @StringRes
        public static final int btn_edit=0x7f0f0073;
        @StringRes
        public static final int btn_sure=0x7f0f0074;
        @StringRes
        public static final int bus=0x7f0f0075;
        @StringRes
        public static final int business=0x7f0f0076;
        @StringRes
        public static final int business_read=0x7f0f0077;
        @StringRes
        public static final int business_unread=0x7f0f0078;
        @StringRes
        public static final int camera_permission_required=0x7f0f0079;
        @StringRes
        public static final int cancel=0x7f0f007a;
        @StringRes
        public static final int cancelReason=0x7f0f007b;
        @StringRes
        public static final int cancelReport=0x7f0f007c;
        @StringRes
        public static final int cancelReportMsg=0x7f0f007d;
        @StringRes
        public static final int cancle_reason=0x7f0f007e;
        @StringRes
        public static final int cardType=0x7f0f007f;
        @StringRes
        public static final int cb_dailyManagSelect_market=0x7f0f0080;
        @StringRes
        public static final int cb_deal_01=0x7f0f0081;
        @StringRes
        public static final int cb_deal_01_title=0x7f0f0082;
        @StringRes
        public static final int cb_deal_02=0x7f0f0083;
        @StringRes
        public static final int cb_deal_03=0x7f0f0084;
        @StringRes
        public static final int chainStore=0x7f0f0085;
        @StringRes
        public static final int chainStore_empty=0x7f0f0086;
        @StringRes
        public static final int chainStoresNum=0x7f0f0087;
        @StringRes
        public static final int changeActivity=0x7f0f0088;
        @StringRes
        public static final int changeOneDay=0x7f0f0089;
        @StringRes
        public static final int changeOneDayStatus=0x7f0f008a;
        @StringRes
        public static final int changeReason=0x7f0f008b;
        @StringRes
        public static final int changeStoreReason=0x7f0f008c;
        @StringRes
        public static final int character_counter_pattern=0x7f0f008d;
        @StringRes
        public static final int check=0x7f0f008e;
        @StringRes
        public static final int checkWork=0x7f0f008f;
        @StringRes
        public static final int check_info_exit=0x7f0f0090;
        @StringRes
        public static final int check_info_message=0x7f0f0091;
        @StringRes
        public static final int check_info_setting=0x7f0f0092;
        @StringRes
        public static final int check_info_title=0x7f0f0093;
        @StringRes
        public static final int children_situation=0x7f0f0094;
        @StringRes
        public static final int ciew_examples=0x7f0f0095;
        @StringRes
        public static final int city=0x7f0f0096;
        @StringRes
        public static final int clubArea=0x7f0f0097;
        @StringRes
        public static final int clubOperationYear=0x7f0f0098;
        @StringRes
        public static final int collarTime=0x7f0f0099;
        @StringRes
        public static final int collarUser=0x7f0f009a;
        @StringRes
        public static final int collar_status=0x7f0f009b;
        @StringRes
        public static final int colorAdd_ct=0x7f0f009c;
        @StringRes
        public static final int colorAdd_other=0x7f0f009d;
        @StringRes
        public static final int colorAdd_pos=0x7f0f009e;
        @StringRes
        public static final int colorAdd_title=0x7f0f009f;
        @StringRes
        public static final int colorSupplement=0x7f0f00a0;
        @StringRes
        public static final int color_matching=0x7f0f00a1;
        @StringRes
        public static final int color_matching_02=0x7f0f00a2;
        @StringRes
        public static final int communicationDetailsAndReason=0x7f0f00a3;
        @StringRes
        public static final int communication_details=0x7f0f00a4;
        @StringRes
        public static final int company=0x7f0f00a5;
        @StringRes
        public static final int companyName=0x7f0f00a6;
        @StringRes
        public static final int companyPosPerformance=0x7f0f00a7;
        @StringRes
        public static final int complaintChannel=0x7f0f00a8;
        @StringRes
        public static final int complaintFromCompany=0x7f0f00a9;
        @StringRes
        public static final int complaintName=0x7f0f00aa;
        @StringRes
        public static final int complaintType=0x7f0f00ab;
        @StringRes
        public static final int complete=0x7f0f00ac;
        @StringRes
        public static final int completeDeal=0x7f0f00ad;
        @StringRes
        public static final int completePercent=0x7f0f00ae;
        @StringRes
        public static final int concernList=0x7f0f00af;
        @StringRes
        public static final int contact=0x7f0f00b0;
        @StringRes
        public static final int contactNum=0x7f0f00b1;
        @StringRes
        public static final int contactPerson=0x7f0f00b2;
        @StringRes
        public static final int contactPerson_01=0x7f0f00b3;
        @StringRes
        public static final int contactPerson_02=0x7f0f00b4;
        @StringRes
        public static final int contactPhone=0x7f0f00b5;
        @StringRes
        public static final int contractDate=0x7f0f00b6;
        @StringRes
        public static final int contractEndDate=0x7f0f00b7;
        @StringRes
        public static final int contractNum=0x7f0f00b8;
        @StringRes
        public static final int contract_endDate=0x7f0f00b9;
        @StringRes
        public static final int contract_startDate=0x7f0f00ba;
        @StringRes
        public static final int contrastPhoto=0x7f0f00bb;
        @StringRes
        public static final int coo=0x7f0f00bc;
        @StringRes
        public static final int cooTime=0x7f0f00bd;
        @StringRes
        public static final int coordinationDegree=0x7f0f00be;
        @StringRes
        public static final int crm_msg_01=0x7f0f00bf;
        @StringRes
        public static final int crm_msg_02=0x7f0f00c0;
        @StringRes
        public static final int crm_msg_03=0x7f0f00c1;
        @StringRes
        public static final int crm_msg_04=0x7f0f00c2;
        @StringRes
        public static final int crm_msg_05=0x7f0f00c3;
        @StringRes
        public static final int crm_msg_06=0x7f0f00c4;
        @StringRes
        public static final int crm_msg_07=0x7f0f00c5;
        @StringRes
        public static final int crm_msg_08=0x7f0f00c6;
        @StringRes
        public static final int crm_msg_09=0x7f0f00c7;
        @StringRes
        public static final int crm_msg_10=0x7f0f00c8;
        /**
         * The number at the end of a name has nothing to do with its id. crm_msg_16 gets
         * 0x7f0f00c9, right after crm_msg_10 at 0x7f0f00c8, because no crm_msg_11 through
         * crm_msg_15 exist and the indexes never skip. Code that finds one message by adding an
         * offset to another message's id would get whatever name sorts next.
         */
        @StringRes
        public static final int crm_msg_16=0x7f0f00c9;
        @StringRes
        public static final int crm_msg_17=0x7f0f00ca;
        @StringRes
        public static final int crm_title_01=0x7f0f00cb;
        @StringRes
        public static final int crm_title_02=0x7f0f00cc;
        @StringRes
        public static final int crm_title_03=0x7f0f00cd;
        @StringRes
        public static final int crm_title_04=0x7f0f00ce;
        @StringRes
        public static final int crm_title_05=0x7f0f00cf;
        @StringRes
        public static final int crm_title_06=0x7f0f00d0;
        @StringRes
        public static final int crm_title_07=0x7f0f00d1;
        @StringRes
        public static final int crm_title_08=0x7f0f00d2;
        @StringRes
        public static final int crm_title_09=0x7f0f00d3;
        @StringRes
        public static final int crm_title_10=0x7f0f00d4;
        @StringRes
        public static final int crm_title_11=0x7f0f00d5;
        @StringRes
        public static final int crm_title_12=0x7f0f00d6;
        @StringRes
        public static final int crm_title_13=0x7f0f00d7;
        @StringRes
        public static final int crm_title_14=0x7f0f00d8;
        @StringRes
        public static final int crm_title_15=0x7f0f00d9;
        /**
         * As with the messages above, crm_title_17 follows crm_title_15 with the next id,
         * 0x7f0f00da, and not with a gap of two.
         */
        @StringRes
        public static final int crm_title_17=0x7f0f00da;
        @StringRes
        public static final int ctArrivalTime=0x7f0f00db;
        @StringRes
        public static final int ctComplaint=0x7f0f00dc;
        @StringRes
        public static final int ctComplaintLevel=0x7f0f00dd;
        @StringRes
        public static final int ctDetail=0x7f0f00de;
        @StringRes
        public static final int ctFrom=0x7f0f00df;
        @StringRes
        public static final int ctInfo=0x7f0f00e0;
        @StringRes
        public static final int ctInfo_02=0x7f0f00e1;
        @StringRes
        public static final int ctInfo_03=0x7f0f00e2;
        @StringRes
        public static final int ctInfo_04=0x7f0f00e3;
        @StringRes
        public static final int ctLevel=0x7f0f00e4;
        @StringRes
        public static final int ctSatisfaction=0x7f0f00e5;
        @StringRes
        public static final int ctTime=0x7f0f00e6;
        @StringRes
        public static final int ctType=0x7f0f00e7;
        @StringRes
        public static final int ct_analysis=0x7f0f00e8;
        @StringRes
        public static final int ct_body_info=0x7f0f00e9;
        @StringRes
        public static final int ct_emjoy_num=0x7f0f00ea;
        @StringRes
        public static final int ct_enjoy_table=0x7f0f00eb;
        @StringRes
        public static final int ct_face_info=0x7f0f00ec;
        @StringRes
        public static final int ct_interest=0x7f0f00ed;
        @StringRes
        public static final int ct_name=0x7f0f00ee;
        @StringRes
        public static final int ct_photo=0x7f0f00ef;
        @StringRes
        public static final int ct_status=0x7f0f00f0;
        @StringRes
        public static final int ct_year=0x7f0f00f1;
        @StringRes
        public static final int customerBelongStore=0x7f0f00f2;
        @StringRes
        public static final int customerComplain=0x7f0f00f3;
        @StringRes
        public static final int customerList=0x7f0f00f4;
        @StringRes
        public static final int customerName=0x7f0f00f5;
        @StringRes
        public static final int customerPic=0x7f0f00f6;
        @StringRes
        public static final int customer_details=0x7f0f00f7;
        @StringRes
        public static final int customer_gender=0x7f0f00f8;
        @StringRes
        public static final int customer_info=0x7f0f00f9;
        @StringRes
        public static final int customer_status=0x7f0f00fa;
        @StringRes
        public static final int cv_app_name=0x7f0f00fb;
        @StringRes
        public static final int daily=0x7f0f00fc;
        @StringRes
        public static final int dailyList=0x7f0f00fd;
        @StringRes
        public static final int dailyManager=0x7f0f00fe;
        @StringRes
        public static final int dayAddress=0x7f0f00ff;
        @StringRes
        public static final int dayRemaining=0x7f0f0100;
        @StringRes
        public static final int deal=0x7f0f0101;
        @StringRes
        public static final int dealComDetails=0x7f0f0102;
        @StringRes
        public static final int dealDetails=0x7f0f0103;
        @StringRes
        public static final int dealInfo=0x7f0f0104;
        @StringRes
        public static final int dealMoney=0x7f0f0105;
        @StringRes
        public static final int dealNewPeopleNum=0x7f0f0106;
        @StringRes
        public static final int dealNum=0x7f0f0107;
        @StringRes
        public static final int dealOldPeopleNum=0x7f0f0108;
        @StringRes
        public static final int dealPeople=0x7f0f0109;
        @StringRes
        public static final int dealResult=0x7f0f010a;
        @StringRes
        public static final int dealState=0x7f0f010b;
        /**
         * dealStatus, deal_Status at 0x7f0f010f and dealState are three separate entries. They are
         * ordered by their first differing character: "dealStat" then 'e' before 'u', and 'S'
         * before '_'.
         */
        @StringRes
        public static final int dealStatus=0x7f0f010c;
        @StringRes
        public static final int dealTime=0x7f0f010d;
        @StringRes
        public static final int dealType=0x7f0f010e;
        /**
         * This name differs from dealStatus only by an underscore and letter case. Passing the
         * wrong one still type-checks, because both are plain int values carrying the same
         * annotation.
         */
        @StringRes
        public static final int deal_Status=0x7f0f010f;
        @StringRes
        public static final int deal_program=0x7f0f0110;
        @StringRes
        public static final int deal_time=0x7f0f0111;
        @StringRes
        public static final int deal_type=0x7f0f0112;
        @StringRes
        public static final int delayReason=0x7f0f0113;
        @StringRes
        public static final int delete=0x7f0f0114;
        @StringRes
        public static final int delete_detail=0x7f0f0115;
        @StringRes
        public static final int delete_details=0x7f0f0116;
        @StringRes
        public static final int delete_intro=0x7f0f0117;
        @StringRes
        public static final int delete_list_item=0x7f0f0118;
        @StringRes
        public static final int depart=0x7f0f0119;
        @StringRes
        public static final int detailAddress=0x7f0f011a;
        @StringRes
        public static final int dialogCancel=0x7f0f011b;
        @StringRes
        public static final int dialogClick=0x7f0f011c;
        @StringRes
        public static final int dialogIsEmpty=0x7f0f011d;
        @StringRes
        public static final int dialogMsg_AddStore_CompanyNameEmpty=0x7f0f011e;
        @StringRes
        public static final int dialogMsg_AddStore_CompanyNotProtected=0x7f0f011f;
        @StringRes
        public static final int dialogMsg_agency=0x7f0f0120;
        @StringRes
        public static final int dialogMsg_agencyMarket=0x7f0f0121;
        @StringRes
        public static final int dialogMsg_edit=0x7f0f0122;
        @StringRes
        public static final int dialogMsg_find=0x7f0f0123;
        @StringRes
        public static final int dialogMsg_perservation=0x7f0f0124;
        @StringRes
        public static final int dialogNo=0x7f0f0125;
        @StringRes
        public static final int dialogOk=0x7f0f0126;
        @StringRes
        public static final int dialogTip=0x7f0f0127;
        @StringRes
        public static final int dialogYes=0x7f0f0128;
        @StringRes
        public static final int dialog_01=0x7f0f0129;
        @StringRes
        public static final int dialog_02=0x7f0f012a;
        @StringRes
        public static final int dialog_back=0x7f0f012b;
        @StringRes
        public static final int dialog_btn_back=0x7f0f012c;
        @StringRes
        public static final int dialog_btn_backAdd=0x7f0f012d;
        @StringRes
        public static final int dialog_btn_backEdit=0x7f0f012e;
        @StringRes
        public static final int dialog_btn_iKnow=0x7f0f012f;
        @StringRes
        public static final int dialog_btn_next=0x7f0f0130;
        @StringRes
        public static final int dialog_btn_notOpen=0x7f0f0131;
        @StringRes
        public static final int dialog_btn_sureEdit=0x7f0f0132;
        @StringRes
        public static final int dialog_check_empty=0x7f0f0133;
        @StringRes
        public static final int dialog_check_empty_01=0x7f0f0134;
        @StringRes
        public static final int dialog_deleteSchedule=0x7f0f0135;
        @StringRes
        public static final int dialog_feedBack=0x7f0f0136;
        @StringRes
        public static final int dialog_feedBack_01=0x7f0f0137;
        @StringRes
        public static final int dialog_know=0x7f0f0138;
        @StringRes
        public static final int dialog_schedule=0x7f0f0139;
        @StringRes
        public static final int dialog_store_cancel=0x7f0f013a;
        @StringRes
        public static final int dialog_store_cancel_01=0x7f0f013b;
        @StringRes
        public static final int dialog_store_continue_submit=0x7f0f013c;
        @StringRes
        public static final int dialog_store_msg=0x7f0f013d;
        @StringRes
        public static final int dialog_store_msg_01=0x7f0f013e;
        @StringRes
        public static final int dialog_store_msg_02=0x7f0f013f;
        @StringRes
        public static final int dialog_store_msg_renewal=0x7f0f0140;
        @StringRes
        public static final int dialog_store_submit=0x7f0f0141;
        @StringRes
        public static final int dialog_store_submit_01=0x7f0f0142;
        @StringRes
        public static final int dialog_tip=0x7f0f0143;
        @StringRes
        public static final int dialog_tip_01=0x7f0f0144;
        @StringRes
        public static final int dialog_tip_02=0x7f0f0145;
        @StringRes
        public static final int dialog_tip_03=0x7f0f0146;
        @StringRes
        public static final int dialog_title_01=0x7f0f0147;
        @StringRes
        public static final int dialog_title_02=0x7f0f0148;
        @StringRes
        public static final int discard_label=0x7f0f0149;
        @StringRes
        public static final int documentNo=0x7f0f014a;
        @StringRes
        public static final int documentNoHint=0x7f0f014b;
        @StringRes
        public static final int documentState=0x7f0f014c;
        @StringRes
        public static final int edit=0x7f0f014d;
        @StringRes
        public static final int edit_event_all_day_label=0x7f0f014e;
        @StringRes
        public static final int education=0x7f0f014f;
        @StringRes
        public static final int empty_customer=0x7f0f0150;
        @StringRes
        public static final int endTime=0x7f0f0151;
        @StringRes
        public static final int event_create=0x7f0f0152;
        @StringRes
        public static final int event_info_reminders_label=0x7f0f0153;
        @StringRes
        public static final int exceptional_case=0x7f0f0154;
        @StringRes
        public static final int exclsiveListManage=0x7f0f0155;
        @StringRes
        public static final int exclusiveList_hint_01=0x7f0f0156;
        @StringRes
        public static final int expect=0x7f0f0157;
        @StringRes
        public static final int expectActivityTime=0x7f0f0158;
        @StringRes
        public static final int eye=0x7f0f0159;
        @StringRes
        public static final int eyeBrow=0x7f0f015a;
        @StringRes
        public static final int eye_01=0x7f0f015b;
        /**
         * This is the last entry, index 0x015c, which is 348. A new name that sorts after it would
         * get 0x7f0f015d. A name that sorts before it would push this constant and every one
         * between up by one.
         */
        @StringRes
        public static final int eyebow_01=0x7f0f015c;
        /**
         * Every member is a public static final int set to a literal, so each is a compile-time constant.
         * It can appear in switch case labels and annotation arguments. javac copies such constants into
         * each class that reads them, so a changed value only reaches those callers after they are
         * recompiled as well.
         */
        /**
         * The lowercase nested name mirrors the resource type, so references read as R2.string.name. The
         * class is static, so it needs no R2 instance, and final, so it cannot be extended.
         */
        @StringRes
        public static final int falseTime = 0x7f0f015d;
        @StringRes
        public static final int feed_back_tv = 0x7f0f015e;
        @StringRes
        public static final int female = 0x7f0f015f;
        @StringRes
        public static final int file_empty = 0x7f0f0160;
        @StringRes
        public static final int finished = 0x7f0f0161;
        @StringRes
        public static final int firstOrder = 0x7f0f0162;
        @StringRes
        public static final int firstPeople = 0x7f0f0163;
        @StringRes
        public static final int fiveSenseInvitedDetails = 0x7f0f0164;
        @StringRes
        public static final int five_sense_invite_table = 0x7f0f0165;
        @StringRes
        public static final int forgetPwd = 0x7f0f0166;
        @StringRes
        public static final int fri = 0x7f0f0167;
        @StringRes
        public static final int fromArea = 0x7f0f0168;
        @StringRes
        public static final int fromCom = 0x7f0f0169;
        @StringRes
        public static final int fromCompany = 0x7f0f016a;
        @StringRes
        public static final int fromDepart = 0x7f0f016b;
        @StringRes
        public static final int gender = 0x7f0f016c;
        @StringRes
        public static final int getCode = 0x7f0f016d;
        @StringRes
        public static final int getMoney = 0x7f0f016e;
        @StringRes
        public static final int get_authcode = 0x7f0f016f;
        @StringRes
        public static final int giveUpReason = 0x7f0f0170;
        @StringRes
        public static final int giveUpRenewal = 0x7f0f0171;
        @StringRes
        public static final int going = 0x7f0f0172;
        @StringRes
        public static final int guestComplaint = 0x7f0f0173;
        @StringRes
        public static final int handle = 0x7f0f0174;
        @StringRes
        public static final int high_sale = 0x7f0f0175;
        @StringRes
        public static final int hintDealMoney = 0x7f0f0176;
        @StringRes
        public static final int hintDealReason = 0x7f0f0177;
        /**
         * The _01 to _06 suffixes happen to sit on consecutive ids 0x7f0f0178 to 0x7f0f017d. Still,
         * hintNotDealReason_03 below has no _01 or _02 beside it, so the suffixes are not a dense
         * sequence to index into. Read each field by name rather than adding an offset to
         * hintDealReason_01.
         */
        @StringRes
        public static final int hintDealReason_01 = 0x7f0f0178;
        @StringRes
        public static final int hintDealReason_02 = 0x7f0f0179;
        @StringRes
        public static final int hintDealReason_03 = 0x7f0f017a;
        @StringRes
        public static final int hintDealReason_04 = 0x7f0f017b;
        @StringRes
        public static final int hintDealReason_05 = 0x7f0f017c;
        @StringRes
        public static final int hintDealReason_06 = 0x7f0f017d;
        @StringRes
        public static final int hintNotDealReason = 0x7f0f017e;
        /**
         * This is the only suffixed hintNotDealReason entry, and it sits directly after
         * hintNotDealReason at 0x7f0f017f.
         */
        @StringRes
        public static final int hintNotDealReason_03 = 0x7f0f017f;
        @StringRes
        public static final int hintSelect = 0x7f0f0180;
        @StringRes
        public static final int hintText = 0x7f0f0181;
        @StringRes
        public static final int hint_activityAddress = 0x7f0f0182;
        /**
         * hint_activityTime (0x7f0f0183) and hint_activity_time (0x7f0f0184) are distinct ids whose
         * names differ only in underscore and case. Each resolves to its own resource, so swapping one
         * for the other changes the text shown.
         */
        @StringRes
        public static final int hint_activityTime = 0x7f0f0183;
        @StringRes
        public static final int hint_activity_time = 0x7f0f0184;
        @StringRes
        public static final int hint_addMember = 0x7f0f0185;
        @StringRes
        public static final int hint_addSale = 0x7f0f0186;
        @StringRes
        public static final int hint_addStoreInfo = 0x7f0f0187;
        @StringRes
        public static final int hint_agencyCancelReason = 0x7f0f0188;
        @StringRes
        public static final int hint_agencyDelayReason = 0x7f0f0189;
        @StringRes
        public static final int hint_autoSale = 0x7f0f018a;
        @StringRes
        public static final int hint_ayment_card = 0x7f0f018b;
        @StringRes
        public static final int hint_birth = 0x7f0f018c;
        @StringRes
        public static final int hint_changeReason = 0x7f0f018d;
        @StringRes
        public static final int hint_children_situation = 0x7f0f018e;
        @StringRes
        public static final int hint_city = 0x7f0f018f;
        @StringRes
        public static final int hint_colorSupplementNum = 0x7f0f0190;
        @StringRes
        public static final int hint_content = 0x7f0f0191;
        @StringRes
        public static final int hint_ctArrivalTime = 0x7f0f0192;
        @StringRes
        public static final int hint_ctChild = 0x7f0f0193;
        @StringRes
        public static final int hint_ctFromStore = 0x7f0f0194;
        @StringRes
        public static final int hint_ctImportant = 0x7f0f0195;
        @StringRes
        public static final int hint_ctLink = 0x7f0f0196;
        @StringRes
        public static final int hint_ctPhone = 0x7f0f0197;
        @StringRes
        public static final int hint_ctSaleType = 0x7f0f0198;
        @StringRes
        public static final int hint_ct_from = 0x7f0f0199;
        @StringRes
        public static final int hint_ct_gender = 0x7f0f019a;
        @StringRes
        public static final int hint_ct_interest = 0x7f0f019b;
        @StringRes
        public static final int hint_ct_newOrOld = 0x7f0f019c;
        @StringRes
        public static final int hint_customer = 0x7f0f019d;
        @StringRes
        public static final int hint_customerComplain = 0x7f0f019e;
        @StringRes
        public static final int hint_dayAddress = 0x7f0f019f;
        @StringRes
        public static final int hint_dayStore = 0x7f0f01a0;
        @StringRes
        public static final int hint_dayTime = 0x7f0f01a1;
        @StringRes
        public static final int hint_dealTime = 0x7f0f01a2;
        @StringRes
        public static final int hint_detail = 0x7f0f01a3;
        @StringRes
        public static final int hint_detailAddress = 0x7f0f01a4;
        @StringRes
        public static final int hint_dialog = 0x7f0f01a5;
        @StringRes
        public static final int hint_exceptional_case = 0x7f0f01a6;
        @StringRes
        public static final int hint_exceptional_important = 0x7f0f01a7;
        @StringRes
        public static final int hint_exceptional_limit = 0x7f0f01a8;
        @StringRes
        public static final int hint_exceptional_report = 0x7f0f01a9;
        @StringRes
        public static final int hint_expectActivityTime = 0x7f0f01aa;
        @StringRes
        public static final int hint_getMoney = 0x7f0f01ab;
        @StringRes
        public static final int hint_high_sale = 0x7f0f01ac;
        @StringRes
        public static final int hint_holdActivityAddress = 0x7f0f01ad;
        @StringRes
        public static final int hint_important = 0x7f0f01ae;
        @StringRes
        public static final int hint_inputBackTime = 0x7f0f01af;
        @StringRes
        public static final int hint_inputEdit = 0x7f0f01b0;
        @StringRes
        public static final int hint_inputMenuText = 0x7f0f01b1;
        @StringRes
        public static final int hint_inputName = 0x7f0f01b2;
        @StringRes
        public static final int hint_inputNames = 0x7f0f01b3;
        @StringRes
        public static final int hint_inputPhone = 0x7f0f01b4;
        @StringRes
        public static final int hint_inputSetOutTime = 0x7f0f01b5;
        @StringRes
        public static final int hint_inputTitle = 0x7f0f01b6;
        @StringRes
        public static final int hint_interest = 0x7f0f01b7;
        @StringRes
        public static final int hint_intro_accountName = 0x7f0f01b8;
        @StringRes
        public static final int hint_intro_accountNum = 0x7f0f01b9;
        @StringRes
        public static final int hint_intro_bankName = 0x7f0f01ba;
        @StringRes
        public static final int hint_intro_birthday = 0x7f0f01bb;
        @StringRes
        public static final int hint_intro_gender = 0x7f0f01bc;
        @StringRes
        public static final int hint_intro_idCard = 0x7f0f01bd;
        @StringRes
        public static final int hint_intro_num = 0x7f0f01be;
        @StringRes
        public static final int hint_intro_tel = 0x7f0f01bf;
        @StringRes
        public static final int hint_intro_tel_02 = 0x7f0f01c0;
        @StringRes
        public static final int hint_intro_userName = 0x7f0f01c1;
        @StringRes
        public static final int hint_invitePeopleNum = 0x7f0f01c2;
        @StringRes
        public static final int hint_inviteTime = 0x7f0f01c3;
        @StringRes
        public static final int hint_isInvite = 0x7f0f01c4;
        @StringRes
        public static final int hint_isInvite_no = 0x7f0f01c5;
        @StringRes
        public static final int hint_isInvite_yes = 0x7f0f01c6;
        @StringRes
        public static final int hint_job_situation = 0x7f0f01c7;
        @StringRes
        public static final int hint_limit = 0x7f0f01c8;
        @StringRes
        public static final int hint_mainProject = 0x7f0f01c9;
        @StringRes
        public static final int hint_marketSaleName = 0x7f0f01ca;
        @StringRes
        public static final int hint_marketTeacher = 0x7f0f01cb;
        @StringRes
        public static final int hint_memberNo = 0x7f0f01cc;
        @StringRes
        public static final int hint_newPeople = 0x7f0f01cd;
        @StringRes
        public static final int hint_newSchedule = 0x7f0f01ce;
        @StringRes
        public static final int hint_newSchedule_menu = 0x7f0f01cf;
        @StringRes
        public static final int hint_newactivity = 0x7f0f01d0;
        @StringRes
        public static final int hint_oldPeople = 0x7f0f01d1;
        @StringRes
        public static final int hint_oneAddress = 0x7f0f01d2;
        @StringRes
        public static final int hint_order_time = 0x7f0f01d3;
        @StringRes
        public static final int hint_passPeopleNum = 0x7f0f01d4;
        @StringRes
        public static final int hint_posDealNum = 0x7f0f01d5;
        @StringRes
        public static final int hint_position_money = 0x7f0f01d6;
        @StringRes
        public static final int hint_program_need = 0x7f0f01d7;
        @StringRes
        public static final int hint_religion = 0x7f0f01d8;
        @StringRes
        public static final int hint_religions = 0x7f0f01d9;
        @StringRes
        public static final int hint_reporter = 0x7f0f01da;
        @StringRes
        public static final int hint_saleHelp = 0x7f0f01db;
        @StringRes
        public static final int hint_selectRole = 0x7f0f01dc;
        @StringRes
        public static final int hint_selectTime = 0x7f0f01dd;
        @StringRes
        public static final int hint_seniorPeopleNum = 0x7f0f01de;
        @StringRes
        public static final int hint_staffPeopleNum = 0x7f0f01df;
        @StringRes
        public static final int hint_store = 0x7f0f01e0;
        @StringRes
        public static final int hint_storeAddress = 0x7f0f01e1;
        @StringRes
        public static final int hint_storeFront = 0x7f0f01e2;
        @StringRes
        public static final int hint_storeName = 0x7f0f01e3;
        @StringRes
        public static final int hint_storeSelect = 0x7f0f01e4;
        @StringRes
        public static final int hint_storeYearPlan = 0x7f0f01e5;
        @StringRes
        public static final int hint_strength = 0x7f0f01e6;
        @StringRes
        public static final int hint_targetMoney = 0x7f0f01e7;
        @StringRes
        public static final int hint_teach = 0x7f0f01e8;
        @StringRes
        public static final int hint_techName = 0x7f0f01e9;
        @StringRes
        public static final int hint_techOpreationNum = 0x7f0f01ea;
        @StringRes
        public static final int hint_tel = 0x7f0f01eb;
        @StringRes
        public static final int hint_thisTimeTarget = 0x7f0f01ec;
        @StringRes
        public static final int hint_time = 0x7f0f01ed;
        @StringRes
        public static final int hint_timeLimit = 0x7f0f01ee;
        @StringRes
        public static final int hint_trans = 0x7f0f01ef;
        @StringRes
        public static final int hint_userName = 0x7f0f01f0;
        @StringRes
        public static final int hint_userPhone = 0x7f0f01f1;
        @StringRes
        public static final int hint_visit_detailAddress = 0x7f0f01f2;
        @StringRes
        public static final int hint_visit_result = 0x7f0f01f3;
        @StringRes
        public static final int hint_visit_storeName = 0x7f0f01f4;
        @StringRes
        public static final int hint_wcj_customer = 0x7f0f01f5;
        @StringRes
        public static final int hint_what = 0x7f0f01f6;
        @StringRes
        public static final int hint_where = 0x7f0f01f7;
        @StringRes
        public static final int hint_wx = 0x7f0f01f8;
        @StringRes
        public static final int hint_yearSaleTime = 0x7f0f01f9;
        @StringRes
        public static final int hint_year_sela = 0x7f0f01fa;
        @StringRes
        public static final int history = 0x7f0f01fb;
        @StringRes
        public static final int history_empty = 0x7f0f01fc;
        /**
         * The hms_ entries form one contiguous run from 0x7f0f01fd to 0x7f0f0214, which is 24 ids.
         * They share only the prefix and take no meaning from their position in the run.
         */
        @StringRes
        public static final int hms_abort = 0x7f0f01fd;
        @StringRes
        public static final int hms_abort_message = 0x7f0f01fe;
        @StringRes
        public static final int hms_bindfaildlg_message = 0x7f0f01ff;
        @StringRes
        public static final int hms_bindfaildlg_title = 0x7f0f0200;
        @StringRes
        public static final int hms_cancel = 0x7f0f0201;
        @StringRes
        public static final int hms_check_failure = 0x7f0f0202;
        @StringRes
        public static final int hms_check_no_update = 0x7f0f0203;
        @StringRes
        public static final int hms_checking = 0x7f0f0204;
        @StringRes
        public static final int hms_confirm = 0x7f0f0205;
        @StringRes
        public static final int hms_download_failure = 0x7f0f0206;
        @StringRes
        public static final int hms_download_no_space = 0x7f0f0207;
        @StringRes
        public static final int hms_download_retry = 0x7f0f0208;
        @StringRes
        public static final int hms_downloading = 0x7f0f0209;
        @StringRes
        public static final int hms_downloading_loading = 0x7f0f020a;
        @StringRes
        public static final int hms_downloading_new = 0x7f0f020b;
        @StringRes
        public static final int hms_gamebox_name = 0x7f0f020c;
        @StringRes
        public static final int hms_install = 0x7f0f020d;
        @StringRes
        public static final int hms_install_message = 0x7f0f020e;
        @StringRes
        public static final int hms_push_channel = 0x7f0f020f;
        @StringRes
        public static final int hms_retry = 0x7f0f0210;
        @StringRes
        public static final int hms_update = 0x7f0f0211;
        @StringRes
        public static final int hms_update_message = 0x7f0f0212;
        @StringRes
        public static final int hms_update_message_new = 0x7f0f0213;
        @StringRes
        public static final int hms_update_title = 0x7f0f0214;
        @StringRes
        public static final int holdActivityAddress = 0x7f0f0215;
        @StringRes
        public static final int home_name = 0x7f0f0216;
        @StringRes
        public static final int home_visitStoreNum = 0x7f0f0217;
        @StringRes
        public static final int idCard = 0x7f0f0218;
        @StringRes
        public static final int implementTime = 0x7f0f0219;
        @StringRes
        public static final int important = 0x7f0f021a;
        @StringRes
        public static final int improvisePeopleNum = 0x7f0f021b;
        @StringRes
        public static final int infoIntroduce = 0x7f0f021c;
        @StringRes
        public static final int input_maxlength = 0x7f0f021d;
        @StringRes
        public static final int interest = 0x7f0f021e;
        @StringRes
        public static final int introAgree = 0x7f0f021f;
        @StringRes
        public static final int introAgreeNum = 0x7f0f0220;
        @StringRes
        public static final int introAgree_handed = 0x7f0f0221;
        @StringRes
        public static final int introAgree_handed_num = 0x7f0f0222;
        @StringRes
        public static final int introAgree_unHanded = 0x7f0f0223;
        @StringRes
        public static final int introAgree_unHanded_num = 0x7f0f0224;
        @StringRes
        public static final int introInfo = 0x7f0f0225;
        @StringRes
        public static final int introManage = 0x7f0f0226;
        @StringRes
        public static final int introName = 0x7f0f0227;
        @StringRes
        public static final int introStoreNum = 0x7f0f0228;
        @StringRes
        public static final int inviteDate = 0x7f0f0229;
        @StringRes
        public static final int inviteDetail = 0x7f0f022a;
        @StringRes
        public static final int inviteInfo = 0x7f0f022b;
        @StringRes
        public static final int inviteNewPeopleNum = 0x7f0f022c;
        @StringRes
        public static final int inviteOldPeopleNum = 0x7f0f022d;
        @StringRes
        public static final int invitePeopleNum = 0x7f0f022e;
        @StringRes
        public static final int inviteTime = 0x7f0f022f;
        @StringRes
        public static final int invite_ct = 0x7f0f0230;
        @StringRes
        public static final int isAutoSale = 0x7f0f0231;
        @StringRes
        public static final int isCarryMachine = 0x7f0f0232;
        @StringRes
        public static final int isChain = 0x7f0f0233;
        @StringRes
        public static final int isCollection = 0x7f0f0234;
        @StringRes
        public static final int isHospital = 0x7f0f0235;
        @StringRes
        public static final int isLimit = 0x7f0f0236;
        @StringRes
        public static final int isOperationProject = 0x7f0f0237;
        @StringRes
        public static final int isOperationProjectNo = 0x7f0f0238;
        /**
         * isRepeatTip_01 and isRepeatTip_02 are two independent ids (0x7f0f0239, 0x7f0f023a). Nothing
         * here binds them together beyond their names.
         */
        @StringRes
        public static final int isRepeatTip_01 = 0x7f0f0239;
        @StringRes
        public static final int isRepeatTip_02 = 0x7f0f023a;
        @StringRes
        public static final int isSend = 0x7f0f023b;
        @StringRes
        public static final int job_situation = 0x7f0f023c;
        @StringRes
        public static final int landLineTelephone = 0x7f0f023d;
        @StringRes
        public static final int lastShareTime = 0x7f0f023e;
        @StringRes
        public static final int lastTimeActivityDate = 0x7f0f023f;
        @StringRes
        public static final int lastTimeMarketTea = 0x7f0f0240;
        @StringRes
        public static final int lastTimeTechnicalTea = 0x7f0f0241;
        @StringRes
        public static final int load_fail = 0x7f0f0242;
        @StringRes
        public static final int load_more_fail = 0x7f0f0243;
        @StringRes
        public static final int load_succeed = 0x7f0f0244;
        @StringRes
        public static final int loading = 0x7f0f0245;
        @StringRes
        public static final int local = 0x7f0f0246;
        @StringRes
        public static final int locationStore = 0x7f0f0247;
        @StringRes
        public static final int login_getCode = 0x7f0f0248;
        /**
         * login_hint_01 and login_hint_02 are adjacent ids, 0x7f0f0249 and 0x7f0f024a. Each still
         * needs its own lookup.
         */
        @StringRes
        public static final int login_hint_01 = 0x7f0f0249;
        @StringRes
        public static final int login_hint_02 = 0x7f0f024a;
        @StringRes
        public static final int lookCtHistoryDetails = 0x7f0f024b;
        @StringRes
        public static final int lookIntrodu = 0x7f0f024c;
        @StringRes
        public static final int mailListSearch = 0x7f0f024d;
        @StringRes
        public static final int mailListSearch_hint = 0x7f0f024e;
        @StringRes
        public static final int maillist = 0x7f0f024f;
        @StringRes
        public static final int mainProject = 0x7f0f0250;
        @StringRes
        public static final int makeSure = 0x7f0f0251;
        @StringRes
        public static final int makeSureInfo = 0x7f0f0252;
        @StringRes
        public static final int male = 0x7f0f0253;
        @StringRes
        public static final int map_bai = 0x7f0f0254;
        @StringRes
        public static final int map_bai_not = 0x7f0f0255;
        @StringRes
        public static final int map_gao = 0x7f0f0256;
        @StringRes
        public static final int map_gao_not = 0x7f0f0257;
        @StringRes
        public static final int map_teng = 0x7f0f0258;
        @StringRes
        public static final int map_teng_not = 0x7f0f0259;
        @StringRes
        public static final int marketLeader = 0x7f0f025a;
        @StringRes
        public static final int marketMember = 0x7f0f025b;
        @StringRes
        public static final int marketSaleName = 0x7f0f025c;
        @StringRes
        public static final int marketSaleNames = 0x7f0f025d;
        @StringRes
        public static final int marketTeacher = 0x7f0f025e;
        @StringRes
        public static final int marketTeachers = 0x7f0f025f;
        @StringRes
        public static final int market_teacher_name = 0x7f0f0260;
        @StringRes
        public static final int marriage = 0x7f0f0261;
        @StringRes
        public static final int married = 0x7f0f0262;
        @StringRes
        public static final int max_sela = 0x7f0f0263;
        @StringRes
        public static final int member = 0x7f0f0264;
        @StringRes
        public static final int memberNo = 0x7f0f0265;
        @StringRes
        public static final int menu = 0x7f0f0266;
        @StringRes
        public static final int menu_save = 0x7f0f0267;
        @StringRes
        public static final int message = 0x7f0f0268;
        @StringRes
        public static final int mon = 0x7f0f0269;
        @StringRes
        public static final int money = 0x7f0f026a;
        @StringRes
        public static final int monthList = 0x7f0f026b;
        @StringRes
        public static final int mouse = 0x7f0f026c;
        @StringRes
        public static final int msg_deleteSale = 0x7f0f026d;
        @StringRes
        public static final int msg_deleteTech = 0x7f0f026e;
        @StringRes
        public static final int msg_secondSure = 0x7f0f026f;
        @StringRes
        public static final int msg_secondSureCancel = 0x7f0f0270;
        @StringRes
        public static final int msg_show = 0x7f0f0271;
        /**
         * msg_show, msg_show_01 and msg_show_02 are three separate ids, 0x7f0f0271 to 0x7f0f0273. The
         * unsuffixed one is not an alias of either numbered one.
         */
        @StringRes
        public static final int msg_show_01 = 0x7f0f0272;
        @StringRes
        public static final int msg_show_02 = 0x7f0f0273;
        @StringRes
        public static final int myRanking = 0x7f0f0274;
        @StringRes
        public static final int name = 0x7f0f0275;
        @StringRes
        public static final int newActivity = 0x7f0f0276;
        @StringRes
        public static final int newMenu = 0x7f0f0277;
        @StringRes
        public static final int newOrOldPeople = 0x7f0f0278;
        @StringRes
        public static final int newOrderTime = 0x7f0f0279;
        @StringRes
        public static final int newOtherMenu = 0x7f0f027a;
        @StringRes
        public static final int newPeople = 0x7f0f027b;
        @StringRes
        public static final int newPeopleNum = 0x7f0f027c;
        @StringRes
        public static final int newPeoples = 0x7f0f027d;
        /**
         * newSchecule (0x7f0f027e) and newSchedule (0x7f0f027f) are separate ids one apart. A
         * reference to either reads only its own string.
         */
        @StringRes
        public static final int newSchecule = 0x7f0f027e;
        @StringRes
        public static final int newSchedule = 0x7f0f027f;
        /**
         * newStore, newStores and new_Store are three separate ids (0x7f0f0280 to 0x7f0f0282). The
         * same holds for the singular and plural pairs marketSaleName/marketSaleNames,
         * oldPeople/oldPeoples and hint_religion/hint_religions. Pick the field by its exact name.
         */
        @StringRes
        public static final int newStore = 0x7f0f0280;
        @StringRes
        public static final int newStores = 0x7f0f0281;
        @StringRes
        public static final int new_Store = 0x7f0f0282;
        @StringRes
        public static final int noData = 0x7f0f0283;
        @StringRes
        public static final int no_access = 0x7f0f0284;
        @StringRes
        public static final int normalActivity = 0x7f0f0285;
        @StringRes
        public static final int notCompleteDeal = 0x7f0f0286;
        @StringRes
        public static final int notDeal = 0x7f0f0287;
        @StringRes
        public static final int notice = 0x7f0f0288;
        @StringRes
        public static final int notice_empty = 0x7f0f0289;
        @StringRes
        public static final int nowRenewal = 0x7f0f028a;
        @StringRes
        public static final int number = 0x7f0f028b;
        @StringRes
        public static final int number_toast = 0x7f0f028c;
        @StringRes
        public static final int ok = 0x7f0f028d;
        @StringRes
        public static final int oldOrderTime = 0x7f0f028e;
        @StringRes
        public static final int oldPeople = 0x7f0f028f;
        @StringRes
        public static final int oldPeopleNum = 0x7f0f0290;
        @StringRes
        public static final int oldPeoples = 0x7f0f0291;
        @StringRes
        public static final int oldStore = 0x7f0f0292;
        @StringRes
        public static final int oldStores = 0x7f0f0293;
        @StringRes
        public static final int old_technicalTeacher = 0x7f0f0294;
        @StringRes
        public static final int oneTime = 0x7f0f0295;
        @StringRes
        public static final int oneTrain = 0x7f0f0296;
        @StringRes
        public static final int open = 0x7f0f0297;
        @StringRes
        public static final int openBankName = 0x7f0f0298;
        @StringRes
        public static final int operation = 0x7f0f0299;
        @StringRes
        public static final int operationProgram = 0x7f0f029a;
        @StringRes
        public static final int operationTea = 0x7f0f029b;
        @StringRes
        public static final int order_time = 0x7f0f029c;
        @StringRes
        public static final int other = 0x7f0f029d;
        @StringRes
        public static final int passPeopleNum = 0x7f0f029e;
        @StringRes
        public static final int password_toggle_content_description = 0x7f0f029f;
        @StringRes
        public static final int path_password_eye = 0x7f0f02a0;
        @StringRes
        public static final int path_password_eye_mask_strike_through = 0x7f0f02a1;
        @StringRes
        public static final int path_password_eye_mask_visible = 0x7f0f02a2;
        @StringRes
        public static final int path_password_strike_through = 0x7f0f02a3;
        @StringRes
        public static final int pavingProgram = 0x7f0f02a4;
        @StringRes
        public static final int pavingPrograms = 0x7f0f02a5;
        @StringRes
        public static final int pavingType = 0x7f0f02a6;
        @StringRes
        public static final int people = 0x7f0f02a7;
        @StringRes
        public static final int permission_msg = 0x7f0f02a8;
        @StringRes
        public static final int permission_title = 0x7f0f02a9;
        @StringRes
        public static final int picName = 0x7f0f02aa;
        /**
         * The pickerview_ entries run from 0x7f0f02ab to 0x7f0f02b2, which is 8 ids. They are spread
         * alphabetically and are not in the order of the date and time fields they are named after.
         */
        @StringRes
        public static final int pickerview_cancel = 0x7f0f02ab;
        @StringRes
        public static final int pickerview_day = 0x7f0f02ac;
        @StringRes
        public static final int pickerview_hours = 0x7f0f02ad;
        @StringRes
        public static final int pickerview_minutes = 0x7f0f02ae;
        @StringRes
        public static final int pickerview_month = 0x7f0f02af;
        @StringRes
        public static final int pickerview_seconds = 0x7f0f02b0;
        @StringRes
        public static final int pickerview_submit = 0x7f0f02b1;
        @StringRes
        public static final int pickerview_year = 0x7f0f02b2;
        @StringRes
        public static final int pigment_brand = 0x7f0f02b3;
        @StringRes
        public static final int pigment_nature = 0x7f0f02b4;
        @StringRes
        public static final int pop_info = 0x7f0f02b5;
        @StringRes
        public static final int pop_noSatisfied = 0x7f0f02b6;
        @StringRes
        public static final int pop_record = 0x7f0f02b7;
        @StringRes
        public static final int pop_satisfied = 0x7f0f02b8;
        @StringRes
        public static final int posDealNum = 0x7f0f02b9;
        @StringRes
        public static final int posDealNum_company = 0x7f0f02ba;
        @StringRes
        public static final int posDealNum_store = 0x7f0f02bb;
        /**
         * pos_num, pos_tip and pos_toast are separate from posDealNum, posDealNum_company and
         * posDealNum_store above. The two groups differ in name only by underscore and suffix, and no
         * id is shared between them.
         */
        @StringRes
        public static final int pos_num = 0x7f0f02bc;
        /**
         * All values stay below 0x80000000, so they are positive ints. Comparing two ids with < or >
         * therefore follows the same order as the declarations.
         */
        @StringRes
        public static final int pos_tip = 0x7f0f02bd;
        @StringRes
        public static final int pos_toast = 0x7f0f02be;
        /**
         * Generated resource-constant class: nested holders for string, integer and
         * id resource constants.
         */
        /**
         * Each value follows the platform's resource id layout 0xPPTTEEEE: a package byte, a type byte
         * and a 16-bit entry index. Here every string uses package 0x7f and type 0x0f. The entries run
         * without gaps from 0x02bf to 0x03c7, so 0x03c7 - 0x02bf + 1 = 265 constants.
         */
        /**
         * The first string shown is entry 0x02bf (703). Each later name takes the next index, so
         * position in the list and value move together.
         */
        @StringRes
        public static final int pos_toast1=0x7f0f02bf;
        @StringRes
        public static final int position_money=0x7f0f02c0;
        @StringRes
        public static final int premisson_path=0x7f0f02c1;
        @StringRes
        public static final int program_need=0x7f0f02c2;
        @StringRes
        public static final int protectTitle=0x7f0f02c3;
        @StringRes
        public static final int pull_to_refresh=0x7f0f02c4;
        @StringRes
        public static final int pullup_to_load=0x7f0f02c5;
        @StringRes
        public static final int punch_address=0x7f0f02c6;
        @StringRes
        public static final int questionType=0x7f0f02c7;
        @StringRes
        public static final int ranking=0x7f0f02c8;
        @StringRes
        public static final int rationChainStores=0x7f0f02c9;
        @StringRes
        public static final int reason=0x7f0f02ca;
        @StringRes
        public static final int record=0x7f0f02cb;
        @StringRes
        public static final int refresh_fail=0x7f0f02cc;
        @StringRes
        public static final int refresh_succeed=0x7f0f02cd;
        @StringRes
        public static final int refresh_success=0x7f0f02ce;
        @StringRes
        public static final int refreshing=0x7f0f02cf;
        @StringRes
        public static final int register_title=0x7f0f02d0;
        @StringRes
        public static final int release_refresh=0x7f0f02d1;
        @StringRes
        public static final int release_to_load=0x7f0f02d2;
        @StringRes
        public static final int release_to_refresh=0x7f0f02d3;
        @StringRes
        public static final int religion=0x7f0f02d4;
        @StringRes
        public static final int religions=0x7f0f02d5;
        @StringRes
        public static final int relocate=0x7f0f02d6;
        @StringRes
        public static final int relocate_01=0x7f0f02d7;
        @StringRes
        public static final int relocate_02=0x7f0f02d8;
        @StringRes
        public static final int renewal_title=0x7f0f02d9;
        @StringRes
        public static final int reporter=0x7f0f02da;
        @StringRes
        public static final int respondent=0x7f0f02db;
        @StringRes
        public static final int respondentName=0x7f0f02dc;
        @StringRes
        public static final int returnBack=0x7f0f02dd;
        @StringRes
        public static final int returnResult=0x7f0f02de;
        @StringRes
        public static final int returnType=0x7f0f02df;
        @StringRes
        public static final int returnVisitorNum=0x7f0f02e0;
        @StringRes
        public static final int saleTeacher=0x7f0f02e1;
        @StringRes
        public static final int sat=0x7f0f02e2;
        @StringRes
        public static final int satisfied=0x7f0f02e3;
        @StringRes
        public static final int save=0x7f0f02e4;
        @StringRes
        public static final int schedule=0x7f0f02e5;
        @StringRes
        public static final int schedule_detail_edit=0x7f0f02e6;
        @StringRes
        public static final int schedule_detail_title=0x7f0f02e7;
        @StringRes
        public static final int schedule_remind_title=0x7f0f02e8;
        @StringRes
        public static final int schedule_repeat_custom_title=0x7f0f02e9;
        @StringRes
        public static final int schedule_repeat_title=0x7f0f02ea;
        @StringRes
        public static final int search=0x7f0f02eb;
        @StringRes
        public static final int search_empty=0x7f0f02ec;
        @StringRes
        public static final int search_menu_title=0x7f0f02ed;
        @StringRes
        public static final int secondPeople=0x7f0f02ee;
        @StringRes
        public static final int seeDetail=0x7f0f02ef;
        @StringRes
        public static final int seeSelf=0x7f0f02f0;
        @StringRes
        public static final int see_newSchedule=0x7f0f02f1;
        @StringRes
        public static final int selaDepart=0x7f0f02f2;
        @StringRes
        public static final int selaLeader=0x7f0f02f3;
        @StringRes
        public static final int sela_type=0x7f0f02f4;
        /**
         * Entries are numbered in ASCII order of their names, not by meaning. That is why a name
         * spelled like this one sorts after sela_type ('c' > '_'), and why '_' names sit after
         * capitalised ones such as see_newSchedule after seeSelf.
         */
        @StringRes
        public static final int selecommunicationDetailsAndReason=0x7f0f02f5;
        @StringRes
        public static final int select=0x7f0f02f6;
        @StringRes
        public static final int selectAddress=0x7f0f02f7;
        @StringRes
        public static final int selectByDepartment=0x7f0f02f8;
        @StringRes
        public static final int selectHome=0x7f0f02f9;
        @StringRes
        public static final int selectPavingType=0x7f0f02fa;
        @StringRes
        public static final int selectStore=0x7f0f02fb;
        @StringRes
        public static final int selectTechTea=0x7f0f02fc;
        @StringRes
        public static final int select_approver=0x7f0f02fd;
        @StringRes
        public static final int select_chainStore=0x7f0f02fe;
        @StringRes
        public static final int select_ctPhoto=0x7f0f02ff;
        @StringRes
        public static final int select_ct_status=0x7f0f0300;
        @StringRes
        public static final int select_customerInfo=0x7f0f0301;
        @StringRes
        public static final int select_endTime=0x7f0f0302;
        @StringRes
        public static final int select_marketTeacher=0x7f0f0303;
        @StringRes
        public static final int select_startTime=0x7f0f0304;
        @StringRes
        public static final int select_userName=0x7f0f0305;
        @StringRes
        public static final int seniorPeopleNum=0x7f0f0306;
        @StringRes
        public static final int setOutTime=0x7f0f0307;
        @StringRes
        public static final int sex=0x7f0f0308;
        @StringRes
        public static final int shopArrangementType=0x7f0f0309;
        @StringRes
        public static final int shopFront=0x7f0f030a;
        @StringRes
        public static final int shopLeader=0x7f0f030b;
        @StringRes
        public static final int shopLeaderPhone=0x7f0f030c;
        @StringRes
        public static final int shopLeaderPosition=0x7f0f030d;
        @StringRes
        public static final int similar_date_adderess=0x7f0f030e;
        @StringRes
        public static final int sinilar_data_leader=0x7f0f030f;
        @StringRes
        public static final int spinner_normal=0x7f0f0310;
        @StringRes
        public static final int staffPeopleNum=0x7f0f0311;
        @StringRes
        public static final int startTime=0x7f0f0312;
        @StringRes
        public static final int status=0x7f0f0313;
        @StringRes
        public static final int status_bar_notification_info_overflow=0x7f0f0314;
        @StringRes
        public static final int store=0x7f0f0315;
        @StringRes
        public static final int storeAddress=0x7f0f0316;
        @StringRes
        public static final int storeAgree=0x7f0f0317;
        @StringRes
        public static final int storeContact=0x7f0f0318;
        @StringRes
        public static final int storeDetail=0x7f0f0319;
        @StringRes
        public static final int storeFrom=0x7f0f031a;
        @StringRes
        public static final int storeFront=0x7f0f031b;
        @StringRes
        public static final int storeIntroduction=0x7f0f031c;
        @StringRes
        public static final int storeLevel_01=0x7f0f031d;
        @StringRes
        public static final int storeLevel_02=0x7f0f031e;
        @StringRes
        public static final int storeLevel_03=0x7f0f031f;
        @StringRes
        public static final int storeList=0x7f0f0320;
        @StringRes
        public static final int storeName=0x7f0f0321;
        @StringRes
        public static final int storeNames=0x7f0f0322;
        @StringRes
        public static final int storeNum=0x7f0f0323;
        @StringRes
        public static final int storeRole=0x7f0f0324;
        @StringRes
        public static final int storeState=0x7f0f0325;
        @StringRes
        public static final int storeStatus=0x7f0f0326;
        @StringRes
        public static final int storeType=0x7f0f0327;
        @StringRes
        public static final int storeTypes=0x7f0f0328;
        @StringRes
        public static final int storeValue=0x7f0f0329;
        @StringRes
        public static final int storeYearPlan=0x7f0f032a;
        /**
         * store_auditor comes after storeYearPlan and before storesFrom because '_' (0x5f) sorts
         * between 'Y' (0x59) and 's' (0x73). Adding a name anywhere in this run renumbers every later
         * entry of the type, so callers must use the field, never a copied literal.
         */
        @StringRes
        public static final int store_auditor=0x7f0f032b;
        @StringRes
        public static final int storesFrom=0x7f0f032c;
        @StringRes
        public static final int strength=0x7f0f032d;
        @StringRes
        public static final int submit=0x7f0f032e;
        @StringRes
        public static final int suggest=0x7f0f032f;
        @StringRes
        public static final int sun=0x7f0f0330;
        @StringRes
        public static final int sureOneDayStartTime=0x7f0f0331;
        @StringRes
        public static final int sureUpdate=0x7f0f0332;
        @StringRes
        public static final int table_01=0x7f0f0333;
        @StringRes
        public static final int tachName=0x7f0f0334;
        @StringRes
        public static final int takeUp=0x7f0f0335;
        @StringRes
        public static final int talk_detail=0x7f0f0336;
        @StringRes
        public static final int target=0x7f0f0337;
        @StringRes
        public static final int targetCustomerCopy=0x7f0f0338;
        @StringRes
        public static final int targetCustomerList=0x7f0f0339;
        @StringRes
        public static final int targetCustomerTemplete=0x7f0f033a;
        @StringRes
        public static final int targetMoney=0x7f0f033b;
        @StringRes
        public static final int targetPeopleNum=0x7f0f033c;
        @StringRes
        public static final int targetProgram=0x7f0f033d;
        @StringRes
        public static final int target_achievement=0x7f0f033e;
        @StringRes
        public static final int teachManage=0x7f0f033f;
        @StringRes
        public static final int team=0x7f0f0340;
        @StringRes
        public static final int teammember=0x7f0f0341;
        @StringRes
        public static final int tech=0x7f0f0342;
        @StringRes
        public static final int techDeatilsNum=0x7f0f0343;
        @StringRes
        public static final int techOperationDetail=0x7f0f0344;
        @StringRes
        public static final int techOpreationNum=0x7f0f0345;
        @StringRes
        public static final int techVisitorNewPeopleNum=0x7f0f0346;
        @StringRes
        public static final int tech_01=0x7f0f0347;
        @StringRes
        public static final int tech_02=0x7f0f0348;
        @StringRes
        public static final int tech_03=0x7f0f0349;
        @StringRes
        public static final int tech_04=0x7f0f034a;
        @StringRes
        public static final int tech_05=0x7f0f034b;
        @StringRes
        public static final int tech_06=0x7f0f034c;
        @StringRes
        public static final int tech_07=0x7f0f034d;
        @StringRes
        public static final int tech_08=0x7f0f034e;
        @StringRes
        public static final int tech_09=0x7f0f034f;
        @StringRes
        public static final int techcommunicationDetailsAndReason=0x7f0f0350;
        @StringRes
        public static final int technicalTea=0x7f0f0351;
        @StringRes
        public static final int technicalTeas=0x7f0f0352;
        @StringRes
        public static final int tel=0x7f0f0353;
        @StringRes
        public static final int telNumber=0x7f0f0354;
        @StringRes
        public static final int telPhone=0x7f0f0355;
        @StringRes
        public static final int templeteText=0x7f0f0356;
        @StringRes
        public static final int templeteTextHint=0x7f0f0357;
        @StringRes
        public static final int theme=0x7f0f0358;
        @StringRes
        public static final int thisTimeActivityEndDate=0x7f0f0359;
        @StringRes
        public static final int thisTimeActivityStartDate=0x7f0f035a;
        @StringRes
        public static final int thisTimeMarketTea=0x7f0f035b;
        @StringRes
        public static final int thisTimeStartStoreNum=0x7f0f035c;
        @StringRes
        public static final int thisTimeTarget=0x7f0f035d;
        @StringRes
        public static final int thu=0x7f0f035e;
        @StringRes
        public static final int time=0x7f0f035f;
        @StringRes
        public static final int time_select=0x7f0f0360;
        @StringRes
        public static final int tip=0x7f0f0361;
        @StringRes
        public static final int tip_addTeacherPop=0x7f0f0362;
        @StringRes
        public static final int tip_ctPhoto=0x7f0f0363;
        @StringRes
        public static final int tip_deal=0x7f0f0364;
        @StringRes
        public static final int tip_delete=0x7f0f0365;
        @StringRes
        public static final int tip_des=0x7f0f0366;
        @StringRes
        public static final int tip_edit=0x7f0f0367;
        @StringRes
        public static final int tip_giveUpRenew=0x7f0f0368;
        @StringRes
        public static final int tip_phone=0x7f0f0369;
        @StringRes
        public static final int tip_storeList=0x7f0f036a;
        @StringRes
        public static final int titleName_01=0x7f0f036b;
        @StringRes
        public static final int titleName_02=0x7f0f036c;
        @StringRes
        public static final int title_01=0x7f0f036d;
        @StringRes
        public static final int title_applyFirstOrder=0x7f0f036e;
        @StringRes
        public static final int title_deal_01=0x7f0f036f;
        @StringRes
        public static final int title_no_01=0x7f0f0370;
        @StringRes
        public static final int title_no_02=0x7f0f0371;
        @StringRes
        public static final int title_storeFiles=0x7f0f0372;
        @StringRes
        public static final int title_storeInfo=0x7f0f0373;
        @StringRes
        public static final int title_uploadPic=0x7f0f0374;
        @StringRes
        public static final int title_uploadPic_01=0x7f0f0375;
        @StringRes
        public static final int title_uploadPic_pos=0x7f0f0376;
        @StringRes
        public static final int toast_selectTechTea=0x7f0f0377;
        /**
         * tollBoard, tollBorad and tollBorading_title are three separate names with three separate ids
         * (0x7f0f0378, 0x7f0f0379, 0x7f0f037a). Editing one resource does not affect the others.
         */
        @StringRes
        public static final int tollBoard=0x7f0f0378;
        @StringRes
        public static final int tollBorad=0x7f0f0379;
        @StringRes
        public static final int tollBorading_title=0x7f0f037a;
        @StringRes
        public static final int totalCount=0x7f0f037b;
        @StringRes
        public static final int totalMoney=0x7f0f037c;
        @StringRes
        public static final int trainInfo=0x7f0f037d;
        @StringRes
        public static final int training_feedBack=0x7f0f037e;
        @StringRes
        public static final int training_feedBack_01=0x7f0f037f;
        @StringRes
        public static final int tue=0x7f0f0380;
        @StringRes
        public static final int tv_intro_tip=0x7f0f0381;
        @StringRes
        public static final int tv_updateTime_01=0x7f0f0382;
        @StringRes
        public static final int unPaidMoney=0x7f0f0383;
        @StringRes
        public static final int unmarried=0x7f0f0384;
        @StringRes
        public static final int updateCooState=0x7f0f0385;
        @StringRes
        public static final int updateCtOrderTime=0x7f0f0386;
        @StringRes
        public static final int updateTime=0x7f0f0387;
        @StringRes
        public static final int uploadCustomerPhoto=0x7f0f0388;
        @StringRes
        public static final int upload_order=0x7f0f0389;
        @StringRes
        public static final int upload_orderImg=0x7f0f038a;
        @StringRes
        public static final int upsdk_app_dl_installing=0x7f0f038b;
        @StringRes
        public static final int upsdk_app_download_info_new=0x7f0f038c;
        @StringRes
        public static final int upsdk_app_size=0x7f0f038d;
        @StringRes
        public static final int upsdk_app_version=0x7f0f038e;
        @StringRes
        public static final int upsdk_cancel=0x7f0f038f;
        @StringRes
        public static final int upsdk_checking_update_prompt=0x7f0f0390;
        @StringRes
        public static final int upsdk_choice_update=0x7f0f0391;
        @StringRes
        public static final int upsdk_connect_server_fail_prompt_toast=0x7f0f0392;
        @StringRes
        public static final int upsdk_detail=0x7f0f0393;
        @StringRes
        public static final int upsdk_getting_message_fail_prompt_toast=0x7f0f0394;
        @StringRes
        public static final int upsdk_install=0x7f0f0395;
        @StringRes
        public static final int upsdk_no_available_network_prompt_toast=0x7f0f0396;
        @StringRes
        public static final int upsdk_ota_app_name=0x7f0f0397;
        @StringRes
        public static final int upsdk_ota_cancel=0x7f0f0398;
        @StringRes
        public static final int upsdk_ota_force_cancel_new=0x7f0f0399;
        @StringRes
        public static final int upsdk_ota_notify_updatebtn=0x7f0f039a;
        @StringRes
        public static final int upsdk_ota_title=0x7f0f039b;
        @StringRes
        public static final int upsdk_storage_utils=0x7f0f039c;
        @StringRes
        public static final int upsdk_third_app_dl_cancel_download_prompt_ex=0x7f0f039d;
        @StringRes
        public static final int upsdk_third_app_dl_install_failed=0x7f0f039e;
        @StringRes
        public static final int upsdk_third_app_dl_sure_cancel_download=0x7f0f039f;
        @StringRes
        public static final int upsdk_update_check_no_new_version=0x7f0f03a0;
        @StringRes
        public static final int upsdk_updating=0x7f0f03a1;
        @StringRes
        public static final int userCourse=0x7f0f03a2;
        @StringRes
        public static final int userIsEmpty=0x7f0f03a3;
        @StringRes
        public static final int userName=0x7f0f03a4;
        @StringRes
        public static final int viewAndNewStore=0x7f0f03a5;
        @StringRes
        public static final int viewEnclosure=0x7f0f03a6;
        @StringRes
        public static final int viewpager_indicator=0x7f0f03a7;
        @StringRes
        public static final int visitActivity=0x7f0f03a8;
        @StringRes
        public static final int visitActivitys=0x7f0f03a9;
        @StringRes
        public static final int visitManagent=0x7f0f03aa;
        @StringRes
        public static final int visitManagents=0x7f0f03ab;
        @StringRes
        public static final int visitPeople=0x7f0f03ac;
        @StringRes
        public static final int visitPeopleNum=0x7f0f03ad;
        @StringRes
        public static final int visitProblemCustomer=0x7f0f03ae;
        @StringRes
        public static final int visitProblemPhoto=0x7f0f03af;
        @StringRes
        public static final int visitProblemProject=0x7f0f03b0;
        @StringRes
        public static final int visitProblemProjectFinal=0x7f0f03b1;
        @StringRes
        public static final int visitProblemReason=0x7f0f03b2;
        @StringRes
        public static final int visitProblemStoreProject=0x7f0f03b3;
        @StringRes
        public static final int visitStoreAddress=0x7f0f03b4;
        @StringRes
        public static final int visitStoreNum=0x7f0f03b5;
        @StringRes
        public static final int visitStoreTitle=0x7f0f03b6;
        @StringRes
        public static final int visitStoreWay=0x7f0f03b7;
        @StringRes
        public static final int visitStoreWays=0x7f0f03b8;
        @StringRes
        public static final int visitTime=0x7f0f03b9;
        @StringRes
        public static final int visit_menu=0x7f0f03ba;
        @StringRes
        public static final int visit_menu_result=0x7f0f03bb;
        @StringRes
        public static final int visit_selectAddress=0x7f0f03bc;
        @StringRes
        public static final int visit_storeName=0x7f0f03bd;
        @StringRes
        public static final int visitorNewPeopleNum=0x7f0f03be;
        @StringRes
        public static final int visitorOldPeopleNum=0x7f0f03bf;
        @StringRes
        public static final int visitorPeopleNum=0x7f0f03c0;
        @StringRes
        public static final int wed=0x7f0f03c1;
        @StringRes
        public static final int weekList=0x7f0f03c2;
        @StringRes
        public static final int workTotal=0x7f0f03c3;
        @StringRes
        public static final int wx=0x7f0f03c4;
        @StringRes
        public static final int wx_name=0x7f0f03c5;
        /**
         * This is the last string entry, 0x03c7. A string added with a name sorting after it would
         * take 0x03c8.
         */
        @StringRes
        public static final int yearSaleTime=0x7f0f03c6;
        @StringRes
        public static final int year_sela=0x7f0f03c7;
    }

    /**
     * Integer resources use type byte 0x0a with entries 0x0000 to 0x000d, which is 14 constants.
     * Each field is the id of the integer, not its value. Code must resolve the id through Resources
     * to get the configured number, such as a duration.
     */
    public static final class integer {
        /**
         * Because every field is a static final int with a constant initializer, javac inlines the
         * literal into any class that reads it. A changed value reaches a caller only when that caller
         * is recompiled. The same inlining lets these fields appear in switch case labels and
         * annotation arguments.
         */
        @IntegerRes
        public static final int abc_config_activityDefaultDur=0x7f0a0000;
        @IntegerRes
        public static final int abc_config_activityShortDur=0x7f0a0001;
        @IntegerRes
        public static final int animation_default_duration=0x7f0a0002;
        @IntegerRes
        public static final int app_bar_elevation_anim_duration=0x7f0a0003;
        @IntegerRes
        public static final int bottom_sheet_slide_duration=0x7f0a0004;
        @IntegerRes
        public static final int calendar_text_size=0x7f0a0005;
        @IntegerRes
        public static final int cancel_button_image_alpha=0x7f0a0006;
        @IntegerRes
        public static final int config_tooltipAnimTime=0x7f0a0007;
        @IntegerRes
        public static final int design_snackbar_text_max_lines=0x7f0a0008;
        @IntegerRes
        public static final int hide_password_duration=0x7f0a0009;
        @IntegerRes
        public static final int show_password_duration=0x7f0a000a;
        @IntegerRes
        public static final int status_bar_notification_info_maxnum=0x7f0a000b;
        /**
         * wheeldateChoosewheel_textSizeMax (0x000c) sorts before its Min twin (0x000d) because 'a' <
         * 'i'. The pair's order here says nothing about which holds the larger value.
         */
        @IntegerRes
        public static final int wheeldateChoosewheel_textSizeMax=0x7f0a000c;
        @IntegerRes
        public static final int wheeldateChoosewheel_textSizeMin=0x7f0a000d;
    }

    /**
     * View and item ids use type byte 0x09, from 0x7f090000 (ALT) to 0x7f090048 (auto), which is 73
     * constants. These ids carry no payload. They only need to be distinct within the app, and the
     * shared 0x7f prefix plus per-type byte keeps them apart from string and integer ids.
     */
    public static final class id {
        /**
         * Capitalised names come first because uppercase letters sort below lowercase in ASCII. For
         * the same reason FUNCTION precedes FixedBehind ('U' 0x55 < 'i' 0x69).
         */
        @IdRes
        public static final int ALT=0x7f090000;
        @IdRes
        public static final int CTRL=0x7f090001;
        @IdRes
        public static final int FUNCTION=0x7f090002;
        @IdRes
        public static final int FixedBehind=0x7f090003;
        @IdRes
        public static final int FixedFront=0x7f090004;
        @IdRes
        public static final int IDCard=0x7f090005;
        @IdRes
        public static final int IDCard_et=0x7f090006;
        @IdRes
        public static final int IDCard_tv=0x7f090007;
        /**
         * META precedes MatchLayout, and SYM precedes Scale, by the same ASCII rule: the second
         * character's case decides the order.
         */
        @IdRes
        public static final int META=0x7f090008;
        @IdRes
        public static final int MatchLayout=0x7f090009;
        @IdRes
        public static final int SHIFT=0x7f09000a;
        @IdRes
        public static final int SYM=0x7f09000b;
        @IdRes
        public static final int Scale=0x7f09000c;
        @IdRes
        public static final int Translate=0x7f09000d;
        /**
         * This is the first lowercase name. It follows the 14 capitalised entries 0x0000 to 0x000d, so
         * it is entry 0x000e.
         */
        @IdRes
        public static final int ac_time=0x7f09000e;
        @IdRes
        public static final int ac_time_rly=0x7f09000f;
        @IdRes
        public static final int ac_time_tv=0x7f090010;
        @IdRes
        public static final int accurate_basic_button=0x7f090011;
        @IdRes
        public static final int accurate_button=0x7f090012;
        @IdRes
        public static final int achievement=0x7f090013;
        /**
         * action and action0 get adjacent ids (0x0014, 0x0015). A name that is a prefix of another
         * always sorts directly before its longer forms here.
         */
        @IdRes
        public static final int action=0x7f090014;
        @IdRes
        public static final int action0=0x7f090015;
        @IdRes
        public static final int action_bar=0x7f090016;
        @IdRes
        public static final int action_bar_activity_content=0x7f090017;
        @IdRes
        public static final int action_bar_container=0x7f090018;
        @IdRes
        public static final int action_bar_root=0x7f090019;
        @IdRes
        public static final int action_bar_spinner=0x7f09001a;
        @IdRes
        public static final int action_bar_subtitle=0x7f09001b;
        @IdRes
        public static final int action_bar_title=0x7f09001c;
        @IdRes
        public static final int action_container=0x7f09001d;
        @IdRes
        public static final int action_context_bar=0x7f09001e;
        @IdRes
        public static final int action_delete=0x7f09001f;
        @IdRes
        public static final int action_divider=0x7f090020;
        @IdRes
        public static final int action_image=0x7f090021;
        @IdRes
        public static final int action_menu_divider=0x7f090022;
        @IdRes
        public static final int action_menu_presenter=0x7f090023;
        @IdRes
        public static final int action_mode_bar=0x7f090024;
        @IdRes
        public static final int action_mode_bar_stub=0x7f090025;
        @IdRes
        public static final int action_mode_close_button=0x7f090026;
        @IdRes
        public static final int action_text=0x7f090027;
        @IdRes
        public static final int actions=0x7f090028;
        @IdRes
        public static final int activityDate=0x7f090029;
        @IdRes
        public static final int activity_chooser_view_content=0x7f09002a;
        @IdRes
        public static final int activity_main=0x7f09002b;
        @IdRes
        public static final int actual=0x7f09002c;
        @IdRes
        public static final int add=0x7f09002d;
        @IdRes
        public static final int add_branchOffices=0x7f09002e;
        @IdRes
        public static final int add_customer=0x7f09002f;
        @IdRes
        public static final int add_iv=0x7f090030;
        @IdRes
        public static final int add_new=0x7f090031;
        @IdRes
        public static final int add_teacher=0x7f090032;
        @IdRes
        public static final int address=0x7f090033;
        @IdRes
        public static final int address_tv=0x7f090034;
        @IdRes
        public static final int album_button=0x7f090035;
        @IdRes
        public static final int alertTitle=0x7f090036;
        @IdRes
        public static final int all=0x7f090037;
        @IdRes
        public static final int allMoney=0x7f090038;
        @IdRes
        public static final int all_shop=0x7f090039;
        @IdRes
        public static final int allsize_textview=0x7f09003a;
        @IdRes
        public static final int always=0x7f09003b;
        @IdRes
        public static final int amount_payable=0x7f09003c;
        @IdRes
        public static final int amount_receivables=0x7f09003d;
        @IdRes
        public static final int answer_tv=0x7f09003e;
        @IdRes
        public static final int app_bar=0x7f09003f;
        @IdRes
        public static final int approver=0x7f090040;
        @IdRes
        public static final int approver_rly=0x7f090041;
        @IdRes
        public static final int appsize_textview=0x7f090042;
        @IdRes
        public static final int area=0x7f090043;
        @IdRes
        public static final int array=0x7f090044;
        @IdRes
        public static final int ask_ly=0x7f090045;
        @IdRes
        public static final int ask_tv=0x7f090046;
        @IdRes
        public static final int async=0x7f090047;
        @IdRes
        public static final int auto=0x7f090048;
        /**
         * Every field below is a static final int initialised with a literal, so it is a compile-time
         * constant. That lets it appear as a switch case label or an annotation argument. Java copies the
         * value into each class that uses it, so changing a number here has no effect on classes that are
         * not recompiled.
         */
        /**
         * Each constant names a view id. A lookup must find a view whose id equals the same number, or
         * it gets no match. Values run from 0x7f090049 to 0x7f090183 with a step of one, so no two
         * fields share an id.
         */
        @IdRes
        public static final int ayment_credit_card = 0x7f090049;
        @IdRes
        public static final int back = 0x7f09004a;
        @IdRes
        public static final int back_ly = 0x7f09004b;
        @IdRes
        public static final int bankcard_button = 0x7f09004c;
        @IdRes
        public static final int banner = 0x7f09004d;
        @IdRes
        public static final int bannerContainer = 0x7f09004e;
        @IdRes
        public static final int bannerDefaultImage = 0x7f09004f;
        @IdRes
        public static final int bannerTitle = 0x7f090050;
        @IdRes
        public static final int bannerViewPager = 0x7f090051;
        @IdRes
        public static final int barrier = 0x7f090052;
        @IdRes
        public static final int beginning = 0x7f090053;
        @IdRes
        public static final int below_section_mark = 0x7f090054;
        @IdRes
        public static final int bfh_tv = 0x7f090055;
        @IdRes
        public static final int big = 0x7f090056;
        @IdRes
        public static final int big_pic = 0x7f090057;
        @IdRes
        public static final int blfh = 0x7f090058;
        @IdRes
        public static final int blocking = 0x7f090059;
        @IdRes
        public static final int bossWorkFlag = 0x7f09005a;
        @IdRes
        public static final int bossWorkFlagA = 0x7f09005b;
        @IdRes
        public static final int bossWorkFlagB = 0x7f09005c;
        @IdRes
        public static final int both_month_week_view = 0x7f09005d;
        @IdRes
        public static final int bottom = 0x7f09005e;
        @IdRes
        public static final int bottom_control = 0x7f09005f;
        @IdRes
        public static final int bottom_ly = 0x7f090060;
        @IdRes
        public static final int bottom_progressbar = 0x7f090061;
        @IdRes
        public static final int bottom_sides = 0x7f090062;
        @IdRes
        public static final int bottom_tab = 0x7f090063;
        @IdRes
        public static final int branch_listview = 0x7f090064;
        @IdRes
        public static final int branch_office_listview = 0x7f090065;
        @IdRes
        public static final int bsrs = 0x7f090066;
        @IdRes
        public static final int bt_del = 0x7f090067;
        /**
         * btnCancel and btn_cancel further down are separate fields with different values, 0x7f090068
         * and 0x7f09007e. Code that finds a view by one of them will not find a view that carries the
         * other.
         */
        @IdRes
        public static final int btnCancel = 0x7f090068;
        /**
         * btnDelete and btnSubmit follow the same camel-case pattern as btnCancel. They are distinct
         * from any btn_..._delete or btn_..._ok field below.
         */
        @IdRes
        public static final int btnDelete = 0x7f090069;
        @IdRes
        public static final int btnSubmit = 0x7f09006a;
        /**
         * The fields are in ASCII name order, and the value rises by one for each field. Upper-case
         * letters sort before '_', which is why the btnX names come before the btn_ names. This
         * ordering has no meaning at run time; only equality of the value matters.
         */
        @IdRes
        public static final int btn_activitySelect_clear = 0x7f09006b;
        @IdRes
        public static final int btn_activitySelect_submit = 0x7f09006c;
        @IdRes
        public static final int btn_add = 0x7f09006d;
        @IdRes
        public static final int btn_addMember = 0x7f09006e;
        @IdRes
        public static final int btn_addMember_cancel = 0x7f09006f;
        @IdRes
        public static final int btn_addMember_ok = 0x7f090070;
        @IdRes
        public static final int btn_addRecord = 0x7f090071;
        @IdRes
        public static final int btn_addTeacherPop_cancel = 0x7f090072;
        @IdRes
        public static final int btn_addTeacherPop_ok = 0x7f090073;
        @IdRes
        public static final int btn_addWorkCircle = 0x7f090074;
        @IdRes
        public static final int btn_agencyDetail = 0x7f090075;
        @IdRes
        public static final int btn_agencyDetailRenewal_cancel = 0x7f090076;
        @IdRes
        public static final int btn_agencyDetailRenewal_delete = 0x7f090077;
        @IdRes
        public static final int btn_agencyDetailRenewal_ok = 0x7f090078;
        @IdRes
        public static final int btn_applyFirstOrder_save = 0x7f090079;
        @IdRes
        public static final int btn_backDialog_cancel = 0x7f09007a;
        @IdRes
        public static final int btn_backDialog_ok = 0x7f09007b;
        @IdRes
        public static final int btn_backStore_cancel = 0x7f09007c;
        @IdRes
        public static final int btn_backStore_ok = 0x7f09007d;
        /**
         * btn_cancel is a plain id shared by name only. Any layout that uses it on more than one view
         * leaves a single-result lookup returning only one of them.
         */
        @IdRes
        public static final int btn_cancel = 0x7f09007e;
        @IdRes
        public static final int btn_cancelActivity_cancel = 0x7f09007f;
        @IdRes
        public static final int btn_cancelActivity_ok = 0x7f090080;
        @IdRes
        public static final int btn_cancelReport = 0x7f090081;
        @IdRes
        public static final int btn_confirm = 0x7f090082;
        @IdRes
        public static final int btn_cooperationItem = 0x7f090083;
        @IdRes
        public static final int btn_cooperationItem_delete = 0x7f090084;
        @IdRes
        public static final int btn_copy = 0x7f090085;
        @IdRes
        public static final int btn_copySubmit = 0x7f090086;
        @IdRes
        public static final int btn_ctFiles = 0x7f090087;
        @IdRes
        public static final int btn_ctRecord = 0x7f090088;
        @IdRes
        public static final int btn_ctStatusDialog_cancel = 0x7f090089;
        @IdRes
        public static final int btn_ctStatusDialog_ok = 0x7f09008a;
        @IdRes
        public static final int btn_ct_select = 0x7f09008b;
        @IdRes
        public static final int btn_customerInfo = 0x7f09008c;
        @IdRes
        public static final int btn_dayOfItem_applyShop = 0x7f09008d;
        @IdRes
        public static final int btn_dayOfItem_change = 0x7f09008e;
        @IdRes
        public static final int btn_dayOfItem_feedBack = 0x7f09008f;
        @IdRes
        public static final int btn_dayOfItem_targetCt = 0x7f090090;
        @IdRes
        public static final int btn_dealMsgDialog_cancel = 0x7f090091;
        @IdRes
        public static final int btn_dealMsgDialog_ok = 0x7f090092;
        @IdRes
        public static final int btn_deleteReason_cancel = 0x7f090093;
        @IdRes
        public static final int btn_deleteReason_left = 0x7f090094;
        @IdRes
        public static final int btn_deleteReason_ok = 0x7f090095;
        @IdRes
        public static final int btn_deleteReason_right = 0x7f090096;
        @IdRes
        public static final int btn_diss = 0x7f090097;
        @IdRes
        public static final int btn_distribution_cancel = 0x7f090098;
        @IdRes
        public static final int btn_distribution_ok = 0x7f090099;
        @IdRes
        public static final int btn_edit = 0x7f09009a;
        @IdRes
        public static final int btn_edit_fsit = 0x7f09009b;
        @IdRes
        public static final int btn_exclusiveListManage_back = 0x7f09009c;
        @IdRes
        public static final int btn_exclusiveListManage_search = 0x7f09009d;
        @IdRes
        public static final int btn_exclusiveListManage_submit = 0x7f09009e;
        @IdRes
        public static final int btn_fiveSenseInvite_edit = 0x7f09009f;
        @IdRes
        public static final int btn_fiveSenseInvite_seeDetail = 0x7f0900a0;
        @IdRes
        public static final int btn_fiveSenseInvite_sure = 0x7f0900a1;
        @IdRes
        public static final int btn_fsit = 0x7f0900a2;
        @IdRes
        public static final int btn_giveUpRenewal_cancel = 0x7f0900a3;
        @IdRes
        public static final int btn_giveUpRenewal_ok = 0x7f0900a4;
        @IdRes
        public static final int btn_introAdd = 0x7f0900a5;
        @IdRes
        public static final int btn_introList_search = 0x7f0900a6;
        @IdRes
        public static final int btn_itemActivityDetails_ctOperation = 0x7f0900a7;
        @IdRes
        public static final int btn_itemActivityDetails_ctSeeDetails = 0x7f0900a8;
        @IdRes
        public static final int btn_itemActivityDetails_deal = 0x7f0900a9;
        @IdRes
        public static final int btn_itemActivityDetails_notDeal = 0x7f0900aa;
        @IdRes
        public static final int btn_itemActivityDetails_seeDetails = 0x7f0900ab;
        @IdRes
        public static final int btn_itemAddTeacherDialog = 0x7f0900ac;
        @IdRes
        public static final int btn_itemChekcWork = 0x7f0900ad;
        @IdRes
        public static final int btn_itemCompleteDeal_delete = 0x7f0900ae;
        @IdRes
        public static final int btn_itemCompleteDeal_update = 0x7f0900af;
        @IdRes
        public static final int btn_itemIntro_edit = 0x7f0900b0;
        @IdRes
        public static final int btn_itemIntro_ok = 0x7f0900b1;
        @IdRes
        public static final int btn_itemIntro_update = 0x7f0900b2;
        @IdRes
        public static final int btn_itemMsgStatisticsUser = 0x7f0900b3;
        @IdRes
        public static final int btn_itemNotCompleteDeal_delete = 0x7f0900b4;
        @IdRes
        public static final int btn_itemNotCompleteDeal_update = 0x7f0900b5;
        @IdRes
        public static final int btn_itemReturnVisit_ok = 0x7f0900b6;
        @IdRes
        public static final int btn_itemSaleStoreList_ok = 0x7f0900b7;
        @IdRes
        public static final int btn_itemSaleStoreList_seeDetail = 0x7f0900b8;
        @IdRes
        public static final int btn_itemStoreList_ok = 0x7f0900b9;
        @IdRes
        public static final int btn_itemStoreList_seeDetail = 0x7f0900ba;
        @IdRes
        public static final int btn_itemVisitList = 0x7f0900bb;
        @IdRes
        public static final int btn_login = 0x7f0900bc;
        @IdRes
        public static final int btn_map_cancel = 0x7f0900bd;
        @IdRes
        public static final int btn_msgCtComplaint = 0x7f0900be;
        @IdRes
        public static final int btn_newActivity_save = 0x7f0900bf;
        @IdRes
        public static final int btn_newOtherMenu_save = 0x7f0900c0;
        @IdRes
        public static final int btn_newScheduleNew = 0x7f0900c1;
        @IdRes
        public static final int btn_newSchedule_save = 0x7f0900c2;
        @IdRes
        public static final int btn_oneDayCancel_cancel = 0x7f0900c3;
        @IdRes
        public static final int btn_oneDayCancel_ok = 0x7f0900c4;
        /**
         * The btn_pop..._clear and btn_pop..._submit fields come in pairs with consecutive values.
         * Each pair is still two separate ids, so a handler that switches on the id needs a case for
         * each one.
         */
        @IdRes
        public static final int btn_popActivitySelect_clear = 0x7f0900c5;
        @IdRes
        public static final int btn_popActivitySelect_submit = 0x7f0900c6;
        @IdRes
        public static final int btn_popCtFileSelect_clear = 0x7f0900c7;
        @IdRes
        public static final int btn_popCtFileSelect_submit = 0x7f0900c8;
        @IdRes
        public static final int btn_popCustomerSelect_clear = 0x7f0900c9;
        @IdRes
        public static final int btn_popCustomerSelect_submit = 0x7f0900ca;
        @IdRes
        public static final int btn_popReturnBackSelect_clear = 0x7f0900cb;
        @IdRes
        public static final int btn_popReturnBackSelect_submit = 0x7f0900cc;
        @IdRes
        public static final int btn_popScheculeViewSelect_clear = 0x7f0900cd;
        @IdRes
        public static final int btn_popScheculeViewSelect_submit = 0x7f0900ce;
        @IdRes
        public static final int btn_popSeaSelect_clear = 0x7f0900cf;
        @IdRes
        public static final int btn_popSeaSelect_submit = 0x7f0900d0;
        @IdRes
        public static final int btn_popShopSelect_clear = 0x7f0900d1;
        @IdRes
        public static final int btn_popShopSelect_submit = 0x7f0900d2;
        @IdRes
        public static final int btn_popStoreSelect_clear = 0x7f0900d3;
        @IdRes
        public static final int btn_popStoreSelect_submit = 0x7f0900d4;
        @IdRes
        public static final int btn_popTableSelect_clear = 0x7f0900d5;
        @IdRes
        public static final int btn_popTableSelect_submit = 0x7f0900d6;
        @IdRes
        public static final int btn_popTeachManageSelect_clear = 0x7f0900d7;
        @IdRes
        public static final int btn_popTeachManageSelect_submit = 0x7f0900d8;
        @IdRes
        public static final int btn_popTeamSelect_clear = 0x7f0900d9;
        @IdRes
        public static final int btn_popTeamSelect_submit = 0x7f0900da;
        @IdRes
        public static final int btn_posDialog_cancel = 0x7f0900db;
        @IdRes
        public static final int btn_posDialog_ok = 0x7f0900dc;
        @IdRes
        public static final int btn_protectStore = 0x7f0900dd;
        @IdRes
        public static final int btn_record_updateCooState = 0x7f0900de;
        @IdRes
        public static final int btn_record_write = 0x7f0900df;
        @IdRes
        public static final int btn_refreshLayout = 0x7f0900e0;
        @IdRes
        public static final int btn_repeatCustomer = 0x7f0900e1;
        @IdRes
        public static final int btn_resPhone_login = 0x7f0900e2;
        @IdRes
        public static final int btn_selectChainStore = 0x7f0900e3;
        @IdRes
        public static final int btn_selectConcern = 0x7f0900e4;
        @IdRes
        public static final int btn_selectIntro = 0x7f0900e5;
        @IdRes
        public static final int btn_selectMouldOrTime = 0x7f0900e6;
        @IdRes
        public static final int btn_selectStoreLevel_cancel = 0x7f0900e7;
        @IdRes
        public static final int btn_selectStoreLevel_ok = 0x7f0900e8;
        @IdRes
        public static final int btn_shopSchedule = 0x7f0900e9;
        @IdRes
        public static final int btn_siChainStore_next_but = 0x7f0900ea;
        @IdRes
        public static final int btn_signPunch_submit = 0x7f0900eb;
        @IdRes
        public static final int btn_storeLevel_move = 0x7f0900ec;
        @IdRes
        public static final int btn_storeList = 0x7f0900ed;
        @IdRes
        public static final int btn_subTotalDetails_cancel = 0x7f0900ee;
        @IdRes
        public static final int btn_subTotalDetails_ok = 0x7f0900ef;
        @IdRes
        public static final int btn_techOperation = 0x7f0900f0;
        @IdRes
        public static final int btn_todayFragment = 0x7f0900f1;
        @IdRes
        public static final int btn_todayFragment_02 = 0x7f0900f2;
        @IdRes
        public static final int btn_todayFragment_day = 0x7f0900f3;
        @IdRes
        public static final int btn_todayFragment_month = 0x7f0900f4;
        @IdRes
        public static final int btn_todayFragment_week = 0x7f0900f5;
        @IdRes
        public static final int btn_trainFeedBack = 0x7f0900f6;
        @IdRes
        public static final int btn_transDialog_cancel = 0x7f0900f7;
        @IdRes
        public static final int btn_transDialog_ok = 0x7f0900f8;
        @IdRes
        public static final int btn_updateOrderTime = 0x7f0900f9;
        @IdRes
        public static final int btn_update_cancel = 0x7f0900fa;
        @IdRes
        public static final int btn_update_ok = 0x7f0900fb;
        @IdRes
        public static final int btn_user = 0x7f0900fc;
        @IdRes
        public static final int btn_userStore = 0x7f0900fd;
        @IdRes
        public static final int btn_userUpdateCity = 0x7f0900fe;
        @IdRes
        public static final int btn_userUpdateInfo = 0x7f0900ff;
        @IdRes
        public static final int btn_userUpdatePic = 0x7f090100;
        @IdRes
        public static final int btn_userUpdateVideo_ok = 0x7f090101;
        @IdRes
        public static final int btn_userUpdateVideo_updatePic = 0x7f090102;
        @IdRes
        public static final int btn_userUpdateWx = 0x7f090103;
        @IdRes
        public static final int btn_visitProblemCustomer = 0x7f090104;
        @IdRes
        public static final int btn_visitRole_ok = 0x7f090105;
        @IdRes
        public static final int btn_visit_submit = 0x7f090106;
        @IdRes
        public static final int busLine = 0x7f090107;
        @IdRes
        public static final int businessTimes = 0x7f090108;
        @IdRes
        public static final int businessTimes_rly = 0x7f090109;
        @IdRes
        public static final int business_card_button = 0x7f09010a;
        @IdRes
        public static final int business_license_button = 0x7f09010b;
        @IdRes
        public static final int but_confirm = 0x7f09010c;
        @IdRes
        public static final int but_got = 0x7f09010d;
        @IdRes
        public static final int but_login = 0x7f09010e;
        @IdRes
        public static final int but_share = 0x7f09010f;
        @IdRes
        public static final int buttom_layout = 0x7f090110;
        /**
         * button and button1 are distinct ids, 0x7f090111 and 0x7f090112, and neither one aliases the
         * other.
         */
        @IdRes
        public static final int button = 0x7f090111;
        @IdRes
        public static final int button1 = 0x7f090112;
        @IdRes
        public static final int buttonPanel = 0x7f090113;
        @IdRes
        public static final int button_take = 0x7f090114;
        @IdRes
        public static final int by_deptList = 0x7f090115;
        @IdRes
        public static final int bz = 0x7f090116;
        @IdRes
        public static final int bzb_tv = 0x7f090117;
        @IdRes
        public static final int calendarLayout = 0x7f090118;
        @IdRes
        public static final int calendarView = 0x7f090119;
        @IdRes
        public static final int call_phone = 0x7f09011a;
        @IdRes
        public static final int camera_view = 0x7f09011b;
        /**
         * cancel, cancel_action, cancel_button and cancel_imageview are four separate ids. Matching on
         * one does not match the others.
         */
        @IdRes
        public static final int cancel = 0x7f09011c;
        @IdRes
        public static final int cancel_action = 0x7f09011d;
        @IdRes
        public static final int cancel_bg = 0x7f09011e;
        @IdRes
        public static final int cancel_button = 0x7f09011f;
        @IdRes
        public static final int cancel_imageview = 0x7f090120;
        @IdRes
        public static final int canvas_ly = 0x7f090121;
        @IdRes
        public static final int card = 0x7f090122;
        @IdRes
        public static final int cardPoints = 0x7f090123;
        @IdRes
        public static final int cardPoints_rly = 0x7f090124;
        @IdRes
        public static final int cardPoints_tv = 0x7f090125;
        @IdRes
        public static final int cardScale = 0x7f090126;
        @IdRes
        public static final int cardScale_rly = 0x7f090127;
        @IdRes
        public static final int cardScale_tv = 0x7f090128;
        @IdRes
        public static final int card_fee_ly = 0x7f090129;
        @IdRes
        public static final int cash_amount = 0x7f09012a;
        @IdRes
        public static final int cash_amount_line = 0x7f09012b;
        @IdRes
        public static final int cash_amount_rly = 0x7f09012c;
        @IdRes
        public static final int cb_addMember_01 = 0x7f09012d;
        @IdRes
        public static final int cb_colorAdd_operationProgramOther = 0x7f09012e;
        @IdRes
        public static final int cb_colorAdd_programOther = 0x7f09012f;
        @IdRes
        public static final int cb_ctFiles_female = 0x7f090130;
        @IdRes
        public static final int cb_ctFiles_male = 0x7f090131;
        @IdRes
        public static final int cb_ctFiles_newPeople = 0x7f090132;
        @IdRes
        public static final int cb_ctRecord_other = 0x7f090133;
        @IdRes
        public static final int cb_ctStatusDialog_no = 0x7f090134;
        @IdRes
        public static final int cb_ctStatusDialog_yes = 0x7f090135;
        @IdRes
        public static final int cb_dailyManagSelect_market = 0x7f090136;
        @IdRes
        public static final int cb_dailyManagSelect_sela = 0x7f090137;
        @IdRes
        public static final int cb_dailyManagSelect_tech = 0x7f090138;
        @IdRes
        public static final int cb_deal_01 = 0x7f090139;
        @IdRes
        public static final int cb_deal_02 = 0x7f09013a;
        @IdRes
        public static final int cb_deal_03 = 0x7f09013b;
        @IdRes
        public static final int cb_eyeBow_01 = 0x7f09013c;
        @IdRes
        public static final int cb_eyeBow_02 = 0x7f09013d;
        @IdRes
        public static final int cb_eyeBow_03 = 0x7f09013e;
        @IdRes
        public static final int cb_eyeBow_04 = 0x7f09013f;
        @IdRes
        public static final int cb_eyeBow_05 = 0x7f090140;
        @IdRes
        public static final int cb_eyeBow_06 = 0x7f090141;
        @IdRes
        public static final int cb_eyeBow_07 = 0x7f090142;
        @IdRes
        public static final int cb_eyeBow_08 = 0x7f090143;
        @IdRes
        public static final int cb_eyeBow_09 = 0x7f090144;
        @IdRes
        public static final int cb_eyeBow_10 = 0x7f090145;
        @IdRes
        public static final int cb_eyeBow_11 = 0x7f090146;
        @IdRes
        public static final int cb_eyeBow_12 = 0x7f090147;
        @IdRes
        public static final int cb_eyeLiner = 0x7f090148;
        @IdRes
        public static final int cb_freeBoarding_other = 0x7f090149;
        @IdRes
        public static final int cb_fsit_female = 0x7f09014a;
        @IdRes
        public static final int cb_fsit_getReceive_first = 0x7f09014b;
        @IdRes
        public static final int cb_fsit_getReceive_second = 0x7f09014c;
        @IdRes
        public static final int cb_fsit_isAutoSale_no = 0x7f09014d;
        @IdRes
        public static final int cb_fsit_isAutoSale_yes = 0x7f09014e;
        @IdRes
        public static final int cb_fsit_male = 0x7f09014f;
        @IdRes
        public static final int cb_fsit_newPeople = 0x7f090150;
        @IdRes
        public static final int cb_fsit_oldPeople = 0x7f090151;
        @IdRes
        public static final int cb_introAdd_female = 0x7f090152;
        @IdRes
        public static final int cb_introAdd_male = 0x7f090153;
        @IdRes
        public static final int cb_itemAddMember = 0x7f090154;
        @IdRes
        public static final int cb_itemIntro = 0x7f090155;
        @IdRes
        public static final int cb_itemSelectActivityAddress = 0x7f090156;
        @IdRes
        public static final int cb_itemSelectActivityAddress_other = 0x7f090157;
        @IdRes
        public static final int cb_itemSelectChainStore = 0x7f090158;
        @IdRes
        public static final int cb_itemSelectMouldTime = 0x7f090159;
        @IdRes
        public static final int cb_itemSoterLevel = 0x7f09015a;
        @IdRes
        public static final int cb_itemStoreDetailNew = 0x7f09015b;
        @IdRes
        public static final int cb_itemTechChild = 0x7f09015c;
        @IdRes
        public static final int cb_itemTechOperationDetailNotDeal = 0x7f09015d;
        @IdRes
        public static final int cb_itemTechOperationDetailNotDeal_other = 0x7f09015e;
        @IdRes
        public static final int cb_itemVideoList = 0x7f09015f;
        @IdRes
        public static final int cb_lineBrows_01 = 0x7f090160;
        @IdRes
        public static final int cb_lineBrows_02 = 0x7f090161;
        @IdRes
        public static final int cb_lineBrows_03 = 0x7f090162;
        @IdRes
        public static final int cb_lineBrows_04 = 0x7f090163;
        @IdRes
        public static final int cb_lineBrows_05 = 0x7f090164;
        @IdRes
        public static final int cb_lineBrows_06 = 0x7f090165;
        @IdRes
        public static final int cb_msg = 0x7f090166;
        @IdRes
        public static final int cb_newActivity_no = 0x7f090167;
        @IdRes
        public static final int cb_newActivity_yes = 0x7f090168;
        @IdRes
        public static final int cb_selectCt = 0x7f090169;
        @IdRes
        public static final int cb_storeLevel_all = 0x7f09016a;
        @IdRes
        public static final int cb_techDealBottom_no = 0x7f09016b;
        @IdRes
        public static final int cb_techDealBottom_yes = 0x7f09016c;
        @IdRes
        public static final int cb_techOperationDeal_other = 0x7f09016d;
        @IdRes
        public static final int cb_techOperationNotDeal_other = 0x7f09016e;
        @IdRes
        public static final int cb_trainFeedBack_no = 0x7f09016f;
        @IdRes
        public static final int cb_trainFeedBack_yes = 0x7f090170;
        @IdRes
        public static final int cb_visitProblemCustomer_other = 0x7f090171;
        @IdRes
        public static final int cclx_tv = 0x7f090172;
        /**
         * center, center_crop, center_horizontal, center_inside and center_vertical are distinct view
         * ids here, like every other field. Within this class they are not treated as layout or scale
         * options.
         */
        @IdRes
        public static final int center = 0x7f090173;
        @IdRes
        public static final int center_crop = 0x7f090174;
        @IdRes
        public static final int center_horizontal = 0x7f090175;
        @IdRes
        public static final int center_inside = 0x7f090176;
        @IdRes
        public static final int center_vertical = 0x7f090177;
        @IdRes
        public static final int chainFlag = 0x7f090178;
        @IdRes
        public static final int chainFlagA = 0x7f090179;
        @IdRes
        public static final int chainFlagB = 0x7f09017a;
        @IdRes
        public static final int chains = 0x7f09017b;
        @IdRes
        public static final int chart_storeLevel = 0x7f09017c;
        /**
         * check_box and checkbox differ only by the underscore but hold different values, 0x7f09017d
         * and 0x7f090181. Using one where the other was meant compiles without complaint and finds no
         * view, or a different view.
         */
        @IdRes
        public static final int check_box = 0x7f09017d;
        @IdRes
        public static final int check_iv = 0x7f09017e;
        @IdRes
        public static final int check_ly = 0x7f09017f;
        @IdRes
        public static final int check_work = 0x7f090180;
        @IdRes
        public static final int checkbox = 0x7f090181;
        @IdRes
        public static final int chronometer = 0x7f090182;
        /**
         * circleIndicator holds the highest value in this class, 0x7f090183. Between it and
         * ayment_credit_card at 0x7f090049 there are 0x13b (315) entries, and every value in that
         * range belongs to exactly one field.
         */
        @IdRes
        public static final int circleIndicator = 0x7f090183;
        /**
         * Holds view ids as static final int constants initialised with literals, so each is a
         * compile-time constant. That lets them appear as annotation arguments and as switch case labels.
         * It also means javac copies the number into every class that reads one of these fields. A value
         * changed here reaches callers only once they are recompiled; stale classes keep the old number.
         * Each value must equal the id the packaged resource table gives the same name. If they disagree,
         * a lookup by the constant lands on another view, or on none, and findViewById then returns null.
         */
        /**
         * Each value follows Android's 0xPPTTEEEE resource id layout: package byte, type byte, then a
         * 16-bit entry index. For example, 0x7f0902c5 splits into package 0x7f, type 0x09 and entry
         * 0x02c5, which is 709. Every constant in this class shares the 0x7f09 prefix, so all of them
         * are entries of one resource type. A value with different upper 16 bits would name a resource
         * of another type or package, not an id in this set.
         */
        @IdRes
        public static final int finish_btn=0x7f0902c5;
        @IdRes
        public static final int fit_center=0x7f0902c6;
        @IdRes
        public static final int fit_end=0x7f0902c7;
        @IdRes
        public static final int fit_start=0x7f0902c8;
        @IdRes
        public static final int fit_xy=0x7f0902c9;
        @IdRes
        public static final int five_iv=0x7f0902ca;
        @IdRes
        public static final int five_list=0x7f0902cb;
        @IdRes
        public static final int five_rly=0x7f0902cc;
        @IdRes
        public static final int fixed=0x7f0902cd;
        @IdRes
        public static final int fjxzb_tv=0x7f0902ce;
        @IdRes
        public static final int fl_current=0x7f0902cf;
        @IdRes
        public static final int fl_itemUserCircle=0x7f0902d0;
        @IdRes
        public static final int fl_ivew=0x7f0902d1;
        /**
         * fl_ivew and fl_ivew_01 are distinct ids, one apart in value. The _01 suffix is part of the
         * name, so dropping it addresses the other view. The same holds for the other suffixed pairs
         * in this class, such as hs_sl_tv and hs_sl_tv_01, or img_itemCheckWork_01 and
         * img_itemCheckWork_02.
         */
        @IdRes
        public static final int fl_ivew_01=0x7f0902d2;
        @IdRes
        public static final int fl_seletVisit=0x7f0902d3;
        @IdRes
        public static final int fl_storeLevel_a=0x7f0902d4;
        /**
         * The four fl_storeLevel ids, suffixes a to d, take consecutive values 0x7f0902d4 to
         * 0x7f0902d7. Code that steps through them by adding to the first value depends on that
         * spacing staying one apart.
         */
        @IdRes
        public static final int fl_storeLevel_b=0x7f0902d5;
        @IdRes
        public static final int fl_storeLevel_c=0x7f0902d6;
        @IdRes
        public static final int fl_storeLevel_d=0x7f0902d7;
        @IdRes
        public static final int fl_userInfo=0x7f0902d8;
        @IdRes
        public static final int flag_iv=0x7f0902d9;
        @IdRes
        public static final int fm_layout=0x7f0902da;
        @IdRes
        public static final int forever=0x7f0902db;
        @IdRes
        public static final int forget_pwd=0x7f0902dc;
        @IdRes
        public static final int four_iv=0x7f0902dd;
        @IdRes
        public static final int four_list=0x7f0902de;
        @IdRes
        public static final int four_rly=0x7f0902df;
        @IdRes
        public static final int four_tv=0x7f0902e0;
        @IdRes
        public static final int four_tv_count=0x7f0902e1;
        @IdRes
        public static final int frag_takePhotoSecond=0x7f0902e2;
        @IdRes
        public static final int frameContent=0x7f0902e3;
        @IdRes
        public static final int frameLayout_techOperation=0x7f0902e4;
        /**
         * frame_itemVideoList (0x7f0902e5), gv_videoList (0x7f09034a) and img_itemVideoList
         * (0x7f0903c9) share a stem but are unrelated numbers. Only the full name picks out the view.
         */
        @IdRes
        public static final int frame_itemVideoList=0x7f0902e5;
        @IdRes
        public static final int frame_record=0x7f0902e6;
        @IdRes
        public static final int frame_seaRecord=0x7f0902e7;
        @IdRes
        public static final int framg_list=0x7f0902e8;
        @IdRes
        public static final int framg_refershList=0x7f0902e9;
        @IdRes
        public static final int front_week=0x7f0902ea;
        @IdRes
        public static final int fullscreen=0x7f0902eb;
        @IdRes
        public static final int fzr_tv=0x7f0902ec;
        @IdRes
        public static final int fzr_tv_1=0x7f0902ed;
        @IdRes
        public static final int general_basic_button=0x7f0902ee;
        @IdRes
        public static final int general_button=0x7f0902ef;
        @IdRes
        public static final int general_enhance_button=0x7f0902f0;
        @IdRes
        public static final int general_webimage_button=0x7f0902f1;
        @IdRes
        public static final int ghost_view=0x7f0902f2;
        @IdRes
        public static final int gold_tv=0x7f0902f3;
        /**
         * This is the id named gone, an ordinary id like its neighbours. It is not View.GONE. Handing
         * it to setVisibility passes 0x7f0902f4 rather than the visibility flag.
         */
        @IdRes
        public static final int gone=0x7f0902f4;
        /**
         * gridView, grid_view and gridview are three separate ids: 0x7f0902f5, 0x7f0902f6 and
         * 0x7f0902f7. Their names differ only in case and underscore. A view declared under one of
         * them is not found by looking it up with either of the others.
         */
        @IdRes
        public static final int gridView=0x7f0902f5;
        @IdRes
        public static final int grid_view=0x7f0902f6;
        @IdRes
        public static final int gridview=0x7f0902f7;
        @IdRes
        public static final int guide_view=0x7f0902f8;
        @IdRes
        public static final int gv_activitySelect_company=0x7f0902f9;
        @IdRes
        public static final int gv_activitySelect_largeArea=0x7f0902fa;
        @IdRes
        public static final int gv_activitySelect_statue=0x7f0902fb;
        @IdRes
        public static final int gv_addRecord=0x7f0902fc;
        @IdRes
        public static final int gv_addTeacherPop=0x7f0902fd;
        @IdRes
        public static final int gv_addWorkCircle=0x7f0902fe;
        @IdRes
        public static final int gv_brand=0x7f0902ff;
        @IdRes
        public static final int gv_colorAdd_ct=0x7f090300;
        @IdRes
        public static final int gv_colorAdd_operationProgram=0x7f090301;
        @IdRes
        public static final int gv_colorAdd_pos=0x7f090302;
        @IdRes
        public static final int gv_colorAdd_program=0x7f090303;
        @IdRes
        public static final int gv_colorfulMouse=0x7f090304;
        @IdRes
        public static final int gv_ctRecord_program=0x7f090305;
        @IdRes
        public static final int gv_eye=0x7f090306;
        @IdRes
        public static final int gv_freeBoarding_operationProgram=0x7f090307;
        @IdRes
        public static final int gv_fsit_userUpdatePic=0x7f090308;
        @IdRes
        public static final int gv_itemCompleteDeal=0x7f090309;
        @IdRes
        public static final int gv_itemHistoryDeal_VisitPhoto=0x7f09030a;
        @IdRes
        public static final int gv_itemHistoryDeal_contrastPhoto=0x7f09030b;
        @IdRes
        public static final int gv_itemPunchRecord=0x7f09030c;
        @IdRes
        public static final int gv_itemTeamRecord=0x7f09030d;
        @IdRes
        public static final int gv_layout=0x7f09030e;
        @IdRes
        public static final int gv_mouse=0x7f09030f;
        @IdRes
        public static final int gv_pigmentNature=0x7f090310;
        @IdRes
        public static final int gv_popActivitySelect_company=0x7f090311;
        @IdRes
        public static final int gv_popActivitySelect_largeArea=0x7f090312;
        @IdRes
        public static final int gv_popCtFileSelect_ctLevel=0x7f090313;
        @IdRes
        public static final int gv_popCustomerSelect_company=0x7f090314;
        @IdRes
        public static final int gv_popCustomerSelect_ctLevel=0x7f090315;
        @IdRes
        public static final int gv_popCustomerSelect_ctTime=0x7f090316;
        @IdRes
        public static final int gv_popCustomerSelect_ctType=0x7f090317;
        @IdRes
        public static final int gv_popCustomerSelect_largeArea=0x7f090318;
        @IdRes
        public static final int gv_popReturnBackSelct_largeArea=0x7f090319;
        @IdRes
        public static final int gv_popReturnBackSelect_company=0x7f09031a;
        @IdRes
        public static final int gv_popScheculeViewSelect_company=0x7f09031b;
        @IdRes
        public static final int gv_popScheculeViewSelect_depart=0x7f09031c;
        @IdRes
        public static final int gv_popScheculeViewSelect_largeArea=0x7f09031d;
        @IdRes
        public static final int gv_popSeaSelect_city=0x7f09031e;
        @IdRes
        public static final int gv_popSeaSelect_province=0x7f09031f;
        @IdRes
        public static final int gv_popSeaSelect_storeLevel=0x7f090320;
        @IdRes
        public static final int gv_popShopSelect_company=0x7f090321;
        @IdRes
        public static final int gv_popShopSelect_largeArea=0x7f090322;
        @IdRes
        public static final int gv_popStoreSelect_company=0x7f090323;
        @IdRes
        public static final int gv_popStoreSelect_contractEndDate=0x7f090324;
        @IdRes
        public static final int gv_popStoreSelect_cooTime=0x7f090325;
        @IdRes
        public static final int gv_popStoreSelect_isChain=0x7f090326;
        @IdRes
        public static final int gv_popStoreSelect_largeArea=0x7f090327;
        @IdRes
        public static final int gv_popStoreSelect_location=0x7f090328;
        @IdRes
        public static final int gv_popStoreSelect_storeIntroduction=0x7f090329;
        @IdRes
        public static final int gv_popStoreSelect_storeType=0x7f09032a;
        @IdRes
        public static final int gv_popStoreSelect_storeValue=0x7f09032b;
        @IdRes
        public static final int gv_popStoreSelect_visitStoreWay=0x7f09032c;
        @IdRes
        public static final int gv_popTableSelect_company=0x7f09032d;
        @IdRes
        public static final int gv_popTableSelect_depart=0x7f09032e;
        @IdRes
        public static final int gv_popTableSelect_largeArea=0x7f09032f;
        @IdRes
        public static final int gv_popTeachManageSelect_statue=0x7f090330;
        @IdRes
        public static final int gv_popTeamSelect_company=0x7f090331;
        @IdRes
        public static final int gv_popTeamSelect_depart=0x7f090332;
        @IdRes
        public static final int gv_popTeamSelect_largeArea=0x7f090333;
        @IdRes
        public static final int gv_popYear=0x7f090334;
        @IdRes
        public static final int gv_punchDetail=0x7f090335;
        @IdRes
        public static final int gv_reportProjectList_colorProject=0x7f090336;
        @IdRes
        public static final int gv_reportProjectList_project=0x7f090337;
        @IdRes
        public static final int gv_seaRecord=0x7f090338;
        @IdRes
        public static final int gv_signPunch=0x7f090339;
        @IdRes
        public static final int gv_storestatus=0x7f09033a;
        @IdRes
        public static final int gv_techOperationDeal_ctMagnetic=0x7f09033b;
        @IdRes
        public static final int gv_techOperationDeal_operationProgram=0x7f09033c;
        @IdRes
        public static final int gv_techOperationDetails=0x7f09033d;
        @IdRes
        public static final int gv_techOperationDetails_collection=0x7f09033e;
        @IdRes
        public static final int gv_techOperationDetails_payForStore=0x7f09033f;
        @IdRes
        public static final int gv_techOperationDetails_photo=0x7f090340;
        @IdRes
        public static final int gv_techOperationDetails_pos=0x7f090341;
        @IdRes
        public static final int gv_techOperationDetails_trans=0x7f090342;
        @IdRes
        public static final int gv_techOperationNotDeal_program=0x7f090343;
        @IdRes
        public static final int gv_tollBoarding_pos=0x7f090344;
        @IdRes
        public static final int gv_tollBoarding_program=0x7f090345;
        @IdRes
        public static final int gv_trainFeedBack=0x7f090346;
        @IdRes
        public static final int gv_userDetail_uploadPic=0x7f090347;
        @IdRes
        public static final int gv_userInfo=0x7f090348;
        @IdRes
        public static final int gv_userUpdatePic=0x7f090349;
        @IdRes
        public static final int gv_videoList=0x7f09034a;
        @IdRes
        public static final int gv_visitProblemCustomer_operationProgram=0x7f09034b;
        @IdRes
        public static final int gv_visitProblemCustomer_photo=0x7f09034c;
        @IdRes
        public static final int gv_visitProblem_isSendNo=0x7f09034d;
        @IdRes
        public static final int gv_visit_photo=0x7f09034e;
        @IdRes
        public static final int gv_workDetailsTop=0x7f09034f;
        @IdRes
        public static final int hand_rly=0x7f090350;
        @IdRes
        public static final int handwritting_button=0x7f090351;
        @IdRes
        public static final int hd_ivew=0x7f090352;
        @IdRes
        public static final int hd_ly=0x7f090353;
        @IdRes
        public static final int head_fry=0x7f090354;
        @IdRes
        public static final int head_iv=0x7f090355;
        @IdRes
        public static final int head_rly=0x7f090356;
        @IdRes
        public static final int head_view=0x7f090357;
        @IdRes
        public static final int help=0x7f090358;
        @IdRes
        public static final int help_tv=0x7f090359;
        @IdRes
        public static final int higher=0x7f09035a;
        @IdRes
        public static final int hms_message_text=0x7f09035b;
        /**
         * hms_progress_bar and hms_progress_text are separate ids from hms_message_text. Views using
         * them are located by these exact names, and the values are consecutive: 0x7f09035b,
         * 0x7f09035c and 0x7f09035d.
         */
        @IdRes
        public static final int hms_progress_bar=0x7f09035c;
        @IdRes
        public static final int hms_progress_text=0x7f09035d;
        @IdRes
        public static final int home=0x7f09035e;
        /**
         * home and homeAsUp are separate ids, 0x7f09035e and 0x7f09035f. The name comparison is
         * case-sensitive, so homeAsUp is not a variant of home and does not match it.
         */
        @IdRes
        public static final int homeAsUp=0x7f09035f;
        @IdRes
        public static final int home_first=0x7f090360;
        @IdRes
        public static final int home_four=0x7f090361;
        @IdRes
        public static final int home_second=0x7f090362;
        @IdRes
        public static final int home_three=0x7f090363;
        @IdRes
        public static final int hour=0x7f090364;
        @IdRes
        public static final int hour_wv=0x7f090365;
        @IdRes
        public static final int hourmode_wv=0x7f090366;
        @IdRes
        public static final int hs_ls_ly=0x7f090367;
        @IdRes
        public static final int hs_sl_tv=0x7f090368;
        @IdRes
        public static final int hs_sl_tv_01=0x7f090369;
        @IdRes
        public static final int hsjynx_tv=0x7f09036a;
        @IdRes
        public static final int hsv_addMember=0x7f09036b;
        @IdRes
        public static final int hsv_selectConcern=0x7f09036c;
        @IdRes
        public static final int ht_ly=0x7f09036d;
        /**
         * The names run in ASCII order, and the values rise together with them. Uppercase letters sort
         * before lowercase, so iCountA (0x7f09036e) and iCountB come ahead of iaccount (0x7f090370),
         * not after it. An entry placed out of that order would break the one-step progression between
         * neighbours.
         */
        @IdRes
        public static final int iCountA=0x7f09036e;
        @IdRes
        public static final int iCountB=0x7f09036f;
        @IdRes
        public static final int iaccount=0x7f090370;
        @IdRes
        public static final int iaccount_tv=0x7f090371;
        @IdRes
        public static final int ibankCard=0x7f090372;
        @IdRes
        public static final int ibankCard_tv=0x7f090373;
        @IdRes
        public static final int icon=0x7f090374;
        @IdRes
        public static final int icon_group=0x7f090375;
        @IdRes
        public static final int icon_iv=0x7f090376;
        @IdRes
        public static final int idcard_button=0x7f090377;
        @IdRes
        public static final int ifRoom=0x7f090378;
        @IdRes
        public static final int image=0x7f090379;
        @IdRes
        public static final int imageArrow=0x7f09037a;
        @IdRes
        public static final int imageLoadMore=0x7f09037b;
        @IdRes
        public static final int imageRefreshing=0x7f09037c;
        @IdRes
        public static final int imageView=0x7f09037d;
        @IdRes
        public static final int image_photo=0x7f09037e;
        @IdRes
        public static final int image_selected_bg=0x7f09037f;
        @IdRes
        public static final int img_adapter=0x7f090380;
        @IdRes
        public static final int img_addMember_add=0x7f090381;
        @IdRes
        public static final int img_addMember_select=0x7f090382;
        @IdRes
        public static final int img_addTeacherPop=0x7f090383;
        @IdRes
        public static final int img_addWorkCircle_back=0x7f090384;
        @IdRes
        public static final int img_businessDetails_phoneCopy=0x7f090385;
        @IdRes
        public static final int img_cardForOut_photo=0x7f090386;
        @IdRes
        public static final int img_cardForOut_save=0x7f090387;
        @IdRes
        public static final int img_cardForOut_scan=0x7f090388;
        @IdRes
        public static final int img_cardForOut_wx=0x7f090389;
        @IdRes
        public static final int img_cir=0x7f09038a;
        @IdRes
        public static final int img_colorAdd_ct=0x7f09038b;
        @IdRes
        public static final int img_colorfulMouse_arrow=0x7f09038c;
        @IdRes
        public static final int img_ctFiles_arrow=0x7f09038d;
        @IdRes
        public static final int img_ctFiles_pic=0x7f09038e;
        @IdRes
        public static final int img_ctTop_ctGender=0x7f09038f;
        @IdRes
        public static final int img_ctTop_photo=0x7f090390;
        @IdRes
        public static final int img_customerDetails_add=0x7f090391;
        @IdRes
        public static final int img_dayOfItem=0x7f090392;
        @IdRes
        public static final int img_dayOfItem_arrow=0x7f090393;
        @IdRes
        public static final int img_exclusiveListManage=0x7f090394;
        @IdRes
        public static final int img_eyeBow_arrow=0x7f090395;
        @IdRes
        public static final int img_eye_arrow=0x7f090396;
        @IdRes
        public static final int img_first_arrow=0x7f090397;
        @IdRes
        public static final int img_fiveSenseInvite_photo=0x7f090398;
        @IdRes
        public static final int img_fsit_arrow=0x7f090399;
        @IdRes
        public static final int img_imgCirMsg_like=0x7f09039a;
        @IdRes
        public static final int img_imgCirMsg_photo=0x7f09039b;
        @IdRes
        public static final int img_imgCirMsg_pic=0x7f09039c;
        @IdRes
        public static final int img_infoIntro=0x7f09039d;
        @IdRes
        public static final int img_intro=0x7f09039e;
        @IdRes
        public static final int img_itemAddMemberBottom_photo=0x7f09039f;
        @IdRes
        public static final int img_itemAddMember_photo=0x7f0903a0;
        @IdRes
        public static final int img_itemAddTechBottom_photo=0x7f0903a1;
        @IdRes
        public static final int img_itemAgencyMarket=0x7f0903a2;
        @IdRes
        public static final int img_itemCheckWork_01=0x7f0903a3;
        @IdRes
        public static final int img_itemCheckWork_02=0x7f0903a4;
        @IdRes
        public static final int img_itemComment_photo=0x7f0903a5;
        @IdRes
        public static final int img_itemCompleteDeal_arrow=0x7f0903a6;
        @IdRes
        public static final int img_itemCompleteDeal_orderNum=0x7f0903a7;
        @IdRes
        public static final int img_itemCtRecord_photo=0x7f0903a8;
        @IdRes
        public static final int img_itemCt_gender=0x7f0903a9;
        @IdRes
        public static final int img_itemHistoryDeal_arrow=0x7f0903aa;
        @IdRes
        public static final int img_itemIntro_arrow=0x7f0903ab;
        @IdRes
        public static final int img_itemLike_photo=0x7f0903ac;
        @IdRes
        public static final int img_itemMsgStatisticsUser_photo=0x7f0903ad;
        @IdRes
        public static final int img_itemMsgStatistics_arrow=0x7f0903ae;
        @IdRes
        public static final int img_itemMsg_photo=0x7f0903af;
        @IdRes
        public static final int img_itemNotCompleteDeal_arrow=0x7f0903b0;
        @IdRes
        public static final int img_itemPunchRecord_01=0x7f0903b1;
        @IdRes
        public static final int img_itemPunchRecord_02=0x7f0903b2;
        @IdRes
        public static final int img_itemReport=0x7f0903b3;
        @IdRes
        public static final int img_itemReportAchieve_arrow=0x7f0903b4;
        @IdRes
        public static final int img_itemReportAchieve_state=0x7f0903b5;
        @IdRes
        public static final int img_itemReportCt_arrow=0x7f0903b6;
        @IdRes
        public static final int img_itemReportNumItem_bottom=0x7f0903b7;
        @IdRes
        public static final int img_itemReportNumItem_state=0x7f0903b8;
        @IdRes
        public static final int img_itemReturnVisit_arrow=0x7f0903b9;
        @IdRes
        public static final int img_itemRule=0x7f0903ba;
        @IdRes
        public static final int img_itemSaleStoreList_arrow=0x7f0903bb;
        @IdRes
        public static final int img_itemSaleStore_arrow=0x7f0903bc;
        @IdRes
        public static final int img_itemScheduleViewDetail=0x7f0903bd;
        @IdRes
        public static final int img_itemSelectActivityAddress_arrow=0x7f0903be;
        @IdRes
        public static final int img_itemSelectChainStore_arrow=0x7f0903bf;
        @IdRes
        public static final int img_itemShop_arrow=0x7f0903c0;
        @IdRes
        public static final int img_itemStoreList_arrow=0x7f0903c1;
        @IdRes
        public static final int img_itemTeamRecord_photo=0x7f0903c2;
        @IdRes
        public static final int img_itemUpdateOrderTime_photo=0x7f0903c3;
        @IdRes
        public static final int img_itemUserCircle_pic=0x7f0903c4;
        /**
         * img_itemVersionUpdate, _02, _arrow and _bottom are four distinct ids in a row, 0x7f0903c5
         * through 0x7f0903c8. A row that shows all four needs each of them looked up separately.
         */
        @IdRes
        public static final int img_itemVersionUpdate=0x7f0903c5;
        @IdRes
        public static final int img_itemVersionUpdate_02=0x7f0903c6;
        @IdRes
        public static final int img_itemVersionUpdate_arrow=0x7f0903c7;
        @IdRes
        public static final int img_itemVersionUpdate_bottom=0x7f0903c8;
        @IdRes
        public static final int img_itemVideoList=0x7f0903c9;
        @IdRes
        public static final int img_itemVisitList_arrow=0x7f0903ca;
        @IdRes
        public static final int img_item_tiger_photo=0x7f0903cb;
        @IdRes
        public static final int img_item_tiger_ranking=0x7f0903cc;
        @IdRes
        public static final int img_lineBrows_arrow=0x7f0903cd;
        @IdRes
        public static final int img_lineColor_arrow=0x7f0903ce;
        @IdRes
        public static final int img_linear_itemTechGroup=0x7f0903cf;
        @IdRes
        public static final int img_magic_arrow=0x7f0903d0;
        @IdRes
        public static final int img_mapSelectAddress=0x7f0903d1;
        @IdRes
        public static final int img_marketTeacherName_second=0x7f0903d2;
        @IdRes
        public static final int img_marketTeacherName_thrid=0x7f0903d3;
        @IdRes
        public static final int img_member_auditor=0x7f0903d4;
        @IdRes
        public static final int img_member_flag=0x7f0903d5;
        @IdRes
        public static final int img_mouse_arrow=0x7f0903d6;
        @IdRes
        public static final int img_msg=0x7f0903d7;
        @IdRes
        public static final int img_msgContent=0x7f0903d8;
        @IdRes
        public static final int img_msgDetailItem=0x7f0903d9;
        @IdRes
        public static final int img_msg_delete=0x7f0903da;
        @IdRes
        public static final int img_picDetails=0x7f0903db;
        @IdRes
        public static final int img_popSeaSelect_storeLevel=0x7f0903dc;
        @IdRes
        public static final int img_popStoreSelect_contractEndDate=0x7f0903dd;
        @IdRes
        public static final int img_popStoreSelect_cooTime=0x7f0903de;
        @IdRes
        public static final int img_popStoreSelect_isChain=0x7f0903df;
        @IdRes
        public static final int img_popStoreSelect_storeIntroduction=0x7f0903e0;
        @IdRes
        public static final int img_popStoreSelect_storeType=0x7f0903e1;
        @IdRes
        public static final int img_popStoreSelect_storeValue=0x7f0903e2;
        @IdRes
        public static final int img_popStoreSelect_visitStoreWay=0x7f0903e3;
        @IdRes
        public static final int img_posDialog_pic=0x7f0903e4;
        @IdRes
        public static final int img_protectStore=0x7f0903e5;
        @IdRes
        public static final int img_punchDetail_photo=0x7f0903e6;
        @IdRes
        public static final int img_punchRecord_photo=0x7f0903e7;
        @IdRes
        public static final int img_punch_photo=0x7f0903e8;
        @IdRes
        public static final int img_record_add=0x7f0903e9;
        @IdRes
        public static final int img_rule=0x7f0903ea;
        @IdRes
        public static final int img_scheduleMenu_arrow=0x7f0903eb;
        @IdRes
        public static final int img_seaRecord_add=0x7f0903ec;
        @IdRes
        public static final int img_search=0x7f0903ed;
        @IdRes
        public static final int img_selaSelectStore_back=0x7f0903ee;
        @IdRes
        public static final int img_selectCt_detail=0x7f0903ef;
        @IdRes
        public static final int img_selectCt_photo=0x7f0903f0;
        @IdRes
        public static final int img_selectCt_target=0x7f0903f1;
        @IdRes
        public static final int img_selectVisitStoreBottom_delete=0x7f0903f2;
        @IdRes
        public static final int img_shopSchedule_photo=0x7f0903f3;
        @IdRes
        public static final int img_storeAdd=0x7f0903f4;
        @IdRes
        public static final int img_storeLevel_empty=0x7f0903f5;
        @IdRes
        public static final int img_storestatus=0x7f0903f6;
        @IdRes
        public static final int img_stretch_add=0x7f0903f7;
        @IdRes
        public static final int img_sup_endDate=0x7f0903f8;
        @IdRes
        public static final int img_sup_startDate=0x7f0903f9;
        @IdRes
        public static final int img_techTop_orderPic=0x7f0903fa;
        @IdRes
        public static final int img_tiger_photo=0x7f0903fb;
        @IdRes
        public static final int img_tiger_tip=0x7f0903fc;
        @IdRes
        public static final int img_tip=0x7f0903fd;
        @IdRes
        public static final int img_titleSearchAdd_add=0x7f0903fe;
        @IdRes
        public static final int img_titleSearchAdd_back=0x7f0903ff;
        /**
         * This is the last entry of the block. Its entry index is 0x0400 (1024). Counting from
         * finish_btn at 0x02c5 (709) gives 1024 - 709 = 315 steps, so the block holds 316 ids. Each id
         * is exactly one above the one before it, with no gaps or repeats.
         */
        @IdRes
        public static final int img_titleSearchAdd_search=0x7f090400;
        /**
         * Holds view ID constants as compile-time int values. Each field is static final and set from a
         * literal, so it is a constant expression. It can therefore appear in annotation arguments and in
         * switch case labels. Java copies such values into every class that references them, so a changed
         * value reaches those classes only after they are recompiled.
         */
        /**
         * There are 353 IDs, contiguous from 0x7f090547 to 0x7f0906a7, and each is exactly one greater
         * than the field before it. Fields are sorted by name in character-code order, so uppercase
         * letters sort before the underscore. That is why llHeader precedes ll_contentView, and
         * listMode and listView precede list_fly. Every value is distinct, so each value maps back to
         * exactly one name.
         */
        @IdRes
        public static final int linear_record_bottom=0x7f090547;
        @IdRes
        public static final int linear_refreshLayout_Empty=0x7f090548;
        @IdRes
        public static final int linear_renewal_top=0x7f090549;
        @IdRes
        public static final int linear_reportAchieve_bottom=0x7f09054a;
        @IdRes
        public static final int linear_reportCtList_bottom=0x7f09054b;
        @IdRes
        public static final int linear_returnVisitDetail_noSatisfied=0x7f09054c;
        @IdRes
        public static final int linear_returnVisitDetail_satisfied=0x7f09054d;
        @IdRes
        public static final int linear_returnVisitDetail_yes=0x7f09054e;
        @IdRes
        public static final int linear_saleSelectStore=0x7f09054f;
        @IdRes
        public static final int linear_saleSelectStore_title=0x7f090550;
        @IdRes
        public static final int linear_seaRecord_private=0x7f090551;
        @IdRes
        public static final int linear_seaRecord_public=0x7f090552;
        /**
         * This is a different constant from liner_selectConcern below: 0x7f090553 here against
         * 0x7f09057b there. The two names differ only in "linear" versus "liner", so an edit that
         * swaps them targets a different view ID.
         */
        @IdRes
        public static final int linear_selectConcern=0x7f090553;
        @IdRes
        public static final int linear_selectCt=0x7f090554;
        @IdRes
        public static final int linear_selectCt_01=0x7f090555;
        @IdRes
        public static final int linear_siChainStore_iname=0x7f090556;
        @IdRes
        public static final int linear_siChainStore_marketTeacher=0x7f090557;
        @IdRes
        public static final int linear_state=0x7f090558;
        @IdRes
        public static final int linear_storeAdd=0x7f090559;
        @IdRes
        public static final int linear_storeLevel_pie=0x7f09055a;
        @IdRes
        public static final int linear_store_01=0x7f09055b;
        @IdRes
        public static final int linear_store_03=0x7f09055c;
        @IdRes
        public static final int linear_storefrontDetaila_techNotVi=0x7f09055d;
        @IdRes
        public static final int linear_teachManage=0x7f09055e;
        @IdRes
        public static final int linear_teal=0x7f09055f;
        @IdRes
        public static final int linear_tech=0x7f090560;
        @IdRes
        public static final int linear_techDealBottom_isCollection=0x7f090561;
        @IdRes
        public static final int linear_techDealBottom_isCollectionYes=0x7f090562;
        @IdRes
        public static final int linear_techDealBottom_isOperationProject=0x7f090563;
        @IdRes
        public static final int linear_techDealBottom_keyInvitees=0x7f090564;
        @IdRes
        public static final int linear_techDealBottom_unOperationProject=0x7f090565;
        @IdRes
        public static final int linear_techOperationDeal_addColorProject=0x7f090566;
        @IdRes
        public static final int linear_techOperationDeal_one=0x7f090567;
        @IdRes
        public static final int linear_techOperationDeal_operationProject=0x7f090568;
        @IdRes
        public static final int linear_techOperationDeal_other=0x7f090569;
        @IdRes
        public static final int linear_techOperationDeal_payForStore=0x7f09056a;
        @IdRes
        public static final int linear_techOperationDeal_two=0x7f09056b;
        @IdRes
        public static final int linear_techOperationNotDeal=0x7f09056c;
        @IdRes
        public static final int linear_techOperation_other=0x7f09056d;
        @IdRes
        public static final int linear_time=0x7f09056e;
        @IdRes
        public static final int linear_title=0x7f09056f;
        @IdRes
        public static final int linear_todayFragment=0x7f090570;
        @IdRes
        public static final int linear_todayFragment_02=0x7f090571;
        @IdRes
        public static final int linear_trans=0x7f090572;
        @IdRes
        public static final int linear_un=0x7f090573;
        @IdRes
        public static final int linear_updateOrderTime=0x7f090574;
        @IdRes
        public static final int linear_update_bottom=0x7f090575;
        @IdRes
        public static final int linear_visitProblemCustomer_01=0x7f090576;
        @IdRes
        public static final int linear_visitProblemCustomer_02=0x7f090577;
        @IdRes
        public static final int linear_work=0x7f090578;
        @IdRes
        public static final int linear_yearSaleTime=0x7f090579;
        /**
         * This is separate from lv_addMember (0x7f0905a8) and lv_w_addMember (0x7f0905bd). All
         * three carry the addMember suffix but hold different values.
         */
        @IdRes
        public static final int liner_addMember=0x7f09057a;
        @IdRes
        public static final int liner_selectConcern=0x7f09057b;
        @IdRes
        public static final int lines=0x7f09057c;
        @IdRes
        public static final int lints_ly=0x7f09057d;
        @IdRes
        public static final int lip=0x7f09057e;
        @IdRes
        public static final int lip_num=0x7f09057f;
        @IdRes
        public static final int list=0x7f090580;
        @IdRes
        public static final int listMode=0x7f090581;
        @IdRes
        public static final int listView=0x7f090582;
        @IdRes
        public static final int list_fly=0x7f090583;
        @IdRes
        public static final int list_item=0x7f090584;
        @IdRes
        public static final int list_itemCompleteDeal=0x7f090585;
        @IdRes
        public static final int list_itemMsgStatistics=0x7f090586;
        @IdRes
        public static final int list_itemNotCompleteDeal=0x7f090587;
        @IdRes
        public static final int list_itemReportAchieve_bottom=0x7f090588;
        @IdRes
        public static final int list_itemReportCt_bottom=0x7f090589;
        @IdRes
        public static final int list_itemSelectActivityAddress=0x7f09058a;
        @IdRes
        public static final int list_itemSelectChainStore=0x7f09058b;
        @IdRes
        public static final int list_itemStoreLevelBottom=0x7f09058c;
        @IdRes
        public static final int list_itemVersionUpdate_item=0x7f09058d;
        @IdRes
        public static final int list_ly=0x7f09058e;
        @IdRes
        public static final int list_ry=0x7f09058f;
        @IdRes
        public static final int list_selectMouldOrTime=0x7f090590;
        @IdRes
        public static final int list_workMsg=0x7f090591;
        @IdRes
        public static final int listview=0x7f090592;
        @IdRes
        public static final int llHeader=0x7f090593;
        @IdRes
        public static final int ll_contentView=0x7f090594;
        @IdRes
        public static final int ll_dot=0x7f090595;
        @IdRes
        public static final int ll_fixedView=0x7f090596;
        @IdRes
        public static final int ll_popup=0x7f090597;
        @IdRes
        public static final int ll_topView=0x7f090598;
        @IdRes
        public static final int ll_week=0x7f090599;
        @IdRes
        public static final int llayoutMain=0x7f09059a;
        @IdRes
        public static final int llayoutTabCrm=0x7f09059b;
        @IdRes
        public static final int llayoutTabHome=0x7f09059c;
        @IdRes
        public static final int llayoutTabMail=0x7f09059d;
        @IdRes
        public static final int llayoutTabMine=0x7f09059e;
        @IdRes
        public static final int llayoutTabMsg=0x7f09059f;
        @IdRes
        public static final int loading=0x7f0905a0;
        @IdRes
        public static final int loading_icon=0x7f0905a1;
        @IdRes
        public static final int loadmore_view=0x7f0905a2;
        @IdRes
        public static final int loadstate_iv=0x7f0905a3;
        @IdRes
        public static final int loadstate_tv=0x7f0905a4;
        @IdRes
        public static final int look_photos=0x7f0905a5;
        @IdRes
        public static final int loopview_parent=0x7f0905a6;
        @IdRes
        public static final int lottery_button=0x7f0905a7;
        @IdRes
        public static final int lv_addMember=0x7f0905a8;
        @IdRes
        public static final int lv_itemMsgStatistics=0x7f0905a9;
        @IdRes
        public static final int lv_itemReportAchieve=0x7f0905aa;
        @IdRes
        public static final int lv_itemReportCt=0x7f0905ab;
        @IdRes
        public static final int lv_itemScheduleViewDetail=0x7f0905ac;
        @IdRes
        public static final int lv_itemStoreLevel=0x7f0905ad;
        @IdRes
        public static final int lv_myPop=0x7f0905ae;
        @IdRes
        public static final int lv_myPunchRecord=0x7f0905af;
        @IdRes
        public static final int lv_protectStore=0x7f0905b0;
        @IdRes
        public static final int lv_punchRecord=0x7f0905b1;
        @IdRes
        public static final int lv_rule=0x7f0905b2;
        @IdRes
        public static final int lv_search=0x7f0905b3;
        @IdRes
        public static final int lv_selectChainStore=0x7f0905b4;
        @IdRes
        public static final int lv_similarData=0x7f0905b5;
        @IdRes
        public static final int lv_storeList=0x7f0905b6;
        @IdRes
        public static final int lv_strategy=0x7f0905b7;
        @IdRes
        public static final int lv_teamList=0x7f0905b8;
        @IdRes
        public static final int lv_viewRules_01=0x7f0905b9;
        @IdRes
        public static final int lv_viewRules_02=0x7f0905ba;
        @IdRes
        public static final int lv_visitRole=0x7f0905bb;
        @IdRes
        public static final int lv_visitSelectAddress=0x7f0905bc;
        @IdRes
        public static final int lv_w_addMember=0x7f0905bd;
        @IdRes
        public static final int maccount=0x7f0905be;
        @IdRes
        public static final int maccount_02=0x7f0905bf;
        @IdRes
        public static final int maccount_03=0x7f0905c0;
        @IdRes
        public static final int maccount_tv=0x7f0905c1;
        @IdRes
        public static final int maccount_tv_02=0x7f0905c2;
        @IdRes
        public static final int maccount_tv_03=0x7f0905c3;
        @IdRes
        public static final int main_frame_layout=0x7f0905c4;
        @IdRes
        public static final int main_layout=0x7f0905c5;
        @IdRes
        public static final int main_recycler=0x7f0905c6;
        @IdRes
        public static final int main_search=0x7f0905c7;
        @IdRes
        public static final int main_side_bar=0x7f0905c8;
        @IdRes
        public static final int management_rly=0x7f0905c9;
        @IdRes
        public static final int managerName=0x7f0905ca;
        @IdRes
        public static final int map=0x7f0905cb;
        @IdRes
        public static final int map_checkWork=0x7f0905cc;
        @IdRes
        public static final int map_punch=0x7f0905cd;
        @IdRes
        public static final int map_punchDetail=0x7f0905ce;
        @IdRes
        public static final int map_selectVisitStore=0x7f0905cf;
        @IdRes
        public static final int map_teamStatics=0x7f0905d0;
        @IdRes
        public static final int map_visit=0x7f0905d1;
        @IdRes
        public static final int map_visitSelectAddress=0x7f0905d2;
        @IdRes
        public static final int market=0x7f0905d3;
        @IdRes
        public static final int marketName=0x7f0905d4;
        @IdRes
        public static final int masked=0x7f0905d5;
        /**
         * This is a view ID equal to 0x7f0905d6, not the layout-size constant
         * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passing this value as a width or
         * height would not mean "fill the parent". The same applies to parent, never, none and
         * packed in this class, which are also plain IDs.
         */
        @IdRes
        public static final int match_parent=0x7f0905d6;
        @IdRes
        public static final int materialRefreshLayout=0x7f0905d7;
        @IdRes
        public static final int matrix=0x7f0905d8;
        @IdRes
        public static final int mbankCard=0x7f0905d9;
        @IdRes
        public static final int mbankCard_02=0x7f0905da;
        @IdRes
        public static final int mbankCard_03=0x7f0905db;
        @IdRes
        public static final int mbankCard_tv=0x7f0905dc;
        @IdRes
        public static final int mbankCard_tv_02=0x7f0905dd;
        @IdRes
        public static final int mbankCard_tv_03=0x7f0905de;
        @IdRes
        public static final int mbyj=0x7f0905df;
        @IdRes
        public static final int mbyj_num=0x7f0905e0;
        @IdRes
        public static final int mbyj_tv=0x7f0905e1;
        @IdRes
        public static final int mbyylkrs=0x7f0905e2;
        @IdRes
        public static final int mbyyrs=0x7f0905e3;
        @IdRes
        public static final int mbyyxkrs=0x7f0905e4;
        @IdRes
        public static final int media_actions=0x7f0905e5;
        /**
         * message (0x7f0905e6) and missage (0x7f0905eb) are two distinct IDs five entries apart. A
         * lookup by one never returns the view registered under the other.
         */
        @IdRes
        public static final int message=0x7f0905e6;
        @IdRes
        public static final int middle=0x7f0905e7;
        @IdRes
        public static final int min=0x7f0905e8;
        @IdRes
        public static final int mini=0x7f0905e9;
        @IdRes
        public static final int minute_wv=0x7f0905ea;
        @IdRes
        public static final int missage=0x7f0905eb;
        @IdRes
        public static final int mj_ivew=0x7f0905ec;
        @IdRes
        public static final int mj_tv=0x7f0905ed;
        @IdRes
        public static final int mode_all=0x7f0905ee;
        @IdRes
        public static final int mode_fix=0x7f0905ef;
        @IdRes
        public static final int mode_only_current=0x7f0905f0;
        @IdRes
        public static final int modify=0x7f0905f1;
        @IdRes
        public static final int mon=0x7f0905f2;
        @IdRes
        public static final int mone_ly=0x7f0905f3;
        @IdRes
        public static final int money_back_ly=0x7f0905f4;
        @IdRes
        public static final int money_title=0x7f0905f5;
        @IdRes
        public static final int month=0x7f0905f6;
        @IdRes
        public static final int month_tv=0x7f0905f7;
        @IdRes
        public static final int month_wv=0x7f0905f8;
        @IdRes
        public static final int mopenBank=0x7f0905f9;
        @IdRes
        public static final int mopenBank_02=0x7f0905fa;
        @IdRes
        public static final int mopenBank_03=0x7f0905fb;
        @IdRes
        public static final int mopenBank_tv=0x7f0905fc;
        @IdRes
        public static final int mopenBank_tv_02=0x7f0905fd;
        @IdRes
        public static final int mopenBank_tv_03=0x7f0905fe;
        @IdRes
        public static final int more_tv=0x7f0905ff;
        @IdRes
        public static final int mr_ctHistory=0x7f090600;
        @IdRes
        public static final int mr_msg=0x7f090601;
        @IdRes
        public static final int mr_notice=0x7f090602;
        @IdRes
        public static final int mr_refresh_layout=0x7f090603;
        @IdRes
        public static final int mr_refresh_layout_02=0x7f090604;
        @IdRes
        public static final int mry_ed=0x7f090605;
        @IdRes
        public static final int mry_tv=0x7f090606;
        @IdRes
        public static final int msg_content_title=0x7f090607;
        @IdRes
        public static final int multiply=0x7f090608;
        @IdRes
        public static final int mzb_tv=0x7f090609;
        @IdRes
        public static final int name=0x7f09060a;
        @IdRes
        public static final int name_layout=0x7f09060b;
        @IdRes
        public static final int name_rly=0x7f09060c;
        @IdRes
        public static final int name_textview=0x7f09060d;
        @IdRes
        public static final int name_tv=0x7f09060e;
        @IdRes
        public static final int navigation_header_container=0x7f09060f;
        /**
         * This is an ordinary ID like its neighbours, and its value 0x7f090610 carries no flag
         * meaning.
         */
        @IdRes
        public static final int never=0x7f090610;
        @IdRes
        public static final int new_store=0x7f090611;
        @IdRes
        public static final int next_but=0x7f090612;
        @IdRes
        public static final int next_step=0x7f090613;
        @IdRes
        public static final int next_week=0x7f090614;
        @IdRes
        public static final int nm_tv=0x7f090615;
        @IdRes
        public static final int nm_tv_01=0x7f090616;
        @IdRes
        public static final int no=0x7f090617;
        @IdRes
        public static final int no_deal=0x7f090618;
        @IdRes
        public static final int no_deal_ly=0x7f090619;
        @IdRes
        public static final int no_tv=0x7f09061a;
        @IdRes
        public static final int no_view=0x7f09061b;
        @IdRes
        public static final int nodata=0x7f09061c;
        @IdRes
        public static final int none=0x7f09061d;
        @IdRes
        public static final int normal=0x7f09061e;
        @IdRes
        public static final int notice_title=0x7f09061f;
        @IdRes
        public static final int notification_background=0x7f090620;
        @IdRes
        public static final int notification_bar_image=0x7f090621;
        @IdRes
        public static final int notification_large_icon1=0x7f090622;
        @IdRes
        public static final int notification_large_icon2=0x7f090623;
        @IdRes
        public static final int notification_main_column=0x7f090624;
        @IdRes
        public static final int notification_main_column_container=0x7f090625;
        @IdRes
        public static final int notification_text=0x7f090626;
        @IdRes
        public static final int notification_title=0x7f090627;
        @IdRes
        public static final int notifyNum=0x7f090628;
        @IdRes
        public static final int notify_icon_iv=0x7f090629;
        @IdRes
        public static final int notify_updata_progress=0x7f09062a;
        @IdRes
        public static final int notify_updata_values_tv=0x7f09062b;
        @IdRes
        public static final int now_day=0x7f09062c;
        @IdRes
        public static final int num=0x7f09062d;
        @IdRes
        public static final int numIndicator=0x7f09062e;
        @IdRes
        public static final int numIndicatorInside=0x7f09062f;
        @IdRes
        public static final int num_ed=0x7f090630;
        @IdRes
        public static final int num_top=0x7f090631;
        @IdRes
        public static final int number=0x7f090632;
        @IdRes
        public static final int numbers=0x7f090633;
        @IdRes
        public static final int numbers_button=0x7f090634;
        @IdRes
        public static final int nxf_ivew=0x7f090635;
        @IdRes
        public static final int oddNumber=0x7f090636;
        @IdRes
        public static final int offerRestFalg=0x7f090637;
        @IdRes
        public static final int offerRestFalgA=0x7f090638;
        @IdRes
        public static final int offerRestFalgB=0x7f090639;
        @IdRes
        public static final int offerTaxiFalg=0x7f09063a;
        @IdRes
        public static final int offerTaxiFalgA=0x7f09063b;
        @IdRes
        public static final int offerTaxiFalgB=0x7f09063c;
        @IdRes
        public static final int ok=0x7f09063d;
        @IdRes
        public static final int one_iv=0x7f09063e;
        @IdRes
        public static final int one_list=0x7f09063f;
        @IdRes
        public static final int one_ly=0x7f090640;
        @IdRes
        public static final int one_num=0x7f090641;
        @IdRes
        public static final int one_rly=0x7f090642;
        @IdRes
        public static final int one_tv=0x7f090643;
        @IdRes
        public static final int one_tv_count=0x7f090644;
        @IdRes
        public static final int one_tvs=0x7f090645;
        @IdRes
        public static final int one_view=0x7f090646;
        @IdRes
        public static final int only_month_view=0x7f090647;
        @IdRes
        public static final int only_week_view=0x7f090648;
        @IdRes
        public static final int open_but=0x7f090649;
        /**
         * options1, options2 and options3 are 0x7f09064a, 0x7f09064b and 0x7f09064c. They are
         * adjacent only because their names sort next to each other, since the class orders values
         * by name alone.
         */
        @IdRes
        public static final int options1=0x7f09064a;
        @IdRes
        public static final int options2=0x7f09064b;
        @IdRes
        public static final int options3=0x7f09064c;
        @IdRes
        public static final int optionspicker=0x7f09064d;
        @IdRes
        public static final int other=0x7f09064e;
        @IdRes
        public static final int otherActivity=0x7f09064f;
        @IdRes
        public static final int otherActivityA=0x7f090650;
        @IdRes
        public static final int otherActivityB=0x7f090651;
        @IdRes
        public static final int otherActivityDesc=0x7f090652;
        @IdRes
        public static final int otherActivityDesc_tv=0x7f090653;
        @IdRes
        public static final int otherActivityEndDate=0x7f090654;
        @IdRes
        public static final int otherActivityEndDate_rly=0x7f090655;
        @IdRes
        public static final int otherActivityEndDate_tv=0x7f090656;
        @IdRes
        public static final int otherPartner=0x7f090657;
        @IdRes
        public static final int otherPartnerA=0x7f090658;
        @IdRes
        public static final int otherPartnerB=0x7f090659;
        @IdRes
        public static final int other_tv=0x7f09065a;
        @IdRes
        public static final int outmost_container=0x7f09065b;
        @IdRes
        public static final int outstanding_performance=0x7f09065c;
        @IdRes
        public static final int overlay_view=0x7f09065d;
        @IdRes
        public static final int packed=0x7f09065e;
        @IdRes
        public static final int pager=0x7f09065f;
        @IdRes
        public static final int parallax=0x7f090660;
        @IdRes
        public static final int parent=0x7f090661;
        @IdRes
        public static final int parentPanel=0x7f090662;
        @IdRes
        public static final int parent_matrix=0x7f090663;
        @IdRes
        public static final int parentview=0x7f090664;
        @IdRes
        public static final int parties_undertake=0x7f090665;
        @IdRes
        public static final int partnerAmount=0x7f090666;
        @IdRes
        public static final int partnerAmount_tv=0x7f090667;
        @IdRes
        public static final int partnerDefect=0x7f090668;
        @IdRes
        public static final int partnerDefect_tv=0x7f090669;
        @IdRes
        public static final int partnerName=0x7f09066a;
        @IdRes
        public static final int partnerName_tv=0x7f09066b;
        @IdRes
        public static final int partnerType=0x7f09066c;
        @IdRes
        public static final int partnerTypeA=0x7f09066d;
        @IdRes
        public static final int partnerTypeB=0x7f09066e;
        @IdRes
        public static final int passport_button=0x7f09066f;
        @IdRes
        public static final int payTypeStr=0x7f090670;
        @IdRes
        public static final int payWay=0x7f090671;
        @IdRes
        public static final int payWay_rly=0x7f090672;
        @IdRes
        public static final int paymentTerm=0x7f090673;
        @IdRes
        public static final int paymentTermMonth=0x7f090674;
        @IdRes
        public static final int paymentTermNum=0x7f090675;
        @IdRes
        public static final int paymentTerm_rly=0x7f090676;
        @IdRes
        public static final int paymentTerm_tv=0x7f090677;
        @IdRes
        public static final int payment_method=0x7f090678;
        @IdRes
        public static final int pdfView=0x7f090679;
        @IdRes
        public static final int percent=0x7f09067a;
        @IdRes
        public static final int percentPieView=0x7f09067b;
        @IdRes
        public static final int percentage=0x7f09067c;
        @IdRes
        public static final int performance=0x7f09067d;
        @IdRes
        public static final int performance_company=0x7f09067e;
        @IdRes
        public static final int performance_tv=0x7f09067f;
        @IdRes
        public static final int pers_ly=0x7f090680;
        @IdRes
        public static final int pg_ivew=0x7f090681;
        @IdRes
        public static final int phone=0x7f090682;
        @IdRes
        public static final int phone2=0x7f090683;
        @IdRes
        public static final int phone2_02=0x7f090684;
        @IdRes
        public static final int phone_02=0x7f090685;
        @IdRes
        public static final int phone_ic=0x7f090686;
        /**
         * phone_rly (0x7f090687) and pohne_rly (0x7f090697) are separate constants sixteen entries
         * apart. Both names are used as they stand, and each refers to its own value.
         */
        @IdRes
        public static final int phone_rly=0x7f090687;
        @IdRes
        public static final int phone_tv=0x7f090688;
        @IdRes
        public static final int phone_tv2=0x7f090689;
        @IdRes
        public static final int phone_tv2_1=0x7f09068a;
        @IdRes
        public static final int phone_tv_1=0x7f09068b;
        @IdRes
        public static final int photo=0x7f09068c;
        @IdRes
        public static final int photoPagerFragment=0x7f09068d;
        @IdRes
        public static final int pic_iv=0x7f09068e;
        @IdRes
        public static final int pic_title=0x7f09068f;
        /**
         * The picker IDs ascend in name order, not in time-unit order. The values run picker_day
         * 0x7f090690, picker_hour 0x7f090691, picker_minute 0x7f090692, picker_month 0x7f090693,
         * picker_year 0x7f090694. Code that relied on value order to rank year above day would get
         * the reverse.
         */
        @IdRes
        public static final int picker_day=0x7f090690;
        @IdRes
        public static final int picker_hour=0x7f090691;
        @IdRes
        public static final int picker_minute=0x7f090692;
        @IdRes
        public static final int picker_month=0x7f090693;
        @IdRes
        public static final int picker_year=0x7f090694;
        @IdRes
        public static final int pieView=0x7f090695;
        @IdRes
        public static final int pin=0x7f090696;
        @IdRes
        public static final int pohne_rly=0x7f090697;
        @IdRes
        public static final int posUse=0x7f090698;
        @IdRes
        public static final int posUse_rly=0x7f090699;
        @IdRes
        public static final int posUse_tv=0x7f09069a;
        @IdRes
        public static final int pos_see=0x7f09069b;
        @IdRes
        public static final int pos_title=0x7f09069c;
        @IdRes
        public static final int position=0x7f09069d;
        @IdRes
        public static final int positionSsess=0x7f09069e;
        @IdRes
        public static final int positionSsessId=0x7f09069f;
        @IdRes
        public static final int positionSsessId_rly=0x7f0906a0;
        @IdRes
        public static final int positionSsessId_tv=0x7f0906a1;
        @IdRes
        public static final int position_tv=0x7f0906a2;
        @IdRes
        public static final int post_tv=0x7f0906a3;
        @IdRes
        public static final int preview=0x7f0906a4;
        @IdRes
        public static final int preview_details=0x7f0906a5;
        @IdRes
        public static final int progress=0x7f0906a6;
        @IdRes
        public static final int progress_circular=0x7f0906a7;
        /**
         * Holds int constants for view ids. Because every field is static final with a constant
         * initializer, javac copies each value into the code that reads it. Changing a value here does not
         * reach already compiled callers until they are recompiled too.
         */
        /**
         * The values rise by exactly one per field, in field order, from 0x7f0906a8 to 0x7f0907dd.
         * That is 0x7dd - 0x6a8 + 1 = 310 fields, each with a distinct value. A new field placed
         * between two others needs every following value shifted to keep this sequence, or it will
         * repeat a value already in use.
         */
        @IdRes
        public static final int progress_horizontal = 0x7f0906a8;
        @IdRes
        public static final int progress_update = 0x7f0906a9;
        @IdRes
        public static final int project_tv = 0x7f0906aa;
        @IdRes
        public static final int proportion = 0x7f0906ab;
        @IdRes
        public static final int protectAccounts = 0x7f0906ac;
        @IdRes
        public static final int protectCompanyName = 0x7f0906ad;
        @IdRes
        public static final int protectPerson = 0x7f0906ae;
        @IdRes
        public static final int provinces = 0x7f0906af;
        @IdRes
        public static final int pull_icon = 0x7f0906b0;
        @IdRes
        public static final int pullup_icon = 0x7f0906b1;
        @IdRes
        public static final int pwd = 0x7f0906b2;
        @IdRes
        public static final int pwdNew = 0x7f0906b3;
        @IdRes
        public static final int pwdOld = 0x7f0906b4;
        @IdRes
        public static final int pwd_rly = 0x7f0906b5;
        @IdRes
        public static final int px_ivew = 0x7f0906b6;
        @IdRes
        public static final int qrcode_button = 0x7f0906b7;
        @IdRes
        public static final int qtzb_tv = 0x7f0906b8;
        @IdRes
        public static final int quantity_tv = 0x7f0906b9;
        @IdRes
        public static final int qx_ivew = 0x7f0906ba;
        /**
         * A lookup by this id only matches a view whose id holds the same int. Renaming the field
         * keeps the value, but every reference to it must change together.
         */
        @IdRes
        public static final int radio = 0x7f0906bb;
        @IdRes
        public static final int rate_rly = 0x7f0906bc;
        @IdRes
        public static final int rb_applyFirstOrder_no = 0x7f0906bd;
        @IdRes
        public static final int rb_applyFirstOrder_yes = 0x7f0906be;
        @IdRes
        public static final int rb_newActivity_newStore = 0x7f0906bf;
        @IdRes
        public static final int rb_newActivity_oldStore = 0x7f0906c0;
        @IdRes
        public static final int rb_popReturnBackSelect_01 = 0x7f0906c1;
        @IdRes
        public static final int rb_popReturnBackSelect_02 = 0x7f0906c2;
        @IdRes
        public static final int rb_popReturnBackSelect_03 = 0x7f0906c3;
        @IdRes
        public static final int rb_repeat_item = 0x7f0906c4;
        @IdRes
        public static final int rb_selectStoreLevel_01 = 0x7f0906c5;
        @IdRes
        public static final int rb_selectStoreLevel_02 = 0x7f0906c6;
        @IdRes
        public static final int rb_selectStoreLevel_03 = 0x7f0906c7;
        @IdRes
        public static final int rb_techDealBottom_isCollectionNo = 0x7f0906c8;
        @IdRes
        public static final int rb_techDealBottom_isCollectionYes = 0x7f0906c9;
        @IdRes
        public static final int rb_techDealBottom_no = 0x7f0906ca;
        @IdRes
        public static final int rb_techDealBottom_yes = 0x7f0906cb;
        @IdRes
        public static final int rb_tiger_day = 0x7f0906cc;
        @IdRes
        public static final int rb_tiger_month = 0x7f0906cd;
        @IdRes
        public static final int rb_tiger_week = 0x7f0906ce;
        @IdRes
        public static final int rb_visitProblem_isSendNo = 0x7f0906cf;
        @IdRes
        public static final int rb_visitProblem_isSendYes = 0x7f0906d0;
        @IdRes
        public static final int rbitem = 0x7f0906d1;
        @IdRes
        public static final int re_addMember = 0x7f0906d2;
        @IdRes
        public static final int re_one = 0x7f0906d3;
        @IdRes
        public static final int re_two = 0x7f0906d4;
        @IdRes
        public static final int real_itemSelectActivityAddress_contract = 0x7f0906d5;
        @IdRes
        public static final int real_itemTeamRecord_storeName = 0x7f0906d6;
        @IdRes
        public static final int real_repeatBottom = 0x7f0906d7;
        @IdRes
        public static final int reason = 0x7f0906d8;
        @IdRes
        public static final int receipt_button = 0x7f0906d9;
        @IdRes
        public static final int receiveName = 0x7f0906da;
        @IdRes
        public static final int recycleListView = 0x7f0906db;
        /**
         * recyclerView and recylerView, just below, have separate values, so a view set up under
         * one name is never found through the other.
         */
        @IdRes
        public static final int recyclerView = 0x7f0906dc;
        /**
         * This spelling is its own field with its own value. Do not merge it with recyclerView
         * unless every reference using it changes too.
         */
        @IdRes
        public static final int recylerView = 0x7f0906dd;
        @IdRes
        public static final int refreshLayout = 0x7f0906de;
        @IdRes
        public static final int refresh_view = 0x7f0906df;
        @IdRes
        public static final int refreshing_icon = 0x7f0906e0;
        @IdRes
        public static final int region = 0x7f0906e1;
        @IdRes
        public static final int region_name = 0x7f0906e2;
        @IdRes
        public static final int register_but = 0x7f0906e3;
        @IdRes
        public static final int rejectionName = 0x7f0906e4;
        @IdRes
        public static final int rela_01 = 0x7f0906e5;
        @IdRes
        public static final int rela_addMember = 0x7f0906e6;
        @IdRes
        public static final int rela_addMember_01 = 0x7f0906e7;
        @IdRes
        public static final int rela_addMember_02 = 0x7f0906e8;
        @IdRes
        public static final int rela_addTeacherPop = 0x7f0906e9;
        @IdRes
        public static final int rela_addWorkCircle = 0x7f0906ea;
        @IdRes
        public static final int rela_addWorkCircle_concernPeople = 0x7f0906eb;
        @IdRes
        public static final int rela_addWorkCircle_schedule = 0x7f0906ec;
        @IdRes
        public static final int rela_addWorkCircle_time = 0x7f0906ed;
        @IdRes
        public static final int rela_address = 0x7f0906ee;
        @IdRes
        public static final int rela_agencyDetail_actualTime = 0x7f0906ef;
        @IdRes
        public static final int rela_agencyDetail_delayTime = 0x7f0906f0;
        @IdRes
        public static final int rela_agencyDetail_holdActivityAddress = 0x7f0906f1;
        @IdRes
        public static final int rela_agencyDetail_storeName = 0x7f0906f2;
        @IdRes
        public static final int rela_agenyDetails_dayAddress = 0x7f0906f3;
        @IdRes
        public static final int rela_agenyDetails_from = 0x7f0906f4;
        @IdRes
        public static final int rela_agenyDetails_marketTea = 0x7f0906f5;
        @IdRes
        public static final int rela_agenyDetails_storeName = 0x7f0906f6;
        @IdRes
        public static final int rela_agenyDetails_storeNum = 0x7f0906f7;
        @IdRes
        public static final int rela_agenyDetails_tel = 0x7f0906f8;
        @IdRes
        public static final int rela_applyFirstOrder_holdActivityAddress = 0x7f0906f9;
        @IdRes
        public static final int rela_applyFirstOrder_selectSales = 0x7f0906fa;
        @IdRes
        public static final int rela_applyFirstOrder_storeNum = 0x7f0906fb;
        @IdRes
        public static final int rela_applyFirstOrder_time = 0x7f0906fc;
        @IdRes
        public static final int rela_backReason = 0x7f0906fd;
        @IdRes
        public static final int rela_backStore = 0x7f0906fe;
        @IdRes
        public static final int rela_bg = 0x7f0906ff;
        /**
         * The sequence carries into the next hex digit here: 0x7f0906ff + 1 = 0x7f090700. It stays
         * contiguous across the jump.
         */
        @IdRes
        public static final int rela_bottom = 0x7f090700;
        @IdRes
        public static final int rela_cancelActivity = 0x7f090701;
        @IdRes
        public static final int rela_cancel_01 = 0x7f090702;
        @IdRes
        public static final int rela_cancel_02 = 0x7f090703;
        @IdRes
        public static final int rela_cancel_03 = 0x7f090704;
        @IdRes
        public static final int rela_card = 0x7f090705;
        @IdRes
        public static final int rela_cardForOut = 0x7f090706;
        @IdRes
        public static final int rela_cardForOut_01 = 0x7f090707;
        @IdRes
        public static final int rela_cardForOut_save = 0x7f090708;
        @IdRes
        public static final int rela_cardForOut_wx = 0x7f090709;
        @IdRes
        public static final int rela_change = 0x7f09070a;
        @IdRes
        public static final int rela_checkWork = 0x7f09070b;
        @IdRes
        public static final int rela_colorAdd_ct = 0x7f09070c;
        @IdRes
        public static final int rela_colorfulMouse = 0x7f09070d;
        @IdRes
        public static final int rela_comeFrom = 0x7f09070e;
        @IdRes
        public static final int rela_companyName = 0x7f09070f;
        @IdRes
        public static final int rela_cooState = 0x7f090710;
        @IdRes
        public static final int rela_cooperate = 0x7f090711;
        @IdRes
        public static final int rela_ctFiles_birthday = 0x7f090712;
        @IdRes
        public static final int rela_ctFiles_ctName = 0x7f090713;
        @IdRes
        public static final int rela_ctFiles_selectStore = 0x7f090714;
        @IdRes
        public static final int rela_ctStatusDialog_01 = 0x7f090715;
        @IdRes
        public static final int rela_dayOfItem = 0x7f090716;
        @IdRes
        public static final int rela_dayOfItem_market = 0x7f090717;
        @IdRes
        public static final int rela_dayOfItem_sale = 0x7f090718;
        @IdRes
        public static final int rela_dealMsgDialog_01 = 0x7f090719;
        @IdRes
        public static final int rela_deal_01 = 0x7f09071a;
        @IdRes
        public static final int rela_deal_02 = 0x7f09071b;
        @IdRes
        public static final int rela_deal_03 = 0x7f09071c;
        @IdRes
        public static final int rela_distribution_level = 0x7f09071d;
        @IdRes
        public static final int rela_distribution_market = 0x7f09071e;
        @IdRes
        public static final int rela_distribution_storeName = 0x7f09071f;
        @IdRes
        public static final int rela_edit = 0x7f090720;
        @IdRes
        public static final int rela_endDate = 0x7f090721;
        @IdRes
        public static final int rela_eye = 0x7f090722;
        @IdRes
        public static final int rela_eyeBow = 0x7f090723;
        @IdRes
        public static final int rela_findDep = 0x7f090724;
        @IdRes
        public static final int rela_fiveSenseInvite_photo = 0x7f090725;
        @IdRes
        public static final int rela_fsit_birthday = 0x7f090726;
        @IdRes
        public static final int rela_fsit_city = 0x7f090727;
        @IdRes
        public static final int rela_fsit_ctName = 0x7f090728;
        @IdRes
        public static final int rela_fsit_orderTime = 0x7f090729;
        @IdRes
        public static final int rela_fsit_year = 0x7f09072a;
        @IdRes
        public static final int rela_giveUpRenewal_01 = 0x7f09072b;
        @IdRes
        public static final int rela_home_title = 0x7f09072c;
        @IdRes
        public static final int rela_introAdd_birth = 0x7f09072d;
        @IdRes
        public static final int rela_introAdd_num = 0x7f09072e;
        @IdRes
        public static final int rela_inviteTime = 0x7f09072f;
        @IdRes
        public static final int rela_itemAddTeacherDialog_bg = 0x7f090730;
        @IdRes
        public static final int rela_itemCheckWork_01 = 0x7f090731;
        @IdRes
        public static final int rela_itemComment = 0x7f090732;
        @IdRes
        public static final int rela_itemCompleteDeal = 0x7f090733;
        @IdRes
        public static final int rela_itemCompleteDeal_orderNum = 0x7f090734;
        @IdRes
        public static final int rela_itemCtFiles = 0x7f090735;
        @IdRes
        public static final int rela_itemCt_person = 0x7f090736;
        @IdRes
        public static final int rela_itemHistoryDeal = 0x7f090737;
        @IdRes
        public static final int rela_itemHistoryDealGroup_DealTime = 0x7f090738;
        @IdRes
        public static final int rela_itemHistoryDealGroup_dealProgram = 0x7f090739;
        @IdRes
        public static final int rela_itemIntro = 0x7f09073a;
        @IdRes
        public static final int rela_itemIntro_url = 0x7f09073b;
        @IdRes
        public static final int rela_itemLike = 0x7f09073c;
        @IdRes
        public static final int rela_itemMember_sure = 0x7f09073d;
        @IdRes
        public static final int rela_itemMsgStatistics = 0x7f09073e;
        @IdRes
        public static final int rela_itemMsgStatistics_bg = 0x7f09073f;
        @IdRes
        public static final int rela_itemNotCompleteDeal = 0x7f090740;
        @IdRes
        public static final int rela_itemNotCompleteDeal_operationTea = 0x7f090741;
        @IdRes
        public static final int rela_itemNotCompleteDeal_program = 0x7f090742;
        @IdRes
        public static final int rela_itemProtectShare_project_2 = 0x7f090743;
        @IdRes
        public static final int rela_itemPunchRecord_01 = 0x7f090744;
        @IdRes
        public static final int rela_itemPunchRecord_menu = 0x7f090745;
        @IdRes
        public static final int rela_itemPunchRecord_pic = 0x7f090746;
        @IdRes
        public static final int rela_itemReportAchieve_bg = 0x7f090747;
        @IdRes
        public static final int rela_itemReportAchieve_top = 0x7f090748;
        @IdRes
        public static final int rela_itemReportCt_bg = 0x7f090749;
        @IdRes
        public static final int rela_itemReportCt_top = 0x7f09074a;
        @IdRes
        public static final int rela_itemReturnVisit = 0x7f09074b;
        @IdRes
        public static final int rela_itemSaleStore = 0x7f09074c;
        @IdRes
        public static final int rela_itemSaleStoreList = 0x7f09074d;
        @IdRes
        public static final int rela_itemScheduleViewDetail = 0x7f09074e;
        @IdRes
        public static final int rela_itemSelectActivityAddress = 0x7f09074f;
        @IdRes
        public static final int rela_itemSelectChainStore = 0x7f090750;
        @IdRes
        public static final int rela_itemSelectMouldTime = 0x7f090751;
        @IdRes
        public static final int rela_itemShop_01 = 0x7f090752;
        @IdRes
        public static final int rela_itemShop_bg = 0x7f090753;
        @IdRes
        public static final int rela_itemStoreLevel_companyFrom = 0x7f090754;
        @IdRes
        public static final int rela_itemStoreLevel_top = 0x7f090755;
        @IdRes
        public static final int rela_itemStoreList = 0x7f090756;
        @IdRes
        public static final int rela_itemTeamRecord = 0x7f090757;
        @IdRes
        public static final int rela_itemTiger = 0x7f090758;
        @IdRes
        public static final int rela_itemUserCircle = 0x7f090759;
        @IdRes
        public static final int rela_itemVersionUpdate = 0x7f09075a;
        @IdRes
        public static final int rela_itemViewRulesO1_bg = 0x7f09075b;
        @IdRes
        public static final int rela_itemVisitList_bg = 0x7f09075c;
        @IdRes
        public static final int rela_itemVisitList_top = 0x7f09075d;
        @IdRes
        public static final int rela_leader = 0x7f09075e;
        @IdRes
        public static final int rela_lineBrows = 0x7f09075f;
        @IdRes
        public static final int rela_lineColor_bottom = 0x7f090760;
        @IdRes
        public static final int rela_lineColor_top = 0x7f090761;
        @IdRes
        public static final int rela_magic = 0x7f090762;
        @IdRes
        public static final int rela_marketTeacherName_first = 0x7f090763;
        @IdRes
        public static final int rela_marketTeacherName_second = 0x7f090764;
        /**
         * The field names are used exactly as they are spelled. A reference with any other
         * spelling fails to compile rather than resolving to this id.
         */
        @IdRes
        public static final int rela_marketTeacherName_thrid = 0x7f090765;
        @IdRes
        public static final int rela_menu = 0x7f090766;
        @IdRes
        public static final int rela_mine_top = 0x7f090767;
        @IdRes
        public static final int rela_money = 0x7f090768;
        @IdRes
        public static final int rela_mouse = 0x7f090769;
        @IdRes
        public static final int rela_msg = 0x7f09076a;
        @IdRes
        public static final int rela_msg_agency = 0x7f09076b;
        @IdRes
        public static final int rela_msg_bottom = 0x7f09076c;
        @IdRes
        public static final int rela_msg_business = 0x7f09076d;
        @IdRes
        public static final int rela_msg_content = 0x7f09076e;
        @IdRes
        public static final int rela_msg_ctService = 0x7f09076f;
        @IdRes
        public static final int rela_msg_deleta = 0x7f090770;
        @IdRes
        public static final int rela_msg_notice = 0x7f090771;
        @IdRes
        public static final int rela_new = 0x7f090772;
        @IdRes
        public static final int rela_newActivity_01 = 0x7f090773;
        @IdRes
        public static final int rela_newActivity_02 = 0x7f090774;
        @IdRes
        public static final int rela_newActivity_03 = 0x7f090775;
        @IdRes
        public static final int rela_newActivity_address = 0x7f090776;
        @IdRes
        public static final int rela_newActivity_holdActivityAddress = 0x7f090777;
        @IdRes
        public static final int rela_newActivity_storeName = 0x7f090778;
        @IdRes
        public static final int rela_newActivity_thisTimeActivityEndDate = 0x7f090779;
        @IdRes
        public static final int rela_newActivity_thisTimeActivityStartDate = 0x7f09077a;
        @IdRes
        public static final int rela_newScheduleNew_storeName = 0x7f09077b;
        @IdRes
        public static final int rela_newSchedule_backTime = 0x7f09077c;
        @IdRes
        public static final int rela_newSchedule_endTime = 0x7f09077d;
        @IdRes
        public static final int rela_newSchedule_goTime = 0x7f09077e;
        @IdRes
        public static final int rela_newSchedule_startTime = 0x7f09077f;
        @IdRes
        public static final int rela_new_01 = 0x7f090780;
        @IdRes
        public static final int rela_oneDayCancel_01 = 0x7f090781;
        @IdRes
        public static final int rela_oneDayCancel_time = 0x7f090782;
        @IdRes
        public static final int rela_operationProject_02 = 0x7f090783;
        @IdRes
        public static final int rela_operationProject_repairPaste = 0x7f090784;
        @IdRes
        public static final int rela_person = 0x7f090785;
        @IdRes
        public static final int rela_photo = 0x7f090786;
        @IdRes
        public static final int rela_photo_01 = 0x7f090787;
        @IdRes
        public static final int rela_popActivitySelect_company = 0x7f090788;
        @IdRes
        public static final int rela_popReturnBackSelect_company = 0x7f090789;
        @IdRes
        public static final int rela_popScheculeViewSelect_company = 0x7f09078a;
        @IdRes
        public static final int rela_popSeaSelect_city = 0x7f09078b;
        @IdRes
        public static final int rela_popSeaSelect_province = 0x7f09078c;
        @IdRes
        public static final int rela_popSeaSelect_storeLevel = 0x7f09078d;
        @IdRes
        public static final int rela_popShopSelect_company = 0x7f09078e;
        @IdRes
        public static final int rela_popStoreSelect_company = 0x7f09078f;
        @IdRes
        public static final int rela_popStoreSelect_contractEndDate = 0x7f090790;
        @IdRes
        public static final int rela_popStoreSelect_cooTime = 0x7f090791;
        @IdRes
        public static final int rela_popStoreSelect_introName = 0x7f090792;
        @IdRes
        public static final int rela_popStoreSelect_isChain = 0x7f090793;
        @IdRes
        public static final int rela_popStoreSelect_isOwn = 0x7f090794;
        /**
         * Like every field here, this one is referred to by its exact name. Correcting the
         * spelling means updating every reference at the same time.
         */
        @IdRes
        public static final int rela_popStoreSelect_loaction = 0x7f090795;
        @IdRes
        public static final int rela_popStoreSelect_storeIntroduction = 0x7f090796;
        @IdRes
        public static final int rela_popStoreSelect_storeType = 0x7f090797;
        @IdRes
        public static final int rela_popStoreSelect_storeValue = 0x7f090798;
        @IdRes
        public static final int rela_popStoreSelect_visitStoreWay = 0x7f090799;
        @IdRes
        public static final int rela_popTableSelect_company = 0x7f09079a;
        @IdRes
        public static final int rela_popTableSelect_depart = 0x7f09079b;
        @IdRes
        public static final int rela_popTeamSelect_company = 0x7f09079c;
        @IdRes
        public static final int rela_posDialog_bigPic = 0x7f09079d;
        @IdRes
        public static final int rela_posDialog_money = 0x7f09079e;
        @IdRes
        public static final int rela_posDialog_num = 0x7f09079f;
        @IdRes
        public static final int rela_posDialog_time = 0x7f0907a0;
        @IdRes
        public static final int rela_proTime = 0x7f0907a1;
        @IdRes
        public static final int rela_project = 0x7f0907a2;
        @IdRes
        public static final int rela_protectStore = 0x7f0907a3;
        @IdRes
        public static final int rela_punchRecord_count = 0x7f0907a4;
        @IdRes
        public static final int rela_punch_check = 0x7f0907a5;
        @IdRes
        public static final int rela_punch_store = 0x7f0907a6;
        @IdRes
        public static final int rela_record_bottom = 0x7f0907a7;
        @IdRes
        public static final int rela_relation_01 = 0x7f0907a8;
        @IdRes
        public static final int rela_relation_02 = 0x7f0907a9;
        @IdRes
        public static final int rela_repairPaste = 0x7f0907aa;
        @IdRes
        public static final int rela_reportCtList_bottom = 0x7f0907ab;
        @IdRes
        public static final int rela_role = 0x7f0907ac;
        @IdRes
        public static final int rela_rule = 0x7f0907ad;
        @IdRes
        public static final int rela_scheduleMenu = 0x7f0907ae;
        @IdRes
        public static final int rela_scheduleViewDetail = 0x7f0907af;
        @IdRes
        public static final int rela_seaRecord_bottom = 0x7f0907b0;
        @IdRes
        public static final int rela_selectChainStore = 0x7f0907b1;
        @IdRes
        public static final int rela_selectConcern_02 = 0x7f0907b2;
        @IdRes
        public static final int rela_selectCt_bg = 0x7f0907b3;
        @IdRes
        public static final int rela_selectIntro_list = 0x7f0907b4;
        @IdRes
        public static final int rela_selectIntro_search = 0x7f0907b5;
        @IdRes
        public static final int rela_selectVisitStore_bottom = 0x7f0907b6;
        @IdRes
        public static final int rela_siChainStore_marketTeacher_second = 0x7f0907b7;
        @IdRes
        public static final int rela_siChainStore_marketTeacher_thrid = 0x7f0907b8;
        @IdRes
        public static final int rela_signPunch_connerPeople = 0x7f0907b9;
        @IdRes
        public static final int rela_startDate = 0x7f0907ba;
        @IdRes
        public static final int rela_startDate_long = 0x7f0907bb;
        @IdRes
        public static final int rela_store = 0x7f0907bc;
        @IdRes
        public static final int rela_storeFont_four = 0x7f0907bd;
        @IdRes
        public static final int rela_storeFont_one = 0x7f0907be;
        @IdRes
        public static final int rela_storeFont_three = 0x7f0907bf;
        @IdRes
        public static final int rela_storeFont_two = 0x7f0907c0;
        @IdRes
        public static final int rela_storeInfo = 0x7f0907c1;
        @IdRes
        public static final int rela_storeLevel_bottom = 0x7f0907c2;
        @IdRes
        public static final int rela_storeList = 0x7f0907c3;
        @IdRes
        public static final int rela_storeList_other = 0x7f0907c4;
        @IdRes
        public static final int rela_storeType = 0x7f0907c5;
        @IdRes
        public static final int rela_store_02 = 0x7f0907c6;
        @IdRes
        public static final int rela_storestatus = 0x7f0907c7;
        @IdRes
        public static final int rela_stretch_add = 0x7f0907c8;
        @IdRes
        public static final int rela_stretch_search = 0x7f0907c9;
        @IdRes
        public static final int rela_subTotalDetails_pdf = 0x7f0907ca;
        @IdRes
        public static final int rela_takePhotoSecond = 0x7f0907cb;
        @IdRes
        public static final int rela_teamStatics_01 = 0x7f0907cc;
        @IdRes
        public static final int rela_teamStatics_02 = 0x7f0907cd;
        @IdRes
        public static final int rela_techDealBottom_dealTime = 0x7f0907ce;
        @IdRes
        public static final int rela_techOperation_phone = 0x7f0907cf;
        @IdRes
        public static final int rela_title = 0x7f0907d0;
        @IdRes
        public static final int rela_today_month = 0x7f0907d1;
        @IdRes
        public static final int rela_top_01 = 0x7f0907d2;
        @IdRes
        public static final int rela_trainFeedBack_coordinationDegree = 0x7f0907d3;
        @IdRes
        public static final int rela_trainFeedBack_expectActivityTime = 0x7f0907d4;
        @IdRes
        public static final int rela_trainFeedBack_implementTime = 0x7f0907d5;
        @IdRes
        public static final int rela_trainFeedBack_storeFront = 0x7f0907d6;
        @IdRes
        public static final int rela_transDialog_1 = 0x7f0907d7;
        @IdRes
        public static final int rela_transDialog_bigPic = 0x7f0907d8;
        @IdRes
        public static final int rela_transDialog_money = 0x7f0907d9;
        @IdRes
        public static final int rela_transDialog_name = 0x7f0907da;
        @IdRes
        public static final int rela_transDialog_num = 0x7f0907db;
        @IdRes
        public static final int rela_transDialog_time = 0x7f0907dc;
        /**
         * This is the highest value, 0x7f0907dd. A field added after it continues at 0x7f0907de,
         * as long as nothing else already uses that value.
         */
        @IdRes
        public static final int rela_type = 0x7f0907dd;
        /**
         * Holds view id constants under the nested id class. Each field is a static final int with a
         * literal initializer, so it is a compile-time constant. That lets it appear in switch case labels
         * and annotation arguments. It also means javac copies the value into every class that reads it,
         * so an edited value only takes effect after those classes are recompiled.
         */
        /**
         * The class is only a namespace: it has no instance state and is only read through its static
         * fields. Callers write it as R2.id.name, so renaming the class or a field breaks every such
         * reference at compile time rather than at runtime.
         */
        /**
         * The values follow the Android resource id layout 0xPPTTEEEE: one byte for the package,
         * one for the type and two for the entry index. Every field here shares 0x7f09, and only
         * the low 16 bits grow. The top byte 0x7f is below 0x80, so every value stays a positive
         * Java int and keeps its order under signed comparison.
         */
        @IdRes public static final int rela_userDetail_city = 0x7f0907de;
        @IdRes public static final int rela_userDetail_info = 0x7f0907df;
        @IdRes public static final int rela_userDetail_phone = 0x7f0907e0;
        @IdRes public static final int rela_userDetail_pic = 0x7f0907e1;
        @IdRes public static final int rela_userDetail_video = 0x7f0907e2;
        @IdRes public static final int rela_userDetail_videoEdit = 0x7f0907e3;
        @IdRes public static final int rela_userDetail_wx = 0x7f0907e4;
        @IdRes public static final int rela_userGender = 0x7f0907e5;
        @IdRes public static final int rela_userInfo_circle = 0x7f0907e6;
        @IdRes public static final int rela_userInfo_phone = 0x7f0907e7;
        @IdRes public static final int rela_userName = 0x7f0907e8;
        @IdRes public static final int rela_userPos = 0x7f0907e9;
        @IdRes public static final int rela_userUpdateVideo = 0x7f0907ea;
        /**
         * rela_version ends the rela_user and rela_userDetail run and comes before rela_visit,
         * with no gap in the values at the boundary.
         */
        @IdRes public static final int rela_version = 0x7f0907eb;
        /**
         * rela_visitRole_title and rela_visitStoreWays take 0x7f0907ec and 0x7f0907ed, ahead of
         * every rela_visit_ name. 'R' and 'S' have lower codes than '_', so the two camel-case
         * names sort first.
         */
        @IdRes public static final int rela_visitRole_title = 0x7f0907ec;
        @IdRes public static final int rela_visitStoreWays = 0x7f0907ed;
        @IdRes public static final int rela_visit_averageMonthAchievement = 0x7f0907ee;
        @IdRes public static final int rela_visit_averageYearAchievement = 0x7f0907ef;
        @IdRes public static final int rela_visit_clubArea = 0x7f0907f0;
        @IdRes public static final int rela_visit_clubYear = 0x7f0907f1;
        @IdRes public static final int rela_visit_selectAddress = 0x7f0907f2;
        @IdRes public static final int rela_visit_storeLevel = 0x7f0907f3;
        @IdRes public static final int rela_visit_visitStoreWay = 0x7f0907f4;
        /**
         * rela_work precedes rela_workCicle_comment because a name sorts before any longer name it
         * is a prefix of.
         */
        @IdRes public static final int rela_work = 0x7f0907f5;
        @IdRes public static final int rela_workCicle_comment = 0x7f0907f6;
        @IdRes public static final int rela_workCicle_like = 0x7f0907f7;
        @IdRes public static final int rela_workCircle_01 = 0x7f0907f8;
        @IdRes public static final int rela_workCircle_02 = 0x7f0907f9;
        @IdRes public static final int rela_workDetailsTop_content = 0x7f0907fa;
        @IdRes public static final int rela_workFragment = 0x7f0907fb;
        @IdRes public static final int relationRemark = 0x7f0907fc;
        @IdRes public static final int relationRemark_rly = 0x7f0907fd;
        @IdRes public static final int relationRemark_tv = 0x7f0907fe;
        @IdRes public static final int relationStore = 0x7f0907ff;
        @IdRes public static final int relationStore_rly = 0x7f090800;
        @IdRes public static final int relationStore_tv = 0x7f090801;
        @IdRes public static final int remark = 0x7f090802;
        @IdRes public static final int remind = 0x7f090803;
        @IdRes public static final int remind_tv = 0x7f090804;
        @IdRes public static final int reportAchieve_title = 0x7f090805;
        @IdRes public static final int reportCtList_title = 0x7f090806;
        @IdRes public static final int resultsMonth = 0x7f090807;
        @IdRes public static final int resultsMonth_rly = 0x7f090808;
        @IdRes public static final int resultsMonth_tv = 0x7f090809;
        @IdRes public static final int resultsTarget = 0x7f09080a;
        @IdRes public static final int resultsTarget_tv = 0x7f09080b;
        @IdRes public static final int resultsYear = 0x7f09080c;
        @IdRes public static final int resultsYear_rly = 0x7f09080d;
        @IdRes public static final int resultsYear_tv = 0x7f09080e;
        @IdRes public static final int returnVisit = 0x7f09080f;
        @IdRes public static final int reward = 0x7f090810;
        @IdRes public static final int reward_tv = 0x7f090811;
        @IdRes public static final int reward_underparty = 0x7f090812;
        @IdRes public static final int rg_applyFirstOrder = 0x7f090813;
        @IdRes public static final int rg_newActivity_newOrOld = 0x7f090814;
        @IdRes public static final int rg_popReturnBackSelect = 0x7f090815;
        @IdRes public static final int rg_selectStoreLevel = 0x7f090816;
        @IdRes public static final int rg_techDealBottom_isCollection = 0x7f090817;
        @IdRes public static final int rg_techDeal_bottom_isOperationProject = 0x7f090818;
        @IdRes public static final int rg_tiger = 0x7f090819;
        @IdRes public static final int rg_visitProblem_isSend = 0x7f09081a;
        @IdRes public static final int right = 0x7f09081b;
        @IdRes public static final int right_btn = 0x7f09081c;
        @IdRes public static final int right_icon = 0x7f09081d;
        @IdRes public static final int right_iv = 0x7f09081e;
        @IdRes public static final int right_side = 0x7f09081f;
        /**
         * rlFooter (0x7f090820) sorts before rl_container (0x7f090821) because 'F' has a lower
         * code than '_'.
         */
        @IdRes public static final int rlFooter = 0x7f090820;
        @IdRes public static final int rl_container = 0x7f090821;
        @IdRes public static final int rl_end = 0x7f090822;
        @IdRes public static final int rl_reminder = 0x7f090823;
        @IdRes public static final int rl_start = 0x7f090824;
        @IdRes public static final int rl_title = 0x7f090825;
        @IdRes public static final int rl_tool = 0x7f090826;
        @IdRes public static final int rly_ly = 0x7f090827;
        @IdRes public static final int role = 0x7f090828;
        @IdRes public static final int roleA = 0x7f090829;
        @IdRes public static final int roleB = 0x7f09082a;
        @IdRes public static final int rotate_button = 0x7f09082b;
        @IdRes public static final int rv_ctHistory = 0x7f09082c;
        @IdRes public static final int rv_customer = 0x7f09082d;
        @IdRes public static final int rv_msg = 0x7f09082e;
        @IdRes public static final int rv_notice = 0x7f09082f;
        @IdRes public static final int rv_photos = 0x7f090830;
        @IdRes public static final int rv_refresh_layout = 0x7f090831;
        @IdRes public static final int rv_refresh_layout_02 = 0x7f090832;
        @IdRes public static final int rv_topbar = 0x7f090833;
        @IdRes public static final int sale = 0x7f090834;
        @IdRes public static final int sat = 0x7f090835;
        @IdRes public static final int save_data = 0x7f090836;
        @IdRes public static final int save_image_matrix = 0x7f090837;
        @IdRes public static final int save_non_transition_alpha = 0x7f090838;
        @IdRes public static final int save_scale_type = 0x7f090839;
        @IdRes public static final int sc_ivew = 0x7f09083a;
        @IdRes public static final int schedule_list = 0x7f09083b;
        @IdRes public static final int screen = 0x7f09083c;
        @IdRes public static final int scroll = 0x7f09083d;
        @IdRes public static final int scrollIndicatorDown = 0x7f09083e;
        @IdRes public static final int scrollIndicatorUp = 0x7f09083f;
        @IdRes public static final int scrollView = 0x7f090840;
        @IdRes public static final int scroll_layout = 0x7f090841;
        @IdRes public static final int scrollable = 0x7f090842;
        @IdRes public static final int search = 0x7f090843;
        @IdRes public static final int search_badge = 0x7f090844;
        @IdRes public static final int search_bar = 0x7f090845;
        @IdRes public static final int search_but = 0x7f090846;
        @IdRes public static final int search_button = 0x7f090847;
        @IdRes public static final int search_close_btn = 0x7f090848;
        @IdRes public static final int search_edit_frame = 0x7f090849;
        @IdRes public static final int search_go_btn = 0x7f09084a;
        @IdRes public static final int search_iv = 0x7f09084b;
        @IdRes public static final int search_mag_icon = 0x7f09084c;
        @IdRes public static final int search_plate = 0x7f09084d;
        @IdRes public static final int search_rly = 0x7f09084e;
        @IdRes public static final int search_src_text = 0x7f09084f;
        @IdRes public static final int search_voice_btn = 0x7f090850;
        @IdRes public static final int second = 0x7f090851;
        @IdRes public static final int see_but = 0x7f090852;
        @IdRes public static final int selectLayout = 0x7f090853;
        @IdRes public static final int selectView = 0x7f090854;
        @IdRes public static final int select_dialog_listview = 0x7f090855;
        @IdRes public static final int select_ic = 0x7f090856;
        @IdRes public static final int select_tv = 0x7f090857;
        @IdRes public static final int selected_tag = 0x7f090858;
        @IdRes public static final int send_seaRecord = 0x7f090859;
        @IdRes public static final int set_rly = 0x7f09085a;
        @IdRes public static final int set_rly_store = 0x7f09085b;
        @IdRes public static final int setup_ratio = 0x7f09085c;
        @IdRes public static final int sex = 0x7f09085d;
        @IdRes public static final int shhzbcsm_ic = 0x7f09085e;
        @IdRes public static final int shopPosPerformance_line = 0x7f09085f;
        @IdRes public static final int shopPosPerformance_rly = 0x7f090860;
        @IdRes public static final int shop_num = 0x7f090861;
        @IdRes public static final int shopkeepera_chievement = 0x7f090862;
        @IdRes public static final int shortcut = 0x7f090863;
        @IdRes public static final int showCustom = 0x7f090864;
        @IdRes public static final int showHome = 0x7f090865;
        @IdRes public static final int showTitle = 0x7f090866;
        @IdRes public static final int shrink = 0x7f090867;
        @IdRes public static final int sides = 0x7f090868;
        @IdRes public static final int sign_out = 0x7f090869;
        @IdRes public static final int size_layout = 0x7f09086a;
        @IdRes public static final int size_tv = 0x7f09086b;
        @IdRes public static final int sjcjlgkrs = 0x7f09086c;
        @IdRes public static final int sjcjrs = 0x7f09086d;
        @IdRes public static final int sjcjxgkrs = 0x7f09086e;
        @IdRes public static final int sjcjxzrs = 0x7f09086f;
        @IdRes public static final int sjddrs = 0x7f090870;
        @IdRes public static final int sjjjsrs = 0x7f090871;
        @IdRes public static final int sjyj = 0x7f090872;
        @IdRes public static final int sjyylkrs = 0x7f090873;
        @IdRes public static final int sjyyrs = 0x7f090874;
        @IdRes public static final int sjyyxkrs = 0x7f090875;
        @IdRes public static final int skg_tv = 0x7f090876;
        @IdRes public static final int sl_addWorkCircle = 0x7f090877;
        @IdRes public static final int smallLabel = 0x7f090878;
        @IdRes public static final int small_btn = 0x7f090879;
        @IdRes public static final int smallicon = 0x7f09087a;
        @IdRes public static final int snackbar_action = 0x7f09087b;
        @IdRes public static final int snackbar_text = 0x7f09087c;
        @IdRes public static final int snap = 0x7f09087d;
        @IdRes public static final int spacer = 0x7f09087e;
        @IdRes public static final int specialList = 0x7f09087f;
        @IdRes public static final int special_ic = 0x7f090880;
        @IdRes public static final int special_iv = 0x7f090881;
        @IdRes public static final int special_ly = 0x7f090882;
        @IdRes public static final int special_name = 0x7f090883;
        @IdRes public static final int spinner = 0x7f090884;
        @IdRes public static final int splash = 0x7f090885;
        @IdRes public static final int split_action_bar = 0x7f090886;
        @IdRes public static final int spot = 0x7f090887;
        @IdRes public static final int spread = 0x7f090888;
        @IdRes public static final int spread_inside = 0x7f090889;
        @IdRes public static final int src_atop = 0x7f09088a;
        @IdRes public static final int src_in = 0x7f09088b;
        @IdRes public static final int src_over = 0x7f09088c;
        @IdRes public static final int srore_but = 0x7f09088d;
        @IdRes public static final int staffNum = 0x7f09088e;
        @IdRes public static final int staffNum_rly = 0x7f09088f;
        @IdRes public static final int standard = 0x7f090890;
        @IdRes public static final int start = 0x7f090891;
        /**
         * startDate and start_date further down are two separate constants with different values
         * (0x7f090892 and 0x7f090895). Making the names equal would be a duplicate field, and
         * swapping one for the other in a caller silently targets a different view.
         */
        @IdRes public static final int startDate = 0x7f090892;
        @IdRes public static final int startNum = 0x7f090893;
        @IdRes public static final int startNum_tv = 0x7f090894;
        @IdRes public static final int start_date = 0x7f090895;
        @IdRes public static final int start_ic = 0x7f090896;
        @IdRes public static final int state_iv = 0x7f090897;
        @IdRes public static final int state_tv = 0x7f090898;
        @IdRes public static final int statusStr = 0x7f090899;
        @IdRes public static final int status_bar_latest_event_content = 0x7f09089a;
        @IdRes public static final int stay_gridview = 0x7f09089b;
        @IdRes public static final int storeArea = 0x7f09089c;
        @IdRes public static final int storeArea_rly = 0x7f09089d;
        @IdRes public static final int storeCheck_storeName = 0x7f09089e;
        /**
         * storeName and store_name are distinct fields with distinct values 0x7f09089f and
         * 0x7f0908a3. They are not interchangeable.
         */
        @IdRes public static final int storeName = 0x7f09089f;
        @IdRes public static final int storeNum = 0x7f0908a0;
        @IdRes public static final int storePrize = 0x7f0908a1;
        @IdRes public static final int storeReward = 0x7f0908a2;
        @IdRes public static final int store_name = 0x7f0908a3;
        @IdRes public static final int submenuarrow = 0x7f0908a4;
        @IdRes public static final int submission = 0x7f0908a5;
        @IdRes public static final int submit_area = 0x7f0908a6;
        @IdRes public static final int submitted = 0x7f0908a7;
        @IdRes public static final int sun = 0x7f0908a8;
        @IdRes public static final int sure = 0x7f0908a9;
        /**
         * surfaceView and surfaceview differ only in letter case. Java identifiers are
         * case-sensitive, so they are two fields with consecutive values 0x7f0908aa and
         * 0x7f0908ab.
         */
        @IdRes public static final int surfaceView = 0x7f0908aa;
        /**
         * Uppercase 'V' sorts before lowercase 'v', which is why surfaceview takes the later value
         * of the pair.
         */
        @IdRes public static final int surfaceview = 0x7f0908ab;
        @IdRes public static final int sv_contentView = 0x7f0908ac;
        @IdRes public static final int sv_shopDataItem = 0x7f0908ad;
        @IdRes public static final int switchBtn_newScheduleNew = 0x7f0908ae;
        @IdRes public static final int switchBtn_popActivitySelect = 0x7f0908af;
        @IdRes public static final int switch_button = 0x7f0908b0;
        @IdRes public static final int tabMode = 0x7f0908b1;
        @IdRes public static final int tab_storeDetailNew = 0x7f0908b2;
        @IdRes public static final int tabcontent = 0x7f0908b3;
        @IdRes public static final int table_lineBrows = 0x7f0908b4;
        @IdRes public static final int take_photo_button = 0x7f0908b5;
        @IdRes public static final int take_picture_container = 0x7f0908b6;
        @IdRes public static final int target_rly = 0x7f0908b7;
        @IdRes public static final int teacher_listview = 0x7f0908b8;
        @IdRes public static final int technicalDetail = 0x7f0908b9;
        @IdRes public static final int technology = 0x7f0908ba;
        @IdRes public static final int telephone = 0x7f0908bb;
        @IdRes public static final int tempValue = 0x7f0908bc;
        @IdRes public static final int text = 0x7f0908bd;
        @IdRes public static final int text2 = 0x7f0908be;
        @IdRes public static final int textLastRefreshTime = 0x7f0908bf;
        @IdRes public static final int textSpacerNoButtons = 0x7f0908c0;
        @IdRes public static final int textSpacerNoTitle = 0x7f0908c1;
        @IdRes public static final int textTip = 0x7f0908c2;
        @IdRes public static final int text_input_password_toggle = 0x7f0908c3;
        @IdRes public static final int text_itemShop_activityDetail = 0x7f0908c4;
        @IdRes public static final int text_itemShop_cancel = 0x7f0908c5;
        @IdRes public static final int text_itemShop_team = 0x7f0908c6;
        @IdRes public static final int text_itemShop_updateActivity = 0x7f0908c7;
        @IdRes public static final int textinput_counter = 0x7f0908c8;
        @IdRes public static final int textinput_error = 0x7f0908c9;
        @IdRes public static final int third_app_dl_progress_text = 0x7f0908ca;
        @IdRes public static final int third_app_dl_progressbar = 0x7f0908cb;
        @IdRes public static final int third_app_warn_text = 0x7f0908cc;
        @IdRes public static final int three_iv = 0x7f0908cd;
        @IdRes public static final int three_list = 0x7f0908ce;
        @IdRes public static final int three_ly = 0x7f0908cf;
        @IdRes public static final int three_num = 0x7f0908d0;
        @IdRes public static final int three_rly = 0x7f0908d1;
        @IdRes public static final int three_tv = 0x7f0908d2;
        @IdRes public static final int three_tv_count = 0x7f0908d3;
        @IdRes public static final int three_tvs = 0x7f0908d4;
        @IdRes public static final int three_view = 0x7f0908d5;
        @IdRes public static final int thumb = 0x7f0908d6;
        @IdRes public static final int time = 0x7f0908d7;
        @IdRes public static final int time_iv = 0x7f0908d8;
        @IdRes public static final int time_ly = 0x7f0908d9;
        @IdRes public static final int time_title = 0x7f0908da;
        @IdRes public static final int timepicker = 0x7f0908db;
        @IdRes public static final int title = 0x7f0908dc;
        @IdRes public static final int titleDividerNoCustom = 0x7f0908dd;
        @IdRes public static final int titleView = 0x7f0908de;
        @IdRes public static final int title_bar = 0x7f0908df;
        @IdRes public static final int title_container = 0x7f0908e0;
        @IdRes public static final int title_layout = 0x7f0908e1;
        @IdRes public static final int title_left_imageview = 0x7f0908e2;
        @IdRes public static final int title_right_imageview = 0x7f0908e3;
        @IdRes public static final int title_right_save = 0x7f0908e4;
        @IdRes public static final int title_right_search = 0x7f0908e5;
        @IdRes public static final int title_right_textview = 0x7f0908e6;
        @IdRes public static final int title_selectMouldOrTime = 0x7f0908e7;
        @IdRes public static final int title_signPunch = 0x7f0908e8;
        @IdRes public static final int title_storeList = 0x7f0908e9;
        @IdRes public static final int title_template = 0x7f0908ea;
        @IdRes public static final int title_textview = 0x7f0908eb;
        @IdRes public static final int title_tv = 0x7f0908ec;
        @IdRes public static final int title_tw = 0x7f0908ed;
        @IdRes public static final int title_workCircle_01 = 0x7f0908ee;
        @IdRes public static final int title_workMsg = 0x7f0908ef;
        @IdRes public static final int toLogin = 0x7f0908f0;
        @IdRes public static final int toolbar = 0x7f0908f1;
        @IdRes public static final int top = 0x7f0908f2;
        @IdRes public static final int topPanel = 0x7f0908f3;
        @IdRes public static final int top_ly = 0x7f0908f4;
        @IdRes public static final int total = 0x7f0908f5;
        @IdRes public static final int totalAchievement = 0x7f0908f6;
        @IdRes public static final int total_performance = 0x7f0908f7;
        @IdRes public static final int touch_outside = 0x7f0908f8;
        @IdRes public static final int trafficDay = 0x7f0908f9;
        @IdRes public static final int trafficDay_rly = 0x7f0908fa;
        @IdRes public static final int trafficDay_tv = 0x7f0908fb;
        @IdRes public static final int trafficMonth = 0x7f0908fc;
        @IdRes public static final int trafficMonth_rly = 0x7f0908fd;
        @IdRes public static final int trafficMonth_tv = 0x7f0908fe;
        @IdRes public static final int training_time = 0x7f0908ff;
        @IdRes public static final int training_time_rly = 0x7f090900;
        @IdRes public static final int training_time_tv = 0x7f090901;
        @IdRes public static final int transition_current_scene = 0x7f090902;
        @IdRes public static final int transition_layout_save = 0x7f090903;
        @IdRes public static final int transition_position = 0x7f090904;
        @IdRes public static final int transition_scene_layoutid_cache = 0x7f090905;
        @IdRes public static final int transition_transform = 0x7f090906;
        @IdRes public static final int turnDown = 0x7f090907;
        @IdRes public static final int tutorial = 0x7f090908;
        /**
         * The tvTab names come before tvTitle and every tv_ name. In character-code order 'a' <
         * 'i' for the first pair, and any letter of either case sorts before '_' in the second
         * case only when uppercase; here 'T' (0x54) < '_' (0x5F).
         */
        @IdRes public static final int tvTabCrm = 0x7f090909;
        @IdRes public static final int tvTabHome = 0x7f09090a;
        @IdRes public static final int tvTabMail = 0x7f09090b;
        @IdRes public static final int tvTabMine = 0x7f09090c;
        @IdRes public static final int tvTabMsg = 0x7f09090d;
        @IdRes public static final int tvTitle = 0x7f09090e;
        /**
         * tv_01 through tv_03 come before tv_activitiDetail_tip because digits have lower codes
         * than letters.
         */
        @IdRes public static final int tv_01 = 0x7f09090f;
        @IdRes public static final int tv_02 = 0x7f090910;
        @IdRes public static final int tv_03 = 0x7f090911;
        @IdRes public static final int tv_activitiDetail_tip = 0x7f090912;
        @IdRes public static final int tv_activitiDetail_title = 0x7f090913;
        @IdRes public static final int tv_activityDetails_01 = 0x7f090914;
        @IdRes public static final int tv_activityDetails_02 = 0x7f090915;
        @IdRes public static final int tv_activityDetails_03 = 0x7f090916;
        @IdRes public static final int tv_activityDetails_complete = 0x7f090917;
        @IdRes public static final int tv_activityDetails_dealDetails = 0x7f090918;
        @IdRes public static final int tv_activityDetails_expect = 0x7f090919;
        @IdRes public static final int tv_activityDetails_inviteDetails = 0x7f09091a;
        @IdRes public static final int tv_activityDetails_member = 0x7f09091b;
        @IdRes public static final int tv_activityDetails_target = 0x7f09091c;
        @IdRes public static final int tv_activitySelect_marketName = 0x7f09091d;
        @IdRes public static final int tv_activitySelect_saleTeacher = 0x7f09091e;
        @IdRes public static final int tv_activitySelect_storeName = 0x7f09091f;
        @IdRes public static final int tv_activitySelect_time = 0x7f090920;
        @IdRes public static final int tv_activitySelect_title = 0x7f090921;
        @IdRes public static final int tv_addMember_line = 0x7f090922;
        @IdRes public static final int tv_addMember_tip = 0x7f090923;
        @IdRes public static final int tv_addMember_title = 0x7f090924;
        @IdRes public static final int tv_addRecord_01 = 0x7f090925;
        @IdRes public static final int tv_addRecord_02 = 0x7f090926;
        @IdRes public static final int tv_addRecord_03 = 0x7f090927;
        @IdRes public static final int tv_addRecord_level = 0x7f090928;
        @IdRes public static final int tv_addRecord_name = 0x7f090929;
        @IdRes public static final int tv_addTeacherPop_msg = 0x7f09092a;
        @IdRes public static final int tv_addTeacherPop_title = 0x7f09092b;
        @IdRes public static final int tv_addWorkCircle_01 = 0x7f09092c;
        @IdRes public static final int tv_addWorkCircle_02 = 0x7f09092d;
        @IdRes public static final int tv_addWorkCircle_length = 0x7f09092e;
        @IdRes public static final int tv_addWorkCircle_people = 0x7f09092f;
        @IdRes public static final int tv_addWorkCircle_schedule = 0x7f090930;
        @IdRes public static final int tv_addWorkCircle_time = 0x7f090931;
        @IdRes public static final int tv_addWorkCircle_title = 0x7f090932;
        @IdRes public static final int tv_addWorkCircle_update = 0x7f090933;
        @IdRes public static final int tv_address = 0x7f090934;
        @IdRes public static final int tv_agencyDetailRenewal_01 = 0x7f090935;
        @IdRes public static final int tv_agencyDetailRenewal_address = 0x7f090936;
        @IdRes public static final int tv_agencyDetailRenewal_contactPerson = 0x7f090937;
        @IdRes public static final int tv_agencyDetailRenewal_contactPhone = 0x7f090938;
        @IdRes public static final int tv_agencyDetailRenewal_dayRemaining = 0x7f090939;
        @IdRes public static final int tv_agencyDetailRenewal_endDate = 0x7f09093a;
        /**
         * Last field, 0x7f09093b. A name that sorts after it takes 0x7f09093c; one that sorts
         * earlier shifts every later value up by 1.
         */
        @IdRes public static final int tv_agencyDetailRenewal_startDate = 0x7f09093b;
        /**
         * Holder for view id constants. Every member is static, so the values are read through the class
         * and no instance is ever needed.
         */
        /**
         * Each field is static final with a constant initializer, which makes it a compile-time
         * constant. The Java compiler copies the value into every class that reads it, so these ids can
         * serve as switch case labels and annotation arguments. A changed value reaches such a caller
         * only once that caller is recompiled as well.
         */
        @IdRes
        public static final int tv_popShopSelect_07 = 0x7f090c96;
        @IdRes
        public static final int tv_popShopSelect_company = 0x7f090c97;
        @IdRes
        public static final int tv_popShopSelect_month = 0x7f090c98;
        /**
         * Values rise by one in ASCII order of the names. tv_popShop_addSale therefore follows
         * tv_popShopSelect_month (0x7f090c98) with 0x7f090c99, because 'S' sorts below '_'.
         */
        @IdRes
        public static final int tv_popShop_addSale = 0x7f090c99;
        @IdRes
        public static final int tv_popShop_addTech = 0x7f090c9a;
        @IdRes
        public static final int tv_popStoreSelect_01 = 0x7f090c9b;
        @IdRes
        public static final int tv_popStoreSelect_company = 0x7f090c9c;
        @IdRes
        public static final int tv_popStoreSelect_ctName = 0x7f090c9d;
        @IdRes
        public static final int tv_popStoreSelect_endTime = 0x7f090c9e;
        @IdRes
        public static final int tv_popStoreSelect_introName = 0x7f090c9f;
        @IdRes
        public static final int tv_popStoreSelect_loaction = 0x7f090ca0;
        @IdRes
        public static final int tv_popStoreSelect_marketTeaName = 0x7f090ca1;
        @IdRes
        public static final int tv_popStoreSelect_saleTeaName = 0x7f090ca2;
        @IdRes
        public static final int tv_popStoreSelect_startTime = 0x7f090ca3;
        @IdRes
        public static final int tv_popStoreSelect_storeName = 0x7f090ca4;
        @IdRes
        public static final int tv_popStoreSelect_time = 0x7f090ca5;
        @IdRes
        public static final int tv_popTableSelect_company = 0x7f090ca6;
        @IdRes
        public static final int tv_popTableSelect_depart = 0x7f090ca7;
        @IdRes
        public static final int tv_popTableSelect_marketName = 0x7f090ca8;
        @IdRes
        public static final int tv_popTableSelect_saleName = 0x7f090ca9;
        @IdRes
        public static final int tv_popTableSelect_selectEndTime = 0x7f090caa;
        @IdRes
        public static final int tv_popTableSelect_selectStartTime = 0x7f090cab;
        @IdRes
        public static final int tv_popTableSelect_storeName = 0x7f090cac;
        @IdRes
        public static final int tv_popTableSelect_techName = 0x7f090cad;
        @IdRes
        public static final int tv_popTeamSelect_company = 0x7f090cae;
        @IdRes
        public static final int tv_popTeamSelect_time = 0x7f090caf;
        @IdRes
        public static final int tv_popTiger_selectTime = 0x7f090cb0;
        @IdRes
        public static final int tv_popToady_01 = 0x7f090cb1;
        @IdRes
        public static final int tv_popToady_02 = 0x7f090cb2;
        /**
         * Names are compared case-sensitively, character by character. tv_popToady_03 (0x7f090cb3)
         * sits between _02 (0x7f090cb2) and _04 (0x7f090cb4) only because the two-digit suffixes are
         * zero-padded.
         */
        @IdRes
        public static final int tv_popToady_03 = 0x7f090cb3;
        @IdRes
        public static final int tv_popToady_04 = 0x7f090cb4;
        @IdRes
        public static final int tv_popToady_05 = 0x7f090cb5;
        @IdRes
        public static final int tv_posDialog_title = 0x7f090cb6;
        @IdRes
        public static final int tv_posTitle_01 = 0x7f090cb7;
        @IdRes
        public static final int tv_project = 0x7f090cb8;
        @IdRes
        public static final int tv_prompt = 0x7f090cb9;
        @IdRes
        public static final int tv_protectStore_empty = 0x7f090cba;
        @IdRes
        public static final int tv_punchDetail_address = 0x7f090cbb;
        @IdRes
        public static final int tv_punchDetail_data = 0x7f090cbc;
        @IdRes
        public static final int tv_punchDetail_name = 0x7f090cbd;
        @IdRes
        public static final int tv_punchDetail_store = 0x7f090cbe;
        @IdRes
        public static final int tv_punchDetail_storeTitle = 0x7f090cbf;
        @IdRes
        public static final int tv_punchDetail_time = 0x7f090cc0;
        @IdRes
        public static final int tv_punchDetail_type = 0x7f090cc1;
        @IdRes
        public static final int tv_punchRecord_01 = 0x7f090cc2;
        @IdRes
        public static final int tv_punchRecord_02 = 0x7f090cc3;
        @IdRes
        public static final int tv_punchRecord_empty = 0x7f090cc4;
        @IdRes
        public static final int tv_punchRecord_month = 0x7f090cc5;
        @IdRes
        public static final int tv_punchRecord_name = 0x7f090cc6;
        @IdRes
        public static final int tv_punchRecord_num = 0x7f090cc7;
        @IdRes
        public static final int tv_punchRecord_position = 0x7f090cc8;
        @IdRes
        public static final int tv_punch_address = 0x7f090cc9;
        @IdRes
        public static final int tv_punch_data = 0x7f090cca;
        @IdRes
        public static final int tv_punch_name = 0x7f090ccb;
        @IdRes
        public static final int tv_punch_relationSchedule = 0x7f090ccc;
        @IdRes
        public static final int tv_punch_relocate = 0x7f090ccd;
        @IdRes
        public static final int tv_punch_rule = 0x7f090cce;
        @IdRes
        public static final int tv_punch_selectAddress = 0x7f090ccf;
        @IdRes
        public static final int tv_punch_store = 0x7f090cd0;
        @IdRes
        public static final int tv_punch_storeTitle = 0x7f090cd1;
        @IdRes
        public static final int tv_punch_time = 0x7f090cd2;
        @IdRes
        public static final int tv_punch_tip = 0x7f090cd3;
        @IdRes
        public static final int tv_punch_tip_01 = 0x7f090cd4;
        @IdRes
        public static final int tv_punch_title = 0x7f090cd5;
        @IdRes
        public static final int tv_punch_type = 0x7f090cd6;
        @IdRes
        public static final int tv_reason = 0x7f090cd7;
        @IdRes
        public static final int tv_record = 0x7f090cd8;
        /**
         * Upper-case letters sort before lower-case ones in ASCII, which is why the mixed-case
         * tv_refreshLayout_Empty lands at 0x7f090cd9, just ahead of tv_rel at 0x7f090cda.
         */
        @IdRes
        public static final int tv_refreshLayout_Empty = 0x7f090cd9;
        @IdRes
        public static final int tv_rel = 0x7f090cda;
        @IdRes
        public static final int tv_reminder = 0x7f090cdb;
        @IdRes
        public static final int tv_renewalMore = 0x7f090cdc;
        @IdRes
        public static final int tv_renewal_before_contact = 0x7f090cdd;
        @IdRes
        public static final int tv_renewal_before_contactTime = 0x7f090cde;
        @IdRes
        public static final int tv_renewal_before_contactTime_title = 0x7f090cdf;
        @IdRes
        public static final int tv_renewal_before_contact_title = 0x7f090ce0;
        @IdRes
        public static final int tv_repeatCustomer_bottom = 0x7f090ce1;
        @IdRes
        public static final int tv_repeatCustomer_new = 0x7f090ce2;
        @IdRes
        public static final int tv_repeatCustomer_old = 0x7f090ce3;
        @IdRes
        public static final int tv_repeat_item = 0x7f090ce4;
        @IdRes
        public static final int tv_reportAchieve_01 = 0x7f090ce5;
        @IdRes
        public static final int tv_reportAchieve_02 = 0x7f090ce6;
        @IdRes
        public static final int tv_reportAchieve_month = 0x7f090ce7;
        @IdRes
        public static final int tv_reportCtList_01 = 0x7f090ce8;
        @IdRes
        public static final int tv_reportCtList_02 = 0x7f090ce9;
        @IdRes
        public static final int tv_reportCtList_bottom = 0x7f090cea;
        @IdRes
        public static final int tv_reportCtList_month = 0x7f090ceb;
        @IdRes
        public static final int tv_reportProjectList_colorProject = 0x7f090cec;
        @IdRes
        public static final int tv_reportProjectList_project = 0x7f090ced;
        @IdRes
        public static final int tv_returnVisitDetail_01 = 0x7f090cee;
        @IdRes
        public static final int tv_returnVisitDetail_02 = 0x7f090cef;
        @IdRes
        public static final int tv_returnVisitDetail_03 = 0x7f090cf0;
        @IdRes
        public static final int tv_returnVisitDetail_04 = 0x7f090cf1;
        @IdRes
        public static final int tv_returnVisitDetail_05 = 0x7f090cf2;
        @IdRes
        public static final int tv_returnVisitDetail_06 = 0x7f090cf3;
        @IdRes
        public static final int tv_returnVisitDetail_07 = 0x7f090cf4;
        @IdRes
        public static final int tv_returnVisitDetail_08 = 0x7f090cf5;
        @IdRes
        public static final int tv_returnVisitDetail_09 = 0x7f090cf6;
        @IdRes
        public static final int tv_returnVisitDetail_10 = 0x7f090cf7;
        @IdRes
        public static final int tv_returnVisitDetail_11 = 0x7f090cf8;
        @IdRes
        public static final int tv_returnVisitDetail_12 = 0x7f090cf9;
        @IdRes
        public static final int tv_returnVisitDetail_13 = 0x7f090cfa;
        @IdRes
        public static final int tv_returnVisitDetail_14 = 0x7f090cfb;
        @IdRes
        public static final int tv_returnVisitDetail_complaintChannel = 0x7f090cfc;
        @IdRes
        public static final int tv_returnVisitDetail_complaintFromCompany = 0x7f090cfd;
        @IdRes
        public static final int tv_returnVisitDetail_complaintName = 0x7f090cfe;
        @IdRes
        public static final int tv_returnVisitDetail_complaintType = 0x7f090cff;
        @IdRes
        public static final int tv_returnVisitDetail_ctComplaintLevel = 0x7f090d00;
        @IdRes
        public static final int tv_returnVisitDetail_ctSatisfaction = 0x7f090d01;
        @IdRes
        public static final int tv_returnVisitDetail_dealPeople = 0x7f090d02;
        @IdRes
        public static final int tv_returnVisitDetail_guestComplaint = 0x7f090d03;
        @IdRes
        public static final int tv_returnVisitDetail_marketTeacher = 0x7f090d04;
        @IdRes
        public static final int tv_returnVisitDetail_questionType = 0x7f090d05;
        @IdRes
        public static final int tv_returnVisitDetail_respondentName = 0x7f090d06;
        @IdRes
        public static final int tv_returnVisitDetail_returnType = 0x7f090d07;
        @IdRes
        public static final int tv_returnVisitDetail_saleTeacher = 0x7f090d08;
        @IdRes
        public static final int tv_returnVisitDetail_storeName = 0x7f090d09;
        @IdRes
        public static final int tv_returnVisitDetail_title = 0x7f090d0a;
        @IdRes
        public static final int tv_rule = 0x7f090d0b;
        @IdRes
        public static final int tv_saleStore_count = 0x7f090d0c;
        @IdRes
        public static final int tv_scheduleMenu_01 = 0x7f090d0d;
        @IdRes
        public static final int tv_scheduleMenu_02 = 0x7f090d0e;
        @IdRes
        public static final int tv_scheduleMenu_03 = 0x7f090d0f;
        @IdRes
        public static final int tv_scheduleMenu_endTime = 0x7f090d10;
        @IdRes
        public static final int tv_scheduleMenu_menu = 0x7f090d11;
        @IdRes
        public static final int tv_scheduleMenu_startTime = 0x7f090d12;
        @IdRes
        public static final int tv_scheduleMenu_title = 0x7f090d13;
        @IdRes
        public static final int tv_scheduleMenu_titleTime = 0x7f090d14;
        @IdRes
        public static final int tv_scheduleMenu_titleType = 0x7f090d15;
        @IdRes
        public static final int tv_scheduleViewDetail_month = 0x7f090d16;
        @IdRes
        public static final int tv_schedule_01 = 0x7f090d17;
        @IdRes
        public static final int tv_schedule_02 = 0x7f090d18;
        @IdRes
        public static final int tv_schedule_04 = 0x7f090d19;
        @IdRes
        public static final int tv_schedule_05 = 0x7f090d1a;
        @IdRes
        public static final int tv_schedule_06 = 0x7f090d1b;
        @IdRes
        public static final int tv_schedule_storeName = 0x7f090d1c;
        @IdRes
        public static final int tv_schedule_title = 0x7f090d1d;
        @IdRes
        public static final int tv_schedule_titleCompany = 0x7f090d1e;
        @IdRes
        public static final int tv_seaRecord_private_01 = 0x7f090d1f;
        @IdRes
        public static final int tv_seaRecord_private_02 = 0x7f090d20;
        @IdRes
        public static final int tv_seaRecord_private_03 = 0x7f090d21;
        @IdRes
        public static final int tv_seaRecord_public_01 = 0x7f090d22;
        @IdRes
        public static final int tv_seaRecord_public_02 = 0x7f090d23;
        @IdRes
        public static final int tv_sea_date = 0x7f090d24;
        @IdRes
        public static final int tv_sea_msg = 0x7f090d25;
        @IdRes
        public static final int tv_sea_name = 0x7f090d26;
        @IdRes
        public static final int tv_search_empty = 0x7f090d27;
        @IdRes
        public static final int tv_second = 0x7f090d28;
        @IdRes
        public static final int tv_seeInfo_01 = 0x7f090d29;
        @IdRes
        public static final int tv_see_01 = 0x7f090d2a;
        @IdRes
        public static final int tv_see_02 = 0x7f090d2b;
        @IdRes
        public static final int tv_selectChainStore = 0x7f090d2c;
        @IdRes
        public static final int tv_selectConcern = 0x7f090d2d;
        @IdRes
        public static final int tv_selectCt_name = 0x7f090d2e;
        @IdRes
        public static final int tv_selectCt_time = 0x7f090d2f;
        @IdRes
        public static final int tv_selectCt_tip = 0x7f090d30;
        @IdRes
        public static final int tv_selectCt_type = 0x7f090d31;
        @IdRes
        public static final int tv_selectCt_year = 0x7f090d32;
        @IdRes
        public static final int tv_selectStoreLevel = 0x7f090d33;
        @IdRes
        public static final int tv_selectStoreLevel_line = 0x7f090d34;
        @IdRes
        public static final int tv_selectStoreLevel_title = 0x7f090d35;
        @IdRes
        public static final int tv_selectVisitStoreBottom_title = 0x7f090d36;
        @IdRes
        public static final int tv_shopDataItem = 0x7f090d37;
        @IdRes
        public static final int tv_shopDataItem_detail = 0x7f090d38;
        @IdRes
        public static final int tv_shopPosPerformance = 0x7f090d39;
        @IdRes
        public static final int tv_shopSchedule_01 = 0x7f090d3a;
        @IdRes
        public static final int tv_shopSchedule_02 = 0x7f090d3b;
        @IdRes
        public static final int tv_shopSchedule_03 = 0x7f090d3c;
        @IdRes
        public static final int tv_shopSchedule_04 = 0x7f090d3d;
        @IdRes
        public static final int tv_shopSchedule_05 = 0x7f090d3e;
        @IdRes
        public static final int tv_shopSchedule_day = 0x7f090d3f;
        @IdRes
        public static final int tv_shopSchedule_endTime = 0x7f090d40;
        @IdRes
        public static final int tv_shopSchedule_position = 0x7f090d41;
        @IdRes
        public static final int tv_shopSchedule_startTime = 0x7f090d42;
        @IdRes
        public static final int tv_shopSchedule_storeName = 0x7f090d43;
        @IdRes
        public static final int tv_shopSchedule_time = 0x7f090d44;
        @IdRes
        public static final int tv_shopSchedule_userName = 0x7f090d45;
        @IdRes
        public static final int tv_siChainStore_approver = 0x7f090d46;
        @IdRes
        public static final int tv_siChainStore_belongCompany = 0x7f090d47;
        @IdRes
        public static final int tv_siChainStore_cardPoints = 0x7f090d48;
        @IdRes
        public static final int tv_siChainStore_cardScale = 0x7f090d49;
        @IdRes
        public static final int tv_siChainStore_company = 0x7f090d4a;
        @IdRes
        public static final int tv_siChainStore_contractId = 0x7f090d4b;
        @IdRes
        public static final int tv_siChainStore_coupons = 0x7f090d4c;
        @IdRes
        public static final int tv_siChainStore_divideScaleStr = 0x7f090d4d;
        @IdRes
        public static final int tv_siChainStore_endDate = 0x7f090d4e;
        @IdRes
        public static final int tv_siChainStore_first = 0x7f090d4f;
        @IdRes
        public static final int tv_siChainStore_iCountA = 0x7f090d50;
        @IdRes
        public static final int tv_siChainStore_iaccount = 0x7f090d51;
        @IdRes
        public static final int tv_siChainStore_iaccount_tv = 0x7f090d52;
        @IdRes
        public static final int tv_siChainStore_ibankCard = 0x7f090d53;
        @IdRes
        public static final int tv_siChainStore_iname = 0x7f090d54;
        @IdRes
        public static final int tv_siChainStore_inameFlag = 0x7f090d55;
        @IdRes
        public static final int tv_siChainStore_inameSex = 0x7f090d56;
        @IdRes
        public static final int tv_siChainStore_iname_iphone = 0x7f090d57;
        @IdRes
        public static final int tv_siChainStore_iopenBank = 0x7f090d58;
        @IdRes
        public static final int tv_siChainStore_long = 0x7f090d59;
        @IdRes
        public static final int tv_siChainStore_maccount = 0x7f090d5a;
        @IdRes
        public static final int tv_siChainStore_maccount_02 = 0x7f090d5b;
        @IdRes
        public static final int tv_siChainStore_maccount_03 = 0x7f090d5c;
        @IdRes
        public static final int tv_siChainStore_marketTeacher_second = 0x7f090d5d;
        @IdRes
        public static final int tv_siChainStore_marketTeacher_thrid = 0x7f090d5e;
        @IdRes
        public static final int tv_siChainStore_mbankCard = 0x7f090d5f;
        @IdRes
        public static final int tv_siChainStore_mbankCard_02 = 0x7f090d60;
        @IdRes
        public static final int tv_siChainStore_mbankCard_03 = 0x7f090d61;
        @IdRes
        public static final int tv_siChainStore_mopenBank = 0x7f090d62;
        @IdRes
        public static final int tv_siChainStore_mopenBank_02 = 0x7f090d63;
        @IdRes
        public static final int tv_siChainStore_mopenBank_03 = 0x7f090d64;
        @IdRes
        public static final int tv_siChainStore_mremark = 0x7f090d65;
        @IdRes
        public static final int tv_siChainStore_offerRestFalg = 0x7f090d66;
        @IdRes
        public static final int tv_siChainStore_offerTaxiFalg = 0x7f090d67;
        @IdRes
        public static final int tv_siChainStore_payWay = 0x7f090d68;
        @IdRes
        public static final int tv_siChainStore_paymentTerm = 0x7f090d69;
        @IdRes
        public static final int tv_siChainStore_posUse = 0x7f090d6a;
        @IdRes
        public static final int tv_siChainStore_position = 0x7f090d6b;
        @IdRes
        public static final int tv_siChainStore_relationRemark = 0x7f090d6c;
        @IdRes
        public static final int tv_siChainStore_relationStore = 0x7f090d6d;
        @IdRes
        public static final int tv_siChainStore_remind = 0x7f090d6e;
        @IdRes
        public static final int tv_siChainStore_role = 0x7f090d6f;
        @IdRes
        public static final int tv_siChainStore_startDate = 0x7f090d70;
        @IdRes
        public static final int tv_siChainStore_storePrize = 0x7f090d71;
        @IdRes
        public static final int tv_siChainStore_storeReward = 0x7f090d72;
        @IdRes
        public static final int tv_sichain_01 = 0x7f090d73;
        @IdRes
        public static final int tv_signPunch_01 = 0x7f090d74;
        @IdRes
        public static final int tv_signPunch_02 = 0x7f090d75;
        @IdRes
        public static final int tv_signPunch_address = 0x7f090d76;
        @IdRes
        public static final int tv_signPunch_connerPeople = 0x7f090d77;
        @IdRes
        public static final int tv_signPunch_date = 0x7f090d78;
        @IdRes
        public static final int tv_signPunch_length = 0x7f090d79;
        @IdRes
        public static final int tv_similarItem = 0x7f090d7a;
        @IdRes
        public static final int tv_similarItem_04 = 0x7f090d7b;
        @IdRes
        public static final int tv_sjcjlgkrs = 0x7f090d7c;
        @IdRes
        public static final int tv_sjcjrs = 0x7f090d7d;
        @IdRes
        public static final int tv_sjcjxgkrs = 0x7f090d7e;
        @IdRes
        public static final int tv_sjcjxzrs = 0x7f090d7f;
        @IdRes
        public static final int tv_sjddrs = 0x7f090d80;
        @IdRes
        public static final int tv_sjjjsrs = 0x7f090d81;
        @IdRes
        public static final int tv_sjyylkrs = 0x7f090d82;
        @IdRes
        public static final int tv_sjyyrs = 0x7f090d83;
        @IdRes
        public static final int tv_sjyyxkrs = 0x7f090d84;
        @IdRes
        public static final int tv_start = 0x7f090d85;
        @IdRes
        public static final int tv_start_date = 0x7f090d86;
        @IdRes
        public static final int tv_start_date_long = 0x7f090d87;
        @IdRes
        public static final int tv_state = 0x7f090d88;
        @IdRes
        public static final int tv_state_01 = 0x7f090d89;
        @IdRes
        public static final int tv_store = 0x7f090d8a;
        @IdRes
        public static final int tv_storeAccountName = 0x7f090d8b;
        /**
         * tv_storeAdd_01 (0x7f090d8c) follows tv_storeAccountName (0x7f090d8b) because "Ac" sorts
         * before "Ad". Each id depends only on its name's place in the sorted order, not on any screen
         * grouping.
         */
        @IdRes
        public static final int tv_storeAdd_01 = 0x7f090d8c;
        @IdRes
        public static final int tv_storeAdd_02 = 0x7f090d8d;
        @IdRes
        public static final int tv_storeAdd_03 = 0x7f090d8e;
        @IdRes
        public static final int tv_storeBankCard = 0x7f090d8f;
        @IdRes
        public static final int tv_storeBankDeposit = 0x7f090d90;
        @IdRes
        public static final int tv_storeInfo_user = 0x7f090d91;
        @IdRes
        public static final int tv_storeInfo_userPhoto = 0x7f090d92;
        @IdRes
        public static final int tv_storeLevel_01 = 0x7f090d93;
        @IdRes
        public static final int tv_storeLevel_02 = 0x7f090d94;
        @IdRes
        public static final int tv_storeLevel_03 = 0x7f090d95;
        @IdRes
        public static final int tv_storeLevel_04 = 0x7f090d96;
        @IdRes
        public static final int tv_storeLevel_aNum = 0x7f090d97;
        @IdRes
        public static final int tv_storeLevel_aPieChart = 0x7f090d98;
        @IdRes
        public static final int tv_storeLevel_bNum = 0x7f090d99;
        @IdRes
        public static final int tv_storeLevel_bPieChart = 0x7f090d9a;
        @IdRes
        public static final int tv_storeLevel_cNum = 0x7f090d9b;
        @IdRes
        public static final int tv_storeLevel_cPieChart = 0x7f090d9c;
        @IdRes
        public static final int tv_storeLevel_count = 0x7f090d9d;
        @IdRes
        public static final int tv_storeLevel_dNum = 0x7f090d9e;
        @IdRes
        public static final int tv_storeLevel_dPieChart = 0x7f090d9f;
        @IdRes
        public static final int tv_storeList_notEmpty = 0x7f090da0;
        @IdRes
        public static final int tv_storeName = 0x7f090da1;
        @IdRes
        public static final int tv_storeNum = 0x7f090da2;
        @IdRes
        public static final int tv_storeType = 0x7f090da3;
        @IdRes
        public static final int tv_storeType_01 = 0x7f090da4;
        @IdRes
        public static final int tv_subTotalDetails_msg = 0x7f090da5;
        @IdRes
        public static final int tv_sup_endDate = 0x7f090da6;
        @IdRes
        public static final int tv_sup_startDate = 0x7f090da7;
        @IdRes
        public static final int tv_target = 0x7f090da8;
        @IdRes
        public static final int tv_target_01 = 0x7f090da9;
        @IdRes
        public static final int tv_teamList_empty = 0x7f090daa;
        @IdRes
        public static final int tv_teamStatics_recordNum = 0x7f090dab;
        @IdRes
        public static final int tv_teamStatics_recordNum_01 = 0x7f090dac;
        @IdRes
        public static final int tv_teamStatics_unRecordNum = 0x7f090dad;
        @IdRes
        public static final int tv_teamStatics_unRecordNum_01 = 0x7f090dae;
        @IdRes
        public static final int tv_techDealBottom_dealTime = 0x7f090daf;
        @IdRes
        public static final int tv_techDeal_title = 0x7f090db0;
        @IdRes
        public static final int tv_techOpeation_picTitle = 0x7f090db1;
        @IdRes
        public static final int tv_techOpeation_reason = 0x7f090db2;
        @IdRes
        public static final int tv_techOperationDeal_01 = 0x7f090db3;
        @IdRes
        public static final int tv_techOperationDeal_02 = 0x7f090db4;
        @IdRes
        public static final int tv_techOperationDeal_03 = 0x7f090db5;
        @IdRes
        public static final int tv_techOperationDeal_04 = 0x7f090db6;
        @IdRes
        public static final int tv_techOperationDeal_05 = 0x7f090db7;
        @IdRes
        public static final int tv_techOperationDeal_09 = 0x7f090db8;
        /**
         * Numeric suffixes sort as text, not as numbers. tv_techOperationDeal_09 (0x7f090db8) comes
         * before _1 (0x7f090db9), which comes before _10 (0x7f090dba) and _11 (0x7f090dbb). Code that
         * loops over these ids by adding to a base value would visit them in this order, not in
         * numeric order.
         */
        @IdRes
        public static final int tv_techOperationDeal_1 = 0x7f090db9;
        @IdRes
        public static final int tv_techOperationDeal_10 = 0x7f090dba;
        @IdRes
        public static final int tv_techOperationDeal_11 = 0x7f090dbb;
        /**
         * Worked example: 2131299772 is 0x7F090DBC, package 0x7F, type 0x09, entry 3516. The type
         * byte differs from the drawable class (0x09 against 0x08), so an id value can never equal
         * a drawable value here, even with the same entry index.
         */
        @IdRes
        public static final int tv_techOperationDeal_pos = 2131299772;
        @IdRes
        public static final int tv_techOperationDeal_posDealNumTitle = 2131299773;
        @IdRes
        public static final int tv_techOperationDeal_type = 2131299774;
        @IdRes
        public static final int tv_techOperationDeal_unpaidParty = 2131299775;
        @IdRes
        public static final int tv_techOperationDetails_photoTitle = 2131299776;
        @IdRes
        public static final int tv_techOperationDetails_pos = 2131299777;
        @IdRes
        public static final int tv_techOperationDetails_tran = 2131299778;
        @IdRes
        public static final int tv_techOperation_gender = 2131299779;
        @IdRes
        public static final int tv_techOperation_isDeal = 2131299780;
        @IdRes
        public static final int tv_techOperation_name = 2131299781;
        @IdRes
        public static final int tv_techOperation_newOrOld = 2131299782;
        @IdRes
        public static final int tv_techOperation_phone = 2131299783;
        @IdRes
        public static final int tv_techOperation_phone_01 = 2131299784;
        @IdRes
        public static final int tv_techOperation_reason = 2131299785;
        @IdRes
        public static final int tv_test = 2131299786;
        @IdRes
        public static final int tv_tiger_01 = 2131299787;
        @IdRes
        public static final int tv_tiger_myName = 2131299788;
        @IdRes
        public static final int tv_tiger_myRanking = 2131299789;
        @IdRes
        public static final int tv_tiger_vistiStoreNum = 2131299790;
        @IdRes
        public static final int tv_time = 2131299791;
        @IdRes
        public static final int tv_tinted_spinner = 2131299792;
        @IdRes
        public static final int tv_title = 2131299793;
        @IdRes
        public static final int tv_titleSearchAdd_title = 2131299794;
        @IdRes
        public static final int tv_title_02 = 2131299795;
        @IdRes
        public static final int tv_title_03 = 2131299796;
        @IdRes
        public static final int tv_title_06 = 2131299797;
        @IdRes
        public static final int tv_title_07 = 2131299798;
        @IdRes
        public static final int tv_title_08 = 2131299799;
        @IdRes
        public static final int tv_today = 2131299800;
        @IdRes
        public static final int tv_todayFragment_Empty = 2131299801;
        @IdRes
        public static final int tv_todayFragment_Empty_02 = 2131299802;
        @IdRes
        public static final int tv_today_month = 2131299803;
        @IdRes
        public static final int tv_trainFeedBack_01 = 2131299804;
        @IdRes
        public static final int tv_trainFeedBack_02 = 2131299805;
        @IdRes
        public static final int tv_trainFeedBack_03 = 2131299806;
        @IdRes
        public static final int tv_trainFeedBack_04 = 2131299807;
        @IdRes
        public static final int tv_trainFeedBack_05 = 2131299808;
        @IdRes
        public static final int tv_trainFeedBack_06 = 2131299809;
        @IdRes
        public static final int tv_trainFeedBack_07 = 2131299810;
        @IdRes
        public static final int tv_trainFeedBack_09 = 2131299811;
        @IdRes
        public static final int tv_trainFeedBack_coordinationDegree = 2131299812;
        @IdRes
        public static final int tv_trainFeedBack_expectActivityTime = 2131299813;
        @IdRes
        public static final int tv_trainFeedBack_implementTime = 2131299814;
        @IdRes
        public static final int tv_trainFeedBack_length_01 = 2131299815;
        @IdRes
        public static final int tv_trainFeedBack_length_02 = 2131299816;
        @IdRes
        public static final int tv_trainFeedBack_length_03 = 2131299817;
        @IdRes
        public static final int tv_trainFeedBack_length_04 = 2131299818;
        @IdRes
        public static final int tv_trainFeedBack_storeAddress = 2131299819;
        @IdRes
        public static final int tv_trainFeedBack_storeFront = 2131299820;
        @IdRes
        public static final int tv_trainFeedBack_storeName = 2131299821;
        @IdRes
        public static final int tv_trainFeedBack_targetCustomer = 2131299822;
        @IdRes
        public static final int tv_transDialog_bank = 2131299823;
        @IdRes
        public static final int tv_transDialog_card = 2131299824;
        @IdRes
        public static final int tv_transDialog_name = 2131299825;
        @IdRes
        public static final int tv_transDialog_title = 2131299826;
        @IdRes
        public static final int tv_turnDown = 2131299827;
        @IdRes
        public static final int tv_tv_sea_date_02 = 2131299828;
        @IdRes
        public static final int tv_tv_workDetailsTop_type = 2131299829;
        @IdRes
        public static final int tv_two_msg = 2131299830;
        @IdRes
        public static final int tv_unPunch_name = 2131299831;
        @IdRes
        public static final int tv_unoperatedItems = 2131299832;
        @IdRes
        public static final int tv_unpaid = 2131299833;
        @IdRes
        public static final int tv_unpaid_user = 2131299834;
        @IdRes
        public static final int tv_updateOrderTime_02 = 2131299835;
        @IdRes
        public static final int tv_updateOrderTime_03 = 2131299836;
        @IdRes
        public static final int tv_updateOrderTime_endTime = 2131299837;
        @IdRes
        public static final int tv_updateOrderTime_startTime = 2131299838;
        @IdRes
        public static final int tv_update_01 = 2131299839;
        @IdRes
        public static final int tv_update_02 = 2131299840;
        @IdRes
        public static final int tv_update_progress = 2131299841;
        @IdRes
        public static final int tv_update_thank = 2131299842;
        @IdRes
        public static final int tv_update_update = 2131299843;
        @IdRes
        public static final int tv_userDetail_city = 2131299844;
        @IdRes
        public static final int tv_userDetail_company = 2131299845;
        @IdRes
        public static final int tv_userDetail_depart = 2131299846;
        @IdRes
        public static final int tv_userDetail_duty = 2131299847;
        @IdRes
        public static final int tv_userDetail_intro = 2131299848;
        @IdRes
        public static final int tv_userDetail_name = 2131299849;
        @IdRes
        public static final int tv_userDetail_phone = 2131299850;
        @IdRes
        public static final int tv_userDetail_picEdit = 2131299851;
        @IdRes
        public static final int tv_userDetail_video = 2131299852;
        @IdRes
        public static final int tv_userDetail_videoEdit = 2131299853;
        @IdRes
        public static final int tv_userDetail_wx = 2131299854;
        @IdRes
        public static final int tv_userDetails_noData = 2131299855;
        @IdRes
        public static final int tv_userInfo_01 = 2131299856;
        @IdRes
        public static final int tv_userInfo_area = 2131299857;
        @IdRes
        public static final int tv_userInfo_name = 2131299858;
        @IdRes
        public static final int tv_userInfo_phone = 2131299859;
        @IdRes
        public static final int tv_userInfo_position = 2131299860;
        @IdRes
        public static final int tv_userStore_msg = 2131299861;
        @IdRes
        public static final int tv_userUpdateCity = 2131299862;
        @IdRes
        public static final int tv_userUpdateInfo_length = 2131299863;
        @IdRes
        public static final int tv_userUpdatePic = 2131299864;
        @IdRes
        public static final int tv_userUpdateVideo_icon = 2131299865;
        @IdRes
        public static final int tv_userUpdateWx = 2131299866;
        @IdRes
        public static final int tv_viewRules_01 = 2131299867;
        @IdRes
        public static final int tv_viewRules_02 = 2131299868;
        @IdRes
        public static final int tv_visitDetails_Address = 2131299869;
        @IdRes
        public static final int tv_visitDetails_area = 2131299870;
        @IdRes
        public static final int tv_visitDetails_businessTimes = 2131299871;
        @IdRes
        public static final int tv_visitDetails_landLineTelephone = 2131299872;
        @IdRes
        public static final int tv_visitDetails_leaderName = 2131299873;
        @IdRes
        public static final int tv_visitDetails_level = 2131299874;
        @IdRes
        public static final int tv_visitDetails_locationAddress = 2131299875;
        @IdRes
        public static final int tv_visitDetails_mainProject = 2131299876;
        @IdRes
        public static final int tv_visitDetails_mainProject_01 = 2131299877;
        @IdRes
        public static final int tv_visitDetails_menu = 2131299878;
        @IdRes
        public static final int tv_visitDetails_month = 2131299879;
        @IdRes
        public static final int tv_visitDetails_phone = 2131299880;
        @IdRes
        public static final int tv_visitDetails_storeName = 2131299881;
        @IdRes
        public static final int tv_visitDetails_way = 2131299882;
        @IdRes
        public static final int tv_visitDetails_wx = 2131299883;
        @IdRes
        public static final int tv_visitDetails_year = 2131299884;
        @IdRes
        public static final int tv_visitProblemCustomer_01 = 2131299885;
        @IdRes
        public static final int tv_visitProblemCustomer_02 = 2131299886;
        @IdRes
        public static final int tv_visitProblemCustomer_03 = 2131299887;
        @IdRes
        public static final int tv_visitProblemCustomer_04 = 2131299888;
        @IdRes
        public static final int tv_visitProblemCustomer_repairPaste_01 = 2131299889;
        @IdRes
        public static final int tv_visitProblemCustomer_repairPaste_02 = 2131299890;
        @IdRes
        public static final int tv_visitStoreWays = 2131299891;
        @IdRes
        public static final int tv_visitStoreWays_01 = 2131299892;
        @IdRes
        public static final int tv_visitStoreWays_02 = 2131299893;
        @IdRes
        public static final int tv_visit_07 = 2131299894;
        @IdRes
        public static final int tv_visit_address = 2131299895;
        @IdRes
        public static final int tv_visit_averageYearAchievement = 2131299896;
        @IdRes
        public static final int tv_visit_detailAddress = 2131299897;
        @IdRes
        public static final int tv_visit_storeLevel = 2131299898;
        @IdRes
        public static final int tv_visit_storeName = 2131299899;
        @IdRes
        public static final int tv_visit_tel_01 = 2131299900;
        @IdRes
        public static final int tv_visit_title = 2131299901;
        @IdRes
        public static final int tv_visit_userName = 2131299902;
        @IdRes
        public static final int tv_visit_userPhone = 2131299903;
        @IdRes
        public static final int tv_visit_visitStoreWay = 2131299904;
        @IdRes
        public static final int tv_visit_wx_01 = 2131299905;
        @IdRes
        public static final int tv_visti_01 = 2131299906;
        @IdRes
        public static final int tv_visti_averageMonthAchievement = 2131299907;
        @IdRes
        public static final int tv_visti_clubArea = 2131299908;
        @IdRes
        public static final int tv_visti_clubYear = 2131299909;
        @IdRes
        public static final int tv_workCicle_comment = 2131299910;
        @IdRes
        public static final int tv_workCicle_like = 2131299911;
        @IdRes
        public static final int tv_workDetailsTop_content = 2131299912;
        @IdRes
        public static final int tv_workDetailsTop_delete = 2131299913;
        @IdRes
        public static final int tv_workDetailsTop_name = 2131299914;
        @IdRes
        public static final int tv_workDetailsTop_nameCenter = 2131299915;
        @IdRes
        public static final int tv_workDetailsTop_punch = 2131299916;
        @IdRes
        public static final int tv_workDetailsTop_time = 2131299917;
        @IdRes
        public static final int tv_workDetails_comment = 2131299918;
        @IdRes
        public static final int tv_workDetails_like = 2131299919;
        @IdRes
        public static final int tv_workFragment_count = 2131299920;
        @IdRes
        public static final int tv_xkyj = 2131299921;
        @IdRes
        public static final int tv_xz = 2131299922;
        @IdRes
        public static final int tv_xzyj = 2131299923;
        @IdRes
        public static final int tv_year = 2131299924;
        @IdRes
        public static final int tv_year_limit = 2131299925;
        @IdRes
        public static final int tv_yj_num = 2131299926;
        @IdRes
        public static final int tv_yywcl = 2131299927;
        @IdRes
        public static final int two_iv = 2131299928;
        @IdRes
        public static final int two_list = 2131299929;
        @IdRes
        public static final int two_ly = 2131299930;
        @IdRes
        public static final int two_num = 2131299931;
        @IdRes
        public static final int two_rly = 2131299932;
        @IdRes
        public static final int two_tv = 2131299933;
        @IdRes
        public static final int two_tv_count = 2131299934;
        @IdRes
        public static final int two_tvs = 2131299935;
        @IdRes
        public static final int two_view = 2131299936;
        /**
         * A field may share its name with a common word such as type, view or version. Inside this
         * nested class it is always qualified as id.type, so it does not clash with locals of the
         * same name at the use site.
         */
        @IdRes
        public static final int type = 2131299937;
        @IdRes
        public static final int type_tv = 2131299938;
        @IdRes
        public static final int underparty = 2131299939;
        @IdRes
        public static final int uniform = 2131299940;
        @IdRes
        public static final int up = 2131299941;
        @IdRes
        public static final int updateOrderTime = 2131299942;
        @IdRes
        public static final int upush_notification1 = 2131299943;
        @IdRes
        public static final int upush_notification2 = 2131299944;
        @IdRes
        public static final int useLogo = 2131299945;
        @IdRes
        public static final int v_selected = 2131299946;
        @IdRes
        public static final int vat_invoice_button = 2131299947;
        @IdRes
        public static final int vehicle_license_button = 2131299948;
        @IdRes
        public static final int version = 2131299949;
        @IdRes
        public static final int version_layout = 2131299950;
        @IdRes
        public static final int version_textview = 2131299951;
        @IdRes
        public static final int videoplayer = 2131299952;
        /**
         * view, view1 and view_01 below are three distinct ids (2131299953, 2131299954,
         * 2131299955). Similar names give no hint that they refer to the same view.
         */
        @IdRes
        public static final int view = 2131299953;
        @IdRes
        public static final int view1 = 2131299954;
        @IdRes
        public static final int view_01 = 2131299955;
        @IdRes
        public static final int view_addTeacherPop = 2131299956;
        @IdRes
        public static final int view_agencyDetail = 2131299957;
        @IdRes
        public static final int view_agencyDetail_01 = 2131299958;
        @IdRes
        public static final int view_applyFirstOrder_selectSales = 2131299959;
        @IdRes
        public static final int view_closeProgramDialog_line = 2131299960;
        @IdRes
        public static final int view_dayOfItem_01 = 2131299961;
        @IdRes
        public static final int view_dayOfItem_market = 2131299962;
        @IdRes
        public static final int view_item = 2131299963;
        @IdRes
        public static final int view_itemHistoryGroup = 2131299964;
        @IdRes
        public static final int view_itemNotCompleteDeal_progra_01 = 2131299965;
        @IdRes
        public static final int view_itemNotCompleteDeal_progra_02 = 2131299966;
        @IdRes
        public static final int view_itemNotCompleteDeal_program = 2131299967;
        @IdRes
        public static final int view_itemScheduleViewDetail = 2131299968;
        @IdRes
        public static final int view_line = 2131299969;
        @IdRes
        public static final int view_liner = 2131299970;
        @IdRes
        public static final int view_ly = 2131299971;
        @IdRes
        public static final int view_msgDetailItem = 2131299972;
        @IdRes
        public static final int view_newActivity_01 = 2131299973;
        @IdRes
        public static final int view_newSchedule = 2131299974;
        @IdRes
        public static final int view_offset_helper = 2131299975;
        @IdRes
        public static final int view_operationProject = 2131299976;
        @IdRes
        public static final int view_posDialog_01 = 2131299977;
        @IdRes
        public static final int view_posDialog_02 = 2131299978;
        @IdRes
        public static final int view_posDialog_03 = 2131299979;
        @IdRes
        public static final int view_posDialog_04 = 2131299980;
        @IdRes
        public static final int view_punch = 2131299981;
        @IdRes
        public static final int view_punchDetail = 2131299982;
        @IdRes
        public static final int view_record = 2131299983;
        @IdRes
        public static final int view_selectIntro_title = 2131299984;
        @IdRes
        public static final int view_selectVisitStoreBottom_title = 2131299985;
        @IdRes
        public static final int view_storeLevel_line = 2131299986;
        @IdRes
        public static final int view_title = 2131299987;
        @IdRes
        public static final int view_today_01 = 2131299988;
        @IdRes
        public static final int view_today_02 = 2131299989;
        @IdRes
        public static final int view_transDialog_01 = 2131299990;
        @IdRes
        public static final int view_transDialog_02 = 2131299991;
        @IdRes
        public static final int view_transDialog_03 = 2131299992;
        @IdRes
        public static final int view_transDialog_04 = 2131299993;
        @IdRes
        public static final int view_transDialog_06 = 2131299994;
        @IdRes
        public static final int view_transDialog_07 = 2131299995;
        @IdRes
        public static final int view_viewRules_01 = 2131299996;
        @IdRes
        public static final int view_workCircleTop_02 = 2131299997;
        @IdRes
        public static final int view_workCircle_01 = 2131299998;
        @IdRes
        public static final int view_workDetailsTop_01 = 2131299999;
        /**
         * 2131300000 comes straight after 2131299999. The round decimal number is not a boundary;
         * the hex form 0x7F090DF4 sits in the same type block as its neighbours.
         */
        @IdRes
        public static final int view_year = 2131300000;
        @IdRes
        public static final int visible = 2131300001;
        @IdRes
        public static final int vp_calendar = 2131300002;
        @IdRes
        public static final int vp_customerDetails = 2131300003;
        @IdRes
        public static final int vp_photos = 2131300004;
        @IdRes
        public static final int vp_storeDetailNew = 2131300005;
        @IdRes
        public static final int vp_teamStatics = 2131300006;
        @IdRes
        public static final int vp_update = 2131300007;
        @IdRes
        public static final int vp_week = 2131300008;
        @IdRes
        public static final int wcl = 2131300009;
        @IdRes
        public static final int weather = 2131300010;
        /**
         * webView and webview (below) are separate constants with different values, 2131300011 and
         * 2131300013, because Java names are case-sensitive. Using the wrong casing compiles but
         * picks the other view.
         */
        @IdRes
        public static final int webView = 2131300011;
        @IdRes
        public static final int webView_buyTicket = 2131300012;
        /**
         * Differs from webView only by letter case and holds a different number. See the note on
         * webView.
         */
        @IdRes
        public static final int webview = 2131300013;
        @IdRes
        public static final int week = 2131300014;
        @IdRes
        public static final int week_num = 2131300015;
        @IdRes
        public static final int withText = 2131300016;
        /**
         * wrap and wrap_content are ordinary id constants like the others here, each with its own
         * number (2131300017 and 2131300018).
         */
        @IdRes
        public static final int wrap = 2131300017;
        @IdRes
        public static final int wrap_content = 2131300018;
        @IdRes
        public static final int xmzb_tv = 2131300019;
        @IdRes
        public static final int xyxzb_tv = 2131300020;
        @IdRes
        public static final int xz = 2131300021;
        @IdRes
        public static final int y_project = 2131300022;
        @IdRes
        public static final int yb_ic = 2131300023;
        @IdRes
        public static final int year = 2131300024;
        @IdRes
        public static final int year_tv = 2131300025;
        @IdRes
        public static final int year_wv = 2131300026;
        @IdRes
        public static final int yearview = 2131300027;
        @IdRes
        public static final int yg_ivew = 2131300028;
        @IdRes
        public static final int ygrs_tv = 2131300029;
        @IdRes
        public static final int yhq_ed = 2131300030;
        @IdRes
        public static final int yhq_tv = 2131300031;
        @IdRes
        public static final int yj_tv = 2131300032;
        @IdRes
        public static final int yj_vew = 2131300033;
        @IdRes
        public static final int yjsl_tit = 2131300034;
        @IdRes
        public static final int yjwcl_num = 2131300035;
        @IdRes
        public static final int yjwcl_tv = 2131300036;
        @IdRes
        public static final int yjzb_tv = 2131300037;
        @IdRes
        public static final int ymzb_tv = 2131300038;
        @IdRes
        public static final int youzb_tv = 2131300039;
        @IdRes
        public static final int yywcl = 2131300040;
        @IdRes
        public static final int yzb_tv = 2131300041;
        @IdRes
        public static final int z_maccount_tv = 2131300042;
        @IdRes
        public static final int z_mbankCard_tv = 2131300043;
        @IdRes
        public static final int z_mopenBank_tv = 2131300044;
        @IdRes
        public static final int zb_tv = 2131300045;
        @IdRes
        public static final int zdh_title = 2131300046;
        @IdRes
        public static final int zj_tv = 2131300047;
        @IdRes
        public static final int zt_tv = 2131300048;
        @IdRes
        public static final int zx_see = 2131300049;
        /**
         * Last id: 2131300050 is 0x7F090ED2, entry 3794, which is 278 above the first entry 3516.
         * The entry index stays well inside its 16-bit field, so every value in this class keeps
         * the 0x7F09 prefix.
         */
        @IdRes
        public static final int zzb_tv = 2131300050;
    }

    public static final class drawable {
        /**
         * Holds resource identifiers as plain int constants, grouped by resource type into nested classes.
         * Every field is static final with a literal initializer, so each is a Java constant expression.
         * That means it can be used as an annotation argument or a switch case label, and javac copies the
         * number into every class that reads it. After a value here changes, those classes have to be
         * recompiled, or they keep the old number.
         */
        /**
         * Worked example of the standard Android id layout (0xPPTTEEEE: package byte, type byte,
         * 16-bit entry index): 2131230727 is 0x7F080007, so package 0x7F, type 0x08, entry 7.
         * Every field in this class shares the 0x7F08 prefix.
         */
        @DrawableRes
        public static final int __picker_bg_material_item = 2131230727;
        @DrawableRes
        public static final int __picker_camera = 2131230728;
        @DrawableRes
        public static final int __picker_checkbox_bg = 2131230729;
        @DrawableRes
        public static final int __picker_checkbox_marked = 2131230730;
        @DrawableRes
        public static final int __picker_checkbox_n = 2131230731;
        @DrawableRes
        public static final int __picker_delete = 2131230732;
        @DrawableRes
        public static final int __picker_ic_broken_image_black_48dp = 2131230733;
        @DrawableRes
        public static final int __picker_ic_camera_n = 2131230734;
        @DrawableRes
        public static final int __picker_ic_camera_p = 2131230735;
        @DrawableRes
        public static final int __picker_ic_delete_black_24dp = 2131230736;
        @DrawableRes
        public static final int __picker_ic_delete_n = 2131230737;
        @DrawableRes
        public static final int __picker_ic_delete_p = 2131230738;
        @DrawableRes
        public static final int __picker_ic_photo_black_48dp = 2131230739;
        @DrawableRes
        public static final int __picker_photo_bg = 2131230740;
        /**
         * The abc_ names continue the numbering straight on from the __picker_ names. The prefix
         * does not start a new numeric block, so code must not treat prefix groups as separate
         * ranges.
         */
        @DrawableRes
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;
        @DrawableRes
        public static final int abc_action_bar_item_background_material = 2131230742;
        @DrawableRes
        public static final int abc_btn_borderless_material = 2131230743;
        @DrawableRes
        public static final int abc_btn_check_material = 2131230744;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_000 = 2131230745;
        @DrawableRes
        public static final int abc_btn_check_to_on_mtrl_015 = 2131230746;
        @DrawableRes
        public static final int abc_btn_colored_material = 2131230747;
        @DrawableRes
        public static final int abc_btn_default_mtrl_shape = 2131230748;
        @DrawableRes
        public static final int abc_btn_radio_material = 2131230749;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
        @DrawableRes
        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
        @DrawableRes
        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
        @DrawableRes
        public static final int abc_cab_background_internal_bg = 2131230754;
        @DrawableRes
        public static final int abc_cab_background_top_material = 2131230755;
        @DrawableRes
        public static final int abc_cab_background_top_mtrl_alpha = 2131230756;
        @DrawableRes
        public static final int abc_control_background_material = 2131230757;
        @DrawableRes
        public static final int abc_dialog_material_background = 2131230758;
        @DrawableRes
        public static final int abc_edit_text_material = 2131230759;
        /**
         * Last drawable: 2131230760 is 0x7F080028, entry 40, which is 33 above the first entry 7.
         */
        @DrawableRes
        public static final int abc_ic_ab_back_material = 2131230760;
        /**
         * Holds resource ids as public static final int fields, so each value is a compile-time constant
         * that javac copies into every class that reads it. Changing a value here has no effect on callers
         * until they are recompiled too. Because the fields are final constants, they can be used where
         * Java requires constants, such as switch case labels and annotation arguments.
         */
        /**
         * Drawable resource type.
         */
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

    /**
     * Dimension resource IDs only. Every value in this class shares the upper 16 bits 0x7f07 and
     * differs only in the low 16 bits. Those bits rise by exactly one from field to field, with no
     * gaps or repeats.
     */
    public static final class dimen {
        /**
         * Holds resource IDs as static final int fields with constant initializers, so each is a
         * compile-time constant. That lets them appear in annotation arguments and switch case labels. It
         * also means javac copies the literal into every class that reads them. Changing a value here
         * therefore only takes effect in callers that are recompiled.
         */
        @DimenRes
        public static final int y107 = 0x7f070246;
        @DimenRes
        public static final int y108 = 0x7f070247;
        @DimenRes
        public static final int y109 = 0x7f070248;
        /**
         * Fields are ordered, and IDs assigned, by comparing names as strings rather than by the
         * numeric suffix. So y11 (0x7f070249) falls between y109 (0x7f070248) and y110
         * (0x7f07024a). Inserting or renaming a field shifts every ID after it in this order, not
         * just the ones with nearby numbers.
         */
        @DimenRes
        public static final int y11 = 0x7f070249;
        @DimenRes
        public static final int y110 = 0x7f07024a;
        @DimenRes
        public static final int y111 = 0x7f07024b;
        @DimenRes
        public static final int y112 = 0x7f07024c;
        @DimenRes
        public static final int y113 = 0x7f07024d;
        @DimenRes
        public static final int y114 = 0x7f07024e;
        @DimenRes
        public static final int y115 = 0x7f07024f;
        @DimenRes
        public static final int y116 = 0x7f070250;
        @DimenRes
        public static final int y117 = 0x7f070251;
        @DimenRes
        public static final int y118 = 0x7f070252;
        @DimenRes
        public static final int y119 = 0x7f070253;
        /**
         * Same string ordering: y119 is 0x7f070253, y12 is 0x7f070254 and y120 is 0x7f070255. A
         * name's numeric suffix cannot be used to compute its ID.
         */
        @DimenRes
        public static final int y12 = 0x7f070254;
        @DimenRes
        public static final int y120 = 0x7f070255;
        @DimenRes
        public static final int y121 = 0x7f070256;
        @DimenRes
        public static final int y122 = 0x7f070257;
        @DimenRes
        public static final int y123 = 0x7f070258;
        @DimenRes
        public static final int y124 = 0x7f070259;
        @DimenRes
        public static final int y125 = 0x7f07025a;
        @DimenRes
        public static final int y126 = 0x7f07025b;
        @DimenRes
        public static final int y127 = 0x7f07025c;
        @DimenRes
        public static final int y128 = 0x7f07025d;
        @DimenRes
        public static final int y129 = 0x7f07025e;
        @DimenRes
        public static final int y13 = 0x7f07025f;
        @DimenRes
        public static final int y130 = 0x7f070260;
        @DimenRes
        public static final int y131 = 0x7f070261;
        @DimenRes
        public static final int y132 = 0x7f070262;
        @DimenRes
        public static final int y133 = 0x7f070263;
        @DimenRes
        public static final int y134 = 0x7f070264;
        @DimenRes
        public static final int y135 = 0x7f070265;
        @DimenRes
        public static final int y136 = 0x7f070266;
        @DimenRes
        public static final int y137 = 0x7f070267;
        @DimenRes
        public static final int y138 = 0x7f070268;
        @DimenRes
        public static final int y139 = 0x7f070269;
        @DimenRes
        public static final int y14 = 0x7f07026a;
        @DimenRes
        public static final int y140 = 0x7f07026b;
        @DimenRes
        public static final int y141 = 0x7f07026c;
        @DimenRes
        public static final int y142 = 0x7f07026d;
        @DimenRes
        public static final int y143 = 0x7f07026e;
        @DimenRes
        public static final int y144 = 0x7f07026f;
        @DimenRes
        public static final int y145 = 0x7f070270;
        @DimenRes
        public static final int y146 = 0x7f070271;
        @DimenRes
        public static final int y147 = 0x7f070272;
        @DimenRes
        public static final int y148 = 0x7f070273;
        @DimenRes
        public static final int y149 = 0x7f070274;
        @DimenRes
        public static final int y15 = 0x7f070275;
        @DimenRes
        public static final int y150 = 0x7f070276;
        @DimenRes
        public static final int y151 = 0x7f070277;
        @DimenRes
        public static final int y152 = 0x7f070278;
        @DimenRes
        public static final int y153 = 0x7f070279;
        @DimenRes
        public static final int y154 = 0x7f07027a;
        @DimenRes
        public static final int y155 = 0x7f07027b;
        @DimenRes
        public static final int y156 = 0x7f07027c;
        @DimenRes
        public static final int y157 = 0x7f07027d;
        @DimenRes
        public static final int y158 = 0x7f07027e;
        @DimenRes
        public static final int y159 = 0x7f07027f;
        @DimenRes
        public static final int y16 = 0x7f070280;
        @DimenRes
        public static final int y160 = 0x7f070281;
        @DimenRes
        public static final int y161 = 0x7f070282;
        @DimenRes
        public static final int y162 = 0x7f070283;
        @DimenRes
        public static final int y163 = 0x7f070284;
        @DimenRes
        public static final int y164 = 0x7f070285;
        @DimenRes
        public static final int y165 = 0x7f070286;
        @DimenRes
        public static final int y166 = 0x7f070287;
        @DimenRes
        public static final int y167 = 0x7f070288;
        @DimenRes
        public static final int y168 = 0x7f070289;
        @DimenRes
        public static final int y169 = 0x7f07028a;
        @DimenRes
        public static final int y17 = 0x7f07028b;
        @DimenRes
        public static final int y170 = 0x7f07028c;
        @DimenRes
        public static final int y171 = 0x7f07028d;
        @DimenRes
        public static final int y172 = 0x7f07028e;
        @DimenRes
        public static final int y173 = 0x7f07028f;
        @DimenRes
        public static final int y174 = 0x7f070290;
        @DimenRes
        public static final int y175 = 0x7f070291;
        @DimenRes
        public static final int y176 = 0x7f070292;
        @DimenRes
        public static final int y177 = 0x7f070293;
        @DimenRes
        public static final int y178 = 0x7f070294;
        @DimenRes
        public static final int y179 = 0x7f070295;
        @DimenRes
        public static final int y18 = 0x7f070296;
        @DimenRes
        public static final int y180 = 0x7f070297;
        @DimenRes
        public static final int y181 = 0x7f070298;
        @DimenRes
        public static final int y182 = 0x7f070299;
        @DimenRes
        public static final int y183 = 0x7f07029a;
        @DimenRes
        public static final int y184 = 0x7f07029b;
        @DimenRes
        public static final int y185 = 0x7f07029c;
        @DimenRes
        public static final int y186 = 0x7f07029d;
        @DimenRes
        public static final int y187 = 0x7f07029e;
        @DimenRes
        public static final int y188 = 0x7f07029f;
        @DimenRes
        public static final int y189 = 0x7f0702a0;
        @DimenRes
        public static final int y19 = 0x7f0702a1;
        @DimenRes
        public static final int y190 = 0x7f0702a2;
        @DimenRes
        public static final int y191 = 0x7f0702a3;
        @DimenRes
        public static final int y192 = 0x7f0702a4;
        @DimenRes
        public static final int y193 = 0x7f0702a5;
        @DimenRes
        public static final int y194 = 0x7f0702a6;
        @DimenRes
        public static final int y195 = 0x7f0702a7;
        @DimenRes
        public static final int y196 = 0x7f0702a8;
        @DimenRes
        public static final int y197 = 0x7f0702a9;
        @DimenRes
        public static final int y198 = 0x7f0702aa;
        @DimenRes
        public static final int y199 = 0x7f0702ab;
        /**
         * y2 sorts after y199 because '2' follows '1' at the second character, giving y199 =
         * 0x7f0702ab and y2 = 0x7f0702ac. y20 follows directly at 0x7f0702ad.
         */
        @DimenRes
        public static final int y2 = 0x7f0702ac;
        @DimenRes
        public static final int y20 = 0x7f0702ad;
        @DimenRes
        public static final int y200 = 0x7f0702ae;
        @DimenRes
        public static final int y201 = 0x7f0702af;
        @DimenRes
        public static final int y202 = 0x7f0702b0;
        @DimenRes
        public static final int y203 = 0x7f0702b1;
        @DimenRes
        public static final int y204 = 0x7f0702b2;
        @DimenRes
        public static final int y205 = 0x7f0702b3;
        @DimenRes
        public static final int y206 = 0x7f0702b4;
        @DimenRes
        public static final int y207 = 0x7f0702b5;
        @DimenRes
        public static final int y208 = 0x7f0702b6;
        @DimenRes
        public static final int y209 = 0x7f0702b7;
        @DimenRes
        public static final int y21 = 0x7f0702b8;
        @DimenRes
        public static final int y210 = 0x7f0702b9;
        @DimenRes
        public static final int y211 = 0x7f0702ba;
        @DimenRes
        public static final int y212 = 0x7f0702bb;
        @DimenRes
        public static final int y213 = 0x7f0702bc;
        @DimenRes
        public static final int y214 = 0x7f0702bd;
        @DimenRes
        public static final int y215 = 0x7f0702be;
        @DimenRes
        public static final int y216 = 0x7f0702bf;
        @DimenRes
        public static final int y217 = 0x7f0702c0;
        @DimenRes
        public static final int y218 = 0x7f0702c1;
        @DimenRes
        public static final int y219 = 0x7f0702c2;
        @DimenRes
        public static final int y22 = 0x7f0702c3;
        @DimenRes
        public static final int y220 = 0x7f0702c4;
        @DimenRes
        public static final int y221 = 0x7f0702c5;
        @DimenRes
        public static final int y222 = 0x7f0702c6;
        @DimenRes
        public static final int y223 = 0x7f0702c7;
        @DimenRes
        public static final int y224 = 0x7f0702c8;
        @DimenRes
        public static final int y225 = 0x7f0702c9;
        @DimenRes
        public static final int y226 = 0x7f0702ca;
        @DimenRes
        public static final int y227 = 0x7f0702cb;
        @DimenRes
        public static final int y228 = 0x7f0702cc;
        @DimenRes
        public static final int y229 = 0x7f0702cd;
        @DimenRes
        public static final int y23 = 0x7f0702ce;
        @DimenRes
        public static final int y230 = 0x7f0702cf;
        @DimenRes
        public static final int y231 = 0x7f0702d0;
        @DimenRes
        public static final int y232 = 0x7f0702d1;
        @DimenRes
        public static final int y233 = 0x7f0702d2;
        @DimenRes
        public static final int y234 = 0x7f0702d3;
        @DimenRes
        public static final int y235 = 0x7f0702d4;
        @DimenRes
        public static final int y236 = 0x7f0702d5;
        @DimenRes
        public static final int y237 = 0x7f0702d6;
        @DimenRes
        public static final int y238 = 0x7f0702d7;
        @DimenRes
        public static final int y239 = 0x7f0702d8;
        @DimenRes
        public static final int y24 = 0x7f0702d9;
        @DimenRes
        public static final int y240 = 0x7f0702da;
        @DimenRes
        public static final int y241 = 0x7f0702db;
        @DimenRes
        public static final int y242 = 0x7f0702dc;
        @DimenRes
        public static final int y243 = 0x7f0702dd;
        @DimenRes
        public static final int y244 = 0x7f0702de;
        @DimenRes
        public static final int y245 = 0x7f0702df;
        @DimenRes
        public static final int y246 = 0x7f0702e0;
        @DimenRes
        public static final int y247 = 0x7f0702e1;
        @DimenRes
        public static final int y248 = 0x7f0702e2;
        @DimenRes
        public static final int y249 = 0x7f0702e3;
        @DimenRes
        public static final int y25 = 0x7f0702e4;
        @DimenRes
        public static final int y250 = 0x7f0702e5;
        @DimenRes
        public static final int y251 = 0x7f0702e6;
        @DimenRes
        public static final int y252 = 0x7f0702e7;
        @DimenRes
        public static final int y253 = 0x7f0702e8;
        @DimenRes
        public static final int y254 = 0x7f0702e9;
        @DimenRes
        public static final int y255 = 0x7f0702ea;
        @DimenRes
        public static final int y256 = 0x7f0702eb;
        @DimenRes
        public static final int y257 = 0x7f0702ec;
        @DimenRes
        public static final int y258 = 0x7f0702ed;
        @DimenRes
        public static final int y259 = 0x7f0702ee;
        @DimenRes
        public static final int y26 = 0x7f0702ef;
        @DimenRes
        public static final int y260 = 0x7f0702f0;
        @DimenRes
        public static final int y261 = 0x7f0702f1;
        @DimenRes
        public static final int y262 = 0x7f0702f2;
        @DimenRes
        public static final int y263 = 0x7f0702f3;
        @DimenRes
        public static final int y264 = 0x7f0702f4;
        @DimenRes
        public static final int y265 = 0x7f0702f5;
        @DimenRes
        public static final int y266 = 0x7f0702f6;
        @DimenRes
        public static final int y267 = 0x7f0702f7;
        @DimenRes
        public static final int y268 = 0x7f0702f8;
        @DimenRes
        public static final int y269 = 0x7f0702f9;
        @DimenRes
        public static final int y27 = 0x7f0702fa;
        @DimenRes
        public static final int y270 = 0x7f0702fb;
        @DimenRes
        public static final int y271 = 0x7f0702fc;
        @DimenRes
        public static final int y272 = 0x7f0702fd;
        @DimenRes
        public static final int y273 = 0x7f0702fe;
        @DimenRes
        public static final int y274 = 0x7f0702ff;
        @DimenRes
        public static final int y275 = 0x7f070300;
        @DimenRes
        public static final int y276 = 0x7f070301;
        @DimenRes
        public static final int y277 = 0x7f070302;
        @DimenRes
        public static final int y278 = 0x7f070303;
        @DimenRes
        public static final int y279 = 0x7f070304;
        @DimenRes
        public static final int y28 = 0x7f070305;
        @DimenRes
        public static final int y280 = 0x7f070306;
        @DimenRes
        public static final int y281 = 0x7f070307;
        @DimenRes
        public static final int y282 = 0x7f070308;
        @DimenRes
        public static final int y283 = 0x7f070309;
        @DimenRes
        public static final int y284 = 0x7f07030a;
        @DimenRes
        public static final int y285 = 0x7f07030b;
        @DimenRes
        public static final int y286 = 0x7f07030c;
        @DimenRes
        public static final int y287 = 0x7f07030d;
        @DimenRes
        public static final int y288 = 0x7f07030e;
        @DimenRes
        public static final int y289 = 0x7f07030f;
        @DimenRes
        public static final int y29 = 0x7f070310;
        @DimenRes
        public static final int y290 = 0x7f070311;
        @DimenRes
        public static final int y291 = 0x7f070312;
        @DimenRes
        public static final int y292 = 0x7f070313;
        @DimenRes
        public static final int y293 = 0x7f070314;
        @DimenRes
        public static final int y294 = 0x7f070315;
        @DimenRes
        public static final int y295 = 0x7f070316;
        @DimenRes
        public static final int y296 = 0x7f070317;
        @DimenRes
        public static final int y297 = 0x7f070318;
        @DimenRes
        public static final int y298 = 0x7f070319;
        @DimenRes
        public static final int y299 = 0x7f07031a;
        /**
         * y3 comes after y299 (0x7f07031a) and takes 0x7f07031b. y30 follows at 0x7f07031c.
         */
        @DimenRes
        public static final int y3 = 0x7f07031b;
        @DimenRes
        public static final int y30 = 0x7f07031c;
        @DimenRes
        public static final int y300 = 0x7f07031d;
        @DimenRes
        public static final int y301 = 0x7f07031e;
        @DimenRes
        public static final int y302 = 0x7f07031f;
        @DimenRes
        public static final int y303 = 0x7f070320;
        @DimenRes
        public static final int y304 = 0x7f070321;
        @DimenRes
        public static final int y305 = 0x7f070322;
        @DimenRes
        public static final int y306 = 0x7f070323;
        @DimenRes
        public static final int y307 = 0x7f070324;
        @DimenRes
        public static final int y308 = 0x7f070325;
        @DimenRes
        public static final int y309 = 0x7f070326;
        @DimenRes
        public static final int y31 = 0x7f070327;
        @DimenRes
        public static final int y310 = 0x7f070328;
        @DimenRes
        public static final int y311 = 0x7f070329;
        @DimenRes
        public static final int y312 = 0x7f07032a;
        @DimenRes
        public static final int y313 = 0x7f07032b;
        @DimenRes
        public static final int y314 = 0x7f07032c;
        @DimenRes
        public static final int y315 = 0x7f07032d;
        @DimenRes
        public static final int y316 = 0x7f07032e;
        @DimenRes
        public static final int y317 = 0x7f07032f;
        @DimenRes
        public static final int y318 = 0x7f070330;
        @DimenRes
        public static final int y319 = 0x7f070331;
        @DimenRes
        public static final int y32 = 0x7f070332;
        @DimenRes
        public static final int y320 = 0x7f070333;
        @DimenRes
        public static final int y321 = 0x7f070334;
        @DimenRes
        public static final int y322 = 0x7f070335;
        @DimenRes
        public static final int y323 = 0x7f070336;
        @DimenRes
        public static final int y324 = 0x7f070337;
        @DimenRes
        public static final int y325 = 0x7f070338;
        @DimenRes
        public static final int y326 = 0x7f070339;
        @DimenRes
        public static final int y327 = 0x7f07033a;
        @DimenRes
        public static final int y328 = 0x7f07033b;
        @DimenRes
        public static final int y329 = 0x7f07033c;
        @DimenRes
        public static final int y33 = 0x7f07033d;
        @DimenRes
        public static final int y330 = 0x7f07033e;
        @DimenRes
        public static final int y331 = 0x7f07033f;
        @DimenRes
        public static final int y332 = 0x7f070340;
        @DimenRes
        public static final int y333 = 0x7f070341;
        @DimenRes
        public static final int y334 = 0x7f070342;
        @DimenRes
        public static final int y335 = 0x7f070343;
        @DimenRes
        public static final int y336 = 0x7f070344;
        @DimenRes
        public static final int y337 = 0x7f070345;
        @DimenRes
        public static final int y338 = 0x7f070346;
        @DimenRes
        public static final int y339 = 0x7f070347;
        @DimenRes
        public static final int y34 = 0x7f070348;
        @DimenRes
        public static final int y340 = 0x7f070349;
        @DimenRes
        public static final int y341 = 0x7f07034a;
        @DimenRes
        public static final int y342 = 0x7f07034b;
        @DimenRes
        public static final int y343 = 0x7f07034c;
        @DimenRes
        public static final int y344 = 0x7f07034d;
        @DimenRes
        public static final int y345 = 0x7f07034e;
        @DimenRes
        public static final int y346 = 0x7f07034f;
        @DimenRes
        public static final int y347 = 0x7f070350;
        @DimenRes
        public static final int y348 = 0x7f070351;
        @DimenRes
        public static final int y349 = 0x7f070352;
        @DimenRes
        public static final int y35 = 0x7f070353;
        @DimenRes
        public static final int y350 = 0x7f070354;
        @DimenRes
        public static final int y351 = 0x7f070355;
        @DimenRes
        public static final int y352 = 0x7f070356;
        @DimenRes
        public static final int y353 = 0x7f070357;
        @DimenRes
        public static final int y354 = 0x7f070358;
        @DimenRes
        public static final int y355 = 0x7f070359;
        @DimenRes
        public static final int y356 = 0x7f07035a;
        @DimenRes
        public static final int y357 = 0x7f07035b;
        @DimenRes
        public static final int y358 = 0x7f07035c;
        @DimenRes
        public static final int y359 = 0x7f07035d;
        @DimenRes
        public static final int y36 = 0x7f07035e;
        @DimenRes
        public static final int y360 = 0x7f07035f;
        @DimenRes
        public static final int y361 = 0x7f070360;
        @DimenRes
        public static final int y362 = 0x7f070361;
        @DimenRes
        public static final int y363 = 0x7f070362;
        @DimenRes
        public static final int y364 = 0x7f070363;
        @DimenRes
        public static final int y365 = 0x7f070364;
        @DimenRes
        public static final int y366 = 0x7f070365;
        @DimenRes
        public static final int y367 = 0x7f070366;
        @DimenRes
        public static final int y368 = 0x7f070367;
        @DimenRes
        public static final int y369 = 0x7f070368;
        @DimenRes
        public static final int y37 = 0x7f070369;
        @DimenRes
        public static final int y370 = 0x7f07036a;
        @DimenRes
        public static final int y371 = 0x7f07036b;
        @DimenRes
        public static final int y372 = 0x7f07036c;
        @DimenRes
        public static final int y373 = 0x7f07036d;
        @DimenRes
        public static final int y374 = 0x7f07036e;
        @DimenRes
        public static final int y375 = 0x7f07036f;
        @DimenRes
        public static final int y376 = 0x7f070370;
        @DimenRes
        public static final int y377 = 0x7f070371;
        @DimenRes
        public static final int y378 = 0x7f070372;
        @DimenRes
        public static final int y379 = 0x7f070373;
        @DimenRes
        public static final int y38 = 0x7f070374;
        @DimenRes
        public static final int y380 = 0x7f070375;
        @DimenRes
        public static final int y381 = 0x7f070376;
        @DimenRes
        public static final int y382 = 0x7f070377;
        @DimenRes
        public static final int y383 = 0x7f070378;
        @DimenRes
        public static final int y384 = 0x7f070379;
        @DimenRes
        public static final int y385 = 0x7f07037a;
        @DimenRes
        public static final int y386 = 0x7f07037b;
        @DimenRes
        public static final int y387 = 0x7f07037c;
        @DimenRes
        public static final int y388 = 0x7f07037d;
        @DimenRes
        public static final int y389 = 0x7f07037e;
        @DimenRes
        public static final int y39 = 0x7f07037f;
        @DimenRes
        public static final int y390 = 0x7f070380;
        @DimenRes
        public static final int y391 = 0x7f070381;
        @DimenRes
        public static final int y392 = 0x7f070382;
        @DimenRes
        public static final int y393 = 0x7f070383;
        @DimenRes
        public static final int y394 = 0x7f070384;
        @DimenRes
        public static final int y395 = 0x7f070385;
        @DimenRes
        public static final int y396 = 0x7f070386;
        @DimenRes
        public static final int y397 = 0x7f070387;
        @DimenRes
        public static final int y398 = 0x7f070388;
        @DimenRes
        public static final int y399 = 0x7f070389;
        /**
         * y4 comes after y399 (0x7f070389) and takes 0x7f07038a. y40 follows at 0x7f07038b.
         */
        @DimenRes
        public static final int y4 = 0x7f07038a;
        @DimenRes
        public static final int y40 = 0x7f07038b;
        @DimenRes
        public static final int y400 = 0x7f07038c;
        @DimenRes
        public static final int y401 = 0x7f07038d;
        @DimenRes
        public static final int y402 = 0x7f07038e;
        @DimenRes
        public static final int y403 = 0x7f07038f;
        @DimenRes
        public static final int y404 = 0x7f070390;
        @DimenRes
        public static final int y405 = 0x7f070391;
        @DimenRes
        public static final int y406 = 0x7f070392;
        @DimenRes
        public static final int y407 = 0x7f070393;
        @DimenRes
        public static final int y408 = 0x7f070394;
        @DimenRes
        public static final int y409 = 0x7f070395;
        @DimenRes
        public static final int y41 = 0x7f070396;
        @DimenRes
        public static final int y410 = 0x7f070397;
        @DimenRes
        public static final int y411 = 0x7f070398;
        @DimenRes
        public static final int y412 = 0x7f070399;
        @DimenRes
        public static final int y413 = 0x7f07039a;
        @DimenRes
        public static final int y414 = 0x7f07039b;
        @DimenRes
        public static final int y415 = 0x7f07039c;
        @DimenRes
        public static final int y416 = 0x7f07039d;
        @DimenRes
        public static final int y417 = 0x7f07039e;
        @DimenRes
        public static final int y418 = 0x7f07039f;
        @DimenRes
        public static final int y419 = 0x7f0703a0;
        @DimenRes
        public static final int y42 = 0x7f0703a1;
        @DimenRes
        public static final int y420 = 0x7f0703a2;
        @DimenRes
        public static final int y421 = 0x7f0703a3;
        @DimenRes
        public static final int y422 = 0x7f0703a4;
        @DimenRes
        public static final int y423 = 0x7f0703a5;
        @DimenRes
        public static final int y424 = 0x7f0703a6;
        @DimenRes
        public static final int y425 = 0x7f0703a7;
        @DimenRes
        public static final int y426 = 0x7f0703a8;
        @DimenRes
        public static final int y427 = 0x7f0703a9;
        @DimenRes
        public static final int y428 = 0x7f0703aa;
        @DimenRes
        public static final int y429 = 0x7f0703ab;
        @DimenRes
        public static final int y43 = 0x7f0703ac;
        @DimenRes
        public static final int y430 = 0x7f0703ad;
        @DimenRes
        public static final int y431 = 0x7f0703ae;
        @DimenRes
        public static final int y432 = 0x7f0703af;
        @DimenRes
        public static final int y433 = 0x7f0703b0;
        @DimenRes
        public static final int y434 = 0x7f0703b1;
        @DimenRes
        public static final int y435 = 0x7f0703b2;
        @DimenRes
        public static final int y436 = 0x7f0703b3;
        @DimenRes
        public static final int y437 = 0x7f0703b4;
        @DimenRes
        public static final int y438 = 0x7f0703b5;
        @DimenRes
        public static final int y439 = 0x7f0703b6;
        @DimenRes
        public static final int y44 = 0x7f0703b7;
        @DimenRes
        public static final int y440 = 0x7f0703b8;
        @DimenRes
        public static final int y441 = 0x7f0703b9;
        @DimenRes
        public static final int y442 = 0x7f0703ba;
        @DimenRes
        public static final int y443 = 0x7f0703bb;
        @DimenRes
        public static final int y444 = 0x7f0703bc;
        @DimenRes
        public static final int y445 = 0x7f0703bd;
        @DimenRes
        public static final int y446 = 0x7f0703be;
        @DimenRes
        public static final int y447 = 0x7f0703bf;
        @DimenRes
        public static final int y448 = 0x7f0703c0;
        @DimenRes
        public static final int y449 = 0x7f0703c1;
        @DimenRes
        public static final int y45 = 0x7f0703c2;
        @DimenRes
        public static final int y450 = 0x7f0703c3;
        @DimenRes
        public static final int y451 = 0x7f0703c4;
        @DimenRes
        public static final int y452 = 0x7f0703c5;
        @DimenRes
        public static final int y453 = 0x7f0703c6;
        @DimenRes
        public static final int y454 = 0x7f0703c7;
        @DimenRes
        public static final int y455 = 0x7f0703c8;
        /**
         * Last entry. y456 is 0x7f0703c9, which is 0x183 (387) entries above y107 at 0x7f070246,
         * one per field in between. A field added after it in name order would take 0x7f0703ca.
         */
        @DimenRes
        public static final int y456 = 0x7f0703c9;
        /**
         * Every field here is a compile-time constant, so each class that reads one copies the number into
         * its own bytecode. Changing a value here without recompiling those classes leaves them using the
         * old ID. The values only hold for the resource table of the same build. A stale ID either fails
         * at lookup with Resources.NotFoundException or silently resolves to a different resource. Never
         * persist these ints, for example in saved files or preferences, and expect them to survive an app
         * update.
         */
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

    /**
     * Attribute ids. Each value follows the usual Android resource id layout: package in the top byte,
     * type in the next byte, entry index in the low 16 bits. Example: actionBarDivider = 2130968576 =
     * 0x7F040000, which is package 0x7F, type 0x04, entry 0. Every id in this class shares the 0x7F04
     * prefix, so an id from here never equals one from the bool table.
     */
    public static final class attr {
        /**
         * Holds int resource ids as static final fields with literal initializers, so each one is a
         * compile-time constant. It can appear in annotation arguments and switch case labels, and its
         * value is copied into every class that reads it. Changing a number here has no effect on callers
         * that were already built until they are rebuilt too. The class is final, has only static nested
         * classes, and holds no state.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968576;
        @AttrRes
        public static final int actionBarItemBackground = 2130968577;
        @AttrRes
        public static final int actionBarPopupTheme = 2130968578;
        @AttrRes
        public static final int actionBarSize = 2130968579;
        @AttrRes
        public static final int actionBarSplitStyle = 2130968580;
        @AttrRes
        public static final int actionBarStyle = 2130968581;
        @AttrRes
        public static final int actionBarTabBarStyle = 2130968582;
        @AttrRes
        public static final int actionBarTabStyle = 2130968583;
        @AttrRes
        public static final int actionBarTabTextStyle = 2130968584;
        @AttrRes
        public static final int actionBarTheme = 2130968585;
        @AttrRes
        public static final int actionBarWidgetTheme = 2130968586;
        @AttrRes
        public static final int actionButtonStyle = 2130968587;
        @AttrRes
        public static final int actionDropDownStyle = 2130968588;
        @AttrRes
        public static final int actionLayout = 2130968589;
        @AttrRes
        public static final int actionMenuTextAppearance = 2130968590;
        @AttrRes
        public static final int actionMenuTextColor = 2130968591;
        @AttrRes
        public static final int actionModeBackground = 2130968592;
        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968593;
        @AttrRes
        public static final int actionModeCloseDrawable = 2130968594;
        @AttrRes
        public static final int actionModeCopyDrawable = 2130968595;
        @AttrRes
        public static final int actionModeCutDrawable = 2130968596;
        @AttrRes
        public static final int actionModeFindDrawable = 2130968597;
        @AttrRes
        public static final int actionModePasteDrawable = 2130968598;
        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968599;
        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968600;
        @AttrRes
        public static final int actionModeShareDrawable = 2130968601;
        @AttrRes
        public static final int actionModeSplitBackground = 2130968602;
        @AttrRes
        public static final int actionModeStyle = 2130968603;
        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968604;
        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968605;
        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968606;
        @AttrRes
        public static final int actionProviderClass = 2130968607;
        @AttrRes
        public static final int actionViewClass = 2130968608;
        @AttrRes
        public static final int activityChooserViewStyle = 2130968609;
        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968610;
        @AttrRes
        public static final int alertDialogCenterButtons = 2130968611;
        @AttrRes
        public static final int alertDialogStyle = 2130968612;
        @AttrRes
        public static final int alertDialogTheme = 2130968613;
        @AttrRes
        public static final int allowStacking = 2130968614;
        @AttrRes
        public static final int alpha = 2130968615;
        @AttrRes
        public static final int alphabeticModifiers = 2130968616;
        @AttrRes
        public static final int arrowHeadLength = 2130968617;
        @AttrRes
        public static final int arrowShaftLength = 2130968618;
        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968619;
        @AttrRes
        public static final int autoSizeMaxTextSize = 2130968620;
        @AttrRes
        public static final int autoSizeMinTextSize = 2130968621;
        @AttrRes
        public static final int autoSizePresetSizes = 2130968622;
        @AttrRes
        public static final int autoSizeStepGranularity = 2130968623;
        @AttrRes
        public static final int autoSizeTextType = 2130968624;
        @AttrRes
        public static final int background = 2130968625;
        @AttrRes
        public static final int backgroundSplit = 2130968626;
        @AttrRes
        public static final int backgroundStacked = 2130968627;
        @AttrRes
        public static final int backgroundTint = 2130968628;
        @AttrRes
        public static final int backgroundTintMode = 2130968629;
        /**
         * Snake-case names sit among camel-case ones because the order is by character code alone.
         * backgroundTintMode comes before banner_default_image because 'c' (99) is less than 'n' (110).
         */
        @AttrRes
        public static final int banner_default_image = 2130968630;
        @AttrRes
        public static final int banner_layout = 2130968631;
        @AttrRes
        public static final int barLength = 2130968632;
        @AttrRes
        public static final int barrierAllowsGoneWidgets = 2130968633;
        @AttrRes
        public static final int barrierDirection = 2130968634;
        @AttrRes
        public static final int behavior_autoHide = 2130968635;
        @AttrRes
        public static final int behavior_hideable = 2130968636;
        @AttrRes
        public static final int behavior_overlapTop = 2130968637;
        @AttrRes
        public static final int behavior_peekHeight = 2130968638;
        @AttrRes
        public static final int behavior_skipCollapsed = 2130968639;
        /**
         * Here the sort is by character code, not dictionary order. 'W' (87) comes before '_' (95), so
         * borderWidth (0x7F040040) precedes border_color and border_width. 'l' (108) then places
         * borderlessButtonStyle after both of them.
         */
        @AttrRes
        public static final int borderWidth = 2130968640;
        @AttrRes
        public static final int border_color = 2130968641;
        @AttrRes
        public static final int border_width = 2130968642;
        @AttrRes
        public static final int borderlessButtonStyle = 2130968643;
        @AttrRes
        public static final int bottomSheetDialogTheme = 2130968644;
        @AttrRes
        public static final int bottomSheetStyle = 2130968645;
        /**
         * The bsb_ prefixed attributes are contiguous, from 0x7F040046 (bsb_always_show_bubble) to
         * 0x7F040067 (bsb_track_size), 34 ids. They are adjacent only because of the name sort; nothing
         * groups them, and each one is an independent id.
         */
        @AttrRes
        public static final int bsb_always_show_bubble = 2130968646;
        @AttrRes
        public static final int bsb_always_show_bubble_delay = 2130968647;
        @AttrRes
        public static final int bsb_anim_duration = 2130968648;
        @AttrRes
        public static final int bsb_auto_adjust_section_mark = 2130968649;
        @AttrRes
        public static final int bsb_bubble_color = 2130968650;
        @AttrRes
        public static final int bsb_bubble_text_color = 2130968651;
        @AttrRes
        public static final int bsb_bubble_text_size = 2130968652;
        @AttrRes
        public static final int bsb_hide_bubble = 2130968653;
        @AttrRes
        public static final int bsb_is_float_type = 2130968654;
        @AttrRes
        public static final int bsb_max = 2130968655;
        @AttrRes
        public static final int bsb_min = 2130968656;
        @AttrRes
        public static final int bsb_progress = 2130968657;
        @AttrRes
        public static final int bsb_rtl = 2130968658;
        @AttrRes
        public static final int bsb_second_track_color = 2130968659;
        @AttrRes
        public static final int bsb_second_track_size = 2130968660;
        @AttrRes
        public static final int bsb_section_count = 2130968661;
        @AttrRes
        public static final int bsb_section_text_color = 2130968662;
        @AttrRes
        public static final int bsb_section_text_interval = 2130968663;
        @AttrRes
        public static final int bsb_section_text_position = 2130968664;
        @AttrRes
        public static final int bsb_section_text_size = 2130968665;
        @AttrRes
        public static final int bsb_seek_by_section = 2130968666;
        @AttrRes
        public static final int bsb_seek_step_section = 2130968667;
        @AttrRes
        public static final int bsb_show_progress_in_float = 2130968668;
        @AttrRes
        public static final int bsb_show_section_mark = 2130968669;
        @AttrRes
        public static final int bsb_show_section_text = 2130968670;
        @AttrRes
        public static final int bsb_show_thumb_text = 2130968671;
        @AttrRes
        public static final int bsb_thumb_color = 2130968672;
        @AttrRes
        public static final int bsb_thumb_radius = 2130968673;
        @AttrRes
        public static final int bsb_thumb_radius_on_dragging = 2130968674;
        @AttrRes
        public static final int bsb_thumb_text_color = 2130968675;
        @AttrRes
        public static final int bsb_thumb_text_size = 2130968676;
        @AttrRes
        public static final int bsb_touch_to_seek = 2130968677;
        @AttrRes
        public static final int bsb_track_color = 2130968678;
        @AttrRes
        public static final int bsb_track_size = 2130968679;
        @AttrRes
        public static final int buttonBarButtonStyle = 2130968680;
        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968681;
        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968682;
        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968683;
        @AttrRes
        public static final int buttonBarStyle = 2130968684;
        @AttrRes
        public static final int buttonGravity = 2130968685;
        @AttrRes
        public static final int buttonPanelSideLayout = 2130968686;
        @AttrRes
        public static final int buttonStyle = 2130968687;
        @AttrRes
        public static final int buttonStyleSmall = 2130968688;
        @AttrRes
        public static final int buttonTint = 2130968689;
        @AttrRes
        public static final int buttonTintMode = 2130968690;
        @AttrRes
        public static final int calendarViewStyle = 2130968691;
        @AttrRes
        public static final int calendar_content_view_id = 2130968692;
        @AttrRes
        public static final int calendar_height = 2130968693;
        @AttrRes
        public static final int calendar_show_mode = 2130968694;
        @AttrRes
        public static final int canLoop = 2130968695;
        @AttrRes
        public static final int centerTextColor = 2130968696;
        @AttrRes
        public static final int centerTextSize = 2130968697;
        @AttrRes
        public static final int centerView = 2130968698;
        @AttrRes
        public static final int chainUseRtl = 2130968699;
        @AttrRes
        public static final int checkboxStyle = 2130968700;
        @AttrRes
        public static final int checkedTextViewStyle = 2130968701;
        @AttrRes
        public static final int circleWidth = 2130968702;
        @AttrRes
        public static final int closeIcon = 2130968703;
        @AttrRes
        public static final int closeItemLayout = 2130968704;
        @AttrRes
        public static final int collapseContentDescription = 2130968705;
        @AttrRes
        public static final int collapseIcon = 2130968706;
        @AttrRes
        public static final int collapsedTitleGravity = 2130968707;
        @AttrRes
        public static final int collapsedTitleTextAppearance = 2130968708;
        /**
         * A bare name such as color, content, font, height or layout is an attribute of the 0x7F package.
         * It is a different id from any framework attribute with the same name, since framework ids use
         * package 0x01. Here color is 0x7F040085.
         */
        @AttrRes
        public static final int color = 2130968709;
        @AttrRes
        public static final int colorAccent = 2130968710;
        @AttrRes
        public static final int colorBackgroundFloating = 2130968711;
        @AttrRes
        public static final int colorButtonNormal = 2130968712;
        @AttrRes
        public static final int colorControlActivated = 2130968713;
        @AttrRes
        public static final int colorControlHighlight = 2130968714;
        @AttrRes
        public static final int colorControlNormal = 2130968715;
        @AttrRes
        public static final int colorError = 2130968716;
        @AttrRes
        public static final int colorPrimary = 2130968717;
        @AttrRes
        public static final int colorPrimaryDark = 2130968718;
        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968719;
        @AttrRes
        public static final int commitIcon = 2130968720;
        @AttrRes
        public static final int constraintSet = 2130968721;
        @AttrRes
        public static final int constraint_referenced_ids = 2130968722;
        @AttrRes
        public static final int content = 2130968723;
        @AttrRes
        public static final int contentDescription = 2130968724;
        @AttrRes
        public static final int contentInsetEnd = 2130968725;
        @AttrRes
        public static final int contentInsetEndWithActions = 2130968726;
        @AttrRes
        public static final int contentInsetLeft = 2130968727;
        @AttrRes
        public static final int contentInsetRight = 2130968728;
        @AttrRes
        public static final int contentInsetStart = 2130968729;
        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968730;
        @AttrRes
        public static final int contentScrim = 2130968731;
        @AttrRes
        public static final int contentView = 2130968732;
        @AttrRes
        public static final int controlBackground = 2130968733;
        @AttrRes
        public static final int counterEnabled = 2130968734;
        @AttrRes
        public static final int counterMaxLength = 2130968735;
        @AttrRes
        public static final int counterOverflowTextAppearance = 2130968736;
        @AttrRes
        public static final int counterTextAppearance = 2130968737;
        @AttrRes
        public static final int current_day_lunar_text_color = 2130968738;
        @AttrRes
        public static final int current_day_text_color = 2130968739;
        @AttrRes
        public static final int current_month_lunar_text_color = 2130968740;
        @AttrRes
        public static final int current_month_text_color = 2130968741;
        @AttrRes
        public static final int customNavigationLayout = 2130968742;
        @AttrRes
        public static final int dataTextColor = 2130968743;
        @AttrRes
        public static final int dataTextSize = 2130968744;
        @AttrRes
        public static final int day_text_size = 2130968745;
        @AttrRes
        public static final int defaultQueryHint = 2130968746;
        @AttrRes
        public static final int default_status = 2130968747;
        @AttrRes
        public static final int degree = 2130968748;
        @AttrRes
        public static final int delay_time = 2130968749;
        @AttrRes
        public static final int dialogPreferredPadding = 2130968750;
        @AttrRes
        public static final int dialogTheme = 2130968751;
        @AttrRes
        public static final int displayOptions = 2130968752;
        @AttrRes
        public static final int divider = 2130968753;
        @AttrRes
        public static final int dividerHorizontal = 2130968754;
        @AttrRes
        public static final int dividerPadding = 2130968755;
        @AttrRes
        public static final int dividerVertical = 2130968756;
        @AttrRes
        public static final int drawItemCount = 2130968757;
        @AttrRes
        public static final int drawableDel = 2130968758;
        @AttrRes
        public static final int drawableSize = 2130968759;
        @AttrRes
        public static final int drawerArrowStyle = 2130968760;
        @AttrRes
        public static final int dropDownListViewStyle = 2130968761;
        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968762;
        @AttrRes
        public static final int editTextBackground = 2130968763;
        @AttrRes
        public static final int editTextColor = 2130968764;
        @AttrRes
        public static final int editTextStyle = 2130968765;
        @AttrRes
        public static final int elevation = 2130968766;
        @AttrRes
        public static final int emptyVisibility = 2130968767;
        @AttrRes
        public static final int epaysdk_type = 2130968768;
        @AttrRes
        public static final int errorEnabled = 2130968769;
        @AttrRes
        public static final int errorTextAppearance = 2130968770;
        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968771;
        @AttrRes
        public static final int expanded = 2130968772;
        @AttrRes
        public static final int expandedTitleGravity = 2130968773;
        @AttrRes
        public static final int expandedTitleMargin = 2130968774;
        @AttrRes
        public static final int expandedTitleMarginBottom = 2130968775;
        @AttrRes
        public static final int expandedTitleMarginEnd = 2130968776;
        @AttrRes
        public static final int expandedTitleMarginStart = 2130968777;
        @AttrRes
        public static final int expandedTitleMarginTop = 2130968778;
        @AttrRes
        public static final int expandedTitleTextAppearance = 2130968779;
        @AttrRes
        public static final int fabSize = 2130968780;
        @AttrRes
        public static final int fastScrollEnabled = 2130968781;
        @AttrRes
        public static final int fastScrollHorizontalThumbDrawable = 2130968782;
        @AttrRes
        public static final int fastScrollHorizontalTrackDrawable = 2130968783;
        @AttrRes
        public static final int fastScrollVerticalThumbDrawable = 2130968784;
        @AttrRes
        public static final int fastScrollVerticalTrackDrawable = 2130968785;
        @AttrRes
        public static final int font = 2130968786;
        @AttrRes
        public static final int fontFamily = 2130968787;
        @AttrRes
        public static final int fontProviderAuthority = 2130968788;
        @AttrRes
        public static final int fontProviderCerts = 2130968789;
        @AttrRes
        public static final int fontProviderFetchStrategy = 2130968790;
        @AttrRes
        public static final int fontProviderFetchTimeout = 2130968791;
        @AttrRes
        public static final int fontProviderPackage = 2130968792;
        @AttrRes
        public static final int fontProviderQuery = 2130968793;
        @AttrRes
        public static final int fontStyle = 2130968794;
        @AttrRes
        public static final int fontWeight = 2130968795;
        @AttrRes
        public static final int foregroundInsidePadding = 2130968796;
        @AttrRes
        public static final int gapBetweenBars = 2130968797;
        @AttrRes
        public static final int goIcon = 2130968798;
        @AttrRes
        public static final int group_background = 2130968799;
        @AttrRes
        public static final int group_center = 2130968800;
        @AttrRes
        public static final int group_child_offset = 2130968801;
        @AttrRes
        public static final int group_has_header = 2130968802;
        @AttrRes
        public static final int group_height = 2130968803;
        @AttrRes
        public static final int group_padding_left = 2130968804;
        @AttrRes
        public static final int group_padding_right = 2130968805;
        @AttrRes
        public static final int group_text_color = 2130968806;
        @AttrRes
        public static final int group_text_size = 2130968807;
        @AttrRes
        public static final int headerLayout = 2130968808;
        @AttrRes
        public static final int header_bg = 2130968809;
        @AttrRes
        public static final int height = 2130968810;
        @AttrRes
        public static final int hideOnContentScroll = 2130968811;
        @AttrRes
        public static final int hintAnimationEnabled = 2130968812;
        @AttrRes
        public static final int hintEnabled = 2130968813;
        @AttrRes
        public static final int hintTextAppearance = 2130968814;
        @AttrRes
        public static final int homeAsUpIndicator = 2130968815;
        @AttrRes
        public static final int homeLayout = 2130968816;
        @AttrRes
        public static final int icon = 2130968817;
        @AttrRes
        public static final int iconTint = 2130968818;
        @AttrRes
        public static final int iconTintMode = 2130968819;
        @AttrRes
        public static final int iconifiedByDefault = 2130968820;
        @AttrRes
        public static final int imageButtonStyle = 2130968821;
        @AttrRes
        public static final int image_scale_type = 2130968822;
        @AttrRes
        public static final int indeterminateProgressStyle = 2130968823;
        @AttrRes
        public static final int indicator_drawable_selected = 2130968824;
        @AttrRes
        public static final int indicator_drawable_unselected = 2130968825;
        @AttrRes
        public static final int indicator_height = 2130968826;
        @AttrRes
        public static final int indicator_margin = 2130968827;
        @AttrRes
        public static final int indicator_width = 2130968828;
        @AttrRes
        public static final int initPosition = 2130968829;
        @AttrRes
        public static final int initialActivityCount = 2130968830;
        @AttrRes
        public static final int insetForeground = 2130968831;
        @AttrRes
        public static final int ios = 2130968832;
        @AttrRes
        public static final int isLightTheme = 2130968833;
        @AttrRes
        public static final int isLoadMore = 2130968834;
        @AttrRes
        public static final int is_auto_play = 2130968835;
        @AttrRes
        public static final int itemBackground = 2130968836;
        @AttrRes
        public static final int itemIconTint = 2130968837;
        @AttrRes
        public static final int itemPadding = 2130968838;
        @AttrRes
        public static final int itemTextAppearance = 2130968839;
        @AttrRes
        public static final int itemTextColor = 2130968840;
        @AttrRes
        public static final int keylines = 2130968841;
        /**
         * layout (0x7F04010A) sorts before layoutManager and the layout_ entries because 'M' (77) is less
         * than '_' (95). The layout_constraint ids that follow also depend on this character-code order
         * and not on any grouping by meaning.
         */
        @AttrRes
        public static final int layout = 2130968842;
        @AttrRes
        public static final int layoutManager = 2130968843;
        @AttrRes
        public static final int layout_anchor = 2130968844;
        @AttrRes
        public static final int layout_anchorGravity = 2130968845;
        @AttrRes
        public static final int layout_behavior = 2130968846;
        @AttrRes
        public static final int layout_collapseMode = 2130968847;
        @AttrRes
        public static final int layout_collapseParallaxMultiplier = 2130968848;
        @AttrRes
        public static final int layout_constrainedHeight = 2130968849;
        @AttrRes
        public static final int layout_constrainedWidth = 2130968850;
        @AttrRes
        public static final int layout_constraintBaseline_creator = 2130968851;
        @AttrRes
        public static final int layout_constraintBaseline_toBaselineOf = 2130968852;
        @AttrRes
        public static final int layout_constraintBottom_creator = 2130968853;
        @AttrRes
        public static final int layout_constraintBottom_toBottomOf = 2130968854;
        @AttrRes
        public static final int layout_constraintBottom_toTopOf = 2130968855;
        @AttrRes
        public static final int layout_constraintCircle = 2130968856;
        @AttrRes
        public static final int layout_constraintCircleAngle = 2130968857;
        @AttrRes
        public static final int layout_constraintCircleRadius = 2130968858;
        @AttrRes
        public static final int layout_constraintDimensionRatio = 2130968859;
        @AttrRes
        public static final int layout_constraintEnd_toEndOf = 2130968860;
        @AttrRes
        public static final int layout_constraintEnd_toStartOf = 2130968861;
        @AttrRes
        public static final int layout_constraintGuide_begin = 2130968862;
        @AttrRes
        public static final int layout_constraintGuide_end = 2130968863;
        @AttrRes
        public static final int layout_constraintGuide_percent = 2130968864;
        @AttrRes
        public static final int layout_constraintHeight_default = 2130968865;
        @AttrRes
        public static final int layout_constraintHeight_max = 2130968866;
        @AttrRes
        public static final int layout_constraintHeight_min = 2130968867;
        @AttrRes
        public static final int layout_constraintHeight_percent = 2130968868;
        @AttrRes
        public static final int layout_constraintHorizontal_bias = 2130968869;
        @AttrRes
        public static final int layout_constraintHorizontal_chainStyle = 2130968870;
        @AttrRes
        public static final int layout_constraintHorizontal_weight = 2130968871;
        @AttrRes
        public static final int layout_constraintLeft_creator = 2130968872;
        @AttrRes
        public static final int layout_constraintLeft_toLeftOf = 2130968873;
        @AttrRes
        public static final int layout_constraintLeft_toRightOf = 2130968874;
        @AttrRes
        public static final int layout_constraintRight_creator = 2130968875;
        @AttrRes
        public static final int layout_constraintRight_toLeftOf = 2130968876;
        @AttrRes
        public static final int layout_constraintRight_toRightOf = 2130968877;
        @AttrRes
        public static final int layout_constraintStart_toEndOf = 2130968878;
        @AttrRes
        public static final int layout_constraintStart_toStartOf = 2130968879;
        @AttrRes
        public static final int layout_constraintTop_creator = 2130968880;
        @AttrRes
        public static final int layout_constraintTop_toBottomOf = 2130968881;
        @AttrRes
        public static final int layout_constraintTop_toTopOf = 2130968882;
        /**
         * Attribute IDs use type byte 0x04. stackFromEnd is 2130969191, or 0x7F040267, which is entry
         * 615. The rest step by one up to year_view_scheme_color at 2130969316, which is 0x7F0402E4,
         * entry 740. The order is by name in ASCII order, so an uppercase letter sorts before '_'.
         * That is why titleTextStyle comes before title_background.
         */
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

    /**
     * Boolean resource ids, type byte 0x05. abc_action_bar_embed_tabs = 2131034112 = 0x7F050000 is
     * entry 0, and the six entries run up to 0x7F050005. The id only names the resource. The true or
     * false value is looked up at runtime, for example with Resources.getBoolean, so one id can give
     * different values under different configuration qualifiers.
     */
    public static final class bool {
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 2131034112;
        @BoolRes
        public static final int abc_allow_stacked_button_bar = 2131034113;
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 2131034114;
        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 2131034115;
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131034116;
        /**
         * panel_computer follows the abc_ entries only because 'p' sorts after 'a'. At 0x7F050005 it is
         * the last id in this table.
         */
        @BoolRes
        public static final int panel_computer = 2131034117;
    }

    /**
     * Array resource IDs follow the 0xPPTTEEEE layout: a package byte, a type byte and a 16-bit
     * entry index. For example, 2130903040 is 0x7F030000: package 0x7F, type 0x03, entry 0. The
     * entries run one apart in name order, so western_festival at 2130903069 is entry 0x1D, which
     * is 29.
     */
    public static final class array {
        /**
         * Every ID is a static final int, so each is a compile-time constant. It can appear in annotation
         * arguments and switch case labels, and it is inlined into every class that reads it. Changing a
         * value here does not reach classes that were already compiled until they are rebuilt.
         */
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
}
