/*
 * Untyped callback that passes any object on success, or an int flag on failure.
 */
package com.zalvetro.crm.http.wx.utils;

public interface SucceedAndFailedHandler {
	
	void onSuccess(Object obj);
	
	void onFailure(int flag);
	
}
