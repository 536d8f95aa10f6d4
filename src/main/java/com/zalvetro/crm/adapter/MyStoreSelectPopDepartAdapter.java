/*
 * Shows department entries, held as StorefrontLevelModel items, as chips labelled with their name;
 * SelectChipAdapter supplies the chip view and its selection.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.List;

/** Departments of the work-circle filter, one chip each. */
public class MyStoreSelectPopDepartAdapter extends SelectChipAdapter<StorefrontLevelModel> {
    public MyStoreSelectPopDepartAdapter(Context context, List<StorefrontLevelModel> list) {
        super(context, list);
    }

    @Override
    String text(StorefrontLevelModel item) {
        return item.name;
    }
}
