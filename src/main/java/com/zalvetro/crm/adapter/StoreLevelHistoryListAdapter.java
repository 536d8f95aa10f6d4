/*
 * Shows a RecyclerView of store ranking entries. Each row has a header with the store name, a
 * creator link, the last activity date, the activity count and performance, plus an expandable
 * bottom part and a nested list of market entries. Only one row can be open: selectedPosition
 * picks the row and isShow says whether it is open. Both are shared by all rows and change on
 * header taps, which redraw the whole list. Taps on the creator or the bottom part open other
 * screens, using ids from that row's model.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreRankListModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.List;

public class StoreLevelHistoryListAdapter extends RecyclerView.Adapter<StoreLevelHistoryListAdapter.ViewHolder> implements View.OnClickListener {
    Context context;
    List<StoreRankListModel.StoreRankCountList> list;
    LayoutInflater inflater;
    /**
     * -1 means no row is selected, so every row draws closed.
     */
    private int selectedPosition = -1;
    /**
     * One flag for the whole adapter, not one per row. It records whether the selected row is
     * open.
     */
    boolean isShow = false;

    /**
     * This only stores the position. The list shows the change after its next redraw.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    public StoreLevelHistoryListAdapter(Context context, List<StoreRankListModel.StoreRankCountList> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_store_level_list, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    /**
     * Holds only the adapter of the row bound last, since each bind replaces it.
     */
    StoreLevelListSaleTeaAdapter adapter;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final StoreRankListModel.StoreRankCountList bean = list.get(position);
        // The check box is hidden on every row of this list.
        holder.cbItemSoterLevel.setVisibility(View.GONE);
        holder.tvItemStoreLevelCompanyFrom.setText(bean.createName);
        holder.tvItemStoreLevelCompanyFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the creator's profile with its id and a flag of "1".
                context.startActivity(new Intent(context, UserInfoActivity.class)
                        .putExtra("flag", "1").putExtra("userId", bean.createBy));
            }
        });
        // With no start time, placeholder text is shown. Otherwise only the part before the first
        // space is kept.
        holder.tvItemStoreLevelLastActivityTime.setText(StringUtil.isEmpty(bean.activityStartTime) ? "无" : bean.activityStartTime.split(" ")[0]);
        holder.tvItemStoreLevelActivityTime.setText(bean.activityCount + "次");
        holder.tvItemStoreLevelMoney.setText(bean.activityCountPerformance);
        holder.dmName.setText(bean.name);
        // The listener is attached again on each bind because it captures position, and a recycled
        // holder must not act on an older row.
        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: with row 1 open, tapping row 3's header selects row 3 and sets isShow
                // true, so after the redraw row 3 is open and row 1 is closed.
                if (selectedPosition == position) {
                    isShow = !isShow;
                } else {
                    setSelectedPosition(position);
                    isShow = true;
                }
                notifyDataSetChanged();
            }
        });
        // Tapping the header flips isShow for the selected row; tapping the same header again
        // closes it. A redraw of that row keeps its state.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.listItemStoreLevelBottom.setVisibility(View.GONE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.listItemStoreLevelBottom.setVisibility(View.VISIBLE);
                holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            // Rows other than the selected one always draw closed, whatever isShow holds.
            holder.listItemStoreLevelBottom.setVisibility(View.GONE);
            holder.imgFirstArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        holder.listItemStoreLevelBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens store details, passing this row's store id, name and phone-hiding flag.
                context.startActivity(new Intent(context, NewStoreDetailsActivity.class)
                        .putExtra("storeId", bean.id)
                        .putExtra("name", bean.name)
                        .putExtra("isHidePhone",bean.isHidePhone));
            }
        });
        // Each bind builds a new nested adapter from this row's marketDOList.
        adapter = new StoreLevelListSaleTeaAdapter(bean.marketDOList, context);
        holder.lvItemStoreLevel.setAdapter(adapter);
        // The divider line shows only when the nested list has entries.
        if (StringUtil.isListEmpty(bean.marketDOList)) {
            holder.view_storeLevel_line.setVisibility(View.GONE);
        } else {
            holder.view_storeLevel_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Whole-row taps are registered here but cause no action. Row actions come from the header,
     * creator and bottom-part listeners set in onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_itemSoterLevel)
        CheckBox cbItemSoterLevel;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;
        @BindView(R.id.dm_name)
        TextView dmName;
        @BindView(R.id.img_first_arrow)
        ImageView imgFirstArrow;
        @BindView(R.id.rela_itemStoreLevel_top)
        RelativeLayout relaItemStoreLevelTop;
        @BindView(R.id.tv_itemStoreLevel_companyFrom)
        TextView tvItemStoreLevelCompanyFrom;

        @BindView(R.id.lv_itemStoreLevel)
        ListViewForScrollView lvItemStoreLevel;

        @BindView(R.id.tv_itemStoreLevel_lastActivityTime)
        TextView tvItemStoreLevelLastActivityTime;
        @BindView(R.id.tv_itemStoreLevel_money)
        TextView tvItemStoreLevelMoney;
        @BindView(R.id.tv_itemStoreLevel_activityTime)
        TextView tvItemStoreLevelActivityTime;

        @BindView(R.id.list_itemStoreLevelBottom)
        LinearLayout listItemStoreLevelBottom;
        @BindView(R.id.view_storeLevel_line)
        View view_storeLevel_line;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
