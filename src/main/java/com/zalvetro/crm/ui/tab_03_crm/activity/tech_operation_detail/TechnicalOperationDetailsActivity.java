/*
 * Shows one technical customer follow-up record and lets the user pick its status. The member's
 * name, gender, new/old label and masked phone come from the serialized "list" extra, or from a
 * details request when "isUpdate" is set. onCreate binds the views, then initView starts the
 * status-list request and the two option-list requests. The details request is only sent from the
 * status-list callback, so its name lookups run after the status lists are loaded. Picking a
 * status writes its value to the static status field and, in not-deal mode, swaps which fragment
 * fills the single container. Many fields are public static, so other classes can read the phone,
 * status, option lists and last activity result without holding an instance.
 */
package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.DetailedProjectListApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 技术客户跟踪-详情
 */
public class TechnicalOperationDetailsActivity extends FragmentActivity implements MyPopwindow.MyPopwindowListener {

    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;
    @BindView(R.id.title_textview)
    TextView title_textview;
    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender;
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld;
    /**
     * Not bound through ButterKnife; onCreate looks it up with findViewById. It is static so the
     * static getMemberPhone can read it, and onDestroy clears it only for the instance that owns
     * it.
     */
    public static EditText tv_techOperation_phone;
    @BindView(R.id.rela_techOperation_phone)
    RelativeLayout rela_techOperation_phone;

    private FragmentTransaction transaction;
    NormalBoardingFragment normalBoardingFragment;
    private FreeBoardingFragment freeBoardingFragment;
    private VisitingProblemCustomersFragment visitingProblemCustomersFragment;
    private NotDealFragment notDealFragment;
    private NotDealTwoFragment notDealTwoFragment;
    /**
     * Status names shown by the picker, filled from dealStatusList when dealStatus is true and
     * from dealStatusDefeatedList otherwise. Index i here refers to the same entry as index i in
     * that chosen list, which selectPositon relies on.
     */
    private List<String> dealStatusListStr = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusList = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusDefeatedList = new ArrayList<>();
    DetailedProjectListResp listResp;
    /**
     * Taken from the "dealStatus" extra. It picks which status list drives the label, the picker
     * and the stored status; only false (not-deal) mode ever swaps fragments.
     */
    boolean dealStatus = false;
    TechOperDetailApi.DetailsBean.MemberMessageDO memberMessageDO;
    TechOperDetailApi.DetailsBean.MemberService memberService;
    TechOperDetailApi.DetailsBean detailsBean;
    TechOperDetailApi.DetailsBean.SkillFeedback skillFeedback;
    public static List<TechOperDetailApi.DetailsBean.DetailsProjectList> detailsProjectList = new ArrayList<>();
    /**
     * Value, not display name, of the current status: the first list entry, then the details
     * value, then any picked entry, each replacing the one before.
     */
    public static String status = "";
    /**
     * Raw unmasked phone; initView resets it to "" on every creation before filling it again.
     */
    public static String phone = "";
    String mId = "";
    /**
     * Defaults that are only ever overwritten with "新客" and "女", never set back, so a later fill
     * cannot return them to these values.
     */
    String isNewClient = "老客";
    String gender = "男";
    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;
    String skId = "";
    boolean isUpdate = false;
    /**
     * Stays -1 until the first onActivityResult. Being static, it holds the codes from the latest
     * result of any instance.
     */
    public static int deleteRequestCode = -1;
    public static int deleteResultCode = -1;
    public static String result = "";
    /**
     * repairPaste and repairPasteStr are filled together in getList, so index i names the same
     * entry in both.
     */
    public static List<ContractEndDateModel> repairPaste = new ArrayList<>();
    public static List<String> repairPasteStr = new ArrayList<>();

    public static boolean isIsChangeState() {
        return isChangeState;
    }

    public static void setIsChangeState(boolean isChangeState) {
        TechnicalOperationDetailsActivity.isChangeState = isChangeState;
    }

    /**
     * Reset to false in onCreate and set to true once the status picker has been opened.
     */
    public static boolean isChangeState = false;
    /**
     * Refilled in place by getList, so a reference held elsewhere sees the new contents.
     */
    public static List<StorefrontLevelModel> bagList = new ArrayList<>();

