/*
 * Lists sales activities in a RecyclerView, one row per DataBean, showing the date range, store
 * name and the market, sales and technical staff names. Tapping a row starts
 * ActivityDetailsActivity through the context given at construction, passing the store name, the
 * activity id as a string, and the start and end times as extras. The holder finds its views with
 * findViewById once when it is created.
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
import com.zalvetro.crm.http.model.SaleActivityTargetAchieveMentInfoModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动列表的Adapter，点击条目跳转到活动详情
 */

public class SaleActivityTargetAchievementInfoAdapter extends RecyclerView.Adapter<SaleActivityTargetAchievementInfoAdapter.ViewHolder> {

    private Context mContext;

    /**
     * The initial empty list is always replaced by the constructor argument, which is kept by
     * reference.
     */
    List<SaleActivityTargetAchieveMentInfoModel.DataBean> list = new ArrayList<>();
    private Activity activity;

    /**
     * mContext is the one used to start the details screen.
     */
    public SaleActivityTargetAchievementInfoAdapter(Activity activity, Context mContext, List<SaleActivityTargetAchieveMentInfoModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;

    }

    @Override
    public SaleActivityTargetAchievementInfoAdapter.ViewHolder onCreateViewHolder(
            ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false so the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_days_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // Start and end times are joined with a fixed separator character, as returned, without
        // formatting.
        viewHolder.date.setText(list.get(position).activityStartTime + "至" + list.get(position).activityEndTime);
        viewHolder.name.setText(list.get(position).storeName);
        viewHolder.market.setText("市场：" + list.get(position).marketName);
        viewHolder.sale.setText("销售：" + list.get(position).saleName);
        viewHolder.technology.setText("技术：" + list.get(position).skillName);
        // The whole row area, not a single button, is the tap target.
        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // activityId is turned into a String by the + "" concatenation, and the row is
                // read from the list when the tap happens, using the position captured at bind
                // time.
                mContext.startActivity(new Intent(mContext, ActivityDetailsActivity.class)
                        .putExtra("storeName", list.get(position).storeName)
                        .putExtra("activityId", list.get(position).activityId + "")
                        .putExtra("activityStartTime", list.get(position).activityStartTime)
                        .putExtra("activityEndTime", list.get(position).activityEndTime));

            }
        });

    }

    /**
     * Uses the position as the id.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return list.size();
    }


    /**
     * 自定义的Viewholder，持有每个Item的的所有界面元素
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        TextView sale;
        TextView name;
        TextView market;
        TextView number;
        TextView technology;
        private TextView num;
        LinearLayout item_ly;

        /**
         * Each lookup is cast to the type the layout is expected to have for that id.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.number = (TextView) rootView.findViewById(R.id.number);
            this.market = (TextView) rootView.findViewById(R.id.market);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.sale = (TextView) rootView.findViewById(R.id.sale);
            this.technology = (TextView) rootView.findViewById(R.id.technology);
            this.item_ly = (LinearLayout) rootView.findViewById(R.id.item_ly);
        }
    }
}
