/*
 * Shows one RecyclerView row per NinetyStoreModel.DataBean. Each row has a rank number, the user
 * name, the not-initiated rate, the total store count and the count of stores not started in 90
 * days. onCreateViewHolder inflates the row and caches its five text views in a holder.
 * onBindViewHolder then fills them from the list entry at that position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.NinetyStoreModel;

import java.util.List;

public class NinetyStoreRatioAdapter extends RecyclerView.Adapter<NinetyStoreRatioAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so getItemCount and onBindViewHolder read the caller's list each time
     * they run.
     */
    List <NinetyStoreModel.DataBean> list;

    public NinetyStoreRatioAdapter(Context mContext, List <NinetyStoreModel.DataBean> list) {
        this.mContext = mContext;
        this.list=list;
    }



    //创建viewHolder，用于缓存控件
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;
        /**
         * Each view is looked up once per holder and then reused for every position bound to it.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.name = (TextView) rootView
                    .findViewById(R.id.name);
            this.all_shop = (TextView) rootView
                    .findViewById(R.id.all_shop);
            this.proportion = (TextView) rootView
                    .findViewById(R.id.proportion);
            this.shop_num = (TextView) rootView
                    .findViewById(R.id.shop_num);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. Passing parent still
        // lets the row's layout params resolve.
        View view=LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    //绑定数据
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The rank is position plus one, so the first row reads 1.
        viewHolder.num.setText((position+1)+"");
        viewHolder.name.setText(list.get(position).userName);
        // notInitiatedRate is printed as stored, with % added and no scaling, so 12.5 shows as
        // 12.5%.
        viewHolder.proportion.setText("未启动占比："+list.get(position).notInitiatedRate+"%");
        viewHolder.all_shop.setText("店面总数："+list.get(position).storeNum);
        viewHolder.shop_num.setText("90天未启动店数："+list.get(position).notInitiatedNum);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
}
