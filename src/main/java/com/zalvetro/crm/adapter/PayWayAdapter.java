/*
 * Lists payment ways as one-line option rows, each labelled with its name through the getName hook
 * of NameListAdapter, which also handles the chosen-row mark.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Payment-way options of the store supplementary form.
 */
public class PayWayAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.PayWay> {
    public PayWayAdapter(Context context, List<FindStorefrontInfoAllTypeModel.PayWay> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.PayWay item) {
        return item.name;
    }
}
