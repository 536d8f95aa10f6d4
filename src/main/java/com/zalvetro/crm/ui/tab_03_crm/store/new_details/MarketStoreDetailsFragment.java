/*
 * Shows the read-only detail page of one store. onCreate takes the store id from the host
 * activity's intent. onCreateView inflates and binds the layout, then asks StorefrontIntroducerApi
 * for that store through HttpManager. A successful reply with data goes to setDate, which fills
 * every TextView and shows or hides the optional sections from 100/101 flag codes. A failed reply
 * whose code equals Constant.CODE goes to Constant.setLoginOut, and any other failure shows a
 * toast. The lifecycle hooks from BaseFragment are left empty, and onDestroyView releases the
 * ButterKnife binding made in onCreateView.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StorefrontIntroducerApi;
import com.zalvetro.crm.http.model.ListStoreReceivableModel;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class MarketStoreDetailsFragment extends BaseFragment {

    /**
     * Shows the protocol number taken from the introducerInfoDO part of the reply.
     */
    @BindView(R.id.tv_info_num)
    TextView tvInfoNum;

    @BindView(R.id.linear_child)
    LinearLayout linearChild;             //分店相关布局
    /**
     * Set only when isStoreReceivable is exactly "100" or "101", so any other value leaves the
     * layout's text in place.
     */
    @BindView(R.id.tv_info_child_yesOrNo)
    TextView tvInfoChildYesOrNo;
    @BindView(R.id.tv_info_child_name)
    TextView tvInfoChildName;
    @BindView(R.id.tv_info_child_bank)
    TextView tvInfoChildBank;
    @BindView(R.id.tv_info_child_card)
    TextView tvInfoChildCard;

    @BindView(R.id.tv_info_storeName)
    TextView tvInfoStoreName;
    @BindView(R.id.tv_info_posUse)
    TextView tvInfoPosUse;
    @BindView(R.id.tv_info_storeNum)
    TextView tvInfoStoreNum;
    @BindView(R.id.tv_info_startNum)
    TextView tvInfoStartNum;
    @BindView(R.id.tv_info_cardPoints)
    TextView tvInfoCardPoints;
    @BindView(R.id.tv_info_cardScale)
    TextView tvInfoCardScale;
    @BindView(R.id.tv_info_divideScale)
    TextView tvInfoDivideScale;
    @BindView(R.id.tv_info_help)
    TextView tvInfoHelp;
    @BindView(R.id.tv_info_coupons)
    TextView tvInfoCoupons;
    @BindView(R.id.tv_info_introducerFlag)
    TextView tvInfoIntroducerFlag;
    @BindView(R.id.tv_info_payWay)
    TextView tvInfoPayWay;
    @BindView(R.id.tv_info_remind)
    TextView tvInfoRemind;
    /**
     * Always ends with a percent sign; an empty storePrize is shown as "0%".
     */
    @BindView(R.id.tv_info_storePrize)
    TextView tvInfoStorePrize;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;
    @BindView(R.id.tv_info_storeReward)
    TextView tvInfoStoreReward;
    @BindView(R.id.tv_info_companyName)
    TextView tvInfoCompanyName;
    @BindView(R.id.tv_info_company)
    TextView tvInfoCompany;
    @BindView(R.id.tv_info_contractNo)
    TextView tvInfoContractNo;
    @BindView(R.id.tv_info_isMarkets)
    TextView tvInfoIsMarkets;
    /**
     * The second and third market teacher come from the first two entries of
     * storefrontInfo.market, while the first comes from createName.
     */
    @BindView(R.id.tv_info_secondMarketTea)
    TextView tvInfoSecondMarketTea;
    @BindView(R.id.tv_info_thirdMarketTea)
    TextView tvInfoThirdMarketTea;
    @BindView(R.id.tv_info_startDate)
    TextView tvInfoStartDate;
    @BindView(R.id.tv_info_endDate)
    TextView tvInfoEndDate;
    @BindView(R.id.tv_info_paymentTerm)
    TextView tvInfoPaymentTerm;
    @BindView(R.id.tv_info_leaderName)
    TextView tvInfoLeaderName;
    @BindView(R.id.tv_info_leastConsume)
    TextView tvInfoLeastConsume;
    @BindView(R.id.tv_info_level)
    TextView tvInfoLevel;
    @BindView(R.id.tv_info_landline)
    TextView tvInfoLandline;
    @BindView(R.id.tv_info_protectAccounts)
    TextView tvInfoProtectAccounts;        //维护账号
    @BindView(R.id.tv_info_protectPerson)
    TextView tvInfoProtectPerson;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_phone2)
    TextView tvInfoPhone2;
    @BindView(R.id.tv_info_resultsMonth)
    TextView tvInfoResultsMonth;
    @BindView(R.id.tv_info_resultsYear)
    TextView tvInfoResultsYear;
    @BindView(R.id.tv_info_staffNum)
    TextView tvInfoStaffNum;
    @BindView(R.id.tv_info_storeArea)
    TextView tvInfoStoreArea;
    @BindView(R.id.tv_info_trafficDay)
    TextView tvInfoTrafficDay;
    @BindView(R.id.tv_info_trafficMonth)
    TextView tvInfoTrafficMonth;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_info_identityNumber)
    TextView tvInfoIdentityNumber;
    @BindView(R.id.tv_info_bossWorkFlag)
    TextView tvInfoBossWorkFlag;

    @BindView(R.id.linear_introducer)
    LinearLayout linearIntroducer;     //介绍人信息布局
    @BindView(R.id.linear_introducerInfo)
    LinearLayout linearIntroducerInfo;
    @BindView(R.id.tv_info_introducerTitle)
    TextView tvInfoIntroducerTitle;
    @BindView(R.id.tv_info_iname)
    TextView tvInfoIname;
    @BindView(R.id.tv_info_position)
    TextView tvInfoPosition;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.tv_info_relationStoreStr)
    TextView tvInfoRelationStoreStr;
    @BindView(R.id.tv_info_relationRemarkStr)
    TextView tvInfoRelationRemarkStr;

    @BindView(R.id.tv_info_partnerType)
    TextView tvInfoPartnerType;       //关联合伙人
    @BindView(R.id.tv_info_partnerName)
    TextView tvInfoPartnerName;
    @BindView(R.id.tv_info_partnerAmount)
    TextView tvInfoPartnerAmount;
    @BindView(R.id.tv_info_partnerDefect)
    TextView tvInfoPartnerDefect;

    @BindView(R.id.tv_info_otherActivityDesc)
    TextView tvInfoOtherActivityDesc;    //其他活动
    @BindView(R.id.tv_info_otherActivityEndDate)
    TextView tvInfoOtherActivityEndDate;

    /**
     * Shows locationAddress when it has text, and falls back to codeStr otherwise.
     */
    @BindView(R.id.tv_info_codeStr)
    TextView tvInfoCodeStr;
    /**
     * The three numbered rows, 01 to 03, hold the first, second and third receiving account. Each
     * row is fed from the maccount, mopenBank and mbankCard group with no suffix, the "s" suffix
     * or the "Three" suffix. The BankName views receive the card-number fields.
     */
    @BindView(R.id.tv_info_bankAccount_01)
    TextView tvInfoBankAccount01;
    @BindView(R.id.tv_info_bankAccount_02)
    TextView tvInfoBankAccount02;
    @BindView(R.id.tv_info_bankAccount_03)
    TextView tvInfoBankAccount03;
    @BindView(R.id.tv_info_bankOpen_01)
    TextView tvInfoBankOpen01;
    @BindView(R.id.tv_info_bankOpen_02)
    TextView tvInfoBankOpen02;
    @BindView(R.id.tv_info_bankOpen_03)
    TextView tvInfoBankOpen03;
    @BindView(R.id.tv_info_bankName_01)
    TextView tvInfoBankName01;
    @BindView(R.id.tv_info_bankName_02)
    TextView tvInfoBankName02;
    @BindView(R.id.tv_info_bankName_03)
    TextView tvInfoBankName03;
    @BindView(R.id.tv_info_iaccount)
    TextView tvInfoIaccount;
    @BindView(R.id.tv_info_iopenBank)
    TextView tvInfoIopenBank;
    @BindView(R.id.tv_info_ibankCard)
    TextView tvInfoIbankCard;
    @BindView(R.id.tv_info_iphone)
    TextView tvInfoIphone;

    @BindView(R.id.tv_info_offerRestFalg)
    TextView tvInfoOfferRestFalg;
    @BindView(R.id.tv_info_offerTaxiFalg)
    TextView tvInfoOfferTaxiFalg;
    @BindView(R.id.tv_info_role)
    TextView tvInfoRole;
    @BindView(R.id.tv_info_chainFlag)
    TextView tvInfoChainFlag;
    @BindView(R.id.tv_info_otherPartner)
    TextView tvInfoOtherPartner;
    @BindView(R.id.tv_info_otherActivity)
    TextView tvInfoOtherActivity;
    @BindView(R.id.tv_info_firstMarketTea)
    TextView tvInfoFirstMarketTea;
    @BindView(R.id.tv_info_busLine)
    TextView tvInfoBusLine;
    @BindView(R.id.tv_info_positionSsess)
    TextView tvInfoPositionSsess;
    @BindView(R.id.tv_info_consume)
    TextView tvInfoConsume;
    @BindView(R.id.tv_info_businessTimes)
    TextView tvInfoBusinessTimes;
    /**
     * These two views show the store type and the visit way, both taken from storefrontInfo.
     */
    @BindView(R.id.tv_info_visitWay)
    TextView tv_info_visitWay;
    @BindView(R.id.tv_info_storeType)
    TextView tv_info_storeType;
    /**
     * The _02 views show the second leader's name and two phone numbers.
     */
    @BindView(R.id.tv_info_phone_02)
    TextView tvInfoPhone_02;
    @BindView(R.id.tv_info_phone2_02)
    TextView tvInfoPhone2_02;
    @BindView(R.id.tv_info_leaderName_02)
    TextView tvInfoLeaderName_02;

    @BindView(R.id.linear_partner)
    LinearLayout linearPartner;          //关联合伙人
    @BindView(R.id.linear_otherActivity)
    LinearLayout linearOtherActivity;         //其他活动
    @BindView(R.id.linear_chain)
    LinearLayout linearChain;              //连锁布局
    @BindView(R.id.linear_marketTeacher)
    LinearLayout linearMarketTeacher;
    /**
     * Made visible in onCreateView before any data arrives, so the leader block shows even while
     * the request is pending.
     */
    @BindView(R.id.linear_info_leader)
    LinearLayout linear_info_leader;

    Unbinder unbinder;

    /**
     * Display defaults used when the response doesn't set a value. setDate resets them first, as
     * the view may be rebuilt and loaded again, then moves a flag away from its default.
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
     * These parts are split out of the reply in setDate and kept as fields; the last reply is also
     * kept whole in sModel.
     */
    StorefrontIntroducerModel.StorefrontIntroducer storefrontIntroducer;
    StorefrontIntroducerModel.StorefrontMessage storefrontMessage;
    StorefrontIntroducerModel.StorefrontInfo storefrontInfo;
    StorefrontIntroducerModel.IntroducerInfoDO introducerInfoDO;
    StorefrontIntroducerModel.Contract contract;
    ListStoreReceivableModel listStoreReceivable;
    /**
     * Stays empty until onCreate reads the intent extra; the request in onCreateView sends
     * whatever value is here.
     */
    String storeId="";
    private StorefrontIntroducerModel sModel;

    /**
     * The three BaseFragment hooks are left empty because this fragment builds its own view and
     * starts its request in onCreateView.
     */
    @Override
    protected void initView(View view) {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void loadData() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This has to happen in onCreate because onCreateView, which runs later, builds the
        // request from storeId.
        storeId = getActivity().getIntent().getStringExtra(Constant.intent_storeId);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout's root gets no parent-based layout params at inflate
        // time; the container is only used by the fragment machinery afterwards.
        View view = inflater.inflate(R.layout.activity_market_store_detail,null);
        // The Unbinder is kept so that onDestroyView can release these view references.
        unbinder = ButterKnife.bind(this, view);
        linear_info_leader.setVisibility(View.VISIBLE);
        // Called each time the view is created, so a view rebuilt after being destroyed fetches
        // the data again.
        getStorefrontIntroducer();
        return view;
    }

    /**
     * Sends one request for the current storeId and handles its single reply in onNext; passing
     * this fragment lets HttpManager tie the call to it.
     */
    private void getStorefrontIntroducer() {
        StorefrontIntroducerApi api  = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                if (httpResp.isOk()) {
                    // An OK reply without data is ignored, leaving the page as the layout defines
                    // it.
                    if (httpResp.data != null) {
                        sModel = httpResp.data;
                        setDate(sModel);
                    }
                } else {
                    // Constant.CODE marks the reply that sends the user to Constant.setLoginOut
                    // with the server's message; every other failure only shows that message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(getActivity(), httpResp.msg, getContext());
                    } else {
                        ToastUtil.showToast(getContext(), httpResp.msg);
                    }
                }
            }
        });
    }

    /**
     * Expects storefrontIntroducer, storefrontMessage, storefrontInfo and introducerInfoDO in the
     * reply, since all of them are read without null checks. The contract list and
     * listStoreReceivable, by contrast, may be missing or empty.
     */
    private void setDate(StorefrontIntroducerModel sModel) {
        storefrontIntroducer = sModel.storefrontIntroducer;
        storefrontMessage = sModel.storefrontMessage;
        storefrontInfo = sModel.storefrontInfo;
        introducerInfoDO = sModel.introducerInfoDO;
        // Resetting first means a flag moved away from its default by an earlier reply doesn't
        // carry over into this one.
        companyName = contractNo = startDate = endDate = "无";
        offerRestFalg = offerTaxiFalg = role = bossWorkFla = "是";
        chainFlag = otherPartner = otherActivity = introducerFlag = "否";

        tvInfoNum.setText(introducerInfoDO.protocolNumber);

        // Only the first contract is used; a null or empty list leaves contractNo, startDate and
        // endDate at "无".
        if (sModel.contract != null && sModel.contract.size() > 0) {
            contract = sModel.contract.get(0);
            companyName = contract.companyName;
            contractNo = contract.contractNo;
            if (!StringUtil.isEmpty(contract.startDate)) {
                // Keeps the text before the first space, so a date followed by a time shows only
                // the date. A value with no space is kept whole.
                String[] starts = contract.startDate.split(" ");
                startDate = starts[0];
            }
            if (!StringUtil.isEmpty(contract.endDate)) {
                String[] starte = contract.endDate.split(" ");
                endDate = starte[0];
            }
        }

        tv_info_storeType.setText(storefrontInfo.storefrontTypeStr);
        tv_info_visitWay.setText(storefrontInfo.worshipTypeStr);
        storeName = storefrontInfo.name;

        tvInfoAddress.setText(storefrontInfo.address);
        // Runs after the plain setText and gets the same view together with the store's
        // isHidePhone flag, so any text the helper writes replaces the address.
        StringUtil.hidePhone(getContext(), tvInfoAddress, false, storefrontInfo.isHidePhone,
                false, storefrontInfo.address);

        tvInfoBusinessTimes.setText(storefrontInfo.businessTimesStr);
        tvInfoBusLine.setText(storefrontInfo.busLine);
        tvInfoCardPoints.setText(storefrontMessage.cardPointsStr);
        tvInfoCardScale.setText(storefrontMessage.cardScale);
        if (!StringUtil.isEmpty(storefrontInfo.locationAddress)) {
            tvInfoCodeStr.setText(storefrontInfo.locationAddress);
        } else {
            tvInfoCodeStr.setText(storefrontInfo.codeStr);
        }
        tvInfoCompany.setText(storefrontInfo.company);
        tvInfoCompanyName.setText(storefrontInfo.protectCompanyName);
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
        // Falls back to "0" so the row reads "0%" rather than a bare percent sign; for example,
        // "12" is shown as "12%".
        String storePrize=storefrontMessage.storePrize;
        if (StringUtil.isEmpty(storePrize)){
            storePrize="0";
        }
        tvInfoStorePrize.setText(storePrize+"%");
        tvInfoStoreName.setText(storeName);
        tvInfoStoreArea.setText(storefrontInfo.storeAreaStr);
        tvInfoStartDate.setText(startDate);
        tvInfoStaffNum.setText(storefrontInfo.staffNumStr);
        tvInfoResultsYear.setText(storefrontInfo.resultsYearStr);
        tvInfoResultsMonth.setText(storefrontInfo.resultsMonthStr);
        tvInfoProtectAccounts.setText(storefrontInfo.protectAccounts);

        tvInfoRemind.setText(storefrontIntroducer.remind + "%");
        tvInfoRemark.setText(storefrontMessage.mremark);

        tvInfoPosUse.setText(storefrontInfo.posUseStr);
        // Every phone number goes through hidePhone with the same isHidePhone flag. The fourth
        // argument is true for the mobile numbers and false for the landline.
        StringUtil.hidePhone(getContext(), tvInfoPhone, sModel.storefrontInfo.phone,
                sModel.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(getContext(), tvInfoPhone2, sModel.storefrontInfo.leaderPhoneTwo,
                sModel.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(getContext(), tvInfoLandline, sModel.storefrontInfo.landline,
                sModel.storefrontInfo.isHidePhone, false, false);

        // An empty second leader name is shown as an empty string.
        tvInfoLeaderName_02.setText(StringUtil.isEmpty(storefrontInfo.leaderTwoName) ? "" : storefrontInfo.leaderTwoName);
        StringUtil.hidePhone(getContext(), tvInfoPhone_02, sModel.storefrontInfo.leaderTwoPhone,
                sModel.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(getContext(), tvInfoPhone2_02, sModel.storefrontInfo.leaderTwoPhoneTwo,
                sModel.storefrontInfo.isHidePhone, true, false);

        tvInfoPayWay.setText(storefrontMessage.payWayStr);
        tvInfoProtectPerson.setText(storefrontInfo.protectPerson);
        tvInfoPaymentTerm.setText(storefrontIntroducer.paymentTermStr);
        tvInfoLevel.setText(storefrontInfo.level);
        tvInfoLeastConsume.setText(storefrontInfo.leastConsume);
        tvInfoLeaderName.setText(storefrontInfo.leaderName);
        tvInfoIphone.setText(storefrontIntroducer.iphone);
        tvInfoIopenBank.setText(storefrontIntroducer.iopenBank);

        // Three parallel account groups, each written to its own numbered row.
        tvInfoBankAccount01.setText(storefrontMessage.maccount);
        tvInfoBankOpen01.setText(storefrontMessage.mopenBank);
        tvInfoBankName01.setText(storefrontMessage.mbankCard);

        tvInfoBankAccount02.setText(storefrontMessage.maccounts);
        tvInfoBankOpen02.setText(storefrontMessage.mopenBanks);
        tvInfoBankName02.setText(storefrontMessage.mbankCards);

        tvInfoBankAccount03.setText(storefrontMessage.maccountThree);
        tvInfoBankOpen03.setText(storefrontMessage.mopenBankThree);
        tvInfoBankName03.setText(storefrontMessage.mbankCardThree);

        // For these yes/no flags only 100 means "否". Any other value keeps the reset default "是";
        // for example, 100 shows 否 while 101 or 0 shows 是.
        if (100 == sModel.storefrontMessage.offerRestFalg) {
            offerRestFalg = "否";
        }
        tvInfoOfferRestFalg.setText(offerRestFalg);

        if (100 == sModel.storefrontMessage.offerTaxiFalg) {
            offerTaxiFalg = "否";
        }
        tvInfoOfferTaxiFalg.setText(offerTaxiFalg);

        // role is compared as the string "100", unlike the numeric flags around it.
        if ("100".equals(sModel.storefrontIntroducer.role)) {
            role = "否";
        }
        tvInfoRole.setText(role);

        if (100 == sModel.storefrontInfo.bossWorkFlag) {
            bossWorkFla = "否";
        }
        tvInfoBossWorkFlag.setText(bossWorkFla);

        // Only 101 turns the chain answer to "是" and shows the chain block with its counts. Any
        // other value leaves the block's visibility as it was.
        if (101 == sModel.storefrontInfo.chainFlag) {
            chainFlag = "是";
            linearChain.setVisibility(View.VISIBLE);
            // Appending "" turns the numbers into text, which keeps setText from reading them as
            // resource ids.
            tvInfoStartNum.setText(storefrontInfo.startNum + "");
            tvInfoStoreNum.setText(storefrontInfo.storeNum + "");
        }
        tvInfoChainFlag.setText(chainFlag);

        if (101 == sModel.storefrontInfo.otherPartner) {
            otherPartner = "是";
            linearPartner.setVisibility(View.VISIBLE);
            // A partnerType of 100 is shown as 公司, and every other value as 个人.
            if (100 == sModel.storefrontInfo.partnerType) {
                tvInfoPartnerType.setText("公司");
            } else {
                tvInfoPartnerType.setText("个人");
            }
            tvInfoPartnerName.setText(sModel.storefrontInfo.partnerName);
            tvInfoPartnerAmount.setText(sModel.storefrontInfo.partnerAmount + "");
            tvInfoPartnerDefect.setText(sModel.storefrontInfo.partnerDefect + "");
        }
        tvInfoOtherPartner.setText(otherPartner);

        if (101 == sModel.storefrontInfo.otherActivity) {
            otherActivity = "是";
            linearOtherActivity.setVisibility(View.VISIBLE);
            tvInfoOtherActivityDesc.setText(sModel.storefrontInfo.otherActivityDesc);

            // The end date is written only when present, again keeping only the part before the
            // first space.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.otherActivityEndDate)) {
                String[] startss = sModel.storefrontInfo.otherActivityEndDate.split(" ");
                tvInfoOtherActivityEndDate.setText(startss[0]);
            }
        }
        tvInfoOtherActivity.setText(otherActivity);

        // With 101, the introducer block, its info block and its title become visible together;
        // otherwise none of them is touched here.
        if (101 == sModel.storefrontMessage.introducerFlag) {
            linearIntroducer.setVisibility(View.VISIBLE);
            linearIntroducerInfo.setVisibility(View.VISIBLE);
            tvInfoIntroducerTitle.setVisibility(View.VISIBLE);
            introducerFlag = "是";

            tvInfoIname.setText(storefrontIntroducer.iname);
            tvInfoPosition.setText(storefrontIntroducer.position);
            // A sex of 0 shows 女 and 1 shows 男; any other value leaves the view's current text.
            if (storefrontIntroducer.sex == 0) {
                tvInfoSex.setText("女");
            } else if (1 == storefrontIntroducer.sex) {
                tvInfoSex.setText("男");
            }
            tvInfoRelationStoreStr.setText(storefrontIntroducer.relationStoreStr);
            tvInfoRelationRemarkStr.setText(storefrontIntroducer.relationRemarkStr);
        }

        tvInfoPositionSsess.setText(storefrontInfo.positionSsess);
        tvInfoIntroducerFlag.setText(introducerFlag);

        tvInfoFirstMarketTea.setText(storefrontInfo.createName);

        // Unlike the other sections, this one is set to GONE explicitly when the flag isn't 101.
        if (101 == storefrontInfo.isMarkets) {
            linearMarketTeacher.setVisibility(View.VISIBLE);
            isMarkets = "是";
            // Handles a missing or short market array: with one entry only the second teacher is
            // filled, and with none neither is.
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

        //分店相关
        if (StringUtil.isEmpty(storefrontInfo.storeParentBy)) {  //无上级门店，不是分店
            linearChild.setVisibility(View.GONE);
        } else {
            linearChild.setVisibility(View.VISIBLE);
            // Which of the two answers shows depends on the exact string "100" or "101".
            if (storefrontInfo.isStoreReceivable.equals("100")) {
                tvInfoChildYesOrNo.setText("否");   //没有收款权
            }
            if (storefrontInfo.isStoreReceivable.equals("101")) {
                tvInfoChildYesOrNo.setText("是");   //有收款权
            }
            // Only the first receivable account in the list is shown.
            if (!StringUtil.isListEmpty(sModel.listStoreReceivable)) {
                listStoreReceivable = sModel.listStoreReceivable.get(0);
                tvInfoChildName.setText(listStoreReceivable.storeAccountName);
                tvInfoChildBank.setText(listStoreReceivable.storeBankDeposit);
                tvInfoChildCard.setText(listStoreReceivable.storeBankCard);
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bindings made in onCreateView; the view fields must not be used once this
        // has run.
        unbinder.unbind();
    }
}
