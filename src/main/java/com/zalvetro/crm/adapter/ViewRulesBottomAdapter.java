/*
 * Fills each list row with one rule's objName and objValueStr, taking its row holder from
 * OperationSubAdapter.ViewHolder.of with the recycled view and hiding the holder's delete view;
 * count, item and id come straight from the list given to the constructor, the id being the row
 * position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvetro.crm.http.model.RuleSettingDesModel;

import java.util.List;

/**
 * 规则说明: each rule's name and value.
 */
public class ViewRulesBottomAdapter extends BaseAdapter {
    Context context;
    List<RuleSettingDesModel> list;

    public ViewRulesBottomAdapter(Context context, List<RuleSettingDesModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero rows, so getItem and getView are never asked for a position.
        return list == null ? 0 : list.size();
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
    public View getView(int position, View convertView, ViewGroup parent) {
        OperationSubAdapter.ViewHolder holder = OperationSubAdapter.ViewHolder.of(context, convertView);
        holder.one.setText(list.get(position).objName);
        holder.two.setText(list.get(position).objValueStr);
        holder.delete.setVisibility(View.GONE);
        return holder.view;
    }
}
