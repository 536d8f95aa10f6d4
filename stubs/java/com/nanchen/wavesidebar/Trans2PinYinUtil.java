/*
 * Stand-in for the WaveSideBar library's pinyin helper (com.nanchen.wavesidebar.Trans2PinYinUtil).
 * No pinyin table is bundled, so each Chinese character becomes the first letter of its reading:
 * the Chinese collator orders characters by pinyin, and the letter is that of the last boundary
 * character (the first character of each letter in GB2312 level 1) not after it. ASCII is kept as is.
 */
package com.nanchen.wavesidebar;

import java.text.Collator;
import java.util.Locale;

public class Trans2PinYinUtil {
    private static final String BOUNDS = "啊芭擦搭蛾发噶哈击喀垃妈拿哦啪期然撒塌挖昔压匝";
    private static final String LETTERS = "abcdefghjklmnopqrstwxyz";
    private static final String LAST = "座"; // last character of GB2312 level 1
    private static final Collator COLLATOR = Collator.getInstance(Locale.CHINA);

    /** The lower-case first letter of a Chinese character's reading, or 0 when not known. */
    static char firstLetter(char c) {
        if (Character.UnicodeScript.of(c) != Character.UnicodeScript.HAN) return 0;
        String s = String.valueOf(c);
        if (COLLATOR.compare(s, LAST) > 0) return 0;
        char letter = 0;
        for (int i = 0; i < BOUNDS.length() && COLLATOR.compare(BOUNDS.substring(i, i + 1), s) <= 0; i++) {
            letter = LETTERS.charAt(i);
        }
        return letter;
    }

    /** Each Chinese character replaced by its first letter; everything else kept. */
    public static String trans2PinYin(String text) {
        if (text == null) return "";
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            char letter = firstLetter(c);
            sb.append(letter != 0 ? letter : c);
        }
        return sb.toString();
    }
}
