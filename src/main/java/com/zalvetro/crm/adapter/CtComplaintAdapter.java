/*
 * Binds complaint backlog items into a RecyclerView using the shared message-row layout: title,
 * message, the day part of the creation time and an unread dot. Every row view shares this adapter
 * as its click listener; the bound position is stored as the view's tag so a tap can be reported
 * as a position through the listener given to setItemClickListener.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.CtBacklogDOListModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 客诉待办列表: title, message and date of each complaint backlog item; a tap goes to the
 * OnItemClickListener with the row's position.
 */
public class CtComplaintAdapter extends RecyclerView.Adapter<CtComplaintAdapter.ViewHolder> implements View.OnClickListener {

    Context context;
    List<CtBacklogDOListModel> list;
    private OnItemClickListener mItemClickListener;

    public CtComplaintAdapter(Context context, List<CtBacklogDOListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_agency, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CtBacklogDOListModel bean = list.get(position);
        holder.tv_name.setText(bean.title);
        holder.tv_msg.setText(bean.message);
        String time = bean.createTime;
        // Keeps the text before the first space, so a day followed by a clock time shows only the
        // day; an empty time shows empty.
        holder.tv_date.setText(StringUtil.isEmpty(time) ? "" : time.split(" ")[0]);
        // The dot is hidden only when isTrue is exactly "1"; any other value, null included, shows
        // it.
        holder.tv_dot.setVisibility("1".equals(bean.isTrue) ? View.GONE : View.VISIBLE);
        holder.photo.setVisibility(View.GONE);
        // Rebinding rewrites the tag, since a recycled view can move to another position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds the message-row views found once per inflated row, so binding does no lookups.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_msg, tv_date, tv_dot;
        View photo;

        ViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_itemMsg_name);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_itemMsg_msg);
            tv_date = (TextView) convertView.findViewById(R.id.tv_itemMsg_date);
            tv_dot = (TextView) convertView.findViewById(R.id.tv_itemMsg_dot);
            photo = convertView.findViewById(R.id.img_itemMsg_photo);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps before a listener is set are dropped.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
