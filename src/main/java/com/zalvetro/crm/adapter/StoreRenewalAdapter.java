/*
 * A RecyclerView adapter for storefronts due for renewal that shows one expandable row per store.
 * A tap on either header area toggles the shared selection state through setSelectedPosition and
 * then rebinds all rows, so only the chosen row can be open. A tap on the detail block opens the
 * store details screen. A follow-up button is shown only on rows whose createBy matches the user
 * id stored in shared preferences; it opens the cooperation record screen in renewal mode.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreRenewalModel;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 商铺续签适配器
 */
public class StoreRenewalAdapter extends RecyclerView.Adapter<StoreRenewalAdapter.ViewHolder> {
    /**
     * -1 matches no position, so every row starts collapsed.
     */
    private int selectedPosition = -1;
    boolean isShow = false;
    private Context mContext;
    List<StoreRenewalModel> beanList;

    public StoreRenewalAdapter(Context mContext, List<StoreRenewalModel> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    public void setSelectedPosition(int position) {
        // Worked example: from -1, tapping row 2 gives isShow true. Tapping row 2 again gives
        // false, and tapping row 5 next gives true again. This method does the toggling itself, so
        // calling it twice for the same row closes that row.
        isShow = selectedPosition != position || !isShow;
        selectedPosition = position;
    }

    @Override
    public StoreRenewalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.cooperation_item, parent, false);
        // 实例化viewholder
        return new StoreRenewalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final StoreRenewalAdapter.ViewHolder holder, final int position) {
        // The back reason area is always hidden in this list.
        holder.rela_backReason.setVisibility(View.GONE);
        final StoreRenewalModel info = beanList.get(position);
        //点击进入商铺详情
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id goes into the intent as a String, along with the name, the isHidePhone
                // flag and the level for the details screen.
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", info.id + "")
                        .putExtra("name", info.name)
                        .putExtra("isHidePhone", info.isHidePhone)
                        .putExtra("level", info.level));
            }
        });
        holder.dm_name.setText(info.name);
        if (!StringUtil.isEmpty(info.startDate)) {
            String[] trDate = info.startDate.split(" ");
            // Only the text before the first space of startDate is shown.
            holder.date.setText(trDate[0]);
        } else {
            holder.date.setText("");
        }
        holder.address.setText(info.codeStr + info.address);
         // Takes the address text just set, so it must run after the setText above.
         StringUtil.hidePhone(mContext, holder.address, true,info.isHidePhone,true,holder.address.getText().toString());
        StringUtil.hidePhone(mContext, holder.phone,info.phone, info.isHidePhone,true, true);
        holder.name.setText(info.leaderName);
        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreRenewalAdapter.this.setSelectedPosition(position);
                // A full rebind is needed so that the row that was open before is redrawn
                // collapsed.
                StoreRenewalAdapter.this.notifyDataSetChanged();
            }
        });
        holder.first.setVisibility(View.VISIBLE);
        holder.tv_company.setText(beanList.get(position).company);
        // The background area triggers the same toggle as rela_cooperate, so a tap on either
        // header behaves the same way.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreRenewalAdapter.this.setSelectedPosition(position);
                StoreRenewalAdapter.this.notifyDataSetChanged();
            }
        });

        // Selecting a row flips isShow, so a second tap on the same row collapses it. All other
        // rows are drawn collapsed.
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
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        //跟进按钮是不是有修改权限
        if (!StringUtil.isEmpty(info.createBy)){
            // Compares the record's creator with the user id saved in shared preferences.
            if (info.createBy.equals(SPUtil.getString("userid",""))){
                holder.btn_cooperationItem.setVisibility(View.VISIBLE);
                holder.btn_cooperationItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The id is passed as a String, and isRenewal marks the record screen as
                        // opened from this renewal list.
                        mContext.startActivity(new Intent(mContext, CooperativeInformationRecordActivity.class)
                                .putExtra("id","" + info.id)
                                .putExtra("isRenewal",true));
                    }
                });
            }else holder.btn_cooperationItem.setVisibility(View.GONE);
        } else holder.btn_cooperationItem.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dm_name, name, date, address, phone, tv_company;
        public View view_item;
        public LinearLayout list_item;
        public ImageView arrow;
        Button btn_cooperationItem;
        public RelativeLayout rela_cooperate,rela_cooState,rela_backReason;
        RelativeLayout relaItemShopBg, first;

        public ViewHolder(View rootView) {
            super(rootView);
            dm_name = (TextView) rootView.findViewById(R.id.dm_name);
            name = (TextView) rootView.findViewById(R.id.name);
            btn_cooperationItem = (Button) rootView.findViewById(R.id.btn_cooperationItem);
            date = (TextView) rootView.findViewById(R.id.date);
            address = (TextView) rootView.findViewById(R.id.address);
            view_item = rootView.findViewById(R.id.view_item);
            relaItemShopBg = (RelativeLayout) rootView.findViewById(R.id.rela_itemShop_bg);
            phone = (TextView) rootView.findViewById(R.id.phone);
            list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            tv_company = (TextView) rootView.findViewById(R.id.company);
            first = (RelativeLayout) rootView.findViewById(R.id.rela_comeFrom);
            rela_cooState= (RelativeLayout) rootView.findViewById(R.id.rela_cooState);
            rela_backReason= (RelativeLayout) rootView.findViewById(R.id.rela_backReason);
        }
    }
}
