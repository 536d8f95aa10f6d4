/*
 * Shows one business message passed in through the launching intent: the visitor's WeChat name,
 * phone and creation day, with a button to copy the phone and a back button. onCreate inflates the
 * layout, binds the views through ButterKnife and then calls init. init fills the views from the
 * intent extra and, when a creation time is present, sends an update request for the message id
 * through HttpManager. Clicks on both buttons arrive in onViewClicked.
 */
package com.zalvetro.crm.ui.tab_02_message.business;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.UpdateBussineApi;
import com.zalvetro.crm.http.model.BusinessListMode;
import com.zalvetro.crm.http.model.SeaListModel;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class BusinessDetailsActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.tv_businessDetails_wxName)
    TextView tvBusinessDetailsWxName;
    @BindView(R.id.tv_businessDetails_phone)
    TextView tvBusinessDetailsPhone;
    @BindView(R.id.tv_businessDetails_time)
    TextView tvBusinessDetailsTime;

    BusinessListMode businessListBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_business_detail);
        // Binding has to follow setContentView, because the views it looks up exist only after the
        // layout is inflated. It also has to precede init, which writes to the bound fields.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        titleTextview.setText("消息详情");
        // Expects the intent to carry a serialized BusinessListMode under the key
        // "businessListBean"; its getters are called below without a check.
        businessListBean = (BusinessListMode) getIntent().getSerializableExtra("businessListBean");
        tvBusinessDetailsPhone.setText(businessListBean.getWeChatPhone());
        tvBusinessDetailsWxName.setText(businessListBean.getVisitUserName());

        String time = businessListBean.getCreateTime();
        if (!StringUtil.isEmpty(time)) {
            // Keeps only the text before the first space, so a value shaped like "day time" shows
            // just the day; a value with no space is shown whole.
            tvBusinessDetailsTime.setText(time.split(" ")[0]);
            // The request for this id goes out only when the creation time is non-empty.
            getList(businessListBean.getId());
        }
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

    @OnClick({R.id.title_left_imageview, R.id.img_businessDetails_phoneCopy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.img_businessDetails_phoneCopy:
                // Copies the phone exactly as currently displayed, trimmed of surrounding
                // whitespace.
                copy(tvBusinessDetailsPhone.getText().toString().trim());
                break;
        }
    }

    private void copy(String content) {
        // 得到剪贴板管理器
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(content);
        ToastUtil.showToast(getApplicationContext(), "复制成功");
    }

    private void getList(String id) {
        UpdateBussineApi api = new UpdateBussineApi(id);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<SeaListModel>>() {
            @Override
            public void onNext(HttpResp<SeaListModel> httpResp) {
                if (httpResp.isOk()) {

                } else {
                    // A reply that is not ok and carries Constant.CODE goes to
                    // Constant.setLoginOut with the server message. Any other failure code only
                    // shows that message as a toast, and an ok reply changes nothing on screen.
                    if (httpResp.code == Constant.CODE) {
                        Constant.setLoginOut(BusinessDetailsActivity.this, httpResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(getApplicationContext(), httpResp.msg);
                    }
                }
            }
        });
    }
}
