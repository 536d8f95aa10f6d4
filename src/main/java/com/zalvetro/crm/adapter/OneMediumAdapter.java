/*
 * Shows one expandable row per first-stage entry in a RecyclerView, using the number_shops_item
 * layout. The header shows the first-stage count and its date. A nested ListViewForScrollView
 * lists the entry's storeList through OneMediumChildAdapter, and tapping the header toggles that
 * list.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreOneStageNumListModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class OneMediumAdapter extends RecyclerView.Adapter<OneMediumAdapter.ViewHolder> {

    /**
     * The constructor replaces the initial empty list with its argument, kept by reference.
     * getItemCount and every bind read that list.
     */
    List<StoreOneStageNumListModel.DataBean> list = new ArrayList<>();
    private Context mContext;
    private Activity activity;

    public OneMediumAdapter(Activity activity, Context context, List<StoreOneStageNumListModel.DataBean> list) {
        this.mContext = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout and view ids as NumberShopAdapter, so the ViewHolder lookups below match
        // it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_shops_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // For example, oneNum 4 shows "一阶数量：4".
        viewHolder.num.setText("一阶数量：" + list.get(position).oneNum);
        viewHolder.date.setText(list.get(position).oneDate);
        // Only null is checked here. An empty storeList still gets a child adapter, which shows no
        // rows.
        if (list.get(position).storeList!=null){
            // A fresh child adapter is made on each bind, and the field holds only the latest.
            childAdapter =  new OneMediumChildAdapter(mContext,list.get(position).storeList);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listview.setAdapter(null);
        }

        // Tapping the header toggles the nested list. GONE becomes VISIBLE with the up arrow, and
        // any other state becomes GONE with the down arrow. Each bind starts the row collapsed.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        // Collapsing on bind keeps a recycled holder from showing the previous row's expanded
        // state.
        viewHolder.listview.setVisibility(View.GONE);
        // The handler reads the holder's current visibility, so the toggle state follows the
        // holder, not the data position.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (viewHolder.listview.getVisibility() == View.GONE) {
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
                    viewHolder.listview.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.listview.setVisibility(View.GONE);
                }
            }
        });
    }


    @Override
    public long getItemId(int i) {
        return i;
    }


    /**
     * All rows share this field, and each bind overwrites it.
     */
    private OneMediumChildAdapter childAdapter;

    /**
     * Holds the header views and the nested list, found once for each created holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

        public ViewHolder(View rootView) {
            super(rootView);

            num = (TextView) rootView.findViewById(R.id.num);
            date = (TextView) rootView.findViewById(R.id.date);
            array = (ImageView) rootView.findViewById(R.id.array);
            listview = (ListViewForScrollView) rootView.findViewById(R.id.listview);
            item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);

        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
