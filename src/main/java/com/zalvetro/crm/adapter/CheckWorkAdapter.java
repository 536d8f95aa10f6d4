/*
 * Shows personal attendance records in a RecyclerView, one row per record, with time, schedule
 * type text, store name, address and an optional button. onCreateViewHolder inflates the row and
 * makes the adapter its click listener. onBindViewHolder fills the row and stores the position in
 * its tag. onClick reads that tag back and reports the tapped position to the listener set through
 * setItemClickListener. The list is kept by reference, so its size and contents at bind time
 * decide what is shown.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.PersonalAttendanceRecordListModel;
import com.zalvetro.crm.ui.tab_01_home.check_work.PunchActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 工作签到记录适配器
 */

public class CheckWorkAdapter extends RecyclerView.Adapter<CheckWorkAdapter.ViewHolder> implements View.OnClickListener {
    Context context;
    List<PersonalAttendanceRecordListModel> list;
    private CheckWorkAdapter.OnItemClickListener mItemClickListener;

    public CheckWorkAdapter(Context context, List<PersonalAttendanceRecordListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_check_work, parent, false);
        // The same adapter instance handles clicks for every row, so it can tell rows apart only
        // through the tag set in onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PersonalAttendanceRecordListModel model = list.get(position);
        if (!StringUtil.isEmpty(model.getCreateTime())) {
            // Takes the second space-separated token and drops its last three characters, so a
            // time part of "08:30:15" becomes "08:30"; the value must contain a space for index 1
            // to exist.
            String time = model.getCreateTime().split(" ")[1];
            time = time.substring(0, time.length() - 3);
            holder.tvItemCheckWorkTime.setText(time);
        } else {
            holder.tvItemCheckWorkTime.setText("");
        }

        holder.tvItemCheckWorkState.setText(model.getScheduleTypeStr());
        if (!StringUtil.isEmpty(model.getStoreName())) {
            holder.tvItemCheckWorkStoreName.setText("—" + model.getStoreName());
        } else {
            holder.tvItemCheckWorkStoreName.setText("");
        }
        holder.tvItemCheckWorkAddress.setText("签到地点：" + model.getAddressName() + "," + model.getAddress());
        // The button is shown only when shopOut is exactly "101" and scheduleType is "98", "99" or
        // any one-character string. For example, shopOut "101" with scheduleType "3" shows it,
        // while scheduleType "12" or shopOut "100" hides it.
        if (StringUtil.isEmpty(model.getShopOut()) || !"101".equals(model.getShopOut()) || !("98".equals(model.getScheduleType()) || "99".equals(model.getScheduleType()) || (model.getScheduleType() != null && model.getScheduleType().length() == 1))) {
            holder.btnItemChekcWork.setVisibility(View.GONE);
        } else {
            holder.btnItemChekcWork.setVisibility(View.VISIBLE);
            holder.btnItemChekcWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    context.startActivity(new Intent(context, PunchActivity.class));
                }
            });
        }

        // Both branches are needed because holders are reused: the image view is hidden only on
        // the last row and must be made visible again on all others.
        if (position == list.size() - 1) {
            holder.imageItemCheckWork.setVisibility(View.GONE);
        } else {
            holder.imageItemCheckWork.setVisibility(View.VISIBLE);
        }

        holder.itemView.setTag(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onClick(View view) {
        // Without a registered listener, row taps are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public void setItemClickListener(CheckWorkAdapter.OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemCheckWork_02)
        ImageView imageItemCheckWork;
        @BindView(R.id.tv_itemCheckWork_time)
        TextView tvItemCheckWorkTime;
        @BindView(R.id.tv_itemCheckWork_storeName)
        TextView tvItemCheckWorkStoreName;
        @BindView(R.id.tv_itemCheckWork_state)
        TextView tvItemCheckWorkState;
        @BindView(R.id.tv_itemCheckWork_address)
        TextView tvItemCheckWorkAddress;
        @BindView(R.id.btn_itemChekcWork)
        Button btnItemChekcWork;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
