/*
 * Shows one RecyclerView row per store from a list of MonthlyOutputValueModel.DataBean: its
 * 1-based rank, name, achievement, region-company pair and market names. Tapping a row opens
 * ComprehensiveStoreOutputValueActivity for that store, passing its name and its id as a string.
 * ViewHolder looks the views up once per row, and onBindViewHolder only writes values into them.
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
import com.zalvetro.crm.http.model.MonthlyOutputValueModel;
import com.zalvetro.crm.ui.tab_01_home.report.ComprehensiveStoreOutputValueActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

//综合产值 门店
public class ComprehensiveOutputValueAdapter extends RecyclerView.Adapter<ComprehensiveOutputValueAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Held by reference, so getItemCount and the click handler both read the list as it is at the
     * time they run.
     */
    List<MonthlyOutputValueModel.DataBean> list ;

    public ComprehensiveOutputValueAdapter(Context mContext, List<MonthlyOutputValueModel.DataBean> list) {
        this.mContext = mContext;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.monthly_output_value_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // The rank is 1-based: position 0 reads "1". Appending "" turns the int into a string, so
        // setText does not treat it as a resource id.
        viewHolder.num.setText(i + 1 + "");
        viewHolder.name.setText(list.get(i).storeName);
        // The proportion text is written when achievement is non-null and cleared otherwise.
        if (list.get(i).achievement != null)
            viewHolder.proportion.setText("业绩：" + StringUtil.formatfloat(list.get(i).achievement.toString()));
        else
            viewHolder.proportion.setText("");
        //区域-公司
        viewHolder.all_shop.setText(list.get(i).region+"-"+list.get(i).company);
        //市场
        viewHolder.shop_num.setText("市场："+list.get(i).markIdNames);
        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler reads the list at the captured position when it is tapped, not when
                // it was bound; storeId is turned into a string by appending "".
                mContext.startActivity(new Intent(mContext, ComprehensiveStoreOutputValueActivity.class).putExtra("storeName", list.get(i).storeName).putExtra("storeId", list.get(i).storeId + ""));
            }
        });
    }

    @Override
    public long getItemId(int position ) {
        // The position serves as the id.
        return position;
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
    /**
     * Finds each row view once when the holder is created, so binding only sets text and
     * listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView proportion;
        private TextView shop_num;
        private TextView all_shop;
        private RelativeLayout list_item;
        public ViewHolder(View paramView) {
            super(paramView);
            num = (TextView) paramView.findViewById(R.id.num);
            name = (TextView) paramView.findViewById(R.id.name);
            all_shop = (TextView) paramView.findViewById(R.id.all_shop);
            proportion = (TextView) paramView.findViewById(R.id.proportion);
            shop_num = (TextView) paramView.findViewById(R.id.shop_num);
            list_item = (RelativeLayout)paramView.findViewById(R.id.list_item);
        }
    }
}
