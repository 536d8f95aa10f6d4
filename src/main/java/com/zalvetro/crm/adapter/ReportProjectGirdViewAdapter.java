/*
 * Binds one home_grid_item cell per project, filling its count and name views straight from the
 * list entry at that position. The grid reads its size from getCount and asks getView for each
 * visible cell, reusing recycled cells where it can.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AftermarketProjectListModel;

import java.util.List;

/**
 * Grid of the project-share report: each project's name and count.
 */
public class ReportProjectGirdViewAdapter extends BaseAdapter {

    Context context;
    List<AftermarketProjectListModel> list;

    public ReportProjectGirdViewAdapter(Context context, List<AftermarketProjectListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as zero cells, so the grid can be shown before any data has been
        // handed in.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Inflates home_grid_item only for a brand-new cell; a recycled cell keeps its views, and
        // both texts are overwritten below.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.home_grid_item, null);
        }
        ((TextView) view.findViewById(R.id.num)).setText(list.get(i).countNum);
        ((TextView) view.findViewById(R.id.name)).setText(list.get(i).name);
        return view;
    }
}
