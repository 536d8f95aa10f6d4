/*
 * Runs an Android screen for editing a technical-operation detail sheet for one activity. It loads
 * store, customer, teacher and branch-office data from the server. The user can pick customers,
 * teachers, ratios, branch shares, a store contact, a card fee with its bearer, and a photographed
 * sheet number, then preview or submit the result. Data flows from getListDate into setTextview;
 * when the intent's "update" extra is 1 it goes on through getDate and the handler into setDetail,
 * which lays a saved record over the fresh data. Child screens report back through
 * onActivityResult by request code, and the adapter callbacks upDataUi and upTeachDataUi feed in
 * edits. The money helpers share state through on-screen TextViews: setYhkse reads amount_payable,
 * so it must run after whichever step wrote that view.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.ocr.ui.camera.CameraActivity;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.BranchOfficesAdapter;
import com.zalvetro.crm.adapter.OperationCustomerAdapter;
import com.zalvetro.crm.adapter.OperationJsTeacherAdapter;
import com.zalvetro.crm.adapter.OperationTeacherAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.AddDeclareActivityFindApi;
import com.zalvetro.crm.http.api.DeclareActivitySaveApi;
import com.zalvetro.crm.http.api.DeclareActivityUpdateApi;
import com.zalvetro.crm.http.api.FileAchievementApi;
import com.zalvetro.crm.http.api.FinanceDeclareActivityApi;
import com.zalvetro.crm.http.api.FinanceReviewDetailApi;
import com.zalvetro.crm.http.api.IsMemberServiceUpdateApi;
import com.zalvetro.crm.http.api.UploadImgApi;
import com.zalvetro.crm.http.event.InAuditEvent;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.event.RejectEvent;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.http.model.CustomerRewardsModel;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.model.CustomersModel;
import com.zalvetro.crm.http.model.EmployeesModel;
import com.zalvetro.crm.http.model.SubmitAchievementModel;
import com.zalvetro.crm.http.model.UpdateSubmitAchievementModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.photo.EnlargePicActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.ExclusiveListManageActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.FileUtil;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.cord.RecognizeService;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.CompressPhotoUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * Implements IActivityUpData so the customer and teacher adapters can call back into upDataUi and
 * upTeachDataUi after they change their rows. This activity keeps the selected lists in fields and
 * rebuilds an adapter whenever a list is replaced.
 */
public class ListOfOperationsEditActivity extends BaseActivity implements View.OnClickListener, IActivityUpData {

    private TextView title_right_textview;
    ImageView title_left_imageview;
    private LinearLayout card_fee_ly;
    RelativeLayout rela_leader;
    private TextView tv_leader;
    private TextView tv_learderPhoto;
    ImageView img_techTop_orderPic;
    private TextView tvTechOperationIsDeal;
    private TextView ayment_credit_card;
    private BranchOfficesAdapter branchOfficesAdapter;
    ListViewForScrollView teacher_listview;
    /**
     * Holds the three card-fee bearer labels shown in the popup. It is cleared and refilled on
     * each tap, so a popup position i maps to skfcdV = i + 1.
     */
    private List<String> skfListStr = new ArrayList<>();
    ListViewForScrollView branch_listview;
    ListViewForScrollView js_teacher_listview;
    String userId;
    /**
     * URL returned by the image upload. An empty value means no sheet photo has been uploaded yet.
     * That empty value makes the image tap open the camera and makes doSubmitDate stop with a
     * toast.
     */
    String memberNumberImg="";
    int pos_flag=1;
    /**
     * Pool of selectable teachers offered by AddTeacherActivity. It is filled in setTextview from
     * customersList plus marketStoreList and replaced by the "allList" extra when request 1003
     * returns.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> allTeacherList = new ArrayList<>();
    /**
     * Customers from dealStatusDefeatedActivityList. They are only forwarded to
     * AddCustomerActivity as the "customer_w" extra.
     */
    private List<CustomersListBean> allWCustomerList = new ArrayList<>();
    /**
     * Every customer row the server returned for the activity. Before AddCustomerActivity opens,
     * its checkType flags are set from customerList so the picker can show which rows are already
     * chosen.
     */
    private List<CustomersListBean> allCustomerList = new ArrayList<>();
    OperationTeacherAdapter teacherAdapter;
    ListViewForScrollView customer_listview;
    /**
     * Teachers currently attached to the sheet. Each row's proportion drives its
     * dividedAchievement in setListTeach, and its type ("1" or "2") is checked by setup_ratio and
     * doSubmitDate.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> teacherList = new ArrayList<>();
    /**
     * Customers chosen for the sheet. Every total on screen (performance, arrears, store and
     * company receipts, rewards) is summed from this list.
     */
    private List<CustomersListBean> customerList = new ArrayList<>();
    /**
     * Rows derived from customerList, one per distinct skillId, holding the summed achievement for
     * that id. The list is rebuilt each time the customer list changes and is never edited
     * directly.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> js_teacherList = new ArrayList<>();
    /**
     * Lookup source from resp.skillList. It fills name, position, company and region into
     * js_teacherList rows by matching empId against skillId.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> allJsTeacherList = new ArrayList<>();
    private OperationJsTeacherAdapter jsTeacherAdapter;
    OperationCustomerAdapter customerListAdapter;
    /**
     * Intent extra that identifies the record being reworked. It is sent with the load, detail,
     * customer-picker and save/update requests.
     */
    private String rejectionId = "";
    private String activityId = "";
    private String storeInfoId = "";
    private String storeId = "";
    /**
     * Intent extra "update", defaulting to 0. The value 1 makes setTextview fetch the saved record
     * through getDate and makes the final submit call setSubmitUpdate instead of setSubmitSave.
     */
    private int flagUp=0;
    private TextView date_tv;
    /**
     * Either "1" or "2". It becomes "1" when any customer (or the saved review) has showCardFee
     * "1", and that value also shows card_fee_ly; it is sent unchanged in the review.
     */
    private String showCardFee = "2";
    private TextView store_name;
    private TextView provinces;
    private TextView address;
    private TextView telephone;
    private TextView total_performance;
    private TextView outstanding_performance;
    private TextView shopkeepera_chievement;
    private TextView performance_company;
    private TextView incentive_fee;
    private TextView parties_undertake;
    /**
     * Payback direction code set by setYhkse and by setDetail: 1 means the store pays the company,
     * 2 means the company pays the store, 3 means no payback. It is submitted as review.packback.
     */
    private int hkfsV;
    /**
     * Card-fee bearer code: 0 for none, otherwise 1 to 3 from the popup position. The codes 2 and
     * 3 decide whether the fee is taken from the payable amount after the split (2) or from the
     * total before the split (3).
     */
    private int skfcdV;
    private TextView proportion;
    private TextView amount_payable;
    private TextView amount_receivables;
    /**
     * Store block from the load response, set in getListDate before setTextview runs. Its
     * divideScaleA feeds every payable calculation, and its branchOffice is reset to 100 percent
     * of the total whenever customers or teachers change.
     */
    private AddDeclareActivityFindResp.ActivityStoreBean activityStore;
    /**
     * Comes from the server's isUpdate flag. When false, the teacher, ratio and branch buttons are
     * disabled and greyed out, the teacher checks in doSubmitDate are skipped, and leaving the
     * screen skips the per-customer status calls.
     */
    private boolean isUpdate = true;
    private EditText et_memberNumber;
    private TextView num_top;
    /**
     * Branch-office split chosen in AddBranchOfficesActivity or loaded from the server. It is
     * cleared whenever customers or teachers change, and doSubmitDate refuses to submit while it
     * is empty.
     */
    private List<BranchOfficesModel> selectBranch = new ArrayList<>();
    private EditText credit_card_fee;

