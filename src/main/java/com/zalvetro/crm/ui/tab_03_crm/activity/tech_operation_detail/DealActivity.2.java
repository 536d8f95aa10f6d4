package com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BagAdapter;
import com.zalvetro.crm.adapter.MagneticAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailAddColorDealAdapter;
import com.zalvetro.crm.adapter.TechOperationDetailProjectDealAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.http.api.BankAccountSelectionApi;
import com.zalvetro.crm.http.api.DetailedProjectListApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.api.TechOperDetailApi;
import com.zalvetro.crm.http.model.AddColorModel;
import com.zalvetro.crm.http.model.BankAccountSelectionModel;
import com.zalvetro.crm.http.model.ContractEndDateModel;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;
import com.zalvetro.crm.http.resp.TechProjectListBean;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.MyPopwindow;
import java.util.ArrayList;
import java.util.List;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 技术操作详情
 */
public class DealActivity extends BaseActivity implements MyPopwindow.MyPopwindowListener,
                                                          CompoundButton.OnCheckedChangeListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.title_textview)
    TextView title_textview; // 标题
    @BindView(R.id.tv_techOperation_isDeal)
    TextView tvTechOperationIsDeal;//成交状态
    @BindView(R.id.tv_techOperation_name)
    TextView tvTechOperationName;//姓名
    @BindView(R.id.tv_techOperation_phone)
    EditText tv_techOperation_phone;//手机号
    @BindView(R.id.tv_techOperation_gender)
    TextView tvTechOperationGender;//性别
    @BindView(R.id.tv_techOperation_newOrOld)
    TextView tv_techOperation_newOrOld;//新老客
    @BindView(R.id.gv_visitProblem_isSendNo)
    MyGridView gv_visitProblem_isSendNo; // 其他赠送方式
    TechOperationDetailProjectDealAdapter OperationProjectAdapter;//成交项目adapter
    TechOperationDetailAddColorDealAdapter addColorAdapter;//添加项目adapter
    private List<TechProjectListBean> projectList = new ArrayList<>();
    private List<AddColorModel> addColorList = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> memberMagneticList = new ArrayList<>();
    /**
     * These stay "" until the project list has loaded and contained an entry named "其他".
     */
    String OtherId = "";
    String addColorOtherId = "";
    DetailedProjectListResp bean = null;
    List<BankAccountSelectionModel> terminalNumber = new ArrayList<>();
    MagneticAdapter magneticAdapter;
    ActivityDetailApi.ActivityDetail.ActivityDetailsList list;
    public String status = "";
    String mId = "";
    String isNewClient = "老客";
    String gender = "男";
    String skId = "";
    boolean isUpdate = false;
    private List<String> dealStatusListStr = new ArrayList<>();
    private List<DetailedProjectListResp.DealStatusListBean> dealStatusList = new ArrayList<>();
    String activityStartTime = "";
    String activityEndTime = "";
    boolean isHavePhone = false;
    List<StorefrontLevelModel> bagList = new ArrayList<>();
    BagAdapter bagAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_deal);
        ButterKnife.bind(this);
        initVi();
        // Storage write access is requested at creation only when it is not yet granted, with
        // request code 1.
        if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
        Log.e("---","-----3");
    }

    private void initVi() {
        getList();
        // Only the part before the first space is kept, so "yyyy-MM-dd HH:mm" becomes
        // "yyyy-MM-dd". The static start and end times in ActivityDetailsActivity must be set
        // before this screen opens.
        activityStartTime = ActivityDetailsActivity.activityStartTime.split(" ")[0];
        activityEndTime = ActivityDetailsActivity.activityEndTime.split(" ")[0];
        title_textview.setText(getResources().getString(R.string.techOperationDetail));
        isUpdate = getIntent().getBooleanExtra("isUpdate", false);
        skId = getIntent().getStringExtra("id");
        list = (ActivityDetailApi.ActivityDetail.ActivityDetailsList)getIntent().getSerializableExtra("list");
        // In update mode the list extra is not applied to the views; the form is filled from the
        // details request instead.
        if (isUpdate) {
            skId = getIntent().getStringExtra("id");
        } else {
            if (list != null) {
                mId = list.sId;
                tvTechOperationName.setText(list.name);
                String memberPhone = list.memberPhone;
                // A known number is shown masked and the field is locked. Without a number the
                // user may type one, and isHavePhone records which case applies.
                if (!StringUtil.isEmpty(memberPhone)) {
                    isHavePhone = true;
                    tv_techOperation_phone.setEnabled(false);
                    tv_techOperation_phone.setText(StringUtil.getPhoneStar(memberPhone));
                } else {
                    isHavePhone = false;
                    tv_techOperation_phone.setEnabled(true);
                }
                // Only "0" maps to 女; any other value, including null, keeps the default 男.
                if ("0".equals(list.gender)) {
                    gender = "女";
                }
                tvTechOperationGender.setText(gender);
                // "101" means 新客 and any other non-empty value shows 老客. An empty value leaves the
                // text as laid out.
                if (!StringUtil.isEmpty(list.isNewClient)) {
                    if (list.isNewClient.equals("101")) {
                        isNewClient = "新客";
                    }
                    tv_techOperation_newOrOld.setText(isNewClient);
                }
            }
        }

        setLayout();
        setClick();
        getProjectList();
    }

    /**
     * repairPaste and repairPasteStr are parallel lists: index i of one matches index i of the
     * other.
     */
    List<ContractEndDateModel> repairPaste = new ArrayList<>(); // 修复贴
    List<String> repairPasteStr = new ArrayList<>(); // 修复贴


    /**
     * The three requests are independent and may finish in any order. A reply with Constant.CODE
     * logs the user out, and other failures show the server message.
     */
    private void getList() {
        ExpensePatternApi bag = new ExpensePatternApi("fortune_bag",2);
        HttpManager.getInstance().dealHttp(this, bag, new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        bagList.clear();
                        bagList.addAll(httpResp.data);
                        bagAdapter = new BagAdapter(DealActivity.this, bagList);
                        gv_visitProblem_isSendNo.setAdapter(bagAdapter);
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
        ExpensePatternApi repairApi = new ExpensePatternApi("repairPaste", 3);
        HttpManager.getInstance().dealHttp(this, repairApi,new OnNextListener<HttpResp<ArrayList<ContractEndDateModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<ContractEndDateModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        repairPaste.clear();
                        repairPasteStr.clear();
                        // The list is replaced by the response, and repairPasteStr is rebuilt so
                        // each name sits at the same index as its model.
                        repairPaste = httpResp.data;
                        if (!StringUtil.isListEmpty(repairPaste)) {
                            for (int i = 0; i < repairPaste.size(); i++) {
                                repairPasteStr.add(repairPaste.get(i).name);
                            }
                        }
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
        BankAccountSelectionApi bankApi = new BankAccountSelectionApi();
        HttpManager.getInstance().dealHttp(this, bankApi, new OnNextListener<HttpResp<ArrayList<BankAccountSelectionModel>>>() {
            @Override
            public void onNext(HttpResp<ArrayList<BankAccountSelectionModel>> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // When the reply has no data, the previous terminal list is kept.
                        terminalNumber = httpResp.data;
                    }
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, mContext);
                    } else {
                        ToastUtil.showToast(mContext, httpResp.msg);
                    }
                }
            }
        });
    }


    /**
     * The project list feeds the magnetic, color and project adapters and the deal status. It also
     * triggers the details load in update mode.
     */
    private void getProjectList() {
        HttpManager.getInstance().dealHttp(this,new DetailedProjectListApi(),  new OnNextListener<HttpResp<DetailedProjectListResp>>() {
            @Override
            public void onNext(HttpResp<DetailedProjectListResp> httpResp) {
                if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        bean = httpResp.data;
                        memberMagneticList.addAll(bean.getMemberMagneticList());
                        projectList.addAll(TechProjectListBean.getList(bean.getProjectList()));
                        dealStatusList = bean.getDealStatusList();
                        if (!StringUtil.isListEmpty(dealStatusList)) {
                            for (int i = 0; i < dealStatusList.size(); i++) {
                                dealStatusListStr.add(dealStatusList.get(i).getName());
                            }
                            // The first status from the server is the default, and the label shows
                            // the matching first name. When the list is empty, status stays "".
                            status = dealStatusList.get(0).getValue();
                            tvTechOperationIsDeal.setText(dealStatusListStr.get(0));
                        }
                        setTitle(status);
                        // Each project is copied into a new AddColorModel, so the project adapter
                        // and the color adapter hold separate item objects built from the same
                        // server list.
                        List<AddColorModel> addColorLists = new ArrayList<>();
                        for (int i = 0;i < bean.getProjectList().size();i++) {
                            AddColorModel addColor = new AddColorModel(bean.getProjectList().get(i).getId(),
                                    bean.getProjectList().get(i).getName(),
                                    bean.getProjectList().get(i).getValue(),
                                    bean.getProjectList().get(i).getType(),
                                    bean.getProjectList().get(i).getDescription(),
                                    bean.getProjectList().get(i).getSort(),
                                    bean.getProjectList().get(i).getParentId(),
                                    bean.getProjectList().get(i).getCreateBy(),
                                    bean.getProjectList().get(i).getCreateDate(),
                                    bean.getProjectList().get(i).getUpdateBy(),
                                    bean.getProjectList().get(i).getUpdateDate(),
                                    bean.getProjectList().get(i).getRemarks(),
                                    bean.getProjectList().get(i).getRemarksUrl(),
                                    bean.getProjectList().get(i).getDelFlag(),
                                    bean.getProjectList().get(i).getCheck());
                            addColorLists.add(addColor);
                        }
                        addColorList.addAll(addColorLists);
                        // The entry named "其他" is taken out of the selectable projects. Its id is
                        // kept in OtherId so the "other" choice can still be referred to.
                        for (int i = 0; i < projectList.size(); i++) {
                            if (projectList.get(i).getName().equals("其他")) {
                                OtherId = projectList.get(i).getId() + "";
                                projectList.remove(projectList.get(i));
                            }
                        }
                        // The same "其他" removal is done for the color list, with its id kept in
                        // addColorOtherId.
                        for (int i = 0; i < addColorList.size(); i++) {
                            if (addColorList.get(i).getName().equals("其他")) {
                                addColorOtherId = addColorList.get(i).getId() + "";
                                addColorList.remove(addColorList.get(i));
                            }
                        }
                        magneticAdapter.notifyDataSetChanged();
                        addColorAdapter.notifyDataSetChanged();
                        OperationProjectAdapter.notifyDataSetChanged();
                        // The details request is sent only here, after the project, color and
                        // status lists are filled. In update mode the saved record therefore
                        // always arrives after the lists it is shown against.
                        if (isUpdate) {
                            getDetails(skId);
                        }
                    }
                } else {
                    // Apart from logout, a failed project-list request shows no message.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, getApplicationContext());
                    }
                }
            }
        });
    }


    private void getDetails(String skId) {
        TechOperDetailApi api = new TechOperDetailApi(skId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<TechOperDetailApi.DetailsBean>>() {
            @Override
            public void onNext(HttpResp<TechOperDetailApi.DetailsBean> httpResp) {
                if (httpResp.isOk()) {
                    updateInfo(httpResp);
                } else {
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(DealActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(),httpResp.msg);

                    }
                }
            }
        });
    }
}
