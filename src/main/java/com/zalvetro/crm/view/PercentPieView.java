package com.zalvetro.crm.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/** A pie chart: one slice per value, sized by its share of the total, with name and percent. */
public class PercentPieView extends View {
    private static final int[] COLORS = {0xFF5B9BD5, 0xFFED7D31, 0xFFA5A5A5, 0xFFFFC000, 0xFF70AD47};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private Float[] data = new Float[0];
    private String[] names = new String[0];

    public PercentPieView(Context context) {
        super(context);
    }

    public PercentPieView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setData(Float[] data, String[] names) {
        this.data = data;
        this.names = names;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float total = 0;
        for (Float f : data) total += f == null ? 0 : f;
        float size = Math.min(getWidth(), getHeight()) * 0.6f;
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        rect.set(cx - size / 2, cy - size / 2, cx + size / 2, cy + size / 2);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        if (total <= 0) {
            paint.setColor(Color.LTGRAY);
            canvas.drawOval(rect, paint);
            return;
        }
        float start = -90;
        for (int i = 0; i < data.length; i++) {
            float value = data[i] == null ? 0 : data[i];
            float sweep = value / total * 360f;
            paint.setColor(COLORS[i % COLORS.length]);
            canvas.drawArc(rect, start, sweep, true, paint);
            double mid = Math.toRadians(start + sweep / 2);
            float tx = (float) (cx + Math.cos(mid) * size * 0.65f), ty = (float) (cy + Math.sin(mid) * size * 0.65f);
            String label = (i < names.length ? names[i] : "") + String.format(" %.1f%%", value / total * 100);
            paint.setTextAlign(tx < cx ? Paint.Align.RIGHT : Paint.Align.LEFT);
            canvas.drawText(label, tx, ty, paint);
            start += sweep;
        }
    }
}
