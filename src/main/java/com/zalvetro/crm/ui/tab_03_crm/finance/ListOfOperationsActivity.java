/*
 * Assembles and submits a technical-operation detail sheet for one activity. It loads the store
 * and the candidate customers and teachers, lets the user pick customers, market and sales
 * teachers and branch offices, uploads a photo of the paper sheet, and then previews, saves or
 * updates the sheet. Every figure derives from customerList and activityStore. A customer change
 * recomputes the totals, regroups technical teachers by skillId and runs getCdjlSet for
 * incentives, store payable and (through setYhkse) payback; setListTeach then splits the total
 * over teacherList. getListDate must load activityStore before any calculation; in edit mode,
 * getDate's result reaches setDetail through the main-thread handler and overwrites the form.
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
import android.util.Log;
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
 * 技术操作明细表(财务)
 */

public class ListOfOperationsActivity extends BaseActivity implements View.OnClickListener, IActivityUpData {
    /**
     * Options for the card-fee bearer popup, rebuilt in a fixed order on each open. Popup index i
     * therefore maps to bearer code i + 1 in skfcdV: index 0 becomes 1, index 1 becomes 2, and
     * index 2 becomes 3.
     */
    private List<String> skfListStr = new ArrayList<>();
    /**
     * Server URL of the uploaded sheet photo, set by upload or restored by setDetail. While it is
     * empty, tapping the photo opens the camera instead of the enlarged view, and doSubmitDate
     * stops with a toast.
     */
    String memberNumberImg = "";  //会籍图片
    int pos_flag = 1;
    /**
     * Pool of selectable market and sales teachers handed to AddTeacherActivity. setTextview fills
     * it from customersList and marketStoreList, and a 1003 result replaces it with the returned
     * allList. Each entry's checkType carries the picker's selection state.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> allTeacherList = new ArrayList();
    /**
     * Customers from dealStatusDefeatedActivityList. The screen only forwards them to
     * AddCustomerActivity as customer_w and never totals them.
     */
    private List<CustomersListBean> allWCustomerList = new ArrayList();
    /**
     * Every customer from dealStatusActivityList. Before the picker opens, checkType is set to 1
     * on entries whose serviceId is already in customerList and 0 on the rest, so the picker
     * starts from the current selection.
     */
    private List<CustomersListBean> allCustomerList = new ArrayList();
    /**
     * Market (type "1") and sales (type "2") teachers on the sheet. Submission needs at least one
     * of each, and each entry's dividedAchievement follows its proportion of the total through
     * setListTeach.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> teacherList = new ArrayList();
    /**
     * Customers on the sheet. All totals, incentive sums, payable and payback are computed from
     * this list, and it is sent as customers and customerRewards on submit. Several paths replace
     * the reference instead of the contents, so the customer adapter is rebuilt after each
     * replacement.
     */
    private List<CustomersListBean> customerList = new ArrayList();
    /**
     * Technical teachers are derived, never picked: one entry per distinct skillId in
     * customerList, holding that skill's summed achievement. The list is rebuilt whenever
     * customers change and is sent with a fixed proportion of 100.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> js_teacherList = new ArrayList();
    /**
     * Lookup table filled from skillList. A derived technical teacher copies name, position,
     * company, region and department from the entry whose empId equals its skillId.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> allJsTeacherList = new ArrayList();
    /**
     * Identifiers from the launching intent; getStringExtra yields null when an extra is absent.
     * Both go to the load and detail calls, and activityId also goes to the pickers.
     */
    private String rejectionId = "";
    private String activityId = "";
    /**
     * Store id from the loaded activityStore, passed to the store-leader picker.
     */
    private String storeId = "";
    /**
     * Chosen store leader from the 1010 result. It stays empty until one is picked, and
     * doSubmitDate rejects an empty value.
     */
    private String storeInfoId = "";
    /**
     * Intent extra update. A value of 1 means editing a saved sheet: setTextview loads it through
     * getDate, and confirming sends setSubmitUpdate. Any other value, including the default 0,
     * saves a new sheet.
     */
    private int flagUp = 0;
    /**
     * Flag sent as review.showCardFee. It is "1" when any customer or the saved review asks for a
     * card fee, which also shows card_fee_ly, and "2" otherwise. Each recompute first resets it to
     * "2" and hides the row, then re-raises it if a customer needs it.
     */
    private String showCardFee = "2";

    /**
     * Editability supplied by the server. When false, the teacher, ratio and branch buttons are
     * disabled, teacher checks in doSubmitDate are skipped, leaving the screen finishes at once,
     * and the customer status calls on restart or on event 45 are skipped.
     */
    private boolean isUpdate = true;

    /**
     * Branch offices with their share of the total. Changing customers or teachers clears this
     * list, and doSubmitDate rejects an empty list, so the branch split must be set again after
     * such a change.
     */
    private List<BranchOfficesModel> selectBranch = new ArrayList<>();//分公司集合

    /**
     * Payback direction sent as review.packback: 1 means the store pays the company, 2 the company
     * pays the store, and 3 no payback. setYhkse derives it from the sign of the payback amount;
     * setDetail restores the saved value.
     */
    private int hkfsV; //回款方式
    /**
     * Card-fee bearer code: 0 none chosen, 1 store, 2 company, 3 both. Code 2 subtracts the fee
     * after the split (wf), code 3 subtracts it before the split (sf), and codes 0 and 1 subtract
     * nothing.
     */
    private int skfcdV; //刷卡费承担方
    /**
     * Current user id from SPUtil, stamped as sponsor, updateBy and createBy on everything
     * submitted.
     */
    String userId;

    /**
     * Registers with EventBus before anything else so onEvent can receive ReadEvent; onDestroy
     * holds the matching unregister. Missing extras leave flagUp at 0 and both ids null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        flagUp = getIntent().getIntExtra("update", 0);
        rejectionId = getIntent().getStringExtra("rejectionId");
        activityId = getIntent().getStringExtra("activityId");
        setContentView(R.layout.list_of_operations);
        userId = SPUtil.getString("userid", "");
    }

    ImageView title_left_imageview;

    private TextView tvTechOperationIsDeal;
    private TextView tv_leader, tv_learderPhoto;
    RelativeLayout rela_leader;
    private TextView ayment_credit_card;
    ImageView img_techTop_orderPic;
    Button add_branchOffices, add_customer, add_teacher, setupRatio, preview, submitted;
    ListViewForScrollView teacher_listview, branch_listview, js_teacher_listview;
    /**
     * Replaced with a new adapter whenever customerList is reassigned. upDataUi reads the edited
     * list back from it through getList.
     */
    OperationCustomerAdapter customerListAdapter; //客户信息
    /**
     * Adapter for teacherList, rebuilt after each teacher change. upTeachDataUi reads the edited
     * list back through getTeacherList.
     */
    OperationTeacherAdapter teacherAdapter; //市场，销售
    private OperationJsTeacherAdapter jsTeacherAdapter; //技术
    ListViewForScrollView customer_listview;
    private TextView date_tv;
    private TextView num_top;
    private EditText et_memberNumber;
    /**
     * Read-only figure fields. The calculations read these back as text and strip commas before
     * parsing, so the displayed text is part of the data flow.
     */
    private TextView store_name, provinces, address, telephone, total_performance, outstanding_performance, shopkeepera_chievement, performance_company,
            incentive_fee, parties_undertake, proportion, amount_payable, amount_receivables;
    /**
     * Free-form card fee. It is parsed after removing commas, so an entry that is not a number
     * makes the BigDecimal constructor throw when a bearer is chosen or at submit.
     */
    private EditText credit_card_fee;
    /**
     * Card-fee row, visible only when showCardFee is "1". When it is hidden, doSubmitDate blanks
     * both the fee and the bearer.
     */
    private LinearLayout card_fee_ly;
    private BranchOfficesAdapter branchOfficesAdapter;

    /**
     * Binds every view and shows today's date as yyyy-MM-dd. That date is submitted as the
     * activity date unless the user picks another or setDetail restores the saved one.
     */
    @Override
    public void initViews() {
        new ArrayList<>().add("1");
        titleTextView = (TextView) findViewById(R.id.title_textview);
        title_left_imageview = (ImageView) findViewById(R.id.title_left_imageview);
        titleTextView.setText("技术操作明细表");
        tvTechOperationIsDeal = (TextView) findViewById(R.id.tv_techOperation_isDeal);
        tv_leader = (TextView) findViewById(R.id.tv_leader);
        tv_learderPhoto = (TextView) findViewById(R.id.tv_learderPhoto);
        rela_leader = (RelativeLayout) findViewById(R.id.rela_leader);
        ayment_credit_card = (TextView) findViewById(R.id.ayment_credit_card);
        img_techTop_orderPic = (ImageView) findViewById(R.id.img_techTop_orderPic);
        teacher_listview = (ListViewForScrollView) findViewById(R.id.teacher_listview);
        branch_listview = (ListViewForScrollView) findViewById(R.id.branch_listview);
        js_teacher_listview = (ListViewForScrollView) findViewById(R.id.js_teacher_listview);
        customer_listview = (ListViewForScrollView) findViewById(R.id.customer_listview);
        date_tv = (TextView) findViewById(R.id.date_tv);
        add_customer = (Button) findViewById(R.id.add_customer);
        add_teacher = (Button) findViewById(R.id.add_teacher);
        add_branchOffices = (Button) findViewById(R.id.add_branchOffices);
        setupRatio = (Button) findViewById(R.id.setup_ratio);
        num_top = (TextView) findViewById(R.id.num_top);
        et_memberNumber = (EditText) findViewById(R.id.et_techOperationDeal_memberNumber);
        store_name = (TextView) findViewById(R.id.store_name);
        provinces = (TextView) findViewById(R.id.provinces);
        address = (TextView) findViewById(R.id.address);
        telephone = (TextView) findViewById(R.id.telephone);
        total_performance = (TextView) findViewById(R.id.total_performance);
        outstanding_performance = (TextView) findViewById(R.id.outstanding_performance);
        shopkeepera_chievement = (TextView) findViewById(R.id.shopkeepera_chievement);
        performance_company = (TextView) findViewById(R.id.performance_company);
        incentive_fee = (TextView) findViewById(R.id.incentive_fee);
        parties_undertake = (TextView) findViewById(R.id.parties_undertake);
        proportion = (TextView) findViewById(R.id.proportion);
        amount_payable = (TextView) findViewById(R.id.amount_payable);
        amount_receivables = (TextView) findViewById(R.id.amount_receivables);
        credit_card_fee = (EditText) findViewById(R.id.credit_card_fee);
        preview = (Button) findViewById(R.id.preview);
        card_fee_ly = (LinearLayout) findViewById(R.id.card_fee_ly);
        submitted = (Button) findViewById(R.id.submitted);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        date_tv.setText(dateFormat.format(new Date()));//系统时间
    }

