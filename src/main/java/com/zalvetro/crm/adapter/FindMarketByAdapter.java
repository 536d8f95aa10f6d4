/*
 * Fills a list with one find_deptlist_item view per FindMarketByModel row, and reuses recycled
 * views through a ViewHolder kept in each view's tag. Each row shows the name with its region and
 * the department with its position, loads the icon into the avatar and hides the phone icon.
 * Tapping the avatar frame opens UserInfoActivity for that row's userId.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.FindMarketByModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.UserInfoActivity;
import com.zalvetro.crm.util.ImgTools;

import java.util.List;

public class FindMarketByAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied. getCount and getView read it directly,
     * so the adapter has to be notified after the caller changes it.
     */
    List<FindMarketByModel> dataList;

    public FindMarketByAdapter(Context mContext, List<FindMarketByModel> dataList) {
        this.mContext = mContext;
        this.dataList = dataList;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null convertView means no recycled row is available. The layout is inflated and its
        // child views are looked up once and stored in the tag, and recycled rows reuse that
        // stored holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.find_deptlist_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.tv_department = (TextView) convertView.findViewById(R.id.tv_department);
            viewHolder.iv_avatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            viewHolder.call_phone = (ImageView) convertView.findViewById(R.id.call_phone);
            viewHolder.rela_findDep = (RelativeLayout) convertView.findViewById(R.id.rela_findDep);
            viewHolder.head_fry = (FrameLayout) convertView.findViewById(R.id.head_fry);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // This is set on every bind, so a recycled row never shows the phone icon.
        viewHolder.call_phone.setVisibility(View.GONE);
        // The text is built as name(region): name A and region B give A(B). A null field prints as
        // the text null.
        viewHolder.name.setText(dataList.get(position).name + "(" + dataList.get(position).region + ")");
        ImgTools.getInstance().getImgFromNetByUrl(dataList.get(position).icon, viewHolder.iv_avatar, R.drawable.zhanweitu);
        viewHolder.tv_department.setText(dataList.get(position).dept + "-" + dataList.get(position).position);
        viewHolder.head_fry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured when this row was bound. userId becomes a string
                // by appending empty text, so 42 becomes "42". flag is always 1 here.
                mContext.startActivity(new Intent(mContext, UserInfoActivity.class).putExtra("flag", 1)
                        .putExtra("userId", dataList.get(position).userId + ""));
            }
        });
        return convertView;
    }


    private class ViewHolder {
        TextView name;
        TextView tv_department;
        ImageView iv_avatar;
        ImageView call_phone;
        RelativeLayout rela_findDep;
        FrameLayout head_fry;

    }
}
