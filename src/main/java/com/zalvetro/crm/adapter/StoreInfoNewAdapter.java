/*
 * Shows a RecyclerView of store people, one row per SoreInfoListModel, with avatar, name, store
 * role, age, gender icon, birth date and an optional single-choice check box. Selection is held in
 * two places that the methods keep in step: the position-to-flag map and each model's type field,
 * where 1 marks the chosen row. setSecheduleId picks the row whose id matches, a check box tap
 * goes through singleSelect, and onBindViewHolder draws the check state from type. Whole-row taps
 * reach the registered OnItemClickListener through the position stored in each row's tag.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SoreInfoListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class StoreInfoNewAdapter extends RecyclerView.Adapter<StoreInfoNewAdapter.ViewHolder> implements View.OnClickListener {
    Context context;
    /**
     * setShowCheck does not refresh the list, so a change appears only on the next bind.
     */
    boolean showCheck = false;
    /**
     * Keyed by list position. The constructor, setSecheduleId and singleSelect each write indices
     * 0 to list.size()-1.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    String id = "";

    /**
     * list must be non-null, because its size is read at once to seed the map.
     */
    public StoreInfoNewAdapter(Context context, List<SoreInfoListModel> list) {
        this.list = list;
        this.context = context;
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    public void setShowCheck(boolean showCheck) {
        this.showCheck = showCheck;
    }

    /**
     * Marks the row whose model id equals the given id as selected (map true, type 1) and every
     * other row as unselected, then redraws. An empty id clears all rows, and several rows sharing
     * that id would all be marked. Example: with ids A, B, C and id B, the map becomes {0:false,
     * 1:true, 2:false}.
     */
    public void setSecheduleId(String id) {
        this.id = id;
        if (StringUtil.isListEmpty(list) || StringUtil.isEmpty(id)) {
            for (int i = 0; i < list.size(); i++) {
                map.put(i, false);
                list.get(i).type = 0;
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (!StringUtil.isEmpty(list.get(i).id) && id.equals(list.get(i).id)) {
                    map.put(i, true);
                    list.get(i).type = 1;
                } else {
                    map.put(i, false);
                    list.get(i).type = 0;
                }

            }

        }
        notifyDataSetChanged();
    }

    /**
     * Makes the tapped row the only selected one, or clears it if it was already selected, so at
     * most one row ends with type 1. Example: with row 2 selected, tapping row 2 leaves no row
     * selected, while tapping row 0 selects row 0 and clears row 2.
     */
    private void singleSelect(int position) {
        // Resetting every entry first also clears keys past the current list size, which the loop
        // below does not reach.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        for (int i = 0; i < list.size(); i++) {
            if (position != i) {
                list.get(i).setType(0);
                map.put(i, false);
            } else {
                if (list.get(i).type == 1) {

                    map.put(i, false);
                    list.get(i).setType(0);
                } else {
                    list.get(i).setType(1);
                    map.put(i, true);
                }

            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live map rather than a copy, so the caller sees later selection changes, and its
     * own writes change what rows draw.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_store_detail_new, parent, false);
        // The adapter handles taps on every row. onClick reads the position from the tag that
        // onBindViewHolder sets.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {
        final SoreInfoListModel bean = list.get(position);
        if (!StringUtil.isEmpty(bean.image)) {
            // Loads the image URL with a placeholder shown during loading. With no URL, a fixed
            // local photo is loaded instead.
            Glide.with(context).load(bean.image).placeholder(R.drawable.touxiang_zhanwei).into(viewHolder.ivItemCtAvatar);
        } else {
            Glide.with(context).load(R.drawable.img_ct_photo).into(viewHolder.ivItemCtAvatar);
        }

        viewHolder.tvItemCtName.setText(bean.name);
        String outputValue = bean.userTypeStr;
        viewHolder.tvItemCtStoreName.setText("店家身份：" + outputValue);

        //年龄
        if (StringUtil.isEmpty(bean.ages)) {
            // A missing age is shown as zero with the age suffix, not left blank.
            viewHolder.tvItemCtYear.setText("0岁");
        } else {
            viewHolder.tvItemCtYear.setText(bean.ages + "岁");
        }
        //性别
        if ("0".equals(bean.gender)) {
            // Only the string "0" selects this icon. Null, empty or any other value falls to the
            // other one.
            viewHolder.imgItemCtGender.setImageResource(R.drawable.img_women);
        } else {
            viewHolder.imgItemCtGender.setImageResource(R.drawable.img_men);
        }
        //生日
        if (!StringUtil.isEmpty(bean.birth)) {
            viewHolder.tvItemCtOrderDate.setVisibility(View.VISIBLE);
            // Keeps only the text before the first space, dropping a trailing time part. A value
            // with no space is shown whole.
            String time = bean.birth.split(" ")[0];
            viewHolder.tvItemCtOrderDate.setText("出生日期：" + time);
        } else {
            viewHolder.tvItemCtOrderDate.setVisibility(View.GONE);
        }
        if (showCheck) {
            viewHolder.cb_itemStoreDetailNew.setVisibility(View.VISIBLE);
            // map must hold an entry for this position, because the Boolean it returns is unboxed
            // here.
            viewHolder.cb_itemStoreDetailNew.setChecked(map.get(position));
            viewHolder.cb_itemStoreDetailNew.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle written here is overwritten by singleSelect just below. So the
                    // result follows type alone: a selected row clears, and any other row becomes
                    // the only selection.
                    map.put(position, !map.get(position));
                    notifyDataSetChanged();
                    singleSelect(position);
                }
            });
            // This replaces the state just set from map. The two sources agree after
            // setSecheduleId or singleSelect has run.
            if (list.get(position).getType() == 1) {
                viewHolder.cb_itemStoreDetailNew.setChecked(true);
            } else {
                viewHolder.cb_itemStoreDetailNew.setChecked(false);
            }
        } else {
            viewHolder.cb_itemStoreDetailNew.setVisibility(View.GONE);
        }
        // onClick casts this boxed Integer back to int to report the tapped position.
        viewHolder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_itemCt_avatar)
        CircleImageView ivItemCtAvatar;
        @BindView(R.id.tv_itemCt_name)
        TextView tvItemCtName;
        @BindView(R.id.img_itemCt_gender)
        ImageView imgItemCtGender;
        @BindView(R.id.tv_itemCt_year)
        TextView tvItemCtYear;
        @BindView(R.id.tv_itemCt_orderDate)
        TextView tvItemCtOrderDate;
        @BindView(R.id.tv_itemCt_storeName)
        TextView tvItemCtStoreName;
        @BindView(R.id.rela_itemCt_person)
        RelativeLayout relaItemCtPerson;
        @BindView(R.id.cb_itemStoreDetailNew)
        CheckBox cb_itemStoreDetailNew;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    List<SoreInfoListModel> list;

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    /**
     * When no listener is set, row taps do nothing.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
