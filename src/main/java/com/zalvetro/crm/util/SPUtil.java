/*
 * Keeps the signed-in user's profile and flags in one private SharedPreferences file named by
 * PERSONAL_INFO. init must run first, because every get and put goes through the static infoShare
 * that init sets. setUserInfo copies a login response into the file field by field under the key
 * constants. getDeptList reads the deptJson entry back as a list.
 */
package com.zalvetro.crm.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.zalvetro.crm.http.model.MyStoreSelectPopModel;
import com.zalvetro.crm.http.resp.LoginUserResp;

import java.util.ArrayList;
import java.util.List;

public class SPUtil {

	private final static String PERSONAL_INFO = "info";

	public static final String OPENID = "openid";

	public final static String AREA = "area";
	public final static String CITY = "city";
	public static final String REGINID = "regionId";
	public static final String REGINIDS = "regionIds";
	public final static String USERNAME = "username";
	public static final String USERID = "userid";
	public final static String COMPANYID = "companyId";
	public final static String COMPANYIDS = "companyIds";
	public static final String COMPANY = "company";
	public final static String DEPARTMENT = "department";
	public final static String DUTIES = "duties";
	public static final String NICKNAME = "nickname";
	public static final String WEATHER = "weather";
	public static final String WECHAT = "wechat";
	public static final String ICON = "icon";
	public static final String TOKEN = "token";
	public final static String DUTIESLEVELID = "dutiesLevelId";
	public final static String DUTIESLEVEL = "dutiesLevel";
	public final static String USERTYPE = "userType";
	public final static String DEPTJSON = "deptJson";
	public static final String NAME = "name";
	public static final String ACCESSTOKEN = "accessToken";
	public static final String ISLOGINED = "islogined";// 判断是否登陆过
	/**
	 * Null until init runs; any get or put before then throws NullPointerException.
	 */
	private static SharedPreferences infoShare = null;

	public static final String DEPRT = "departmentOfBusiness";// 营业部
	public static final String ISNEWREPOET = "isNewReport";// 是否新业务推送
	public static final String ISFIRST = "first";
	public static final String ISARRANGE = "isArrange";

	public static void init(Context context) {
		// A repeated call replaces infoShare, and later gets and puts use the last one set.
		infoShare = context.getSharedPreferences(PERSONAL_INFO, Context.MODE_PRIVATE);
	}

	/** The regions cached under deptJson; an empty list when none are cached. */
	public static List<MyStoreSelectPopModel> getDeptList() {
		// Parses the cached JSON text, which is empty when nothing was stored. A null parse result
		// becomes a new empty list, so callers can iterate without a null check.
		List<MyStoreSelectPopModel> list = JSON.parseArray(getString(DEPTJSON, ""), MyStoreSelectPopModel.class);
		return list != null ? list : new ArrayList<MyStoreSelectPopModel>();
	}

	public static void putString(String key, String value) {
		SharedPreferences.Editor editor = infoShare.edit();
		editor.putString(key, value);
		// commit writes synchronously and returns a success flag that is dropped here; each put
		// method performs its own write.
		editor.commit();
	}

	public static String getString(String key, String defaultvalue) {
		// Returns defaultvalue when the key is absent; a key stored with another type makes the
		// getter throw ClassCastException.
		return infoShare.getString(key, defaultvalue);
	}

	public static void putInt(String key, int value) {
		SharedPreferences.Editor editor = infoShare.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public static int getInt(String key, int defaultvalue) {
		return infoShare.getInt(key, defaultvalue);
	}

	public static void putBoolean(String key, boolean value) {
		SharedPreferences.Editor editor = infoShare.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static boolean getBoolean(String key, boolean defaultvalue) {
		return infoShare.getBoolean(key, defaultvalue);
	}

	/**
	 * Stored under ACCESSTOKEN and OPENID, which are keys separate from the TOKEN that setUserInfo
	 * fills.
	 */
	public static void setAccessToken(String token, String openid) {
		SPUtil.putString(SPUtil.ACCESSTOKEN, token);
		SPUtil.putString(OPENID, openid);
	}

	/**
	 * resp and resp.user must be non-null. Each line commits on its own, so one call makes 22
	 * synchronous writes, starting with the ISLOGINED flag.
	 */
	public static void setUserInfo(LoginUserResp resp) {
		SPUtil.putBoolean(ISLOGINED, true);
		SPUtil.putString(NAME, resp.user.name);
		SPUtil.putString(DUTIESLEVELID, resp.user.dutiesLevelId);
		// Concatenating with "" turns userid into text whatever its type; a null object becomes
		// the text "null", which NormalUtil.isNull treats as missing.
		SPUtil.putString(USERID, resp.user.userid + "");
		SPUtil.putString(AREA, resp.user.area);
		SPUtil.putString(COMPANY, resp.user.company);
		SPUtil.putString(DEPARTMENT, resp.user.department);
		SPUtil.putString(DUTIES, resp.user.duties);
		SPUtil.putString(USERNAME, resp.user.username);
		SPUtil.putString(WECHAT, resp.user.wechat);
		SPUtil.putString(ICON, resp.user.icon);
		SPUtil.putString(TOKEN, resp.token);
		SPUtil.putString(USERTYPE, resp.user.userType);
		SPUtil.putString(COMPANYID, resp.user.companyId);
		SPUtil.putString(REGINID, resp.user.regionId);
		// Raw JSON text, later parsed by getDeptList into MyStoreSelectPopModel items.
		SPUtil.putString(DEPTJSON, resp.user.deptJson);

		SPUtil.putString(REGINIDS, resp.user.regionIds);
		SPUtil.putString(COMPANYIDS, resp.user.companyIds);

		SPUtil.putString(ISNEWREPOET, resp.user.isNewReport);//是否新业务推送
		SPUtil.putString(NICKNAME, resp.user.nickname);
		SPUtil.putString(DEPRT, resp.user.departmentOfBusiness);
		SPUtil.putString(SPUtil.ISARRANGE, resp.user.isArrange);

	}

}
