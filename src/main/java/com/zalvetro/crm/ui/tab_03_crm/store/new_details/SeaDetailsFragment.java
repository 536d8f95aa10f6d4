/*
 * Shows one store's full record. When the view is created it hides four fixed sections and
 * requests the record for the storeId taken from the host activity's intent. When a successful,
 * non-empty response arrives while the views are still bound, setDate copies its fields into the
 * ButterKnife-bound views. Numeric or string flags in the response choose the yes/no labels and
 * which optional sections appear, with 101 usually revealing a section. The unbinder field is the
 * state shared between the lifecycle and the network callback: it is set only between onCreateView
 * and onDestroyView, and rendering happens only while it is set.
 */
package com.zalvetro.crm.ui.tab_03_crm.store.new_details;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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

public class SeaDetailsFragment extends BaseFragment {

    @BindView(R.id.tv_info_companyName)
    TextView tvInfoCompanyName;
    @BindView(R.id.tv_info_contractNo)
    TextView tvInfoContractNo;
    @BindView(R.id.tv_info_endDate)
    TextView tvInfoEndDate;
    @BindView(R.id.tv_info_storeName)
    TextView tvInfoStoreName;
    @BindView(R.id.tv_info_startDate)
    TextView tvInfoStartDate;
    @BindView(R.id.line_type)
    View lineType;
    @BindView(R.id.tv_info_sex)
    TextView tvInfoSex;
    @BindView(R.id.line_userGender)
    View lineUserGender;
    @BindView(R.id.linear_info_01)
    LinearLayout linear_info_01;
    @BindView(R.id.tv_info_phone)
    TextView tvInfoPhone;
    @BindView(R.id.tv_info_company)
    TextView tvInfoCompany;
    @BindView(R.id.tv_info_iname)
    TextView tvInfoIname;
    @BindView(R.id.tv_info_iphone)
    TextView tvInfoIphone;
    @BindView(R.id.tv_info_ibankCard)
    TextView tvInfoIbankCard;
    @BindView(R.id.tv_info_iaccount)
    TextView tvInfoIaccount;
    @BindView(R.id.tv_info_iopenBank)
    TextView tvInfoIopenBank;
    @BindView(R.id.tv_info_remind)
    TextView tvInfoRemind;
    @BindView(R.id.tv_info_paymentTerm)
    TextView tvInfoPaymentTerm;
    @BindView(R.id.tv_info_help)
    TextView tvInfoHelp;
    @BindView(R.id.tv_info_chainFlag)
    TextView tvInfochainFlag;
    @BindView(R.id.tv_info_otherPartner)
    TextView tvInfoOtherPartner;
    @BindView(R.id.tv_info_otherActivity)
    TextView tvInfoOtherActivity;
    @BindView(R.id.tv_info_introducerFlag)
    TextView tvInfoIntroducerFlag;
    @BindView(R.id.tv_info_offerRestFalg)
    TextView tvInfoOfferRestFalg;
    @BindView(R.id.tv_info_offerTaxiFalg)
    TextView tvInfoOfferTaxiFalg;
    @BindView(R.id.tv_info_storeReward)
    TextView tvInfoStoreReward;
    @BindView(R.id.tv_info_cardPoints)
    TextView tvInfoCardPoints;
    @BindView(R.id.tv_info_cardScale)
    TextView tvInfoCardScale;
    @BindView(R.id.tv_info_storeArea)
    TextView tvInfoStoreArea;
    @BindView(R.id.tv_info_busLine)
    TextView tvInfoBusLine;
    @BindView(R.id.tv_info_level)
    TextView tvInfoLevel;
    @BindView(R.id.tv_info_remark)
    TextView tvInfoRemark;
    @BindView(R.id.tv_info_phone2)
    TextView tv_info_phone2;
    @BindView(R.id.tv_info_storePrize)
    TextView tv_info_storePrize;
    @BindView(R.id.tv_info_payWay)
    TextView tvInfoPayWay;
    @BindView(R.id.tv_info_consume)
    TextView tvInfoConsume;
    @BindView(R.id.tv_info_codeStr)
    TextView tvInfoCodeStr;
    @BindView(R.id.tv_info_leaderName)
    TextView tvInfoLeaderName;
    @BindView(R.id.tv_info_businessTimes)
    TextView tvInfoBusinessTimes;
    @BindView(R.id.tv_info_position)
    TextView tvInfoPosition;
    @BindView(R.id.tv_info_role)
    TextView tvInfoRole;
    @BindView(R.id.tv_info_bankName_01)
    TextView tvInfoBankName01;
    @BindView(R.id.tv_info_bankOpen_01)
    TextView tvInfoBankOpen01;
    @BindView(R.id.tv_info_bankAccount_01)
    TextView tvInfoBankAccount01;
    @BindView(R.id.tv_info_bankName_02)
    TextView tvInfoBankName02;
    @BindView(R.id.tv_info_bankOpen_02)
    TextView tvInfoBankOpen02;
    @BindView(R.id.tv_info_bankAccount_02)
    TextView tvInfoBankAccount02;
    @BindView(R.id.tv_info_bankName_03)
    TextView tvInfoBankName03;
    @BindView(R.id.tv_info_bankOpen_03)
    TextView tvInfoBankOpen03;
    @BindView(R.id.tv_info_bankAccount_03)
    TextView tvInfoBankAccount03;
    @BindView(R.id.tv_info_introducerTitle)
    TextView tvInfoIntroducerTitle;
    @BindView(R.id.tv_info_address)
    TextView tvInfoAddress;
    @BindView(R.id.tv_info_bossWorkFlag)
    TextView tvInfoBossWorkFlag;
    @BindView(R.id.tv_info_identityNumber)
    TextView tvInfoIdentityNumber;
    @BindView(R.id.tv_info_landline)
    TextView tvInfoLandline;
    @BindView(R.id.linear_chain)
    LinearLayout linearChain;
    @BindView(R.id.linear_store_01)