    /**
     * Reads the intent extras before inflating the layout so that later loading code finds them
     * set. The user id comes from SPUtil shared preferences and is stamped on every submitted
     * model as creator and updater.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flagUp = getIntent().getIntExtra("update", 0);
        rejectionId = getIntent().getStringExtra("rejectionId");
        activityId = getIntent().getStringExtra("activityId");
        setContentView(R.layout.list_of_operations);
        userId = SPUtil.getString("userid", "");
    }

    /**
     * Overrides a BaseActivity hook that binds every view used later. It sets the title and the
     * right-hand cancel text, and it defaults the date view to today's date in yyyy-MM-dd format
     * (for example 2024-03-05 style), which is submitted as activityDate unless the user picks
     * another date.
     */
    @Override
    public void initViews() {
        List<String> arrStr = new ArrayList<>();
        arrStr.add("1");
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_right_textview = (TextView) findViewById(R.id.title_right_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        tv_leader = (TextView) findViewById(R.id.tv_leader);
        tv_learderPhoto = (TextView) findViewById(R.id.tv_learderPhoto);
        tvTechOperationIsDeal = (TextView) findViewById(R.id.tv_techOperation_isDeal);
        ayment_credit_card = (TextView) findViewById(R.id.ayment_credit_card);
        img_techTop_orderPic=(ImageView)findViewById(R.id.img_techTop_orderPic);
        teacher_listview=(ListViewForScrollView)findViewById(R.id.teacher_listview);
        branch_listview=(ListViewForScrollView)findViewById(R.id.branch_listview);
        js_teacher_listview=(ListViewForScrollView)findViewById(R.id.js_teacher_listview);
        customer_listview=(ListViewForScrollView)findViewById(R.id.customer_listview);
        date_tv=(TextView)findViewById(R.id.date_tv);
        add_customer=(Button) findViewById(R.id.add_customer);
        add_teacher=(Button) findViewById(R.id.add_teacher);
        add_branchOffices=(Button) findViewById(R.id.add_branchOffices);
        setupRatio=(Button) findViewById(R.id.setup_ratio);
        num_top=(TextView) findViewById(R.id.num_top);
        et_memberNumber=(EditText) findViewById(R.id.et_techOperationDeal_memberNumber);
        store_name=(TextView) findViewById(R.id.store_name);
        provinces=(TextView) findViewById(R.id.provinces);
        address=(TextView) findViewById(R.id.address);
        telephone=(TextView) findViewById(R.id.telephone);
        total_performance=(TextView) findViewById(R.id.total_performance);
        outstanding_performance=(TextView) findViewById(R.id.outstanding_performance);
        shopkeepera_chievement=(TextView) findViewById(R.id.shopkeepera_chievement);
        performance_company=(TextView) findViewById(R.id.performance_company);
        incentive_fee=(TextView) findViewById(R.id.incentive_fee);
        parties_undertake=(TextView) findViewById(R.id.parties_undertake);
        proportion=(TextView) findViewById(R.id.proportion);
        amount_payable=(TextView) findViewById(R.id.amount_payable);
        amount_receivables=(TextView) findViewById(R.id.amount_receivables);
        credit_card_fee=(EditText) findViewById(R.id.credit_card_fee);
        preview=(Button) findViewById(R.id.preview);
        card_fee_ly=(LinearLayout)findViewById(R.id.card_fee_ly);
        submitted=(Button) findViewById(R.id.submitted);
        rela_leader=(RelativeLayout)findViewById(R.id.rela_leader);
        titleTextView.setText("技术操作明细表");
        title_right_textview.setText("取消");
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date_tv.setText(dateFormat.format(new Date()));
    }

    /**
     * Wires every clickable view to onClick. It also watches the card-fee field so that erasing
     * the fee immediately removes it from the payable amount.
     */
    @Override
    public void initListener() {
        rela_leader.setOnClickListener(this);
        et_memberNumber.setOnClickListener(this);
        date_tv.setOnClickListener(this);
        title_right_textview.setOnClickListener(this);
        img_techTop_orderPic.setOnClickListener(this);
        add_customer.setOnClickListener(this);
        add_branchOffices.setOnClickListener(this);
        add_teacher.setOnClickListener(this);
        setupRatio.setOnClickListener(this);
        preview.setOnClickListener(this);
        submitted.setOnClickListener(this);
        ayment_credit_card.setOnClickListener(this);
        title_left_imageview.setOnClickListener(this);
        credit_card_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Acts only when the card-fee text becomes blank and the store's divideScaleA is
            // present. In that case it resets the bearer to 0, clears the bearer label and
            // recomputes the payable amount with no card fee at all.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (StringUtil.isBlank(str)){
                    if (!StringUtil.isEmpty(activityStore.divideScaleA)){
                        skfcdV = 0;
                        ayment_credit_card.setText("");
                        // divideScaleA is divided by 10 to get a multiplier, for example "6"
                        // becomes 0.6. Dividing any decimal by 10 always terminates, so this exact
                        // BigDecimal divide cannot throw.
                        BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                        BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                        BigDecimal thr = BigDecimal.ZERO;
                        if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())){
                            thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",",""));
                        }
                        String strfee = incentive_fee.getText().toString().trim().replaceAll(",","");
                        if (StringUtil.isBlank(strfee)){
                            strfee = "0";
                        }
                        // Payable equals (total minus the parties_undertake rewards) times the
                        // ratio, minus the incentive fee. Example: (10000 - 300) × 0.6 - 100 =
                        // 5720. The text views hold comma-grouped strings, so commas are stripped
                        // before parsing.
                        if (!StringUtil.isEmpty(total_performance.getText().toString().trim())){
                            BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",","")).subtract(thr);
                            BigDecimal ones = one.multiply(divideB);
                            BigDecimal two = ones.subtract(new BigDecimal(strfee));
                            amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
                        }
                        // Re-derives the payback direction from the new payable amount, then
                        // re-splits teacher achievements from the current total.
                        setYhkse(performance_company.getText().toString().replaceAll(",",""));
                        setListTeach();
                    }

                }
            }
        });
    }

    /**
     * BaseActivity hook that starts the data load; all screen content arrives through the
     * getListDate callback.
     */
    @Override
    public void loadData() {
        getListDate();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The branch picker gets the current branch, the total, the previous selection and a
            // user-id string. That string is the skill-row ids and the teacher ids joined with a
            // comma; when both lists are empty it is just ",".
            case R.id.add_branchOffices:
                String jsId = listToString(js_teacherList);
                String teId = listToString(teacherList);
                startActivityForResult(new Intent(this, AddBranchOfficesActivity.class).putExtra("branchModel",activityStore.branchOffice)
                        .putExtra("total_performance",total_performance.getText().toString().replaceAll(",",""))
                        .putExtra("selectBranch",(Serializable)selectBranch)
                        .putExtra("storeId",activityStore.storeId)
                        .putExtra("userIds",jsId+","+teId), 1009);
                break;
            case R.id.add_customer:
                // Marks each server customer with checkType 1 when its serviceId is already in
                // customerList and 0 otherwise, so the picker opens with the current selection
                // ticked. The result returns as request 1002.
                for (CustomersListBean customersListBean : allCustomerList) {
                    customersListBean.checkType = 0;
                    for (CustomersListBean listBean : customerList) {
                        if (customersListBean.serviceId.equals(listBean.serviceId)) {
                            customersListBean.checkType = 1;
                        }
                    }
                }
                startActivityForResult(new Intent(this, AddCustomerActivity.class)
                        .putExtra("customer",(Serializable)allCustomerList)
                        .putExtra("customer_w",(Serializable)allWCustomerList).putExtra("activityId",activityId)
                        .putExtra("rejectionId",rejectionId),1002);
                break;
            case R.id.add_teacher:
                // Teachers can only be added after at least one customer has been chosen;
                // otherwise a toast appears and nothing opens.
                if (StringUtil.isListEmpty(customerList)){
                    ToastUtil.showToast(this,"请先添加顾客信息");
                } else {
                    // With no teachers chosen, all candidates are unticked. Otherwise each
                    // candidate copies the checkType of its matching chosen teacher by empId,
                    // keeping whatever tick state the picker set before. The result returns as
                    // request 1003.
                    if (teacherList.size()==0){
                        for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                            teacherListBean.checkType = 0;
                        }
                    }else {
                        for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                            for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                                if (teacherListBean.empId.equals(listBean.empId)) {
                                    teacherListBean.checkType = listBean.checkType;
                                }
                            }
                        }
                    }
                    startActivityForResult(new Intent(this, AddTeacherActivity.class).putExtra("teacher", (Serializable) allTeacherList).putExtra("activityId",activityId), 1003);
                }

                break;
            case R.id.setup_ratio:
                // Ratio setup needs at least one teacher of type "1" and one of type "2". Example:
                // types ["1","2","2"] pass, types ["2","2"] show the toast. The result returns as
                // request 1005.
                if (teacherList.size() == 0) {
                    ToastUtil.showToast(this, "请先选择老师");
                    return;
                }
                int  scLs = 0;
                int xsLs=0;
                for (int i=0;i<teacherList.size();i++){
                    if ("1".equals(teacherList.get(i).type)){
                        scLs = 1;
                    }
                    if ("2".equals(teacherList.get(i).type)){
                        xsLs = 1;
                    }
                }
                if (1==scLs&&1==xsLs){
                    startActivityForResult(new Intent(this, SetupRatioActivity.class).putExtra("teacher",(Serializable)teacherList).putExtra("total_performance",total_performance.getText().toString().replaceAll(",","")), 1005);

                }else {
                    ToastUtil.showToast(this, "必须同时选择市场老师与销售老师");

                }

                break;
            // Tapping a filled-in number field reopens ExclusiveListManageActivity with the
            // current number, the local image path and oldNumberNo so it can be edited. An empty
            // field does nothing here; the number is normally filled after taking a photo.
            case R.id.et_techOperationDeal_memberNumber:
                if (!StringUtil.isEmpty(et_memberNumber.getText().toString().trim())) {
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 0)
                            .putExtra("memberNumberImg", localPath)
                            .putExtra("name", store_name.getText().toString())
                            .putExtra("numberNo", et_memberNumber.getText().toString())
                            .putExtra("oldNumberNo", oldNumberNo)
                            .putExtra("isUpdate", true), 1000);
                }
                break;

            // The bearer can only be chosen once a card fee is entered. The popup lists store,
            // company and both as the three options.
            case R.id.ayment_credit_card:
                if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请先输入刷卡费");
                } else {
                    skfListStr.clear();
                    skfListStr.add("店家承担");
                    skfListStr.add("公司承担");
                    skfListStr.add("双方承担");
                    MyPopwindow pop = new MyPopwindow(this, ayment_credit_card, skfListStr, 0, 0, 0);
                    pop.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int i, String str, int flag) {
                            BigDecimal byS;
                            BigDecimal sf = BigDecimal.ZERO;
                            BigDecimal wf = BigDecimal.ZERO;

                            // Only flag 0 from the popup is handled. The chosen position i becomes
                            // skfcdV = i + 1, so the first option gives 1, the second 2 and the
                            // third 3.
                            if (flag == 0) {
                                ayment_credit_card.setText(str);
                                skfcdV = i + 1;
                                BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                                BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                                BigDecimal decimal = BigDecimal.ZERO;
                                // Bearer 1 (or 0) leaves both fee terms zero. Bearer 2 puts the
                                // fee into wf, which is subtracted after the ratio is applied.
                                // Bearer 3 puts it into sf, which is subtracted from the total
                                // before the ratio.
                                if (1 == skfcdV || skfcdV == 0) {
                                    BigDecimal wfyB = new BigDecimal(0);
                                    byS = new BigDecimal(0);
                                    sf = byS;
                                    wf = wfyB;
                                } else if (2 == skfcdV) {
                                    if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                                        ToastUtil.showToast(ListOfOperationsEditActivity.this, "请输入刷卡费");
                                        return;
                                    }
                                    BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                                    byS = new BigDecimal(0);
                                    sf = byS;
                                    wf = skfyB;
                                } else if (3 == skfcdV) {
                                    if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                                        ToastUtil.showToast(ListOfOperationsEditActivity.this, "请输入刷卡费");
                                        return;
                                    }
                                    BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                                    byS = new BigDecimal(0);
                                    sf = skfyB;
                                    wf = byS;
                                }

                                // A blank total counts as 0. The thr value (parties_undertake) and
                                // strfee (incentive_fee) are read back from the views that
                                // getCdjlSet last wrote.
                                String totalPerformance = total_performance.getText().toString();
                                if (!StringUtil.isBlank(totalPerformance)) {
                                    totalPerformance = totalPerformance.replaceAll(",", "");
                                } else {
                                    totalPerformance = "0";
                                }
                                BigDecimal thr = BigDecimal.ZERO;
                                if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())) {
                                    thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",", ""));
                                }
                                String strfee = incentive_fee.getText().toString().trim().replaceAll(",", "");
                                if (StringUtil.isBlank(strfee)) {
                                    strfee = "0";
                                }
                                // Example with total 10000, bearer 3, fee 200, thr 300, ratio 0.6
                                // and strfee 100: one = 9500, ones = 5700, two = 5700 - 0 - 100 =
                                // 5600. With bearer 2 and the same numbers: (10000 - 300) × 0.6 -
                                // 200 - 100 = 5520.
                                BigDecimal one = new BigDecimal(totalPerformance).subtract(sf).subtract(thr);
                                BigDecimal ones = one.multiply(divideB);
                                BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(strfee));
                                amount_payable.setText(StringUtil.newFormatfloat(two.toString()));

                                String performanceCompany = performance_company.getText().toString().trim();
                                if (StringUtil.isBlank(performanceCompany)) {
                                    performanceCompany = "0";
                                } else {
                                    performanceCompany = performanceCompany.replaceAll(",", "");
                                }
                                // Compares the company-received amount with the new payable amount
                                // to pick the payback direction. A blank company amount counts as
                                // 0.
                                setYhkse(performanceCompany);
                            }
                        }
                    });
                }
                break;

            case R.id.date_tv:
                // isFastClick with a 3000 ms window ignores repeat taps, so a second date picker
                // does not open on top of the first.
                if (!ButtonUtils.isFastClick(R.id.date_tv,3000L)) {
                    StringUtil.setDate(mContext, date_tv);
                }
                break;

            case R.id.title_right_textview:
                if (!ButtonUtils.isFastDoubleClick(R.id.title_right_textview)) {
                    finish();
                }
                break;

            case R.id.title_left_imageview:
                // Leaving immediately also finishes the parent detail screen through its static
                // instance. Otherwise a type "5" status call goes out for each customer, and the
                // screens close from those callbacks.
                if (!isUpdate || StringUtil.isListEmpty(customerList)){
                    finish();
                    ListOfOperationsDetailedActivity.instance.finish();
                }else{
                    for (int i=0;i<customerList.size();i++) {
                        isMemberServiceUpdate(customerList.get(i),"5",i);
                    }
                }
                break;

            case R.id.img_techTop_orderPic:
                // With no uploaded image the tap opens the camera (request 124). Otherwise the
                // local or shown image opens enlarged, and an OK result (request 105) clears the
                // photo.
                if (StringUtil.isEmpty(memberNumberImg)) {
                    turnView(124);
                } else {
                    ArrayList<String> list=new ArrayList<>();
                    list.add(localPath);
                    Bundle bundle=new Bundle();
                    bundle.putStringArrayList("imgPaths",list );
                    bundle.putInt("position",0);
                    goToActivityForResult(this, EnlargePicActivity.class, bundle, 105);
                }
                break;
            // Opens the store-contact picker with the current store and the previously chosen
            // storeInfoId. The result returns as request 1010 and sets storeInfoId, which
            // doSubmitDate requires.
            case R.id.rela_leader:
                startActivityForResult(new Intent(this, SelectStoreInfoListActivity.class)
                        .putExtra("activityDayId", activityId)
                        .putExtra("name", store_name.getText().toString().trim())
                        .putExtra("address", address.getText().toString().trim())
                        .putExtra("storeId", storeId)
                        .putExtra("storeInfoId", storeInfoId),1010);
                break;
            // Both buttons go through doSubmitDate; 1 asks for a server preview and 2 asks for
            // confirmation and then saves or updates. The double-click guard stops duplicate
            // requests.
            case R.id.preview:
                if (!ButtonUtils.isFastDoubleClick(R.id.preview)) {
                    doSubmitDate(1);
                }
                break;

            case R.id.submitted:
                if (!ButtonUtils.isFastDoubleClick(R.id.submitted)) {
                    doSubmitDate(2);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each time the screen comes back to the front while editable, a type "3" status call is sent
     * for every chosen customer.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isUpdate&&!StringUtil.isListEmpty(customerList)) {
            for (int i=0;i<customerList.size();i++) {
                isMemberServiceUpdate(customerList.get(i),"3",i);
            }
        }
    }
    /**
     * Accepts any posted object and acts only on a ReadEvent whose getFalg() is 45. That event
     * repeats the type "3" status calls from onRestart.
     */
    public void onEvent(Object obj) {
        if (obj instanceof ReadEvent) {
            ReadEvent event = (ReadEvent) obj;
            if (event.getFalg() == 45) {
                if (isUpdate&&!StringUtil.isListEmpty(customerList)) {
                    for (int i=0;i<customerList.size();i++) {
                        isMemberServiceUpdate(customerList.get(i),"3",i);
                    }
                }
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is handled only on the first key-down, so a held key does not send the status calls
        // again. Returning true consumes the event; in the editable case the screen closes from
        // the type "5" callback in isMemberServiceUpdate.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            if (!isUpdate|| StringUtil.isListEmpty(customerList)) {
                finish();
            }else{
                for (int i=0;i<customerList.size();i++) {
                    isMemberServiceUpdate(customerList.get(i),"5",i);
                }
            }
            return true;
        }
        // Every other key returns false without calling super.
        return false;
    }

    /**
     * Sends one status update for a single customer's serviceId. For type "5" the screen and the
     * parent detail screen close when the response for index size - 1 succeeds, whatever order the
     * other responses arrive in. A login-expired code signs the user out.
     */
    private void isMemberServiceUpdate(CustomersListBean listBean,String type,int i) {
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(listBean.serviceId,type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    if ("5".equals(type)){
                        if ((i+1)==customerList.size()){
                            finish();
                            ListOfOperationsDetailedActivity.instance.finish();
                        }
                    }
                } else if (Constant.CODE == resp.code) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, resp.msg, getApplicationContext());
                }
            }
        });
    }
    /**
     * Joins teacher empIds with commas without a trailing comma: ids [a, b, c] give "a,b,c", and a
     * null or empty list gives "".
     */
    public static String listToString(List<AddDeclareActivityFindResp.TeacherListBean> list) {
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i).empId+",");
                } else {
                    sb.append(list.get(i).empId);
                }
            }
        }
        return sb.toString();
    }
    /**
     * Opens the camera screen, writing into FileUtil's save file. The same path is read back on
     * every result step, so later photos overwrite earlier ones.
     */
    private void turnView(int requestCodeReceiptMember) {
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath", FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, requestCodeReceiptMember);
    }

    /**
     * Starts any activity for a result with the given extras; null extras are replaced by an empty
     * Bundle.
     */
    public void goToActivityForResult(Context activity, Class<?> cls, Bundle params, int requestCode) {
        Intent intent = new Intent(activity, cls);
        intent.putExtras(params == null ? new Bundle() : params);
        this.startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed child screens are ignored entirely. Only RESULT_OK is dispatched by
        // request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After the photo is taken, it goes to ExclusiveListManageActivity with the saved
                // image path so the sheet number can be entered. That screen returns as request
                // 1000.
                case 124:
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class)
                            .putExtra("flag", 0)
                            .putExtra("img", FileUtil.getSaveFile(this).getAbsolutePath())
                            .putExtra("name", store_name.getText().toString())
                            .putExtra("isUpdate", isUpdate)
                            .putExtra("oldNumberNo", oldNumberNo), 1000);
                    break;
                case 1000://编号
                    if(data!=null){
                        et_memberNumber.setText(data.getStringExtra("numberNo"));
                        boolean isNetWorkPic = data.getBooleanExtra("isNetWorkPic", false);
                        // Only a locally taken picture is run through RecognizeService and then
                        // uploaded. When the picture came from the network, only the number text
                        // is updated.
                        if (!isNetWorkPic) {
                            RecognizeService.recReceipt(this, FileUtil.getSaveFile(this).getAbsolutePath(), new RecognizeService.ServiceListener() {
                                @Override
                                public void onResult(String results) {
                                    getParam(results, 124,
                                            FileUtil.getSaveFile(ListOfOperationsEditActivity.this).getAbsolutePath(), "memberServer", "1");

                                }
                            });
                        }
                    }
                    break;
                // An OK result from the enlarged view drops the photo. It clears the uploaded URL,
                // restores the placeholder image and empties the number, so the next image tap
                // opens the camera again.
                case 105:
                    memberNumberImg="";
                    img_techTop_orderPic.setImageResource(R.drawable.img_order_pic);
                    et_memberNumber.setText("");
                    break;
                case 1002://添加顾客
                    // A new customer set makes any earlier branch split out of date. The split is
                    // cleared, and the store's own branch falls back to 100 percent of the current
                    // total.
                    selectBranch.clear();
                    if (branchOfficesAdapter != null){
                        branchOfficesAdapter.notifyDataSetChanged();
                    }
                    if (activityStore.branchOffice != null){
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.proportion = "100";
                    }
                    // card_fee_ly is hidden first and is shown again only if a returned customer
                    // has showCardFee "1". The list then replaces customerList and a new adapter
                    // is built on it.
                    if(data!=null){
                        showCardFee = "2";
                        card_fee_ly.setVisibility(View.GONE);
                        customerList.clear();
                        customerList= (List<CustomersListBean>) data.getSerializableExtra("customer");
                        for (CustomersListBean customersListBean : allCustomerList) {
                            for (CustomersListBean listBean : customerList) {
                                if (!customersListBean.serviceId.equals(listBean.serviceId)) {
                                    customersListBean.checkType = 0;
                                }
                            }
                        }
                        customerListAdapter = new OperationCustomerAdapter(this,this,customerList,this);
                        customer_listview.setAdapter(customerListAdapter);
                        customerListAdapter.notifyDataSetChanged();
                        BigDecimal num = BigDecimal.ZERO;
                        // Total performance is the sum of every customer's achievement. Each
                        // achievement must parse as a number; a null or blank value makes the
                        // BigDecimal constructor throw.
                        for (int i=0;i<customerList.size();i++){
                            if ("1".equals(customerList.get(i).showCardFee)){
                                showCardFee = "1";
                                card_fee_ly.setVisibility(View.VISIBLE);
                            }
                            num=num.add(new BigDecimal(customerList.get(i).achievement));
                        }
                        total_performance.setText(StringUtil.formatfloat(num.toString()));

                        // Arrears are summed with blank entries skipped. Example: "200", "" and
                        // "50" give 250.
                        BigDecimal arears=BigDecimal.ZERO;
                        for (int i=0;i<customerList.size();i++){
                            if(!StringUtil.isBlank(customerList.get(i).arrears)){
                                arears=arears.add(new BigDecimal(customerList.get(i).arrears));
                            }

                        }
                        outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));

                        BigDecimal djysyj=BigDecimal.ZERO;

                        // Each customer's POS entries are split by payType: "1" adds to the
                        // store-received amount shown in shopkeepera_chievement, and every other
                        // payType adds to performance_company. Example: entries (1, 300) and (2,
                        // 700) give 300 and 700.
                        for (int i=0;i<customerList.size();i++){
                            for (int k=0;k<customerList.get(i).posList.size();k++){
                                if ("1".equals(customerList.get(i).posList.get(k).payType)){
                                    djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));

                        BigDecimal gsysyj=BigDecimal.ZERO;

                        for (int i=0;i<customerList.size();i++){
                            for (int k=0;k<customerList.get(i).posList.size();k++){
                                if (!"1".equals(customerList.get(i).posList.get(k).payType)){
                                    gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));
                        js_teacherList.clear();
                        // Groups achievement by skillId. Example: customers with (A, 300), (A,
                        // 200) and (B, 500) produce A = 500 and B = 500. Because a HashMap is
                        // used, the order of the resulting rows is not fixed.
                        Map<String, BigDecimal> map = new HashMap<>();
                        for (CustomersListBean customersListBean : customerList) {
                            String skillId = customersListBean.skillId;
                            BigDecimal achievement;
                            if (map.containsKey(skillId)) {
                                achievement = map.get(skillId);
                                achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                            } else {
                                achievement = new BigDecimal(customersListBean.achievement);
                            }
                            map.put(skillId, achievement);
                        }
                        for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                            AddDeclareActivityFindResp.TeacherListBean teacherBean = new AddDeclareActivityFindResp.TeacherListBean();
                            teacherBean.empId = entry.getKey();
                            teacherBean.dividedAchievement = entry.getValue().toString();
                            // Copies name, position, type, company, region and department from the
                            // skill pool row whose empId equals the skillId. Without a match the
                            // row keeps only its id and its amount.
                            for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allJsTeacherList) {
                                if (entry.getKey().equals(teacherListBean.empId)) {
                                    teacherBean.empName = teacherListBean.empName;
                                    teacherBean.positionId = teacherListBean.positionId;
                                    teacherBean.position = teacherListBean.position;
                                    teacherBean.type = teacherListBean.type;
                                    teacherBean.companyId = teacherListBean.companyId;
                                    teacherBean.companyName = teacherListBean.companyName;
                                    teacherBean.regionId = teacherListBean.regionId;
                                    teacherBean.regionName = teacherListBean.regionName;
                                    teacherBean.dept = teacherListBean.dept;
                                    teacherBean.deptId = teacherListBean.deptId;
                                }
                            }
                            js_teacherList.add(teacherBean);
                        }
                        jsTeacherAdapter = new OperationJsTeacherAdapter(this,js_teacherList);
                        js_teacher_listview.setAdapter(jsTeacherAdapter);
                        jsTeacherAdapter.notifyDataSetChanged();
                        // getCdjlSet refreshes rewards and the payable amount, and then
                        // setListTeach re-splits teacher amounts on the new total.
                        getCdjlSet();
                        setListTeach();
                    }
                    break;
                case 1003://添加老师
                    selectBranch.clear();
                    if (branchOfficesAdapter != null){
                        branchOfficesAdapter.notifyDataSetChanged();
                    }
                    if (activityStore.branchOffice != null){
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.proportion = "100";
                    }
                    if(data!=null){
                        // The store's branch is created when missing and reset to the full total
                        // at 100 percent, because changing teachers invalidates the branch split.
                        teacherList.clear();
                        if (activityStore.branchOffice == null){
                            activityStore.branchOffice = new BranchOfficesModel();
                        }
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",","");
                        activityStore.branchOffice.proportion = "100";
                        // The picker returns both the chosen teachers and the candidate pool with
                        // its tick state, and both replace the local lists.
                        teacherList= (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("teacher");
                        allTeacherList= (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("allList");
                        for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                            for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                                if (!teacherListBean.empId.equals(listBean.empId)) {
                                    teacherListBean.checkType = 0;
                                }
                            }
                        }
                        // Every newly chosen teacher starts with the full total at 100 percent.
                        // The ratio screen (request 1005) is where the shares are divided.
                        for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                            listBean.dividedAchievement = total_performance.getText().toString().replaceAll(",", "");
                            listBean.yjzb = "100";
                            listBean.proportion = "100";
                        }
                        teacherAdapter = new OperationTeacherAdapter(this,teacherList,this,isUpdate);
                        teacher_listview.setAdapter(teacherAdapter);
                        teacherAdapter.notifyDataSetChanged();
                    }
                    break;
                // The ratio screen returns the teacher list with proportions already set, so it
                // replaces teacherList directly. Amounts are recalculated from proportions the
                // next time setListTeach runs.
                case 1005:
                    if(data!=null){
                        teacherList.clear();
                        teacherList= (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("teacher");
                        teacherAdapter = new OperationTeacherAdapter(this,teacherList,this,isUpdate);
                        teacher_listview.setAdapter(teacherAdapter);
                        teacherAdapter.notifyDataSetChanged();
                    }
                    break;
                // A single edited customer comes back carrying its own itemPosition, which must be
                // a valid index into customerList. Its fields are copied into the existing row
                // rather than replacing the object.
                case 1004:
                    if(data!=null){
                        CustomersListBean bean= (CustomersListBean) data.getSerializableExtra("bean");
                        customerList.get(bean.itemPosition).itemPosition = bean.itemPosition;
                        customerList.get(bean.itemPosition).customerId = bean.customerId;
                        customerList.get(bean.itemPosition).serviceId = bean.serviceId;
                        customerList.get(bean.itemPosition).customerName = bean.customerName;
                        customerList.get(bean.itemPosition).activityId = bean.activityId;
                        customerList.get(bean.itemPosition).achievement = bean.achievement;
                        customerList.get(bean.itemPosition).oddNumber = bean.oddNumber;
                        customerList.get(bean.itemPosition).payType = bean.payType;
                        customerList.get(bean.itemPosition).actualAchievement = bean.actualAchievement;
                        customerList.get(bean.itemPosition).arrears = bean.arrears;
                        customerList.get(bean.itemPosition).project = bean.project;
                        customerList.get(bean.itemPosition).transactionDate = bean.transactionDate;
                        customerList.get(bean.itemPosition).paymentWay = bean.paymentWay;
                        customerList.get(bean.itemPosition).payTypeStr = bean.payTypeStr;
                        customerList.get(bean.itemPosition).posList = bean.posList;
                        customerList.get(bean.itemPosition).statusStr = bean.statusStr;
                        customerList.get(bean.itemPosition).skstatus = bean.skstatus;
                        customerList.get(bean.itemPosition).msstatus = bean.msstatus;
                        customerList.get(bean.itemPosition).checkType = bean.checkType;
                        customerList.get(bean.itemPosition).isChoose = bean.isChoose;
                        customerList.get(bean.itemPosition).mrsType = bean.mrsType;
                        customerList.get(bean.itemPosition).yhqType = bean.yhqType;
                        customerList.get(bean.itemPosition).dwjType = bean.dwjType;
                        customerList.get(bean.itemPosition).mrsValue = bean.mrsValue;
                        customerList.get(bean.itemPosition).yhqValue = bean.yhqValue;
                        customerList.get(bean.itemPosition).dwjValue = bean.dwjValue;
                        customerList.get(bean.itemPosition).mrsJlse = bean.mrsJlse;
                        customerList.get(bean.itemPosition).yhqJlse = bean.yhqJlse;
                        customerList.get(bean.itemPosition).dwjJlse = bean.dwjJlse;
                        customerList.get(bean.itemPosition).szjl = bean.szjl;
                        customerList.get(bean.itemPosition).showCardFee = bean.showCardFee;
                        // Only rewards and the payable amount are refreshed here; total, arrears
                        // and receipt totals keep their earlier values.
                        customerListAdapter.notifyDataSetChanged();
                        getCdjlSet();
                    }
                    break;
                // The returned split replaces selectBranch. The split row for the store's own
                // company also updates activityStore.branchOffice, which needs companyId to be
                // set.
                case 1009://分公司比分
                    if(data!=null){
                        selectBranch.clear();
                        selectBranch = (List<BranchOfficesModel>) data.getSerializableExtra("branchOffices");
                        branchOfficesAdapter = new BranchOfficesAdapter(this,selectBranch);
                        branch_listview.setAdapter(branchOfficesAdapter);
                        branchOfficesAdapter.notifyDataSetChanged();
                        for (int j=0;j<selectBranch.size();j++) {
                            if (activityStore.branchOffice.companyId.equals(selectBranch.get(j).companyId)) {
                                activityStore.branchOffice.proportion = selectBranch.get(j).proportion;
                                activityStore.branchOffice.distributionAchievement = selectBranch.get(j).distributionAchievement;
                                activityStore.branchOffice.checkType = 1;
                            }
                        }
                    }
                    break;
                // The returned storeInfoId satisfies the contact check in doSubmitDate. Null name
                // or phone values show as empty text.
                case 1010://店长
                    if(data!=null){
                        String name = data.getStringExtra("userName");
                        String phone = data.getStringExtra("phone");
                        storeInfoId = data.getStringExtra("storeInfoId");
                        tv_leader.setText(StringUtil.isEmpty(name) ? "":name);
                        tv_learderPhoto.setText(StringUtil.isEmpty(phone) ? "":phone);
                    }
                    break;
                default:
                    break;
            }
        }

    }
    /**
     * Of its arguments, only picUrl and falg are passed on to uploadPic.
     */
    private void getParam(String results, final int falg, String picUrl, String fileType, String pos) {
        uploadPic(picUrl, falg);
    }
    /**
     * Path of the image to show enlarged. It is set after a successful upload, or to the server's
     * display URL in setDetail, and is also passed to ExclusiveListManageActivity.
     */
    String localPath = "";
    /**
     * A null path only shows a toast. Paths containing "http" are not uploaded at all. A local
     * path is compressed first, and the first compressed file is uploaded.
     */
    private void uploadPic(String file, final int flag) {
        if (file == null) {
            ToastUtil.showToast(this, "请选择图片");
        } else {
            ArrayList<String> newImages = new ArrayList<>();
            if (!file.contains("http")) {
                newImages.add(file);
                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        ArrayList<String> pic= (ArrayList<String>) list;
                        upload(pic,flag);
                    }
                });
            }
        }
    }
    /**
     * Uploads only the first file of the compressed list. On success with flag 124, the local save
     * file is shown in the image view, the server URL goes into memberNumberImg for submission,
     * and the compressed path goes into localPath.
     */
    private void upload(final ArrayList<String> pic, final int flag) {
        FileAchievementApi api = new FileAchievementApi(new File(pic.get(0)));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 124:
                            img_techTop_orderPic.setImageURI(Uri.fromFile(new File(FileUtil.getSaveFile(ListOfOperationsEditActivity.this).getAbsolutePath())));
                            memberNumberImg =httpResp.url;
                            localPath = pic.get(0);
                            break;
                        default:
                            break;
                    }

                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else {
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, httpResp.msg);
                }
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(ListOfOperationsEditActivity.this, "图片上传失败");
            }
        });
    }
    /**
     * Loads the activity's store, candidates and customers, keyed by activityId and rejectionId.
     * The login-expired code is checked before isOk, and a null data payload leaves the screen
     * empty.
     */
    private void getListDate() {
        HttpManager.getInstance().dealHttp(this, new AddDeclareActivityFindApi(activityId,rejectionId), new OnNextListener<HttpResp<AddDeclareActivityFindResp>>() {
            @Override
            public void onNext(HttpResp<AddDeclareActivityFindResp> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // activityStore must be assigned before setTextview, which reads its
                        // branchOffice and divideScaleA.
                        activityStore = httpResp.data.activityStore;
                        setTextview(httpResp.data);
                    }
                } else {
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, httpResp.msg);
                }
            }
        });
    }
    /**
     * Sheet number as first loaded in setDetail. It is passed to ExclusiveListManageActivity
     * together with any edited number.
     */
    String oldNumberNo = "";
    private void setTextview(AddDeclareActivityFindResp resp) {
        // Hides the card-fee block and sets showCardFee to "2". Either is undone below only when a
        // chosen customer has showCardFee "1".
        card_fee_ly.setVisibility(View.GONE);
        showCardFee = "2";
        if(resp.activityStore!=null){
            storeId = resp.activityStore.storeId;
            store_name.setText(resp.activityStore.storeName);
            provinces.setText(resp.activityStore.province+resp.activityStore.city);
            address.setText(resp.activityStore.address);
            telephone.setText(resp.activityStore.phone);
            proportion.setText(resp.activityStore.divideScaleA+":"+resp.activityStore.divideScaleB);
        }
        // Empties every list first, so a reload never adds duplicates to rows from an earlier
        // response.
        allTeacherList.clear();
        allCustomerList.clear();
        allWCustomerList.clear();
        allJsTeacherList.clear();
        teacherList.clear();
        selectBranch.clear();
        if (resp.customersList!=null&&resp.customersList.size()>0){
            allTeacherList.addAll(resp.customersList);
        }
        if (resp.marketStoreList!=null&&resp.marketStoreList.size()>0){
            allTeacherList.addAll(resp.marketStoreList);
        }
        // The server decides whether teachers, ratios and branches can be edited; the button state
        // and colours follow it.
        isUpdate = resp.isUpdate;
        if (isUpdate){
            add_teacher.setEnabled(true);
            setupRatio.setEnabled(true);
            add_branchOffices.setEnabled(true);
            add_branchOffices.setTextColor(Color.parseColor("#A72126"));
            add_teacher.setTextColor(Color.parseColor("#A72126"));
            setupRatio.setTextColor(Color.parseColor("#A72126"));
            add_teacher.setBackgroundResource(R.drawable.ach_out_bg);
            setupRatio.setBackgroundResource(R.drawable.ach_out_bg);
            add_branchOffices.setBackgroundResource(R.drawable.ach_out_bg);
            if (resp.marketStoreList!=null&&resp.marketStoreList.size()>0){
                // With three or more market-store teachers, only the first two are preselected;
                // with one or two, all of them are. Example: size 5 selects indexes 0 and 1, and
                // size 2 selects both.
                if(2 < resp.marketStoreList.size()){
                    resp.marketStoreList.get(0).checkType = 1;
                    resp.marketStoreList.get(1).checkType = 1;
                    teacherList.add(resp.marketStoreList.get(0));
                    teacherList.add(resp.marketStoreList.get(1));
                }else{
                    for (int i = 0;i<resp.marketStoreList.size();i++) {
                        resp.marketStoreList.get(i).checkType = 1;
                    }
                    teacherList.addAll(resp.marketStoreList);
                }
            }
        }else{
            add_teacher.setEnabled(false);
            setupRatio.setEnabled(false);
            add_branchOffices.setEnabled(false);
            add_teacher.setTextColor(Color.parseColor("#B2B2B2"));
            setupRatio.setTextColor(Color.parseColor("#B2B2B2"));
            add_branchOffices.setTextColor(Color.parseColor("#B2B2B2"));
            add_teacher.setBackgroundResource(R.drawable.ach_out_un_bg);
            setupRatio.setBackgroundResource(R.drawable.ach_out_un_bg);
            add_branchOffices.setBackgroundResource(R.drawable.ach_out_un_bg);
            if (resp.employeesList!=null&&resp.employeesList.size()>0){
                // When locked, the sheet shows at most three employees (the first three when there
                // are four or more) and at most two market teachers, plus the server's own branch
                // split.
                if(3 < resp.employeesList.size()){
                    teacherList.add(resp.employeesList.get(0));
                    teacherList.add(resp.employeesList.get(1));
                    teacherList.add(resp.employeesList.get(2));
                }else{
                    teacherList.addAll(resp.employeesList);
                }
            }
            if (resp.marketList!=null&&resp.marketList.size()>0){
                if(2 < resp.marketList.size()){
                    teacherList.add(resp.marketList.get(0));
                    teacherList.add(resp.marketList.get(1));
                }else{
                    teacherList.addAll(resp.marketList);
                }
            }
            if (resp.branchOfficeList!=null&&resp.branchOfficeList.size()>0){
                selectBranch.addAll(resp.branchOfficeList);
                branchOfficesAdapter = new BranchOfficesAdapter(this,selectBranch);
                branch_listview.setAdapter(branchOfficesAdapter);
                branchOfficesAdapter.notifyDataSetChanged();
            }
            // The store's own branch copies proportion and amount from the loaded split row with
            // the same companyId, and is marked checked.
            for (int j=0;j<selectBranch.size();j++) {
                if (activityStore.branchOffice.companyId.equals(selectBranch.get(j).companyId)) {
                    activityStore.branchOffice.proportion = selectBranch.get(j).proportion;
                    activityStore.branchOffice.distributionAchievement = selectBranch.get(j).distributionAchievement;
                    activityStore.branchOffice.checkType = 1;
                }
            }
        }

        if (resp.skillList!=null&&resp.skillList.size()>0){
            allJsTeacherList.addAll(resp.skillList);
        }
        if (resp.dealStatusActivityList !=null&& resp.dealStatusActivityList.size()>0){
            allCustomerList.addAll(resp.dealStatusActivityList);
            customerList.clear();
            for (int i=0;i<resp.dealStatusActivityList.size();i++){
                // Only rows whose isChoose is "101" start out selected. A blank actualAchievement
                // is filled from achievement so later steps always have a value.
                if ("101".equals(resp.dealStatusActivityList.get(i).isChoose)){
                    if(StringUtil.isBlank(resp.dealStatusActivityList.get(i).actualAchievement)){
                        resp.dealStatusActivityList.get(i).actualAchievement = resp.dealStatusActivityList.get(i).achievement;
                    }
                    customerList.add(resp.dealStatusActivityList.get(i));
                }
            }
            customerListAdapter = new OperationCustomerAdapter(this,this,customerList,this);
            customer_listview.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();
            BigDecimal num = BigDecimal.ZERO;
            for (int i=0;i<customerList.size();i++){
                if ("1".equals(customerList.get(i).showCardFee)){
                    showCardFee = "1";
                    card_fee_ly.setVisibility(View.VISIBLE);
                }
                num=num.add(new BigDecimal(customerList.get(i).achievement));
            }
            total_performance.setText(StringUtil.formatfloat(num.toString()));

            BigDecimal arears=BigDecimal.ZERO;
            for (int i=0;i<customerList.size();i++){
                if(!StringUtil.isBlank(customerList.get(i).arrears)){
                    arears=arears.add(new BigDecimal(customerList.get(i).arrears));
                }

            }
            outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));

            BigDecimal djysyj=BigDecimal.ZERO;

            for (int i=0;i<customerList.size();i++){
                for (int k=0;k<customerList.get(i).posList.size();k++){
                    if ("1".equals(customerList.get(i).posList.get(k).payType)){
                        djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                    }
                }
            }
            shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));

            BigDecimal gsysyj=BigDecimal.ZERO;

            for (int i=0;i<customerList.size();i++){
                for (int k=0;k<customerList.get(i).posList.size();k++){
                    if (!"1".equals(customerList.get(i).posList.get(k).payType)){
                        gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                    }
                }
            }
            performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));
            js_teacherList.clear();
            Map<String, BigDecimal> map = new HashMap<>();
            for (CustomersListBean customersListBean : customerList) {
                String skillId = customersListBean.skillId;
                BigDecimal achievement;
                if (map.containsKey(skillId)) {
                    achievement = map.get(skillId);
                    achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                } else {
                    achievement = new BigDecimal(customersListBean.achievement);
                }
                map.put(skillId, achievement);
            }
            for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                AddDeclareActivityFindResp.TeacherListBean teacherBean = new AddDeclareActivityFindResp.TeacherListBean();
                teacherBean.empId = entry.getKey();
                teacherBean.dividedAchievement = entry.getValue().toString();
                for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allJsTeacherList) {
                    if (entry.getKey().equals(teacherListBean.empId)) {
                        teacherBean.empName = teacherListBean.empName;
                        teacherBean.positionId = teacherListBean.positionId;
                        teacherBean.position = teacherListBean.position;
                        teacherBean.type = teacherListBean.type;
                        teacherBean.companyId = teacherListBean.companyId;
                        teacherBean.regionId = teacherListBean.regionId;
                        teacherBean.regionName = teacherListBean.regionName;
                        teacherBean.companyName = teacherListBean.companyName;
                        teacherBean.dept = teacherListBean.dept;
                        teacherBean.deptId = teacherListBean.deptId;
                    }
                }
                js_teacherList.add(teacherBean);
            }
            jsTeacherAdapter = new OperationJsTeacherAdapter(this,js_teacherList);
            js_teacher_listview.setAdapter(jsTeacherAdapter);
            jsTeacherAdapter.notifyDataSetChanged();
            // A single teacher automatically gets the whole total at 100 percent, because with one
            // teacher the ratio screen never needs to open.
            if (1==teacherList.size()){
                teacherList.get(0).dividedAchievement = total_performance.getText().toString().replaceAll(",","");
                teacherList.get(0).yjzb = "100";
                teacherList.get(0).proportion = "100";
            }
            teacherAdapter = new OperationTeacherAdapter(this,teacherList,this,isUpdate);
            teacher_listview.setAdapter(teacherAdapter);
            teacherAdapter.notifyDataSetChanged();
        }
        if (resp.dealStatusDefeatedActivityList!=null&&resp.dealStatusDefeatedActivityList.size()>0){
            allWCustomerList.addAll(resp.dealStatusDefeatedActivityList);
        }
        // Sets the store's branch to the full total at 100 percent. The split copied in the locked
        // case above is overwritten by this step.
        if (activityStore.branchOffice != null){
            activityStore.branchOffice.totalAchievement = total_performance.getText().toString().toString().trim().replaceAll(",","");
            activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().toString().trim().replaceAll(",","");
            activityStore.branchOffice.proportion = "100";
        }
        // In edit mode the saved record is fetched and applied later in setDetail. Otherwise
        // rewards and the payable amount are derived now from the loaded customers.
        if (1==flagUp){
            getDate();
        }else{
            getCdjlSet();
        }
        // Runs right away, before any saved record arrives; setDetail calls it again once that
        // record has been applied.
        setListTeach();
    }
    /**
     * Handler created when the activity is constructed, so it is tied to that thread's looper.
     * Message 1 carries the saved record in its Bundle; any other message is ignored.
     */
    @SuppressLint("HandlerLeak")
    Handler handler=new Handler(){
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setDetail(msg);
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Replaces the freshly loaded selection with the saved record. It restores the contact,
     * customers, rewards, skill rows, card fee, payback direction, teachers and branch split, but
     * keeps total_performance as setTextview left it.
     */
    private void setDetail(Message msg) {
        showCardFee = "2";
        card_fee_ly.setVisibility(View.GONE);
        Bundle b = msg.getData();
        // A null record leaves the screen unchanged.
        UpdateSubmitAchievementModel updateSubmitAchievementModel = (UpdateSubmitAchievementModel) b.getSerializable("updateSubmitAchievementModel");
        if(updateSubmitAchievementModel!=null){
            isUpdate = updateSubmitAchievementModel.isUpdate;
            if (isUpdate){
                add_teacher.setEnabled(true);
                setupRatio.setEnabled(true);
                add_teacher.setTextColor(Color.parseColor("#A72126"));
                setupRatio.setTextColor(Color.parseColor("#A72126"));
                add_teacher.setBackgroundResource(R.drawable.ach_out_bg);
                setupRatio.setBackgroundResource(R.drawable.ach_out_bg);
            }else{
                add_teacher.setEnabled(false);
                setupRatio.setEnabled(false);
                add_teacher.setTextColor(Color.parseColor("#B2B2B2"));
                setupRatio.setTextColor(Color.parseColor("#B2B2B2"));
                add_teacher.setBackgroundResource(R.drawable.ach_out_un_bg);
                setupRatio.setBackgroundResource(R.drawable.ach_out_un_bg);
            }
            tv_learderPhoto.setText(updateSubmitAchievementModel.storeArchives.getMemberPhone());
            tv_leader.setText(updateSubmitAchievementModel.storeArchives.getName());
            storeInfoId = updateSubmitAchievementModel.storeArchives.getId();
            customerList.clear();
            teacherList.clear();
            js_teacherList.clear();
            store_name.setText(updateSubmitAchievementModel.review.storeName);
            date_tv.setText(updateSubmitAchievementModel.review.activityDate);
            provinces.setText(updateSubmitAchievementModel.activityStore.province+updateSubmitAchievementModel.activityStore.city);
            address.setText(updateSubmitAchievementModel.activityStore.address);
            telephone.setText(updateSubmitAchievementModel.activityStore.phone);
            // The image view loads the display URL, while memberNumberImg keeps
            // technicalDetailUrl. The upload check in doSubmitDate therefore passes without a new
            // photo.
            Glide.with(this).load(updateSubmitAchievementModel.review.showTechnicalDetailUrl).into(img_techTop_orderPic);

            localPath = updateSubmitAchievementModel.review.showTechnicalDetailUrl;
            memberNumberImg = updateSubmitAchievementModel.review.technicalDetailUrl;
            // A saved number containing "NO" is split on "-" and the second part is shown.
            // Example: "NO-12345" shows "12345". doSubmitDate prepends num_top's text again when
            // saving.
            if (updateSubmitAchievementModel.review.technicalDetail.contains("NO")){
                String[] noStr = updateSubmitAchievementModel.review.technicalDetail.split("-");
                et_memberNumber.setText(noStr[1]);
            }else{
                et_memberNumber.setText(updateSubmitAchievementModel.review.technicalDetail);
            }
            oldNumberNo = et_memberNumber.getText().toString();

            // Customers are rebuilt from the saved rows, copying only the fields listed here.
            // Reward fields are then merged in from customerRewards.
            for (int i=0;i<updateSubmitAchievementModel.customers.size();i++){
                CustomersListBean cus = new CustomersListBean();
                cus.achievement = updateSubmitAchievementModel.customers.get(i).achievement;
                cus.customerName = updateSubmitAchievementModel.customers.get(i).customerName;
                cus.project = updateSubmitAchievementModel.customers.get(i).project;
                cus.oddNumber = updateSubmitAchievementModel.customers.get(i).oddNumber;
                cus.payTypeStr = updateSubmitAchievementModel.customers.get(i).payTypeStr;
                cus.customerId = updateSubmitAchievementModel.customers.get(i).customerId;
                cus.serviceId = updateSubmitAchievementModel.customers.get(i).serviceId;
                cus.arrears = updateSubmitAchievementModel.customers.get(i).arrears;
                cus.actualAchievement = updateSubmitAchievementModel.customers.get(i).actualAchievement;
                cus.transactionDate = updateSubmitAchievementModel.customers.get(i).transactionDate;
                cus.storeAchievement = updateSubmitAchievementModel.customers.get(i).storeAchievement;
                cus.companyAchievement = updateSubmitAchievementModel.customers.get(i).companyAchievement;
                cus.skillId = updateSubmitAchievementModel.customers.get(i).skillId;
                cus.operationName = updateSubmitAchievementModel.customers.get(i).operationName;
                cus.arrearsBearer = updateSubmitAchievementModel.customers.get(i).arrearsBearer;
                cus.posList = updateSubmitAchievementModel.customers.get(i).posList;
                cus.payTypeStr = updateSubmitAchievementModel.customers.get(i).payTypeStr;
                cus.showCardFee = updateSubmitAchievementModel.customers.get(i).showCardFee;
                customerList.add(cus);
            }
            customerListAdapter = new OperationCustomerAdapter(ListOfOperationsEditActivity.this,ListOfOperationsEditActivity.this,customerList,ListOfOperationsEditActivity.this);
            customer_listview.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();

            // Each saved reward is matched to its customer by serviceId. Types 1, 2 and 3 fill the
            // mrs, yhq and dwj groups respectively with amount, bearer and a type marker, which
            // doSubmitDate uses again to rebuild the rewards.
            List<CustomerRewardsModel> customerRewards = updateSubmitAchievementModel.customerRewards;
            for (CustomersListBean customersListBean : customerList) {
                for (CustomerRewardsModel listBean : customerRewards) {
                    if (customersListBean.serviceId.equals(listBean.serviceId)){
                        if (1==listBean.type){
                            customersListBean.mrsJlse = listBean.amount;
                            customersListBean.mrsValue = listBean.bearer;
                            customersListBean.mrsType = "1";
                        }
                        if (2==listBean.type){
                            customersListBean.yhqJlse = listBean.amount;
                            customersListBean.yhqValue = listBean.bearer;
                            customersListBean.yhqType = "2";
                        }
                        if (3==listBean.type){
                            customersListBean.dwjJlse = listBean.amount;
                            customersListBean.dwjValue = listBean.bearer;
                            customersListBean.dwjType = "3";
                        }
                    }
                }
            }
            Map<String, BigDecimal> map = new HashMap<>();
            for (CustomersListBean customersListBean : customerList) {
                String skillId = customersListBean.skillId;
                BigDecimal achievement;
                if (map.containsKey(skillId)) {
                    achievement = map.get(skillId);
                    achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                } else {
                    achievement = new BigDecimal(customersListBean.achievement);
                }
                map.put(skillId, achievement);
            }
            for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                AddDeclareActivityFindResp.TeacherListBean teacherBean = new AddDeclareActivityFindResp.TeacherListBean();
                teacherBean.empId = entry.getKey();
                teacherBean.dividedAchievement = entry.getValue().toString();
                for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allJsTeacherList) {
                    if (entry.getKey().equals(teacherListBean.empId)) {
                        teacherBean.empName = teacherListBean.empName;
                        teacherBean.positionId = teacherListBean.positionId;
                        teacherBean.position = teacherListBean.position;
                        teacherBean.type = teacherListBean.type;
                        teacherBean.companyId = teacherListBean.companyId;
                        teacherBean.regionId = teacherListBean.regionId;
                        teacherBean.regionName = teacherListBean.regionName;
                        teacherBean.companyName = teacherListBean.companyName;
                        teacherBean.dept = teacherListBean.dept;
                        teacherBean.deptId = teacherListBean.deptId;
                    }
                }
                js_teacherList.add(teacherBean);
            }
            jsTeacherAdapter = new OperationJsTeacherAdapter(ListOfOperationsEditActivity.this,js_teacherList);
            js_teacher_listview.setAdapter(jsTeacherAdapter);
            jsTeacherAdapter.notifyDataSetChanged();

            // These three totals are shown as "0" here rather than being recomputed from the saved
            // customers.
            outstanding_performance.setText("0");
            shopkeepera_chievement.setText("0");
            performance_company.setText("0");
            // Adds reward amounts whose bearer field is "2" into wfcdfy (shown in incentive_fee)
            // and those with "3" into dfcdfy (shown in parties_undertake). Example: a customer
            // with mrs bearer 2 at 50 and yhq bearer 3 at 30 gives 50 and 30.
            BigDecimal wfcdfy = BigDecimal.ZERO;
            for (int i=0;i<customerList.size();i++) {
                if ("1".equals(customerList.get(i).showCardFee)) {
                    showCardFee = "1";
                    card_fee_ly.setVisibility(View.VISIBLE);
                }
                if ("2".equals(customerList.get(i).mrsValue) || "2".equals(customerList.get(i).yhqValue) || "2".equals(customerList.get(i).dwjValue)) {
                    if ("2".equals(customerList.get(i).mrsValue)) {
                        wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                    }
                    if ("2".equals(customerList.get(i).yhqValue)) {
                        wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                    }
                    if ("2".equals(customerList.get(i).dwjValue)) {
                        wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                    }
                }
            }

            if ("1".equals(updateSubmitAchievementModel.review.showCardFee)){
                showCardFee = "1";
                card_fee_ly.setVisibility(View.VISIBLE);
            }
            BigDecimal dfcdfy = BigDecimal.ZERO;
            for (int i=0;i<customerList.size();i++){
                if ("3".equals(customerList.get(i).mrsValue) || "3".equals(customerList.get(i).yhqValue) || "3".equals(customerList.get(i).dwjValue)){
                    if ("3".equals(customerList.get(i).mrsValue)) {
                        dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                    }
                    if ("3".equals(customerList.get(i).yhqValue)) {
                        dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                    }
                    if ("3".equals(customerList.get(i).dwjValue)) {
                        dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                    }
                }
            }
            // Both sums are written back to the saved review because the payable formula below
            // reads ownReward and bothReward from it.
            updateSubmitAchievementModel.review.ownReward = wfcdfy.toString();
            updateSubmitAchievementModel.review.bothReward = dfcdfy.toString();
            incentive_fee.setText(StringUtil.formatfloat(wfcdfy.toString()));
            parties_undertake.setText(StringUtil.formatfloat(dfcdfy.toString()));
            proportion.setText(updateSubmitAchievementModel.activityStore.divideScaleA+":"+updateSubmitAchievementModel.activityStore.divideScaleB);
            amount_payable.setText("0");
            hkfsV = updateSubmitAchievementModel.review.packback;
            if (1==hkfsV){
                tvTechOperationIsDeal.setText("店家向公司回款");
            }else if (2==hkfsV){
                tvTechOperationIsDeal.setText("公司向店家回款");
            }else if (3==hkfsV){
                tvTechOperationIsDeal.setText("无需回款");
            }
            amount_receivables.setText("0");
            BigDecimal sf = BigDecimal.ZERO;
            BigDecimal wf = BigDecimal.ZERO;
            // cardFeeBearer must be a numeric string; a null or non-numeric value makes
            // Integer.parseInt throw. Bearer 2 puts the fee after the split (wf) and bearer 3 puts
            // it before the split (sf).
            skfcdV =Integer.parseInt(updateSubmitAchievementModel.review.cardFeeBearer);

            if (1==skfcdV){
                ayment_credit_card.setText("店家承担");
            }else if (2==skfcdV){
                ayment_credit_card.setText("公司承担");
                if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                    wf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
                }
            }else if (3==skfcdV){
                ayment_credit_card.setText("双方承担");
                if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                    sf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
                }
            }
            // Uses the loaded store's divideScaleA with the saved rewards and fee. It runs only
            // when both divideScaleA and the total are present; otherwise the payable amount stays
            // "0".
            if(!StringUtil.isEmpty(activityStore.divideScaleA) && !StringUtil.isEmpty(total_performance.getText().toString().trim())){
                BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",","")).subtract(sf).subtract(new BigDecimal(updateSubmitAchievementModel.review.bothReward));
                BigDecimal ones = one.multiply(divideB);
                BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(updateSubmitAchievementModel.review.ownReward));
                amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
            }
            // A saved fee of "0", "0.0" or "0.00" counts as no fee, so both the fee and the bearer
            // label are cleared, and doSubmitDate's either-both-or-neither check passes.
            if ( updateSubmitAchievementModel.review.cardFee!=null){
                if ("0".equals(updateSubmitAchievementModel.review.cardFee) || "0.00".equals(updateSubmitAchievementModel.review.cardFee)||"0.0".equals(updateSubmitAchievementModel.review.cardFee)){
                    credit_card_fee.setText("");
                    ayment_credit_card.setText("");
                }else{
                    credit_card_fee.setText(updateSubmitAchievementModel.review.cardFee);
                }
            }else{
                credit_card_fee.setText("");
                ayment_credit_card.setText("");
            }

            teacherList.clear();
            int x=0;
            for (int i=0;i<updateSubmitAchievementModel.employees.size();i++) {
                // Type "3" employees are skipped because the skill rows rebuilt from customers
                // already stand for them. Type "1" rows are ticked; only the first type "2" row is
                // ticked and the others get checkType 3. Example: types [2, 1, 2] give 1, 1, 3.
                if(!"3".equals(updateSubmitAchievementModel.employees.get(i).type)) {
                AddDeclareActivityFindResp.TeacherListBean teach = new AddDeclareActivityFindResp.TeacherListBean();
                teach.empName = updateSubmitAchievementModel.employees.get(i).empName;
                teach.dividedAchievement = updateSubmitAchievementModel.employees.get(i).dividedAchievement;
                teach.companyName = updateSubmitAchievementModel.employees.get(i).companyName;
                teach.position = updateSubmitAchievementModel.employees.get(i).position;
                teach.yjzb = updateSubmitAchievementModel.employees.get(i).proportion;
                teach.proportion = updateSubmitAchievementModel.employees.get(i).proportion;
                teach.regionName = updateSubmitAchievementModel.employees.get(i).regionName;
                teach.type = updateSubmitAchievementModel.employees.get(i).type;
                teach.empId = updateSubmitAchievementModel.employees.get(i).empId;
                teach.regionId = updateSubmitAchievementModel.employees.get(i).regionId;
                teach.companyId = updateSubmitAchievementModel.employees.get(i).companyId;
                teach.positionId = updateSubmitAchievementModel.employees.get(i).positionId;
                    // teach.type must be non-null here, because equals is called on it directly.
                    if (teach.type.equals("1")) {
                        teach.checkType = 1;
                    }
                    if (teach.type.equals("2")) {
                        if (x == 0) {
                        teach.checkType = 1;
                            x++;
                    } else {
                        teach.checkType = 3;
                    }
                }
                teacherList.add(teach);
                }
            }
            teacherAdapter = new OperationTeacherAdapter(ListOfOperationsEditActivity.this,teacherList,ListOfOperationsEditActivity.this,isUpdate);
            teacher_listview.setAdapter(teacherAdapter);
            teacherAdapter.notifyDataSetChanged();
            // A saved branch split replaces selectBranch and updates the store's own branch row by
            // companyId. When the record has no split, selectBranch is left as setTextview set it.
            if (updateSubmitAchievementModel.branchOffices!=null&&updateSubmitAchievementModel.branchOffices.size()>0){
                selectBranch.clear();
                selectBranch.addAll(updateSubmitAchievementModel.branchOffices);
                branchOfficesAdapter = new BranchOfficesAdapter(this,selectBranch);
                branch_listview.setAdapter(branchOfficesAdapter);
                branchOfficesAdapter.notifyDataSetChanged();
                for (int j=0;j<selectBranch.size();j++) {
                    if (activityStore.branchOffice.companyId.equals(selectBranch.get(j).companyId)) {
                        activityStore.branchOffice.proportion = selectBranch.get(j).proportion;
                        activityStore.branchOffice.distributionAchievement = selectBranch.get(j).distributionAchievement;
                        activityStore.branchOffice.checkType = 1;
                    }
                }
            }
            setListTeach();
        }
    }
    /**
     * Saved record from getDate. setSubmitUpdate needs it for the review id and the deleted flag,
     * so an update submit relies on getDate having succeeded.
     */
    private UpdateSubmitAchievementModel updateSubmitAchievementModel;

    /**
     * Fetches the saved record for rejectionId and activityId. The response is handed to setDetail
     * through the handler as message 1 rather than applied inside the callback.
     */
    private void getDate() {
        HttpManager.getInstance().dealHttp(this, new FinanceReviewDetailApi(rejectionId,activityId), new OnNextListener<HttpResp<UpdateSubmitAchievementModel>>() {
            @Override
            public void onNext(HttpResp<UpdateSubmitAchievementModel> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        updateSubmitAchievementModel = httpResp.data;
                        Bundle b = new Bundle();
                        b.putSerializable("updateSubmitAchievementModel", updateSubmitAchievementModel);
                        Message message = new Message();
                        message.what = 1;
                        message.setData(b);
                        handler.sendMessage(message);
                    }
                } else {
                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }
            }
        });
    }

    //预览
    private void previewView(SubmitAchievementModel submitAchievementModel) {
        // Sends the assembled model for preview. The server's reply data is opened as a URL in
        // ExplainWebViewActivity, and the login-expired code signs the user out.
        HttpManager.getInstance().dealHttp(this, new FinanceDeclareActivityApi(submitAchievementModel), new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else if (httpResp.isOk()) {
                    startActivity(new Intent(ListOfOperationsEditActivity.this,ExplainWebViewActivity.class).putExtra("url",httpResp.data));
                } else {
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, httpResp.msg);
                }
            }
        });
    }

    /**
     * Adapter callback after customer rows change. It takes the adapter's list as customerList,
     * rebuilds the adapter and repeats the total, arrears, receipt and skill-row derivation used
     * for request 1002, also copying each skill row's proportion.
     */
    @Override
    public void upDataUi() {
        showCardFee = "2";
        card_fee_ly.setVisibility(View.GONE);
        customerList = customerListAdapter.getList();
        customerListAdapter = new OperationCustomerAdapter(this,this,customerList,this);
        customer_listview.setAdapter(customerListAdapter);
        customerListAdapter.notifyDataSetChanged();
        BigDecimal num = BigDecimal.ZERO;
        for (int i=0;i<customerList.size();i++){
            if ("1".equals(customerList.get(i).showCardFee)){
                showCardFee = "1";
                card_fee_ly.setVisibility(View.VISIBLE);
            }
            num=num.add(new BigDecimal(customerList.get(i).achievement));
        }
        total_performance.setText(StringUtil.formatfloat(num.toString()));

        BigDecimal arears=BigDecimal.ZERO;
        for (int i=0;i<customerList.size();i++){
            if(!StringUtil.isBlank(customerList.get(i).arrears)){
                arears=arears.add(new BigDecimal(customerList.get(i).arrears));
            }

        }
        outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));

        BigDecimal djysyj=BigDecimal.ZERO;

        for (int i=0;i<customerList.size();i++){
            for (int k=0;k<customerList.get(i).posList.size();k++){
                if ("1".equals(customerList.get(i).posList.get(k).payType)){
                    djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                }
            }
        }
        shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));

        BigDecimal gsysyj=BigDecimal.ZERO;

        for (int i=0;i<customerList.size();i++){
            for (int k=0;k<customerList.get(i).posList.size();k++){
                if (!"1".equals(customerList.get(i).posList.get(k).payType)){
                    gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                }
            }
        }
        performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));
        js_teacherList.clear();
        Map<String, BigDecimal> map = new HashMap<>();
        for (CustomersListBean customersListBean : customerList) {
            String skillId = customersListBean.skillId;
            BigDecimal achievement;
            if (map.containsKey(skillId)) {
                achievement = map.get(skillId);
                achievement = achievement.add(new BigDecimal(customersListBean.achievement));
            } else {
                achievement = new BigDecimal(customersListBean.achievement);
            }
            map.put(skillId, achievement);
        }
        for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
            AddDeclareActivityFindResp.TeacherListBean teacherBean = new AddDeclareActivityFindResp.TeacherListBean();
            teacherBean.empId = entry.getKey();
            teacherBean.dividedAchievement = entry.getValue().toString();
            for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allJsTeacherList) {
                if (entry.getKey().equals(teacherListBean.empId)) {
                    teacherBean.empName = teacherListBean.empName;
                    teacherBean.positionId = teacherListBean.positionId;
                    teacherBean.position = teacherListBean.position;
                    teacherBean.proportion = teacherListBean.proportion;
                    teacherBean.type = teacherListBean.type;
                    teacherBean.companyId = teacherListBean.companyId;
                    teacherBean.regionId = teacherListBean.regionId;
                    teacherBean.regionName = teacherListBean.regionName;
                    teacherBean.companyName = teacherListBean.companyName;
                    teacherBean.dept = teacherListBean.dept;
                    teacherBean.deptId = teacherListBean.deptId;
                }
            }
            js_teacherList.add(teacherBean);
        }
        // Rewards and the payable amount are refreshed before the skill rows are shown.
        // setListTeach runs last, so teacher amounts use the new total.
        getCdjlSet();
        jsTeacherAdapter = new OperationJsTeacherAdapter(this,js_teacherList);
        js_teacher_listview.setAdapter(jsTeacherAdapter);
        jsTeacherAdapter.notifyDataSetChanged();
        setListTeach();
    }

    /**
     * Adapter callback after teacher rows change. A lone teacher is reset to the full total. The
     * store's branch is reset to 100 percent and selectBranch is cleared, so the branch split must
     * be chosen again before submitting.
     */
    @Override
    public void upTeachDataUi() {
        teacherList = teacherAdapter.getTeacherList();
        if (1==teacherList.size()){
            teacherList.get(0).dividedAchievement = total_performance.getText().toString().replaceAll(",","");
            teacherList.get(0).yjzb = "100";
            teacherList.get(0).proportion = "100";
        }
        teacherAdapter = new OperationTeacherAdapter(this,teacherList,this,isUpdate);
        teacher_listview.setAdapter(teacherAdapter);
        teacherAdapter.notifyDataSetChanged();
        if (activityStore.branchOffice == null){
            activityStore.branchOffice = new BranchOfficesModel();
        }
        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",","");
        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",","");
        activityStore.branchOffice.proportion = "100";
        selectBranch.clear();
        if (branchOfficesAdapter != null){
            branchOfficesAdapter.notifyDataSetChanged();
        }
        if (teacherList!=null&&teacherList.size()>0) {
            for (int i=0;i<teacherList.size();i++){
                if (!StringUtil.isBlank(teacherList.get(i).companyId)){
                    BranchOfficesModel branchs = new BranchOfficesModel();
                    branchs.companyId  = teacherList.get(i).companyId;
                    branchs.companyName  = teacherList.get(i).companyName;
                    branchs.regionId  = teacherList.get(i).regionId;
                    branchs.regionName  = teacherList.get(i).regionName;
                    branchs.distributionAchievement = teacherList.get(i).dividedAchievement;
                }
            }
            for (int i=0;i<js_teacherList.size();i++) {
                if (!StringUtil.isBlank(js_teacherList.get(i).companyId)){
                    BranchOfficesModel branchs = new BranchOfficesModel();
                    branchs.companyId  = js_teacherList.get(i).companyId;
                    branchs.companyName  = js_teacherList.get(i).companyName;
                    branchs.regionId  = js_teacherList.get(i).regionId;
                    branchs.regionName  = js_teacherList.get(i).regionName;
                    branchs.distributionAchievement = js_teacherList.get(i).dividedAchievement;
                }
            }
        }
    }

    /**
     * Recomputes both reward sums from customerList, shows them, and recomputes the payable amount
     * and payback direction, including any card fee already chosen. This step is skipped when
     * divideScaleA is empty.
     */
    private void getCdjlSet() {
        BigDecimal wfcdfy = BigDecimal.ZERO;
        for (int i=0;i<customerList.size();i++) {
            if ("2".equals(customerList.get(i).mrsValue) || "2".equals(customerList.get(i).yhqValue) || "2".equals(customerList.get(i).dwjValue)) {
                if ("2".equals(customerList.get(i).mrsValue)) {
                    wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                }
                if ("2".equals(customerList.get(i).yhqValue)) {
                    wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                }
                if ("2".equals(customerList.get(i).dwjValue)) {
                    wfcdfy = wfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                }
            }
        }

        BigDecimal dfcdfy = BigDecimal.ZERO;
        for (int i=0;i<customerList.size();i++){
            if ("3".equals(customerList.get(i).mrsValue) || "3".equals(customerList.get(i).yhqValue) || "3".equals(customerList.get(i).dwjValue)){
                if ("3".equals(customerList.get(i).mrsValue)) {
                    dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                }
                if ("3".equals(customerList.get(i).yhqValue)) {
                    dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                }
                if ("3".equals(customerList.get(i).dwjValue)) {
                    dfcdfy=dfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                }
            }
        }

        incentive_fee.setText(StringUtil.formatfloat(wfcdfy.toString()));
        parties_undertake.setText(StringUtil.formatfloat(dfcdfy.toString()));
        if (!StringUtil.isEmpty(activityStore.divideScaleA)) {
            BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
            BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));

            BigDecimal thr = BigDecimal.ZERO;
            if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())){
                thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",",""));
            }
            // strfee is built from the BigDecimal sum, so it is never blank here; the blank check
            // only matters for the text-view reads done elsewhere.
            String strfee = ""+wfcdfy;
            if (StringUtil.isBlank(strfee)){
                strfee = "0";
            }
            BigDecimal sf = BigDecimal.ZERO;
            BigDecimal wf = BigDecimal.ZERO;
            // Same bearer rule as the popup: bearer 2 subtracts the fee after the split, bearer 3
            // subtracts it from the total before the split. A blank fee field leaves both at zero.
            if (skfcdV==2) {
                if (!StringUtil.isBlank(credit_card_fee.getText().toString())) {
                    wf = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                }
            }else if (skfcdV==3) {
                if (!StringUtil.isBlank(credit_card_fee.getText().toString())) {
                    sf = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                }
            }
            // total_performance must already hold a number; blank text here would make the
            // BigDecimal constructor throw. Example: (5000 - 0 - 0) × 0.5 - 0 - 100 = 2400.
            BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",","")).subtract(sf).subtract(thr);
            BigDecimal ones = one.multiply(divideB);
            BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(strfee));
            amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
            setYhkse(performance_company.getText().toString().trim().replaceAll(",",""));
        }
    }
    /**
     * Recomputes the payable amount from the views using the current bearer, exactly as the popup
     * handler does. It only runs when a card fee is entered, and doSubmitDate calls it so the
     * submitted amounts match the fee.
     */
    private void setFeel(){
        if (!StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
            BigDecimal byS;
            BigDecimal sf = BigDecimal.ZERO;
            BigDecimal wf = BigDecimal.ZERO;
            // Reads divideScaleA unconditionally, so it must be a number here.
            BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
            BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
            if (1 == skfcdV || skfcdV == 0) {
                BigDecimal wfyB = new BigDecimal(0);
                byS = new BigDecimal(0);
                sf = byS;
                wf = wfyB;
            }else if (2 == skfcdV) {
                if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, "请输入刷卡费");
                    return;
                }
                BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                byS = new BigDecimal(0);
                sf = byS;
                wf = skfyB;
            }else if (3 == skfcdV) {
                if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, "请输入刷卡费");
                    return;
                }
                BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                byS = new BigDecimal(0);
                sf = skfyB;
                wf = byS;
            }

            String totalPerformance = total_performance.getText().toString();
            if (!StringUtil.isBlank(totalPerformance)){
                totalPerformance = totalPerformance.replaceAll(",","");
            }else{
                totalPerformance = "0";
            }
            BigDecimal thr = BigDecimal.ZERO;
            if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())){
                thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",",""));
            }
            String strfee = incentive_fee.getText().toString().trim().replaceAll(",","");
            if (StringUtil.isBlank(strfee)){
                strfee = "0";
            }
            BigDecimal one = new BigDecimal(totalPerformance).subtract(sf).subtract(thr);
            BigDecimal ones = one.multiply(divideB);
            BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(strfee));
            amount_payable.setText(StringUtil.newFormatfloat(two.toString()));

            String performanceCompany = performance_company.getText().toString().trim();
            if (StringUtil.isBlank(performanceCompany)){
                performanceCompany = "0";
            }else{
                performanceCompany = performanceCompany.replaceAll(",","");
            }
            setYhkse(performanceCompany);
        }
    }

    /**
     * The payback amount is the company-received amount minus the payable amount. The sign picks
     * the direction: zero means no payback (3), positive means the company pays the store (2),
     * negative means the store pays the company (1).
     */
    private void setYhkse(String performanceCompany) {
        BigDecimal yhkseB = new BigDecimal(performanceCompany).subtract(new BigDecimal(amount_payable.getText().toString().trim().replaceAll(",","")));
        // Example: company 6000 and payable 5600 give 400, which is positive, so hkfsV = 2.
        // Company 5000 and payable 5600 give -600, so hkfsV = 1. compareTo on BigDecimal returns
        // only -1, 0 or 1.
        if (yhkseB.compareTo(BigDecimal.ZERO)==0){
            tvTechOperationIsDeal.setText("无需回款");
            hkfsV = 3;
        }else if (1==yhkseB.compareTo(BigDecimal.ZERO)){
            tvTechOperationIsDeal.setText("公司向店家回款");
            hkfsV = 2;
        }else if (-1==yhkseB.compareTo(BigDecimal.ZERO)){
            tvTechOperationIsDeal.setText("店家向公司回款");
            hkfsV = 1;
        }
        amount_receivables.setText(StringUtil.formatfloat(yhkseB.toString()));
    }

    /**
     * Re-splits the total among the teachers using each teacher's percentage. Rows with a null
     * proportion keep their old amount, and an empty list skips the adapter refresh.
     */
    private void setListTeach() {
        String total = total_performance.getText().toString().replaceAll(",","");
        if (teacherList.size()>0){
            for (int i=0;i<teacherList.size();i++){
                if (teacherList.get(i).proportion!=null) {
                    BigDecimal bigDecimal = new BigDecimal(teacherList.get(i).proportion);
                    // The percentage is turned into a two-decimal fraction that must be exact, so
                    // proportion has to be a whole number of percent. Example: "40" gives 0.40,
                    // while "33.5" would need three decimals and the divide would throw
                    // ArithmeticException.
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(total);
                    // Example: total 10000 × 0.40 = 4000.00, rounded half-up to two places.
                    BigDecimal multiply=  big.multiply(divide).setScale(2, BigDecimal.ROUND_HALF_UP);
                    teacherList.get(i).dividedAchievement = ""+multiply;
                }
            }
            teacherAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Checks run in a fixed order and stop at the first failure with a toast. Photo, number,
     * contact, customers, teachers and ratios (editable only), branch split, then card-fee
     * consistency are checked before the model is built.
     */
    private void doSubmitDate(int subFlag) {

        if (StringUtil.isEmpty(memberNumberImg)) {
            ToastUtil.showToast(this, "请您上传技术明细表照片");
            return;
        }
        if (StringUtil.isBlank(et_memberNumber.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入单号");
            return;
        }
        if (StringUtil.isEmpty(storeInfoId)){
            ToastUtil.showToast(this, "请选择会所负责人");
            return;
        }
        if (StringUtil.isListEmpty(customerList)) {
            ToastUtil.showToast(this, "请添加顾客信息");
            return;
        }
        for (int i=0;i<customerList.size();i++) {
            if ("".equals(customerList.get(i).szjl)) {
                customerList.get(i).actualAchievement =  customerList.get(i).actualAchievement;
            }
        }
        // In editable mode every teacher must have a yjzb value, which the picker, the
        // single-teacher rule or the ratio screen sets.
        if (isUpdate){
            if (StringUtil.isListEmpty(teacherList)) {
                ToastUtil.showToast(this, "请添加老师");
                return;
            }
            boolean isEmpty = false;
            for(int i=0;i<teacherList.size();i++){
                if (StringUtil.isBlank(teacherList.get(i).yjzb)){
                    isEmpty = true;
                }
            }
            if (isEmpty){
                ToastUtil.showToast(this, "请设置老师业绩占比");
                return;
            }
        }

        if (selectBranch.size()==0){
            ToastUtil.showToast(this, "请设置分公司业绩占比");
            return;
        }
        // A hidden card-fee block means no fee applies, so any typed fee and bearer are cleared
        // before the consistency check.
        if (card_fee_ly.getVisibility() == View.GONE){
            credit_card_fee.setText("");
            ayment_credit_card.setText("");
        }

        // A fee and its bearer must be given together. Example: bearer "company" with no fee, or a
        // fee with no bearer, each stop the submit.
        if ("".equals(credit_card_fee.getText().toString().trim())&&!"".equals(ayment_credit_card.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入刷卡费");
            return;
        }
        if ("".equals(ayment_credit_card.getText().toString().trim())&&!"".equals(credit_card_fee.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择刷卡费承担方");
            return;
        }

        // Recomputes the payable amount so the values read into the model below match the current
        // fee and bearer. A missing divideScaleA is then sent as "0".
        setFeel();
        if (StringUtil.isBlank(activityStore.divideScaleA)){
            activityStore.divideScaleA="0";
        }
            // Every amount is read back from the on-screen views with commas stripped, so the
            // model reflects exactly what the user last saw.
            SubmitAchievementModel model = new SubmitAchievementModel();
            model.review.storeId = activityStore.storeId;
            model.review.storeArchivesId = storeInfoId;
            model.review.storeName = activityStore.storeName;
            model.review.phone = telephone.getText().toString();
            model.review.activityId = activityStore.activityId;
            model.review.activityDate = date_tv.getText().toString();
            model.review.sponsor = userId;
            model.review.showCardFee = showCardFee;
            model.review.sponsorName = SPUtil.getString("name", "");
            model.review.technicalDetailUrl = memberNumberImg;
            // The number is saved as num_top's text followed by the typed number, which is the
            // form setDetail splits on "-".
            model.review.technicalDetail = num_top.getText().toString()+et_memberNumber.getText().toString().trim();
            model.review.totalAchievement = total_performance.getText().toString().replaceAll(",","");
            model.review.unpaidAchievement = outstanding_performance.getText().toString().replaceAll(",","");
            model.review.storeReceipt = shopkeepera_chievement.getText().toString().replaceAll(",","");
            model.review.companyReceipt = performance_company.getText().toString().replaceAll(",","");
            model.review.ownReward = incentive_fee.getText().toString().replaceAll(",","");
            model.review.bothReward = parties_undertake.getText().toString().replaceAll(",","");
            model.review.ourProportion = activityStore.divideScaleA;
            model.review.otherProportion = activityStore.divideScaleB;
            model.review.divideAmount = amount_payable.getText().toString().replaceAll(",","");
            model.review.packback = hkfsV;
            model.review.packbackAmount = amount_receivables.getText().toString().trim().replaceAll(",","");
            model.review.cardFee = credit_card_fee.getText().toString().trim().replaceAll(",","");
            model.review.cardFeeBearer = skfcdV+"";
            model.review.updateBy = userId;
            if (updateSubmitAchievementModel!=null){
                model.branchOffices = updateSubmitAchievementModel.branchOffices;
            }
            // Each chosen customer becomes one CustomersModel. Up to three reward rows are added
            // per customer, one for each group whose type marker is set ("1" mrs, "2" yhq, "3"
            // dwj), carrying its amount and bearer.
            for (int i=0;i<customerList.size();i++) {
                CustomersModel customersModel = new CustomersModel();
                customersModel.skId = customerList.get(i).skId;
                customersModel.customerId = customerList.get(i).customerId;
                customersModel.serviceId = customerList.get(i).serviceId;
                customersModel.customerName = customerList.get(i).customerName;
                customersModel.project = customerList.get(i).project;
                customersModel.achievement = customerList.get(i).achievement;
                customersModel.actualAchievement = customerList.get(i).actualAchievement;
                customersModel.arrears = customerList.get(i).arrears;
                customersModel.oddNumber = customerList.get(i).oddNumber;
                customersModel.transactionDate = customerList.get(i).transactionDate;
                customersModel.crateBy = userId;
                customersModel.operationName = customerList.get(i).operationName;
                customersModel.arrearsBearer = customerList.get(i).arrearsBearer;
                customersModel.skillId = customerList.get(i).skillId;
                customersModel.companyAchievement = customerList.get(i).companyAchievement;
                customersModel.storeAchievement = customerList.get(i).storeAchievement;
                customersModel.posList = customerList.get(i).posList;
                customersModel.showCardFee = customerList.get(i).showCardFee;
                customersModel.complementaryColorProject = customerList.get(i).complementaryColorProject;
                model.customers.add(customersModel);
                if ("1".equals(customerList.get(i).mrsType)){
                    CustomerRewardsModel customerRewardsOne = new CustomerRewardsModel();
                    customerRewardsOne.customerId = customerList.get(i).customerId;
                    customerRewardsOne.serviceId = customerList.get(i).serviceId;
                    customerRewardsOne.type = 1;
                    customerRewardsOne.amount = customerList.get(i).mrsJlse;
                    customerRewardsOne.bearer = customerList.get(i).mrsValue;
                    customerRewardsOne.createBy = userId;
                    model.customerRewards.add(customerRewardsOne);
                }

                if ("2".equals(customerList.get(i).yhqType)){
                    CustomerRewardsModel customerRewardTwo = new CustomerRewardsModel();
                    customerRewardTwo.customerId = customerList.get(i).customerId;
                    customerRewardTwo.serviceId = customerList.get(i).serviceId;
                    customerRewardTwo.type = 2;
                    customerRewardTwo.amount = customerList.get(i).yhqJlse;
                    customerRewardTwo.bearer = customerList.get(i).yhqValue;
                    customerRewardTwo.createBy = userId;
                    model.customerRewards.add(customerRewardTwo);
                }

                if ("3".equals(customerList.get(i).dwjType)){
                    CustomerRewardsModel customerRewardThree = new CustomerRewardsModel();
                    customerRewardThree.customerId = customerList.get(i).customerId;
                    customerRewardThree.serviceId = customerList.get(i).serviceId;
                    customerRewardThree.type = 3;
                    customerRewardThree.amount = customerList.get(i).dwjJlse;
                    customerRewardThree.bearer = customerList.get(i).dwjValue;
                    customerRewardThree.createBy = userId;
                    model.customerRewards.add(customerRewardThree);
                }

            }

            // Market ("1") and sales ("2") teachers are counted while they are packed. A sheet
            // lacking either is rejected after the loop, with the same toast in both cases.
            boolean isMarket = false;
            boolean isSale = false;

            for (int k=0;k<teacherList.size();k++){
                EmployeesModel employeesModel = new EmployeesModel();
                employeesModel.empId = teacherList.get(k).empId;
                employeesModel.empName = teacherList.get(k).empName;
                employeesModel.regionId = teacherList.get(k).regionId;
                employeesModel.regionName = teacherList.get(k).regionName;
                employeesModel.companyId = teacherList.get(k).companyId;
                employeesModel.companyName = teacherList.get(k).companyName;
                employeesModel.positionId = teacherList.get(k).positionId;
                employeesModel.position = teacherList.get(k).position;
                employeesModel.proportion = teacherList.get(k).proportion;
                employeesModel.dividedAchievement = teacherList.get(k).dividedAchievement;
                employeesModel.type = teacherList.get(k).type;
                employeesModel.createBy = userId;
                if ("1".equals(employeesModel.type)){
                    isMarket = true;
                }

                if ("2".equals(employeesModel.type)){
                   isSale = true;
                }
                model.employees.add(employeesModel);
            }
            if (!isMarket) {
                ToastUtil.showToast(getApplicationContext(), "请至少添加一名销售和市场老师");
                return;
            }
            if (!isSale) {
                ToastUtil.showToast(getApplicationContext(), "请至少添加一名销售和市场老师");
                return;
            }

            // Skill rows are sent as extra employees at 100 percent each, with the amount grouped
            // by skillId.
            for (int j=0;j<js_teacherList.size();j++){
                EmployeesModel js_employeesModel = new EmployeesModel();
                js_employeesModel.empId = js_teacherList.get(j).empId;
                js_employeesModel.empName = js_teacherList.get(j).empName;
                js_employeesModel.regionId = js_teacherList.get(j).regionId;
                js_employeesModel.regionName = js_teacherList.get(j).regionName;
                js_employeesModel.companyId = js_teacherList.get(j).companyId;
                js_employeesModel.companyName = js_teacherList.get(j).companyName;
                js_employeesModel.positionId = js_teacherList.get(j).positionId;
                js_employeesModel.proportion = "100";
                js_employeesModel.dividedAchievement = js_teacherList.get(j).dividedAchievement;
                js_employeesModel.type = js_teacherList.get(j).type;
                js_employeesModel.createBy = userId;
                model.employees.add(js_employeesModel);
            }
            // The branch split chosen on screen is what gets submitted.
            model.branchOffices = selectBranch;

            // Flag 1 previews without saving. Flag 2 shows a confirmation dialog whose message
            // depends on isUpdate, and only the dialog's confirm button sends the save or update.
            if (1 == subFlag) {
                previewView(model);
            } else if (2 == subFlag) {
                String msgStr = "申请提交后活动业绩相关资料，" +
                        "及市场及销售的参与人及分成比例将不允许修改，是否继续提交？";
                if (!isUpdate){
                    msgStr = "申请提交后活动业绩相关资料将无法进行编辑，是否继续提交？";
                }
                MyStoreDialog storeDialog = new MyStoreDialog(this, msgStr, true,"返回修改", "确认提交");
                storeDialog.show();
                storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        storeDialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        storeDialog.dismiss();
                        // An edit of an existing record (flagUp 1) goes to the update endpoint;
                        // anything else creates a new record.
                        if (1==flagUp){
                            setSubmitUpdate(model);
                        }else{
                            setSubmitSave(model);
                        }
                    }
                });

            }
    }

    /**
     * Copies the saved review's id and deleted flag so the server updates that record. On success
     * it posts a RejectEvent, shows the server message and closes this screen and the parent
     * detail screen.
     */
    private void setSubmitUpdate(SubmitAchievementModel model) {
        model.review.id = updateSubmitAchievementModel.review.id;
        model.review.deleted = updateSubmitAchievementModel.review.deleted;
        model.review.showCardFee = showCardFee;
        HttpManager.getInstance().dealHttp(this, new DeclareActivityUpdateApi(model), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else if (httpResp.isOk()) {
                    EventBus.getDefault().post(new RejectEvent());
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, httpResp.msg);
                    finish();
                    ListOfOperationsDetailedActivity.instance.finish();

                } else {
                    Constant.setShowDialog(ListOfOperationsEditActivity.this,httpResp.msg,ListOfOperationsEditActivity.this);
                }
            }
        });
    }
    /**
     * Creates a new record. On success it posts an InAuditEvent with empty strings and closes this
     * screen; a failure shows the server message in a dialog.
     */
    private void setSubmitSave(SubmitAchievementModel model) {
        HttpManager.getInstance().dealHttp(this, new DeclareActivitySaveApi(model), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsEditActivity.this, httpResp.msg, ListOfOperationsEditActivity.this);
                } else if (httpResp.isOk()) {
                    EventBus.getDefault().post(new InAuditEvent("","","",""));
                    ToastUtil.showToast(ListOfOperationsEditActivity.this, httpResp.msg);
                    finish();
                } else {
                    Constant.setShowDialog(ListOfOperationsEditActivity.this,httpResp.msg,ListOfOperationsEditActivity.this);
                }
            }
        });
    }

    /**
     * The submit, preview and add buttons are bound in initViews and enabled or greyed out by
     * setTextview and setDetail according to isUpdate.
     */
    Button preview;
    Button submitted;
    Button add_customer,add_teacher,setupRatio;
    Button add_branchOffices;

}
