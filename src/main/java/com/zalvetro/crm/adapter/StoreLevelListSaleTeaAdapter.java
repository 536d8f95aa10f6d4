package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.StoreRankSaleTeaModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * The market people of a store-level row: role and name per line.
 */
public class StoreLevelListSaleTeaAdapter extends NameListAdapter<StoreRankSaleTeaModel> {
    public StoreLevelListSaleTeaAdapter(List<StoreRankSaleTeaModel> list, Context context) {
        super(context, list);
    }

    @Override
    protected String getName(StoreRankSaleTeaModel item) {
        return StringUtil.isEmpty(item.position) ? item.name : item.position + "：" + item.name;
    }
}