    LinearLayout linear_store_01;
    @BindView(R.id.tv_info_otherActivityDesc)
    TextView tvInfoOtherActivityDesc;
    @BindView(R.id.tv_info_otherActivityEndDate)
    TextView tvInfoOtherActivityEndDate;
    @BindView(R.id.tv_info_positionSsess)
    TextView tvInfoPositionSsess;
    @BindView(R.id.linear_store_03)
    LinearLayout linear_store_03;
    @BindView(R.id.tv_info_posUse)
    TextView tvInfoPosUse;

    @BindView(R.id.tv_info_partnerType)
    TextView tvInfoPartnerType;
    @BindView(R.id.tv_info_partnerName)
    TextView tvInfoPartnerName;
    @BindView(R.id.tv_info_partnerAmount)
    TextView tvInfoPartnerAmount;
    @BindView(R.id.tv_info_partnerDefect)
    TextView tvInfoPartnerDefect;
    @BindView(R.id.linear_partner)
    LinearLayout linearPartner;
    @BindView(R.id.linear_introducerInfo)
    LinearLayout linearIntroducerInfo;
    @BindView(R.id.tv_info_coupons)
    TextView tvInfoCoupons;
    @BindView(R.id.linear_otherActivity)
    LinearLayout linearOtherActivity;
    @BindView(R.id.rela_store_02)
    RelativeLayout rela_store_02;
    @BindView(R.id.tv_info_leastConsume)
    TextView tvInfoLeastConsume;
    @BindView(R.id.tv_info_startNum)
    TextView tvInfoStartNum;
    @BindView(R.id.tv_info_storeNum)
    TextView tvInfoStoreNum;
    @BindView(R.id.tv_info_secondMarketTea)
    TextView tvInfoSecondMarketTea;
    @BindView(R.id.tv_info_firstMarketTea)
    TextView tvInfoFirstMarketTea;
    @BindView(R.id.tv_info_thirdMarketTea)
    TextView tvInfoThirdMarketTea;
    @BindView(R.id.tv_info_staffNum)
    TextView tvInfoStaffNum;
    @BindView(R.id.linear_marketTeacher)
    LinearLayout linearMarketTeacher;
    @BindView(R.id.tv_info_isMarkets)
    TextView tvInfoIsMarkets;;
    @BindView(R.id.tv_info_resultsYear)
    TextView tvInfoResultsYear;
    @BindView(R.id.tv_info_resultsMonth)
    TextView tvInfoResultsMonth;
    @BindView(R.id.tv_info_trafficMonth)
    TextView tvInfoTrafficMonth;
    @BindView(R.id.tv_info_trafficDay)
    TextView tvInfoTrafficDay;
    @BindView(R.id.tv_info_divideScale)
    TextView tvInfoDivideScale;

