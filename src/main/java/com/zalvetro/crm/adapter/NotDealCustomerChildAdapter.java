/*
 * Shows one row per store entry of no-deal customer counts in a ListView adapter: store name,
 * customer count, no-deal count, and the market, sales and technical staff names. getView reuses
 * recycled rows through a holder kept in the view's tag. Tapping a row opens
 * ActivityDetailsActivity with that entry's store name, activity id and activity start and end
 * times.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportNoDealCustomerCountModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;

import java.util.List;

public class NotDealCustomerChildAdapter extends BaseAdapter {

    Context context;
    /**
     * Backing data, held by reference. getCount and getView read it directly, so it must be
     * non-null, and later changes show only after notifyDataSetChanged.
     */
    List<ReportNoDealCustomerCountModel.DataBean> list;
    public NotDealCustomerChildAdapter(Context context, List<ReportNoDealCustomerCountModel.DataBean> list) {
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
        // The position serves as the id, so ids follow positions rather than entries.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a new row is inflated and bound. A recycled view already carries its holder in the
        // tag.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.zero_performance_child_item,null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        }else holder = (ViewHolder)view.getTag();
        holder.name.setText(list.get(i).storeName);
        holder.invitation.setText("顾客数量："+list.get(i).inviteNum);
        holder.no_deal.setText("未成交数："+list.get(i).noDealNum);
        holder.market.setText("市场："+list.get(i).markIdNames);
        holder.sale.setText("销售："+list.get(i).saleNames);
        holder.technology.setText("技术："+list.get(i).skillNames);

        // A new listener replaces the previous one on each bind, and it reads the entry at tap
        // time. A recycled row therefore opens the entry at its current position.
        holder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, ActivityDetailsActivity.class)
                        .putExtra("storeName",list.get(i).storeName)
                        .putExtra("activityId",list.get(i).activityId+"")
                        .putExtra("activityStartTime",list.get(i).activityStartTime)
                        .putExtra("activityEndTime",list.get(i).activityEndTime));
            }
        });
        return view;
    }

    class ViewHolder {
        @BindView(R.id.name)
        TextView name;
        @BindView(R.id.invitation)
        TextView invitation;
        @BindView(R.id.no_deal)
        TextView no_deal;
        @BindView(R.id.market)
        TextView market;
        @BindView(R.id.sale)
        TextView sale;
        @BindView(R.id.technology)
        TextView technology;
        @BindView(R.id.item_ly)
        LinearLayout item_ly;

        /**
         * Fills the annotated fields from the row view. This runs once per inflated row.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
