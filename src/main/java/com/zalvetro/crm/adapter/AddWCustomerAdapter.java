/*
 * Shows a customer row through the parent adapter's layout and binding, then puts the customer's
 * status text in the third column; the cast relies on the parent having stored a ViewHolder as the
 * view's tag.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.http.model.CustomersListBean;

import java.util.List;

/**
 * 落败顾客(已分院成交/部分成交): name and status, for reference only.
 */
public class AddWCustomerAdapter extends OperationSubAdapter {

    public AddWCustomerAdapter(Context context, List<CustomersListBean> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        ViewHolder holder = (ViewHolder) view.getTag();
        holder.three.setText(list.get(position).statusStr);
        return view;
    }
}
