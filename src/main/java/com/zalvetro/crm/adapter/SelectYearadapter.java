/*
 * Shows each StorefrontLevelModel as a CheckBox labelled with its name, keeping checked states in
 * a map keyed by position. The map outlives the recycled views: getView restores each box from it,
 * and the box's listener writes back to it. The dialog reads the result through getMap.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.HashMap;
import java.util.List;

/** Check boxes of the year dialog; getMap() gives position → checked. */
public class SelectYearadapter extends BaseAdapter {
    private final Context context;
    private final List<StorefrontLevelModel> list;
    /**
     * Holds only positions the user has touched; an absent key counts as unchecked.
     */
    private final HashMap<Integer, Boolean> map = new HashMap<>();

    public SelectYearadapter(Context context, List<StorefrontLevelModel> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Returns the live map rather than a copy, so it reflects every change made so far.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The row view is the CheckBox itself; a recycled one is reused only when it is a
        // CheckBox.
        CheckBox cb = convertView instanceof CheckBox ? (CheckBox) convertView : new CheckBox(context);
        // Clears the old listener first; otherwise setChecked on a recycled box would fire the
        // previous row's listener and write this row's state under that row's position.
        cb.setOnCheckedChangeListener(null);
        cb.setText(list.get(position).name);
        // TRUE.equals treats a missing key or null as unchecked without unboxing.
        cb.setChecked(Boolean.TRUE.equals(map.get(position)));
        cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Captures this row's position, so each change lands under the row the box now
                // shows.
                map.put(position, isChecked);
            }
        });
        return cb;
    }
}
