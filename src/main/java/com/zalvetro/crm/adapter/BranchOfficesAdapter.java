/*
 * Shows a read-only table of branch offices, one row each, reusing the four-column row holder of
 * the operation list and hiding its delete control because nothing here can be removed.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvetro.crm.http.model.BranchOfficesModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 分公司业绩分配(只读): region-company, share and distributed achievement of each branch.
 */
public class BranchOfficesAdapter extends BaseAdapter {
    Context context;
    List<BranchOfficesModel> list;

    public BranchOfficesAdapter(Context context, List<BranchOfficesModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list shows no rows instead of failing.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OperationSubAdapter.ViewHolder holder = OperationSubAdapter.ViewHolder.of(context, convertView);
        BranchOfficesModel bean = list.get(position);
        holder.one.setText(bean.companyName);
        holder.two.setText(bean.regionName);
        // A blank share stays blank; otherwise a percent sign is appended, so a proportion of "30"
        // reads "30%".
        holder.three.setText(StringUtil.isBlank(bean.proportion) ? "" : bean.proportion + "%");
        // The distributed achievement goes through the shared float formatter only when it is not
        // blank.
        holder.four.setText(StringUtil.isBlank(bean.distributionAchievement) ? "" : StringUtil.formatfloat(bean.distributionAchievement));
        holder.delete.setVisibility(View.GONE);
        return holder.view;
    }
}
