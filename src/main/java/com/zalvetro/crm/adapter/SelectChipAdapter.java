package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;

import java.util.List;

/**
 * Shared body of the filter pop-ups' grids: one chip per item, at most one chip selected
 * (changeState(-1) selects none); the selected chip is drawn in the accent colours.
 */
abstract class SelectChipAdapter<T> extends BaseAdapter {
    protected final Context context;
    protected final List<T> list;
    private int selected = -1;

    SelectChipAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    /** The text a chip shows for its item. */
    abstract String text(T item);

    public void changeState(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.base_item_select_chip, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(R.id.tv_selectChip);
        tv.setText(text(list.get(position)));
        boolean on = position == selected;
        tv.setSelected(on);
        tv.setTextColor(on ? 0xFFFFFFFF : 0xFF333333);
        tv.setBackgroundColor(on ? 0xFF3F6FB5 : 0xFFF2F2F2);
        return convertView;
    }
}
