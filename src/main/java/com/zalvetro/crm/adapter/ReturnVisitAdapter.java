/*
 * Shows store return-visit records from a list of RowsModel in a RecyclerView as accordion rows:
 * tapping a row's header opens its detail area and closes whichever row was open before. The
 * expanded state lives in two adapter fields, selectedPosition and isShow, which the header click
 * handler updates before calling notifyDataSetChanged, so every visible row is rebound from that
 * shared state. Each row's detail button starts ReturnDetailsActivity with the record's id as the
 * "id" extra, and the holder's views are looked up through ButterKnife.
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
import com.zalvetro.crm.http.model.RowsModel;
import com.zalvetro.crm.ui.tab_03_crm.returnvisit.ReturnDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 门店回访的列表适配器类
 */

public class ReturnVisitAdapter extends RecyclerView.Adapter<ReturnVisitAdapter.ViewHolder> {
    /**
     * Index of the row last tapped; -1 matches no position, so every row starts collapsed.
     */
    private int selectedPosition = -1;

    private Context mContext;

    /**
     * Rows held by reference; getItemCount and onBindViewHolder read it directly, so the caller's
     * changes appear only after a notify call.
     */
    List<RowsModel> beanList;

    public ReturnVisitAdapter(Context context, List<RowsModel> beanList) {
        mContext = context;

        this.beanList = beanList;
    }

    /**
     * Only stores the index; nothing is redrawn until a notify call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_return_visit, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Whether the selected row is open; it has meaning only together with selectedPosition and is
     * shared by all rows.
     */
    boolean isShow = false;

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Captured as final so the detail button opens this row's record. For the activity time
        // only the text before the first space is shown, i.e. the date part of a "date time"
        // string; the view is cleared when createTime is empty.
        final RowsModel bean = beanList.get(position);
        //门店名称
        holder.tvItemReturnVisitStoreName.setText(bean.storeName);
        //市场老师
        holder.tvItemStroreListMarketTea.setText(bean.marketName);
        //销售老师
        holder.tvItemReturnVisitSaleTeacher.setText(bean.saleName);
        //活动时间
        if (!StringUtil.isEmpty(bean.createTime))
            holder.tvItemStroreListActivityTime.setText(bean.createTime.split(" ")[0]);
        else
            holder.tvItemStroreListActivityTime.setText("");
        //回访结果
        holder.tvItemStroreListReturnResult.setText(bean.customerSatisfactionStr);


        holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: row 2 is open (selectedPosition 2, isShow true); tapping row 2 again
                // gives false and closes it, while tapping row 5 gives true and opens row 5.
                isShow = selectedPosition == position ? !isShow : true;
                setSelectedPosition(position);
                // Rebinding every row is what closes the row that was open before, since only the
                // new selectedPosition can take the expanded branch below.
                notifyDataSetChanged();
            }
        });

        // Each tap on the selected row flips isShow, so tapping the open row again closes it.
        if (selectedPosition == position) {//当前选中的Item
            if (!isShow) {//若Item是关闭的则关闭
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
                holder.linearItemReturnVisit.setVisibility(View.GONE);
                holder.imgItemReturnVisitArrow.setImageResource(R.drawable.img_arrow_down);
            } else {//若Item是展开的则展开
                holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
                holder.linearItemReturnVisit.setVisibility(View.VISIBLE);
                holder.imgItemReturnVisitArrow.setImageResource(R.drawable.img_arrow_up);

            }
        } else {//所有其它项关闭
            // Recycled holders may come from an expanded row, so the collapsed look is set
            // explicitly here.
            holder.linearItemReturnVisit.setVisibility(View.GONE);
            holder.imgItemReturnVisitArrow.setImageResource(R.drawable.img_arrow_down);
            holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
        }


        // bean is the final local captured at bind time, so the button opens the record this
        // holder was last bound to.
        holder.btnItemReturnVisitOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//跳转到详情界面
                mContext.startActivity(new Intent(mContext, ReturnDetailsActivity.class).putExtra("id", bean.id));
            }
        });


    }

    @Override
    public int getItemCount() {
        // The row count follows the list's current size.
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemReturnVisit_storeName)
        TextView tvItemReturnVisitStoreName;
        @BindView(R.id.img_itemReturnVisit_arrow)
        ImageView imgItemReturnVisitArrow;
        @BindView(R.id.rela_itemShop_bg)
        RelativeLayout rela_itemShop_bg;
        @BindView(R.id.rela_itemReturnVisit)
        RelativeLayout relaItemReturnVisit;
        @BindView(R.id.tv_itemStroreList_marketTea)
        TextView tvItemStroreListMarketTea;
        @BindView(R.id.tv_itemReturnVisit_saleTeacher)
        TextView tvItemReturnVisitSaleTeacher;
        @BindView(R.id.tv_itemStroreList_activityTime)
        TextView tvItemStroreListActivityTime;
        @BindView(R.id.tv_itemStroreList_returnResult)
        TextView tvItemStroreListReturnResult;
        @BindView(R.id.btn_itemReturnVisit_ok)
        Button btnItemReturnVisitOk;
        @BindView(R.id.linear_itemReturnVisit)
        LinearLayout linearItemReturnVisit;


        ViewHolder(View view) {
            super(view);
            // Binds against the inflated item view, which must contain every listed id.
            ButterKnife.bind(this, view);
        }
    }
}
