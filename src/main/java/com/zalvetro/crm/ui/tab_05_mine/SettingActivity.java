/*
 * Settings screen with three actions: open the password change screen, open the dialer for a
 * contact number, and sign out. Views are looked up in initViews and wired in initListener, and
 * the version label is filled from AppUtil.getVersionName. Sign-out asks the server first. Only on
 * success does it clear the stored login state and move to the code-login screen. The static
 * instance field is set in onCreate to the activity just created.
 */
package com.zalvetro.crm.ui.tab_05_mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.api.LogOffApi;
import com.zalvetro.crm.http.resp.HttpCodeResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.ui.login.LoginByCodeActivity;
import com.zalvetro.crm.ui.main.BaseActivity;
import com.zalvetro.crm.util.AppUtil;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.ToastUtil;

import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class SettingActivity extends BaseActivity implements View.OnClickListener {

    private RelativeLayout pwd_rly;

    private Button sign_out;

    private RelativeLayout contact_us;

    TextView version;

    /**
     * Never cleared here, so it keeps pointing at the last created instance even after that
     * activity finishes.
     */
    public static SettingActivity instance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.setting);
        instance = this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.pwd_rly: {
                startActivity(new Intent(SettingActivity.this, ModifyPasswordActivity.class));
            }
            break;
            case R.id.sign_out: {
                signOut();
            }
            break;

            case R.id.contact_us: {

                Uri uri = Uri.parse("tel:10000000000");
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call, so no call permission is needed.
                Intent intent = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(intent);
            }

            break;


            default:
                break;
        }

    }

    @Override
    public void initViews() {
        initTitleViews();
        pwd_rly = (RelativeLayout) findViewById(R.id.pwd_rly);
        sign_out = (Button) findViewById(R.id.sign_out);
        contact_us = (RelativeLayout) findViewById(R.id.contact_us);
        version = (TextView) findViewById(R.id.version);
        // The version name is shown with a "V" prefix.
        version.setText("V" +  AppUtil.getVersionName(this));
    }

    @Override
    protected void setUpTitleView() {
        super.setUpTitleView();
        titleTextView.setText("设置");
    }

    @Override
    public void initListener() {

        pwd_rly.setOnClickListener(this);
        sign_out.setOnClickListener(this);
        contact_us.setOnClickListener(this);

    }

    @Override
    public void loadData() {

    }

    private void signOut() {

        // The request carries the stored user id, which is an empty string when none is saved.
        LogOffApi logOffApi = new LogOffApi(SPUtil.getString("userid", ""));
        HttpManager.getInstance().dealHttp(this, logOffApi, new OnNextListener<HttpCodeResp>() {

            @Override
            public void onNext(HttpCodeResp httpCodeResp) {
                if (httpCodeResp.isOk()) {
                    // Local login state is cleared only after the server confirms, so a failed
                    // request leaves the user signed in.
                    SPUtil.putBoolean("islogined", false);
                    SPUtil.putString("userid", "");
                    // Both this screen and the main screen are finished before the login screen
                    // opens, so going back from login does not return to either of them.
                    finish();
                    MainActivity.instance.finish();
                    startActivity(new Intent(SettingActivity.this, LoginByCodeActivity.class));
                    ToastUtil.showToast(SettingActivity.this, httpCodeResp.msg);
                } else if (httpCodeResp.code == Constant.CODE) {
                    // A Constant.CODE response goes to Constant.setLoginOut with the server
                    // message; nothing is cleared here.
                    Constant.setLoginOut(SettingActivity.this, httpCodeResp.msg, getApplicationContext());
                } else {
                    ToastUtil.showToast(SettingActivity.this, httpCodeResp.msg);
                }
            }
        });
    }
}
