/*
 * Lists SeaDateModel records, showing a store name, a message and a date split into two parts. The
 * isPrivate flag chooses between title with receiveTime and seaName with createTime. One
 * adapter-wide click listener is attached to every row view when the row is created. When a row is
 * clicked, it reads the position stored in the view's tag at bind time and passes that position to
 * the OnItemClickListener set through setItemClickListener.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.SeaDateModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class HighSeaPoolAdapter extends RecyclerView.Adapter<HighSeaPoolAdapter.ViewHolder> implements View.OnClickListener{
    Context context;
    List<SeaDateModel> list;
    /**
     * Fixed at construction. It picks which model fields fill the message and the date.
     */
    boolean isPrivate;//私有

    public HighSeaPoolAdapter(Context context, List<SeaDateModel> list, boolean isPrivate) {
        this.context = context;
        this.list = list;
        this.isPrivate = isPrivate;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.activity_sea, parent, false);
        //将创建的View注册点击事件
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String date;
        SeaDateModel seaDateModel = list.get(position);
        if (isPrivate) {
            holder.tv_msg.setText(seaDateModel.title);
            date = seaDateModel.receiveTime;

        } else {
            date = seaDateModel.createTime;
            holder.tv_msg.setText(seaDateModel.seaName);
        }
        if (!StringUtil.isEmpty(date)) {
            // The part before the first space goes to tv_date and the part after it goes to
            // tv_date_02. Example: "A B" shows "A" and "B".
            holder.tv_date.setText(date.split(" ")[0]);
            holder.tv_date_02.setText(date.split(" ")[1]);

        } else {
            holder.tv_date.setText("");
            holder.tv_date_02.setText("");
        }
        holder.tv_name.setText(seaDateModel.storeName);
        // The tag is rewritten on every bind, so a recycled view always reports the row it
        // currently shows.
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
        // Clicks that happen before a listener is set are ignored.
        if (mItemClickListener != null) {
            mItemClickListener.onItemClick( (Integer) view.getTag());
        }
    }
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_name;
        TextView tv_msg;
        TextView tv_date;
        TextView tv_date_02;

        ViewHolder(View convertView) {
            super(convertView);
            tv_name = (TextView) convertView.findViewById(R.id.tv_sea_name);
            tv_msg = (TextView) convertView.findViewById(R.id.tv_sea_msg);
            tv_date = (TextView) convertView.findViewById(R.id.tv_sea_date);
            tv_date_02 = (TextView) convertView.findViewById(R.id.tv_tv_sea_date_02);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Receives the row position from the shared click handler.
     */
    private OnItemClickListener mItemClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
}
