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

import java.util.function.BooleanSupplier;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import stubserver.Store;
import stubserver.StubServer;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs in against the stand-in server, starts screens and waits for their answers. */
final class Crm {
    /** Signs another seeded user in (AppTest.logIn signs in the README's user). */
    static void login(String phone, String password) throws Exception {
        Request login = new Request.Builder().url(StubServer.start().url() + "/app/login")
                .post(new FormBody.Builder().add("username", phone).add("password", password).build()).build();
        HttpResp<LoginUserResp> resp = new Gson().fromJson(new OkHttpClient().newCall(login).execute().body().string(),
                new TypeToken<HttpResp<LoginUserResp>>() {}.getType());
        SPUtil.setUserInfo(resp.data);
    }

    /** Signs in 李强, a sales teacher of the seeds (userType 2). */
    static void loginSales() throws Exception {
        login("13900139000", "crm654321");
    }

    static <T extends Activity> T start(Class<T> c, Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extras != null) i.putExtras(extras);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Waits until the screen has started another (an answer it waited for may start it). */
    static void awaitStarted(Activity from) {
        await(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent() != null;
        });
    }

    /** The screen the given one started last, started in its turn. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        while (i != null && i.getComponent() == null) i = shadowOf(from).getNextStartedActivity(); // permission requests
        assertTrue("expected " + c.getSimpleName() + " but was " + i, i != null && i.getComponent().getClassName().equals(c.getName()));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Hands the result the finished screen set back to the screen that started it for a result. */
    static void result(Activity from, Activity finished) {
        await(finished::isFinishing);
        shadowOf(from).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    /** The dialog of this class on screen, once it shows (loading dialogs come and go around it). */
    static View dialog(Class<? extends android.app.Dialog> c) {
        android.app.Dialog[] found = {null};
        await(() -> {
            for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
                if (c.isInstance(d) && d.isShowing()) found[0] = d;
            return found[0] != null;
        });
        return found[0].getWindow().getDecorView();
    }

    /** Picks a date, then (when one follows) a time, in the platform picker dialogs just shown. */
    static void pick(int year, int month, int day, int hour, int minute) {
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.DatePickerDialog && d.isShowing()) {
                ((android.app.DatePickerDialog) d).updateDate(year, month - 1, day);
                ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            }
        ShadowLooper.idleMainLooper();
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs())
            if (d instanceof android.app.TimePickerDialog && d.isShowing()) {
                ((android.app.TimePickerDialog) d).updateTime(hour, minute);
                ((android.app.AlertDialog) d).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            }
        ShadowLooper.idleMainLooper();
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

    /** Lets answers still on their way arrive (a screen may reload twice on one change). */
    static void settle() {
        long end = System.currentTimeMillis() + 800;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            try {
                Thread.sleep(20);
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
        ShadowLooper.idleMainLooper(); // ButterKnife's click debounce re-enables itself there
        View v = root.findViewById(id);
        assertTrue("no view " + id, v != null && v.isEnabled());
        v.performClick();
    }

    /** Ticks a check box (a tap when it is not ticked yet). */
    static void tick(View root, int id) {
        if (!((android.widget.CompoundButton) root.findViewById(id)).isChecked()) click(root, id);
    }

    /** True when some TextView under root shows a text containing this. */
    static boolean has(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (has(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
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

    static Store store() {
        try {
            return StubServer.start().store;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static JsonObject find(String col, String field, String value) {
        return store().first(col, o -> Store.str(o, field).equals(value));
    }

    static int count(String col) {
        return store().all(col).size();
    }

    static int count(String col, String field, String value) {
        return store().where(col, o -> Store.str(o, field).equals(value)).size();
    }
}
