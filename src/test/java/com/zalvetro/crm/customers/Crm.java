package com.zalvetro.crm.customers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.util.SPUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;
import xhwl.retrofitrx.HttpManager;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs in against the stand-in server, starts screens and waits for their answers. */
final class Crm {
    static StubServer server;

    /** Starts the server (once) and signs the user in, as the login screen stores it. */
    static void login(String user, String password) throws Exception {
        server = StubServer.start();
        System.setProperty(HttpManager.SERVER_PROPERTY, server.url());
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + "/app/login").openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = c.getOutputStream()) {
            out.write(("username=" + user + "&password=" + URLEncoder.encode(password, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        HttpResp<LoginUserResp> resp = new Gson().fromJson(new InputStreamReader(c.getInputStream(), StandardCharsets.UTF_8),
                new TypeToken<HttpResp<LoginUserResp>>() {}.getType());
        SPUtil.setUserInfo(resp.data);
    }

    static void login() throws Exception {
        login("13900139000", "crm654321");
    }

    static <T extends Activity> T start(Class<T> c, Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extras != null) i.putExtras(extras);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + c.getSimpleName() + " but was " + i, i != null && i.getComponent().getClassName().equals(c.getName()));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 10 s. */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (cond.getAsBoolean()) return;
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    static void awaitToast(String text) {
        await(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    /** Taps a view, after the app's one-second double-tap guard has passed (as a user waits). */
    static void click(View root, int id) {
        try {
            java.lang.reflect.Field f = com.zalvetro.crm.util.ButtonUtils.class.getDeclaredField("lastClickTime");
            f.setAccessible(true);
            f.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        assertTrue(root.findViewById(id).performClick());
    }

    /** True when some TextView under root shows exactly this text. */
    static boolean shows(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
    }

    /** The row view at position of a list, laid out as the screen shows it. */
    static View row(android.support.v7.widget.RecyclerView rv, int position) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static JsonObject find(String col, String field, String value) {
        return server.store.first(col, o -> Store.str(o, field).equals(value));
    }

    static int count(String col) {
        return server.store.all(col).size();
    }

    static int count(String col, String field, String value) {
        return server.store.where(col, o -> Store.str(o, field).equals(value)).size();
    }
}
