package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.math.BigDecimal;
import java.util.List;

/**
 * Common part of the report child lists shown under an expanded month/activity row: one
 * zero_performance_child_item row per record (title, two figures, market/sale/technology
 * names); a tap opens the store, activity or customer the row names.
 */
public abstract class ReportChildAdapter<T> extends BaseAdapter {

    private static final int[] IDS = {R.id.name, R.id.invitation, R.id.no_deal, R.id.market, R.id.sale, R.id.technology};
    Context context;
    List<T> list;

    ReportChildAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * The six texts of a row in IDS order; a null text hides its view.
     */
    abstract String[] texts(T item);

    /**
     * The screen a tap on the row opens.
     */
    abstract Intent open(T item);

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.zero_performance_child_item, null);
        }
        final T item = list.get(i);
        String[] texts = texts(item);
        for (int k = 0; k < IDS.length; k++) {
            TextView tv = (TextView) view.findViewById(IDS[k]);
            tv.setVisibility(texts[k] == null ? View.GONE : View.VISIBLE);
            tv.setText(texts[k]);
        }
        view.findViewById(R.id.item_ly).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(open(item));
            }
        });
        return view;
    }

    static String money(BigDecimal b) {
        return b == null ? "0" : StringUtil.formatfloat(b.toString());
    }

    Intent activity(String storeName, Object activityId, String start, String end) {
        return new Intent(context, ActivityDetailsActivity.class).putExtra("storeName", storeName)
                .putExtra("activityId", activityId + "").putExtra("activityStartTime", start).putExtra("activityEndTime", end);
    }

    Intent store(int storeId, String name) {
        return new Intent(context, NewStoreDetailsActivity.class).putExtra("storeId", storeId + "").putExtra("name", name)
                .putExtra("isStore", true).putExtra("flag", true).putExtra("isHidePhone", "").putExtra("isReport", true);
    }

    /**
     * Opens the customer on the deal history tab (currentNum 1), filtered to the given month.
     */
    Intent customer(int memberId, String name, String time) {
        return new Intent(context, CustomerDetailsActivity.class).putExtra("id", memberId + "").putExtra("name", name)
                .putExtra("currentNum", 1).putExtra("time", time);
    }
}
