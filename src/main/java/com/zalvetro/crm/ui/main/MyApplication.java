package com.zalvetro.crm.ui.main;

import android.app.Application;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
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
    }
}
