/*
 * Fills ReportChildAdapter's six row texts from each activity record, and builds the intent a tap
 * uses.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.FindCountryListModel;

import java.util.List;

/**
 * Deal achievement of one month, one row per reviewed activity; a tap opens the activity.
 */
public class TransactionResultsChildAdapter extends ReportChildAdapter<FindCountryListModel.DataBean> {

    public TransactionResultsChildAdapter(Context context, List<FindCountryListModel.DataBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(FindCountryListModel.DataBean b) {
        // A null achievement shows as "业绩：0" through money; the third slot holds the period, for
        // example a start of 03-01 and an end of 03-05 give "03-01至03-05".
        return new String[]{b.storeName, "业绩：" + money(b.achievement), b.startTime + "至" + b.endTime, "市场：" + b.marketNames, "销售：" + b.salesNames, "技术：" + b.skillNames};
    }

    @Override
    Intent open(FindCountryListModel.DataBean b) {
        // Opens ActivityDetailsActivity with this row's store name, its activity id as a string,
        // and its start and end times.
        return activity(b.storeName, b.activityId, b.startTime, b.endTime);
    }
}
