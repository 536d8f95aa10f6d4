/*
 * Binds a list of WorkCircleListModel posts to RecyclerView rows showing the author's avatar and
 * name, an optional schedule type, a date, collapsible content, images, comment and like counts
 * and an optional delete button. A full bind goes through the two-argument onBindViewHolder. A
 * partial update arrives as a Bundle payload with "num" and "isTags" keys; it changes only the
 * like count and icon and writes the new values back into the model, so a later full bind agrees.
 * Like and delete taps are passed by position to an OnItemClickListener. Other taps open
 * WorkCircleDetailActivity with the post id, and the punch text opens UserPunchRecordActivity.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserPunchRecordActivity;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;
import com.zalvetro.crm.util.FriendsCircleImageLayout;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;
import com.zalvetro.crm.view.textview.ShowAllSpan;
import com.zalvetro.crm.view.textview.ShowAllTextView;

import java.util.ArrayList;
import java.util.List;

public class WorkCircleAdapter extends RecyclerView.Adapter<WorkCircleAdapter.ViewHolder> {
    /**
     * Holds the caller's list reference after construction, so the caller's later changes and the
     * model updates made here are seen by both sides.
     */
    List<WorkCircleListModel> list = new ArrayList<>();
    Context context;
    SelectPicAdapter adapter;
    /**
     * Last like state received through an "isTags" payload; it is shared by every row and starts
     * empty, so until such a payload arrives a "num" payload always takes one of the decrement
     * branches.
     */
    String isTags = "";

    public WorkCircleAdapter(Context context, List<WorkCircleListModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType ){
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_work_circle_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position, List<Object> payloads) {
        if (payloads.isEmpty()) {
            // No payload means a full rebind: the base implementation calls the two-argument
            // onBindViewHolder below.
            super.onBindViewHolder(holder, position, payloads);
        } else  {
            // Only the first payload is read, and it must be a Bundle; the keys "num" and "isTags"
            // are handled and any other key is ignored.
            Bundle bundle = (Bundle) payloads.get(0);
            for (String key : bundle.keySet()) {
                switch (key) {
                    case "num":
                        // The branch taken depends on the isTags field as it stands when this key
                        // is reached, which comes from an earlier payload or from this bundle's
                        // own "isTags" key if that key is visited first.
                        String num = (String) bundle.get(key);
                        if (!StringUtil.isEmpty(num)) {
                            // Worked example: with isTags "100" and num "3" the row shows and
                            // stores 4; otherwise num "1" shows the like label and stores "0", and
                            // num "3" shows and stores 2. parseInt throws on non-numeric text.
                            int nums = Integer.parseInt(num);
                            if(isTags.equals("100")){//点赞
                                holder.tvWorkCicleLike.setText((nums+1) + "");
                                list.get(position).setLikesNumber((nums+1) + "");
                            }else if (nums==1){
                                holder.tvWorkCicleLike.setText("点赞");
                                list.get(position).setLikesNumber("0");
                            } else {
                                holder.tvWorkCicleLike.setText((nums - 1) + "");
                            list.get(position).setLikesNumber((nums - 1) + "");
                            }
                        }
                        break;
                    case "isTags":
                        isTags = (String) bundle.get(key);

                        // The icon changes here and the state is written to the model, so a later
                        // full bind shows the same icon.
                        if(isTags.equals("100")){//点赞
                            StringUtil.setTvDrawableLeft(context, holder.tvWorkCicleLike, R.drawable.img_like_red);
                        } else {
                            StringUtil.setTvDrawableLeft(context, holder.tvWorkCicleLike, R.drawable.img_like_grey);
                        }
                        list.get(position).setIsTags(isTags);
                        break;
                }
            }
        }
    }
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        //设置条目内容
        holder.viewWorkDetailsTop01.setVisibility(View.GONE);
        // Captured as final so the click listeners below open the post this row was bound to.
        final WorkCircleListModel model = list.get(position);
        Glide.with(context).load(model.getCreateImgStr()).into(holder.imgWorkDetailsTopPhoto);
        String type = model.getScheduleName();
        String name = model.getCreateName();
        // With a schedule name, the name sits beside the type; without one, the name moves to the
        // centered view and the type is hidden.
        if(!StringUtil.isEmpty(type)){
            holder.tvWorkDetailsTopName.setVisibility(View.VISIBLE);
            holder.tvWorkDetailsTopNameCenter.setVisibility(View.GONE);
            holder.tvTvWorkDetailsTopType.setVisibility(View.VISIBLE);
            holder.tvWorkDetailsTopName.setText(name);
            holder.tvTvWorkDetailsTopType.setText(type);
        }else{
            holder.tvWorkDetailsTopName.setVisibility(View.GONE);
            holder.tvWorkDetailsTopNameCenter.setVisibility(View.VISIBLE);
            holder.tvTvWorkDetailsTopType.setVisibility(View.GONE);
            holder.tvWorkDetailsTopNameCenter.setText(name);
        }
        String time = model.getSummaryTime();
        // Keeps only the text before the first space, so a date-and-time value shows just its date
        // part; a value with no space is shown whole.
        if(!StringUtil.isEmpty(time)){
            holder.tvWorkDetailsTopTime.setText(time.split(" ")[0]);
        }else{
            holder.tvWorkDetailsTopTime.setText("");
        }
        holder.tvWorkDetailsTopContent.setMyText(model.getContent());
        // Content is limited to five lines; tapping the show-all span opens the detail screen for
        // this post.
        holder.tvWorkDetailsTopContent.setMaxShowLines(5);
        holder.tvWorkDetailsTopContent.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                context.startActivity(new Intent(context,WorkCircleDetailActivity.class).putExtra("id",model.getId()));
            }
        });
        holder.imgWorkDetailsTopPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,WorkCircleDetailActivity.class).putExtra("id",model.getId()));
            }
        });
        // The grid view is always hidden; images are shown through fimg, and only when the image
        // list is not empty.
        holder.gvWorkDetailsTop.setVisibility(View.GONE);
        if (!StringUtil.isListEmpty(model.getWorkCircleImageList())) {
            holder.fimg.setVisibility(View.VISIBLE);
            holder.fimg.setImageUrls(context,model.getWorkCircleImageList());
        }else{
            holder.fimg.setVisibility(View.GONE);
        }
        // Putting the constant first keeps a null flag from throwing; only "100" gives the red
        // liked icon.
        if("100".equals(model.getIsTags())){
            StringUtil.setTvDrawableLeft(context, holder.tvWorkCicleLike, R.drawable.img_like_red);
        }else{
            StringUtil.setTvDrawableLeft(context, holder.tvWorkCicleLike, R.drawable.img_like_grey);
        }
        // A count of "0" shows the text label instead of a number; the like count below follows
        // the same rule, matching the payload path that stores "0".
        if(!"0".equals(model.getCommentNumber())){
            holder.tvWorkCicleComment.setText(model.getCommentNumber());
        }else{
            holder.tvWorkCicleComment.setText("评论");
        }
        if(!"0".equals(model.getLikesNumber())){
            holder.tvWorkCicleLike.setText(model.getLikesNumber());
        }else{
            holder.tvWorkCicleLike.setText("点赞");
        }
        //内容点击
        holder.relaWorkDetailsTopContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,WorkCircleDetailActivity.class).putExtra("id",model.getId()));
            }
        });

        //评论点击
        holder.relaWorkCicleComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,WorkCircleDetailActivity.class).putExtra("id",model.getId()));
            }
        });

        //点赞点击
        holder.relaWorkCicleLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Liking is not handled here: the bind-time position is passed to the listener,
                // and nothing happens if none is set.
                if(mItemClickListener != null){
                    mItemClickListener.like(position);
                }
            }
        });

        //删除点击
        if("100".equals(model.getIsDelete())){
            holder.tvWorkDetailsTopDelete.setVisibility(View.VISIBLE);
            holder.tvWorkDetailsTopDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(mItemClickListener != null){
                        mItemClickListener.delete(position);
                    }
                }
            });
        }else{
            holder.tvWorkDetailsTopDelete.setVisibility(View.GONE);
        }
        //考勤记录点击
        holder.tv_workDetailsTop_punch.setVisibility(View.VISIBLE);
        // Opens the punch record screen with the creator id read from the list at click time and
        // the date currently shown in the time view, which is empty when the post has no time.
        holder.tv_workDetailsTop_punch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(new Intent(context,UserPunchRecordActivity.class).putExtra("userId",list.get(position).getCreateBy()).putExtra("data",holder.tvWorkDetailsTopTime.getText().toString()));
            }
        });
    }


    /**
     * Holds one row's views; ButterKnife.bind fills every annotated field through
     * WorkCircleAdapter$ViewHolder_ViewBinding, so the annotations and that class must name the
     * same ids.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_workDetailsTop_photo)
        CircleImageView imgWorkDetailsTopPhoto;
        @BindView(R.id.tv_workDetailsTop_name)
        TextView tvWorkDetailsTopName;
        @BindView(R.id.tv_workDetailsTop_nameCenter)
        TextView tvWorkDetailsTopNameCenter;
        @BindView(R.id.tv_workDetailsTop_punch)
        TextView tv_workDetailsTop_punch;
        @BindView(R.id.rela_workDetailsTop_content)
        RelativeLayout relaWorkDetailsTopContent;
        @BindView(R.id.linear_work)
        LinearLayout linear_work;
        @BindView(R.id.tv_tv_workDetailsTop_type)
        TextView tvTvWorkDetailsTopType;
        @BindView(R.id.tv_workDetailsTop_time)
        TextView tvWorkDetailsTopTime;
        @BindView(R.id.tv_workDetailsTop_content)
        ShowAllTextView tvWorkDetailsTopContent;
        @BindView(R.id.gv_workDetailsTop)
        MyGridView gvWorkDetailsTop;
        @BindView(R.id.fimg)
        FriendsCircleImageLayout fimg;
        @BindView(R.id.tv_workDetailsTop_delete)
        TextView tvWorkDetailsTopDelete;
        @BindView(R.id.view_workDetailsTop_01)
        View viewWorkDetailsTop01;
        @BindView(R.id.tv_workCicle_comment)
        TextView tvWorkCicleComment;
        @BindView(R.id.rela_workCicle_comment)
        RelativeLayout relaWorkCicleComment;
        @BindView(R.id.tv_workCicle_like)
        TextView tvWorkCicleLike;
        @BindView(R.id.rela_workCicle_like)
        RelativeLayout relaWorkCicleLike;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Callbacks for the two row actions this adapter does not handle itself, each given the row's
     * bind-time position.
     */
    public interface OnItemClickListener {
        void delete(int position);
        void like(int position);
    }
    private OnItemClickListener mItemClickListener;
    /**
     * May be set or replaced at any time; rows check it at click time, so with no listener set,
     * like and delete taps do nothing.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.mItemClickListener = itemClickListener;
    }
    @Override
    public int getItemCount() {
        // The row count reads the shared list directly, so the caller must notify the adapter
        // after changing that list.
        return list.size();
    }

}
