/*
 * Runs the sign-up screen, which takes a phone number, an SMS verification code, a password typed
 * twice and an agreement checkbox. Every control's click goes through the single onClick switch.
 * That switch validates the fields in a fixed order before it calls doRegister or getCode. getCode
 * starts the 60-second timer on success, and onClick reads the timer's button text to block
 * repeated code requests. The three Boolean flags hold the toggle state of the agreement checkbox
 * and the two password-visibility icons, and onDestroy stops the timer.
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
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.IdentifyingcodeApi;
import com.zalvetro.crm.http.api.RegisterApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 注册页面
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {
    private TextView toLogin;
    private ImageView check_iv;//是否同意协议
    private Button btnAuthCode;
    private ImageView iv_showPassword;
    private ImageView iv_confirm_showPassword;
    private EditText et_passwd;
    private EditText et_confirm_passwd;

    /**
     * True means the agreement is accepted; it starts true, so registration is allowed until the
     * user unticks the checkbox.
     */
    private Boolean showRead = true;
    /**
     * True means the password is currently hidden, so the next tap on the eye icon reveals it; the
     * confirm field's flag below works the same way.
     */
    private Boolean showPassword = true;
    private Boolean showConfirmPassword = true;

    private EditText phone;
    private EditText et_code;
    private Button register_but;
    // 验证码倒计时
    private CountDownTimer timer = new CountDownTimer(1000 * 60 * 1, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            btnAuthCode.setEnabled(false);
            btnAuthCode.setText(millisUntilFinished / 1000 + " s");
        }

        @Override
        public void onFinish() {
            btnAuthCode.setEnabled(true);
            btnAuthCode.setText("获取验证码");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.register);

    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer touch the button once the activity is
        // destroyed.
        timer.cancel();
        super.onDestroy();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.code_but://获取验证码
                if ("".equals(phone.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入手机号");
                } else if (!StringUtil.isCurrectPhone(phone.getText().toString())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入正确的手机号码");
                } else {
                    // While the countdown runs the button shows "N s", which matches neither
                    // accepted label, so a second request is ignored until onFinish resets the
                    // text.
                    String str = btnAuthCode.getText().toString().trim();
                    if (str.equals(getString(R.string.get_authcode)) || str.equals("获取验证码")) {
                        getCode(phone.getText().toString().trim());
                    }
                }
                break;
            // Checks run in this order and stop at the first failure with a toast: phone empty,
            // phone format, code empty, password empty, password rule, confirmation empty, the two
            // trimmed passwords differing, then the agreement flag.
            case R.id.register_but://点击注册
                if ("".equals(phone.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入手机号");
                } else if (!StringUtil.isCurrectPhone(phone.getText().toString())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入正确的手机号码");
                } else if ("".equals(et_code.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入验证码");
                } else if ("".equals(et_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "请输入密码");
                } else if (!StringUtil.isECharacter(et_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "密码为6-16位字母+数字组成");
                } else if ("".equals(et_confirm_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "请再次输入密码");
                } else if (!et_passwd.getText().toString().trim().equals(et_confirm_passwd.getText().toString().trim())) {
                    ToastUtil.showToast(RegisterActivity.this, "两次密码输入不一致");
                } else {
                    // The agreement flag is read only after every field passes; an unticked box
                    // blocks the request with its own toast.
                    if (showRead) {
                        doRegister(phone.getText().toString().trim(), et_passwd.getText().toString().trim(), et_code.getText().toString().trim());

                    } else {
                        ToastUtil.showToast(RegisterActivity.this, "请勾选并同意隐私条款");

                    }
                }
                break;
            case R.id.check_iv://是否同意协议
                // Swaps the checkbox image between the two drawables and flips showRead, which the
                // register branch reads.
                if (showRead) {
                    check_iv.setImageDrawable(getResources().getDrawable(R.drawable.zhuce_weixuanzhong));
                    showRead = false;
                } else {
                    check_iv.setImageDrawable(getResources().getDrawable(R.drawable.zhuce_xuanzhong));
                    showRead = true;
                }
                break;
            case R.id.iv_showPassword://是否显示密码
                if (showPassword) {
                    iv_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_xianshimima));
                    // HideReturnsTransformationMethod shows the plain text;
                    // PasswordTransformationMethod in the else branch masks it again.
                    et_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Puts the cursor back at the end of the text after the display change.
                    et_passwd.setSelection(et_passwd.getText().toString().length());
                    showPassword = !showPassword;
                } else {
                    iv_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_buxianshimima));
                    et_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_passwd.setSelection(et_passwd.getText().toString().length());
                    showPassword = !showPassword;
                }
                break;
            case R.id.iv_confirm_showPassword://是否显示密码
                if (showConfirmPassword) {
                    iv_confirm_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_xianshimima));
                    et_confirm_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    et_confirm_passwd.setSelection(et_confirm_passwd.getText().toString().length());
                    showConfirmPassword = !showConfirmPassword;
                } else {
                    iv_confirm_showPassword.setImageDrawable(getResources().getDrawable(R.drawable.denglu_buxianshimima));
                    et_confirm_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    et_confirm_passwd.setSelection(et_confirm_passwd.getText().toString().length());
                    showConfirmPassword = !showConfirmPassword;
                }
                break;
            // Closes this screen, returning to the activity that opened it.
            case R.id.toLogin:
                finish();
                break;
        }
    }

    @Override
    public void initViews() {
        // onClick and initListener use the views found here, so this must run before either. Both
        // password fields start masked to match their true visibility flags.
        initTitleViews();
        btnAuthCode = (Button) findViewById(R.id.code_but);
        toLogin = (TextView) findViewById(R.id.toLogin);
        register_but = (Button) findViewById(R.id.register_but);
        //协议选择
        check_iv = (ImageView) findViewById(R.id.check_iv);
        iv_showPassword = (ImageView) findViewById(R.id.iv_showPassword);
        iv_confirm_showPassword = (ImageView) findViewById(R.id.iv_confirm_showPassword);
        phone = (EditText) findViewById(R.id.phone);
        et_code = (EditText) findViewById(R.id.et_code);
        et_passwd = (EditText) findViewById(R.id.et_passwd);
        et_confirm_passwd = (EditText) findViewById(R.id.et_confirm_passwd);
        //隐藏输入的密码
        et_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        et_confirm_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("注册");
    }

    @Override
    public void initListener() {
        // All six clickable controls share this activity's onClick, which tells them apart by view
        // id.
        toLogin.setOnClickListener(this);
        btnAuthCode.setOnClickListener(this);
        check_iv.setOnClickListener(this);
        register_but.setOnClickListener(this);

        iv_showPassword.setOnClickListener(this);
        iv_confirm_showPassword.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * Sends the mobile number, password and code through RegisterApi. On response code 200 the
     * callback shows the server message and closes the screen. Any other code shows the message
     * and keeps the form open for another try.
     */
    private void doRegister(String mobile, String password, String vcode) {
        RegisterApi registerApi = new RegisterApi(mobile, password, vcode);
        HttpManager.getInstance().dealHttp(this, registerApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp response) {
                if (200 == response.code) {
                    ToastUtil.showToast(RegisterActivity.this, response.msg);
                    finish();
                } else {
                    ToastUtil.showToast(RegisterActivity.this, response.msg);
                }
            }
        });
    }

    private void getCode(String phoneStr) {
        // Requests an SMS code for the phone with the fixed type argument "1". The countdown
        // starts only when the response reports isOk, so a failed request leaves the button ready
        // to retry.
        IdentifyingcodeApi identifyingcodeApi = new IdentifyingcodeApi(phoneStr, "1");
        HttpManager.getInstance().dealHttp(RegisterActivity.this, identifyingcodeApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp response) {
                if (response.isOk()) {
                    timer.start();
                    ToastUtil.showToast(RegisterActivity.this, response.msg);
                } else {
                    ToastUtil.showToast(RegisterActivity.this, response.msg);
                }
            }
        });
    }
}
