/*
 * Lists AddMemberModel entries with a check box each and keeps the checked state outside the
 * views. The state lives in a map from position to Boolean. Tapping a row flips that row's entry
 * and redraws, and getView restores every box from the map. The caller reads the choice through
 * getMap.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddMemberModel;

import java.util.HashMap;
import java.util.List;

/**
 * Market people to assign a pool store to: name, department and a check box per row. getMap holds
 * the checked positions of the list as shown.
 */
public class SelectMarketAdapter extends BaseAdapter {
    Context context;
    List<AddMemberModel> list;
    /**
     * Keys are list positions, not members; a missing key means unchecked. If the list changes,
     * the marks stay on the same positions.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public SelectMarketAdapter(Context context, List<AddMemberModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the live map, so the caller sees later taps and its own changes affect what getView
     * shows.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public int getCount() {
        return list.size();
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
    public View getView(final int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_select_market, viewGroup, false);
        }
        AddMemberModel bean = list.get(i);
        ((TextView) view.findViewById(R.id.tv_itemSelectMarket_name)).setText(bean.getName());
        ((TextView) view.findViewById(R.id.tv_itemSelectMarket_dept)).setText(bean.getDept());
        final CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_itemSelectMarket);
        // The null test covers rows never tapped, which have no entry; unboxing a missing value
        // would throw.
        checkBox.setChecked(map.get(i) != null && map.get(i));
        // The listener sits on the whole row, so a tap anywhere on it toggles the row.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the opposite of what the box shows now; for example an unchecked box
                // stores true, and notifyDataSetChanged then redraws it as checked.
                map.put(i, !checkBox.isChecked());
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
