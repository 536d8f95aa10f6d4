/*
 * Signs a user in with a phone number and a verification code sent to that phone. A code request
 * through IdentifyingcodeApi starts a 60-second countdown on the get-code view, and doLogin sends
 * phone and code through YzmLoginApi, storing the user info and opening MainActivity on success.
 * ButterKnife binds the views in onCreate, and all four clickable ids route to onViewClicked. The
 * phone field takes the "phone" extra, falling back to the stored "username" value when the extra
 * is empty.
 */
package com.zalvetro.crm.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.IdentifyingcodeApi;
import com.zalvetro.crm.http.api.YzmLoginApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * 快速登录界面
 */
public class LoginByCodeActivity extends BaseActivity {

    /**
     * ButterKnife fills these fields during bind in onCreate, which requires them to be
     * non-private; they stay null until then.
     */
    @BindView(R.id.et_login_phone)
    EditText etLoginPhone;
    @BindView(R.id.et_login_code)
    EditText etLoginCode;
    @BindView(R.id.tv_login_getCode)
    TextView tvLoginGetCode;
    @BindView(R.id.tv_login_byPwd)
    TextView tvLoginByPwd;
    @BindView(R.id.tv_login_register)
    TextView tvLoginRegister;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_bycode);
        // Binding must follow setContentView so the views exist to be found; the timer and click
        // handler rely on these fields.
        ButterKnife.bind(this);
        String phone = getIntent().getStringExtra("phone");

        // The extra passed by LoginActivity takes priority over the stored value.
        if(StringUtil.isEmpty(phone)){
            etLoginPhone.setText(SPUtil.getString("username", ""));
        }else {
            etLoginPhone.setText(phone);
        }
    }


    /**
     * Empty because ButterKnife does both view lookup and click wiring for this screen.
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

    @Override
    protected void onDestroy() {
        timer.cancel();
        super.onDestroy();
    }

    /**
     * Ticks every 1000 ms over 60000 ms and switches the view to its waiting style; e.g. 59400 ms
     * left shows "59 s".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvLoginGetCode.setEnabled(false);
            tvLoginGetCode.setText(millisUntilFinished / 1000 + " s");
            tvLoginGetCode.setBackgroundResource(R.drawable.code_login_getcode_shape);
            tvLoginGetCode.setTextColor(getResources().getColor(R.color.text_color_99));
        }

        @Override
        public void onFinish() {
            tvLoginGetCode.setEnabled(true);
            // Sets the literal label that the guard in onViewClicked accepts, so the next tap can
            // request a new code.
            tvLoginGetCode.setText("获取验证码");
            tvLoginGetCode.setBackgroundResource(R.drawable.login_getcode_shape);
            tvLoginGetCode.setTextColor(getResources().getColor(R.color.backcolor));
        }
    };

    private void getCode(String username) {
        // The fixed second argument "4" is sent with the phone; the countdown starts only when
        // isOk reports success.
        IdentifyingcodeApi api = new IdentifyingcodeApi(username, "4");
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    timer.start();
                    ToastUtil.showToast(LoginByCodeActivity.this, httpCodeResp.msg);
                } else {
                    ToastUtil.showToast(LoginByCodeActivity.this, httpCodeResp.msg);
                }
            }
        });
    }

    @OnClick({R.id.tv_login_getCode, R.id.tv_login_byPwd,R.id.btn_login, R.id.tv_login_register})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_getCode:
                String phone = etLoginPhone.getText().toString().trim();
                if (StringUtil.isEmpty(phone)) {
                    ToastUtil.showToast(this, "请输入您的手机号码");
                } else if (!StringUtil.isCurrectPhone(phone)) {
                    ToastUtil.showToast(this, "请输入正确的手机号码");
                } else {
                    // A request is sent only while the view shows an idle label, so taps during
                    // the countdown are ignored.
                    String yzmStr = tvLoginGetCode.getText().toString().trim();
                    if (yzmStr.equals(getString(R.string.get_authcode)) || yzmStr.equals("获取验证码"))
                        getCode(phone);
                }
                break;
            case R.id.btn_login:
                String mPhone = etLoginPhone.getText().toString().trim();
                if (StringUtil.isEmpty(mPhone)) {
                    ToastUtil.showToast(this, "请输入您的手机号码");
                } else if (!StringUtil.isCurrectPhone(mPhone)) {
                    ToastUtil.showToast(this, "请输入正确的手机号码");
                } else {
                    // The typed code is only checked for emptiness before being sent as
                    // YzmLoginApi's second argument.
                    String etPasswd = etLoginCode.getText().toString().trim();
                    if (StringUtil.isEmpty(etPasswd)) {
                        ToastUtil.showToast(this, "请输入收到的验证码");
                    } else
                        doLogin(mPhone, etPasswd);
                }
                break;
            case R.id.tv_login_byPwd:
                // Switches to password login with the current phone text and finishes, so the two
                // login screens replace each other instead of stacking.
                startActivity(new Intent(getApplicationContext(), LoginActivity.class)
                        .putExtra("phone", etLoginPhone.getText().toString()));
                finish();
                break;
            case R.id.tv_login_register:
                // Registration opens on top, keeping this screen to return to.
                startActivity(new Intent(getApplicationContext(), RegisterActivity.class));
                break;
        }
    }

    /**
     * Same success rule as password login: isOk plus a non-null data.user saves the user with
     * SPUtil.setUserInfo and opens MainActivity; otherwise a toast reports the failure.
     */
    private void doLogin(String username, String password) {
        YzmLoginApi api = new YzmLoginApi(username, password);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<LoginUserResp>>() {
            @Override
            public void onNext(HttpResp<LoginUserResp> loginUserRespHttpResp) {
                if (loginUserRespHttpResp.isOk()) {
                    if(loginUserRespHttpResp.data==null||loginUserRespHttpResp.data.user == null){
                        ToastUtil.showToast(LoginByCodeActivity.this, "登录失败，请重试！");
                    }else{
                        LoginUserResp userResp = loginUserRespHttpResp.data;
                        SPUtil.setUserInfo(userResp);
                        ToastUtil.showToast(LoginByCodeActivity.this, loginUserRespHttpResp.msg);
                        startActivity(new Intent(LoginByCodeActivity.this, MainActivity.class));
                        finish();
                    }
                } else {
                    ToastUtil.showToast(LoginByCodeActivity.this, loginUserRespHttpResp.msg);
                }
            }
        });

    }

}
