package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart's y axis (com.github.mikephil.charting.components.YAxis). */
public class YAxis extends AxisBase {
}
