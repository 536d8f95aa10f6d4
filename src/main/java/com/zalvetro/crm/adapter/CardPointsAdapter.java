/*
 * Supplies the display text of each card-fee ratio option to the generic name-list adapter, which
 * draws the rows; each option shows its name field unchanged.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Card-fee ratio options of the store supplementary form.
 */
public class CardPointsAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.CardPoints> {
    public CardPointsAdapter(Context context, List<FindStorefrontInfoAllTypeModel.CardPoints> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.CardPoints item) {
        return item.name;
    }
}
