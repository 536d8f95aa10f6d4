package com.zalvetro.crm.customers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowLooper;
import stubserver.Store;

import static com.zalvetro.crm.AppTest.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The customer screens' helpers: the sales user, results, dialogs, pickers, clicks, rows, counts. */
final class Crm {
    /** Signs in 李强, a sales teacher of the seeds (userType 2). */
    static void loginSales() throws Exception {
        logIn("13900139000", "crm654321");
    }

    /** Waits until the screen has started another (an answer it waited for may start it). */
    static void awaitStarted(Activity from) {
        await(() -> {
            Intent i = shadowOf(from).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) shadowOf(from).getNextStartedActivity();
            return i != null && i.getComponent() != null;
        });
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

    static int count(String col) {
        return store().all(col).size();
    }

    static int count(String col, String field, String value) {
        return store().where(col, o -> Store.str(o, field).equals(value)).size();
    }
}
