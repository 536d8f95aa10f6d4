/*
 * Lists monthly payment-term choices as one-line option rows labelled by name; NameListAdapter
 * supplies the row layout and the highlight that changeState sets.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Payment-term (month) options of the store supplementary form.
 */
public class PaymentTermMonthAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.PaymentTermMonth> {
    public PaymentTermMonthAdapter(Context context, List<FindStorefrontInfoAllTypeModel.PaymentTermMonth> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.PaymentTermMonth item) {
        return item.name;
    }
}
