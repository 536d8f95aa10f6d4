/*
 * Lists ProjectListModel entries as single-choice check box rows. Taps are passed to an outside
 * OnClickListener, and the adapter does not change the selection on a tap by itself. Which row
 * shows as checked comes from three values. First is selectorPosition, set through changeState,
 * and then brandId and natureId, set through setBrandId and setNatureId, which are compared with
 * each entry's id as a string. Each of these setters calls notifyDataSetChanged, so the visible
 * rows rebind with the new state.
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
import com.zalvetro.crm.http.model.ProjectListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class BrandAdpater extends BaseAdapter {

    private List<ProjectListModel> dateList;
    Context context;
    /**
     * -1 matches no row, so until changeState is called no row is checked by position.
     */
    private int selectorPosition = -1;
    private OnClickListener mItemClickListener;
    /**
     * An empty string means no id match is applied. A non-empty brandId or natureId decides the
     * checked state of every row and overrides the position check.
     */
    private String brandId = "";
    private String natureId = "";
    private String name = "";

    public BrandAdpater(Context context, List<ProjectListModel> dateList) {
        this.context = context;
        this.dateList = dateList;

    }

    public int getCount() {
        return dateList.size();
    }

    public Object getItem(int i) {
        return dateList.get(i);
    }

    public long getItemId(int i) {
        return i;
    }

    public View getView(final int i, View view, ViewGroup viewGroup) {

        final ViewHolder viewHolder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.activity_item_brand, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();

        }

        viewHolder.tvItemTechOperationDetailNotDeal.setText(dateList.get(i).name);

        // The box tap and the row tap both clear brandId and natureId before calling the listener.
        // After that, the checked row follows selectorPosition unless the listener sets an id
        // again. Clearing the ids does not refresh the list by itself. The listener also gets the
        // box, so it can change it directly.
        viewHolder.cbItemTechOperationDetailNotDeal.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                brandId = "";
                natureId = "";
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(dateList.get(i), i, viewHolder.cbItemTechOperationDetailNotDeal);
                }
            }
        });
        viewHolder.linear_itemBrand.setOnClickListener(new android.view.View.OnClickListener() {
            public void onClick(View view) {
                brandId = "";
                natureId = "";
                if (mItemClickListener != null) {
                    mItemClickListener.onClick(dateList.get(i), i, viewHolder.cbItemTechOperationDetailNotDeal);
                }
            }
        });

        // The checks run in order: position first, then brandId, then natureId, and each later
        // non-empty value overrides the earlier result. For example, with selectorPosition 0 and
        // brandId "7", row 0 whose id is 3 ends unchecked and the row whose id is 7 ends checked.
        if (selectorPosition == i) {
            viewHolder.cbItemTechOperationDetailNotDeal.setChecked(true);

        } else {
            viewHolder.cbItemTechOperationDetailNotDeal.setChecked(false);
        }

        if (!StringUtil.isEmpty(brandId)) {
            // Appending "" turns the entry id into a string so it can be compared with the stored
            // id.
            if (brandId.equals(dateList.get(i).id + "")) {
                viewHolder.cbItemTechOperationDetailNotDeal.setChecked(true);
            } else {
                viewHolder.cbItemTechOperationDetailNotDeal.setChecked(false);
            }
        }
        if (!StringUtil.isEmpty(natureId)) {
            if (natureId.equals(dateList.get(i).id + "")) {
                viewHolder.cbItemTechOperationDetailNotDeal.setChecked(true);
            } else {
                viewHolder.cbItemTechOperationDetailNotDeal.setChecked(false);
            }
        }
        return view;
    }

    public void setItemClickListener(OnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    /**
     * Selects one row by its position and refreshes the list so the old row unchecks and the new
     * one checks.
     */
    public void changeState(int pos) {
        selectorPosition = pos;
        notifyDataSetChanged();
    }

    public void setBrandId(String id) {
        brandId = id;
        notifyDataSetChanged();
    }

    public void setNatureId(String id) {
        natureId = id;
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped entry, its position, and that row's check box.
     */
    public interface OnClickListener {
        public void onClick(ProjectListModel bean, int position, CheckBox checkBox);
    }

    class ViewHolder {
        @BindView(R.id.tv_itemTechOperationDetailNotDeal) TextView tvItemTechOperationDetailNotDeal;
        @BindView(R.id.cb_itemTechOperationDetailNotDeal) CheckBox cbItemTechOperationDetailNotDeal;
        @BindView(R.id.linear_itemTechOperationDetailNotDeal) LinearLayout linear_itemTechOperationDetailNotDeal;
        @BindView(R.id.linear_itemBrand) LinearLayout linear_itemBrand;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
