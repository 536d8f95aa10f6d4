/*
 * Stand-in for the AndroidCharts library's pie chart (im.dacer.androidcharts.PieView): keeps the
 * slices set on it and draws them as plain coloured sectors, each in proportion to its share of
 * the total, clockwise from the top.
 */
package im.dacer.androidcharts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

public class PieView extends View {
    private static final int[] COLORS = {0xFFFF6B6B, 0xFFFFB74D, 0xFF4FC3F7, 0xFF81C784, 0xFFBA68C8, 0xFF90A4AE};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private ArrayList<PieHelper> slices = new ArrayList<>();

    public PieView(Context context) {
        this(context, null);
    }

    public PieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDate(ArrayList<PieHelper> helperList) {
        slices = helperList == null ? new ArrayList<PieHelper>() : new ArrayList<>(helperList);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (PieHelper h : slices) total += Math.max(0, h.percent);
        if (total <= 0) return;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        oval.set(0, 0, size, size);
        oval.offset(getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2,
                getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2);
        float start = -90;
        for (int i = 0; i < slices.size(); i++) {
            float sweep = 360 * Math.max(0, slices.get(i).percent) / total;
            paint.setColor(COLORS[i % COLORS.length]);
            // Sectors appear at once and carry no percentage text, unlike the library's PieView,
            // which animates the pie in.
            canvas.drawArc(oval, start, sweep, true, paint);
            start += sweep;
        }
    }
}
