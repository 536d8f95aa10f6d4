/*
 * Shows a RecyclerView list of schedule entries. Each bind sets the row background, the time text
 * (all-day or start-end), the topic, and either the description or the store name and address. It
 * then attaches a click listener that chooses a screen from the entry's status and from whether
 * the user id stored in SPUtil under "userid" matches the entry's creator. date is only held
 * through its getter and setter; the binding code does not read it.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewOtherScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.ViewHolder> {
    private Context mContext;
    private List<ScheduleDOListModel> scheduleList;
    String date;


    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The list is kept by reference, so getItemCount always reflects its current size.
     */
    public HomeAdapter(Context mContext, List<ScheduleDOListModel> scheduleList) {
        this.mContext = mContext;
        this.scheduleList = scheduleList;
    }

    @Override
    public HomeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.schedule_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HomeAdapter.ViewHolder holder, int position) {
        final ScheduleDOListModel bean = scheduleList.get(position);
        if (StringUtil.isListEmpty(scheduleList)){
            holder.rela_itemScheduleViewDetail.setBackgroundResource(R.drawable.img_schedule_gray_bg);
            holder.tv_itemScheduleViewDetail_state.setText("暂无日程");
            holder.tv_itemScheduleViewDetail_time.setText("全天");
        }else {
            holder.rela_itemScheduleViewDetail.setBackgroundResource(R.drawable.img_schedule_red_bg);
            String isAllday = bean.getIsAllday();
            // Only the exact value "100" shows the 全天 text; any other value, including null, shows
            // start and end joined by '-', so "a" and "b" give "a-b".
            if ("100".equals(isAllday)) {
                holder.tv_itemScheduleViewDetail_time.setText("全天");
            } else {
                holder.tv_itemScheduleViewDetail_time.setText(bean.getStartTimeStr() + "-" + bean.getEndTimeStr());
            }

            // The topic is shown whenever scheduleStatus is non-empty, whatever its length; an
            // empty status sets empty text so a recycled row drops an old topic.
            if (!StringUtil.isEmpty(bean.scheduleStatus)) {
                if (bean.scheduleStatus.length()==3){
                    holder.tv_itemScheduleViewDetail_state.setText(bean.getTopic());
                }else{
                    holder.tv_itemScheduleViewDetail_state.setText(bean.getTopic());
                }
            } else {
                holder.tv_itemScheduleViewDetail_state.setText("");
            }

            // The store views appear only when both name and address are non-empty; otherwise both
            // are hidden and cleared, and the description goes in the menu view.
            if (StringUtil.isEmpty(bean.getStoreName())||StringUtil.isEmpty(bean.getStoreAddress())) {
                holder.tv_itemScheduleViewDetail_menu.setVisibility(View.VISIBLE);
                holder.tv_itemScheduleViewDetail_storeName.setVisibility(View.GONE);
                holder.tv_itemScheduleViewDetail_address.setVisibility(View.GONE);
                holder.tv_itemScheduleViewDetail_storeName.setText("");
                holder.tv_itemScheduleViewDetail_address.setText("");
                holder.tv_itemScheduleViewDetail_menu.setText(bean.description);
            } else {
                holder.tv_itemScheduleViewDetail_menu.setVisibility(View.GONE);
                holder.tv_itemScheduleViewDetail_storeName.setVisibility(View.VISIBLE);
                holder.tv_itemScheduleViewDetail_address.setVisibility(View.VISIBLE);
                holder.tv_itemScheduleViewDetail_storeName.setText(bean.getStoreName());
                holder.tv_itemScheduleViewDetail_address.setText(bean.getStoreAddress());
            }

            // Made final so the click listener can read it after bind returns.
            final String status = bean.getStatus();
            holder.linear_itemSchedule.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // These are separate ifs, not else-if: status "101" opens
                    // NewScheduleNewActivity for any user, while the two later cases also need the
                    // creator to match. Each start passes flag 1 and the entry under "schedule".
                    if ("101".equals(status)) {
                        mContext.startActivity(new Intent(mContext, NewScheduleNewActivity.class)
                                .putExtra("flag", 1)
                                .putExtra("schedule", bean));
                    }

                    // equals is called on the stored id, so a null getCreateBy simply fails the
                    // match. Example: a creator who matches, with an empty status, opens
                    // AddScheduleActivity; with "102" that creator opens NewOtherScheduleActivity;
                    // a non-matching user with "100" opens nothing.
                    if (SPUtil.getString("userid", "").equals(bean.getCreateBy())) {
                        // An empty status is handled the same way as "100"; the isEmpty check
                        // comes first, so equals runs only when that check fails.
                        if (StringUtil.isEmpty(status) || status.equals("100")) {
                            mContext.startActivity(new Intent(mContext, AddScheduleActivity.class)
                                    .putExtra("flag", 1)
                                    .putExtra("schedule", bean));
                        }

                        if ("102".equals(status)) {
                            mContext.startActivity(new Intent(mContext, NewOtherScheduleActivity.class)
                                    .putExtra("flag", 1)
                                    .putExtra("schedule", bean));
                        }
                    }
                }
            });
        }

    }

    @Override
    public int getItemCount() {
        return scheduleList.size();
    }


    /**
     * ButterKnife.bind fills these fields through HomeAdapter$ViewHolder_ViewBinding, which
     * assigns them directly, so they cannot be private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rela_itemScheduleViewDetail)
        RelativeLayout rela_itemScheduleViewDetail;
        @BindView(R.id.tv_itemScheduleViewDetail_state)
        TextView tv_itemScheduleViewDetail_state;
        @BindView(R.id.tv_itemScheduleViewDetail_menu)
        TextView tv_itemScheduleViewDetail_menu;
        @BindView(R.id.tv_itemScheduleViewDetail_time)
        TextView tv_itemScheduleViewDetail_time;
        @BindView(R.id.tv_itemScheduleViewDetail_storeName)
        TextView tv_itemScheduleViewDetail_storeName;
        @BindView(R.id.tv_itemScheduleViewDetail_address)
        TextView tv_itemScheduleViewDetail_address;
        @BindView(R.id.linear_itemSchedule)
        LinearLayout linear_itemSchedule;

        ViewHolder(View view) {
            super(view);
            // super must run first, as the Java language requires, and the bind that follows fills
            // every field before any bind call reads them.
            ButterKnife.bind(this, view);
        }
    }


}
