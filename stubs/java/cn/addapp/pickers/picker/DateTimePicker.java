/*
 * Stand-in for the cn.addapp.pickers library's DateTimePicker: year / month / day and hour / minute
 * wheels within the set ranges (days follow the month's length; with linkage on, the range's first
 * and last year, month and hour also limit the wheels after them). Submit hands the picked values,
 * zero-padded, to the listener. DateTimePicker(activity, timeMode) picks year, month and day.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateTimePicker extends ConfirmPicker {
    public static final int NONE = -1, YEAR_MONTH_DAY = 0, YEAR_MONTH = 1, HOUR_24 = 3;
    private final int dateMode, timeMode;
    // year, month, day, hour, minute: range start, range end, picked value, first value on the wheel
    private final int[] start = {2010, 1, 1, 0, 0}, end = {2030, 12, 31, 23, 59}, value = new int[5], from = new int[5];
    private final NumberPicker[] wheels = new NumberPicker[5];
    private String[] labels = {"", "", "", "", ""};
    private boolean canLinkage = true;
    private OnDateTimePickListener listener;

    public interface OnDateTimePickListener {
    }

    public interface OnYearMonthDayTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    public interface OnYearMonthTimePickListener extends OnDateTimePickListener {
        void onDateTimePicked(String year, String month, String hour, String minute);
    }

    public DateTimePicker(Activity activity, int timeMode) {
        this(activity, YEAR_MONTH_DAY, timeMode);
    }

    public DateTimePicker(Activity activity, int dateMode, int timeMode) {
        super(activity);
        this.dateMode = dateMode;
        this.timeMode = timeMode;
        Calendar c = Calendar.getInstance();
        setSelectedItem(c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
                c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE));
    }

    public void setDateRangeStart(int year, int month, int day) {
        start[0] = year;
        start[1] = month;
        start[2] = day;
    }

    public void setDateRangeEnd(int year, int month, int day) {
        end[0] = year;
        end[1] = month;
        end[2] = day;
    }

    public void setTimeRangeStart(int hour, int minute) {
        start[3] = hour;
        start[4] = minute;
    }

    public void setTimeRangeEnd(int hour, int minute) {
        end[3] = hour;
        end[4] = minute;
    }

    public void setSelectedItem(int year, int month, int day, int hour, int minute) {
        int[] v = {year, month, day, hour, minute};
        System.arraycopy(v, 0, value, 0, 5);
    }

    public void setCanLinkage(boolean canLinkage) {
        this.canLinkage = canLinkage;
    }

    public void setLabel(String year, String month, String day, String hour, String minute) {
        labels = new String[]{year, month, day, hour, minute};
    }

    public void setOnDateTimePickListener(OnDateTimePickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        for (int i = 0; i < 5; i++) {
            final int w = i;
            wheels[i] = wheel(row);
            wheels[i].setOnValueChangedListener((p, o, n) -> {
                value[w] = from[w] + n;
                fill();
            });
        }
        // Only YEAR_MONTH_DAY, YEAR_MONTH and NONE are told apart, and timeMode only as NONE or
        // not. The library also has MONTH_DAY and a twelve-hour HOUR_12; here MONTH_DAY would show
        // year and month, and HOUR_12 would show hours 0–23.
        wheels[2].setVisibility(dateMode == YEAR_MONTH_DAY ? View.VISIBLE : View.GONE);
        for (int i = 0; i < 2; i++) wheels[i].setVisibility(dateMode == NONE ? View.GONE : View.VISIBLE);
        for (int i = 3; i < 5; i++) wheels[i].setVisibility(timeMode == NONE ? View.GONE : View.VISIBLE);
        fill();
    }

    /** Sets every wheel's range from the values picked on the wheels before it. */
    private void fill() {
        set(0, start[0], end[0]);
        set(1, edge(0, start) ? start[1] : 1, edge(0, end) ? end[1] : 12);
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(value[0], value[1] - 1, 1);
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        set(2, edge(1, start) ? start[2] : 1, edge(1, end) ? Math.min(end[2], days) : days);
        set(3, start[3], end[3]);
        boolean first = canLinkage && value[3] == start[3], last = canLinkage && value[3] == end[3];
        set(4, first ? start[4] : 0, last ? end[4] : 59);
    }

    /** With linkage on: whether the wheels up to w are at the range's start (or end). */
    private boolean edge(int w, int[] bound) {
        if (!canLinkage) return false;
        for (int i = 0; i <= w; i++) if (value[i] != bound[i]) return false;
        return true;
    }

    private void set(int w, int lo, int hi) {
        hi = Math.max(lo, hi);
        value[w] = Math.max(lo, Math.min(hi, value[w]));
        from[w] = lo;
        List<String> items = new ArrayList<>();
        for (int v = lo; v <= hi; v++) items.add(text(w, v));
        setItems(wheels[w], items, labels[w], value[w] - lo);
    }

    private static String text(int w, int v) {
        return w == 0 ? String.valueOf(v) : String.format("%02d", v);
    }

    @Override
    protected void onSubmit() {
        String y = text(0, value[0]), m = text(1, value[1]), d = text(2, value[2]), h = text(3, value[3]), min = text(4, value[4]);
        if (listener instanceof OnYearMonthDayTimePickListener) {
            ((OnYearMonthDayTimePickListener) listener).onDateTimePicked(y, m, d, h, min);
        } else if (listener instanceof OnYearMonthTimePickListener) {
            ((OnYearMonthTimePickListener) listener).onDateTimePicked(y, m, h, min);
        }
    }
}
