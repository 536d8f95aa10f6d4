/*
 * Shows a read-only detail page for one storefront. onCreate reads the store id from the host
 * activity's intent, and onCreateView then inflates and binds the layout and starts an HTTP
 * request built from that id. A successful response with data is stored in sModel and handed to
 * setDate, which fills the bound views. setDate turns the numeric 100/101 flags into 否/是 and shows
 * or hides whole groups of rows and divider lines that depend on those flags. A failed response
 * either goes through Constant's logout path, when its code equals Constant.CODE, or shows the
 * server message as a toast, and onDestroyView releases the bindings.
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
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Every field annotated with BindView is null until ButterKnife.bind runs in onCreateView and is
 * cleared again by unbinder.unbind, so view access is only valid between those two calls.
 */
public class SaleStoreDetailsFragment extends BaseFragment {
    @BindView(R.id.busLine)
    TextView busLine;
    @BindView(R.id.startDate)
    TextView startDate;
    @BindView(R.id.endDate)
    TextView endDate;
    @BindView(R.id.storeArea)
    TextView storeArea;
    @BindView(R.id.staffNum)
    TextView staffNum;
    @BindView(R.id.bossWorkFlag)
    TextView bossWorkFlag;
    @BindView(R.id.chainFlag)
    TextView chainFlag;
    @BindView(R.id.startNum)
    TextView startNum;
    @BindView(R.id.storeNum)
    TextView storeNum;
    /**
     * The line_ views are dividers drawn next to a row; setDate toggles each together with its
     * rela_ or linear_ row so no stray divider is left behind when a row is hidden.
     */
    @BindView(R.id.line_chain)
    View lineChain;
    @BindView(R.id.resultsMonth)
    TextView resultsMonth;
    @BindView(R.id.resultsYear)
    TextView resultsYear;
    @BindView(R.id.trafficDay)
    TextView trafficDay;
    @BindView(R.id.trafficMonth)
    TextView trafficMonth;
    @BindView(R.id.leastConsume)
    TextView leastConsume;
    @BindView(R.id.positionSsess)
    TextView positionSsess;
    @BindView(R.id.otherPartner)
    TextView otherPartner;
    @BindView(R.id.line_type)
    View lineType;
    @BindView(R.id.partnerType)
    TextView partnerType;
    @BindView(R.id.line_companyName)
    View lineCompanyName;
    @BindView(R.id.partnerName)
    TextView partnerName;
    @BindView(R.id.line_money)
    View lineMoney;
    @BindView(R.id.partnerAmount)
    TextView partnerAmount;
    @BindView(R.id.line_menu)
    View lineMenu;
    @BindView(R.id.partnerDefect)
    TextView partnerDefect;
    @BindView(R.id.help)
    TextView help;
    @BindView(R.id.otherActivity)
    TextView otherActivity;
    @BindView(R.id.line_proTime)
    View lineProTime;
    @BindView(R.id.otherActivityDesc)
    TextView otherActivityDesc;
    @BindView(R.id.otherActivityEndDate)
    TextView otherActivityEndDate;
    @BindView(R.id.consume)
    TextView consume;
    @BindView(R.id.payWay)
    TextView payWay;
    @BindView(R.id.cardPoints)
    TextView cardPoints;
    @BindView(R.id.storeReward)
    TextView storeReward;
    @BindView(R.id.storePrize)
    TextView storePrize;
    @BindView(R.id.remark)
    TextView remark;
    @BindView(R.id.coupons)
    TextView coupons;
    @BindView(R.id.offerRestFalg)
    TextView offerRestFalg;
    @BindView(R.id.introducerFlag)
    TextView introducerFlag;
    @BindView(R.id.offerTaxiFalg)
    TextView offerTaxiFalg;
    @BindView(R.id.intro_name)
    TextView introName;
    @BindView(R.id.line_userName)
    View lineUserName;
    @BindView(R.id.sex)
    TextView sex;
    @BindView(R.id.line_userGender)
    View lineUserGender;
    @BindView(R.id.position)
    TextView position;
    @BindView(R.id.line_userPos)
    View lineUserPos;
    @BindView(R.id.relationRemark)
    TextView relationRemark;
    @BindView(R.id.line_relation_01)
    View lineRelation01;
    @BindView(R.id.relationStore)
    TextView relationStore;
    @BindView(R.id.line_relation_02)
    View lineRelation02;
    @BindView(R.id.codeStr)
    TextView codeStr;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.leaderName)
    TextView leaderName;
    @BindView(R.id.leaderName_02)
    TextView leaderName_02;
    @BindView(R.id.landline)
    TextView landline;
    @BindView(R.id.landline_02)
    TextView landline_02;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.businessTimes)
    TextView businessTimes;
    @BindView(R.id.marketName)
    TextView marketName;
    @BindView(R.id.landline2)
    TextView landline2;
    @BindView(R.id.landline2_02)
    TextView landline2_02;
    @BindView(R.id.posUse)
    TextView posUse;
    @BindView(R.id.divideScale)
    TextView divideScale;
    @BindView(R.id.cardScale)
    TextView cardScale;
    /**
     * Holds the binding created in onCreateView so onDestroyView can release exactly that set of
     * views.
     */
    Unbinder unbinder;
    @BindView(R.id.rela_companyName)
    RelativeLayout relaCompanyName;
    @BindView(R.id.rela_menu)
    RelativeLayout relaMenu;
    @BindView(R.id.rela_money)
    RelativeLayout relaMoney;
    @BindView(R.id.rela_type)
    RelativeLayout relaType;
    @BindView(R.id.rela_userPos)
    RelativeLayout relaUserPos;
    @BindView(R.id.rela_userGender)
    RelativeLayout relaUserGender;
    @BindView(R.id.rela_userName)
    RelativeLayout relaUserName;
    @BindView(R.id.rela_role)
    RelativeLayout relaRole;
    @BindView(R.id.rela_relation_01)
    RelativeLayout relaRelation01;
    @BindView(R.id.rela_relation_02)
    RelativeLayout relaRelation02;
    @BindView(R.id.linear_chain)
    LinearLayout linearChain;
    @BindView(R.id.line_project)
    View lineProject;
    @BindView(R.id.rela_proTime)
    RelativeLayout relaProTime;
    @BindView(R.id.rela_project)
    RelativeLayout relaProject;
    @BindView(R.id.role)
    TextView role;
    /**
     * Wraps a section that setDate hides for userType "3" and shows for any other value.
     */
    @BindView(R.id.linear_storefrontDetaila_techNotVi)
    LinearLayout linearTechNotVi;
    /**
     * Last successful response payload; it is only assigned when the response is ok and its data
     * is non-null, so a failed request leaves any earlier value in place.
     */
    private StorefrontIntroducerModel sModel;
    /**
     * Replaced in onCreate by the intent extra, which is null when the extra is absent, so the
     * empty default only lasts until onCreate runs.
     */
    String storeId = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's layout_ attributes are not resolved against
        // container; the framework attaches the returned view itself.
        View view = inflater.inflate(R.layout.activity_sale_store_detail, null);
        // Binding has to happen before the request starts so that the views exist by the time the
        // response reaches setDate.
        unbinder = ButterKnife.bind(this, view);
        // Issued on every view creation, so a fragment whose view is rebuilt fetches the data
        // again instead of reusing sModel.
        getStorefrontIntroducer();
        return view;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, which guarantees storeId is read before
        // getStorefrontIntroducer builds its request from it.
        storeId = getActivity().getIntent().getStringExtra(Constant.intent_storeId);
    }

    /**
     * Left empty; view setup is done in onCreateView and the request starts from there, not from
     * these hooks.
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

    private void getStorefrontIntroducer() {
        // The request is keyed only by storeId, so whatever onCreate read from the intent decides
        // which storefront is shown.
        StorefrontIntroducerApi api = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                // A non-ok response is split in two: a code equal to Constant.CODE sends the user
                // through the logout routine, and any other code just shows the message.
                if (httpResp.isOk()) {
                    // An ok response with null data is ignored, so the views keep their layout
                    // defaults and no error is shown.
                    if (httpResp.data != null) {
                        sModel = httpResp.data;
                        setDate(sModel);
                    }
                } else {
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
     * Maps the three model sections, storefrontInfo, storefrontMessage and storefrontIntroducer,
     * plus the contract list onto the views; the flag fields use 100 for 否 and 101 for 是, and any
     * other value leaves that text and visibility as laid out.
     */
    private void setDate(StorefrontIntroducerModel sModel) {
        if (sModel != null) {
            //userType为3时隐藏
            if(SPUtil.getString("userType","").equals("3")){
                linearTechNotVi.setVisibility(View.GONE);
            }else {
                linearTechNotVi.setVisibility(View.VISIBLE);
            }
            busLine.setText(sModel.storefrontInfo.busLine);
            // Only the first contract is shown; the dates are cut at the first space, so a value
            // with a time part after a space shows only the text before it.
            if (sModel.contract.size() > 0) {
                if (!StringUtil.isEmpty(sModel.contract.get(0).startDate)) {
                    String[] sDate = sModel.contract.get(0).startDate.split(" ");
                    startDate.setText(sDate[0]);
                }
                if (!StringUtil.isEmpty(sModel.contract.get(0).endDate)) {
                    String[] eDate = sModel.contract.get(0).endDate.split(" ");
                    endDate.setText(eDate[0]);
                }
            }
            storeArea.setText(sModel.storefrontInfo.storeAreaStr);
            staffNum.setText(sModel.storefrontInfo.staffNumStr);
            // A value other than 100 or 101 leaves the text untouched rather than clearing it.
            if (100 == sModel.storefrontInfo.bossWorkFlag) {
                bossWorkFlag.setText("否");
            } else if (101 == sModel.storefrontInfo.bossWorkFlag) {
                bossWorkFlag.setText("是");
            }
            // The chain detail block (startNum, storeNum) is shown and filled only for 101; for
            // 100 it and its divider are hidden and the numbers are not set.
            if (100 == sModel.storefrontInfo.chainFlag) {
                linearChain.setVisibility(View.GONE);
                lineChain.setVisibility(View.GONE);
                chainFlag.setText("否");
            } else if (101 == sModel.storefrontInfo.chainFlag) {
                chainFlag.setText("是");
                linearChain.setVisibility(View.VISIBLE);
                lineChain.setVisibility(View.VISIBLE);
                // Appending "" turns the number into text; passing an int straight to setText
                // would be read as a string resource id.
                startNum.setText(sModel.storefrontInfo.startNum + "");
                storeNum.setText(sModel.storefrontInfo.storeNum + "");
            }
            resultsMonth.setText(sModel.storefrontInfo.resultsMonthStr);
            resultsYear.setText(sModel.storefrontInfo.resultsYearStr);
            trafficDay.setText(sModel.storefrontInfo.trafficDayStr);
            trafficMonth.setText(sModel.storefrontInfo.trafficMonthStr);
            leastConsume.setText(sModel.storefrontInfo.leastConsume);
            positionSsess.setText(sModel.storefrontInfo.positionSsess);

            // otherPartner controls four rows (type, company name, amount, menu) and their four
            // dividers as one unit; the partner values are written only in the 101 branch.
            if (100 == sModel.storefrontInfo.otherPartner) {
                otherPartner.setText("否");
                lineType.setVisibility(View.GONE);
                lineCompanyName.setVisibility(View.GONE);
                lineMoney.setVisibility(View.GONE);
                lineMenu.setVisibility(View.GONE);
                relaCompanyName.setVisibility(View.GONE);
                relaMenu.setVisibility(View.GONE);
                relaMoney.setVisibility(View.GONE);
                relaType.setVisibility(View.GONE);
            } else if (101 == sModel.storefrontInfo.otherPartner) {
                otherPartner.setText("是");
                lineType.setVisibility(View.VISIBLE);
                lineCompanyName.setVisibility(View.VISIBLE);
                lineMoney.setVisibility(View.VISIBLE);
                lineMenu.setVisibility(View.VISIBLE);
                relaCompanyName.setVisibility(View.VISIBLE);
                relaMenu.setVisibility(View.VISIBLE);
                relaMoney.setVisibility(View.VISIBLE);
                relaType.setVisibility(View.VISIBLE);
                // Only 100 maps to 公司; every other value, including 101 or 0, shows 个人.
                if (100 == sModel.storefrontInfo.partnerType) {
                    partnerType.setText("公司");
                } else {
                    partnerType.setText("个人");
                }
                partnerName.setText(sModel.storefrontInfo.partnerName);
                partnerAmount.setText(sModel.storefrontInfo.partnerAmount + "");
                partnerDefect.setText(sModel.storefrontInfo.partnerDefect + "");
            }
            help.setText(sModel.storefrontInfo.help + "");
            // otherActivity toggles the project description and end-date rows with their dividers;
            // the texts are set only when the flag is 101.
            if (100 == sModel.storefrontInfo.otherActivity) {
                otherActivity.setText("否");
                lineProTime.setVisibility(View.GONE);
                lineProject.setVisibility(View.GONE);
                relaProTime.setVisibility(View.GONE);
                relaProject.setVisibility(View.GONE);
            } else if (101 == sModel.storefrontInfo.otherActivity) {
                otherActivity.setText("是");
                lineProTime.setVisibility(View.VISIBLE);
                lineProject.setVisibility(View.VISIBLE);
                relaProTime.setVisibility(View.VISIBLE);
                relaProject.setVisibility(View.VISIBLE);
                otherActivityDesc.setText(sModel.storefrontInfo.otherActivityDesc);
                otherActivityEndDate.setText(sModel.storefrontInfo.otherActivityEndDate);
            }
            // An empty or null consume value is replaced by an empty string, so the view never
            // keeps stale text from the layout.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.consume)) {
                consume.setText(sModel.storefrontInfo.consume);
            } else {
                consume.setText("");
            }
            payWay.setText(sModel.storefrontMessage.payWayStr);
            cardPoints.setText(sModel.storefrontMessage.cardPointsStr);
            storeReward.setText(sModel.storefrontMessage.storeReward);
            // Falls back to "0" when storePrize is empty, so an empty value shows "0%" and "15"
            // shows "15%".
            String prize = "0";
            if (!StringUtil.isEmpty(sModel.storefrontMessage.storePrize)) prize = sModel.storefrontMessage.storePrize;
            storePrize.setText(prize + "%");
            remark.setText(sModel.storefrontMessage.mremark);
            coupons.setText(sModel.storefrontMessage.coupons);
            if (100 == sModel.storefrontMessage.offerRestFalg) {
                offerRestFalg.setText("否");
            } else if (101 == sModel.storefrontMessage.offerRestFalg) {
                offerRestFalg.setText("是");
            }
            if (100 == sModel.storefrontMessage.offerTaxiFalg) {
                offerTaxiFalg.setText("否");
            } else if (101 == sModel.storefrontMessage.offerTaxiFalg) {
                offerTaxiFalg.setText("是");
            }

            // introducerFlag governs the introducer name, gender, position, both relation rows and
            // the role row; 100 hides all of them and 101 shows them and fills them from
            // storefrontIntroducer.
            if (100 == sModel.storefrontMessage.introducerFlag) {
                relaUserName.setVisibility(View.GONE);
                lineUserName.setVisibility(View.GONE);
                lineUserGender.setVisibility(View.GONE);
                relaUserGender.setVisibility(View.GONE);
                lineUserPos.setVisibility(View.GONE);
                relaUserPos.setVisibility(View.GONE);
                lineRelation01.setVisibility(View.GONE);
                lineRelation02.setVisibility(View.GONE);
                relaRelation01.setVisibility(View.GONE);
                relaRelation02.setVisibility(View.GONE);
                relaRole.setVisibility(View.GONE);
                introducerFlag.setText("否");

            } else if (101 == sModel.storefrontMessage.introducerFlag) {
                relaUserName.setVisibility(View.VISIBLE);
                lineUserName.setVisibility(View.VISIBLE);
                lineUserGender.setVisibility(View.VISIBLE);
                relaUserGender.setVisibility(View.VISIBLE);
                lineUserPos.setVisibility(View.VISIBLE);
                relaUserPos.setVisibility(View.VISIBLE);
                introducerFlag.setText("是");
                lineRelation01.setVisibility(View.VISIBLE);
                lineRelation02.setVisibility(View.VISIBLE);
                relaRelation01.setVisibility(View.VISIBLE);
                relaRelation02.setVisibility(View.VISIBLE);
                introName.setText(sModel.storefrontIntroducer.iname);
                position.setText(sModel.storefrontIntroducer.position);
                // sex 0 shows 女, 1 shows 男, and any other number leaves the view as laid out.
                if (sModel.storefrontIntroducer.sex == 0) {
                    sex.setText("女");
                } else if (1 == sModel.storefrontIntroducer.sex) {
                    sex.setText("男");
                }
                relationRemark.setText(sModel.storefrontIntroducer.relationRemarkStr);
                relationStore.setText(sModel.storefrontIntroducer.relationStoreStr);

                relaRole.setVisibility(View.VISIBLE);

                // role is compared as a string, so only the exact text "100" shows 否; any other
                // value, including null, shows 是.
                if ("100".equals(sModel.storefrontIntroducer.role)) {
                    role.setText("否");
                } else {
                    role.setText("是");
                }
            }
            marketName.setText(sModel.storefrontInfo.marketName);
            name.setText(sModel.storefrontInfo.name);
            // The located address is preferred; codeStr is only the fallback when locationAddress
            // is empty.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.locationAddress)) {
                codeStr.setText(sModel.storefrontInfo.locationAddress);
            } else {
                codeStr.setText(sModel.storefrontInfo.codeStr);
            }
            address.setText(sModel.storefrontInfo.address);
            // The address and the four phone views below all go through StringUtil.hidePhone with
            // the same isHidePhone flag, so one server flag governs every one of them; the address
            // call passes its arguments in a different order from the phone calls.
            StringUtil.hidePhone(getContext(), address, false, sModel.storefrontInfo.isHidePhone, false, sModel.storefrontInfo.address);
            leaderName.setText(sModel.storefrontInfo.leaderName);
            StringUtil.hidePhone(getContext(), landline, sModel.storefrontInfo.phone, sModel.storefrontInfo.isHidePhone, true, false);
            // An empty second leader name is shown as an empty string rather than whatever text
            // the layout held.
            leaderName_02.setText(StringUtil.isEmpty(sModel.storefrontInfo.leaderTwoName) ? "" : sModel.storefrontInfo.leaderTwoName);
            StringUtil.hidePhone(getContext(), landline2, sModel.storefrontInfo.leaderPhoneTwo, sModel.storefrontInfo.isHidePhone, true, false);
            StringUtil.hidePhone(getContext(), landline_02, sModel.storefrontInfo.leaderTwoPhoneHide, sModel.storefrontInfo.isHidePhone, true, false);
            StringUtil.hidePhone(getContext(), landline2_02, sModel.storefrontInfo.leaderTwoPhoneTwoHide, sModel.storefrontInfo.isHidePhone, true, false);
            level.setText(sModel.storefrontInfo.level);
            businessTimes.setText(sModel.storefrontInfo.businessTimesStr);
            posUse.setText(sModel.storefrontInfo.posUseStr);
            // divideScale uses the formatted Str field, while cardScale below takes its field
            // directly.
            divideScale.setText(sModel.storefrontMessage.divideScaleStr);
            cardScale.setText(sModel.storefrontMessage.cardScale);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super so the bound fields are cleared once the view is destroyed; because
        // onCreateView binds again on each view creation, each bind is paired with this unbind.
        unbinder.unbind();

    }

}
