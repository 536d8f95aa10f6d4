/*
 * Shows one customer-complaint message and lets the user submit how it was handled. onCreate binds
 * the views. initView then reads the backlog id, the job id and a serialized details model from
 * the launching Intent. setDetail copies the model into the text views and keeps the operate
 * handler id and name for later. The submit button opens a DealMsgDialog, whose confirm callback
 * sends the handling result and both ids to the server. A successful reply posts ReadEvent(23) and
 * closes the screen; a failure reply either goes to Constant.setLoginOut or shows the server
 * message in a MyStoreDialog.
 */
package com.zalvetro.crm.ui.tab_02_message.customer_complaint;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.DealCtComplaintDetailApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.CustomerComplaintDetailsModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.DealMsgDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * @描述 消息详情
 */
public class CustomerComplaintDetailsActivity extends BaseActivity
{

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_msgCtComplaint_storeName)
    TextView tvMsgCtComplaintStoreName;
    @BindView(R.id.tv_msgCtComplaint_contractNum)
    TextView tvMsgCtComplaintContractNum;
    @BindView(R.id.tv_msgCtComplaint_marketTeacher)
    TextView tvMsgCtComplaintMarketTeacher;
    @BindView(R.id.tv_msgCtComplaint_respondent)
    TextView tvMsgCtComplaintRespondent;
    @BindView(R.id.tv_msgCtComplaint_ctComplaintLevel)
    TextView tvMsgCtComplaintCtComplaintLevel;
    @BindView(R.id.tv_msgCtComplaint_ctName)
    TextView tvMsgCtComplaintCtName;
    @BindView(R.id.tv_msgCtComplaint_activityTime)
    TextView tvMsgCtComplaintActivityTime;
    @BindView(R.id.et_msgCtComplaint)
    EditText et_msgCtComplaint;
    /**
     * These fields start as empty strings and setDetail overwrites them from the model. They are
     * read only later, when the submit dialog opens and when it confirms.
     */
    String operateHandlerName="";
    String operateHandlerId="";
    /**
     * Set in initView from the Intent extras. getStringExtra yields null when the launcher did not
     * put the extra, and the value goes into the handling request unchanged.
     */
    String backLogId="";
    String jobId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_msg_ctcomplaint);
        // 初始化View
        ButterKnife.bind(this);
        // This must run after ButterKnife.bind, because the bound view fields stay null until then
        // and setDetail writes into them.
        initView();
    }

    /**
     * 初始化View
     */
    private void initView()
    {
        titleTextview.setText("消息详情");
        this.backLogId = getIntent().getStringExtra("backLogId");
        this.jobId = getIntent().getStringExtra("jobId");
        // The whole model arrives in the "list" extra, so this screen shows what the list screen
        // fetched and makes no request of its own. setDetail dereferences the model, so the extra
        // must be present.
        CustomerComplaintDetailsModel detailsModel = (CustomerComplaintDetailsModel) getIntent().getSerializableExtra("list");
        setDetail(detailsModel);

    }
    private void setDetail(CustomerComplaintDetailsModel data)
    {
        tvMsgCtComplaintStoreName.setText(data.storeName);
        tvMsgCtComplaintContractNum.setText(data.contractNo);
        tvMsgCtComplaintMarketTeacher.setText(data.marketName);
        tvMsgCtComplaintRespondent.setText(data.respondentName);
        et_msgCtComplaint.setText(data.feedbackDescription);
        tvMsgCtComplaintCtComplaintLevel.setText(data.customerOmplaintGradeStr);
        tvMsgCtComplaintCtName.setText(data.complainant);
        // These are kept in fields because the dialog callback needs them after setDetail returns.
        // The name is shown in DealMsgDialog, and the id replaces the user id for handler type
        // "101".
        operateHandlerId = data.operateHandlerId;
        operateHandlerName = data.operateHandlerName;
        // isEmpty runs first so that a null rulesType never reaches equals. With rulesType "100"
        // only the start date is shown. Any other value, including empty, shows start and end
        // joined by 至, so start S and end E display as "S至E".
        if(!StringUtil.isEmpty(data.rulesType)&& data.rulesType.equals("100")){
            tvMsgCtComplaintActivityTime.setText(data.stratDate);
        }else{
            tvMsgCtComplaintActivityTime.setText(data.stratDate+"至"+data.endDate);
        }
    }

    /**
     * These overrides are empty because this screen does its setup in the private initView called
     * from onCreate.
     */
    @Override
    public void initViews()
    {

    }

    @Override
    public void initListener()
    {

    }

    @Override
    public void loadData()
    {

    }

    /**
     * The back arrow and the submit button both reach this method through the binding's click
     * listeners, and the switch on the view id picks the action.
     */
    @OnClick({R.id.title_left_imageview, R.id.btn_msgCtComplaint})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_msgCtComplaint:
                // The callbacks below capture this local, so every reply path can dismiss the
                // dialog.
                DealMsgDialog dealMsgDialog = new DealMsgDialog(this,operateHandlerName);
                dealMsgDialog.show();
                dealMsgDialog.setClicklistener(new DealMsgDialog.ClickListenerInterface()
                {
                    @Override
                    public void doConfirm(String handlerType,String handlerResult, String afterSalesSatisfaction)
                    {
                        // The handler id defaults to the user id saved under "userid", or "" if
                        // none is saved. Type "101" sends operateHandlerId from the details
                        // instead; any other type sends the current user id.
                        String handlerId  = SPUtil.getString("userid", "");
                        if(handlerType.equals("101")){
                            handlerId = operateHandlerId;
                        }
                        DealCtComplaintDetailApi msgDetailApi = new DealCtComplaintDetailApi(backLogId, jobId,handlerType,handlerId,handlerResult,afterSalesSatisfaction);
                        HttpManager.getInstance().dealHttp(CustomerComplaintDetailsActivity.this, msgDetailApi, new OnNextListener<HttpCodeResp>() {
                            @Override
                            public void onNext(HttpCodeResp tLzyResponse) {
                                if (tLzyResponse.isOk()) {
                                    // This is posted before finish, so the list screen, which
                                    // reloads on flag 23, refreshes its items while this screen
                                    // closes.
                                    EventBus.getDefault().post(new ReadEvent(23));
                                    dealMsgDialog.dismiss();
                                    ToastUtil.showToast(CustomerComplaintDetailsActivity.this, tLzyResponse.msg);
                                    finish();
                                } else {
                                    // Constant.CODE is tested before the generic failure, so that
                                    // reply goes to Constant.setLoginOut with the server message
                                    // rather than to the error dialog.
                                    if (tLzyResponse.code  == Constant.CODE) {
                                        dealMsgDialog.dismiss();
                                        Constant.setLoginOut(CustomerComplaintDetailsActivity.this, tLzyResponse.msg, getApplicationContext());
                                    } else {
                                        dealMsgDialog.dismiss();
                                        // This is a one-button dialog whose cancel callback does
                                        // nothing. Confirming dismisses it and posts ReadEvent(1),
                                        // which also makes the list screen reload, while this
                                        // screen stays open.
                                        MyStoreDialog dialog = new MyStoreDialog(CustomerComplaintDetailsActivity.this, tLzyResponse.msg, false, "", "确认");
                                        dialog.show();
                                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface()
                                        {
                                            @Override
                                            public void doCancel()
                                            {

                                            }

                                            @Override
                                            public void doSubmit()
                                            {
                                                dialog.dismiss();
                                                EventBus.getDefault().post(new ReadEvent(1));
                                            }
                                        });
                                    }
                                }
                            }
                        });
                    }

                    @Override
                    public void doCancel() {dealMsgDialog.dismiss();}
                });
                break;
            default:
                break;
        }
    }
}
