package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.HashMap;
import java.util.List;

/**
 * Single-choice grid of SelectYearDialog (age ranges): checking one box unchecks the others;
 * getMap gives the checked state by position.
 */
public class SelectYearadapter extends BaseAdapter {

    Context context;
    List<StorefrontLevelModel> list;
    private HashMap<Integer, Boolean> map = new HashMap<>();

    public SelectYearadapter(Context context, List<StorefrontLevelModel> list) {
        this.context = context;
        this.list = list;
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
    }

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
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_tech_child, null);
        }
        CheckBox cb = (CheckBox) view.findViewById(R.id.cb_itemTechChild);
        cb.setText(list.get(i).name);
        cb.setChecked(map.get(i));
        cb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = !map.get(i);
                for (Integer k : map.keySet()) {
                    map.put(k, false);
                }
                map.put(i, checked);
                notifyDataSetChanged();
            }
        });
        return view;
    }
}
