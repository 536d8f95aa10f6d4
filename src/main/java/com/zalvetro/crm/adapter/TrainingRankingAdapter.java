/*
 * Shows a ranking, one row per DataBean from the list given to the constructor. Each row shows its
 * rank, the user name, and labelled counts for training, stores held, and new and old first-stage
 * training. The rank comes from the row's position, so the order of the list is the order of the
 * ranking.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StoreOneStageRankingModel;

import java.util.List;

public class TrainingRankingAdapter extends RecyclerView.Adapter<TrainingRankingAdapter.ViewHolder>{
    private Context mContext;
    List<StoreOneStageRankingModel.DataBean> list;

    public TrainingRankingAdapter(Context mContext, List<StoreOneStageRankingModel.DataBean> list) {
        this.mContext=mContext;
        this.list=list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.storefront_ratio_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Rank is position plus one, so the first element shows "1". The list must already be
        // sorted in ranking order.
        viewHolder.num.setText((i+1)+"");
        viewHolder.name.setText(list.get(i).userName);
        viewHolder.proportion.setText("培训数量："+list.get(i).oneNum);
        viewHolder.all_shop.setText("持有店面："+list.get(i).storeNum);
        // Both the new and the old first-stage counts go into one text view, with two spaces
        // between them.
        viewHolder.shop_num.setText("一阶培训新："+list.get(i).newOneNum+"  老："+list.get(i).oldOneNum);

    }
    /**
     * The id is the position, so a row's id changes whenever rows before it are added or removed.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        // Uses the list object that was passed to the constructor, not a copy.
        return list.size();
    }




    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num,name,proportion,all_shop,shop_num;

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
