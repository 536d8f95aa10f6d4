/*
 * Lists customers whose appointments are being moved. Each row shows a photo, name with a gender
 * icon, age, salesperson, the original appointment time and the invite date. Each row also
 * proposes a new time at 09:00 on startTime or on today, whichever is later. While binding, the
 * adapter fills lists with one UpdateCtOrderTimeItemModel per position. The invite-date and
 * new-time views pass lists and the row's position to StringUtil helpers when tapped. getLists
 * gives callers that same lists object.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.FiveSenInviteTableListApi;
import com.zalvetro.crm.http.model.UpdateCtOrderTimeItemModel;
import com.zalvetro.crm.util.ButtonUtils;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 改期adapter
 */

public class UpdateCtOrderTimeAdapter extends RecyclerView.Adapter<UpdateCtOrderTimeAdapter.ViewHolder>{
    /**
     * Rows to reschedule. lists holds one entry (sId, invite date, new time) per bound position,
     * in list order, and getLists returns those entries.
     */
    List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> list;
    /**
     * getLists returns this object itself, so anything the StringUtil click helpers do to its
     * entries is seen by the caller.
     */
    List<UpdateCtOrderTimeItemModel> lists= new ArrayList<>();
    Context context;
    /**
     * A date string. It is compared with the current day and has " 09:00" appended to form the
     * proposed new time.
     */
    String startTime="";

    public UpdateCtOrderTimeAdapter(Context context, List<FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList> list, String startTime) {
        this.context = context;
        this.list = list;
        this.startTime=startTime;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item_update_order_time, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList bean = list.get(position);
        //头像
        String customerProfile = bean.customerProfile;
        // The placeholder drawable is shown in the photo view while Glide loads the customer
        // image.
        Glide.with(context).load(customerProfile).placeholder(R.drawable.img_ct_photo).into(holder.imgItemUpdateOrderTimePhoto);
        //ct姓名
        holder.tvItemUpdateOrderTimeCtName.setText(!StringUtil.isEmpty(bean.name)?bean.name:"");
        //年龄
        holder.tvItemUpdateOrderTimeYear.setText(bean.ages+"岁");
        //销售
        holder.tvItemUpdateOrderTimeSale.setText("销售："+bean.trainName);
        //原预约时间
        holder.tvItemUpdateOrderTimeOldOrderTime.setText(bean.makeTime);
        // Drops the last three characters, so "yyyy-MM-dd HH:mm:ss" shows as "yyyy-MM-dd HH:mm".
        // When makeTime is empty, the raw value set just above stays.
        if (!StringUtil.isEmpty(bean.makeTime)){
            String time = bean.makeTime.substring(0, bean.makeTime.length() - 3);
            holder.tvItemUpdateOrderTimeOldOrderTime.setText(time);
        }
        String inviteTime = bean.inviteTime;
        if (!StringUtil.isEmpty(inviteTime)){
            // Keeps only the text before the first space, that is, the date part.
            inviteTime=inviteTime.split(" ")[0];
            holder.tvItemUpdateOrderTimeInviteTime.setText(inviteTime);
        }else {
            holder.tvItemUpdateOrderTimeInviteTime.setText("");
        }

        //性别
        String gender = bean.gender;
        // The constant is compared first, so a null gender does not throw; any value except "0",
        // null included, gets the men icon.
        if ("0".equals(gender)){
            StringUtil.setTvDrawableRigth(context, holder.tvItemUpdateOrderTimeCtName, R.drawable.img_women);
        }else {
            StringUtil.setTvDrawableRigth(context,holder.tvItemUpdateOrderTimeCtName,R.drawable.img_men);
        }
        String markTime="";
        // Today is chosen when it is later than startTime; otherwise startTime is used. Either way
        // the value is the same for every row, because it depends only on startTime and the
        // current day.
        if (StringUtil.isDateOneBigger(StringUtil.getCurrentDay(),startTime,null)){
            //如果当前日期晚于startTime，则改为当前日期
            markTime = StringUtil.getCurrentDay() + " 09:00";
        }else {
            //新预约时间，默认为startTime
            markTime = startTime+ " 09:00";
        }
        holder.tvItemUpdateOrderTimeNewOrderTime.setText(markTime);
        // One entry per position, in list order: created the first time it is needed and kept on
        // later binds.
        while (lists.size() <= position) {
            // Fills in any missing entries up to this position, in order. Example: if the first
            // bind is at position 4 while lists is empty, entries 0 to 4 are built here. Each uses
            // its own bean's sId and invite date and the shared markTime.
            FiveSenInviteTableListApi.FiveSenInviteTableListBean.FindStageList b = list.get(lists.size());
            // An empty or null inviteTime is kept as it is; otherwise only the date before the
            // first space is stored.
            String it = StringUtil.isEmpty(b.inviteTime) ? b.inviteTime : b.inviteTime.split(" ")[0];
            lists.add(new UpdateCtOrderTimeItemModel(b.sId,it,markTime));
        }

        //邀约日期
        holder.tvItemUpdateOrderTimeInviteTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The fast-click check is keyed by the view id, which every row shares, so a quick
                // tap on another row's invite date is ignored too.
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_itemUpdateOrderTime_inviteTime)) {
                    StringUtil.setDate_01(context, holder.tvItemUpdateOrderTimeInviteTime,lists,position);
                }
            }
        });
        //新预约日期
        holder.tvItemUpdateOrderTimeNewOrderTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!ButtonUtils.isFastDoubleClick(R.id.tv_itemUpdateOrderTime_newOrderTime)) {
                    // Receives this row's text view, the shared lists and the position, so the
                    // helper can match the view to its entry.
                    StringUtil.setStartTime_01(context,holder.tvItemUpdateOrderTimeNewOrderTime,lists,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count follows list, while lists can be shorter until every position has been
        // bound.
        return list.size();
    }

    /**
     * ButterKnife.bind fills the annotated fields through the ViewBinding class shown above. For
     * that reason the fields are package-private rather than private.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemUpdateOrderTime_photo)
        CircleImageView imgItemUpdateOrderTimePhoto;
        @BindView(R.id.tv_itemUpdateOrderTime_ctName)
        TextView tvItemUpdateOrderTimeCtName;
        @BindView(R.id.tv_itemUpdateOrderTime_year)
        TextView tvItemUpdateOrderTimeYear;
        @BindView(R.id.tv_itemUpdateOrderTime_sale)
        TextView tvItemUpdateOrderTimeSale;
        @BindView(R.id.tv_itemUpdateOrderTime_oldOrderTime)
        TextView tvItemUpdateOrderTimeOldOrderTime;
        @BindView(R.id.tv_itemUpdateOrderTime_inviteTime)
        TextView tvItemUpdateOrderTimeInviteTime;
        @BindView(R.id.tv_itemUpdateOrderTime_newOrderTime)
        TextView tvItemUpdateOrderTimeNewOrderTime;
        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has one entry only for each position bound so far, in list order.
     */
    public List<UpdateCtOrderTimeItemModel> getLists() {
        return lists;
    }
}
