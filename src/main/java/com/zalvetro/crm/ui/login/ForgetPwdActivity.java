/*
 * Lets a user reset a forgotten password by phone number. One button requests a verification code,
 * and the confirm button checks the phone, the code and two matching password entries before
 * sending them to RetrievePwdApi. The code button and the timer share a guard: getCode runs only
 * while the button shows an idle label, and a successful code request starts a 60-second countdown
 * that disables the button and shows the seconds left. initViews must run before initListener,
 * because the listeners are attached to the view fields it looks up. Two flags track whether each
 * password field will be revealed on the next tap of its eye icon.
 */
package com.zalvetro.crm.ui.login;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.IdentifyingcodeApi;
import com.zalvetro.crm.http.api.RetrievePwdApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ForgetPwdActivity extends BaseActivity implements View.OnClickListener {

    private Button btnAuthCode;
    private Button but_confirm;
    private ImageView iv_showPassword, iv_confirm_showPassword;
    private EditText et_passwd, et_confirm_passwd, phone, et_code;
    /**
     * Both flags start true, meaning the next tap on the matching eye icon reveals the text; each
     * tap flips its flag after switching the field's transformation.
     */
    private Boolean showPassword = true, showConfirmPassword = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.forget_pwd);
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks do not touch the button after the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        // All four clickable views share this listener, set in initListener, and are told apart by
        // view id.
        switch (v.getId()) {
            case R.id.code_but:
                // The phone is trimmed before every check, so input made only of spaces counts as
                // empty.
                if ("".equals(phone.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入手机号");
                } else if (!StringUtil.isCurrectPhone(phone.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入正确的手机号码");
                } else {
                    // During the countdown the button text is like "42 s", which matches neither
                    // idle label, so further taps send no new request until the text matches one
                    // of these labels again.
                    String yzmStr = btnAuthCode.getText().toString().trim();
                    if (yzmStr.equals(getString(R.string.get_authcode)) || yzmStr.equals("获取验证码"))
                        getCode(phone.getText().toString().trim());
                }
                break;
            // Checks run in a fixed order and stop at the first failure, each with its own toast:
            // empty phone, phone format, empty code, empty password, password format via
            // isECharacter, empty confirmation, then the two passwords differing.
            case R.id.but_confirm:
                if ("".equals(phone.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入手机号");
                } else if (!StringUtil.isCurrectPhone(phone.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入正确的手机号码");
                } else if ("".equals(et_code.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入验证码");
                } else if ("".equals(et_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请输入密码");
                } else if (!StringUtil.isECharacter(et_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "密码为6-16位字母+数字组成");
                } else if ("".equals(et_confirm_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "请再次输入密码");
                } else if (!et_passwd.getText().toString().trim().equals(et_confirm_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(ForgetPwdActivity.this, "两次密码输入不一致");
                } else {
                    // Trimmed values are sent, so leading or trailing spaces in the password are
                    // dropped before the request.
                    doRetrievePwd(phone.getText().toString().trim(), et_passwd.getText().toString().trim(), et_code.getText().toString().trim());
                }
                break;
            case R.id.iv_showPassword:
                // When the flag is true the field switches to plain text and the shown-state icon;
                // otherwise it goes back to masked input and the hidden-state icon.
                if (showPassword) {
                    iv_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_xianshimima));
                    et_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Moves the cursor back to the end after the transformation change.
                    et_passwd.setSelection(et_passwd.getText().toString().length());
                    showPassword = !showPassword ;
                } else {
                    iv_showPassword.setImageDrawable(
                            getResources().getDrawable(R.drawable.denglu_buxianshimima)
                    );
                    et_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_passwd.setSelection(et_passwd.getText().toString().length());
                    showPassword = !showPassword ;
                }
                break;
            case R.id.iv_confirm_showPassword:
                // Same toggle as the first password field, driven by its own flag so the two
                // fields switch independently.
                if (showConfirmPassword) {
                    iv_confirm_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_xianshimima));
                    et_confirm_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_confirm_passwd.setSelection(et_confirm_passwd.getText().toString().length());
                    showConfirmPassword = !showConfirmPassword ;
                } else {
                    iv_confirm_showPassword.setImageDrawable(
                            getResources().getDrawable(R.drawable.denglu_buxianshimima)
                    );
                    et_confirm_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_confirm_passwd.setSelection(et_confirm_passwd.getText().toString().length());
                    showConfirmPassword = !showConfirmPassword ;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void initViews() {
        initTitleViews();
        btnAuthCode = (Button) findViewById(R.id.code_but);
        but_confirm = (Button) findViewById(R.id.but_confirm);
        iv_showPassword = (ImageView) findViewById(R.id.iv_showPassword);
        iv_confirm_showPassword = (ImageView) findViewById(R.id.iv_confirm_showPassword);
        phone = (EditText) findViewById(R.id.phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_passwd = (EditText) findViewById(R.id.et_passwd);
        et_confirm_passwd = (EditText) findViewById(R.id.et_confirm_passwd);
        // Both password fields start masked, which matches the true initial value of their flags.
        et_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_confirm_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        // Sets this screen's title after the base class's title setup has run.
        titleTextView.setText(R.string.forgetPwd);
    }

    @Override
    public void initListener() {
        btnAuthCode.setOnClickListener(this);
        but_confirm.setOnClickListener(this);
        iv_showPassword.setOnClickListener(this);
        iv_confirm_showPassword.setOnClickListener(this);
    }

    /**
     * Counts 60000 ms in 1000 ms steps; integer division gives whole seconds, e.g. 42500 ms
     * remaining shows "42 s". It is created with the activity but only started by a successful
     * code request.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            btnAuthCode.setEnabled(false);
            btnAuthCode.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            // Re-enables the button and restores its text, which lets the guard in onClick accept
            // a new request if that text matches one of the expected labels.
            btnAuthCode.setEnabled(true);
            btnAuthCode.setText(R.string.getCode);
        }
    };

    @Override
    public void loadData() {

    }

    /**
     * Arguments go to RetrievePwdApi in phone, new password, code order. Code 200 shows the server
     * message and closes the screen, Constant.CODE hands the message to Constant.setLoginOut, and
     * any other code only shows the message, leaving the form filled for another try.
     */
    private void doRetrievePwd(String username, String pwdNew, String identifyingcode) {
        RetrievePwdApi api = new RetrievePwdApi(username, pwdNew, identifyingcode);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (200 == httpCodeResp.code) {
                    ToastUtil.showToast(ForgetPwdActivity.this, httpCodeResp.msg);
                    finish();
                } else if (Constant.CODE == httpCodeResp.code) {
                    Constant.setLoginOut(ForgetPwdActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(ForgetPwdActivity.this, httpCodeResp.msg);
                }
            }
        });
    }

    private void getCode(String username) {
        // The fixed second argument "3" is sent as given alongside the phone number.
        IdentifyingcodeApi api = new IdentifyingcodeApi(username, "3");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                // The countdown starts only when isOk reports success; a failed request shows the
                // message and leaves the button active for another try.
                if (httpCodeResp.isOk()) {
                    timer.start();
                    ToastUtil.showToast(ForgetPwdActivity.this, httpCodeResp.msg);
                } else {
                    ToastUtil.showToast(ForgetPwdActivity.this, httpCodeResp.msg);
                }
            }
        });
    }
}
