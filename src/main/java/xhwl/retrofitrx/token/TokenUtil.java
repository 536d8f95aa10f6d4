/*
 * Loads the access token, reusing a copy cached in SharedPreferences while it is younger than
 * Config.TOKEN_EXPIRY_TIME and otherwise fetching a new one with TokenApi. Either way the token
 * goes to BaseApi.setToken and then to the callback. initToken must run before checkLocalToken,
 * because it sets the preferences field that checkLocalToken reads.
 */
package xhwl.retrofitrx.token;

import android.app.Activity;
import android.content.SharedPreferences;
import android.util.Log;

import com.trello.rxlifecycle.components.RxActivity;

import xhwl.retrofitrx.BaseApi;
import xhwl.retrofitrx.HttpException;
import xhwl.retrofitrx.HttpManager;
import xhwl.retrofitrx.OnNextListener;

public class TokenUtil {
    private final static String TAG = "TokenUtil";

    private static final String SP_NAME = "initial";
    private static final String LAST_SAVE_TOKEN_TIME = "last_save_token_time";
    private static final String ACCESS_TOKEN = "access_token";
    static SharedPreferences preferences = null;


    public static void initToken(final RxActivity context, final LoadTokenCallback callback) {

        initToken(context,true,callback);
    }

    public static void initToken(final RxActivity context, boolean showDialog, final LoadTokenCallback callback) {
        preferences = context.getSharedPreferences(SP_NAME, Activity.MODE_PRIVATE);
        if (!checkLocalToken()) {
            TokenApi api = new TokenApi(showDialog);
            HttpManager.getInstance().dealHttp(context, api, new OnNextListener<String>() {
                @Override
                public void onNext(String token) {
                    // Only a 40-character token is stored and reported; any other response calls
                    // neither callback method.
                    if (token!=null&&token.length()==40) {
                        long current = System.currentTimeMillis();
                        SharedPreferences.Editor editor = preferences.edit();
                        // Saving the time with the token lets checkLocalToken judge its age on the
                        // next call.
                        editor.putLong(LAST_SAVE_TOKEN_TIME, current);
                        editor.putString(ACCESS_TOKEN, token);
                        editor.commit();
                        BaseApi.setToken(token);
                        if (callback != null) {
                            callback.onLoadSuccess(token);
                        }
                    }
                }
                @Override
                public void onError(HttpException ex) {
                    // The base listener's error handling runs before the message is reported.
                    super.onError(ex);
                    if (callback != null) {
                        callback.onLoadFail(ex.getMessage());
                    }
                }
            });
        } else {
            // checkLocalToken returned true, so a non-empty token is stored here.
            String local_token = preferences.getString(ACCESS_TOKEN, null);
            BaseApi.setToken(local_token);
            if (callback != null) {
                callback.onLoadSuccess(local_token);
            }
        }
    }

    public static boolean checkLocalToken() {

        boolean result = false;
                        String local_token = preferences.getString(ACCESS_TOKEN, null);
                        if (local_token!=null&&local_token.length()!=0) {
                            long current = System.currentTimeMillis();
                            // A missing save time reads as 0, so the duration equals the current
                            // time and the token counts as expired.
                            long saveTime = preferences.getLong(LAST_SAVE_TOKEN_TIME, 0);
                            long duration = current - saveTime;
                            Log.d(TAG, "save time=" + saveTime + " current" + current + " duration=" + duration);
                            // Example: saved at 1000 ms and checked at 7001000 ms gives a duration
                            // of 7000000, which is not below the limit, so the token is fetched
                            // again.
                            if (duration < Config.TOKEN_EXPIRY_TIME) {
                                result = true;
                            }
                        }
        return result;
    }
}
