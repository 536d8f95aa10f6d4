/*
 * Shows daily activity entries in a RecyclerView: store name, activity date range, region and
 * company, target and actual performance, and completion percentage. The adapter itself is the
 * click listener of every row view. Each bind puts the row's position in the view tag, and onClick
 * passes that tag to the registered OnItemClickListener, so callers get positions rather than
 * views.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.api.DailyManageApi;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class DailyManagerAdapter extends RecyclerView.Adapter<DailyManagerAdapter.ViewHolder> implements View.OnClickListener {
    List<DailyManageApi.DailyManageBean> list;
    Context context;
    private OnItemClickListener mItemClickListener;

    public DailyManagerAdapter(Context context, List<DailyManageApi.DailyManageBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_daily_management, parent, false);
        // One listener serves all rows, and the row is identified later by the position stored in
        // the tag during binding.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvItemDailyManagementName.setText(list.get(position).storeName);
        String start = "";
        String end = "";
        // Only the text before the first space is kept, so a value like "D T" shows as "D". An
        // empty or missing time leaves that side of "至" blank.
        if (!StringUtil.isEmpty(list.get(position).activityStartTime)) {
            start = list.get(position).activityStartTime.split(" ")[0];
        }
        if (!StringUtil.isEmpty(list.get(position).activityEndTime)) {
            end = list.get(position).activityEndTime.split(" ")[0];
        }
        holder.tvItemDailyManagementTime.setText("活动时间：" + start + "至" + end);
        // Region and company are shown only if both are non-empty; otherwise the text is cleared
        // so a recycled row does not keep old text.
        if (!StringUtil.isEmpty(list.get(position).region) && !StringUtil.isEmpty(list.get(position).company)) {
            holder.tvItemDailyManagementPosition.setText(list.get(position).region + "-" + list.get(position).company);
        } else {
            holder.tvItemDailyManagementPosition.setText("");
        }

        // Null shows "0"; otherwise the trimmed toString goes through StringUtil.formatfloat. The
        // actual-performance field below follows the same rule.
        if (list.get(position).targetPerformance != null) {
            holder.tvmbyj.setText(StringUtil.formatfloat(list.get(position).targetPerformance.toString().trim()));
        } else {
            holder.tvmbyj.setText("0");
        }
        if (list.get(position).countPerformance != null) {
            holder.tvsjyj.setText(StringUtil.formatfloat(list.get(position).countPerformance.toString().trim()));
        } else {
            holder.tvsjyj.setText("0");
        }
        if (list.get(position).performanceProportion != null) {
            // The proportion is shown as-is with a "%" suffix and is not passed through
            // formatfloat.
            holder.tvwcl.setText(list.get(position).performanceProportion + "%");
        } else {
            holder.tvwcl.setText("0%");
        }
        // The tag is reset on every bind so that a recycled view reports its current position.
        // onClick unboxes it as an int, so the tag must always be an Integer.
        holder.itemView.setTag(position);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public void onClick(View view) {
        // 如果不为空就执行条目的点击事件
        if (mItemClickListener != null) {
            // Clicks are ignored while no listener is registered.
            mItemClickListener.onItemClick((int) view.getTag());
        }
    }

    public interface OnItemClickListener {
        public void onItemClick(int position);
    }

    /**
     * Replaces any earlier listener; passing null turns item clicks off.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_itemDailyManagement_name)
        TextView tvItemDailyManagementName;
        @BindView(R.id.tv_itemDailyManagement_time)
        TextView tvItemDailyManagementTime;
        @BindView(R.id.mbyj)
        TextView tvmbyj;
        @BindView(R.id.sjyj)
        TextView tvsjyj;
        @BindView(R.id.wcl)
        TextView tvwcl;
        @BindView(R.id.tv_itemDailyManagement_position)
        TextView tvItemDailyManagementPosition;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
