/*
 * Supplies the years-in-business options to NameListAdapter, which takes each option's label from
 * getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Years-in-business options of the store form.
 */
public class StorefrontListAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.BusinessTimes> {
    public StorefrontListAdapter(Context context, List<FindStorefrontInfoAllTypeModel.BusinessTimes> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.BusinessTimes item) {
        return item.name;
    }
}
