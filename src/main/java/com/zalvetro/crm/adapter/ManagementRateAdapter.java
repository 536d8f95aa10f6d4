/*
 * Shows the title of each ranking report as one row of a ListView menu. The adapter keeps the
 * caller's list reference, so the caller's edits to that list show after notifyDataSetChanged.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ManageMentRateModel;

import java.util.List;

/**
 * Rows of the business-report menu: the title of each ranking report.
 */
public class ManagementRateAdapter extends BaseAdapter {

    Context context;
    List<ManageMentRateModel> list;

    public ManagementRateAdapter(Context context, List<ManageMentRateModel> list) {
        this.context = context;
        this.list = list;
    }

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
            // Inflated with a null parent, so layout params from the root of the item layout are
            // not applied; recycled views are reused as they are.
            view = LayoutInflater.from(context).inflate(R.layout.management_rate_item, null);
        }
        ((TextView) view.findViewById(R.id.title)).setText(list.get(i).title);
        return view;
    }
}
