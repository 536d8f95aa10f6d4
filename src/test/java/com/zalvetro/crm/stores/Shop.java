package com.zalvetro.crm.stores;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Dialog;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.shadows.ShadowDialog;

import static com.zalvetro.crm.AppTest.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The store screens' helpers: clicks, rows, pop-ups and dialogs. */
final class Shop {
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
