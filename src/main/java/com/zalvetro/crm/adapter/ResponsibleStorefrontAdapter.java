/*
 * Shows each StoreChargeListModel.DataBean as a row with its name, contract number and market, and
 * opens the store details screen for a tapped row. The ViewHolder constructor finds the row views
 * by id, and onBindViewHolder fills them and sets a click listener. That listener reads the list
 * again, by the bound position, when the tap happens.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreChargeListModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class ResponsibleStorefrontAdapter extends RecyclerView.Adapter<ResponsibleStorefrontAdapter.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's own list. Changes the caller
     * makes to that list show up after a notify call.
     */
    List<StoreChargeListModel.DataBean> list = new ArrayList<>();
    private Context mContext;
    private Activity activity;

    public ResponsibleStorefrontAdapter(Activity activity, Context mContext, List<StoreChargeListModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.responsible_storefront_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        viewHolder.name.setText(list.get(position).name);
        viewHolder.number.setText("编号：" + list.get(position).contractNo);
        viewHolder.market.setText("市场：" + list.get(position).marketName);
        // The listener captures the position at bind time. If items move without a rebind, a tap
        // reads the old index.
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page is started from mContext, not activity. storeId goes as a String, flag
                // is true here where the report store rows send false, and isHidePhone is an empty
                // string.
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", list.get(position).storeId + "")
                        .putExtra("name", list.get(position).name)
                        .putExtra("isStore", true)
                        .putExtra("flag", true)
                        .putExtra("isHidePhone", "")
                );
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

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView name;
        private TextView number;
        private TextView market;
        private LinearLayout item_ly;

        public ViewHolder(View rootView) {
            super(rootView);
            // findViewById returns null for an id not found in the row layout, and the failure
            // then comes at the first setText in onBindViewHolder.
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.number = (TextView) rootView.findViewById(R.id.number);
            this.market = (TextView) rootView.findViewById(R.id.market);
            this.item_ly = (LinearLayout) rootView.findViewById(R.id.item_ly);
        }

    }
}
