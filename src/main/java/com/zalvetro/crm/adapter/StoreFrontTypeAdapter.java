/*
 * Supplies StoreFrontTypes entries to NameListAdapter, which labels each one by its name field
 * through getName.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.StoreFrontTypes;

import java.util.List;

/**
 * Store-type options of the store form.
 */
public class StoreFrontTypeAdapter extends NameListAdapter<StoreFrontTypes> {
    public StoreFrontTypeAdapter(Context context, List<StoreFrontTypes> list) {
        super(context, list);
    }

    /**
     * Returns name as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(StoreFrontTypes item) {
        return item.name;
    }
}
