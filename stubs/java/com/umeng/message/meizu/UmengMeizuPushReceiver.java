/*
 * Plain stand-in for the Umeng push SDK's Meizu channel receiver
 * (com.umeng.message.meizu.UmengMeizuPushReceiver): there is no push service here, so it does
 * nothing until a push broadcast arrives, and then only logs it.
 */
package com.umeng.message.meizu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UmengMeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.i("UmengMeizuPush", "push received: " + intent);
    }
}
