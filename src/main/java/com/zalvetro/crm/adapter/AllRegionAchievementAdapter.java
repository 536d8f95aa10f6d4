/*
 * Shows one numbered row per region with its formatted achievement figure, and opens the company
 * achievement count screen for that region when the row is tapped. onCreateViewHolder inflates the
 * row layout, the ViewHolder looks up its four views once, and onBindViewHolder fills them from
 * the list entry at that position. The constructor keeps a reference to the list rather than a
 * copy, so getItemCount and each bind read whatever the list holds at that moment.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportAchievementRegionCountModel;
import com.zalvetro.crm.ui.tab_01_home.report.CompanyAchievementCountActivity;
import com.zalvetro.crm.util.SPUtil;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.util.ToastUtil;

import java.util.List;

/**
 * Function : 全部地区数据统计
 */
public class AllRegionAchievementAdapter extends RecyclerView.Adapter<AllRegionAchievementAdapter.ViewHolder> {
private Context mContext;
	List<ReportAchievementRegionCountModel.DataBean> list;
	public AllRegionAchievementAdapter(Context context,List<ReportAchievementRegionCountModel.DataBean> list) {
		this.mContext=context;
		this.list=list;
	}
	//创建新View，被LayoutManager所调用
	@Override
	public AllRegionAchievementAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.achievement_region_count_item, viewGroup, false);
		return new AllRegionAchievementAdapter.ViewHolder(view);
	}
	//将数据与界面进行绑定的操作
	@Override
	public void onBindViewHolder(AllRegionAchievementAdapter.ViewHolder viewHolder, final int position) {
		// The rank is the position plus one, so the first row reads "1" and the tenth reads "10".
		viewHolder.num.setText(""+(position+1));
		// Clearing the text on null matters because holders are reused, and a recycled row would
		// otherwise keep another region's figure.
		if (list.get(position).achievement!=null){
			viewHolder.achievement.setText("业绩："+StringUtil.formatfloat(list.get(position).achievement.toString()));
		}else {
			viewHolder.achievement.setText("");
		}

		viewHolder.region_name.setText(list.get(position).region);
		viewHolder.list_item.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 已限定地区的用户只能查看自己所属地区
				String regionIds= SPUtil.getString("regionId","");
				if (StringUtil.isBlank(regionIds)||regionIds.equals(list.get(position).regionId+"")){
					// The region id is sent as a string by appending "", and the region name goes
					// along as the screen title.
					mContext.startActivity(new Intent(mContext, CompanyAchievementCountActivity.class)
							.putExtra("flag",2)
							.putExtra("regionId",list.get(position).regionId+"")
							.putExtra("titleStr",list.get(position).region)
					);
				}else {
					ToastUtil.showToast(mContext,"您暂时还没有权限查看");
				}

			}
		});
	}
	@Override
	public int getItemCount() {
		return this.list.size();
	}
	@Override
	public long getItemId(int position) {
		// The id is just the position, so it does not stay with a region when rows move.
		return position;
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
		private TextView num;
		private TextView region_name;
        private TextView achievement;
        private RelativeLayout list_item;
		public ViewHolder(View view) {
			super(view);
			num = (TextView) view.findViewById(R.id.num);
			region_name = (TextView) view.findViewById(R.id.region_name);
			achievement = (TextView) view.findViewById(R.id.achievement);
			list_item = (RelativeLayout) view.findViewById(R.id.list_item);
		}
	}

}
