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
 * A grid of photos by URL (a follow-up record's photos, a business card's pictures).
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
            view = LayoutInflater.from(context).inflate(R.layout.item_grid_image, viewGroup, false);
        }
        Glide.with(context).load(list.get(i)).into((ImageView) view.findViewById(R.id.img_itemGridImage));
        return view;
    }
}
