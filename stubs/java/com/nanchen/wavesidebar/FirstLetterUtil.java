/*
 * Stand-in for the WaveSideBar library's index helper (com.nanchen.wavesidebar.FirstLetterUtil):
 * the upper-case index letter of a name ("#" for an empty name or one not starting with a letter).
 */
package com.nanchen.wavesidebar;

public class FirstLetterUtil {
    public static String getFirstLetter(String name) {
        if (name == null || name.trim().isEmpty()) return "#";
        char c = name.trim().charAt(0);
        if (c < 128) return Character.isLetter(c) ? String.valueOf(Character.toUpperCase(c)) : "#";
        char letter = Trans2PinYinUtil.firstLetter(c);
        return letter != 0 ? String.valueOf(Character.toUpperCase(letter)) : "#";
    }
}
