/*
 * Supplies the POS-use options to NameListAdapter, which takes each option's label from getName;
 * the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * POS-use options of the store supplementary form.
 */
public class PosUseAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.PosUse> {
    public PosUseAdapter(Context context, List<FindStorefrontInfoAllTypeModel.PosUse> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.PosUse item) {
        return item.name;
    }
}
