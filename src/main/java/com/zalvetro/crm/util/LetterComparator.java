package com.zalvetro.crm.util;

import com.zalvetro.crm.http.model.ContactModel;

import java.util.Comparator;

/** Orders ContactModel rows by their index letter; "#" (no letter) comes last. */
public class LetterComparator implements Comparator<ContactModel> {
    @Override
    public int compare(ContactModel l, ContactModel r) {
        return LetterComparator.compareIndex(l.getIndex(), r.getIndex());
    }

    static int compareIndex(String l, String r) {
        if (l == null || r == null) return l == null ? (r == null ? 0 : 1) : -1;
        if (l.equals("#")) return r.equals("#") ? 0 : 1;
        if (r.equals("#")) return -1;
        return l.compareTo(r);
    }
}
