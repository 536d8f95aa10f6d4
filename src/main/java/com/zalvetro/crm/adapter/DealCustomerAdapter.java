/*
 * Shows a scrollable list of deal-customer count records, one row per record, each with its
 * customer count, its activity date range and an expandable nested list of child entries.
 * onBindViewHolder reads the record at the given position and hands its data sublist to a new
 * DealCustomerChildAdapter on the row's ListViewForScrollView. It also sets a click handler on the
 * row layout that shows or hides the nested list and swaps the arrow image to match. The
 * constructor keeps the caller's list itself, so getItemCount follows whatever that list holds.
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
import com.zalvetro.crm.http.model.ReportDealCustomerCountModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class DealCustomerAdapter extends RecyclerView.Adapter<DealCustomerAdapter.ViewHolder> {
    /**
     * The constructor always replaces this empty default with the caller's list, so a null
     * argument would make getItemCount and binding throw.
     */
    List<ReportDealCustomerCountModel.DataBeanX> list = new ArrayList<>();
    private Context mContext;
    private Activity activity;
    /**
     * Holds only the adapter made for the most recently bound row that had child data; each row's
     * ListView keeps its own reference through setAdapter.
     */
    private DealCustomerChildAdapter childAdapter;



    public DealCustomerAdapter(Activity activity, Context context, List<ReportDealCustomerCountModel.DataBeanX> list) {
        mContext = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public DealCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.number_shops_item, parent, false);
        return new ViewHolder(view);
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they shift when items are inserted or removed.
        return position;
    }


    @Override
    public void onBindViewHolder(DealCustomerAdapter.ViewHolder viewHolder, final int position) {
        viewHolder.num.setText("顾客：" + list.get(position).dealNum);
        viewHolder.date.setText(list.get(position).activityStartTime + "至" + list.get(position).activityEndTime);
        // A record whose data is null or empty gets no child adapter, the down arrow and a hidden
        // nested list, so a later click on it reveals an empty list.
        if(list.get(position).data != null && list.get(position).data.size()>0 ){
            childAdapter = new DealCustomerChildAdapter(mContext,list.get(position).data);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();

        } else {
            viewHolder.listview.setAdapter(null);
            viewHolder.array.setImageResource(R.drawable.item_red_dowm);
            viewHolder.listview.setVisibility(View.GONE);
        }

        // A new listener is set on each bind, so a recycled holder acts on its own current views;
        // the toggle decides from the nested list's current visibility, not from any flag stored
        // in the model.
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
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView num;
        private TextView date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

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
