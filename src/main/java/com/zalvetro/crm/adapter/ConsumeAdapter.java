/*
 * Supplies the display text of each minimum-spend option to the generic name-list adapter, which
 * draws the rows; each option shows its name field as it is.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Minimum-spend options of the store form.
 */
public class ConsumeAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.Consume> {
    public ConsumeAdapter(Context context, List<FindStorefrontInfoAllTypeModel.Consume> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.Consume item) {
        return item.name;
    }
}
