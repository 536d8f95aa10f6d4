/*
 * Shows each branch company of the chosen region as a chip labelled with the company's name,
 * leaving layout and selection to SelectChipAdapter.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.MyStoreSelectPopModel;

import java.util.List;

/** Branch companies of the chosen region, one chip each. */
public class MyStoreSelectPopCompanyAdapter extends SelectChipAdapter<MyStoreSelectPopModel.Company> {
    public MyStoreSelectPopCompanyAdapter(Context context, List<MyStoreSelectPopModel.Company> list) {
        super(context, list);
    }

    @Override
    String text(MyStoreSelectPopModel.Company item) {
        return item.name;
    }
}
