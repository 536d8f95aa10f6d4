/*
 * Shows a declaration's customers in read-only four-column rows: name, achievement, arrears and
 * payment type. Rows are built through the nested ViewHolder, which binds the item_finance_line
 * views once and stores itself as the row's tag. OperationJsTeacherAdapter reuses that holder, and
 * subclasses call this getView before changing the delete button.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomersListBean;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 报备详情的顾客列表(只读): name and project, consumed achievement, arrears, payment type.
 */
public class OperationSubAdapter extends BaseAdapter {
    Context context;
    List<CustomersListBean> list;

    public OperationSubAdapter(Context context, List<CustomersListBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the same list the rows read, so removals made by a subclass show up here.
     */
    public List<CustomersListBean> getList() {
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
        ViewHolder holder = ViewHolder.of(context, convertView);
        CustomersListBean bean = list.get(position);
        holder.one.setText(bean.customerName);
        // Blank amounts show as 0; other amounts go through StringUtil.formatfloat.
        holder.two.setText("业绩：" + (StringUtil.isBlank(bean.achievement) ? "0" : StringUtil.formatfloat(bean.achievement)));
        holder.three.setText("欠款：" + (StringUtil.isBlank(bean.arrears) ? "0" : StringUtil.formatfloat(bean.arrears)));
        holder.four.setText(bean.payTypeStr);
        // Read-only here; OperationCustomerAdapter shows the delete button again.
        holder.delete.setVisibility(View.GONE);
        return holder.view;
    }

    /**
     * Row views of item_finance_line, shared by the declaration form's lists.
     */
    static class ViewHolder {
        View view;
        TextView one, two, three, four;
        ImageView delete;

        static ViewHolder of(Context context, View convertView) {
            // A recycled row must have been made by bind, because its tag is cast back to a
            // ViewHolder.
            if (convertView != null) return (ViewHolder) convertView.getTag();
            return bind(LayoutInflater.from(context).inflate(R.layout.item_finance_line, null));
        }

        static ViewHolder bind(View view) {
            ViewHolder holder = new ViewHolder();
            holder.view = view;
            holder.one = (TextView) view.findViewById(R.id.tv_one);
            holder.two = (TextView) view.findViewById(R.id.tv_two);
            holder.three = (TextView) view.findViewById(R.id.tv_three);
            holder.four = (TextView) view.findViewById(R.id.tv_four);
            holder.delete = (ImageView) view.findViewById(R.id.iv_delete);
            // Storing the holder as the tag lets of, and the getTag casts in the subclasses, find
            // it again.
            view.setTag(holder);
            return holder;
        }
    }
}
