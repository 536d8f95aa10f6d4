/*
 * Sorts member entries for an index bar: letters ascending, those without one after all letters.
 */
package com.zalvetro.crm.util;

import com.zalvetro.crm.http.resp.MemberMessageListResp;

import java.util.Comparator;

/**
 * Orders entries by their index letter, "#" (no letter) last.
 */
public class LetterComparatorCt implements Comparator<MemberMessageListResp> {
    @Override
    public int compare(MemberMessageListResp a, MemberMessageListResp b) {
        // A missing index is read as "#" and sorted last.
        String x = a.index == null ? "#" : a.index;
        String y = b.index == null ? "#" : b.index;
        if (x.equals(y)) {
            return 0;
        }
        // Two "#" entries returned 0 above. Otherwise "#" always loses and letters compare by
        // String.compareTo.
        return "#".equals(x) ? 1 : "#".equals(y) ? -1 : x.compareTo(y);
    }
}
