/*
 * Shows one checkable row per DetailedProjectListResp.DealStatusListBean, labelled with getName.
 * Selection lives in each bean's check field (1 means selected, anything else means not), and
 * getView redraws the checkbox from that field on every bind. Both the checkbox and its row toggle
 * the same field, so the caller reads the choices back from the list it passed in.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.DetailedProjectListResp;

import java.util.List;

public class MagneticAdapter extends BaseAdapter {
    Context context;
    private List<DetailedProjectListResp.DealStatusListBean> dateList;

    public MagneticAdapter(Context context, List<DetailedProjectListResp.DealStatusListBean> dateList) {
        this.context = context;
        this.dateList = dateList;
    }

    @Override
    public int getCount() {
        return dateList.size();
    }

    @Override
    public Object getItem(int position) {
        return dateList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // Holders are tagged onto recycled views, so getView builds one only for a fresh
        // inflation.
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_tech_child, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        viewHolder.cbItemTechChild.setText(dateList.get(i).getName());
        // Tapping the checkbox itself flips its own checked state, so only the bean's flag is
        // toggled here.
        viewHolder.cbItemTechChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateList.get(i).check == 1) {
                    dateList.get(i).check = 0;
                } else {
                    dateList.get(i).check = 1;
                }
            }
        });
        // Copied into an effectively final local so the anonymous listener below can capture it.
        ViewHolder finalViewHolder = viewHolder;
        // Tapping elsewhere in the row does not touch the checkbox, so this listener flips the
        // flag and sets the checkbox to match by hand.
        viewHolder.linearItemTechChild.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dateList.get(i).check == 1) {
                    dateList.get(i).check = 0;
                    finalViewHolder.cbItemTechChild.setChecked(false);
                } else {
                    dateList.get(i).check = 1;
                    dateList.get(i).check = 1;
                    finalViewHolder.cbItemTechChild.setChecked(true);
                }
            }
        });
        // Listeners are replaced on each bind and capture the current position, and the checked
        // state is restored here, so a recycled row reflects its new item.
        if (dateList.get(i).check == 1) {
            viewHolder.cbItemTechChild.setChecked(true);
        } else {
            viewHolder.cbItemTechChild.setChecked(false);
        }
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.cb_itemTechChild)
        CheckBox cbItemTechChild;
        @BindView(R.id.linear_itemTechChild)
        LinearLayout linearItemTechChild;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
