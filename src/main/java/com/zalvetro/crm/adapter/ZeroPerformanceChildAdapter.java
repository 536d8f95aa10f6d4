/*
 * Fills nested list rows, one per store entry of an activity, with the store name, invite and
 * no-deal counts, and the market, sales and technical staff names. getView reuses rows through the
 * holder tag. It gives each row a click listener that opens ActivityDetailsActivity, passing the
 * entry's store name, activity id and start and end times as extras.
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
import com.zalvetro.crm.http.model.ZeroAchieveMoneyActivityNumModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;

import java.util.List;

public class ZeroPerformanceChildAdapter extends BaseAdapter {
    Context context;
    /**
     * There is no default here, so a null list passed to the constructor makes getCount throw.
     */
    List<ZeroAchieveMoneyActivityNumModel.DataBean> list ;

    public ZeroPerformanceChildAdapter(Context context, List<ZeroAchieveMoneyActivityNumModel.DataBean> list) {
        this.context = context;
        this.list  = list;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflating with a null parent means the row's root layout params are not resolved
            // against the list.
            convertView = LayoutInflater.from(context).inflate(R.layout.zero_performance_child_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.name.setText(list.get(position).storeName);
        holder.invitation.setText("邀约人数："+list.get(position).inviteNum);
        holder.no_deal.setText("未成交数："+list.get(position).noDealNum);
        holder.market.setText("市场："+list.get(position).markIdNames);
        holder.sale.setText("销售："+list.get(position).saleNames);
        holder.technology.setText("技术："+list.get(position).skillNames);
        // The listener captures this call's position and reads the list only when clicked, so it
        // uses the entry at that index at click time. A rebind replaces the listener on a reused
        // row.
        holder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Prefixing activityId with an empty string sends it as a String extra, so 42
                // arrives as "42" and must be read as a string.
                context.startActivity(new Intent(context, ActivityDetailsActivity.class)
                        .putExtra("storeName",list.get(position).storeName)
                        .putExtra("activityId",""+list.get(position).activityId)
                        .putExtra("activityStartTime",list.get(position).activityStartTime)
                        .putExtra("activityEndTime",list.get(position).activityEndTime));
            }
        });


        return convertView;
    }

    /**
     * These fields are filled by the generated ..._ViewBinding class, whose assignments must match
     * these names and types.
     */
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

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
