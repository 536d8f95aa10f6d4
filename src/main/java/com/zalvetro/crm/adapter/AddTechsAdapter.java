/*
 * Single-choice member list whose pick is shown in an outside avatar, name view and position view.
 * The map holds a checked flag per row index. The constructor and setMapPosition set every index
 * to false, and onBindViewHolder reads the flags to set each checkbox. A tap on a checkbox or row
 * goes to singleSelect, which clears every flag, sets the tapped one, fills the outside views and
 * redraws the list. getMap hands the flags to the caller.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.AddMemberModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * @desc 成员单选适配器，选中的成员显示在外部控件上
 */
public class AddTechsAdapter extends RecyclerView.Adapter<AddTechsAdapter.ViewHolder> {
    Context context;
    List<AddMemberModel> list;
    /**
     * Row index to checked flag; after singleSelect at most one value is true.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    TextView tv_position, tv_name;
    CircleImageView img_photo;

    public AddTechsAdapter(Context context, List<AddMemberModel> list, CircleImageView img_photo, TextView tv_name, TextView tv_position) {
        this.context = context;
        this.list = list;
        this.img_photo = img_photo;
        this.tv_position = tv_position;
        this.tv_name = tv_name;
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }


    /**
     * Resets the selection for new list content: every index of the given list becomes false and
     * the outside views are blanked. Keys at or past that list's size keep their old values.
     */
    public void setMapPosition(List<AddMemberModel> list) {
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        img_photo.setImageDrawable(null);
        tv_name.setText("");
        tv_position.setText("");
        notifyDataSetChanged();
    }


    /**
     * Clearing every entry before setting the tapped one keeps the choice single. The full redraw
     * lets the previously checked row show its cleared flag.
     */
    private void singleSelect(int position) {
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        Glide.with(context).load(list.get(position).getIcon()).placeholder(R.drawable.touxiang_zhanwei).into(img_photo);
        tv_name.setText(list.get(position).getName() + "(" + list.get(position).getPosition() + ")");
        String region = list.get(position).getRegion();
        String company = list.get(position).getCompany();
        // Same formatting as the rows: region "North", company "Branch A", dept "Sales" gives
        // "North-Branch A-Sales"; an empty region or company adds no dash.
        if (!StringUtil.isEmpty(region)) {
            region += "-";
        } else {
            region = "";
        }
        if (!StringUtil.isEmpty(company)) {
            company += "-";
        } else {
            company = "";
        }
        tv_position.setText(region + company + list.get(position).getDept());
        notifyDataSetChanged();
    }

    /**
     * Returns the live map; the chosen member is at the index whose value is true.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_add_member, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final AddTechsAdapter.ViewHolder viewHolder, final int position) {
        AddMemberModel model = list.get(position);
        viewHolder.tvItemAddMemberName.setText(list.get(position).getName() + "(" + list.get(position).getPosition() + ")");
        String region = model.getRegion();
        String company = model.getCompany();
        if (!StringUtil.isEmpty(region)) {
            region += "-";
        } else {
            region = "";
        }
        if (!StringUtil.isEmpty(company)) {
            company += "-";
        } else {
            company = "";
        }
        viewHolder.tvItemAddMemberPosition.setText(region + company + model.getDept());
        Glide.with(context).load(model.getIcon()).into(viewHolder.imgItemAddMemberPhoto);
        // Needs a map entry for this position: a missing key yields null, and unboxing it throws
        // NullPointerException.
        viewHolder.cbItemAddMember.setChecked(map.get(position));
        viewHolder.cbItemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // singleSelect then sets this entry to true whatever the toggle produced, so
                // tapping the row that is already selected keeps it selected.
                map.put(position, !map.get(position));
                singleSelect(position);
            }
        });
        viewHolder.linear_itemAddMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                map.put(position, !map.get(position));
                singleSelect(position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.cb_itemAddMember)
        CheckBox cbItemAddMember;
        @BindView(R.id.img_itemAddMember_photo)
        CircleImageView imgItemAddMemberPhoto;
        @BindView(R.id.tv_itemAddMember_name)
        TextView tvItemAddMemberName;
        @BindView(R.id.tv_itemAddMember_position)
        TextView tvItemAddMemberPosition;
        @BindView(R.id.linear_itemAddMember)
        LinearLayout linear_itemAddMember;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
