/*
 * Backs a list of chain stores in which each row shows store and contract details, can expand an
 * extra section, and carries a checkbox that allows one checked row at a time. getView fills a row
 * from the model at that position and attaches click listeners. These listeners change the
 * adapter's shared state (the expanded row index with its flag, and the position-to-checked map)
 * and then call notifyDataSetChanged, so every visible row is redrawn from that state. Callers
 * read the checked positions through getMap.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SelectChainStoreModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class SelectChainStoreAdapter extends BaseAdapter {
    Context context;
    List<SelectChainStoreModel> list;
    LayoutInflater inflater;
    /**
     * Index of the row whose section may be expanded. The value -1 matches no row, so nothing
     * expands until a header is tapped.
     */
    private int selectedPosition = -1;
    //保存每个position的选中状态
    private HashMap<Integer, Boolean> map = new HashMap<>();
    /**
     * Expand flag of the selected row. A header tap flips it for the same row and opens a newly
     * selected row; binding does not change it.
     */
    boolean isShow = false;

    //只选中当前position，其余全部取消
    private void singleSelect(int position){
        // Clears every entry first so that only one key maps to true afterwards. For example,
        // {0:true, 1:false} becomes {0:false, 1:true} when 1 is selected.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        notifyDataSetChanged();
    }

    /**
     * Returns the live map rather than a copy. Callers see later toggles, and any changes they
     * make affect what getView shows.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    public SelectChainStoreAdapter(Context context, List<SelectChainStoreModel> list){
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
        // getView unboxes map.get(i) into setChecked, so each shown index needs an entry. This
        // loop covers indices up to the list size at construction.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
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
        // The position serves as the id, so an item's id changes when items before it are added or
        // removed.
        return i;
    }

    /**
     * Only stores the index. Rows redraw only after notifyDataSetChanged is called.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        SelectChainStoreModel bean = list.get(i);
        ViewHolder holder;
        // A new row is inflated only when no recycled view is passed in, and its holder is kept in
        // the view's tag.
        if (view == null){
            view = inflater.inflate(R.layout.activity_item_select_chain_store, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = new ViewHolder(view);
        }

        // Keeps the text before the first space, so "A B" shows "A". An empty date clears the
        // field.
        if (!StringUtil.isEmpty(bean.getStartDate())){
            String[] start = bean.getStartDate().split(" ");
            holder.tvItemSelectChainStoreStartDate.setText(start[0]);
        } else {
            holder.tvItemSelectChainStoreStartDate.setText("");
        }
        if (!StringUtil.isEmpty(bean.getEndDate())){
            String[] end = bean.getEndDate().split(" ");
            holder.tvItemSelectChainStoreEndDate.setText(end[0]);
        } else {
            holder.tvItemSelectChainStoreEndDate.setText("");
        }

        holder.tvItemSelectChainStoreStoreName.setText(bean.getName());
        holder.tvItemSelectChainStoreContractNum.setText(bean.getContractNo());
        holder.tvItemSelectChainStoreContactPerson.setText(bean.getLeaderName());
        holder.tvItemSelectChainStoreContactPhone.setText(bean.getPhone());
        // The code string and the address are joined with no separator between them.
        holder.tvItemSelectChainStoreAddress.setText(bean.getCodeStr() + bean.getAddress());

        holder.relaItemSelectChainStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the expanded row collapses it, tapping it again reopens it, and tapping
                // another row opens that one. For example, with row 2 selected and shown, tapping
                // 2 gives false; tapping 4 gives true because 2 != 4.
                isShow = selectedPosition != i || !isShow;
                setSelectedPosition(i);
                // Redrawing every row closes the section of the previously selected row, because
                // only selectedPosition can show it.
                notifyDataSetChanged();
            }
        });

        // Every branch sets both the visibility and the arrow, so a recycled row never keeps the
        // previous row's expanded look.
        if (selectedPosition == i) {
            if (!isShow) {
                holder.listItemSelectChainStore.setVisibility(View.GONE);
                holder.imgItemSelectChainStoreArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.listItemSelectChainStore.setVisibility(View.VISIBLE);
                holder.imgItemSelectChainStoreArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.listItemSelectChainStore.setVisibility(View.GONE);
            holder.imgItemSelectChainStoreArrow.setImageResource(R.drawable.img_arrow_down);
        }

        // The checkbox state comes only from the map, so a recycled row shows the state of its own
        // position.
        holder.cbItemSelectChainStore.setChecked(map.get(i));
        holder.cbItemSelectChainStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // singleSelect runs right after and overrides this toggle. A tap therefore leaves
                // this position checked and every other position unchecked.
                map.put(i, !map.get(i));
                notifyDataSetChanged();
                singleSelect(i);
            }
        });
        // Tapping the expanded section has the same effect as tapping the checkbox: this row
        // becomes the only checked one.
        holder.listItemSelectChainStore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(i, !map.get(i));
                notifyDataSetChanged();
                singleSelect(i);
            }
        });
        return view;
    }

    /**
     * Holds the row's views. ButterKnife fills the fields through the matching binding class, so
     * the field types and ids must agree with the row layout.
     */
    static class ViewHolder {
        @BindView(R.id.cb_itemSelectChainStore)
        CheckBox cbItemSelectChainStore;
        @BindView(R.id.tv_itemSelectChainStore_storeName)
        TextView tvItemSelectChainStoreStoreName;
        @BindView(R.id.img_itemSelectChainStore_arrow)
        ImageView imgItemSelectChainStoreArrow;
        @BindView(R.id.rela_itemSelectChainStore)
        RelativeLayout relaItemSelectChainStore;
        @BindView(R.id.tv_itemSelectChainStore_contractNum)
        TextView tvItemSelectChainStoreContractNum;
        @BindView(R.id.tv_itemSelectChainStore_startDate)
        TextView tvItemSelectChainStoreStartDate;
        @BindView(R.id.tv_itemSelectChainStore_endDate)
        TextView tvItemSelectChainStoreEndDate;
        @BindView(R.id.tv_itemSelectChainStore_address)
        TextView tvItemSelectChainStoreAddress;
        @BindView(R.id.tv_itemSelectChainStore_contactPerson)
        TextView tvItemSelectChainStoreContactPerson;
        @BindView(R.id.tv_itemSelectChainStore_contactPhone)
        TextView tvItemSelectChainStoreContactPhone;
        @BindView(R.id.list_itemSelectChainStore)
        LinearLayout listItemSelectChainStore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
