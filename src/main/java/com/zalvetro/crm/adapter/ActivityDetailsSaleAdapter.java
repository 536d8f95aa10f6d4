/*
 * Lists the customers attached to an activity in a RecyclerView, with one card per entry.
 * onBindViewHolder fills each card with the photo, name, age, last time, gender icon, arrival
 * status and demand. It also wires three taps: the photo opens a picture viewer, the see-details
 * button starts CustomerDetailsActivity with the customer's id and name, and the follow-up button
 * passes the entry to a listener registered with setItemClickListener. The follow-up button
 * appears only when the saved userType is "2" and ActivityDayAdapter.isEnd is false, and both
 * values are read each time a card is bound.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.ActivityDetailApi;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ActivityDetailsSaleAdapter extends RecyclerView.Adapter<ActivityDetailsSaleAdapter.ViewHolder> {
    Context context;
    List<ActivityDetailApi.ActivityDetail.ActivityDetailsList> list;
    ActivityDetailsActivity activity;

    public ActivityDetailsSaleAdapter(ActivityDetailsActivity activity, Context context, List<ActivityDetailApi.ActivityDetail.ActivityDetailsList> list) {
        this.context = context;
        this.list = list;
        this.activity = activity;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attach set to false applies the parent's layout params
        // while leaving attachment to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_activity_details_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ActivityDetailApi.ActivityDetail.ActivityDetailsList bean = list.get(position);

        // With no photo, any pending Glide load is cleared so that an image for the card's earlier
        // entry cannot land later. The placeholder is then shown and the tap handler removed.
        if (StringUtil.isEmpty(bean.customerProfile)) {
            Glide.clear(holder.img_photo);
            holder.img_photo.setImageResource(R.drawable.img_ct_photo);
            holder.img_photo.setOnClickListener(null);
        } else {
            Glide.with(context).load(bean.customerProfile).into(holder.img_photo);
            //人物详情头像
            holder.img_photo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check runs again at tap time, although the bound entry already had a
                    // non-empty photo.
                    if (!StringUtil.isEmpty(bean.customerProfile)) {
                        ArrayList<String> memberNumberImgList = new ArrayList<String>();
                        memberNumberImgList.add(bean.customerProfile);
                        StringUtil.openPic(context, 1, memberNumberImgList);
                    }
                }
            });
        }

        holder.tvItemActivityDetailCtName.setText(bean.name);//人物姓名

        holder.tv_year.setText(bean.ages + "岁");//年龄

        if (!StringUtil.isEmpty(bean.lastMakeTime)) {
            String time = bean.lastMakeTime;
            // The last three characters are dropped, for example a trailing ":ss" seconds part. A
            // non-empty value shorter than three characters would throw
            // StringIndexOutOfBoundsException.
            time = time.substring(0, time.length() - 3);
            holder.tv_time.setText(time);
        } else {
            holder.tv_time.setText("");
        }


        if (!StringUtil.isEmpty(bean.gender)) {
            //性别
            if (bean.gender.equals("0")) {
                // "0" selects the women icon, and any other non-empty value selects the men icon.
                holder.img_ctGender.setBackgroundResource(R.drawable.img_women);
            } else {
                holder.img_ctGender.setBackgroundResource(R.drawable.img_men);
            }
        } else {
            // Resource 0 clears the background, so a recycled card does not keep the previous
            // entry's gender icon.
            holder.img_ctGender.setBackgroundResource(0);
        }
        // Stays empty when memberType is empty or is a code without a case, such as 103. A
        // non-numeric memberType makes parseInt throw NumberFormatException.
        String status = "";
        if (!StringUtil.isEmpty(list.get(position).memberType)){

             //人物到店状态
            int types = Integer.parseInt(list.get(position).memberType);
            switch (types) {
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
            }
        }
        holder.tvItemActivityDetailCtStatus.setText(status);

        //userType 为 2 且活动未结束时显示跟进
        if(SPUtil.getString("userType", "").equals("2")&&!ActivityDayAdapter.isEnd){
            // The listener looks up the entry by the position captured at bind time, not by the
            // holder's current position.
            holder.btnItemActivityDetailsCtOperation.setVisibility(View.VISIBLE);
            //跟进点击事件
            holder.btnItemActivityDetailsCtOperation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onClick(list.get(position));
                    }
                }
            });
        }else{
            // Hiding the button is enough here, because a listener left over from an earlier bind
            // cannot be tapped while the button is GONE.
            holder.btnItemActivityDetailsCtOperation.setVisibility(View.GONE);
        }



        //查看资料点击事件
        holder.btnItemActivityDetailsCtSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The details screen gets the customer's id and name as "id" and "name" extras.
                context.startActivity(new Intent(context, CustomerDetailsActivity.class)
                        .putExtra("id", list.get(position).id)
                        .putExtra("name", list.get(position).name));
            }
        });

        holder.tv_targetProgram.setText(!StringUtil.isEmpty(bean.demand) ? bean.demand : "");

    }



    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The generated binding writes these package-private fields directly in its constructor.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_ctTop_ctName)//人物姓名
        TextView tvItemActivityDetailCtName;
        @BindView(R.id.img_ctTop_photo)//头像
        CircleImageView img_photo;
        @BindView(R.id.img_ctTop_ctGender)//性别
        ImageView img_ctGender;
        @BindView(R.id.tv_itemActivityDetail_ctStatus)//到店状态
        TextView tvItemActivityDetailCtStatus;
        @BindView(R.id.tv_ctTop_time)//跟进时间
        TextView tv_time;
        @BindView(R.id.tv_itemActivityDetail_targetProgram)//目标项目
        TextView tv_targetProgram;
        @BindView(R.id.tv_ctTop_year)//年龄
        TextView tv_year;
        @BindView(R.id.btn_itemActivityDetails_ctSeeDetails)//查看资料
        Button btnItemActivityDetailsCtSeeDetails;
        @BindView(R.id.btn_itemActivityDetails_ctOperation)//跟进
        Button btnItemActivityDetailsCtOperation;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Callback for the follow-up button, which receives the entry bound to that card.
     */
    public interface OnClickListener {
        void onClick(ActivityDetailApi.ActivityDetail.ActivityDetailsList item);
    }

    /**
     * Stays null until setItemClickListener is called, and follow-up taps do nothing while it is
     * null.
     */
    private OnClickListener mItemClickListener;

    /**
     * The listener is read at tap time, so setting it after cards are bound still takes effect.
     */
    public void setItemClickListener(OnClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

}
