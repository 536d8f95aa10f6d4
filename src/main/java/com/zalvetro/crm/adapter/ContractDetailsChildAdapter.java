/*
 * Fills the shared report-child row with a store's name, its formatted achievement and the market,
 * sales and technical staff names, and on a tap asks the base class for an intent that opens that
 * store by id and name.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.ContractOutPutCountInfoModel;

import java.util.List;

/**
 * Reviewed activities of one contract month with their achievement; a tap opens the store.
 */
public class ContractDetailsChildAdapter extends ReportChildAdapter<ContractOutPutCountInfoModel.DataBean> {

    public ContractDetailsChildAdapter(Context context, List<ContractOutPutCountInfoModel.DataBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(ContractOutPutCountInfoModel.DataBean b) {
        return new String[]{b.storeName, "业绩：" + money(b.achievement), null, "市场：" + b.markIdNames, "销售：" + b.saleNames, "技术：" + b.skillNames};
    }

    @Override
    Intent open(ContractOutPutCountInfoModel.DataBean b) {
        return store(b.storeId, b.storeName);
    }
}
