package com.zalvetro.crm.http;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

/**
 * Codes and values shared by the screens.
 */
public class Constant {
    /** The answer's code when the token is no longer valid: the user must sign in again. */
    public static final int CODE = 401;
    /** A save the server wants confirmed: the screen asks before going on. */
    public static final int CODE_CONFIRM = 502;
    /** The intent extra that carries a store's id to the store screens. */
    public static final String intent_storeId = "storeId";
    /** The user id sent where a call asks for one; empty lets the server take the token's user. */
    public static final String TextUseId_01 = "";
    /** The mini program page a shared card opens. */
    public static final String path = "pages/index/index";
    public static final String[] titleStr = {"客情A级店面", "客情B级店面", "客情C级店面", "暂无等级店面"};
    public static final String[] visitRole = {"老板", "店长", "顾问", "美容师", "前台"};
    public static final String[] checkRole = {"市场部", "销售部", "技术部"};
    public static final String[] contactYear = {"1年", "2年", "3年", "4年", "5年"};
    /** Labels of the old-tattoo and colour codes a service record stores as indexes. */
    public static final String[] eyeBows = labels("眉部旧纹", 12);
    public static final String[] eye = labels("眼线旧纹", 6);
    public static final String[] mouse = labels("唇部旧纹", 6);
    public static final String[] eyeBows_01 = labels("眉色", 6);
    public static final String[] color_mouse = labels("唇色", 6);
    private static final String LOGIN = "com.zalvetro.crm.ui.login.LoginActivity";
    private static final String STORE_DETAIL = "com.zalvetro.crm.ui.tab_03_crm.store.SeeInfoByMarketActivity";

    private static String[] labels(String name, int n) {
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            labels[i] = name + (i + 1);
        }
        return labels;
    }

    /**
     * Signed out: shows the server's message, forgets the token, opens the login screen and closes
     * the current one.
     */
    public static void setLoginOut(Activity activity, String msg, Context context) {
        ToastUtil.showToast(context, msg);
        SPUtil.putString(SPUtil.TOKEN, "");
        SPUtil.putBoolean(SPUtil.ISLOGINED, false);
        Intent intent = new Intent().setClassName(context, LOGIN)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
        activity.finish();
    }

    /** Opens a store's details. */
    public static void seeStoreDetail(Context context, String storeId) {
        Intent intent = new Intent().setClassName(context, STORE_DETAIL).putExtra(intent_storeId, storeId);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Reads a report link's query: 0 regionId, 1 companyId, 2 userId, 3 date, 4 name (the header
     * label, empty when none), 5 userType. A missing value is "".
     */
    public static String[] getReportParams(String url) {
        String[] keys = {"regionId", "companyId", "userId", "date", "name", "userType"};
        String[] values = new String[keys.length];
        Uri uri = Uri.parse(StringUtil.isEmpty(url) ? "" : url);
        for (int i = 0; i < keys.length; i++) {
            String value = uri.isHierarchical() ? uri.getQueryParameter(keys[i]) : null;
            values[i] = value == null ? "" : value;
        }
        return values;
    }

    /** Shows the server's reason a save was refused; the screen stays open. */
    public static void setShowDialog(Activity activity, String msg, Context context) {
        new AlertDialog.Builder(context).setMessage(msg).setPositiveButton("确定", null).show();
    }
}
