/* Stand-in for MPAndroidChart's drawing area (com.github.mikephil.charting.utils.ViewPortHandler). */
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

public class ViewPortHandler {
    private final RectF content = new RectF();

    public RectF getContentRect() {
        return content;
    }
}
