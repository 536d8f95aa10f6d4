package com.zalvetro.crm.adapter;

import android.content.Context;

import com.zalvetro.crm.http.model.HomePageAgentDataModel;

import java.util.List;

/**
 * Home dashboard grid of the month's figures (业绩): same tiles as the pending grid, but a figure
 * may be an amount, so it keeps its decimals.
 */
public class HomeYjGridAdapter extends HomeDwcGridAdapter {

    public HomeYjGridAdapter(Context context, List<HomePageAgentDataModel> list) {
        super(context, list);
    }

    @Override
    String figure(HomePageAgentDataModel model) {
        return model.sum == null ? "0" : model.sum.stripTrailingZeros().toPlainString();
    }
}
