/*
 * Turns a list of image addresses into rows that are each a bare ImageView. Glide fetches the
 * picture for each row, and the row's height follows that picture.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * The pictures of a function's rules, one full-width image per row.
 */
public class RuleImgAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;

    public RuleImgAdapter(Context context, List<String> list) {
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses the recycled row only when it is an ImageView; otherwise a new view is created.
        ImageView view = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        view.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.WRAP_CONTENT));
        // Together with WRAP_CONTENT height, this keeps the image's aspect ratio at full width, so
        // each row's height follows its picture.
        view.setAdjustViewBounds(true);
        // Glide loads asynchronously, and binding a new address to a reused view replaces the load
        // that view had before.
        Glide.with(context).load(list.get(position)).into(view);
        return view;
    }
}
