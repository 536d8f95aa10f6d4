/*
 * Lists schedule days in a RecyclerView: each row shows the day, month and week text and nests a
 * ListView fed by a new ScheduleViewDetailSecondAdapter holding that day's ScheduleDOListModel
 * entries. A day without entries gets one placeholder entry instead and no click handling. A tap
 * on a real entry starts an activity chosen from isHome, the creator compared with the userid
 * stored in SPUtil, and the entry's status code; the tapped model is handed over as the schedule
 * extra.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ScheduleDOListModel;
import com.zalvetro.crm.http.model.ScheduleDetailSchedulesModel;
import com.zalvetro.crm.ui.tab_01_home.home.AddScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewOtherScheduleActivity;
import com.zalvetro.crm.ui.tab_01_home.home.NewScheduleNewActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleViewDetailAdapter extends RecyclerView.Adapter<ScheduleViewDetailAdapter.ViewHolder> {
    List<ScheduleDetailSchedulesModel> list;
    /**
     * Overwritten on every bind, so it holds only the inner adapter of the most recently bound
     * day, not one per row.
     */
    ScheduleViewDetailSecondAdapter adapter;
    Context context;
    /**
     * Passed to every inner adapter and decides where a tapped schedule leads in the click handler
     * below.
     */
    boolean isHome;

    public ScheduleViewDetailAdapter(Context context, List<ScheduleDetailSchedulesModel> list, boolean isHome) {
        this.context = context;
        this.list = list;
        this.isHome = isHome;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_schedule_view_detail, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final ScheduleDetailSchedulesModel model = list.get(position);
        holder.tvItemScheduleViewDetailDay.setText(model.day);
        holder.tvItemScheduleViewDetailMonth.setText(model.month);
        holder.tvItemScheduleViewDetailWeek.setText(model.week);
        // Both branches show the ListView and hide the relative layout; the empty case differs
        // only in its single placeholder entry and in having no click listener.
        if (!StringUtil.isListEmpty(model.scheduleDOList)) {
            holder.lv_itemScheduleViewDetail.setVisibility(View.VISIBLE);
            holder.relaItemScheduleViewDetail.setVisibility(View.GONE);
            // A fresh inner adapter per bind is needed because the ListView in a recycled holder
            // still holds the previous day's adapter.
            adapter = new ScheduleViewDetailSecondAdapter(context, model.scheduleDOList, isHome);
            holder.lv_itemScheduleViewDetail.setAdapter(adapter);
            holder.lv_itemScheduleViewDetail.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                    // Home routing by status: empty or 100 opens AddScheduleActivity and 102 opens
                    // NewOtherScheduleActivity, both only when the stored userid equals the
                    // creator; 101 opens NewScheduleNewActivity for any user; any other status
                    // does nothing. For example, a 101 schedule created by someone else still
                    // opens NewScheduleNewActivity.
                    if (isHome) {
                        String status = model.scheduleDOList.get(i).getStatus();
                        // Only the creator may open their own schedules for editing
                        if (SPUtil.getString("userid", "").equals(model.scheduleDOList.get(i).getCreateBy())) {
                            if (StringUtil.isEmpty(status) || status.equals("100")) {
                                // Passing the model through putExtra requires ScheduleDOListModel
                                // to be Serializable or Parcelable; flag 1 is sent to every target
                                // activity.
                                context.startActivity(new Intent(context, AddScheduleActivity.class).putExtra("flag", 1).putExtra("schedule", model.scheduleDOList.get(i)));
                            }
                            // The literal-first equals tolerates a null status.
                            if ("102".equals(status)) {
                                context.startActivity(new Intent(context, NewOtherScheduleActivity.class).putExtra("flag", 1).putExtra("schedule", model.scheduleDOList.get(i)));
                            }
                        }

                        if ("101".equals(status)) {
                            context.startActivity(new Intent(context, NewScheduleNewActivity.class).putExtra("flag", 1).putExtra("schedule", model.scheduleDOList.get(i)));
                        }
                    } else {
                        // Outside home, every tapped schedule opens NewScheduleNewActivity with
                        // isHidden true, whatever its creator or status.
                        context.startActivity(new Intent(context, NewScheduleNewActivity
                                .class).putExtra("flag", 1).putExtra("schedule", model.scheduleDOList.get(i)).putExtra("isHidden", true));
                    }

                }
            });
        } else {
            holder.lv_itemScheduleViewDetail.setVisibility(View.VISIBLE);
            holder.relaItemScheduleViewDetail.setVisibility(View.GONE);
            // Placeholder entry shown for a day without schedules
            List<ScheduleDOListModel> scheduleDOList = new ArrayList<>();
            scheduleDOList.add(new ScheduleDOListModel(true));
            adapter = new ScheduleViewDetailSecondAdapter(context, scheduleDOList, isHome);
            holder.lv_itemScheduleViewDetail.setAdapter(adapter);
            // Clearing the listener stops a recycled ListView from routing taps on the placeholder
            // to the previous day's schedules.
            holder.lv_itemScheduleViewDetail.setOnItemClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are filled by ButterKnife.bind in the constructor through the matching ViewBinding
     * class, and every one of them must exist in activity_item_schedule_view_detail.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemScheduleViewDetail_day)
        TextView tvItemScheduleViewDetailDay;
        @BindView(R.id.tv_itemScheduleViewDetail_month)
        TextView tvItemScheduleViewDetailMonth;
        @BindView(R.id.tv_itemScheduleViewDetail_week)
        TextView tvItemScheduleViewDetailWeek;
        @BindView(R.id.linear_itemScheduleViewDetail)
        LinearLayout linearItemScheduleViewDetail;
        @BindView(R.id.lv_itemScheduleViewDetail)
        ListView lv_itemScheduleViewDetail;
        @BindView(R.id.rela_itemScheduleViewDetail)
        RelativeLayout relaItemScheduleViewDetail;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


}
