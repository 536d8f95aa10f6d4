/*
 * Lists DeclareActivityListResp entries with a checkbox each, and keeps a single row checked once
 * the user has picked one. Check state lives in map, keyed by list position and filled with false
 * for each index by the constructor. Each bind reads the map, and a tap on the checkbox or on the
 * row goes through singleSelect, which rewrites the map and redraws all rows. getMap gives callers
 * the live map so they can find the checked index.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.DeclareActivityListResp;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectiveActivitiesAdapter extends RecyclerView.Adapter<SelectiveActivitiesAdapter.ViewHolder> {

    List<DeclareActivityListResp> list;
    private Context mContext;
    //创建map存放CheckBox的选中情况
    private HashMap<Integer, Boolean> map = new HashMap<>();


    /**
     * The map's keys are the indices present now; onBindViewHolder unboxes map.get(position), so
     * every position bound later needs an entry here.
     */
    public SelectiveActivitiesAdapter(Context mContext, List<DeclareActivityListResp> list) {
        this.mContext = mContext;
        this.list = list;
        //初始化每项item的状态为false
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    //根据选中的position更改CheckBox的状态
    private void singleSelect(int position) {
        // Sets every entry to false and then the given position to true, so exactly one entry is
        // true afterwards, whatever the map held before.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }

    //提供map（）接口
    public HashMap<Integer, Boolean> getMap() {
        // Returns the adapter's own map, not a copy, so a caller's changes show at the next bind.
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.selective_activities_selection_item, parent, false));
    }


    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {


        viewHolder.storeName.setText(list.get(position).storeName);
        viewHolder.performance.setText(list.get(position).skillByNames);
        // A blank amount shows as empty text; otherwise the amount is formatted by
        // StringUtil.formatfloat.
        if (!StringUtil.isBlank(list.get(position).allMoney)) {
            viewHolder.allMoney.setText(StringUtil.formatfloat(list.get(position).allMoney));
        } else {
            viewHolder.allMoney.setText("");
        }

        // A null time prints as "null" through string concatenation.
        viewHolder.date.setText(list.get(position).activityStartTime + "-" + list.get(position).activityEndTime);


        //给CheckBox设置显示状态(根据map中存放的状态)
        viewHolder.checkBox.setChecked(map.get(position));
        // The toggle before singleSelect has no effect on the result, since singleSelect resets
        // every entry: with row 0 checked, tapping it clears it and then sets it again, so it
        // stays checked. The row handler below behaves the same way.
        viewHolder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //把当前position的状态反置(ps：有疑惑请看map创建部分)
                map.put(position, !map.get(position));
                //更新position位置的状态
                singleSelect(position);
            }
        });

        viewHolder.check_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //把当前position的状态反置(ps：有疑惑请看map创建部分)
                map.put(position, !map.get(position));
                //更新position位置的状态
                singleSelect(position);
            }
        });
        // The background follows the checkbox state just set from map, so the two match.
        if (viewHolder.checkBox.isChecked()) {
            viewHolder.check_ly.setBackgroundResource(R.drawable.ac_check_box);
        } else {
            viewHolder.check_ly.setBackgroundResource(R.drawable.ac_un_check_box);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private CheckBox checkBox;
        private TextView storeName;
        private TextView date;
        private TextView allMoney;
        private TextView performance;
        private LinearLayout check_ly;

        public ViewHolder(View rootView) {
            super(rootView);
            // The casts expect these ids to have these view types in the row layout; check_ly is
            // the view with id list_item.
            this.checkBox = (CheckBox) rootView.findViewById(R.id.check_box);
            this.storeName = (TextView) rootView.findViewById(R.id.storeName);
            this.date = (TextView) rootView.findViewById(R.id.date);
            this.allMoney = (TextView) rootView.findViewById(R.id.allMoney);
            this.performance = (TextView) rootView.findViewById(R.id.performance);
            this.check_ly = (LinearLayout) rootView.findViewById(R.id.list_item);

        }
    }
}
