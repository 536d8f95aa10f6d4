/*
 * Shows an employee deal-rate ranking, one row per StoreDealModel.DataBean with its rank,
 * userName, dealRate as a percentage, seeSkillNum and dealNum. The rank is the row position plus
 * one, so the caller must pass the list already sorted in ranking order. The adapter reads the
 * caller's list directly for both the row count and the bound values.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreDealModel;

import java.util.List;

/**
 * 员工成交率
 */

public class DealRankingAdapter extends RecyclerView.Adapter<DealRankingAdapter.ViewHolder> {

    private Context mContext;
    List<StoreDealModel.DataBean> list;

    public DealRankingAdapter(Context mContext, List<StoreDealModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public DealRankingAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DealRankingAdapter.ViewHolder viewHolder, int position) {

        // Concatenating with an empty string passes a String, because TextView.setText with an int
        // would treat it as a string resource id; position 0 shows 1.
        viewHolder.num.setText("" + (position + 1));
        viewHolder.name.setText(list.get(position).userName);
        viewHolder.proportion.setText("顾客成交率：" + list.get(position).dealRate + "%");
        viewHolder.all_shop.setText("见技术人数：" + list.get(position).seeSkillNum);
        viewHolder.shop_num.setText("成交人数：" + list.get(position).dealNum);

    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they change when the list order changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Views are looked up once per inflated row and reused on every bind of that holder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.all_shop = (TextView) rootView.findViewById(R.id.all_shop);
            this.proportion = (TextView) rootView.findViewById(R.id.proportion);
            this.shop_num = (TextView) rootView.findViewById(R.id.shop_num);
        }

    }
}
