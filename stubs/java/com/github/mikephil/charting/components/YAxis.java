/* Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting.components.YAxis). */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
