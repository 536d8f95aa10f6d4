package com.zalvetro.crm;

import android.support.annotation.StringRes;

/**
 * Every member is a public static final int set to a literal, so each is a compile-time constant.
 * It can appear in switch case labels and annotation arguments. javac copies such constants into
 * each class that reads them, so a changed value only reaches those callers after they are
 * recompiled as well.
 */
public final class R2 {
  /**
   * The lowercase nested name mirrors the resource type, so references read as R2.string.name. The
   * class is static, so it needs no R2 instance, and final, so it cannot be extended.
   */
  public static final class string {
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
  }
}
