/*
 * Shows each region of the filter pop-up as a chip labelled with its name; SelectChipAdapter
 * supplies the chip layout and selection.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MyStoreSelectPopModel;

import java.util.List;

/** Regions of a filter pop-up, one chip each. */
public class MyStoreSelectPopAdapter extends SelectChipAdapter<MyStoreSelectPopModel> {
    public MyStoreSelectPopAdapter(Context context, List<MyStoreSelectPopModel> list) {
        super(context, list);
    }

    @Override
    String text(MyStoreSelectPopModel item) {
        return item.name;
    }
}
