/*
 * Shows each City from the picker library as a chip labelled with its area name, leaving chip
 * layout and selection to SelectChipAdapter.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import cn.addapp.pickers.entity.City;

import java.util.List;

/** Cities of the store filter, one chip each. */
public class MyStoreSelectPopLocationAdapter extends SelectChipAdapter<City> {
    public MyStoreSelectPopLocationAdapter(Context context, List<City> list) {
        super(context, list);
    }

    @Override
    String text(City item) {
        return item.getAreaName();
    }
}
