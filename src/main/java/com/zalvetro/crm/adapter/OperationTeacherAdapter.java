/*
 * Makes the teacher rows editable. Each row names its role from the teacher's type, and its delete
 * button removes the teacher from the shared list and calls upTeachDataUi so the screen refreshes.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.zalvetro.crm.http.resp.AddDeclareActivityFindResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.IActivityUpData;

import java.util.List;

/**
 * 市场/销售老师: teacher rows with a delete button; the screen re-reads getTeacherList in
 * upTeachDataUi and splits the achievement again.
 */
public class OperationTeacherAdapter extends OperationJsTeacherAdapter {
    IActivityUpData upData;
    boolean isUpdate;

    public OperationTeacherAdapter(Context context, List<AddDeclareActivityFindResp.TeacherListBean> list, IActivityUpData upData, boolean isUpdate) {
        super(context, list);
        this.upData = upData;
        this.isUpdate = isUpdate;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        OperationSubAdapter.ViewHolder holder = (OperationSubAdapter.ViewHolder) view.getTag();
        // Type "2" is labelled a sales teacher; any other value, null included, is labelled a
        // market teacher.
        holder.two.setText("2".equals(list.get(position).type) ? "销售老师" : "市场老师");
        holder.delete.setVisibility(View.VISIBLE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is captured when the row is bound, so the list must be redrawn
                // after a removal for later rows to delete the right item.
                list.remove(position);
                upData.upTeachDataUi();
            }
        });
        return view;
    }
}
