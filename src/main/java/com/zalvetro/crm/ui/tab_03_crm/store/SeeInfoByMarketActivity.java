/*
 * A read-only detail screen for one storefront's entry record. It gets a StorefrontIntroducerModel
 * either directly from the launching Intent or by fetching it over HTTP with a store id taken from
 * the Intent. In both cases setDate copies the contract, store, message, introducer and receivable
 * parts into the bound labels. Numeric or string flags of 100 and 101 are turned into "否" (no) and
 * "是" (yes), and several optional sections are made visible only when their flag is 101. The views
 * must be bound in onCreate before any data arrives, because setDate writes to them without
 * checks.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StorefrontIntroducerApi;
import com.zalvetro.crm.http.model.ListStoreReceivableModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Every widget field below is injected by ButterKnife.bind in onCreate, so each is null until that
 * call has run.
 */
public class SeeInfoByMarketActivity extends BaseActivity {
    @BindView(R.id.tv_info_contractNo)
    TextView tvInfoContractNo;
    @BindView(R.id.tv_info_companyName)
    TextView tvInfoCompanyName;
    @BindView(R.id.tv_info_company)
    TextView tvInfoCompany;
    @BindView(R.id.tv_info_endDate)
    TextView tvInfoEndDate;
    @BindView(R.id.tv_info_startDate)
    TextView tvInfoStartDate;
    @BindView(R.id.tv_info_storeName)
    TextView tvInfoStoreName;
    @BindView(R.id.tv_info_codeStr)
    TextView tvInfoCodeStr;
    @BindView(R.id.tv_info_storeArea)
    TextView tvInfoStoreArea;
    @BindView(R.id.tv_info_level)
    TextView tvInfoLevel;
    @BindView(R.id.tv_info_staffNum)
    TextView tvInfoStaffNum;
    @BindView(R.id.tv_info_landline)
    TextView tvInfoLandline;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_paymentTerm)
    TextView tvInfoPaymentTerm;
    @BindView(R.id.tv_info_leaderName)
    TextView tvInfoLeaderName;
    @BindView(R.id.tv_info_identityNumber)
    TextView tvInfoIdentityNumber;
    @BindView(R.id.tv_info_resultsMonth)
    TextView tvInfoResultsMonth;
    @BindView(R.id.tv_info_resultsYear)
    TextView tvInfoResultsYear;
    @BindView(R.id.tv_info_leastConsume)
    TextView tvInfoLeastConsume;
    @BindView(R.id.tv_info_consume)
    TextView tvInfoConsume;
    @BindView(R.id.tv_info_bankName_01)
    TextView tvInfoBankName01;
    @BindView(R.id.tv_info_bankAccount_01)
    TextView tvInfoBankAccount01;
    @BindView(R.id.tv_info_bankOpen_01)
    TextView tvInfoBankOpen01;
    @BindView(R.id.tv_info_bankName_02)
    TextView tvInfoBankName02;
    @BindView(R.id.tv_info_bankAccount_02)
    TextView tvInfoBankAccount02;
    @BindView(R.id.tv_info_bankOpen_02)
    TextView tvInfoBankOpen02;
    @BindView(R.id.tv_info_bankName_03)
    TextView tvInfoBankName03;
    @BindView(R.id.tv_info_bankAccount_03)
    TextView tvInfoBankAccount03;
    @BindView(R.id.tv_info_bankOpen_03)
    TextView tvInfoBankOpen03;
    @BindView(R.id.tv_info_businessTimes)
    TextView tvInfoBusinessTimes;
    @BindView(R.id.tv_info_busLine)
    TextView tvInfoBusLine;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_info_trafficMonth)
    TextView tvInfoTrafficMonth;
    @BindView(R.id.tv_info_trafficDay)
    TextView tvInfoTrafficDay;
    @BindView(R.id.tv_info_partnerName)
    TextView tvInfoPartnerName;
    @BindView(R.id.tv_info_partnerType)
    TextView tvInfoPartnerType;
    @BindView(R.id.tv_info_partnerAmount)
    TextView tvInfoPartnerAmount;
    @BindView(R.id.tv_info_partnerDefect)
    TextView tvInfoPartnerDefect;
    @BindView(R.id.tv_info_startNum)
    TextView tvInfoStartNum;
    @BindView(R.id.tv_info_storeNum)
    TextView tvInfoStoreNum;

    @BindView(R.id.tv_info_otherActivityEndDate)
    TextView tvInfoOtherActivityEndDate;
    @BindView(R.id.tv_info_otherActivityDesc)
    TextView tvInfoOtherActivityDesc;
    @BindView(R.id.tv_info_iaccount)
    TextView tvInfoIaccount;
    @BindView(R.id.tv_info_iphone)
    TextView tvInfoIphone;
    @BindView(R.id.tv_info_remind)
    TextView tvInfoRemind;
    @BindView(R.id.tv_info_iopenBank)
    TextView tvInfoIopenBank;
    @BindView(R.id.tv_info_ibankCard)
    TextView tvInfoIbankCard;
    @BindView(R.id.tv_info_iname)
    TextView tvInfoIname;
    @BindView(R.id.tv_info_position)
    TextView tvInfoPosition;
    @BindView(R.id.tv_info_relationStoreStr)
    TextView tvInfoRelationStoreStr;
    @BindView(R.id.tv_info_relationRemarkStr)
    TextView tvInfoRelationRemarkStr;
    @BindView(R.id.tv_info_firstMarketTea)
    TextView tvInfoFirstMarketTea;
    @BindView(R.id.tv_info_secondMarketTea)
    TextView tvInfoSecondMarketTea;
    @BindView(R.id.tv_info_payWay)
    TextView tvInfoPayWay;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;
    @BindView(R.id.tv_info_coupons)
    TextView tvInfoCoupons;
    @BindView(R.id.tv_info_posUse)
    TextView tvInfoPosUse;
    @BindView(R.id.tv_info_storeReward)
    TextView tvInfoStoreReward;
    @BindView(R.id.tv_info_cardPoints)
    TextView tvInfoCardPoints;
    @BindView(R.id.tv_info_cardScale)
    TextView tvInfoCardScale;
    @BindView(R.id.tv_info_divideScale)
    TextView tvInfoDivideScale;
    @BindView(R.id.tv_info_help)
    TextView tvInfoHelp;
    @BindView(R.id.tv_info_positionSsess)
    TextView tvInfoPositionSsess;
    /**
     * Shows the protocol number from introducerInfoDO, which is the first value setDate writes.
     */
    @BindView(R.id.tv_info_num)
    TextView tv_info_num;

    @BindView(R.id.tv_info_phone2)
    TextView tv_info_phone2;
    @BindView(R.id.tv_info_offerRestFalg)
    TextView tvInfoOfferRestFalg;
    /**
     * setDate only ever sets these four sections to VISIBLE and never hides them, so their hidden
     * state when a flag is not 101 comes from the layout; linearMarketTeacher and linear_child are
     * set explicitly in both directions.
     */
    @BindView(R.id.linear_otherActivity)
    LinearLayout linearOtherActivity;
    @BindView(R.id.linear_partner)
    LinearLayout linearPartner;
    @BindView(R.id.linear_introducer)
    LinearLayout linearIntroducer;
    @BindView(R.id.linear_introducerInfo)
    LinearLayout linearIntroducerInfo;
    @BindView(R.id.tv_info_otherPartner)
    TextView tvInfoOtherPartner;
    @BindView(R.id.tv_info_chainFlag)
    TextView tvInfochainFlag;
    @BindView(R.id.tv_info_bossWorkFlag)
    TextView tvInfoBossWorkFlag;
    @BindView(R.id.tv_info_offerTaxiFalg)
    TextView tvInfoOfferTaxiFalg;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.tv_info_otherActivity)
    TextView tvInfoOtherActivity;
    @BindView(R.id.tv_info_role)
    TextView tvInfoRole;
    @BindView(R.id.tv_info_introducerFlag)
    TextView tvInfoIntroducerFlag;
    @BindView(R.id.tv_info_introducerTitle)
    TextView tvInfoIntroducerTitle;
    @BindView(R.id.tv_info_storePrize)
    TextView tv_info_storePrize;
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_info_storeType)
    TextView tv_info_storeType;
    @BindView(R.id.tv_info_visitWay)
    TextView tv_info_visitWay;
    @BindView(R.id.tv_info_protectPerson)
    TextView tv_info_protectPerson;
    @BindView(R.id.tv_info_protectAccounts)
    TextView tv_info_protectAccounts;
    @BindView(R.id.line_userGender)
    View lineUserGender;
    @BindView(R.id.line_type)
    View lineType;
    @BindView(R.id.linear_chain)
    LinearLayout linearChain;
    @BindView(R.id.linear_marketTeacher)
    LinearLayout linearMarketTeacher;
    @BindView(R.id.tv_info_isMarkets)
    TextView tvInfoIsMarkets;
    @BindView(R.id.tv_info_thirdMarketTea)
    TextView tvInfoThirdMarketTea;
    @BindView(R.id.linear_child)
    LinearLayout linear_child;
    @BindView(R.id.tv_info_child_yesOrNo)
    TextView tv_info_child_yesOrNo;
    @BindView(R.id.tv_info_child_bank)
    TextView tv_info_child_bank;
    @BindView(R.id.tv_info_child_name)
    TextView tv_info_child_name;
    @BindView(R.id.tv_info_child_card)
    TextView tv_info_child_card;



    /**
     * Filled only on the network path; the flag-1 branch of init declares a local of the same
     * name, passes it straight to setDate and leaves this field null.
     */
    private StorefrontIntroducerModel sModel;
    /**
     * References into the model currently shown, assigned by setDate so each part can be read
     * without going through the whole model.
     */
    StorefrontIntroducerModel.Contract contract;
    StorefrontIntroducerModel.StorefrontIntroducer storefrontIntroducer;
    StorefrontIntroducerModel.StorefrontMessage storefrontMessage;
    StorefrontIntroducerModel.IntroducerInfoDO introducerInfoDO;
    StorefrontIntroducerModel.StorefrontInfo storefrontInfo;
    ListStoreReceivableModel listStoreReceivable;

    /**
     * Display defaults: "无" (none) stays for the contract fields when the model has no contract,
     * and the yes/no strings hold the value shown when the matching flag does not override them.
     */
    String companyName = "无";
    String contractNo = "无";
    String endDate = "无";
    String storeName = "无";
    String startDate = "无";
    String sex = "男";
    String offerRestFalg = "是";
    String offerTaxiFalg = "是";
    String role = "是";
    String bossWorkFla = "是";
    String chainFlag = "否";
    String otherPartner = "否";
    String otherActivity = "否";
    String introducerFlag = "否";
    String isMarkets = "否";

    /**
     * Read from the Intent under Constant.intent_storeId only when flag is not 1; it is the key
     * sent with the HTTP request.
     */
    String storeId = "";
    /**
     * -1 stands for "extra missing"; any value other than 1, including -1, sends init down the
     * network path.
     */
    int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before ButterKnife.bind, because binding looks up the ids
        // in that layout, and binding must finish before init fills the views.
        setContentView(R.layout.activity_market_seeinfo);
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets the title, then picks the data source: flag 1 means the caller already put a serialized
     * model in the Intent, so it is shown at once; otherwise the record is loaded by store id and
     * shown once the response arrives.
     */
    private void init() {
        titleTextview.setText("详细资料");
        flag = getIntent().getIntExtra("flag", -1);
        if (1 == flag) {
            // A missing or wrong-typed "storefrontIntroducerModel" extra would give null here, and
            // setDate dereferences its argument at once.
            StorefrontIntroducerModel sModel = (StorefrontIntroducerModel) getIntent().getSerializableExtra("storefrontIntroducerModel");
            setDate(sModel);
        } else {
            storeId = getIntent().getStringExtra(Constant.intent_storeId);
            getStorefrontIntroducer();
        }
    }

    @Override
    public void initViews() {
        initTitleViews();
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }

    //获取门店进场信息
    private void getStorefrontIntroducer() {
        // Builds the request from storeId and hands it to HttpManager, which calls onNext with the
        // parsed response; the view is only filled from inside that callback.
        StorefrontIntroducerApi api = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                // Four outcomes: OK with data shows it, OK with null data changes nothing, an
                // error whose code equals Constant.CODE goes to the logout handling, and any other
                // error only shows the server message as a toast.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        sModel = httpResp.data;
                        setDate(sModel);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(SeeInfoByMarketActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Writes every label from one model. storefrontIntroducer, storefrontMessage, storefrontInfo
     * and introducerInfoDO are dereferenced without null checks, so all four must be present,
     * while contract and listStoreReceivable may be null or empty.
     */
    private void setDate(StorefrontIntroducerModel sModel1) {
        storefrontIntroducer = sModel1.storefrontIntroducer;
        storefrontMessage = sModel1.storefrontMessage;
        storefrontInfo = sModel1.storefrontInfo;
        introducerInfoDO = sModel1.introducerInfoDO;
        tv_info_num.setText(introducerInfoDO.protocolNumber);
        // Only the first contract is used. Each date keeps the text before its first space, so a
        // value "D T" shows as "D", and a value with no space is shown whole.
        if (sModel1.contract != null && sModel1.contract.size() > 0) {
            contract = sModel1.contract.get(0);
            companyName = contract.companyName;
            contractNo = contract.contractNo;
            if (!StringUtil.isEmpty(contract.startDate)) {
                startDate = contract.startDate.split(" ")[0];
            }
            if (!StringUtil.isEmpty(contract.endDate)) {
                endDate = contract.endDate.split(" ")[0];
            }
        }

        storeName = storefrontInfo.name;

        // The address is written first and then passed again, together with
        // storefrontInfo.isHidePhone, to StringUtil.hidePhone for the same view, so that call has
        // the last say over what the view shows.
        tvInfoAddress.setText(storefrontInfo.address);
        //隐藏地址
        StringUtil.hidePhone(getApplicationContext(), tvInfoAddress, false, storefrontInfo.isHidePhone, false, storefrontInfo.address);

        tvInfoBusinessTimes.setText(storefrontInfo.businessTimesStr);
        tvInfoBusLine.setText(storefrontInfo.busLine);
        tvInfoCardPoints.setText(storefrontMessage.cardPointsStr);
        tvInfoCardScale.setText(storefrontMessage.cardScale);
        // A non-empty locationAddress takes priority; codeStr is shown only when locationAddress
        // is null or empty.
        if (!StringUtil.isEmpty(storefrontInfo.locationAddress)) {
            tvInfoCodeStr.setText(storefrontInfo.locationAddress);
        } else {
            tvInfoCodeStr.setText(storefrontInfo.codeStr);
        }
        tvInfoCompany.setText(storefrontInfo.company);
        tvInfoCompanyName.setText(storefrontInfo.protectCompanyName);
        tv_info_storeType.setText(storefrontInfo.storefrontTypeStr);
        tv_info_visitWay.setText(storefrontInfo.worshipTypeStr);
        tvInfoConsume.setText(storefrontInfo.consume);
        tvInfoContractNo.setText(contractNo);
        tvInfoCoupons.setText(storefrontMessage.coupons);
        tvInfoDivideScale.setText(storefrontMessage.divideScaleStr);
        tvInfoEndDate.setText(endDate);
        tvInfoHelp.setText(storefrontInfo.help);
        tvInfoIaccount.setText(storefrontIntroducer.iaccount);
        tvInfoIbankCard.setText(storefrontIntroducer.ibankCard);
        tvInfoIdentityNumber.setText(storefrontInfo.identityNumber);
        tvInfoTrafficMonth.setText(storefrontInfo.trafficMonthStr);
        tvInfoTrafficDay.setText(storefrontInfo.trafficDayStr);
        tvInfoStoreReward.setText(storefrontMessage.storeReward);
        // An empty prize is shown as "0%" instead of just "%"; a value "5" becomes "5%".
        String storePrize = storefrontMessage.storePrize;
        if (StringUtil.isEmpty(storePrize)) {
            storePrize = "0";
        }
        tv_info_storePrize.setText(storePrize + "%");
        tvInfoStoreName.setText(storeName);
        tvInfoStoreArea.setText(storefrontInfo.storeAreaStr);
        tvInfoStartDate.setText(startDate);
        tvInfoStaffNum.setText(storefrontInfo.staffNumStr);
        tvInfoResultsYear.setText(storefrontInfo.resultsYearStr);
        tvInfoResultsMonth.setText(storefrontInfo.resultsMonthStr);
        tv_info_protectAccounts.setText(storefrontInfo.protectAccounts);
        // The suffix is added with no emptiness check, so "12" becomes "12%".
        tvInfoRemind.setText(storefrontIntroducer.remind + "%");
        tvInfoRemark.setText(storefrontMessage.mremark);
        tvInfoPosUse.setText(storefrontInfo.posUseStr);

        //隐藏联系人电话
        StringUtil.hidePhone(SeeInfoByMarketActivity.this, tvInfoPhone, sModel1.storefrontInfo.phone,
                sModel1.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(SeeInfoByMarketActivity.this, tv_info_phone2, sModel1.storefrontInfo.leaderPhoneTwo,
                sModel1.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(SeeInfoByMarketActivity.this, tvInfoLandline, sModel1.storefrontInfo.landline,
                sModel1.storefrontInfo.isHidePhone, false, false);

        tvInfoPayWay.setText(storefrontMessage.payWayStr);
        tv_info_protectPerson.setText(storefrontInfo.protectPerson);
        tvInfoPaymentTerm.setText(storefrontIntroducer.paymentTermStr);
        tvInfoLevel.setText(storefrontInfo.level);
        tvInfoLeastConsume.setText(storefrontInfo.leastConsume);
        tvInfoLeaderName.setText(storefrontInfo.leaderName);
        tvInfoIphone.setText(storefrontIntroducer.iphone);
        tvInfoIopenBank.setText(storefrontIntroducer.iopenBank);

        // The three bank slots are filled from parallel field sets: slot 01 from maccount,
        // mopenBank and mbankCard, slot 02 from the same names ending in "s", and slot 03 from the
        // names ending in "Three".
        tvInfoBankAccount01.setText(storefrontMessage.maccount);
        tvInfoBankOpen01.setText(storefrontMessage.mopenBank);
        tvInfoBankName01.setText(storefrontMessage.mbankCard);

        tvInfoBankAccount02.setText(storefrontMessage.maccounts);
        tvInfoBankOpen02.setText(storefrontMessage.mopenBanks);
        tvInfoBankName02.setText(storefrontMessage.mbankCards);

        tvInfoBankAccount03.setText(storefrontMessage.maccountThree);
        tvInfoBankOpen03.setText(storefrontMessage.mopenBankThree);
        tvInfoBankName03.setText(storefrontMessage.mbankCardThree);
        // Only the exact value 100 turns the answer to "否"; any other value keeps the default "是".
        // The same rule is used for the taxi, role and boss-work flags just below.
        if (100 == sModel1.storefrontMessage.offerRestFalg) {
            offerRestFalg = "否";
        }
        tvInfoOfferRestFalg.setText(offerRestFalg);

        if (100 == sModel1.storefrontMessage.offerTaxiFalg) {
            offerTaxiFalg = "否";
        }
        tvInfoOfferTaxiFalg.setText(offerTaxiFalg);

        // role is compared as a string, so only the text "100" counts; a null role keeps "是"
        // without throwing.
        if ("100".equals(sModel1.storefrontIntroducer.role)) {
            role = "否";
        }
        tvInfoRole.setText(role);

        if (100 == sModel1.storefrontInfo.bossWorkFlag) {
            bossWorkFla = "否";
        }
        tvInfoBossWorkFlag.setText(bossWorkFla);

        // Here the test is reversed: only 101 means "是" and shows the chain section. The counts
        // are concatenated with "" because TextView.setText(int) would treat a bare int as a
        // string resource id.
        if (101 == sModel1.storefrontInfo.chainFlag) {
            chainFlag = "是";
            linearChain.setVisibility(View.VISIBLE);
            tvInfoStartNum.setText(storefrontInfo.startNum + "");
            tvInfoStoreNum.setText(storefrontInfo.storeNum + "");
        }
        tvInfochainFlag.setText(chainFlag);

        if (101 == sModel1.storefrontInfo.otherPartner) {
            otherPartner = "是";
            linearPartner.setVisibility(View.VISIBLE);
            // 100 means a company partner, and every other value, including 101, is shown as an
            // individual.
            if (100 == sModel1.storefrontInfo.partnerType) {
                tvInfoPartnerType.setText("公司");
            } else {
                tvInfoPartnerType.setText("个人");
            }
            tvInfoPartnerName.setText(sModel1.storefrontInfo.partnerName);
            tvInfoPartnerAmount.setText(sModel1.storefrontInfo.partnerAmount + "");
            tvInfoPartnerDefect.setText(sModel1.storefrontInfo.partnerDefect + "");
        }
        tvInfoOtherPartner.setText(otherPartner);

        if (101 == sModel1.storefrontInfo.otherActivity) {
            otherActivity = "是";
            linearOtherActivity.setVisibility(View.VISIBLE);
            tvInfoOtherActivityDesc.setText(sModel1.storefrontInfo.otherActivityDesc);
            // The activity end date is trimmed at its first space like the contract dates; when it
            // is empty the view keeps whatever text it already had.
            if (!StringUtil.isEmpty(sModel1.storefrontInfo.otherActivityEndDate)) {
                String[] startss = sModel1.storefrontInfo.otherActivityEndDate.split(" ");
                tvInfoOtherActivityEndDate.setText(startss[0]);
            }
        }
        tvInfoOtherActivity.setText(otherActivity);

        // The introducer section and its title are shown only for 101. Sex 0 shows "女" (female)
        // and 1 shows "男" (male); any other value leaves that view unchanged.
        if (101 == sModel1.storefrontMessage.introducerFlag) {
            linearIntroducer.setVisibility(View.VISIBLE);
            linearIntroducerInfo.setVisibility(View.VISIBLE);
            tvInfoIntroducerTitle.setVisibility(View.VISIBLE);
            introducerFlag = "是";
            tvInfoIname.setText(storefrontIntroducer.iname);
            tvInfoPosition.setText(storefrontIntroducer.position);
            if (0 == storefrontIntroducer.sex) {
                tvInfoSex.setText("女");
            } else if (1 == storefrontIntroducer.sex) {
                tvInfoSex.setText("男");
            }
            tvInfoRelationStoreStr.setText(storefrontIntroducer.relationStoreStr);
            tvInfoRelationRemarkStr.setText(storefrontIntroducer.relationRemarkStr);
        }
        tvInfoPositionSsess.setText(storefrontInfo.positionSsess);
        tvInfoIntroducerFlag.setText(introducerFlag);
        // The first market teacher always comes from createName. The second and third are filled
        // from market[0] and market[1] only when isMarkets is 101 and the array is long enough:
        // with one entry only the second teacher is set.
        tvInfoFirstMarketTea.setText(storefrontInfo.createName);
        if (101 == storefrontInfo.isMarkets) {
            linearMarketTeacher.setVisibility(View.VISIBLE);
            isMarkets = "是";
            if (storefrontInfo.market != null && storefrontInfo.market.length > 0) {
                tvInfoSecondMarketTea.setText(storefrontInfo.market[0].marketName);
                if (storefrontInfo.market.length > 1) {
                    tvInfoThirdMarketTea.setText(storefrontInfo.market[1].marketName);
                }
            }
        } else {
            linearMarketTeacher.setVisibility(View.GONE);
            isMarkets = "否";
        }
        tvInfoIsMarkets.setText(isMarkets);

        //子平台
        if (StringUtil.isEmpty(storefrontInfo.storeParentBy)) {
            linear_child.setVisibility(View.GONE);
        } else {
            linear_child.setVisibility(View.VISIBLE);
            if (storefrontInfo.isStoreReceivable.equals("100")) {
                tv_info_child_yesOrNo.setText("否");
            }
            if (storefrontInfo.isStoreReceivable.equals("101")) {
                tv_info_child_yesOrNo.setText("是");
            }
            if (!StringUtil.isListEmpty(sModel1.listStoreReceivable)) {
                listStoreReceivable = sModel1.listStoreReceivable.get(0);
                tv_info_child_name.setText(listStoreReceivable.storeAccountName);
                tv_info_child_bank.setText(listStoreReceivable.storeBankDeposit);
                tv_info_child_card.setText(listStoreReceivable.storeBankCard);
            }
        }
    }
}
