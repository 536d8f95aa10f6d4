/*
 * Lists store entries from a notification details response, each row showing a store name, a
 * market name and a manager name. getView recycles rows through a holder in the view's tag and
 * rebinds the text and three tap handlers for each position. Tapping the market or manager name
 * opens UserInfoActivity for that person's id with flag 1. Tapping the store name opens
 * SeeInfoByMarketActivity for the store's id.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.resp.NotifyDetailsResp;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.SeeInfoByMarketActivity;

import java.util.List;

public class NotifyDetailsListAdapter extends BaseAdapter {
    /**
     * Held by reference and read on every call, so it must be non-null.
     */
    private List<NotifyDetailsResp.NotifyDetailsList> detailsList;

    Context context;

    public NotifyDetailsListAdapter(Context context, List<NotifyDetailsResp.NotifyDetailsList> detailsList) {
        this.context = context;
        this.detailsList = detailsList;
    }

    @Override
    public int getCount() {
        return detailsList.size();
    }

    @Override
    public Object getItem(int i) {
        return detailsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder = null;
        NotifyDetailsResp.NotifyDetailsList notifyDetailsList =detailsList.get(position);

        // Only a new row is inflated and has its three views found with findViewById. The holder
        // then rides in the tag, so recycled rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.store_duplication_list_item, null);
            holder = new ViewHolder();
            holder.tv_schedule_storeName = (TextView) convertView.findViewById(R.id.tv_schedule_storeName);
            holder.marketName = (TextView) convertView.findViewById(R.id.marketName);
            holder.managerName = (TextView) convertView.findViewById(R.id.managerName);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_schedule_storeName.setText(detailsList.get(position).storeName);
        holder.marketName.setText(detailsList.get(position).marketName);
        holder.managerName.setText(detailsList.get(position).managerName);

        // Listeners are replaced on each bind, and each reads detailsList.get(position) at tap
        // time, so a recycled row acts on its current entry.
        holder.marketName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The market and manager taps send the same flag 1 and userId extra. Only the
                // source of the id differs.
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", detailsList.get(position).marketId));
            }
        });
        holder.managerName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", detailsList.get(position).managerId));
            }
        });

        holder.tv_schedule_storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store id goes under the key held in Constant.intent_storeId.
                context.startActivity(new Intent(context, SeeInfoByMarketActivity.class).putExtra(Constant.intent_storeId, detailsList.get(position).storeId));
            }
        });

        return convertView;
    }

    class ViewHolder {
        /**
         * A plain holder filled by findViewById when the row is inflated, without annotation
         * binding.
         */
        TextView tv_schedule_storeName, marketName, managerName;
    }
}
