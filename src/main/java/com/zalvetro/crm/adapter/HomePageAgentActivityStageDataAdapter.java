/*
 * Binds store rows into a RecyclerView, each showing name, start date, address, phone, leader,
 * company and status text above a collapsible panel. A header tap updates the adapter-wide
 * selectedPosition and isShow, then rebinds every row so that only the selected row can show its
 * panel with an up arrow. Tapping that open panel starts NewStoreDetailsActivity with the row's
 * fields as extras. Each bind also writes the shared addressStr field.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.HomePageAgentActivityStageDataModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 经销商首页临铺信息
 */

public class HomePageAgentActivityStageDataAdapter extends RecyclerView.Adapter<HomePageAgentActivityStageDataAdapter.ViewHolder> {
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly, so list changes
     * appear only after a notify call.
     */
    List<HomePageAgentActivityStageDataModel> beanList;
    private Context mContext;
    /**
     * -1 matches no position, so every panel starts closed until the first header tap.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Rewritten on each bind with the address text that bind shows; it carries nothing from one
     * row to the next.
     */
    private String addressStr = "";
    /**
     * Shared by all rows. It flips each time the selected row is tapped again, so tapping the same
     * row twice opens and then closes its panel.
     */
    boolean isShow = false;

    public HomePageAgentActivityStageDataAdapter(Context context, List<HomePageAgentActivityStageDataModel> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    /**
     * Stores the position only and leaves isShow alone, because the header click handler works out
     * isShow before calling this; an outside call opens the row only if isShow is already true.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.to_storefront_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        final HomePageAgentActivityStageDataModel info = beanList.get(position);

        holder.dm_name.setText(info.storeName);
        holder.date.setText(info.startDate);
        // With a non-blank locationAddress the line is locationAddress joined directly to address,
        // otherwise address alone; addressStr keeps the same text for the check below.
        if (!StringUtil.isBlank(info.locationAddress)) {
            holder.address.setText(info.locationAddress + info.address);
            addressStr = info.locationAddress + info.address;
        } else {
            holder.address.setText(info.address);
            addressStr = info.address;
        }
        // Non-empty text goes to StringUtil.hidePhone along with holder.address and the row's
        // isHidePhone flag; empty text clears the view.
        if (!StringUtil.isEmpty(addressStr)) {
            StringUtil.hidePhone(mContext, holder.address, true, info.isHidePhone, true, addressStr);
        } else {
            holder.address.setText("");
        }
        StringUtil.hidePhone(mContext, holder.phone, info.phone, info.isHidePhone, true, false);
        holder.name.setText(info.leaderName);

        // Example of the toggle: with nothing selected, tapping row 2 sets isShow true and opens
        // it; tapping row 2 again sets it false and closes it; tapping row 5 then sets it true and
        // opens row 5.
        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // A full rebind is needed so the row that was open before also redraws closed, not
                // just the tapped row.
                notifyDataSetChanged();
            }
        });
        holder.tv_company.setText(beanList.get(position).company);

        holder.cooState.setText(beanList.get(position).storeStatusStr);
        // Every branch sets both visibility and arrow, because a recycled holder keeps whatever
        // panel state its last row left on it.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.list_item.setVisibility(View.GONE);
                holder.arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
        }

        holder.list_item.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // flag is true only when status equals 102; every other status sends false.
                int status = info.status;
                Boolean flag = false;
                if (102 == status) {
                    flag = true;
                }
                // storeId is sent as a String built from id by appending an empty string, while
                // flag, isHidePhone and level keep their own types.
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", info.id + "").putExtra("name", info.name)
                        .putExtra("flag", flag).putExtra("isStore", true)
                        .putExtra("address", info.address).putExtra("isHidePhone",info.isHidePhone)
                        .putExtra("level", info.level).putExtra("isReport", true));
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dm_name, name, date, address, phone, cooState;
        public View view_item;
        public LinearLayout list_item;
        public ImageView arrow;
        public RelativeLayout rela_cooperate;
        TextView tv_company;
        LinearLayout first;
        public RelativeLayout rela_cooState;

        public ViewHolder(View rootView) {
            super(rootView);

            this.dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.view_item = rootView.findViewById(R.id.view_item);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.address = (TextView) rootView.findViewById(R.id.address);
            this.phone = (TextView) rootView.findViewById(R.id.phone);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            this.rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            this.tv_company = (TextView) rootView.findViewById(R.id.company);
            this.first = (LinearLayout) rootView.findViewById(R.id.linear_one);
            this.rela_cooState = (RelativeLayout) rootView.findViewById(R.id.rela_cooState);
            this.cooState = (TextView) rootView.findViewById(R.id.cooState);
        }
    }
}
