/*
 * Shows one return-visit record read-only: it reads the "id" string extra from the launching
 * intent, requests that record through HttpManager with a ReturnVisitDetailApi, and copies the
 * response fields into views bound from the layout. onCreate sets the layout, binds the view
 * fields, then calls initView, which starts the request. When the reply arrives, setDetail fills
 * the views. The customerSatisfaction code decides whether the satisfied panel or the complaint
 * panel is shown. Tapping the back image closes the screen.
 */
package com.zalvetro.crm.ui.tab_03_crm.returnvisit;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.ReturnVisitDetailApi;
import com.zalvetro.crm.http.model.ReturnVisitDetailsModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReturnDetailsActivity extends BaseActivity {
    /**
     * Each annotated field below is null until ButterKnife.bind runs in onCreate, and null again
     * after the binding is cleared, so none may be touched outside that window.
     */
    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_returnVisitDetail_storeName)
    TextView tvReturnVisitDetailStoreName;
    @BindView(R.id.tv_returnVisitDetail_dealPeople)
    TextView tv_dealPeople;
    @BindView(R.id.tv_returnVisitDetail_title)
    TextView tv_returnVisitDetail_title;
    @BindView(R.id.tv_returnVisitDetail_respondentName)
    TextView tv_respondentName;
    @BindView(R.id.tv_returnVisitDetail_marketTeacher)
    TextView tvReturnVisitDetailMarketTeacher;
    @BindView(R.id.tv_returnVisitDetail_saleTeacher)
    TextView tvReturnVisitDetailSaleTeacher;
    @BindView(R.id.tv_returnVisitDetail_returnType)
    TextView tvReturnVisitDetailReturnType;
    @BindView(R.id.tv_returnVisitDetail_ctSatisfaction)
    TextView tvReturnVisitDetailCtSatisfaction;
    @BindView(R.id.tv_returnVisitDetail_questionType)
    TextView tvReturnVisitDetailQuestionType;
    @BindView(R.id.tv_returnVisitDetail_guestComplaint)
    TextView tvReturnVisitDetailGuestComplaint;
    @BindView(R.id.tv_returnVisitDetail_ctComplaintLevel)
    TextView tvReturnVisitDetailCtComplaintLevel;
    @BindView(R.id.tv_returnVisitDetail_complaintChannel)
    TextView tvReturnVisitDetailComplaintChannel;
    @BindView(R.id.tv_returnVisitDetail_complaintType)
    TextView tvReturnVisitDetailComplaintType;
    @BindView(R.id.tv_returnVisitDetail_complaintName)
    TextView tvReturnVisitDetailComplaintName;
    @BindView(R.id.tv_returnVisitDetail_complaintFromCompany)
    TextView tvReturnVisitDetailComplaintFromCompany;
    @BindView(R.id.et_returnVisitDetail_returnBack)
    EditText etReturnVisitDetailReturnBack;
    @BindView(R.id.et_returnVisitDetail_satisfactionItem)
    EditText et_satisfactionItem;
    @BindView(R.id.et_returnVisitDetail_returnBackNo)
    EditText et_returnVisitDetail_returnBackNo;
    @BindView(R.id.et_returnVisitDetail_type)
    EditText et_returnVisitDetail_type;
    @BindView(R.id.et_returnVisitDetail_result)
    EditText et_returnVisitDetail_result;
    /**
     * These three containers are the only views whose visibility setDetail changes; every other
     * field only receives text.
     */
    @BindView(R.id.linear_returnVisitDetail_satisfied)
    LinearLayout linear_satisfied;
    @BindView(R.id.linear_returnVisitDetail_noSatisfied)
    LinearLayout linear_noSatisfied;
    @BindView(R.id.linear_returnVisitDetail_yes)
    LinearLayout linear_yes;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_visit_detail);
        ButterKnife.bind(this);
        initView();
    }
    private void initView() {
        titleTextview.setText(getResources().getString(R.string.seeDetail));
        // No default is supplied, so a missing extra passes null straight into the request.
        String id = getIntent().getStringExtra("id");
        getDetail(id);
    }

    private void getDetail(String id) {
        ReturnVisitDetailApi api = new ReturnVisitDetailApi(id);
        // Only onNext is overridden here, so this class reacts only to a delivered response. A
        // response whose data is null leaves every view showing its layout default.
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<ReturnVisitDetailsModel>>() {
            @Override
            public void onNext(HttpResp<ReturnVisitDetailsModel> resp) {
                if (resp.data != null){
                    setDetail(resp.data);
                }
            }
        });
    }

    /**
     * Store, market teacher, sales teacher and visit type are always written. Everything else
     * depends on customerSatisfaction. If it is empty, neither panel's visibility is touched. If
     * it is "100", the satisfied panel is shown, labelled "满意项：" and filled with satisfactionStr.
     * If it is "102", the same panel is shown with the "建议类型：" label and proposalTypeStr. Any
     * other non-empty code, for example "101", shows the complaint panel instead.
     */
    private void setDetail(ReturnVisitDetailsModel data) {
        tvReturnVisitDetailStoreName.setText(data.storeName);//门店名称
        tvReturnVisitDetailMarketTeacher.setText(data.marketName);//市场老师
        tvReturnVisitDetailSaleTeacher.setText(data.saleName);//销售老师
        tvReturnVisitDetailReturnType.setText(data.rulesTypeStr);//回访类型
        if (!StringUtil.isEmpty(data.customerSatisfaction)){
            tvReturnVisitDetailCtSatisfaction.setText(data.customerSatisfactionStr);//客户满意度
            // Each panel is shown and the other hidden explicitly, so the result does not depend
            // on the visibility set in the layout.
            if ((data.customerSatisfaction.equals("100")) || (data.customerSatisfaction.equals("102"))) {//如果有满意项选项
                linear_satisfied.setVisibility(View.VISIBLE);//显示满意
                linear_noSatisfied.setVisibility(View.GONE);//隐藏不满意
                if (data.customerSatisfaction.equals("100")){//如果客户满意度为满意
                    tv_returnVisitDetail_title.setText("满意项：");
                    et_satisfactionItem.setText(data.satisfactionStr);//满意项
                }else {
                    tv_returnVisitDetail_title.setText("建议类型：");
                    et_satisfactionItem.setText(data.proposalTypeStr);//建议类型
                }
                // feedbackDescription goes to a different EditText in each branch, because each
                // panel has its own feedback field.
                etReturnVisitDetailReturnBack.setText(data.feedbackDescription);//回访反馈
            } else {
                linear_satisfied.setVisibility(View.GONE);//隐藏满意
                linear_noSatisfied.setVisibility(View.VISIBLE);//显示不满意
                tvReturnVisitDetailQuestionType.setText(data.questionTypeStr);//问题类型
                et_returnVisitDetail_type.setText(data.customerOmplaintTypeStr);//客诉类型
                et_returnVisitDetail_result.setText(data.handlerResultStr);//处理结果
                et_returnVisitDetail_returnBackNo.setText(data.feedbackDescription);//回访反馈
                // This is fixed text, not taken from data. Reaching this branch is what marks the
                // record as a complaint, and the complaint-details block is then always made
                // visible.
                tvReturnVisitDetailGuestComplaint.setText("是");//是否客诉
                linear_yes.setVisibility(View.VISIBLE);//显示客诉详情
                tvReturnVisitDetailCtComplaintLevel.setText(data.customerOmplaintGradeStr);//投诉等级
                tvReturnVisitDetailComplaintName.setText(data.customerName);//投诉人
                tvReturnVisitDetailComplaintChannel.setText(data.channelForFilingComplaintsStr);//投诉渠道
                tvReturnVisitDetailComplaintType.setText(data.typesOfComplaintsStr);//投诉类型
                tv_respondentName.setText(data.respondentName);//被投诉人
                tvReturnVisitDetailComplaintFromCompany.setText(data.respondentCompany);//被投诉公司
                tv_dealPeople.setText(data.handlerName);//处理人员
            }
        }
    }
    @OnClick(R.id.title_left_imageview)
    public void onViewClicked() {
        this.finish();
    }
    /**
     * These three overrides are empty; all setup for this screen happens in onCreate and initView.
     */
    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }
}
