/*
 * Shows VersionUpdateModel entries as an accordion. Each row shows "V" plus versionCode and the
 * date part of createTime, and can expand to show an image and two WebViews filled by
 * StringUtil.setWebViewSetting. selectedPosition and isShow are shared by all rows and record
 * which row was tapped last and whether it is open. A tap updates both and rebinds every row
 * through notifyDataSetChanged, so at most one row is expanded at a time.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.VersionUpdateModel;
import com.zalvetro.crm.util.StringUtil;

import java.util.List;

public class VersionUpdateAdapter extends RecyclerView.Adapter<VersionUpdateAdapter.ViewHolder> {

	Context context;
	List<VersionUpdateModel> list;
	/**
	 * -1 means no row has been tapped, so every row starts collapsed.
	 */
	private int selectedPosition = -1;
	/**
	 * Open state of the row at selectedPosition only; every other row is drawn collapsed
	 * regardless.
	 */
	boolean isShow = false;
	public VersionUpdateAdapter(Context context, List<VersionUpdateModel> list) {
		super();
		this.context = context;
		this.list = list;
	}

	/**
	 * Only stores the position; nothing on screen changes until the adapter is notified.
	 */
	public void setSelectedPosition(int position) {
		selectedPosition = position;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_item_version_update, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder holder, final int i) {
		// A new listener is set on each bind, capturing the position i from that bind.
		holder.rela_itemShop_bg.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Example: row 0 is open and row 2 is tapped, so 0 != 2 gives true. Tapping row 2
				// again gives false || !true, which is false.
				isShow = selectedPosition != i || !isShow;
				setSelectedPosition(i);
				// A full redraw is needed because the row that was open before must also collapse.
				notifyDataSetChanged();
			}
		});
		// Each tap on the selected row flips the shared isShow flag, so a second tap on the same
		// row collapses it again.
		if (selectedPosition == i) {
			if(!isShow){
				holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
				holder.listItemVersionUpdateItem.setVisibility(View.GONE);
				holder.imgItemVersionUpdateArrow.setImageResource(R.drawable.img_arrow_down);
			}else{
				holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_item_msg_statics);
				holder.listItemVersionUpdateItem.setVisibility(View.VISIBLE);
				holder.imgItemVersionUpdateArrow.setImageResource(R.drawable.img_arrow_up);
			}
		} else {
			// All other rows are reset to collapsed, undoing any expanded state a recycled holder
			// carried.
			holder.listItemVersionUpdateItem.setVisibility(View.GONE);
			holder.imgItemVersionUpdateArrow.setImageResource(R.drawable.img_arrow_down);
			holder.rela_itemShop_bg.setBackgroundResource(R.drawable.img_visit_close_bg);
		}

		// For example, versionCode 3 shows "V3".
		holder.tvItemVersionUpdateName.setText("V"+list.get(i).versionCode);
		String time = list.get(i).createTime;
		// Keeps only the text before the first space. A null or empty time is passed on unchanged.
		if (!StringUtil.isEmpty(time))
			time = time.split(" ")[0];

		holder.tvItemVersionUpdateDate.setText(time);
		// Clearing the drawable when there is no URL stops a recycled row from showing the
		// previous row's image.
		if (!StringUtil.isEmpty(list.get(i).imgUrls))
		Glide.with(context).load(list.get(i).imgUrls).into(holder.imgItemVersionUpdateBottom);
		else
			holder.imgItemVersionUpdateBottom.setImageDrawable(null);

		// Both WebViews are reloaded on every bind, including the full rebind after each tap.
		StringUtil.setWebViewSetting(context,holder.tvItemVersionUpdateNew,list.get(i).saveFunction);
		StringUtil.setWebViewSetting(context,holder.tvItemVersionUpdateOld,list.get(i).perfectFunction);

	}

	@Override
	public int getItemCount() {
		return list.size();
	}

	@Override
	public long getItemId(int i) {
		// Ids equal positions, so they do not stay with a model if the list is reordered.
		return i;
	}

	/**
	 * Holds one row's views, bound by ButterKnife in the constructor and updated on every bind.
	 */
	static class ViewHolder extends RecyclerView.ViewHolder {
		@BindView(R.id.rela_itemShop_bg)
		RelativeLayout rela_itemShop_bg;
		@BindView(R.id.tv_itemVersionUpdate_name)
		TextView tvItemVersionUpdateName;
		@BindView(R.id.tv_itemVersionUpdate_date)
		TextView tvItemVersionUpdateDate;
		@BindView(R.id.img_itemVersionUpdate_arrow)
		ImageView imgItemVersionUpdateArrow;
		@BindView(R.id.rela_itemVersionUpdate)
		RelativeLayout relaItemVersionUpdate;
		@BindView(R.id.tv_itemVersionUpdate_new)
		WebView tvItemVersionUpdateNew;
		@BindView(R.id.tv_itemVersionUpdate_old)
		WebView tvItemVersionUpdateOld;
		@BindView(R.id.img_itemVersionUpdate_bottom)
		ImageView imgItemVersionUpdateBottom;
		@BindView(R.id.list_itemVersionUpdate_item)
		LinearLayout listItemVersionUpdateItem;

		ViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}
	}
}
