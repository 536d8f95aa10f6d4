/*
 * Binds the fragment's view fields to views in its inflated layout, then clears them again. The
 * constructor takes the fragment and the root view of its layout. For each layout id it finds the
 * view under that root, checks that the view exists and has the expected TextView or LinearLayout
 * type, and stores it in the matching field on the fragment. unbind() later sets those same fields
 * back to null and drops this object's own reference. The calls must come in that order: construct
 * once after inflation, and unbind exactly once when the views are torn down. The target field is
 * the only state carried between the two calls.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * The type parameter is bounded by the fragment class, so any subclass of it can be passed in and
 * its inherited fields get bound. The caller keeps the returned Unbinder and calls unbind()
 * through it, without knowing which fields exist.
 */
public class MarketStoreDetailsFragment_ViewBinding<T extends MarketStoreDetailsFragment> implements Unbinder {
	/**
	 * This holds the fragment from construction until unbind() finishes. Being null afterwards is
	 * also how unbind() detects a repeated call.
	 */
	protected T target;

	/**
	 * Marked for the UI thread because the constructor walks the view hierarchy of source and
	 * writes view references into the fragment. Both should happen only on the main thread.
	 */
	@UiThread
	public MarketStoreDetailsFragment_ViewBinding(T target, View source) {
		// The fragment is stored before any lookup. unbind() reaches the fragment only through
		// this field, not through the view passed here.
		this.target = target;

		// findRequiredViewAsType searches below source for the id and throws IllegalStateException
		// if nothing is found. It also throws if the view cannot be cast to the requested class.
		// The quoted text is used only in that error message, so it names the field that failed.
		// Lookups run top to bottom and stop at the first failure. Fields assigned before the
		// failure stay set on the fragment.
		target.tvInfoStoreName = Utils.findRequiredViewAsType(source, R.id.tv_info_storeName, "field 'tvInfoStoreName'", TextView.class);
		target.tvInfoLevel = Utils.findRequiredViewAsType(source, R.id.tv_info_level, "field 'tvInfoLevel'", TextView.class);
		target.tvInfoCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_info_codeStr, "field 'tvInfoCodeStr'", TextView.class);
		target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
		target.tvInfoBusLine = Utils.findRequiredViewAsType(source, R.id.tv_info_busLine, "field 'tvInfoBusLine'", TextView.class);
		target.tvInfoIsMarkets = Utils.findRequiredViewAsType(source, R.id.tv_info_isMarkets, "field 'tvInfoIsMarkets'", TextView.class);
		target.tvInfoFirstMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_firstMarketTea, "field 'tvInfoFirstMarketTea'", TextView.class);
		target.tvInfoSecondMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_secondMarketTea, "field 'tvInfoSecondMarketTea'", TextView.class);
		target.tvInfoThirdMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_thirdMarketTea, "field 'tvInfoThirdMarketTea'", TextView.class);
		// This is the first LinearLayout lookup. If the layout puts a different widget type under
		// linear_marketTeacher, the cast check fails here rather than later when the field is
		// used.
		target.linearMarketTeacher = Utils.findRequiredViewAsType(source, R.id.linear_marketTeacher, "field 'linearMarketTeacher'", LinearLayout.class);
		target.tvInfoCompany = Utils.findRequiredViewAsType(source, R.id.tv_info_company, "field 'tvInfoCompany'", TextView.class);
		target.tvInfoLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_info_leaderName, "field 'tvInfoLeaderName'", TextView.class);
		target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
		// The id tv_info_phone2 maps to field tvInfoPhone2. The id tv_info_phone2_02 maps to
		// tvInfoPhone2_02, which keeps the underscore before 02. Each field name must match the
		// fragment's declaration exactly, and the same name appears again in unbind().
		target.tvInfoPhone2 = Utils.findRequiredViewAsType(source, R.id.tv_info_phone2, "field 'tvInfoPhone2'", TextView.class);
		target.tvInfoLeaderName_02 = Utils.findRequiredViewAsType(source, R.id.tv_info_leaderName_02, "field 'tvInfoLeaderName_02'", TextView.class);
		target.tvInfoPhone_02 = Utils.findRequiredViewAsType(source, R.id.tv_info_phone_02, "field 'tvInfoPhone_02'", TextView.class);
		target.tvInfoPhone2_02 = Utils.findRequiredViewAsType(source, R.id.tv_info_phone2_02, "field 'tvInfoPhone2_02'", TextView.class);
		target.tvInfoLandline = Utils.findRequiredViewAsType(source, R.id.tv_info_landline, "field 'tvInfoLandline'", TextView.class);
		target.tvInfoIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_identityNumber, "field 'tvInfoIdentityNumber'", TextView.class);
		target.tvInfoBusinessTimes = Utils.findRequiredViewAsType(source, R.id.tv_info_businessTimes, "field 'tvInfoBusinessTimes'", TextView.class);
		target.tvInfoChainFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_chainFlag, "field 'tvInfoChainFlag'", TextView.class);
		target.tvInfoStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_info_storeNum, "field 'tvInfoStoreNum'", TextView.class);
		target.tvInfoStartNum = Utils.findRequiredViewAsType(source, R.id.tv_info_startNum, "field 'tvInfoStartNum'", TextView.class);
		// The container is bound as a LinearLayout, so the fragment can use it as a whole section.
		// The TextViews bound just before it are separate fields, so they stay reachable whether
		// or not they sit inside it.
		target.linearChain = Utils.findRequiredViewAsType(source, R.id.linear_chain, "field 'linearChain'", LinearLayout.class);
		target.tvInfoStoreArea = Utils.findRequiredViewAsType(source, R.id.tv_info_storeArea, "field 'tvInfoStoreArea'", TextView.class);
		target.tvInfoStaffNum = Utils.findRequiredViewAsType(source, R.id.tv_info_staffNum, "field 'tvInfoStaffNum'", TextView.class);
		target.tvInfoBossWorkFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_bossWorkFlag, "field 'tvInfoBossWorkFlag'", TextView.class);
		target.tvInfoResultsMonth = Utils.findRequiredViewAsType(source, R.id.tv_info_resultsMonth, "field 'tvInfoResultsMonth'", TextView.class);
		target.tvInfoResultsYear = Utils.findRequiredViewAsType(source, R.id.tv_info_resultsYear, "field 'tvInfoResultsYear'", TextView.class);
		target.tvInfoTrafficDay = Utils.findRequiredViewAsType(source, R.id.tv_info_trafficDay, "field 'tvInfoTrafficDay'", TextView.class);
		target.tvInfoTrafficMonth = Utils.findRequiredViewAsType(source, R.id.tv_info_trafficMonth, "field 'tvInfoTrafficMonth'", TextView.class);
		target.tvInfoLeastConsume = Utils.findRequiredViewAsType(source, R.id.tv_info_leastConsume, "field 'tvInfoLeastConsume'", TextView.class);
		target.tvInfoPositionSsess = Utils.findRequiredViewAsType(source, R.id.tv_info_positionSsess, "field 'tvInfoPositionSsess'", TextView.class);
		target.tvInfoOtherPartner = Utils.findRequiredViewAsType(source, R.id.tv_info_otherPartner, "field 'tvInfoOtherPartner'", TextView.class);
		target.tvInfoPartnerType = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerType, "field 'tvInfoPartnerType'", TextView.class);
		target.tvInfoPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerName, "field 'tvInfoPartnerName'", TextView.class);
		target.tvInfoPartnerAmount = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerAmount, "field 'tvInfoPartnerAmount'", TextView.class);
		target.tvInfoPartnerDefect = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerDefect, "field 'tvInfoPartnerDefect'", TextView.class);
		// Same container pattern as linearChain. Any view the fragment shows, hides or fills must
		// have both a lookup here and a matching null assignment in unbind().
		target.linearPartner = Utils.findRequiredViewAsType(source, R.id.linear_partner, "field 'linearPartner'", LinearLayout.class);
		target.tvInfoHelp = Utils.findRequiredViewAsType(source, R.id.tv_info_help, "field 'tvInfoHelp'", TextView.class);
		target.tvInfoOtherActivity = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivity, "field 'tvInfoOtherActivity'", TextView.class);
		target.tvInfoOtherActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivityDesc, "field 'tvInfoOtherActivityDesc'", TextView.class);
		target.tvInfoOtherActivityEndDate = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivityEndDate, "field 'tvInfoOtherActivityEndDate'", TextView.class);
		// This is a LinearLayout lookup. Changing the widget type in the layout also means
		// changing the class argument here and the field's declared type on the fragment.
		target.linearOtherActivity = Utils.findRequiredViewAsType(source, R.id.linear_otherActivity, "field 'linearOtherActivity'", LinearLayout.class);
		target.tvInfoConsume = Utils.findRequiredViewAsType(source, R.id.tv_info_consume, "field 'tvInfoConsume'", TextView.class);
		target.tvInfoContractNo = Utils.findRequiredViewAsType(source, R.id.tv_info_contractNo, "field 'tvInfoContractNo'", TextView.class);
		target.tvInfoStartDate = Utils.findRequiredViewAsType(source, R.id.tv_info_startDate, "field 'tvInfoStartDate'", TextView.class);
		target.tvInfoEndDate = Utils.findRequiredViewAsType(source, R.id.tv_info_endDate, "field 'tvInfoEndDate'", TextView.class);
		target.tvInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_info_companyName, "field 'tvInfoCompanyName'", TextView.class);
		target.tvInfoProtectAccounts = Utils.findRequiredViewAsType(source, R.id.tv_info_protectAccounts, "field 'tvInfoProtectAccounts'", TextView.class);
		target.tvInfoProtectPerson = Utils.findRequiredViewAsType(source, R.id.tv_info_protectPerson, "field 'tvInfoProtectPerson'", TextView.class);
		target.tvInfoPosUse = Utils.findRequiredViewAsType(source, R.id.tv_info_posUse, "field 'tvInfoPosUse'", TextView.class);
		target.tvInfoCardScale = Utils.findRequiredViewAsType(source, R.id.tv_info_cardScale, "field 'tvInfoCardScale'", TextView.class);
		target.tvInfoCardPoints = Utils.findRequiredViewAsType(source, R.id.tv_info_cardPoints, "field 'tvInfoCardPoints'", TextView.class);
		target.tvInfoDivideScale = Utils.findRequiredViewAsType(source, R.id.tv_info_divideScale, "field 'tvInfoDivideScale'", TextView.class);
		target.tvInfoPayWay = Utils.findRequiredViewAsType(source, R.id.tv_info_payWay, "field 'tvInfoPayWay'", TextView.class);
		target.tvInfoStorePrize = Utils.findRequiredViewAsType(source, R.id.tv_info_storePrize, "field 'tvInfoStorePrize'", TextView.class);
		target.tvInfoStoreReward = Utils.findRequiredViewAsType(source, R.id.tv_info_storeReward, "field 'tvInfoStoreReward'", TextView.class);
		target.tvInfoCoupons = Utils.findRequiredViewAsType(source, R.id.tv_info_coupons, "field 'tvInfoCoupons'", TextView.class);
		// The id and field both spell Falg as written. The lookup uses R.id.tv_info_offerRestFalg,
		// so renaming only the field or only the id breaks the link.
		target.tvInfoOfferRestFalg = Utils.findRequiredViewAsType(source, R.id.tv_info_offerRestFalg, "field 'tvInfoOfferRestFalg'", TextView.class);
		target.tvInfoOfferTaxiFalg = Utils.findRequiredViewAsType(source, R.id.tv_info_offerTaxiFalg, "field 'tvInfoOfferTaxiFalg'", TextView.class);
		target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
		// This is a snake-case id with a camel-case field. tv_info_child_yesOrNo becomes
		// tvInfoChildYesOrNo, with each underscore-separated part capitalised after the tvInfo
		// prefix.
		target.tvInfoChildYesOrNo = Utils.findRequiredViewAsType(source, R.id.tv_info_child_yesOrNo, "field 'tvInfoChildYesOrNo'", TextView.class);
		target.tvInfoChildName = Utils.findRequiredViewAsType(source, R.id.tv_info_child_name, "field 'tvInfoChildName'", TextView.class);
		target.tvInfoChildBank = Utils.findRequiredViewAsType(source, R.id.tv_info_child_bank, "field 'tvInfoChildBank'", TextView.class);
		target.tvInfoChildCard = Utils.findRequiredViewAsType(source, R.id.tv_info_child_card, "field 'tvInfoChildCard'", TextView.class);
		// This is the last of the child-related views.
		target.linearChild = Utils.findRequiredViewAsType(source, R.id.linear_child, "field 'linearChild'", LinearLayout.class);
		// The three bank blocks follow one scheme. For example, id tv_info_bankAccount_01 maps to
		// field tvInfoBankAccount01, which drops the underscore. The field tvInfoPhone_02 above
		// keeps it, so the suffix style is not uniform across the class.
		target.tvInfoBankAccount01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_01, "field 'tvInfoBankAccount01'", TextView.class);
		target.tvInfoBankOpen01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_01, "field 'tvInfoBankOpen01'", TextView.class);
		target.tvInfoBankName01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_01, "field 'tvInfoBankName01'", TextView.class);
		target.tvInfoBankAccount02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_02, "field 'tvInfoBankAccount02'", TextView.class);
		target.tvInfoBankOpen02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_02, "field 'tvInfoBankOpen02'", TextView.class);
		target.tvInfoBankName02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_02, "field 'tvInfoBankName02'", TextView.class);
		target.tvInfoBankAccount03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_03, "field 'tvInfoBankAccount03'", TextView.class);
		target.tvInfoBankOpen03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_03, "field 'tvInfoBankOpen03'", TextView.class);
		target.tvInfoBankName03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_03, "field 'tvInfoBankName03'", TextView.class);
		target.tvInfoIntroducerFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerFlag, "field 'tvInfoIntroducerFlag'", TextView.class);
		target.tvInfoIname = Utils.findRequiredViewAsType(source, R.id.tv_info_iname, "field 'tvInfoIname'", TextView.class);
		target.tvInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_info_position, "field 'tvInfoPosition'", TextView.class);
		target.tvInfoIphone = Utils.findRequiredViewAsType(source, R.id.tv_info_iphone, "field 'tvInfoIphone'", TextView.class);
		target.tvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tvInfoSex'", TextView.class);
		target.tvInfoRelationRemarkStr = Utils.findRequiredViewAsType(source, R.id.tv_info_relationRemarkStr, "field 'tvInfoRelationRemarkStr'", TextView.class);
		target.tvInfoRelationStoreStr = Utils.findRequiredViewAsType(source, R.id.tv_info_relationStoreStr, "field 'tvInfoRelationStoreStr'", TextView.class);
		target.tvInfoRole = Utils.findRequiredViewAsType(source, R.id.tv_info_role, "field 'tvInfoRole'", TextView.class);
		// This introducer container comes after the introducer text fields in this order.
		// linearIntroducerInfo, looked up near the end, is a separate LinearLayout with its own
		// field.
		target.linearIntroducer = Utils.findRequiredViewAsType(source, R.id.linear_introducer, "field 'linearIntroducer'", LinearLayout.class);
		target.tvInfoIntroducerTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerTitle, "field 'tvInfoIntroducerTitle'", TextView.class);
		target.tvInfoIaccount = Utils.findRequiredViewAsType(source, R.id.tv_info_iaccount, "field 'tvInfoIaccount'", TextView.class);
		target.tvInfoIopenBank = Utils.findRequiredViewAsType(source, R.id.tv_info_iopenBank, "field 'tvInfoIopenBank'", TextView.class);
		target.tvInfoIbankCard = Utils.findRequiredViewAsType(source, R.id.tv_info_ibankCard, "field 'tvInfoIbankCard'", TextView.class);
		target.tvInfoPaymentTerm = Utils.findRequiredViewAsType(source, R.id.tv_info_paymentTerm, "field 'tvInfoPaymentTerm'", TextView.class);
		target.tvInfoRemind = Utils.findRequiredViewAsType(source, R.id.tv_info_remind, "field 'tvInfoRemind'", TextView.class);
		target.tvInfoNum = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tvInfoNum'", TextView.class);
		// Unlike the fields above, these two fields share the snake-case spelling of their ids.
		// The fragment must declare them as tv_info_storeType and tv_info_visitWay for this
		// assignment to compile.
		target.tv_info_storeType = Utils.findRequiredViewAsType(source, R.id.tv_info_storeType, "field 'tv_info_storeType'", TextView.class);
		target.tv_info_visitWay = Utils.findRequiredViewAsType(source, R.id.tv_info_visitWay, "field 'tv_info_visitWay'", TextView.class);
		target.linearIntroducerInfo = Utils.findRequiredViewAsType(source, R.id.linear_introducerInfo, "field 'linearIntroducerInfo'", LinearLayout.class);
		// This is the final lookup. The constructor returns normally only after every id above has
		// been found with the right type. A missing view anywhere aborts construction, and no
		// Unbinder is handed back.
		target.linear_info_leader = Utils.findRequiredViewAsType(source, R.id.linear_info_leader, "field 'linear_info_leader'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		// The field is copied into a local so the null check and every assignment below use the
		// same fragment reference.
		T target = this.target;
		// The first unbind() ends by setting this.target to null, so a second call on the same
		// object fails here instead of running again.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");

		// Setting each field to null stops the fragment from holding views after they are torn
		// down. Every field assigned in the constructor has a matching line here, in the same
		// order. Adding a binding means adding a line in both places.
		target.tvInfoStoreName = null;
		target.tvInfoLevel = null;
		target.tvInfoCodeStr = null;
		target.tvInfoAddress = null;
		target.tvInfoBusLine = null;
		target.tvInfoIsMarkets = null;
		target.tvInfoFirstMarketTea = null;
		target.tvInfoSecondMarketTea = null;
		target.tvInfoThirdMarketTea = null;
		target.linearMarketTeacher = null;
		target.tvInfoCompany = null;
		target.tvInfoLeaderName = null;
		target.tvInfoPhone = null;
		target.tvInfoPhone2 = null;
		target.tvInfoLeaderName_02 = null;
		target.tvInfoPhone_02 = null;
		target.tvInfoPhone2_02 = null;
		target.tvInfoLandline = null;
		target.tvInfoIdentityNumber = null;
		target.tvInfoBusinessTimes = null;
		target.tvInfoChainFlag = null;
		target.tvInfoStoreNum = null;
		target.tvInfoStartNum = null;
		// linearChain is cleared in the same place in the sequence as it was bound in the
		// constructor. Keeping this order makes a missing pair easy to spot.
		target.linearChain = null;
		target.tvInfoStoreArea = null;
		target.tvInfoStaffNum = null;
		target.tvInfoBossWorkFlag = null;
		target.tvInfoResultsMonth = null;
		target.tvInfoResultsYear = null;
		target.tvInfoTrafficDay = null;
		target.tvInfoTrafficMonth = null;
		target.tvInfoLeastConsume = null;
		target.tvInfoPositionSsess = null;
		target.tvInfoOtherPartner = null;
		target.tvInfoPartnerType = null;
		target.tvInfoPartnerName = null;
		target.tvInfoPartnerAmount = null;
		target.tvInfoPartnerDefect = null;
		target.linearPartner = null;
		target.tvInfoHelp = null;
		target.tvInfoOtherActivity = null;
		target.tvInfoOtherActivityDesc = null;
		target.tvInfoOtherActivityEndDate = null;
		target.linearOtherActivity = null;
		target.tvInfoConsume = null;
		target.tvInfoContractNo = null;
		target.tvInfoStartDate = null;
		target.tvInfoEndDate = null;
		target.tvInfoCompanyName = null;
		target.tvInfoProtectAccounts = null;
		target.tvInfoProtectPerson = null;
		target.tvInfoPosUse = null;
		target.tvInfoCardScale = null;
		target.tvInfoCardPoints = null;
		target.tvInfoDivideScale = null;
		target.tvInfoPayWay = null;
		target.tvInfoStorePrize = null;
		target.tvInfoStoreReward = null;
		target.tvInfoCoupons = null;
		target.tvInfoOfferRestFalg = null;
		target.tvInfoOfferTaxiFalg = null;
		target.tvInfoRemark = null;
		target.tvInfoChildYesOrNo = null;
		target.tvInfoChildName = null;
		target.tvInfoChildBank = null;
		target.tvInfoChildCard = null;
		// After this block, every child-related field on the fragment is null. Code in the
		// fragment that runs after unbind() must not assume these views are present.
		target.linearChild = null;
		target.tvInfoBankAccount01 = null;
		target.tvInfoBankOpen01 = null;
		target.tvInfoBankName01 = null;
		target.tvInfoBankAccount02 = null;
		target.tvInfoBankOpen02 = null;
		target.tvInfoBankName02 = null;
		target.tvInfoBankAccount03 = null;
		target.tvInfoBankOpen03 = null;
		target.tvInfoBankName03 = null;
		target.tvInfoIntroducerFlag = null;
		target.tvInfoIname = null;
		target.tvInfoPosition = null;
		target.tvInfoIphone = null;
		target.tvInfoSex = null;
		target.tvInfoRelationRemarkStr = null;
		target.tvInfoRelationStoreStr = null;
		target.tvInfoRole = null;
		target.linearIntroducer = null;
		target.tvInfoIntroducerTitle = null;
		target.tvInfoIaccount = null;
		target.tvInfoIopenBank = null;
		target.tvInfoIbankCard = null;
		target.tvInfoPaymentTerm = null;
		target.tvInfoRemind = null;
		target.tvInfoNum = null;
		// The snake-case fields are cleared under the same names they were bound with in the
		// constructor.
		target.tv_info_storeType = null;
		target.tv_info_visitWay = null;
		target.linearIntroducerInfo = null;
		// This is the last view field. It matches the final lookup in the constructor.
		target.linear_info_leader = null;

		// The binder's own reference is dropped only after all fields are nulled. This is what
		// makes the guard at the top of unbind() reject any later call.
		this.target = null;
	}
}
