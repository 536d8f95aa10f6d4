/*
 * Shows a list of stores, one expandable row each, built from the
 * HomePageAgentUnstartedStoresDataModel list given to the constructor. onBindViewHolder fills each
 * row's text and passes the address and phone through StringUtil.hidePhone with the row's
 * isHidePhone flag. Tapping a row's header changes the shared selectedPosition and isShow fields,
 * then rebinds every row, so at most one panel is open at a time. Tapping the open panel starts
 * NewStoreDetailsActivity with that store's id, name, address and flags as extras.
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
import com.zalvetro.crm.http.model.HomePageAgentUnstartedStoresDataModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ToStorefrontAdapter extends RecyclerView.Adapter<ToStorefrontAdapter.ViewHolder> {
    private Context mContext;
    List<HomePageAgentUnstartedStoresDataModel> beanList;
    /**
     * -1 matches no position, because positions start at 0, so every panel starts collapsed until
     * a header is tapped.
     */
    private int selectedPosition = -1;

    /**
     * Only stores the value; the views change on the next bind, which is why the header click
     * handler calls notifyDataSetChanged right after this.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Scratch value that every bind overwrites, so after a bind it holds the address of the last
     * row bound, not of any particular row.
     */
    private String addressStr = "";
    /**
     * A single flag for the whole adapter. It flips when the selected row's header is tapped again,
     * which is how a second tap on the same header collapses the panel.
     */
    boolean isShow = false;

    public ToStorefrontAdapter(Context mContext, List<HomePageAgentUnstartedStoresDataModel> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.to_storefront_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HomePageAgentUnstartedStoresDataModel info = beanList.get(position);


        holder.dm_name.setText(info.name);
        // Keeps the text before the first space, so a value in the form "yyyy-MM-dd HH:mm:ss"
        // shows as "yyyy-MM-dd".
        if (!StringUtil.isEmpty(info.startDate)) {
            String[] trDate = info.startDate.split(" ");
            holder.date.setText(trDate[0]);
        } else {
            holder.date.setText("");
        }

        // isBlank is used here, so a locationAddress of only whitespace also falls back to codeStr
        // as the address prefix.
        if (!StringUtil.isBlank(info.locationAddress)) {
            holder.address.setText(info.locationAddress + info.address);
            addressStr = info.locationAddress + info.address;
        } else {
            holder.address.setText(info.codeStr + info.address);
            addressStr = info.codeStr + info.address;
        }
        // The text set just above is handed to StringUtil.hidePhone together with the row's
        // isHidePhone flag; an empty combined address clears the view instead.
        if (!StringUtil.isEmpty(addressStr)) {
            StringUtil.hidePhone(mContext, holder.address, true, info.isHidePhone, true, addressStr);
        } else {
            holder.address.setText("");
        }
        StringUtil.hidePhone(mContext, holder.phone, info.phone, info.isHidePhone, true, false);


        holder.name.setText(info.leaderName);
        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap on a different row always opens it; a tap on the selected row flips it.
                // Example: row 2 is open; tapping 2 sets isShow false and closes it; tapping 5
                // gives 5 != 2, so isShow becomes true and 5 opens.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Rebinds every row, so the row that was open before falls into the collapsed
                // branch below and closes.
                notifyDataSetChanged();
            }
        });
        holder.tv_company.setText(beanList.get(position).company);
        holder.cooState.setText(beanList.get(position).storeStatusStr);
        // Both branches set the visibility and the arrow, because a recycled holder may still show
        // the state of the row it last held.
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

        // addressStr is overwritten by every bind, so keep this item's address
        final String itemAddress = addressStr;
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Boolean flag = false;
                // flag is true only when status equals 102.
                if (102 == info.status)
                    flag = true;
                // The id is sent as a String, and the address comes from itemAddress, the value
                // captured for this row, not from the shared addressStr field.
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", "" + info.id).putExtra("name", info.name).putExtra("flag", flag)
                        .putExtra("isStore", true).putExtra("address", itemAddress).putExtra("isHidePhone",info.isHidePhone)
                        .putExtra("level",info.level));
            }
        });


    }


    @Override
    public int getItemCount() {
        // Counts the same list object that was passed to the constructor, so changes to that list
        // only show after a notify call.
        return beanList.size();
    }


    /**
     * Looks up the row's child views once per inflated to_storefront_item layout, so binding does
     * not need findViewById again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dm_name, name, date, address, phone, cooState;
        public View view_item;
        public LinearLayout list_item;
        public ImageView arrow;
        public RelativeLayout rela_cooperate, rela_cooState;
        TextView tv_company;
        LinearLayout first;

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
            tv_company = (TextView) rootView.findViewById(R.id.company);
            first = (LinearLayout) rootView.findViewById(R.id.linear_one);
            rela_cooState = (RelativeLayout) rootView.findViewById(R.id.rela_cooState);
            cooState = (TextView) rootView.findViewById(R.id.cooState);
        }
    }
}
