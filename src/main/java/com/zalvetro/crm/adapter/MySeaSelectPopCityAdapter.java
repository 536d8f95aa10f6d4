package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MySeaSelectPopModel;

import java.util.List;

/**
 * City choices of the high-sea pool filter pop-up.
 */
public class MySeaSelectPopCityAdapter extends NameListAdapter<MySeaSelectPopModel.Cities.Counties> {
    public MySeaSelectPopCityAdapter(Context context, List<MySeaSelectPopModel.Cities.Counties> list) {
        super(context, list);
    }

    @Override
    protected String getName(MySeaSelectPopModel.Cities.Counties item) {
        return item.areaName;
    }
}
