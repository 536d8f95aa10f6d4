package com.zalvetro.crm.util;

import android.app.Activity;
import android.view.WindowManager;

public class StatusBarUtil {
    /** Colours the status bar of the activity's window. */
    public static void setStatusBarColor(Activity activity, int color) {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(color);
    }
}
