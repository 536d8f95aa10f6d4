/*
 * Connects the views of the store-information screen's layout to fields on a
 * SeeInfoByMarketActivity and later releases them. The constructor looks up each resource id under
 * the given source view and stores the match in the target field of the same purpose, stopping
 * with an exception if an id is absent or the view is not the expected class. unbind() sets those
 * same fields back to null in the same order and then drops its own reference to the target, so
 * each instance can be unbound only once. The constructor list and the unbind list must be kept in
 * step: a field added to one and not the other is either never set or never cleared.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Implements ButterKnife's Unbinder so the activity can keep the returned object and call unbind()
 * when its views go away; the type bound lets the same binding serve SeeInfoByMarketActivity or
 * any subclass of it, since only fields declared on that class are touched.
 */
public class SeeInfoByMarketActivity_ViewBinding<T extends SeeInfoByMarketActivity> implements Unbinder {
  /**
   * Holds the activity while bindings are live; a null value is the marker that unbind() has
   * already run, and unbind() relies on it to refuse a second call.
   */
  protected T target;

  /**
   * Must be called on the main thread, as the annotation states, because it reads the view
   * hierarchy; source is normally the activity's content view, and every id below must exist
   * somewhere beneath it.
   */
  @UiThread
  public SeeInfoByMarketActivity_ViewBinding(T target, View source) {
    // Stored before any lookup, but if a later lookup throws, the constructor never completes and
    // no Unbinder reaches the caller, so fields assigned up to that point keep their views with
    // nothing able to clear them.
    this.target = target;

    // Each findRequiredViewAsType call finds the view by id, casts it to the given class and
    // throws IllegalStateException naming the quoted text if the id is missing or the class
    // differs; the quoted text is used only in that message.
    target.tv_info_child_yesOrNo = Utils.findRequiredViewAsType(source, R.id.tv_info_child_yesOrNo, "field 'tv_info_child_yesOrNo'", TextView.class);
    target.tv_info_child_name = Utils.findRequiredViewAsType(source, R.id.tv_info_child_name, "field 'tv_info_child_name'", TextView.class);
    target.tv_info_child_bank = Utils.findRequiredViewAsType(source, R.id.tv_info_child_bank, "field 'tv_info_child_bank'", TextView.class);
    target.tv_info_child_card = Utils.findRequiredViewAsType(source, R.id.tv_info_child_card, "field 'tv_info_child_card'", TextView.class);

    target.tv_info_storeType = Utils.findRequiredViewAsType(source, R.id.tv_info_storeType, "field 'tv_info_storeType'", TextView.class);
    target.tv_info_visitWay = Utils.findRequiredViewAsType(source, R.id.tv_info_visitWay, "field 'tv_info_visitWay'", TextView.class);
    // The resource id here is title_textview while the field is titleTextview; the binding depends
    // only on R.id, so renaming the field requires editing this assignment and its twin in
    // unbind(), not the layout.
    target.titleTextview = Utils.findRequiredViewAsType(source, R.id.title_textview, "field 'titleTextview'", TextView.class);
    target.tvInfoStoreName = Utils.findRequiredViewAsType(source, R.id.tv_info_storeName, "field 'tvInfoStoreName'", TextView.class);
    target.tvInfoLevel = Utils.findRequiredViewAsType(source, R.id.tv_info_level, "field 'tvInfoLevel'", TextView.class);
    target.tvInfoCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_info_codeStr, "field 'tvInfoCodeStr'", TextView.class);
    target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
    target.tvInfoBusLine = Utils.findRequiredViewAsType(source, R.id.tv_info_busLine, "field 'tvInfoBusLine'", TextView.class);

