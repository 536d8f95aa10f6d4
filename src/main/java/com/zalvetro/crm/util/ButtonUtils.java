package com.zalvetro.crm.util;

/**
 * Double-click guard: a tap on the same view id within the interval after the last accepted tap
 * counts as a fast repeat.
 */
public class ButtonUtils {
    private static final long DIFF = 1000;
    private static long lastClickTime;
    private static int lastButtonId = -1;

    public static boolean isFastDoubleClick(int buttonId) {
        return isFastClick(buttonId, DIFF);
    }

    /** True when the same id was tapped less than diff ms ago; otherwise records this tap. */
    public static boolean isFastClick(int buttonId, long diff) {
        long time = System.currentTimeMillis();
        if (lastButtonId == buttonId && lastClickTime > 0 && time - lastClickTime < diff) {
            return true;
        }
        lastClickTime = time;
        lastButtonId = buttonId;
        return false;
    }
}
