package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

/**
 * RecyclerView adapter for notification messages. The adapter is the click listener for every row
 * and passes the tapped position to an optional OnItemClickListener.
 */
public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.ViewHolder> implements View.OnClickListener {

    Context context;
    List<MessageModel.FindNotify> list;
    private OnItemClickListener mItemClickListener;

    public NoticeAdapter(Context context, List<MessageModel.FindNotify> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_agency, parent, false);
        // One listener serves all rows. It tells rows apart by the position tag set in
        // onBindViewHolder.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_date.setVisibility(View.VISIBLE);
        String[] times;
        String time = list.get(position).createDate;
        // Only the text before the first space of createDate is shown. For example, "A B" shows
        // "A".
        if (!StringUtil.isEmpty(time)){
            times = time.split(" ");
            holder.tv_date.setText(times[0]);
        }
        holder.tv_name.setText(list.get(position).username);
        Glide.with(context).load(list.get(position).icon).into(holder.photo);

        // The tag is set on every bind because holders are reused. onClick casts it back to
        // Integer.
        holder.itemView.setTag(position);
        holder.tv_msg.setText(list.get(position).content);

        // Only an isRead of exactly "1" hides the unread dot. Null or any other value shows it.
        if ("1".equals(list.get(position).isRead)){
            holder.tv_dot.setVisibility(View.GONE);
        }else holder.tv_dot.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        TextView tv_name,tv_msg,tv_date,tv_dot;
        CircleImageView photo;
        ViewHolder(View convertView) {
            super(convertView);

            tv_name = (TextView) convertView.findViewById(R.id.tv_itemMsg_name);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_itemMsg_msg);
            tv_date = (TextView) convertView.findViewById(R.id.tv_itemMsg_date);
            tv_dot = (TextView) convertView.findViewById(R.id.tv_itemMsg_dot);
            photo = (CircleImageView) convertView.findViewById(R.id.img_itemMsg_photo);

        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Does nothing until a listener is set. The cast depends on the Integer tag written in
     * onBindViewHolder.
     */
    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    /**
     * Passing null stops click forwarding.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
