package com.zalvetro.crm.ui.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.sdk.android.oss.ClientConfiguration;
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
    /** Uploads go here: to the crm.server setting when set. */
    public static OSS oss;

    @Override
    public void onCreate() {
        super.onCreate();
        SPUtil.init(this);
        OSSCredentialProvider provider = new OSSPlainTextAKSKCredentialProvider("YOUR_OSS_KEY_ID", "YOUR_OSS_KEY_SECRET");
        // The SDK needs a host name, so with crm.server set it reaches that server as its proxy.
        ClientConfiguration conf = new ClientConfiguration();
        String server = System.getProperty("crm.server");
        if (server != null && !server.isEmpty()) {
            Uri uri = Uri.parse(server);
            conf.setProxyHost(uri.getHost());
            conf.setProxyPort(uri.getPort() != -1 ? uri.getPort() : ("https".equalsIgnoreCase(uri.getScheme()) ? 443 : 80));
        }
        oss = new OSSClient(this, "http://oss.example", provider, conf);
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
