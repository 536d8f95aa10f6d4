/*
 * Binds a RecyclerView list of FirstOrderApi.FirstOrderBean rows. Each row has a header showing
 * the seller name, a date label and an address, and a body that expands below it. Tapping a header
 * calls setSelectedPosition and redraws all rows, so selectedPosition and isShow together decide
 * which single row appears expanded. The button bar depends on isSelfSet, the stored userType, the
 * row status, whether a feedback id exists, and a date compared with today. The feedback button
 * opens TrainningFeedBackActivity or a notice dialog. The change button opens
 * ChangeOneDayStatusDialog and forwards its confirmed values to the listener given through
 * setItemClickListener.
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
import com.zalvetro.crm.ui.tab_03_crm.activity.TrainningFeedBackActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.new_details.FirstOrderFragment;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.ChangeOneDayStatusDialog;
import com.zalvetro.crm.view.MyStoreDialog;

import java.util.List;

public class FirstOrderAdapter extends RecyclerView.Adapter<FirstOrderAdapter.ViewHolder> {

    private Context mContext;
    List<FirstOrderApi.FirstOrderBean> beanList;
    /**
     * -1 means no row has been tapped yet, so every row first binds collapsed. selectedPosition
     * matches at most one position, so at most one row can be expanded.
     */
    private int selectedPosition = -1;
    /**
     * isShow is a single flag shared by the whole adapter. It flips each time the selected row is
     * selected again, which is what makes a second tap collapse that row.
     */
    boolean isShow = false;
    FirstOrderFragment fragment ;


    public FirstOrderAdapter(FirstOrderFragment fragment, Context mContext, List<FirstOrderApi.FirstOrderBean> beanList) {
        this.fragment = fragment;
        this.mContext = mContext;
        this.beanList = beanList;
    }

    /**
     * isShow becomes true when a different row is chosen, and flips when the same row is chosen
     * again. Example: with row 2 selected and isShow true, choosing 2 gives false and collapses
     * it, while choosing 3 gives true and selects 3.
     */
    public void setSelectedPosition(int position) {
        this.isShow = this.selectedPosition != position || !this.isShow;
        this.selectedPosition = position;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_first_order_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FirstOrderApi.FirstOrderBean bean = beanList.get(position);
        // oneTime is the part of oneDate before the first space, e.g. "d 10:00" gives "d". It
        // stays null when oneDate is empty, and the label then shows no date.
        String oneTime = null;
        if (!StringUtil.isEmpty(bean.getOneDate())) {
            oneTime = bean.getOneDate().split(" ")[0];
        }
        // Visibility is reset on each bind because holders are recycled. The apply-shop button
        // stays hidden in every branch below.
        holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
        holder.tv_dayOfItem_sale.setText(bean.getSellName());
        // "100".equals also handles a null trainType, which takes the else label and shows
        // img_dayOfItem.
        if ("100".equals(bean.trainType)) {
            holder.tv_dayOfItem_time.setText("一阶时间：" + (oneTime != null ? oneTime : ""));
            holder.img_dayOfItem.setVisibility(View.GONE);
        } else {
            holder.tv_dayOfItem_time.setText("复训时间：" + (oneTime != null ? oneTime : ""));
            holder.img_dayOfItem.setVisibility(View.VISIBLE);
        }
        holder.tvDayOfItemStoreAddress.setText(bean.getOneAddress());
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed when the row is bound. notifyDataSetChanged rebinds every row,
                // so the previously expanded row collapses when another one opens.
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        // Both states are set explicitly on every bind, because a recycled holder would otherwise
        // keep the expanded look of an earlier row.
        if (selectedPosition == position) {//单击的是当前展开的条目的父节点
            if (!isShow) {//设置不展开
                isShow = false;
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearDayOfItem.setVisibility(View.GONE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            } else {//设置展开
                isShow = true;
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearDayOfItem.setVisibility(View.VISIBLE);
                holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_up);

            }
        } else {
            holder.linearDayOfItem.setVisibility(View.GONE);
            holder.imgDayOfItemArrow.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        // The button bar shows only when isSelfSet is "0" and the userType read through SPUtil is
        // "2". Empty text is used as the default when userType was never stored.
        if (bean.isSelfSet.equals("0")) {
            if (SPUtil.getString("userType", "").equals("2")) {
                holder.linear_dayOfItem_button.setVisibility(View.VISIBLE);
                holder.view_dayOfItem_market.setVisibility(View.VISIBLE);
                // Status "103" shows the view-feedback text and hides the change button, whatever
                // the feedback id or the date.
                if (beanList.get(position).getStatus().equals("103")) {
                    holder.btnDayOfItemFeedBack.setVisibility(View.VISIBLE);
                    holder.btnDayOfItemFeedBack.setText("查看反馈");
                    holder.btn_dayOfItem_change.setVisibility(View.GONE);
                } else {
                    if (StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
                        holder.btnDayOfItemFeedBack.setText(mContext.getString(R.string.training_feedBack));
                        // The change button is hidden when isDateOneBiggerOrEqual(currentDay,
                        // oneTime) returns true, and shown otherwise. oneTime can be null here
                        // when oneDate is empty.
                        if (StringUtil.isDateOneBiggerOrEqual(StringUtil.getCurrentDay(),oneTime)){
                            holder.btn_dayOfItem_change.setVisibility(View.GONE);
                        }else {
                            holder.btn_dayOfItem_change.setVisibility(View.VISIBLE);
                            holder.btn_dayOfItem_change.setText("变更一阶");
                            holder.btn_dayOfItem_change.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The dialog receives the whole label text of
                                    // tv_dayOfItem_time, including its prefix, not just the date.
                                    final ChangeOneDayStatusDialog dayStatusDialog = new ChangeOneDayStatusDialog(mContext, holder.tv_dayOfItem_time.getText().toString());
                                    dayStatusDialog.show();
                                    dayStatusDialog.setClicklistener(new ChangeOneDayStatusDialog.ClickListenerInterface() {
                                        @Override
                                        public void doConfirm(String status, String reason, String time, String oldTime) {
                                            if (mItemClickListener!=null) {
                                                mItemClickListener.onClick(status, reason, time,bean.getId(), dayStatusDialog, oldTime);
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
                    }

                }

                // The click branches in this order. An existing feedback id opens it. Otherwise a
                // notice is shown while isDateOneBigger(today, oneDate) is false. Otherwise the
                // feedback form opens. An empty oneDate reaches the second check as null.
                holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())){
                            // putExtra needs the bean to be Serializable or Parcelable to compile.
                            // The activity receives it under the key list.
                            mContext.startActivity(new Intent(mContext,
                                    TrainningFeedBackActivity.class).putExtra("list",
                                    beanList.get(position)));
                        } else if (!StringUtil.isDateOneBigger(StringUtil.getCurrentDay(), StringUtil.isEmpty(bean.getOneDate()) ? null : bean.getOneDate().split(" ")[0], null)){
                            final MyStoreDialog dialog = new MyStoreDialog(mContext, mContext.getResources()
                                    .getString(R.string.dialog_feedBack), false, "", "我知道了");
                            dialog.show();
                            // Only doSubmit closes this notice. doCancel leaves it showing.
                            dialog.setClicklistener(new MyStoreDialog.ClickListenerInterface() {
                                @Override
                                public void doCancel() {
                                }

                                @Override
                                public void doSubmit() {
                                    dialog.dismiss();

                                }
                            });
                        }else {
                            mContext.startActivity(new Intent(mContext,
                                    TrainningFeedBackActivity.class).putExtra("list",
                                    beanList.get(position)));
                        }

                    }
                });
            } else {
                // Other user types hide both the button bar and its divider. Setting them here
                // clears any visible state left by a recycled row.
                holder.linear_dayOfItem_button.setVisibility(View.GONE);
                holder.view_dayOfItem_market.setVisibility(View.GONE);
            }

        } else {
            //门店自己申请的一阶  不能开提单或变更一阶时间
            holder.btnDayOfItemApplyShop.setVisibility(View.GONE);
            // When isSelfSet is anything but "0", the change button is always hidden. Only the
            // feedback button text depends on whether a feedback id exists.
            if (StringUtil.isEmpty(beanList.get(position).getStoreFeedBackId())) {
                holder.btnDayOfItemFeedBack.setText(mContext.getString(R.string.training_feedBack));
                holder.btn_dayOfItem_change.setVisibility(View.GONE);
            } else {
                holder.btnDayOfItemFeedBack.setText("查看反馈");
                holder.btn_dayOfItem_change.setVisibility(View.GONE);
            }
            // In this branch a click always opens the feedback activity, with no date check and no
            // notice dialog.
            holder.btnDayOfItemFeedBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mContext.startActivity(new Intent(mContext,
                            TrainningFeedBackActivity.class).putExtra("list",
                            beanList.get(position)));
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_dayOfItem_sale)
        TextView tv_dayOfItem_sale;
        @BindView(R.id.btn_dayOfItem_change)
        Button btn_dayOfItem_change;
        @BindView(R.id.tv_dayOfItem_time)
        TextView tv_dayOfItem_time;
        @BindView(R.id.tv_dayOfItem_storeAddress)
        TextView tvDayOfItemStoreAddress;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout relaItemShopBg;
        @BindView(R.id.btn_dayOfItem_feedBack)
        Button btnDayOfItemFeedBack;
        @BindView(R.id.btn_dayOfItem_applyShop)
        Button btnDayOfItemApplyShop;
        @BindView(R.id.linear_dayOfItem_button)
        LinearLayout linear_dayOfItem_button;
        @BindView(R.id.view_dayOfItem_market)
        View view_dayOfItem_market;
        @BindView(R.id.linear_dayOfItem)
        LinearLayout linearDayOfItem;
        @BindView(R.id.rela_dayOfItem)
        RelativeLayout relaDayOfItem;
        @BindView(R.id.img_dayOfItem_arrow)
        ImageView imgDayOfItemArrow;
        @BindView(R.id.img_dayOfItem)
        ImageView img_dayOfItem;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        // beanList is the caller's list held by reference, so size changes show only after the
        // adapter is notified.
        return beanList.size();
    }

    /**
     * This stays null until setItemClickListener is called. The change dialog's confirm checks for
     * null before using it.
     */
    private OnClickListener mItemClickListener;

    public void setItemClickListener(OnClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }

    /**
     * onClick receives, in order, the dialog's status, reason and time, then the bean id, the open
     * dialog and the old time, as passed from doConfirm.
     */
    public interface OnClickListener {
        void onDelete(String test);

        //提交
        void onClick(String id, String status, String info,String wahtid, ChangeOneDayStatusDialog changeOneDayStatusDialog,String oldTime);

    }
}
