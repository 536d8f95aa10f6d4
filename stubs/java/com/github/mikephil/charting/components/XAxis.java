/* Stand-in for MPAndroidChart's x axis (com.github.mikephil.charting.components.XAxis); labels sit below the bars. */
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition {BOTTOM}

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }
}
