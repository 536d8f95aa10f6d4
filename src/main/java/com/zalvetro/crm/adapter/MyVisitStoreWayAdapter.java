/*
 * Shows each visit way from the storefront type lists as a filter chip labelled with its name;
 * SelectChipAdapter supplies the chip view and its selection state.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/** Visit ways of the visit filter, one chip each. */
public class MyVisitStoreWayAdapter extends SelectChipAdapter<FindStorefrontInfoAllTypeModel.WorshipType> {
    public MyVisitStoreWayAdapter(Context context, List<FindStorefrontInfoAllTypeModel.WorshipType> list) {
        super(context, list);
    }

    @Override
    String text(FindStorefrontInfoAllTypeModel.WorshipType item) {
        return item.name;
    }
}
