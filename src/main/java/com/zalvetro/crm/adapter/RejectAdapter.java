/*
 * Lists storefront records (FindStorefrontInfoModel) as expandable cards in a RecyclerView. It
 * reuses the cooperation_item layout with the source row hidden and the return-reason row shown.
 * Tapping a card header calls setSelectedPosition and then notifyDataSetChanged, and
 * selectedPosition and isShow together decide the one card that can be expanded. The details area
 * opens NewStoreDetailsActivity. The edit button opens either the cooperation-record screen or the
 * chain-store screen, depending on isParent. A give-up-renewal button reports the store to the
 * listener set through setItemClickListener.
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

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.ui.tab_03_crm.store.CirChainStoreActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.CooperativeInformationRecordActivity;
import com.zalvetro.crm.ui.tab_03_crm.store.NewStoreDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class RejectAdapter extends RecyclerView.Adapter<RejectAdapter.ViewHolder> {
    private Context mContext;
    /**
     * -1 matches no position, so every card starts collapsed until the first tap.
     */
    private int selectedPosition = -1;
    /**
     * Tells whether the card at selectedPosition is expanded; it has no meaning for other
     * positions.
     */
    boolean isShow = false;
    /**
     * Optional; taps on the give-up-renewal button do nothing while it is null.
     */
    private OnBtnCancelActivityListener mItemClickListener;


    public RejectAdapter(Context context, List<FindStorefrontInfoModel> beanList) {
        this.mContext = context;
        this.beanList = beanList;
    }

    /**
     * Records the position, expanding a newly selected row or toggling the already selected one;
     * callers must trigger a rebind for it to take effect.
     */
    public void setSelectedPosition(int position) {
        // Trace: starting from -1, tapping 3 sets isShow true (open), tapping 3 again sets it
        // false (closed), and tapping 5 then sets it true again.
        isShow = position != selectedPosition || !isShow;
        selectedPosition = position;
    }

    List<FindStorefrontInfoModel> beanList;

    @Override
    public RejectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.cooperation_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RejectAdapter.ViewHolder holder, final int position) {
        // The shared layout's source and reason rows are set on every bind, so recycled views from
        // other lists cannot leak through.
        holder.rela_comeFrom.setVisibility(View.GONE);
        holder.rela_backReason.setVisibility(View.VISIBLE);

        final FindStorefrontInfoModel info = beanList.get(position);
        holder.btn_cooperationItem.setText("修改店面信息");
        holder.btn_cooperationItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isParent "100" opens the cooperation-record screen with only id; any other value
                // opens the chain-store screen in update mode with storeParentBy. isParent is
                // dereferenced here, so it must be non-null when the button is tapped.
                if (info.isParent.equals("100")) {
                    mContext.startActivity(new Intent(mContext, CooperativeInformationRecordActivity.class)
                                    .putExtra("id", "" + info.id)
                    );
                } else {
                    mContext.startActivity(new Intent(mContext, CirChainStoreActivity.class)
                            .putExtra("storeId", "" + info.id)
                            .putExtra("update", "1")
                            .putExtra("storeParentBy", info.storeParentBy)
                    );
                }

            }
        });
        //拼接地址
        String address = info.locationAddress;

        // locationAddress is preferred as the prefix; when it is empty, codeStr is used instead,
        // and info.address is appended in both cases.
        if (!(StringUtil.isEmpty(address))) {
            holder.address.setText(address + info.address);
        } else {
            holder.address.setText(info.codeStr + info.address);
        }

        // The text is captured before hidePhone is applied, and this captured value is what the
        // details screen receives as address.
        final String add = holder.address.getText().toString();
        /** isPhone   是否是手机--需要判断号码是否包含*号，包含则必须返回false
         *  isNeed   不论是否有访问权限，是否需要判断访问权限
         */
        boolean isPhone = true;//需要判断看有没有*号
        boolean isNeed = true;//需要判断是否有权限
        // Both flags are fixed at true for the address view; the phone view below calls a
        // hidePhone overload with a different argument order.
        StringUtil.hidePhone(mContext, holder.address, isPhone, info.isHidePhone, isNeed, add);

        //跳转到详情列表
        holder.list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, NewStoreDetailsActivity.class)
                        .putExtra("storeId", "" + info.id)
                        .putExtra("name", info.name)
                        .putExtra("isStore", true)
                        .putExtra("address", add)
                        .putExtra("isHidePhone", info.isHidePhone)
                        .putExtra("level", info.level)
                );
            }
        });

        //时间格式修改
        holder.dm_name.setText(info.name);
        // Only the part before the first space of startDate is shown; an empty value clears the
        // view so a recycled row keeps no old date.
        if (!(StringUtil.isEmpty(info.startDate))) {
            String[] trDate = info.startDate.split(" ");
            holder.date.setText(trDate[0]);
        } else {
            holder.date.setText("");
        }

        //号码
        //显示手机号
        boolean is = true;
        boolean isHide = true;

        StringUtil.hidePhone(mContext, holder.phone, info.phone, info.isHidePhone, is, isHide);

        holder.name.setText(info.leaderName);
        holder.reason.setText(info.reason);

        // The captured position goes to setSelectedPosition, and notifyDataSetChanged rebinds
        // every row so a previously expanded card collapses.
        holder.relaItemShopBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });
        // isShow flips only when the same card is selected again, so a second tap on the same card
        // collapses it.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.list_item.setVisibility(View.GONE);
                holder.imageView.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.relaItemShopBg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.list_item.setVisibility(View.VISIBLE);
                holder.imageView.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.list_item.setVisibility(View.GONE);
            holder.imageView.setImageResource(R.drawable.img_arrow_down);
            holder.relaItemShopBg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        //放弃续签--
        if ("1".equals(info.storeRenew)) {
            holder.btn_cooperationItem_delete.setVisibility(View.VISIBLE);
            holder.btn_cooperationItem_delete.setText("放弃续签");
            holder.btn_cooperationItem_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClickListener != null){
                        mItemClickListener.onBtnCancelClick(info.id,info.name);
                    }
                }
            });
        } else {
            holder.btn_cooperationItem_delete.setVisibility(View.GONE);
        }
    }
    /**
     * Replaces any earlier listener; passing null turns the give-up-renewal callback off.
     */
    public void setItemClickListener(OnBtnCancelActivityListener itemClickListener){
        this.mItemClickListener = itemClickListener;
    }

    /**
     * Receives the store id and name of the card whose give-up-renewal button was tapped.
     */
    public interface OnBtnCancelActivityListener{
        void onBtnCancelClick(String id,String name);
    }
    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Views are looked up once per inflated cooperation_item; rela_itemShop_bg is the tappable
     * header and img_first_arrow shows the expand state.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView dm_name;
        public TextView name;
        public TextView date;
        public TextView address;
        public TextView codeStr;
        public TextView phone;
        public Button btn_cooperationItem;
        public TextView reason;
        public LinearLayout list_item;
        public ImageView imageView;
        RelativeLayout rela,rela_backReason, rela_comeFrom,relaItemShopBg;
        public Button btn_cooperationItem_delete;

        public ViewHolder(View view) {

            super(view);
            dm_name = (TextView) view.findViewById(R.id.dm_name);
            name = (TextView) view.findViewById(R.id.name);
            date = (TextView) view.findViewById(R.id.date);
            address = (TextView) view.findViewById(R.id.address);
            codeStr = (TextView) view.findViewById(R.id.codeStr);
            phone = (TextView) view.findViewById(R.id.phone);
            relaItemShopBg = (RelativeLayout) view.findViewById(R.id.rela_itemShop_bg);
            reason = (TextView) view.findViewById(R.id.tv_backReason);
            btn_cooperationItem = (Button) view.findViewById(R.id.btn_cooperationItem);
            list_item = (LinearLayout) view.findViewById(R.id.list_item);
            rela = (RelativeLayout) view.findViewById(R.id.rela_cooperate);
            rela_backReason = (RelativeLayout) view.findViewById(R.id.rela_backReason);
            rela_comeFrom = (RelativeLayout) view.findViewById(R.id.rela_comeFrom);
            imageView = (ImageView) view.findViewById(R.id.img_first_arrow);
            btn_cooperationItem_delete = (Button) view.findViewById(R.id.btn_cooperationItem_delete);
        }
    }

}
