/*
 * Binds a list of work-circle likes to a RecyclerView, one row per like, showing the liker's
 * avatar, name and time. Rows reuse the comment item layout, and the ViewHolder looks up its four
 * views once so that binding only sets values. The text view of that layout is hidden because a
 * like has no text.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.WorkCircleLikeListModel;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

/**
 * 点赞列表: avatar, name and time of each like (the comment row without its text).
 */
public class LikeListAdapter extends RecyclerView.Adapter<LikeListAdapter.ViewHolder> {
    Context context;
    List<WorkCircleLikeListModel> list;

    public LikeListAdapter(Context context, List<WorkCircleLikeListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent with attachToRoot false applies the parent's layout params
        // and leaves attaching the row to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        WorkCircleLikeListModel model = list.get(position);
        Glide.with(context).load(model.createImgStr).into(holder.photo);
        holder.name.setText(model.createName);
        // Hidden on every bind, so a recycled row never shows comment text.
        holder.content.setVisibility(View.GONE);
        holder.time.setText(model.createTime);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        CircleImageView photo;
        TextView name, content, time;

        ViewHolder(View view) {
            super(view);
            photo = (CircleImageView) view.findViewById(R.id.img_itemComment_photo);
            name = (TextView) view.findViewById(R.id.tv_itemComment_name);
            content = (TextView) view.findViewById(R.id.tv_itemComment_content);
            time = (TextView) view.findViewById(R.id.tv_itemComment_time);
        }
    }
}
