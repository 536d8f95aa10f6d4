package com.zalvetro.crm.customers;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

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

    /** Picks a date, then (when one follows) a time, in the platform picker dialogs just shown. */
    static void pickDateTime(int year, int month, int day, int hour, int minute) {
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

    /** Ticks a check box (a tap when it is not ticked yet). */
    static void tick(View root, int id) {
        if (!((android.widget.CompoundButton) root.findViewById(id)).isChecked()) click(root, id);
    }

    /** The row of a list view (or recycler view) whose texts contain text. */
    static View rowWith(ListView list, String text) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View v = list.getAdapter().getView(i, null, list);
            if (has(v, text)) return v;
        }
        return null;
    }

    static View rowWith(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) if (has(row(rv, i), text)) return row(rv, i);
        return null;
    }

    static int count(String col) {
        return store().all(col).size();
    }

    static int count(String col, String field, String value) {
        return store().where(col, o -> Store.str(o, field).equals(value)).size();
    }
}
