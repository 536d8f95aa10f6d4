/*
 * Fills a ListView with project-share rows, one ReportProjectItemModel per row. getView reuses a
 * recycled row when one is given and takes its ViewHolder from the view tag. Otherwise it inflates
 * a new row, binds a ViewHolder with ButterKnife and stores it as the tag. Each call then writes
 * the store, member, training and skill names and a date range cut to the part before the first
 * space. It also shows one or two project rows, depending on which of projectStr and
 * aftermarketProjectStr are non-empty.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.ReportProjectItemModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class ReportProjectItemAdapter extends BaseAdapter{

	Context context;
	LayoutInflater inflater;
	/**
	 * Backing list, held by reference. Count and items are read from it on each call, so changes
	 * to it show once the adapter is notified.
	 */
	List<ReportProjectItemModel> list;
	public ReportProjectItemAdapter(Context context,List<ReportProjectItemModel> list) {
		super();
		this.context = context;
		this.list = list;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Row ids are plain positions, so a given item's id changes when items before it are added
		// or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		ReportProjectItemModel model = list.get(position);
		// Tagging the holder on a new row lets later calls with a recycled convertView skip the
		// view lookups.
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.activity_item_project_share, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}

		holder.tvItemProtectShareStoreName.setText(model.storeName);
		holder.tvItemProtectShareName.setText(model.memberName);
		holder.tvItemProtectShareSale.setText(model.trainName);
		holder.tvItemProtectShareTechName.setText(model.skillName);
		String startTime = model.activityStartTime;
		String endTime = model.activityEndTime;
		// Only the text before the first space is kept, so a value such as "d t" is shown as "d".
		// An empty value is left as it is.
		if (!StringUtil.isEmpty(startTime)) {
			startTime = startTime.split(" ")[0];
		}
		if (!StringUtil.isEmpty(endTime)) {
			endTime = endTime.split(" ")[0];
		}

		holder.tvItemProtectShareTime.setText(startTime + "至" + endTime);
		// When both project strings are present, the second row shows projectStr and the first row
		// shows aftermarketProjectStr, each under its own label.
		if (!StringUtil.isEmpty(model.projectStr) && !StringUtil.isEmpty(model.aftermarketProjectStr)) {
			holder.relaItemProtectShareProject2.setVisibility(View.VISIBLE);
			holder.tvItemProtectShareName06.setText("操作项目：");
			holder.tvItemProtectShareProject2.setText(model.projectStr);

			holder.tvItemProtectShareName04.setText("补色项目：");
			holder.tvItemProtectShareProject.setText(model.aftermarketProjectStr + "");
		}else{
			// The row may be recycled, so the first project row is cleared and the second row
			// hidden before filling. The case with both strings non-empty was handled above, so at
			// most one of the two checks below matches; with neither, the row stays blank.
			holder.relaItemProtectShareProject2.setVisibility(View.GONE);
			holder.tvItemProtectShareName04.setText("");
			holder.tvItemProtectShareProject.setText("");
			if (!StringUtil.isEmpty(model.aftermarketProjectStr)) {
				holder.relaItemProtectShareProject2.setVisibility(View.GONE);
				holder.tvItemProtectShareName04.setText("补色项目：");
				holder.tvItemProtectShareProject.setText(model.aftermarketProjectStr);
			}
			if (!StringUtil.isEmpty(model.projectStr)) {
				holder.relaItemProtectShareProject2.setVisibility(View.GONE);
				holder.tvItemProtectShareName04.setText("操作项目：");
				holder.tvItemProtectShareProject.setText(model.projectStr);
			}
		}

		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_itemProtectShare_storeName)
		TextView tvItemProtectShareStoreName;
		@BindView(R.id.tv_itemProtectShare_name_01)
		TextView tvItemProtectShareName01;
		@BindView(R.id.tv_itemProtectShare_name)
		TextView tvItemProtectShareName;
		@BindView(R.id.tv_itemProtectShare_name_02)
		TextView tvItemProtectShareName02;
		@BindView(R.id.tv_itemProtectShare_sale)
		TextView tvItemProtectShareSale;
		@BindView(R.id.tv_itemProtectShare_name_03)
		TextView tvItemProtectShareName03;
		@BindView(R.id.tv_itemProtectShare_techName)
		TextView tvItemProtectShareTechName;
		@BindView(R.id.tv_itemProtectShare_name_04)
		TextView tvItemProtectShareName04;
		@BindView(R.id.tv_itemProtectShare_name_06)
		TextView tvItemProtectShareName06;
		@BindView(R.id.tv_itemProtectShare_project)
		TextView tvItemProtectShareProject;
		@BindView(R.id.tv_itemProtectShare_project_2)
		TextView tvItemProtectShareProject2;
		@BindView(R.id.rela_itemProtectShare_project_2)
		RelativeLayout relaItemProtectShareProject2;
		@BindView(R.id.tv_itemProtectShare_name_05)
		TextView tvItemProtectShareName05;
		@BindView(R.id.tv_itemProtectShare_time)
		TextView tvItemProtectShareTime;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
