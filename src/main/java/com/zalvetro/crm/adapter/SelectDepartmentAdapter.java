/*
 * Shows one item_name_row per StoreStatusResp, with its icon hidden and the entry's name as the
 * text. A plain BaseAdapter over the given list; positions double as item ids.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.StoreStatusResp;

import java.util.List;

/**
 * Business departments (事业部) to switch to, one name a row.
 */
public class SelectDepartmentAdapter extends BaseAdapter {
    private Context context;
    private List<StoreStatusResp> list;

    public SelectDepartmentAdapter(Context context, List<StoreStatusResp> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // The icon is hidden only when a row is first inflated; a recycled row was hidden when
            // it was created, so only the name needs resetting on reuse.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_row, null);
            convertView.findViewById(R.id.iv_icon).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(list.get(position).name);
        return convertView;
    }
}
