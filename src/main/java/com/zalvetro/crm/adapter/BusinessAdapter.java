/*
 * Binds sales leads into a RecyclerView with the shared message-row layout; each row shows the
 * visitor's name, phone and the day part of the creation time, with the unread dot and photo
 * hidden. One click listener, this adapter, is set on every row view at creation, and the row's
 * position is stored as its tag at bind time so a click can be turned back into a position for the
 * listener given to setItemClickListener.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.BusinessListMode;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * 商机列表: the visitor's WeChat name, phone and the day the lead came in; a tap goes to the
 * OnItemClickListener with the row's position.
 */
public class BusinessAdapter extends RecyclerView.Adapter<BusinessAdapter.ViewHolder> implements View.OnClickListener {

    List<BusinessListMode> list;
    Context context;
    private OnItemClickListener mItemClickListener;

    public BusinessAdapter(List<BusinessListMode> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_agency, parent, false);
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BusinessListMode bean = list.get(position);
        holder.tv_name.setText(bean.getVisitUserName());
        holder.tv_msg.setText(bean.getWeChatPhone());
        String time = bean.getCreateTime();
        // Only the text before the first space is kept, so a timestamp written as a day, a space
        // and a clock time shows just the day; an empty time gives an empty cell.
        holder.tv_date.setText(StringUtil.isEmpty(time) ? "" : time.split(" ")[0]);
        holder.tv_dot.setVisibility(View.GONE);
        holder.photo.setVisibility(View.GONE);
        // The tag is refreshed on every bind because a recycled view may now stand for a different
        // position.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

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
        // With no listener set, taps are ignored.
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
