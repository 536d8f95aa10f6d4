/*
 * Shows WorkCircleListModel entries as a timeline, one row per entry; tapping a row opens
 * WorkCircleDetailActivity with the entry's id. onCreateViewHolder inflates the row layout and the
 * holder binds its views. onBindViewHolder splits the summary time into year, month and day and
 * compares it with the entry before it. The year label appears only where the year changes and is
 * not the current year. Month and day are hidden on a row that repeats the previous date. The list
 * is held by reference, so after changing it the caller must notify the adapter.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.WorkCircleListModel;
import com.zalvetro.crm.ui.tab_01_home.work_circle.WorkCircleDetailActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class UserCirCleAdapter extends RecyclerView.Adapter<UserCirCleAdapter.ViewHolder>{
	Context context;
	List<WorkCircleListModel> list;

	public UserCirCleAdapter(Context context, List<WorkCircleListModel> list) {
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item_user_circle, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, int i) {
		// Positions come from getItemCount, so i always indexes the shared list.
		final WorkCircleListModel model = list.get(i);

		String time = model.getSummaryTime();
		String year = "";
		String month = "";
		String date = "";
		// The text before the first space is split on '-' into year, month and day, so it needs at
		// least two '-'. An empty time leaves all three as "".
		if(!StringUtil.isEmpty(time)){
			time = time.split(" ")[0];
			year = time.split("-")[0];
			month = time.split("-")[1];
			date = time.split("-")[2];
		}
		// Visibility and text are reset first because a recycled holder keeps whatever the row it
		// showed last had set.
		holder.tvItemUserCircleMonth.setVisibility(View.VISIBLE);
		holder.tvItemUserCircleDate.setVisibility(View.VISIBLE);
		holder.tvItemUserCircleMonth.setText(month+"月");
		holder.tvItemUserCircleDate.setText(date);
		//如果进来的年份和上一个进来的年份一样，就隐藏年份；不一样就显示
		if(i !=0 && list.get(i-1).getSummaryTime() != null && list.get(i-1).getSummaryTime().split(" ")[0].split("-")[0].equals(year)){
			holder.tvItemUserCircleYear.setVisibility(View.GONE);
			// i != 0 already holds here. On the same full date as the previous row, month and day
			// become INVISIBLE rather than GONE, so they keep their space.
			if(i !=0 && list.get(i-1).getSummaryTime().split(" ")[0].equals(time)){
				holder.tvItemUserCircleMonth.setVisibility(View.INVISIBLE);
				holder.tvItemUserCircleDate.setVisibility(View.INVISIBLE);
			}else{
				holder.tvItemUserCircleMonth.setVisibility(View.VISIBLE);
				holder.tvItemUserCircleDate.setVisibility(View.VISIBLE);
				holder.tvItemUserCircleMonth.setText(month+"月");
				holder.tvItemUserCircleDate.setText(date);
			}
		}else{
			// Reached for the first row or on a year change. An empty time leaves year as "",
			// which differs from the current year, so the label shows just "年".
			if(year.equals(StringUtil.getCurrentYear())){
				holder.tvItemUserCircleYear.setVisibility(View.GONE);

			}else{
				holder.tvItemUserCircleYear.setVisibility(View.VISIBLE);
				holder.tvItemUserCircleYear.setText(year+"年");
			}

		}

		holder.tvItemUserCircleContent.setText(model.getContent());

		// The image list must be non-null. An empty list hides the picture frame and gives the
		// text the color_f6_8 background instead of white.
		int picSize = model.getWorkCircleImageList().size();
		if(picSize==0){
			holder.flItemUserCircle.setVisibility(View.GONE);
			holder.tvItemUserCircleContent.setBackgroundColor(context.getResources().getColor(R.color.color_f6_8));

		}else{
			holder.flItemUserCircle.setVisibility(View.VISIBLE);
			holder.tvItemUserCircleContent.setBackgroundColor(context.getResources().getColor(R.color.white));
			// Only the first image is loaded into the thumbnail. The badge below shows the total
			// count, for example "+3" for three images.
			Glide.with(context).load(model.getWorkCircleImageList().get(0).getUrlStr()).into(holder.imgItemUserCirclePic);
			if(picSize>1){
				holder.tv_picSize.setVisibility(View.VISIBLE);
				holder.tv_picSize.setText("+"+model.getWorkCircleImageList().size());
			}else{
				holder.tv_picSize.setVisibility(View.GONE);
			}


		}
		// A new listener is set on each bind and replaces the old one, so a recycled row opens the
		// entry it now shows.
		holder.relaItemUserCircle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				context.startActivity(new Intent(context, WorkCircleDetailActivity.class).putExtra("id",model.getId()));
			}
		});

	}

	@Override
	public int getItemCount() {
		return list.size();
	}
	/**
	 * Holds the views of one row, filled by ButterKnife.bind in the constructor and read by
	 * onBindViewHolder.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.rela_itemUserCircle)
		RelativeLayout relaItemUserCircle;
		@BindView(R.id.tv_itemUserCircle_year)
		TextView tvItemUserCircleYear;
		@BindView(R.id.tv_itemUserCircle_date)
		TextView tvItemUserCircleDate;
		@BindView(R.id.tv_itemUserCircle_month)
		TextView tvItemUserCircleMonth;
		@BindView(R.id.img_itemUserCircle_pic)
		ImageView imgItemUserCirclePic;
		@BindView(R.id.fl_itemUserCircle)
		FrameLayout flItemUserCircle;
		@BindView(R.id.tv_itemUserCircle_content)
		TextView tvItemUserCircleContent;
		@BindView(R.id.tv_itemUserCircle_picSize)
		TextView tv_picSize;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
