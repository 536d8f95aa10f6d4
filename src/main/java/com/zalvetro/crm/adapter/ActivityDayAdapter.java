/*
 * Shows one expandable row per activity-day record and lets the user open, edit or cancel that
 * activity, depending on its status code and the stored user type. onBindViewHolder fills the row
 * and uses the adapter-wide selectedPosition and isShow pair to decide whether the detail panel is
 * open. It also wires click handlers that start other screens. Each bind writes the row's values
 * into public static fields, so those fields hold the values of whichever row was bound last,
 * shared by every instance. Cancelling goes through a dialog whose confirm callback is forwarded
 * to the listener set with setItemClickListener.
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
import com.zalvetro.crm.ui.tab_03_crm.activity.DayOfFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.NewActivityActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CancelActicityDayDialog;

import java.util.List;

/**
 * 天门店
 */

public class ActivityDayAdapter extends RecyclerView.Adapter<ActivityDayAdapter.ViewHolder> {
    private Context mContext;
    private Activity activity;
    /**
     * Read by position on every bind and click. The adapter keeps the caller's list reference, so
     * the caller must call a notify method after changing that list.
     */
    List<ActivityDayApi.ActivityDayBean> beanList;

    // 默认为 -1 ，点击哪一个，把相应的点击位置传进来
    private int selectedPosition = -1;
    /**
     * These fields are static, so every adapter instance shares them. Each bind overwrites them,
     * so after scrolling they describe the last bound row, not the clicked or selected one. flag
     * comes from the most recently constructed adapter and isEnd from the last feedback click.
     */
    public static String time = "";
    public static String storeId = "";
    public static String storeName = "";
    public static String activityStartTime = "";
    public static String activityEndTime = "";
    public static String activityStatus = "";
    public static int flag;
    public static boolean isEnd = false;

    /**
     * Only stores the index. The caller must refresh the rows for the change to show, as the row
     * click does with notifyDataSetChanged.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    /**
     * Decides, together with selectedPosition, whether the selected row is open: true opens it and
     * false collapses it. Rows other than the selected one are closed whatever this flag holds.
     */
    boolean isShow = false;

    /**
     * The flag argument goes into a static field, so creating a second adapter changes the value
     * seen through the first.
     */
    public ActivityDayAdapter(Activity activity, Context mContext, List<ActivityDayApi.ActivityDayBean> beanList, int flag) {
        this.mContext = mContext;
        this.activity = activity;
        this.beanList = beanList;
        ActivityDayAdapter.flag = flag;
    }

    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row itself. The parent is
     * still passed so the row's layout parameters are resolved.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_activityday_of_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int position) {
        final ActivityDayApi.ActivityDayBean bean = beanList.get(position);
        // Stored before the user-type branches below, because they all read this static copy
        // rather than the bean.
        activityStatus = bean.getStatus();
        String state = "";
        //1) 已结束      101
        //2) 已预排      102
        //3) 已确定      103
        //4) 已完成      104
        //5) 未安排       99

        //活动起止日期
        activityStartTime = bean.getActivityStartTime();
        activityEndTime = bean.getActivityEndTime();

