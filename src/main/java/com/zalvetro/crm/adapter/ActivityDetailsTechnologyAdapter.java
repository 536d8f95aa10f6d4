/*
 * Renders activity-detail entries as RecyclerView rows, each showing a customer's photo, name,
 * age, gender icon, time, demand text and bedding mode. Buttons in each row open other screens.
 * Deal and not-deal pass the whole entry as the "list" extra, and see-details passes its id and
 * name. The deal buttons are shown only while the static ActivityDayAdapter.isEnd flag is false.
 * That flag is read at bind time, so a change takes effect only on rows bound after it. The entry
 * list is kept by reference and read directly for both the count and the binding.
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
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.DealActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.tech_operation_detail.TechnicalOperationDetailsActivity;
import com.zalvetro.crm.ui.tab_03_crm.customer.CustomerDetailsActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情—技术操作数据适配器
 *
 */
public class ActivityDetailsTechnologyAdapter extends RecyclerView.Adapter<ActivityDetailsTechnologyAdapter.ViewHolder> {
    /**
     * Used to load photos with Glide and to start the screens launched from the row buttons.
     */
    private Context context;
    /**
     * Stored as passed, not copied. Changes made to it elsewhere show up only after the adapter is
     * notified.
     */
    private List<ActivityDetailApi.ActivityDetail.ActivityDetailsList> list;

    public ActivityDetailsTechnologyAdapter(Context context, List<ActivityDetailApi.ActivityDetail.ActivityDetailsList>
            list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.activity_item_activity_details_tech, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Made final so the click listeners created below can capture this row's entry.
        final ActivityDetailApi.ActivityDetail.ActivityDetailsList bean = list.get(position);
        // Both branches set the image and the click listener, because holders are reused. Without
        // the else branch, a recycled row would keep the previous customer's photo and tap action.
        if (!StringUtil.isEmpty(bean.customerProfile)){
            Glide.with(context)
                    .load(bean.customerProfile)
                    .into(holder.imgCtTopPhoto);

            holder.imgCtTopPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Checked again at click time, since the listener reads the field when tapped
                    // rather than when bound.
                    if (!StringUtil.isEmpty(bean.customerProfile)) {
                        ArrayList<String> memberNumberImgList = new ArrayList<String>();
                        memberNumberImgList.add(bean.customerProfile);
                        // Wraps the single photo URL in a list for StringUtil.openPic.
                        StringUtil.openPic(context, 1, memberNumberImgList);
                    }
                }
            });
        }else {
            // Cancels any pending Glide load for this view, so a late image cannot replace the
            // placeholder set next.
            Glide.clear(holder.imgCtTopPhoto);
            holder.imgCtTopPhoto.setImageResource(R.drawable.img_ct_photo);
            holder.imgCtTopPhoto.setOnClickListener(null);
        }

        if (!StringUtil.isEmpty(bean.lastMakeTime)) {
            // Drops the last three characters; for example "10:30:00" becomes "10:30". A non-empty
            // value must have at least three characters.
            holder.tvCtTopTime.setText(bean.lastMakeTime.substring(0, bean.lastMakeTime.length() - 3));
        } else {
            holder.tvCtTopTime.setText("");
        }
        holder.tvItemActivityDetailTargetProgram.setText(!StringUtil.isEmpty(bean.demand) ? bean.demand : "");
        holder.tvCtTopCtName.setText(!StringUtil.isEmpty(bean.name) ? bean.name : "");
        holder.tvCtTopYear.setText(bean.ages + "岁");

        if (!StringUtil.isEmpty(bean.gender)) {
            // A gender of "0" selects the women icon and any other non-empty value the men icon.
            // Resource 0 removes the background.
            if (bean.gender.equals("0")) {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_women);
            } else {
                holder.imgCtTopCtGender.setBackgroundResource(R.drawable.img_men);
            }
        } else {
            holder.imgCtTopCtGender.setBackgroundResource(0);
        }

        //活动未结束才能操作
        if (!ActivityDayAdapter.isEnd) {
            // The buttons are made visible again here because the else branch may have hidden them
            // on a recycled row.
            holder.btnItemActivityDetailsDeal.setVisibility(View.VISIBLE);
            holder.btnItemActivityDetailsDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The entry goes into the Intent as the "list" extra, so its type must be one
                    // putExtra accepts, such as Serializable or Parcelable.
                    context.startActivity(new Intent(context, DealActivity.class).putExtra("list", bean));
                }
            });

            holder.btnItemActivityDetailsNotDeal.setVisibility(View.VISIBLE);
            holder.btnItemActivityDetailsNotDeal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Opens the same entry on the operation details screen with dealStatus set to
                    // false.
                    context.startActivity(new Intent(context, TechnicalOperationDetailsActivity.class).putExtra("list",
                            bean).putExtra("dealStatus", false));
                }
            });
        } else {
            holder.btnItemActivityDetailsDeal.setVisibility(View.GONE);
            holder.btnItemActivityDetailsNotDeal.setVisibility(View.GONE);
        }

        // Id and name are read from the list at click time, using the position captured when the
        // row was bound.
        holder.btnItemActivityDetailsSeeDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context, CustomerDetailsActivity.class).putExtra
                        ("id", list.get(position).id).putExtra("name", list.get(position).name));
            }
        });

        holder.tv_itemActivityDetail_pavingType.setText(list.get(position).beddingModeStr);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Fields are left non-private so that the matching ViewBinding class can assign them directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ctTop_photo)
        CircleImageView imgCtTopPhoto;

        @BindView(R.id.tv_ctTop_ctName)
        TextView tvCtTopCtName;

        @BindView(R.id.tv_itemActivityDetail_pavingType)
        TextView tv_itemActivityDetail_pavingType;

        @BindView(R.id.img_ctTop_ctGender)
        ImageView imgCtTopCtGender;

        @BindView(R.id.tv_ctTop_year)
        TextView tvCtTopYear;

        @BindView(R.id.tv_ctTop_time)
        TextView tvCtTopTime;

        @BindView(R.id.tv_itemActivityDetail_targetProgram)
        TextView tvItemActivityDetailTargetProgram;

        @BindView(R.id.btn_itemActivityDetails_seeDetails)
        Button btnItemActivityDetailsSeeDetails;

        @BindView(R.id.btn_itemActivityDetails_deal)
        Button btnItemActivityDetailsDeal;

        @BindView(R.id.btn_itemActivityDetails_notDeal)
        Button btnItemActivityDetailsNotDeal;

        ViewHolder(View view) {
            super(view);
            // Fills every @BindView field from this row's view; the holder must not be used before
            // this call.
            ButterKnife.bind(this, view);
        }
    }
}
