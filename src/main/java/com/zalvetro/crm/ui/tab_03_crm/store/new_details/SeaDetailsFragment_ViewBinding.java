/*
 * Wires a SeaDetailsFragment to the views of an inflated layout and later cuts those links again.
 * The constructor looks up each view by its R.id inside the given source view, casts it to
 * TextView, LinearLayout, RelativeLayout or leaves it as a plain View, and stores it straight into
 * a field of the fragment. unbind sets those same fields back to null and then forgets the
 * fragment. The only state the two share is the target reference, which stays non-null from
 * construction until the first unbind, so a binder is built once per source view and unbound at
 * most once.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zalvetro.crm.R;

/**
 * Binder for one fragment instance. The type parameter lets a binder for a subclass of
 * SeaDetailsFragment extend this class. Implementing Unbinder gives the fragment a single handle
 * whose unbind call releases all bound views at once.
 */
public class SeaDetailsFragment_ViewBinding<T extends SeaDetailsFragment> implements Unbinder {
  /**
   * The fragment whose fields are filled. It is protected so subclasses of this binder can reach
   * it. unbind sets it to null, and that null is what marks the bindings as cleared.
   */
  protected T target;

  /**
   * The annotation declares this must run on the main thread, since it touches views. Every id is
   * looked up within source, so the layout passed as source must contain all of them.
   */
  @UiThread
  public SeaDetailsFragment_ViewBinding(T target, View source) {
    // Stored before any lookup. If a later lookup throws, the constructor fails and fields already
    // assigned keep their views. The caller then gets no binder on which to call unbind.
    this.target = target;

    // Each call finds the view with the given id in source and casts it to the class named last.
    // The quoted text only names the field for the library's error message. If the id is absent,
    // or the view has an incompatible class, an IllegalStateException is thrown and binding stops
    // at that call. For example, a layout without R.id.tv_info_child_name fails on the second
    // lookup, after tv_info_child_yesOrNo is already set.
    target.tv_info_child_yesOrNo = Utils.findRequiredViewAsType(source, R.id.tv_info_child_yesOrNo, "field 'tv_info_child_yesOrNo'", TextView.class);
    target.tv_info_child_name = Utils.findRequiredViewAsType(source, R.id.tv_info_child_name, "field 'tv_info_child_name'", TextView.class);
    target.tv_info_child_bank = Utils.findRequiredViewAsType(source, R.id.tv_info_child_bank, "field 'tv_info_child_bank'", TextView.class);
    target.tv_info_child_card = Utils.findRequiredViewAsType(source, R.id.tv_info_child_card, "field 'tv_info_child_card'", TextView.class);
    // Field names need not match the id spelling. Here the field tvInfoStoreName is filled from
    // R.id.tv_info_storeName, and the string names the field rather than the id, so error messages
    // point to the Java member.
    target.tvInfoStoreName = Utils.findRequiredViewAsType(source, R.id.tv_info_storeName, "field 'tvInfoStoreName'", TextView.class);
    target.tvInfoLevel = Utils.findRequiredViewAsType(source, R.id.tv_info_level, "field 'tvInfoLevel'", TextView.class);
    target.tvInfoCodeStr = Utils.findRequiredViewAsType(source, R.id.tv_info_codeStr, "field 'tvInfoCodeStr'", TextView.class);
    target.tvInfoAddress = Utils.findRequiredViewAsType(source, R.id.tv_info_address, "field 'tvInfoAddress'", TextView.class);
    target.tvInfoBusLine = Utils.findRequiredViewAsType(source, R.id.tv_info_busLine, "field 'tvInfoBusLine'", TextView.class);
    target.tvInfoIsMarkets = Utils.findRequiredViewAsType(source, R.id.tv_info_isMarkets, "field 'tvInfoIsMarkets'", TextView.class);
    target.tvInfoFirstMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_firstMarketTea, "field 'tvInfoFirstMarketTea'", TextView.class);
    target.tvInfoSecondMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_secondMarketTea, "field 'tvInfoSecondMarketTea'", TextView.class);
    target.tvInfoThirdMarketTea = Utils.findRequiredViewAsType(source, R.id.tv_info_thirdMarketTea, "field 'tvInfoThirdMarketTea'", TextView.class);
    target.tvInfoCompany = Utils.findRequiredViewAsType(source, R.id.tv_info_company, "field 'tvInfoCompany'", TextView.class);
    // Container views are bound as LinearLayout rather than TextView. The layout must declare this
    // id on a LinearLayout or a subclass of it, or the cast fails.
    target.linearMarketTeacher = Utils.findRequiredViewAsType(source, R.id.linear_marketTeacher, "field 'linearMarketTeacher'", LinearLayout.class);
    target.tvInfoLeaderName = Utils.findRequiredViewAsType(source, R.id.tv_info_leaderName, "field 'tvInfoLeaderName'", TextView.class);
    target.tvInfoPhone = Utils.findRequiredViewAsType(source, R.id.tv_info_phone, "field 'tvInfoPhone'", TextView.class);
    target.tvInfoLandline = Utils.findRequiredViewAsType(source, R.id.tv_info_landline, "field 'tvInfoLandline'", TextView.class);
    target.tvInfoIdentityNumber = Utils.findRequiredViewAsType(source, R.id.tv_info_identityNumber, "field 'tvInfoIdentityNumber'", TextView.class);
    target.tvInfoBusinessTimes = Utils.findRequiredViewAsType(source, R.id.tv_info_businessTimes, "field 'tvInfoBusinessTimes'", TextView.class);
    // The field keeps its casing, tvInfochainFlag, while the id is tv_info_chainFlag. Renaming
    // either side means editing this line, the fragment field, and the matching assignment in
    // unbind.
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
    // Title and value TextViews are bound the same way; nothing here tells them apart, so any
    // difference lies in how the fragment uses them.
    target.tvInfoIntroducerTitle = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerTitle, "field 'tvInfoIntroducerTitle'", TextView.class);
    target.linearOtherActivity = Utils.findRequiredViewAsType(source, R.id.linear_otherActivity, "field 'linearOtherActivity'", LinearLayout.class);
    target.linearIntroducer = Utils.findRequiredViewAsType(source, R.id.linear_introducer, "field 'linearIntroducer'", LinearLayout.class);
    target.linearIntroducerInfo = Utils.findRequiredViewAsType(source, R.id.linear_introducerInfo, "field 'linearIntroducerInfo'", LinearLayout.class);
    target.tvInfoPositionSsess = Utils.findRequiredViewAsType(source, R.id.tv_info_positionSsess, "field 'tvInfoPositionSsess'", TextView.class);
    target.tvInfoOtherPartner = Utils.findRequiredViewAsType(source, R.id.tv_info_otherPartner, "field 'tvInfoOtherPartner'", TextView.class);
    // findRequiredView does no cast, so lineType may be any View class in the layout. Only its
    // presence is checked, and a missing id still throws.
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
    // Snake-case fields such as tv_info_protectPerson spell the id exactly. Mixed naming styles
    // work in one binder because only the field name and the id constant must agree with the
    // fragment and R.
    target.tv_info_protectPerson = Utils.findRequiredViewAsType(source, R.id.tv_info_protectPerson, "field 'tv_info_protectPerson'", TextView.class);
    target.tv_info_protectAccounts = Utils.findRequiredViewAsType(source, R.id.tv_info_protectAccounts, "field 'tv_info_protectAccounts'", TextView.class);
    target.tvInfoRemark = Utils.findRequiredViewAsType(source, R.id.tv_info_remark, "field 'tvInfoRemark'", TextView.class);
    target.tvInfoIntroducerFlag = Utils.findRequiredViewAsType(source, R.id.tv_info_introducerFlag, "field 'tvInfoIntroducerFlag'", TextView.class);
    target.tvInfoIname = Utils.findRequiredViewAsType(source, R.id.tv_info_iname, "field 'tvInfoIname'", TextView.class);
    target.tvInfoPosition = Utils.findRequiredViewAsType(source, R.id.tv_info_position, "field 'tvInfoPosition'", TextView.class);
    // Like lineType, lineUserGender is bound without a cast. Swapping its layout element for
    // another view class needs no change on this line.
    target.lineUserGender = Utils.findRequiredView(source, R.id.line_userGender, "field 'lineUserGender'");
    target.tvInfoIphone = Utils.findRequiredViewAsType(source, R.id.tv_info_iphone, "field 'tvInfoIphone'", TextView.class);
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
    // linearPartner and linear_child are containers beside the text fields. Binding them lets the
    // fragment treat each group as one view, for instance to show or hide it as a whole.
    target.linearPartner = Utils.findRequiredViewAsType(source, R.id.linear_partner, "field 'linearPartner'", LinearLayout.class);
    target.linear_child = Utils.findRequiredViewAsType(source, R.id.linear_child, "field 'linear_child'", LinearLayout.class);
    // Three numbered groups, 01 to 03, each bind an account, an open and a name TextView from
    // parallel ids. Adding a fourth group needs its ids in the layout, fields in the fragment,
    // lines here, and null assignments in unbind.
    target.tvInfoBankAccount01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_01, "field 'tvInfoBankAccount01'", TextView.class);
    target.tvInfoBankOpen01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_01, "field 'tvInfoBankOpen01'", TextView.class);
    target.tvInfoBankName01 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_01, "field 'tvInfoBankName01'", TextView.class);
    target.tvInfoBankAccount02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_02, "field 'tvInfoBankAccount02'", TextView.class);
    target.tvInfoBankOpen02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_02, "field 'tvInfoBankOpen02'", TextView.class);
    target.tvInfoBankName02 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_02, "field 'tvInfoBankName02'", TextView.class);
    target.tvInfoBankAccount03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankAccount_03, "field 'tvInfoBankAccount03'", TextView.class);
    target.tvInfoBankOpen03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankOpen_03, "field 'tvInfoBankOpen03'", TextView.class);
    target.tvInfoBankName03 = Utils.findRequiredViewAsType(source, R.id.tv_info_bankName_03, "field 'tvInfoBankName03'", TextView.class);
    target.tv_info_storePrize = Utils.findRequiredViewAsType(source, R.id.tv_info_storePrize, "field 'tv_info_storePrize'", TextView.class);
    target.linear_store_01 = Utils.findRequiredViewAsType(source, R.id.linear_store_01, "field 'linear_store_01'", LinearLayout.class);
    target.linear_info_01 = Utils.findRequiredViewAsType(source, R.id.linear_info_01, "field 'linear_info_01'", LinearLayout.class);
    // The only RelativeLayout binding. Unlike the linear_store ids on either side, its id must
    // belong to a RelativeLayout or a subclass of it.
    target.rela_store_02 = Utils.findRequiredViewAsType(source, R.id.rela_store_02, "field 'rela_store_02'", RelativeLayout.class);
    // The last lookup. Each required lookup above either returns a view or throws. Once this line
    // completes, every listed field is therefore non-null, and the fragment can use them without
    // checks until unbind.
    target.linear_store_03 = Utils.findRequiredViewAsType(source, R.id.linear_store_03, "field 'linear_store_03'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads the field into a local once, so the null check and every assignment below act on the
    // same fragment.
    T target = this.target;
    // A null target means unbind already ran. A second call fails at once with
    // IllegalStateException instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clears fields in the same order the constructor filled them. Each field assigned in the
    // constructor must appear here as well, or that view would stay referenced by the fragment
    // after unbind.
    target.tv_info_child_yesOrNo = null;
    target.tv_info_child_name = null;
    target.tv_info_child_bank = null;
    target.tv_info_child_card = null;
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
    // Plain View fields such as lineUserGender are cleared just like the cast ones; the type used
    // at binding makes no difference here.
    target.lineUserGender = null;
    target.tvInfoIphone = null;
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
    target.tv_info_storePrize = null;
    target.linear_store_01 = null;
    target.linear_info_01 = null;
    target.rela_store_02 = null;
    target.linear_store_03 = null;

    // Cleared last, after all the fields. It drops this binder's hold on the fragment and arms the
    // null check so a repeated unbind is rejected.
    this.target = null;
  }
}
