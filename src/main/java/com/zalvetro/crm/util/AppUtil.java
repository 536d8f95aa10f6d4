/*
 * Reads the device's connectivity and this app's own version from the package manager. A lookup
 * that finds nothing gives false, "" or 0 instead of an exception.
 */
package com.zalvetro.crm.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtil {

    /** 网络是否可用 */
    public static boolean iskNetAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No connectivity service or no active network both count as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /** 版本名 */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        // When the package info lookup fails, the name is ""; versionName itself comes straight
        // from the package info.
        return info == null ? "" : info.versionName;
    }

    /** 版本号 */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 ask only for basic package data, enough for the version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
