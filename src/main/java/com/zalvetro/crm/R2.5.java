package com.zalvetro.crm;

import android.support.annotation.IdRes;

/**
 * Holds view ids as static final int constants initialised with literals, so each is a
 * compile-time constant. That lets them appear as annotation arguments and as switch case labels.
 * It also means javac copies the number into every class that reads one of these fields. A value
 * changed here reaches callers only once they are recompiled; stale classes keep the old number.
 * Each value must equal the id the packaged resource table gives the same name. If they disagree,
 * a lookup by the constant lands on another view, or on none, and findViewById then returns null.
 */
public final class R2 {
  /**
   * Each value follows Android's 0xPPTTEEEE resource id layout: package byte, type byte, then a
   * 16-bit entry index. For example, 0x7f0902c5 splits into package 0x7f, type 0x09 and entry
   * 0x02c5, which is 709. Every constant in this class shares the 0x7f09 prefix, so all of them
   * are entries of one resource type. A value with different upper 16 bits would name a resource
   * of another type or package, not an id in this set.
   */
  public static final class id {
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
  }
}
