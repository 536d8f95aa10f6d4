/*
 * Shows message-statistics rows in a RecyclerView, each with a name, a count, an arrow and a
 * nested list that can be expanded. At most one row is expanded at a time. A tap stores the row in
 * selectedPosition, updates the shared isShow flag and calls notifyDataSetChanged, and
 * onBindViewHolder then redraws every row from those two fields. Each bind also builds a new
 * NotifyLogThreeAdapter over the row's notifyLogThreeList, passing on the activity, type and
 * notifyId given to the constructor.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.NotifyLogTwoListModel;
import com.zalvetro.crm.ui.tab_02_message.MsgStatisticsActivity;
import com.zalvetro.crm.view.ListViewForScrollView;

import java.util.List;

public class MsgStatisticsAdapter extends RecyclerView.Adapter<MsgStatisticsAdapter.ViewHolder> {


    /**
     * -1 matches no position, so every row starts collapsed until the first tap.
     */
    private int selectedPosition = -1;
    List<NotifyLogTwoListModel> list;
    /**
     * Refers only to the child adapter of the most recently bound row, because each bind replaces
     * it.
     */
    NotifyLogThreeAdapter adapter;
    Context context;
    MsgStatisticsActivity activity;
    /**
     * This is a single flag for the whole adapter, not one per row. It flips each time the
     * selected row is tapped.
     */
    boolean isShow=false;

    /**
     * type and notifyId are not read here; they are only forwarded to each nested
     * NotifyLogThreeAdapter.
     */
    String type;
    String notifyId;

    public MsgStatisticsAdapter(MsgStatisticsActivity activity, Context context, List<NotifyLogTwoListModel> list, String type, String notifyId) {
        this.activity = activity;
        this.type = type;
        this.context = context;
        this.notifyId = notifyId;
        this.list = list;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    @Override
    public MsgStatisticsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_msg_statistics, parent, false);
        return new MsgStatisticsAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.relaItemMsgStatistics.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a different row always expands it, and tapping the selected row toggles
                // it. Example: with row 2 selected and open, tapping row 2 gives isShow false
                // (collapse), while tapping row 5 gives true (row 5 opens and row 2 closes).
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // A full refresh is needed because the previously selected row must also be
                // redrawn collapsed, not just the tapped one.
                notifyDataSetChanged();
            }
        });

        // Both branches set the background, the list visibility and the arrow, so a recycled
        // holder never keeps another row's expanded look.
        if (selectedPosition == position) {
            if(!isShow) {
                holder.rela_itemMsgStatistics_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.listItemMsgStatistics.setVisibility(View.GONE);
                holder.imgItemMsgStatisticsArrow.setImageResource(R.drawable.item_red_dowm);
            }else{
                holder.listItemMsgStatistics.setVisibility(View.VISIBLE);
                holder.imgItemMsgStatisticsArrow.setImageResource(R.drawable.item_red_up);
                holder.rela_itemMsgStatistics_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
            }
        } else {
            holder.listItemMsgStatistics.setVisibility(View.GONE);
            holder.imgItemMsgStatisticsArrow.setImageResource(R.drawable.item_red_dowm);
            holder.rela_itemMsgStatistics_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        holder.tvItemMsgStatisticsCount.setText(list.get(position).cont);
        holder.tvItemMsgStatisticsName.setText(list.get(position).name);
        // A fresh child adapter is made on every bind, so the nested list always shows this row's
        // entries even when the holder is reused.
        adapter=new NotifyLogThreeAdapter(activity,context,list.get(position).notifyLogThreeList,type,notifyId);
        holder.lvItemMsgStatistics.setAdapter(adapter);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemMsgStatistics_name)
        TextView tvItemMsgStatisticsName;
        @BindView(R.id.tv_itemMsgStatistics_count)
        TextView tvItemMsgStatisticsCount;
        @BindView(R.id.img_itemMsgStatistics_arrow)
        ImageView imgItemMsgStatisticsArrow;
        @BindView(R.id.rela_itemMsgStatistics)
        RelativeLayout relaItemMsgStatistics;
        @BindView(R.id.rela_itemMsgStatistics_bg)
        RelativeLayout rela_itemMsgStatistics_bg;
        @BindView(R.id.lv_itemMsgStatistics)
        ListViewForScrollView lvItemMsgStatistics;
        @BindView(R.id.list_itemMsgStatistics)
        RelativeLayout listItemMsgStatistics;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
