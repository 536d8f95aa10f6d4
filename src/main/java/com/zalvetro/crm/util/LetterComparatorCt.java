package com.zalvetro.crm.util;

import com.zalvetro.crm.http.resp.MemberMessageListResp;

import java.util.Comparator;

/** Orders MemberMessageListResp rows by their index letter; "#" (no letter) comes last. */
public class LetterComparatorCt implements Comparator<MemberMessageListResp> {
    @Override
    public int compare(MemberMessageListResp l, MemberMessageListResp r) {
        return LetterComparator.compareIndex(l.getIndex(), r.getIndex());
    }
}
