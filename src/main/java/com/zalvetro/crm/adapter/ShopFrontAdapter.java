/*
 * Shows stores in a RecyclerView where at most one row at a time is expanded to reveal its details
 * section. A tap on a row's header records that position in selectedPosition, updates the shared
 * isShow flag and rebinds every row. On rebind, only the selected row can show the expanded look,
 * and only while isShow is true. Each row's confirm button reports its position to the listener
 * registered with setCallBack, and the detail button opens the store's details through
 * Constant.seeStoreDetail.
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
import com.zalvetro.crm.http.model.StorefrontIntroducerModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ShopFrontAdapter extends RecyclerView.Adapter<ShopFrontAdapter.ViewHolder>{//自定义的Adapter继承于RecyclerView.Adapter
    /**
     * The caller's list is kept by reference, so changes to it need a notify call before the rows
     * reflect them.
     */
    List<StorefrontIntroducerModel.StorefrontInfo> list;
    private BtnClickListener listener;
    LayoutInflater inflater;
    Context context;
    /**
     * -1 means no row is selected, so at first every row binds collapsed.
     */
    private int selectedPosition = -1;
    /**
     * Only records the position and does not rebind anything, so a caller must notify the adapter
     * itself for the rows to change.
     */
    public void setSelectedPosition(int position){
        selectedPosition = position;
    }
    /**
     * A single flag for the whole adapter, flipped each time the selected row is tapped again.
     */
    boolean isShow = false;
    public ShopFrontAdapter(Context context, List<StorefrontIntroducerModel.StorefrontInfo> list){
        this.context = context;
        this.list=list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_store_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int i) {
        final StorefrontIntroducerModel.StorefrontInfo bean = list.get(i);
        holder.tvItemStoreListStoreName.setText(!StringUtil.isEmpty(bean.name)?bean.name:"");//门店名称
        // The address line is codeStr followed by address, or codeStr alone when address is empty.
        holder.tvItemStoreListStoreAddress.setText(!StringUtil.isEmpty(bean.address)?bean.codeStr+bean.address:bean.codeStr);//门店地址
        holder.tvItemStroreListMarketTea.setText(!StringUtil.isEmpty(bean.createName)?bean.createName:"");//市场老师
        holder.tvItemStroreListUserName.setText(!StringUtil.isEmpty(bean.leaderName)?bean.leaderName:"");//门店负责人
        holder.tvItemStroreListPhone.setText(!StringUtil.isEmpty(bean.phone)?bean.phone:"");//联系电话

        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping a different row always expands it; tapping the selected row flips
                // isShow. For example, tapping row 2 from none gives true, tapping 2 again gives
                // false, and tapping row 5 next gives true.
                isShow = selectedPosition != i || !isShow;
                setSelectedPosition(i);
                // A full rebind is needed because the previously expanded row must also collapse,
                // not just the tapped one.
                notifyDataSetChanged();
            }
        });
        if (selectedPosition == i) {
                // A second tap on an expanded row clears isShow and rebinds it, so the row
                // collapses.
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
            // Any row that is not selected binds collapsed, so recycled views never keep an
            // expanded state from an earlier position.
            holder.linearItemStoreList.setVisibility(View.GONE);
            holder.imgItemStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }



        holder.btnItemStoreListOk.setOnClickListener(new View.OnClickListener() {//确定
            @Override
            public void onClick(View view) {
                // Taps do nothing until setCallBack has registered a listener.
                if (listener!=null){
                    listener.onSureClick(i);
                }
            }
        });
        holder.btnItemStoreListSeeDetail.setOnClickListener(new View.OnClickListener() {//查看详情
            @Override
            public void onClick(View view) {
                // The store id is turned into a string by concatenation before being passed on.
                Constant.seeStoreDetail(context, bean.id + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Registers one listener for every row's confirm button and replaces any earlier one.
     */
    public void setCallBack(BtnClickListener listener){
        this.listener=listener;
    }
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemStoreList_storeName)
        TextView tvItemStoreListStoreName;

        @BindView(R.id.img_itemStoreList_arrow)
        ImageView imgItemStoreListArrow;

        @BindView(R.id.rela_itemStoreList)
        RelativeLayout relaItemStoreList;

        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;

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

        @BindView(R.id.linear_itemStoreList)
        LinearLayout linearItemStoreList;

        public ViewHolder(View itemView) {
            super(itemView);
            //调用ButterKnife生成控件引用
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * Receives the position of the row whose confirm button was tapped.
     */
    public interface BtnClickListener {
        void onSureClick(int i);
    }

}
