/*
 * Shows the home screen's pending-item tiles in a grid: each tile takes its icon from a URL, its
 * name from tagName and its figure from figure(), which a subclass can override to format amounts
 * differently.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.HomePageAgentDataModel;

import java.util.List;

/**
 * Home dashboard grid of pending items (待完成): icon, count and name of each to-do list.
 */
public class HomeDwcGridAdapter extends BaseAdapter {

    Context context;
    List<HomePageAgentDataModel> list;

    public HomeDwcGridAdapter(Context context, List<HomePageAgentDataModel> list) {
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

    /**
     * The figure shown for a tile: pending items are whole counts.
     */
    String figure(HomePageAgentDataModel model) {
        // A missing sum shows 0; otherwise intValue drops any fraction, so 12.7 shows as 12.
        return model.sum == null ? "0" : String.valueOf(model.sum.intValue());
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Only a fresh tile inflates the layout; its views are looked up again on each bind
        // because nothing is cached.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.home_grid_item, null);
        }
        HomePageAgentDataModel model = list.get(i);
        ((TextView) view.findViewById(R.id.num)).setText(figure(model));
        ((TextView) view.findViewById(R.id.name)).setText(model.tagName);
        // The icon is loaded on every bind so a reused tile shows its current item.
        Glide.with(context).load(model.currencyUrl).into((ImageView) view.findViewById(R.id.icon));
        return view;
    }
}
