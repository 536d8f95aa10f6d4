package com.zalvetro.crm;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.zalvetro.crm.http.HttpResp;
import com.zalvetro.crm.http.resp.LoginUserResp;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.SPUtil;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

import xhwl.retrofitrx.LoadingDialog;

/** Base of the app's tests: the stand-in server (started once), crm.server, signed-in users, screens. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** The seeded user the README names. */
    public static final String PHONE = "13800138000", PASSWORD = "crm123456";
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = StubServer.start();
        System.setProperty("crm.server", server.url());
        SPUtil.init(RuntimeEnvironment.getApplication());
        reopenClickGuard();
        doubleTapGuardPassed();
    }

    /** Lets the app's double-tap guard (ButtonUtils: the same id again within 1 s) pass, as a user who waits. */
    public static void doubleTapGuardPassed() {
        try {
            Field last = ButtonUtils.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * ButterKnife lets one click through and reopens on the main looper; a test that ends first would
     * leave the bound clicks of every later test dead, so the guard is reopened around each test.
     */
    @After
    public void reopenClickGuard() throws Exception {
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /** Screens a test leaves open stay on the app's EventBus; a fresh bus keeps them from answering the next test's events. */
    @After
    public void freshEventBus() throws Exception {
        Field bus = de.greenrobot.event.EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /**
     * Lets the answers still on their way come in before the test ends: one arriving after it would
     * run on the main looper while the next test sets up (no application yet) and fail that test.
     */
    @After
    public void answersIn() {
        for (long end = System.currentTimeMillis() + 5000; loading() && System.currentTimeMillis() < end; ) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        idle();
    }

    /** Signs the README's user in and stores the answer as the login screen does. */
    protected LoginUserResp logIn() throws Exception {
        return logIn(PHONE, PASSWORD);
    }

    /** Signs a seeded user in (by /app/login) and stores the answer as the login screen does. */
    public static LoginUserResp logIn(String phone, String password) throws Exception {
        Request login = new Request.Builder().url(StubServer.start().url() + "/app/login")
                .post(new FormBody.Builder().add("username", phone).add("password", password).build()).build();
        HttpResp<LoginUserResp> resp = new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(),
                new TypeToken<HttpResp<LoginUserResp>>() { }.getType());
        SPUtil.setUserInfo(resp.data);
        return resp.data;
    }

    /** The stand-in server's store. */
    public static Store store() {
        try {
            return StubServer.start().store;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static JsonObject find(String col, String field, String value) {
        return store().first(col, o -> Store.str(o, field).equals(value));
    }

    /** Starts a screen with the extras (or none) as the system would. */
    public static <T extends Activity> T start(Class<T> c, Intent extras) {
        return Robolectric.buildActivity(c, (extras == null ? new Intent() : new Intent(extras))
                .setClass(RuntimeEnvironment.getApplication(), c)).setup().get();
    }

    public static <T extends Activity> T start(Class<T> c) {
        return start(c, null);
    }

    /** The intent of the screen the given one started last (permission requests passed over). */
    public static Intent started(Activity from) {
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(from).getNextStartedActivity();
        return i;
    }

    /** The screen the given one started last, started in its turn as the system would. */
    public static Activity next(Activity from) {
        Intent i = started(from);
        assertTrue("no screen started", i != null);
        try {
            Activity a = Robolectric.buildActivity(Class.forName(i.getComponent().getClassName()).asSubclass(Activity.class), i).setup().get();
            awaitLoaded();
            return a;
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = started(from);
        assertTrue("expected " + c.getSimpleName() + " but was " + i, i != null && i.getComponent().getClassName().equals(c.getName()));
        T a = Robolectric.buildActivity(c, i).setup().get();
        awaitLoaded(); // a screen may load twice (onCreate, onResume): the later answer resets what was picked meanwhile
        return a;
    }

    /** Runs the main looper (where answers are delivered) until done is true; fails after 10 s. */
    public static void waitUntil(BooleanSupplier done) {
        waitUntil(10000, done);
    }

    /** The same, for answers that go through the OSS client's upload first: at most 20 s. */
    public static void await(BooleanSupplier done) {
        waitUntil(20000, done);
    }

    /** A test step that may throw. */
    public interface Step {
        void run() throws Exception;
    }

    /** Runs step while nothing answers at crm.server (a closed port), then points the app back at the stand-in. */
    public void withServerDown(Step step) throws Exception {
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            System.setProperty("crm.server", "http://127.0.0.1:" + closed.getLocalPort());
        }
        try {
            step.run();
        } finally { // the next test's application builds its OSS client from crm.server before any @Before
            System.setProperty("crm.server", server.url());
        }
    }

    /** Runs step while photo uploads find no network (nothing listens at their proxy), then gives the app its OSS client back. */
    public static void withUploadsDown(Step step) throws Exception {
        com.alibaba.sdk.android.oss.OSS oss = com.zalvetro.crm.ui.main.MyApplication.oss;
        com.alibaba.sdk.android.oss.ClientConfiguration down = new com.alibaba.sdk.android.oss.ClientConfiguration();
        try (java.net.ServerSocket closed = new java.net.ServerSocket(0)) {
            down.setProxyHost("127.0.0.1");
            down.setProxyPort(closed.getLocalPort());
        }
        com.zalvetro.crm.ui.main.MyApplication.oss = new com.alibaba.sdk.android.oss.OSSClient(RuntimeEnvironment.getApplication(), "http://oss.example",
                new com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider("k", "s"), down);
        try {
            step.run();
        } finally {
            com.zalvetro.crm.ui.main.MyApplication.oss = oss;
        }
    }

    /** Whether some thread is still inside method of one of screen's inner classes (a callback that never returned). */
    public static boolean heldIn(Class<?> screen, String method) {
        for (StackTraceElement[] stack : Thread.getAllStackTraces().values())
            for (StackTraceElement f : stack)
                if (f.getClassName().startsWith(screen.getName() + "$") && f.getMethodName().equals(method)) return true;
        return false;
    }

    static void waitUntil(long ms, BooleanSupplier done) {
        for (long end = System.currentTimeMillis() + ms; ; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) return;
            assertTrue("timed out, last toast: " + toast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** The text of the toast shown last. */
    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    public static void awaitToast(String text) {
        await(() -> text.equals(toast()));
    }

    /** Starts a screen and waits until its first answers are in (the app shows its loading dialog meanwhile). */
    public static <T extends Activity> T open(Class<T> c, Intent extras) {
        T a = start(c, extras);
        awaitLoaded();
        return a;
    }

    public static void awaitLoaded() {
        waitUntil(() -> !loading());
    }

    /** True while some request's loading dialog shows (every request shows one until its answer is in). */
    static boolean loading() {
        return ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof LoadingDialog && d.isShowing());
    }

    /** The newest shown dialog holding view id, or null. */
    public static Dialog dialogWith(int id) {
        for (int k = ShadowDialog.getShownDialogs().size() - 1; k >= 0; k--) {
            Dialog d = ShadowDialog.getShownDialogs().get(k);
            if (d.isShowing() && d.findViewById(id) != null) return d;
        }
        return null;
    }

    /** The view with this id in the newest shown dialog holding it, or null. */
    public static View inDialog(int id) {
        Dialog d = dialogWith(id);
        return d == null ? null : d.findViewById(id);
    }

    /** The newest shown dialog holding view id, once one shows (loading dialogs come and go around it). */
    public static Dialog dialog(int id) {
        await(() -> dialogWith(id) != null);
        return dialogWith(id);
    }

    /** The dialog of this class on screen, once it shows (loading dialogs come and go around it). */
    public static View dialog(Class<? extends Dialog> c) {
        Dialog[] found = {null};
        await(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (c.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return found[0].getWindow().getDecorView();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Taps a view as a user would: after pending work (ButterKnife takes taps again there) and past
     * the app's 1 s double-tap guard; then runs what the tap posted.
     */
    public static void click(View v) {
        assertTrue("no view or not enabled: " + v, v != null && v.isEnabled());
        idle();
        doubleTapGuardPassed();
        assertTrue("nothing took the tap on " + v, v.performClick() || v instanceof CompoundButton);
        idle();
    }

    public static void click(View root, int id) {
        click(root.findViewById(id));
    }

    public static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    public static void type(View root, int id, String s) {
        ((TextView) root.findViewById(id)).setText(s);
    }

    public static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** True when some TextView under root shows exactly this text. */
    public static boolean shows(View root, String s) {
        if (root instanceof TextView && s.equals(((TextView) root).getText().toString())) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
    }

    /** True when some TextView under root shows a text containing s. */
    public static boolean has(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (has(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
    }

    public static boolean has(Activity a, String s) {
        return has(a.getWindow().getDecorView(), s);
    }

    /** True when a shown TextView under v has exactly this text. */
    public static boolean onScreen(View v, String text) {
        if (v instanceof TextView && v.isShown() && text.equals(((TextView) v).getText().toString())) return true;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (onScreen(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /** The list row (a direct child of a list) under v that shows text. */
    public static View row(View v, String text) {
        if (v.getParent() instanceof AdapterView || v.getParent() instanceof RecyclerView)
            if (onScreen(v, text)) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = row(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        return null;
    }

    /** Row position of a list as the screen shows it. */
    public static View row(RecyclerView rv, int position) {
        return laidOut(rv).findViewHolderForAdapterPosition(position).itemView;
    }

    /** A list row as the list would show it. */
    public static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    /** Picks row position of the list pop-up (MyPopwindow) shown last. */
    public static void pick(int position) {
        ListView lv = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.lv_myPop);
        lv.performItemClick(row(lv, position), position, position);
    }

    /** Lays a list out as the screen shows it (rows exist only once laid out). */
    public static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }
}
