/*
 * Signs a user in with phone number and password and moves on to the main screen on success.
 * onClick checks the trimmed input, then doLogin sends it through LoginApi, and a usable reply is
 * stored with SPUtil.setUserInfo before MainActivity starts and this screen finishes. The phone
 * field is filled from the "phone" intent extra, the same extra this screen passes to the
 * code-login screen, so the number carries across when the user switches between the two.
 * processOper and onRequestPermissionsResult share request code 0x01 for the permission list at
 * the end of the class.
 */
package com.zalvetro.crm.ui.login;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.api.LoginApi;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.PermisionUtils;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

/**
 * desc:登录界面
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {
    private ImageView iv_showPassword;
    private EditText et_passwd;
    /**
     * Starts true: the next tap on the eye icon reveals the password, and each tap flips it.
     */
    private Boolean showPassword = true;
    private EditText phone;
    private Button but_login;
    private TextView register_but, forget_pwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login);
    }

    @Override
    public void initViews() {
        iv_showPassword = (ImageView) findViewById(R.id.iv_showPassword);
        et_passwd = (EditText) findViewById(R.id.et_passwd);
        phone = (EditText) findViewById(R.id.phone);
        but_login = (Button) findViewById(R.id.but_login);
        register_but = (TextView) findViewById(R.id.register_but);
        forget_pwd = (TextView) findViewById(R.id.forget_pwd);
        // Shows the hidden-state icon and masks the field so both agree with the flag's initial
        // value.
        iv_showPassword.setImageDrawable(
                getResources().getDrawable(R.drawable.denglu_buxianshimima)
        );
        et_passwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        // A missing extra gives null here, which TextView.setText shows as empty text.
        phone.setText(getIntent().getStringExtra("phone"));
    }

    /**
     * Left empty without calling super, so the base class's title setup does not run on this
     * screen.
     */
    @Override
    protected void setUpTitleView() {
    }

    @Override
    public void initListener() {
        iv_showPassword.setOnClickListener(this);
        register_but.setOnClickListener(this);
        but_login.setOnClickListener(this);
        forget_pwd.setOnClickListener(this);
    }


    @Override
    public void loadData() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_login:
                // Phone checks come first; the password is read and checked only once the number
                // is valid, and login runs only when the password also passes isECharacter.
                String mPhone = phone.getText().toString().trim();
                if (StringUtil.isEmpty(mPhone)) {
                    ToastUtil.showToast(this, "请输入您的手机号码");
                } else if (!StringUtil.isCurrectPhone(mPhone)) {
                    ToastUtil.showToast(this, "请输入正确的手机号码");
                } else {
                    String etPasswd = et_passwd.getText().toString().trim();
                    if (StringUtil.isEmpty(etPasswd)) {
                        ToastUtil.showToast(this, "请输入您的密码");
                    } else if (!StringUtil.isECharacter(et_passwd.getText().toString().trim())) {
                        ToastUtil.showToast(LoginActivity.this, "密码为6-16位字母+数字组成");
                    } else
                        doLogin(mPhone, etPasswd);
                }
                break;
            case R.id.iv_showPassword:
                // True switches to plain text and the shown-state icon, false back to masking;
                // setSelection keeps the cursor at the end after each change.
                if (showPassword) {
                    iv_showPassword.setImageDrawable(
                            getResources().getDrawable(R.drawable.denglu_xianshimima)
                    );
                    et_passwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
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
            // This link opens ForgetPwdActivity and keeps the login screen on the back stack.
            case R.id.register_but:
                startActivity(new Intent(this, ForgetPwdActivity.class));
                break;
            // Opens the code-login screen with the current untrimmed phone text and finishes this
            // one, so pressing back does not return here.
            case R.id.forget_pwd:
                startActivity(new Intent(this, LoginByCodeActivity.class)
                .putExtra("phone",phone.getText().toString()));
                finish();
                break;
        }
    }

    //登录
    private void doLogin(String username, String password) {
        // Success needs both isOk and a non-null data.user; an ok reply without them shows a
        // generic failure toast and stores nothing. A failed reply shows the server's message.
        LoginApi api = new LoginApi(username, password);
        HttpManager.getInstance().dealHttp(this, api, new OnNextListener<HttpResp<LoginUserResp>>() {
            @Override
            public void onNext(HttpResp<LoginUserResp> loginUserRespHttpResp) {
                if (loginUserRespHttpResp.isOk()) {
                    if(loginUserRespHttpResp.data==null||loginUserRespHttpResp.data.user == null){
                        ToastUtil.showToast(LoginActivity.this, "登录失败，请重试！");
                    }else{
                        LoginUserResp userResp = loginUserRespHttpResp.data;
                        // User info is saved before MainActivity is started and this screen
                        // finishes.
                        SPUtil.setUserInfo(userResp);
                        ToastUtil.showToast(LoginActivity.this, loginUserRespHttpResp.msg);
                        startActivity(new Intent(LoginActivity.this, MainActivity.class));
                        finish();
                    }

                } else {
                    ToastUtil.showToast(LoginActivity.this, loginUserRespHttpResp.msg);
                }
            }
        });
    }

    @Override
    protected void processOper() {
        super.processOper();
        // Only the last entry, READ_EXTERNAL_STORAGE, is checked, but when it is missing all eight
        // permissions are requested with code 0x01.
        if (PermisionUtils.islacksOfPermission(this, PERMISSION[7])) {
            ToastUtil.showToast(this, "请打开提示对应权限,否则将影响重要功能使用");
            ActivityCompat.requestPermissions(this, PERMISSION, 0x01);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Handles the reply to the 0x01 request by looking only at the second result, which
        // belongs to WRITE_EXTERNAL_STORAGE in PERMISSION order, and shows the warning toast when
        // it was not granted or the arrays are empty.
        switch (requestCode) {
            case 0x01:
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    ToastUtil.showToast(this, "请打开提示对应权限,否则将影响重要功能使用");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Order matters: processOper checks index 7 of this list, and onRequestPermissionsResult reads
     * result index 1 against it.
     */
    private static String[] PERMISSION = {Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CALL_PHONE,
            Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_EXTERNAL_STORAGE};
}
