/*
 * Draws a column of strings centred on the selected index, shifted by offset, the pixel distance
 * of the current drag or settling. onTouchEvent adds drag deltas to offset, and each time offset
 * passes half an item height it moves selected by whole items and subtracts them, so offset stays
 * near plus or minus half an item. On release, smoothScroll shrinks offset through the handler
 * until it reaches zero, and only then is the selection reported.
 */
package com.zalvetro.crm.view.handle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A wheel of text items: dragging scrolls it, on release it settles on the nearest item
 * (MessageHandler 2000 steps the settling, 1000 redraws, 3000 reports the selection to the
 * LoopListener).
 */
public class LoopView extends View {
    /**
     * Row height is the view height over 5, but onDraw draws rows -3 to 3, one extra at each edge,
     * so rows entering during a drag already show.
     */
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final MessageHandler handler = new MessageHandler(this);
    private List<String> items = new ArrayList<>();
    private LoopListener listener;
    /**
     * Positive while the column is pulled down, which brings earlier items towards the centre.
     */
    private float offset;
    private float lastY;
    private int selected;

    public LoopView(Context context) {
        this(context, null);
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        // Scaled pixels, so the text follows the user's font size setting.
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setArrayList(List<String> items) {
        this.items = items;
        invalidate();
    }

    public void setListener(LoopListener listener) {
        this.listener = listener;
    }

    public void setPosition(int position) {
        // Not clamped: the caller must pass an index within items, or onDraw centres on a row it
        // then skips.
        selected = position;
        offset = 0;
        invalidate();
    }

    public int getSelectedItem() {
        return selected;
    }

    private float itemHeight() {
        // The floor of 1 keeps the division in onTouchEvent finite before layout, while the height
        // is still 0.
        return Math.max(getHeight() / (float) VISIBLE, 1f);
    }

    /** One settling step: move the offset towards the nearest item, then report it. */
    static void smoothScroll(LoopView view) {
        // Each step removes a third of what is left, with steps 16 ms apart: offset 30 goes 20,
        // 13.3, 8.9, 5.9, 4.0, 2.6, 1.8, and the eighth call finds it under 2, zeroes it and
        // reports.
        float step = view.offset / 3f;
        if (Math.abs(view.offset) < 2f) {
            view.offset = 0;
            view.handler.sendEmptyMessage(3000);
        } else {
            view.offset -= step;
            view.handler.sendEmptyMessageDelayed(2000, 16);
        }
        // Redraw is requested on every step, the final one included, so the zeroed offset is
        // drawn.
        view.handler.sendEmptyMessage(1000);
    }

    final void itemSelected() {
        if (listener != null) listener.onItemSelect(selected);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items, touches are not consumed, so no settling starts and nothing is reported.
        if (items.isEmpty()) return false;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Stops a settling still in progress, so the new drag continues from the current
                // offset.
                handler.removeMessages(2000);
                if (listener != null) listener.onDown(true);
                break;
            case MotionEvent.ACTION_MOVE:
                offset += event.getY() - lastY;
                lastY = event.getY();
                // Example: item height 80 and offset 45 give round(0.56) = 1, so selected drops by
                // one and offset becomes -35. At either end, selected stays clamped while offset
                // is still reduced, so the column cannot be pulled far past the first or last
                // item.
                int moved = Math.round(offset / itemHeight());
                if (moved != 0) {
                    selected = Math.max(0, Math.min(items.size() - 1, selected - moved));
                    offset -= moved * itemHeight();
                }
                invalidate();
                break;
            // Up, cancel and any other action all start settling.
            default:
                handler.sendEmptyMessage(2000);
                break;
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight();
        float center = getHeight() / 2f;
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = selected + i;
            if (index < 0 || index >= items.size()) continue;
            paint.setColor(i == 0 ? Color.BLACK : Color.GRAY);
            // Baseline sits at the row's centre line minus half of ascent plus descent (ascent is
            // negative), which centres the glyphs vertically on that line.
            float y = center + i * h + offset - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(items.get(index), getWidth() / 2f, y, paint);
        }
    }
}
