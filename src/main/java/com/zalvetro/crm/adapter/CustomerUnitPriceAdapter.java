/*
 * Lists companies by position with their average customer unit price, region, order count and
 * achievement amount, and opens the detail report for a tapped company. The query time given to
 * the constructor is stored unchanged. It is passed, together with the company name and id, to
 * every detail screen, so all rows open the same period.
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
import com.zalvetro.crm.http.model.CustomerUnitPriceModel;
import com.zalvetro.crm.ui.tab_01_home.report.CustomerUnitPriceDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class CustomerUnitPriceAdapter extends RecyclerView.Adapter<CustomerUnitPriceAdapter.ViewHolder>{

    List<CustomerUnitPriceModel.DataBean> list;
    private Context mContext;
    /**
     * Set once by the constructor. The empty default is overwritten even when null is passed.
     */
    private String queryTime = "";

    public CustomerUnitPriceAdapter(Context mContext , List<CustomerUnitPriceModel.DataBean> list , String queryTime){
        this.mContext = mContext;
        this.list = list;
        this.queryTime = queryTime;
    }

    @Override
    public CustomerUnitPriceAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.customer_unit_price_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CustomerUnitPriceAdapter.ViewHolder viewHolder, final int i) {
        // Rows are numbered from 1, e.g. position 0 shows "1".
        viewHolder.num.setText(""+ (i+1));
        viewHolder.name.setText(list.get(i).company);
        // A null average price leaves this line empty.
        if(null != list.get(i).customerUnitPrice) {
            viewHolder.proportion.setText("平均客单价：" + StringUtil.formatfloat(list.get(i).customerUnitPrice.toString()));
        } else {
            viewHolder.proportion.setText("");
        }
        viewHolder.all_shop.setText(list.get(i).region);
        // Unlike the average price, achievement has no null branch, so each item needs it set.
        // Both amounts go through StringUtil.formatfloat as strings.
        viewHolder.shop_num.setText("订单数：" + list.get(i).orderNum + "   业绩：" +StringUtil.formatfloat(list.get(i).achievement.toString()));
        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // companyId is concatenated with an empty string and sent as a String extra, so
                // the detail screen reads it as a String.
                mContext.startActivity(new Intent(mContext, CustomerUnitPriceDetailedActivity.class)
                        .putExtra("company", list.get(i).company)
                        .putExtra("companyId", ""+list.get(i).companyId)
                        .putExtra("queryTime" , queryTime));
            }
        });
    }

    @Override
    public long getItemId(int position) {
        // Position-based ids, as in the other adapters. They stay stable only while the list order
        // does not change.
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

        /**
         * Looks the views up once per holder, so binding only sets text. The casts assume the
         * layout holds TextViews and a RelativeLayout at these ids.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            num = (TextView) rootView.findViewById(R.id.num);
            name = (TextView) rootView.findViewById(R.id.name);
            all_shop = (TextView) rootView.findViewById(R.id.all_shop);
            proportion = (TextView) rootView.findViewById(R.id.proportion);
            shop_num = (TextView) rootView.findViewById(R.id.shop_num);
            list_item = (RelativeLayout) rootView.findViewById(R.id.list_item);
        }
    }
}
