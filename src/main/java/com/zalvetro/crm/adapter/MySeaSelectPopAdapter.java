/*
 * Shows each city of the high-sea pool filter as a selectable chip, with the city's area name as
 * the chip text through the text hook of SelectChipAdapter.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MySeaSelectPopModel;

import java.util.List;

/** Cities of the high-sea pool filter, one chip each. */
public class MySeaSelectPopAdapter extends SelectChipAdapter<MySeaSelectPopModel.Cities> {
    public MySeaSelectPopAdapter(Context context, List<MySeaSelectPopModel.Cities> list) {
        super(context, list);
    }

    @Override
    String text(MySeaSelectPopModel.Cities item) {
        return item.areaName;
    }
}