    /**
     * A single onClick handles every tap. The card-fee field also gets a watcher that recomputes
     * only when the field is cleared.
     */
    @Override
    public void initListener() {
        et_memberNumber.setOnClickListener(this);//会籍号
        rela_leader.setOnClickListener(this);//会籍
        date_tv.setOnClickListener(this);//技术操作时间
        img_techTop_orderPic.setOnClickListener(this);//上传技术图片
        add_customer.setOnClickListener(this);//添加客户信息
        add_branchOffices.setOnClickListener(this);//分公司
        add_teacher.setOnClickListener(this);//添加业绩老师
        setupRatio.setOnClickListener(this);//设置标准
        preview.setOnClickListener(this);//预览
        submitted.setOnClickListener(this);//提交\保存
        ayment_credit_card.setOnClickListener(this);//刷卡费承担方
        title_left_imageview.setOnClickListener(this); //返回键
        credit_card_fee.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Typing a fee changes nothing here: the fee only counts when a bearer is chosen in
            // the popup or when setFeel runs at submit. Clearing the field resets the bearer to 0
            // and recomputes the payable without any card fee.
            @Override
            public void afterTextChanged(Editable s) {
                String str = s.toString();
                if (StringUtil.isBlank(str)) {
                    // divideScaleA is parsed below, so nothing is recomputed while it is empty.
                    if (!StringUtil.isEmpty(activityStore.divideScaleA)) {
                        //刷卡费元素归0
                        skfcdV = 0;
                        ayment_credit_card.setText("");
                        BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                        // Company share as a fraction, divideScaleA divided by 10, so "7" gives
                        // 0.7. Dividing by 10 always terminates, so this divide without a scale
                        // does not throw.
                        BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                        BigDecimal thr = BigDecimal.ZERO;
                        //双方承担激励费
                        if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())) {
                            // Both-borne incentive is read back from the screen with commas
                            // stripped; a blank field leaves it at zero.
                            thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",", ""));
                        }
                        String strfee = incentive_fee.getText().toString().trim().replaceAll(",", "");
                        if (StringUtil.isBlank(strfee)) {
                            strfee = "0";
                        }
                        // Payable = (total − both-borne incentive) × share − store-borne
                        // incentive. With total 10,000, both-borne 500, share 0.7 and store-borne
                        // 300: 9,500 × 0.7 = 6,650, minus 300 gives 6,350.
                        BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",", ""))
                                .subtract(thr);
                        BigDecimal ones = one.multiply(divideB);
                        BigDecimal two = ones.subtract(new BigDecimal(strfee));
                        amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
                        // Payback is recomputed from the company card total against the new
                        // payable, and then teacher amounts are spread over the total again.
                        setYhkse(performance_company.getText().toString().replaceAll(",", ""));
                        setListTeach();
                    }
                }
            }
        });
    }

    /**
     * Starts the only initial server call; everything else on screen is driven from its response.
     */
    @Override
    public void loadData() {
        getListDate();
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Opens the branch picker with the store's own branch, the total, the current
            // selection, the store id and every teacher id joined by commas, technical teachers
            // first. With technical S1 and teachers E1, E2 the extra is "S1,E1,E2"; with no market
            // or sales teachers it is "S1,".
            case R.id.add_branchOffices: //分公司
                String jsId = listToString(js_teacherList);
                String teId = listToString(teacherList);
                startActivityForResult(new Intent(this, AddBranchOfficesActivity.class).putExtra("branchModel", activityStore.branchOffice).putExtra("total_performance", total_performance.getText().toString().replaceAll(",", "")).putExtra("selectBranch", (Serializable) selectBranch).putExtra("storeId", activityStore.storeId).putExtra("userIds", jsId + "," + teId), 1009);
                break;
            case R.id.add_customer:
                //获取选中客户
                for (CustomersListBean customersListBean : allCustomerList) {
                    customersListBean.checkType = 0;
                    for (CustomersListBean listBean : customerList) {
                        if (customersListBean.serviceId.equals(listBean.serviceId)) {
                            customersListBean.checkType = 1;
                        }
                    }
                }
                startActivityForResult(new Intent(this, AddCustomerActivity.class).putExtra("customer", (Serializable) allCustomerList).putExtra("customer_w", (Serializable) allWCustomerList).putExtra("activityId", activityId).putExtra("rejectionId", rejectionId), 1002);
                break;
            case R.id.add_teacher:
                // Teachers can be added only after customers, because the 1003 result gives each
                // teacher the customer total.
                if (StringUtil.isListEmpty(customerList)) {
                    ToastUtil.showToast(this, "请先添加顾客信息");
                    return;
                }
                // With nothing selected, every pool teacher is unchecked. Otherwise each pool
                // entry takes the checkType of the selected teacher with the same empId, and
                // unmatched entries keep the value they had.
                if (teacherList.size() == 0) {
                    for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                        teacherListBean.checkType = 0;
                    }
                } else {
                    for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                        for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                            //本次选中老师
                            if (teacherListBean.empId.equals(listBean.empId)) {
                                //当次勾选状态
                                teacherListBean.checkType = listBean.checkType;
                            }
                        }
                    }
                }
                startActivityForResult(new Intent(this, AddTeacherActivity.class).putExtra("teacher", (Serializable) allTeacherList).putExtra("activityId", activityId), 1003);
                break;
            // A fee must be entered first. Choosing index i stores bearer code i + 1 and
            // recomputes the payable and payback; a choice only applies when the popup reports
            // flag 0.
            case R.id.ayment_credit_card://刷卡费承担方
                if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请先输入刷卡费");
                    return;
                } else {
                    skfListStr.clear();
                    skfListStr.add("店家承担");
                    skfListStr.add("公司承担");
                    skfListStr.add("双方承担");
                    MyPopwindow pop = new MyPopwindow(this, ayment_credit_card, skfListStr, 0, 0, 0);
                    pop.setCallBack(new MyPopwindow.MyPopwindowListener() {
                        @Override
                        public void selectPositon(int i, String str, int flag) {
                            BigDecimal sf = BigDecimal.ZERO;
                            BigDecimal wf = BigDecimal.ZERO;
                            if (flag == 0) {
                                ayment_credit_card.setText(str);
                                skfcdV = i + 1;
                                BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                                BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                                BigDecimal decimal = BigDecimal.ZERO;

                                // Store bearer (1) or none (0): no card-fee adjustment on either
                                // side of the split.
                                if (1 == skfcdV || skfcdV == 0) {
                                    new BigDecimal(0);
                                    sf = new BigDecimal(0);
                                    wf = new BigDecimal(0);
                                } else {
                                    // Company bearer (2): the fee comes off after the split, as
                                    // wf. Both (3): the fee comes off the total before the split,
                                    // as sf, so it is shared by the share ratio.
                                    if (2 == skfcdV) {//公司承担
                                        if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                                            ToastUtil.showToast(ListOfOperationsActivity.this, "请输入刷卡费");
                                            return;
                                        }
                                        BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                                        sf = new BigDecimal(0);
                                        wf = skfyB;
                                    } else if (3 == skfcdV) {
                                        if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                                            ToastUtil.showToast(ListOfOperationsActivity.this, "请输入刷卡费");
                                            return;
                                        }
                                        BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                                        sf = skfyB;
                                        wf = new BigDecimal(0);
                                    }
                                }
                                // A blank total counts as 0 here, and a blank store-borne
                                // incentive counts as 0 below.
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
                                // With total 10,000, fee 100, share 0.7 and no incentives: company
                                // bearer gives 10,000 × 0.7 − 100 = 6,900, both gives 9,900 × 0.7
                                // = 6,930, and store gives 7,000.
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
                                setYhkse(performanceCompany);
                            }
                        }
                    });
                }
                break;
            case R.id.date_tv://日期
                // Opens the date picker on date_tv. Repeated taps are filtered by
                // ButtonUtils.isFastClick, keyed on this view's id.
                if (!ButtonUtils.isFastClick(R.id.date_tv, 3000L)) {
                    StringUtil.setDate(mContext, date_tv);
                }
                break;
            case R.id.et_techOperationDeal_memberNumber://输入单号
                // Reopens the number page only when a number is already shown. The page receives
                // localPath and the typed number, and its answer returns under 1000.
                if (!StringUtil.isEmpty(et_memberNumber.getText().toString().trim())) {
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class).putExtra("flag", 0).putExtra("img", localPath).putExtra("name", store_name.getText().toString()).putExtra("numberNo", et_memberNumber.getText().toString()), 1000);
                }
                break;
            case R.id.img_techTop_orderPic://上传技术明细表照片
                // With no uploaded photo yet, this starts the camera (result 124). Otherwise it
                // shows localPath enlarged (result 105), where returning OK discards the photo.
                if (StringUtil.isEmpty(memberNumberImg)) {
                    turnView(124);
                } else {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(localPath);
                    Bundle bundle = new Bundle();
                    bundle.putStringArrayList("imgPaths", list);
                    bundle.putInt("position", 0);
                    goToActivityForResult(this, EnlargePicActivity.class, bundle, 105);
                }
                break;
            case R.id.preview:
                // Preview runs the full validation and model building of doSubmitDate, then posts
                // the model to the preview call instead of saving it.
                if (!ButtonUtils.isFastDoubleClick(R.id.preview)) {
                    doSubmitDate(1);
                }
                break;
            case R.id.rela_leader://会所负责人
                // Store-leader picker. Its result under 1010 sets storeInfoId, which submit
                // requires.
                startActivityForResult(new Intent(this, SelectStoreInfoListActivity.class).putExtra("activityDayId", activityId).putExtra("name", store_name.getText().toString().trim()).putExtra("address", address.getText().toString().trim()).putExtra("storeId", storeId).putExtra("storeInfoId", storeInfoId), 1010);
                break;
            case R.id.setup_ratio:
                // The ratio page needs at least one market teacher (type "1") and one sales
                // teacher (type "2"); any other mix only shows a toast.
                if (teacherList.size() == 0) {
                    ToastUtil.showToast(this, "请先选择老师");
                    return;
                } else {
                    int scLs = 0;
                    int xsLs = 0;
                    for (int i = 0; i < teacherList.size(); i++) {
                        if ("1".equals(teacherList.get(i).type)) {
                            scLs = 1;
                        }
                        if ("2".equals(teacherList.get(i).type)) {
                            xsLs = 1;
                        }
                    }
                    if (1 == scLs && 1 == xsLs) {
                        startActivityForResult(new Intent(this, SetupRatioActivity.class).putExtra("teacher", (Serializable) teacherList).putExtra("total_performance", total_performance.getText().toString().replaceAll(",", "")), 1005);
                    } else {
                        ToastUtil.showToast(this, "必须同时选择市场老师与销售老师");
                        return;
                    }
                }
                break;
            case R.id.submitted:
                if (!ButtonUtils.isFastDoubleClick(R.id.submitted)) {
                    doSubmitDate(2);
                }
                break;
            case R.id.title_left_imageview:
                // Same exit as the back key. With editing on and customers present, each customer
                // gets status "5", and the activity finishes from the callback of the last index
                // rather than here.
                if (!isUpdate) {
                    finish();
                } else {
                    if (StringUtil.isListEmpty(customerList)) {
                        finish();
                    } else {
                        for (int i = 0; i < customerList.size(); i++) {
                            isMemberServiceUpdate(customerList.get(i), "5", i, false);
                        }
                    }
                }
                break;
        }
    }


    //分隔工号
    public static String listToString(List<AddDeclareActivityFindResp.TeacherListBean> list) {
        // Joins empIds with commas and no trailing comma: E1, E2, E3 gives "E1,E2,E3". A null or
        // empty list gives an empty string.
        StringBuilder sb = new StringBuilder();
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (i < list.size() - 1) {
                    sb.append(list.get(i).empId + ",");
                } else {
                    sb.append(list.get(i).empId);
                }
            }
        }
        return sb.toString();
    }

    private void turnView(int requestCodeReceiptMember) {
        // The camera writes to FileUtil.getSaveFile, and the same path is read back under 124,
        // under 1000 and in upload, so all three rely on this file.
        Intent intent = new Intent(this, CameraActivity.class);
        intent.putExtra("outputFilePath",
                FileUtil.getSaveFile(this).getAbsolutePath());
        intent.putExtra("contentType", "general");
        startActivityForResult(intent, requestCodeReceiptMember);
    }

    public void goToActivityForResult(Context context, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, cls);
        // A null bundle is replaced by an empty one, so putExtras always gets a value.
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; a cancelled picker leaves every list and total as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1010://会籍
                    // Store leader picked: name and phone are shown (blank when missing), and
                    // storeInfoId is kept for submit.
                    if (data != null) {
                        String name = data.getStringExtra("userName");
                        String phone = data.getStringExtra("phone");
                        storeInfoId = data.getStringExtra("storeInfoId");
                        tv_leader.setText(StringUtil.isEmpty(name) ? "" : name);
                        tv_learderPhoto.setText(StringUtil.isEmpty(phone) ? "" : phone);
                    }
                    break;
                case 105: // 查看图片
                    // Returning OK from the enlarged photo removes it. The URL, preview and number
                    // are cleared, so a new photo must be taken before submitting.
                    memberNumberImg = "";
                    img_techTop_orderPic.setImageResource(R.drawable.img_order_pic);
                    et_memberNumber.setText("");
                    break;
                case 124: // 会籍管理表|上传图片
                    // After the camera, the saved photo goes to the number page with flag 0; its
                    // answer returns under 1000.
                    startActivityForResult(new Intent(getApplicationContext(), ExclusiveListManageActivity.class).putExtra("flag", 0).putExtra("img", FileUtil.getSaveFile(this).getAbsolutePath()).putExtra("name", store_name.getText().toString()), 1000);
                    break;
                case 1000://页面跳转回调回调
                    if (data != null) {
                        // The returned number is shown. A local photo is then read by table
                        // recognition and, once that answers, compressed and uploaded under flag
                        // 124; a network photo is left as it is.
                        et_memberNumber.setText(data.getStringExtra("numberNo"));
                        boolean isNetWorkPic = data.getBooleanExtra("isNetWorkPic", false);
                        if (!isNetWorkPic) {
                            // 进行表格识别
                            RecognizeService.recReceipt(this, FileUtil.getSaveFile(this).getAbsolutePath(),
                                    new RecognizeService.ServiceListener() {
                                        @Override
                                        public void onResult(String results) {
                                            getParam(results, 124, FileUtil.getSaveFile(
                                                    ListOfOperationsActivity.this).getAbsolutePath(), "memberServer", "1");
                                        }
                                    });
                        }
                    }
                    break;
                case 1002://选取客户信息
                    // A new customer set invalidates the branch split: the selection is cleared,
                    // and the store's own branch is reset to the whole total at 100 percent. The
                    // total used for that reset is still the previous one, since the new total is
                    // computed further down.
                    selectBranch.clear();
                    if (branchOfficesAdapter != null) {
                        branchOfficesAdapter.notifyDataSetChanged();
                    }
                    if (activityStore.branchOffice != null) {
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.proportion = "100";
                    }
                    if (data != null) {
                        // The card-fee row stays hidden unless some customer in the new set has
                        // showCardFee "1".
                        showCardFee = "2";
                        card_fee_ly.setVisibility(View.GONE);
                        customerList.clear();
                        customerList = (List<CustomersListBean>) data.getSerializableExtra("customer");
                        Log.e("--", "--2--lists_02.size:" + customerList.size());
                        //客户展示checkType
                        for (CustomersListBean customersListBean : allCustomerList) {
                            for (CustomersListBean listBean : customerList) {
                                if (!customersListBean.serviceId.equals(listBean.serviceId)) {
                                    customersListBean.checkType = 0;
                                }
                            }
                        }
                        //设置客户列表适配器
                        customerListAdapter = new OperationCustomerAdapter(this, this, customerList, this);
                        customer_listview.setAdapter(customerListAdapter);
                        customerListAdapter.notifyDataSetChanged();

                        //客户业绩合计
                        BigDecimal num = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            if ("1".equals(customerList.get(i).showCardFee)) {
                                showCardFee = "1";
                                card_fee_ly.setVisibility(View.VISIBLE);
                            }
                            num = num.add(new BigDecimal(customerList.get(i).achievement));
                        }
                        total_performance.setText(StringUtil.formatfloat(num.toString()));
                        //积压合计
                        BigDecimal arears = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            if (!StringUtil.isBlank(customerList.get(i).arrears)) {
                                arears = arears.add(new BigDecimal(customerList.get(i).arrears));
                            }
                        }
                        outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));
                        //店长刷卡
                        BigDecimal djysyj = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                                if ("1".equals(customerList.get(i).posList.get(k).payType)) {
                                    djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));
                        //公司刷卡
                        BigDecimal gsysyj = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                                if (!"1".equals(customerList.get(i).posList.get(k).payType)) {
                                    gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));

                        js_teacherList.clear();
                        //根据课程分组
                        Map<String, BigDecimal> map = new HashMap<>();
                        for (CustomersListBean customersListBean : customerList) {
                            String skillId = customersListBean.skillId;
                            BigDecimal achievement;
                            // 已有该课程时累加业绩
                            if (map.containsKey(skillId)) {
                                achievement = map.get(skillId);
                                achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                            } else {
                                achievement = new BigDecimal(customersListBean.achievement);
                            }
                            map.put(skillId, achievement);
                        }
                        //按课程生成技术老师
                        for (Map.Entry<String, BigDecimal> entry : map.entrySet()) {
                            AddDeclareActivityFindResp.TeacherListBean teacherBean = new AddDeclareActivityFindResp.TeacherListBean();
                            teacherBean.empId = entry.getKey();
                            teacherBean.dividedAchievement = entry.getValue().toString();

                            // Copies details from the lookup entry whose empId equals the skillId.
                            // With no match, the row keeps only its empId and amount.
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
                                    teacherBean.dept = teacherListBean.dept;//所属科室
                                    teacherBean.deptId = teacherListBean.deptId;
                                }
                            }
                            js_teacherList.add(teacherBean);
                        }
                        jsTeacherAdapter = new OperationJsTeacherAdapter(this, js_teacherList);
                        js_teacher_listview.setAdapter(jsTeacherAdapter);
                        jsTeacherAdapter.notifyDataSetChanged();
                        //减免，代办，保险金费用
                        getCdjlSet();
                        //老师业绩占比
                        setListTeach();
                    }
                    break;
                case 1003://选取老师
                    // A teacher change resets the branch split the same way a customer change
                    // does.
                    selectBranch.clear();
                    if (branchOfficesAdapter != null) {
                        branchOfficesAdapter.notifyDataSetChanged();
                    }
                    if (activityStore.branchOffice != null) {
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.proportion = "100";
                    }
                    if (data != null) {
                        teacherList.clear();
                        if (activityStore.branchOffice == null) {
                            activityStore.branchOffice = new BranchOfficesModel();
                        }
                        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
                        activityStore.branchOffice.proportion = "100";

                        // The returned teachers replace the selection. Every selected teacher
                        // starts at the full total and 100 percent until the ratio page sets the
                        // shares.
                        teacherList = (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("teacher");
                        allTeacherList = (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("allList");

                        for (AddDeclareActivityFindResp.TeacherListBean teacherListBean : allTeacherList) {
                            for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                                if (!teacherListBean.empId.equals(listBean.empId)) {
                                    teacherListBean.checkType = 0;
                                }
                            }
                        }
                        for (AddDeclareActivityFindResp.TeacherListBean listBean : teacherList) {
                            listBean.dividedAchievement = total_performance.getText().toString().replaceAll(",", "");
                            listBean.yjzb = "100";
                            listBean.proportion = "100";
                        }
                        teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
                        teacher_listview.setAdapter(teacherAdapter);
                        teacherAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1004://编辑单个客户
                    // Edits one customer in place, at the index carried in the returned bean,
                    // which must point into customerList. Only the incentives, payable and payback
                    // are recomputed; the totals and technical rows stay as they were.
                    if (data != null) {
                        CustomersListBean bean = (CustomersListBean) data.getSerializableExtra("bean");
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
                        customerListAdapter.notifyDataSetChanged();
                        //减免，代办，保险金费用
                        getCdjlSet();
                    }
                    break;
                case 1005://设置老师业绩比例选中老师
                    // The ratio page result replaces teacherList with the shares already set;
                    // amounts are not recomputed here.
                    if (data != null) {
                        teacherList.clear();
                        teacherList = (List<AddDeclareActivityFindResp.TeacherListBean>) data.getSerializableExtra("teacher");
                        teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
                        teacher_listview.setAdapter(teacherAdapter);
                        teacherAdapter.notifyDataSetChanged();
                    }
                    break;
                case 1009:
                    // After the branch picker, the entry matching the store's own companyId passes
                    // its proportion and amount to activityStore.branchOffice and marks it
                    // checked. branchOffice must exist here, because its companyId is read.
                    if (data != null) {
                        selectBranch.clear();
                        selectBranch = (List<BranchOfficesModel>) data.getSerializableExtra("branchOffices");
                        branchOfficesAdapter = new BranchOfficesAdapter(this, selectBranch);
                        branch_listview.setAdapter(branchOfficesAdapter);
                        branchOfficesAdapter.notifyDataSetChanged();
                        for (int i = 0; i < selectBranch.size(); i++) {
                            if (activityStore.branchOffice.companyId.equals(selectBranch.get(i).companyId)) {
                                activityStore.branchOffice.proportion = selectBranch.get(i).proportion;
                                activityStore.branchOffice.distributionAchievement = selectBranch.get(i).distributionAchievement;
                                activityStore.branchOffice.checkType = 1;
                            }
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Path shown for the sheet photo: the compressed local file after an upload, or the saved
     * display URL in edit mode. It is passed to the enlarged view and to the number page.
     */
    String localPath = "";

    /**
     * @param falg 上传标识
     */
    private void getParam(String results, int falg, String picUrl, String fileType, String pos) {
        // Hands the photo path and flag to uploadPic, which compresses the photo and then uploads
        // it.
        uploadPic(picUrl, falg);
    }

    /**
     * @param file 本地的图片URL
     */
    private void uploadPic(String file, final int flag) {
        // A null path asks the user for a photo. A path containing http is already on the server,
        // so it is neither compressed nor uploaded.
        if (file == null) {
            ToastUtil.showToast(this, "请选择图片");
        } else {
            ArrayList<String> newImages = new ArrayList<>();
            if (file.contains("http")) {
                return;
            } else {
                newImages.add(file);
                // Compression hands back a list of paths, which upload receives whole.
                new CompressPhotoUtils().CompressPhoto(this, newImages, new CompressPhotoUtils.CompressCallBack() {
                    @Override
                    public void success(List<String> list) {
                        ArrayList<String> pic = (ArrayList<String>) list;
                        upload(pic, flag);
                    }
                });
            }
        }
    }

    /**
     * 上传图片
     *
     * @param pic 压缩后的图片路径
     */
    private void upload(final ArrayList<String> pic, final int flag) {
        // Uploads only the first compressed file. On success under flag 124, the preview is drawn
        // from the saved camera file, memberNumberImg takes the server URL, and localPath takes
        // the compressed path.
        FileAchievementApi api = new FileAchievementApi(new File(pic.get(0)));
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<UploadImgApi>() {
            @Override
            public void onNext(UploadImgApi httpResp) {
                if (httpResp.isOk()) {
                    switch (flag) {
                        case 124://技术操作明细表
                            img_techTop_orderPic.setImageURI(Uri.fromFile(new File(FileUtil.getSaveFile(ListOfOperationsActivity.this).getAbsolutePath())));
                            memberNumberImg = httpResp.url;
                            localPath = pic.get(0);
                            break;
                    }
                } else if (Constant.CODE == httpResp.code) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else ToastUtil.showToast(ListOfOperationsActivity.this, httpResp.msg);
            }

            @Override
            public void onError(HttpException ex) {
                super.onError(ex);
                ToastUtil.showToast(ListOfOperationsActivity.this, "图片上传失败");
            }
        });
    }


    /**
     * Store record from getListDate. divideScaleA gives the company share, and branchOffice is the
     * store's own branch. Most calculations and the submit read this record, so it must be loaded
     * first.
     */
    private AddDeclareActivityFindResp.ActivityStoreBean activityStore;

    /**
     * 获取技术明细表 详情
     */
    private void getListDate() {
        // Loads the sheet for activityId and rejectionId. The Constant.CODE check comes before
        // isOk, and a response with null data changes nothing.
        AddDeclareActivityFindApi api = new AddDeclareActivityFindApi(activityId, rejectionId);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<AddDeclareActivityFindResp>>() {
            @Override
            public void onNext(HttpResp<AddDeclareActivityFindResp> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        //活动店面
                        activityStore = httpResp.data.activityStore;
                        setTextview(httpResp.data);
                    }
                } else ToastUtil.showToast(ListOfOperationsActivity.this, httpResp.msg);
            }
        });
    }


    /**
     * 设置 单编辑、添加
     */
    private void setTextview(AddDeclareActivityFindResp resp) {
        // Rebuilds the form from the loaded data. It clears all pools and selections, sets the
        // store fields and ratio, fills teachers, branches, customers and totals, and finally
        // either loads the saved sheet in edit mode or computes fresh incentives.
        card_fee_ly.setVisibility(View.GONE);
        showCardFee = "2";
        if (resp.activityStore != null) {
            storeId = resp.activityStore.storeId;
            store_name.setText(resp.activityStore.storeName);//店面名称
            provinces.setText(resp.activityStore.province + resp.activityStore.city);
            address.setText(resp.activityStore.address);
            telephone.setText(resp.activityStore.phone);
            proportion.setText(resp.activityStore.divideScaleA + ":" + resp.activityStore.divideScaleB);//比例
        }
        allTeacherList.clear();
        allCustomerList.clear();
        allWCustomerList.clear();
        allJsTeacherList.clear();
        teacherList.clear();
        selectBranch.clear();
        // The market-and-sales pool is customersList followed by marketStoreList.
        if (resp.customersList != null && resp.customersList.size() > 0) {
            allTeacherList.addAll(resp.customersList);
        }

        if (resp.marketStoreList != null && resp.marketStoreList.size() > 0) {
            allTeacherList.addAll(resp.marketStoreList);
        }
        isUpdate = resp.isUpdate;
        //设置老师、比例、分公司按钮可用状态
        if (isUpdate) {
            add_teacher.setEnabled(true);
            setupRatio.setEnabled(true);
            add_branchOffices.setEnabled(true);
            add_branchOffices.setTextColor(Color.parseColor("#A72126"));
            add_teacher.setTextColor(Color.parseColor("#A72126"));
            setupRatio.setTextColor(Color.parseColor("#A72126"));
            add_teacher.setBackgroundResource(R.drawable.ach_out_bg);
            setupRatio.setBackgroundResource(R.drawable.ach_out_bg);
            add_branchOffices.setBackgroundResource(R.drawable.ach_out_bg);
            if (resp.marketStoreList != null && resp.marketStoreList.size() > 0) {
                //最多展示两个
                if (2 < resp.marketStoreList.size()) {
                    resp.marketStoreList.get(0).checkType = 1;
                    resp.marketStoreList.get(1).checkType = 1;
                    teacherList.add(resp.marketStoreList.get(0));
                    teacherList.add(resp.marketStoreList.get(1));
                } else {
                    for (int i = 0; i < resp.marketStoreList.size(); i++) {
                        resp.marketStoreList.get(i).checkType = 1;
                    }
                    teacherList.addAll(resp.marketStoreList);
                }
            }
        } else {
            // Locked: buttons are disabled, and the selection comes from the server: up to three
            // from employeesList, up to two from marketList, plus the saved branch offices. Four
            // employees give the first three; two give both.
            add_teacher.setEnabled(false);
            setupRatio.setEnabled(false);
            add_branchOffices.setEnabled(false);
            add_teacher.setTextColor(Color.parseColor("#B2B2B2"));
            setupRatio.setTextColor(Color.parseColor("#B2B2B2"));
            add_branchOffices.setTextColor(Color.parseColor("#B2B2B2"));
            add_teacher.setBackgroundResource(R.drawable.ach_out_un_bg);
            setupRatio.setBackgroundResource(R.drawable.ach_out_un_bg);
            add_branchOffices.setBackgroundResource(R.drawable.ach_out_un_bg);
            //已锁定
            if (resp.employeesList != null && resp.employeesList.size() > 0) {
                if (3 < resp.employeesList.size()) {
                    teacherList.add(resp.employeesList.get(0));
                    teacherList.add(resp.employeesList.get(1));
                    teacherList.add(resp.employeesList.get(2));
                } else {
                    teacherList.addAll(resp.employeesList);
                }
            }
            //已锁定
            if (resp.marketList != null && resp.marketList.size() > 0) {
                if (2 < resp.marketList.size()) {
                    teacherList.add(resp.marketList.get(0));
                    teacherList.add(resp.marketList.get(1));
                } else {
                    teacherList.addAll(resp.marketList);
                }
            }
            //已锁定
            if (resp.branchOfficeList != null && resp.branchOfficeList.size() > 0) {
                selectBranch.addAll(resp.branchOfficeList);
                branchOfficesAdapter = new BranchOfficesAdapter(this, selectBranch);
                branch_listview.setAdapter(branchOfficesAdapter);
                branchOfficesAdapter.notifyDataSetChanged();
            }
            // Copies the saved share of the store's own branch into activityStore.branchOffice.
            // When any saved branch exists, branchOffice must be present because its companyId is
            // read.
            for (int i = 0; i < selectBranch.size(); i++) {
                if (activityStore.branchOffice.companyId.equals(selectBranch.get(i).companyId)) {
                    activityStore.branchOffice.proportion = selectBranch.get(i).proportion;
                    activityStore.branchOffice.distributionAchievement = selectBranch.get(i).distributionAchievement;
                    activityStore.branchOffice.checkType = 1;
                }
            }
        }

        //所有技术老师
        if (resp.skillList != null && resp.skillList.size() > 0) {
            allJsTeacherList.addAll(resp.skillList);
        }
        //所有客户列表
        if (resp.dealStatusActivityList != null && resp.dealStatusActivityList.size() > 0) {
            allCustomerList.addAll(resp.dealStatusActivityList);
            customerList.clear();
            for (int i = 0; i < resp.dealStatusActivityList.size(); i++) {
                if ("101".equals(resp.dealStatusActivityList.get(i).isChoose)) {//已选中客户
                    if (StringUtil.isBlank(resp.dealStatusActivityList.get(i).actualAchievement)) {
                        resp.dealStatusActivityList.get(i).actualAchievement = resp.dealStatusActivityList.get(i).achievement;
                    }
                    isMemberServiceUpdate(resp.dealStatusActivityList.get(i), "3", i, true);
                }
            }
            //客户业绩合计
            BigDecimal num = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
                if ("1".equals(customerList.get(i).showCardFee)) {
                    showCardFee = "1";
                    card_fee_ly.setVisibility(View.VISIBLE);
                }
                num = num.add(new BigDecimal(customerList.get(i).achievement));
            }
            total_performance.setText(StringUtil.formatfloat(num.toString()));
            //积压合计
            BigDecimal arears = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
                if (!StringUtil.isBlank(customerList.get(i).arrears)) {
                    arears = arears.add(new BigDecimal(customerList.get(i).arrears));
                }
            }
            outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));
            //店长刷卡
            BigDecimal djysyj = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
                for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                    if ("1".equals(customerList.get(i).posList.get(k).payType)) {
                        djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                    }
                }
            }
            shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));
            //公司刷卡
            BigDecimal gsysyj = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
                for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                    if (!"1".equals(customerList.get(i).posList.get(k).payType)) {
                        gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                    }
                }
            }
            performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));

            js_teacherList.clear();
            //根据课程分组
            Map<String, BigDecimal> map = new HashMap<>();
            for (CustomersListBean customersListBean : customerList) {
                String skillId = customersListBean.skillId;
                BigDecimal achievement;
                // 已有该课程时累加业绩
                if (map.containsKey(skillId)) {
                    achievement = map.get(skillId);
                    achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                } else {
                    achievement = new BigDecimal(customersListBean.achievement);
                }
                map.put(skillId, achievement);
            }
            //按课程生成技术老师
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
                        teacherBean.dept = teacherListBean.dept;//所属科室
                        teacherBean.deptId = teacherListBean.deptId;
                    }
                }
                js_teacherList.add(teacherBean);
            }
            jsTeacherAdapter = new OperationJsTeacherAdapter(this, js_teacherList);
            js_teacher_listview.setAdapter(jsTeacherAdapter);
            jsTeacherAdapter.notifyDataSetChanged();
            // A lone teacher gets the whole total at 100 percent.
            if (1 == teacherList.size()) {
                teacherList.get(0).dividedAchievement = total_performance.getText().toString().replaceAll(",", "");
                teacherList.get(0).yjzb = "100";
                teacherList.get(0).proportion = "100";
            }
            teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
            teacher_listview.setAdapter(teacherAdapter);
            teacherAdapter.notifyDataSetChanged();
        }

        //未完成客户列表
        if (resp.dealStatusDefeatedActivityList != null && resp.dealStatusDefeatedActivityList.size() > 0) {
            allWCustomerList.addAll(resp.dealStatusDefeatedActivityList);
        }
        // The store's own branch starts with the whole total at 100 percent.
        if (activityStore.branchOffice != null) {
            activityStore.branchOffice.totalAchievement = total_performance.getText().toString().toString().trim().replaceAll(",", "");
            activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().toString().trim().replaceAll(",", "");
            activityStore.branchOffice.proportion = "100";
        }
        // Edit mode loads the saved sheet, whose handler path redraws everything. Otherwise
        // incentives and payable are computed from the current customers.
        if (1 == flagUp) {//1:编辑
            getDate();
        } else {
            //减免，代办，保险金费用
            getCdjlSet();
        }
        // Spreads the total over the teachers by proportion.
        setListTeach();
    }

    /**
     * On returning to this screen while editing is on, each sheet customer gets status "3" again
     * without being re-added.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (isUpdate) {
            if (StringUtil.isListEmpty(customerList)) {

            } else {
                for (int i = 0; i < customerList.size(); i++) {
                    isMemberServiceUpdate(customerList.get(i), "3", i, false);
                }
            }
        }
    }

    /**
     * EventBus delivers every posted object here. Only a ReadEvent with flag 45 acts, repeating
     * the status "3" calls made on restart.
     */
    public void onEvent(Object object) {
        if (!(object instanceof ReadEvent)) return;
        ReadEvent event = (ReadEvent) object;
        switch (event.getFalg()) {
            case 45: //切换页面刷新
                if (isUpdate) {
                    if (StringUtil.isListEmpty(customerList)) {

                    } else {
                        for (int i = 0; i < customerList.size(); i++) {
                            isMemberServiceUpdate(customerList.get(i), "3", i, false);
                        }
                    }
                }
                break;
        }
    }

    /**
     * On the first back press, a screen that is not editable or has no customers finishes at once.
     * Otherwise each customer gets status "5", and the last callback finishes. These cases return
     * true to consume the key; other keys and repeats return false without calling the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean flag = false;
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            if (!isUpdate) {
                finish();
                flag = true;
            } else {
                if (StringUtil.isListEmpty(customerList)) {
                    finish();
                    flag = true;
                } else {
                    for (int i = 0; i < customerList.size(); i++) {
                        isMemberServiceUpdate(customerList.get(i), "5", i, false);
                    }
                    flag = true;
                }
            }
        }
        return flag;
    }

    /**
     * 更新客户信息状态
     */
    private void isMemberServiceUpdate(final CustomersListBean listBean, final String type, final int i, final boolean isAdd) {
        // Sends type for one customer's serviceId. On success with type "3" and isAdd, it appends
        // the customer and recomputes every total, technical row, incentive and teacher share.
        // With type "5", the activity finishes only in the callback whose index i is the last in
        // customerList.
        IsMemberServiceUpdateApi api = new IsMemberServiceUpdateApi(listBean.serviceId, type);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    if ("3".equals(type) && isAdd) {
                        customerList.add(listBean);
                        //设置客户列表适配器
                        customerListAdapter = new OperationCustomerAdapter(ListOfOperationsActivity.this, ListOfOperationsActivity.this, customerList, ListOfOperationsActivity.this);
                        customer_listview.setAdapter(customerListAdapter);
                        customerListAdapter.notifyDataSetChanged();
                        //客户业绩合计
                        BigDecimal num = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            if ("1".equals(customerList.get(i).showCardFee)) {
                                showCardFee = "1";
                                card_fee_ly.setVisibility(View.VISIBLE);
                            }
                            num = num.add(new BigDecimal(customerList.get(i).achievement));
                        }
                        total_performance.setText(StringUtil.formatfloat(num.toString()));
                        //积压合计
                        BigDecimal arears = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            if (!StringUtil.isBlank(customerList.get(i).arrears)) {
                                arears = arears.add(new BigDecimal(customerList.get(i).arrears));
                            }
                        }
                        outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));
                        //店长刷卡
                        BigDecimal djysyj = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                                if ("1".equals(customerList.get(i).posList.get(k).payType)) {
                                    djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));
                        //公司刷卡
                        BigDecimal gsysyj = BigDecimal.ZERO;
                        for (int i = 0; i < customerList.size(); i++) {
                            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                                if (!"1".equals(customerList.get(i).posList.get(k).payType)) {
                                    gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                                }
                            }
                        }
                        performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));

                        js_teacherList.clear();
                        //根据课程分组
                        Map<String, BigDecimal> map = new HashMap<>();
                        for (CustomersListBean customersListBean : customerList) {
                            String skillId = customersListBean.skillId;
                            BigDecimal achievement;
                            // 已有该课程时累加业绩
                            if (map.containsKey(skillId)) {
                                achievement = map.get(skillId);
                                achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                            } else {
                                achievement = new BigDecimal(customersListBean.achievement);
                            }
                            map.put(skillId, achievement);
                        }
                        //按课程生成技术老师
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
                                    teacherBean.companyName = teacherListBean.companyName;
                                    teacherBean.regionId = teacherListBean.regionId;
                                    teacherBean.regionName = teacherListBean.regionName;
                                    teacherBean.dept = teacherListBean.dept;//所属科室
                                    teacherBean.deptId = teacherListBean.deptId;
                                }
                            }
                            js_teacherList.add(teacherBean);
                        }
                        jsTeacherAdapter = new OperationJsTeacherAdapter(ListOfOperationsActivity.this, js_teacherList);
                        js_teacher_listview.setAdapter(jsTeacherAdapter);
                        jsTeacherAdapter.notifyDataSetChanged();
                        //减免，代办，保险金费用
                        getCdjlSet();
                        setListTeach();
                    }
                    // Finishing depends on the callback of the last index succeeding; a failure
                    // there only shows a message or the login flow, and the screen stays open.
                    if ("5".equals(type) && (i + 1) == customerList.size()) {
                        finish();
                    }
                } else if (Constant.CODE == resp.code) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ListOfOperationsActivity.this, resp.msg);
                }
            }
        });
    }

    /**
     * Redraws the form from the saved sheet carried in the message bundle. When the bundle holds
     * no model, nothing changes beyond hiding the card-fee row. Reads review, activityStore,
     * customers, customerRewards, employees and branchOffices from the model.
     */
    private void setDetail(Message msg) {
        showCardFee = "2";
        card_fee_ly.setVisibility(View.GONE);
        //更新界面
        Bundle b = msg.getData();
        UpdateSubmitAchievementModel updateSubmitAchievementModel = (UpdateSubmitAchievementModel) b.getSerializable("updateSubmitAchievementModel");
        if (updateSubmitAchievementModel != null) {
            isUpdate = updateSubmitAchievementModel.isUpdate;
            if (isUpdate) {
                add_teacher.setEnabled(true);
                setupRatio.setEnabled(true);
                add_teacher.setTextColor(Color.parseColor("#A72126"));
                setupRatio.setTextColor(Color.parseColor("#A72126"));
                add_teacher.setBackgroundResource(R.drawable.ach_out_bg);
                setupRatio.setBackgroundResource(R.drawable.ach_out_bg);
            } else {
                add_teacher.setEnabled(false);
                setupRatio.setEnabled(false);
                add_teacher.setTextColor(Color.parseColor("#B2B2B2"));
                setupRatio.setTextColor(Color.parseColor("#B2B2B2"));
                add_teacher.setBackgroundResource(R.drawable.ach_out_un_bg);
                setupRatio.setBackgroundResource(R.drawable.ach_out_un_bg);
            }
            customerList.clear();
            teacherList.clear();
            js_teacherList.clear();
            store_name.setText(updateSubmitAchievementModel.review.storeName);//店面名称
            date_tv.setText(updateSubmitAchievementModel.review.activityDate);
            provinces.setText(updateSubmitAchievementModel.activityStore.province + updateSubmitAchievementModel.activityStore.city);
            address.setText(updateSubmitAchievementModel.activityStore.address);
            telephone.setText(updateSubmitAchievementModel.activityStore.phone);

            // The preview loads the saved display URL, while memberNumberImg keeps the stored URL
            // that a submit sends back.
            Glide.with(this).load(updateSubmitAchievementModel.review.showTechnicalDetailUrl).into(img_techTop_orderPic);
            localPath = updateSubmitAchievementModel.review.showTechnicalDetailUrl;
            memberNumberImg = updateSubmitAchievementModel.review.technicalDetailUrl;
            // A number containing NO is shown by its second dash-separated part, so "NO-123" shows
            // "123". Any other number is shown unchanged.
            if (updateSubmitAchievementModel.review.technicalDetail.contains("NO")) {
                String[] noStr = updateSubmitAchievementModel.review.technicalDetail.split("-");
                et_memberNumber.setText(noStr[1]);
            } else {
                et_memberNumber.setText(updateSubmitAchievementModel.review.technicalDetail);
            }
            // The total comes from the saved review, not from summing customers.
            total_performance.setText(StringUtil.setMoney(updateSubmitAchievementModel.review.totalAchievement));
            for (int i = 0; i < updateSubmitAchievementModel.customers.size(); i++) {
                CustomersListBean cus = new CustomersListBean();
                cus.achievement = updateSubmitAchievementModel.customers.get(i).achievement;
                cus.customerName = updateSubmitAchievementModel.customers.get(i).customerName;
                cus.project = updateSubmitAchievementModel.customers.get(i).project;
                cus.oddNumber = updateSubmitAchievementModel.customers.get(i).oddNumber;
                cus.payTypeStr = updateSubmitAchievementModel.customers.get(i).payTypeStr;//支付方式中文
                cus.customerId = updateSubmitAchievementModel.customers.get(i).customerId;
                cus.serviceId = updateSubmitAchievementModel.customers.get(i).serviceId;
                cus.arrears = updateSubmitAchievementModel.customers.get(i).arrears;
                cus.actualAchievement = updateSubmitAchievementModel.customers.get(i).actualAchievement;
                cus.transactionDate = updateSubmitAchievementModel.customers.get(i).transactionDate;
                cus.storeAchievement = updateSubmitAchievementModel.customers.get(i).storeAchievement;
                cus.companyAchievement = updateSubmitAchievementModel.customers.get(i).companyAchievement;
                cus.skillId = updateSubmitAchievementModel.customers.get(i).skillId;
                cus.operationName = updateSubmitAchievementModel.customers.get(i).operationName;//操作单详细
                cus.arrearsBearer = updateSubmitAchievementModel.customers.get(i).arrearsBearer;//积压承担
                cus.posList = updateSubmitAchievementModel.customers.get(i).posList;//刷卡
                cus.payTypeStr = updateSubmitAchievementModel.customers.get(i).payTypeStr;
                cus.showCardFee = updateSubmitAchievementModel.customers.get(i).showCardFee;

                customerList.add(cus);
            }
            //设置客户列表适配器
            customerListAdapter = new OperationCustomerAdapter(this, this, customerList, this);
            customer_listview.setAdapter(customerListAdapter);
            customerListAdapter.notifyDataSetChanged();

            List<CustomerRewardsModel> customerRewards = updateSubmitAchievementModel.customerRewards;
            // Saved rewards are matched to customers by serviceId. Type 1 fills the mrs fields, 2
            // the yhq fields and 3 the dwj fields with amount and bearer, and each sets the type
            // marker that submit checks.
            for (CustomersListBean customersListBean : customerList) {
                for (CustomerRewardsModel listBean : customerRewards) {
                    if (customersListBean.serviceId.equals(listBean.serviceId)) {
                        if (1 == listBean.type) {
                            customersListBean.mrsJlse = listBean.amount;
                            customersListBean.mrsValue = listBean.bearer;
                            customersListBean.mrsType = "1";
                        }
                        if (2 == listBean.type) {
                            customersListBean.yhqJlse = listBean.amount;
                            customersListBean.yhqValue = listBean.bearer;
                            customersListBean.yhqType = "2";
                        }
                        if (3 == listBean.type) {
                            customersListBean.dwjJlse = listBean.amount;
                            customersListBean.dwjValue = listBean.bearer;
                            customersListBean.dwjType = "3";
                        }
                    }
                }
            }
            //根据课程分组
            Map<String, BigDecimal> map = new HashMap<>();
            for (CustomersListBean customersListBean : customerList) {
                String skillId = customersListBean.skillId;
                BigDecimal achievement;
                // 已有该课程时累加业绩
                if (map.containsKey(skillId)) {
                    achievement = map.get(skillId);
                    achievement = achievement.add(new BigDecimal(customersListBean.achievement));
                } else {
                    achievement = new BigDecimal(customersListBean.achievement);
                }
                map.put(skillId, achievement);
            }
            //按课程生成技术老师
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
                        teacherBean.companyId = teacherListBean.companyId;//公司id
                        teacherBean.regionId = teacherListBean.regionId;//大区id
                        teacherBean.regionName = teacherListBean.regionName;
                        teacherBean.companyName = teacherListBean.companyName;
                        teacherBean.dept = teacherListBean.dept;//所属科室
                        teacherBean.deptId = teacherListBean.deptId;
                    }
                }
                js_teacherList.add(teacherBean);
            }
            jsTeacherAdapter = new OperationJsTeacherAdapter(this, js_teacherList);
            js_teacher_listview.setAdapter(jsTeacherAdapter);
            jsTeacherAdapter.notifyDataSetChanged();
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.unpaidAchievement)) {
                outstanding_performance.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.unpaidAchievement));
            }
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.storeReceipt)) {
                shopkeepera_chievement.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.storeReceipt));
            } else {
                shopkeepera_chievement.setText("0");
            }
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.companyReceipt)) {
                performance_company.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.companyReceipt));
            } else {
                performance_company.setText("0");
            }

            // Reward amounts whose bearer is "2" are summed as the store-borne incentive, and
            // those with "3" as the both-borne one. A customer with mrs 200 under "2" and yhq 100
            // under "3" adds 200 and 100.
            BigDecimal wfcdfy = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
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
            if ("1".equals(updateSubmitAchievementModel.review.showCardFee)) {
                showCardFee = "1";
                card_fee_ly.setVisibility(View.VISIBLE);
            }
            BigDecimal dfcdfy = BigDecimal.ZERO;
            for (int i = 0; i < customerList.size(); i++) {
                if ("3".equals(customerList.get(i).mrsValue) || "3".equals(customerList.get(i).yhqValue) || "3".equals(customerList.get(i).dwjValue)) {
                    if ("3".equals(customerList.get(i).mrsValue)) {
                        dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                    }
                    if ("3".equals(customerList.get(i).yhqValue)) {
                        dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                    }
                    if ("3".equals(customerList.get(i).dwjValue)) {
                        dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                    }
                }
            }
            // The sums are written back onto the review so the payable formula below can parse
            // them.
            updateSubmitAchievementModel.review.ownReward = wfcdfy.toString();//店家承担
            updateSubmitAchievementModel.review.bothReward = dfcdfy.toString();//双方承担
            incentive_fee.setText(StringUtil.formatfloat(wfcdfy.toString()));//店家承担
            parties_undertake.setText(StringUtil.formatfloat(dfcdfy.toString()));//双方承担
            proportion.setText(updateSubmitAchievementModel.activityStore.divideScaleA + ":" + updateSubmitAchievementModel.activityStore.divideScaleB);
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.divideAmount)) {
                amount_payable.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.divideAmount));//门店应付款
            } else {
                amount_payable.setText("0");
            }
            // The saved payback direction and amount are shown as stored; setYhkse is not run
            // here.
            hkfsV = updateSubmitAchievementModel.review.packback;
            if (1 == hkfsV) {
                tvTechOperationIsDeal.setText("店家向公司回款");
            } else if (2 == hkfsV) {
                tvTechOperationIsDeal.setText("公司向店家回款");
            } else if (3 == hkfsV) {
                tvTechOperationIsDeal.setText("无需回款");
            }
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.packbackAmount)) {
                amount_receivables.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.packbackAmount));//回款金额
            } else {
                amount_receivables.setText("0");
            }

            BigDecimal sf = BigDecimal.ZERO;
            BigDecimal wf = BigDecimal.ZERO;

            // cardFeeBearer must be an integer string. Bearer 2 restores the fee as wf, and bearer
            // 3 as sf.
            skfcdV = Integer.parseInt(updateSubmitAchievementModel.review.cardFeeBearer);
            if (1 == skfcdV) {
                ayment_credit_card.setText("店家承担");
            } else if (2 == skfcdV) {
                ayment_credit_card.setText("公司承担");
                if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                    wf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
                }
            } else if (3 == skfcdV) {
                ayment_credit_card.setText("双方承担");
                if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                    sf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
                }
            }
            // When a share is available, the payable is recomputed and replaces the saved
            // divideAmount shown above. The share comes from the loaded activityStore field, while
            // the ratio text uses the saved model's store.
            if (!StringUtil.isEmpty(activityStore.divideScaleA)) {
                BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
                BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
                BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",", ""))
                        .subtract(sf).subtract(new BigDecimal(updateSubmitAchievementModel.review.bothReward));
                BigDecimal ones = one.multiply(divideB);
                BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(updateSubmitAchievementModel.review.ownReward));
                amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
            }
            if (updateSubmitAchievementModel.review.cardFee != null) {
                // A zero fee written as 0, 0.0 or 0.00 counts as no fee, so both the fee and
                // bearer fields are blanked.
                if ("0".equals(updateSubmitAchievementModel.review.cardFee) || "0.00".equals(updateSubmitAchievementModel.review.cardFee) || "0.0".equals(updateSubmitAchievementModel.review.cardFee)) {
                    credit_card_fee.setText("");
                    ayment_credit_card.setText("");
                } else {
                    credit_card_fee.setText(updateSubmitAchievementModel.review.cardFee);
                }
            } else {
                credit_card_fee.setText("");
                ayment_credit_card.setText("");
            }
            teacherList.clear();
            // Technical entries (type "3") are skipped, because the technical rows were rebuilt
            // from customers above. Market teachers get checkType 1; the first sales teacher gets
            // 1, and later sales teachers get 3.
            int x = 0; //仅第一位销售老师默认选中
            for (int i = 0; i < updateSubmitAchievementModel.employees.size(); i++) {
                if (!"3".equals(updateSubmitAchievementModel.employees.get(i).type)) {
                    AddDeclareActivityFindResp.TeacherListBean teach = new AddDeclareActivityFindResp.TeacherListBean();
                    teach.empName = updateSubmitAchievementModel.employees.get(i).empName;
                    teach.dividedAchievement = updateSubmitAchievementModel.employees.get(i).dividedAchievement;
                    teach.companyName = updateSubmitAchievementModel.employees.get(i).companyName;
                    teach.position = updateSubmitAchievementModel.employees.get(i).position;
                    // The saved proportion fills both yjzb, which submit checks, and proportion,
                    // which setListTeach uses.
                    teach.yjzb = updateSubmitAchievementModel.employees.get(i).proportion;
                    teach.proportion = updateSubmitAchievementModel.employees.get(i).proportion;
                    teach.regionName = updateSubmitAchievementModel.employees.get(i).regionName;
                    teach.type = updateSubmitAchievementModel.employees.get(i).type;
                    teach.empId = updateSubmitAchievementModel.employees.get(i).empId;
                    teach.regionId = updateSubmitAchievementModel.employees.get(i).regionId;
                    teach.companyId = updateSubmitAchievementModel.employees.get(i).companyId;
                    teach.positionId = updateSubmitAchievementModel.employees.get(i).positionId;
                    //默认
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
            teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
            teacher_listview.setAdapter(teacherAdapter);
            teacherAdapter.notifyDataSetChanged();

            // Saved branch offices replace the selection, and the store's own branch takes its
            // saved share.
            if (updateSubmitAchievementModel.branchOffices != null && updateSubmitAchievementModel.branchOffices.size() > 0) {
                selectBranch.clear();
                selectBranch.addAll(updateSubmitAchievementModel.branchOffices);
                branchOfficesAdapter = new BranchOfficesAdapter(this, selectBranch);
                branch_listview.setAdapter(branchOfficesAdapter);
                branchOfficesAdapter.notifyDataSetChanged();
                for (int i = 0; i < selectBranch.size(); i++) {
                    if (activityStore.branchOffice.companyId.equals(selectBranch.get(i).companyId)) {
                        activityStore.branchOffice.proportion = selectBranch.get(i).proportion;
                        activityStore.branchOffice.distributionAchievement = selectBranch.get(i).distributionAchievement;
                        activityStore.branchOffice.checkType = 1;
                    }
                }
            }
            setListTeach();
        }
    }


    /**
     * 获取技术明细表
     */
    private void getDate() {
        // Fetches the saved sheet. On success it posts the sheet as message 1 to handler, so
        // setDetail runs through handleMessage.
        HttpManager.getInstance().dealHttp(this, new FinanceReviewDetailApi(rejectionId, activityId), new OnNextListener<HttpResp<UpdateSubmitAchievementModel>>() {
            @Override
            public void onNext(HttpResp<UpdateSubmitAchievementModel> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else if (httpResp.isOk()) {
                    if (httpResp.data != null) {
                        // Also kept in the field: setSubmitUpdate reads its review id and deleted
                        // flag, and doSubmitDate reads its branch offices.
                        updateSubmitAchievementModel = httpResp.data;

                        Bundle b = new Bundle();
                        b.putSerializable("updateSubmitAchievementModel", updateSubmitAchievementModel);
                        Message message = new Message();
                        message.what = 1;
                        message.setData(b);
                        handler.sendMessage(message);
                    }
                } else ToastUtil.showToast(getApplicationContext(), httpResp.msg);
            }
        });
    }

    private UpdateSubmitAchievementModel updateSubmitAchievementModel;

    /**
     * Created on the main thread, so it binds to the main looper and setDetail runs there. Only
     * message 1 is handled.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    setDetail(msg);
                    break;
            }
        }
    };

    /**
     * Posts the model and opens the returned data as a url in ExplainWebViewActivity; nothing is
     * saved.
     */
    private void previewView(SubmitAchievementModel model) {
        HttpManager.getInstance().dealHttp(this, new FinanceDeclareActivityApi(model), new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else if (httpResp.isOk()) {
                    startActivity(new Intent(ListOfOperationsActivity.this, ExplainWebViewActivity.class).putExtra("url", httpResp.data));
                } else ToastUtil.showToast(ListOfOperationsActivity.this, httpResp.msg);
            }
        });

    }

    //客户列表客户回调
    @Override
    public void upDataUi() {
        // Customer adapter callback. It reads the edited list back from the adapter and recomputes
        // totals, technical rows, incentives and teacher shares, like a new customer selection but
        // without clearing the branches.
        showCardFee = "2";
        card_fee_ly.setVisibility(View.GONE);
        customerList = customerListAdapter.getList();
        //设置客户列表适配器
        customerListAdapter = new OperationCustomerAdapter(this, this, customerList, this);
        customer_listview.setAdapter(customerListAdapter);
        customerListAdapter.notifyDataSetChanged();
        //客户业绩合计
        BigDecimal num = BigDecimal.ZERO;
        for (int i = 0; i < customerList.size(); i++) {
            if ("1".equals(customerList.get(i).showCardFee)) {
                showCardFee = "1";
                card_fee_ly.setVisibility(View.VISIBLE);
            }
            num = num.add(new BigDecimal(customerList.get(i).achievement));
        }
        total_performance.setText(StringUtil.formatfloat(num.toString()));
        //积压合计
        BigDecimal arears = BigDecimal.ZERO;
        for (int i = 0; i < customerList.size(); i++) {
            if (!StringUtil.isBlank(customerList.get(i).arrears)) {
                arears = arears.add(new BigDecimal(customerList.get(i).arrears));
            }
        }
        outstanding_performance.setText(StringUtil.formatfloat(arears.toString()));
        //店长刷卡
        BigDecimal djysyj = BigDecimal.ZERO;
        for (int i = 0; i < customerList.size(); i++) {
            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                if ("1".equals(customerList.get(i).posList.get(k).payType)) {
                    djysyj = djysyj.add(customerList.get(i).posList.get(k).posAmount);
                }
            }
        }
        shopkeepera_chievement.setText(StringUtil.formatfloat(djysyj.toString()));
        //公司刷卡
        BigDecimal gsysyj = BigDecimal.ZERO;
        for (int i = 0; i < customerList.size(); i++) {
            for (int k = 0; k < customerList.get(i).posList.size(); k++) {
                if (!"1".equals(customerList.get(i).posList.get(k).payType)) {
                    gsysyj = gsysyj.add(customerList.get(i).posList.get(k).posAmount);
                }
            }
        }
        performance_company.setText(StringUtil.formatfloat(gsysyj.toString()));
        js_teacherList.clear();
        //根据课程分组
        Map<String, BigDecimal> map = new HashMap<>();
        for (CustomersListBean customersListBean : customerList) {
            String skillId = customersListBean.skillId;
            BigDecimal achievement;
            // 已有该课程时累加业绩
            if (map.containsKey(skillId)) {
                achievement = map.get(skillId);
                achievement = achievement.add(new BigDecimal(customersListBean.achievement));
            } else {
                achievement = new BigDecimal(customersListBean.achievement);
            }
            map.put(skillId, achievement);
        }
        //按课程生成技术老师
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
                    teacherBean.dept = teacherListBean.dept;//所属科室
                    teacherBean.deptId = teacherListBean.deptId;
                }
            }
            js_teacherList.add(teacherBean);
        }
        //减免，代办，保险金费用
        getCdjlSet();
        jsTeacherAdapter = new OperationJsTeacherAdapter(this, js_teacherList);
        js_teacher_listview.setAdapter(jsTeacherAdapter);
        jsTeacherAdapter.notifyDataSetChanged();
        setListTeach();
    }

    //老师回调
    @Override
    public void upTeachDataUi() {
        // Teacher adapter callback. It takes the edited list, gives a lone teacher the full total
        // at 100 percent, resets the store's own branch to 100 percent and clears selectBranch, so
        // branches must be picked again before submit.
        teacherList = teacherAdapter.getTeacherList();
        if (1 == teacherList.size()) {
            teacherList.get(0).dividedAchievement = total_performance.getText().toString().replaceAll(",", "");
            teacherList.get(0).yjzb = "100";
            teacherList.get(0).proportion = "100";
        }
        teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
        teacher_listview.setAdapter(teacherAdapter);
        teacherAdapter.notifyDataSetChanged();
        if (activityStore.branchOffice == null) {
            activityStore.branchOffice = new BranchOfficesModel();
        }
        activityStore.branchOffice.totalAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
        activityStore.branchOffice.distributionAchievement = total_performance.getText().toString().trim().replaceAll(",", "");
        activityStore.branchOffice.proportion = "100";
        selectBranch.clear();
        if (branchOfficesAdapter != null) {
            branchOfficesAdapter.notifyDataSetChanged();
        }
        if (teacherList != null && teacherList.size() > 0) {
            for (int i = 0; i < teacherList.size(); i++) {
                if (!StringUtil.isBlank(teacherList.get(i).companyId)) {
                    BranchOfficesModel branchs = new BranchOfficesModel();
                    branchs.companyId = teacherList.get(i).companyId;
                    branchs.companyName = teacherList.get(i).companyName;
                    branchs.regionId = teacherList.get(i).regionId;
                    branchs.regionName = teacherList.get(i).regionName;
                    branchs.distributionAchievement = teacherList.get(i).dividedAchievement;
                }
            }
            for (int i = 0; i < js_teacherList.size(); i++) {
                if (!StringUtil.isBlank(js_teacherList.get(i).companyId)) {
                    BranchOfficesModel branchs = new BranchOfficesModel();
                    branchs.companyId = js_teacherList.get(i).companyId;
                    branchs.companyName = js_teacherList.get(i).companyName;
                    branchs.regionId = js_teacherList.get(i).regionId;
                    branchs.regionName = js_teacherList.get(i).regionName;
                    branchs.distributionAchievement = js_teacherList.get(i).dividedAchievement;
                }
            }
        }
    }

    /**
     * 减免，代办，保险金费用
     */
    private void getCdjlSet() {
        // Sums reward amounts by bearer: "2" (store-borne) goes into incentive_fee and "3"
        // (both-borne) into parties_undertake. It then computes the payable with the current
        // card-fee bearer and passes the company card total to setYhkse. Requires activityStore
        // with a numeric divideScaleA.
        BigDecimal wfcdfy = BigDecimal.ZERO;
        for (int i = 0; i < customerList.size(); i++) {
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
        for (int i = 0; i < customerList.size(); i++) {
            if ("3".equals(customerList.get(i).mrsValue) || "3".equals(customerList.get(i).yhqValue) || "3".equals(customerList.get(i).dwjValue)) {
                if ("3".equals(customerList.get(i).mrsValue)) {
                    dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).mrsJlse));
                }
                if ("3".equals(customerList.get(i).yhqValue)) {
                    dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).yhqJlse));
                }
                if ("3".equals(customerList.get(i).dwjValue)) {
                    dfcdfy = dfcdfy.add(new BigDecimal(customerList.get(i).dwjJlse));
                }
            }
        }
        incentive_fee.setText(StringUtil.formatfloat(wfcdfy.toString()));//店家承担
        parties_undertake.setText(StringUtil.formatfloat(dfcdfy.toString()));//双方承担
        BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
        // Company share as a fraction, divideScaleA divided by 10.
        BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
        BigDecimal thr = BigDecimal.ZERO;
        //双方承担激励费
        if (!StringUtil.isBlank(parties_undertake.getText().toString().trim())) {
            thr = new BigDecimal(parties_undertake.getText().toString().trim().replaceAll(",", ""));
        }

        //店家承担激励费
        String strfee = wfcdfy + "";
        if (StringUtil.isBlank(strfee)) {
            strfee = "0";
        }
        BigDecimal sf = BigDecimal.ZERO;
        BigDecimal wf = BigDecimal.ZERO;
        // The card fee counts only for bearer 2 (taken after the split) and bearer 3 (taken before
        // it); a blank fee counts as 0.
        if (skfcdV == 2) {//公司承担
            if (!StringUtil.isBlank(credit_card_fee.getText().toString())) {
                wf = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
            }
        } else if (skfcdV == 3) {//双方承担
            if (!StringUtil.isBlank(credit_card_fee.getText().toString())) {
                sf = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
            }
        }
        // Example: total 10,000, both-borne 500, bearer 3 with fee 100, share 0.7 and store-borne
        // 300. (10,000 − 100 − 500) × 0.7 = 6,580, and minus 300 gives 6,280.
        BigDecimal one = new BigDecimal(total_performance.getText().toString().trim().replaceAll(",", ""))
                .subtract(sf).subtract(thr);
        BigDecimal ones = one.multiply(divideB);
        BigDecimal two = ones.subtract(wf).subtract(new BigDecimal(strfee));
        amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
        setYhkse(performance_company.getText().toString().trim().replaceAll(",", ""));
    }

    /**
     * Recomputes payable and payback from the fields on screen. It runs only when a card fee is
     * entered; otherwise the figures from getCdjlSet stay in place.
     */
    private void setFeel() {
        if (!StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
            BigDecimal sf = BigDecimal.ZERO;
            BigDecimal wf = BigDecimal.ZERO;
            BigDecimal gsyfseB = new BigDecimal(activityStore.divideScaleA);
            BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));

            if (1 == skfcdV || skfcdV == 0) {
                new BigDecimal(0);
                sf = new BigDecimal(0);
                wf = new BigDecimal(0);
            } else {
                if (2 == skfcdV) {//公司承担
                    if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入刷卡费");
                        return;
                    }
                    BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                    sf = new BigDecimal(0);
                    wf = skfyB;
                } else if (3 == skfcdV) {
                    if (StringUtil.isBlank(credit_card_fee.getText().toString().trim())) {
                        ToastUtil.showToast(this, "请输入刷卡费");
                        return;
                    }
                    BigDecimal skfyB = new BigDecimal(credit_card_fee.getText().toString().trim().replace(",", ""));
                    sf = skfyB;
                    wf = new BigDecimal(0);
                }
            }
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
            setYhkse(performanceCompany);
        }
    }

    /**
     * Payback = company card total − store payable, and its sign picks the direction. Company
     * 8,000 and payable 6,350 give 1,650, so the company pays the store (2). Company 5,000 gives
     * −1,350, so the store pays the company (1). Equal values give 0, no payback (3).
     */
    private void setYhkse(String performanceCompany) {
        //回款额度
        BigDecimal yhkseB = new BigDecimal(performanceCompany).subtract(new BigDecimal(amount_payable.getText().toString().trim().replaceAll(",", "")));//门店实收
        if (yhkseB.compareTo(BigDecimal.ZERO) == 0) {//无需回款
            tvTechOperationIsDeal.setText("无需回款");
            hkfsV = 3;
        } else if (1 == yhkseB.compareTo(BigDecimal.ZERO)) {//yhkseB大于0	公司向店家回款
            tvTechOperationIsDeal.setText("公司向店家回款");
            hkfsV = 2;
        } else if (-1 == yhkseB.compareTo(BigDecimal.ZERO)) {//yhkseB小于0	店家向公司回款
            tvTechOperationIsDeal.setText("店家向公司回款");
            hkfsV = 1;
        }
        amount_receivables.setText(StringUtil.formatfloat(yhkseB.toString()));
    }


    /**
     * Rewrites each teacher's dividedAchievement from its proportion and the total. Teachers with
     * a null proportion keep their value. teacherAdapter is created here if it does not exist
     * yet.
     */
    private void setListTeach() {
        // Share = proportion / 100 at two decimals, times the total, rounded half up to two
        // places: 60 of 10,000 gives 0.60 × 10,000 = 6,000.00. Each proportion must give an exact
        // two-decimal fraction; 33.3 would need three decimals, and the ROUND_UNNECESSARY division
        // then throws ArithmeticException.
        String total;
        total = total_performance.getText().toString().replaceAll(",", "");
        if (teacherList.size() > 0) {
            for (int i = 0; i < teacherList.size(); i++) {
                if (teacherList.get(i).proportion != null) {
                    BigDecimal bigDecimal = new BigDecimal(teacherList.get(i).proportion);
                    BigDecimal divide = bigDecimal.divide(new BigDecimal(100), 2, BigDecimal.ROUND_UNNECESSARY);
                    BigDecimal big = new BigDecimal(total);
                    BigDecimal multiply = big.multiply(divide).setScale(2, BigDecimal.ROUND_HALF_UP);
                    teacherList.get(i).dividedAchievement = multiply + "";
                }
            }
            if (teacherAdapter == null) {
                teacherAdapter = new OperationTeacherAdapter(this, teacherList, this, isUpdate);
                teacher_listview.setAdapter(teacherAdapter);
            }
            teacherAdapter.notifyDataSetChanged();
        }
    }


    //点击检查提交
    private void doSubmitDate(final int subFlag) {
        // Validates in order and stops at the first failure with a toast: photo, number, store
        // leader, customers, teachers and their shares when editable, branches, then a matching
        // card fee and bearer. It then recomputes the figures and builds the model; subFlag 1
        // previews it, and subFlag 2 saves or updates it after confirmation.
        if (StringUtil.isEmpty(memberNumberImg)) {
            ToastUtil.showToast(this, "请您上传技术明细表照片");
            return;
        }
        if (StringUtil.isBlank(et_memberNumber.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入单号");
            return;
        }
        if (StringUtil.isEmpty(storeInfoId)) {
            ToastUtil.showToast(this, "请选择会所负责人");
            return;
        }
        if (StringUtil.isListEmpty(customerList)) {
            ToastUtil.showToast(this, "请添加顾客信息");
            return;
        }
        for (int i = 0; i < customerList.size(); i++) {
            if ("".equals(customerList.get(i).szjl)) {
                customerList.get(i).actualAchievement = customerList.get(i).actualAchievement;
            }
        }
        //设置老师标准判断与保存
        if (isUpdate) {
            if (StringUtil.isListEmpty(teacherList)) {
                ToastUtil.showToast(this, "请添加老师");
                return;
            } else {
                boolean isEmpty = false;
                for (int i = 0; i < teacherList.size(); i++) {
                    if (StringUtil.isBlank(teacherList.get(i).yjzb)) {
                        isEmpty = true;
                    }
                }
                if (isEmpty) {
                    ToastUtil.showToast(this, "请设置老师业绩占比");
                    return;
                }
            }
        }
        if (selectBranch.size() == 0) {
            ToastUtil.showToast(this, "请设置分公司业绩占比");
            return;
        }
        // A hidden fee row means no card fee, so the fee and bearer are blanked before the pair
        // check.
        if (card_fee_ly.getVisibility() == View.GONE) {
            credit_card_fee.setText("");
            ayment_credit_card.setText("");
        }
        //刷卡费
        if ("".equals(credit_card_fee.getText().toString().trim()) && !"".equals(ayment_credit_card.getText().toString().trim())) {
            ToastUtil.showToast(this, "请输入刷卡费");
            return;
        } else if ("".equals(ayment_credit_card.getText().toString().trim()) && !"".equals(credit_card_fee.getText().toString().trim())) {
            ToastUtil.showToast(this, "请选择刷卡费承担方");
            return;
        }
        //门店应付金额与回款金额
        setFeel();
        // A blank company share is sent as "0".
        if (StringUtil.isBlank(activityStore.divideScaleA)) {
            activityStore.divideScaleA = "0";
        }
        final SubmitAchievementModel model = new SubmitAchievementModel();
        model.review.storeId = activityStore.storeId;
        model.review.storeArchivesId = storeInfoId;
        model.review.storeName = activityStore.storeName;
        model.review.phone = telephone.getText().toString();
        model.review.activityId = activityStore.activityId;
        model.review.activityDate = date_tv.getText().toString();//日期
        model.review.sponsor = userId;//发起人
        model.review.showCardFee = showCardFee;
        model.review.sponsorName = SPUtil.getString("name", "");//发起人姓名
        model.review.technicalDetailUrl = memberNumberImg;//技术明细表图片
        //技术明细表单号
        model.review.technicalDetail = num_top.getText().toString() + et_memberNumber.getText().toString().trim();
        model.review.totalAchievement = total_performance.getText().toString().replaceAll(",", "");//总业绩
        model.review.unpaidAchievement = outstanding_performance.getText().toString().replaceAll(",", "");//未收金额
        model.review.storeReceipt = shopkeepera_chievement.getText().toString().replaceAll(",", "");//店长刷卡
        model.review.companyReceipt = performance_company.getText().toString().replaceAll(",", "");//公司刷卡
        model.review.ownReward = incentive_fee.getText().toString().replaceAll(",", "");//店家减免，达成承担
        model.review.bothReward = parties_undertake.getText().toString().replaceAll(",", "");//双方减免，达成承担
        model.review.ourProportion = activityStore.divideScaleA;//公司比例
        model.review.otherProportion = activityStore.divideScaleB;//门店比例
        model.review.divideAmount = amount_payable.getText().toString().replaceAll(",", "");//门店应付金额
        model.review.packback = hkfsV; //回款方式
        model.review.packbackAmount = amount_receivables.getText().toString().trim().replaceAll(",", "");//门店回款金额
        model.review.cardFee = credit_card_fee.getText().toString().trim().replaceAll(",", "");//刷卡费
        model.review.cardFeeBearer = skfcdV + "";//刷卡费用承担方
        model.review.updateBy = userId;
        if (updateSubmitAchievementModel != null) {
            model.branchOffices = updateSubmitAchievementModel.branchOffices;
        }
        // Each customer becomes a CustomersModel, plus one reward for each set type marker:
        // mrsType "1", yhqType "2" and dwjType "3".
        for (int i = 0; i < customerList.size(); i++) {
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
            customersModel.operationName = customerList.get(i).operationName;//操作单详细
            customersModel.arrearsBearer = customerList.get(i).arrearsBearer;//积压承担
            customersModel.skillId = customerList.get(i).skillId;//课程id
            customersModel.companyAchievement = customerList.get(i).companyAchievement;//公司刷卡
            customersModel.storeAchievement = customerList.get(i).storeAchievement;//店面刷卡
            customersModel.posList = customerList.get(i).posList;//刷卡明细
            customersModel.showCardFee = customerList.get(i).showCardFee;//是否录入刷卡费
            customersModel.complementaryColorProject = customerList.get(i).complementaryColorProject;//补色，养护项目
            model.customers.add(customersModel);

            //客户减免达成、代办、保险金费用
            if ("1".equals(customerList.get(i).mrsType)) {
                CustomerRewardsModel customerRewardsOne = new CustomerRewardsModel();
                customerRewardsOne.customerId = customerList.get(i).customerId;
                customerRewardsOne.serviceId = customerList.get(i).serviceId;
                customerRewardsOne.type = 1;
                customerRewardsOne.amount = customerList.get(i).mrsJlse;
                customerRewardsOne.bearer = customerList.get(i).mrsValue;
                customerRewardsOne.createBy = userId;
                model.customerRewards.add(customerRewardsOne);
            }
            if ("2".equals(customerList.get(i).yhqType)) {
                CustomerRewardsModel customerRewardTwo = new CustomerRewardsModel();
                customerRewardTwo.customerId = customerList.get(i).customerId;
                customerRewardTwo.serviceId = customerList.get(i).serviceId;
                customerRewardTwo.type = 2;
                customerRewardTwo.amount = customerList.get(i).yhqJlse;
                customerRewardTwo.bearer = customerList.get(i).yhqValue;
                customerRewardTwo.createBy = userId;
                model.customerRewards.add(customerRewardTwo);
            }
            if ("3".equals(customerList.get(i).dwjType)) {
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
        // Market and sales teachers are copied with their shares. The model is sent only if at
        // least one type "1" and one type "2" teacher are present, and this check applies even
        // when editing is off.
        boolean isMarket = false;
        boolean isSale = false;
        for (int k = 0; k < teacherList.size(); k++) {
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
            if ("1".equals(employeesModel.type)) {
                isMarket = true;
            }
            if ("2".equals(employeesModel.type)) {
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

        // Technical teachers are always sent with proportion 100 and their skill total.
        for (int j = 0; j < js_teacherList.size(); j++) {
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

        // The branch list sent is selectBranch, which replaces any saved list assigned above.
        model.branchOffices = selectBranch;

        //提交
        if (1 == subFlag) {//预览
            previewView(model);
        } else if (2 == subFlag) {
            String msgStr = "申请提交后活动业绩相关资料，及市场及销售的参与人及分成比例将不允许修改，是否继续提交？";
            if (!isUpdate) {
                msgStr = "申请提交后活动业绩相关资料将无法进行编辑，是否继续提交？";
            }
            final MyStoreDialog storeDialog = new MyStoreDialog(this, msgStr, true, "返回修改", "确认提交");
            storeDialog.show();
            storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                @Override
                public void doCancel() {
                    storeDialog.dismiss();
                }

                @Override
                public void doSubmit() {
                    storeDialog.dismiss();
                    // Confirmation sends an update in edit mode (flagUp 1), and a new save
                    // otherwise.
                    if (1 == flagUp)//1:编辑
                        setSubmitUpdate(model);
                    else
                        setSubmitSave(model);
                }
            });
        }
    }

    /**
     * 修改
     */
    private void setSubmitUpdate(SubmitAchievementModel model) {
        // Needs the saved sheet from getDate, because its review id and deleted flag identify the
        // record being updated. Success posts RejectEvent and finishes; a server error opens a
        // dialog instead of a toast.
        model.review.id = updateSubmitAchievementModel.review.id;
        model.review.deleted = updateSubmitAchievementModel.review.deleted;
        model.review.showCardFee = showCardFee;
        HttpManager.getInstance().dealHttp(this, new DeclareActivityUpdateApi(model), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else if (httpResp.isOk()) {
                    EventBus.getDefault().post(new RejectEvent());
                    ToastUtil.showToast(ListOfOperationsActivity.this, httpResp.msg);
                    finish();
                } else Constant.setShowDialog(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
            }
        });
    }


    /**
     * 提交保存
     */
    private void setSubmitSave(SubmitAchievementModel model) {
        // Success posts an InAuditEvent with empty fields and finishes; a server error opens a
        // dialog.
        HttpManager.getInstance().dealHttp(this, new DeclareActivitySaveApi(model), new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
                } else if (httpResp.isOk()) {
                    EventBus.getDefault().post(new InAuditEvent("", "", "", ""));
                    ToastUtil.showToast(ListOfOperationsActivity.this, httpResp.msg);
                    finish();
                } else Constant.setShowDialog(ListOfOperationsActivity.this, httpResp.msg, ListOfOperationsActivity.this);
            }
        });
    }


    /**
     * Unregisters from EventBus, pairing the registration in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
