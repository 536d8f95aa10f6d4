/*
 * Fills a RecyclerView with activity rows from a list of ActivityDayApi.ActivityDayBean, with at
 * most one row expanded, plus buttons that open a detail screen or a user-info screen.
 * onBindViewHolder reads the bean at a position and writes its date range, store name and address
 * into the holder. It picks the expanded or collapsed look from selectedPosition and isShow. The
 * header click changes those two fields and calls notifyDataSetChanged, so every row redraws. Row
 * values are also copied into public static fields, which keep whatever the last bound or clicked
 * row left. Visible extras and buttons depend on the bean's status code and the "userType" string
 * from SPUtil.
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
import com.zalvetro.crm.http.api.ActivityDayApi;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * Kept as the caller's list, so getItemCount and each bind read it directly and see its
     * current contents.
     */
    List<ActivityDayApi.ActivityDayBean> beanList;
    /**
     * Static, yet assigned in the constructor, so all adapter instances share the value passed to
     * the most recent one.
     */
    public static int flag;

    /**
     * Date range of the last bound row. It is empty when a row lacks a start or end
     * time.
     */
    public static String time = "";
    /**
     * Like the other static row values, this is overwritten on every bind with the bean being
     * drawn.
     */
    public static String storeId = "";
    public static String storeName = "";
    public static String activityStartTime = "";
    public static String activityEndTime = "";
    /**
     * Set only by the feedback button's click, not by binding.
     */
    public static boolean isEnd = false;

    /**
     * Starts at -1, which matches no position because positions start at 0, so every row begins
     * collapsed.
     */
    private int selectedPosition = -1;// 选中的位置
        /**
         * Set when a row is selected and flipped by another tap on it. Together with selectedPosition
         * it decides whether that row is drawn expanded.
         */
        boolean isShow = false;// 选中项是否展开

    /**
     * context is the one used to start the detail and user-info screens and is passed to
     * StringUtil.hidePhone.
     */
    public ActivityAdapter(Activity activity, Context context, List<ActivityDayApi.ActivityDayBean> beanList, int flag) {
        this.mContext = context;
        this.activity = activity;
        this.beanList = beanList;
        this.flag = flag;
    }

    /**
     * Selecting always opens the row because isShow is forced true. The row that was open before
     * collapses on the next redraw, since it no longer equals selectedPosition.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        isShow = true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // given so the row's layout params apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_activity_of_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Reads the bean at the bound position and refreshes the static start and end times from
        // it before the range is built.
        final ActivityDayApi.ActivityDayBean bean = beanList.get(position);
        String activityStatus = bean.getStatus();
        activityStartTime = bean.getActivityStartTime();
        activityEndTime = bean.getActivityEndTime();
        if (!StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
            // Keeps only the part before the first space of each time, joined by 至. For example,
            // "D1 09:00" and "D2 18:00" give "D1至D2". If either time is empty, no range is
            // shown.
            time = activityStartTime.split(" ")[0] + "至" + activityEndTime.split(" ")[0];
        } else {
            time = "";
        }
        // The feedback click later reads this text back as its "time" extra, so that extra is
        // empty when either time is missing.
        holder.tvDayOfItemTime.setText(time);
        storeName = bean.getStoreName();
        storeId = bean.getStoreId();
        // The store name is shown after a fixed label prefix. A null name still produces the
        // prefix followed by the text "null".
        holder.tvDayOfItemStoreName.setText("店面：" + storeName);
        holder.tvDayOfItemStoreAddress.setText(bean.getActivityAddress());

        // Called after setText, with the same address and the bean's isHidePhone flag.
        StringUtil.hidePhone(mContext, holder.tvDayOfItemStoreAddress, true, bean.isHidePhone, true, bean.getActivityAddress());

        // A second tap on the same row collapses it.
        if (selectedPosition == position) {
            // For example, tapping the open row 2 flips isShow to false, and the redraw lands here
            // and shows row 2 collapsed.
            if (!isShow) {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearDayOfItem.setVisibility(View.GONE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearDayOfItem.setVisibility(View.VISIBLE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            // Rows that are not selected are reset explicitly because a recycled holder may still
            // carry the expanded look it had at another position.
            holder.linearDayOfItem.setVisibility(View.GONE);
            holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }
        // A new listener is set on every bind and captures this position. Each tap either toggles
        // the open row or selects a different one.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedPosition == position) {
                    isShow = !isShow;
                } else {
                    setSelectedPosition(position);
                }
                // A full refresh is needed because two rows can change at once: the old selection
                // collapses and the new one opens.
                notifyDataSetChanged();
            }
        });

        // Set visible on every bind, whatever the status or user type.
        holder.btnDayOfItemFeedBack.setVisibility(View.VISIBLE);
//        采集反馈
        holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status "101" or "104" sets the shared isEnd to true before the screen opens, and
                // any other status sets it to false.
                if (bean.getStatus().equals("101") || bean.getStatus().equals("104")) {
                    isEnd = true;
                } else {
                    isEnd = false;
                }
                // Every extra except "time" is read from beanList at the captured position, and
                // "time" is read from the row's text view.
                mContext.startActivity(new Intent(mContext, ActivityDetailsActivity.class)
                        .putExtra("storeName", beanList.get(position).getStoreName())
                        .putExtra("time", holder.tvDayOfItemTime.getText().toString())
                        .putExtra("activityId", beanList.get(position).getId())
                        .putExtra("activityStoreId", beanList.get(position).getStoreId())
                        .putExtra("activityStartTime", beanList.get(position).getActivityStartTime())
                        .putExtra("chainFlag", beanList.get(position).chainFlag)
                        .putExtra("activityEndTime", beanList.get(position).getActivityEndTime()));
            }
        });

        String outputValue = bean.outputValue;
        // A null or empty output value is shown as "0".
        if (StringUtil.isEmpty(outputValue)) {
            outputValue = "0";
        }
        holder.tvDayOfItemStatus.setText(outputValue);
        // The default "" means a missing user type takes the else branch. There, the salesperson
        // row is hidden and the buttons follow the status checks.
        if (SPUtil.getString("userType", "").equals("1")) {
            holder.btnDayOfItemApplyShop.setVisibility(View.GONE);

            if (activityStatus.equals("101")) {
            }
            if (activityStatus.equals("99")) {
            }
        } else {
            if (SPUtil.getString("userType", "").equals("3")) {
                // Only user type "3" shows the salesperson row, filled with the bean's sales name.
                holder.relaDayOfItemSale.setVisibility(View.VISIBLE);
                holder.tvDayOfItemSale.setText(beanList.get(position).getSalesName());
//                查看业务员信息
                if (!StringUtil.isEmpty(holder.tvDayOfItemSale.getText().toString())) {
                    holder.relaDayOfItemSale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the user-info screen with flag 1 and the bean's salesId as
                            // userId.
                            mContext.startActivity(new Intent(mContext, UserInfoActivity.class)
                                    .putExtra("flag", 1)
                                    .putExtra("userId", bean.getSalesId()));
                        }
                    });
                } else {
                    holder.relaDayOfItemSale.setOnClickListener(null);
                }
            } else {
                holder.relaDayOfItemSale.setVisibility(View.GONE);
            }
            // For each of these statuses both buttons are hidden. Any other status shows them.
            holder.btnDayOfItemChange.setVisibility(View.VISIBLE);
            holder.btnDayOfItemApplyShop.setVisibility(View.VISIBLE);
            // Both buttons were set visible just above, so a recycled row whose status is not
            // among 99, 101, 102, 103 and 104 keeps them. For example, status "102" hides both.
            if (activityStatus.equals("101")) {
                holder.btnDayOfItemChange.setVisibility(View.GONE);
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            }
            if (activityStatus.equals("99")) {
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
                holder.btnDayOfItemChange.setVisibility(View.GONE);
            }
            if (activityStatus.equals("102")) {
                holder.btnDayOfItemChange.setVisibility(View.GONE);
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            }
            if (activityStatus.equals("103")) {
                holder.btnDayOfItemChange.setVisibility(View.GONE);
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            }
            if (activityStatus.equals("104")) {
                holder.btnDayOfItemChange.setVisibility(View.GONE);
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size, so the list should be changed before a
        // notify call, not after.
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout relaItemShopBg;
        @BindView(R.id.tv_dayOfItem_storeName)
        TextView tvDayOfItemStoreName;
        @BindView(R.id.img_dayOfItem_arrow)
        ImageView imgDayOfItemArrow;
        @BindView(R.id.rela_dayOfItem)
        RelativeLayout relaDayOfItem;
        @BindView(R.id.tv_dayOfItem_timeTitle)
        TextView tvDayOfItemTimeTitle;
        @BindView(R.id.tv_dayOfItem_time)
        TextView tvDayOfItemTime;
        @BindView(R.id.tv_dayOfItem_01)
        TextView tvDayOfItem01;
        @BindView(R.id.tv_dayOfItem_storeAddress)
        TextView tvDayOfItemStoreAddress;
        @BindView(R.id.set_rly)
        RelativeLayout setRly;
        @BindView(R.id.tv_dayOfItem_sale_01)
        TextView tvDayOfItemSale01;
        @BindView(R.id.tv_dayOfItem_sale)
        TextView tvDayOfItemSale;
        @BindView(R.id.rela_dayOfItem_sale)
        RelativeLayout relaDayOfItemSale;
        @BindView(R.id.tv_dayOfItem_status)
        TextView tvDayOfItemStatus;
        @BindView(R.id.linear_dayOfItem)
        LinearLayout linearDayOfItem;

        @BindView(R.id.btn_dayOfItem_feedBack)
        Button btnDayOfItemFeedBack;
        @BindView(R.id.btn_dayOfItem_change)
        Button btnDayOfItemChange;
        @BindView(R.id.btn_dayOfItem_applyShop)
        Button btnDayOfItemApplyShop;
        @BindView(R.id.linear_dayOfItem_button)
        LinearLayout linearDayOfItemButton;

        ViewHolder(View view) {
            super(view);
            // Binding happens once per created holder, so later binds only update these
            // already-found views.
            ButterKnife.bind(this, view);
        }
    }

}
