/*
 * Plain data holder for an error reply: a numeric code and its message.
 */
package com.zalvetro.crm.http.wx.model;

/**
 * 获取失败返回的错误信息
 */
public class WXErrorInfo {
	
	public int errcode;
	public String errmsg;
}
