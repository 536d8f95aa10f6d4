/*
 * Supplies the location-assessment options to NameListAdapter, which takes each option's label
 * from getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Location-assessment options of the store form.
 */
public class PositionSsessAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.PositionSsess> {
    public PositionSsessAdapter(Context context, List<FindStorefrontInfoAllTypeModel.PositionSsess> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.PositionSsess item) {
        return item.name;
    }
}
