/*
 * Lists store-level names in a plain single-line platform row, centered, for a choice dialog;
 * positions map straight onto the list, so the item id is the position.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.List;

/** Rows of a bottom choice dialog: one name per store level. */
public class BottomDialogAdapter extends BaseAdapter {
    private final Context context;
    private final List<StorefrontLevelModel> list;

    public BottomDialogAdapter(Context context, List<StorefrontLevelModel> list) {
        this.context = context;
        this.list = list;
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
        // A recycled row is reused as it is; only a new one is inflated, using parent for layout
        // params but not attaching it.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        TextView tv = (TextView) convertView.findViewById(android.R.id.text1);
        tv.setText(list.get(position).name);
        // Centering is applied on each bind, which covers both new and recycled rows.
        tv.setGravity(android.view.Gravity.CENTER);
        return convertView;
    }
}
