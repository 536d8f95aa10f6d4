/*
 * Int codes naming share kinds: link, network image or local image, with -1 for an unrecognised
 * kind.
 */
package com.zalvetro.crm.http.wx.share;

public class ShareType {
	/**
	 * 无法识别的分享类型
	 */
	public static final int UNKOWN = -1;
	/**
	 * 分享链接
	 */
	public static final int LINK = 0;
	/**
	 * 分享网络地址图片
	 */
	public static final int NETWORK_IMAGE = 1;
	/**
	 * 分享本地地址图片
	 */
	public static final int LOCAL_IMAGE = 2;
}
