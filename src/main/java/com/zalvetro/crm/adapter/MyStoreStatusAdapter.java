package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.resp.StoreStatusResp;

import java.util.List;

/** Store statuses of the store filter, one chip each. */
public class MyStoreStatusAdapter extends SelectChipAdapter<StoreStatusResp> {
    public MyStoreStatusAdapter(Context context, List<StoreStatusResp> list) {
        super(context, list);
    }

    @Override
    String text(StoreStatusResp item) {
        return item.name;
    }
}
