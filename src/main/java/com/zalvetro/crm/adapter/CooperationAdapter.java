/*
 * Shows cooperated stores as collapsible cards, and at most one card, the one at selectedPosition,
 * can be expanded at a time. Each bind fills the name, start date, address, phone and leader.
 * Address and phone are masked through StringUtil.hidePhone according to the item's isHidePhone,
 * and the company row appears only when flag is true. A tap on a card updates selectedPosition and
 * isShow and rebinds every row, and the bind step draws each card expanded or collapsed from those
 * two fields. A tap on the expanded part opens NewStoreDetailsActivity with the store's id and
 * details.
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
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 合作过的店面
 */

public class CooperationAdapter extends RecyclerView.Adapter<CooperationAdapter.ViewHolder> {

    private Context mContext;
    List<FindStorefrontInfoModel> beanList;
    /**
     * Decides for every item whether the company row is shown, and it is also passed on to the
     * detail screen.
     */
    boolean flag;
    /**
     * -1 means no card is selected, so on first display every card is collapsed.
     */
    private int selectedPosition = -1;
    /**
     * Whether the selected row is expanded. It is set each time a row is tapped.
     */
    boolean isShow = false;

    public CooperationAdapter(Context mContext, List<FindStorefrontInfoModel> beanList, boolean flag) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.flag = flag;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public CooperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //列表项全局布局
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cooperation_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // The bottom and back-reason rows are hidden for every item, whatever its data.
        holder.rela_bottom.setVisibility(View.GONE);
        holder.rela_backReason.setVisibility(View.GONE);

        final FindStorefrontInfoModel info = beanList.get(position);
        holder.dm_name.setText(info.name);

        if (!StringUtil.isEmpty(info.startDate)) {//合作时间

            // Only the text before the first space is shown, so a value with a date and a time
            // shows just the date. A value with no space is shown whole.
            String[] trDate = info.startDate.split(" ");
            holder.date.setText(trDate[0]);

        } else {

            holder.date.setText("");
        }

        String address = info.locationAddress;
        // locationAddress is the preferred address prefix, with codeStr as the fallback when it is
        // empty. info.address is appended in both cases.
        if (!StringUtil.isEmpty(address)) {

            holder.address.setText(address + info.address);
        } else {
            holder.address.setText(info.codeStr + info.address);   //地址
        }

        // The address text is read back here, before the hidePhone calls below, and this is the
        // value later sent to the detail screen.
        final String add = holder.address.getText().toString();
        StringUtil.hidePhone(mContext, holder.address, true, info.isHidePhone, true, add);
        StringUtil.hidePhone(mContext, holder.phone, info.phone, info.isHidePhone, true, true);

        holder.name.setText(info.leaderName);  //负责人

        // position is captured from this bind. Each tap calls notifyDataSetChanged, so every row
        // is rebound and all captured positions are refreshed.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Tapping a row selects it and rebinds the whole list. A newly tapped row opens
                // expanded, and tapping the same row again toggles isShow, so it collapses.
                if (selectedPosition == position) {
                    isShow = !isShow;
                } else {
                    isShow = true;
                }
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        if (flag) {
            holder.rela_comeFrom.setVisibility(View.VISIBLE);
            // The company text is set only when the row is visible. When flag is false the row is
            // hidden and its text is left as it was.
            holder.tv_company.setText(beanList.get(position).company);
        } else {
            holder.rela_comeFrom.setVisibility(View.GONE);
        }

        // Only the selected card can appear expanded. Starting from -1, a tap on row 2 expands it,
        // then a tap on row 5 makes 5 the selection with isShow true, so row 5 expands and row 2
        // is drawn collapsed.
        if (selectedPosition == position) {

            if (!isShow) {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.list_item.setVisibility(View.GONE);
                holder.arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.list_item.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            // Every unselected card is reset to the collapsed look, because its holder may
            // previously have shown the expanded card.
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        //点击查看店面详情
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The id is sent as a string by concatenating it with an empty string. The address
                // extra is the text captured before masking.
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", "" + info.id)
                        .putExtra("name", info.name)
                        .putExtra("flag", flag)
                        .putExtra("isStore", true)
                        .putExtra("address", add)//地址
                        .putExtra("isHidePhone", info.isHidePhone)
                        .putExtra("level", info.level)
                );

            }
        });


    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView dm_name, name, date, address, phone;
        public LinearLayout list_item;
        public ImageView arrow;
        public RelativeLayout rela_cooperate, rela_backReason;
        TextView tv_company;
        RelativeLayout rela_comeFrom, rela_bottom, relaItemShopBg;


        public ViewHolder(View rootView) {
            super(rootView);
            this.dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.address = (TextView) rootView.findViewById(R.id.address);
            this.phone = (TextView) rootView.findViewById(R.id.phone);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            this.rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            this.tv_company = (TextView) rootView.findViewById(R.id.company);

            this.rela_comeFrom = (RelativeLayout) rootView.findViewById(R.id.rela_comeFrom);
            this.rela_bottom = (RelativeLayout) rootView.findViewById(R.id.rela_bottom);
            this.rela_backReason = (RelativeLayout) rootView.findViewById(R.id.rela_backReason);
            this.relaItemShopBg = (RelativeLayout) rootView.findViewById(R.id.rela_itemShop_bg);

        }

    }
}
