package com.zalvetro.crm.shell;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zalvetro.crm.AppTest;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.ui.MainActivity;
import com.zalvetro.crm.util.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubserver.StubServer;

/** The shell tests' helper: another user signed in, screens opened and clicked, toasts awaited. */
final class Stand {
    /** Signs in another seeded user (by /app/login) and stores it as the login screen does. */
    static void signIn(StubServer s, String phone, String password) throws Exception {
        String json = new OkHttpClient().newCall(new Request.Builder().url(s.url() + "/app/login")
                .post(new FormBody.Builder().add("username", phone).add("password", password).build()).build())
                .execute().body().string();
        HttpResp<LoginUserResp> resp = new Gson().fromJson(json, new TypeToken<HttpResp<LoginUserResp>>() {}.getType());
        SPUtil.setUserInfo(resp.data);
    }

    /** Waits until a toast shows text. */
    static void toast(String text) throws InterruptedException {
        AppTest.waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static <T extends Activity> T open(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, new Intent(extras).setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    static <T extends Activity> T open(Class<T> c) {
        return open(c, new Intent());
    }

    /** Builds the activity the given one started last, as the system would. */
    static Activity next(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Opens the main screen's me tab and taps one of its rows; returns the screen that row starts. */
    static Activity fromMe(int row) {
        return fromMe(open(MainActivity.class), row);
    }

    static Activity fromMe(MainActivity m, int row) {
        click(m, R.id.llayoutTabMine);
        while (shadowOf(m).getNextStartedActivity() != null) ;
        click(m, row);
        return next(m);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static boolean shown(View v) {
        return v.getVisibility() == View.VISIBLE;
    }
}
