/*
 * Fills the shared report-child row with a store's name, the activity's start and end times joined
 * by 至, and the market, sales and technical staff names; a tap builds the activity intent from the
 * store name, activity id and those two times.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.NegativeProfitNumModel;

import java.util.List;

/**
 * Stores of one negative-profit activity; a tap opens the activity.
 */
public class HomeActivityChildAdapter extends ReportChildAdapter<NegativeProfitNumModel.DataBean> {

    public HomeActivityChildAdapter(Context context, List<NegativeProfitNumModel.DataBean> list) {
        super(context, list);
    }

    @Override
    String[] texts(NegativeProfitNumModel.DataBean b) {
        return new String[]{b.storeName, b.activityStartTime + "至" + b.activityEndTime, null, "市场：" + b.markIdNames, "销售：" + b.saleNames, "技术：" + b.skillNames};
    }

    @Override
    Intent open(NegativeProfitNumModel.DataBean b) {
        return activity(b.storeName, b.activityId, b.activityStartTime, b.activityEndTime);
    }
}
