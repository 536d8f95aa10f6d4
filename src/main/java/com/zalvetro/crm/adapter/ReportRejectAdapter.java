/*
 * Shows rejected finance review entries from FinanceReviewResp.ContentBean in a RecyclerView; each
 * row has a header that expands or collapses a detail panel. Taps in a row open other screens
 * through mContext: the store detail, the operations detail for editing, the rejecting user's
 * profile, and the finance flow when turnDown text is present. Delete taps go to an
 * OnBtnDeleteListener set by setItemClickListener. Only the row at selectedPosition can be
 * expanded. isShow says whether it is open and is updated in the header click before the selection
 * changes.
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
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.FinanceFlowActivity;
import com.zalvetro.crm.ui.tab_03_crm.finance.FinanceRejectFragment;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ReportRejectAdapter extends RecyclerView.Adapter<ReportRejectAdapter.ViewHolder> {

    private Context mContext;
    /**
     * -1 selects no row, so all panels start collapsed.
     */
    private int selectedPosition = -1;
    boolean isShow = false;
    List<FinanceReviewResp.ContentBean> beanList;
    FinanceRejectFragment activity;
    private OnBtnDeleteListener mItemClickListener;

    public ReportRejectAdapter(FinanceRejectFragment activity, Context context, List<FinanceReviewResp.ContentBean> info) {
        this.mContext = context;
        this.beanList = info;
        this.activity = activity;
    }

    /**
     * Only stores the position and leaves isShow unchanged. A row selected through this call alone
     * shows in whatever state isShow already holds.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.report_reject_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // info is captured final, so each listener below acts on the entry bound at this position.
        final FinanceReviewResp.ContentBean info = beanList.get(position);

        holder.storeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constant.seeStoreDetail(mContext, info.storeId);
            }
        });

        holder.modify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the operations detail with this entry's id as rejectionId, its activityId,
                // and isShow set to true.
                mContext.startActivity(new Intent(mContext, ListOfOperationsDetailedActivity.class)
                        .putExtra("rejectionId", info.id).putExtra("activityId", info.activityId).putExtra("isShow", true));
            }
        });

        holder.rejectionName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The profile opened belongs to the rejecting user, passed as userId with flag 2.
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("userId", info.rejectionId).putExtra("flag", 2));
            }
        });

        holder.activityDate.setText(info.activityDate);
        holder.storeName.setText(info.storeName);

        // The total is formatted only when it is not blank. Otherwise the view is cleared.
        if (!StringUtil.isBlank(info.totalAchievement)) {
            holder.totalAchievement.setText(StringUtil.formatfloat(info.totalAchievement));
        } else {
            holder.totalAchievement.setText("");
        }
        holder.technicalDetail.setText(info.technicalDetail);
        holder.rejectionName.setText(info.rejectionName);
        // The listener is set or removed together with the text, so a recycled holder does not
        // keep a click from an earlier entry that had turnDown text.
        if (!StringUtil.isEmpty(info.turnDown)) {
            holder.turnDown.setText(info.turnDown);
            holder.turnDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent(mContext, FinanceFlowActivity.class)
                            .putExtra("reviewId", info.id));
                }
            });
        } else {
            holder.turnDown.setText("");
            holder.turnDown.setOnClickListener(null);
        }

        holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Computed before the selection moves. A tap on a different header opens it, a tap
                // on the open header closes it, and a tap on the closed selected header opens it
                // again. Example: with selected -1 and isShow false, tapping 4 gives true; tapping
                // 4 again gives false.
                isShow = selectedPosition != position || !isShow;
                setSelectedPosition(position);
                notifyDataSetChanged();
            }
        });

        // Each tap on the selected header flips isShow, so a second tap on the same header collapses
        // it.
        if (selectedPosition == position) {
            if (!isShow) {
                holder.list_item.setVisibility(View.GONE);
                holder.arrow.setImageResource(R.drawable.img_arrow_down);
            } else {
                holder.list_item.setVisibility(View.VISIBLE);
                holder.arrow.setImageResource(R.drawable.img_arrow_up);
            }
        } else {
            holder.list_item.setVisibility(View.GONE);
            holder.arrow.setImageResource(R.drawable.img_arrow_down);
        }


        // With no listener set the tap does nothing. With one set, it receives this entry's id,
        // activityId and technicalDetail.
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onDelete(info.id,info.activityId,info.technicalDetail);

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // The list is held by reference; changes to it show after the adapter is notified.
        return beanList.size();
    }

    public void setItemClickListener(OnBtnDeleteListener listener) {
        this.mItemClickListener = listener;
    }

    /**
     * Callback for the delete button. It is given the review id, activity id and technical detail
     * text of the tapped entry.
     */
    public interface OnBtnDeleteListener {
        void onDelete(String reviewId,String activityId,String technical);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView activityDate, technicalDetail, storeName, rejectionName, turnDown,
                totalAchievement;
        public LinearLayout list_item;
        public RelativeLayout rela_cooperate;
        public ImageView arrow;
        Button delete, modify;

        /**
         * Views are looked up once per holder with findViewById; a missing id leaves its field
         * null.
         */
        public ViewHolder(View rootView) {
            super(rootView);
            activityDate = rootView.findViewById(R.id.activityDate);
            delete = rootView.findViewById(R.id.delete);
            technicalDetail = rootView.findViewById(R.id.technicalDetail);
            storeName = rootView.findViewById(R.id.storeName);
            rejectionName = rootView.findViewById(R.id.rejectionName);
            turnDown = rootView.findViewById(R.id.turnDown);
            totalAchievement = rootView.findViewById(R.id.totalAchievement);
            list_item = rootView.findViewById(R.id.list_item);
            arrow = rootView.findViewById(R.id.img_first_arrow);
            rela_cooperate = rootView.findViewById(R.id.rela_cooperate);
            modify = rootView.findViewById(R.id.modify);
        }
    }

}
