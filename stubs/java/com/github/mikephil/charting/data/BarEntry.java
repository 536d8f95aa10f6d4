/* Stand-in for MPAndroidChart's bar point (com.github.mikephil.charting.data.BarEntry). */
package com.github.mikephil.charting.data;

public class BarEntry extends Entry {
    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }
}
