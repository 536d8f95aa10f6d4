package com.zalvetro.crm.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.zalvetro.crm.http.wx.utils.WechatHelper;
import com.zalvetro.crm.util.SPUtil;

public class MyApplication extends Application {
    /** The push service's id for this device, sent at login. */
    public static String deviceToken = "";
    /** Uploads go here; the endpoint is the crm.server setting when set. */
    public static OSS oss;

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
        String server = System.getProperty("crm.server");
        String endpoint = server == null || server.isEmpty() ? "https://oss.example" : server;
        OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_KEY_ID", "YOUR_OSS_KEY_SECRET");
        oss = new OSSClient(this, endpoint, provider);
        WechatHelper.getInstance().register(this);
        initPush();
    }

    /**
     * Keeps the push registration's device token for login, and opens a tapped notification in
     * MainActivity, which routes by the payload (isTurnActivity, body).
     */
    private void initPush() {
        PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.register(new IUmengRegisterCallback() {
            @Override
            public void onSuccess(String token) {
                deviceToken = token;
            }

            @Override
            public void onFailure(String s, String s1) {
            }
        });
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                context.startActivity(new Intent().setClassName(context, "com.zalvetro.crm.ui.MainActivity")
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("isTurnActivity", true)
                        .putExtra("body", msg.getRaw().toString()));
            }
        });
    }
}
