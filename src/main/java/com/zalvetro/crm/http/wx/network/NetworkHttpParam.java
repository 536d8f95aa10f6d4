/*
 * Wraps a string-to-string map of request parameters that callers fill with put and read back with
 * getPara.
 */
package com.zalvetro.crm.http.wx.network;

import android.support.v4.util.ArrayMap;

import java.util.Map;

/**
 * 网络参数
 */
public class NetworkHttpParam {
	private Map<String, String> params;
	
	public NetworkHttpParam() {
		params = new ArrayMap<>();
	}
	
	/**
	 * Keeps the given map itself, so later put calls change the caller's map; a null map makes put
	 * throw.
	 */
	public NetworkHttpParam(Map<String, String> mapString) {
		this.params = mapString;
	}

	/**
	 * Returns the live map, not a copy.
	 */
	public Map<String, String> getPara(){
		return params;
	}
	/*
	 * 参数进行添加
	 */
	public void put(String key, String value) {
		params.put(key, value);
	}
}
