/*
 * Edits the wx value of a card: the screen is filled from the "id" and "wx" intent extras, and the
 * save button sends the trimmed text to the server after rejecting blank input.
 */
package com.zalvetro.crm.ui.tab_05_mine.card;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.AddAndUpdateCardApi;
import com.zalvetro.crm.http.event.ReadEvent;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import de.greenrobot.event.EventBus;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class UpdateWxActivity extends BaseActivity {

    @BindView(R.id.title_textview)
    TextView titleTextview;
    @BindView(R.id.et_userUpdateWx)
    EditText etUserUpdateWx;

    /**
     * Card id from the intent, passed as the first argument of the save request.
     */
    String businessId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_update_wx);
        ButterKnife.bind(this);
        init();

    }

    private void init() {
        titleTextview.setText("微信号设置");
        businessId = getIntent().getStringExtra("id");
        etUserUpdateWx.setText(getIntent().getStringExtra("wx"));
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
     * The title back arrow closes at once, without saving or asking.
     */
    @OnClick({R.id.title_left_imageview, R.id.btn_userUpdateWx})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_left_imageview:
                finish();
                break;
            case R.id.btn_userUpdateWx:
                // The text is trimmed first, so input made only of spaces counts as empty and no
                // request is sent.
                if (StringUtil.isEmpty(etUserUpdateWx.getText().toString().trim())) {
                    ToastUtil.showToast(getApplicationContext(), "请输入微信号");
                } else {
                    btnClick();
                }
                break;
        }
    }

    /**
     * Sends the trimmed value with every other field empty. Success posts ReadEvent(22) and
     * closes; Constant.CODE goes to Constant.setLoginOut; any other code shows the server message
     * and keeps the screen open for another try.
     */
    private void btnClick() {
        AddAndUpdateCardApi api = new AddAndUpdateCardApi(businessId, etUserUpdateWx.getText().toString().trim(), "", "", "", "", "", "",1);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp resp) {
                if (resp.isOk()) {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                    EventBus.getDefault().post(new ReadEvent(22));
                    finish();
                } else if (resp.code == Constant.CODE) {
                    Constant.setLoginOut(UpdateWxActivity.this, resp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(getApplicationContext(), resp.msg);
                }
            }
        });
    }
}
