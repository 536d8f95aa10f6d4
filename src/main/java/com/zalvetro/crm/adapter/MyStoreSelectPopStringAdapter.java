package com.zalvetro.crm.adapter;

import android.content.Context;

import java.util.List;

/** Fixed text choices of a filter pop-up, one chip each. */
public class MyStoreSelectPopStringAdapter extends SelectChipAdapter<String> {
    public MyStoreSelectPopStringAdapter(Context context, List<String> list) {
        super(context, list);
    }

    @Override
    String text(String item) {
        return item;
    }
}
