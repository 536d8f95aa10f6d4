/*
 * Shows store sale records in a RecyclerView as expandable rows, with at most one row's detail
 * section open at a time. A tap on a row header records that row's position through
 * setSelectedPosition and then redraws every row. onBindViewHolder opens or closes each row's
 * detail section from the shared selectedPosition and isShow state. The confirm button hands the
 * row position to the callback set through setCallBack. The detail button passes the record's id
 * to Constant.seeStoreDetail.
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
import com.zalvetro.crm.http.model.StoreSalesListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class StoreSaleListAdapter extends RecyclerView.Adapter<StoreSaleListAdapter.ViewHolder> {


    /**
     * The adapter keeps the caller's list reference rather than a copy, so changes to that list
     * appear only after a notify call.
     */
    List<StoreSalesListModel> list;
    LayoutInflater inflater;
    Context context;
    private BtnClickListener listener;

    /**
     * The start value of -1 matches no row, so every row starts collapsed.
     */
    private int selectedPosition = -1;// 选中的position,这样其他的就不会被选中了

    /**
     * This stores the position and sets the open flag. The caller must call notifyDataSetChanged
     * for the rows to redraw.
     */
    public void setSelectedPosition(int selectedPosition) {
        // Example: with row 2 open (selectedPosition 2, isShow true), tapping row 5 gives true
        // because the positions differ. Tapping row 2 again gives false || !true, which is false,
        // so the row closes. A third tap gives !false, which is true, so it opens again.
        isShow = this.selectedPosition != selectedPosition || !isShow;
        this.selectedPosition = selectedPosition;
    }

    public StoreSaleListAdapter(Context context, List<StoreSalesListModel> list) {
        this.context = context;
        this.list = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the root layout params of the row layout
        // apply, while the RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_sale_store_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * This toggle is shared by the whole adapter, not kept per row. Selecting another row sets it
     * and selecting the same row again flips it, so a second tap on that row collapses it.
     */
    boolean isShow = false;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final StoreSalesListModel bean = list.get(position);
        String starTime = bean.activityStartTime;
        String endTime = bean.activityEndTime;
        holder.tvitemSaleStoreListStoreName.setText(StringUtil.isEmpty(bean.storeName) ? "" : bean.storeName);
        holder.tvitemSaleStoreListActivityAddress.setText(StringUtil.isEmpty(bean.activityAddress) ? "" : bean.activityAddress);
        holder.tvItemStroreListMarketTea.setText(StringUtil.isEmpty(bean.createName) ? "" : bean.createName);
        holder.tvItemStroreListUserName.setText(StringUtil.isEmpty(bean.embroideredLeader) ? "" : bean.embroideredLeader);
        if (!StringUtil.isEmpty(bean.embroideredLeaderPhone)) {
            holder.tvItemStroreListPhone.setText(StringUtil.getPhoneStar(bean.embroideredLeaderPhone));
        } else {
            holder.tvItemStroreListPhone.setText("");
        }
        // Only the text before the first space is kept, so a date and a time separated by a space
        // show as just the date. A value that StringUtil.isEmpty rejects goes unchanged into the
        // joined time text.
        if (!StringUtil.isEmpty(starTime)) {
            String[] s = starTime.split(" ");
            starTime = s[0];
        }
        if (!StringUtil.isEmpty(endTime)) {
            String[] e = bean.activityEndTime.split(" ");
            endTime = e[0];
        }
        holder.tv_itemStroreList_activityTime.setText(starTime + "至" + endTime);
        // The listener captures the position of this bind. Every bind sets a new listener, so
        // after notifyDataSetChanged the captured position matches the row again.
        holder.relaitemSaleStoreList.setOnClickListener(new View.OnClickListener() {//item有效区域
            @Override
            public void onClick(View v) {
                setSelectedPosition(position);//1. 得到选中的position
                notifyDataSetChanged();//2. 更新所有的item
            }
        });
        // Rows are recycled, so every branch sets both the visibility and the arrow. If either
        // were left out, a reused holder could keep the expanded state of another row.
        if (selectedPosition == position) {//收缩展开状态显示问题
            if (!isShow) {
                holder.linearitemSaleStoreList.setVisibility(View.GONE);
                holder.imgitemSaleStoreListArrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.linearitemSaleStoreList.setVisibility(View.VISIBLE);
                holder.imgitemSaleStoreListArrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.linearitemSaleStoreList.setVisibility(View.GONE);
            holder.imgitemSaleStoreListArrow.setImageResource(R.drawable.img_arrow_down);
        }
        holder.btnitemSaleStoreListOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no callback has been set, the tap does nothing. The listener field is read at
                // tap time, so a callback set after binding still receives the tap.
                if (listener != null) {
                    listener.onSureClick(position);
                }
            }
        });
        holder.btnitemSaleStoreListSeeDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seeStoreDetail(context, bean.id+"");
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemSaleStoreList_storeName)
        TextView tvitemSaleStoreListStoreName;
        @BindView(R.id.img_itemSaleStoreList_arrow)
        ImageView imgitemSaleStoreListArrow;

        @BindView(R.id.rela_itemSaleStoreList)
        RelativeLayout relaitemSaleStoreList;
        @BindView(R.id.tv_itemSaleStoreList_activityAddress)
        TextView tvitemSaleStoreListActivityAddress;
        @BindView(R.id.tv_itemStroreList_marketTea)
        TextView tvItemStroreListMarketTea;
        @BindView(R.id.tv_itemStroreList_userName)
        TextView tvItemStroreListUserName;
        @BindView(R.id.tv_itemStroreList_activityTime)
        TextView tv_itemStroreList_activityTime;
        @BindView(R.id.tv_itemStroreList_phone)
        TextView tvItemStroreListPhone;
        @BindView(R.id.btn_itemSaleStoreList_seeDetail)
        Button btnitemSaleStoreListSeeDetail;
        @BindView(R.id.btn_itemSaleStoreList_ok)
        Button btnitemSaleStoreListOk;
        @BindView(R.id.linear_itemSaleStoreList)
        LinearLayout linearitemSaleStoreList;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setCallBack(BtnClickListener listener) {
        this.listener = listener;
    }

    //接口
    public interface BtnClickListener {
        void onSureClick(int position);
    }
}
