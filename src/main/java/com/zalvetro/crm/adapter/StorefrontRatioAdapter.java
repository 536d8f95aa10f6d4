/*
 * Lists StoreExtensionModel.DataBean entries as numbered rows. Each row shows a user name, an
 * extension rate as a percentage, the total store count and the extended store count. Each holder
 * finds its five TextViews once, and onBindViewHolder fills them from the list entry at that row's
 * position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreExtensionModel;

import java.util.List;

public class StorefrontRatioAdapter extends RecyclerView.Adapter<StorefrontRatioAdapter.ViewHolder> {
    private Context mContext;
    List<StoreExtensionModel.DataBean> list;

    public StorefrontRatioAdapter(Context mContext, List<StoreExtensionModel.DataBean> list) {
        this.mContext = mContext;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.storefront_ratio_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The row number is 1-based, so position 0 shows "1". Appending "" turns the int into
        // text, so setText does not treat the number as a string resource id.
        viewHolder.num.setText(position+1+"");
        viewHolder.name.setText(list.get(position).userName);
        // extensionRate is appended as it is, followed by a literal "%". For example, a rate of
        // 12.5 shows as 12.5%.
        viewHolder.proportion.setText("延期占比："+list.get(position).extensionRate+"%");
        viewHolder.all_shop.setText("店面总数："+list.get(position).storeNum);
        viewHolder.shop_num.setText("延期店数："+list.get(position).extensionNum);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the item id.
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;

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