        // Keeps only the text before the first space of each timestamp. A start of "d1 t1" and an
        // end of "d2 t2" display as d1, the range character, then d2. If either side is empty, the
        // range is blank.
        if (!StringUtil.isEmpty(activityStartTime) && !StringUtil.isEmpty(activityEndTime)) {
            time = activityStartTime.split(" ")[0] + "至" + activityEndTime.split(" ")[0];
        } else {
            time = "";
        }
        viewHolder.tv_dayOfItem_time.setText(time);
        storeName = bean.getStoreName();
        storeId = bean.getStoreId();
        // The store line appends the date part of the start time, or nothing when there is no
        // start time.
        viewHolder.tvDayOfItemStoreName.setText(storeName + " " + (StringUtil.isEmpty(activityStartTime) ? "" : activityStartTime.split(" ")[0]));
        viewHolder.tvDayOfItemUserName.setText(!StringUtil.isEmpty(bean.embroideredLeader) ? bean.embroideredLeader : "");
        StringUtil.hidePhone(mContext, viewHolder.tvDayOfItemUserPhone, bean.embroideredLeaderPhone, bean.isHidePhone, true, true);
        // When the target is empty, this text view is not written and keeps whatever it showed
        // before.
        if (!StringUtil.isEmpty(bean.getTargetPerformance())) {
            viewHolder.tv_dayOfItem_targetMoney.setText(StringUtil.setMoney(bean.getTargetPerformance()));
        }
        // The invite count gets a unit suffix only when present; otherwise the text is cleared.
        viewHolder.tv_dayOfItem_targetPeopleNum.setText(!StringUtil.isEmpty(bean.getInviteNum()) ? bean.getInviteNum() + "人" : "");
        viewHolder.tvDayOfItemStoreAddress.setText(bean.getActivityAddress());
        StringUtil.hidePhone(mContext, viewHolder.tvDayOfItemStoreAddress, true, bean.isHidePhone, true, bean.getActivityAddress());
        // A click selects the row and rebinds everything. A click on the selected row flips isShow,
        // so a second click on the same row collapses it. All other rows are forced closed.
        if (selectedPosition == position) {
            //根据isShow状态展开或收起
            if (!isShow) {
                //此变量控制顶部箭头图片显示
                viewHolder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                viewHolder.linearDayOfItem.setVisibility(View.GONE);
                viewHolder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                viewHolder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                viewHolder.linearDayOfItem.setVisibility(View.VISIBLE);
                viewHolder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            //如果选中的position不是当前的position则开始关闭已经打开的
            viewHolder.linearDayOfItem.setVisibility(View.GONE);
            viewHolder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            viewHolder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        viewHolder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Traced from nothing selected (-1): clicking row 2 gives true, so row 2 opens.
                // Clicking row 2 again: selected is 2 and isShow is true, so the result is false
                // and row 2 closes. Clicking row 5 while row 2 is open gives true; row 5 opens and
                // the full rebind closes row 2.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // A full refresh is needed because the row that was open before must also be
                // rebound in order to close.
                notifyDataSetChanged();


            }
        });

        viewHolder.btnDayOfItemFeedBack.setVisibility(View.VISIBLE);

        viewHolder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Statuses 101 and 104 set the static isEnd to true before the details screen
                // starts; any other status sets it to false.
                if (bean.getStatus().equals("101")||bean.getStatus().equals("104")){
                    isEnd = true;
                }else {
                    isEnd = false;
                }

                // The time extra comes from the row's displayed text, so it is the trimmed date
                // range or empty. The untrimmed start and end times are passed separately.
                mContext.startActivity(new Intent(mContext,
                        ActivityDetailsActivity.class)
                        .putExtra("storeName", beanList.get(position).getStoreName())
                        .putExtra("time", viewHolder.tv_dayOfItem_time.getText().toString())
                        .putExtra("activityId", beanList.get(position).getId())
                        .putExtra("activityStoreId", beanList.get(position).getStoreId())
                        .putExtra("activityStartTime", beanList.get(position).getActivityStartTime())
                        .putExtra("chainFlag", beanList.get(position).chainFlag)
                        .putExtra("activityEndTime", beanList.get(position).getActivityEndTime()));
            }
        });

        //判断 是业务员还是客服; 1 业务员,2 业务经理,3 客服
        if (SPUtil.getString("userType", "").equals("1")) {
            //判断是业务员，业务员取消活动取消按钮隐藏
            viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            // For this user type, only statuses 101 and 99 get a label here. The change button's
            // visibility is left to the later status checks.
            if (activityStatus.equals("101")) {
                state = "已结束";
            }
            if (activityStatus.equals("99")) {
                state = "未安排";
            }
        } else {
            //客服隐藏活动简报,推荐给业务员和更改活动按钮
            if (SPUtil.getString("userType", "").equals("3")) {
                // User type 3 swaps the contract block for a sales-person row.
                viewHolder.linearDayOfItemContract.setVisibility(View.GONE);
                viewHolder.rela_dayOfItem_sale.setVisibility(View.VISIBLE);
                viewHolder.tv_dayOfItem_sale.setText(beanList.get(position).getSalesName());
                // The listener is cleared when there is no sales name. Otherwise a recycled holder
                // would keep the previous row's handler and open that row's user.
                if (!StringUtil.isEmpty(viewHolder.tv_dayOfItem_sale.getText().toString())) {
                    viewHolder.rela_dayOfItem_sale.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            mContext.startActivity(new Intent(mContext, UserInfoActivity.class)
                                    .putExtra("flag", 1)
                                    .putExtra("userId", bean.getSalesId()));
                        }
                    });
                } else {
                    viewHolder.rela_dayOfItem_sale.setOnClickListener(null);
                }
            } else {
                viewHolder.linearDayOfItemContract.setVisibility(View.VISIBLE);
                viewHolder.rela_dayOfItem_sale.setVisibility(View.GONE);
            }
            // Applies to every user type except 1: an ended activity hides both action buttons.
            if (activityStatus.equals("101")) {
                state = "已结束";
                viewHolder.btn_dayOfItem_change.setVisibility(View.GONE);
                viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            }
            // Status 99 is the only case that shows both the change button and the cancel button.
            if (activityStatus.equals("99")) {
                state = "未安排";
                viewHolder.btn_dayOfItem_change.setVisibility(View.VISIBLE);
                viewHolder.btn_dayOfItem_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Opens the edit screen with flag 1 for this row's store and activity id.
                        mContext.startActivity(new Intent(mContext, NewActivityActivity.class)
                                .putExtra("flag", 1)
                                .putExtra("storeId", bean.getStoreId())
                                .putExtra("activityId", beanList.get(position).getId()));
                    }
                });
                viewHolder.btnDayOfItemApplyShop.setVisibility(View.VISIBLE);
                viewHolder.btnDayOfItemApplyShop.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A new dialog is built on every click, with its options taken from
                        // DayOfFragment.cancelActivity.
                        final CancelActicityDayDialog dayPopwindow = new CancelActicityDayDialog(mContext, DayOfFragment.cancelActivity);
                        dayPopwindow.show();
                        dayPopwindow.setClicklistener(new CancelActicityDayDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(String reasonStatus, String string) {
                                // Confirm does not dismiss the dialog; the dialog is handed to the
                                // listener so that the listener can close it. With no listener
                                // set, confirm does nothing and the dialog stays open.
                                if (mItemClickListener != null)
                                    mItemClickListener.onBtnCancelClick(beanList.get(position).getId(), string, dayPopwindow, reasonStatus);
                            }

                            @Override
                            public void doCancel() {
                                dayPopwindow.dismiss();
                            }
                        });
                    }
                });

            }
        }

        // These checks apply to every user type and hide both buttons. A status that matches no
        // check leaves state empty, so the status label is blank.
        if (activityStatus.equals("102")) {
            state = "已预排";
            viewHolder.btn_dayOfItem_change.setVisibility(View.GONE);
            viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        }
        if (activityStatus.equals("103")) {
            state = "已确定";
            viewHolder.btn_dayOfItem_change.setVisibility(View.GONE);
            viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        }
        if (activityStatus.equals("104")) {
            state = "已完成";
            viewHolder.btn_dayOfItem_change.setVisibility(View.GONE);
            viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        }
        if (activityStatus.equals("200")) {
            state = "补录";
            viewHolder.btn_dayOfItem_change.setVisibility(View.GONE);
            viewHolder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        }
        // Always written, so a recycled holder never shows the previous row's status.
        viewHolder.tv_dayOfItem_status.setText(state);
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Must be set for the cancel dialog's confirm button to have any effect.
     */
    public void setItemClickListener(OnBtnCancelActivityListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    private OnBtnCancelActivityListener mItemClickListener;

    /**
     * Called only from the cancel dialog's confirm. It receives the row's activity id, the remark
     * string from the dialog, the still-open dialog and the chosen reason status.
     */
    public interface OnBtnCancelActivityListener {
        void onBtnCancelClick(String activityId, String remark, CancelActicityDayDialog dayPopwindow, String reasonStatus);
    }

    /**
     * Fields are package-private because the binding class assigns them directly, and ButterKnife
     * does not accept private bound fields.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout relaItemShopBg;
        @BindView(R.id.tv_dayOfItem_timeTitle)
        TextView tv_dayOfItem_timeTitle;
        @BindView(R.id.tv_dayOfItem_time)
        TextView tv_dayOfItem_time;
        @BindView(R.id.tv_dayOfItem_01)
        TextView tvDayOfItem01;
        @BindView(R.id.tv_dayOfItem_storeName)
        TextView tvDayOfItemStoreName;
        @BindView(R.id.tv_dayOfItem_storeAddress)
        TextView tvDayOfItemStoreAddress;
        @BindView(R.id.set_rly)
        RelativeLayout setRly;
        @BindView(R.id.tv_dayOfItem_userName)
        TextView tvDayOfItemUserName;
        @BindView(R.id.tv_dayOfItem_userPhone)
        TextView tvDayOfItemUserPhone;
        @BindView(R.id.linear_dayOfItem_contract)
        LinearLayout linearDayOfItemContract;
        @BindView(R.id.linear_dayOfItem_button)
        LinearLayout linear_dayOfItem_button;
        @BindView(R.id.btn_dayOfItem_feedBack)
        Button btnDayOfItemFeedBack;
        @BindView(R.id.btn_dayOfItem_change)
        Button btn_dayOfItem_change;
        @BindView(R.id.btn_dayOfItem_applyShop)
        Button btnDayOfItemApplyShop;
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
        @BindView(R.id.rela_dayOfItem_sale)
        RelativeLayout rela_dayOfItem_sale;
        @BindView(R.id.tv_dayOfItem_sale)
        TextView tv_dayOfItem_sale;

        ViewHolder(View view) {
            super(view);
            // Looks up this holder's binding class and fills every annotated field. It throws if
            // any bound id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
