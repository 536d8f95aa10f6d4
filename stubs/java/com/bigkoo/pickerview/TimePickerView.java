/*
 * Stand-in for the Android-PickerView library's time picker (com.bigkoo.pickerview.TimePickerView):
 * a dialog of year / month / day / hour / minute / second wheels (setType chooses which show);
 * "确定" hands the picked time to OnTimeSelectListener. Built with
 * new TimePickerView.Builder(context, listener).setType(...).setDate(...).build().show().
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Builder builder;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private Calendar date = Calendar.getInstance();

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Which of year, month, day, hour, minute, second show. */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private TimePickerView(Builder builder) {
        this.builder = builder;
    }

    /**
     * A plain dialog of platform number wheels stands in for the library's own wheel views and
     * bottom pop-up.
     */
    public void show() {
        final Calendar c = (Calendar) builder.date.clone();
        LinearLayout row = new LinearLayout(builder.context);
        final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
        for (int i = 0; i < FIELDS.length; i++) {
            NumberPicker p = wheels[i] = new NumberPicker(builder.context);
            p.setMinValue(i == 0 ? 1900 : c.getActualMinimum(FIELDS[i]));
            p.setMaxValue(i == 0 ? 2100 : c.getActualMaximum(FIELDS[i]));
            p.setValue(c.get(FIELDS[i]));
            if (i == 1) p.setFormatter(v -> String.valueOf(v + 1));
            p.setVisibility(i < builder.type.length && builder.type[i] ? View.VISIBLE : View.GONE);
            row.addView(p, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        AlertDialog dialog = new AlertDialog.Builder(builder.context).setView(row)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", (d, which) -> {
                    c.set(Calendar.DAY_OF_MONTH, 1);
                    for (int i = 0; i < FIELDS.length; i++) {
                        int v = wheels[i].getValue();
                        if (i == 2) v = Math.min(v, c.getActualMaximum(Calendar.DAY_OF_MONTH));
                        c.set(FIELDS[i], v);
                    }
                    // Passes the wheel row as v; the library passes the view given to show(View),
                    // which is null after a plain show().
                    builder.listener.onTimeSelect(c.getTime(), row);
                }).create();
        dialog.show();
    }
}
