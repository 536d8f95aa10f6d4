/* Stand-in for MPAndroidChart's bar data (com.github.mikephil.charting.data.BarData): one series and the bar width (in x units). */
package com.github.mikephil.charting.data;

public class BarData {
    private final BarDataSet dataSet;
    private float barWidth = 0.85f;

    public BarData(BarDataSet dataSet) {
        this.dataSet = dataSet;
    }

    public BarDataSet getDataSet() {
        return dataSet;
    }

    public void setBarWidth(float barWidth) {
        this.barWidth = barWidth;
    }

    public float getBarWidth() {
        return barWidth;
    }
}
