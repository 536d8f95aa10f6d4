/*
 * Holds the WeChat app ID and secret as non-final static strings.
 */
package com.zalvetro.crm.http.wx.utils;

/**
 * 微信密钥
 */
public class UserConstants {
	public static String WECHAT_APPIDS = "YOUR_WECHAT_APP_ID";//微信公众平台应用ID
	public static String WECHAT_SECRET = "YOUR_WECHAT_APP_SECRET";
}
