/*
 * Screen for cancelling an activity day. On creation it shows the store name, address and date
 * from the intent and loads the cancellation reasons from ExpensePatternApi into two static lists.
 * Tapping the reason field opens MyPopwindow over the reason names, and a pick stores the matching
 * reason value. Confirming needs a chosen reason and then a second yes in a dialog; btnSubmit then
 * sends CancelActivityApi and, on success, posts ReadEvent(33) and finishes. For both requests, an
 * error code equal to Constant.CODE goes to Constant.setLoginOut and other errors are shown to the
 * user.
 */
package com.zalvetro.crm.ui.tab_03_crm.shop_management;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.CancelActivityApi;
import com.zalvetro.crm.http.api.ExpensePatternApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.model.StorefrontLevelModel;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;
import com.zalvetro.crm.view.MyPopwindow;
import com.zalvetro.crm.view.MyStoreDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class CancelAvtivity extends BaseActivity {


    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_cancel_storeName)
    TextView tvCancelStoreName;
    @BindView(R.id.tv_cancel_address)
    TextView tvCancelAddress;
    @BindView(R.id.tv_cancel_date)
    TextView tvCancelDate;
    @BindView(R.id.edit_content_gray)
    EditText editContentGray;
    @BindView(R.id.tv_edit_length_gray)
    TextView tvEditLengthGray;
    @BindView(R.id.tv_cancel_reason)
    TextView tvCancelReason;
    /**
     * These are static, so they are shared by every instance and keep the last reasons after the
     * screen closes. cancelActivityString holds the names in the same order as cancelActivity, so
     * a popup index points to the model at that same index.
     */
    public static List<StorefrontLevelModel> cancelActivity=new ArrayList<>();
    public static List<String> cancelActivityString=new ArrayList<>();
    /**
     * value stays empty until a reason is picked, and the confirm button checks it; id is the
     * intent's "id" extra and is sent with the cancellation.
     */
    String value="";
    String id="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_shop_activity);
        ButterKnife.bind(this);
        initView();
        // The reasons load asynchronously, so a tap before the reply arrives opens the popup with
        // whatever the static lists hold at that moment.
        getList();
    }

    private void initView() {
        titleTextview.setText("取消活动日");
        editContentGray.setHint("请简要阐述沟通细节，不多于500字");
        StringUtil.setEtLength(tvEditLengthGray,editContentGray,200);
        id = getIntent().getStringExtra("id");
        tvCancelStoreName.setText(getIntent().getStringExtra("storeName"));
        tvCancelAddress.setText(getIntent().getStringExtra("address"));
        tvCancelDate.setText(getIntent().getStringExtra("time"));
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

    private void getList() {
        ExpensePatternApi expensePatternApi = new ExpensePatternApi("reasons_cancellation",2);
        HttpManager.getInstance().dealHttp(this, expensePatternApi,
                new OnNextListener<HttpResp<ArrayList<StorefrontLevelModel>>>() {
                    @Override
                    public void onNext(HttpResp<ArrayList<StorefrontLevelModel>> resp) {
                        if (resp.isOk()) { // 操作成功
                            // A successful reply with null data leaves both lists as they were.
                            if(resp.data!=null){
                                cancelActivity.clear();
                                cancelActivityString.clear();
                                // The field is pointed at the response list instead of copying it,
                                // and the names are rebuilt from it in the same order.
                                cancelActivity=resp.data;
                                for (int i = 0; i < cancelActivity.size(); i++) {
                                    cancelActivityString.add(cancelActivity.get(i).name);
                                }
                            }
                        }else{
                            if (resp.code == Constant.CODE) {
                                Constant.setLoginOut(CancelAvtivity.this, resp.msg, getApplicationContext());
                            } else {
                                ToastUtil.showToast(getApplicationContext(), resp.msg);
                            }
                        }
                    }

                });
    }

    @OnClick({R.id.title_left_imageview, R.id.tv_cancel_reason, R.id.btn_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.tv_cancel_reason:
                final MyPopwindow popwindow = new MyPopwindow(this, tvCancelReason,cancelActivityString,0,0,0);
                popwindow.setCallBack(new MyPopwindow.MyPopwindowListener() {
                    @Override
                    public void selectPositon(int index, String text,int flag) {
                        // Only callbacks with flag 0 update the chosen reason.
                        if(flag==0){
                            // The popup index is used directly on cancelActivity, which is correct
                            // only because cancelActivityString was built from it in the same
                            // order.
                            value= cancelActivity.get(index).value;
                            tvCancelReason.setText(text);
                        }
                    }
                });
                break;
            case R.id.btn_cancel:
                // Without a chosen reason, a single-button notice is shown and no request is sent.
                if(StringUtil.isEmpty(value)){
                    final MyStoreDialog myStoreDialog1 = new MyStoreDialog(this, "请先选择取消原因后再点击确定按钮", false, "", "我知道了");
                    myStoreDialog1.show();
                    myStoreDialog1.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                        @Override
                        public void doCancel() {

                        }
                        @Override
                        public void doSubmit() {
                            myStoreDialog1.dismiss();
                        }
                    });
                    return;
                }
                // Cancelling takes two steps: this confirmation dialog, and its submit button,
                // which then calls btnSubmit.
                final MyStoreDialog myStoreDialog = new MyStoreDialog(this, "取消活动后不可逆转，是否确定取消活动日？", true, "取消", "确定");
                myStoreDialog.show();
                myStoreDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                    @Override
                    public void doCancel() {
                        myStoreDialog.dismiss();
                    }
                    @Override
                    public void doSubmit() {
                        // The dialog is dismissed before the request is sent, so the dialog cannot
                        // be submitted a second time from the same prompt.
                        myStoreDialog.dismiss();
                        btnSubmit();
                    }
                });
                break;
        }
    }
    private void btnSubmit() {
        // The request carries the intent id, the fixed "100", the note from the edit box trimmed
        // of leading and trailing spaces, and the chosen reason value.
        CancelActivityApi cancelActivityApi = new CancelActivityApi(id,"100",editContentGray.getText().toString().trim(),value);
        HttpManager.getInstance().dealHttp(this, cancelActivityApi,
                new OnNextListener<HttpCodeResp>() {
                    @Override
                    public void onNext(HttpCodeResp resp) {
                        if (resp.isOk()) { // 操作成功
                            // ReadEvent flag 33 is posted to EventBus subscribers before this
                            // screen closes.
                            EventBus.getDefault().post(new ReadEvent(33));
                            finish();
                        }else{
                            if (resp.code == Constant.CODE) {
                                Constant.setLoginOut(CancelAvtivity.this, resp.msg, getApplicationContext());
                            } else {
                                // A failure that is not a logout is shown as the server message in
                                // a one-button dialog, and the screen stays open so the user can
                                // try again.
                                final MyStoreDialog myStoreDialog1 = new MyStoreDialog(CancelAvtivity.this, resp.msg, false, "", "我知道了");
                                myStoreDialog1.show();
                                myStoreDialog1.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                    @Override
                                    public void doCancel() {

                                    }
                                    @Override
                                    public void doSubmit() {
                                        myStoreDialog1.dismiss();
                                    }
                                });
                            }
                        }
                    }

                });
    }
}
