package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.MessageModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * Message list with an optional checkbox mode, an unread badge and a delete button. Row clicks and
 * deletes go to the OnItemClickListener.
 */
public class MsgAdapter extends RecyclerView.Adapter<MsgAdapter.ViewHolder>implements View.OnClickListener {

    /**
     * Controls checkbox visibility. It is only read in onBindViewHolder, so a change shows after
     * the rows are rebound.
     */
    boolean isShow;

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    Context context;
    List<MessageModel.FindNotify> list;

    public MsgAdapter(Context context, List<MessageModel.FindNotify> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public MsgAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_msg, parent, false);
        MsgAdapter.ViewHolder viewHolder = new MsgAdapter.ViewHolder(view);
        // Clicks on the whole item go to onClick(View), which reads the position from the tag set
        // during bind.
        view.setOnClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final MsgAdapter.ViewHolder holder, final int position) {
        holder.tv_date.setVisibility(View.VISIBLE);
        String time = list.get(position).createDate;
        if (!StringUtil.isEmpty(time)) {
            // Only the text before the first space is shown. A value with no space is shown whole.
            String[] times = time.split(" ");
            holder.tv_date.setText(times[0]);
        } else {
            holder.tv_date.setText("");
        }

        holder.linear_itemMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mItemClickListener != null) {
                    mItemClickListener.onItemClick(position);
                }
            }
        });


        holder.tv_name.setText(list.get(position).title);
        String typeValue = list.get(position).typeValue;
        // "1", "2" and "3" pick their own icons. Any other value, null included, falls back to
        // img_msg_02.
        if ("1".equals(typeValue)) {
            holder.photo.setImageResource(R.drawable.img_msg_04);
        } else if ("2".equals(typeValue)) {
            holder.photo.setImageResource(R.drawable.img_msg_01);
        } else if ("3".equals(typeValue)) {
            holder.photo.setImageResource(R.drawable.img_msg_03);
        } else {
            holder.photo.setImageResource(R.drawable.img_msg_02);
        }
        holder.tv_msg.setText(list.get(position).content);
        // Read back as an Integer in onClick(View). This must be set before the view can be
        // clicked.
        holder.itemView.setTag(position);

        holder.btn_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null) {
                    // The index passed is the holder's current adapter position, while the bean is
                    // looked up by the position captured at bind.
                    mItemClickListener.onDel(holder.getAdapterPosition(), list.get(position));
                }
            }
        });

        if (isShow) {
            holder.cb_msg.setVisibility(View.VISIBLE);
        } else {
            holder.cb_msg.setVisibility(View.GONE);
        }
        String count = list.get(position).count;
        // When count is null or empty the badge is left as it is. "0" hides it, and any other
        // value shows it capped, so 150 shows "99+" and 99 shows "99". A non-numeric count makes
        // parseInt throw.
        if (!StringUtil.isEmpty(count)) {
            if ("0".equals(count)) {
                //未读数
                holder.tv_dot.setVisibility(View.GONE);
            } else {
                holder.tv_dot.setVisibility(View.VISIBLE);
                if (Integer.parseInt(count) > 99) {
                    holder.tv_dot.setText("99+");
                } else {
                    holder.tv_dot.setText(count);
                }
            }
        }
        holder.cb_msg.setChecked(list.get(position).isno);
        // Flips the model's isno flag so the checked state survives view recycling and can be read
        // back from the list.
        holder.cb_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (list.get(position).isno) {
                    list.get(position).isno = false;
                } else {
                    list.get(position).isno = true;
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name, tv_msg, tv_date, tv_dot;
        ImageView photo;
        Button btn_delete;
        CheckBox cb_msg;
        LinearLayout linear_itemMsg;

        ViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_itemMsg_name);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_itemMsg_msg);
            tv_date = (TextView) convertView.findViewById(R.id.tv_itemMsg_date);
            tv_dot = (TextView) convertView.findViewById(R.id.tv_itemMsg_dot);
            photo = (ImageView) convertView.findViewById(R.id.img_itemMsg_photo);
            btn_delete = (Button) convertView.findViewById(R.id.btnDelete);
            cb_msg = (CheckBox) convertView.findViewById(R.id.cb_msg);
            linear_itemMsg = (LinearLayout) convertView.findViewById(R.id.linear_itemMsg);
        }
    }

    @Override
    public void onClick(View view) {
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    /**
     * postion is the adapter index. onDel also gets the bean at the bound position.
     */
    public interface OnItemClickListener {
        void onItemClick(int postion);

        void onDel(int postion, MessageModel.FindNotify bean);
    }

    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        mItemClickListener = itemClickListener;
    }
}
