/*
 * Supplies the monthly-visitor options to NameListAdapter, which takes each option's label from
 * getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Monthly-visitor options of the store form.
 */
public class TrafficMonthAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.TrafficMonth> {
    public TrafficMonthAdapter(Context context, List<FindStorefrontInfoAllTypeModel.TrafficMonth> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.TrafficMonth item) {
        return item.name;
    }
}
