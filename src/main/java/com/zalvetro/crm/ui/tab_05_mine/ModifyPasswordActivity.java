/*
 * Changes the signed-in user's password. onClick validates the three fields in order, and once all
 * pass, doResetPwd sends the user id, old password and new password through ResetPwdApi. On a 200
 * reply the cached login is cleared, this screen and the main and settings screens are closed, and
 * the login screen is opened.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.ResetPwdApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.login.LoginActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class ModifyPasswordActivity extends BaseActivity implements View.OnClickListener {
    /**
     * 密码框
     */
    private EditText pwdOld;
    private EditText pwd;
    /**
     * Holds the repeated new password, which must equal pwd; it is never sent to the server.
     */
    private EditText pwdNew;

    private Button but_login;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_password);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.but_login://确定
                // Checks run in order and stop at the first failure, each with its own toast.
                // Values are trimmed, so whitespace-only input counts as empty and surrounding
                // spaces never reach the server.
                if ("".equals(pwdOld.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入当前密码");
                } else if ("".equals(pwd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请输入新密码");
                } else if (!StringUtil.isECharacter(pwd.getText().toString().trim())) {
                    ToastUtil.showToast(this, "密码为6-16位字母+数字组成");
                } else if ("".equals(pwdNew.getText().toString().trim())) {
                    ToastUtil.showToast(this, "请再次输入新密码");
                } else if (!pwd.getText().toString().trim().equals(pwdNew.getText().toString().trim())) {
                    ToastUtil.showToast(this, "两次新密码输入不一致");
                } else {
                    // Sends the trimmed old and new values under the cached user id.
                    doResetPwd(SPUtil.getString("userid", ""), pwdOld.getText().toString().trim(), pwd.getText().toString().trim());
                }
                break;

        }
    }

    @Override
    public void initViews() {
        initTitleViews();

        pwdOld = (EditText) findViewById(R.id.pwdOld);
        pwd = (EditText) findViewById(R.id.pwd);
        pwdNew = (EditText) findViewById(R.id.pwdNew);

        but_login = (Button) findViewById(R.id.but_login);
    }


    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("修改密码");
    }

    @Override
    public void initListener() {
        but_login.setOnClickListener(this);
    }

    @Override
    public void loadData() {
    }

    /**
     * 重置密码接口
     */
    private void doResetPwd(String userId, String pwdOld, String pwdNew) {
        ResetPwdApi loginApi = new ResetPwdApi(userId, pwdOld, pwdNew);
        HttpManager.getInstance().dealHttp(this, loginApi, new OnNextListener<HttpCodeResp>() {
            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                // Success is judged by the literal code 200, not by a response helper.
                if (200 == httpCodeResp.code) {
                    ToastUtil.showToast(ModifyPasswordActivity.this, httpCodeResp.msg);
                    // Clears the cached login flag and user id before switching to the login
                    // screen.
                    SPUtil.putBoolean("islogined", false);
                    SPUtil.putString("userid", "");

                    finish();
                    // Closes the main and settings screens through their static instance fields
                    // before the login screen starts.
                    MainActivity.instance.finish();
                    SettingActivity.instance.finish();
                    startActivity(new Intent(ModifyPasswordActivity.this, LoginActivity.class));
                } else {
                    // The session code goes to setLoginOut; any other failure shows the server's
                    // message.
                    if (Constant.CODE == httpCodeResp.code) {
                        Constant.setLoginOut(ModifyPasswordActivity.this, httpCodeResp.msg, getApplicationContext());
                    } else {
                        ToastUtil.showToast(ModifyPasswordActivity.this, httpCodeResp.msg);
                    }
                }
            }
        });
    }
}
