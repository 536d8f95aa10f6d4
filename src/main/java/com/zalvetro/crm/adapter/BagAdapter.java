/*
 * Shows StorefrontLevelModel entries as a list of check boxes. Each entry's state is kept in its
 * own check field, where 1 means checked and any other value means unchecked. getView reuses the
 * item view and its holder through the view tag, sets the label, attaches the toggle listeners,
 * and then sets the box from check. Toggles write straight into the model objects of the list
 * passed in, so the owner of that list reads the selection from it.
 */
package com.zalvetro.crm.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zalvetro.crm.R;
import com.zalvetro.crm.http.model.StorefrontLevelModel;

import java.util.List;

public class BagAdapter extends BaseAdapter {

	private List<StorefrontLevelModel> dateList;
	Context context;

	public BagAdapter(Context context, List<StorefrontLevelModel> dateList) {
		this.context = context;
		this.dateList = dateList;

	}

	public int getCount() {
		return dateList.size();
	}

	public Object getItem(int i) {
		return dateList.get(i);
	}

	public long getItemId(int i) {
		return i;
	}

	public View getView(final int i, View view, ViewGroup viewGroup) {

		final ViewHolder viewHolder;
		// A new view stores its holder as its tag, and a recycled view gets the holder back from
		// that tag.
		if (view == null) {
			view = LayoutInflater.from(context).inflate(R.layout.activity_item_tech_child, null);
			viewHolder = new ViewHolder(view);
			view.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) view.getTag();
		}
		viewHolder.cbItemTechChild.setText(dateList.get(i).name);
		// A tap on the box itself flips only the model value, because the box has already changed
		// its own checked state.
		viewHolder.cbItemTechChild.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View view) {
				if (dateList.get(i).check == 1) {
					dateList.get(i).check = 0;
				} else {
					dateList.get(i).check = 1;
				}
			}
		});
		// A tap on the surrounding row leaves the box untouched, so this handler sets the box's
		// checked state as well as the model.
		viewHolder.linearItemTechChild.setOnClickListener(new android.view.View.OnClickListener() {

			public void onClick(View view) {
				if (dateList.get(i).check == 1) {
					dateList.get(i).check = 0;
					viewHolder.cbItemTechChild.setChecked(false);

				} else {
					dateList.get(i).check = 1;
					dateList.get(i).check = 1;
					viewHolder.cbItemTechChild.setChecked(true);
				}
			}
		});
		// The box is set from the model on every bind, so a recycled view does not show the
		// previous entry's state.
		if (dateList.get(i).check == 1) {
			viewHolder.cbItemTechChild.setChecked(true);
		} else {
			viewHolder.cbItemTechChild.setChecked(false);
		}
		return view;
	}

	static class ViewHolder {
		@BindView(R.id.cb_itemTechChild) CheckBox cbItemTechChild;
		@BindView(R.id.linear_itemTechChild) LinearLayout linearItemTechChild;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
