package com.zalvetro.crm;
import android.support.annotation.IdRes;

/**
 * Holds view id constants under the nested id class. Each field is a static final int with a
 * literal initializer, so it is a compile-time constant. That lets it appear in switch case labels
 * and annotation arguments. It also means javac copies the value into every class that reads it,
 * so an edited value only takes effect after those classes are recompiled.
 */
public final class R2 {
	/**
	 * The class is only a namespace: it has no instance state and is only read through its static
	 * fields. Callers write it as R2.id.name, so renaming the class or a field breaks every such
	 * reference at compile time rather than at runtime.
	 */
	public static final class id {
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
	}

}
