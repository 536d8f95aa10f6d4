/*
 * Sorts the colleagues whose schedules can be viewed by index letter, putting entries with no
 * letter after all the lettered ones.
 */
package com.zalvetro.crm.util;

import com.zalvetro.crm.http.model.OtherScheduleUserListModel;

import java.util.Comparator;

/**
 * Orders colleagues by their index letter, "#" (no letter) last.
 */
public class LetterComparatorScheduleView implements Comparator<OtherScheduleUserListModel> {
    @Override
    public int compare(OtherScheduleUserListModel a, OtherScheduleUserListModel b) {
        // A null index is treated as "#".
        String x = a.index == null ? "#" : a.index;
        String y = b.index == null ? "#" : b.index;
        if (x.equals(y)) {
            return 0;
        }
        // Only "#" is forced last. Any other text, even a digit or several characters, is compared
        // by String.compareTo.
        return "#".equals(x) ? 1 : "#".equals(y) ? -1 : x.compareTo(y);
    }
}
