/*
 * Two helpers: isNull treats empty text or the literal "null" as missing, and dip2px converts dp
 * to pixels, rounding non-negative values half up.
 */
package com.zalvetro.crm.util;

import android.content.Context;
import android.text.TextUtils;

public class NormalUtil {

	public static boolean isNull(String in){
		if(TextUtils.isEmpty(in) || in.equals("null")){
			return true;
		}else{
			return false;
		}
	}

	public static int dip2px(Context context, float dpValue) {

		/**
		 * 防止空指针异常
		 */
		if(context == null) {

			// With no context the density is taken as 1.
			return (int) (dpValue * 1 + 0.5f);
		}

		final float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}
}
