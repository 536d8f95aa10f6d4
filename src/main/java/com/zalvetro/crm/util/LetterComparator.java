/*
 * Sorts contacts for an index bar: letters ascending, entries without a letter last.
 */
package com.zalvetro.crm.util;

import com.zalvetro.crm.http.model.ContactModel;

import java.util.Comparator;

/**
 * Orders entries by their index letter, "#" (no letter) last.
 */
public class LetterComparator implements Comparator<ContactModel> {
    @Override
    public int compare(ContactModel a, ContactModel b) {
        // A null index counts as "#".
        String x = a.getIndex() == null ? "#" : a.getIndex();
        String y = b.getIndex() == null ? "#" : b.getIndex();
        if (x.equals(y)) {
            return 0;
        }
        // "#" vs "B" gives 1 (after). Letters compare by char code, so "A" < "Z" < "a".
        return "#".equals(x) ? 1 : "#".equals(y) ? -1 : x.compareTo(y);
    }
}
