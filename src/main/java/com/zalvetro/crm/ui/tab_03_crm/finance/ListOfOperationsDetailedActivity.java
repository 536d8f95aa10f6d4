/*
 * Shows the detail of one technical-operation finance review and lets the user open it for editing
 * or submit it for a preview. The ids from the launching intent drive getDate, whose response is
 * kept in updateSubmitAchievementModel and rendered by submitDate into text fields and three
 * lists. submitDate also computes the amount payable and writes it back into the response's
 * review. That stored response feeds every later action: the picture viewer, the flow screen, and
 * the preview, which copies its parts into submitAchievementModel, posts it through setSubmitSave
 * and opens the returned URL in a web view.
 */
package com.zalvetro.crm.ui.tab_03_crm.finance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.SuperKotlin.pictureviewer.ImagePagerActivity;
import com.SuperKotlin.pictureviewer.PictureConfig;
import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.adapter.OperationSubAdapter;
import com.zalvetro.crm.adapter.SubOperationAdapter;
import com.zalvetro.crm.adapter.SubOperationTeacherAdapter;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.FinanceDeclareActivityApi;
import com.zalvetro.crm.http.api.FinanceReviewDetailApi;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.model.SubmitAchievementModel;
import com.zalvetro.crm.http.model.UpdateSubmitAchievementModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.ListViewForScrollView;
import com.zalvetro.crm.view.MyStoreDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

