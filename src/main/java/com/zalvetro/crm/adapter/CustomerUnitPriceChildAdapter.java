/*
 * Fills the shared report-child row with a customer's name, formatted achievement and the market,
 * sales and technical staff names. The month string given at construction is kept and passed with
 * the customer's id and name when a tap builds the intent for that customer's deals.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;

import com.zalvetro.crm.http.model.CustomerUnitPriceDetaileModel;

import java.util.List;

/**
 * Customers of one month with their spend; a tap opens the customer's deals of that month.
 */
public class CustomerUnitPriceChildAdapter extends ReportChildAdapter<CustomerUnitPriceDetaileModel.DataBean> {
    String time;

    public CustomerUnitPriceChildAdapter(Context context, List<CustomerUnitPriceDetaileModel.DataBean> list, String time) {
        super(context, list);
        this.time = time;
    }

    @Override
    String[] texts(CustomerUnitPriceDetaileModel.DataBean b) {
        return new String[]{b.memberName, "业绩：" + money(b.achievement), null, "市场：" + b.marketName, "销售：" + b.saleName, "技术：" + b.skillName};
    }

    @Override
    Intent open(CustomerUnitPriceDetaileModel.DataBean b) {
        return customer(b.memberId, b.memberName, time);
    }
}
