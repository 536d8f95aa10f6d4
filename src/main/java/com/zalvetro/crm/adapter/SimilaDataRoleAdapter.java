package com.zalvetro.crm.adapter;

import android.content.Context;

import java.util.List;

/**
 * The roles to contact shown by the duplicate check when nothing similar was found.
 */
public class SimilaDataRoleAdapter extends NameListAdapter<String> {
    public SimilaDataRoleAdapter(List<String> list, Context context) {
        super(context, list);
    }

    @Override
    protected String getName(String item) {
        return item;
    }
}
