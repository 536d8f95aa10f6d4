package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.FindStorefrontInfoAllTypeModel;

import java.util.List;

/**
 * Visit-way choices of the visit filter pop-up.
 */
public class MyVisitStoreWayAdapter extends NameListAdapter<FindStorefrontInfoAllTypeModel.WorshipType> {
    public MyVisitStoreWayAdapter(Context context, List<FindStorefrontInfoAllTypeModel.WorshipType> list) {
        super(context, list);
    }

    @Override
    protected String getName(FindStorefrontInfoAllTypeModel.WorshipType item) {
        return item.name;
    }
}
