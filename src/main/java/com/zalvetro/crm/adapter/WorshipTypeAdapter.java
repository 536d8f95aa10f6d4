/*
 * Passes its WorshipType list up to the shared NameListAdapter base and, through the getName
 * override, gives each item's name field as that item's name.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Visit-way options of the store form.
 */
public class WorshipTypeAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.WorshipType> {
    public WorshipTypeAdapter(Context context, List<FindStorefrontInfoAllTypeModel.WorshipType> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.WorshipType item) {
        return item.name;
    }
}
