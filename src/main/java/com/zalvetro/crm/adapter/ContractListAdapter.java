package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ContractModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * A store's contracts: number and term (dates without their time) per row.
 */
public class ContractListAdapter extends RecyclerView.Adapter<ContractListAdapter.ViewHolder> {
    private Context context;
    private List<ContractModel> list;

    public ContractListAdapter(Context context, List<ContractModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_name_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ContractModel bean = list.get(position);
        holder.name.setText(bean.contractNo + "  " + day(bean.startDate) + " ~ " + day(bean.endDate));
    }

    private static String day(String date) {
        return StringUtil.isEmpty(date) ? "" : date.split(" ")[0];
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.tv_itemNameList);
        }
    }
}
