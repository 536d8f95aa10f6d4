/*
 * Lists the first-stage stores of one day as report rows, each with its contract number and its
 * market and sales names. A tap maps to an Intent for that store.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.StoreOneStageNumListModel;

import java.util.List;

/**
 * First-stage (一阶) stores of one day; a tap opens the store.
 */
public class OneMediumChildAdapter extends ReportChildAdapter<StoreOneStageNumListModel.StoreListBean> {

    public OneMediumChildAdapter(Context context, List<StoreOneStageNumListModel.StoreListBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(StoreOneStageNumListModel.StoreListBean b) {
        // A null field is concatenated as the text null, so a missing salesName shows as 销售：null.
        return new String[]{b.storeName, "合同编号：" + b.contractNo, null, "市场：" + b.marketName, "销售：" + b.salesName, null};
    }

    @Override
    Intent open(StoreOneStageNumListModel.StoreListBean b) {
        return store(b.storeId, b.storeName);
    }
}
