/*
 * Shows a team's attendance entries as RecyclerView rows, each filled from one TeamAttendanceList
 * item: avatar, name, sign-in count, time, address, schedule type, optional store name, remarks
 * and an optional photo grid. onBindViewHolder fills a recycled ViewHolder, whose views
 * ButterKnife binds once in its constructor. It also wires two click paths: a photo tap opens
 * EnlargePicSecondActivity with a PicModel built from the row, and a row tap opens
 * MyPunchRecordActivity for that user. The list is held by reference, so the caller must notify
 * the adapter after changing it.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.PicModel;
import com.zalvetro.crm.http.model.TeamAttendanceList;
import com.zalvetro.crm.ui.photo.EnlargePicSecondActivity;
import com.zalvetro.crm.ui.tab_01_home.check_work.MyPunchRecordActivity;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.CircleImageView;
import com.zalvetro.crm.view.MyGridView;

import java.util.List;

public class TeamPunchAdapter extends RecyclerView.Adapter<TeamPunchAdapter.ViewHolder> {

    private Context mContext;
    List<TeamAttendanceList> beanList;
    /**
     * Replaced on every bind that has photos, so it ends up pointing to the adapter of the most
     * recently bound row, not to any particular row.
     */
    private HTPhotoPickerSmallAdapter pickerAdapter;


    public TeamPunchAdapter(Context context,List<TeamAttendanceList> beanList) {
        mContext = context;
       this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the layout's root parameters are applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.activity_item_team_record, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final TeamAttendanceList bean = beanList.get(position);
        Glide.with(mContext).load(bean.getUserIcon()).into(holder.imgItemTeamRecordPhoto);
        holder.tvItemTeamRecordName.setText(bean.getUserName());
        holder.tvItemTeamRecordCount.setText("今天已签到"+bean.getSignInCount()+"次");
        final String time = bean.getCreateTime();
        if(!StringUtil.isEmpty(time)){
            // The create time must contain a space, and its second space-separated token must have
            // at least three characters. That token loses its last three characters, so a time
            // part of 08:30:15 is shown as 08:30.
            String  data = time.split(" ")[1];
            data = data.substring(0,data.length()-3);
            holder.tvItemTeamRecordTime.setText(data);
        }else{
            holder.tvItemTeamRecordTime.setText("");
        }
        holder.tvItemTeamRecordAddress.setText(bean.getAddressName()+","+bean.getAddress());
        holder.tvItemTeamRecordType.setText(bean.getScheduleTypeStr());
        // Both branches set visibility because holders are reused; without the GONE branch, a row
        // with no store would keep the store line of an earlier row.
        if(!StringUtil.isEmpty(bean.getStoreName())){
            holder.realItemTeamRecordStoreName.setVisibility(View.VISIBLE);
            holder.tvItemTeamRecordStoreName.setText(bean.getStoreName());
        }else{
            holder.realItemTeamRecordStoreName.setVisibility(View.GONE);
        }
        holder.tvItemTeamRecordMenu.setText(bean.getRemarks());

        // The photo title and the grid are shown together and hidden together, and the grid gets a
        // fresh adapter over this row's image list on each bind.
        if (!StringUtil.isListEmpty(bean.getImgUrlStr())) {
            holder.tv_title_07.setVisibility(View.VISIBLE);
            holder.gvItemTeamRecord.setVisibility(View.VISIBLE);
            pickerAdapter = new HTPhotoPickerSmallAdapter(bean.getImgUrlStr());
            holder.gvItemTeamRecord.setAdapter(pickerAdapter);
            holder.gvItemTeamRecord.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    PicModel model = null;
                    if(!StringUtil.isEmpty(time)){
                        String data = time.split(" ")[1];
                        data = data.substring(0,data.length()-3);
                        // The date part has the result of StringUtil.getWeek appended to it. The
                        // PicModel carries the user name, the address text as already displayed,
                        // that date string and the shortened time.
                        String time1 = time.split(" ")[0];
                        String week = StringUtil.getWeek(time1);
                        time1=time1+week;
                        model = new PicModel(bean.getUserName(), holder.tvItemTeamRecordAddress.getText().toString(),time1,data, "");
                    }

                    // without a create time there is no model to show
                    if (model != null) {
                        model.setPath(bean.getImgUrlStr().get(position));
                        mContext.startActivity(new Intent(mContext, EnlargePicSecondActivity.class).putExtra("model", model).putExtra("isShowDelete", false));
                    }
                }
            });
        } else {
            holder.tv_title_07.setVisibility(View.GONE);
            holder.gvItemTeamRecord.setVisibility(View.GONE);
        }
        // The listener is set on every bind, so a recycled row opens the record of its current
        // user, passed in the userId extra.
        holder.rela_itemTeamRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mContext.startActivity(new Intent(mContext, MyPunchRecordActivity.class).putExtra("userId",bean.getUserId()));
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_itemTeamRecord_photo)
        CircleImageView imgItemTeamRecordPhoto;
        @BindView(R.id.tv_itemTeamRecord_name)
        TextView tvItemTeamRecordName;
        @BindView(R.id.tv_itemTeamRecord_count)
        TextView tvItemTeamRecordCount;
        @BindView(R.id.tv_itemTeamRecord_time)
        TextView tvItemTeamRecordTime;
        @BindView(R.id.tv_title_07)
        TextView tv_title_07;
        @BindView(R.id.tv_itemTeamRecord_address)
        TextView tvItemTeamRecordAddress;
        @BindView(R.id.tv_itemTeamRecord_type)
        TextView tvItemTeamRecordType;
        @BindView(R.id.tv_itemTeamRecord_storeName)
        TextView tvItemTeamRecordStoreName;
        @BindView(R.id.rela_itemTeamRecord)
        RelativeLayout rela_itemTeamRecord;
        @BindView(R.id.real_itemTeamRecord_storeName)
        RelativeLayout realItemTeamRecordStoreName;
        @BindView(R.id.tv_itemTeamRecord_menu)
        TextView tvItemTeamRecordMenu;
        @BindView(R.id.gv_itemTeamRecord)
        MyGridView gvItemTeamRecord;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
