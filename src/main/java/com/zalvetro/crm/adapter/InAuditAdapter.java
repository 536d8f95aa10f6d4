/*
 * Shows finance review entries as RecyclerView rows whose detail section can be expanded, one row
 * at a time. Tapping a row's header calls setSelectedPosition and then notifyDataSetChanged, so
 * every visible row is rebound against the shared selectedPosition and isShow state. The store
 * name opens a store detail screen through Constant.seeStoreDetail, and the modify button starts
 * ListOfOperationsDetailedActivity with the entry's id and activityId. Only entries whose status
 * is "1" show a cancel button, which passes the entry to the listener set through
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

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.InAuditFragment;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class InAuditAdapter extends RecyclerView.Adapter<InAuditAdapter.ViewHolder> {
    private Context mContext;
    /**
     * -1 matches no position, so every row starts collapsed until a header is tapped.
     */
    private int selectedPosition = -1;
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so a change to
     * this list must be followed by a notify call.
     */
    List<FinanceReviewResp.ContentBean> beanList;
    InAuditFragment activity;
    /**
     * Expand state of the selected row. It is shared by the whole adapter and flips when the same
     * row is selected again.
     */
    boolean isShow = false;

    public InAuditAdapter(InAuditFragment activity, Context mContext, List<FinanceReviewResp.ContentBean> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
        this.activity = activity;
    }

    public void setSelectedPosition(int selectedPosition) {
        // A different row always expands, and the same row toggles. Trace from -1: select 2 gives
        // true, select 2 again gives false, select 2 again gives true, and select 5 while 2 is
        // open gives true, which collapses row 2.
        isShow = selectedPosition != this.selectedPosition || !isShow;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.audite_list_item, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Forced visible on every bind, so the state area never stays hidden on a recycled view.
        holder.linear_state.setVisibility(View.VISIBLE);
        final FinanceReviewResp.ContentBean info = beanList.get(position);

        // Listeners are attached again on every bind because holders are recycled, and each
        // closure must capture this row's info.
        holder.storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seeStoreDetail(mContext,info.storeId);
            }
        });

        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mContext.startActivity(new Intent(mContext, ListOfOperationsDetailedActivity.class).putExtra("rejectionId", info.id).putExtra("activityId", info.activityId));
            }
        });

        holder.activityDate.setText(info.activityDate);
        holder.storeName.setText(info.storeName);
        // A null total is cleared to empty text so a recycled holder does not keep the previous
        // row's amount.
        if (info.totalAchievement != null)
            holder.totalAchievement.setText(StringUtil.formatfloat(info.totalAchievement));
        else
            holder.totalAchievement.setText("");

        holder.technicalDetail.setText(info.technicalDetail);
        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is fixed at bind time. The full notify rebinds every row, which
                // collapses the row that was open before and gives each listener a fresh position.
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        // The selected row is expanded while isShow is set. All other rows are always forced
        // collapsed.
        if (selectedPosition == position && isShow) {
            //判断布局是否是可见的
            holder.list_item.setVisibility(View.VISIBLE);
            holder.arrow.setImageResource(R.drawable.img_arrow_up);
        } else {

            holder.list_item.setVisibility(View.GONE);

            holder.arrow.setImageResource(R.drawable.img_arrow_down);

        }

        String status = info.status;
        String statusStr = "";
        // Status arrives as a numeric string. Codes 1 to 8 map to labels, any other number leaves
        // the label blank, and non-numeric text throws NumberFormatException. A null or empty
        // status leaves the label blank and hides the cancel button.
        if (!StringUtil.isEmpty(status)) {
            switch (Integer.parseInt(status)) {
                case 1:
                    statusStr = "主文员待审核";
                    break;
                case 2:
                    statusStr = "支援文员待审核";
                    break;
                case 3:
                    statusStr = "审核中";
                    break;
                case 4:
                    statusStr = "已驳回";
                    break;
                case 5:
                    statusStr = "分总驳回";
                    break;
                case 6:
                    statusStr = "总部财务驳回";
                    break;
                case 7:
                    statusStr = "总部财务待审核";
                    break;
                case 8:
                    statusStr = "审核完成";
                    break;
            }
            holder.tv_state.setText(statusStr);
            // Compared as text, not as the parsed number. A status of "01" therefore gets the code
            // 1 label but no cancel button.
            if (status.equals("1")) {
                holder.btn_cancelReport.setVisibility(View.VISIBLE);
                holder.btn_cancelReport.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mItemClickListener != null) {
                            // technicalDetail is passed as the remarks argument. The tap does
                            // nothing if no listener has been set.
                            mItemClickListener.onBtnCancelClick(info.id, info.status, info.technicalDetail);
                        }
                    }
                });
            } else {
                // Hidden explicitly so a holder recycled from a status "1" row does not keep its
                // button.
                holder.btn_cancelReport.setVisibility(View.GONE);
            }
        } else {
            holder.tv_state.setText("");
            holder.btn_cancelReport.setVisibility(View.GONE);
        }


    }


    //用于RecyclerView的点击事件
    public interface OnBtnCancelActivityListener {
        /**
         * Receives the entry's id, its status string and its technicalDetail text.
         */
        void onBtnCancelClick(String id, String status, String remarks);
    }

    /**
     * Null until setItemClickListener is called, which the cancel click checks for.
     */
    private OnBtnCancelActivityListener mItemClickListener;

    public void setItemClickListener(OnBtnCancelActivityListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks each view up once, when the holder is created. The arrow is found under the
     * img_first_arrow id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        public TextView activityDate, technicalDetail, storeName, totalAchievement;
        public LinearLayout  list_item;
        private LinearLayout linear_state;
        public ImageView arrow;
        Button modify;
        Button btn_cancelReport;
        private TextView tv_state;
        public RelativeLayout rela_cooperate;

        public ViewHolder(View rootView) {
            super(rootView);


            this.activityDate = (TextView) rootView.findViewById(R.id.activityDate);
            this.technicalDetail = (TextView) rootView.findViewById(R.id.technicalDetail);
            this.storeName = (TextView) rootView.findViewById(R.id.storeName);
            this.totalAchievement = (TextView) rootView.findViewById(R.id.totalAchievement);
            this.list_item = (LinearLayout) rootView.findViewById(R.id.list_item);
            this.arrow = (ImageView) rootView.findViewById(R.id.img_first_arrow);
            this.rela_cooperate = (RelativeLayout) rootView.findViewById(R.id.rela_cooperate);
            this.modify = (Button) rootView.findViewById(R.id.modify);
            this.btn_cancelReport = (Button) rootView.findViewById(R.id.btn_cancelReport);
            this.linear_state = (LinearLayout) rootView.findViewById(R.id.linear_state);
            this.tv_state = (TextView) rootView.findViewById(R.id.tv_state);


        }
    }


}
