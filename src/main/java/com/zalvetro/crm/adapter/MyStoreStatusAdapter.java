package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.resp.StoreStatusResp;

import java.util.List;

/**
 * Store-status choices of the store filter pop-up.
 */
public class MyStoreStatusAdapter extends NameListAdapter<StoreStatusResp> {
    public MyStoreStatusAdapter(Context context, List<StoreStatusResp> list) {
        super(context, list);
    }

    @Override
    protected String getName(StoreStatusResp item) {
        return item.name;
    }
}
