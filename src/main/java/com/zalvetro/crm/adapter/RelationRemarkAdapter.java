/*
 * Supplies the introducer relation options to NameListAdapter, which takes each option's label
 * from getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Introducer relation options of the store supplementary form.
 */
public class RelationRemarkAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.RelationRemark> {
    public RelationRemarkAdapter(Context context, List<FindStorefrontInfoAllTypeModel.RelationRemark> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.RelationRemark item) {
        return item.name;
    }
}
