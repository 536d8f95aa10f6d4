/*
 * Shows the detail of one finance review and lets the user approve or reject it, open a preview,
 * view the image full screen, or move on to the flow screen. onCreate stores the rejectionId,
 * activityId and dbId extras. loadData calls getDate, which fetches the review by rejectionId and
 * activityId, keeps the response in updateSubmitAchievementModel and passes it to submitDate to
 * fill the text views and three lists. The image, preview_details and setup_ratio clicks do
 * nothing until that model is set, while the approve/reject button works at once and posts through
 * getSubmit. All three requests handle Constant.CODE through Constant.setLoginOut before they
 * check isOk.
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
import com.zalvetro.crm.http.api.FinancebacklogUpdateApi;
import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.http.model.SubmitAchievementModel;
import com.zalvetro.crm.http.model.UpdateSubmitAchievementModel;
import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.http.resp.BacklogUpdateResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.BacklogUpdateDialog;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 财务复核管理-详情
 */

public class SubTotalListOfOperationsActivity extends BaseActivity implements View.OnClickListener{
    private TextView store_name,date_tv,provinces,address,telephone,et_memberNumber,total_performance,outstanding_performance,
            shopkeepera_chievement,performance_company,incentive_fee,parties_undertake,amount_receivables,ayment_credit_card,credit_card_fee,tv_techOperation_isDeal,proportion;
    ImageView  img_techTop_orderPic ;
    Button  setupRatio, preview,preview_details;
    ListViewForScrollView teacher_listview,sub_listview,customer_listview;
    OperationSubAdapter customerListAdapter;
    SubOperationAdapter  subOperationAdapter;
    SubOperationTeacherAdapter  teacherAdapter;
    private TextView  amount_payable;
    /**
     * dbId is sent only with the approve/reject update; rejectionId goes to both the detail fetch
     * and that update, and activityId only to the fetch.
     */
    private String dbId = "";
    private String rejectionId ="";
    private String activityId = "";
    /**
     * submitDate clears teacherList and customerList before refilling them, so a second load
     * replaces rows instead of appending; subcustomerList is replaced outright by the response's
     * list.
     */
    private List<AddDeclareActivityFindResp.TeacherListBean> teacherList= new ArrayList<>(); ;
    private List<CustomersListBean> customerList= new ArrayList<>(); ;
    private List<BranchOfficesModel> subcustomerList = new ArrayList<>();
    /**
     * Null until getDate gets a successful response with data; every click handler that reads it
     * checks for null first.
     */
    private UpdateSubmitAchievementModel updateSubmitAchievementModel;

