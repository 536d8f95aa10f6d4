/*
 * Supplies the introducer-to-store relation options to NameListAdapter, which takes each option's
 * label from getName; the constructor hands the context and list straight to the superclass.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Introducer-to-store relation options of the store supplementary form.
 */
public class RelationStoreAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.RelationStore> {
    public RelationStoreAdapter(Context context, List<FindStorefrontInfoAllTypeModel.RelationStore> list) {
        super(context, list);
    }

    /**
     * Returns the option's name field as it stands, so a null name is passed on unchanged.
     */
    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.RelationStore item) {
        return item.name;
    }
}