    /**
     * Set in onCreate to the most recently created instance and cleared in onDestroy if it still
     * points to the instance being destroyed.
     */
    public static TechnicalOperationDetailsActivity instance;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_technical_operation_detailed_list);
        ButterKnife.bind(this);
        // Published before the lookups below, so code that reaches instance gets this activity
        // even while initView is still running.
        instance = this;
        // Has to run before initView, which enables the field and writes masked text into it.
        tv_techOperation_phone = (EditText) findViewById(R.id.tv_techOperation_phone);
        initView();

        // Asks for storage permission only when it is not already granted, using request code 1.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(),
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    1);//自定义的code
        }
        // Each new screen starts with the change flag cleared, whatever an earlier instance left
        // in the static.
        setIsChangeState(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the statics only if no newer instance has replaced this one, so destroying an
        // older activity leaves the current one's references alone.
        if (instance == this) {
            instance = null;
            tv_techOperation_phone = null;
        }
    }

    private void initView() {
        title_textview.setText(getResources().getString(R.string.techOperationDetail));
        // Reads the mode flags, the record id and the optional serialized record from the
        // launching intent.
        dealStatus = getIntent().getBooleanExtra("dealStatus", false);
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        skId = getIntent().getStringExtra("id");
        list = (ActivityDetailApi.ActivityDetail.ActivityDetailsList) getIntent().getSerializableExtra("list");
        phone = "";
        // In update mode the header stays empty here; getDetails fills it once the status list has
        // arrived.
        if (isUpdate) {
            skId = getIntent().getStringExtra("id");
        } else {
            if (list != null) {
                mId = list.sId;
                tvTechOperationName.setText(list.name);
                phone = list.memberPhone;

                // A known phone is shown masked and locked. With no phone the field is editable,
                // and getMemberPhone then returns what was typed.
                if (!StringUtil.isEmpty(phone)) {
                    tv_techOperation_phone.setEnabled(false);
                    tv_techOperation_phone.setText(StringUtil.getPhoneStar(phone));
                } else {
                    tv_techOperation_phone.setEnabled(true);
                }

                // Only "0" maps to "女"; any other value, null included, keeps "男".
                if ("0".equals(list.gender)) {
                    gender = "女";
                }
                tvTechOperationGender.setText(gender);

                // An empty value leaves the new/old label untouched; "101" shows "新客" and any
                // other value shows "老客".
                if (!StringUtil.isEmpty(list.isNewClient)) {
                    if (list.isNewClient.equals("101")) {
                        isNewClient = "新客";
                    }
                    tv_techOperation_newOrOld.setText(isNewClient);
                }
            }
        }

        // getProjectList and getList send independent requests, so their callbacks can arrive in
        // either order.
        getProjectList();
        getList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Saved in statics before the result is forwarded, so fragments can read the codes as well
        // as receive the call.
        this.deleteRequestCode = requestCode;
        this.deleteResultCode = resultCode;
        // Forwards to every fragment created so far, hidden ones included, because
        // changeNotDealFragment hides fragments and never removes them.
        if (notDealFragment != null) {
            notDealFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (notDealTwoFragment != null) {
            notDealTwoFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (freeBoardingFragment != null) {
            freeBoardingFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (visitingProblemCustomersFragment != null) {
            visitingProblemCustomersFragment.onActivityResult(requestCode, resultCode, data);
        }
        if (normalBoardingFragment != null) {
            normalBoardingFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 项目列表
     */
    private void getProjectList() {
        HttpManager.getInstance().dealHttp(this, new DetailedProjectListApi(),
                new OnNextListener<HttpResp<DetailedProjectListResp>>() {
                    @Override
                    public void onNext(HttpResp<DetailedProjectListResp> resp) {
                        if (resp.isOk()) {
                            if (resp.data != null) {
                                listResp = resp.data;
                                if (listResp != null) {
                                    dealStatusList = listResp.getDealStatusList();
                                    dealStatusDefeatedList = listResp.getDealStatusDefeatedList();
                                    // Only the list matching the mode is turned into names; both
                                    // lists are kept for the value lookups done later.
                                    if (dealStatus) {
                                        if (!StringUtil.isListEmpty(dealStatusList)) {
                                            for (int i = 0; i < dealStatusList.size(); i++) {
                                                dealStatusListStr.add(dealStatusList.get(i).getName());
                                            }
                                        }
                                    } else {
                                        if (!StringUtil.isListEmpty(dealStatusDefeatedList)) {
                                            for (int i = 0; i < dealStatusDefeatedList.size(); i++) {
                                                dealStatusListStr.add(dealStatusDefeatedList.get(i).getName());
                                            }
                                        }
                                    }
                                    // With no entry the label stays unset. The first entry is the
                                    // default label until details or a pick replace it.
                                    if (!dealStatusListStr.isEmpty()) {
                                        tvTechOperationIsDeal.setText(dealStatusListStr.get(0));
                                    }

                                    // Update mode defers the status to getDetails. Otherwise the
                                    // first entry's value becomes the status, matching the default
                                    // label set just above.
                                    if (isUpdate) {
                                        getDetails(skId);
                                    } else if (!dealStatusListStr.isEmpty()) {
                                        if (dealStatus) {//成交
                                            status = dealStatusList.get(0).getValue();
                                        } else {//未成交
                                            status = dealStatusDefeatedList.get(0).getValue();
                                            // In not-deal mode the fragment for the first status
                                            // is shown right away; for example a first value of
                                            // "102" shows NormalBoardingFragment.
                                            changeNotDealFragment(status);
                                        }
                                    }

                                }
                            }
                        } else if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(TechnicalOperationDetailsActivity.this,
                                    resp.msg, getApplicationContext());
                        }
                    }
                });
    }

    /**
     * 客户详情
     */
    private void getDetails(String skId) {
        TechOperDetailApi api = new TechOperDetailApi(skId);
        HttpManager.getInstance().dealHttp(this, api,
                new OnNextListener<HttpResp<TechOperDetailApi.DetailsBean>>() {
                    @Override
                    public void onNext(HttpResp<TechOperDetailApi.DetailsBean> resp) {
                        if (resp.isOk()) {
                            if (resp.data == null) {
                                return;
                            }
                            // The previous project list is emptied before the field switches to
                            // the list from this response.
                            detailsProjectList.clear();
                            detailsBean = resp.data;
                            // Assumes data, when present, always carries memberMessageDO.
                            memberMessageDO = resp.data.memberMessageDO;
                            memberService = resp.data.memberService;
                            skillFeedback = resp.data.skillFeedback;
                            detailsProjectList = resp.data.projectList;
                            tvTechOperationName.setText(memberMessageDO.name);
                            if ("0".equals(memberMessageDO.gender)) {
                                gender = "女";
                            }
                            tvTechOperationGender.setText(gender);
                            if (!StringUtil.isEmpty(memberMessageDO.isNewClient)) {
                                if (memberMessageDO.isNewClient.equals("101")) {
                                    isNewClient = "新客";
                                }
                                tv_techOperation_newOrOld.setText(isNewClient);
                            }

                            phone = memberMessageDO.memberPhone;
                            if (!StringUtil.isEmpty(phone)) {
                                tv_techOperation_phone.setEnabled(false);
                                tv_techOperation_phone.setText(StringUtil.getPhoneStar(phone));
                            } else {
                                tv_techOperation_phone.setEnabled(true);
                            }

                            // Each loop compares every entry and sets the label on each match, so
                            // the last match wins. With no match the label keeps the first entry
                            // set by getProjectList, although status still holds the details
                            // value.
                            if (dealStatus) {//成交
                                status = skillFeedback.status;
                                for (int i = 0; i < dealStatusList.size(); i++) {
                                    if (status.equals(dealStatusList.get(i).getValue())) {
                                        tvTechOperationIsDeal.setText(dealStatusList.get(i).getName());
                                    }
                                }

                            } else {//未成交
                                status = skillFeedback.status;
                                changeNotDealFragment(status);
                                for (int i = 0; i < dealStatusDefeatedList.size(); i++) {
                                    if (status.equals(dealStatusDefeatedList.get(i).getValue())) {
                                        tvTechOperationIsDeal.setText(dealStatusDefeatedList.get(i).getName());
                                    }
                                }

                            }

                        } else if (resp.code == Constant.CODE) {
                            Constant.setLoginOut(TechnicalOperationDetailsActivity.this,
                                    resp.msg, getApplicationContext());
                        } else {
                            ToastUtil.showToast(getApplicationContext(), resp.msg);
                        }
                    }
                });
    }

    @OnClick({R.id.title_left_imageview
            , R.id.tv_techOperation_isDeal})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_techOperation_isDeal:
                // Marks that the user has opened the status picker on this screen.
                setIsChangeState(true);
                // The picker lists dealStatusListStr; the chosen row comes back through
                // selectPositon because this activity is the callback.
                MyPopwindow popwindow = new MyPopwindow(
                        TechnicalOperationDetailsActivity.this, tvTechOperationIsDeal, dealStatusListStr, 0, 0, 0);
                popwindow.setCallBack(this);
                break;
        }
    }

    @Override
    public void selectPositon(int position, String name, int flag) {
        // position indexes dealStatusListStr, which was built from the mode's list in the same
        // order, so it selects the matching bean. Only flag 0 is handled; any other flag changes
        // nothing.
        if (flag == 0) {
            if (dealStatus) {//成交
                status = dealStatusList.get(position).getValue();
            } else {//未成交
                status = dealStatusDefeatedList.get(position).getValue();
                changeNotDealFragment(dealStatusDefeatedList.get(position).getValue());
            }
            tvTechOperationIsDeal.setText(name);
        }
    }

    /**
     * Hides every fragment that exists, then adds the one for value on first use or shows it again
     * afterwards, all in one transaction. For example, "111" adds NotDealTwoFragment the first
     * time and only shows it on later picks. A value such as "105" matches no case, so every
     * fragment is left hidden. A value that is not a decimal integer makes parseInt throw
     * NumberFormatException.
     */
    private void changeNotDealFragment(String value) {
        transaction = getSupportFragmentManager().beginTransaction();
        hideNotDeal();
        switch (Integer.parseInt(value)) {
            case 101:
                if (notDealFragment == null) {
                    notDealFragment = new NotDealFragment();
                    transaction.add(R.id.frameLayout_techOperation, notDealFragment);
                } else {
                    transaction.show(notDealFragment);
                }
                break;
            case 111:
                if (notDealTwoFragment == null) {
                    notDealTwoFragment = new NotDealTwoFragment();
                    transaction.add(R.id.frameLayout_techOperation, notDealTwoFragment);
                } else {
                    transaction.show(notDealTwoFragment);
                }
                break;
            case 102:
                if (normalBoardingFragment == null) {
                    normalBoardingFragment = new NormalBoardingFragment();
                    transaction.add(R.id.frameLayout_techOperation, normalBoardingFragment);
                } else {
                    transaction.show(normalBoardingFragment);
                }
                break;
            case 103:
                if (visitingProblemCustomersFragment == null) {
                    visitingProblemCustomersFragment = new VisitingProblemCustomersFragment();
                    transaction.add(R.id.frameLayout_techOperation, visitingProblemCustomersFragment);
                } else {
                    transaction.show(visitingProblemCustomersFragment);
                }
                break;
            case 104:
                if (freeBoardingFragment == null) {
                    freeBoardingFragment = new FreeBoardingFragment();
                    transaction.add(R.id.frameLayout_techOperation, freeBoardingFragment);
                } else {
                    transaction.show(freeBoardingFragment);
                }
                break;
        }
        // commitAllowingStateLoss lets the commit go through even after the activity's state has
        // been saved, which can happen when a network callback arrives late; such a change may be
        // lost.
        transaction.commitAllowingStateLoss();
    }

    /**
     * Adds its hide steps to the transaction field, so it must run after beginTransaction, as
     * changeNotDealFragment does.
     */
    public void hideNotDeal() {
        if (notDealFragment != null)
            transaction.hide(notDealFragment);
        if (notDealTwoFragment != null)
            transaction.hide(notDealTwoFragment);
        if (freeBoardingFragment != null)
            transaction.hide(freeBoardingFragment);
        if (visitingProblemCustomersFragment != null)
            transaction.hide(visitingProblemCustomersFragment);
        if (normalBoardingFragment != null)
            transaction.hide(normalBoardingFragment);
    }

    public String getmId() {
        return mId;
    }

    /**
     * Returns the stored phone when it is known; otherwise it returns the trimmed text typed into
     * the phone field. For example, with phone "" and " 123 " typed, it returns "123".
     */
    public static String getMemberPhone() {
        String tel = phone;
        if (StringUtil.isEmpty(phone)) {
            tel = tv_techOperation_phone.getText().toString().trim();
        }
        return tel;
    }

    public DetailedProjectListResp getListResp() {
        return listResp;
    }

    public boolean getIsUpdate() {
        return isUpdate;
    }

    public TechOperDetailApi.DetailsBean getDetailsBean() {
        return detailsBean;
    }

    /**
     * Loads two option lists with separate requests: the "fortune_bag" options into bagList and
     * the "repairPaste" options into repairPaste with their names in repairPasteStr.
     */
    private void getList() {
        ExpensePatternApi bag = new ExpensePatternApi("fortune_bag", 2);
        HttpManager.getInstance().dealHttp(this, bag, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null) {
                        // Cleared only when data is present, so a failed or empty response keeps
                        // the earlier options.
                        bagList.clear();
                        bagList.addAll(resp.data);
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(TechnicalOperationDetailsActivity.this,
                            resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });

        ExpensePatternApi apid = new ExpensePatternApi("repairPaste", 3);
        HttpManager.getInstance().dealHttp(this, apid, new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> resp) {
                if (resp.isOk()) {
                    if (resp.data != null) {
                        repairPasteStr.clear();
                        repairPaste.clear();
                        // The cleared list is swapped for the response list, and the names are
                        // rebuilt from it in the same order.
                        repairPaste = resp.data;
                        if (!StringUtil.isListEmpty(repairPaste)) {
                            for (int i = 0; i < repairPaste.size(); i++) {
                                repairPasteStr.add(repairPaste.get(i).name);
                            }
                        }
                    }
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(TechnicalOperationDetailsActivity.this,
                            resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }
}
