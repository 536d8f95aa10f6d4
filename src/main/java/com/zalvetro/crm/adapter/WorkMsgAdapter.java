/*
 * Shows a list of PushLogListModel messages in RecyclerView rows: the sender's avatar and name,
 * either a like icon or the message remarks, a date and an optional first picture. The adapter
 * itself is the click listener of every row view. It stores the bound position as the row's tag
 * and hands that position to an OnItemClickListener set through setItemClickListener.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.PushLogListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

public class WorkMsgAdapter extends RecyclerView.Adapter<WorkMsgAdapter.ViewHolder> implements View.OnClickListener {
    List<PushLogListModel> beanList;
    private Context mContext;

    public WorkMsgAdapter(Context mContext, List<PushLogListModel> beanList) {
        this.mContext = mContext;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_circle_msg, parent, false);
        // One listener is shared by all rows and set when the row is created; the tagged position
        // tells the rows apart.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置条目内容
        PushLogListModel model = beanList.get(position);
        // Refreshed on every bind so a reused row view reports its current position in onClick.
        holder.itemView.setTag(position);
        Glide.with(mContext).load(model.getPushUserImg()).into(holder.imgImgCirMsgPhoto);
        holder.tvImgCirMsgName.setText(model.getPushUserName());
        // Type "100" shows only the like icon; any other type, including null, shows the remarks
        // text instead.
        if("100".equals(model.getType())){
            holder.imgImgCirMsgLike.setVisibility(View.VISIBLE);
            holder.tvImgCirMsgMsg.setVisibility(View.GONE);
        }else{
            holder.imgImgCirMsgLike.setVisibility(View.GONE);
            holder.tvImgCirMsgMsg.setVisibility(View.VISIBLE);
            holder.tvImgCirMsgMsg.setText(model.getRemarks());
        }
        String time = model.getCreateTime();
        if(!StringUtil.isEmpty(time)){
            // Keeps the text before the first space, so a date-and-time string shows just the
            // date.
            holder.tvImgCirMsgDate.setText(time.split(" ")[0]);
        }else{
            holder.tvImgCirMsgDate.setText("");
        }
        if(!StringUtil.isListEmpty(model.getUrls())){
            holder.imgImgCirMsgPic.setVisibility(View.VISIBLE);
            // Only the first URL is displayed, even when the list holds several.
            Glide.with(mContext).load(model.getUrls().get(0)).into(holder.imgImgCirMsgPic);
        }else{
            holder.imgImgCirMsgPic.setVisibility(View.GONE);
        }
    }


    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_imgCirMsg_photo)
        CircleImageView imgImgCirMsgPhoto;
        @BindView(R.id.tv_imgCirMsg_name)
        TextView tvImgCirMsgName;
        @BindView(R.id.tv_imgCirMsg_msg)
        TextView tvImgCirMsgMsg;
        @BindView(R.id.img_imgCirMsg_like)
        ImageView imgImgCirMsgLike;
        @BindView(R.id.img_imgCirMsg_pic)
        ImageView imgImgCirMsgPic;
        @BindView(R.id.tv_imgCirMsg_date)
        TextView tvImgCirMsgDate;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener mItemClickListener;

    @Override
    public void onClick(View view) {
        // The tag was set to the row's position in onBindViewHolder; with no listener set, taps
        // are ignored.
        if (mItemClickListener != null) {
            //注意这里使用getTag方法获取数据
            mItemClickListener.onItemClick((Integer) view.getTag());
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }


}
