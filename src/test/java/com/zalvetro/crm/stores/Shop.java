package com.zalvetro.crm.stores;

import static com.zalvetro.crm.AppTest.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The store screens' helpers: list rows, pop-ups and dialogs. */
final class Shop {
    /** A list row as the list would show it. */
    static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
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

    static void dialogClick(int id) {
        click(dialog(id).findViewById(id));
    }
}
