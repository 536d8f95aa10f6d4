package com.zalvetro.crm.stores;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubserver.Store;
import stubserver.StubServer;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signs in against the stand-in server, starts the store screens and waits for their answers. */
final class Shop {
    /** A new app for each test: ButterKnife's shared debounce flag, re-enabled through the last
     *  test's (discarded) main looper, starts enabled again. */
    static StubServer server;

    static void fresh() throws Exception {
        server = StubServer.start();
        java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    static <T extends Activity> T start(Class<T> c, Intent extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), c);
        if (extras != null) i.putExtras(extras);
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** The screen the given one started last, started in its turn. */
    static <T extends Activity> T next(Activity from, Class<T> c) {
        Intent i = shadowOf(from).getNextStartedActivity();
        assertTrue("expected " + c.getSimpleName() + " but was " + i, i != null && i.getComponent().getClassName().equals(c.getName()));
        return Robolectric.buildActivity(c, i).setup().get();
    }

    /** Runs the main looper until the condition holds (answers arrive on it), at most 20 s (uploads go through the OSS client first). */
    static void await(BooleanSupplier cond) {
        long end = System.currentTimeMillis() + 20000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out, last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            ShadowLooper.idleMainLooper();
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

    static void type(Activity a, int id, String s) {
        ((TextView) a.findViewById(id)).setText(s);
    }

    private static final java.util.Map<Integer, Long> clicked = new java.util.HashMap<>();

    /** Clicks a view as a user would: a second tap on the same button comes after the app's 1 s debounce. */
    static void click(Activity a, int id) throws InterruptedException {
        tap(a.findViewById(id), id);
    }

    static void tap(View v, int id) throws InterruptedException {
        Thread.sleep(Math.max(0, clicked.getOrDefault(id, 0L) + 1100 - System.currentTimeMillis()));
        ShadowLooper.idleMainLooper(); // ButterKnife re-enables clicks through the main looper
        assertTrue(v.performClick());
        clicked.put(id, System.currentTimeMillis());
    }

    /** A list row as the list would show it. */
    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    /** True when some TextView under root shows text containing s. */
    static boolean shows(View root, String s) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(s)) return true;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) if (shows(((ViewGroup) root).getChildAt(i), s)) return true;
        return false;
    }

    static boolean shows(Activity a, String s) {
        return shows(a.getWindow().getDecorView(), s);
    }

    /** Lays a list out as the screen shows it (rows exist only once laid out). */
    static RecyclerView laidOut(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    static JsonObject find(String col, String field, String value) {
        return server.store.first(col, o -> Store.str(o, field).equals(value));
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks a view of the pop-up menu shown last. */
    static void popupClick(int id) {
        assertTrue(popup().getContentView().findViewById(id).performClick());
    }

    /** Picks row position of the list pop-up shown last. */
    static void pick(int position) {
        ListView lv = (ListView) popup().getContentView().findViewById(com.zalvetro.crm.R.id.lv_myPop);
        lv.performItemClick(lv.getAdapter().getView(position, null, lv), position, position);
    }

    /** The dialog shown last that holds view id (waiting for it), e.g. after a loading dialog. */
    static Dialog dialog(int id) {
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(id) != null);
        return ShadowDialog.getLatestDialog();
    }

    static void dialogClick(int id) throws InterruptedException {
        tap(dialog(id).findViewById(id), id);
    }
}
