package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MySeaSelectPopModel;

import java.util.List;

/** Counties of the chosen city in the high-sea pool filter, one chip each. */
public class MySeaSelectPopCityAdapter extends SelectChipAdapter<MySeaSelectPopModel.Cities.Counties> {
    public MySeaSelectPopCityAdapter(Context context, List<MySeaSelectPopModel.Cities.Counties> list) {
        super(context, list);
    }

    @Override
    String text(MySeaSelectPopModel.Cities.Counties item) {
        return item.areaName;
    }
}
