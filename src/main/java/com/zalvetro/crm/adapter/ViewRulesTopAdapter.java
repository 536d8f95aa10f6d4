/*
 * Feeds an AdapterView one row per rule setting, reusing inflated rows through a holder kept in
 * the row's tag. Each row shows an icon picked from four in rotation by position and a background
 * that alternates by position. It also shows the rule's name and value text, and a look link that
 * opens a popup window with that value. The list is held by reference, so a caller that changes it
 * must refresh the adapter itself.
 */
package com.zalvetro.crm.adapter;

import android.app.Activity;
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
import com.zalvetro.crm.http.model.RuleSettingListModel;
import com.zalvetro.crm.util.StringUtil;
import com.zalvetro.crm.view.MyLookRulesPopwindow;

import java.util.List;

public class ViewRulesTopAdapter extends BaseAdapter{
	Context context;
    List<RuleSettingListModel> list;
	
    public ViewRulesTopAdapter(Context context,List<RuleSettingListModel> list) {
        this.context = context;
        this.list = list;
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
		// Ids are just positions, so they shift when the list changes.
		return position;
	}

	
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// A null convertView means no row is free for reuse: inflate one, bind its views once and
		// keep the holder in the tag; a recycled row hands back its holder from the tag.
		if(convertView == null) {
        	convertView = LayoutInflater.from(context).inflate(R.layout.activity_item_view_rules_01, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
		// Icons repeat every four rows: position 0 gives (0+1)%4 = 1 and icon 01, position 2 gives
		// 3 and icon 03, position 3 gives 0 and icon 04, and position 4 starts over at 01.
		switch((position + 1) % 4) {
            case 0:
            	StringUtil.setTvDrawableTop(context, holder.tvItemViewRulesO101, R.drawable.img_view_rule_04);
                break;
            case 1:
                StringUtil.setTvDrawableTop(context, holder.tvItemViewRulesO101, R.drawable.img_view_rule_01);
                break;
            case 2:
                StringUtil.setTvDrawableTop(context, holder.tvItemViewRulesO101, R.drawable.img_view_rule_02);
                break;
            case 3:
                StringUtil.setTvDrawableTop(context, holder.tvItemViewRulesO101, R.drawable.img_view_rule_03);
                break;
        }
		// Rows at odd positions (1, 3, ...) get color_d5 and rows at even positions get white;
		// both branches set a value because a recycled row keeps its previous background.
		if((position + 1) % 2 == 0){
			holder.relaItemViewRulesO1Bg.setBackgroundResource(R.color.color_d5);
        }else{
        	holder.relaItemViewRulesO1Bg.setBackgroundResource(R.color.white);
        }
		holder.tvItemViewRulesO101.setText(list.get(position).getObjName());
		
		holder.tvItemViewRulesO102.setText(list.get(position).getObjValueStr());
		
		// A new listener is set on each call, so a recycled row opens the popup for its current
		// position rather than the one it was first built for.
		holder.tvItemViewRules01Look.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				
				// The cast needs the adapter to be built with an Activity context; any other
				// context throws ClassCastException on tap.
				new MyLookRulesPopwindow((Activity) context,holder.tvItemViewRules01Look,list.get(position).getObjValueStr());
			}
		});
		return convertView;
	}

	static class ViewHolder {
		@BindView(R.id.tv_itemViewRulesO1_01)TextView tvItemViewRulesO101;
		@BindView(R.id.tv_itemViewRulesO1_02)TextView tvItemViewRulesO102;
		@BindView(R.id.tv_itemViewRules01_look)TextView tvItemViewRules01Look;
		@BindView(R.id.rela_itemViewRulesO1_bg)RelativeLayout relaItemViewRulesO1Bg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
	}

}
