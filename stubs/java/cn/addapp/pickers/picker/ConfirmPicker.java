/*
 * Stand-in for the cn.addapp.pickers library's dialog part (shared by AddressPicker and
 * DateTimePicker): a bottom dialog with a cancel / title / submit bar, a divider line and a row of
 * wheels (NumberPickers), built in code. Submit hands the picked values to the listener.
 */
package cn.addapp.pickers.picker;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.List;

import cn.addapp.pickers.common.LineConfig;

abstract class ConfirmPicker {
    protected final Activity activity;
    protected boolean canLoop = true, weightEnable, wheelModeEnable = true;
    private boolean actionButtonTop = true;
    private String titleText = "";
    private int titleTextColor = Color.BLACK, cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private int pressedTextColor, selectedTextColor, titleTextSize = 16, cancelTextSize = 14, submitTextSize = 14;
    private LineConfig lineConfig = new LineConfig();
    private Dialog dialog;

    ConfirmPicker(Activity activity) {
        this.activity = activity;
    }

    /** Adds the wheels to the row. */
    protected abstract void makeWheels(LinearLayout row);

    /** Hands the picked values to the listener. */
    protected abstract void onSubmit();

    public void setCanLoop(boolean canLoop) {
        this.canLoop = canLoop;
    }

    /** Wheel mode (true) is the only mode of this stand-in: values always show on wheels. */
    public void setWheelModeEnable(boolean wheelModeEnable) {
        this.wheelModeEnable = wheelModeEnable;
    }

    /** Wheels share the width equally. */
    public void setWeightEnable(boolean weightEnable) {
        this.weightEnable = weightEnable;
    }

    public void setActionButtonTop(boolean actionButtonTop) {
        this.actionButtonTop = actionButtonTop;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setPressedTextColor(int color) {
        pressedTextColor = color;
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
    }

    public void setTitleTextSize(int sp) {
        titleTextSize = sp;
    }

    public void setCancelTextSize(int sp) {
        cancelTextSize = sp;
    }

    public void setSubmitTextSize(int sp) {
        submitTextSize = sp;
    }

    public void setLineConfig(LineConfig lineConfig) {
        this.lineConfig = lineConfig;
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout bar = new LinearLayout(activity);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = button("取消", cancelTextColor, cancelTextSize);
        cancel.setOnClickListener(v -> dialog.dismiss());
        Button submit = button("确定", submitTextColor, submitTextSize);
        submit.setOnClickListener(v -> {
            dialog.dismiss();
            onSubmit();
        });
        TextView title = new TextView(activity);
        title.setText(titleText);
        title.setTextColor(titleTextColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        View line = new View(activity);
        line.setBackgroundColor(lineConfig.getColor());
        line.setVisibility(lineConfig.isVisible() ? View.VISIBLE : View.GONE);
        LinearLayout row = new LinearLayout(activity);
        row.setGravity(Gravity.CENTER);
        makeWheels(row);
        LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 2);
        if (actionButtonTop) {
            root.addView(bar);
            root.addView(line, lineParams);
            root.addView(row);
        } else {
            root.addView(row);
            root.addView(line, lineParams);
            root.addView(bar);
        }
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private Button button(String text, int color, int sp) {
        Button b = new Button(activity);
        b.setText(text);
        b.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        b.setBackgroundColor(Color.TRANSPARENT);
        b.setTextColor(pressedTextColor == 0 ? ColorStateList.valueOf(color) : new ColorStateList(
                new int[][]{{android.R.attr.state_pressed}, {}}, new int[]{pressedTextColor, color}));
        return b;
    }

    protected NumberPicker wheel(LinearLayout row) {
        NumberPicker p = new NumberPicker(activity);
        p.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // NumberPicker.setTextColor exists only from API 29, so on older devices this stub ignores
        // selectedTextColor, and on newer ones it colours every value on the wheel. The library's
        // own wheel view colours the selected item on any API level.
        if (selectedTextColor != 0 && Build.VERSION.SDK_INT >= 29) p.setTextColor(selectedTextColor);
        row.addView(p, new LinearLayout.LayoutParams(weightEnable ? 0 : ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, weightEnable ? 1 : 0));
        return p;
    }

    /** Shows items (each followed by label) on a wheel and selects the one at index. */
    protected void setItems(NumberPicker p, List<String> items, String label, int index) {
        p.setDisplayedValues(null);
        p.setMinValue(0);
        p.setMaxValue(Math.max(0, items.size() - 1));
        String[] shown = new String[Math.max(1, items.size())];
        shown[0] = "";
        for (int i = 0; i < items.size(); i++) shown[i] = items.get(i) + label;
        p.setDisplayedValues(shown);
        p.setWrapSelectorWheel(canLoop);
        p.setValue(Math.max(0, Math.min(index, items.size() - 1)));
    }
}
