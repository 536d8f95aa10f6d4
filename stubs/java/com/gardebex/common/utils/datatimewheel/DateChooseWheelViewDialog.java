/*
 * Stand-in for the date-and-time wheel dialog of the library whose R class sits beside it in
 * src/main/java (com.gardebex.common.utils.datatimewheel.DateChooseWheelViewDialog). Its one user
 * only keeps a field of this type and cancels it, so it is a plain Dialog here.
 */
package com.gardebex.common.utils.datatimewheel;

import android.app.Dialog;
import android.content.Context;

public class DateChooseWheelViewDialog extends Dialog {
    public DateChooseWheelViewDialog(Context context) {
        super(context);
    }
}
