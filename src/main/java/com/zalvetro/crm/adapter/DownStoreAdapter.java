/*
 * Supplies a RecyclerView with one numbered row per person, showing a day count and a split of new
 * and old day counts. RecyclerView creates holders through onCreateViewHolder, whose holder looks
 * up the row's text views once, then calls onBindViewHolder to fill them for each position from
 * the shared list.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreDownStoreModel;

import java.util.List;

public class DownStoreAdapter extends RecyclerView.Adapter<DownStoreAdapter.ViewHolder>{

    private Context mContext;
    List<StoreDownStoreModel.DataBean> list;

    public DownStoreAdapter(Context mContext, List<StoreDownStoreModel.DataBean> list){
        this.mContext = mContext;
        this.list = list;
    }
    @Override
    public DownStoreAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row layout parameters from
        // the list while leaving the attaching itself to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;


        public ViewHolder(View rootView) {
            super(rootView);

            this.num = (TextView)rootView.findViewById(R.id.num);
            this.name = (TextView)rootView.findViewById(R.id.name);
            this.all_shop = (TextView)rootView.findViewById(R.id.all_shop);
            this.proportion = (TextView)rootView.findViewById(R.id.proportion);
            this.shop_num = (TextView)rootView.findViewById(R.id.shop_num);

        }

    }

    @Override
    public void onBindViewHolder(DownStoreAdapter.ViewHolder viewHolder,int position) {
        // The int sum is evaluated before the string concatenation, so position 0 shows 1, giving
        // a 1-based rank.
        viewHolder.num.setText(position+1+"");
        viewHolder.name.setText(list.get(position).userName);
        viewHolder.proportion.setText("下店天数："+list.get(position).scheduleDays);
        viewHolder.shop_num.setText("新："+list.get(position).newDays+" 老："+list.get(position).oldDays);
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids do not stay with an entry if rows move.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
