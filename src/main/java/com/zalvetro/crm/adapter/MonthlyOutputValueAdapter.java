/*
 * Lists the stores of a monthly output value report, showing each store's rank, name, formatted
 * achievement, region-company pair and market names. Tapping a row opens StoreOutputValueActivity
 * with that store's name and id. It also passes the queryTime given to the constructor, so each
 * detail screen gets the same query time as the list.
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
import com.zalvetro.crm.ui.tab_01_home.report.StoreOutputValueActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class MonthlyOutputValueAdapter extends RecyclerView.Adapter<MonthlyOutputValueAdapter.ViewHolder> {
    private Context mContext;
    List<MonthlyOutputValueModel.DataBean> list;
    /**
     * The empty default is always overwritten by the constructor.
     */
    private String queryTime = "";
    public MonthlyOutputValueAdapter(Context context,List<MonthlyOutputValueModel.DataBean> list, String queryTime){
        this.mContext = context;
        this.list = list;
        this.queryTime = queryTime;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.monthly_output_value_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Ranks are 1-based, so position 0 shows "1". Concatenating with "" turns the int into
        // text, since setText(int) would treat it as a resource id.
        viewHolder.num.setText(""+(position+1));
        viewHolder.name.setText(list.get(position).storeName);
        // Skipped when achievement is null, since calling toString() on it would throw. In that
        // case the proportion view is cleared.
        if(list.get(position).achievement != null){
            // The achievement is turned into a string, formatted by StringUtil.formatfloat and
            // shown after the "业绩：" label.
            viewHolder.proportion.setText("业绩："+ StringUtil.formatfloat(list.get(position).achievement.toString()));
        } else {
            viewHolder.proportion.setText("");
        }
        // A region "East" and company "A" show as "East-A".
        viewHolder.all_shop.setText(list.get(position).region +"-"+list.get(position).company);
        viewHolder.shop_num.setText("市场：" + list.get(position).markIdNames);

        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // storeId is concatenated with "" so the extra is always sent as a String. The
                // position used is the one captured when the row was bound.
                mContext.startActivity(new Intent(mContext, StoreOutputValueActivity.class)
                        .putExtra("storeName" , list.get(position).storeName)
                        .putExtra("storeId" , "" +list.get(position).storeId )
                        .putExtra("queryTime" , queryTime)
                );

            }
        });
    }


    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    public long getItemId(int position) {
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
        private RelativeLayout list_item;

        public ViewHolder(View rootView) {
            super(rootView);
            this.num = (TextView) rootView.findViewById(R.id.num);
            this.name = (TextView) rootView.findViewById(R.id.name);
            this.all_shop = (TextView) rootView.findViewById(R.id.all_shop);
            this.proportion = (TextView) rootView.findViewById(R.id.proportion);
            this.shop_num = (TextView) rootView.findViewById(R.id.shop_num);
            this.list_item = (RelativeLayout) rootView.findViewById(R.id.list_item);

        }
    }}
