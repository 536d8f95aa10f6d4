/*
 * Shows monthly contract entries in a RecyclerView, numbering rows from one and filling contract
 * number, achievement, region with company, and market names from the model list passed at
 * construction. Tapping a row opens the contract details screen with that row's contract number
 * and the queryTime the adapter was built with, so every row shares one query period.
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
import com.zalvetro.crm.http.model.ContractOutPutCountModel;
import com.zalvetro.crm.ui.tab_01_home.report.ContractDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class MonthlyContractValueAdapter extends RecyclerView.Adapter<MonthlyContractValueAdapter.ViewHolder> {
    private Context mContext;
    List<ContractOutPutCountModel.DataBean> list;
    private String queryTime = "";

    public MonthlyContractValueAdapter(Context mContext, List<ContractOutPutCountModel.DataBean>list,String queryTime) {
        this.mContext = mContext;
        this.list = list;
        this.queryTime = queryTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        //加载布局
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.monthly_output_value_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Row numbers are 1-based, so position 0 shows "1"; the number is turned into text by
        // concatenating an empty string, because setText(int) would treat it as a resource id.
        viewHolder.num.setText(i+1+"");
        viewHolder.name.setText(list.get(i).contractNo);
        // The achievement text is set when a value is present and cleared otherwise, and it goes
        // through StringUtil.formatfloat as a string.
        if(list.get(i).achievement!=null){
            viewHolder.proportion.setText("业绩："+ StringUtil.formatfloat(list.get(i).achievement.toString()));
        }else{
            viewHolder.proportion.setText("");
        }
        // A null region or company prints as "null" through string concatenation, for example
        // "null-X".
        viewHolder.all_shop.setText(list.get(i).region+"-"+list.get(i).company);
        viewHolder.shop_num.setText("市场："+list.get(i).markIdNames);

        viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The contract number is read from the list when the row is tapped, at the
                // position captured when the row was bound.
                mContext.startActivity(new Intent(mContext, ContractDetailsActivity.class).putExtra("contractNo",list.get(i).contractNo).putExtra("queryTime",queryTime));
            }
        });

    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids; RecyclerView ignores them unless setHasStableIds(true) is
        // called.
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * Looks up its six views once, when the row is created, so each bind only sets text and a
     * listener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private TextView num;
        private TextView name;
        private TextView all_shop;
        private TextView proportion;
        private TextView shop_num;
        private RelativeLayout list_item;


        public ViewHolder(View view) {
            super(view);
            num = (TextView) view.findViewById(R.id.num);
            name = (TextView) view.findViewById(R.id.name);
            all_shop = (TextView) view.findViewById(R.id.all_shop);
            proportion = (TextView) view.findViewById(R.id.proportion);
            shop_num = (TextView) view.findViewById(R.id.shop_num);
            list_item = (RelativeLayout) view.findViewById(R.id.list_item);
        }
    }

}
