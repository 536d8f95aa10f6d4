/*
 * Static getters that return the device model and Android release string straight from
 * android.os.Build.
 */
package com.zalvetro.crm.util;

import android.os.Build;

public class SystemUtil {

    /** 手机型号 */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /** 系统版本号 */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }
}
