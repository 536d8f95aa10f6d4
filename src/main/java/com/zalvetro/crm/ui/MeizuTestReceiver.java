/*
 * Push receiver that adds nothing to the Umeng Meizu receiver it extends.
 */
package com.zalvetro.crm.ui;

import com.umeng.message.meizu.UmengMeizuPushReceiver;

public class MeizuTestReceiver extends UmengMeizuPushReceiver {
}
