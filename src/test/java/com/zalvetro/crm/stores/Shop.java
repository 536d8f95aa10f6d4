package com.zalvetro.crm.stores;

import static com.zalvetro.crm.AppTest.*;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.PopupWindow;

import org.robolectric.RuntimeEnvironment;

/** The store screens' helpers: the pop-up menu, dialog taps. */
final class Shop {
    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Clicks a view of the pop-up menu shown last. */
    static void popupClick(int id) {
        assertTrue(popup().getContentView().findViewById(id).performClick());
    }

    static void dialogClick(int id) {
        click(dialog(id).findViewById(id));
    }
}
