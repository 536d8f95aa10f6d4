/*
 * Shows work summary templates in a RecyclerView with one checkbox per row, allowing a single
 * choice. The selection lives in map, from row position to checked flag, and is seeded in the
 * constructor by matching each item's id against templateId. A tap on either the checkbox or the
 * row clears every flag and sets the tapped one, and getMap exposes the result to the caller.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.WorkSummaryTemplateListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 选择模版
 */
public class SelectMouldTimeAdapter extends RecyclerView.Adapter<SelectMouldTimeAdapter.ViewHolder> {

    List<WorkSummaryTemplateListModel> list;

    Context context;

    /**
     * Keyed by list position, with one entry for each item present at construction.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    String templateId = "";

    public SelectMouldTimeAdapter(Context context, List<WorkSummaryTemplateListModel> list, String templateId) {

        this.context = context;

        this.list = list;

        for (int i = 0; i < list.size(); i++) {
            // An empty templateId leaves every row unchecked; if several items share the id, all
            // of them start checked until the first tap.
            if (!StringUtil.isEmpty(templateId) && templateId.equals(list.get(i).getId())) {
                map.put(i, true);
            } else {
                map.put(i, false);
            }
        }

        notifyDataSetChanged();

    }

    /**
     * Clears all entries and then marks one; for example, {0:false, 1:true, 2:false} becomes
     * {0:false, 1:false, 2:true} after a tap on row 2.
     */
    private void singleSelect(int position) {

        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();

        for (Map.Entry<Integer, Boolean> entry : entries) {

            entry.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so the caller sees the current selection, and any change
     * it makes affects which rows show as checked.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_select_mould_time, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.tvItemSelectMouldTimeTitle.setText(list.get(position).getTypeName());

        holder.tvItemSelectMouldTimeContent.setText(list.get(position).getContent());

        holder.tvItemSelectMouldTimeTime.setVisibility(View.GONE);
        // The flag comes from map on every bind, so recycled holders always show the stored state,
        // not their previous row's state.
        holder.cbItemSelectMouldTime.setChecked(map.get(position));

        holder.cbItemSelectMouldTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // singleSelect overrides this toggle, so tapping the row that is already selected
                // leaves it selected.
                map.put(position, !map.get(position));
                notifyDataSetChanged();
                singleSelect(position);
            }
        });


        // Tapping anywhere on the row has the same effect as tapping the checkbox.
        holder.relaItemSelectMouldTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                map.put(position, !map.get(position));
                notifyDataSetChanged();
                singleSelect(position);

            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.cb_itemSelectMouldTime)
        CheckBox cbItemSelectMouldTime;

        @BindView(R.id.tv_itemSelectMouldTime_title)
        TextView tvItemSelectMouldTimeTitle;

        @BindView(R.id.tv_itemSelectMouldTime_time)
        TextView tvItemSelectMouldTimeTime;

        @BindView(R.id.tv_itemSelectMouldTime_content)
        TextView tvItemSelectMouldTimeContent;

        @BindView(R.id.rela_itemSelectMouldTime)
        RelativeLayout relaItemSelectMouldTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