    @BindView(R.id.linear_introducer)
    LinearLayout linearIntroducer;
    @BindView(R.id.tv_info_relationStoreStr)
    TextView tvInfoRelationStoreStr;
    @BindView(R.id.tv_info_relationRemarkStr)
    TextView tvInfoRelationRemarkStr;
    @BindView(R.id.linear_child)
    LinearLayout linear_child;
    @BindView(R.id.tv_info_child_yesOrNo)
    TextView tv_info_child_yesOrNo;
    @BindView(R.id.tv_info_child_name)
    TextView tv_info_child_name;
    @BindView(R.id.tv_info_child_bank)
    TextView tv_info_child_bank;
    @BindView(R.id.tv_info_child_card)
    TextView tv_info_child_card;
    @BindView(R.id.tv_info_protectAccounts)
    TextView tv_info_protectAccounts;
    @BindView(R.id.tv_info_protectPerson)
    TextView tv_info_protectPerson;

    /**
     * Defaults shown when the response leaves a value out. setDate resets them first, as the view
     * may be rebuilt and loaded again, then overwrites each one only on its matching branch.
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


    /**
     * Sub-models cached from the latest response by setDate. contract holds only the first entry
     * of the response's contract list.
     */
    StorefrontIntroducerModel.Contract contract;
    StorefrontIntroducerModel.StorefrontMessage storefrontMessage;
    StorefrontIntroducerModel.StorefrontIntroducer storefrontIntroducer;
    StorefrontIntroducerModel.StorefrontInfo storefrontInfo;
    ListStoreReceivableModel listStoreReceivable;
    /**
     * Labels for sections that stay hidden unless their response flag equals 101. setDate resets
     * the first four to "否" on each call, while isMarkets is assigned in both branches of its own
     * check.
     */
    String chainFlag = "否";
    String otherPartner = "否";
    String otherActivity = "否";
    String introducerFlag = "否";
    String isMarkets = "否";
    /**
     * Latest successful payload. It is stored before the unbinder check, so it is kept even when
     * no view is bound, but within this class it is only ever passed to setDate from the callback.
     */
    private StorefrontIntroducerModel sModel;

