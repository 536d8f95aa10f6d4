package com.zalvetro.crm;

import android.support.annotation.IdRes;
import android.support.annotation.IntegerRes;
import android.support.annotation.StringRes;

/**
 * Generated resource-constant class: nested holders for string, integer and
 * id resource constants.
 */
public final class R2 {

  /**
   * Each value follows the platform's resource id layout 0xPPTTEEEE: a package byte, a type byte
   * and a 16-bit entry index. Here every string uses package 0x7f and type 0x0f. The entries run
   * without gaps from 0x02bf to 0x03c7, so 0x03c7 - 0x02bf + 1 = 265 constants.
   */
  public static final class string {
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
  }
}