    /**
     * Created once and reused: each preview_details tap overwrites the same six sections from the
     * loaded model before posting it.
     */
    private SubmitAchievementModel submitAchievementModel = new SubmitAchievementModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getDate and getSubmit read these fields, so the extras must be stored before loadData
        // runs; a missing extra leaves the field null.
        rejectionId=getIntent().getStringExtra("rejectionId");
        activityId = getIntent().getStringExtra("activityId");
        dbId = getIntent().getStringExtra("dbId");
        setContentView(R.layout.subtotal_list_of_operations);
    }

    @Override
    public void initViews() {
        initTitleViews();
        img_techTop_orderPic = (ImageView)findViewById(R.id.img_techTop_orderPic);
        teacher_listview = (ListViewForScrollView) findViewById(R.id.teacher_listview);
        customer_listview= (ListViewForScrollView) findViewById(R.id.customer_listview);
        sub_listview= (ListViewForScrollView) findViewById(R.id.branch_office_listview);
        setupRatio = (Button) findViewById(R.id.setup_ratio);
        preview= (Button) findViewById(R.id.preview);
        preview_details= (Button) findViewById(R.id.preview_details);
        store_name= (TextView) findViewById(R.id.store_name);//门店名称
        date_tv= (TextView) findViewById(R.id.date_tv);//活动时间
        provinces= (TextView) findViewById(R.id.provinces);//省市
        address= (TextView) findViewById(R.id.address);//详细地址
        telephone= (TextView) findViewById(R.id.telephone);//联系店铺电话
        et_memberNumber= (TextView) findViewById(R.id.et_techOperationDeal_memberNumber);//会员卡号
        total_performance= (TextView) findViewById(R.id.total_performance);//营业额
        outstanding_performance= (TextView) findViewById(R.id.outstanding_performance);//未收款业绩
        shopkeepera_chievement= (TextView) findViewById(R.id.shopkeepera_chievement);//店家收款
        performance_company= (TextView) findViewById(R.id.performance_company);//公司收款
        incentive_fee= (TextView) findViewById(R.id.incentive_fee);//奖励费公司自己承担
        parties_undertake= (TextView) findViewById(R.id.parties_undertake);//奖励费双方承担
        proportion= (TextView) findViewById(R.id.proportion);//比例对方 ： 公司
        amount_payable= (TextView) findViewById(R.id.amount_payable);//应付金额
        tv_techOperation_isDeal= (TextView) findViewById(R.id.tv_techOperation_isDeal);//回款方式 1店家向公司 2 公司向店家 3 不需要
        amount_receivables= (TextView) findViewById(R.id.amount_receivables);//应收金额
        ayment_credit_card= (TextView) findViewById(R.id.ayment_credit_card);//刷卡费用承担方
        credit_card_fee= (TextView) findViewById(R.id.credit_card_fee);//刷卡费用
    }

    @Override
    public void initListener() {
        preview.setOnClickListener(this);
        preview_details.setOnClickListener(this);
        setupRatio.setOnClickListener(this);
        img_techTop_orderPic.setOnClickListener(this);
    }

    @Override
    public void loadData() {
        getDate( );
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("技术操作明细表");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.img_techTop_orderPic:
                // Opens ImagePagerActivity on a one-item list holding
                // review.showTechnicalDetailUrl, starting at position 0, with downloads into
                // "pictureviewer" and a placeholder drawable.
                if(null!=updateSubmitAchievementModel) {
                    ArrayList<String> memberNumberImgList = new ArrayList<>();
                    memberNumberImgList.add(updateSubmitAchievementModel.review.showTechnicalDetailUrl);
                    PictureConfig config = new PictureConfig.Builder().setListData(memberNumberImgList).setPosition(0).setDownloadPath("pictureviewer").setIsShowNumber(true).needDownload(true).setPlacrHolder(R.drawable.zhanweitu).build();
                    ImagePagerActivity.startActivity(this, config);
                }

                break;
            case R.id.preview:
                //驳回 通过
                List<BacklogUpdateResp> storeStatusList= new ArrayList<>();
                BacklogUpdateResp resp = new BacklogUpdateResp("通过","2");
                BacklogUpdateResp resp1= new BacklogUpdateResp("驳回","1");
                storeStatusList.add(resp);
                storeStatusList.add(resp1);
                final BacklogUpdateDialog dialog = new BacklogUpdateDialog(this,storeStatusList);
                dialog.show();
                dialog.setClicklistener(new BacklogUpdateDialog.ClickListenerInterface() {
                    @Override
                    public void doConfirm(String str,String description) {
                        // The dialog is dismissed first, then the string and description it
                        // reports go to getSubmit as status and description.
                        dialog.dismiss();

                        getSubmit(str,description);
                    }

                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }

                });

                break;
            case R.id.preview_details:
                // Copies review, activityStore, customers, customerRewards, branchOffices and
                // employees by reference from the loaded model, then posts the result to get a
                // preview link.
                if (null!=updateSubmitAchievementModel){
                    submitAchievementModel.review = updateSubmitAchievementModel.review;
                    submitAchievementModel.activityStore = updateSubmitAchievementModel.activityStore;
                    submitAchievementModel.customers = updateSubmitAchievementModel.customers;
                    submitAchievementModel.customerRewards = updateSubmitAchievementModel.customerRewards;
                    submitAchievementModel.branchOffices = updateSubmitAchievementModel.branchOffices;
                    submitAchievementModel.employees = updateSubmitAchievementModel.employees;

                    setSubmitSave(submitAchievementModel);
                }
                break;
            case R.id.setup_ratio:
                if (null != updateSubmitAchievementModel) {
                    // Passes the loaded review's id to FinanceFlowActivity as "reviewId"; it is
                    // started without expecting a result.
                    startActivity(new Intent(this, FinanceFlowActivity.class).putExtra("reviewId", updateSubmitAchievementModel.review.id));
                }

                break;
        }
    }

    private void getDate() {
        FinanceReviewDetailApi api = new FinanceReviewDetailApi(rejectionId,activityId);
        HttpManager.getInstance().dealHttp(SubTotalListOfOperationsActivity.this, api, new OnNextListener<HttpResp<UpdateSubmitAchievementModel>>() {
            @Override
            public void onNext(HttpResp<UpdateSubmitAchievementModel> httpResp) {

                // Constant.CODE is tested first, so that code leads to setLoginOut whatever isOk
                // would say.
                if (httpResp.code == Constant.CODE) {

                    Constant.setLoginOut(SubTotalListOfOperationsActivity.this, httpResp.msg,SubTotalListOfOperationsActivity.this);

                } else if (httpResp.isOk()) {
                    // A successful response without data is ignored: the model stays null and the
                    // gated buttons stay inactive.
                    if(null!=httpResp.data) {
                        updateSubmitAchievementModel = httpResp.data;

                        // The model is stored before submitDate runs, so the click handlers see it
                        // even if filling the views throws partway.
                        submitDate(updateSubmitAchievementModel);

                    }
                } else {

                    ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                }

            }
        });
    }

    /**
     * Expects review, activityStore, customers and employees to be non-null, since each is
     * dereferenced directly. Views are filled in page order, and each list gets a new adapter on
     * every call.
     */
    private void submitDate(UpdateSubmitAchievementModel updateSubmitAchievementModel) {
        //店铺基础信息
        customerList.clear();
        store_name.setText(updateSubmitAchievementModel.review.storeName);
        date_tv.setText(updateSubmitAchievementModel.review.activityDate);
        // Province and city are joined with no separator.
        provinces.setText(updateSubmitAchievementModel.activityStore.province+updateSubmitAchievementModel.activityStore.city);
        address.setText(updateSubmitAchievementModel.activityStore.address);
        telephone.setText(updateSubmitAchievementModel.activityStore.phone);

        //会员卡号
        Glide.with(this)
                .load(updateSubmitAchievementModel.review.showTechnicalDetailUrl)
                .into( img_techTop_orderPic);
        et_memberNumber.setText(updateSubmitAchievementModel.review.technicalDetail);

        //营业额
        total_performance.setText(updateSubmitAchievementModel.review.totalAchievement);
        //客户 itemList
        for(int i=0;i<updateSubmitAchievementModel.customers.size();i++){

            // Each customer is copied into a new CustomersListBean carrying only achievement,
            // customerName, project, oddNumber, payTypeStr and posList. posList is the same list
            // object, not a copy.
            CustomersListBean cus= new CustomersListBean();

            cus.achievement =updateSubmitAchievementModel.customers.get(i).achievement;
            cus.customerName =updateSubmitAchievementModel.customers.get(i).customerName;
            cus.project =updateSubmitAchievementModel.customers.get(i).project;
            cus.oddNumber =updateSubmitAchievementModel.customers.get(i).oddNumber;
            cus.payTypeStr =updateSubmitAchievementModel.customers.get(i).payTypeStr;
            cus.posList =updateSubmitAchievementModel.customers.get(i).posList;

            customerList.add(cus);
        }
        customerListAdapter =new OperationSubAdapter(SubTotalListOfOperationsActivity.this,customerList);
        customer_listview.setAdapter(customerListAdapter);
        customerListAdapter.notifyDataSetChanged();


        //未收款业绩
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.unpaidAchievement)){
            outstanding_performance.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.unpaidAchievement));
        }else {
            outstanding_performance.setText("0");
        }
        //店家收款
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.storeReceipt)){
            shopkeepera_chievement.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.storeReceipt));
        }else {
            shopkeepera_chievement.setText("0");
        }
        //公司收款
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.companyReceipt)){
            performance_company.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.companyReceipt));
        }else {
            performance_company.setText("0");
        }
        //奖励费用-公司自己承担
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.ownReward)){
            incentive_fee.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.ownReward));
        }else {
            incentive_fee.setText("0");
        }
        //奖励费用-双方承担
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.bothReward)){
            parties_undertake.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.bothReward));
        }else {
            parties_undertake.setText("0");
        }
        //比例
        proportion.setText(updateSubmitAchievementModel.activityStore.divideScaleA+":"+ updateSubmitAchievementModel.activityStore.divideScaleB);
        //支付费用
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.divideAmount)){
            amount_payable.setText(StringUtil.newFormatfloat((updateSubmitAchievementModel.review.divideAmount)));
        }else {
            amount_payable.setText("0");
        }
        //应收金额
        if (!StringUtil.isBlank(updateSubmitAchievementModel.review.packbackAmount)){
            amount_receivables.setText(StringUtil.formatfloat(updateSubmitAchievementModel.review.packbackAmount));
        }else {
            amount_receivables.setText("0");
        }
        //回款方式
        String hkfsStr = "";
        // packback 1, 2 or 3 selects a label; any other value leaves tv_techOperation_isDeal with
        // whatever text it already had.
        int hkfsV = updateSubmitAchievementModel.review.packback;
        if (1 == hkfsV) {
            hkfsStr = "店家向公司回款";
            tv_techOperation_isDeal.setText(hkfsStr);
        } else if (2 == hkfsV) {
            hkfsStr = "公司向店家回款";
            tv_techOperation_isDeal.setText(hkfsStr);
        } else if (3 == hkfsV) {
            hkfsStr = "无需回款";
            tv_techOperation_isDeal.setText(hkfsStr);
        }
        //刷卡费用承担方
        String skfcdStrs = "";
        // cardFeeBearer is a string parsed here, so a null or non-numeric value throws
        // NumberFormatException and stops the rest of submitDate. The values 1, 2 and 3 map to
        // labels, and any other number leaves the view unchanged.
        int skfcdV = Integer.parseInt(updateSubmitAchievementModel.review.cardFeeBearer);
        if (1 == skfcdV) {
            skfcdStrs = "店家承担";
            ayment_credit_card.setText(skfcdStrs);
        } else if (2 == skfcdV) {
            skfcdStrs = "公司承担";
            ayment_credit_card.setText(skfcdStrs);
        } else if (3 == skfcdV) {
            skfcdStrs = "双方承担";
            ayment_credit_card.setText(skfcdStrs);
        }
        //刷卡费用
        credit_card_fee.setText(updateSubmitAchievementModel.review.cardFee);

        //老师
        teacherList.clear();
        // Only empName, dividedAchievement, companyName, position, type and regionName are copied
        // into the new TeacherListBean rows; other fields are left unset.
        for (int i = 0; i <updateSubmitAchievementModel.employees.size() ; i++) {

            AddDeclareActivityFindResp.TeacherListBean teach = new AddDeclareActivityFindResp.TeacherListBean();
            teach.empName=updateSubmitAchievementModel.employees.get(i).empName;
            teach.dividedAchievement=updateSubmitAchievementModel.employees.get(i).dividedAchievement;
            teach.companyName=updateSubmitAchievementModel.employees.get(i).companyName;
            teach.position=updateSubmitAchievementModel.employees.get(i).position;
            teach.type=updateSubmitAchievementModel.employees.get(i).type;
            teach.regionName=updateSubmitAchievementModel.employees.get(i).regionName;
            teacherList.add(teach);
        }

        // A new adapter is built on each load, so the list view always shows the freshly filled
        // teacherList.
        teacherAdapter = new SubOperationTeacherAdapter(this,teacherList);
        teacher_listview.setAdapter(teacherAdapter);
        teacherAdapter.notifyDataSetChanged();

        //分公司
        subcustomerList = updateSubmitAchievementModel.branchOffices;

        // subcustomerList is the model's own branchOffices list, so the adapter, this field and
        // the model share one list.
        subOperationAdapter = new SubOperationAdapter(this,subcustomerList);
        sub_listview.setAdapter(subOperationAdapter);
        subOperationAdapter.notifyDataSetChanged();

    }


    private void getSubmit(String status,String description) {
        // On success the caller receives RESULT_OK and the screen closes after showing the server
        // message. On failure only the message is shown and the screen stays open for another try.
        FinancebacklogUpdateApi api = new FinancebacklogUpdateApi(dbId, rejectionId,status,description);
        HttpManager.getInstance().dealHttp(SubTotalListOfOperationsActivity.this, api, new OnNextListener<HttpResp>() {
            @Override
            public void onNext(HttpResp httpResp) {

                if (httpResp.code == Constant.CODE) {

                    Constant.setLoginOut(SubTotalListOfOperationsActivity.this, httpResp.msg,SubTotalListOfOperationsActivity.this);

                } else if (httpResp.isOk()) {
                    setResult(RESULT_OK);
                    ToastUtil.showToast(SubTotalListOfOperationsActivity.this, httpResp.msg);
                    finish();
                } else {

                    ToastUtil.showToast(SubTotalListOfOperationsActivity.this, httpResp.msg);
                }

            }
        });
    }

    /**
     * Posts the assembled model and, on success, opens ExplainWebViewActivity with the response
     * data as its "url" extra while this screen stays open. Failures show the server message.
     */
    private void setSubmitSave(SubmitAchievementModel inf) {
        FinanceDeclareActivityApi api = new FinanceDeclareActivityApi(inf );
        HttpManager.getInstance().dealHttp(SubTotalListOfOperationsActivity.this, api, new OnNextListener<HttpResp<String>>() {
            @Override
            public void onNext(HttpResp<String> httpResp) {

                if (httpResp.code == Constant.CODE) {

                    Constant.setLoginOut(SubTotalListOfOperationsActivity.this, httpResp.msg,SubTotalListOfOperationsActivity.this);

                } else if (httpResp.isOk()) {

                    startActivity(new Intent(SubTotalListOfOperationsActivity.this,ExplainWebViewActivity.class).putExtra("url",httpResp.data));

                } else {

                    ToastUtil.showToast(SubTotalListOfOperationsActivity.this, httpResp.msg);
                }

            }
        });
    }



}
