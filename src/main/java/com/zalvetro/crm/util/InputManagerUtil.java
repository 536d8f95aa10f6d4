/*
 * Hides the soft keyboard for whichever view of the activity has focus.
 */
package com.zalvetro.crm.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputManagerUtil {
    /** Hides the soft keyboard of the activity's focused view. */
    public static void closeSoftInput(Context context) {
        // Without an Activity there is no focused view to read, so nothing happens.
        if (!(context instanceof Activity)) return;
        View view = ((Activity) context).getCurrentFocus();
        // With no focused view there is no window token, and the keyboard is left as it is.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
