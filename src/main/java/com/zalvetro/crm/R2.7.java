package com.zalvetro.crm;

import android.support.annotation.IdRes;

/**
 * Holds int constants for view ids. Because every field is static final with a constant
 * initializer, javac copies each value into the code that reads it. Changing a value here does not
 * reach already compiled callers until they are recompiled too.
 */
public final class R2 {
    /**
     * The values rise by exactly one per field, in field order, from 0x7f0906a8 to 0x7f0907dd.
     * That is 0x7dd - 0x6a8 + 1 = 310 fields, each with a distinct value. A new field placed
     * between two others needs every following value shifted to keep this sequence, or it will
     * repeat a value already in use.
     */
    public static final class id {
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
    }
}
