/*
 * Lists no-deal customer groups in a RecyclerView, one collapsible row per
 * ReportNoDealCustomerCountModel.DataBeanX. Each bind writes the header counts and the date range.
 * It gives the row's nested list a NotDealCustomerChildAdapter over the group's data, or clears it
 * when there is none. The row starts collapsed, and tapping item_rly expands or collapses the
 * nested list and swaps the arrow icon.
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
import com.zalvetro.crm.http.model.ReportNoDealCustomerCountModel;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

public class NotDealCustomerAdapter extends RecyclerView.Adapter<NotDealCustomerAdapter.ViewHolder> {
    private Context mContext;
    List <ReportNoDealCustomerCountModel.DataBeanX> list=new ArrayList <>();
    /**
     * Overwritten on every bind, so it only refers to the child adapter of the row bound last.
     * Each nested list keeps its own adapter through setAdapter.
     */
    private NotDealCustomerChildAdapter childAdapter;
    private Activity activity;

    public NotDealCustomerAdapter(Activity activity, Context mContext, List <ReportNoDealCustomerCountModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list=list;
        this.activity=activity;

    }



    //创建viewHolder，用于缓存控件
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

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_eyebrow_eye_lip_item, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        viewHolder.num.setText("邀约人数："+list.get(position).inviteNum+" 未成交："+list.get(position).noDealNum);
        viewHolder.date.setText(list.get(position).activityStartTime+"至"+list.get(position).activityEndTime);
        // A row with null or empty data gets a null adapter, so a recycled holder does not keep
        // listing the previous group's children.
        if(list.get(position).data!=null && list.get(position).data.size()>0){
            childAdapter=new NotDealCustomerChildAdapter(mContext, list.get(position).data);
            viewHolder.listview.setAdapter(childAdapter);
            childAdapter.notifyDataSetChanged();
        }else{
            viewHolder.listview.setAdapter(null);
        }
        // Each bind resets the row to collapsed with the down arrow, so a reused holder never
        // keeps the open state of the row it showed before.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.listview.setVisibility(View.GONE);

        // The click reads the nested list's current visibility instead of a stored flag. Each tap
        // therefore flips between expanded with the up arrow and collapsed with the down arrow.
        // Each bind replaces the previous listener.
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewHolder.listview.getVisibility()==View.GONE){
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
                    viewHolder.listview.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.listview.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
