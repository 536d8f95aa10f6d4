/*
 * Displays comments in a RecyclerView, one row per WorkCircleContentListModel entry, each with the
 * author's photo, name, content and creation time. onCreateViewHolder inflates a plain row whose
 * views are bound in the holder's constructor. onBindViewHolder copies the model's fields into
 * those views without any formatting.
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

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.WorkCircleContentListModel;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

/**
 * 评论列表
 */
public class CommentListAdapter extends RecyclerView.Adapter<CommentListAdapter.ViewHolder> {
    Context context;
    List<WorkCircleContentListModel> list;

    public CommentListAdapter(Context context, List<WorkCircleContentListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_comment, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkCircleContentListModel listModel = list.get(position);
        // Glide loads the author's image from getCreateImgStr into the circular photo view, using
        // the context passed to the constructor rather than the parent's context.
        Glide.with(context).load(listModel.getCreateImgStr()).into(holder.imgItemCommentPhoto);
        holder.tvItemCommentName.setText(listModel.getCreateName());
        holder.tvItemCommentContent.setText(listModel.getContent());
        holder.tvItemCommentTime.setText(listModel.getCreateTime());
    }

    @Override
    public int getItemCount() {
        // The item count follows the list passed in, so changes to that list appear only after the
        // adapter is notified.
        return list.size();
    }

    /**
     * Holds the row's views once ButterKnife.bind in the constructor has filled the annotated
     * fields; no click handling is attached.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemComment_photo)
        CircleImageView imgItemCommentPhoto;
        @BindView(R.id.tv_itemComment_name)
        TextView tvItemCommentName;
        @BindView(R.id.tv_itemComment_content)
        TextView tvItemCommentContent;
        @BindView(R.id.tv_itemComment_time)
        TextView tvItemCommentTime;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
