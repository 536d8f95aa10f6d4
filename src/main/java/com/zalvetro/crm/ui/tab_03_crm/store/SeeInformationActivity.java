/*
 * Shows a read-only detail page for one storefront: shop facts, contract dates, partner,
 * promotion, payment and introducer fields. loadData picks the source from the "flag" intent
 * extra. With flag 1 the StorefrontIntroducerModel arrives in the intent as a Serializable.
 * Otherwise the store id extra is sent through StorefrontIntroducerApi and the reply is rendered.
 * Both paths end in setDate, which writes the text views and shows or hides optional row groups
 * from coded flag values. setDate writes to the view fields directly, so initViews must have bound
 * them before it runs.
 */
package com.zalvetro.crm.ui.tab_03_crm.store;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.StorefrontIntroducerApi;
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SeeInformationActivity extends BaseActivity {

    /**
     * Value views filled by setDate; each is bound in initViews from a layout id with the same or
     * a close name (introName uses intro_name, names uses name).
     */
    private TextView busLine;
    private TextView endDate;
    private TextView storeArea;
    private TextView staffNum;
    private TextView bossWorkFlag;
    private TextView resultsMonth;
    private TextView resultsYear;
    private TextView trafficDay;
    private TextView trafficMonth;
    private TextView leastConsume;
    private TextView positionSsess;
    private TextView otherPartner;
    private TextView partnerType;
    private TextView partnerName;
    private TextView partnerAmount;
    private TextView partnerDefect;
    private TextView help;
    private TextView otherActivity;
    private TextView otherActivityDesc;
    private TextView otherActivityEndDate;
    private TextView consume;
    private TextView payWay;
    private TextView cardPoints;
    private TextView storeReward;
    private TextView storePrize;
    private TextView remark;
    private TextView coupons;
    private TextView offerRestFalg;
    private TextView offerTaxiFalg;
    private TextView introName;
    private TextView position;
    private TextView sex;
    private TextView relationRemark;
    private TextView relationStore;
    private TextView marketName;
    private TextView names;
    private TextView address;
    private TextView leaderName;
    private TextView landline;
    private TextView level;
    private TextView businessTimes;
    private TextView storeNum;
    private TextView posUse;
    private TextView divideScale;
    private TextView cardScale;
    private TextView codeStr;
    private TextView introducerFlag;
    private TextView role;
    private TextView startDate;
    private TextView startNum;
    /**
     * Holds the model from the network reply only; the intent path in loadData declares a local of
     * the same name, so this field stays null there.
     */
    private StorefrontIntroducerModel sModel;
    private TextView chainFlag;
    /**
     * Each optional row container (rela_*, real_menu, linear_chain) has a matching divider view
     * (line_*), and setDate toggles each pair together.
     */
    LinearLayout linear_chain;
    View line_chain;
    RelativeLayout real_menu;
    View line_menu;
    RelativeLayout rela_project;
    RelativeLayout rela_proTime;
    View line_type;
    RelativeLayout rela_type;
    View line_money;
    RelativeLayout rela_money;
    View line_userName;
    RelativeLayout rela_userName;
    RelativeLayout rela_userPos;
    View line_userPos;
    RelativeLayout rela_userGender;
    View line_userGender;
    RelativeLayout rela_companyName;
    View line_companyName;
    RelativeLayout rela_role;
    View line_relation_01;
    RelativeLayout rela_relation_01;
    View line_relation_02;
    RelativeLayout rela_relation_02;
    View line_proTime;
    View line_project;
    /**
     * Store id sent to StorefrontIntroducerApi; it is read from the intent only when flag is not
     * 1.
     */
    String storeId = "";
    /**
     * The -1 default means a missing "flag" extra takes the network path, the same as any value
     * other than 1.
     */
    int flag = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates see_information, the layout that holds every id looked up in initViews.
        setContentView(R.layout.see_information);
    }

    /**
     * Binds every value view, row and divider by id. The casts assume the widget types in
     * see_information, so a changed widget type there throws ClassCastException here.
     */
    @Override
    public void initViews() {
        initTitleViews();
        line_chain = findViewById(R.id.line_chain);
        chainFlag = (TextView) findViewById(R.id.chainFlag);
        startNum = (TextView) findViewById(R.id.startNum);
        linear_chain = (LinearLayout) findViewById(R.id.linear_chain);
        busLine = (TextView) findViewById(R.id.busLine);
        startDate = (TextView) findViewById(R.id.startDate);
        endDate = (TextView) findViewById(R.id.endDate);
        storeArea = (TextView) findViewById(R.id.storeArea);
        staffNum = (TextView) findViewById(R.id.staffNum);
        bossWorkFlag = (TextView) findViewById(R.id.bossWorkFlag);
        resultsMonth = (TextView) findViewById(R.id.resultsMonth);
        resultsYear = (TextView) findViewById(R.id.resultsYear);
        trafficDay = (TextView) findViewById(R.id.trafficDay);
        trafficMonth = (TextView) findViewById(R.id.trafficMonth);
        leastConsume = (TextView) findViewById(R.id.leastConsume);
        positionSsess = (TextView) findViewById(R.id.positionSsess);
        otherPartner = (TextView) findViewById(R.id.otherPartner);
        partnerType = (TextView) findViewById(R.id.partnerType);
        partnerName = (TextView) findViewById(R.id.partnerName);
        partnerAmount = (TextView) findViewById(R.id.partnerAmount);
        partnerDefect = (TextView) findViewById(R.id.partnerDefect);
        storePrize = (TextView) findViewById(R.id.storePrize);
        rela_role = (RelativeLayout) findViewById(R.id.rela_role);
        line_relation_01 = findViewById(R.id.line_relation_01);
        rela_relation_01 = (RelativeLayout) findViewById(R.id.rela_relation_01);
        line_relation_02 = findViewById(R.id.line_relation_02);
        rela_relation_02 = (RelativeLayout) findViewById(R.id.rela_relation_02);
        introName = (TextView) findViewById(R.id.intro_name);
        line_money = findViewById(R.id.line_money);
        rela_money = (RelativeLayout) findViewById(R.id.rela_money);
        line_companyName = findViewById(R.id.line_companyName);
        rela_companyName = (RelativeLayout) findViewById(R.id.rela_companyName);
        line_menu = findViewById(R.id.line_menu);
        real_menu = (RelativeLayout) findViewById(R.id.rela_menu);
        line_type = findViewById(R.id.line_type);
        rela_type = (RelativeLayout) findViewById(R.id.rela_type);
        line_project = findViewById(R.id.line_project);
        rela_project = (RelativeLayout) findViewById(R.id.rela_project);
        line_proTime = findViewById(R.id.line_proTime);
        rela_proTime = (RelativeLayout) findViewById(R.id.rela_proTime);
        line_userGender = findViewById(R.id.line_userGender);
        rela_userName = (RelativeLayout) findViewById(R.id.rela_userName);
        line_userName = findViewById(R.id.line_userName);
        rela_userGender = (RelativeLayout) findViewById(R.id.rela_userGender);
        line_userPos = findViewById(R.id.line_userPos);
        rela_userPos = (RelativeLayout) findViewById(R.id.rela_userPos);
        help = (TextView) findViewById(R.id.help);
        otherActivity = (TextView) findViewById(R.id.otherActivity);
        otherActivityDesc = (TextView) findViewById(R.id.otherActivityDesc);
        otherActivityEndDate = (TextView) findViewById(R.id.otherActivityEndDate);
        consume = (TextView) findViewById(R.id.consume);
        payWay = (TextView) findViewById(R.id.payWay);
        cardPoints = (TextView) findViewById(R.id.cardPoints);
        storeReward = (TextView) findViewById(R.id.storeReward);
        coupons = (TextView) findViewById(R.id.coupons);
        offerRestFalg = (TextView) findViewById(R.id.offerRestFalg);
        offerTaxiFalg = (TextView) findViewById(R.id.offerTaxiFalg);
        remark = (TextView) findViewById(R.id.remark);
        introducerFlag = (TextView) findViewById(R.id.introducerFlag);
        names = (TextView) findViewById(R.id.name);
        position = (TextView) findViewById(R.id.position);
        sex = (TextView) findViewById(R.id.sex);
        relationRemark = (TextView) findViewById(R.id.relationRemark);
        relationStore = (TextView) findViewById(R.id.relationStore);
        role = (TextView) findViewById(R.id.role);
        marketName = (TextView) findViewById(R.id.marketName);
        codeStr = (TextView) findViewById(R.id.codeStr);
        address = (TextView) findViewById(R.id.address);
        leaderName = (TextView) findViewById(R.id.leaderName);
        landline = (TextView) findViewById(R.id.landline);
        level = (TextView) findViewById(R.id.level);
        businessTimes = (TextView) findViewById(R.id.businessTimes);
        storeNum = (TextView) findViewById(R.id.storeNum);
        posUse = (TextView) findViewById(R.id.posUse);
        divideScale = (TextView) findViewById(R.id.divideScale);
        cardScale = (TextView) findViewById(R.id.cardScale);
        // The title reads "detailed information".
        titleTextView.setText("详细资料");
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
        flag = getIntent().getIntExtra("flag", -1);
        if (flag == 1) {
            // The cast is unchecked: a different Serializable under this key throws
            // ClassCastException, while a missing extra gives null, and setDate then changes
            // nothing.
            StorefrontIntroducerModel sModel = (StorefrontIntroducerModel) getIntent().getSerializableExtra("storefrontIntroducerModel");
            setDate(sModel);
        } else {
            // getStringExtra returns null when the extra is absent, and that null replaces the ""
            // default and goes to the API as is.
            storeId = getIntent().getStringExtra(Constant.intent_storeId);
            getStorefrontIntroducer();
        }
    }

    /**
     * Requests this store's details and handles the reply in the listener. A success with data
     * caches it in sModel and renders it. A success with null data changes nothing. A reply whose
     * code equals Constant.CODE goes to Constant.setLoginOut with the server message. Any other
     * failure shows the message as a toast.
     */
    private void getStorefrontIntroducer() {
        StorefrontIntroducerApi api = new StorefrontIntroducerApi(storeId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<StorefrontIntroducerModel>>() {
            @Override
            public void onNext(HttpResp<StorefrontIntroducerModel> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        sModel = httpResp.data;
                        setDate(sModel);
                    }
                } else if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(SeeInformationActivity.this, httpResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }

    /**
     * Copies one model into the views; a null model changes nothing. storefrontInfo,
     * storefrontMessage and contract are read without checks, so they must be non-null.
     * storefrontIntroducer is read only when introducerFlag is 101. Integer flags use 100 for no
     * ("否") and 101 for yes ("是"). A value outside those two leaves the view, and any rows that
     * flag controls, as they were.
     */
    private void setDate(StorefrontIntroducerModel sModel) {
        if (sModel != null) {
            busLine.setText(sModel.storefrontInfo.busLine);
            // Only the first contract is shown, and an empty list leaves both date views
            // untouched.
            if (sModel.contract.size() > 0) {
                if (!StringUtil.isEmpty(sModel.contract.get(0).startDate)) {
                    // Splitting on a space keeps only the text before the first space, so a value
                    // "D T" (date then time) shows "D", and a value without a space is shown
                    // whole.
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
            if (100 == sModel.storefrontInfo.bossWorkFlag) {
                bossWorkFlag.setText("否");
            } else if (101 == sModel.storefrontInfo.bossWorkFlag) {
                bossWorkFlag.setText("是");
            }
            // Chain stores (101) show the chain block with its divider and fill startNum and
            // storeNum. With 100 the block is hidden and those two counts are not written.
            if (100 == sModel.storefrontInfo.chainFlag) {
                linear_chain.setVisibility(View.GONE);
                line_chain.setVisibility(View.GONE);
                chainFlag.setText("否");
            } else if (101 == sModel.storefrontInfo.chainFlag) {
                chainFlag.setText("是");
                linear_chain.setVisibility(View.VISIBLE);
                line_chain.setVisibility(View.VISIBLE);
                // The "" prefix makes the argument a String, so setText shows the value as text; a
                // bare int would go to the setText overload that looks up a string resource id.
                startNum.setText("" + sModel.storefrontInfo.startNum);
                storeNum.setText("" + sModel.storefrontInfo.storeNum);
            }

            resultsMonth.setText(sModel.storefrontInfo.resultsMonthStr);
            resultsYear.setText(sModel.storefrontInfo.resultsYearStr);
            trafficDay.setText(sModel.storefrontInfo.trafficDayStr);
            trafficMonth.setText(sModel.storefrontInfo.trafficMonthStr);
            leastConsume.setText(sModel.storefrontInfo.leastConsume);
            positionSsess.setText(sModel.storefrontInfo.positionSsess);
            // With 100 the four partner rows (type, company name, amount, menu) and their dividers
            // are hidden and the partner fields are not written. With 101 they are shown and
            // filled.
            if (100 == sModel.storefrontInfo.otherPartner) {
                otherPartner.setText("否");
                line_type.setVisibility(View.GONE);
                line_companyName.setVisibility(View.GONE);
                line_money.setVisibility(View.GONE);
                line_menu.setVisibility(View.GONE);
                rela_companyName.setVisibility(View.GONE);
                real_menu.setVisibility(View.GONE);
                rela_money.setVisibility(View.GONE);
                rela_type.setVisibility(View.GONE);
            } else if (101 == sModel.storefrontInfo.otherPartner) {
                otherPartner.setText("是");
                line_type.setVisibility(View.VISIBLE);
                line_companyName.setVisibility(View.VISIBLE);
                line_money.setVisibility(View.VISIBLE);
                line_menu.setVisibility(View.VISIBLE);
                rela_companyName.setVisibility(View.VISIBLE);
                real_menu.setVisibility(View.VISIBLE);
                rela_money.setVisibility(View.VISIBLE);
                rela_type.setVisibility(View.VISIBLE);
                // Only 100 is a company ("公司"); every other value, not just 101, shows an
                // individual ("个人").
                if (100 == sModel.storefrontInfo.partnerType) {
                    partnerType.setText("公司");
                } else {
                    partnerType.setText("个人");
                }
                partnerName.setText(sModel.storefrontInfo.partnerName);
                partnerAmount.setText("" + sModel.storefrontInfo.partnerAmount);
                partnerDefect.setText("" + sModel.storefrontInfo.partnerDefect);
            }

            help.setText("" + sModel.storefrontInfo.help);

            // With 101 the project and project-time rows are shown and the activity description
            // and end date are filled. With 100 those rows are hidden.
            if (100 == sModel.storefrontInfo.otherActivity) {
                otherActivity.setText("否");
                line_proTime.setVisibility(View.GONE);
                line_project.setVisibility(View.GONE);
                rela_proTime.setVisibility(View.GONE);
                rela_project.setVisibility(View.GONE);
            } else if (101 == sModel.storefrontInfo.otherActivity) {
                otherActivity.setText("是");
                line_proTime.setVisibility(View.VISIBLE);
                line_project.setVisibility(View.VISIBLE);
                rela_proTime.setVisibility(View.VISIBLE);
                rela_project.setVisibility(View.VISIBLE);
                otherActivityDesc.setText(sModel.storefrontInfo.otherActivityDesc);
                otherActivityEndDate.setText(sModel.storefrontInfo.otherActivityEndDate);
            }
            // A value that StringUtil.isEmpty rejects is replaced by an empty string, so this view
            // is written on every call.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.consume)) {
                consume.setText(sModel.storefrontInfo.consume);
            } else {
                consume.setText("");
            }
            payWay.setText(sModel.storefrontMessage.payWayStr);
            cardPoints.setText(sModel.storefrontMessage.cardPointsStr);
            storeReward.setText(sModel.storefrontMessage.storeReward);
            // The prize starts as "0", so the view shows a percentage on every call: "12" becomes
            // "12%", and an empty value becomes "0%".
            String prize = "0";
            if(!StringUtil.isEmpty(sModel.storefrontMessage.storePrize)){
                prize=sModel.storefrontMessage.storePrize;
            }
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
            // With 100, all introducer rows are hidden: name, sex, position, both relation rows
            // and the role row. With 101 they are shown and filled from storefrontIntroducer.
            if (100 == sModel.storefrontMessage.introducerFlag) {
                rela_userName.setVisibility(View.GONE);
                line_userName.setVisibility(View.GONE);
                line_userGender.setVisibility(View.GONE);
                rela_userGender.setVisibility(View.GONE);
                line_userPos.setVisibility(View.GONE);
                rela_userPos.setVisibility(View.GONE);
                line_relation_01.setVisibility(View.GONE);
                line_relation_02.setVisibility(View.GONE);
                rela_relation_01.setVisibility(View.GONE);
                rela_relation_02.setVisibility(View.GONE);
                rela_role.setVisibility(View.GONE);
                introducerFlag.setText("否");
            } else if (101 == sModel.storefrontMessage.introducerFlag) {
                rela_userName.setVisibility(View.VISIBLE);
                line_userName.setVisibility(View.VISIBLE);
                line_userGender.setVisibility(View.VISIBLE);
                rela_userGender.setVisibility(View.VISIBLE);
                line_userPos.setVisibility(View.VISIBLE);
                rela_userPos.setVisibility(View.VISIBLE);
                introducerFlag.setText("是");
                line_relation_01.setVisibility(View.VISIBLE);
                line_relation_02.setVisibility(View.VISIBLE);
                rela_relation_01.setVisibility(View.VISIBLE);
                rela_relation_02.setVisibility(View.VISIBLE);

                introName.setText(sModel.storefrontIntroducer.iname);
                position.setText(sModel.storefrontIntroducer.position);
                // 0 shows female ("女") and 1 shows male ("男"); any other value leaves the view
                // unchanged.
                if (sModel.storefrontIntroducer.sex == 0) {
                    sex.setText("女");
                } else if (1 == sModel.storefrontIntroducer.sex) {
                    sex.setText("男");
                }
                relationRemark.setText(sModel.storefrontIntroducer.relationRemarkStr);
                relationStore.setText(sModel.storefrontIntroducer.relationStoreStr);

                rela_role.setVisibility(View.VISIBLE);
                // role is compared as a string: only exactly "100" shows no, while null or any
                // other text shows yes.
                if ("100".equals(sModel.storefrontIntroducer.role)) {
                    role.setText("否");
                } else {
                    role.setText("是");
                }
            }
            marketName.setText(sModel.storefrontInfo.marketName);
            names.setText(sModel.storefrontInfo.name);
            // The located address is preferred, and codeStr is the fallback when
            // StringUtil.isEmpty rejects locationAddress.
            if (!StringUtil.isEmpty(sModel.storefrontInfo.locationAddress)) {
                codeStr.setText(sModel.storefrontInfo.locationAddress);
            } else {
                codeStr.setText(sModel.storefrontInfo.codeStr);
            }
            address.setText(sModel.storefrontInfo.address);
            // address is written first, and the same text then goes to StringUtil.hidePhone
            // together with the view and the isHidePhone flag.
            StringUtil.hidePhone(getApplicationContext(), address, false, sModel.storefrontInfo.isHidePhone, false, sModel.storefrontInfo.address);
            leaderName.setText(sModel.storefrontInfo.leaderName);
            // landline gets no setText of its own; its content comes only from this call. The
            // argument order differs from the call above: the text is third, and the two booleans
            // follow isHidePhone.
            StringUtil.hidePhone(this, landline, sModel.storefrontInfo.phone, sModel.storefrontInfo.isHidePhone, true, false);
            level.setText(sModel.storefrontInfo.level);
            businessTimes.setText(sModel.storefrontInfo.businessTimesStr);
            posUse.setText(sModel.storefrontInfo.posUseStr);
            divideScale.setText(sModel.storefrontMessage.divideScaleStr);
            cardScale.setText(sModel.storefrontMessage.cardScale);
        }
    }
}
