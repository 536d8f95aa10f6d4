/*
 * Adapts a list of AddColorModel entries for an AdapterView such as a ListView, one row per entry
 * showing its name and a check box. getView reuses rows through a ViewHolder kept in the view tag
 * and sets the box from the model's check value. Clicks on either the box or the whole row go to
 * the single OnClickListener supplied with setItemClickListener. The adapter never changes the
 * models itself; the listener receives the model, its index and the box, and decides what to
 * update.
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
import com.zalvetro.crm.http.model.AddColorModel;

import java.util.List;

public class TechOperationDetailAddColorDealAdapter extends BaseAdapter {

    Context context;
    List<AddColorModel> dateList;

    public TechOperationDetailAddColorDealAdapter(Context context, List<AddColorModel> dateList) {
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
        // Positions double as ids, so an id follows the position rather than the entry.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final int index = position;
        // A newly inflated row stores its ViewHolder in the view tag; a recycled convertView
        // returns it from the tag, which avoids repeated view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_techoperation_not_deal, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tvItemTechOperationDetailNotDeal.setText(dateList.get(position).getName());
        final ViewHolder finalViewHolder = viewHolder;
        // Listeners are replaced on every call so a recycled row reports its current index. A tap
        // on the box has already toggled it by the time this runs, while a tap on the row below
        // has not, so the listener sees different box states on the two paths.
        viewHolder.cbItemTechOperationDetailNotDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(dateList.get(index), index, finalViewHolder.cbItemTechOperationDetailNotDeal);
                }
            }
        });
        viewHolder.linear_itemTechOperationDetailNotDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(dateList.get(index), index, finalViewHolder.cbItemTechOperationDetailNotDeal);
                }
            }
        });
        //查询已选中的加色
        if (dateList.get(index).getCheck() == 1) {
            viewHolder.cbItemTechOperationDetailNotDeal.setChecked(true);
        } else  {
            viewHolder.cbItemTechOperationDetailNotDeal.setChecked(false);
        }
        return convertView;
    }

    /**
     * Null until setItemClickListener is called, so clicks before that are ignored.
     */
    private OnClickListener mItemClickListener;

    class ViewHolder {
        @BindView(R.id.cb_itemTechOperationDetailNotDeal)
        CheckBox cbItemTechOperationDetailNotDeal;
        @BindView(R.id.tv_itemTechOperationDetailNotDeal)
        TextView tvItemTechOperationDetailNotDeal;
        @BindView(R.id.linear_itemTechOperationDetailNotDeal)
        LinearLayout linear_itemTechOperationDetailNotDeal;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public interface OnClickListener {
        void onClick(AddColorModel bean, int position, CheckBox button);
    }

    // 向外提供监听事件
    public void setItemClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

}
