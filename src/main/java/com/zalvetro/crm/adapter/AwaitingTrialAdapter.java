/*
 * Lists records awaiting review, reusing the reviewed-record row layout. Tapping a row header
 * expands that row's details, and only one row is open at a time. selectedPosition and isShow hold
 * the expansion state. The header click updates them and then calls notifyDataSetChanged, so every
 * visible row rebinds. Tapping the store name opens store details. The modify button starts
 * ActivityDetailsActivity with the store name, the activity id as a string, and the activity start
 * and end times.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.Constant;
import com.zalvetro.crm.http.model.HomePageAgentPerformanceToBeDeclaredDataModel;
import com.zalvetro.crm.ui.tab_03_crm.activity.ActivityDetailsActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * Function : 任务审核-待审数据
 */
public class AwaitingTrialAdapter extends RecyclerView.Adapter<AwaitingTrialAdapter.ViewHolder> {
/**
 * -1 matches no position, so every row starts collapsed.
 */
private int selectedPosition = -1;
private Context mContext;
	List<HomePageAgentPerformanceToBeDeclaredDataModel> beanList;
	Activity activity;
	/**
	 * This flips each time the selected row is tapped, so tapping the same row twice opens it and
	 * then closes it.
	 */
	boolean isShow = false;
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}
	public AwaitingTrialAdapter(Activity activity, Context cx, List<HomePageAgentPerformanceToBeDeclaredDataModel> list) {
		mContext=cx;
		beanList=list;
		this.activity=activity;
	}
	//创建新View，被LayoutManager所调用
	@Override
	public AwaitingTrialAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audite_list_item, viewGroup, false);
		return new AwaitingTrialAdapter.ViewHolder(view);
	}
	//将数据与界面进行绑定的操作
	@Override
	public void onBindViewHolder(AwaitingTrialAdapter.ViewHolder holder, final int position) {
		// These listeners call beanList.get(position) when clicked, not when bound. They read
		// whatever entry sits at the bound position at that time.
		holder.storeName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Constant.seeStoreDetail(mContext, beanList.get(position).storeId);
			}
		});
		holder.modify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mContext.startActivity(new Intent(mContext, ActivityDetailsActivity.class)
						.putExtra("storeName", beanList.get(position).storeName)
						.putExtra("activityId", beanList.get(position).activityId + "")
						.putExtra("activityStartTime", beanList.get(position).activityStartTime)
						.putExtra("activityEndTime", beanList.get(position).activityEndTime));
			}
		});


		// The date reads start "至" end. Because this uses string concatenation, a null time shows
		// as the text "null".
		holder.activityDate.setText(beanList.get(position).activityStartTime+"至"+beanList.get(position).activityEndTime);
		holder.storeName.setText(beanList.get(position).storeName);
		// A blank total clears the field. Otherwise the total goes through formatfloat.
		if (!StringUtil.isBlank(beanList.get(position).totalAchievement)){
			holder.totalAchievement.setText(StringUtil.formatfloat(beanList.get(position).totalAchievement.toString()));
		} else {
			holder.totalAchievement.setText("");
		}


		holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The toggle rule is the same as the reviewed list. Moving to another row opens
				// it, and tapping the open row again flips it closed.
				isShow = selectedPosition != position || !isShow;
				setSelectedPosition(position);
				notifyDataSetChanged();
			}
		});

		// Both visibility and arrow are set in every case, so recycled holders drop the state of
		// the row they showed before.
		if (selectedPosition == position) {
			if (!isShow) {
				holder.list_item.setVisibility(View.GONE);
				holder.arrow.setImageResource(R.drawable.img_arrow_down);
			} else {
				holder.list_item.setVisibility(View.VISIBLE);
				holder.arrow.setImageResource(R.drawable.img_arrow_up);
			}
		} else {
			holder.list_item.setVisibility(View.GONE);
			holder.arrow.setImageResource(R.drawable.img_arrow_down);
		}
	}
	@Override
	public int getItemCount() {
		return this.beanList.size();
	}


	public class ViewHolder extends RecyclerView.ViewHolder {
	    public TextView activityDate;
	    public TextView technicalDetail;
	    public TextView storeName;
	    public TextView totalAchievement;
	    public LinearLayout list_item;
	    public ImageView arrow;
	    public RelativeLayout rela_cooperate;
		Button modify;
		public ViewHolder(View view) {
			super(view);
		    activityDate = (TextView) view.findViewById(R.id.activityDate);
		    technicalDetail = (TextView) view.findViewById(R.id.technicalDetail);
		    storeName = (TextView) view.findViewById(R.id.storeName);
		    totalAchievement = (TextView) view.findViewById(R.id.totalAchievement);
		    list_item = (LinearLayout) view.findViewById(R.id.list_item);
		    arrow = (ImageView) view.findViewById(R.id.img_first_arrow);
		    rela_cooperate = (RelativeLayout) view.findViewById(R.id.rela_cooperate);
		    modify = (Button) view.findViewById(R.id.modify);
		}
	}

}
