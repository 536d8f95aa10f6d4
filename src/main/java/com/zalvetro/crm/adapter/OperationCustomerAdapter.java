package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.ui.tab_03_crm.finance.IActivityUpData;

import java.util.List;

/**
 * 技术操作明细表的顾客列表: the rows of OperationSubAdapter, each with a delete button that
 * drops the customer and asks the screen to recompute its totals (upDataUi reads getList).
 */
public class OperationCustomerAdapter extends OperationSubAdapter {
    IActivityUpData upData;

    public OperationCustomerAdapter(Context context, Activity activity, List<CustomersListBean> list, IActivityUpData upData) {
        super(context, list);
        this.upData = upData;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                list.remove(position);
                upData.upDataUi();
            }
        });
        return view;
    }
}
