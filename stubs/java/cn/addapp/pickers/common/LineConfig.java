/*
 * Stand-in for the cn.addapp.pickers library's divider style (cn.addapp.pickers.common.LineConfig):
 * colour, alpha and visibility of the line under the picker's button bar.
 */
package cn.addapp.pickers.common;

public class LineConfig {
    private int color = 0xFFDDDDDD;
    private int alpha = 255;
    private boolean visible = true;

    public void setColor(int color) {
        this.color = color;
    }

    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getColor() {
        return (color & 0x00FFFFFF) | (alpha << 24);
    }

    public boolean isVisible() {
        return visible;
    }
}
