/*
 * Binds a RecyclerView list of activity report entries, each showing its date range, store, and
 * its market, sales and technology names. Each row has two click targets: item_rly toggles the
 * expandable item_content section and its arrow image, and item_ly opens ActivityDetailsActivity
 * with the entry's store name, id, start time and end time as extras. Every bind starts the row
 * collapsed.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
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
import com.zalvetro.crm.http.model.ReportActivityNumCountModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityAdapter extends RecyclerView.Adapter<HomeActivityAdapter.ViewHolder> {

    private Context mContext;
    private Activity activity;
    /**
     * The empty list is replaced by the constructor argument, so the caller's list is read
     * directly, and getItemCount follows its size.
     */
    List<ReportActivityNumCountModel.DataBean> list = new ArrayList<>();
    List<String> childList = new ArrayList<>();

    public HomeActivityAdapter(Activity activity, Context context, List<ReportActivityNumCountModel.DataBean> list) {
        this.mContext = context;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout parameters
        // without attaching the row, because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.home_activity_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {

        // Start and end are joined by 至, so the values A and B display as "A至B".
        viewHolder.date.setText(list.get(position).activityStartTime+"至"+list.get(position).activityEndTime);
        // Reset to collapsed on every bind so a recycled row that was expanded for another entry
        // does not appear open.
        viewHolder.array.setImageResource(R.drawable.item_red_dowm);
        viewHolder.item_content.setVisibility(View.GONE);
        viewHolder.item_rly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section's current visibility is the only toggle state; nothing is stored per
                // entry, so an expanded row comes back collapsed when it is bound again.
                if (viewHolder.item_content.getVisibility() == View.GONE){
                    viewHolder.array.setImageResource(R.drawable.item_red_up);
                    viewHolder.item_content.setVisibility(View.VISIBLE);
                }else{
                    viewHolder.array.setImageResource(R.drawable.item_red_dowm);
                    viewHolder.item_content.setVisibility(View.GONE);
                }
            }
        });
        viewHolder.name.setText(list.get(position).storeName);

        viewHolder.market.setText("市场："+list.get(position).marketName);
        viewHolder.sale.setText("销售："+list.get(position).saleName);
        viewHolder.technology.setText("技术："+list.get(position).skillName);

        viewHolder.item_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the entry at the position captured when the row was bound; activityId is
                // concatenated with "" so that the detail screen receives it as a String extra.
                mContext.startActivity(new Intent(mContext, ActivityDetailsActivity.class)
                .putExtra("storeName",list.get(position).storeName)
                        .putExtra("activityId",list.get(position).activityId+"")
                        .putExtra("activityStartTime",list.get(position).activityStartTime)
                        .putExtra("activityEndTime",list.get(position).activityEndTime)
                );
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


    /**
     * Views are looked up once per holder; a missing id leaves its field null, and that only
     * surfaces as an exception when onBindViewHolder uses the field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView date;
        TextView name;
        TextView market;
        private ImageView array;
        TextView sale;
        private RelativeLayout item_rly;
        TextView technology;
        LinearLayout item_ly;
        private RelativeLayout item_content;

        public ViewHolder(View rootView) {
            super(rootView);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.market = (TextView) rootView.findViewById(R.id.market);
            this.array = (ImageView) rootView.findViewById(R.id.array);
            this.sale = (TextView) rootView.findViewById(R.id.sale);
            this.item_rly = (RelativeLayout) rootView.findViewById(R.id.item_rly);
            this.technology = (TextView) rootView.findViewById(R.id.technology);
            this.item_ly = (LinearLayout) rootView.findViewById(R.id.item_ly);
            this.item_content = (RelativeLayout) rootView.findViewById(R.id.item_content);
        }
    }


}
