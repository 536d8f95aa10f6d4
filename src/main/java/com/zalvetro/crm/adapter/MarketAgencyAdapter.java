/*
 * Fills a ListView with a market manager's backlog items, showing each item's title, its message,
 * the date part of its creation time and a dot for items not yet done. Each row's views are looked
 * up again on every getView call, because no holder is kept.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.BacklogDOListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 待办事项列表（市场经理）: one row per backlog item, its title, message and date; the dot shows
 * while the item is not done (isTrue other than "1").
 */
public class MarketAgencyAdapter extends BaseAdapter {
    List<BacklogDOListModel> list;
    Context context;

    public MarketAgencyAdapter(List<BacklogDOListModel> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_agency, null);
        }
        BacklogDOListModel bean = list.get(position);
        ((TextView) convertView.findViewById(R.id.tv_itemMsg_name)).setText(bean.title);
        ((TextView) convertView.findViewById(R.id.tv_itemMsg_msg)).setText(bean.message);
        // Only the text before the first space is kept, so a date-and-time value shows just its
        // date; an empty time shows nothing.
        String time = bean.createTime;
        ((TextView) convertView.findViewById(R.id.tv_itemMsg_date)).setText(StringUtil.isEmpty(time) ? "" : time.split(" ")[0]);
        // Any isTrue other than "1", null included, shows the dot.
        convertView.findViewById(R.id.tv_itemMsg_dot).setVisibility("1".equals(bean.isTrue) ? View.GONE : View.VISIBLE);
        // The shared item layout has a photo this list never uses, so it is hidden on each bind.
        convertView.findViewById(R.id.img_itemMsg_photo).setVisibility(View.GONE);
        return convertView;
    }
}
