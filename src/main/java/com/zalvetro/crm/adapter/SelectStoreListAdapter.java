/*
 * Shows FindStorefrontInfoModel entries as store rows in a RecyclerView, where tapping a row's
 * header opens its detail section and closes any row that was open before, so at most one row is
 * open. The open row is kept for the whole adapter in selectedPosition and isShow. A header tap
 * updates both and calls notifyDataSetChanged, and each onBindViewHolder then draws its row from
 * those two fields. The confirm button hands the row position to the listener set through
 * setCallBack, and the detail button passes the store id to Constant.seeStoreDetail.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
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
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.model.FindStorefrontInfoModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 门店搜索
 */

public class SelectStoreListAdapter extends RecyclerView.Adapter<SelectStoreListAdapter.ViewHolder> {

    /**
     * Keeps the given list itself, not a copy; getItemCount and onBindViewHolder read it directly,
     * so it must not be null and later changes show only after a notify call.
     */
    public SelectStoreListAdapter(Context context, List<FindStorefrontInfoModel> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }

    Context context;
    List<FindStorefrontInfoModel> list;
    LayoutInflater inflater;

    /**
     * Null until setCallBack is called; confirm taps do nothing while it is null.
     */
    private BtnClickListener listener;

    /**
     * Only stores the index: isShow is left as it is and nothing is redrawn, so a caller must
     * refresh the list itself.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    /**
     * 指定选中项
     */
    private int selectedPosition = -1;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //这个方法在item被创建时调用
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_store_list, parent, false));
    }

    /**
     * One flag for the whole adapter, not one per row. It records whether the selected row is
     * expanded, and each tap on that row flips it.
     */
    boolean isShow = false;

    /**
     * Fills the text fields, then sets the open or closed look, then attaches three click
     * handlers; position and bean are those of this bind.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        //这个方法在item展示时调用.int getItemViewType(int position) 在这个方法调用前调用
        final FindStorefrontInfoModel bean = list.get(position);

        holder.tvItemStoreListStoreName.setText(StringUtil.isEmpty(bean.name) ? "" : bean.name);
        // The code goes before the address only when both are non-empty; otherwise codeStr alone
        // is shown, e.g. codeStr "A" with an empty address shows "A".
        holder.tvItemStoreListStoreAddress.setText((!StringUtil.isEmpty(bean.address)) && (!StringUtil.isEmpty(bean.codeStr)) ? bean.codeStr + bean.address : bean.codeStr);
        holder.tvItemStroreListMarketTea.setText(StringUtil.isEmpty(bean.createName) ? "" : bean.createName);
        holder.tvItemStroreListUserName.setText(StringUtil.isEmpty(bean.leaderName) ? "" : bean.leaderName);
        holder.tvItemStroreListPhone.setText(StringUtil.isEmpty(bean.phone) ? "" : bean.phone);
        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a new row opens it, and tapping the selected row flips it. From
                // selectedPosition -1: tapping row 2 gives 2 != -1, so isShow is true; tapping row
                // 2 again gives false || !true, so false; tapping row 5 gives true.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                // Every row is redrawn, not only this one, because the row that was open before
                // must be rebound closed.
                notifyDataSetChanged();
            }
        });

        //刷新状态
        if (selectedPosition == position) {
            // Draws the selected row expanded or collapsed according to isShow.
            if (!isShow) {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearItemStoreList.setVisibility(View.GONE);
                holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearItemStoreList.setVisibility(View.VISIBLE);
                holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            // All three views are reset here because holders are reused and may still carry
            // another row's open look.
            holder.linearItemStoreList.setVisibility(View.GONE);
            holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }

        holder.btnItemStoreListOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null)
                    listener.onSureClick(position);
            }
        });
        holder.btnItemStoreListSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Concatenating with "" turns the id into a String.
                Constant.seeStoreDetail(context, "" + bean.id);
            }
        });
    }

    /**
     * Ids are positions, so a row's id changes when rows shift.
     */
    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * 返回ViewHolder的类，用于关联View
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemStoreList_arrow)
        ImageView imgItemStoreListArrow;
        @BindView(R.id.tv_itemStoreList_storeName)
        TextView tvItemStoreListStoreName;
        @BindView(R.id.tv_itemStoreList_storeAddress)
        TextView tvItemStoreListStoreAddress;
        @BindView(R.id.tv_itemStroreList_marketTea)
        TextView tvItemStroreListMarketTea;
        @BindView(R.id.tv_itemStroreList_userName)
        TextView tvItemStroreListUserName;
        @BindView(R.id.tv_itemStroreList_phone)
        TextView tvItemStroreListPhone;
        @BindView(R.id.btn_itemStoreList_seeDetail)
        Button btnItemStoreListSeeDetail;
        @BindView(R.id.btn_itemStoreList_ok)
        Button btnItemStoreListOk;
        @BindView(R.id.rela_itemStoreList)
        RelativeLayout relaItemStoreList;
        @BindView(R.id.linear_itemStoreList)
        LinearLayout linearItemStoreList;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    public interface BtnClickListener {
        void onSureClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null makes confirm taps do nothing again.
     */
    public void setCallBack(BtnClickListener listener) {
        this.listener = listener;
    }

}
