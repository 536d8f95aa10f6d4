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
 * One-line option list: each row shows the item's name. Base of the store form's option dialogs
 * and of the filter pop-ups' grids, where changeState marks the chosen row (-1: none).
 */
public abstract class NameListAdapter<T> extends BaseAdapter {
    protected Context context;
    protected List<T> list;
    private int selectorPosition = -1;

    public NameListAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract String getName(T item);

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
            view = LayoutInflater.from(context).inflate(R.layout.item_name_list, viewGroup, false);
        }
        TextView name = (TextView) view.findViewById(R.id.tv_itemNameList);
        name.setText(getName(list.get(i)));
        name.setSelected(i == selectorPosition);
        return view;
    }

    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }
}
