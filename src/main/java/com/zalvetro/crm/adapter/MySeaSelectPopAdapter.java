package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MySeaSelectPopModel;

import java.util.List;

/**
 * Province choices of the high-sea pool filter pop-up.
 */
public class MySeaSelectPopAdapter extends NameListAdapter<MySeaSelectPopModel.Cities> {
    public MySeaSelectPopAdapter(Context context, List<MySeaSelectPopModel.Cities> list) {
        super(context, list);
    }

    @Override
    protected String getName(MySeaSelectPopModel.Cities item) {
        return item.areaName;
    }
}
