/*
 * Lists contracts with a checkbox each and keeps the selection as a map from row position to
 * checked state, holding at most one entry at a time. The screen reads the choice through getMap,
 * so the positions refer to the current list order.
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
import com.zalvetro.crm.http.model.FindContractModel;

import java.util.HashMap;
import java.util.List;

/**
 * 合同选择: one checkbox per contract, single choice; getMap gives position → checked.
 */
public class ContractSelectionAdapter extends BaseAdapter {
    Context context;
    List<FindContractModel> list;
    HashMap<Integer, Boolean> map = new HashMap<>();

    public ContractSelectionAdapter(Context context, List<FindContractModel> list) {
        this.context = context;
        this.list = list;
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

    /** Text of a row: the contract number and company. */
    protected String text(int position) {
        FindContractModel model = list.get(position);
        // A missing company shows as nothing after the contract number and its two spaces.
        return model.contractNo + "  " + (model.company == null ? "" : model.company);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_finance_check, null);
        }
        CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.check_box);
        ((TextView) convertView.findViewById(R.id.tv_one)).setText(text(position));
        // A position absent from the map, or mapped to false, shows unchecked.
        checkBox.setChecked(Boolean.TRUE.equals(map.get(position)));
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing before the put keeps a single entry: with row 2 checked, a tap on row 5
                // leaves only {5: true}, and a second tap on row 5 leaves {5: false}; the redraw
                // then unchecks row 2.
                boolean checked = !Boolean.TRUE.equals(map.get(position));
                map.clear();
                map.put(position, checked);
                notifyDataSetChanged();
            }
        });
        return convertView;
    }
}
