package com.zalvetro.crm.util;

import com.zalvetro.crm.http.model.OtherScheduleUserListModel;

import java.util.Comparator;

/** Orders OtherScheduleUserListModel rows by their index letter; "#" (no letter) comes last. */
public class LetterComparatorScheduleView implements Comparator<OtherScheduleUserListModel> {
    @Override
    public int compare(OtherScheduleUserListModel l, OtherScheduleUserListModel r) {
        return LetterComparator.compareIndex(l.index, r.index);
    }
}
