/*
 * Fills the shared report-child row with a store's name, its number of dealt customers and the
 * market, sales and technical staff names; a tap builds the activity intent from the store name,
 * activity id and the activity's start and end times.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.ReportDealCustomerCountModel;

import java.util.List;

/**
 * Stores of one activity with their dealt customers; a tap opens the activity.
 */
public class DealCustomerChildAdapter extends ReportChildAdapter<ReportDealCustomerCountModel.DataBean> {

    public DealCustomerChildAdapter(Context context, List<ReportDealCustomerCountModel.DataBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(ReportDealCustomerCountModel.DataBean b) {
        return new String[]{b.storeName, "成交顾客：" + b.dealNum, null, "市场：" + b.markIdNames, "销售：" + b.saleNames, "技术：" + b.skillNames};
    }

    @Override
    Intent open(ReportDealCustomerCountModel.DataBean b) {
        return activity(b.storeName, b.activityId, b.activityStartTime, b.activityEndTime);
    }
}
