/*
 * Shows one expandable row per monthly contract report entry in a RecyclerView. The header gives
 * store and contract counts and the date. A nested ListViewForScrollView lists the entry's ListDay
 * items through NumberShopChildAdapter. Tapping the header toggles the nested list and swaps the
 * arrow image.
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
import com.zalvetro.crm.http.model.ReportContractListMonthModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class NumberShopAdapter extends RecyclerView.Adapter<NumberShopAdapter.ViewHolder> {

    /**
     * The constructor replaces the initial empty list with its argument, kept by reference.
     * getItemCount and every bind read that list.
     */
    List<ReportContractListMonthModel.DataBean> list = new ArrayList<>();
    private Context mContext;
    private Activity activity;

    public NumberShopAdapter(Activity activity, Context context, List<ReportContractListMonthModel.DataBean> list) {
        this.mContext = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets RecyclerView layout
        // params without being added twice.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_shops_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        // For example, storeNum 3 and contractNum 5 give "店数：3  合同数：5".
        viewHolder.num.setText("店数：" + list.get(position).storeNum+"  合同数："+list.get(position).contractNum);
        viewHolder.date.setText(list.get(position).date);
        // A child adapter is built only when ListDay is non-null and has entries. Otherwise
        // the list view's adapter is cleared for this bind.
        if (list.get(position).ListDay!=null&&list.get(position).ListDay.size()>0){
            // A new child adapter is built on every bind, so rebinding a row rebuilds its nested
            // list. The field keeps only the most recent one.
            childAdapter =  new NumberShopChildAdapter(mContext,list.get(position).ListDay);
            viewHolder.listview.setAdapter(childAdapter);
            // The adapter was just attached, so this call only asks the list to draw from it.
            childAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listview.setAdapter(null);
        }

        // The expanded state lives only in the list view's visibility; each bind starts the row
        // collapsed. GONE becomes VISIBLE with the up arrow, and any other state becomes GONE with
        // the down arrow.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        // The listener closes over this holder, not the position, so it toggles whatever row the
        // holder currently shows.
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
     * The last child adapter created by onBindViewHolder. All rows share this one field.
     */
    private NumberShopChildAdapter childAdapter;

    /**
     * Finds the five row views once with findViewById when the holder is created, and each bind
     * then reuses them.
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
