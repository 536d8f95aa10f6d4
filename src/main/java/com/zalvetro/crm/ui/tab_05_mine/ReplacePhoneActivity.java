/*
 * Lets the signed-in user change the account's phone number in two steps: request a verification
 * code for the typed number, then submit the number with that code. The code button's label acts
 * as shared state between onClick and the 60-second CountDownTimer. A tap only requests a code
 * while the label shows an idle text, and the timer starts only after the server accepts the
 * request. Both requests go through HttpManager. A response whose code equals Constant.CODE goes
 * to Constant.setLoginOut instead of being shown as a message.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.IdentifyingcodeApi;
import com.zalvetro.crm.http.api.UpdateMobileApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ReplacePhoneActivity extends BaseActivity implements View.OnClickListener{
    private EditText ed_phone;
    private EditText et_code;
    private Button btnAuthCode;

    private Button confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.replace_phone);
    }
    @Override
    protected void onDestroy() {
        // Cancelling stops onTick and onFinish from writing to btnAuthCode after the activity is
        // gone; cancel on a timer that never started does nothing.
        timer.cancel();
        super.onDestroy();
    }
    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("更换手机号");

    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.code_but:
                // The text is trimmed before the check, so a field holding only spaces counts as
                // empty and no request is sent.
                if ("".equals(ed_phone.getText().toString().trim())) {
                    ToastUtil.showToast(this,"请输入手机号");
                    return;
                }
                // Only request a new code when the countdown is not running
                String getAuthcode = btnAuthCode.getText().toString().trim();
                // During the countdown the label reads like "42 s", so neither comparison matches
                // and the tap is ignored. The second literal is the exact text onFinish writes
                // back, so the button works again after a countdown even if the string resource
                // differs.
                if (getAuthcode.equals(getString(R.string.get_authcode))
                        || getAuthcode.equals("获取验证码")) {
                    getCode(ed_phone.getText().toString().trim());
                }
                break;

            case R.id.confirm:

                // The second field holds the verification code. Phone is checked before code, so
                // at most one toast is shown per tap.
                String mobile = ed_phone.getText().toString().trim();
                String password = et_code.getText().toString().trim();

                if ("".equals(mobile)) {
                    ToastUtil.showToast(this,"请输入手机号");
                    return;
                }
                if ("".equals(password)) {
                    ToastUtil.showToast(this,"请输入验证码");
                    return;
                }
                updateMobile(mobile,password);

                break;

            default:
                break;

        }

    }
    @Override
    public void initViews() {
        initTitleViews();
        btnAuthCode = (Button) findViewById(R.id.code_but);
        ed_phone = (EditText) findViewById(R.id.ed_phone);
        et_code =(EditText) findViewById(R.id.et_code);
        confirm = (Button)  findViewById(R.id.confirm);

    }

    @Override
    public void initListener() {
        btnAuthCode.setOnClickListener(this);
        confirm.setOnClickListener(this);
    }
    @Override
    public void loadData() {

    }


    /**
     * 更换手机号
     */
    private void updateMobile(String mobile,String identifyingcode) {
        // The user id is read from SPUtil under "userid" with an empty default, so a missing entry
        // is sent as an empty string.
        UpdateMobileApi modifyPasswordApi = new UpdateMobileApi(mobile,identifyingcode,SPUtil.getString("userid",""));
        HttpManager.getInstance().dealHttp(this, modifyPasswordApi, new OnNextListener<HttpCodeResp>() {

            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    ToastUtil.showToast(ReplacePhoneActivity.this, "修改成功！");
                    finish();
                } else if (Constant.CODE == httpCodeResp.code) {
                    Constant.setLoginOut(ReplacePhoneActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ReplacePhoneActivity.this, httpCodeResp.msg);
                }
            }
        });
    }


    /**
     * Counts 60000 ms in 1000 ms ticks; the label shows whole seconds because integer division
     * drops the remainder, e.g. 42500 ms left shows "42 s". This one field instance is reused by
     * every start call.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Disabling on each tick keeps the button off for the whole countdown, alongside the
            // label check in onClick.
            btnAuthCode.setEnabled(false);
            btnAuthCode.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            btnAuthCode.setEnabled(true);
            btnAuthCode.setText("获取验证码");
        }
    };

    /**
     *  获取验证码
     */
    private void getCode(String username) {
        IdentifyingcodeApi identifyingcodeApi = new IdentifyingcodeApi(username,"2");
        HttpManager.getInstance().dealHttp(this, identifyingcodeApi, new OnNextListener<HttpCodeResp>() {

            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    // The countdown starts only on success, so a failed request leaves the button
                    // ready for another try; the server message is toasted in both cases.
                    timer.start();
                    ToastUtil.showToast(ReplacePhoneActivity.this, httpCodeResp.msg);
                } else if (httpCodeResp.code == Constant.CODE) {
                    Constant.setLoginOut(ReplacePhoneActivity.this, httpCodeResp.msg, ReplacePhoneActivity.this.getApplicationContext());
                } else {
                    ToastUtil.showToast(ReplacePhoneActivity.this, httpCodeResp.msg);
                }


            }
        });

    }

}
