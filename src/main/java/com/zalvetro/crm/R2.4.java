package com.zalvetro.crm;

import android.support.annotation.IdRes;

/**
 * Every field below is a static final int initialised with a literal, so it is a compile-time
 * constant. That lets it appear as a switch case label or an annotation argument. Java copies the
 * value into each class that uses it, so changing a number here has no effect on classes that are
 * not recompiled.
 */
public final class R2 {
  /**
   * Each constant names a view id. A lookup must find a view whose id equals the same number, or
   * it gets no match. Values run from 0x7f090049 to 0x7f090183 with a step of one, so no two
   * fields share an id.
   */
  public static final class id {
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
  }
}
