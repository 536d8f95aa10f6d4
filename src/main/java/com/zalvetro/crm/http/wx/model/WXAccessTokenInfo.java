/*
 * Plain data holder for an access-token reply; all fields are public and unchecked.
 */
package com.zalvetro.crm.http.wx.model;

/**
 * 微信获取AccessToken对应的实体类
 */
public class WXAccessTokenInfo {
	public String access_token;
	public int expires_in;
	public String refresh_token;
	public String openid;
	public String scope;
}
