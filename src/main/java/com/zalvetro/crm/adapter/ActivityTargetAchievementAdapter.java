/*
 * Shows a ranked list of members' activity target achievement. Each row has a 1-based rank, the
 * member name, a rate with a percent sign, and two formatted amounts. Tapping a row opens the
 * achievement info screen. It passes the query time, region and company given to the constructor,
 * together with that row's member id. Those three filter values are shared by every row.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SaleActivityTargetAchievementModel;
import com.zalvetro.crm.ui.tab_01_home.report.SaleActivityTargetAchievementInfoActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 活动目标达成数据适配器
 *
 */
public class ActivityTargetAchievementAdapter extends RecyclerView.Adapter<ActivityTargetAchievementAdapter.ViewHolder> {
    /**
     * These three filters are set once in the constructor and forwarded unchanged in every row's
     * click Intent.
     */
    String queryTime = "";
    String regionId = "";
    String companyId = "";
    private Context mContext;
    /**
     * Kept by reference; the item count and every bind read it directly.
     */
    List<SaleActivityTargetAchievementModel.DataBean> list;
    public ActivityTargetAchievementAdapter(Context mContext, List<SaleActivityTargetAchievementModel.DataBean> list, String queryTime,
                                            String regionId, String companyId) {
        this.mContext = mContext;
        this.list = list;
        this.queryTime = queryTime;
        this.companyId = companyId;
        this.regionId = regionId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.monthly_output_value_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        // The rank is the position plus one, so the first row shows "1".
        viewHolder.num.setText((position+1) + "");
        viewHolder.name.setText(list.get(position).memberName);
        // The rate is printed as it comes, with "%" appended.
        viewHolder.proportion.setText(list.get(position).achievementRate + "%");
        // Amounts are formatted only when present. A null amount clears that text view.
        if (list.get(position).achievement != null)
            viewHolder.all_shop.setText("目标：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        else
            viewHolder.all_shop.setText("");
        // Same null rule as the amount above; a missing value leaves the text view empty.
        if (list.get(position).targetAchievement != null)
            viewHolder.shop_num.setText("完成：" + StringUtil.formatfloat(list.get(position).targetAchievement.toString()));
        else
            viewHolder.shop_num.setText("");

        // A new listener replaces the old one on every bind. It captures that bind's position, and
        // memberId + "" turns the id into a String extra.
        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, SaleActivityTargetAchievementInfoActivity.class)
                        .putExtra("queryTime", queryTime)
                        .putExtra("regionId", regionId)
                        .putExtra("companyId", companyId)
                        .putExtra("staffId", list.get(position).memberId + ""));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // The item id is just the position, so ids change whenever rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Each view is looked up once, when the holder is created, and reused on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;
        private RelativeLayout list_item;

        public ViewHolder(View itemView) {
            super(itemView);
            num = (TextView) itemView.findViewById(R.id.num);
            name = (TextView) itemView.findViewById(R.id.name);
            all_shop = (TextView) itemView.findViewById(R.id.all_shop);
            proportion = (TextView) itemView.findViewById(R.id.proportion);
            shop_num = (TextView) itemView.findViewById(R.id.shop_num);
            list_item = (RelativeLayout) itemView.findViewById(R.id.list_item);
        }
    }
}
