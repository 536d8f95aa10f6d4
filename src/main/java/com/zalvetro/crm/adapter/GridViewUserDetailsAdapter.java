/*
 * Shows a grid of images loaded by URL with Glide, one cell per string in the list, with a
 * placeholder drawable while loading. Cells are reused when the grid recycles them, and only a
 * fresh cell inflates the layout.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;

import java.util.ArrayList;

/**
 * A grid of photos by URL (business-card photos, follow-up record photos); the screen opens the
 * tapped one large.
 */
public class GridViewUserDetailsAdapter extends BaseAdapter {
    private Context context;
    private ArrayList<String> list;

    public GridViewUserDetailsAdapter(Context context, ArrayList<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, giving a grid with no cells.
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
            convertView = LayoutInflater.from(context).inflate(R.layout.base_item_photo_grid, null);
        }
        ImageView img = (ImageView) convertView.findViewById(R.id.img_photoGrid);
        // Each bind starts a new load into the same image view, so a recycled cell shows the URL
        // of its current position.
        Glide.with(context).load(list.get(position)).placeholder(R.drawable.zhanweitu).into(img);
        return convertView;
    }
}
