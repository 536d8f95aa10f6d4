/*
 * Lists sub-departments by name in a simple row whose icon is always hidden, using the classic
 * holder pattern: a new row is inflated and its views stored in the tag, while a recycled row
 * takes its holder back from the tag. The list must be non-null, since the count reads its size
 * directly.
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
import com.zalvetro.crm.http.resp.ByDeptListResp;

import java.util.List;

/**
 * Sub-departments of a department, one name a row; the screen opens the tapped one.
 */
public class DeptListAdapter extends BaseAdapter {
    protected Context context;
    protected List<ByDeptListResp.Data.DeptList> beanList;

    public DeptListAdapter(Context context, List<ByDeptListResp.Data.DeptList> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public int getCount() {
        return beanList.size();
    }

    @Override
    public Object getItem(int position) {
        return beanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_name_row, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.icon = (ImageView) convertView.findViewById(R.id.iv_icon);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.name.setText(beanList.get(position).name);
        // The icon is hidden on every bind, which covers reused rows as well as new ones.
        holder.icon.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches the two views of a row so recycling avoids repeated findViewById calls.
     */
    public class ViewHolder {
        TextView name;
        ImageView icon;
    }
}
