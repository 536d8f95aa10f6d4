/*
 * Binds pending performance rows into a RecyclerView, each with activity date, store name,
 * formatted total achievement and technical detail, plus a collapsible panel. Tapping the store
 * name passes the row's storeId to Constant.seeStoreDetail. Tapping the modify button starts
 * ListOfOperationsDetailedActivity for that row. Header taps update the shared selectedPosition
 * and isShow, then rebind every row so that only the selected row can be open.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.model.HomePageAgentPerformancePendingApprovalDataModel;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 经销商首页绩效信息
 */

public class HomePageAgentPerformancePendingApprovalDataAdapter extends RecyclerView.Adapter<HomePageAgentPerformancePendingApprovalDataAdapter.ViewHolder> {
    List<HomePageAgentPerformancePendingApprovalDataModel> beanList;
    private Context mContext;
    /**
     * -1 matches no position, so all panels start closed.
     */
    private int selectedPosition = -1;// 选中的位置
    /**
     * Shared across rows. It flips on each tap of the selected position, which makes a repeated
     * tap on the same row toggle its panel.
     */
    boolean isShow = false;
    Activity activity;

    public HomePageAgentPerformancePendingApprovalDataAdapter(Activity activity, Context context, List<HomePageAgentPerformancePendingApprovalDataModel> beanList) {
        this.mContext = context;
        this.beanList = beanList;
        this.activity = activity;
    }

    /**
     * Stores the position only; isShow is computed in the header click handler before this call,
     * so an outside call keeps whatever isShow already holds.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audite_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Each listener calls beanList.get(position) at click time rather than at bind time, so it
        // reads whatever element sits at that index when the tap happens.
        holder.storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Constant.seeStoreDetail(mContext,beanList.get(position).storeId);

            }
        });
        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // rejectionId carries the row's id in its own type, while activityId is turned
                // into a String by appending an empty string.
                mContext.startActivity(new Intent(mContext,ListOfOperationsDetailedActivity.class).
                        putExtra("rejectionId",beanList.get(position).id).
                        putExtra("activityId",beanList.get(position).activityId+""));
            }
        });
        holder.activityDate.setText(beanList.get(position).activityDate);
        holder.storeName.setText(beanList.get(position).storeName);
        // A blank total clears the view. Only a non-blank value is passed to
        // StringUtil.formatfloat.
        if (!StringUtil.isBlank(beanList.get(position).totalAchievement)){
            holder.totalAchievement.setText(StringUtil.formatfloat(beanList.get(position).totalAchievement));
        } else {
            holder.totalAchievement.setText("");
        }
        holder.technicalDetail.setText(beanList.get(position).technicalDetail);

        // Tracing isShow: with nothing selected, tapping row 1 sets it true and opens row 1;
        // tapping row 1 again sets it false and closes it; tapping row 4 then sets it true, opens
        // row 4, and the full rebind leaves row 1 closed.
        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        // Every path sets visibility and arrow together, since a recycled holder keeps the
        // previous row's panel state.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.list_item.setVisibility(View.GONE);
                holder.arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Child views are found once when the row is inflated. img_first_arrow backs arrow, and modify
     * is the button that opens the operations detail.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView activityDate, technicalDetail, storeName, totalAchievement;
        public LinearLayout list_item;
        public ImageView arrow;
        public RelativeLayout rela_cooperate;
        Button modify;

        public ViewHolder(View rootView) {
            super(rootView);
            this.activityDate = (TextView) rootView.findViewById(R.id.activityDate);
            this.technicalDetail = (TextView) rootView.findViewById(R.id.technicalDetail);
            this.storeName = (TextView) rootView.findViewById(R.id.storeName);
            this.totalAchievement = (TextView) rootView.findViewById(R.id.totalAchievement);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            this.rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            this.modify = (Button) rootView.findViewById(R.id.modify);

        }
    }
}
