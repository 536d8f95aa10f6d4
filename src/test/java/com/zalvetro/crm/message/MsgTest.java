package com.zalvetro.crm.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.zalvetro.crm.AppTest;

import org.junit.Before;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** The messages part's tests: signed in as the README's user; taps on screens and dialogs. */
public abstract class MsgTest extends AppTest {
    @Before
    public void signIn() throws Exception {
        logIn();
    }

    /** Taps the view with this id in the newest shown dialog that has it (waiting for it). */
    static void tapInDialog(int id) throws Exception {
        waitUntil(() -> inDialog(id) != null);
        click(inDialog(id));
    }

    /** Taps row i of a list the screen shows (laid out first). */
    static void tapRow(RecyclerView rv, int i) {
        rv.measure(0, 0);
        rv.layout(0, 0, 480, 4000);
        shadowOf(Looper.getMainLooper()).idle();
        View row = rv.findViewHolderForAdapterPosition(i).itemView;
        row.performClick();
    }

    /** Waits for the screen the last action starts and returns its intent, checking its class. */
    static Intent started(Activity from, String to) throws Exception {
        Application app = from.getApplication();
        waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null || shadowOf(app).peekNextStartedActivity() != null);
        Intent i = shadowOf(from).peekNextStartedActivity() != null ? shadowOf(from).getNextStartedActivity() : shadowOf(app).getNextStartedActivity();
        if (to != null) assertEquals(to, i.getComponent().getClassName());
        return i;
    }

    /** Picks a date in the date dialog the screen opened, as the user would. */
    static void pickDate(int y, int m, int d) {
        DatePickerDialog p = (DatePickerDialog) ShadowDialog.getLatestDialog();
        p.updateDate(y, m - 1, d);
        p.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The row of a list showing this text (laid out first), or null. */
    static View rowWith(ViewGroup list, String text) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 8000);
        shadowOf(Looper.getMainLooper()).idle();
        return row(list, text);
    }

    JsonObject record(String col, int id) {
        return server.store.find(col, id);
    }

    String field(String col, int id, String f) {
        return Store.str(record(col, id), f);
    }
}
