/*
 * Shows customer rows for single selection, each with photo, name, gender icon, age, date line,
 * visit status and a key-invitation highlight, and opens a customer's detail screen from a row
 * button. A map from position to checked state drives each row's checkbox. Taps on the checkbox or
 * on the row container go through singleSelect, which leaves only the tapped position checked and
 * redraws the list. Callers read the choice through getMap. setRepeat and setTarget decide which
 * other activity's checkbox singleSelect unchecks.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CustomerSelectModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.RepeatCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.RepeatTargetCustomerActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CustomerSelectAdapter extends RecyclerView.Adapter<CustomerSelectAdapter.ViewHolder> {
    List<CustomerSelectModel> list;
    Context context;
    /**
     * Keyed by list position. onBindViewHolder unboxes map.get(position), so every position shown
     * needs an entry. setMap replaces the map wholesale with the one given.
     */
    private HashMap<Integer, Boolean> map = new HashMap<>();
    private boolean isRepeat;//区分重复顾客
    private boolean isTarget;//区分目标顾客

    public void setMap(HashMap<Integer, Boolean> map) {
        this.map = map;
    }

    public boolean isTarget() {
        return isTarget;
    }

    public void setTarget(boolean target) {
        isTarget = target;
    }

    public boolean isRepeat() {
        return isRepeat;
    }

    public void setRepeat(boolean repeat) {
        isRepeat = repeat;
    }

    public CustomerSelectAdapter(Context context, List<CustomerSelectModel> list) {
        this.list = list;
        this.context = context;

        // Entries exist only for the items present now. Items added to the list later have no
        // entry until a new map is set.
        for (int i = 0; i < list.size(); i++) {
            map.put(i, false);
        }
        notifyDataSetChanged();
    }

    //实现单选
    private void singleSelect(int position) {
        // Clearing every entry before setting one keeps at most one true value, e.g. with
        // positions 0 to 4 and 1 checked, tapping 3 leaves only 3 true.
        Set<Map.Entry<Integer, Boolean>> entries = map.entrySet();
        for (Map.Entry<Integer, Boolean> entry : entries) {
            entry.setValue(false);
        }
        map.put(position, true);
        // In repeat mode, the checkbox on the repeat-customer activity (non-target) or on the
        // repeat-target-customer activity (target) is unchecked. With isRepeat false, neither is
        // touched. Both go through a static instance, so that activity must exist.
        if (isRepeat && isTarget == false) {
            RepeatCustomerActivity.instance.cbSelectCt.setChecked(false);
        }
        if (isRepeat && isTarget) {
            RepeatTargetCustomerActivity.instance.cbSelectCt.setChecked(false);
        }

        notifyDataSetChanged();
    }

    /**
     * Returns the live map, not a copy, so callers see and can change the state that the rows draw
     * from.
     */
    public HashMap<Integer, Boolean> getMap() {
        return map;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_select_ct, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final CustomerSelectModel bean = list.get(position);

        // Only the exact code "101" marks a key invitation, shown with a highlighted background
        // and the recommendation text. Other values get the plain background and an INVISIBLE tip,
        // which still takes up its space.
        if(!StringUtil.isEmpty(bean.keyInvitees) && bean.keyInvitees.equals("101")){
            //是否为重点顾客邀约拜访
            holder.rela_selectCt_bg.setBackgroundResource(R.drawable.img_ct_bg);
            holder.tv_selectCt_tip.setVisibility(View.VISIBLE);
            holder.tv_selectCt_tip.setText(bean.recommendedDescription);
        }else {
            //不是
            holder.rela_selectCt_bg.setBackgroundResource(R.drawable.img_et_bg_shadow);
            holder.tv_selectCt_tip.setVisibility(View.INVISIBLE);
            holder.tv_selectCt_tip.setText("");
        }

        ///loading head////
        if(!StringUtil.isEmpty(bean.customerProfile)){
            Glide.with(context).load(bean.customerProfile).placeholder(R.drawable.img_ct_photo).into(holder.imgSelectCtPhoto);
        }else {
            Glide.with(context).load(R.drawable.img_ct_photo).into(holder.imgSelectCtPhoto);
        }

        //loading name
        String name = bean.name;
        if(StringUtil.isEmpty(name)){
            holder.tvSelectCtName.setText("");
        }else {
            holder.tvSelectCtName.setText(name);
        }
        /////loading age----
        if(StringUtil.isEmpty(bean.ages)) {
            holder.tvSelectCtYear.setText("");
        }else {
            holder.tvSelectCtYear.setText(bean.ages+"岁");
        }
        // ///loading last makeTime --------------
        if ("101".equals(bean.isTargetCustomer)) {
            holder.tvSelectCtType.setVisibility(View.GONE);
            if(!StringUtil.isEmpty(bean.createTime)){
                String time = bean.createTime.split(" ")[0];
                holder.tvSelectCtTime.setText("创建时间：" + time);
            }else {
                holder.tvSelectCtTime.setText("创建时间：无");
            }

        }else {
            holder.tvSelectCtType.setVisibility(View.VISIBLE);
            if(!StringUtil.isEmpty(bean.lastMakeTime)){
                String time = bean.lastMakeTime;
                // Cuts the last three characters, e.g. a 16-character value keeps its first 13.
                // The value needs at least three characters, or substring throws.
                time = time.substring(0 , time.length() - 3);
                holder.tvSelectCtTime.setText("上次预约日期：" + time);
            }else {
                holder.tvSelectCtTime.setText("上次预约日期：无");
            }

            String status = "";
            //判断来店状态
            if(StringUtil.isEmpty(list.get(position).memberType)){
                //无
                holder.tvSelectCtType.setText("状态：无");
            }else{
                //有
                int types = Integer.parseInt(list.get(position).memberType);
                // memberType must parse as an int, or parseInt throws. Codes 100, 101, 102 and 104
                // map to labels; any other number leaves status empty, so only the prefix shows.
                switch (types){
                    case 100:
                        status = "已预约";
                        break;
                    case 101:
                        status = "未到店";
                        break;
                    case 102:
                        status = "到店未见技术";
                        break;
                    case 104:
                        status = "到店见技术";
                        break;
                    default:
                        break;
                }
                holder.tvSelectCtType.setText("状态：" + status );
            }
        }
        ////loading gender
        String gender = bean.gender;
        if(StringUtil.isEmpty(gender)){
            //空
            Drawable[] ds = holder.tvSelectCtName.getCompoundDrawables();
            // Keeps the left, top and bottom compound drawables and drops only index 2, the
            // right-hand one, so a recycled row does not keep the icon of an earlier customer.
            holder.tvSelectCtName.setCompoundDrawables(ds[0], ds[1], null, ds[3]);
        }else {
            // "0" gets the women icon and any other non-empty value gets the men icon. An empty
            // gender clears the icon.
            if (gender.equals("0")) {
                //女
                StringUtil.setTvDrawableRigth(context, holder.tvSelectCtName, R.drawable.img_women);
            } else {
                //男
                StringUtil.setTvDrawableRigth(context, holder.tvSelectCtName, R.drawable.img_men);
            }
        }
        //--------设置单选CheckBox设置
        holder.cbSelectCt.setChecked(map.get(position));
        holder.cbSelectCt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The toggle is overwritten by singleSelect, which clears all entries and sets
                // this position to true, so a tap never unchecks a row. The position is the one
                // captured at bind time.
                map.put(position, !map.get(position));
                notifyDataSetChanged();//刷新全部列表
                singleSelect(position);
            }
        });

        holder.linear_selectCt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The row container acts exactly like the checkbox, so tapping anywhere on it
                // selects this row.
                map.put(position, !map.get(position));
                notifyDataSetChanged();//刷新全部列表
                singleSelect(position);
            }
        });

        //查看详情
        holder.img_selectCt_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //isTarget  true是目标顾客  false不是目标顾客
                boolean isTarget = false;
                // The detail screen gets the id, the name and a boolean that is true only for
                // isTargetCustomer "101". This local isTarget shadows the adapter field and leaves
                // it unchanged.
                if("101".equals(bean.isTargetCustomer)){
                    isTarget = true;
                }
                context.startActivity(new Intent(context, CustomerDetailsActivity.class).putExtra("id" , bean.id)
                        .putExtra("name" , bean.name)
                        .putExtra("isTarget" , isTarget));
            }
        });

        //判断是否是目标顾客
        if("101".equals(bean.isTargetCustomer)){
            //是
            holder.img_selectCt_target.setVisibility(View.VISIBLE);
        }else {
            //不是
            holder.img_selectCt_target.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they identify a slot in the list, not a particular customer.
        return position;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_selectCt_target)
        ImageView img_selectCt_target;
        @BindView(R.id.img_selectCt_detail)
        ImageView img_selectCt_detail;
        @BindView(R.id.cb_selectCt)
        CheckBox cbSelectCt;
        @BindView(R.id.linear_selectCt)
        LinearLayout linear_selectCt;
        @BindView(R.id.rela_selectCt_bg)
        RelativeLayout rela_selectCt_bg;
        @BindView(R.id.img_selectCt_photo)
        CircleImageView imgSelectCtPhoto;
        @BindView(R.id.tv_selectCt_name)
        TextView tvSelectCtName;
        @BindView(R.id.tv_selectCt_year)
        TextView tvSelectCtYear;
        @BindView(R.id.tv_selectCt_time)
        TextView tvSelectCtTime;
        @BindView(R.id.tv_selectCt_type)
        TextView tvSelectCtType;
        @BindView(R.id.tv_selectCt_tip)
        TextView tv_selectCt_tip;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
