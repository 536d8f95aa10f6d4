/*
 * Stand-in for MPAndroidChart's bar chart (com.github.mikephil.charting.charts.BarChart): keeps the
 * data and settings set on it and draws plain bars with their value texts, the x labels below, the
 * left axis grid and the axis lines as set; animateX / animateY grow the bars linearly. A tap on a
 * bar reports its entry to OnChartValueSelectedListener, a tap beside the bars reports nothing.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Unlike MPAndroidChart's BarChart, this view has no pinch zoom or drag and draws no y-axis
 * labels, legend or highlight on a selected bar. It scales bars from zero up to the largest y
 * rather than working out axis ranges. The easing passed to animateX and animateY is ignored, so
 * growth is always linear, and setHighlightFullBarEnabled only stores its flag. Tapping the same
 * bar twice reports it twice, where the library clears the selection and calls onNothingSelected.
 */
public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(), axisRight = new YAxis();
    private final ViewPortHandler viewPort = new ViewPortHandler();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Description description = new Description();
    private boolean drawGridBackground = true, drawBarShadow, highlightFullBar, drawBorders;
    private BarData data;
    private OnChartValueSelectedListener listener;
    private float phaseX = 1f, phaseY = 1f;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    /** Whether a tap selects the whole bar; this chart always selects the tapped bar. */
    public void setHighlightFullBarEnabled(boolean enabled) {
        highlightFullBar = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public void animateX(int durationMillis, Easing.EasingOption easing) {
        animate(true, durationMillis);
    }

    public void animateY(int durationMillis, Easing.EasingOption easing) {
        animate(false, durationMillis);
    }

    private void animate(final boolean x, int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f).setDuration(durationMillis);
        a.setInterpolator(new LinearInterpolator());
        a.addUpdateListener(v -> {
            if (x) phaseX = (Float) v.getAnimatedValue();
            else phaseY = (Float) v.getAnimatedValue();
            invalidate();
        });
        a.start();
    }

    private List<BarEntry> entries() {
        return data == null || data.getDataSet() == null ? null : data.getDataSet().getEntries();
    }

    private float minX() {
        float min = Float.MAX_VALUE;
        for (BarEntry e : entries()) min = Math.min(min, e.getX());
        return min;
    }

    private float slot() {
        float max = -Float.MAX_VALUE;
        for (BarEntry e : entries()) max = Math.max(max, e.getX());
        return viewPort.getContentRect().width() / (max - minX() + 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float text = paint.getTextSize();
        RectF c = viewPort.getContentRect();
        c.set(getPaddingLeft() + text, getPaddingTop() + 2 * text, getWidth() - getPaddingRight() - text, getHeight() - getPaddingBottom() - 2 * text);
        paint.setStyle(Paint.Style.FILL);
        if (drawGridBackground) {
            paint.setColor(0xFFF0F0F0);
            canvas.drawRect(c, paint);
        }
        List<BarEntry> entries = entries();
        paint.setColor(Color.DKGRAY);
        if (entries == null || entries.isEmpty()) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float maxY = 0;
        for (BarEntry e : entries) maxY = Math.max(maxY, e.getY());
        if (maxY <= 0) maxY = 1;
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            paint.setColor(Color.LTGRAY);
            float[] dash = axisLeft.getGridDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[]{dash[0], dash[1]}, dash[2]));
            for (int i = 0; i <= 4; i++) canvas.drawLine(c.left, c.bottom - c.height() * i / 4, c.right, c.bottom - c.height() * i / 4, paint);
            paint.setPathEffect(null);
        }
        BarDataSet set = data.getDataSet();
        float slot = slot(), minX = minX(), shown = entries.size() * phaseX;
        for (int i = 0; i < entries.size() && i < shown; i++) {
            BarEntry e = entries.get(i);
            float cx = c.left + slot * (e.getX() - minX + 0.5f), half = slot * data.getBarWidth() / 2;
            float top = c.bottom - c.height() * Math.max(0, e.getY()) / maxY * phaseY;
            if (drawBarShadow) {
                paint.setColor(0xFFDDDDDD);
                canvas.drawRect(cx - half, c.top, cx + half, c.bottom, paint);
            }
            paint.setColor(set.getColor());
            canvas.drawRect(cx - half, top, cx + half, c.bottom, paint);
            paint.setColor(Color.DKGRAY);
            String value = set.getValueFormatter() != null
                    ? set.getValueFormatter().getFormattedValue(e.getY(), e, 0, viewPort) : String.valueOf(e.getY());
            canvas.drawText(value, cx, top - text / 3, paint);
            float step = Math.max(1f, xAxis.getGranularity());
            if (xAxis.isEnabled() && (e.getX() - minX) % step == 0) {
                canvas.drawText(xAxis.getFormattedLabel(e.getX()), cx, c.bottom + text * 1.3f, paint);
            }
        }
        paint.setColor(Color.GRAY);
        if (xAxis.isEnabled() && xAxis.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.bottom, c.right, c.bottom, paint);
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) canvas.drawLine(c.left, c.top, c.left, c.bottom, paint);
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) canvas.drawLine(c.right, c.top, c.right, c.bottom, paint);
        if (drawBorders) {
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(c, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description.getShownText(), c.right, getHeight() - text / 2, paint);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_UP) return true;
        List<BarEntry> entries = entries();
        if (listener == null) return true;
        if (entries != null && !entries.isEmpty()) {
            float slot = slot(), minX = minX(), left = viewPort.getContentRect().left;
            for (BarEntry e : entries) {
                float cx = left + slot * (e.getX() - minX + 0.5f);
                if (Math.abs(event.getX() - cx) <= slot * data.getBarWidth() / 2) {
                    listener.onValueSelected(e, new Highlight(e.getX(), e.getY(), 0));
                    return true;
                }
            }
        }
        listener.onNothingSelected();
        return true;
    }
}
