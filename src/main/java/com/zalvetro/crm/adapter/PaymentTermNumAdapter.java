/*
 * Lists payment-term count choices as one-line option rows labelled by name; NameListAdapter
 * supplies the row layout and the highlight that changeState sets.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Payment-term (count) options of the store supplementary form.
 */
public class PaymentTermNumAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.PaymentTermNum> {
    public PaymentTermNumAdapter(Context context, List<FindStorefrontInfoAllTypeModel.PaymentTermNum> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.PaymentTermNum item) {
        return item.name;
    }
}
