/*
 * Callback contract that delivers a result of type T on success, or an int code on failure.
 */
package com.zalvetro.crm.http.wx.network;

/**
 * 网络通信结果接口
 */
public interface NetworkHandler<T> {
	
	void onSuccess(T ret);
	
	void onFailure(int errcode);
	
}
