/*
 * Lists per-skill deal statistics in a RecyclerView, one row per SkillDealCountModel.DataBean,
 * reusing the storefront_ratio_item layout. Each row shows a 1-based rank, the skill name, the
 * deal rate as a percentage, the number of people who saw the skill, and the number who closed a
 * deal.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SkillDealCountModel;

import java.util.List;

public class SkillDealCountAdapter extends RecyclerView.Adapter<SkillDealCountAdapter.ViewHolder> {
    private Context mContext;
    List<SkillDealCountModel.DataBean> list ;

    public SkillDealCountAdapter(Context mContext,List<SkillDealCountModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The rank is the position plus 1, so the first row shows "1". Concatenating with "" turns
        // the int into text; setText with a bare int would be read as a string resource id.
        viewHolder.num.setText((position+1)+"");
        viewHolder.name.setText(list.get(position).skillName);
        // dealRate is printed as given with % appended and no scaling, so a value of 45 shows as
        // "技术成交率：45%".
        viewHolder.proportion.setText("技术成交率："+list.get(position).dealRate+"%");
        viewHolder.all_shop.setText("见技术人数："+list.get(position).seeSkillNum);
        viewHolder.shop_num.setText("成交人数："+list.get(position).dealNum);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable across data changes.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView proportion;
        private TextView all_shop;
        private TextView shop_num;

        /**
         * Each child view is looked up once when the holder is created and then reused for every
         * later bind.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            num = (TextView) rootView.findViewById(R.id.num);
            name = (TextView) rootView.findViewById(R.id.name);
            all_shop = (TextView) rootView.findViewById(R.id.all_shop);
            proportion = (TextView) rootView.findViewById(R.id.proportion);
            shop_num = (TextView) rootView.findViewById(R.id.shop_num);
        }
    }
}