//编辑或查看详情
public class ListOfOperationsDetailedActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Both ids come from the launching intent and are used twice: to request the detail in getDate
     * and to forward to the edit screen in showDia.
     */
    private String rejectionId = "", activityId = "";
    /**
     * Static reference assigned in onCreate, so it points at the most recently created instance of
     * this screen.
     */
    public static ListOfOperationsDetailedActivity instance;
    private TextView title_right_textview;
    private TextView tv_storeInfo_user, tv_storeInfo_userPhoto,tvTechOperationIsDeal;
    Button setupRatio, preview_details;
    /**
     * Rows for the customer list, rebuilt from the response on each call to submitDate.
     */
    private List<CustomersListBean> customerList = new ArrayList<>();
    ListViewForScrollView customer_listview, teacher_listview, sub_listview;
    OperationSubAdapter customerListAdapter;
    SubOperationTeacherAdapter teacherAdapter;
    SubOperationAdapter subOperationAdapter;
    ImageView img_techTop_orderPic;
    /**
     * Read from the intent; when false the title's right text is blank and no Edit handler is
     * attached.
     */
    boolean isShow;
    private TextView provinces;// 省
    private TextView date_tv;// 时间
    private TextView telephone;// 门店电话
    private TextView address;// 详细地址
    private TextView total_performance;// 业绩总金额
    private TextView outstanding_performance;// 未收业绩金额
    private TextView shopkeepera_chievement;// 店铺业绩金额
    private TextView performance_company;// 公司业绩金额
    private TextView incentive_fee;// 自身提成费
    private TextView parties_undertake;// 双方承担金额
    private TextView proportion;// 店铺分成比例
    private TextView amount_payable;// 应付金额
    private TextView amount_receivables;// 店铺应收金额
    private TextView ayment_credit_card;// 刷卡费支付方
    private TextView credit_card_fee;// 刷卡手续费
    private TextView store_name;// 门店名
    private TextView et_memberNumber;// 技术数据会员数量
    /**
     * Last successful detail response. It stays null until getDate succeeds, which is why each
     * click handler in onClick checks it first.
     */
    private UpdateSubmitAchievementModel updateSubmitAchievementModel;
    /**
     * Reused on every preview click; its parts are overwritten with references taken from the
     * stored response before each submission.
     */
    private SubmitAchievementModel submitAchievementModel = new SubmitAchievementModel();
    private List<AddDeclareActivityFindResp.TeacherListBean> teacherList = new ArrayList<>();
    private List<BranchOfficesModel> subcustomerList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing extra, replacing the empty defaults, so a
        // caller that omits an id passes null on to the APIs.
        rejectionId = getIntent().getStringExtra("rejectionId");
        activityId = getIntent().getStringExtra("activityId");
        isShow = getIntent().getBooleanExtra("isShow", false);
        setContentView(R.layout.list_of_operations_detailed);
        // Set after setContentView so the static reference only appears once the layout is in
        // place.
        instance = this;
    }

    @Override
    public void initViews() {
        initTitleViews();
        tvTechOperationIsDeal = findViewById(R.id.tv_techOperation_isDeal);
        tv_storeInfo_userPhoto = findViewById(R.id.tv_storeInfo_userPhoto);
        tv_storeInfo_user = findViewById(R.id.tv_storeInfo_user);
        title_right_textview = (TextView) findViewById(R.id.title_right_textview);
        img_techTop_orderPic = (ImageView) findViewById(R.id.img_techTop_orderPic);
        customer_listview = (ListViewForScrollView) findViewById(R.id.customer_listview);
        teacher_listview = (ListViewForScrollView) findViewById(R.id.teacher_listview);
        sub_listview = (ListViewForScrollView) findViewById(R.id.branch_office_listview);
        setupRatio = (Button) findViewById(R.id.setup_ratio);
        preview_details = (Button) findViewById(R.id.preview_details);
        store_name = (TextView) findViewById(R.id.store_name);
        date_tv = (TextView) findViewById(R.id.date_tv);
        provinces = (TextView) findViewById(R.id.provinces);
        address = (TextView) findViewById(R.id.address);
        telephone = (TextView) findViewById(R.id.telephone);
        et_memberNumber = (TextView) findViewById(R.id.et_techOperationDeal_memberNumber);
        total_performance = (TextView) findViewById(R.id.total_performance);
        outstanding_performance = (TextView) findViewById(R.id.outstanding_performance);
        shopkeepera_chievement = (TextView) findViewById(R.id.shopkeepera_chievement);
        performance_company = (TextView) findViewById(R.id.performance_company);
        incentive_fee = (TextView) findViewById(R.id.incentive_fee);
        parties_undertake = (TextView) findViewById(R.id.parties_undertake);
        proportion = (TextView) findViewById(R.id.proportion);
        amount_payable = (TextView) findViewById(R.id.amount_payable);
        amount_receivables = (TextView) findViewById(R.id.amount_receivables);
        ayment_credit_card = (TextView) findViewById(R.id.ayment_credit_card);
        credit_card_fee = (TextView) findViewById(R.id.credit_card_fee);

        // The Edit action exists only in this mode; its handler decides between the edit
        // confirmation and a notice based on activityStatus.
        if (isShow) {
            title_right_textview.setText("编辑");
            title_right_textview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // activityStatus is empty until the detail arrives, so a click before the
                    // response always takes the showDia path; only the status "200" shows the
                    // notice instead.
                    if (!"200".equals(activityStatus)) {
                        showDia();
                    } else {
                        // Notice dialog whose submit only dismisses it; nothing else happens for
                        // status "200".
                        MyStoreDialog dialog = new MyStoreDialog(ListOfOperationsDetailedActivity.this, getResources().getString(R.string.msg_show_01), false, "", getResources().getString(R.string.dialog_know));
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {

                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();

                            }
                        });
                    }
                }
            });
        } else {
            title_right_textview.setText("");
        }
    }

    /**
     * Asks for confirmation before leaving for the edit screen; cancel just closes the dialog.
     */
    private void showDia() {
        MyStoreDialog dialog = new MyStoreDialog(ListOfOperationsDetailedActivity.this, getResources().getString(R.string.tip_edit), true, "取消", "确认");
        dialog.show();
        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
            @Override
            public void doCancel() {
                dialog.dismiss();
            }

            @Override
            public void doSubmit() {
                dialog.dismiss();
                // The edit screen gets the same two ids this screen was opened with, plus update
                // set to 1.
                startActivity(new Intent(ListOfOperationsDetailedActivity.this, ListOfOperationsEditActivity.class)
                        .putExtra("rejectionId", rejectionId)
                        .putExtra("activityId", activityId)
                        .putExtra("update", 1));
            }
        });
    }

    @Override
    public void initListener() {
        // These three views all route to onClick below, which tells them apart by view id.
        preview_details.setOnClickListener(this);
        setupRatio.setOnClickListener(this);
        img_techTop_orderPic.setOnClickListener(this);
    }

    /**
     * Filled from the detail response in getDate and read by the Edit click handler.
     */
    String activityStatus = "";

    @Override
    public void loadData() {
        // The loaded response is rendered into views bound in initViews, so those views must
        // already be found when the response arrives.
        getDate();
    }


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("技术操作明细表");
    }

    @Override
    public void onClick(View view) {
        // Each branch acts on the stored response and does nothing if it has not been loaded yet.
        switch (view.getId()) {
            case R.id.img_techTop_orderPic:
                // The viewer is opened only when a detail image URL exists, with a one-item list
                // shown from position 0.
                if (updateSubmitAchievementModel != null && !StringUtil.isBlank(updateSubmitAchievementModel.review.showTechnicalDetailUrl)) {
                    ArrayList<String> memberNumberImgList = new ArrayList<>();
                    memberNumberImgList.add(updateSubmitAchievementModel.review.showTechnicalDetailUrl);
                    PictureConfig config = new PictureConfig.Builder()
                            .setListData(memberNumberImgList)
                            .setPosition(0)
                            .setDownloadPath("pictureviewer")
                            .setIsShowNumber(true)
                            .needDownload(true)
                            .setPlacrHolder(R.drawable.zhanweitu)
                            .build();
                    ImagePagerActivity.startActivity(this, config);
                }
                break;
            case R.id.setup_ratio:
                // Opens the flow screen for the loaded review, identified by its id.
                if (updateSubmitAchievementModel != null)
                    startActivity(new Intent(ListOfOperationsDetailedActivity.this, FinanceFlowActivity.class)
                            .putExtra("reviewId", updateSubmitAchievementModel.review.id));
                break;
            case R.id.preview_details:
                if (updateSubmitAchievementModel != null) {
                    // Only references are copied, so the submitted model shares its review with
                    // the stored response, including the divideAmount that submitDate wrote into
                    // it.
                    submitAchievementModel.review = updateSubmitAchievementModel.review;
                    submitAchievementModel.activityStore = updateSubmitAchievementModel.activityStore;
                    submitAchievementModel.customers = updateSubmitAchievementModel.customers;
                    submitAchievementModel.customerRewards = updateSubmitAchievementModel.customerRewards;
                    submitAchievementModel.branchOffices = updateSubmitAchievementModel.branchOffices;
                    submitAchievementModel.employees = updateSubmitAchievementModel.employees;
                    setSubmitSave(submitAchievementModel);
                }

                break;
            // Closes the screen when the title's left image delivers its click to this listener.
            case R.id.title_left_imageview:
                finish();
                break;
        }
    }

    /**
     * 获取活动的详情
     */
    private void getDate() {
        // Requests the review detail for the two intent ids; the result arrives in onNext.
        HttpManager.getInstance().dealHttp(this, new FinanceReviewDetailApi(rejectionId, activityId),
                new OnNextListener<HttpResp<UpdateSubmitAchievementModel>>() {
                    @Override
                    public void onNext(HttpResp<UpdateSubmitAchievementModel> httpResp) {
                        // The Constant.CODE check comes before isOk, so that code always leads to
                        // setLoginOut and never to the success branch.
                        if (httpResp.code == Constant.CODE) {
                            Constant.setLoginOut(ListOfOperationsDetailedActivity.this, httpResp.msg, ListOfOperationsDetailedActivity.this);
                        } else if (httpResp.isOk()) {
                            // A successful response without data is ignored: nothing is stored or
                            // shown.
                            if (httpResp.data != null) {
                                updateSubmitAchievementModel = httpResp.data;
                                // Status is saved before rendering so the Edit handler sees it as
                                // soon as the data is displayed.
                                activityStatus = updateSubmitAchievementModel.activityStatus;
                                submitDate(updateSubmitAchievementModel);
                            }
                        } else {
                            ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                        }
                    }
                });
    }


    /**
     * Renders the response into the views and computes the amount payable, which it also stores
     * back into the model's review.
     */
    private void submitDate(UpdateSubmitAchievementModel updateSubmitAchievementModel) {
        // Cleared first so that loading the detail again does not append duplicate customer rows.
        customerList.clear();
        tv_storeInfo_user.setText(updateSubmitAchievementModel.storeArchives.getName());
        tv_storeInfo_userPhoto.setText(updateSubmitAchievementModel.storeArchives.getMemberPhone());
        store_name.setText(updateSubmitAchievementModel.review.storeName);
        date_tv.setText(updateSubmitAchievementModel.review.activityDate);
        provinces.setText(updateSubmitAchievementModel.activityStore.province + updateSubmitAchievementModel.activityStore.city);
        address.setText(updateSubmitAchievementModel.activityStore.address);
        telephone.setText(updateSubmitAchievementModel.activityStore.phone);
        Glide.with(this).load(updateSubmitAchievementModel.review.showTechnicalDetailUrl).into(img_techTop_orderPic);
        et_memberNumber.setText(updateSubmitAchievementModel.review.technicalDetail);
        // Amounts blank or exactly "0" show "0.00"; anything else, including "0.0", goes through
        // formatfloat. The same rule is used for the other review amounts below.
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.totalAchievement) && !"0".equals(updateSubmitAchievementModel.review.totalAchievement)) {
            total_performance.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.totalAchievement));
        } else {
            total_performance.setText("0.00");
        }
        // Each customer is copied into a new bean holding only the fields the customer adapter
        // uses.
        for (int i = 0; i < updateSubmitAchievementModel.customers.size(); i++) {
            CustomersListBean cus = new CustomersListBean();
            cus.achievement = updateSubmitAchievementModel.customers.get(i).achievement;
            cus.customerName = updateSubmitAchievementModel.customers.get(i).customerName;
            cus.project = updateSubmitAchievementModel.customers.get(i).project;
            cus.oddNumber = updateSubmitAchievementModel.customers.get(i).oddNumber;
            cus.payTypeStr = updateSubmitAchievementModel.customers.get(i).payTypeStr;
            cus.posList = updateSubmitAchievementModel.customers.get(i).posList;
            customerList.add(cus);
        }
        // A new adapter is built on every load rather than refreshing an existing one.
        customerListAdapter = new OperationSubAdapter(this, customerList);
        customer_listview.setAdapter(customerListAdapter);
        customerListAdapter.notifyDataSetChanged();
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.unpaidAchievement) && !"0".equals(updateSubmitAchievementModel.review.unpaidAchievement)) {
            outstanding_performance.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.unpaidAchievement));
        } else {
            outstanding_performance.setText("0.00");
        }
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.storeReceipt) && !"0".equals(updateSubmitAchievementModel.review.storeReceipt)) {
            shopkeepera_chievement.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.storeReceipt));
        } else {
            shopkeepera_chievement.setText("0.00");
        }
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.companyReceipt) && !"0".equals(updateSubmitAchievementModel.review.companyReceipt)) {
            performance_company.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.companyReceipt));
        } else {
            performance_company.setText("0.00");
        }
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.ownReward) && !"0".equals(updateSubmitAchievementModel.review.ownReward)) {
            incentive_fee.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.ownReward));
        } else {
            incentive_fee.setText("0.00");
        }
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.bothReward) && !"0".equals(updateSubmitAchievementModel.review.bothReward)) {
            parties_undertake.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.bothReward));
        } else {
            parties_undertake.setText("0.00");
        }
        // Card-fee parts of the payable formula: sf is subtracted before the ratio, wf after it;
        // both start at zero.
        BigDecimal sf = BigDecimal.ZERO;
        BigDecimal wf = BigDecimal.ZERO;
        // cardFeeBearer must be an integer string, or parseInt throws. 1 means the store bears the
        // fee and adds nothing; a value other than 1, 2 or 3 leaves the label unchanged and both
        // parts at zero.
        int skfcdV = Integer.parseInt(updateSubmitAchievementModel.review.cardFeeBearer);
        if (1 == skfcdV) {
            ayment_credit_card.setText("店家承担");
        } else if (2 == skfcdV) {
            ayment_credit_card.setText("公司承担");
            // A blank card fee leaves the part at zero; a non-blank one must parse as a number.
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                wf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
            }
        } else if (3 == skfcdV) {
            ayment_credit_card.setText("双方承担");
            if (!StringUtil.isBlank(updateSubmitAchievementModel.review.cardFee)) {
                sf = new BigDecimal(updateSubmitAchievementModel.review.cardFee);
            }
        }
        // divideScaleA must be a numeric string; dividing by 10 turns it into a fraction, so "6"
        // gives 0.6. Division by 10 always ends exactly, so no rounding mode is needed.
        BigDecimal gsyfseB = new BigDecimal(updateSubmitAchievementModel.activityStore.divideScaleA);
        BigDecimal divideB = gsyfseB.divide(new BigDecimal(10));
        // The total is read back from the TextView set above, so this must run after
        // total_performance is filled. Commas are stripped so BigDecimal can parse a grouped
        // figure. A blank bothReward counts as zero, matching the "0.00" display fallback;
        // otherwise it must be numeric.
        BigDecimal one = (new BigDecimal(total_performance.getText().toString().trim().replaceAll(",", "")).subtract(sf)).subtract(StringUtil.isBlank(updateSubmitAchievementModel.review.bothReward) ? BigDecimal.ZERO : new
                BigDecimal(updateSubmitAchievementModel.review.bothReward));
        // Example: total 1000.00, bearer 3, card fee 20, bothReward 30, divideScaleA 6 gives one =
        // 1000 − 20 − 30 = 950 and ones = 950 × 0.6 = 570.
        BigDecimal ones = one.multiply(divideB);
        // A blank ownReward counts as zero; otherwise it must be numeric. Only one of sf and wf can be non-zero:
        // the card fee is taken off before the ratio when both parties bear it, and after the
        // ratio when the company bears it.
        BigDecimal two = ones.subtract(wf).subtract(StringUtil.isBlank(updateSubmitAchievementModel.review.ownReward) ? BigDecimal.ZERO : new BigDecimal(updateSubmitAchievementModel.review.ownReward));
        amount_payable.setText(StringUtil.newFormatfloat(two.toString()));
        // The unformatted value is kept on the review so that a later preview submission carries
        // it to the server.
        updateSubmitAchievementModel.review.divideAmount = two.toString();
        // The ratio label is built from the raw scale values, for example "6:4".
        proportion.setText(updateSubmitAchievementModel.activityStore.divideScaleA + ":" + updateSubmitAchievementModel.activityStore.divideScaleB);

        // packback codes: 1 the store pays the company back, 2 the company pays the store back, 3
        // no repayment. Any other value leaves the label as it is.
        if (1 == updateSubmitAchievementModel.review.packback) {
            tvTechOperationIsDeal.setText("店家向公司回款");
        }else if (2 == updateSubmitAchievementModel.review.packback) {
            tvTechOperationIsDeal.setText("公司向店家回款");
        }else if (3 == updateSubmitAchievementModel.review.packback) {
            tvTechOperationIsDeal.setText("无需回款");
        }

        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.packbackAmount) && !"0".equals(updateSubmitAchievementModel.review.packbackAmount)) {
            amount_receivables.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.packbackAmount));
        } else {
            amount_receivables.setText("0.00");
        }
        // The card fee is shown as received, without the "0.00" fallback or formatting used for
        // the other amounts.
        credit_card_fee.setText(updateSubmitAchievementModel.review.cardFee);

        // Each employee is copied into a teacher bean with only the fields the teacher adapter
        // shows.
        for (int i = 0; i < updateSubmitAchievementModel.employees.size(); i++) {
            AddDeclareActivityFindResp.TeacherListBean teach = new AddDeclareActivityFindResp.TeacherListBean();
            teach.empName = updateSubmitAchievementModel.employees.get(i).empName;
            teach.dividedAchievement = updateSubmitAchievementModel.employees.get(i).dividedAchievement;
            teach.companyName = updateSubmitAchievementModel.employees.get(i).companyName;
            teach.position = updateSubmitAchievementModel.employees.get(i).position;
            teach.type = updateSubmitAchievementModel.employees.get(i).type;
            teach.regionName = updateSubmitAchievementModel.employees.get(i).regionName;
            teacherList.add(teach);
        }
        teacherAdapter = new SubOperationTeacherAdapter(this, teacherList);
        teacher_listview.setAdapter(teacherAdapter);
        teacherAdapter.notifyDataSetChanged();
        // The branch-office list from the response is used directly as the adapter's data, not
        // copied.
        subcustomerList = updateSubmitAchievementModel.branchOffices;
        subOperationAdapter = new SubOperationAdapter(this, subcustomerList);
        sub_listview.setAdapter(subOperationAdapter);
        subOperationAdapter.notifyDataSetChanged();
    }

    /**
     * 提交明细数据，并打开返回的预览页面
     */
    private void setSubmitSave(SubmitAchievementModel submitAchievementModel) {
        // Posts the assembled model; on success the returned data is a URL that is opened in
        // ExplainWebViewActivity.
        HttpManager.getInstance().dealHttp(this, new FinanceDeclareActivityApi(submitAchievementModel), new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpResp) {
                // Same handling order as getDate: the Constant.CODE check runs before isOk, and
                // any other failure shows the server message as a toast.
                if (httpResp.code == Constant.CODE) {
                    Constant.setLoginOut(ListOfOperationsDetailedActivity.this, httpResp.msg, ListOfOperationsDetailedActivity.this);
                } else if (httpResp.isOk()) {
                    startActivity(new Intent(ListOfOperationsDetailedActivity.this, ExplainWebViewActivity.class)
                            .putExtra("url", httpResp.data)
                    );
                } else {
                    ToastUtil.showToast(ListOfOperationsDetailedActivity.this, httpResp.msg);
                }
            }
        });
    }

}
