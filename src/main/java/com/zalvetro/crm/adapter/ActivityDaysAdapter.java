/*
 * Lists activity-day records one row per item, showing day count, date range, store, performance
 * and the market, sales and skill names. Views are looked up once per holder, and each bind only
 * sets text and a click handler. A click on a row opens the activity details screen for that
 * record, passing its store name, id and times.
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
import com.zalvetro.crm.http.model.ParticipateInActivityModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class ActivityDaysAdapter extends RecyclerView.Adapter<ActivityDaysAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * The constructor replaces this default with the caller's list, so the adapter reads that same
     * list and needs a notify call after the caller changes it.
     */
    List<ParticipateInActivityModel.DataBeanX> list = new ArrayList<>();

    public ActivityDaysAdapter(Activity activity, Context mContext, List<ParticipateInActivityModel.DataBeanX> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_days_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        viewHolder.num.setText("活动天数："+list.get(position).activityDay);
        // Unlike ActivityDayAdapter, this shows the start and end values as they are, without
        // cutting off the time part.
        viewHolder.date.setText(list.get(position).activityStartTime+"至"+list.get(position).activityEndTime);
        viewHolder.name.setText(list.get(position).storeName);

        // The performance line is written when achievement is non-null and cleared otherwise.
        if (list.get(position).achievement!=null){
            // Converted with toString before formatting, so formatfloat always receives a string
            // whatever number type the model uses.
            viewHolder.number.setText("活动业绩："+StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.number.setText("");
        }
        viewHolder.market.setText("市场："+list.get(position).marketName);
        viewHolder.sale.setText("销售："+list.get(position).saleName);
        viewHolder.technology.setText("技术："+list.get(position).skillName);
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // activityId is concatenated with an empty string, so the details screen receives
                // it as a String extra.
                mContext.startActivity(new Intent(mContext, ActivityDetailsActivity.class)
                .putExtra("storeName", list.get(position).storeName)
                .putExtra("activityId", list.get(position).activityId+"")
                .putExtra("activityStartTime", list.get(position).activityStartTime)
                        .putExtra("activityEndTime", list.get(position).activityEndTime));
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
        private TextView num, date;
        TextView name, number, market, sale, technology;
        LinearLayout item_ly;

        /**
         * Each findViewById runs once per holder, and binds reuse these references instead of
         * searching the row again.
         */
        public ViewHolder(View view) {
            super(view);
            num = (TextView) view.findViewById(R.id.num);
            name = (TextView) view.findViewById(R.id.name);
            number = (TextView) view.findViewById(R.id.number);
            market = (TextView) view.findViewById(R.id.market);
            date = (TextView) view.findViewById(R.id.date);
            sale = (TextView) view.findViewById(R.id.sale);
            technology = (TextView) view.findViewById(R.id.technology);
            item_ly = (LinearLayout) view.findViewById(R.id.item_ly);
        }

    }
}
