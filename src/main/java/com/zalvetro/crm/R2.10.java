package com.zalvetro.crm;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;

/**
 * Holds resource identifiers as plain int constants, grouped by resource type into nested classes.
 * Every field is static final with a literal initializer, so each is a Java constant expression.
 * That means it can be used as an annotation argument or a switch case label, and javac copies the
 * number into every class that reads it. After a value here changes, those classes have to be
 * recompiled, or they keep the old number.
 */
public final class R2 {
    public static final class drawable {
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

    }

    public static final class id {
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
}
