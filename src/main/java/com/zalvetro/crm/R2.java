package com.zalvetro.crm;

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
    }
}
