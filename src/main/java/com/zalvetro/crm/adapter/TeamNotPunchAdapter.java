/*
 * Lists TeamUnPunchModel.UserList entries in a RecyclerView. Each row shows a name and a photo,
 * which Glide loads into a CircleImageView. Rows are inflated from the activity_unpunch layout,
 * and their two views are bound once per holder.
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
import com.zalvetro.crm.http.model.TeamUnPunchModel;
import com.zalvetro.crm.view.CircleImageView;

import java.util.List;

/**
 * 未打卡人员列表 adapter
 */

public class TeamNotPunchAdapter extends RecyclerView.Adapter<TeamNotPunchAdapter.ViewHolder> {
    List<TeamUnPunchModel.UserList> beanList;
    private Context mContext;



    public TeamNotPunchAdapter(Context mContext, List<TeamUnPunchModel.UserList> beanList) {
        this.beanList = beanList;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_unpunch, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tvItemTeamRecordName.setText(beanList.get(position).getName());
        // Glide ties the load to mContext. When a recycled holder receives a new load into the
        // same view, Glide replaces the earlier request for that view, so an older photo does not
        // land in the reused row.
        Glide.with(mContext).load(beanList.get(position).getIconS()).into(holder.imgItemTeamRecordPhoto);

    }


    @Override
    public int getItemCount() {

        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.img_unPunch_photo)
        CircleImageView imgItemTeamRecordPhoto;
        @BindView(R.id.tv_unPunch_name)
        TextView tvItemTeamRecordName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
