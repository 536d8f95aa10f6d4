/*
 * Feeds a list of project beans to a ListView-style adapter in which each row shows a checkbox and
 * a name. getView reuses rows through a holder kept in the view's tag. It hides the name container
 * for the item named "其他", copies each bean's check flag into the checkbox, and passes checkbox
 * clicks to the listener set through setItemClickListener. The adapter keeps the caller's list
 * reference, so the count and rows follow that list.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.resp.TechProjectListBean;

import java.util.List;

public class TechOperationDetailProjectNotDealAdapter extends BaseAdapter {
    Context context;
    List<TechProjectListBean> dateList;
    private OnClickListener mItemClickListener;

    public TechOperationDetailProjectNotDealAdapter(Context context, List<TechProjectListBean> dateList) {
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
        // The position doubles as the row ID.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        TechProjectListBean bean = dateList.get(position);
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_techoperation_not_deal, null);
            holder = new ViewHolder(convertView);
            // The holder is stored in the tag so a recycled convertView can reach its bound
            // children without another lookup.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // For the item named "其他" the whole name container is hidden. Every other row sets it back
        // to VISIBLE because a recycled row may still be GONE from an earlier "其他" item.
        if (dateList.get(position).getName().equals("其他")) {
            holder.linear_itemTechOperationDetailNotDeal.setVisibility(View.GONE);
        } else {
            holder.linear_itemTechOperationDetailNotDeal.setVisibility(View.VISIBLE);
            holder.tvItemTechOperationDetailNotDeal.setText(bean.getName());
        }

        // An effectively final copy is needed because the anonymous listener can capture only such
        // locals. A new listener replaces the old one on each bind, so a recycled checkbox reports
        // its current position.
        final ViewHolder clickHolder = holder;
        holder.cbItemTechOperationDetailNotDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clicks are ignored until a listener has been set.
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(dateList.get(position), position, clickHolder.cbItemTechOperationDetailNotDeal);
                }
            }
        });
        // Only a check value of 1 ticks the box, and any other value clears it, so a recycled row
        // never keeps the previous item's tick.
        if (dateList.get(position).getCheck() == 1) {
            holder.cbItemTechOperationDetailNotDeal.setChecked(true);
        } else {
            holder.cbItemTechOperationDetailNotDeal.setChecked(false);
        }
        return convertView;
    }

    /**
     * Receives the bean, its position and the checkbox itself, so the caller can read the
     * checkbox's current checked state.
     */
    public interface OnClickListener {
        void onClick(TechProjectListBean item, int position, CheckBox checked);
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


    class ViewHolder {
        @BindView(R.id.cb_itemTechOperationDetailNotDeal)
        CheckBox cbItemTechOperationDetailNotDeal;
        @BindView(R.id.tv_itemTechOperationDetailNotDeal)
        TextView tvItemTechOperationDetailNotDeal;
        @BindView(R.id.linear_itemTechOperationDetailNotDeal)
        LinearLayout linear_itemTechOperationDetailNotDeal;

        ViewHolder(View view) {
            // Fills the three annotated fields from the inflated row, which must contain all of
            // their IDs.
            ButterKnife.bind(this, view);
        }
    }

}
