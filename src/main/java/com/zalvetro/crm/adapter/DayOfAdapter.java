/*
 * Shows a list of FirstOrderApi.FirstOrderBean records as rows that expand and collapse, one row
 * open at a time. onBindViewHolder fills the text fields and chooses the buttons by train type,
 * isSelfSet, the saved userType, status and whether a feedback id exists; setDate and setVisi
 * handle the button states for rows that go through setDate. The selectedPosition and isShow
 * fields hold the expand state for the whole adapter, and a tap on a row header changes them and
 * then rebinds every row. Buttons either open other screens with the record passed as an extra,
 * show an information dialog, or hand status changes and deletions to the OnClickListener set by
 * the caller.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.FirstOrderApi;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_02_message.AgencyStoreListActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.FirstOrderFragment;
import com.zalvetro.crm.ui.tab_03_crm.activity.NewActivityActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.SelectTargetCustomerListActivity;
import com.zalvetro.crm.ui.tab_03_crm.activity.TrainningFeedBackActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ChangeOneDayStatusDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import java.io.Serializable;
import java.util.List;

public class DayOfAdapter extends RecyclerView.Adapter<DayOfAdapter.ViewHolder> {

    /**
     * The list is stored as given, not copied, so if the caller changes it the caller must also
     * notify the adapter.
     */
    public DayOfAdapter(FirstOrderFragment fragment, Context context, List<FirstOrderApi.FirstOrderBean> beanList) {
        this.fragment = fragment;
        this.mContext = context;
        this.beanList = beanList;
    }

    private Context mContext;
    /**
     * Index of the last tapped row; -1 means no row has been tapped yet, so every row starts
     * collapsed.
     */
    private int selectedPosition = -1;
    /**
     * May stay null; every place that calls it checks for null first, so the change-dialog confirm
     * and delete taps then do nothing.
     */
    private OnClickListener mItemClickListener;
    boolean isShow = false;
    FirstOrderFragment fragment;
    List<FirstOrderApi.FirstOrderBean> beanList;

    public void setSelectedPosition(int selectedPosition) {
        // Opens the row when a different row is tapped, and flips the flag when the same row is
        // tapped again. Example: starting from -1 and false, a tap on row 2 gives true (open); a
        // second tap on row 2 gives !true = false (closed); a third gives true again; a tap on row
        // 5 while row 2 is open gives true, and row 5 opens.
        isShow = this.selectedPosition != selectedPosition || !isShow;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public DayOfAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself, while parent
        // still provides the layout params.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_day_of_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final DayOfAdapter.ViewHolder holder, final int position) {
        final FirstOrderApi.FirstOrderBean bean = beanList.get(position);
        String oneTime = null;
        if (!StringUtil.isEmpty(bean.getOneDate())) {
            // Keeps only the text before the first space, so a date followed by a time shows only
            // the date. oneTime stays null when there is no date, and later code checks for that
            // null.
            oneTime = bean.getOneDate().split(" ")[0];
            holder.tv_dayOfItem_time.setText(oneTime);
        } else holder.tv_dayOfItem_time.setText("");
        // With no store name the label becomes a space followed by the date, or just a space when
        // there is no date either.
        holder.tvDayOfItemStoreName.setText(!StringUtil.isEmpty(bean.getStoreName()) ?
                bean.getStoreName() + " " + (oneTime != null ? oneTime : "") : " " + (oneTime != null ? oneTime : ""));
        holder.tvDayOfItemUserName.setText(!StringUtil.isEmpty(bean.getLeaderName()) ? bean.getLeaderName() : "");
        if (!StringUtil.isEmpty(bean.getMarketName())) {
            holder.tvDayOfItemMarketTea.setText(bean.getMarketName());
            // The tap opens the user screen with flag 1 and the market id as userId.
            holder.tvDayOfItemMarketTea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext,
                            UserInfoActivity.class).putExtra("flag", 1).putExtra("userId", bean.getMarketId()));
                }
            });
        } else {
            holder.tvDayOfItemMarketTea.setText("");
            // The listener must be removed because holders are reused; otherwise a row without a
            // market name would keep the previous record's tap target.
            holder.tvDayOfItemMarketTea.setOnClickListener(null);
        }
        StringUtil.hidePhone(mContext, holder.tvDayOfItemUserPhone, bean.getPhone(), bean.isHidePhone, true, true);
        holder.tvDayOfItemStoreAddress.setText(bean.getOneAddress());
        StringUtil.hidePhone(mContext, holder.tvDayOfItemStoreAddress, true, bean.isHidePhone, true, bean.getOneAddress());
        // Rows are recycled, so every branch sets the background, the detail visibility and the
        // arrow explicitly instead of relying on the holder's earlier state.
        if (selectedPosition == position) {
            // isShow is one flag for the whole adapter and is set by setSelectedPosition. A second
            // click on the same row therefore collapses it, and a click on another row opens that
            // one.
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
            holder.linearDayOfItem.setVisibility(View.GONE);
            holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        //设置收缩展开控件
        holder.relaDayOfItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged rebinds all rows, which is what collapses the row that was
                // open before; notifying only this position would leave it showing as open.
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        // Train type "100" gets its own labels and hides the image. Within it, isSelfSet "0" shows
        // buttons only when the saved userType is "2"; any other isSelfSet value always shows
        // buttons, handled in the block below instead of setDate.
        if ("100".equals(bean.getTrainType())) {
            holder.img_dayOfItem.setVisibility(View.GONE);
            holder.tv_dayOfItem_01.setText("一阶地址：");
            holder.tv_dayOfItem_03.setText("一阶启动店面：");
            if (bean.isSelfSet.equals("0")) {
                if (SPUtil.getString("userType", "").equals("2")) {
                    holder.linear_dayOfItem_button.setVisibility(View.VISIBLE);
                    setDate(position, holder, oneTime, bean, false);
                } else holder.linear_dayOfItem_button.setVisibility(View.GONE);
            } else {
                // For this case the apply and target buttons are always hidden, and only two
                // outcomes remain: with no feedback id, the change button becomes a delete that
                // sends the record id to onDelete; with a feedback id, the feedback button shows
                // its view label.
                holder.linear_dayOfItem_button.setVisibility(View.VISIBLE);
                holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
                holder.btn_dayOfItem_targetCt.setVisibility(View.GONE);
                if (StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
                    holder.btnDayOfItemFeedBack.setText(mContext.getString(R.string.training_feedBack));
                    holder.btn_dayOfItem_change.setVisibility(View.VISIBLE);
                    holder.btn_dayOfItem_change.setText("删除");
                    holder.btn_dayOfItem_change.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mItemClickListener != null) {
                                mItemClickListener.onDelete(bean.getId());
                            }
                        }
                    });
                } else {
                    holder.btnDayOfItemFeedBack.setText("查看反馈");
                    holder.btn_dayOfItem_change.setVisibility(View.GONE);
                    holder.btn_dayOfItem_targetCt.setVisibility(View.GONE);
                }
                // Unlike the setDate path, this opens the feedback screen directly, with no date
                // check.
                holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mContext.startActivity(new Intent(mContext, TrainningFeedBackActivity.class)
                                .putExtra("list", beanList.get(position)));
                    }
                });
            }
        } else {
            // Every train type other than "100" takes this path and passes true as isTrue, which
            // later chooses the other not-yet dialog message.
            holder.img_dayOfItem.setVisibility(View.VISIBLE);
            holder.tv_dayOfItem_01.setText("复训地址：");
            holder.tv_dayOfItem_03.setText("复训店面：");
            if (SPUtil.getString("userType", "").equals("2")) {
                holder.linear_dayOfItem_button.setVisibility(View.VISIBLE);
                setDate(position, holder, oneTime, bean, true);
            } else
                holder.linear_dayOfItem_button.setVisibility(View.GONE);
            // These run after setDate and overwrite whatever it set, so for these rows the change
            // and apply buttons stay hidden whatever the status.
            holder.btn_dayOfItem_change.setVisibility(View.GONE);
            holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        }
        holder.set_rly_store.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The store list is cast to Serializable so it can be put into the Intent as an
                // extra; the screen receives it under the key "list".
                mContext.startActivity(new Intent(mContext, AgencyStoreListActivity.class).putExtra("list", (Serializable) bean.storefrontInfoDOS));
            }
        });
        // Shows the number of stores followed by a unit suffix.
        holder.tv_dayOfItem_store.setText(bean.storefrontInfoDOS.size() + "家");
    }

    /**
     * Sets the button states for rows that reach it, using three cases: status "103"; no feedback
     * id yet; or a feedback id present. oneTime is the date part taken from the bean, and isTrue
     * chooses which not-yet dialog message the feedback button shows. It also sets the target and
     * feedback click listeners, whatever the case.
     */
    private void setDate(final int position, final ViewHolder holder, String oneTime, final FirstOrderApi.FirstOrderBean bean, final boolean isTrue) {
        // In this case apply visibility depends only on activityDayId, through setVisi, whether or
        // not a feedback id exists.
        if (beanList.get(position).getStatus().equals("103")) {
            holder.btnDayOfItemFeedBack.setVisibility(View.VISIBLE);
            holder.btnDayOfItemFeedBack.setText("查看反馈");
            holder.btn_dayOfItem_change.setVisibility(View.GONE);
            setVisi(holder.btnDayOfItemApplyShop, bean.activityDayId, position);
            holder.btn_dayOfItem_targetCt.setVisibility(View.GONE);
        } else if (StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
            holder.btnDayOfItemFeedBack.setText(mContext.getString(R.string.training_feedBack));
            holder.btn_dayOfItem_targetCt.setVisibility(View.VISIBLE);
            holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            // When StringUtil.isDateOneBiggerOrEqual returns true for the current day against
            // oneTime, the change button is hidden; otherwise it is shown with a change label and
            // opens the dialog.
            if (StringUtil.isDateOneBiggerOrEqual(StringUtil.getCurrentDay(), oneTime)) {
                holder.btn_dayOfItem_change.setVisibility(View.GONE);
            } else {
                holder.btn_dayOfItem_change.setVisibility(View.VISIBLE);
                holder.btn_dayOfItem_change.setText("变更一阶");
                //设置弹出选择变更原因
                holder.btn_dayOfItem_change.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The dialog starts from the date text shown in the row, not from the raw
                        // bean value.
                        final ChangeOneDayStatusDialog dayStatusDialog = new ChangeOneDayStatusDialog
                                (mContext, holder.tv_dayOfItem_time.getText().toString());
                        dayStatusDialog.show();
                        dayStatusDialog.setClicklistener(new ChangeOneDayStatusDialog.ClickListenerInterface() {
                            @Override
                            public void doConfirm(String status, String reason, String time, String oldTime) {
                                if (mItemClickListener != null) {
                                    // The dialog is passed along with the values so that the
                                    // listener decides when to close it; this side closes it only
                                    // on cancel.
                                    mItemClickListener.onClick(status, reason, time, bean.getId(), dayStatusDialog, oldTime);
                                }
                            }

                            @Override
                            public void doCancel() {
                                dayStatusDialog.dismiss();
                            }
                        });

                    }
                });
            }
        } else {
            holder.btnDayOfItemFeedBack.setText("查看反馈");
            holder.btn_dayOfItem_change.setVisibility(View.GONE);
            holder.btn_dayOfItem_targetCt.setVisibility(View.GONE);
            setVisi(holder.btnDayOfItemApplyShop, bean.activityDayId, position);
        }
        //一阶初选潜客
        final String finalOneTime = oneTime;
        holder.btn_dayOfItem_targetCt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The target-customer screen receives the store name, the store id, isFirstList
                // set to true, and the record id under the key activityTrainingId.
                mContext.startActivity(new Intent(mContext, SelectTargetCustomerListActivity.class)
                        .putExtra("storeName", bean.getStoreName()).putExtra("storeId", bean.getStoreId())
                        .putExtra("isFirstList", true).putExtra("activityTrainingId", bean.getId()));
            }
        });
        // Reads beanList.get(position) when tapped rather than the captured bean, so it sees the
        // list entry at that position at tap time.
        holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //培训反馈
                if (!StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
                    mContext.startActivity(new Intent(mContext, TrainningFeedBackActivity.class)
                            .putExtra("list", beanList.get(position)));
                } else {
                    // With no feedback yet, the check compares the current day with oneTime,
                    // passing null as the third argument. When StringUtil.isDateOneBigger returns
                    // false, a one-button dialog is shown; when it returns true, the feedback
                    // screen opens.
                    String time = StringUtil.getCurrentDay();
                    //未填写反馈
                    if (!StringUtil.isDateOneBigger(time, finalOneTime, null)) {
                        //不可反馈
                        String msg = mContext.getResources().getString(R.string.dialog_feedBack);
                        if (isTrue) {
                            msg = mContext.getResources().getString(R.string.dialog_feedBack_01);
                        }
                        // The cancel callback is left empty; the dialog's only button calls
                        // doSubmit, which closes it.
                        final MyStoreDialog dialog = new MyStoreDialog(mContext, msg, false, "", "我知道了");
                        dialog.show();
                        dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                dialog.dismiss();
                            }
                        });
                    } else {
                        //可反馈
                        mContext.startActivity(new Intent(mContext, TrainningFeedBackActivity.class)
                                .putExtra("list", beanList.get(position)));
                    }
                }
            }
        });
    }

    /**
     * A non-empty activityid hides the apply button. An empty one shows it, and a tap then checks
     * whether a feedback id exists at that time.
     */
    private void setVisi(Button btnDayOfItemApplyShop, String activityid, final int position) {
        if (!StringUtil.isEmpty(activityid)) {
            btnDayOfItemApplyShop.setVisibility(View.GONE);
        } else {
            btnDayOfItemApplyShop.setVisibility(View.VISIBLE);
            btnDayOfItemApplyShop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
                        // Without feedback, an information dialog is shown whose single button
                        // only dismisses it; with feedback, the new-activity screen opens with
                        // flag 2 and the record.
                        final MyStoreDialog storeDialog = new MyStoreDialog(mContext,
                                mContext.getResources().getString(R.string.dialog_title_02), false,
                                "", mContext.getResources().getString(R.string.dialog_know));
                        storeDialog.show();
                        storeDialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                            @Override
                            public void doCancel() {
                            }

                            @Override
                            public void doSubmit() {
                                storeDialog.dismiss();
                            }
                        });
                    } else {
                        mContext.startActivity(new Intent(mContext, NewActivityActivity.class)
                                .putExtra("flag", 2).putExtra("list", beanList.get(position)));
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The size of the shared list, read on each call, so a change made by the caller shows up
        // once the adapter is notified.
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout relaItemShopBg;
        @BindView(R.id.tv_dayOfItem_time)
        TextView tv_dayOfItem_time;
        @BindView(R.id.tv_dayOfItem_01)
        TextView tv_dayOfItem_01;
        @BindView(R.id.tv_dayOfItem_03)
        TextView tv_dayOfItem_03;
        @BindView(R.id.tv_dayOfItem_storeName)
        TextView tvDayOfItemStoreName;
        @BindView(R.id.tv_dayOfItem_storeAddress)
        TextView tvDayOfItemStoreAddress;
        @BindView(R.id.set_rly)
        RelativeLayout setRly;
        @BindView(R.id.tv_dayOfItem)
        TextView tvDayOfItem;
        @BindView(R.id.tv_dayOfItem_marketTea)
        TextView tvDayOfItemMarketTea;
        @BindView(R.id.tv_dayOfItem_userName)
        TextView tvDayOfItemUserName;
        @BindView(R.id.tv_dayOfItem_userPhone)
        TextView tvDayOfItemUserPhone;
        @BindView(R.id.btn_dayOfItem_feedBack)
        Button btnDayOfItemFeedBack;
        @BindView(R.id.btn_dayOfItem_applyShop)
        Button btnDayOfItemApplyShop;
        @BindView(R.id.btn_dayOfItem_change)
        Button btn_dayOfItem_change;
        @BindView(R.id.btn_dayOfItem_targetCt)
        Button btn_dayOfItem_targetCt;
        @BindView(R.id.linear_dayOfItem_button)
        LinearLayout linear_dayOfItem_button;
        @BindView(R.id.linear_dayOfItem)
        LinearLayout linearDayOfItem;
        @BindView(R.id.rela_dayOfItem)
        RelativeLayout relaDayOfItem;
        @BindView(R.id.set_rly_store)
        RelativeLayout set_rly_store;
        @BindView(R.id.tv_dayOfItem_store)
        TextView tv_dayOfItem_store;
        @BindView(R.id.img_dayOfItem)
        ImageView img_dayOfItem;
        @BindView(R.id.img_dayOfItem_arrow)
        ImageView imgDayOfItemArrow;

        ViewHolder(View view) {
            super(view);
            // ButterKnife.bind fills the @BindView fields above through
            // DayOfAdapter$ViewHolder_ViewBinding, which throws if the layout lacks any of the
            // ids.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Passing null turns off both callbacks, since every caller checks for null before use.
     */
    public void setItemClickListener(OnClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Callbacks for actions the adapter does not carry out itself: onClick receives a confirmed
     * status change together with the dialog to close, and onDelete receives the id of a self-set
     * record to delete.
     */
    public interface OnClickListener {

        public void onClick(String status, String reason, String time, String id, ChangeOneDayStatusDialog dialog, String oldTime);

        public void onDelete(String id);
    }
}
