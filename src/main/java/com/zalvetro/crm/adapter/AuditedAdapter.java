/*
 * Lists reviewed records, each showing an activity date, store name, total achievement and
 * technical detail. Tapping a row header expands a detail section under it, and only one row is
 * open at a time. The expansion state lives in selectedPosition and isShow. The header click
 * updates both and then calls notifyDataSetChanged, so every visible row rebinds against the new
 * state. Tapping the store name opens store details through Constant.seeStoreDetail. The modify
 * button starts ListOfOperationsDetailedActivity with the record id and the activity id.
 */
package com.zalvetro.crm.adapter;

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
import com.zalvetro.crm.http.resp.FinanceReviewResp;
import com.zalvetro.crm.ui.tab_03_crm.finance.AuditedFragment;
import com.zalvetro.crm.ui.tab_03_crm.finance.ListOfOperationsDetailedActivity;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

/**
 * Function : 任务审核-已审记录
 */
public class AuditedAdapter extends RecyclerView.Adapter<AuditedAdapter.ViewHolder> {
	/**
	 * Holds the row that was last toggled. -1 matches no position, so every row starts collapsed.
	 */
	private int selectedPosition = -1;
	private Context mContext;
	List<FinanceReviewResp.ContentBean> beanList;
	AuditedFragment activity;
	/**
	 * This flips each time the selected row is tapped, so a second tap on the same row collapses it
	 * again.
	 */
	boolean isShow = false;

	/**
	 * This only records the position. The caller must refresh the list itself, as the header click
	 * does.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	public AuditedAdapter(AuditedFragment activity, Context cx, List<FinanceReviewResp.ContentBean> list) {
		mContext = cx;
		beanList = list;
		this.activity = activity;
	}

	//创建新View，被LayoutManager所调用
	@Override
	public AuditedAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.audite_list_item, viewGroup, false);
		return new AuditedAdapter.ViewHolder(view);
	}

	//将数据与界面进行绑定的操作
	@Override
	public void onBindViewHolder(AuditedAdapter.ViewHolder holder, final int position) {
		// The record is captured here, so the listeners below act on the record bound at this
		// time.
		final FinanceReviewResp.ContentBean info = beanList.get(position);
		holder.storeName.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Constant.seeStoreDetail(mContext, info.storeId);
			}
		});
		holder.modify.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mContext.startActivity(new Intent(mContext, ListOfOperationsDetailedActivity.class)
						.putExtra("rejectionId", info.id)
						.putExtra("activityId", info.activityId));
			}
		});

		holder.activityDate.setText(info.activityDate);
		holder.storeName.setText(info.storeName);
		// The total is trimmed before formatting. When it is null, the field is cleared.
		if (info.totalAchievement != null) {
			holder.totalAchievement.setText(StringUtil.formatfloat(info.totalAchievement.toString().trim()));
		} else {
			holder.totalAchievement.setText("");
		}
		holder.technicalDetail.setText(info.technicalDetail);

		holder.rela_cooperate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// If a different row is tapped, isShow becomes true and that row opens. If the
				// same row is tapped again, isShow flips. For example, with row 2 open, tapping
				// row 2 closes it, while tapping row 4 opens row 4 and closes row 2.
				isShow = selectedPosition != position || !isShow;
				setSelectedPosition(position);
				// A full refresh is needed because the row that was open before must also rebind
				// to collapse.
				notifyDataSetChanged();
			}
		});

		// Every branch sets both the visibility and the arrow, so a recycled holder never shows
		// another row's expansion state.
		if (selectedPosition == position) {
			if (isShow) {
				holder.list_item.setVisibility(View.VISIBLE);
				holder.arrow.setImageResource(R.drawable.img_arrow_up);
			} else {
				holder.list_item.setVisibility(View.GONE);
				holder.arrow.setImageResource(R.drawable.img_arrow_down);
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
