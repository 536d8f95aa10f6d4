/*
 * Lists the contracts signed on one day as report rows and maps a tap to an Intent for the store
 * that signed the contract, found by store id and name.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.ReportContractListMonthModel;

import java.util.List;

/**
 * Contracts signed on one day, one row per contract; a tap opens its store.
 */
public class NumberShopChildAdapter extends ReportChildAdapter<ReportContractListMonthModel.ListDayBean> {

    public NumberShopChildAdapter(Context context, List<ReportContractListMonthModel.ListDayBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(ReportContractListMonthModel.ListDayBean b) {
        // The last line joins region and company with a space, so region A and company B give "A
        // B".
        return new String[]{b.storeName, "合同编号：" + b.contractNo, "签约日期：" + b.startDate, "市场：" + b.marketName, b.region + " " + b.company, null};
    }

    @Override
    Intent open(ReportContractListMonthModel.ListDayBean b) {
        return store(b.storeId, b.storeName);
    }
}