    // Lookups run strictly in this order, so when two ids are absent, only the first one
    // encountered is reported in the exception.
    target.tvInfoIsMarkets = Utils.findRequiredViewAsType(source, R.id.tv_info_isMarkets, "field 'tvInfoIsMarkets'", TextView.class);
    target.tvInfoFirstMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_firstMarketTea, "field 'tvInfoFirstMarketTea'", TextView.class);
    target.tvInfoSecondMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_secondMarketTea, "field 'tvInfoSecondMarketTea'", TextView.class);
    target.tvInfoThirdMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_thirdMarketTea, "field 'tvInfoThirdMarketTea'", TextView.class);
    target.tvInfoCompany = Utils.findRequiredViewAsType(source, R.id.tv_info_company, "field 'tvInfoCompany'", TextView.class);
    // Container views are bound as LinearLayout, so changing one of these layout elements to
    // another ViewGroup type makes the cast check fail at runtime rather than at compile time.
    target.linearMarketTeacher = Utils.findRequiredViewAsType(source, R.id.linear_marketTeacher, "field 'linearMarketTeacher'", LinearLayout.class);

    target.tvInfoLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_info_leaderName, "field 'tvInfoLeaderName'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoLandline = Utils.findRequiredViewAsType(source, R.id.tv_info_landline, "field 'tvInfoLandline'", TextView.class);
    target.tvInfoIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_identityNumber, "field 'tvInfoIdentityNumber'", TextView.class);
    target.tvInfoBusinessTimes = Utils.findRequiredViewAsType(source, R.id.tv_info_businessTimes, "field 'tvInfoBusinessTimes'", TextView.class);
    target.tvInfochainFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_chainFlag, "field 'tvInfochainFlag'", TextView.class);
    target.tvInfoStoreNum = Utils.findRequiredViewAsType(source, R.id.tv_info_storeNum, "field 'tvInfoStoreNum'", TextView.class);
    target.tvInfoStartNum = Utils.findRequiredViewAsType(source, R.id.tv_info_startNum, "field 'tvInfoStartNum'", TextView.class);
    target.linearChain = Utils.findRequiredViewAsType(source, R.id.linear_chain, "field 'linearChain'", LinearLayout.class);

    target.tvInfoStoreArea = Utils.findRequiredViewAsType(source, R.id.tv_info_storeArea, "field 'tvInfoStoreArea'", TextView.class);
    target.tvInfoStaffNum = Utils.findRequiredViewAsType(source, R.id.tv_info_staffNum, "field 'tvInfoStaffNum'", TextView.class);
    target.tvInfoBossWorkFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_bossWorkFlag, "field 'tvInfoBossWorkFlag'", TextView.class);
    target.tvInfoResultsMonth = Utils.findRequiredViewAsType(source, R.id.tv_info_resultsMonth, "field 'tvInfoResultsMonth'", TextView.class);
    target.tvInfoResultsYear = Utils.findRequiredViewAsType(source, R.id.tv_info_resultsYear, "field 'tvInfoResultsYear'", TextView.class);
    target.tvInfoTrafficDay = Utils.findRequiredViewAsType(source, R.id.tv_info_trafficDay, "field 'tvInfoTrafficDay'", TextView.class);
    target.tvInfoTrafficMonth = Utils.findRequiredViewAsType(source, R.id.tv_info_trafficMonth, "field 'tvInfoTrafficMonth'", TextView.class);
    target.tvInfoLeastConsume = Utils.findRequiredViewAsType(source, R.id.tv_info_leastConsume, "field 'tvInfoLeastConsume'", TextView.class);

    target.tvInfoIntroducerTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerTitle, "field 'tvInfoIntroducerTitle'", TextView.class);
    target.linearOtherActivity = Utils.findRequiredViewAsType(source, R.id.linear_otherActivity, "field 'linearOtherActivity'", LinearLayout.class);
    target.linearIntroducer = Utils.findRequiredViewAsType(source, R.id.linear_introducer, "field 'linearIntroducer'", LinearLayout.class);
    target.linearIntroducerInfo = Utils.findRequiredViewAsType(source, R.id.linear_introducerInfo, "field 'linearIntroducerInfo'", LinearLayout.class);

    target.tvInfoPositionSsess = Utils.findRequiredViewAsType(source, R.id.tv_info_positionSsess, "field 'tvInfoPositionSsess'", TextView.class);
    target.tvInfoOtherPartner = Utils.findRequiredViewAsType(source, R.id.tv_info_otherPartner, "field 'tvInfoOtherPartner'", TextView.class);
    // findRequiredView performs no class check, so the element with this id may be any View
    // subclass, and the field only needs to accept a plain View.
    target.lineType = Utils.findRequiredView(source, R.id.line_type, "field 'lineType'");
    target.tvInfoPartnerType = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerType, "field 'tvInfoPartnerType'", TextView.class);
    target.tvInfoPartnerName = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerName, "field 'tvInfoPartnerName'", TextView.class);
    target.tvInfoPartnerAmount = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerAmount, "field 'tvInfoPartnerAmount'", TextView.class);
    target.tvInfoPartnerDefect = Utils.findRequiredViewAsType(source, R.id.tv_info_partnerDefect, "field 'tvInfoPartnerDefect'", TextView.class);
    target.tvInfoHelp = Utils.findRequiredViewAsType(source, R.id.tv_info_help, "field 'tvInfoHelp'", TextView.class);
    target.tvInfoOtherActivity = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivity, "field 'tvInfoOtherActivity'", TextView.class);
    target.tvInfoOtherActivityDesc = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivityDesc, "field 'tvInfoOtherActivityDesc'", TextView.class);
    target.tvInfoOtherActivityEndDate = Utils.findRequiredViewAsType(source, R.id.tv_info_otherActivityEndDate, "field 'tvInfoOtherActivityEndDate'", TextView.class);
    target.tvInfoConsume = Utils.findRequiredViewAsType(source, R.id.tv_info_consume, "field 'tvInfoConsume'", TextView.class);
    target.tvInfoContractNo = Utils.findRequiredViewAsType(source, R.id.tv_info_contractNo, "field 'tvInfoContractNo'", TextView.class);
    target.tvInfoStartDate = Utils.findRequiredViewAsType(source, R.id.tv_info_startDate, "field 'tvInfoStartDate'", TextView.class);
    target.tvInfoEndDate = Utils.findRequiredViewAsType(source, R.id.tv_info_endDate, "field 'tvInfoEndDate'", TextView.class);
    target.tvInfoCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_info_companyName, "field 'tvInfoCompanyName'", TextView.class);
    target.tvInfoPosUse = Utils.findRequiredViewAsType(source, R.id.tv_info_posUse, "field 'tvInfoPosUse'", TextView.class);
    target.tvInfoCardScale = Utils.findRequiredViewAsType(source, R.id.tv_info_cardScale, "field 'tvInfoCardScale'", TextView.class);
    target.tvInfoCardPoints = Utils.findRequiredViewAsType(source, R.id.tv_info_cardPoints, "field 'tvInfoCardPoints'", TextView.class);
    target.tvInfoDivideScale = Utils.findRequiredViewAsType(source, R.id.tv_info_divideScale, "field 'tvInfoDivideScale'", TextView.class);
    target.tvInfoPayWay = Utils.findRequiredViewAsType(source, R.id.tv_info_payWay, "field 'tvInfoPayWay'", TextView.class);
    target.tvInfoStoreReward = Utils.findRequiredViewAsType(source, R.id.tv_info_storeReward, "field 'tvInfoStoreReward'", TextView.class);
    target.tvInfoCoupons = Utils.findRequiredViewAsType(source, R.id.tv_info_coupons, "field 'tvInfoCoupons'", TextView.class);
    target.tvInfoOfferRestFalg = Utils.findRequiredViewAsType(source, R.id.tv_info_offerRestFalg, "field 'tvInfoOfferRestFalg'", TextView.class);
    target.tvInfoOfferTaxiFalg = Utils.findRequiredViewAsType(source, R.id.tv_info_offerTaxiFalg, "field 'tvInfoOfferTaxiFalg'", TextView.class);
    target.tv_info_protectPerson = Utils.findRequiredViewAsType(source, R.id.tv_info_protectPerson, "field 'tv_info_protectPerson'", TextView.class);
    target.tv_info_protectAccounts = Utils.findRequiredViewAsType(source, R.id.tv_info_protectAccounts, "field 'tv_info_protectAccounts'", TextView.class);
    target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
    target.tvInfoIntroducerFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerFlag, "field 'tvInfoIntroducerFlag'", TextView.class);
    target.tvInfoIname = Utils.findRequiredViewAsType(source, R.id.tv_info_iname, "field 'tvInfoIname'", TextView.class);
    target.tvInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_info_position, "field 'tvInfoPosition'", TextView.class);
    // Like lineType, this element is bound without a cast, so its layout element can change widget
    // class freely as long as the field type still accepts a View.
    target.lineUserGender = Utils.findRequiredView(source, R.id.line_userGender, "field 'lineUserGender'");
    target.tvInfoIphone = Utils.findRequiredViewAsType(source, R.id.tv_info_iphone, "field 'tvInfoIphone'", TextView.class);
    // The field keeps the tv_info_ naming of the resource id unlike most fields here; the name
    // must match the activity's declaration exactly or this line will not compile.
    target.tv_info_phone2 = Utils.findRequiredViewAsType(source, R.id.tv_info_phone2, "field 'tv_info_phone2'", TextView.class);
    target.tvInfoSex = Utils.findRequiredViewAsType(source, R.id.tv_info_sex, "field 'tvInfoSex'", TextView.class);
    target.tvInfoRelationRemarkStr = Utils.findRequiredViewAsType(source, R.id.tv_info_relationRemarkStr, "field 'tvInfoRelationRemarkStr'", TextView.class);
    target.tvInfoRelationStoreStr = Utils.findRequiredViewAsType(source, R.id.tv_info_relationStoreStr, "field 'tvInfoRelationStoreStr'", TextView.class);
    target.tvInfoRole = Utils.findRequiredViewAsType(source, R.id.tv_info_role, "field 'tvInfoRole'", TextView.class);
    target.tvInfoIaccount = Utils.findRequiredViewAsType(source, R.id.tv_info_iaccount, "field 'tvInfoIaccount'", TextView.class);
    target.tvInfoIopenBank = Utils.findRequiredViewAsType(source, R.id.tv_info_iopenBank, "field 'tvInfoIopenBank'", TextView.class);
    target.tvInfoIbankCard = Utils.findRequiredViewAsType(source, R.id.tv_info_ibankCard, "field 'tvInfoIbankCard'", TextView.class);
    target.tvInfoPaymentTerm = Utils.findRequiredViewAsType(source, R.id.tv_info_paymentTerm, "field 'tvInfoPaymentTerm'", TextView.class);
    target.tvInfoRemind = Utils.findRequiredViewAsType(source, R.id.tv_info_remind, "field 'tvInfoRemind'", TextView.class);
    target.linearPartner = Utils.findRequiredViewAsType(source, R.id.linear_partner, "field 'linearPartner'", LinearLayout.class);
    target.linear_child = Utils.findRequiredViewAsType(source, R.id.linear_child, "field 'linear_child'", LinearLayout.class);

    // Three parallel groups of account, opening-bank and name views, suffixed 01 to 03, are bound
    // one group at a time; every one of the nine ids must be present even when fewer groups are
    // filled in.
    target.tvInfoBankAccount01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_01, "field 'tvInfoBankAccount01'", TextView.class);
    target.tvInfoBankOpen01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_01, "field 'tvInfoBankOpen01'", TextView.class);
    target.tvInfoBankName01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_01, "field 'tvInfoBankName01'", TextView.class);
    target.tvInfoBankAccount02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_02, "field 'tvInfoBankAccount02'", TextView.class);
    target.tvInfoBankOpen02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_02, "field 'tvInfoBankOpen02'", TextView.class);
    target.tvInfoBankName02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_02, "field 'tvInfoBankName02'", TextView.class);
    target.tvInfoBankAccount03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_03, "field 'tvInfoBankAccount03'", TextView.class);
    target.tvInfoBankOpen03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_03, "field 'tvInfoBankOpen03'", TextView.class);
    target.tvInfoBankName03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_03, "field 'tvInfoBankName03'", TextView.class);
      // These last two assignments are required like the rest, so a layout variant lacking either
      // id makes construction throw after all earlier fields have already been set.
      target.tv_info_storePrize = Utils.findRequiredViewAsType(source, R.id.tv_info_storePrize, "field 'tv_info_storePrize'", TextView.class);
      target.tv_info_num = Utils.findRequiredViewAsType(source, R.id.tv_info_num, "field 'tv_info_num'", TextView.class);
  }

  /**
   * Subclasses that override this must call super.unbind(), as the annotation demands, otherwise
   * the activity fields stay pointing at detached views.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local so the null check and all later writes act on one reference,
    // even though this.target is only cleared at the very end.
    T target = this.target;
    // A second call, or a call after the binding was never completed, fails loudly here instead of
    // silently doing nothing, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field lets the views, and through them the activity's old layout, be garbage
    // collected while the activity object itself may still be referenced elsewhere; any code
    // reading these fields afterwards gets null.
    target.tv_info_child_yesOrNo = null;
    target.tv_info_child_name = null;
    target.tv_info_child_bank = null;
    target.tv_info_child_card = null;

    target.tv_info_storeType = null;
    target.tv_info_visitWay = null;
    target.titleTextview = null;
    target.tvInfoStoreName = null;
    target.tvInfoLevel = null;
    target.tvInfoCodeStr = null;
    target.tvInfoAddress = null;
    target.tvInfoBusLine = null;

    target.tvInfoIsMarkets = null;
    target.tvInfoFirstMarketTea = null;
    target.tvInfoSecondMarketTea = null;
    target.tvInfoThirdMarketTea = null;
    target.tvInfoCompany = null;
    target.linearMarketTeacher = null;

    target.tvInfoLeaderName = null;
    target.tvInfoPhone = null;
    target.tvInfoLandline = null;
    target.tvInfoIdentityNumber = null;
    target.tvInfoBusinessTimes = null;
    target.tvInfochainFlag = null;
    target.tvInfoStoreNum = null;
    target.tvInfoStartNum = null;
    target.linearChain = null;

    target.tvInfoStoreArea = null;
    target.tvInfoStaffNum = null;
    target.tvInfoBossWorkFlag = null;
    target.tvInfoResultsMonth = null;
    target.tvInfoResultsYear = null;
    target.tvInfoTrafficDay = null;
    target.tvInfoTrafficMonth = null;
    target.tvInfoLeastConsume = null;

    target.tvInfoIntroducerTitle = null;
    target.linearOtherActivity = null;
    target.linearIntroducer = null;
    target.linearIntroducerInfo = null;

    target.tvInfoPositionSsess = null;
    target.tvInfoOtherPartner = null;
    target.lineType = null;
    target.tvInfoPartnerType = null;
    target.tvInfoPartnerName = null;
    target.tvInfoPartnerAmount = null;
    target.tvInfoPartnerDefect = null;
    target.tvInfoHelp = null;
    target.tvInfoOtherActivity = null;
    target.tvInfoOtherActivityDesc = null;
    target.tvInfoOtherActivityEndDate = null;
    target.tvInfoConsume = null;
    target.tvInfoContractNo = null;
    target.tvInfoStartDate = null;
    target.tvInfoEndDate = null;
    target.tvInfoCompanyName = null;
    target.tvInfoPosUse = null;
    target.tvInfoCardScale = null;
    target.tvInfoCardPoints = null;
    target.tvInfoDivideScale = null;
    target.tvInfoPayWay = null;
    target.tvInfoStoreReward = null;
    target.tvInfoCoupons = null;
    target.tvInfoOfferRestFalg = null;
    target.tvInfoOfferTaxiFalg = null;
    target.tv_info_protectPerson = null;
    target.tv_info_protectAccounts = null;
    target.tvInfoRemark = null;
    target.tvInfoIntroducerFlag = null;
    target.tvInfoIname = null;
    target.tvInfoPosition = null;
    target.lineUserGender = null;
    target.tvInfoIphone = null;
      // Every field assigned in the constructor has a matching null assignment in this method;
      // adding a binding above without adding its line here leaves that view referenced after
      // unbinding.
      target.tv_info_phone2 = null;
    target.tvInfoSex = null;
    target.tvInfoRelationRemarkStr = null;
    target.tvInfoRelationStoreStr = null;
    target.tvInfoRole = null;
    target.tvInfoIaccount = null;
    target.tvInfoIopenBank = null;
    target.tvInfoIbankCard = null;
    target.tvInfoPaymentTerm = null;
    target.tvInfoRemind = null;
    target.linearPartner = null;
    target.linear_child = null;

    target.tvInfoBankAccount01 = null;
    target.tvInfoBankOpen01 = null;
    target.tvInfoBankName01 = null;
    target.tvInfoBankAccount02 = null;
    target.tvInfoBankOpen02 = null;
    target.tvInfoBankName02 = null;
    target.tvInfoBankAccount03 = null;
    target.tvInfoBankOpen03 = null;
    target.tvInfoBankName03 = null;
      // The final pair mirrors the last two lookups in the constructor, completing the one-for-one
      // clearing of every bound field.
      target.tv_info_storePrize = null;
      target.tv_info_num = null;

    // Cleared last so that the guard above rejects any later call; clearing it earlier would still
    // null the fields once but leave this object holding the activity if an exception interrupted
    // the method.
    this.target = null;
  }
}
