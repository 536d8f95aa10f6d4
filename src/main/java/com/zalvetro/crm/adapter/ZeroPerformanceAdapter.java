/*
 * Lists activity groups in a RecyclerView, each row showing invite and no-deal counts, a
 * start-to-end period and a collapsible nested list of per-store entries. onBindViewHolder fills
 * the text and, when the group has entries, gives the nested list a fresh
 * ZeroPerformanceChildAdapter over them. It then resets the row to collapsed and sets a click
 * listener on the row that toggles the nested list and swaps the arrow image.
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
import com.zalvetro.crm.http.model.ZeroAchieveMoneyActivityNumModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class ZeroPerformanceAdapter extends RecyclerView.Adapter<ZeroPerformanceAdapter.ViewHolder> {
    private Context mContext;
    List<ZeroAchieveMoneyActivityNumModel.DataBeanX> list = new ArrayList<>();
    List<ZeroAchieveMoneyActivityNumModel.DataBean> childList = new ArrayList<>();
    private Activity activity;
    /**
     * This is overwritten on each bind that has entries, so it refers only to the child adapter of
     * the most recently bound row.
     */
    private ZeroPerformanceChildAdapter childAdapter;

    public ZeroPerformanceAdapter(Activity activity, Context mContext, List<ZeroAchieveMoneyActivityNumModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    public ZeroPerformanceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the RecyclerView's layout params
        // without adding the view, which the RecyclerView does itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_eyebrow_eye_lip_item, parent, false);
        return new ZeroPerformanceAdapter.ViewHolder(view);
    }

    public void onBindViewHolder(final ZeroPerformanceAdapter.ViewHolder viewHolder, final int position) {

        // For inviteNum 5 and noDealNum 2 this shows "邀约人数：5 未成交：2".
        viewHolder.num.setText("邀约人数：" + list.get(position).inviteNum + " 未成交：" + list.get(position).noDealNum);
        viewHolder.date.setText(list.get(position).activityStartTime + "至" + list.get(position).activityEndTime);
        // A null or empty data list clears the nested list's adapter.
        if (list.get(position).data != null && list.get(position).data.size() > 0) {
            childAdapter = new ZeroPerformanceChildAdapter(mContext, list.get(position).data);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        } else {
            viewHolder.listview.setAdapter(null);
        }
        // The toggle reads the nested list's current visibility; each bind starts the row
        // collapsed with the arrow pointing down.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);
        // The listener captures the holder, not the position, so it toggles whatever row the
        // holder now shows. Each bind replaces the previous listener.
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


    /**
     * Returns the position as the id; RecyclerView only relies on ids when stable ids are turned
     * on.
     */
    public long getItemId(int position) {
        return position;
    }

    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num, date;
        private ImageView array;
        private ListViewForScrollView listview;
        private RelativeLayout item_rly;

        /**
         * Views are found by id with casts: an id absent from the layout leaves a null field, and
         * a view of another type throws ClassCastException here.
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