    /**
     * Key passed to StorefrontIntroducerApi. It is empty until onCreate runs, and null if the
     * intent lacks the extra, because getStringExtra returns null for a missing key.
     */
    String storeId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read from the host activity's intent rather than from fragment arguments, so the
        // fragment relies on its activity having been started with Constant.intent_storeId.
        // Android runs onCreate before onCreateView, so the value is in place before the request
        // is built.
        storeId = getActivity().getIntent().getStringExtra(Constant.intent_storeId);
    }

    /**
     * Doubles as a "views are alive" flag. It is set in onCreateView, cleared in onDestroyView,
     * and checked by the network callback before any bound view is touched.
     */
    Unbinder unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_sea_details, null);
        // Binding has to happen before init, because init and the render it triggers write
        // straight into the bound fields.
        unbinder = ButterKnife.bind(this, view);

        // Every new view hierarchy sends a fresh request, so a view rebuilt after onDestroyView
        // reloads the data instead of reusing sModel.
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            // unbind clears ButterKnife's view references. Setting unbinder to null afterwards is
            // what stops a late response from calling setDate on those cleared fields.
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Left empty; view setup runs through init, which onCreateView calls directly.
     */
    @Override
    protected void initView(View view) {

    }

    private void init() {

        // Nothing in this class makes these four containers visible again, so their content stays
        // off-screen whatever the response holds.
        linear_info_01.setVisibility(View.GONE);

        linear_store_01.setVisibility(View.GONE);
        linear_store_03.setVisibility(View.GONE);
        rela_store_02.setVisibility(View.GONE);

        getStorefrontIntroducer();

    }

    /**
     * Sends one request per call, keyed by storeId. HttpManager.dealHttp receives this fragment,
     * the api object and a listener, and the listener chooses between rendering, the Constant.CODE
     * handling, or a toast.
     */
    private void getStorefrontIntroducer() {
        StorefrontIntroducerApi api = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                // An OK response whose data is null does nothing at all: no toast and no render,
                // so the views keep whatever init and the layout left.
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        sModel = httpResp.data;
                        // Guards against a response that arrives after onDestroyView, when the
                        // bound fields have been cleared.
                        if (unbinder != null) {
                            setDate(sModel);
                        }
                    }
                } else {
                    // A failure whose code equals Constant.CODE is passed with the server message
                    // to Constant.setLoginOut. Every other failure just shows msg as a toast.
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
     * Only delegates to BaseFragment; it adds no behaviour of its own.
     */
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



    /**
     * Fills every bound view from one response. storefrontInfo, storefrontMessage and
     * storefrontIntroducer must be non-null, since each is dereferenced without a check, while
     * contract and listStoreReceivable may be null or empty. The label resets below stop a
     * repeated call from carrying over yes/no values from an earlier response.
     */
    private void setDate(StorefrontIntroducerModel sModel) {
        storefrontIntroducer = sModel.storefrontIntroducer;
        storefrontMessage = sModel.storefrontMessage;
        storefrontInfo = sModel.storefrontInfo;
        companyName = contractNo = startDate = endDate = "无";
        offerRestFalg = offerTaxiFalg = role = bossWorkFla = "是";
        chainFlag = otherPartner = otherActivity = introducerFlag = "否";

        // Only the first contract is used. A null or empty list leaves contractNo, startDate and
        // endDate at "无" when they are shown.
        if (sModel.contract != null && sModel.contract.size() > 0) {
            contract = sModel.contract.get(0);
              /* 公司名称//签约ID//合同开始时间//合同结束*/
            companyName = contract.companyName;

            contractNo = contract.contractNo;

            // Keeps the text before the first space, dropping any time part: "A B" becomes "A",
            // and a value with no space is kept whole. A value that StringUtil.isEmpty rejects
            // keeps the default.
            if (!StringUtil.isEmpty(contract.startDate)) {
                String[] startss = contract.startDate.split(" ");
                startDate = startss[0];
            }

            if (!StringUtil.isEmpty(contract.endDate)) {
                String[] endss = contract.endDate.split(" ");
                endDate = endss[0];
            }
        }

        //1.终端信息//2.店铺名称// 3.地址//4.营业时间/线路
        storeName = storefrontInfo.name;

        // The raw address is written first; then StringUtil.hidePhone receives the same view,
        // isHidePhone and the address, so anything that call writes lands last.
        tvInfoAddress.setText(storefrontInfo.address);
        StringUtil.hidePhone(getContext(), tvInfoAddress, false, storefrontInfo.isHidePhone, false, storefrontInfo.address);

        tvInfoBusinessTimes.setText(storefrontInfo.businessTimesStr);
        tvInfoBusLine.setText(storefrontInfo.busLine);
        //卡点
        tvInfoCardPoints.setText(storefrontMessage.cardPointsStr);
        //卡点比例
        tvInfoCardScale.setText(storefrontMessage.cardScale);
        //本地作码
        if (!StringUtil.isEmpty(storefrontInfo.locationAddress)) {
            tvInfoCodeStr.setText(storefrontInfo.locationAddress);//本地作码
        } else {
            tvInfoCodeStr.setText(storefrontInfo.codeStr);//工商作码
        }
        //维护公司
        tvInfoCompany.setText(storefrontInfo.company);
        //保费公司
        tvInfoCompanyName.setText(storefrontInfo.protectCompanyName);
        //消费档次
        tvInfoConsume.setText(storefrontInfo.consume);
        //签约ID
        tvInfoContractNo.setText(contractNo);
        //代金券
        tvInfoCoupons.setText(storefrontMessage.coupons);
        //抽成
        tvInfoDivideScale.setText(storefrontMessage.divideScaleStr);
        //结束日期时间
        tvInfoEndDate.setText(endDate);
        //店铺协助
        tvInfoHelp.setText(storefrontInfo.help);
        //介绍人账户店铺
        tvInfoIaccount.setText(storefrontIntroducer.iaccount);
        //介绍人账户本人
        tvInfoIbankCard.setText(storefrontIntroducer.ibankCard);
        //身份证号
        tvInfoIdentityNumber.setText(storefrontInfo.identityNumber);
        tvInfoTrafficMonth.setText(storefrontInfo.trafficMonthStr);
        tvInfoTrafficDay.setText(storefrontInfo.trafficDayStr);
        //店铺酬金
        tvInfoStoreReward.setText(storefrontMessage.storeReward);
        //店铺红包
        String storePrize = storefrontMessage.storePrize;
        if (StringUtil.isEmpty(storePrize)) {
            storePrize = "0";
        }
        tv_info_storePrize.setText(storePrize + "%");
        //店铺名称
        tvInfoStoreName.setText(storeName);
        //店铺面积
        tvInfoStoreArea.setText(storefrontInfo.storeAreaStr);
        //开始时间
        tvInfoStartDate.setText(startDate);
        //员工数
        tvInfoStaffNum.setText(storefrontInfo.staffNumStr);
        //年营业额
        tvInfoResultsYear.setText(storefrontInfo.resultsYearStr);
        //月营业额
        tvInfoResultsMonth.setText(storefrontInfo.resultsMonthStr);
        //保费账号
        tv_info_protectAccounts.setText(storefrontInfo.protectAccounts);
        //提醒
        tvInfoRemind.setText(storefrontIntroducer.remind + "%");
        //备注
        tvInfoRemark.setText(storefrontMessage.mremark);
        //pos机
        tvInfoPosUse.setText(storefrontInfo.posUseStr);
        //终端信息//店铺电话
        StringUtil.hidePhone(getContext(), tvInfoPhone, sModel.storefrontInfo.phone, sModel.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(getContext(), tv_info_phone2, sModel.storefrontInfo.leaderPhoneTwo, sModel.storefrontInfo.isHidePhone, true, false);
        StringUtil.hidePhone(getContext(), tvInfoLandline, sModel.storefrontInfo.landline, sModel.storefrontInfo.isHidePhone, false, false);
        //支付方式
        tvInfoPayWay.setText(storefrontMessage.payWayStr);
        tv_info_protectPerson.setText(storefrontInfo.protectPerson);
        //结算期
        tvInfoPaymentTerm.setText(storefrontIntroducer.paymentTermStr);
        //店铺等级
        tvInfoLevel.setText(storefrontInfo.level);
        //最低消费
        tvInfoLeastConsume.setText(storefrontInfo.leastConsume);
        //店铺负责人
        tvInfoLeaderName.setText(storefrontInfo.leaderName);
        //介绍人手机
        tvInfoIphone.setText(storefrontIntroducer.iphone);
        //介绍人开户行
        tvInfoIopenBank.setText(storefrontIntroducer.iopenBank);
        //银行卡信息
        //一
        tvInfoBankAccount01.setText(storefrontMessage.maccount);
        tvInfoBankOpen01.setText(storefrontMessage.mopenBank);
        tvInfoBankName01.setText(storefrontMessage.mbankCard);
        //二
        tvInfoBankAccount02.setText(storefrontMessage.maccounts);
        tvInfoBankOpen02.setText(storefrontMessage.mopenBanks);
        tvInfoBankName02.setText(storefrontMessage.mbankCards);
        //三
        tvInfoBankAccount03.setText(storefrontMessage.maccountThree);
        tvInfoBankOpen03.setText(storefrontMessage.mopenBankThree);
        tvInfoBankName03.setText(storefrontMessage.mbankCardThree);
        //是否提供休息处
        if (100 == sModel.storefrontMessage.offerRestFalg) {
            offerRestFalg = "否";

        }
        tvInfoOfferRestFalg.setText(offerRestFalg);
        //出租车
        if (100 == sModel.storefrontMessage.offerTaxiFalg) {
            offerTaxiFalg = "否";
        }
        tvInfoOfferTaxiFalg.setText(offerTaxiFalg);
        //团购黑白名单信息
        if ("100".equals(sModel.storefrontIntroducer.role)) {
            role = "否";
        }
        tvInfoRole.setText(role);
        //老板是否在岗
        if (100 == sModel.storefrontInfo.bossWorkFlag) {
            bossWorkFla = "否";
        }
        tvInfoBossWorkFlag.setText(bossWorkFla);
        //是否连锁
        if (101 == sModel.storefrontInfo.chainFlag) {
            chainFlag = "是";
            linearChain.setVisibility(View.VISIBLE);
            // Appending "" turns each value into text. If these fields are ints, passing one bare
            // would select setText(int), which Android reads as a string resource id.
            tvInfoStartNum.setText(storefrontInfo.startNum + "");
            tvInfoStoreNum.setText(storefrontInfo.storeNum + "");
        }
        tvInfochainFlag.setText(chainFlag);
        //是否有其他店合作
        if (101 == sModel.storefrontInfo.otherPartner) {
            otherPartner = "是";

            linearPartner.setVisibility(View.VISIBLE);
            // A partnerType of 100 shows "公司"; every other value, including 0, shows "个人".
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
        //活动推广
        if (101 == sModel.storefrontInfo.otherActivity) {
            otherActivity = "是";
            linearOtherActivity.setVisibility(View.VISIBLE);
            tvInfoOtherActivityDesc.setText(sModel.storefrontInfo.otherActivityDesc);
            // Uses the same first-space split as the contract dates. An empty end date leaves that
            // view's text untouched.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.otherActivityEndDate)) {
                String[] startss = sModel.storefrontInfo.otherActivityEndDate.split(" ");
                tvInfoOtherActivityEndDate.setText(startss[0]);
            }

        }
        tvInfoOtherActivity.setText(otherActivity);
        //介绍人信息
        if (101 == sModel.storefrontMessage.introducerFlag) {
            linearIntroducer.setVisibility(View.VISIBLE);
            linearIntroducerInfo.setVisibility(View.VISIBLE);
            tvInfoIntroducerTitle.setVisibility(View.VISIBLE);
            introducerFlag = "是";
            tvInfoIname.setText(storefrontIntroducer.iname);
            tvInfoPosition.setText(storefrontIntroducer.position);
            // A sex of 0 shows "女" and 1 shows "男"; any other value leaves the view with its
            // layout text.
            if (storefrontIntroducer.sex == 0) {
                tvInfoSex.setText("女");
            } else if (1 == storefrontIntroducer.sex) {
                tvInfoSex.setText("男");
            }

            tvInfoRelationStoreStr.setText(storefrontIntroducer.relationStoreStr);
            tvInfoRelationRemarkStr.setText(storefrontIntroducer.relationRemarkStr);
        }
        // Filled whether or not the introducer flag is 101, so it shows even while the introducer
        // section is hidden.
        tvInfoPositionSsess.setText(storefrontInfo.positionSsess);
        tvInfoIntroducerFlag.setText(introducerFlag);
        //首市场老师
        tvInfoFirstMarketTea.setText(storefrontInfo.createName);
        //市场老师
        if (101 == storefrontInfo.isMarkets) {
            linearMarketTeacher.setVisibility(View.VISIBLE);
            isMarkets = "是";
            // market[0] fills the second slot and market[1] the third. With one entry only the
            // second slot is filled; with three or more, entries after the second are not shown.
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

        // The sub-account block appears only when storeParentBy is non-empty, and it is hidden
        // explicitly otherwise.
        if (StringUtil.isEmpty(storefrontInfo.storeParentBy)) {
            linear_child.setVisibility(View.GONE);
        } else {
            linear_child.setVisibility(View.VISIBLE);

            // The string "100" shows "否" and "101" shows "是". Any other value, null included,
            // leaves the view's text unchanged, since both literals sit on the left of equals.
            if ("100".equals(storefrontInfo.isStoreReceivable)) {
                tv_info_child_yesOrNo.setText("否");
            }
            if ("101".equals(storefrontInfo.isStoreReceivable)) {
                tv_info_child_yesOrNo.setText("是");
            }

            // Only the first receivable entry is shown. An empty list leaves the name, bank and
            // card views as they were.
            if (!StringUtil.isListEmpty(sModel.listStoreReceivable)) {
                listStoreReceivable = sModel.listStoreReceivable.get(0);
                tv_info_child_name.setText(listStoreReceivable.storeAccountName);
                tv_info_child_bank.setText(listStoreReceivable.storeBankDeposit);
                tv_info_child_card.setText(listStoreReceivable.storeBankCard);
            }
        }


    }


}
