package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.List;

/** Store levels (types) of a filter pop-up, one chip each. */
public class MyStoreSelectLevelAdapter extends SelectChipAdapter<StorefrontLevelModel> {
    public MyStoreSelectLevelAdapter(Context context, List<StorefrontLevelModel> list) {
        super(context, list);
    }

    @Override
    String text(StorefrontLevelModel item) {
        return item.name;
    }
}
