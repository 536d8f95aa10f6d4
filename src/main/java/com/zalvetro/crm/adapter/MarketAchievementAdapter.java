/*
 * Fills a RecyclerView with one ranked row per staff member from
 * ReportAchievementStaffModel.DataBean. onCreateViewHolder inflates the row and caches its five
 * text views in a ViewHolder, and onBindViewHolder writes rank, name, rate, target and completion
 * from the item at that position. getItemCount reads the caller's list, so later changes show once
 * the adapter is notified.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportAchievementStaffModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 专员-业绩占比汇总
 */
public class MarketAchievementAdapter extends RecyclerView.Adapter<MarketAchievementAdapter.ViewHolder> {

    private Context mContext;
    List<ReportAchievementStaffModel.DataBean> list;

    public MarketAchievementAdapter(Context context, List<ReportAchievementStaffModel.DataBean> list) {
        this.mContext = context;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached, so the row gets the RecyclerView's layout
        // params while RecyclerView itself adds the view.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {

        // Rank is the 1-based position, so the row at position 0 shows "1" and the order of the
        // list decides the ranking.
        viewHolder.num.setText("" + (position + 1));
        viewHolder.name.setText(list.get(position).userName);
        // The rate is shown as stored with a "%" appended, so 12.5 reads "12.5%" and a null rate
        // reads "null%".
        viewHolder.proportion.setText(list.get(position).achievementRate + "%");
        // Target and completion go through StringUtil.formatfloat from their string form. Each
        // text is set when its value is non-null and cleared otherwise.
        if (list.get(position).performanceTarget != null)
            viewHolder.all_shop.setText("目标：" + StringUtil.formatfloat(list.get(position).performanceTarget.toString()));
        else
            viewHolder.all_shop.setText("");
        if (list.get(position).achievement != null)
            viewHolder.shop_num.setText("完成：" + StringUtil.formatfloat(list.get(position).achievement.toString()));
        else
            viewHolder.shop_num.setText("");
    }


    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Looks up the five text views once per inflated row so binding only sets text.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = rootView.findViewById(R.id.num);
            this.name = rootView.findViewById(R.id.name);
            this.all_shop = rootView.findViewById(R.id.all_shop);
            this.proportion = rootView.findViewById(R.id.proportion);
            this.shop_num = rootView.findViewById(R.id.shop_num);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
