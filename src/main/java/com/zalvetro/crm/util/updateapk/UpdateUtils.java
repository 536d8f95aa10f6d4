package com.zalvetro.crm.util.updateapk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.FragmentActivity;

/**
 * Builder of the upgrade prompt: MainActivity hands in what the upgrade check returned and
 * update() shows UpdateDialog (thanks page, then the update page); UpdateDialog reads the
 * download settings from the static fields.
 */
public class UpdateUtils {
    /** 1003: download inside the app with progress; 1004: hand the link to the browser. */
    public static int downloadBy = 1003;
    public static String apkPath = "";
    public static String serverVersionName = "";

    private final FragmentActivity activity;
    private int serverVersionCode;
    private boolean isForce;
    private String updateInfo = "";
    private String thankInfo = "";

    private UpdateUtils(FragmentActivity activity) {
        this.activity = activity;
    }

    public static UpdateUtils from(FragmentActivity activity) {
        return new UpdateUtils(activity);
    }

    public UpdateUtils serverVersionCode(int serverVersionCode) {
        this.serverVersionCode = serverVersionCode;
        return this;
    }

    public UpdateUtils serverVersionName(String versionName) {
        serverVersionName = versionName;
        return this;
    }

    public UpdateUtils isForce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public UpdateUtils apkPath(String path) {
        apkPath = path;
        return this;
    }

    public UpdateUtils updateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
        return this;
    }

    public UpdateUtils thankInfo(String thankInfo) {
        this.thankInfo = thankInfo;
        return this;
    }

    /** Shows the prompt; a forced update cannot be dismissed by back or an outside tap. */
    public void update() {
        UpdateDialog dialog = UpdateDialog.getInstance();
        dialog.setFirstContent(thankInfo);
        dialog.setSecondContent(updateInfo);
        dialog.setIsForce(isForce);
        dialog.setActivity(activity);
        dialog.setCancelable(!isForce);
        if (!dialog.isAdded()) {
            dialog.show(activity.getSupportFragmentManager(), "update");
        }
    }

    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
