/*
 * Shows the teachers credited with a declaration's achievement in read-only rows that reuse the
 * line layout and holder of OperationSubAdapter. A null list counts as empty, and getTeacherList
 * returns the same list the rows read, so edits made through it show on the next redraw.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 业绩老师(只读): name, position, share and divided achievement of each teacher.
 */
public class OperationJsTeacherAdapter extends BaseAdapter {
    Context context;
    List<AddDeclareActivityFindResp.TeacherListBean> list;

    public OperationJsTeacherAdapter(Context context, List<AddDeclareActivityFindResp.TeacherListBean> list) {
        this.context = context;
        this.list = list;
    }

    public List<AddDeclareActivityFindResp.TeacherListBean> getTeacherList() {
        return list;
    }

    @Override
    public int getCount() {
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
        // The holder reuses the tagged holder of a recycled view, or inflates and tags a new row.
        OperationSubAdapter.ViewHolder holder = OperationSubAdapter.ViewHolder.of(context, convertView);
        AddDeclareActivityFindResp.TeacherListBean bean = list.get(position);
        holder.one.setText(bean.empName);
        holder.two.setText(bean.position);
        // A share of 30 shows as 30%, and a blank share shows nothing.
        holder.three.setText(StringUtil.isBlank(bean.proportion) ? "" : bean.proportion + "%");
        holder.four.setText(StringUtil.isBlank(bean.dividedAchievement) ? "" : StringUtil.formatfloat(bean.dividedAchievement));
        // Hidden here; the editable subclass turns the delete button back on.
        holder.delete.setVisibility(View.GONE);
        return holder.view;
    }
}
