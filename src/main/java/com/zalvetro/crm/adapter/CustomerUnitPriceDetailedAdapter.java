/*
 * Shows one collapsible row per list entry, with the entry's achievement as "业绩" and its time in
 * the header, and a nested ListViewForScrollView driven by a CustomerUnitPriceChildAdapter built
 * from that entry's child data and time. Binding fills the header and sets or clears the nested
 * adapter, then resets the row to collapsed. A click listener on the header toggles the nested
 * list and the arrow icon.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomerUnitPriceDetaileModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class CustomerUnitPriceDetailedAdapter extends RecyclerView.Adapter<CustomerUnitPriceDetailedAdapter.ViewHolder> {
    List<CustomerUnitPriceDetaileModel.DataBeanX> list = new ArrayList<>();
    private Context mContext;
    /**
     * Overwritten on every bind that has child data, so it only refers to the adapter of the most
     * recently bound row, not one per row.
     */
    private CustomerUnitPriceChildAdapter childAdapter;

    public CustomerUnitPriceDetailedAdapter(Context mContext, List<CustomerUnitPriceDetaileModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_shops_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A null achievement blanks the label; otherwise its toString is formatted through
        // StringUtil.formatfloat.
        if(list.get(position).achievement!=null){
            viewHolder.num.setText("业绩：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.num.setText("");
        }
        viewHolder.date.setText(list.get(position).time);
        // With null or empty child data the adapter is set to null, so a recycled holder cannot
        // keep showing children from the row it showed before.
        if (list.get(position).data != null && list.get(position).data.size() > 0) {
            childAdapter = new CustomerUnitPriceChildAdapter(mContext, list.get(position).data, list.get(position).time);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();

        } else {
            viewHolder.listview.setAdapter(null);
        }
        // Tapping the header flips the nested list between GONE and VISIBLE and swaps the arrow to
        // match. The open or closed state lives on the view, not in the list data; each bind
        // starts the row collapsed.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        // A new listener is attached on every bind and replaces the old one, so it always toggles
        // the views of the holder being bound.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes whenever items before it are
        // inserted or removed.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num, date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

        /**
         * Views are looked up once per holder; the cast throws ClassCastException if the layout's
         * listview view is not a ListViewForScrollView.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.array = (ImageView) rootView.findViewById(R.id.array);
            this.listview = (ListViewForScrollView) rootView.findViewById(R.id.listview);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
        }

    }
}
