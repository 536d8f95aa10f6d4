/*
 * Shows participation activity records in a RecyclerView, one pending_participation_item row each,
 * with at most one row's detail section expanded at a time. onBindViewHolder fills a row from its
 * model, wires click listeners that capture that row's position, and writes the row's time, store
 * and start/end values into public static fields, so those statics hold whichever row was bound
 * last. A tap on a row header updates selectedPosition and isShow and rebinds every row to apply
 * the new state. A tap on the feedback button sets the static isEnd from the row's status, then
 * opens ActivityDetailsActivity.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.HomePageAgentParticipationActivitiesDataModel;
import com.zalvetro.crm.http.model.MapModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.MapUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class PendingParticipationAdapter extends RecyclerView.Adapter<PendingParticipationAdapter.ViewHolder> {

    /**
     * Position of the row the user last tapped. -1 matches no position, so every row starts
     * collapsed.
     */
    private int selectedPosition = -1;
    List<HomePageAgentParticipationActivitiesDataModel> beanList;
    /**
     * Static and public, so it is shared by every instance; onBindViewHolder overwrites it,
     * together with the store and activity time statics, for each row it binds.
     */
    public static String time = "";
    public static String storeId = "";
    public static String storeName = "";
    boolean isShow = false;
    public static String activityStartTime = "";
    public static String activityEndTime = "";
    private Context mContext;

    /**
     * Set only in the feedback button handler, just before ActivityDetailsActivity starts: true
     * when the tapped row's status is "101" or "104", false otherwise.
     */
    public static boolean isEnd = false;
    private Activity activity;

    /**
     * Keeps the given list itself, so later changes to it reach getItemCount and onBindViewHolder
     * once the adapter is notified.
     */
    public PendingParticipationAdapter(Activity activity, Context mContext, List<HomePageAgentParticipationActivitiesDataModel> beanList) {
        this.mContext = mContext;
        this.activity = activity;
        this.beanList = beanList;
    }

    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pending_participation_item, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final HomePageAgentParticipationActivitiesDataModel bean = beanList.get(position);
        String status = bean.status;
        activityStartTime = bean.activityStartTime;
        activityEndTime = bean.activityEndTime;
        if (!StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
            // Keeps the part before the first space, so a value "d t" contributes "d"; the two
            // parts are joined with 至 into one range string.
            String dataStart = activityStartTime.split(" ")[0];
            String dataEnd = activityEndTime.split(" ")[0];
            time = dataStart + "至" + dataEnd;
        } else {
            time = "";
        }
        holder.tv_dayOfItem_time.setText(time);
        storeName = bean.storeName;
        storeId = bean.storeId;
        // Store name, a space, and the date part of the start time. With no start time, only the
        // name and the trailing space remain.
        holder.tvDayOfItemStoreName.setText(storeName + " " + (StringUtil.isEmpty(activityStartTime) ? "" : activityStartTime.split(" ")[0]));
        if (!StringUtil.isEmpty(bean.targetPerformance)) {
            String money = bean.targetPerformance;
            holder.tv_dayOfItem_targetMoney.setText(StringUtil.setMoney(money));
        }
        String targetNum = bean.inviteNum + "";
        holder.tv_dayOfItem_targetPeopleNum.setText(StringUtil.isEmpty(targetNum) ? "" : bean.inviteNum + "人");

        if (!StringUtil.isEmpty(bean.activityAddress)) {
            holder.tvDayOfItemStoreAddress.setText(bean.activityAddress);
            // Tapping the address builds a MapModel from the address text and hands it to
            // MapUtil.showDialog with the adapter's context.
            holder.tvDayOfItemStoreAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MapModel mEnd = new MapModel(bean.activityAddress);
                    MapUtil.showDialog(mContext, mEnd);
                }
            });
        } else {
            holder.tvDayOfItemStoreAddress.setText("");
            // Clearing the listener matters because holders are reused: without it, a row with no
            // address would still open the map for an earlier row.
            holder.tvDayOfItemStoreAddress.setOnClickListener(null);
        }
        // The selected item toggles between expanded and collapsed; all others stay collapsed
        if (selectedPosition == position) {
            // isShow is a single flag for the whole adapter. A tap on the selected row flips it,
            // so a second tap collapses an open row.
            if (!isShow) {
                holder.linearDayOfItem.setVisibility(View.GONE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.linearDayOfItem.setVisibility(View.VISIBLE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.linearDayOfItem.setVisibility(View.GONE);
            holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
        }
        holder.relaDayOfItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new row opens and the selected row toggles; rebinding every row collapses the
                // previously selected one.
                isShow = selectedPosition != position || !isShow;
                // Example: with nothing selected (-1), tapping row 2 gives isShow true and opens
                // it. Tapping row 2 again gives isShow false and closes it. Tapping row 5 next
                // gives true and opens row 5, while row 2, no longer selected, is bound collapsed.
                setSelectedPosition(position);
                // Rebinding all rows also refreshes the position each new listener captures.
                notifyDataSetChanged();
            }
        });
        holder.btnDayOfItemFeedBack.setVisibility(View.VISIBLE);
        holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 101 and 104 are the codes the status labels below show as 已结束 and 已完成.
                if (bean.status.equals("101") || bean.status.equals("104")) {
                    isEnd = true;
                } else {
                    isEnd = false;
                }
                // The time extra is the range text shown in this row, not the static time, which
                // may belong to another row by the time of the tap.
                mContext.startActivity(new Intent(mContext,
                        ActivityDetailsActivity.class).putExtra("storeName", beanList.get(position).storeName)
                        .putExtra("time", holder.tv_dayOfItem_time.getText().toString())
                        .putExtra("activityId", beanList.get(position).id + "")
                        .putExtra("activityStoreId", beanList.get(position).storeId)
                        .putExtra("activityStartTime", beanList.get(position).activityStartTime)
                        .putExtra("chainFlag", beanList.get(position).chainFlag)
                        .putExtra("activityEndTime", beanList.get(position).activityEndTime));
            }
        });

        holder.tv_dayOfItem_sale.setText(beanList.get(position).salesName);
        // The sales row opens UserInfoActivity with flag 1 and the sales id only when the
        // displayed sales name is non-empty. Otherwise its listener is cleared, so a reused holder
        // cannot open an earlier row's user.
        if (!StringUtil.isEmpty(holder.tv_dayOfItem_sale.getText().toString())) {
            holder.rela_dayOfItem_sale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", bean.salesId));
                }
            });
        } else {
            holder.rela_dayOfItem_sale.setOnClickListener(null);
        }
        // Maps the status codes "99" and "101" to "104" to fixed labels. Because the literal comes
        // first in each equals call, a null status matches nothing instead of throwing.
        if ("99".equals(beanList.get(position).status)) {
            holder.tv_dayOfItem_status.setText("未排店");
        } else if ("101".equals(beanList.get(position).status)) {
            holder.tv_dayOfItem_status.setText("已结束");
        } else if ("102".equals(beanList.get(position).status)) {
            holder.tv_dayOfItem_status.setText("已预排");
        } else if ("103".equals(beanList.get(position).status)) {
            holder.tv_dayOfItem_status.setText("已确定");
        } else if ("104".equals(beanList.get(position).status)) {
            holder.tv_dayOfItem_status.setText("已完成");
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds one row's views. The fields are package-private rather than private because the
     * binding class assigns them directly.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dayOfItem_timeTitle)
        TextView tv_dayOfItem_timeTitle;
        @BindView(R.id.tv_dayOfItem_time)
        TextView tv_dayOfItem_time;
        @BindView(R.id.view_dayOfItem_01)
        View view_dayOfItem_01;
        @BindView(R.id.tv_dayOfItem_01)
        TextView tvDayOfItem01;
        @BindView(R.id.tv_dayOfItem_storeName)
        TextView tvDayOfItemStoreName;
        @BindView(R.id.tv_dayOfItem_storeAddress)
        TextView tvDayOfItemStoreAddress;
        @BindView(R.id.set_rly)
        RelativeLayout setRly;
        @BindView(R.id.linear_dayOfItem_button)
        LinearLayout linear_dayOfItem_button;
        @BindView(R.id.btn_dayOfItem_feedBack)
        Button btnDayOfItemFeedBack;
        @BindView(R.id.tv_dayOfItem_targetMoney)
        TextView tv_dayOfItem_targetMoney;
        @BindView(R.id.tv_dayOfItem_targetPeopleNum)
        TextView tv_dayOfItem_targetPeopleNum;
        @BindView(R.id.linear_dayOfItem)
        LinearLayout linearDayOfItem;
        @BindView(R.id.rela_dayOfItem)
        RelativeLayout relaDayOfItem;
        @BindView(R.id.img_dayOfItem_arrow)
        ImageView imgDayOfItemArrow;
        @BindView(R.id.tv_dayOfItem_status)
        TextView tv_dayOfItem_status;
        @BindView(R.id.tv_dayOfItem_sale)
        TextView tv_dayOfItem_sale;
        @BindView(R.id.rela_dayOfItem_sale)
        RelativeLayout rela_dayOfItem_sale;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills every annotated field through this holder's ViewBinding
            // class, so a row layout lacking one of the ids fails when the holder is created.
            ButterKnife.bind(this, view);
        }

    }
}
