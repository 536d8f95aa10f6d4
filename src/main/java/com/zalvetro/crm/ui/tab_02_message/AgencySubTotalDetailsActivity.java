/*
 * Shows one backlog message, loaded with FindBacklogDetailsApi, as HTML and lets the user open its
 * PDF attachment, send it back with a reason, or confirm it. Sending back uses
 * EditAuditorRecordApi with type "100" plus the reason from BackDialog, and confirming uses type
 * "101" after a MyStoreDialog prompt. On success the activity posts ReadEvent(25), sets RESULT_OK
 * and finishes, which is what lets AgencyListMarketActivity remove the row under request 1003. The
 * id and jobId from the intent are reused for both the detail request and the update.
 */
package com.zalvetro.crm.ui.tab_02_message;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.EditAuditorRecordApi;
import com.zalvetro.crm.http.api.FindBacklogDetailsApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.ui.tab_03_crm.contact.PdfviewActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.BackDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 *功能描述：经纪人列表 详情 市场
 */
public class AgencySubTotalDetailsActivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_subTotalDetails_msg)
    TextView tvSubTotalDetailsMsg;

    /**
     * Both values come from the intent in initView and are later sent to EditAuditorRecordApi.
     */
    String id = "";
    String jobId = "";

    /**
     * Filled only by a successful details reply, so a PDF tap before that reply finds url empty
     * and shows a toast.
     */
    String mes = "";
    String url = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sub_total_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleTextview.setText("消息");
        id = getIntent().getStringExtra("id");
        jobId = getIntent().getStringExtra("jobId");
        // messageType is passed straight through and is not stored.
        getDetails(jobId,getIntent().getStringExtra("messageType"));

    }

    private void getDetails(String jobId, String messageType) {
        FindBacklogDetailsApi api = new FindBacklogDetailsApi( jobId, messageType);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<FindBacklogDetailsApi.ActivityDayBean>>() {
            @Override
            public void onNext(HttpResp<FindBacklogDetailsApi.ActivityDayBean> resp) {
                if (resp.isOk()){
                    // A successful reply with null data leaves the text and the url unchanged.
                    if (resp.data == null) {
                        return;
                    }
                    url = resp.data.accessory;
                    mes = resp.data.content;
                    //初始化页面
                    tvSubTotalDetailsMsg.setText(Html.fromHtml(mes));

                }else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencySubTotalDetailsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }


    @Override
    public void initViews() {

    }

    @Override
    public void initListener() {

    }

    @Override
    public void loadData() {

    }


    /**
     * A single handler serves all four ids and picks the action from the clicked view's id.
     */
    @OnClick({R.id.title_left_imageview, R.id.rela_subTotalDetails_pdf, R.id.btn_subTotalDetails_cancel, R.id.btn_subTotalDetails_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview://关闭

                finish();
                break;

            case R.id.rela_subTotalDetails_pdf://pdf
                // The attachment viewer opens only when the details reply supplied a url.
                if (!StringUtil.isEmpty(url)) {
                    mContext.startActivity(new Intent(mContext, PdfviewActivity.class).putExtra("url",  url));
                }else {
                    ToastUtil.showToast(getApplicationContext(), "附件为空，无法查看");
                }

                break;

            case R.id.btn_subTotalDetails_cancel: //退回

                // The reason typed into BackDialog reaches the server only through doConfirm;
                // cancelling just closes the dialog.
                final BackDialog dialogs = new BackDialog(AgencySubTotalDetailsActivity.this);
                dialogs.show();
                dialogs.setClicklistener(new BackDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialogs.dismiss();
                    }

                    @Override
                    public void doConfirm(String reason) {
                        dialogs.dismiss();
                        // Type "100" carries the return reason as its content.
                        btnClick("100",reason);
                    }
                });
                break;

            case R.id.btn_subTotalDetails_ok: //确认
                // Unlike the delete dialog in AgencyListMarketActivity, this one shows both a
                // cancel and a confirm button.
                final MyStoreDialog dialog = new MyStoreDialog(AgencySubTotalDetailsActivity.this
                ,"点击确认之后，店面所属市场变更成功"
                ,true,"取消","确认");
                dialog.show();
                dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void doSubmit() {
                        dialog.dismiss();
                        // Confirmation sends type "101" with empty content.
                        btnClick("101","");
                    }
                });


                break;


        }
    }

    /**
     * On failure the screen stays open and shows the server message, or hands off to setLoginOut
     * when the code equals Constant.CODE.
     */
    private void btnClick( String type, String content){
        EditAuditorRecordApi api = new EditAuditorRecordApi( id,  jobId,type,content);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()){

                    EventBus.getDefault().post(new ReadEvent(25));
                    ToastUtil.showToast(AgencySubTotalDetailsActivity.this, resp.msg);
                    // The result is set before finish so the caller's onActivityResult sees
                    // RESULT_OK and drops the row.
                    setResult(RESULT_OK);
                    finish();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(AgencySubTotalDetailsActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(AgencySubTotalDetailsActivity.this, resp.msg);
                }
            }
        });
    }
}
