package com.zalvetro.crm;

import android.support.annotation.IdRes;

/**
 * Holds view ID constants as compile-time int values. Each field is static final and set from a
 * literal, so it is a constant expression. It can therefore appear in annotation arguments and in
 * switch case labels. Java copies such values into every class that references them, so a changed
 * value reaches those classes only after they are recompiled.
 */
public final class R2 {
	/**
	 * There are 353 IDs, contiguous from 0x7f090547 to 0x7f0906a7, and each is exactly one greater
	 * than the field before it. Fields are sorted by name in character-code order, so uppercase
	 * letters sort before the underscore. That is why llHeader precedes ll_contentView, and
	 * listMode and listView precede list_fly. Every value is distinct, so each value maps back to
	 * exactly one name.
	 */
	public static final class id {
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
	}
}
