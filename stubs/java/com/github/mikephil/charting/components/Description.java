/* Stand-in for MPAndroidChart's chart description (com.github.mikephil.charting.components.Description). */
package com.github.mikephil.charting.components;

public class Description {
    private boolean enabled = true;
    private String text = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** The text drawn in the chart's corner, empty when disabled. */
    public String getShownText() {
        return enabled ? text : "";
    }
}
