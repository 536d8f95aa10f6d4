package com.zalvetro.crm;

import android.support.annotation.IdRes;

/**
 * Holder for view id constants. Every member is static, so the values are read through the class
 * and no instance is ever needed.
 */
public final class R2 {
  /**
   * Each field is static final with a constant initializer, which makes it a compile-time
   * constant. The Java compiler copies the value into every class that reads it, so these ids can
   * serve as switch case labels and annotation arguments. A changed value reaches such a caller
   * only once that caller is recompiled as well.
   */
  public static final class id {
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
  }
}
